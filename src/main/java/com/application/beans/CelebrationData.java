package com.application.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries one employee celebration entry as eleven strings, set only through setters or restored
 * from a Parcel; it has no JSON or database mapping. The no-arg constructor leaves every field
 * null, so callers must check for null before using a value. IsWished, IsMessaged and isTomDate
 * are kept as strings, so callers compare their text instead of reading a boolean.
 */
public class CelebrationData implements Parcelable {

    /**
     * Creates instances through the Parcel constructor, whose read order must mirror
     * writeToParcel.
     */
    public static final Creator<CelebrationData> CREATOR = new Creator<CelebrationData>() {
        @Override
        public CelebrationData createFromParcel(Parcel in) {
            return new CelebrationData(in);
        }

        @Override
        public CelebrationData[] newArray(int size) {
            return new CelebrationData[size];
        }
    };
    private String EmployeeID;
    private String EmployeeName;
    private String Subtitle;
    /**
     * Kept as text with no parsing, so its format is whatever the setter received.
     */
    private String Date;
    private String EmployeeProfilePictureURL;
    private String IsWished;
    private String IsMessaged;
    private String employee_channel;
    private String celebration_type;
    private String employee_location;
    private String isTomDate;

    /**
     * Reads the eleven strings in the exact order writeToParcel writes them. Because every field
     * is a string, swapping two lines silently exchanges those fields' values without any error.
     */
    public CelebrationData(Parcel in) {
        EmployeeID = in.readString();
        EmployeeName = in.readString();
        Subtitle = in.readString();
        Date = in.readString();
        EmployeeProfilePictureURL = in.readString();
        IsWished = in.readString();
        IsMessaged = in.readString();
        employee_channel = in.readString();
        celebration_type = in.readString();
        employee_location = in.readString();
        isTomDate = in.readString();
    }

    public CelebrationData() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(EmployeeID);
        dest.writeString(EmployeeName);
        dest.writeString(Subtitle);
        dest.writeString(Date);
        dest.writeString(EmployeeProfilePictureURL);
        dest.writeString(IsWished);
        dest.writeString(IsMessaged);
        dest.writeString(employee_channel);
        dest.writeString(celebration_type);
        dest.writeString(employee_location);
        dest.writeString(isTomDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCelebration_type() {
        return celebration_type;
    }

    public String getDate() {
        return Date;
    }

    public String getEmployeeID() {
        return EmployeeID;
    }

    public String getEmployeeName() {
        return EmployeeName;
    }

    public String getEmployeeProfilePictureURL() {
        return EmployeeProfilePictureURL;
    }

    public String getEmployee_channel() {
        return employee_channel;
    }

    public String getEmployee_location() {
        return employee_location;
    }

    public String getIsMessaged() {
        return IsMessaged;
    }

    public String getIsTomDate() {
        return isTomDate;
    }

    public String getIsWished() {
        return IsWished;
    }

    public String getSubtitle() {
        return Subtitle;
    }

    public void setCelebration_type(String str) {
        this.celebration_type = str;
    }

    public void setDate(String str) {
        this.Date = str;
    }

    public void setEmployeeID(String str) {
        this.EmployeeID = str;
    }

    public void setEmployeeName(String str) {
        this.EmployeeName = str;
    }

    public void setEmployeeProfilePictureURL(String str) {
        this.EmployeeProfilePictureURL = str;
    }

    public void setEmployee_channel(String str) {
        this.employee_channel = str;
    }

    public void setEmployee_location(String str) {
        this.employee_location = str;
    }

    public void setIsMessaged(String str) {
        this.IsMessaged = str;
    }

    public void setIsTomDate(String str) {
        this.isTomDate = str;
    }

    public void setIsWished(String str) {
        this.IsWished = str;
    }

    public void setSubtitle(String str) {
        this.Subtitle = str;
    }
}
