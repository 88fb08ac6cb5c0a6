/*
 * Describes one selectable language and its related labels. It is filled field by field from a
 * Gson JsonObject and carried between components as a Parcelable. dataSetter copies each present,
 * non-null key through the matching setter, so a later call only overwrites the keys that object
 * contains. Unlike the other beans, the fields have no defaults and stay null until set. toString
 * returns the language name, so anything that shows the object through toString displays that
 * name.
 */
package com.application.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;

import unnamed.FirestoreLogger;

public class AppLanguage implements Parcelable
{
    /**
     * This is an instance field, not static, and it is not written to the parcel. It only labels
     * logged exceptions.
     */
    private String TAG = AppLanguage.class.getSimpleName();
    private String LanguageID;
    private String LanguageIdentifier;
    private String LanguageName;
    private String ModuleClientName;
    private String TagName;
    private String TabTitle;
    private String GroupName;

    /**
     * Leaves every field null, so dataSetter or the setters must run before the getters return
     * anything.
     */
    public AppLanguage()
    {

    }

    /**
     * Each key is skipped when it is missing or JSON null, which leaves that field's previous
     * value in place.
     */
    public void dataSetter(JsonObject tableData)
    {
        try
        {
            if (tableData.has("LanguageID") && !tableData.get("LanguageID").isJsonNull())
            {
                this.setLanguageID(tableData.get("LanguageID").getAsString());
            }

            if (tableData.has("LanguageIdentifier") && !tableData.get("LanguageIdentifier").isJsonNull())
            {
                this.setLanguageIdentifier(tableData.get("LanguageIdentifier").getAsString());
            }

            if (tableData.has("LanguageName") && !tableData.get("LanguageName").isJsonNull())
            {
                this.setLanguageName(tableData.get("LanguageName").getAsString());
            }
            if (tableData.has("ModuleClientName") && !tableData.get("ModuleClientName").isJsonNull())
            {
                this.setModuleClientName(tableData.get("ModuleClientName").getAsString());
            }
            if (tableData.has("TagName") && !tableData.get("TagName").isJsonNull())
            {
                this.setTagName(tableData.get("TagName").getAsString());
            }
            if (tableData.has("TabTitle") && !tableData.get("TabTitle").isJsonNull())
            {
                this.setTabTitle(tableData.get("TabTitle").getAsString());
            }
            if (tableData.has("GroupName") && !tableData.get("GroupName").isJsonNull())
            {
                this.setGroupName(tableData.get("GroupName").getAsString());
            }

        }
        catch (Exception e)
        {
            // Any failure, such as a value that can't be read as a string, is handed to
            // FirestoreLogger with TAG. Keys after the failing one are not read.
            FirestoreLogger.logException(TAG, e);
        }

    }

    public String getGroupName()
    {
        return GroupName;
    }

    public String getLanguageID()
    {
        return LanguageID;
    }

    public String getLanguageIdentifier()
    {
        return LanguageIdentifier;
    }

    public String getLanguageName()
    {
        return LanguageName;
    }

    public String getModuleClientName()
    {
        return ModuleClientName;
    }

    public String getTabTitle()
    {
        return TabTitle;
    }

    public String getTagName()
    {
        return TagName;
    }

    public void setGroupName(String groupName)
    {
        GroupName = groupName;
    }

    public void setLanguageID(String languageID)
    {
        LanguageID = languageID;
    }

    public void setLanguageIdentifier(String languageIdentifier)
    {
        LanguageIdentifier = languageIdentifier;
    }

    public void setLanguageName(String languageName)
    {
        LanguageName = languageName;
    }

    public void setModuleClientName(String moduleClientName)
    {
        ModuleClientName = moduleClientName;
    }

    public void setTabTitle(String tabTitle)
    {
        TabTitle = tabTitle;
    }

    public void setTagName(String tagName)
    {
        TagName = tagName;
    }

    @Override
    public String toString()
    {
        // Returns null when LanguageName was never set.
        return this.getLanguageName();
    }


    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The seven fields go out in declared order, and the Parcel constructor reads them back in
        // that same order. Null fields are written and read back as null by Parcel's string
        // methods.
        dest.writeString(this.LanguageID);
        dest.writeString(this.LanguageIdentifier);
        dest.writeString(this.LanguageName);
        dest.writeString(this.ModuleClientName);
        dest.writeString(this.TagName);
        dest.writeString(this.TabTitle);
        dest.writeString(this.GroupName);
    }

    public AppLanguage(Parcel in)
    {
        this.LanguageID = in.readString();
        this.LanguageIdentifier = in.readString();
        this.LanguageName = in.readString();
        this.ModuleClientName = in.readString();
        this.TagName = in.readString();
        this.TabTitle = in.readString();
        this.GroupName = in.readString();
    }

    /**
     * Rebuilds instances through the Parcel constructor. newArray only allocates an array of
     * nulls.
     */
    public static final Creator<AppLanguage> CREATOR = new Creator<AppLanguage>()
    {
        @Override
        public AppLanguage createFromParcel(Parcel source)
        {
            return new AppLanguage(source);
        }

        @Override
        public AppLanguage[] newArray(int size)
        {
            return new AppLanguage[size];
        }
    };
}
