/*
 * Holds the titles and two JSON arrays of one dashboard overview block, filled from a Gson
 * JsonObject by dataSetter and carried between Android components as a Parcelable. Every value is
 * kept as a String: the arrays are stored in serialized form and re-parsed on each getter call, so
 * the whole state fits the nine writeString calls. Build it with the no-arg constructor followed
 * by dataSetter, or from a Parcel through CREATOR; a missing or null key leaves its field at the
 * declared default.
 */
package com.application.beans;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class MgtDashOverData implements Parcelable {

    /**
     * Android rebuilds instances from a Parcel through this public static factory, which
     * Parcelable requires.
     */
    public static final Creator<MgtDashOverData> CREATOR = new Creator<MgtDashOverData>() {
        @Override
        public MgtDashOverData createFromParcel(Parcel in) {
            return new MgtDashOverData(in);
        }

        @Override
        public MgtDashOverData[] newArray(int size) {
            return new MgtDashOverData[size];
        }
    };
    private static final String TAG = "MgtDashOverData";
    /**
     * Defaults are empty strings, plus "[]" for the two array fields, so the getters return usable
     * values even before dataSetter runs.
     */
    private String CenterTitle = "", CenterSubTitle = "", HeaderTitle = "", SectionTitle1 = "",
            SectionTitle2 = "", SectionTitle3 = "", HeaderSubTitle = "", SectionData = "[]", DataSetValues = "[]";

    public MgtDashOverData() {
    }

    public void dataSetter(JsonObject object) {
        // An exception on any key, such as getAsString on an object value, is caught below, so the
        // keys after the failing one keep their defaults and the call itself does not fail.
        try {
            if (object.has("CenterTitle") && !object.get("CenterTitle").isJsonNull()) {
                CenterTitle = object.get("CenterTitle").getAsString();
            }
            if (object.has("CenterSubTitle") && !object.get("CenterSubTitle").isJsonNull()) {
                CenterSubTitle = object.get("CenterSubTitle").getAsString();
            }
            if (object.has("HeaderTitle") && !object.get("HeaderTitle").isJsonNull()) {
                HeaderTitle = object.get("HeaderTitle").getAsString();
            }
            if (object.has("SectionTitle1") && !object.get("SectionTitle1").isJsonNull()) {
                SectionTitle1 = object.get("SectionTitle1").getAsString();
            }
            if (object.has("SectionTitle2") && !object.get("SectionTitle2").isJsonNull()) {
                SectionTitle2 = object.get("SectionTitle2").getAsString();
            }
            if (object.has("SectionTitle3") && !object.get("SectionTitle3").isJsonNull()) {
                SectionTitle3 = object.get("SectionTitle3").getAsString();
            }
            if (object.has("HeaderSubTitle") && !object.get("HeaderSubTitle").isJsonNull()) {
                HeaderSubTitle = object.get("HeaderSubTitle").getAsString();
            }
            // The isJsonArray check means a string or object under this key is ignored rather than
            // stored; an array is kept as its JSON text.
            if (object.has("SectionData") && !object.get("SectionData").isJsonNull() && object.get("SectionData").isJsonArray()) {
                SectionData = object.get("SectionData").getAsJsonArray().toString();
            }

            if (object.has("DataSetValues") && !object.get("DataSetValues").isJsonNull() && object.get("DataSetValues").isJsonArray()) {
                DataSetValues = object.get("DataSetValues").getAsJsonArray().toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getCenterSubTitle() {
        return CenterSubTitle;
    }

    public String getCenterTitle() {
        return CenterTitle;
    }

    public JsonArray getDataSetValues() {
        // An empty or null string is reset to "[]" so parseString yields an empty array. Each call
        // returns a new JsonArray, so changing it does not change this object.
        if (TextUtils.isEmpty(DataSetValues)) {
            DataSetValues = "[]";
        }
        return JsonParser.parseString(DataSetValues).getAsJsonArray();
    }

    public String getHeaderSubTitle() {
        return HeaderSubTitle;
    }

    public String getHeaderTitle() {
        return HeaderTitle;
    }

    public JsonArray getSectionData() {
        if (TextUtils.isEmpty(SectionData)) {
            SectionData = "[]";
        }
        return JsonParser.parseString(SectionData).getAsJsonArray();
    }

    public String getSectionTitle1() {
        return SectionTitle1;
    }

    public String getSectionTitle2() {
        return SectionTitle2;
    }

    public String getSectionTitle3() {
        return SectionTitle3;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes must match the reads in the Parcel constructor, because a
        // Parcel holds values by position, not by name.
        dest.writeString(CenterTitle);
        dest.writeString(CenterSubTitle);
        dest.writeString(HeaderTitle);
        dest.writeString(SectionTitle1);
        dest.writeString(SectionTitle2);
        dest.writeString(SectionTitle3);
        dest.writeString(HeaderSubTitle);
        dest.writeString(SectionData);
        dest.writeString(DataSetValues);
    }

    /**
     * Adding a field means adding it at the same position here and in writeToParcel.
     */
    public MgtDashOverData(Parcel in) {
        CenterTitle = in.readString();
        CenterSubTitle = in.readString();
        HeaderTitle = in.readString();
        SectionTitle1 = in.readString();
        SectionTitle2 = in.readString();
        SectionTitle3 = in.readString();
        HeaderSubTitle = in.readString();
        SectionData = in.readString();
        DataSetValues = in.readString();
    }
}
