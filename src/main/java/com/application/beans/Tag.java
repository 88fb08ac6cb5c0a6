/*
 * Holds a tag parsed from a Gson JsonObject: ids, name, type, priority and icon details. It also
 * keeps children as raw JSON text, per-language entries, and state such as position, selection and
 * last-element flags. dataSetter fills fields through the setters and hands the Languages array to
 * setLanguages. getmTagName chooses a localized name using the language id held in
 * ApplicationLoader's preferences. writeToParcel and the Parcel constructor must keep the same
 * eighteen-value order.
 */
package com.application.beans;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.application.utils.ApplicationLoader;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

/**
 * Purpose: To set the values from the API.
 */
public class Tag implements Parcelable {

    //Variable declaration
    private String mId, mModuleId, mParentTagId, mBackgroundColor, mTagId, mTagName, mType,
            mIconUrl, mIconPath, mIconName, mIconID, mPriority;
    private int mPosition;
    private Universal universal = null;
    /**
     * Children are kept as JSON array text, not parsed objects; "[]" stays when the API omits
     * them.
     */
    private String mChildren = "[]";
    private boolean isSelected, isLastElement = false;
    /**
     * Cleared and refilled in place by setLanguages, but replaced by a fresh list when the object
     * is read from a Parcel.
     */
    private ArrayList<AppLanguage> Languages = new ArrayList<>();

    /**
     * Creates a new instance of Tag.
     */
    public Tag() {
    }

    public static final Creator<Tag> CREATOR = new Creator<Tag>() {
        @Override
        public Tag createFromParcel(Parcel source) {
            return new Tag(source);
        }

        @Override
        public Tag[] newArray(int size) {
            return new Tag[size];
        }
    };

    /**
     * Method is used to set the values of Tag.
     *
     * @param jsonObject For set the data.
     */
    public void dataSetter(JsonObject jsonObject) {
        // Each key is copied only when present and not JSON null, so a missing key keeps the
        // current value. The id, icon path, position and Universal are never set here. An
        // exception is printed and skips every remaining key.
        try {
            //For set the values
            if (jsonObject.has("TagID") && !jsonObject.get("TagID").isJsonNull()) {
                setmTagId(jsonObject.get("TagID").getAsString());
            }
            if (jsonObject.has("ModuleID") && !jsonObject.get("ModuleID").isJsonNull()) {
                setmModuleId(jsonObject.get("ModuleID").getAsString());
            }
            if (jsonObject.has("TagName") && !jsonObject.get("TagName").isJsonNull()) {
                setmTagName(jsonObject.get("TagName").getAsString());
            }
            if (jsonObject.has("Children") && !jsonObject.get("Children").isJsonNull() && jsonObject.get("Children").isJsonArray()) {
                setmChildren(jsonObject.get("Children").getAsJsonArray().toString());
            }
            if (jsonObject.has("ParentTagID") && !jsonObject.get("ParentTagID").isJsonNull()) {
                setmParentTagId(jsonObject.get("ParentTagID").getAsString());
            }
            if (jsonObject.has("Priority") && !jsonObject.get("Priority").isJsonNull()) {
                setmPriority(jsonObject.get("Priority").getAsString());
            }
            if (jsonObject.has("BackgroundColor") && !jsonObject.get("BackgroundColor").isJsonNull()) {
                // The API's BackgroundColor value is only checked for presence; when present the
                // field is set to the fixed colour #EFEFF4, and when absent it keeps its current
                // value.
                setmBackgroundColor("#EFEFF4");
            }
            if (jsonObject.has("Type") && !jsonObject.get("Type").isJsonNull()) {
                setmType(jsonObject.get("Type").getAsString());
            }

            // In the payload IconID is a nested object whose inner IconID, IconName and
            // IconRemoteURL keys fill the icon fields; a non-object IconID is skipped entirely.
            if (jsonObject.has("IconID") && !jsonObject.get("IconID").isJsonNull() && jsonObject.get("IconID").isJsonObject()) {
                JsonObject icon = jsonObject.get("IconID").getAsJsonObject();
                if (icon.has("IconID") && !icon.get("IconID").isJsonNull()) {
                    setmIconID(icon.get("IconID").getAsString());
                }
                if (icon.has("IconName") && !icon.get("IconName").isJsonNull()) {
                    setmIconName(icon.get("IconName").getAsString());
                }
                if (icon.has("IconRemoteURL") && !icon.get("IconRemoteURL").isJsonNull()) {
                    setmIconUrl(icon.get("IconRemoteURL").getAsString());
                }
            }
            if (jsonObject.has("Languages") && !jsonObject.get("Languages").isJsonNull() && jsonObject.get("Languages").isJsonArray()) {
                // The array is turned back into text because setLanguages accepts a string.
                setLanguages(jsonObject.get("Languages").getAsJsonArray().toString());
            }
        } catch (Exception pE) {
            pE.printStackTrace();
        }
    }

    public ArrayList<AppLanguage> getLanguages() {
        return Languages;
    }

    public Universal getUniversal() {
        return universal;
    }

    public String getmBackgroundColor() {
        return mBackgroundColor;
    }

    public String getmChildren() {
        return mChildren;
    }

    public String getmIconID() {
        return mIconID;
    }

    public String getmIconName() {
        return mIconName;
    }

    public String getmIconPath() {
        return mIconPath;
    }

    public String getmIconUrl() {
        return mIconUrl;
    }

    public String getmId() {
        return mId;
    }

    public String getmModuleId() {
        return mModuleId;
    }

    public String getmParentTagId() {
        return mParentTagId;
    }

    public int getmPosition() {
        return mPosition;
    }

    /**
     * A null or empty priority becomes "0" and is stored, so an unset priority reads as "0" rather
     * than null.
     */
    public String getmPriority() {
        if (TextUtils.isEmpty(mPriority))
            mPriority = "0";
        return mPriority;
    }

    public String getmTagId() {
        return mTagId;
    }

    /**
     * A null or empty name first becomes "". Then the first AppLanguage whose id matches the
     * preference language id, ignoring case, overwrites mTagName itself. The localized name is
     * therefore what later calls and writeToParcel see. With no match, the stored name is returned
     * unchanged.
     */
    public String getmTagName() {
        if (TextUtils.isEmpty(mTagName)) {
            mTagName = "";
        }
        // Use the tag name of the currently selected app language, if one is present
        if (Languages != null && Languages.size() > 0) {
            for (AppLanguage language : Languages) {
                if (language.getLanguageID().equalsIgnoreCase(ApplicationLoader.getInstance().getPreferences().getLanguageId())) {
                    mTagName = language.getTagName();
                    break;
                }
            }
        }
        return mTagName;
    }

    public String getmType() {
        return mType;
    }

    public boolean isLastElement() {
        return isLastElement;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Null or empty text is treated as "[]", which empties the list. Parse failures happen before
     * the clear and keep the old entries. A non-object element stops the loop after the entries
     * already added.
     */
    public void setLanguages(String languages) {
        try {
            JsonArray languagesArray = JsonParser.parseString(TextUtils.isEmpty(languages) ? "[]" : languages).getAsJsonArray();
            Languages.clear();
            for (int i = 0; i < languagesArray.size(); i++) {
                AppLanguage language = new AppLanguage();
                language.dataSetter(languagesArray.get(i).getAsJsonObject());
                Languages.add(language);
            }
        }catch (Exception pE) {
            pE.printStackTrace();
        }
    }

    public void setLastElement(boolean lastElement) {
        isLastElement = lastElement;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setUniversal(Universal universal) {
        this.universal = universal;
    }

    public void setmBackgroundColor(String mBackgroundColor) {
        this.mBackgroundColor = mBackgroundColor;
    }

    public void setmChildren(String mChildren) {
        this.mChildren = mChildren;
    }

    public void setmIconID(String mIconID) {
        this.mIconID = mIconID;
    }

    public void setmIconName(String mIconName) {
        this.mIconName = mIconName;
    }

    public void setmIconPath(String mIconPath) {
        this.mIconPath = mIconPath;
    }

    public void setmIconUrl(String mIconUrl) {
        this.mIconUrl = mIconUrl;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    public void setmModuleId(String mModuleId) {
        this.mModuleId = mModuleId;
    }

    public void setmParentTagId(String mParentTagId) {
        this.mParentTagId = mParentTagId;
    }

    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }

    public void setmPriority(String mPriority) {
        this.mPriority = mPriority;
    }

    public void setmTagId(String mTagId) {
        this.mTagId = mTagId;
    }

    public void setmTagName(String mTagName) {
        this.mTagName = mTagName;
    }

    public void setmType(String mType) {
        this.mType = mType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mId);
        dest.writeString(this.mModuleId);
        dest.writeString(this.mParentTagId);
        dest.writeString(this.mBackgroundColor);
        dest.writeString(this.mTagId);
        dest.writeString(this.mTagName);
        dest.writeString(this.mType);
        dest.writeInt(this.mPosition);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeString(this.mPriority);
        dest.writeString(this.mIconUrl);
        dest.writeString(this.mIconPath);
        dest.writeString(this.mIconName);
        dest.writeString(this.mIconID);
        dest.writeString(this.mChildren);
        dest.writeByte(this.isLastElement ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.universal, flags);
        // Pairs with createTypedArrayList(AppLanguage.CREATOR) in the Parcel constructor, which
        // rebuilds each element through that CREATOR.
        dest.writeTypedList(this.Languages);
    }

    public Tag(Parcel in) {
        this.mId = in.readString();
        this.mModuleId = in.readString();
        this.mParentTagId = in.readString();
        this.mBackgroundColor = in.readString();
        this.mTagId = in.readString();
        this.mTagName = in.readString();
        this.mType = in.readString();
        this.mPosition = in.readInt();
        this.isSelected = in.readByte() != 0;
        this.mPriority = in.readString();
        this.mIconUrl = in.readString();
        this.mIconPath = in.readString();
        this.mIconName = in.readString();
        this.mIconID = in.readString();
        this.mChildren = in.readString();
        this.isLastElement = in.readByte() != 0;
        // Universal's class loader lets its CREATOR be found; a Universal written as null reads
        // back as null.
        this.universal = in.readParcelable(Universal.class.getClassLoader());
        this.Languages = in.createTypedArrayList(AppLanguage.CREATOR);
    }

}
