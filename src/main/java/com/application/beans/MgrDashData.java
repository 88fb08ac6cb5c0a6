/*
 * Holds one dashboard record parsed from a Gson JsonObject and carries it between Android
 * components as a Parcelable. A caller creates an empty instance and then calls dataSetter, which
 * copies each present, non-null key into a String field and leaves the default for the rest. The
 * sent, read, in-progress and pending getters turn an empty or null count into "0" and store it.
 * getmValueList splits the JSON array text kept in mValue. writeToParcel and the Parcel
 * constructor move all fifteen fields in one fixed order.
 */
package com.application.beans;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.JsonObject;

public class MgrDashData implements Parcelable
{
    private static final String TAG = MgrDashData.class.getSimpleName();

    private String mBroadcastID = "";
    private String mModuleID = "";
    private String mCreatedAt = "";
    private String mUpdatedAt = "";
    private String mUnixTimestamp = "";
    private String mBy = "";
    private String mModuleClientName = "";
    private String mModuleName = "";
    private String mSent = "";
    private String mRead = "";
    private String mInProgress = "";
    private String mPending = "";
    private String mTitle = "";
    /**
     * Default total when the key is absent. Unlike the four counts, its getter does not replace an
     * empty value with "0".
     */
    private String mTotal = "0";
    /**
     * Holds raw JSON text rather than a plain string. The default "[0]" makes getmValueList return
     * the single element "0".
     */
    private String mValue = "[0]";

    public MgrDashData() {
    }

    /**
     * One try covers every key. A value that getAsString cannot convert, such as a JSON object,
     * stops the remaining assignments, while fields set before it keep their new values.
     */
    public void dataSetter(JsonObject jsonObject)
    {
        try
        {
            if (jsonObject.has("BroadcastID") && !jsonObject.get("BroadcastID").isJsonNull())
                mBroadcastID = jsonObject.get("BroadcastID").getAsString();

            if (jsonObject.has("ModuleID") && !jsonObject.get("ModuleID").isJsonNull())
                mModuleID = jsonObject.get("ModuleID").getAsString();

            if (jsonObject.has("CreatedAt") && !jsonObject.get("CreatedAt").isJsonNull())
                mCreatedAt = jsonObject.get("CreatedAt").getAsString();

            if (jsonObject.has("UpdatedAt") && !jsonObject.get("UpdatedAt").isJsonNull())
                mUpdatedAt = jsonObject.get("UpdatedAt").getAsString();

            if (jsonObject.has("UnixTimestamp") && !jsonObject.get("UnixTimestamp").isJsonNull())
                mUnixTimestamp = jsonObject.get("UnixTimestamp").getAsString();

            if (jsonObject.has("By") && !jsonObject.get("By").isJsonNull())
                mBy = jsonObject.get("By").getAsString();

            if (jsonObject.has("ModuleClientName") && !jsonObject.get("ModuleClientName").isJsonNull())
                mModuleClientName = jsonObject.get("ModuleClientName").getAsString();

            if (jsonObject.has("ModuleName") && !jsonObject.get("ModuleName").isJsonNull())
                mModuleName = jsonObject.get("ModuleName").getAsString();

            if (jsonObject.has("Sent") && !jsonObject.get("Sent").isJsonNull())
                mSent = jsonObject.get("Sent").getAsString();

            if (jsonObject.has("Read") && !jsonObject.get("Read").isJsonNull())
                mRead = jsonObject.get("Read").getAsString();

            if (jsonObject.has("InProgress") && !jsonObject.get("InProgress").isJsonNull())
                mInProgress = jsonObject.get("InProgress").getAsString();

            if (jsonObject.has("Pending") && !jsonObject.get("Pending").isJsonNull())
                mPending = jsonObject.get("Pending").getAsString();

            if (jsonObject.has("Title") && !jsonObject.get("Title").isJsonNull())
                mTitle = jsonObject.get("Title").getAsString();

            if (jsonObject.has("Total") && !jsonObject.get("Total").isJsonNull())
                mTotal = jsonObject.get("Total").getAsString();

            // toString keeps the JSON form, so an array [3,5] is stored as "[3,5]" and a string
            // value keeps its surrounding quotes.
            if (jsonObject.has("Value") && !jsonObject.get("Value").isJsonNull())
                mValue = jsonObject.get("Value").toString();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getmBroadcastID() {
        return mBroadcastID;
    }

    public String getmBy() {
        return mBy;
    }

    public String getmCreatedAt() {
        return mCreatedAt;
    }

    public String getmInProgress() {

        // TextUtils.isEmpty is true for null as well as for "", so this also covers a null string
        // read back from a Parcel.
        if (!TextUtils.isEmpty(mInProgress))
            return mInProgress;
        else {
            // The fallback is written into the field, so later reads and writeToParcel see "0"
            // too.
            mInProgress = "0";
            return mInProgress;
        }
    }

    public String getmModuleClientName() {
        return mModuleClientName;
    }

    public String getmModuleID() {
        return mModuleID;
    }

    public String getmModuleName() {
        return mModuleName;
    }

    public String getmPending() {

        if (!TextUtils.isEmpty(mPending))
            return mPending;
        else {
            mPending = "0";
            return mPending;
        }
    }

    public String getmRead() {

        if (!TextUtils.isEmpty(mRead))
            return mRead;
        else {
            mRead = "0";
            return mRead;
        }

    }

    public String getmSent() {

        if (!TextUtils.isEmpty(mSent))
            return mSent;
        else {
            mSent = "0";
            return mSent;
        }
    }

    public String getmTitle() {
        return mTitle;
    }

    public String getmTotal() {
        return mTotal;
    }

    public String getmUnixTimestamp() {
        return mUnixTimestamp;
    }

    public String getmUpdatedAt() {
        return mUpdatedAt;
    }

    public String getmValue() {
        return mValue;
    }

    public String[] getmValueList(){
        // Every bracket is removed, not only the outer pair, and no spaces or quotes are trimmed.
        // For example, "[3,5]" gives {"3","5"} and ["a","b"] gives {"\"a\"","\"b\""}.
        String value = mValue.replace("[","").replace("]","");
        String[] valueList;
        // Without a comma the whole remainder becomes one element, so an empty array "[]" yields
        // one empty string rather than an empty array.
        if (value.contains(","))
            valueList = value.split(",");
        else
            valueList = new String[]{value};

        return valueList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mBroadcastID);
        dest.writeString(mModuleID);
        dest.writeString(mCreatedAt);
        dest.writeString(mUpdatedAt);
        dest.writeString(mUnixTimestamp);
        dest.writeString(mBy);
        dest.writeString(mModuleClientName);
        dest.writeString(mModuleName);
        dest.writeString(mSent);
        dest.writeString(mRead);
        dest.writeString(mInProgress);
        dest.writeString(mPending);
        dest.writeString(mTitle);
        dest.writeString(mTotal);
        dest.writeString(mValue);
    }

    public MgrDashData(Parcel in) {
        mBroadcastID = in.readString();
        mModuleID = in.readString();
        mCreatedAt = in.readString();
        mUpdatedAt = in.readString();
        mUnixTimestamp = in.readString();
        mBy = in.readString();
        mModuleClientName = in.readString();
        mModuleName = in.readString();
        mSent = in.readString();
        mRead = in.readString();
        mInProgress = in.readString();
        mPending = in.readString();
        mTitle = in.readString();
        mTotal = in.readString();
        mValue = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR, which rebuilds instances through the Parcel
     * constructor.
     */
    public static final Creator<MgrDashData> CREATOR = new Creator<MgrDashData>() {
        @Override
        public MgrDashData createFromParcel(Parcel in) {
            return new MgrDashData(in);
        }

        @Override
        public MgrDashData[] newArray(int size) {
            return new MgrDashData[size];
        }
    };
}
