/*
 * Represents one leaderboard row: rank, two title strings, points, designation, image URL and
 * employee ID, all kept as strings. dataSetter copies each key from a Gson object only when it is
 * present and not JSON null, so missing keys keep their empty-string defaults. Two rows count as
 * equal when their employee IDs match, whatever their other fields hold. All seven strings travel
 * through a Parcel in one fixed order.
 */
package com.application.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;

public class CustomLeaders implements Parcelable
{
    private static final String TAG = "CustomLeaders";

    private String Rank;
    private String Title1;
    private String Title2;
    private String Points;
    private String Designation;
    private String ImageUrl;
    private String EmployeeID;

    /**
     * Empty-string defaults keep getters and equals from meeting null on an object that was never
     * filled.
     */
    public CustomLeaders()
    {
        this.Rank = "";
        this.Title1 = "";
        this.Title2 = "";
        this.Points = "";
        this.Designation = "";
        this.ImageUrl = "";
        this.EmployeeID = "";
    }

    /**
     * Values are read with getAsString, so numeric JSON such as "Rank": 3 or "Points": 120.5 is
     * stored as "3" and "120.5". An exception on any key stops the keys after it and is printed,
     * leaving earlier assignments in place.
     */
    public void dataSetter(JsonObject object)
    {
        try
        {
            if (object.has("Rank") && !object.get("Rank").isJsonNull())
                Rank = object.get("Rank").getAsString();

            if (object.has("Title1") && !object.get("Title1").isJsonNull())
                Title1 = object.get("Title1").getAsString();

            if (object.has("Title2") && !object.get("Title2").isJsonNull())
                Title2 = object.get("Title2").getAsString();

            if (object.has("Points") && !object.get("Points").isJsonNull())
                Points = object.get("Points").getAsString();

            if (object.has("Designation") && !object.get("Designation").isJsonNull())
                Designation = object.get("Designation").getAsString();

            if (object.has("ImageUrl") && !object.get("ImageUrl").isJsonNull())
                ImageUrl = object.get("ImageUrl").getAsString();

            if (object.has("EmployeeID") && !object.get("EmployeeID").isJsonNull())
                EmployeeID = object.get("EmployeeID").getAsString();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Compares only EmployeeID with String.equals. Two rows for the same employee with different
     * Rank or Points are therefore equal, and two rows that never received an EmployeeID are also
     * equal, because both hold "". Any non-CustomLeaders argument, null included, returns false.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (obj instanceof CustomLeaders)
        {
            String EmpId = ((CustomLeaders) obj).getEmployeeID();
            // Calls equals on this object's ID, so the argument's ID may be null and simply yields
            // false.
            if (this.getEmployeeID().equals(EmpId))
                return true;
            else
                return false;
        }
        else
            return false;
    }

    public String getDesignation()
    {
        return Designation;
    }

    public String getEmployeeID()
    {
        return EmployeeID;
    }

    public String getImageUrl()
    {
        return ImageUrl;
    }

    public String getPoints()
    {
        return Points;
    }

    public String getRank()
    {
        return Rank;
    }

    public String getTitle1()
    {
        return Title1;
    }

    public String getTitle2()
    {
        return Title2;
    }


















    //=======================PARCEABLE===============================================================================================================


    public static final Creator<CustomLeaders> CREATOR = new Creator<CustomLeaders>()
    {
        @Override
        public CustomLeaders createFromParcel(Parcel in)
        {
            return new CustomLeaders(in);
        }

        @Override
        public CustomLeaders[] newArray(int size)
        {
            return new CustomLeaders[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order sets the layout that the Parcel constructor must mirror: Rank, Title1, Title2,
     * Points, Designation, ImageUrl, EmployeeID.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Rank);
        dest.writeString(this.Title1);
        dest.writeString(this.Title2);
        dest.writeString(this.Points);
        dest.writeString(this.Designation);
        dest.writeString(this.ImageUrl);
        dest.writeString(this.EmployeeID);
    }

    /**
     * Reads the seven strings in the same order they were written. Changing either side alone
     * would shift every later field.
     */
    public CustomLeaders(Parcel in) {
        this.Rank = in.readString();
        this.Title1 = in.readString();
        this.Title2 = in.readString();
        this.Points = in.readString();
        this.Designation = in.readString();
        this.ImageUrl = in.readString();
        this.EmployeeID = in.readString();
    }
}
