/*
 * Keeps a post, a title and contact info as strings, with the title defaulting to the post.
 */
package com.application.beans;

import android.text.TextUtils;

/**
 * Bean holding a post, its title and contact info for a profile dialog.
 */
public class ProfileDialogInfoModel {
    String mPost, mContactInfo, mTitle;

    /**
     * The post doubles as the initial title; a later setmTitle changes only the title.
     */
    public ProfileDialogInfoModel(String post, String contactInfo) {
        mPost = post;
        mTitle = post;
        mContactInfo = contactInfo;
    }

    public ProfileDialogInfoModel() {
        mPost = "";
        mTitle = "";
        mContactInfo = "";
    }

    public String getmContactInfo() {
        return mContactInfo;
    }

    public String getmPost() {
        return mPost;
    }

    public String getmTitle() {
        // TextUtils.isEmpty is true for null as well as "", so a null title is turned into "" and
        // kept.
        if (TextUtils.isEmpty(mTitle)) {
            mTitle = "";
        }
        return mTitle;
    }

    public void setmContactInfo(String mContactInfo) {
        this.mContactInfo = mContactInfo;
    }

    public void setmPost(String mPost) {
        this.mPost = mPost;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

}
