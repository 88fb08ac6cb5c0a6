/*
 * Holds five string fields of a type record and moves them between a Gson JsonObject and an
 * Android Parcel. dataSetter fills the fields from JSON, CREATOR and the Parcel constructor
 * rebuild an instance, and writeToParcel writes one out. Every field starts as an empty string, so
 * keys missing from the JSON, or set to JSON null, keep their earlier value. writeToParcel and the
 * Parcel constructor must handle the fields in the same order.
 */
package com.application.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;

public class Type implements Parcelable {

    private static final String TAG = "Type";

    private String TypeID = "";
    private String Name = "";
    private String Element = "";
    private String MinValue = "";
    private String MaxValue = "";

    public Type() {
    }

    /**
     * Each key is read with getAsString. If a value cannot be read as a string, the exception is
     * caught and printed. Fields assigned before it keep their new values, and the later fields
     * are left unread.
     */
    public void dataSetter(JsonObject jsonObject) {

        try {


            if (jsonObject.has("TypeID") && !jsonObject.get("TypeID").isJsonNull()) {
                TypeID = jsonObject.get("TypeID").getAsString();
            }

            if (jsonObject.has("Name") && !jsonObject.get("Name").isJsonNull()) {
                Name = jsonObject.get("Name").getAsString();
            }

            if (jsonObject.has("Element") && !jsonObject.get("Element").isJsonNull()) {
                Element = jsonObject.get("Element").getAsString();
            }

            if (jsonObject.has("MinValue") && !jsonObject.get("MinValue").isJsonNull()) {
                MinValue = jsonObject.get("MinValue").getAsString();
            }

            if (jsonObject.has("MaxValue") && !jsonObject.get("MaxValue").isJsonNull()) {
                MaxValue = jsonObject.get("MaxValue").getAsString();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getElement() {
        return Element;
    }

    public String getMaxValue() {
        return MaxValue;
    }

    public String getMinValue() {
        return MinValue;
    }

    public String getName() {
        return Name;
    }

    public String getTypeID() {
        return TypeID;
    }

    public void setElement(String element) {
        Element = element;
    }

    public void setMaxValue(String maxValue) {
        MaxValue = maxValue;
    }

    public void setMinValue(String minValue) {
        MinValue = minValue;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setTypeID(String typeID) {
        TypeID = typeID;
    }

    /**
     * Android uses this Parcelable factory to rebuild instances, and newArray returns an array
     * whose slots are all null.
     */
    public static final Parcelable.Creator<Type> CREATOR = new Parcelable.Creator<Type>() {
        @Override
        public Type createFromParcel(Parcel in) {
            return new Type(in);
        }

        @Override
        public Type[] newArray(int size) {
            return new Type[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero flags that the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The five fields are written in the same order the Parcel constructor reads them, and
        // swapping any two here would mix up the values after unparcelling.
        dest.writeString(this.TypeID);
        dest.writeString(this.Name);
        dest.writeString(this.Element);
        dest.writeString(this.MinValue);
        dest.writeString(this.MaxValue);

    }

    /**
     * A field set to null through a setter is written as null and read back as null, not as the
     * empty-string default.
     */
    public Type(Parcel in) {

        this.TypeID = in.readString();
        this.Name = in.readString();
        this.Element = in.readString();
        this.MinValue = in.readString();
        this.MaxValue = in.readString();

    }
}
