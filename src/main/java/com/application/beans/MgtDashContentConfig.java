/*
 * Holds dashboard screen settings read from a Gson JsonObject: flags for the summary and overview
 * screens and the team and designation filters, two screen titles, a card colour and three filter
 * lists. dataSetter keeps scalar values as strings and keeps each filter list as the JSON text of
 * its array, so the object parcels as ten plain strings. On read, the getters apply defaults and
 * store them back, turn flag strings into booleans, and re-parse the saved array text into a fresh
 * list of MgtDashConfigData on every call.
 */
package com.application.beans;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

public class MgtDashContentConfig implements Parcelable
{
    private static final String TAG = MgtDashContentConfig.class.getSimpleName();
    private String ShowSummaryScreen = "";
    private String ShowOverviewScreen = "";
    private String ShowTeamFilter = "";
    private String ShowDesignationFilter = "";
    private String SummaryScreenTitle = "";
    private String OverviewScreenTitle = "";
    private String CardBackgroundColor = "";
    /**
     * Filter lists are stored as JSON array text. "[]" means no options and parses to an empty
     * list.
     */
    private String TeamsFilterValues = "[]";
    private String MonthYearFilterValues = "[]";
    private String DesignationFilterValues = "[]";

    public MgtDashContentConfig() {
    }

    /**
     * Every key is read inside one try, so a failure on one value, such as getAsString on a JSON
     * object, skips the keys after it.
     */
    public void dataSetter(JsonObject jsonObject)
    {
        try
        {
            if (jsonObject.has("ShowSummaryScreen") && !jsonObject.get("ShowSummaryScreen").isJsonNull())
                ShowSummaryScreen = jsonObject.get("ShowSummaryScreen").getAsString();

            if (jsonObject.has("ShowOverviewScreen") && !jsonObject.get("ShowOverviewScreen").isJsonNull())
                ShowOverviewScreen = jsonObject.get("ShowOverviewScreen").getAsString();

            if (jsonObject.has("ShowTeamFilter") && !jsonObject.get("ShowTeamFilter").isJsonNull())
                ShowTeamFilter = jsonObject.get("ShowTeamFilter").getAsString();

            if (jsonObject.has("ShowDesignationFilter") && !jsonObject.get("ShowDesignationFilter").isJsonNull())
                ShowDesignationFilter = jsonObject.get("ShowDesignationFilter").getAsString();

            if (jsonObject.has("SummaryScreenTitle") && !jsonObject.get("SummaryScreenTitle").isJsonNull())
                SummaryScreenTitle = jsonObject.get("SummaryScreenTitle").getAsString();

            if (jsonObject.has("OverviewScreenTitle") && !jsonObject.get("OverviewScreenTitle").isJsonNull())
                OverviewScreenTitle = jsonObject.get("OverviewScreenTitle").getAsString();

            if (jsonObject.has("CardBackgroundColor") && !jsonObject.get("CardBackgroundColor").isJsonNull()) {
                CardBackgroundColor = jsonObject.get("CardBackgroundColor").getAsString();
                // A colour with no "#" anywhere gets one prepended: "FF0000" becomes "#FF0000",
                // while "#FF0000" is stored unchanged.
                if (!CardBackgroundColor.contains("#"))
                    CardBackgroundColor = "#"+CardBackgroundColor;
            }

            // Because of the isJsonArray check, a string or object under this key leaves the
            // previous value in place, which is "[]" by default.
            if (jsonObject.has("TeamsFilterValues") && !jsonObject.get("TeamsFilterValues").isJsonNull() && jsonObject.get("TeamsFilterValues").isJsonArray()) {
                TeamsFilterValues = jsonObject.get("TeamsFilterValues").getAsJsonArray().toString();
            }

            if (jsonObject.has("MonthYearFilterValues") && !jsonObject.get("MonthYearFilterValues").isJsonNull() && jsonObject.get("MonthYearFilterValues").isJsonArray()) {
                MonthYearFilterValues = jsonObject.get("MonthYearFilterValues").getAsJsonArray().toString();
            }

            if (jsonObject.has("DesignationFilterValues") && !jsonObject.get("DesignationFilterValues").isJsonNull() && jsonObject.get("DesignationFilterValues").isJsonArray()) {
                DesignationFilterValues = jsonObject.get("DesignationFilterValues").getAsJsonArray().toString();
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    public String getCardBackgroundColor() {
        return CardBackgroundColor;
    }

    public ArrayList<MgtDashConfigData> getDesignationFilterValues() {
        // This covers a null read back from a Parcel as well as an empty string, so the parse
        // below always gets valid array text.
        if (TextUtils.isEmpty(DesignationFilterValues))
            DesignationFilterValues = "[]";

        ArrayList<MgtDashConfigData> mDesignationFilterValues = new ArrayList<>();
        // Parsing is not wrapped in a try here, so an element that is not a JSON object makes
        // getAsJsonObject throw to the caller. Each call builds new objects from the stored text,
        // so changes to the returned items do not reach this object.
        JsonArray jsonArray = JsonParser.parseString(DesignationFilterValues).getAsJsonArray();
        for (int i = 0; i < jsonArray.size(); i++) {
            JsonObject itemObject = jsonArray.get(i).getAsJsonObject();
            MgtDashConfigData data = new MgtDashConfigData();
            data.dataSetter(itemObject);
            mDesignationFilterValues.add(data);
        }

        return mDesignationFilterValues;
    }

    /**
     * Same conversion as getDesignationFilterValues, applied to the month-year array text.
     */
    public ArrayList<MgtDashConfigData> getMonthYearFilterValues() {
        if (TextUtils.isEmpty(MonthYearFilterValues))
            MonthYearFilterValues = "[]";

        ArrayList<MgtDashConfigData> mMonthYearFilterValues = new ArrayList<>();
        JsonArray jsonArray = JsonParser.parseString(MonthYearFilterValues).getAsJsonArray();
        for (int i = 0; i < jsonArray.size(); i++) {
            JsonObject itemObject = jsonArray.get(i).getAsJsonObject();
            MgtDashConfigData data = new MgtDashConfigData();
            data.dataSetter(itemObject);
            mMonthYearFilterValues.add(data);
        }

        return mMonthYearFilterValues;
    }

    public String getOverviewScreenTitle() {
        // An empty or null title falls back to "Overview", and the fallback is saved into the
        // field.
        if (TextUtils.isEmpty(OverviewScreenTitle))
            OverviewScreenTitle = "Overview";
        return OverviewScreenTitle;
    }

    public boolean getShowDesignationFilter() {
        if (TextUtils.isEmpty(ShowDesignationFilter))
            ShowDesignationFilter = "false";
        // Only "1" or "true", in any letter case, count as true. Values such as "0", "yes" or the
        // "false" fallback all give false.
        return ShowDesignationFilter.equalsIgnoreCase("1") || ShowDesignationFilter.equalsIgnoreCase("true");
    }

    public boolean getShowOverviewScreen() {
        if (TextUtils.isEmpty(ShowOverviewScreen))
            ShowOverviewScreen = "false";
        return ShowOverviewScreen.equalsIgnoreCase("1") || ShowOverviewScreen.equalsIgnoreCase("true");
    }

    public boolean getShowSummaryScreen() {
        if (TextUtils.isEmpty(ShowSummaryScreen))
            ShowSummaryScreen = "false";
        return ShowSummaryScreen.equalsIgnoreCase("1") || ShowSummaryScreen.equalsIgnoreCase("true");
    }

    public boolean getShowTeamFilter() {
        if (TextUtils.isEmpty(ShowTeamFilter))
            ShowTeamFilter = "false";
        return ShowTeamFilter.equalsIgnoreCase("1") || ShowTeamFilter.equalsIgnoreCase("true");
    }

    /**
     * "My Summary" is the fallback title, and it is stored back into the field like the other
     * defaults.
     */
    public String getSummaryScreenTitle() {

        if (TextUtils.isEmpty(SummaryScreenTitle))
            SummaryScreenTitle = "My Summary";
        return SummaryScreenTitle;
    }

    /**
     * Same conversion as getDesignationFilterValues, applied to the team array text.
     */
    public ArrayList<MgtDashConfigData> getTeamsFilterValues() {
        if (TextUtils.isEmpty(TeamsFilterValues))
            TeamsFilterValues = "[]";

        ArrayList<MgtDashConfigData> mTeamsFilterValues = new ArrayList<>();
        JsonArray jsonArray = JsonParser.parseString(TeamsFilterValues).getAsJsonArray();
        for (int i = 0; i < jsonArray.size(); i++) {
            JsonObject itemObject = jsonArray.get(i).getAsJsonObject();
            MgtDashConfigData data = new MgtDashConfigData();
            data.dataSetter(itemObject);
            mTeamsFilterValues.add(data);
        }

        return mTeamsFilterValues;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ShowSummaryScreen);
        dest.writeString(ShowOverviewScreen);
        dest.writeString(ShowTeamFilter);
        dest.writeString(ShowDesignationFilter);
        dest.writeString(SummaryScreenTitle);
        dest.writeString(OverviewScreenTitle);
        dest.writeString(CardBackgroundColor);
        dest.writeString(TeamsFilterValues);
        dest.writeString(MonthYearFilterValues);
        dest.writeString(DesignationFilterValues);
    }

    public MgtDashContentConfig(Parcel in) {
        ShowSummaryScreen = in.readString();
        ShowOverviewScreen = in.readString();
        ShowTeamFilter = in.readString();
        ShowDesignationFilter = in.readString();
        SummaryScreenTitle = in.readString();
        OverviewScreenTitle = in.readString();
        CardBackgroundColor = in.readString();
        TeamsFilterValues = in.readString();
        MonthYearFilterValues = in.readString();
        DesignationFilterValues = in.readString();
    }

    /**
     * Parcelable requires this CREATOR. It restores the raw strings, so the getter defaults still
     * apply to any empty or null value that comes back.
     */
    public static final Parcelable.Creator<MgtDashContentConfig> CREATOR = new Parcelable.Creator<MgtDashContentConfig>() {
        @Override
        public MgtDashContentConfig createFromParcel(Parcel in) {
            return new MgtDashContentConfig(in);
        }

        @Override
        public MgtDashContentConfig[] newArray(int size) {
            return new MgtDashContentConfig[size];
        }
    };
}
