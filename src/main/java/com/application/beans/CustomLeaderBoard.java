/*
 * Models a leaderboard broadcast: three header titles, a list type, and two JSON array payloads
 * (own entry and full list), all kept as strings. dataSetter fills base-class fields and then
 * these from a Gson object. insertIntoDatabase maps inherited and own fields to column names.
 * saveValuesIntoDatabase stores that row and then one row for each attached file through
 * CacheManager. The Parcel methods carry the base-class part first, followed by the six fields in
 * a fixed order.
 */
package com.application.beans;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import com.application.utils.ApplicationLoader;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import unnamed.BroadcastContract2;
import unnamed.CacheManager;
import unnamed.FileContract;

public class CustomLeaderBoard extends BaseBroadcast implements Parcelable {

    private static final String TAG = CustomLeaderBoard.class.getSimpleName();
    private String HeaderTitle1 = "";
    private String HeaderTitle2 = "";
    private String HeaderTitle3 = "";
    private String ListType = "";
    /**
     * SelfData and DataList hold serialized JSON text; "[]" means an empty array until dataSetter
     * finds a real array.
     */
    private String SelfData = "[]";
    private String DataList = "[]";

    public CustomLeaderBoard() {
    }

    /**
     * Each key is applied only when present and not JSON null, so a missing key keeps the current
     * value. Any exception is printed and swallowed, so fields set before the failure keep their
     * new values.
     */
    @Override
    public void dataSetter(JsonObject jsonObject) {
        try {
            super.dataSetter(jsonObject);

            if (jsonObject.has("HeaderTitle1"))
                if (!jsonObject.get("HeaderTitle1").isJsonNull())
                    setHeaderTitle1(jsonObject.get("HeaderTitle1").getAsString());
            if (jsonObject.has("HeaderTitle2"))
                if (!jsonObject.get("HeaderTitle2").isJsonNull())
                    setHeaderTitle2(jsonObject.get("HeaderTitle2").getAsString());
            if (jsonObject.has("HeaderTitle3"))
                if (!jsonObject.get("HeaderTitle3").isJsonNull())
                    setHeaderTitle3(jsonObject.get("HeaderTitle3").getAsString());
            if (jsonObject.has("ListType"))
                if (!jsonObject.get("ListType").isJsonNull())
                    setListType(jsonObject.get("ListType").getAsString());
            // A SelfData or DataList value that is not a JSON array, such as an object or string,
            // is ignored and the previous text stays. An array is stored through toString, so
            // [{"a":1}] becomes that JSON text.
            if (jsonObject.has("SelfData"))
                if (!jsonObject.get("SelfData").isJsonNull())
                    if (jsonObject.get("SelfData").isJsonArray())
                        setSelfData(jsonObject.get("SelfData").getAsJsonArray().toString());
            if (jsonObject.has("DataList"))
                if (!jsonObject.get("DataList").isJsonNull())
                    if (jsonObject.get("DataList").isJsonArray())
                        setDataList(jsonObject.get("DataList").getAsJsonArray().toString());

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    public String getDataList() {
        return DataList;
    }

    public String getHeaderTitle1() {
        return HeaderTitle1;
    }

    public String getHeaderTitle2() {
        return HeaderTitle2;
    }

    public String getHeaderTitle3() {
        return HeaderTitle3;
    }

    public String getListType() {
        return ListType;
    }

    public String getSelfData() {
        return SelfData;
    }

    /**
     * Gathers one row of broadcast columns, including the leaderboard headers, list type and both
     * JSON strings. If a getter throws, the exception is printed and the partly filled values are
     * returned.
     */
    public ContentValues insertIntoDatabase() {
        ContentValues values = new ContentValues();
        try {
            values.put("_moduleid", getModuleID());
            values.put("_broadcastid", getBroadcastID());
            values.put("_grouptype", getGroupType());
            values.put("_groupid", getGroupID());
            values.put("_tagid", getTagID());
            values.put("_title", getTitle());
            values.put("_description", getDescription());
            values.put("_by", getBy());
            values.put("_priority", getPriority());
            values.put("_sentdate", getSentDate());
            values.put("_senttime", getSentTime());
            values.put("_type", getType());
            values.put("_viewcount", getViewCount());
            values.put("_likecount", getLikeCount());
            values.put("_sharecount", getShareCount());
            values.put("_isread", getIsRead());
            values.put("_islike", getIsLike());
            values.put("_issharingenabled", getIsSharingEnabled());
            values.put("_isdownloadable", getIsDownloadable());
            values.put("_isexpirydateset", getIsExpiryDateSet());
            values.put("_expirydate", getExpiryDate());
            values.put("_expirytime", getExpiryTime());
            values.put("_showexpiry", getShowExpiry());
            values.put("_linkedbroadcast", getLinkedBroadcast());
            values.put("_unixtimestamp", getUnixTimestamp());
            values.put("_contentexpiry", getContentExpiry());
            values.put("_contestdate", getContestDate());
            values.put("_updatedon", getUpdatedOn());
            values.put("_senton", getSentOn());
            values.put("_link", getLink());
            values.put("_istargettednotification", getIsTargettedNotification());
            values.put("_hidestatsview", getHideStatsView());
            values.put("_headertitle1", getHeaderTitle1());
            values.put("_headertitle2", getHeaderTitle2());
            values.put("_headertitle3", getHeaderTitle3());
            values.put("_listtype", getListType());
            values.put("_selfdata", getSelfData());
            values.put("_datalist", getDataList());
            values.put("_isarchived", getIsArchived());
            values.put("_archivedate", getArchiveDate());
            values.put("_archivetagid", getArchiveTagID());
            values.put("_is_mandatory", getIsMandatory());
            values.put("_mandatory_days", getMandatoryDays());
            values.put("_mandatory_date", getMandatoryDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return values;
    }

    /**
     * Stores the broadcast row under BroadcastContract2 first, then one row per FileInfo under
     * FileContract. A course with no files writes only the broadcast row.
     */
    public void saveValuesIntoDatabase(ContentResolver contentResolver) {
        ContentValues values = insertIntoDatabase();
        CacheManager.getInstance2().saveValues(ApplicationLoader.getAppContext(), contentResolver, BroadcastContract2.CONTENT_URI, values, false, "", null);

        ArrayList<FileInfo> arrayListFileInfo = getmArrayListFileInfo();
        for (int i = 0; i < arrayListFileInfo.size(); i++) {
            ContentValues contentfileValues = arrayListFileInfo.get(i).insertIntoDatabase();
            CacheManager.getInstance2().saveValues(ApplicationLoader.getAppContext(), contentResolver, FileContract.CONTENT_URI, contentfileValues, false, "", null);

        }
    }

    public void setDataList(String dataList) {
        DataList = dataList;
    }

    public void setHeaderTitle1(String headerTitle1) {
        HeaderTitle1 = headerTitle1;
    }

    public void setHeaderTitle2(String headerTitle2) {
        HeaderTitle2 = headerTitle2;
    }

    public void setHeaderTitle3(String headerTitle3) {
        HeaderTitle3 = headerTitle3;
    }

    public void setListType(String listType) {
        ListType = listType;
    }

    public void setSelfData(String selfData) {
        SelfData = selfData;
    }

    /**
     * Writes the base-class data first, then the six leaderboard fields, in the order the Parcel
     * constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(HeaderTitle1);
        dest.writeString(HeaderTitle2);
        dest.writeString(HeaderTitle3);
        dest.writeString(ListType);
        dest.writeString(SelfData);
        dest.writeString(DataList);
    }

    /**
     * Reads must follow writeToParcel's order. Swapping two reads would quietly exchange values,
     * such as the two JSON payloads.
     */
    public CustomLeaderBoard(Parcel in) {
        super(in);
        HeaderTitle1 = in.readString();
        HeaderTitle2 = in.readString();
        HeaderTitle3 = in.readString();
        ListType = in.readString();
        SelfData = in.readString();
        DataList = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CustomLeaderBoard> CREATOR = new Creator<CustomLeaderBoard>() {
        public CustomLeaderBoard createFromParcel(Parcel in) {
            return new CustomLeaderBoard(in);
        }

        public CustomLeaderBoard[] newArray(int size) {
            return new CustomLeaderBoard[size];
        }
    };
}
