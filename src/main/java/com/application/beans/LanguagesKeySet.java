package com.application.beans;

import android.text.TextUtils;

import com.application.utils.ApplicationLoader;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class LanguagesKeySet {
    private static final String TAG = LanguagesKeySet.class.getSimpleName();
    private static LanguagesKeySet languagesKeySetInstance = null;

    /**
     * Creates the instance on first call and fills it from the stored languages JSON. Later calls
     * reload only while isSet() returns false.
     */
    public static LanguagesKeySet getInstance() {
        if (languagesKeySetInstance == null) {
            languagesKeySetInstance = new LanguagesKeySet();
            String lankeyset = ApplicationLoader.getInstance().getPreferences().getLanguagesJson();
            // Strings of two characters or fewer, such as "{}", are skipped, so the instance is
            // returned without dataSetter being called.
            if(!TextUtils.isEmpty(lankeyset) && lankeyset.length() > 2){
                // The top-level JSON must be an object, or Gson's getAsJsonObject throws.
                JsonObject response = JsonParser.parseString( lankeyset).getAsJsonObject();
                JsonObject data = new JsonObject();
                // A missing, null or non-object "data" leaves an empty object, so dataSetter
                // always receives a non-null value.
                if (response.has("data") && !response.get("data").isJsonNull() && response.get("data").isJsonObject()) {
                    data = response.get("data").getAsJsonObject();
                }
                languagesKeySetInstance.dataSetter(data);
            }
        } else {
            if (!languagesKeySetInstance.isSet()) {
                JsonObject response = JsonParser.parseString( ApplicationLoader.getInstance().getPreferences().getLanguagesJson()).getAsJsonObject();
                JsonObject data = new JsonObject();
                if (response.has("data") && !response.get("data").isJsonNull() && response.get("data").isJsonObject()) {
                    data = response.get("data").getAsJsonObject();
                }
                languagesKeySetInstance.dataSetter(data);
            }
        }

        return languagesKeySetInstance;
    }

    private boolean IsSet = false;
    private String app_view_your_stats;
    private String app_welcome_to_birthdays;
    private String app_welcome_to_work_anniversary;
    private String app_when_you_recieve_birthdays_they_will_show_up_here;
    private String app_when_you_recieve_work_anniversary_they_will_show_up_here;
    private String app_when_someone_will_congratulate_you_you_will_see_it_here;
    private String app_when_someone_will_message_you_you_will_see_it_here;
    private String app_we_are_unable_to_find_the_data_you_are_looking_for;
    private String app_your_seat_has_been_booked_for_this_conference;
    private String app_your_seat_has_been_released_from_this_conference;
    private String app_welcome;
    private String app_wish;
    private String app_welcome_to;
    private String app_within_24_hrs;
    private String app_wishes;
    private String app_wrong_question;
    private String app_wednesday;
    private String app_welcome_desc;
    private String app_wait;
    private String app_whoops;
    private String app_yes;
    private String app_you_sure_to_report_this_comment_as_abuse;
    private String app_your_response_has_been_saved;
    private String app_your_score;
    private String app_you_are_all_caught_up;

    /**
     * Returns the field as is, with no creation or loading, so this can be null.
     */
    public static LanguagesKeySet getLanguagesKeySetInstance() {
        return languagesKeySetInstance;
    }

    /**
     * A replacement is returned by getInstance and reloaded there only when its isSet() is false.
     */
    public static void setLanguagesKeySetInstance(LanguagesKeySet languagesKeySetInstance) {
        LanguagesKeySet.languagesKeySetInstance = languagesKeySetInstance;
    }

}
