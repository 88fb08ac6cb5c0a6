/*
 * Parses a tab title and its per-language entries from a Gson JsonObject into a title string and a
 * list of AppLanguage objects. dataSetter reads the title and passes the Languages array to
 * setLanguages as JSON text. setLanguages parses that text again and builds one AppLanguage per
 * element. Exceptions in dataSetter go to FirestoreLogger, while those in setLanguages are only
 * printed.
 */
package com.application.beans;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

import unnamed.FirestoreLogger;

/**
 * Purpose: Tab titles and their languages.
 */
public class TabTitles {

    /**
     * Tag passed to FirestoreLogger when dataSetter fails.
     */
    private final String TAG = TabTitles.class.getSimpleName();


    private String TabTitle;
    /**
     * Only ever cleared and refilled by setLanguages, never reassigned, so a list obtained from
     * getLanguages sees later updates.
     */
    private ArrayList<AppLanguage> Languages = new ArrayList<>();

    /**
     * Creates a new instance of TabTitles.
     */
    public TabTitles() {
        // Default constructor
    }


    /**
     * Method is used to set the values from the given JSON object.
     *
     * @param jsonObject JsonObject
     */
    public void dataSetter(JsonObject jsonObject) {
        try {
            if (jsonObject.has("TabTitle") && !jsonObject.get("TabTitle").isJsonNull()) {
                setTabTitle(jsonObject.get("TabTitle").getAsString());
            }
            if (jsonObject.has("Languages") && !jsonObject.get("Languages").isJsonNull() && jsonObject.get("Languages").isJsonArray()) {
                // The array is turned back into text because setLanguages accepts a string.
                setLanguages(jsonObject.get("Languages").getAsJsonArray().toString());
            }

        } catch (Exception pE) {
            FirestoreLogger.logException(TAG, pE);
        }
    }

    public ArrayList<AppLanguage> getLanguages() {
        return Languages;
    }

    public String getTabTitle() {
        return TabTitle;
    }

    /**
     * Null or empty text is treated as "[]", which empties the list. Invalid JSON or a non-array
     * throws before the clear and leaves the old list intact. An element that is not an object
     * stops the loop partway and keeps the entries added before it.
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

    public void setTabTitle(String tabTitle) {
        TabTitle = tabTitle;
    }
}
