/*
 * Describes a broadcast linked to another one: title, type, linked and own broadcast IDs, module,
 * category, approval value, group, tag and a read flag. The approval value is kept as a string,
 * and the read flag is the only boolean. Fields start from inline defaults and change through
 * setters, the private JSON reader or a Parcel. The Parcel form writes all ten fields in a fixed
 * order, with the boolean last as a single byte.
 */
package com.application.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;

public class DependentBroadcastID implements Parcelable
{
    /**
     * Inline defaults run before any constructor body, so the empty constructor yields empty
     * strings and Read set to true.
     */
    private String Title = "";
    private String Type = "";
    private String LinkedBroadcastID = "";
    private String ModuleID = "";
    private String BroadcastID = "";
    private String Category = "";
    private String IsApproved = "";
    private String GroupID = "";
    private String TagID = "";
    /**
     * Defaults to true, so an object whose JSON has no usable "Read" key is treated as already
     * read.
     */
    private boolean Read = true;

    public DependentBroadcastID()
    {
    }

    /**
     * Applies the same present-and-not-null rule to each key. Keys not sent keep their current
     * values, and an exception stops the keys after it and prints the trace.
     */
    private void dataSetter(JsonObject object)
    {
        try
        {
            // Read is handled first. Gson's getAsBoolean takes a JSON boolean directly and parses
            // any other primitive through its string form. For example, "Read": "TRUE" gives true,
            // while "Read": 1 gives false, because "1" is not "true".
            if (object.has("Read") && !object.get("Read").isJsonNull())
                Read = object.get("Read").getAsBoolean();

            if (object.has("Title") && !object.get("Title").isJsonNull())
                Title = object.get("Title").getAsString();

            if (object.has("Type") && !object.get("Type").isJsonNull())
                Type = object.get("Type").getAsString();

            if (object.has("LinkedBroadcastID") && !object.get("LinkedBroadcastID").isJsonNull())
                LinkedBroadcastID = object.get("LinkedBroadcastID").getAsString();

            if (object.has("ModuleID") && !object.get("ModuleID").isJsonNull())
                ModuleID = object.get("ModuleID").getAsString();

            if (object.has("BroadcastID") && !object.get("BroadcastID").isJsonNull())
                BroadcastID = object.get("BroadcastID").getAsString();

            if (object.has("Category") && !object.get("Category").isJsonNull())
                Category = object.get("Category").getAsString();

            // IsApproved stays a string, so callers compare its text themselves rather than
            // getting a boolean.
            if (object.has("IsApproved") && !object.get("IsApproved").isJsonNull())
                IsApproved = object.get("IsApproved").getAsString();

            if (object.has("GroupID") && !object.get("GroupID").isJsonNull())
                GroupID = object.get("GroupID").getAsString();

            if (object.has("TagID") && !object.get("TagID").isJsonNull())
                TagID = object.get("TagID").getAsString();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public String getBroadcastID() {
        return BroadcastID;
    }

    public String getCategory() {
        return Category;
    }

    public String getGroupID() {
        return GroupID;
    }

    public String getIsApproved() {
        return IsApproved;
    }

    public String getLinkedBroadcastID() {
        return LinkedBroadcastID;
    }

    public String getModuleID() {
        return ModuleID;
    }

    public boolean getRead() {
        return Read;
    }

    public String getTagID() {
        return TagID;
    }

    public String getTitle() {
        return Title;
    }

    public String getType() {
        return Type;
    }

    public void setBroadcastID(String value)
    {
        BroadcastID = value;
    }

    public void setCategory(String value)
    {
        Category = value;
    }

    public void setGroupID(String value)
    {
        GroupID = value;
    }

    public void setIsApproved(String value)
    {
        IsApproved = value;
    }

    public void setLinkedBroadcastID(String value)
    {
        LinkedBroadcastID = value;
    }

    public void setModuleID(String value)
    {
        ModuleID = value;
    }

    public void setRead(boolean value)
    {
        Read = value;
    }

    public void setTagID(String value)
    {
        TagID = value;
    }

    public void setTitle(String value)
    {
        Title = value;
    }

    public void setType(String value)
    {
        Type = value;
    }

















    //=================PARCEABLE===================================================


    public static final Creator<DependentBroadcastID> CREATOR = new Creator<DependentBroadcastID>() {
        @Override
        public DependentBroadcastID createFromParcel(Parcel in) {
            return new DependentBroadcastID(in);
        }

        @Override
        public DependentBroadcastID[] newArray(int size) {
            return new DependentBroadcastID[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the nine strings first and then Read as one byte: 1 for true, 0 for false. The Parcel
     * constructor must follow the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.Title);
        dest.writeString(this.Type);
        dest.writeString(this.LinkedBroadcastID);
        dest.writeString(this.ModuleID);
        dest.writeString(this.BroadcastID);
        dest.writeString(this.Category);
        dest.writeString(this.IsApproved);
        dest.writeString(this.GroupID);
        dest.writeString(this.TagID);
        // Written after all the strings, so it must also be read last.
        dest.writeByte(this.Read ? (byte) 1 : (byte) 0);
    }

    /**
     * Every inline default is overwritten here. Read becomes true for any non-zero byte, which
     * matches the 1 written for true.
     */
    public DependentBroadcastID(Parcel in) {
        this.Title = in.readString();
        this.Type = in.readString();
        this.LinkedBroadcastID = in.readString();
        this.ModuleID = in.readString();
        this.BroadcastID = in.readString();
        this.Category = in.readString();
        this.IsApproved = in.readString();
        this.GroupID = in.readString();
        this.TagID = in.readString();
        this.Read = in.readByte() != 0;
    }
}
