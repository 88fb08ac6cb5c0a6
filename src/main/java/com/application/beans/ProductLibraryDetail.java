/*
 * Holds four strings for one entry (an employee name, comments, a rating and a creation time), set
 * together by the constructor and changeable through setters; the rating and time are kept as
 * given, with no parsing.
 */
package com.application.beans;

public class ProductLibraryDetail {
    String EmployeeName, Comments, Ratings, CreatedAt;

    /**
     * There is no no-argument constructor, so every instance must be built with all four values,
     * though any may be null.
     */
    public ProductLibraryDetail(String employeeName, String comments, String ratings, String createdAt) {
        EmployeeName = employeeName;
        Comments = comments;
        Ratings = ratings;
        CreatedAt = createdAt;
    }

    public String getComments() {
        return Comments;
    }

    public String getCreatedAt() {
        return CreatedAt;
    }

    public String getEmployeeName() {
        return EmployeeName;
    }

    public String getRatings() {
        return Ratings;
    }

    public void setComments(String comments) {
        Comments = comments;
    }

    public void setCreatedAt(String createdAt) {
        CreatedAt = createdAt;
    }

    public void setEmployeeName(String employeeName) {
        EmployeeName = employeeName;
    }

    public void setRatings(String ratings) {
        Ratings = ratings;
    }
}
