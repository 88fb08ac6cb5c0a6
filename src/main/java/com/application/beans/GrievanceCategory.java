package com.application.beans;

/**
 * A grievance tag (subject) from the grievance tags table: its tag id and name. The spinners of
 * the grievance screens show it through toString, so it shows the tag name.
 */
public class GrievanceCategory {

    private String tagId;
    private String tagName;

    public GrievanceCategory() {
    }

    public GrievanceCategory(String tagId, String tagName) {
        this.tagId = tagId;
        this.tagName = tagName;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    @Override
    public String toString() {
        return tagName;
    }
}
