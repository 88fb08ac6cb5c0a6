package com.application.beans;

import android.text.TextUtils;

import com.application.utils.ApplicationLoader;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import unnamed.FirestoreLogger;

public class LanguagesKeySet {
    private static final String TAG = LanguagesKeySet.class.getSimpleName();
    private static LanguagesKeySet languagesKeySetInstance = null;

    /**
     * Creates the instance on first call and fills it from the stored languages JSON. Later calls
     * reload only while isSet() returns false and the stored JSON is not empty.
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
            if (!languagesKeySetInstance.isSet() && !TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getLanguagesJson())) {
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

    /**
     * The capital A matches the key read for this field. A key spelled "app_welcome_description"
     * would not fill it. It is also separate from app_welcome_desc, which has its own key.
     */
    private String App_welcome_description;

    private String app_Access_Denied;

    /**
     * Filled from the key "app_Access_Request_?". The field name drops the "_?", which a Java
     * identifier cannot hold.
     */
    private String app_Access_Request;

    private String app_CLEAR;

    /**
     * Filled from the key that ends in "?". The field name leaves the question mark out.
     */
    private String app_Do_you_want_to_send_access_request_to_admin;

    /**
     * The capital P is shared with the key. This field is independent of the capital-S "to_Submit"
     * and lowercase "to_submit" keys.
     */
    private String app_Please_fill_the_following_fields_to_Save_and_Draft;

    private String app_The_admin_will_get_in_touch_with_you;

    private String app_a_moment_ago;

    private String app_accepted;

    private String app_account_deletion_warning;

    private String app_additional_info;

    private String app_alert_no;

    private String app_alert_yes;

    private String app_anniversary;

    private String app_announcement_by;

    private String app_announcement_comments;

    private String app_announcement_please_enter_comment;

    private String app_announcement_view_more_comments;

    private String app_anytime;

    private String app_apply_filter;

    private String app_approved;

    private String app_april;

    private String app_are_you_sure_want_to_delete_your_account;

    private String app_are_you_sure_you_want_to_decline_this_event;

    private String app_assigned;

    private String app_assigned_by;

    private String app_attach;

    private String app_audio;

    /**
     * Only the message text is held here. This class stores no size limit and checks no file.
     */
    private String app_audio_size_exceeds;

    private String app_august;

    private String app_avg_time;

    private String app_award_award_date;

    private String app_award_awardee;

    private String app_award_be_the_first_one_to_congratulate;

    private String app_award_cancel;

    private String app_award_congratulated;

    private String app_award_dialog_please_select_message;

    private String app_award_messages;

    private String app_award_person_congratulated;

    private String app_award_select_message;

    private String app_award_submit;

    private String app_award_view_list_of_people_who_congratulated;

    private String app_award_wishes;

    private String app_award_you_just_congratulated;

    private String app_award_your_message_has_been_sent;

    private String app_awards_desc;

    private String app_back;

    /**
     * The numbers in this name are part of the key text only. This class holds no day range and
     * computes none.
     */
    private String app_between_2_5_days;

    private String app_beyond_5_days;

    private String app_birthday;

    private String app_birthday_empty_message;

    private String app_birthday_empty_title;

    private String app_birthday_hope;

    private String app_birthday_hoped;

    private String app_birthday_message;

    private String app_birthday_messaged;

    private String app_birthday_welcome_to_messages;

    private String app_birthday_welcome_to_wishes;

    private String app_birthday_when_someone_will_message_you_will_see_it_here;

    private String app_birthday_when_someone_will_wish_you_will_see_it_here;

    private String app_birthdays_cancel;

    private String app_birthdays_god_bless_you;

    private String app_birthdays_happy_birthday;

    private String app_birthdays_message;

    private String app_birthdays_send;

    private String app_birthdays_send_your_message;

    private String app_birthdays_view_wishes;

    private String app_birthdays_wish;

    private String app_birthdays_wished;

    private String app_birthdays_your_message_have_been_sent;

    private String app_birthdays_your_wishes_have_been_sent;

    private String app_build_version;

    private String app_by;

    private String app_camera;

    private String app_cancel;

    private String app_capture;

    private String app_certificate_received_on;

    private String app_certificate_share;

    private String app_certified;

    private String app_check_your_internet_connection;

    private String app_choose_the_module;

    private String app_click_on_unlock_button_to_send_access_request_to_admin;

    private String app_close;

    private String app_closed_ticket;

    /**
     * button1 and button2 are linked only by the digit in their keys. Each is read on its own, so
     * one can be "" while the other holds text.
     */
    private String app_coaching_button1;

    private String app_coaching_button2;

    private String app_coaching_label;

    private String app_completed;

    private String app_confirm;

    private String app_congratulate;

    private String app_congratulated;

    /**
     * Filled from a long key that begins "app_Detail_of_the_contact_select", not from a key named
     * app_contact_warning.
     */
    private String app_contact_warning;

    private String app_content_is_expired;

    private String app_continue_courses;

    private String app_country_team_stats;

    private String app_course_answer_all_questions_to_continue;

    private String app_course_answers_right;

    private String app_course_attempt;

    private String app_course_by;

    private String app_course_complete;

    private String app_course_correct_answer_is;

    private String app_course_description;

    private String app_course_dialog_attempt_limit_reached;

    private String app_course_dialog_clear_quiz;

    private String app_course_dialog_clear_quiz_with_certificate;

    private String app_course_dialog_complete_pending_items;

    private String app_course_dialog_complete_quiz_first;

    private String app_course_dialog_completed_course;

    private String app_course_dialog_completed_course_with_certificate;

    private String app_course_dialog_completed_quiz;

    private String app_course_dialog_congo_title;

    private String app_course_dialog_failed_title;

    private String app_course_dialog_feedback_already_attempted;

    private String app_course_dialog_not_clear_quiz;

    private String app_course_dialog_not_clear_quiz_exhausted_attempts;

    private String app_course_done;

    /**
     * Separate from app_course_done. The trailing underscore belongs to the JSON key.
     */
    private String app_course_done_;

    private String app_course_find_out_which_questions_you_answered_incorrect;

    private String app_course_minutes;

    private String app_course_next;

    private String app_course_please_answer_all_questions_to_continue;

    private String app_course_please_read_all_the_attachment_first;

    private String app_course_please_wait_while_we_submit;

    private String app_course_points;

    private String app_course_previous;

    private String app_course_quiz_already_attempted;

    private String app_course_retake_quiz;

    private String app_course_score;

    private String app_course_seconds;

    private String app_course_start_feedback;

    private String app_course_submit;

    /**
     * Separate from the two "time_limit_for_quiz_is_up" keys. All three are read independently.
     */
    private String app_course_timesup;

    private String app_december;

    /**
     * Reads the localized strings from the given JSON object. A missing key sets the field to an
     * empty string; a key with a JSON null value leaves the field unchanged.
     */
    public void dataSetter(JsonObject jsonObject) {
        // This log call sits outside the try. A null jsonObject throws NullPointerException to the
        // caller here, before IsSet or any field changes. toString renders the whole object, so
        // the logged text grows with every key sent.
        FirestoreLogger.logDebug(TAG, jsonObject.toString());
        // Every key below is read inside this one try. The first value that getAsString cannot
        // turn into a string ends the whole method. Keys read before it keep their new values, and
        // every key after it keeps whatever it held before the call, even a key missing from the
        // object. The order of the blocks therefore decides which fields a bad value leaves stale.
        try {
            // IsSet is raised before any key is read. If a later key throws, the catch returns
            // normally with IsSet already true. So IsSet being true does not mean every key below
            // was read.
            IsSet = true;
            // has() is true for a key that is present with a JSON null value. Such a null passes
            // this test and is stopped by the isJsonNull check, which leaves the field untouched.
            // Only a key missing from the object reaches the else branch. Every block in this
            // method has this shape. Both checks are needed, because getAsString on JsonNull
            // throws and would end the method for all later keys.
            if (jsonObject.has("App_welcome_description")) {
                if (!jsonObject.get("App_welcome_description").isJsonNull()) {
                    // getAsString also takes non-string values. A JSON number or boolean is stored
                    // as its text, so 12 becomes "12" and true becomes "true", and a one-element
                    // array yields that element's text. A JSON object, or an array with zero or
                    // several elements, throws instead and stops the remaining keys.
                    App_welcome_description = jsonObject.get("App_welcome_description").getAsString();
                }
            } else {
                // An absent key always resets its field to "", even if an earlier call stored text
                // there. Loading a smaller object into the same instance blanks every key it
                // leaves out, while a key sent as JSON null keeps the old text.
                App_welcome_description = "";
            }
            // This relative-time string is read apart from the app_event_ relative-time keys such
            // as app_event_just_now. None of them fills in for another when absent.
            if (jsonObject.has("app_a_moment_ago")) {
                if (!jsonObject.get("app_a_moment_ago").isJsonNull()) {
                    app_a_moment_ago = jsonObject.get("app_a_moment_ago").getAsString();
                }
            } else {
                app_a_moment_ago = "";
            }
            // app_alert_no and app_alert_yes are separate from app_no and app_yes read later. An
            // absent alert key becomes "" rather than taking the plain value.
            if (jsonObject.has("app_alert_no")) {
                if (!jsonObject.get("app_alert_no").isJsonNull()) {
                    app_alert_no = jsonObject.get("app_alert_no").getAsString();
                }
            } else {
                app_alert_no = "";
            }
            if (jsonObject.has("app_alert_yes")) {
                if (!jsonObject.get("app_alert_yes").isJsonNull()) {
                    app_alert_yes = jsonObject.get("app_alert_yes").getAsString();
                }
            } else {
                app_alert_yes = "";
            }
            // Several modules carry their own "by" key: app_announcement_by, app_by,
            // app_course_by, app_event_by, app_question_bank_by, app_recruitment_by and
            // app_survey_by. Each is a separate field, and an absent one becomes "" without
            // falling back to app_by.
            if (jsonObject.has("app_announcement_by")) {
                if (!jsonObject.get("app_announcement_by").isJsonNull()) {
                    app_announcement_by = jsonObject.get("app_announcement_by").getAsString();
                }
            } else {
                app_announcement_by = "";
            }
            if (jsonObject.has("app_announcement_comments")) {
                if (!jsonObject.get("app_announcement_comments").isJsonNull()) {
                    app_announcement_comments = jsonObject.get("app_announcement_comments").getAsString();
                }
            } else {
                app_announcement_comments = "";
            }
            if (jsonObject.has("app_announcement_please_enter_comment")) {
                if (!jsonObject.get("app_announcement_please_enter_comment").isJsonNull()) {
                    app_announcement_please_enter_comment = jsonObject.get("app_announcement_please_enter_comment").getAsString();
                }
            } else {
                app_announcement_please_enter_comment = "";
            }
            if (jsonObject.has("app_announcement_view_more_comments")) {
                if (!jsonObject.get("app_announcement_view_more_comments").isJsonNull()) {
                    app_announcement_view_more_comments = jsonObject.get("app_announcement_view_more_comments").getAsString();
                }
            } else {
                app_announcement_view_more_comments = "";
            }
            // Each status word (approved, pending, rejected, completed, in progress, submitted)
            // comes from its own key. This class maps no status codes to them.
            if (jsonObject.has("app_approved")) {
                if (!jsonObject.get("app_approved").isJsonNull()) {
                    app_approved = jsonObject.get("app_approved").getAsString();
                }
            } else {
                app_approved = "";
            }
            // app_assigned and app_assigned_by are whole, separate keys. Reading one does not
            // consume or affect the other.
            if (jsonObject.has("app_assigned")) {
                if (!jsonObject.get("app_assigned").isJsonNull()) {
                    app_assigned = jsonObject.get("app_assigned").getAsString();
                }
            } else {
                app_assigned = "";
            }
            if (jsonObject.has("app_assigned_by")) {
                if (!jsonObject.get("app_assigned_by").isJsonNull()) {
                    app_assigned_by = jsonObject.get("app_assigned_by").getAsString();
                }
            } else {
                app_assigned_by = "";
            }
            // app_audio, app_image, app_video and app_documents are plain labels read like every
            // other key. Nothing here relates them to file types.
            if (jsonObject.has("app_audio")) {
                if (!jsonObject.get("app_audio").isJsonNull()) {
                    app_audio = jsonObject.get("app_audio").getAsString();
                }
            } else {
                app_audio = "";
            }
            // The award keys keep their own cancel and submit strings. app_award_cancel does not
            // fall back to app_cancel when absent.
            if (jsonObject.has("app_award_award_date")) {
                if (!jsonObject.get("app_award_award_date").isJsonNull()) {
                    app_award_award_date = jsonObject.get("app_award_award_date").getAsString();
                }
            } else {
                app_award_award_date = "";
            }
            if (jsonObject.has("app_award_awardee")) {
                if (!jsonObject.get("app_award_awardee").isJsonNull()) {
                    app_award_awardee = jsonObject.get("app_award_awardee").getAsString();
                }
            } else {
                app_award_awardee = "";
            }
            // Long keys like this must match the server key character for character, underscores
            // included. A single difference makes has() false and clears the field to "".
            if (jsonObject.has("app_award_be_the_first_one_to_congratulate")) {
                if (!jsonObject.get("app_award_be_the_first_one_to_congratulate").isJsonNull()) {
                    app_award_be_the_first_one_to_congratulate = jsonObject.get("app_award_be_the_first_one_to_congratulate").getAsString();
                }
            } else {
                app_award_be_the_first_one_to_congratulate = "";
            }
            if (jsonObject.has("app_award_cancel")) {
                if (!jsonObject.get("app_award_cancel").isJsonNull()) {
                    app_award_cancel = jsonObject.get("app_award_cancel").getAsString();
                }
            } else {
                app_award_cancel = "";
            }
            // app_award_congratulated is separate from the plain app_congratulated read near the
            // end. Both are always looked up.
            if (jsonObject.has("app_award_congratulated")) {
                if (!jsonObject.get("app_award_congratulated").isJsonNull()) {
                    app_award_congratulated = jsonObject.get("app_award_congratulated").getAsString();
                }
            } else {
                app_award_congratulated = "";
            }
            if (jsonObject.has("app_award_dialog_please_select_message")) {
                if (!jsonObject.get("app_award_dialog_please_select_message").isJsonNull()) {
                    app_award_dialog_please_select_message = jsonObject.get("app_award_dialog_please_select_message").getAsString();
                }
            } else {
                app_award_dialog_please_select_message = "";
            }
            if (jsonObject.has("app_award_messages")) {
                if (!jsonObject.get("app_award_messages").isJsonNull()) {
                    app_award_messages = jsonObject.get("app_award_messages").getAsString();
                }
            } else {
                app_award_messages = "";
            }
            if (jsonObject.has("app_award_person_congratulated")) {
                if (!jsonObject.get("app_award_person_congratulated").isJsonNull()) {
                    app_award_person_congratulated = jsonObject.get("app_award_person_congratulated").getAsString();
                }
            } else {
                app_award_person_congratulated = "";
            }
            // Three separate keys carry select-message text: app_award_select_message,
            // app_award_dialog_please_select_message and app_please_select_message. No one of them
            // stands in for another.
            if (jsonObject.has("app_award_select_message")) {
                if (!jsonObject.get("app_award_select_message").isJsonNull()) {
                    app_award_select_message = jsonObject.get("app_award_select_message").getAsString();
                }
            } else {
                app_award_select_message = "";
            }
            if (jsonObject.has("app_award_submit")) {
                if (!jsonObject.get("app_award_submit").isJsonNull()) {
                    app_award_submit = jsonObject.get("app_award_submit").getAsString();
                }
            } else {
                app_award_submit = "";
            }
            if (jsonObject.has("app_award_view_list_of_people_who_congratulated")) {
                if (!jsonObject.get("app_award_view_list_of_people_who_congratulated").isJsonNull()) {
                    app_award_view_list_of_people_who_congratulated = jsonObject.get("app_award_view_list_of_people_who_congratulated").getAsString();
                }
            } else {
                app_award_view_list_of_people_who_congratulated = "";
            }
            if (jsonObject.has("app_award_wishes")) {
                if (!jsonObject.get("app_award_wishes").isJsonNull()) {
                    app_award_wishes = jsonObject.get("app_award_wishes").getAsString();
                }
            } else {
                app_award_wishes = "";
            }
            if (jsonObject.has("app_award_you_just_congratulated")) {
                if (!jsonObject.get("app_award_you_just_congratulated").isJsonNull()) {
                    app_award_you_just_congratulated = jsonObject.get("app_award_you_just_congratulated").getAsString();
                }
            } else {
                app_award_you_just_congratulated = "";
            }
            if (jsonObject.has("app_award_your_message_has_been_sent")) {
                if (!jsonObject.get("app_award_your_message_has_been_sent").isJsonNull()) {
                    app_award_your_message_has_been_sent = jsonObject.get("app_award_your_message_has_been_sent").getAsString();
                }
            } else {
                app_award_your_message_has_been_sent = "";
            }
            // The plural "app_awards_" prefix differs from the "app_award_" keys above. This is a
            // separate member.
            if (jsonObject.has("app_awards_desc")) {
                if (!jsonObject.get("app_awards_desc").isJsonNull()) {
                    app_awards_desc = jsonObject.get("app_awards_desc").getAsString();
                }
            } else {
                app_awards_desc = "";
            }
            if (jsonObject.has("app_back")) {
                if (!jsonObject.get("app_back").isJsonNull()) {
                    app_back = jsonObject.get("app_back").getAsString();
                }
            } else {
                app_back = "";
            }
            // The empty-state title and message for birthdays are separate from the generic
            // empty-section keys read later. An absent one becomes "" even when a generic one is
            // present.
            if (jsonObject.has("app_birthday_empty_message")) {
                if (!jsonObject.get("app_birthday_empty_message").isJsonNull()) {
                    app_birthday_empty_message = jsonObject.get("app_birthday_empty_message").getAsString();
                }
            } else {
                app_birthday_empty_message = "";
            }
            if (jsonObject.has("app_birthday_empty_title")) {
                if (!jsonObject.get("app_birthday_empty_title").isJsonNull()) {
                    app_birthday_empty_title = jsonObject.get("app_birthday_empty_title").getAsString();
                }
            } else {
                app_birthday_empty_title = "";
            }
            // Base and past forms are distinct keys: hope and hoped, message and messaged, wish
            // and wished. This class derives neither form from the other.
            if (jsonObject.has("app_birthday_hope")) {
                if (!jsonObject.get("app_birthday_hope").isJsonNull()) {
                    app_birthday_hope = jsonObject.get("app_birthday_hope").getAsString();
                }
            } else {
                app_birthday_hope = "";
            }
            if (jsonObject.has("app_birthday_hoped")) {
                if (!jsonObject.get("app_birthday_hoped").isJsonNull()) {
                    app_birthday_hoped = jsonObject.get("app_birthday_hoped").getAsString();
                }
            } else {
                app_birthday_hoped = "";
            }
            if (jsonObject.has("app_birthday_message")) {
                if (!jsonObject.get("app_birthday_message").isJsonNull()) {
                    app_birthday_message = jsonObject.get("app_birthday_message").getAsString();
                }
            } else {
                app_birthday_message = "";
            }
            if (jsonObject.has("app_birthday_messaged")) {
                if (!jsonObject.get("app_birthday_messaged").isJsonNull()) {
                    app_birthday_messaged = jsonObject.get("app_birthday_messaged").getAsString();
                }
            } else {
                app_birthday_messaged = "";
            }
            if (jsonObject.has("app_birthday_welcome_to_messages")) {
                if (!jsonObject.get("app_birthday_welcome_to_messages").isJsonNull()) {
                    app_birthday_welcome_to_messages = jsonObject.get("app_birthday_welcome_to_messages").getAsString();
                }
            } else {
                app_birthday_welcome_to_messages = "";
            }
            if (jsonObject.has("app_birthday_welcome_to_wishes")) {
                if (!jsonObject.get("app_birthday_welcome_to_wishes").isJsonNull()) {
                    app_birthday_welcome_to_wishes = jsonObject.get("app_birthday_welcome_to_wishes").getAsString();
                }
            } else {
                app_birthday_welcome_to_wishes = "";
            }

            // This key and the next differ only in "message" against "wish". Renaming either key
            // string must be matched on the server, or the field drops to "".
            if (jsonObject.has("app_birthday_when_someone_will_message_you_will_see_it_here")) {
                if (!jsonObject.get("app_birthday_when_someone_will_message_you_will_see_it_here").isJsonNull()) {
                    app_birthday_when_someone_will_message_you_will_see_it_here = jsonObject.get("app_birthday_when_someone_will_message_you_will_see_it_here").getAsString();
                }
            } else {
                app_birthday_when_someone_will_message_you_will_see_it_here = "";
            }

            if (jsonObject.has("app_birthday_when_someone_will_wish_you_will_see_it_here")) {
                if (!jsonObject.get("app_birthday_when_someone_will_wish_you_will_see_it_here").isJsonNull()) {
                    app_birthday_when_someone_will_wish_you_will_see_it_here = jsonObject.get("app_birthday_when_someone_will_wish_you_will_see_it_here").getAsString();
                }
            } else {
                app_birthday_when_someone_will_wish_you_will_see_it_here = "";
            }
            // The "app_birthdays_" (plural) keys are distinct from the "app_birthday_" keys above.
            // app_birthdays_message and app_birthday_message, for example, are two separate
            // fields.
            if (jsonObject.has("app_birthdays_cancel")) {
                if (!jsonObject.get("app_birthdays_cancel").isJsonNull()) {
                    app_birthdays_cancel = jsonObject.get("app_birthdays_cancel").getAsString();
                }
            } else {
                app_birthdays_cancel = "";
            }
            if (jsonObject.has("app_birthdays_god_bless_you")) {
                if (!jsonObject.get("app_birthdays_god_bless_you").isJsonNull()) {
                    app_birthdays_god_bless_you = jsonObject.get("app_birthdays_god_bless_you").getAsString();
                }
            } else {
                app_birthdays_god_bless_you = "";
            }
            if (jsonObject.has("app_birthdays_happy_birthday")) {
                if (!jsonObject.get("app_birthdays_happy_birthday").isJsonNull()) {
                    app_birthdays_happy_birthday = jsonObject.get("app_birthdays_happy_birthday").getAsString();
                }
            } else {
                app_birthdays_happy_birthday = "";
            }
            if (jsonObject.has("app_birthdays_message")) {
                if (!jsonObject.get("app_birthdays_message").isJsonNull()) {
                    app_birthdays_message = jsonObject.get("app_birthdays_message").getAsString();
                }
            } else {
                app_birthdays_message = "";
            }
            if (jsonObject.has("app_birthdays_send")) {
                if (!jsonObject.get("app_birthdays_send").isJsonNull()) {
                    app_birthdays_send = jsonObject.get("app_birthdays_send").getAsString();
                }
            } else {
                app_birthdays_send = "";
            }
            if (jsonObject.has("app_birthdays_send_your_message")) {
                if (!jsonObject.get("app_birthdays_send_your_message").isJsonNull()) {
                    app_birthdays_send_your_message = jsonObject.get("app_birthdays_send_your_message").getAsString();
                }
            } else {
                app_birthdays_send_your_message = "";
            }
            // Separate from the plain app_view_wishes read later. An absent one does not borrow
            // the other's text.
            if (jsonObject.has("app_birthdays_view_wishes")) {
                if (!jsonObject.get("app_birthdays_view_wishes").isJsonNull()) {
                    app_birthdays_view_wishes = jsonObject.get("app_birthdays_view_wishes").getAsString();
                }
            } else {
                app_birthdays_view_wishes = "";
            }
            if (jsonObject.has("app_birthdays_wish")) {
                if (!jsonObject.get("app_birthdays_wish").isJsonNull()) {
                    app_birthdays_wish = jsonObject.get("app_birthdays_wish").getAsString();
                }
            } else {
                app_birthdays_wish = "";
            }
            if (jsonObject.has("app_birthdays_wished")) {
                if (!jsonObject.get("app_birthdays_wished").isJsonNull()) {
                    app_birthdays_wished = jsonObject.get("app_birthdays_wished").getAsString();
                }
            } else {
                app_birthdays_wished = "";
            }
            if (jsonObject.has("app_birthdays_your_message_have_been_sent")) {
                if (!jsonObject.get("app_birthdays_your_message_have_been_sent").isJsonNull()) {
                    app_birthdays_your_message_have_been_sent = jsonObject.get("app_birthdays_your_message_have_been_sent").getAsString();
                }
            } else {
                app_birthdays_your_message_have_been_sent = "";
            }
            if (jsonObject.has("app_birthdays_your_wishes_have_been_sent")) {
                if (!jsonObject.get("app_birthdays_your_wishes_have_been_sent").isJsonNull()) {
                    app_birthdays_your_wishes_have_been_sent = jsonObject.get("app_birthdays_your_wishes_have_been_sent").getAsString();
                }
            } else {
                app_birthdays_your_wishes_have_been_sent = "";
            }
            // Read as text like every other key. A numeric JSON value keeps its written form, so
            // 12 becomes "12". Nothing here parses or compares it.
            if (jsonObject.has("app_build_version")) {
                if (!jsonObject.get("app_build_version").isJsonNull()) {
                    app_build_version = jsonObject.get("app_build_version").getAsString();
                }
            } else {
                app_build_version = "";
            }
            // app_by is the plain variant. The module-specific "by" keys never read it as a
            // fallback.
            if (jsonObject.has("app_by")) {
                if (!jsonObject.get("app_by").isJsonNull()) {
                    app_by = jsonObject.get("app_by").getAsString();
                }
            } else {
                app_by = "";
            }
            // app_cancel is the generic cancel label. The award, birthdays, discussion forum and
            // recruitment cancel keys are read separately and do not default to it.
            if (jsonObject.has("app_cancel")) {
                if (!jsonObject.get("app_cancel").isJsonNull()) {
                    app_cancel = jsonObject.get("app_cancel").getAsString();
                }
            } else {
                app_cancel = "";
            }
            // The certificate keys are text only. This class holds no certificate data.
            if (jsonObject.has("app_certificate_received_on")) {
                if (!jsonObject.get("app_certificate_received_on").isJsonNull()) {
                    app_certificate_received_on = jsonObject.get("app_certificate_received_on").getAsString();
                }
            } else {
                app_certificate_received_on = "";
            }
            if (jsonObject.has("app_certificate_share")) {
                if (!jsonObject.get("app_certificate_share").isJsonNull()) {
                    app_certificate_share = jsonObject.get("app_certificate_share").getAsString();
                }
            } else {
                app_certificate_share = "";
            }
            // Separate from app_no_internet_connection, read much later. Both keys are always
            // looked up.
            if (jsonObject.has("app_check_your_internet_connection")) {
                if (!jsonObject.get("app_check_your_internet_connection").isJsonNull()) {
                    app_check_your_internet_connection = jsonObject.get("app_check_your_internet_connection").getAsString();
                }
            } else {
                app_check_your_internet_connection = "";
            }
            if (jsonObject.has("app_coaching_button1")) {
                if (!jsonObject.get("app_coaching_button1").isJsonNull()) {
                    app_coaching_button1 = jsonObject.get("app_coaching_button1").getAsString();
                }
            } else {
                app_coaching_button1 = "";
            }
            if (jsonObject.has("app_coaching_button2")) {
                if (!jsonObject.get("app_coaching_button2").isJsonNull()) {
                    app_coaching_button2 = jsonObject.get("app_coaching_button2").getAsString();
                }
            } else {
                app_coaching_button2 = "";
            }
            if (jsonObject.has("app_coaching_label")) {
                if (!jsonObject.get("app_coaching_label").isJsonNull()) {
                    app_coaching_label = jsonObject.get("app_coaching_label").getAsString();
                }
            } else {
                app_coaching_label = "";
            }
            // app_completed, app_course_complete and app_todo_completed_tasks are three different
            // keys, each with its own field.
            if (jsonObject.has("app_completed")) {
                if (!jsonObject.get("app_completed").isJsonNull()) {
                    app_completed = jsonObject.get("app_completed").getAsString();
                }
            } else {
                app_completed = "";
            }
            if (jsonObject.has("app_confirm")) {
                if (!jsonObject.get("app_confirm").isJsonNull()) {
                    app_confirm = jsonObject.get("app_confirm").getAsString();
                }
            } else {
                app_confirm = "";
            }
            // Separate from app_event_expired. Each expiry message has its own key.
            if (jsonObject.has("app_content_is_expired")) {
                if (!jsonObject.get("app_content_is_expired").isJsonNull()) {
                    app_content_is_expired = jsonObject.get("app_content_is_expired").getAsString();
                }
            } else {
                app_content_is_expired = "";
            }
            // app_country_team_stats, app_my_team_stats and app_dashboard_view_team_stats are
            // distinct keys, each filled on its own.
            if (jsonObject.has("app_country_team_stats")) {
                if (!jsonObject.get("app_country_team_stats").isJsonNull()) {
                    app_country_team_stats = jsonObject.get("app_country_team_stats").getAsString();
                }
            } else {
                app_country_team_stats = "";
            }
            // This key and app_course_please_answer_all_questions_to_continue are both read. The
            // question bank and survey carry their own "please answer all" keys as well, and none
            // defaults to another.
            if (jsonObject.has("app_course_answer_all_questions_to_continue")) {
                if (!jsonObject.get("app_course_answer_all_questions_to_continue").isJsonNull()) {
                    app_course_answer_all_questions_to_continue = jsonObject.get("app_course_answer_all_questions_to_continue").getAsString();
                }
            } else {
                app_course_answer_all_questions_to_continue = "";
            }
            // The course and question bank each have their own "answers right", "attempt", "done",
            // "next", "previous", "points" and "submit" keys. They are never merged.
            if (jsonObject.has("app_course_answers_right")) {
                if (!jsonObject.get("app_course_answers_right").isJsonNull()) {
                    app_course_answers_right = jsonObject.get("app_course_answers_right").getAsString();
                }
            } else {
                app_course_answers_right = "";
            }
            if (jsonObject.has("app_course_attempt")) {
                if (!jsonObject.get("app_course_attempt").isJsonNull()) {
                    app_course_attempt = jsonObject.get("app_course_attempt").getAsString();
                }
            } else {
                app_course_attempt = "";
            }
            if (jsonObject.has("app_course_by")) {
                if (!jsonObject.get("app_course_by").isJsonNull()) {
                    app_course_by = jsonObject.get("app_course_by").getAsString();
                }
            } else {
                app_course_by = "";
            }
            if (jsonObject.has("app_course_complete")) {
                if (!jsonObject.get("app_course_complete").isJsonNull()) {
                    app_course_complete = jsonObject.get("app_course_complete").getAsString();
                }
            } else {
                app_course_complete = "";
            }
            if (jsonObject.has("app_course_correct_answer_is")) {
                if (!jsonObject.get("app_course_correct_answer_is").isJsonNull()) {
                    app_course_correct_answer_is = jsonObject.get("app_course_correct_answer_is").getAsString();
                }
            } else {
                app_course_correct_answer_is = "";
            }
            // The plain and "with_certificate" dialog keys are read as separate fields. This class
            // does not choose between them.
            if (jsonObject.has("app_course_dialog_attempt_limit_reached")) {
                if (!jsonObject.get("app_course_dialog_attempt_limit_reached").isJsonNull()) {
                    app_course_dialog_attempt_limit_reached = jsonObject.get("app_course_dialog_attempt_limit_reached").getAsString();
                }
            } else {
                app_course_dialog_attempt_limit_reached = "";
            }
            if (jsonObject.has("app_course_dialog_clear_quiz")) {
                if (!jsonObject.get("app_course_dialog_clear_quiz").isJsonNull()) {
                    app_course_dialog_clear_quiz = jsonObject.get("app_course_dialog_clear_quiz").getAsString();
                }
            } else {
                // When this key is absent, the field becomes "" even if the "_with_certificate"
                // key is present.
                app_course_dialog_clear_quiz = "";
            }
            if (jsonObject.has("app_course_dialog_clear_quiz_with_certificate")) {
                if (!jsonObject.get("app_course_dialog_clear_quiz_with_certificate").isJsonNull()) {
                    app_course_dialog_clear_quiz_with_certificate = jsonObject.get("app_course_dialog_clear_quiz_with_certificate").getAsString();
                }
            } else {
                app_course_dialog_clear_quiz_with_certificate = "";
            }
            if (jsonObject.has("app_course_dialog_complete_pending_items")) {
                if (!jsonObject.get("app_course_dialog_complete_pending_items").isJsonNull()) {
                    app_course_dialog_complete_pending_items = jsonObject.get("app_course_dialog_complete_pending_items").getAsString();
                }
            } else {
                app_course_dialog_complete_pending_items = "";
            }
            if (jsonObject.has("app_course_dialog_complete_quiz_first")) {
                if (!jsonObject.get("app_course_dialog_complete_quiz_first").isJsonNull()) {
                    app_course_dialog_complete_quiz_first = jsonObject.get("app_course_dialog_complete_quiz_first").getAsString();
                }
            } else {
                app_course_dialog_complete_quiz_first = "";
            }
            if (jsonObject.has("app_course_dialog_completed_course")) {
                if (!jsonObject.get("app_course_dialog_completed_course").isJsonNull()) {
                    app_course_dialog_completed_course = jsonObject.get("app_course_dialog_completed_course").getAsString();
                }
            } else {
                app_course_dialog_completed_course = "";
            }
            if (jsonObject.has("app_course_dialog_completed_course_with_certificate")) {
                if (!jsonObject.get("app_course_dialog_completed_course_with_certificate").isJsonNull()) {
                    app_course_dialog_completed_course_with_certificate = jsonObject.get("app_course_dialog_completed_course_with_certificate").getAsString();
                }
            } else {
                app_course_dialog_completed_course_with_certificate = "";
            }
            if (jsonObject.has("app_course_dialog_completed_quiz")) {
                if (!jsonObject.get("app_course_dialog_completed_quiz").isJsonNull()) {
                    app_course_dialog_completed_quiz = jsonObject.get("app_course_dialog_completed_quiz").getAsString();
                }
            } else {
                app_course_dialog_completed_quiz = "";
            }
            // The congratulation and failure titles are separate keys. Neither gets a default text
            // here beyond "".
            if (jsonObject.has("app_course_dialog_congo_title")) {
                if (!jsonObject.get("app_course_dialog_congo_title").isJsonNull()) {
                    app_course_dialog_congo_title = jsonObject.get("app_course_dialog_congo_title").getAsString();
                }
            } else {
                app_course_dialog_congo_title = "";
            }
            if (jsonObject.has("app_course_dialog_failed_title")) {
                if (!jsonObject.get("app_course_dialog_failed_title").isJsonNull()) {
                    app_course_dialog_failed_title = jsonObject.get("app_course_dialog_failed_title").getAsString();
                }
            } else {
                app_course_dialog_failed_title = "";
            }
            if (jsonObject.has("app_course_dialog_feedback_already_attempted")) {
                if (!jsonObject.get("app_course_dialog_feedback_already_attempted").isJsonNull()) {
                    app_course_dialog_feedback_already_attempted = jsonObject.get("app_course_dialog_feedback_already_attempted").getAsString();
                }
            } else {
                app_course_dialog_feedback_already_attempted = "";
            }
            if (jsonObject.has("app_course_dialog_not_clear_quiz")) {
                if (!jsonObject.get("app_course_dialog_not_clear_quiz").isJsonNull()) {
                    app_course_dialog_not_clear_quiz = jsonObject.get("app_course_dialog_not_clear_quiz").getAsString();
                }
            } else {
                app_course_dialog_not_clear_quiz = "";
            }
            if (jsonObject.has("app_course_dialog_not_clear_quiz_exhausted_attempts")) {
                if (!jsonObject.get("app_course_dialog_not_clear_quiz_exhausted_attempts").isJsonNull()) {
                    app_course_dialog_not_clear_quiz_exhausted_attempts = jsonObject.get("app_course_dialog_not_clear_quiz_exhausted_attempts").getAsString();
                }
            } else {
                app_course_dialog_not_clear_quiz_exhausted_attempts = "";
            }
            if (jsonObject.has("app_course_done")) {
                if (!jsonObject.get("app_course_done").isJsonNull()) {
                    app_course_done = jsonObject.get("app_course_done").getAsString();
                }
            } else {
                app_course_done = "";
            }
            // The trailing underscore is part of the key. app_course_done_ and app_course_done are
            // two members and two fields, each cleared to "" on its own when absent.
            if (jsonObject.has("app_course_done_")) {
                if (!jsonObject.get("app_course_done_").isJsonNull()) {
                    app_course_done_ = jsonObject.get("app_course_done_").getAsString();
                }
            } else {
                app_course_done_ = "";
            }
            if (jsonObject.has("app_course_find_out_which_questions_you_answered_incorrect")) {
                if (!jsonObject.get("app_course_find_out_which_questions_you_answered_incorrect").isJsonNull()) {
                    app_course_find_out_which_questions_you_answered_incorrect = jsonObject.get("app_course_find_out_which_questions_you_answered_incorrect").getAsString();
                }
            } else {
                app_course_find_out_which_questions_you_answered_incorrect = "";
            }
            // app_course_minutes and app_course_seconds are unit words only. No duration is
            // computed in this class.
            if (jsonObject.has("app_course_minutes")) {
                if (!jsonObject.get("app_course_minutes").isJsonNull()) {
                    app_course_minutes = jsonObject.get("app_course_minutes").getAsString();
                }
            } else {
                app_course_minutes = "";
            }
            if (jsonObject.has("app_course_next")) {
                if (!jsonObject.get("app_course_next").isJsonNull()) {
                    app_course_next = jsonObject.get("app_course_next").getAsString();
                }
            } else {
                app_course_next = "";
            }
            // This is a different key from app_course_answer_all_questions_to_continue above,
            // though the wording overlaps. Each field is set only from its own key.
            if (jsonObject.has("app_course_please_answer_all_questions_to_continue")) {
                if (!jsonObject.get("app_course_please_answer_all_questions_to_continue").isJsonNull()) {
                    app_course_please_answer_all_questions_to_continue = jsonObject.get("app_course_please_answer_all_questions_to_continue").getAsString();
                }
            } else {
                app_course_please_answer_all_questions_to_continue = "";
            }
            if (jsonObject.has("app_course_please_read_all_the_attachment_first")) {
                if (!jsonObject.get("app_course_please_read_all_the_attachment_first").isJsonNull()) {
                    app_course_please_read_all_the_attachment_first = jsonObject.get("app_course_please_read_all_the_attachment_first").getAsString();
                }
            } else {
                app_course_please_read_all_the_attachment_first = "";
            }
            if (jsonObject.has("app_course_please_wait_while_we_submit")) {
                if (!jsonObject.get("app_course_please_wait_while_we_submit").isJsonNull()) {
                    app_course_please_wait_while_we_submit = jsonObject.get("app_course_please_wait_while_we_submit").getAsString();
                }
            } else {
                app_course_please_wait_while_we_submit = "";
            }
            if (jsonObject.has("app_course_points")) {
                if (!jsonObject.get("app_course_points").isJsonNull()) {
                    app_course_points = jsonObject.get("app_course_points").getAsString();
                }
            } else {
                app_course_points = "";
            }
            if (jsonObject.has("app_course_previous")) {
                if (!jsonObject.get("app_course_previous").isJsonNull()) {
                    app_course_previous = jsonObject.get("app_course_previous").getAsString();
                }
            } else {
                app_course_previous = "";
            }
            if (jsonObject.has("app_course_quiz_already_attempted")) {
                if (!jsonObject.get("app_course_quiz_already_attempted").isJsonNull()) {
                    app_course_quiz_already_attempted = jsonObject.get("app_course_quiz_already_attempted").getAsString();
                }
            } else {
                app_course_quiz_already_attempted = "";
            }
            if (jsonObject.has("app_course_retake_quiz")) {
                if (!jsonObject.get("app_course_retake_quiz").isJsonNull()) {
                    app_course_retake_quiz = jsonObject.get("app_course_retake_quiz").getAsString();
                }
            } else {
                app_course_retake_quiz = "";
            }
            // app_course_score, app_course_total_score, app_your_score, app_scored and
            // app_score_out_of are all separate keys, read independently.
            if (jsonObject.has("app_course_score")) {
                if (!jsonObject.get("app_course_score").isJsonNull()) {
                    app_course_score = jsonObject.get("app_course_score").getAsString();
                }
            } else {
                app_course_score = "";
            }
            if (jsonObject.has("app_course_seconds")) {
                if (!jsonObject.get("app_course_seconds").isJsonNull()) {
                    app_course_seconds = jsonObject.get("app_course_seconds").getAsString();
                }
            } else {
                app_course_seconds = "";
            }
            if (jsonObject.has("app_course_start_feedback")) {
                if (!jsonObject.get("app_course_start_feedback").isJsonNull()) {
                    app_course_start_feedback = jsonObject.get("app_course_start_feedback").getAsString();
                }
            } else {
                app_course_start_feedback = "";
            }
            if (jsonObject.has("app_course_submit")) {
                if (!jsonObject.get("app_course_submit").isJsonNull()) {
                    app_course_submit = jsonObject.get("app_course_submit").getAsString();
                }
            } else {
                app_course_submit = "";
            }
            // has() matches whole keys only. This shorter key and the longer key that starts with
            // the same words are read independently, and neither check sees the other.
            if (jsonObject.has("app_course_time_limit_for_quiz_is_up")) {
                if (!jsonObject.get("app_course_time_limit_for_quiz_is_up").isJsonNull()) {
                    app_course_time_limit_for_quiz_is_up = jsonObject.get("app_course_time_limit_for_quiz_is_up").getAsString();
                }
            } else {
                app_course_time_limit_for_quiz_is_up = "";
            }
            // This key shares its opening words with the key just above, but it is a separate
            // member and a separate field. When absent it becomes "" without falling back to the
            // shorter one.
            if (jsonObject.has("app_course_time_limit_for_quiz_is_up_your_quiz_timer_will_restart_in_your_next_attempt")) {
                if (!jsonObject.get("app_course_time_limit_for_quiz_is_up_your_quiz_timer_will_restart_in_your_next_attempt").isJsonNull()) {
                    app_course_time_limit_for_quiz_is_up_your_quiz_timer_will_restart_in_your_next_attempt = jsonObject.get("app_course_time_limit_for_quiz_is_up_your_quiz_timer_will_restart_in_your_next_attempt").getAsString();
                }
            } else {
                app_course_time_limit_for_quiz_is_up_your_quiz_timer_will_restart_in_your_next_attempt = "";
            }
            // Separate from the two time-limit keys above. An object carrying only those leaves
            // this field "".
            if (jsonObject.has("app_course_timesup")) {
                if (!jsonObject.get("app_course_timesup").isJsonNull()) {
                    app_course_timesup = jsonObject.get("app_course_timesup").getAsString();
                }
            } else {
                app_course_timesup = "";
            }
            // Separate from app_total_topic, read later.
            if (jsonObject.has("app_course_topics")) {
                if (!jsonObject.get("app_course_topics").isJsonNull()) {
                    app_course_topics = jsonObject.get("app_course_topics").getAsString();
                }
            } else {
                app_course_topics = "";
            }
            if (jsonObject.has("app_course_total_score")) {
                if (!jsonObject.get("app_course_total_score").isJsonNull()) {
                    app_course_total_score = jsonObject.get("app_course_total_score").getAsString();
                }
            } else {
                app_course_total_score = "";
            }
            if (jsonObject.has("app_course_you_must_answer_atleast_one_question")) {
                if (!jsonObject.get("app_course_you_must_answer_atleast_one_question").isJsonNull()) {
                    app_course_you_must_answer_atleast_one_question = jsonObject.get("app_course_you_must_answer_atleast_one_question").getAsString();
                }
            } else {
                app_course_you_must_answer_atleast_one_question = "";
            }
            if (jsonObject.has("app_create_task")) {
                if (!jsonObject.get("app_create_task").isJsonNull()) {
                    app_create_task = jsonObject.get("app_create_task").getAsString();
                }
            } else {
                app_create_task = "";
            }
            // The "attach another image" and "attach image" keys are separate fields.
            if (jsonObject.has("app_custom_todo_attach_another_image")) {
                if (!jsonObject.get("app_custom_todo_attach_another_image").isJsonNull()) {
                    app_custom_todo_attach_another_image = jsonObject.get("app_custom_todo_attach_another_image").getAsString();
                }
            } else {
                app_custom_todo_attach_another_image = "";
            }
            if (jsonObject.has("app_custom_todo_attach_image")) {
                if (!jsonObject.get("app_custom_todo_attach_image").isJsonNull()) {
                    app_custom_todo_attach_image = jsonObject.get("app_custom_todo_attach_image").getAsString();
                }
            } else {
                app_custom_todo_attach_image = "";
            }
            if (jsonObject.has("app_custom_todo_attachments")) {
                if (!jsonObject.get("app_custom_todo_attachments").isJsonNull()) {
                    app_custom_todo_attachments = jsonObject.get("app_custom_todo_attachments").getAsString();
                }
            } else {
                app_custom_todo_attachments = "";
            }
            if (jsonObject.has("app_custom_todo_deadline")) {
                if (!jsonObject.get("app_custom_todo_deadline").isJsonNull()) {
                    app_custom_todo_deadline = jsonObject.get("app_custom_todo_deadline").getAsString();
                }
            } else {
                app_custom_todo_deadline = "";
            }
            if (jsonObject.has("app_custom_todo_description")) {
                if (!jsonObject.get("app_custom_todo_description").isJsonNull()) {
                    app_custom_todo_description = jsonObject.get("app_custom_todo_description").getAsString();
                }
            } else {
                app_custom_todo_description = "";
            }
            if (jsonObject.has("app_custom_todo_managers_reply")) {
                if (!jsonObject.get("app_custom_todo_managers_reply").isJsonNull()) {
                    app_custom_todo_managers_reply = jsonObject.get("app_custom_todo_managers_reply").getAsString();
                }
            } else {
                app_custom_todo_managers_reply = "";
            }
            // Only the message text lives here. No attachment count is held or checked in this
            // class.
            if (jsonObject.has("app_custom_todo_max_attachment_limit_reached")) {
                if (!jsonObject.get("app_custom_todo_max_attachment_limit_reached").isJsonNull()) {
                    app_custom_todo_max_attachment_limit_reached = jsonObject.get("app_custom_todo_max_attachment_limit_reached").getAsString();
                }
            } else {
                app_custom_todo_max_attachment_limit_reached = "";
            }
            if (jsonObject.has("app_custom_todo_please_enter_reason_for_rejection")) {
                if (!jsonObject.get("app_custom_todo_please_enter_reason_for_rejection").isJsonNull()) {
                    app_custom_todo_please_enter_reason_for_rejection = jsonObject.get("app_custom_todo_please_enter_reason_for_rejection").getAsString();
                }
            } else {
                app_custom_todo_please_enter_reason_for_rejection = "";
            }
            // The "max_1_min" wording is part of the key text only. Nothing in this class limits
            // or measures a recording.
            if (jsonObject.has("app_custom_todo_press_and_hold_mic_button_to_record_with_max_1_min")) {
                if (!jsonObject.get("app_custom_todo_press_and_hold_mic_button_to_record_with_max_1_min").isJsonNull()) {
                    app_custom_todo_press_and_hold_mic_button_to_record_with_max_1_min = jsonObject.get("app_custom_todo_press_and_hold_mic_button_to_record_with_max_1_min").getAsString();
                }
            } else {
                app_custom_todo_press_and_hold_mic_button_to_record_with_max_1_min = "";
            }
            if (jsonObject.has("app_custom_todo_record_audio")) {
                if (!jsonObject.get("app_custom_todo_record_audio").isJsonNull()) {
                    app_custom_todo_record_audio = jsonObject.get("app_custom_todo_record_audio").getAsString();
                }
            } else {
                app_custom_todo_record_audio = "";
            }
            // Reply labels come from separate keys: app_custom_todo_reply,
            // app_custom_todo_your_reply, app_custom_todo_managers_reply and
            // app_custom_todo_employee_reply. The last is read further down with the keys outside
            // the alphabetical run.
            if (jsonObject.has("app_custom_todo_reply")) {
                if (!jsonObject.get("app_custom_todo_reply").isJsonNull()) {
                    app_custom_todo_reply = jsonObject.get("app_custom_todo_reply").getAsString();
                }
            } else {
                app_custom_todo_reply = "";
            }
            if (jsonObject.has("app_custom_todo_subject")) {
                if (!jsonObject.get("app_custom_todo_subject").isJsonNull()) {
                    app_custom_todo_subject = jsonObject.get("app_custom_todo_subject").getAsString();
                }
            } else {
                app_custom_todo_subject = "";
            }
            if (jsonObject.has("app_custom_todo_task_name")) {
                if (!jsonObject.get("app_custom_todo_task_name").isJsonNull()) {
                    app_custom_todo_task_name = jsonObject.get("app_custom_todo_task_name").getAsString();
                }
            } else {
                app_custom_todo_task_name = "";
            }

            if (jsonObject.has("app_custom_todo_type_here")) {
                if (!jsonObject.get("app_custom_todo_type_here").isJsonNull()) {
                    app_custom_todo_type_here = jsonObject.get("app_custom_todo_type_here").getAsString();
                }
            } else {
                app_custom_todo_type_here = "";
            }

            if (jsonObject.has("app_custom_todo_upto")) {
                if (!jsonObject.get("app_custom_todo_upto").isJsonNull()) {
                    app_custom_todo_upto = jsonObject.get("app_custom_todo_upto").getAsString();
                }
            } else {
                app_custom_todo_upto = "";
            }
            if (jsonObject.has("app_custom_todo_your_reply")) {
                if (!jsonObject.get("app_custom_todo_your_reply").isJsonNull()) {
                    app_custom_todo_your_reply = jsonObject.get("app_custom_todo_your_reply").getAsString();
                }
            } else {
                app_custom_todo_your_reply = "";
            }
            // Dashboard labels 1 to 3 and titles 1 and 2 are tied only by the digit in each key. A
            // missing number clears just that one field.
            if (jsonObject.has("app_dashboard_label1")) {
                if (!jsonObject.get("app_dashboard_label1").isJsonNull()) {
                    app_dashboard_label1 = jsonObject.get("app_dashboard_label1").getAsString();
                }
            } else {
                app_dashboard_label1 = "";
            }
            if (jsonObject.has("app_dashboard_label2")) {
                if (!jsonObject.get("app_dashboard_label2").isJsonNull()) {
                    app_dashboard_label2 = jsonObject.get("app_dashboard_label2").getAsString();
                }
            } else {
                app_dashboard_label2 = "";
            }
            if (jsonObject.has("app_dashboard_label3")) {
                if (!jsonObject.get("app_dashboard_label3").isJsonNull()) {
                    app_dashboard_label3 = jsonObject.get("app_dashboard_label3").getAsString();
                }
            } else {
                app_dashboard_label3 = "";
            }
            if (jsonObject.has("app_dashboard_select_month")) {
                if (!jsonObject.get("app_dashboard_select_month").isJsonNull()) {
                    app_dashboard_select_month = jsonObject.get("app_dashboard_select_month").getAsString();
                }
            } else {
                app_dashboard_select_month = "";
            }
            if (jsonObject.has("app_dashboard_title1")) {
                if (!jsonObject.get("app_dashboard_title1").isJsonNull()) {
                    app_dashboard_title1 = jsonObject.get("app_dashboard_title1").getAsString();
                }
            } else {
                app_dashboard_title1 = "";
            }
            if (jsonObject.has("app_dashboard_title2")) {
                if (!jsonObject.get("app_dashboard_title2").isJsonNull()) {
                    app_dashboard_title2 = jsonObject.get("app_dashboard_title2").getAsString();
                }
            } else {
                app_dashboard_title2 = "";
            }
            if (jsonObject.has("app_dashboard_view_team_stats")) {
                if (!jsonObject.get("app_dashboard_view_team_stats").isJsonNull()) {
                    app_dashboard_view_team_stats = jsonObject.get("app_dashboard_view_team_stats").getAsString();
                }
            } else {
                app_dashboard_view_team_stats = "";
            }
            // The discussion forum keys keep their own cancel, done, error, success and sorry
            // texts. None falls back to the generic key of the same word.
            if (jsonObject.has("app_discussion_forum_are_you_sure_to_delete_this_comment")) {
                if (!jsonObject.get("app_discussion_forum_are_you_sure_to_delete_this_comment").isJsonNull()) {
                    app_discussion_forum_are_you_sure_to_delete_this_comment = jsonObject.get("app_discussion_forum_are_you_sure_to_delete_this_comment").getAsString();
                }
            } else {
                app_discussion_forum_are_you_sure_to_delete_this_comment = "";
            }
            if (jsonObject.has("app_discussion_forum_are_you_sure_to_report_comment_as_abuse")) {
                if (!jsonObject.get("app_discussion_forum_are_you_sure_to_report_comment_as_abuse").isJsonNull()) {
                    app_discussion_forum_are_you_sure_to_report_comment_as_abuse = jsonObject.get("app_discussion_forum_are_you_sure_to_report_comment_as_abuse").getAsString();
                }
            } else {
                app_discussion_forum_are_you_sure_to_report_comment_as_abuse = "";
            }
            if (jsonObject.has("app_discussion_forum_ask_question")) {
                if (!jsonObject.get("app_discussion_forum_ask_question").isJsonNull()) {
                    app_discussion_forum_ask_question = jsonObject.get("app_discussion_forum_ask_question").getAsString();
                }
            } else {
                app_discussion_forum_ask_question = "";
            }
            if (jsonObject.has("app_discussion_forum_attachment")) {
                if (!jsonObject.get("app_discussion_forum_attachment").isJsonNull()) {
                    app_discussion_forum_attachment = jsonObject.get("app_discussion_forum_attachment").getAsString();
                }
            } else {
                app_discussion_forum_attachment = "";
            }
            // Separate from app_cancel. An absent forum key becomes "" rather than the generic
            // text.
            if (jsonObject.has("app_discussion_forum_cancel")) {
                if (!jsonObject.get("app_discussion_forum_cancel").isJsonNull()) {
                    app_discussion_forum_cancel = jsonObject.get("app_discussion_forum_cancel").getAsString();
                }
            } else {
                app_discussion_forum_cancel = "";
            }
            if (jsonObject.has("app_discussion_forum_choose_option")) {
                if (!jsonObject.get("app_discussion_forum_choose_option").isJsonNull()) {
                    app_discussion_forum_choose_option = jsonObject.get("app_discussion_forum_choose_option").getAsString();
                }
            } else {
                app_discussion_forum_choose_option = "";
            }
            if (jsonObject.has("app_discussion_forum_create_post")) {
                if (!jsonObject.get("app_discussion_forum_create_post").isJsonNull()) {
                    app_discussion_forum_create_post = jsonObject.get("app_discussion_forum_create_post").getAsString();
                }
            } else {
                app_discussion_forum_create_post = "";
            }
            if (jsonObject.has("app_discussion_forum_done")) {
                if (!jsonObject.get("app_discussion_forum_done").isJsonNull()) {
                    app_discussion_forum_done = jsonObject.get("app_discussion_forum_done").getAsString();
                }
            } else {
                app_discussion_forum_done = "";
            }
            // A second forum key with similar wording,
            // app_discussion_forum_please_type_or_attach_something_first, is read later. Both
            // fields are filled independently.
            if (jsonObject.has("app_discussion_forum_enter_message_or_atleast_one_attachment")) {
                if (!jsonObject.get("app_discussion_forum_enter_message_or_atleast_one_attachment").isJsonNull()) {
                    app_discussion_forum_enter_message_or_atleast_one_attachment = jsonObject.get("app_discussion_forum_enter_message_or_atleast_one_attachment").getAsString();
                }
            } else {
                app_discussion_forum_enter_message_or_atleast_one_attachment = "";
            }
            if (jsonObject.has("app_discussion_forum_error")) {
                if (!jsonObject.get("app_discussion_forum_error").isJsonNull()) {
                    app_discussion_forum_error = jsonObject.get("app_discussion_forum_error").getAsString();
                }
            } else {
                app_discussion_forum_error = "";
            }
            if (jsonObject.has("app_discussion_forum_invalid_url")) {
                if (!jsonObject.get("app_discussion_forum_invalid_url").isJsonNull()) {
                    app_discussion_forum_invalid_url = jsonObject.get("app_discussion_forum_invalid_url").getAsString();
                }
            } else {
                app_discussion_forum_invalid_url = "";
            }
            if (jsonObject.has("app_discussion_forum_latest")) {
                if (!jsonObject.get("app_discussion_forum_latest").isJsonNull()) {
                    app_discussion_forum_latest = jsonObject.get("app_discussion_forum_latest").getAsString();
                }
            } else {
                app_discussion_forum_latest = "";
            }
            // The "max_1" wording is key text only. No attachment count is enforced in this class.
            if (jsonObject.has("app_discussion_forum_max_1_attachment_either_image_or_video")) {
                if (!jsonObject.get("app_discussion_forum_max_1_attachment_either_image_or_video").isJsonNull()) {
                    app_discussion_forum_max_1_attachment_either_image_or_video = jsonObject.get("app_discussion_forum_max_1_attachment_either_image_or_video").getAsString();
                }
            } else {
                app_discussion_forum_max_1_attachment_either_image_or_video = "";
            }
            // Message text only. No upload size is held or checked here.
            if (jsonObject.has("app_discussion_forum_max_upload_file_size_limit_exceeded")) {
                if (!jsonObject.get("app_discussion_forum_max_upload_file_size_limit_exceeded").isJsonNull()) {
                    app_discussion_forum_max_upload_file_size_limit_exceeded = jsonObject.get("app_discussion_forum_max_upload_file_size_limit_exceeded").getAsString();
                }
            } else {
                app_discussion_forum_max_upload_file_size_limit_exceeded = "";
            }
            if (jsonObject.has("app_discussion_forum_myposts")) {
                if (!jsonObject.get("app_discussion_forum_myposts").isJsonNull()) {
                    app_discussion_forum_myposts = jsonObject.get("app_discussion_forum_myposts").getAsString();
                }
            } else {
                app_discussion_forum_myposts = "";
            }
            if (jsonObject.has("app_discussion_forum_no_new_post_to_show")) {
                if (!jsonObject.get("app_discussion_forum_no_new_post_to_show").isJsonNull()) {
                    app_discussion_forum_no_new_post_to_show = jsonObject.get("app_discussion_forum_no_new_post_to_show").getAsString();
                }
            } else {
                app_discussion_forum_no_new_post_to_show = "";
            }
            // app_discussion_forum_no_results_found, app_no_result_found and app_no_data_found are
            // three distinct keys.
            if (jsonObject.has("app_discussion_forum_no_results_found")) {
                if (!jsonObject.get("app_discussion_forum_no_results_found").isJsonNull()) {
                    app_discussion_forum_no_results_found = jsonObject.get("app_discussion_forum_no_results_found").getAsString();
                }
            } else {
                app_discussion_forum_no_results_found = "";
            }
            if (jsonObject.has("app_discussion_forum_placeholder_enter_text")) {
                if (!jsonObject.get("app_discussion_forum_placeholder_enter_text").isJsonNull()) {
                    app_discussion_forum_placeholder_enter_text = jsonObject.get("app_discussion_forum_placeholder_enter_text").getAsString();
                }
            } else {
                app_discussion_forum_placeholder_enter_text = "";
            }
            if (jsonObject.has("app_discussion_forum_placeholder_type_here_to_search")) {
                if (!jsonObject.get("app_discussion_forum_placeholder_type_here_to_search").isJsonNull()) {
                    app_discussion_forum_placeholder_type_here_to_search = jsonObject.get("app_discussion_forum_placeholder_type_here_to_search").getAsString();
                }
            } else {
                app_discussion_forum_placeholder_type_here_to_search = "";
            }
            if (jsonObject.has("app_discussion_forum_please_enter_question")) {
                if (!jsonObject.get("app_discussion_forum_please_enter_question").isJsonNull()) {
                    app_discussion_forum_please_enter_question = jsonObject.get("app_discussion_forum_please_enter_question").getAsString();
                }
            } else {
                app_discussion_forum_please_enter_question = "";
            }
            if (jsonObject.has("app_discussion_forum_please_select_atleast_one_tag")) {
                if (!jsonObject.get("app_discussion_forum_please_select_atleast_one_tag").isJsonNull()) {
                    app_discussion_forum_please_select_atleast_one_tag = jsonObject.get("app_discussion_forum_please_select_atleast_one_tag").getAsString();
                }
            } else {
                app_discussion_forum_please_select_atleast_one_tag = "";
            }
            if (jsonObject.has("app_discussion_forum_post")) {
                if (!jsonObject.get("app_discussion_forum_post").isJsonNull()) {
                    app_discussion_forum_post = jsonObject.get("app_discussion_forum_post").getAsString();
                }
            } else {
                app_discussion_forum_post = "";
            }
            if (jsonObject.has("app_discussion_forum_reset_selection")) {
                if (!jsonObject.get("app_discussion_forum_reset_selection").isJsonNull()) {
                    app_discussion_forum_reset_selection = jsonObject.get("app_discussion_forum_reset_selection").getAsString();
                }
            } else {
                app_discussion_forum_reset_selection = "";
            }
            if (jsonObject.has("app_discussion_forum_save_and_proceed")) {
                if (!jsonObject.get("app_discussion_forum_save_and_proceed").isJsonNull()) {
                    app_discussion_forum_save_and_proceed = jsonObject.get("app_discussion_forum_save_and_proceed").getAsString();
                }
            } else {
                app_discussion_forum_save_and_proceed = "";
            }
            if (jsonObject.has("app_discussion_forum_search")) {
                if (!jsonObject.get("app_discussion_forum_search").isJsonNull()) {
                    app_discussion_forum_search = jsonObject.get("app_discussion_forum_search").getAsString();
                }
            } else {
                app_discussion_forum_search = "";
            }
            if (jsonObject.has("app_discussion_forum_select_tags")) {
                if (!jsonObject.get("app_discussion_forum_select_tags").isJsonNull()) {
                    app_discussion_forum_select_tags = jsonObject.get("app_discussion_forum_select_tags").getAsString();
                }
            } else {
                app_discussion_forum_select_tags = "";
            }
            if (jsonObject.has("app_discussion_forum_select_topics")) {
                if (!jsonObject.get("app_discussion_forum_select_topics").isJsonNull()) {
                    app_discussion_forum_select_topics = jsonObject.get("app_discussion_forum_select_topics").getAsString();
                }
            } else {
                app_discussion_forum_select_topics = "";
            }
            // "selecttags" without an underscore is a different key from "select_tags" just above.
            // Each fills its own field.
            if (jsonObject.has("app_discussion_forum_selecttags")) {
                if (!jsonObject.get("app_discussion_forum_selecttags").isJsonNull()) {
                    app_discussion_forum_selecttags = jsonObject.get("app_discussion_forum_selecttags").getAsString();
                }
            } else {
                app_discussion_forum_selecttags = "";
            }
            // Separate from the plain app_sorry read later.
            if (jsonObject.has("app_discussion_forum_sorry")) {
                if (!jsonObject.get("app_discussion_forum_sorry").isJsonNull()) {
                    app_discussion_forum_sorry = jsonObject.get("app_discussion_forum_sorry").getAsString();
                }
            } else {
                app_discussion_forum_sorry = "";
            }
            // Separate from the plain app_success.
            if (jsonObject.has("app_discussion_forum_success")) {
                if (!jsonObject.get("app_discussion_forum_success").isJsonNull()) {
                    app_discussion_forum_success = jsonObject.get("app_discussion_forum_success").getAsString();
                }
            } else {
                app_discussion_forum_success = "";
            }
            if (jsonObject.has("app_discussion_forum_take_a_photo")) {
                if (!jsonObject.get("app_discussion_forum_take_a_photo").isJsonNull()) {
                    app_discussion_forum_take_a_photo = jsonObject.get("app_discussion_forum_take_a_photo").getAsString();
                }
            } else {
                app_discussion_forum_take_a_photo = "";
            }
            if (jsonObject.has("app_discussion_forum_take_a_video")) {
                if (!jsonObject.get("app_discussion_forum_take_a_video").isJsonNull()) {
                    app_discussion_forum_take_a_video = jsonObject.get("app_discussion_forum_take_a_video").getAsString();
                }
            } else {
                app_discussion_forum_take_a_video = "";
            }
            // There are three empty-section keys: this forum one, app_this_section_is_empty and
            // app_this_section_is_currently_empty_please_check_back_soon. Each fills only its own
            // field.
            if (jsonObject.has("app_discussion_forum_this_section_is_empty")) {
                if (!jsonObject.get("app_discussion_forum_this_section_is_empty").isJsonNull()) {
                    app_discussion_forum_this_section_is_empty = jsonObject.get("app_discussion_forum_this_section_is_empty").getAsString();
                }
            } else {
                app_discussion_forum_this_section_is_empty = "";
            }
            if (jsonObject.has("app_discussion_forum_trending")) {
                if (!jsonObject.get("app_discussion_forum_trending").isJsonNull()) {
                    app_discussion_forum_trending = jsonObject.get("app_discussion_forum_trending").getAsString();
                }
            } else {
                app_discussion_forum_trending = "";
            }
            if (jsonObject.has("app_discussion_forum_type_your_comment")) {
                if (!jsonObject.get("app_discussion_forum_type_your_comment").isJsonNull()) {
                    app_discussion_forum_type_your_comment = jsonObject.get("app_discussion_forum_type_your_comment").getAsString();
                }
            } else {
                app_discussion_forum_type_your_comment = "";
            }
            if (jsonObject.has("app_discussion_forum_upload_photo_from_gallery")) {
                if (!jsonObject.get("app_discussion_forum_upload_photo_from_gallery").isJsonNull()) {
                    app_discussion_forum_upload_photo_from_gallery = jsonObject.get("app_discussion_forum_upload_photo_from_gallery").getAsString();
                }
            } else {
                app_discussion_forum_upload_photo_from_gallery = "";
            }
            if (jsonObject.has("app_discussion_forum_upload_video_from_gallery")) {
                if (!jsonObject.get("app_discussion_forum_upload_video_from_gallery").isJsonNull()) {
                    app_discussion_forum_upload_video_from_gallery = jsonObject.get("app_discussion_forum_upload_video_from_gallery").getAsString();
                }
            } else {
                app_discussion_forum_upload_video_from_gallery = "";
            }
            // Separate from app_loader_uploading.
            if (jsonObject.has("app_discussion_forum_uploading")) {
                if (!jsonObject.get("app_discussion_forum_uploading").isJsonNull()) {
                    app_discussion_forum_uploading = jsonObject.get("app_discussion_forum_uploading").getAsString();
                }
            } else {
                app_discussion_forum_uploading = "";
            }
            if (jsonObject.has("app_documents")) {
                if (!jsonObject.get("app_documents").isJsonNull()) {
                    app_documents = jsonObject.get("app_documents").getAsString();
                }
            } else {
                app_documents = "";
            }
            if (jsonObject.has("app_done")) {
                if (!jsonObject.get("app_done").isJsonNull()) {
                    app_done = jsonObject.get("app_done").getAsString();
                }
            } else {
                app_done = "";
            }
            // Label text for employee id and name only. No employee data is stored in this class.
            if (jsonObject.has("app_employee_id")) {
                if (!jsonObject.get("app_employee_id").isJsonNull()) {
                    app_employee_id = jsonObject.get("app_employee_id").getAsString();
                }
            } else {
                app_employee_id = "";
            }
            if (jsonObject.has("app_employee_name")) {
                if (!jsonObject.get("app_employee_name").isJsonNull()) {
                    app_employee_name = jsonObject.get("app_employee_name").getAsString();
                }
            } else {
                app_employee_name = "";
            }
            if (jsonObject.has("app_enter_message")) {
                if (!jsonObject.get("app_enter_message").isJsonNull()) {
                    app_enter_message = jsonObject.get("app_enter_message").getAsString();
                }
            } else {
                app_enter_message = "";
            }
            // The event keys hold their own accept, decline and "by" strings, separate from
            // app_accepted, app_decline and app_by.
            if (jsonObject.has("app_event_about_the_event")) {
                if (!jsonObject.get("app_event_about_the_event").isJsonNull()) {
                    app_event_about_the_event = jsonObject.get("app_event_about_the_event").getAsString();
                }
            } else {
                app_event_about_the_event = "";
            }
            if (jsonObject.has("app_event_accept")) {
                if (!jsonObject.get("app_event_accept").isJsonNull()) {
                    app_event_accept = jsonObject.get("app_event_accept").getAsString();
                }
            } else {
                app_event_accept = "";
            }
            if (jsonObject.has("app_event_accepted")) {
                if (!jsonObject.get("app_event_accepted").isJsonNull()) {
                    app_event_accepted = jsonObject.get("app_event_accepted").getAsString();
                }
            } else {
                app_event_accepted = "";
            }
            // The success and error texts for adding to the calendar are two keys. One can be
            // present while the other is "".
            if (jsonObject.has("app_event_added_to_calendar")) {
                if (!jsonObject.get("app_event_added_to_calendar").isJsonNull()) {
                    app_event_added_to_calendar = jsonObject.get("app_event_added_to_calendar").getAsString();
                }
            } else {
                app_event_added_to_calendar = "";
            }
            if (jsonObject.has("app_event_added_to_calendar_error")) {
                if (!jsonObject.get("app_event_added_to_calendar_error").isJsonNull()) {
                    app_event_added_to_calendar_error = jsonObject.get("app_event_added_to_calendar_error").getAsString();
                }
            } else {
                app_event_added_to_calendar_error = "";
            }
            if (jsonObject.has("app_event_attendance_already_marked")) {
                if (!jsonObject.get("app_event_attendance_already_marked").isJsonNull()) {
                    app_event_attendance_already_marked = jsonObject.get("app_event_attendance_already_marked").getAsString();
                }
            } else {
                app_event_attendance_already_marked = "";
            }
            if (jsonObject.has("app_event_attendance_marked")) {
                if (!jsonObject.get("app_event_attendance_marked").isJsonNull()) {
                    app_event_attendance_marked = jsonObject.get("app_event_attendance_marked").getAsString();
                }
            } else {
                app_event_attendance_marked = "";
            }
            if (jsonObject.has("app_event_attendance_qr_code_scanner")) {
                if (!jsonObject.get("app_event_attendance_qr_code_scanner").isJsonNull()) {
                    app_event_attendance_qr_code_scanner = jsonObject.get("app_event_attendance_qr_code_scanner").getAsString();
                }
            } else {
                app_event_attendance_qr_code_scanner = "";
            }
            if (jsonObject.has("app_event_attendance_scan")) {
                if (!jsonObject.get("app_event_attendance_scan").isJsonNull()) {
                    app_event_attendance_scan = jsonObject.get("app_event_attendance_scan").getAsString();
                }
            } else {
                app_event_attendance_scan = "";
            }
            if (jsonObject.has("app_event_by")) {
                if (!jsonObject.get("app_event_by").isJsonNull()) {
                    app_event_by = jsonObject.get("app_event_by").getAsString();
                }
            } else {
                app_event_by = "";
            }
            if (jsonObject.has("app_event_cancelled")) {
                if (!jsonObject.get("app_event_cancelled").isJsonNull()) {
                    app_event_cancelled = jsonObject.get("app_event_cancelled").getAsString();
                }
            } else {
                app_event_cancelled = "";
            }
            // Relative times use separate keys for singular and plural (day/days, hour/hours,
            // min/mins, sec/secs) and for "ago", "left" and "to_go". That is sixteen fields that
            // vary only by key. No plural choice or time arithmetic happens in this class.
            if (jsonObject.has("app_event_day_ago")) {
                if (!jsonObject.get("app_event_day_ago").isJsonNull()) {
                    app_event_day_ago = jsonObject.get("app_event_day_ago").getAsString();
                }
            } else {
                app_event_day_ago = "";
            }
            if (jsonObject.has("app_event_day_left")) {
                if (!jsonObject.get("app_event_day_left").isJsonNull()) {
                    app_event_day_left = jsonObject.get("app_event_day_left").getAsString();
                }
            } else {
                app_event_day_left = "";
            }
            if (jsonObject.has("app_event_day_to_go")) {
                if (!jsonObject.get("app_event_day_to_go").isJsonNull()) {
                    app_event_day_to_go = jsonObject.get("app_event_day_to_go").getAsString();
                }
            } else {
                app_event_day_to_go = "";
            }
            // Plural form of the day keys above. If it is absent it becomes "" even when the
            // singular key is present.
            if (jsonObject.has("app_event_days_ago")) {
                if (!jsonObject.get("app_event_days_ago").isJsonNull()) {
                    app_event_days_ago = jsonObject.get("app_event_days_ago").getAsString();
                }
            } else {
                app_event_days_ago = "";
            }
            if (jsonObject.has("app_event_days_left")) {
                if (!jsonObject.get("app_event_days_left").isJsonNull()) {
                    app_event_days_left = jsonObject.get("app_event_days_left").getAsString();
                }
            } else {
                app_event_days_left = "";
            }
            if (jsonObject.has("app_event_decline")) {
                if (!jsonObject.get("app_event_decline").isJsonNull()) {
                    app_event_decline = jsonObject.get("app_event_decline").getAsString();
                }
            } else {
                app_event_decline = "";
            }
            // app_event_decline_reason, app_event_please_select_decline_reason and
            // app_event_please_enter_reason are separate keys, each filling its own field.
            if (jsonObject.has("app_event_decline_reason")) {
                if (!jsonObject.get("app_event_decline_reason").isJsonNull()) {
                    app_event_decline_reason = jsonObject.get("app_event_decline_reason").getAsString();
                }
            } else {
                app_event_decline_reason = "";
            }
            if (jsonObject.has("app_event_declined")) {
                if (!jsonObject.get("app_event_declined").isJsonNull()) {
                    app_event_declined = jsonObject.get("app_event_declined").getAsString();
                }
            } else {
                app_event_declined = "";
            }
            // app_event_end and app_event_start are labels only. No times are read here.
            if (jsonObject.has("app_event_end")) {
                if (!jsonObject.get("app_event_end").isJsonNull()) {
                    app_event_end = jsonObject.get("app_event_end").getAsString();
                }
            } else {
                app_event_end = "";
            }
            if (jsonObject.has("app_event_expired")) {
                if (!jsonObject.get("app_event_expired").isJsonNull()) {
                    app_event_expired = jsonObject.get("app_event_expired").getAsString();
                }
            } else {
                app_event_expired = "";
            }
            if (jsonObject.has("app_event_hour_ago")) {
                if (!jsonObject.get("app_event_hour_ago").isJsonNull()) {
                    app_event_hour_ago = jsonObject.get("app_event_hour_ago").getAsString();
                }
            } else {
                app_event_hour_ago = "";
            }
            if (jsonObject.has("app_event_hour_left")) {
                if (!jsonObject.get("app_event_hour_left").isJsonNull()) {
                    app_event_hour_left = jsonObject.get("app_event_hour_left").getAsString();
                }
            } else {
                app_event_hour_left = "";
            }
            if (jsonObject.has("app_event_hour_to_go")) {
                if (!jsonObject.get("app_event_hour_to_go").isJsonNull()) {
                    app_event_hour_to_go = jsonObject.get("app_event_hour_to_go").getAsString();
                }
            } else {
                app_event_hour_to_go = "";
            }
            if (jsonObject.has("app_event_hours_ago")) {
                if (!jsonObject.get("app_event_hours_ago").isJsonNull()) {
                    app_event_hours_ago = jsonObject.get("app_event_hours_ago").getAsString();
                }
            } else {
                app_event_hours_ago = "";
            }
            if (jsonObject.has("app_event_hours_left")) {
                if (!jsonObject.get("app_event_hours_left").isJsonNull()) {
                    app_event_hours_left = jsonObject.get("app_event_hours_left").getAsString();
                }
            } else {
                app_event_hours_left = "";
            }
            if (jsonObject.has("app_event_hours_to_go")) {
                if (!jsonObject.get("app_event_hours_to_go").isJsonNull()) {
                    app_event_hours_to_go = jsonObject.get("app_event_hours_to_go").getAsString();
                }
            } else {
                app_event_hours_to_go = "";
            }
            if (jsonObject.has("app_event_invited")) {
                if (!jsonObject.get("app_event_invited").isJsonNull()) {
                    app_event_invited = jsonObject.get("app_event_invited").getAsString();
                }
            } else {
                app_event_invited = "";
            }
            if (jsonObject.has("app_event_just_now")) {
                if (!jsonObject.get("app_event_just_now").isJsonNull()) {
                    app_event_just_now = jsonObject.get("app_event_just_now").getAsString();
                }
            } else {
                app_event_just_now = "";
            }
            if (jsonObject.has("app_event_maybe")) {
                if (!jsonObject.get("app_event_maybe").isJsonNull()) {
                    app_event_maybe = jsonObject.get("app_event_maybe").getAsString();
                }
            } else {
                app_event_maybe = "";
            }
            if (jsonObject.has("app_event_min_ago")) {
                if (!jsonObject.get("app_event_min_ago").isJsonNull()) {
                    app_event_min_ago = jsonObject.get("app_event_min_ago").getAsString();
                }
            } else {
                app_event_min_ago = "";
            }
            if (jsonObject.has("app_event_min_left")) {
                if (!jsonObject.get("app_event_min_left").isJsonNull()) {
                    app_event_min_left = jsonObject.get("app_event_min_left").getAsString();
                }
            } else {
                app_event_min_left = "";
            }
            if (jsonObject.has("app_event_min_to_go")) {
                if (!jsonObject.get("app_event_min_to_go").isJsonNull()) {
                    app_event_min_to_go = jsonObject.get("app_event_min_to_go").getAsString();
                }
            } else {
                app_event_min_to_go = "";
            }
            if (jsonObject.has("app_event_mins_ago")) {
                if (!jsonObject.get("app_event_mins_ago").isJsonNull()) {
                    app_event_mins_ago = jsonObject.get("app_event_mins_ago").getAsString();
                }
            } else {
                app_event_mins_ago = "";
            }
            if (jsonObject.has("app_event_mins_left")) {
                if (!jsonObject.get("app_event_mins_left").isJsonNull()) {
                    app_event_mins_left = jsonObject.get("app_event_mins_left").getAsString();
                }
            } else {
                app_event_mins_left = "";
            }
            if (jsonObject.has("app_event_mins_to_go")) {
                if (!jsonObject.get("app_event_mins_to_go").isJsonNull()) {
                    app_event_mins_to_go = jsonObject.get("app_event_mins_to_go").getAsString();
                }
            } else {
                app_event_mins_to_go = "";
            }
            if (jsonObject.has("app_event_others")) {
                if (!jsonObject.get("app_event_others").isJsonNull()) {
                    app_event_others = jsonObject.get("app_event_others").getAsString();
                }
            } else {
                app_event_others = "";
            }
            // The key spelling is compared exactly, so the server key must use the same letters
            // for this field to be filled.
            if (jsonObject.has("app_event_permission_not_granted_for_calender")) {
                if (!jsonObject.get("app_event_permission_not_granted_for_calender").isJsonNull()) {
                    app_event_permission_not_granted_for_calender = jsonObject.get("app_event_permission_not_granted_for_calender").getAsString();
                }
            } else {
                app_event_permission_not_granted_for_calender = "";
            }
            if (jsonObject.has("app_event_please_enter_reason")) {
                if (!jsonObject.get("app_event_please_enter_reason").isJsonNull()) {
                    app_event_please_enter_reason = jsonObject.get("app_event_please_enter_reason").getAsString();
                }
            } else {
                app_event_please_enter_reason = "";
            }
            if (jsonObject.has("app_event_please_select_decline_reason")) {
                if (!jsonObject.get("app_event_please_select_decline_reason").isJsonNull()) {
                    app_event_please_select_decline_reason = jsonObject.get("app_event_please_select_decline_reason").getAsString();
                }
            } else {
                app_event_please_select_decline_reason = "";
            }
            if (jsonObject.has("app_event_privacy_warning")) {
                if (!jsonObject.get("app_event_privacy_warning").isJsonNull()) {
                    app_event_privacy_warning = jsonObject.get("app_event_privacy_warning").getAsString();
                }
            } else {
                app_event_privacy_warning = "";
            }
            // Separate from app_event_attendance_scan. Both keys are looked up.
            if (jsonObject.has("app_event_scan")) {
                if (!jsonObject.get("app_event_scan").isJsonNull()) {
                    app_event_scan = jsonObject.get("app_event_scan").getAsString();
                }
            } else {
                app_event_scan = "";
            }
            if (jsonObject.has("app_event_sec_ago")) {
                if (!jsonObject.get("app_event_sec_ago").isJsonNull()) {
                    app_event_sec_ago = jsonObject.get("app_event_sec_ago").getAsString();
                }
            } else {
                app_event_sec_ago = "";
            }
            if (jsonObject.has("app_event_sec_left")) {
                if (!jsonObject.get("app_event_sec_left").isJsonNull()) {
                    app_event_sec_left = jsonObject.get("app_event_sec_left").getAsString();
                }
            } else {
                app_event_sec_left = "";
            }
            if (jsonObject.has("app_event_sec_to_go")) {
                if (!jsonObject.get("app_event_sec_to_go").isJsonNull()) {
                    app_event_sec_to_go = jsonObject.get("app_event_sec_to_go").getAsString();
                }
            } else {
                app_event_sec_to_go = "";
            }
            if (jsonObject.has("app_event_secs_ago")) {
                if (!jsonObject.get("app_event_secs_ago").isJsonNull()) {
                    app_event_secs_ago = jsonObject.get("app_event_secs_ago").getAsString();
                }
            } else {
                app_event_secs_ago = "";
            }
            if (jsonObject.has("app_event_secs_left")) {
                if (!jsonObject.get("app_event_secs_left").isJsonNull()) {
                    app_event_secs_left = jsonObject.get("app_event_secs_left").getAsString();
                }
            } else {
                app_event_secs_left = "";
            }
            if (jsonObject.has("app_event_secs_to_go")) {
                if (!jsonObject.get("app_event_secs_to_go").isJsonNull()) {
                    app_event_secs_to_go = jsonObject.get("app_event_secs_to_go").getAsString();
                }
            } else {
                app_event_secs_to_go = "";
            }
            if (jsonObject.has("app_event_share_to")) {
                if (!jsonObject.get("app_event_share_to").isJsonNull()) {
                    app_event_share_to = jsonObject.get("app_event_share_to").getAsString();
                }
            } else {
                app_event_share_to = "";
            }
            if (jsonObject.has("app_event_start")) {
                if (!jsonObject.get("app_event_start").isJsonNull()) {
                    app_event_start = jsonObject.get("app_event_start").getAsString();
                }
            } else {
                app_event_start = "";
            }
            if (jsonObject.has("app_event_tell_us_little_more")) {
                if (!jsonObject.get("app_event_tell_us_little_more").isJsonNull()) {
                    app_event_tell_us_little_more = jsonObject.get("app_event_tell_us_little_more").getAsString();
                }
            } else {
                app_event_tell_us_little_more = "";
            }
            // Day words only. This class does no date calculation.
            if (jsonObject.has("app_event_today")) {
                if (!jsonObject.get("app_event_today").isJsonNull()) {
                    app_event_today = jsonObject.get("app_event_today").getAsString();
                }
            } else {
                app_event_today = "";
            }
            if (jsonObject.has("app_event_yesterday")) {
                if (!jsonObject.get("app_event_yesterday").isJsonNull()) {
                    app_event_yesterday = jsonObject.get("app_event_yesterday").getAsString();
                }
            } else {
                app_event_yesterday = "";
            }
            // The event-specific accepted and declined messages are separate from
            // app_event_accepted, app_event_declined and the plain app_accepted and app_declined.
            if (jsonObject.has("app_event_you_have_accepted_this_event")) {
                if (!jsonObject.get("app_event_you_have_accepted_this_event").isJsonNull()) {
                    app_event_you_have_accepted_this_event = jsonObject.get("app_event_you_have_accepted_this_event").getAsString();
                }
            } else {
                app_event_you_have_accepted_this_event = "";
            }
            if (jsonObject.has("app_event_you_have_declined_this_event")) {
                if (!jsonObject.get("app_event_you_have_declined_this_event").isJsonNull()) {
                    app_event_you_have_declined_this_event = jsonObject.get("app_event_you_have_declined_this_event").getAsString();
                }
            } else {
                app_event_you_have_declined_this_event = "";
            }
            if (jsonObject.has("app_feedback")) {
                if (!jsonObject.get("app_feedback").isJsonNull()) {
                    app_feedback = jsonObject.get("app_feedback").getAsString();
                }
            } else {
                app_feedback = "";
            }
            // There are separate attempt-limit keys for feedback, quiz and the course dialog. None
            // defaults to another.
            if (jsonObject.has("app_feedback_attempt_limit_reached")) {
                if (!jsonObject.get("app_feedback_attempt_limit_reached").isJsonNull()) {
                    app_feedback_attempt_limit_reached = jsonObject.get("app_feedback_attempt_limit_reached").getAsString();
                }
            } else {
                app_feedback_attempt_limit_reached = "";
            }
            if (jsonObject.has("app_fetching_older_posts")) {
                if (!jsonObject.get("app_fetching_older_posts").isJsonNull()) {
                    app_fetching_older_posts = jsonObject.get("app_fetching_older_posts").getAsString();
                }
            } else {
                app_fetching_older_posts = "";
            }
            if (jsonObject.has("app_file_app_not_found")) {
                if (!jsonObject.get("app_file_app_not_found").isJsonNull()) {
                    app_file_app_not_found = jsonObject.get("app_file_app_not_found").getAsString();
                }
            } else {
                app_file_app_not_found = "";
            }
            if (jsonObject.has("app_file_downloaded")) {
                if (!jsonObject.get("app_file_downloaded").isJsonNull()) {
                    app_file_downloaded = jsonObject.get("app_file_downloaded").getAsString();
                }
            } else {
                app_file_downloaded = "";
            }
            if (jsonObject.has("app_file_not_available")) {
                if (!jsonObject.get("app_file_not_available").isJsonNull()) {
                    app_file_not_available = jsonObject.get("app_file_not_available").getAsString();
                }
            } else {
                app_file_not_available = "";
            }
            if (jsonObject.has("app_great_message")) {
                if (!jsonObject.get("app_great_message").isJsonNull()) {
                    app_great_message = jsonObject.get("app_great_message").getAsString();
                }
            } else {
                app_great_message = "";
            }
            // The grievance keys keep their own close, open, submit and last-reply texts, separate
            // from app_close, app_open, app_submit and app_last_reply.
            if (jsonObject.has("app_grievance")) {
                if (!jsonObject.get("app_grievance").isJsonNull()) {
                    app_grievance = jsonObject.get("app_grievance").getAsString();
                }
            } else {
                app_grievance = "";
            }

            if (jsonObject.has("app_grievance_attach_another_image")) {
                if (!jsonObject.get("app_grievance_attach_another_image").isJsonNull()) {
                    app_grievance_attach_another_image = jsonObject.get("app_grievance_attach_another_image").getAsString();
                }
            } else {
                app_grievance_attach_another_image = "";
            }
            if (jsonObject.has("app_grievance_attched_image")) {
                if (!jsonObject.get("app_grievance_attched_image").isJsonNull()) {
                    app_grievance_attched_image = jsonObject.get("app_grievance_attched_image").getAsString();
                }
            } else {
                app_grievance_attched_image = "";
            }
            if (jsonObject.has("app_grievance_browse_image")) {
                if (!jsonObject.get("app_grievance_browse_image").isJsonNull()) {
                    app_grievance_browse_image = jsonObject.get("app_grievance_browse_image").getAsString();
                }
            } else {
                app_grievance_browse_image = "";
            }

            // Separate from the plain app_close read later.
            if (jsonObject.has("app_grievance_close")) {
                if (!jsonObject.get("app_grievance_close").isJsonNull()) {
                    app_grievance_close = jsonObject.get("app_grievance_close").getAsString();
                }
            } else {
                app_grievance_close = "";
            }
            if (jsonObject.has("app_grievance_create_new")) {
                if (!jsonObject.get("app_grievance_create_new").isJsonNull()) {
                    app_grievance_create_new = jsonObject.get("app_grievance_create_new").getAsString();
                }
            } else {
                app_grievance_create_new = "";
            }
            if (jsonObject.has("app_grievance_create_welcome_desc")) {
                if (!jsonObject.get("app_grievance_create_welcome_desc").isJsonNull()) {
                    app_grievance_create_welcome_desc = jsonObject.get("app_grievance_create_welcome_desc").getAsString();
                }
            } else {
                app_grievance_create_welcome_desc = "";
            }
            if (jsonObject.has("app_grievance_details")) {
                if (!jsonObject.get("app_grievance_details").isJsonNull()) {
                    app_grievance_details = jsonObject.get("app_grievance_details").getAsString();
                }
            } else {
                app_grievance_details = "";
            }

            if (jsonObject.has("app_grievance_details_placeholder")) {
                if (!jsonObject.get("app_grievance_details_placeholder").isJsonNull()) {
                    app_grievance_details_placeholder = jsonObject.get("app_grievance_details_placeholder").getAsString();
                }
            } else {
                app_grievance_details_placeholder = "";
            }
            // Separate from the plain app_last_reply.
            if (jsonObject.has("app_grievance_last_reply")) {
                if (!jsonObject.get("app_grievance_last_reply").isJsonNull()) {
                    app_grievance_last_reply = jsonObject.get("app_grievance_last_reply").getAsString();
                }
            } else {
                app_grievance_last_reply = "";
            }
            if (jsonObject.has("app_grievance_open")) {
                if (!jsonObject.get("app_grievance_open").isJsonNull()) {
                    app_grievance_open = jsonObject.get("app_grievance_open").getAsString();
                }
            } else {
                app_grievance_open = "";
            }
            if (jsonObject.has("app_grievance_select_title")) {
                if (!jsonObject.get("app_grievance_select_title").isJsonNull()) {
                    app_grievance_select_title = jsonObject.get("app_grievance_select_title").getAsString();
                }
            } else {
                app_grievance_select_title = "";
            }
            if (jsonObject.has("app_grievance_submit")) {
                if (!jsonObject.get("app_grievance_submit").isJsonNull()) {
                    app_grievance_submit = jsonObject.get("app_grievance_submit").getAsString();
                }
            } else {
                app_grievance_submit = "";
            }
            if (jsonObject.has("app_grievance_take_a_pic")) {
                if (!jsonObject.get("app_grievance_take_a_pic").isJsonNull()) {
                    app_grievance_take_a_pic = jsonObject.get("app_grievance_take_a_pic").getAsString();
                }
            } else {
                app_grievance_take_a_pic = "";
            }

            if (jsonObject.has("app_grievance_title")) {
                if (!jsonObject.get("app_grievance_title").isJsonNull()) {
                    app_grievance_title = jsonObject.get("app_grievance_title").getAsString();
                }
            } else {
                app_grievance_title = "";
            }
            if (jsonObject.has("app_home")) {
                if (!jsonObject.get("app_home").isJsonNull()) {
                    app_home = jsonObject.get("app_home").getAsString();
                }
            } else {
                app_home = "";
            }
            if (jsonObject.has("app_image")) {
                if (!jsonObject.get("app_image").isJsonNull()) {
                    app_image = jsonObject.get("app_image").getAsString();
                }
            } else {
                app_image = "";
            }
            if (jsonObject.has("app_important")) {
                if (!jsonObject.get("app_important").isJsonNull()) {
                    app_important = jsonObject.get("app_important").getAsString();
                }
            } else {
                app_important = "";
            }
            if (jsonObject.has("app_in_progress")) {
                if (!jsonObject.get("app_in_progress").isJsonNull()) {
                    app_in_progress = jsonObject.get("app_in_progress").getAsString();
                }
            } else {
                app_in_progress = "";
            }
            // Leaderboard text only. Points and rank values are not held in this class.
            if (jsonObject.has("app_leaderboard_content_consumption")) {
                if (!jsonObject.get("app_leaderboard_content_consumption").isJsonNull()) {
                    app_leaderboard_content_consumption = jsonObject.get("app_leaderboard_content_consumption").getAsString();
                }
            } else {
                app_leaderboard_content_consumption = "";
            }
            if (jsonObject.has("app_leaderboard_description")) {
                if (!jsonObject.get("app_leaderboard_description").isJsonNull()) {
                    app_leaderboard_description = jsonObject.get("app_leaderboard_description").getAsString();
                }
            } else {
                app_leaderboard_description = "";
            }
            if (jsonObject.has("app_leaderboard_points")) {
                if (!jsonObject.get("app_leaderboard_points").isJsonNull()) {
                    app_leaderboard_points = jsonObject.get("app_leaderboard_points").getAsString();
                }
            } else {
                app_leaderboard_points = "";
            }
            if (jsonObject.has("app_leaderboard_points_system")) {
                if (!jsonObject.get("app_leaderboard_points_system").isJsonNull()) {
                    app_leaderboard_points_system = jsonObject.get("app_leaderboard_points_system").getAsString();
                }
            } else {
                app_leaderboard_points_system = "";
            }
            if (jsonObject.has("app_leaderboard_points_to_go")) {
                if (!jsonObject.get("app_leaderboard_points_to_go").isJsonNull()) {
                    app_leaderboard_points_to_go = jsonObject.get("app_leaderboard_points_to_go").getAsString();
                }
            } else {
                app_leaderboard_points_to_go = "";
            }
            if (jsonObject.has("app_leaderboard_rank")) {
                if (!jsonObject.get("app_leaderboard_rank").isJsonNull()) {
                    app_leaderboard_rank = jsonObject.get("app_leaderboard_rank").getAsString();
                }
            } else {
                app_leaderboard_rank = "";
            }
            if (jsonObject.has("app_leaderboard_you")) {
                if (!jsonObject.get("app_leaderboard_you").isJsonNull()) {
                    app_leaderboard_you = jsonObject.get("app_leaderboard_you").getAsString();
                }
            } else {
                app_leaderboard_you = "";
            }
            // Each loader message has its own key. An absent one is "" with no fallback to
            // app_loader_please_wait or app_wait.
            if (jsonObject.has("app_loader_looking_up")) {
                if (!jsonObject.get("app_loader_looking_up").isJsonNull()) {
                    app_loader_looking_up = jsonObject.get("app_loader_looking_up").getAsString();
                }
            } else {
                app_loader_looking_up = "";
            }
            if (jsonObject.has("app_loader_please_wait")) {
                if (!jsonObject.get("app_loader_please_wait").isJsonNull()) {
                    app_loader_please_wait = jsonObject.get("app_loader_please_wait").getAsString();
                }
            } else {
                app_loader_please_wait = "";
            }
            if (jsonObject.has("app_loader_refreshing")) {
                if (!jsonObject.get("app_loader_refreshing").isJsonNull()) {
                    app_loader_refreshing = jsonObject.get("app_loader_refreshing").getAsString();
                }
            } else {
                app_loader_refreshing = "";
            }
            if (jsonObject.has("app_loader_requesting")) {
                if (!jsonObject.get("app_loader_requesting").isJsonNull()) {
                    app_loader_requesting = jsonObject.get("app_loader_requesting").getAsString();
                }
            } else {
                app_loader_requesting = "";
            }
            if (jsonObject.has("app_loader_saving")) {
                if (!jsonObject.get("app_loader_saving").isJsonNull()) {
                    app_loader_saving = jsonObject.get("app_loader_saving").getAsString();
                }
            } else {
                app_loader_saving = "";
            }
            if (jsonObject.has("app_loader_sending_invitation")) {
                if (!jsonObject.get("app_loader_sending_invitation").isJsonNull()) {
                    app_loader_sending_invitation = jsonObject.get("app_loader_sending_invitation").getAsString();
                }
            } else {
                app_loader_sending_invitation = "";
            }
            if (jsonObject.has("app_loader_sending_message")) {
                if (!jsonObject.get("app_loader_sending_message").isJsonNull()) {
                    app_loader_sending_message = jsonObject.get("app_loader_sending_message").getAsString();
                }
            } else {
                app_loader_sending_message = "";
            }
            if (jsonObject.has("app_loader_sending_recommendation")) {
                if (!jsonObject.get("app_loader_sending_recommendation").isJsonNull()) {
                    app_loader_sending_recommendation = jsonObject.get("app_loader_sending_recommendation").getAsString();
                }
            } else {
                app_loader_sending_recommendation = "";
            }
            if (jsonObject.has("app_loader_submitting")) {
                if (!jsonObject.get("app_loader_submitting").isJsonNull()) {
                    app_loader_submitting = jsonObject.get("app_loader_submitting").getAsString();
                }
            } else {
                app_loader_submitting = "";
            }
            if (jsonObject.has("app_loader_updating")) {
                if (!jsonObject.get("app_loader_updating").isJsonNull()) {
                    app_loader_updating = jsonObject.get("app_loader_updating").getAsString();
                }
            } else {
                app_loader_updating = "";
            }
            if (jsonObject.has("app_loader_uploading")) {
                if (!jsonObject.get("app_loader_uploading").isJsonNull()) {
                    app_loader_uploading = jsonObject.get("app_loader_uploading").getAsString();
                }
            } else {
                app_loader_uploading = "";
            }
            if (jsonObject.has("app_loader_verifying")) {
                if (!jsonObject.get("app_loader_verifying").isJsonNull()) {
                    app_loader_verifying = jsonObject.get("app_loader_verifying").getAsString();
                }
            } else {
                app_loader_verifying = "";
            }
            if (jsonObject.has("app_logout")) {
                if (!jsonObject.get("app_logout").isJsonNull()) {
                    app_logout = jsonObject.get("app_logout").getAsString();
                }
            } else {
                app_logout = "";
            }
            if (jsonObject.has("app_manager_dashboard")) {
                if (!jsonObject.get("app_manager_dashboard").isJsonNull()) {
                    app_manager_dashboard = jsonObject.get("app_manager_dashboard").getAsString();
                }
            } else {
                app_manager_dashboard = "";
            }
            if (jsonObject.has("app_me")) {
                if (!jsonObject.get("app_me").isJsonNull()) {
                    app_me = jsonObject.get("app_me").getAsString();
                }
            } else {
                app_me = "";
            }
            if (jsonObject.has("app_my_tasks_desc")) {
                if (!jsonObject.get("app_my_tasks_desc").isJsonNull()) {
                    app_my_tasks_desc = jsonObject.get("app_my_tasks_desc").getAsString();
                }
            } else {
                app_my_tasks_desc = "";
            }
            if (jsonObject.has("app_my_team_stats")) {
                if (!jsonObject.get("app_my_team_stats").isJsonNull()) {
                    app_my_team_stats = jsonObject.get("app_my_team_stats").getAsString();
                }
            } else {
                app_my_team_stats = "";
            }
            // "app_my_training_label" (six keys) and "app_my_trainings_label" (four keys) differ
            // by one letter. They are two separate sets of fields.
            if (jsonObject.has("app_my_training_label1")) {
                if (!jsonObject.get("app_my_training_label1").isJsonNull()) {
                    app_my_training_label1 = jsonObject.get("app_my_training_label1").getAsString();
                }
            } else {
                app_my_training_label1 = "";
            }
            if (jsonObject.has("app_my_training_label2")) {
                if (!jsonObject.get("app_my_training_label2").isJsonNull()) {
                    app_my_training_label2 = jsonObject.get("app_my_training_label2").getAsString();
                }
            } else {
                app_my_training_label2 = "";
            }
            if (jsonObject.has("app_my_training_label3")) {
                if (!jsonObject.get("app_my_training_label3").isJsonNull()) {
                    app_my_training_label3 = jsonObject.get("app_my_training_label3").getAsString();
                }
            } else {
                app_my_training_label3 = "";
            }
            if (jsonObject.has("app_my_training_label4")) {
                if (!jsonObject.get("app_my_training_label4").isJsonNull()) {
                    app_my_training_label4 = jsonObject.get("app_my_training_label4").getAsString();
                }
            } else {
                app_my_training_label4 = "";
            }
            if (jsonObject.has("app_my_training_label5")) {
                if (!jsonObject.get("app_my_training_label5").isJsonNull()) {
                    app_my_training_label5 = jsonObject.get("app_my_training_label5").getAsString();
                }
            } else {
                app_my_training_label5 = "";
            }
            if (jsonObject.has("app_my_training_label6")) {
                if (!jsonObject.get("app_my_training_label6").isJsonNull()) {
                    app_my_training_label6 = jsonObject.get("app_my_training_label6").getAsString();
                }
            } else {
                app_my_training_label6 = "";
            }
            // The plural "trainings" prefix starts a separate numbered set. Label1 here is not the
            // same field as app_my_training_label1.
            if (jsonObject.has("app_my_trainings_label1")) {
                if (!jsonObject.get("app_my_trainings_label1").isJsonNull()) {
                    app_my_trainings_label1 = jsonObject.get("app_my_trainings_label1").getAsString();
                }
            } else {
                app_my_trainings_label1 = "";
            }
            if (jsonObject.has("app_my_trainings_label2")) {
                if (!jsonObject.get("app_my_trainings_label2").isJsonNull()) {
                    app_my_trainings_label2 = jsonObject.get("app_my_trainings_label2").getAsString();
                }
            } else {
                app_my_trainings_label2 = "";
            }
            if (jsonObject.has("app_my_trainings_label3")) {
                if (!jsonObject.get("app_my_trainings_label3").isJsonNull()) {
                    app_my_trainings_label3 = jsonObject.get("app_my_trainings_label3").getAsString();
                }
            } else {
                app_my_trainings_label3 = "";
            }
            if (jsonObject.has("app_my_trainings_label4")) {
                if (!jsonObject.get("app_my_trainings_label4").isJsonNull()) {
                    app_my_trainings_label4 = jsonObject.get("app_my_trainings_label4").getAsString();
                }
            } else {
                app_my_trainings_label4 = "";
            }
            if (jsonObject.has("app_next")) {
                if (!jsonObject.get("app_next").isJsonNull()) {
                    app_next = jsonObject.get("app_next").getAsString();
                }
            } else {
                app_next = "";
            }
            // app_no is separate from app_alert_no. Each is read on its own.
            if (jsonObject.has("app_no")) {
                if (!jsonObject.get("app_no").isJsonNull()) {
                    app_no = jsonObject.get("app_no").getAsString();
                }
            } else {
                app_no = "";
            }
            if (jsonObject.has("app_no_filters_applied")) {
                if (!jsonObject.get("app_no_filters_applied").isJsonNull()) {
                    app_no_filters_applied = jsonObject.get("app_no_filters_applied").getAsString();
                }
            } else {
                app_no_filters_applied = "";
            }
            if (jsonObject.has("app_no_result_found")) {
                if (!jsonObject.get("app_no_result_found").isJsonNull()) {
                    app_no_result_found = jsonObject.get("app_no_result_found").getAsString();
                }
            } else {
                app_no_result_found = "";
            }
            if (jsonObject.has("app_no_users_found")) {
                if (!jsonObject.get("app_no_users_found").isJsonNull()) {
                    app_no_users_found = jsonObject.get("app_no_users_found").getAsString();
                }
            } else {
                app_no_users_found = "";
            }

            if (jsonObject.has("app_notifications")) {
                if (!jsonObject.get("app_notifications").isJsonNull()) {
                    app_notifications = jsonObject.get("app_notifications").getAsString();
                }
            } else {
                app_notifications = "";
            }


            // Separate from app_recruitment_ok.
            if (jsonObject.has("app_ok")) {
                if (!jsonObject.get("app_ok").isJsonNull()) {
                    app_ok = jsonObject.get("app_ok").getAsString();
                }
            } else {
                app_ok = "";
            }


            if (jsonObject.has("app_operation_timeout")) {
                if (!jsonObject.get("app_operation_timeout").isJsonNull()) {
                    app_operation_timeout = jsonObject.get("app_operation_timeout").getAsString();
                }
            } else {
                app_operation_timeout = "";
            }
            if (jsonObject.has("app_pending")) {
                if (!jsonObject.get("app_pending").isJsonNull()) {
                    app_pending = jsonObject.get("app_pending").getAsString();
                }
            } else {
                app_pending = "";
            }
            if (jsonObject.has("app_please_download_again_by_clicking_download")) {
                if (!jsonObject.get("app_please_download_again_by_clicking_download").isJsonNull()) {
                    app_please_download_again_by_clicking_download = jsonObject.get("app_please_download_again_by_clicking_download").getAsString();
                }
            } else {
                app_please_download_again_by_clicking_download = "";
            }
            if (jsonObject.has("app_please_select_message")) {
                if (!jsonObject.get("app_please_select_message").isJsonNull()) {
                    app_please_select_message = jsonObject.get("app_please_select_message").getAsString();
                }
            } else {
                app_please_select_message = "";
            }
            if (jsonObject.has("app_please_try_again")) {
                if (!jsonObject.get("app_please_try_again").isJsonNull()) {
                    app_please_try_again = jsonObject.get("app_please_try_again").getAsString();
                }
            } else {
                app_please_try_again = "";
            }
            if (jsonObject.has("app_please_try_again_in_few_minutes")) {
                if (!jsonObject.get("app_please_try_again_in_few_minutes").isJsonNull()) {
                    app_please_try_again_in_few_minutes = jsonObject.get("app_please_try_again_in_few_minutes").getAsString();
                }
            } else {
                app_please_try_again_in_few_minutes = "";
            }
            // The description, title and points keys for the point system are separate from the
            // numbered labels that follow.
            if (jsonObject.has("app_point_system_description")) {
                if (!jsonObject.get("app_point_system_description").isJsonNull()) {
                    app_point_system_description = jsonObject.get("app_point_system_description").getAsString();
                }
            } else {
                app_point_system_description = "";
            }

            // Labels 1 to 14 are linked only by the number in their keys. A gap in the object
            // clears just the matching field.
            if (jsonObject.has("app_point_system_label1")) {
                if (!jsonObject.get("app_point_system_label1").isJsonNull()) {
                    app_point_system_label1 = jsonObject.get("app_point_system_label1").getAsString();
                }
            } else {
                app_point_system_label1 = "";
            }
            if (jsonObject.has("app_point_system_label2")) {
                if (!jsonObject.get("app_point_system_label2").isJsonNull()) {
                    app_point_system_label2 = jsonObject.get("app_point_system_label2").getAsString();
                }
            } else {
                app_point_system_label2 = "";
            }
            if (jsonObject.has("app_point_system_label3")) {
                if (!jsonObject.get("app_point_system_label3").isJsonNull()) {
                    app_point_system_label3 = jsonObject.get("app_point_system_label3").getAsString();
                }
            } else {
                app_point_system_label3 = "";
            }
            if (jsonObject.has("app_point_system_label4")) {
                if (!jsonObject.get("app_point_system_label4").isJsonNull()) {
                    app_point_system_label4 = jsonObject.get("app_point_system_label4").getAsString();
                }
            } else {
                app_point_system_label4 = "";
            }
            if (jsonObject.has("app_point_system_label5")) {
                if (!jsonObject.get("app_point_system_label5").isJsonNull()) {
                    app_point_system_label5 = jsonObject.get("app_point_system_label5").getAsString();
                }
            } else {
                app_point_system_label5 = "";
            }
            if (jsonObject.has("app_point_system_label6")) {
                if (!jsonObject.get("app_point_system_label6").isJsonNull()) {
                    app_point_system_label6 = jsonObject.get("app_point_system_label6").getAsString();
                }
            } else {
                app_point_system_label6 = "";
            }
            if (jsonObject.has("app_point_system_label7")) {
                if (!jsonObject.get("app_point_system_label7").isJsonNull()) {
                    app_point_system_label7 = jsonObject.get("app_point_system_label7").getAsString();
                }
            } else {
                app_point_system_label7 = "";
            }
            if (jsonObject.has("app_point_system_label8")) {
                if (!jsonObject.get("app_point_system_label8").isJsonNull()) {
                    app_point_system_label8 = jsonObject.get("app_point_system_label8").getAsString();
                }
            } else {
                app_point_system_label8 = "";
            }
            if (jsonObject.has("app_point_system_label9")) {
                if (!jsonObject.get("app_point_system_label9").isJsonNull()) {
                    app_point_system_label9 = jsonObject.get("app_point_system_label9").getAsString();
                }
            } else {
                app_point_system_label9 = "";
            }

            // has() compares whole keys, so "app_point_system_label1" never matches this key or
            // labels 11 to 14.
            if (jsonObject.has("app_point_system_label10")) {
                if (!jsonObject.get("app_point_system_label10").isJsonNull()) {
                    app_point_system_label10 = jsonObject.get("app_point_system_label10").getAsString();
                }
            } else {
                app_point_system_label10 = "";
            }

            if (jsonObject.has("app_point_system_label11")) {
                if (!jsonObject.get("app_point_system_label11").isJsonNull()) {
                    app_point_system_label11 = jsonObject.get("app_point_system_label11").getAsString();
                }
            } else {
                app_point_system_label11 = "";
            }
            if (jsonObject.has("app_point_system_label12")) {
                if (!jsonObject.get("app_point_system_label12").isJsonNull()) {
                    app_point_system_label12 = jsonObject.get("app_point_system_label12").getAsString();
                }
            } else {
                app_point_system_label12 = "";
            }
            if (jsonObject.has("app_point_system_label13")) {
                if (!jsonObject.get("app_point_system_label13").isJsonNull()) {
                    app_point_system_label13 = jsonObject.get("app_point_system_label13").getAsString();
                }
            } else {
                app_point_system_label13 = "";
            }
            if (jsonObject.has("app_point_system_label14")) {
                if (!jsonObject.get("app_point_system_label14").isJsonNull()) {
                    app_point_system_label14 = jsonObject.get("app_point_system_label14").getAsString();
                }
            } else {
                app_point_system_label14 = "";
            }


            if (jsonObject.has("app_point_system_points")) {
                if (!jsonObject.get("app_point_system_points").isJsonNull()) {
                    app_point_system_points = jsonObject.get("app_point_system_points").getAsString();
                }
            } else {
                app_point_system_points = "";
            }
            if (jsonObject.has("app_point_system_title")) {
                if (!jsonObject.get("app_point_system_title").isJsonNull()) {
                    app_point_system_title = jsonObject.get("app_point_system_title").getAsString();
                }
            } else {
                app_point_system_title = "";
            }
            if (jsonObject.has("app_previous")) {
                if (!jsonObject.get("app_previous").isJsonNull()) {
                    app_previous = jsonObject.get("app_previous").getAsString();
                }
            } else {
                app_previous = "";
            }
            // The "app_product_portfolio_" keys are separate from the "app_products_" keys read
            // after them, even where the wording is alike.
            if (jsonObject.has("app_product_portfolio_company_name")) {
                if (!jsonObject.get("app_product_portfolio_company_name").isJsonNull()) {
                    app_product_portfolio_company_name = jsonObject.get("app_product_portfolio_company_name").getAsString();
                }
            } else {
                app_product_portfolio_company_name = "";
            }
            if (jsonObject.has("app_product_portfolio_content_refreshed")) {
                if (!jsonObject.get("app_product_portfolio_content_refreshed").isJsonNull()) {
                    app_product_portfolio_content_refreshed = jsonObject.get("app_product_portfolio_content_refreshed").getAsString();
                }
            } else {
                app_product_portfolio_content_refreshed = "";
            }
            if (jsonObject.has("app_product_portfolio_declaration_form")) {
                if (!jsonObject.get("app_product_portfolio_declaration_form").isJsonNull()) {
                    app_product_portfolio_declaration_form = jsonObject.get("app_product_portfolio_declaration_form").getAsString();
                }
            } else {
                app_product_portfolio_declaration_form = "";
            }
            if (jsonObject.has("app_product_portfolio_email_address")) {
                if (!jsonObject.get("app_product_portfolio_email_address").isJsonNull()) {
                    app_product_portfolio_email_address = jsonObject.get("app_product_portfolio_email_address").getAsString();
                }
            } else {
                app_product_portfolio_email_address = "";
            }
            if (jsonObject.has("app_product_portfolio_marketing_brochure")) {
                if (!jsonObject.get("app_product_portfolio_marketing_brochure").isJsonNull()) {
                    app_product_portfolio_marketing_brochure = jsonObject.get("app_product_portfolio_marketing_brochure").getAsString();
                }
            } else {
                app_product_portfolio_marketing_brochure = "";
            }
            if (jsonObject.has("app_product_portfolio_name")) {
                if (!jsonObject.get("app_product_portfolio_name").isJsonNull()) {
                    app_product_portfolio_name = jsonObject.get("app_product_portfolio_name").getAsString();
                }
            } else {
                app_product_portfolio_name = "";
            }
            if (jsonObject.has("app_product_portfolio_no_content_found")) {
                if (!jsonObject.get("app_product_portfolio_no_content_found").isJsonNull()) {
                    app_product_portfolio_no_content_found = jsonObject.get("app_product_portfolio_no_content_found").getAsString();
                }
            } else {
                app_product_portfolio_no_content_found = "";
            }
            if (jsonObject.has("app_product_portfolio_phone")) {
                if (!jsonObject.get("app_product_portfolio_phone").isJsonNull()) {
                    app_product_portfolio_phone = jsonObject.get("app_product_portfolio_phone").getAsString();
                }
            } else {
                app_product_portfolio_phone = "";
            }
            if (jsonObject.has("app_product_portfolio_please_enter_email_address")) {
                if (!jsonObject.get("app_product_portfolio_please_enter_email_address").isJsonNull()) {
                    app_product_portfolio_please_enter_email_address = jsonObject.get("app_product_portfolio_please_enter_email_address").getAsString();
                }
            } else {
                app_product_portfolio_please_enter_email_address = "";
            }
            if (jsonObject.has("app_product_portfolio_please_enter_name")) {
                if (!jsonObject.get("app_product_portfolio_please_enter_name").isJsonNull()) {
                    app_product_portfolio_please_enter_name = jsonObject.get("app_product_portfolio_please_enter_name").getAsString();
                }
            } else {
                app_product_portfolio_please_enter_name = "";
            }
            // The "please enter valid" texts are messages only. This class checks no email address
            // or number.
            if (jsonObject.has("app_product_portfolio_please_enter_valid_email_address")) {
                if (!jsonObject.get("app_product_portfolio_please_enter_valid_email_address").isJsonNull()) {
                    app_product_portfolio_please_enter_valid_email_address = jsonObject.get("app_product_portfolio_please_enter_valid_email_address").getAsString();
                }
            } else {
                app_product_portfolio_please_enter_valid_email_address = "";
            }
            if (jsonObject.has("app_product_portfolio_please_enter_valid_mobile_number")) {
                if (!jsonObject.get("app_product_portfolio_please_enter_valid_mobile_number").isJsonNull()) {
                    app_product_portfolio_please_enter_valid_mobile_number = jsonObject.get("app_product_portfolio_please_enter_valid_mobile_number").getAsString();
                }
            } else {
                app_product_portfolio_please_enter_valid_mobile_number = "";
            }
            if (jsonObject.has("app_product_portfolio_please_select_atleast_one_file")) {
                if (!jsonObject.get("app_product_portfolio_please_select_atleast_one_file").isJsonNull()) {
                    app_product_portfolio_please_select_atleast_one_file = jsonObject.get("app_product_portfolio_please_select_atleast_one_file").getAsString();
                }
            } else {
                app_product_portfolio_please_select_atleast_one_file = "";
            }
            if (jsonObject.has("app_product_portfolio_remarks")) {
                if (!jsonObject.get("app_product_portfolio_remarks").isJsonNull()) {
                    app_product_portfolio_remarks = jsonObject.get("app_product_portfolio_remarks").getAsString();
                }
            } else {
                app_product_portfolio_remarks = "";
            }
            if (jsonObject.has("app_product_portfolio_send")) {
                if (!jsonObject.get("app_product_portfolio_send").isJsonNull()) {
                    app_product_portfolio_send = jsonObject.get("app_product_portfolio_send").getAsString();
                }
            } else {
                app_product_portfolio_send = "";
            }
            if (jsonObject.has("app_product_portfolio_send_email")) {
                if (!jsonObject.get("app_product_portfolio_send_email").isJsonNull()) {
                    app_product_portfolio_send_email = jsonObject.get("app_product_portfolio_send_email").getAsString();
                }
            } else {
                app_product_portfolio_send_email = "";
            }
            // Message text only. This class does not split or validate email lists.
            if (jsonObject.has("app_product_portfolio_you_can_add_multiple_emails_separated_by_comma")) {
                if (!jsonObject.get("app_product_portfolio_you_can_add_multiple_emails_separated_by_comma").isJsonNull()) {
                    app_product_portfolio_you_can_add_multiple_emails_separated_by_comma = jsonObject.get("app_product_portfolio_you_can_add_multiple_emails_separated_by_comma").getAsString();
                }
            } else {
                app_product_portfolio_you_can_add_multiple_emails_separated_by_comma = "";
            }
            // The "app_products_" prefix is not the "app_product_portfolio_" prefix. These fields
            // are filled independently.
            if (jsonObject.has("app_products_please_enter_all_required_fields")) {
                if (!jsonObject.get("app_products_please_enter_all_required_fields").isJsonNull()) {
                    app_products_please_enter_all_required_fields = jsonObject.get("app_products_please_enter_all_required_fields").getAsString();
                }
            } else {
                app_products_please_enter_all_required_fields = "";
            }
            if (jsonObject.has("app_products_please_enter_valid_email_ids")) {
                if (!jsonObject.get("app_products_please_enter_valid_email_ids").isJsonNull()) {
                    app_products_please_enter_valid_email_ids = jsonObject.get("app_products_please_enter_valid_email_ids").getAsString();
                }
            } else {
                app_products_please_enter_valid_email_ids = "";
            }
            if (jsonObject.has("app_products_please_select_atleast_one_file_to_email")) {
                if (!jsonObject.get("app_products_please_select_atleast_one_file_to_email").isJsonNull()) {
                    app_products_please_select_atleast_one_file_to_email = jsonObject.get("app_products_please_select_atleast_one_file_to_email").getAsString();
                }
            } else {
                app_products_please_select_atleast_one_file_to_email = "";
            }
            if (jsonObject.has("app_profile")) {
                if (!jsonObject.get("app_profile").isJsonNull()) {
                    app_profile = jsonObject.get("app_profile").getAsString();
                }
            } else {
                app_profile = "";
            }
            // Separate from app_get_the_qr_scanned_by_trainer, read later. The key text must match
            // the server key exactly.
            if (jsonObject.has("app_profile_get_the_rq_code_scanned_by_your_trainer")) {
                if (!jsonObject.get("app_profile_get_the_rq_code_scanned_by_your_trainer").isJsonNull()) {
                    app_profile_get_the_rq_code_scanned_by_your_trainer = jsonObject.get("app_profile_get_the_rq_code_scanned_by_your_trainer").getAsString();
                }
            } else {
                app_profile_get_the_rq_code_scanned_by_your_trainer = "";
            }
            if (jsonObject.has("app_pull_to_refresh")) {
                if (!jsonObject.get("app_pull_to_refresh").isJsonNull()) {
                    app_pull_to_refresh = jsonObject.get("app_pull_to_refresh").getAsString();
                }
            } else {
                app_pull_to_refresh = "";
            }
            if (jsonObject.has("app_qrcode")) {
                if (!jsonObject.get("app_qrcode").isJsonNull()) {
                    app_qrcode = jsonObject.get("app_qrcode").getAsString();
                }
            } else {
                app_qrcode = "";
            }

            if (jsonObject.has("app_question")) {
                if (!jsonObject.get("app_question").isJsonNull()) {
                    app_question = jsonObject.get("app_question").getAsString();
                }
            } else {
                app_question = "";
            }

            // The question bank keys parallel the course keys but are their own members. A missing
            // question bank key becomes "" even when the matching course key is present.
            if (jsonObject.has("app_question_bank_answers_right")) {
                if (!jsonObject.get("app_question_bank_answers_right").isJsonNull()) {
                    app_question_bank_answers_right = jsonObject.get("app_question_bank_answers_right").getAsString();
                }
            } else {
                app_question_bank_answers_right = "";
            }
            if (jsonObject.has("app_question_bank_attempt")) {
                if (!jsonObject.get("app_question_bank_attempt").isJsonNull()) {
                    app_question_bank_attempt = jsonObject.get("app_question_bank_attempt").getAsString();
                }
            } else {
                app_question_bank_attempt = "";
            }
            if (jsonObject.has("app_question_bank_by")) {
                if (!jsonObject.get("app_question_bank_by").isJsonNull()) {
                    app_question_bank_by = jsonObject.get("app_question_bank_by").getAsString();
                }
            } else {
                app_question_bank_by = "";
            }
            if (jsonObject.has("app_question_bank_done")) {
                if (!jsonObject.get("app_question_bank_done").isJsonNull()) {
                    app_question_bank_done = jsonObject.get("app_question_bank_done").getAsString();
                }
            } else {
                app_question_bank_done = "";
            }
            if (jsonObject.has("app_question_bank_find_out_which_questions_you_answered_incorrect")) {
                if (!jsonObject.get("app_question_bank_find_out_which_questions_you_answered_incorrect").isJsonNull()) {
                    app_question_bank_find_out_which_questions_you_answered_incorrect = jsonObject.get("app_question_bank_find_out_which_questions_you_answered_incorrect").getAsString();
                }
            } else {
                app_question_bank_find_out_which_questions_you_answered_incorrect = "";
            }

            if (jsonObject.has("app_question_bank_minutes")) {
                if (!jsonObject.get("app_question_bank_minutes").isJsonNull()) {
                    app_question_bank_minutes = jsonObject.get("app_question_bank_minutes").getAsString();
                }
            } else {
                app_question_bank_minutes = "";
            }


            if (jsonObject.has("app_question_bank_next")) {
                if (!jsonObject.get("app_question_bank_next").isJsonNull()) {
                    app_question_bank_next = jsonObject.get("app_question_bank_next").getAsString();
                }
            } else {
                app_question_bank_next = "";
            }
            if (jsonObject.has("app_question_bank_please_answer_all_questions_to_continue")) {
                if (!jsonObject.get("app_question_bank_please_answer_all_questions_to_continue").isJsonNull()) {
                    app_question_bank_please_answer_all_questions_to_continue = jsonObject.get("app_question_bank_please_answer_all_questions_to_continue").getAsString();
                }
            } else {
                app_question_bank_please_answer_all_questions_to_continue = "";
            }
            if (jsonObject.has("app_question_bank_points")) {
                if (!jsonObject.get("app_question_bank_points").isJsonNull()) {
                    app_question_bank_points = jsonObject.get("app_question_bank_points").getAsString();
                }
            } else {
                app_question_bank_points = "";
            }
            if (jsonObject.has("app_question_bank_previous")) {
                if (!jsonObject.get("app_question_bank_previous").isJsonNull()) {
                    app_question_bank_previous = jsonObject.get("app_question_bank_previous").getAsString();
                }
            } else {
                app_question_bank_previous = "";
            }
            if (jsonObject.has("app_question_bank_retake_quiz")) {
                if (!jsonObject.get("app_question_bank_retake_quiz").isJsonNull()) {
                    app_question_bank_retake_quiz = jsonObject.get("app_question_bank_retake_quiz").getAsString();
                }
            } else {
                app_question_bank_retake_quiz = "";
            }
            if (jsonObject.has("app_question_bank_seconds")) {
                if (!jsonObject.get("app_question_bank_seconds").isJsonNull()) {
                    app_question_bank_seconds = jsonObject.get("app_question_bank_seconds").getAsString();
                }
            } else {
                app_question_bank_seconds = "";
            }
            if (jsonObject.has("app_question_bank_submit")) {
                if (!jsonObject.get("app_question_bank_submit").isJsonNull()) {
                    app_question_bank_submit = jsonObject.get("app_question_bank_submit").getAsString();
                }
            } else {
                app_question_bank_submit = "";
            }
            if (jsonObject.has("app_question_bank_total_score")) {
                if (!jsonObject.get("app_question_bank_total_score").isJsonNull()) {
                    app_question_bank_total_score = jsonObject.get("app_question_bank_total_score").getAsString();
                }
            } else {
                app_question_bank_total_score = "";
            }
            if (jsonObject.has("app_quiz")) {
                if (!jsonObject.get("app_quiz").isJsonNull()) {
                    app_quiz = jsonObject.get("app_quiz").getAsString();
                }
            } else {
                app_quiz = "";
            }
            // Separate from app_course_dialog_attempt_limit_reached and
            // app_feedback_attempt_limit_reached.
            if (jsonObject.has("app_quiz_attempt_limit_reached")) {
                if (!jsonObject.get("app_quiz_attempt_limit_reached").isJsonNull()) {
                    app_quiz_attempt_limit_reached = jsonObject.get("app_quiz_attempt_limit_reached").getAsString();
                }
            } else {
                app_quiz_attempt_limit_reached = "";
            }
            // app_read, app_unread_button and app_read_more are three separate keys.
            if (jsonObject.has("app_read")) {
                if (!jsonObject.get("app_read").isJsonNull()) {
                    app_read = jsonObject.get("app_read").getAsString();
                }
            } else {
                app_read = "";
            }
            if (jsonObject.has("app_recruitment_alert")) {
                if (!jsonObject.get("app_recruitment_alert").isJsonNull()) {
                    app_recruitment_alert = jsonObject.get("app_recruitment_alert").getAsString();
                }
            } else {
                app_recruitment_alert = "";
            }
            if (jsonObject.has("app_recruitment_already_applied")) {
                if (!jsonObject.get("app_recruitment_already_applied").isJsonNull()) {
                    app_recruitment_already_applied = jsonObject.get("app_recruitment_already_applied").getAsString();
                }
            } else {
                app_recruitment_already_applied = "";
            }
            if (jsonObject.has("app_recruitment_by")) {
                if (!jsonObject.get("app_recruitment_by").isJsonNull()) {
                    app_recruitment_by = jsonObject.get("app_recruitment_by").getAsString();
                }
            } else {
                app_recruitment_by = "";
            }
            if (jsonObject.has("app_recruitment_cancel")) {
                if (!jsonObject.get("app_recruitment_cancel").isJsonNull()) {
                    app_recruitment_cancel = jsonObject.get("app_recruitment_cancel").getAsString();
                }
            } else {
                app_recruitment_cancel = "";
            }
            if (jsonObject.has("app_recruitment_details")) {
                if (!jsonObject.get("app_recruitment_details").isJsonNull()) {
                    app_recruitment_details = jsonObject.get("app_recruitment_details").getAsString();
                }
            } else {
                app_recruitment_details = "";
            }

            // Separate from app_contact_warning, which comes from a longer key.
            if (jsonObject.has("app_recruitment_dialog_selected_contact_message")) {
                if (!jsonObject.get("app_recruitment_dialog_selected_contact_message").isJsonNull()) {
                    app_recruitment_dialog_selected_contact_message = jsonObject.get("app_recruitment_dialog_selected_contact_message").getAsString();
                }
            } else {
                app_recruitment_dialog_selected_contact_message = "";
            }
            if (jsonObject.has("app_recruitment_not_available")) {
                if (!jsonObject.get("app_recruitment_not_available").isJsonNull()) {
                    app_recruitment_not_available = jsonObject.get("app_recruitment_not_available").getAsString();
                }
            } else {
                app_recruitment_not_available = "";
            }
            if (jsonObject.has("app_recruitment_ok")) {
                if (!jsonObject.get("app_recruitment_ok").isJsonNull()) {
                    app_recruitment_ok = jsonObject.get("app_recruitment_ok").getAsString();
                }
            } else {
                app_recruitment_ok = "";
            }
            if (jsonObject.has("app_recruitment_refer_from_contacts")) {
                if (!jsonObject.get("app_recruitment_refer_from_contacts").isJsonNull()) {
                    app_recruitment_refer_from_contacts = jsonObject.get("app_recruitment_refer_from_contacts").getAsString();
                }
            } else {
                app_recruitment_refer_from_contacts = "";
            }
            if (jsonObject.has("app_recruitment_self_apply")) {
                if (!jsonObject.get("app_recruitment_self_apply").isJsonNull()) {
                    app_recruitment_self_apply = jsonObject.get("app_recruitment_self_apply").getAsString();
                }
            } else {
                app_recruitment_self_apply = "";
            }
            if (jsonObject.has("app_recruitment_view_source")) {
                if (!jsonObject.get("app_recruitment_view_source").isJsonNull()) {
                    app_recruitment_view_source = jsonObject.get("app_recruitment_view_source").getAsString();
                }
            } else {
                app_recruitment_view_source = "";
            }
            // app_refresh_button, app_pull_to_refresh and app_loader_refreshing are independent
            // keys.
            if (jsonObject.has("app_refresh_button")) {
                if (!jsonObject.get("app_refresh_button").isJsonNull()) {
                    app_refresh_button = jsonObject.get("app_refresh_button").getAsString();
                }
            } else {
                app_refresh_button = "";
            }
            if (jsonObject.has("app_rejected")) {
                if (!jsonObject.get("app_rejected").isJsonNull()) {
                    app_rejected = jsonObject.get("app_rejected").getAsString();
                }
            } else {
                app_rejected = "";
            }
            // The remind-all and remind-individual alert texts and the title are three keys, each
            // cleared on its own when absent.
            if (jsonObject.has("app_remind_alert_text_all")) {
                if (!jsonObject.get("app_remind_alert_text_all").isJsonNull()) {
                    app_remind_alert_text_all = jsonObject.get("app_remind_alert_text_all").getAsString();
                }
            } else {
                app_remind_alert_text_all = "";
            }
            if (jsonObject.has("app_remind_alert_text_individual")) {
                if (!jsonObject.get("app_remind_alert_text_individual").isJsonNull()) {
                    app_remind_alert_text_individual = jsonObject.get("app_remind_alert_text_individual").getAsString();
                }
            } else {
                app_remind_alert_text_individual = "";
            }
            if (jsonObject.has("app_remind_alert_title")) {
                if (!jsonObject.get("app_remind_alert_title").isJsonNull()) {
                    app_remind_alert_title = jsonObject.get("app_remind_alert_title").getAsString();
                }
            } else {
                app_remind_alert_title = "";
            }
            if (jsonObject.has("app_remind_all")) {
                if (!jsonObject.get("app_remind_all").isJsonNull()) {
                    app_remind_all = jsonObject.get("app_remind_all").getAsString();
                }
            } else {
                app_remind_all = "";
            }
            if (jsonObject.has("app_report_abuse")) {
                if (!jsonObject.get("app_report_abuse").isJsonNull()) {
                    app_report_abuse = jsonObject.get("app_report_abuse").getAsString();
                }
            } else {
                app_report_abuse = "";
            }
            if (jsonObject.has("app_search")) {
                if (!jsonObject.get("app_search").isJsonNull()) {
                    app_search = jsonObject.get("app_search").getAsString();
                }
            } else {
                app_search = "";
            }
            if (jsonObject.has("app_search_here")) {
                if (!jsonObject.get("app_search_here").isJsonNull()) {
                    app_search_here = jsonObject.get("app_search_here").getAsString();
                }
            } else {
                app_search_here = "";
            }
            if (jsonObject.has("app_select_all")) {
                if (!jsonObject.get("app_select_all").isJsonNull()) {
                    app_select_all = jsonObject.get("app_select_all").getAsString();
                }
            } else {
                app_select_all = "";
            }
            // app_select_date_time, app_task_manager_select_date_time, app_select_date and
            // app_select_time are four distinct keys.
            if (jsonObject.has("app_select_date_time")) {
                if (!jsonObject.get("app_select_date_time").isJsonNull()) {
                    app_select_date_time = jsonObject.get("app_select_date_time").getAsString();
                }
            } else {
                app_select_date_time = "";
            }
            if (jsonObject.has("app_sent_on")) {
                if (!jsonObject.get("app_sent_on").isJsonNull()) {
                    app_sent_on = jsonObject.get("app_sent_on").getAsString();
                }
            } else {
                app_sent_on = "";
            }
            if (jsonObject.has("app_submit")) {
                if (!jsonObject.get("app_submit").isJsonNull()) {
                    app_submit = jsonObject.get("app_submit").getAsString();
                }
            } else {
                app_submit = "";
            }
            // app_submitted, app_submitted_successfully and app_saved_successfully are separate
            // keys with no shared default.
            if (jsonObject.has("app_submitted")) {
                if (!jsonObject.get("app_submitted").isJsonNull()) {
                    app_submitted = jsonObject.get("app_submitted").getAsString();
                }
            } else {
                app_submitted = "";
            }
            if (jsonObject.has("app_submitted_successfully")) {
                if (!jsonObject.get("app_submitted_successfully").isJsonNull()) {
                    app_submitted_successfully = jsonObject.get("app_submitted_successfully").getAsString();
                }
            } else {
                app_submitted_successfully = "";
            }
            if (jsonObject.has("app_success")) {
                if (!jsonObject.get("app_success").isJsonNull()) {
                    app_success = jsonObject.get("app_success").getAsString();
                }
            } else {
                app_success = "";
            }

            // The survey keys carry their own next, previous, submit and "answer all" texts, apart
            // from the course and question bank ones.
            if (jsonObject.has("app_survey_by")) {
                if (!jsonObject.get("app_survey_by").isJsonNull()) {
                    app_survey_by = jsonObject.get("app_survey_by").getAsString();
                }
            } else {
                app_survey_by = "";
            }
            if (jsonObject.has("app_survey_feedback_submitted_successfully")) {
                if (!jsonObject.get("app_survey_feedback_submitted_successfully").isJsonNull()) {
                    app_survey_feedback_submitted_successfully = jsonObject.get("app_survey_feedback_submitted_successfully").getAsString();
                }
            } else {
                app_survey_feedback_submitted_successfully = "";
            }
            if (jsonObject.has("app_survey_next")) {
                if (!jsonObject.get("app_survey_next").isJsonNull()) {
                    app_survey_next = jsonObject.get("app_survey_next").getAsString();
                }
            } else {
                app_survey_next = "";
            }

            if (jsonObject.has("app_survey_please_answer_all_questions_to_continue")) {
                if (!jsonObject.get("app_survey_please_answer_all_questions_to_continue").isJsonNull()) {
                    app_survey_please_answer_all_questions_to_continue = jsonObject.get("app_survey_please_answer_all_questions_to_continue").getAsString();
                }
            } else {
                app_survey_please_answer_all_questions_to_continue = "";
            }

            if (jsonObject.has("app_survey_previous")) {
                if (!jsonObject.get("app_survey_previous").isJsonNull()) {
                    app_survey_previous = jsonObject.get("app_survey_previous").getAsString();
                }
            } else {
                app_survey_previous = "";
            }

            if (jsonObject.has("app_survey_submit")) {
                if (!jsonObject.get("app_survey_submit").isJsonNull()) {
                    app_survey_submit = jsonObject.get("app_survey_submit").getAsString();
                }
            } else {
                app_survey_submit = "";
            }
            if (jsonObject.has("app_survey_thanks_for_feedback")) {
                if (!jsonObject.get("app_survey_thanks_for_feedback").isJsonNull()) {
                    app_survey_thanks_for_feedback = jsonObject.get("app_survey_thanks_for_feedback").getAsString();
                }
            } else {
                app_survey_thanks_for_feedback = "";
            }
            // Separate from app_course_quiz_already_attempted and
            // app_course_dialog_feedback_already_attempted.
            if (jsonObject.has("app_survey_you_already_attempted")) {
                if (!jsonObject.get("app_survey_you_already_attempted").isJsonNull()) {
                    app_survey_you_already_attempted = jsonObject.get("app_survey_you_already_attempted").getAsString();
                }
            } else {
                app_survey_you_already_attempted = "";
            }
            if (jsonObject.has("app_task_approval_desc")) {
                if (!jsonObject.get("app_task_approval_desc").isJsonNull()) {
                    app_task_approval_desc = jsonObject.get("app_task_approval_desc").getAsString();
                }
            } else {
                app_task_approval_desc = "";
            }
            if (jsonObject.has("app_task_manager_category_dropdown_placeholder")) {
                if (!jsonObject.get("app_task_manager_category_dropdown_placeholder").isJsonNull()) {
                    app_task_manager_category_dropdown_placeholder = jsonObject.get("app_task_manager_category_dropdown_placeholder").getAsString();
                }
            } else {
                app_task_manager_category_dropdown_placeholder = "";
            }
            if (jsonObject.has("app_task_manager_category_label")) {
                if (!jsonObject.get("app_task_manager_category_label").isJsonNull()) {
                    app_task_manager_category_label = jsonObject.get("app_task_manager_category_label").getAsString();
                }
            } else {
                app_task_manager_category_label = "";
            }
            if (jsonObject.has("app_task_manager_deadline")) {
                if (!jsonObject.get("app_task_manager_deadline").isJsonNull()) {
                    app_task_manager_deadline = jsonObject.get("app_task_manager_deadline").getAsString();
                }
            } else {
                app_task_manager_deadline = "";
            }
            if (jsonObject.has("app_task_manager_description_label")) {
                if (!jsonObject.get("app_task_manager_description_label").isJsonNull()) {
                    app_task_manager_description_label = jsonObject.get("app_task_manager_description_label").getAsString();
                }
            } else {
                app_task_manager_description_label = "";
            }
            if (jsonObject.has("app_task_manager_description_placeholder")) {
                if (!jsonObject.get("app_task_manager_description_placeholder").isJsonNull()) {
                    app_task_manager_description_placeholder = jsonObject.get("app_task_manager_description_placeholder").getAsString();
                }
            } else {
                app_task_manager_description_placeholder = "";
            }
            // Separate from app_custom_todo_users_selected and app_custom_todo_no_users_selected,
            // read later.
            if (jsonObject.has("app_task_manager_employees_selected")) {
                if (!jsonObject.get("app_task_manager_employees_selected").isJsonNull()) {
                    app_task_manager_employees_selected = jsonObject.get("app_task_manager_employees_selected").getAsString();
                }
            } else {
                app_task_manager_employees_selected = "";
            }
            if (jsonObject.has("app_task_manager_select_date_time")) {
                if (!jsonObject.get("app_task_manager_select_date_time").isJsonNull()) {
                    app_task_manager_select_date_time = jsonObject.get("app_task_manager_select_date_time").getAsString();
                }
            } else {
                app_task_manager_select_date_time = "";
            }
            if (jsonObject.has("app_task_manager_select_user")) {
                if (!jsonObject.get("app_task_manager_select_user").isJsonNull()) {
                    app_task_manager_select_user = jsonObject.get("app_task_manager_select_user").getAsString();
                }
            } else {
                app_task_manager_select_user = "";
            }
            if (jsonObject.has("app_this_content_is_locked")) {
                if (!jsonObject.get("app_this_content_is_locked").isJsonNull()) {
                    app_this_content_is_locked = jsonObject.get("app_this_content_is_locked").getAsString();
                }
            } else {
                app_this_content_is_locked = "";
            }
            if (jsonObject.has("app_this_section_is_empty")) {
                if (!jsonObject.get("app_this_section_is_empty").isJsonNull()) {
                    app_this_section_is_empty = jsonObject.get("app_this_section_is_empty").getAsString();
                }
            } else {
                app_this_section_is_empty = "";
            }
            // Both "to gain access" messages are read. This class does not choose between them.
            if (jsonObject.has("app_to_gain_access_for_this_content_seek_the_dependent_content")) {
                if (!jsonObject.get("app_to_gain_access_for_this_content_seek_the_dependent_content").isJsonNull()) {
                    app_to_gain_access_for_this_content_seek_the_dependent_content = jsonObject.get("app_to_gain_access_for_this_content_seek_the_dependent_content").getAsString();
                }
            } else {
                app_to_gain_access_for_this_content_seek_the_dependent_content = "";
            }
            if (jsonObject.has("app_to_gain_access_for_this_content_you_will_need_to_complete_the_content")) {
                if (!jsonObject.get("app_to_gain_access_for_this_content_you_will_need_to_complete_the_content").isJsonNull()) {
                    app_to_gain_access_for_this_content_you_will_need_to_complete_the_content = jsonObject.get("app_to_gain_access_for_this_content_you_will_need_to_complete_the_content").getAsString();
                }
            } else {
                app_to_gain_access_for_this_content_you_will_need_to_complete_the_content = "";
            }
            // The approval keys hold approve and reject labels only. No approval state is kept
            // here.
            if (jsonObject.has("app_todo_approval_approve")) {
                if (!jsonObject.get("app_todo_approval_approve").isJsonNull()) {
                    app_todo_approval_approve = jsonObject.get("app_todo_approval_approve").getAsString();
                }
            } else {
                app_todo_approval_approve = "";
            }
            if (jsonObject.has("app_todo_approval_enter_your_comments_here")) {
                if (!jsonObject.get("app_todo_approval_enter_your_comments_here").isJsonNull()) {
                    app_todo_approval_enter_your_comments_here = jsonObject.get("app_todo_approval_enter_your_comments_here").getAsString();
                }
            } else {
                app_todo_approval_enter_your_comments_here = "";
            }
            if (jsonObject.has("app_todo_approval_kindly_provide_reason")) {
                if (!jsonObject.get("app_todo_approval_kindly_provide_reason").isJsonNull()) {
                    app_todo_approval_kindly_provide_reason = jsonObject.get("app_todo_approval_kindly_provide_reason").getAsString();
                }
            } else {
                app_todo_approval_kindly_provide_reason = "";
            }
            if (jsonObject.has("app_todo_approval_reject")) {
                if (!jsonObject.get("app_todo_approval_reject").isJsonNull()) {
                    app_todo_approval_reject = jsonObject.get("app_todo_approval_reject").getAsString();
                }
            } else {
                app_todo_approval_reject = "";
            }
            if (jsonObject.has("app_todo_approval_submitted_by")) {
                if (!jsonObject.get("app_todo_approval_submitted_by").isJsonNull()) {
                    app_todo_approval_submitted_by = jsonObject.get("app_todo_approval_submitted_by").getAsString();
                }
            } else {
                app_todo_approval_submitted_by = "";
            }

            if (jsonObject.has("app_todo_approval_submitted_tasks")) {
                if (!jsonObject.get("app_todo_approval_submitted_tasks").isJsonNull()) {
                    app_todo_approval_submitted_tasks = jsonObject.get("app_todo_approval_submitted_tasks").getAsString();
                }
            } else {
                app_todo_approval_submitted_tasks = "";
            }
            if (jsonObject.has("app_todo_approval_tasks")) {
                if (!jsonObject.get("app_todo_approval_tasks").isJsonNull()) {
                    app_todo_approval_tasks = jsonObject.get("app_todo_approval_tasks").getAsString();
                }
            } else {
                app_todo_approval_tasks = "";
            }
            if (jsonObject.has("app_todo_approver_details")) {
                if (!jsonObject.get("app_todo_approver_details").isJsonNull()) {
                    app_todo_approver_details = jsonObject.get("app_todo_approver_details").getAsString();
                }
            } else {
                app_todo_approver_details = "";
            }
            if (jsonObject.has("app_todo_are_you_sure_you_want_to_submit")) {
                if (!jsonObject.get("app_todo_are_you_sure_you_want_to_submit").isJsonNull()) {
                    app_todo_are_you_sure_you_want_to_submit = jsonObject.get("app_todo_are_you_sure_you_want_to_submit").getAsString();
                }
            } else {
                app_todo_are_you_sure_you_want_to_submit = "";
            }
            if (jsonObject.has("app_todo_completed_tasks")) {
                if (!jsonObject.get("app_todo_completed_tasks").isJsonNull()) {
                    app_todo_completed_tasks = jsonObject.get("app_todo_completed_tasks").getAsString();
                }
            } else {
                app_todo_completed_tasks = "";
            }
            if (jsonObject.has("app_todo_please_complete_all_task_before_submitting")) {
                if (!jsonObject.get("app_todo_please_complete_all_task_before_submitting").isJsonNull()) {
                    app_todo_please_complete_all_task_before_submitting = jsonObject.get("app_todo_please_complete_all_task_before_submitting").getAsString();
                }
            } else {
                app_todo_please_complete_all_task_before_submitting = "";
            }
            // Message text only. This class checks no approver id.
            if (jsonObject.has("app_todo_please_fill_approver_id")) {
                if (!jsonObject.get("app_todo_please_fill_approver_id").isJsonNull()) {
                    app_todo_please_fill_approver_id = jsonObject.get("app_todo_please_fill_approver_id").getAsString();
                }
            } else {
                app_todo_please_fill_approver_id = "";
            }

            if (jsonObject.has("app_todo_topic_will_send_for_approval_to_mentioned_approver")) {
                if (!jsonObject.get("app_todo_topic_will_send_for_approval_to_mentioned_approver").isJsonNull()) {
                    app_todo_topic_will_send_for_approval_to_mentioned_approver = jsonObject.get("app_todo_topic_will_send_for_approval_to_mentioned_approver").getAsString();
                }
            } else {
                app_todo_topic_will_send_for_approval_to_mentioned_approver = "";
            }
            if (jsonObject.has("app_todo_view_source")) {
                if (!jsonObject.get("app_todo_view_source").isJsonNull()) {
                    app_todo_view_source = jsonObject.get("app_todo_view_source").getAsString();
                }
            } else {
                app_todo_view_source = "";
            }
            if (jsonObject.has("app_total_users")) {
                if (!jsonObject.get("app_total_users").isJsonNull()) {
                    app_total_users = jsonObject.get("app_total_users").getAsString();
                }
            } else {
                app_total_users = "";
            }
            if (jsonObject.has("app_unable_to_post_comment")) {
                if (!jsonObject.get("app_unable_to_post_comment").isJsonNull()) {
                    app_unable_to_post_comment = jsonObject.get("app_unable_to_post_comment").getAsString();
                }
            } else {
                app_unable_to_post_comment = "";
            }
            if (jsonObject.has("app_unread_button")) {
                if (!jsonObject.get("app_unread_button").isJsonNull()) {
                    app_unread_button = jsonObject.get("app_unread_button").getAsString();
                }
            } else {
                app_unread_button = "";
            }
            if (jsonObject.has("app_upload_profile_photo")) {
                if (!jsonObject.get("app_upload_profile_photo").isJsonNull()) {
                    app_upload_profile_photo = jsonObject.get("app_upload_profile_photo").getAsString();
                }
            } else {
                app_upload_profile_photo = "";
            }
            if (jsonObject.has("app_video")) {
                if (!jsonObject.get("app_video").isJsonNull()) {
                    app_video = jsonObject.get("app_video").getAsString();
                }
            } else {
                app_video = "";
            }
            // Separate from app_see_all, read near the end.
            if (jsonObject.has("app_view_all_button")) {
                if (!jsonObject.get("app_view_all_button").isJsonNull()) {
                    app_view_all_button = jsonObject.get("app_view_all_button").getAsString();
                }
            } else {
                app_view_all_button = "";
            }
            if (jsonObject.has("app_view_wishes")) {
                if (!jsonObject.get("app_view_wishes").isJsonNull()) {
                    app_view_wishes = jsonObject.get("app_view_wishes").getAsString();
                }
            } else {
                app_view_wishes = "";
            }
            if (jsonObject.has("app_view_your_stats")) {
                if (!jsonObject.get("app_view_your_stats").isJsonNull()) {
                    app_view_your_stats = jsonObject.get("app_view_your_stats").getAsString();
                }
            } else {
                app_view_your_stats = "";
            }
            // Separate from app_loader_please_wait.
            if (jsonObject.has("app_wait")) {
                if (!jsonObject.get("app_wait").isJsonNull()) {
                    app_wait = jsonObject.get("app_wait").getAsString();
                }
            } else {
                app_wait = "";
            }
            // app_welcome, app_welcome_desc, app_welcome_to and App_welcome_description are four
            // keys. Each is filled only from its own key.
            if (jsonObject.has("app_welcome")) {
                if (!jsonObject.get("app_welcome").isJsonNull()) {
                    app_welcome = jsonObject.get("app_welcome").getAsString();
                }
            } else {
                app_welcome = "";
            }
            if (jsonObject.has("app_welcome_desc")) {
                if (!jsonObject.get("app_welcome_desc").isJsonNull()) {
                    app_welcome_desc = jsonObject.get("app_welcome_desc").getAsString();
                }
            } else {
                app_welcome_desc = "";
            }
            if (jsonObject.has("app_welcome_to")) {
                if (!jsonObject.get("app_welcome_to").isJsonNull()) {
                    app_welcome_to = jsonObject.get("app_welcome_to").getAsString();
                }
            } else {
                app_welcome_to = "";
            }
            if (jsonObject.has("app_yes")) {
                if (!jsonObject.get("app_yes").isJsonNull()) {
                    app_yes = jsonObject.get("app_yes").getAsString();
                }
            } else {
                app_yes = "";
            }


            // This key and app_discussion_forum_are_you_sure_to_report_comment_as_abuse are both
            // read, into two fields.
            if (jsonObject.has("app_you_sure_to_report_this_comment_as_abuse")) {
                if (!jsonObject.get("app_you_sure_to_report_this_comment_as_abuse").isJsonNull()) {
                    app_you_sure_to_report_this_comment_as_abuse = jsonObject.get("app_you_sure_to_report_this_comment_as_abuse").getAsString();
                }
            } else {
                app_you_sure_to_report_this_comment_as_abuse = "";
            }


            // From here on the keys are no longer in alphabetical order. The order still matters,
            // because a failing value stops every key after it.
            if (jsonObject.has("app_discussion_forum_please_type_or_attach_something_first")) {
                if (!jsonObject.get("app_discussion_forum_please_type_or_attach_something_first").isJsonNull()) {
                    app_discussion_forum_please_type_or_attach_something_first = jsonObject.get("app_discussion_forum_please_type_or_attach_something_first").getAsString();
                }
            } else {
                app_discussion_forum_please_type_or_attach_something_first = "";
            }


            if (jsonObject.has("app_custom_todo_select_reportees")) {
                if (!jsonObject.get("app_custom_todo_select_reportees").isJsonNull()) {
                    app_custom_todo_select_reportees = jsonObject.get("app_custom_todo_select_reportees").getAsString();
                }
            } else {
                app_custom_todo_select_reportees = "";
            }
            if (jsonObject.has("app_custom_todo_please_select_category")) {
                if (!jsonObject.get("app_custom_todo_please_select_category").isJsonNull()) {
                    app_custom_todo_please_select_category = jsonObject.get("app_custom_todo_please_select_category").getAsString();
                }
            } else {
                app_custom_todo_please_select_category = "";
            }


            if (jsonObject.has("app_custom_todo_no_users_selected")) {
                if (!jsonObject.get("app_custom_todo_no_users_selected").isJsonNull()) {
                    app_custom_todo_no_users_selected = jsonObject.get("app_custom_todo_no_users_selected").getAsString();
                }
            } else {
                app_custom_todo_no_users_selected = "";
            }

            if (jsonObject.has("app_custom_todo_users_selected")) {
                if (!jsonObject.get("app_custom_todo_users_selected").isJsonNull()) {
                    app_custom_todo_users_selected = jsonObject.get("app_custom_todo_users_selected").getAsString();
                }
            } else {
                app_custom_todo_users_selected = "";
            }


            if (jsonObject.has("app_custom_todo_employee_reply")) {
                if (!jsonObject.get("app_custom_todo_employee_reply").isJsonNull()) {
                    app_custom_todo_employee_reply = jsonObject.get("app_custom_todo_employee_reply").getAsString();
                }
            } else {
                app_custom_todo_employee_reply = "";
            }
            // app_please_select_subject, app_please_add_subject, app_select_subject and
            // app_please_add_task_subject are separate keys.
            if (jsonObject.has("app_please_select_subject")) {
                if (!jsonObject.get("app_please_select_subject").isJsonNull()) {
                    app_please_select_subject = jsonObject.get("app_please_select_subject").getAsString();
                }
            } else {
                app_please_select_subject = "";
            }

            if (jsonObject.has("app_please_add_subject")) {
                if (!jsonObject.get("app_please_add_subject").isJsonNull()) {
                    app_please_add_subject = jsonObject.get("app_please_add_subject").getAsString();
                }
            } else {
                app_please_add_subject = "";
            }
            if (jsonObject.has("app_select_subject")) {
                if (!jsonObject.get("app_select_subject").isJsonNull()) {
                    app_select_subject = jsonObject.get("app_select_subject").getAsString();
                }
            } else {
                app_select_subject = "";
            }

            // Separate from app_invalid_file_format_selected, read later.
            if (jsonObject.has("app_invalid_file")) {
                if (!jsonObject.get("app_invalid_file").isJsonNull()) {
                    app_invalid_file = jsonObject.get("app_invalid_file").getAsString();
                }
            } else {
                app_invalid_file = "";
            }

            // Separate from the forum upload-from-gallery keys and
            // app_upload_document_from_gallery.
            if (jsonObject.has("app_upload_image")) {
                if (!jsonObject.get("app_upload_image").isJsonNull()) {
                    app_upload_image = jsonObject.get("app_upload_image").getAsString();
                }
            } else {
                app_upload_image = "";
            }

            if (jsonObject.has("app_upload_video")) {
                if (!jsonObject.get("app_upload_video").isJsonNull()) {
                    app_upload_video = jsonObject.get("app_upload_video").getAsString();
                }
            } else {
                app_upload_video = "";
            }


            // Update prompt texts only. No version is compared here.
            if (jsonObject.has("app_new_update_is_available")) {
                if (!jsonObject.get("app_new_update_is_available").isJsonNull()) {
                    app_new_update_is_available = jsonObject.get("app_new_update_is_available").getAsString();
                }
            } else {
                app_new_update_is_available = "";
            }

            if (jsonObject.has("app_please_update_the_application")) {
                if (!jsonObject.get("app_please_update_the_application").isJsonNull()) {
                    app_please_update_the_application = jsonObject.get("app_please_update_the_application").getAsString();
                }
            } else {
                app_please_update_the_application = "";
            }
            if (jsonObject.has("app_update")) {
                if (!jsonObject.get("app_update").isJsonNull()) {
                    app_update = jsonObject.get("app_update").getAsString();
                }
            } else {
                app_update = "";
            }
            if (jsonObject.has("app_do_you_want_to_exit")) {
                if (!jsonObject.get("app_do_you_want_to_exit").isJsonNull()) {
                    app_do_you_want_to_exit = jsonObject.get("app_do_you_want_to_exit").getAsString();
                }
            } else {
                app_do_you_want_to_exit = "";
            }
            // The capital L in "Language" is part of the key. Lookup is case-sensitive.
            if (jsonObject.has("app_select_preferred_Language")) {
                if (!jsonObject.get("app_select_preferred_Language").isJsonNull()) {
                    app_select_preferred_Language = jsonObject.get("app_select_preferred_Language").getAsString();
                }
            } else {
                app_select_preferred_Language = "";
            }

            // Label text only. This class reads and stores no password.
            if (jsonObject.has("app_developer_mode")) {
                if (!jsonObject.get("app_developer_mode").isJsonNull()) {
                    app_developer_mode = jsonObject.get("app_developer_mode").getAsString();
                }
            } else {
                app_developer_mode = "";
            }
            if (jsonObject.has("app_please_enter_developer_password_to_enable_it")) {
                if (!jsonObject.get("app_please_enter_developer_password_to_enable_it").isJsonNull()) {
                    app_please_enter_developer_password_to_enable_it = jsonObject.get("app_please_enter_developer_password_to_enable_it").getAsString();
                }
            } else {
                app_please_enter_developer_password_to_enable_it = "";
            }
            // The parentheses are literal characters of the key, not a pattern; has() and get()
            // compare the whole string. The value goes to app_internet_warning, whose name does
            // not appear in the key.
            if (jsonObject.has("app_Keep_the_APP_running_(do_not_logout)_and_remain_in_a_good_internet_coverage_area")) {
                if (!jsonObject.get("app_Keep_the_APP_running_(do_not_logout)_and_remain_in_a_good_internet_coverage_area").isJsonNull()) {
                    app_internet_warning = jsonObject.get("app_Keep_the_APP_running_(do_not_logout)_and_remain_in_a_good_internet_coverage_area").getAsString();
                }
            } else {
                app_internet_warning = "";
            }

            // The "/" in this key is a literal character, not a path separator. The value is
            // stored in app_internet_warning_two.
            if (jsonObject.has("app_Any_network_fluctuations/non_adherence_to_the_process_may_cause_failure_in")) {
                if (!jsonObject.get("app_Any_network_fluctuations/non_adherence_to_the_process_may_cause_failure_in").isJsonNull()) {
                    app_internet_warning_two = jsonObject.get("app_Any_network_fluctuations/non_adherence_to_the_process_may_cause_failure_in").getAsString();
                }
            } else {
                app_internet_warning_two = "";
            }

            if (jsonObject.has("app_report_generation")) {
                if (!jsonObject.get("app_report_generation").isJsonNull()) {
                    app_report_generation = jsonObject.get("app_report_generation").getAsString();
                }
            } else {
                app_report_generation = "";
            }
            // This key ends in "_Submit" with a capital S. The key ending "_submit" read later
            // fills a different field. Both are always looked up, and one being absent does not
            // copy the other.
            if (jsonObject.has("app_please_fill_the_following_fields_to_Submit")) {
                if (!jsonObject.get("app_please_fill_the_following_fields_to_Submit").isJsonNull()) {
                    app_please_fill_the_following_fields_to_Submit = jsonObject.get("app_please_fill_the_following_fields_to_Submit").getAsString();
                }
            } else {
                app_please_fill_the_following_fields_to_Submit = "";
            }
            // Key and field both start "app_Please" with a capital P. Because lookup is
            // case-sensitive, a server key spelled
            // "app_please_fill_the_following_fields_to_Save_and_Draft" would leave this field "".
            if (jsonObject.has("app_Please_fill_the_following_fields_to_Save_and_Draft")) {
                if (!jsonObject.get("app_Please_fill_the_following_fields_to_Save_and_Draft").isJsonNull()) {
                    app_Please_fill_the_following_fields_to_Save_and_Draft = jsonObject.get("app_Please_fill_the_following_fields_to_Save_and_Draft").getAsString();
                }
            } else {
                app_Please_fill_the_following_fields_to_Save_and_Draft = "";
            }
            // This key begins with a capital P and is stored in app_save_submit_Warning, not in a
            // field named after the key. The lowercase-p key with the same words is read later
            // into its own field. Gson compares keys case-sensitively, so neither fills in for the
            // other.
            if (jsonObject.has("app_Please_make_sure_you_have_saved_or_submitted_the_report_before_exiting_or_the_data_will_be_lost")) {
                if (!jsonObject.get("app_Please_make_sure_you_have_saved_or_submitted_the_report_before_exiting_or_the_data_will_be_lost").isJsonNull()) {
                    app_save_submit_Warning = jsonObject.get("app_Please_make_sure_you_have_saved_or_submitted_the_report_before_exiting_or_the_data_will_be_lost").getAsString();
                }
            } else {
                app_save_submit_Warning = "";
            }
            // The capital T in "The" is part of the key and field name. Lookup is case-sensitive.
            if (jsonObject.has("app_The_admin_will_get_in_touch_with_you")) {
                if (!jsonObject.get("app_The_admin_will_get_in_touch_with_you").isJsonNull()) {
                    app_The_admin_will_get_in_touch_with_you = jsonObject.get("app_The_admin_will_get_in_touch_with_you").getAsString();
                }
            } else {
                app_The_admin_will_get_in_touch_with_you = "";
            }

            if (jsonObject.has("app_click_on_unlock_button_to_send_access_request_to_admin")) {
                if (!jsonObject.get("app_click_on_unlock_button_to_send_access_request_to_admin").isJsonNull()) {
                    app_click_on_unlock_button_to_send_access_request_to_admin = jsonObject.get("app_click_on_unlock_button_to_send_access_request_to_admin").getAsString();
                }
            } else {
                app_click_on_unlock_button_to_send_access_request_to_admin = "";
            }
            // The capitals in "Access_Denied" must match the server key exactly.
            if (jsonObject.has("app_Access_Denied")) {
                if (!jsonObject.get("app_Access_Denied").isJsonNull()) {
                    app_Access_Denied = jsonObject.get("app_Access_Denied").getAsString();
                }
            } else {
                app_Access_Denied = "";
            }

            // The key ends in "_?" but the field app_Access_Request does not. A text search for
            // the field name will not find the server key. Changing the key string here changes
            // what is read, and renaming the field does not.
            if (jsonObject.has("app_Access_Request_?")) {
                if (!jsonObject.get("app_Access_Request_?").isJsonNull()) {
                    app_Access_Request = jsonObject.get("app_Access_Request_?").getAsString();
                }
            } else {
                app_Access_Request = "";
            }
            // The key contains ",_" and is stored in app_sorry_No_detail_Found. The comma is an
            // ordinary character of the map key and must match the server key exactly.
            if (jsonObject.has("app_sorry_,_No_detail_Found")) {
                if (!jsonObject.get("app_sorry_,_No_detail_Found").isJsonNull()) {
                    app_sorry_No_detail_Found = jsonObject.get("app_sorry_,_No_detail_Found").getAsString();
                }
            } else {
                app_sorry_No_detail_Found = "";
            }
            // The key ends in "?" that the field name leaves out. The question mark has no special
            // meaning to has() or get(); it is just part of the key.
            if (jsonObject.has("app_Do_you_want_to_send_access_request_to_admin?")) {
                if (!jsonObject.get("app_Do_you_want_to_send_access_request_to_admin?").isJsonNull()) {
                    app_Do_you_want_to_send_access_request_to_admin = jsonObject.get("app_Do_you_want_to_send_access_request_to_admin?").getAsString();
                }
            } else {
                app_Do_you_want_to_send_access_request_to_admin = "";
            }
            // This long key is stored in app_contact_warning. Editing any word or underscore of
            // the key string makes has() false, which turns the field into "".
            if (jsonObject.has("app_Detail_of_the_contact_select_will_be_used_by_the_concerned_admins_for_communication_regarding_recruitment_activity_only")) {
                if (!jsonObject.get("app_Detail_of_the_contact_select_will_be_used_by_the_concerned_admins_for_communication_regarding_recruitment_activity_only").isJsonNull()) {
                    app_contact_warning = jsonObject.get("app_Detail_of_the_contact_select_will_be_used_by_the_concerned_admins_for_communication_regarding_recruitment_activity_only").getAsString();
                }
            } else {
                app_contact_warning = "";
            }

            // Key and field are all capitals after the prefix. A lowercase "app_clear" in the
            // object would not match.
            if (jsonObject.has("app_CLEAR")) {
                if (!jsonObject.get("app_CLEAR").isJsonNull()) {
                    app_CLEAR = jsonObject.get("app_CLEAR").getAsString();
                }
            } else {
                app_CLEAR = "";
            }
            // Each weekday comes from its own key. This class assigns them no day numbers.
            if (jsonObject.has("app_sunday")) {
                if (!jsonObject.get("app_sunday").isJsonNull()) {
                    app_sunday = jsonObject.get("app_sunday").getAsString();
                }
            } else {
                app_sunday = "";
            }
            if (jsonObject.has("app_monday")) {
                if (!jsonObject.get("app_monday").isJsonNull()) {
                    app_monday = jsonObject.get("app_monday").getAsString();
                }
            } else {
                app_monday = "";
            }
            if (jsonObject.has("app_monday")) {
                if (!jsonObject.get("app_monday").isJsonNull()) {
                    app_monday = jsonObject.get("app_monday").getAsString();
                }
            } else {
                app_monday = "";
            }
            if (jsonObject.has("app_tuesday")) {
                if (!jsonObject.get("app_tuesday").isJsonNull()) {
                    app_tuesday = jsonObject.get("app_tuesday").getAsString();
                }
            } else {
                app_tuesday = "";
            }
            if (jsonObject.has("app_wednesday")) {
                if (!jsonObject.get("app_wednesday").isJsonNull()) {
                    app_wednesday = jsonObject.get("app_wednesday").getAsString();
                }
            } else {
                app_wednesday = "";
            }
            if (jsonObject.has("app_thursday")) {
                if (!jsonObject.get("app_thursday").isJsonNull()) {
                    app_thursday = jsonObject.get("app_thursday").getAsString();
                }
            } else {
                app_thursday = "";
            }
            if (jsonObject.has("app_friday")) {
                if (!jsonObject.get("app_friday").isJsonNull()) {
                    app_friday = jsonObject.get("app_friday").getAsString();
                }
            } else {
                app_friday = "";
            }
            if (jsonObject.has("app_saturday")) {
                if (!jsonObject.get("app_saturday").isJsonNull()) {
                    app_saturday = jsonObject.get("app_saturday").getAsString();
                }
            } else {
                app_saturday = "";
            }
            // Each month is read from its own key. Key and field names must stay identical to the
            // server keys letter for letter.
            if (jsonObject.has("app_january")) {
                if (!jsonObject.get("app_january").isJsonNull()) {
                    app_january = jsonObject.get("app_january").getAsString();
                }
            } else {
                app_january = "";
            }
            if (jsonObject.has("app_february")) {
                if (!jsonObject.get("app_february").isJsonNull()) {
                    app_february = jsonObject.get("app_february").getAsString();
                }
            } else {
                app_february = "";
            }
            if (jsonObject.has("app_march")) {
                if (!jsonObject.get("app_march").isJsonNull()) {
                    app_march = jsonObject.get("app_march").getAsString();
                }
            } else {
                app_march = "";
            }
            if (jsonObject.has("app_april")) {
                if (!jsonObject.get("app_april").isJsonNull()) {
                    app_april = jsonObject.get("app_april").getAsString();
                }
            } else {
                app_april = "";
            }
            if (jsonObject.has("app_may")) {
                if (!jsonObject.get("app_may").isJsonNull()) {
                    app_may = jsonObject.get("app_may").getAsString();
                }
            } else {
                app_may = "";
            }
            if (jsonObject.has("app_june")) {
                if (!jsonObject.get("app_june").isJsonNull()) {
                    app_june = jsonObject.get("app_june").getAsString();
                }
            } else {
                app_june = "";
            }
            if (jsonObject.has("app_july")) {
                if (!jsonObject.get("app_july").isJsonNull()) {
                    app_july = jsonObject.get("app_july").getAsString();
                }
            } else {
                app_july = "";
            }
            if (jsonObject.has("app_august")) {
                if (!jsonObject.get("app_august").isJsonNull()) {
                    app_august = jsonObject.get("app_august").getAsString();
                }
            } else {
                app_august = "";
            }
            if (jsonObject.has("app_september")) {
                if (!jsonObject.get("app_september").isJsonNull()) {
                    app_september = jsonObject.get("app_september").getAsString();
                }
            } else {
                app_september = "";
            }
            if (jsonObject.has("app_octomber")) {
                if (!jsonObject.get("app_octomber").isJsonNull()) {
                    app_octomber = jsonObject.get("app_octomber").getAsString();
                }
            } else {
                app_octomber = "";
            }
            if (jsonObject.has("app_november")) {
                if (!jsonObject.get("app_november").isJsonNull()) {
                    app_november = jsonObject.get("app_november").getAsString();
                }
            } else {
                app_november = "";
            }
            if (jsonObject.has("app_december")) {
                if (!jsonObject.get("app_december").isJsonNull()) {
                    app_december = jsonObject.get("app_december").getAsString();
                }
            } else {
                app_december = "";
            }
            // The apostrophe and commas are literal characters of the key. The value goes to
            // app_home_page_empty_msg, whose name does not appear in the key.
            if (jsonObject.has("app_When_you'll_receive_content,_it_will_show_up_here")) {
                if (!jsonObject.get("app_When_you'll_receive_content,_it_will_show_up_here").isJsonNull()) {
                    app_home_page_empty_msg = jsonObject.get("app_When_you'll_receive_content,_it_will_show_up_here").getAsString();
                }
            } else {
                app_home_page_empty_msg = "";
            }

            // The "!" is part of the key. The value is stored in app_notification_page_empty_msg.
            if (jsonObject.has("app_Your_notifications_will_be_delivered_right_here!")) {
                if (!jsonObject.get("app_Your_notifications_will_be_delivered_right_here!").isJsonNull()) {
                    app_notification_page_empty_msg = jsonObject.get("app_Your_notifications_will_be_delivered_right_here!").getAsString();
                }
            } else {
                app_notification_page_empty_msg = "";
            }
            // Separate from app_discussion_forum_sorry.
            if (jsonObject.has("app_sorry")) {
                if (!jsonObject.get("app_sorry").isJsonNull()) {
                    app_sorry = jsonObject.get("app_sorry").getAsString();
                }
            } else {
                app_sorry = "";
            }

            // Home section headings each have their own key. An absent one is "".
            if (jsonObject.has("app_quick_links")) {
                if (!jsonObject.get("app_quick_links").isJsonNull()) {
                    app_quick_links = jsonObject.get("app_quick_links").getAsString();
                }
            } else {
                app_quick_links = "";
            }
            if (jsonObject.has("app_view_details")) {
                if (!jsonObject.get("app_view_details").isJsonNull()) {
                    app_view_details = jsonObject.get("app_view_details").getAsString();
                }
            } else {
                app_view_details = "";
            }
            if (jsonObject.has("app_performance_module")) {
                if (!jsonObject.get("app_performance_module").isJsonNull()) {
                    app_performance_module = jsonObject.get("app_performance_module").getAsString();
                }
            } else {
                app_performance_module = "";
            }
            if (jsonObject.has("app_latest_announcement")) {
                if (!jsonObject.get("app_latest_announcement").isJsonNull()) {
                    app_latest_announcement = jsonObject.get("app_latest_announcement").getAsString();
                }
            } else {
                app_latest_announcement = "";
            }

            if (jsonObject.has("app_recent_buzz")) {
                if (!jsonObject.get("app_recent_buzz").isJsonNull()) {
                    app_recent_buzz = jsonObject.get("app_recent_buzz").getAsString();
                }
            } else {
                app_recent_buzz = "";
            }

            if (jsonObject.has("app_recent_honors")) {
                if (!jsonObject.get("app_recent_honors").isJsonNull()) {
                    app_recent_honors = jsonObject.get("app_recent_honors").getAsString();
                }
            } else {
                app_recent_honors = "";
            }
            if (jsonObject.has("app_recent_events")) {
                if (!jsonObject.get("app_recent_events").isJsonNull()) {
                    app_recent_events = jsonObject.get("app_recent_events").getAsString();
                }
            } else {
                app_recent_events = "";
            }
            // app_whoops and the message after it are two keys, filled independently.
            if (jsonObject.has("app_whoops")) {
                if (!jsonObject.get("app_whoops").isJsonNull()) {
                    app_whoops = jsonObject.get("app_whoops").getAsString();
                }
            } else {
                app_whoops = "";
            }
            if (jsonObject.has("app_we_are_unable_to_find_the_data_you_are_looking_for")) {
                if (!jsonObject.get("app_we_are_unable_to_find_the_data_you_are_looking_for").isJsonNull()) {
                    app_we_are_unable_to_find_the_data_you_are_looking_for = jsonObject.get("app_we_are_unable_to_find_the_data_you_are_looking_for").getAsString();
                }
            } else {
                app_we_are_unable_to_find_the_data_you_are_looking_for = "";
            }
            if (jsonObject.has("app_this_section_is_currently_empty_please_check_back_soon")) {
                if (!jsonObject.get("app_this_section_is_currently_empty_please_check_back_soon").isJsonNull()) {
                    app_this_section_is_currently_empty_please_check_back_soon = jsonObject.get("app_this_section_is_currently_empty_please_check_back_soon").getAsString();
                }
            } else {
                app_this_section_is_currently_empty_please_check_back_soon = "";
            }

            // app_additional_info and app_personal_info are labels only.
            if (jsonObject.has("app_additional_info")) {
                if (!jsonObject.get("app_additional_info").isJsonNull()) {
                    app_additional_info = jsonObject.get("app_additional_info").getAsString();
                }
            } else {
                app_additional_info = "";
            }

            if (jsonObject.has("app_personal_info")) {
                if (!jsonObject.get("app_personal_info").isJsonNull()) {
                    app_personal_info = jsonObject.get("app_personal_info").getAsString();
                }
            } else {
                app_personal_info = "";
            }

            // app_filter, app_apply_filter and app_no_filters_applied are three keys. No filtering
            // happens here.
            if (jsonObject.has("app_filter")) {
                if (!jsonObject.get("app_filter").isJsonNull()) {
                    app_filter = jsonObject.get("app_filter").getAsString();
                }
            } else {
                app_filter = "";
            }
            // The three search-help texts are separate keys, each cleared on its own.
            if (jsonObject.has("app_try_searching_for_topics_or_keywords")) {
                if (!jsonObject.get("app_try_searching_for_topics_or_keywords").isJsonNull()) {
                    app_try_searching_for_topics_or_keywords = jsonObject.get("app_try_searching_for_topics_or_keywords").getAsString();
                }
            } else {
                app_try_searching_for_topics_or_keywords = "";
            }

            if (jsonObject.has("app_try_searching_to_get_started")) {
                if (!jsonObject.get("app_try_searching_to_get_started").isJsonNull()) {
                    app_try_searching_to_get_started = jsonObject.get("app_try_searching_to_get_started").getAsString();
                }
            } else {
                app_try_searching_to_get_started = "";
            }

            if (jsonObject.has("app_this_will_help_you_find_the_information_or_resources_you_need")) {
                if (!jsonObject.get("app_this_will_help_you_find_the_information_or_resources_you_need").isJsonNull()) {
                    app_this_will_help_you_find_the_information_or_resources_you_need = jsonObject.get("app_this_will_help_you_find_the_information_or_resources_you_need").getAsString();
                }
            } else {
                app_this_will_help_you_find_the_information_or_resources_you_need = "";
            }

            if (jsonObject.has("app_recent_search")) {
                if (!jsonObject.get("app_recent_search").isJsonNull()) {
                    app_recent_search = jsonObject.get("app_recent_search").getAsString();
                }
            } else {
                app_recent_search = "";
            }
            if (jsonObject.has("app_remove_all")) {
                if (!jsonObject.get("app_remove_all").isJsonNull()) {
                    app_remove_all = jsonObject.get("app_remove_all").getAsString();
                }
            } else {
                app_remove_all = "";
            }
            // The plain open and close labels are separate from the grievance ones.
            if (jsonObject.has("app_open")) {
                if (!jsonObject.get("app_open").isJsonNull()) {
                    app_open = jsonObject.get("app_open").getAsString();
                }
            } else {
                app_open = "";
            }

            if (jsonObject.has("app_close")) {
                if (!jsonObject.get("app_close").isJsonNull()) {
                    app_close = jsonObject.get("app_close").getAsString();
                }
            } else {
                app_close = "";
            }
            if (jsonObject.has("app_last_reply")) {
                if (!jsonObject.get("app_last_reply").isJsonNull()) {
                    app_last_reply = jsonObject.get("app_last_reply").getAsString();
                }
            } else {
                app_last_reply = "";
            }
            // Separate from app_ticket, read near the end.
            if (jsonObject.has("app_closed_ticket")) {
                if (!jsonObject.get("app_closed_ticket").isJsonNull()) {
                    app_closed_ticket = jsonObject.get("app_closed_ticket").getAsString();
                }
            } else {
                app_closed_ticket = "";
            }

            // The 5 is part of the key text. No attachment count is enforced in this class.
            if (jsonObject.has("app_upto_5_attachments")) {
                if (!jsonObject.get("app_upto_5_attachments").isJsonNull()) {
                    app_upto_5_attachments = jsonObject.get("app_upto_5_attachments").getAsString();
                }
            } else {
                app_upto_5_attachments = "";
            }

            // Separate from app_please_add_description.
            if (jsonObject.has("app_enter_description")) {
                if (!jsonObject.get("app_enter_description").isJsonNull()) {
                    app_enter_description = jsonObject.get("app_enter_description").getAsString();
                }
            } else {
                app_enter_description = "";
            }

            // The "max_1" wording is key text only. No recording length is checked here.
            if (jsonObject.has("app_record_audio_max_1_in_recording")) {
                if (!jsonObject.get("app_record_audio_max_1_in_recording").isJsonNull()) {
                    app_record_audio_max_1_in_recording = jsonObject.get("app_record_audio_max_1_in_recording").getAsString();
                }
            } else {
                app_record_audio_max_1_in_recording = "";
            }
            // Separate from app_tap_to_start_and_pause_recording.
            if (jsonObject.has("app_hold_mic_to_start_recording")) {
                if (!jsonObject.get("app_hold_mic_to_start_recording").isJsonNull()) {
                    app_hold_mic_to_start_recording = jsonObject.get("app_hold_mic_to_start_recording").getAsString();
                }
            } else {
                app_hold_mic_to_start_recording = "";
            }
            if (jsonObject.has("app_time")) {
                if (!jsonObject.get("app_time").isJsonNull()) {
                    app_time = jsonObject.get("app_time").getAsString();
                }
            } else {
                app_time = "";
            }

            if (jsonObject.has("app_scored")) {
                if (!jsonObject.get("app_scored").isJsonNull()) {
                    app_scored = jsonObject.get("app_scored").getAsString();
                }
            } else {
                app_scored = "";
            }
            if (jsonObject.has("app_result")) {
                if (!jsonObject.get("app_result").isJsonNull()) {
                    app_result = jsonObject.get("app_result").getAsString();
                }
            } else {
                app_result = "";
            }
            if (jsonObject.has("app_incomplete")) {
                if (!jsonObject.get("app_incomplete").isJsonNull()) {
                    app_incomplete = jsonObject.get("app_incomplete").getAsString();
                }
            } else {
                app_incomplete = "";
            }
            // The start and resume labels for assessment and course are four separate keys.
            if (jsonObject.has("app_start_assessment")) {
                if (!jsonObject.get("app_start_assessment").isJsonNull()) {
                    app_start_assessment = jsonObject.get("app_start_assessment").getAsString();
                }
            } else {
                app_start_assessment = "";
            }

            if (jsonObject.has("app_resume_assessment")) {
                if (!jsonObject.get("app_resume_assessment").isJsonNull()) {
                    app_resume_assessment = jsonObject.get("app_resume_assessment").getAsString();
                }
            } else {
                app_resume_assessment = "";
            }
            if (jsonObject.has("app_start_course")) {
                if (!jsonObject.get("app_start_course").isJsonNull()) {
                    app_start_course = jsonObject.get("app_start_course").getAsString();
                }
            } else {
                app_start_course = "";
            }
            if (jsonObject.has("app_resume_course")) {
                if (!jsonObject.get("app_resume_course").isJsonNull()) {
                    app_resume_course = jsonObject.get("app_resume_course").getAsString();
                }
            } else {
                app_resume_course = "";
            }
            if (jsonObject.has("app_view_course")) {
                if (!jsonObject.get("app_view_course").isJsonNull()) {
                    app_view_course = jsonObject.get("app_view_course").getAsString();
                }
            } else {
                app_view_course = "";
            }
            if (jsonObject.has("app_expiring_in")) {
                if (!jsonObject.get("app_expiring_in").isJsonNull()) {
                    app_expiring_in = jsonObject.get("app_expiring_in").getAsString();
                }
            } else {
                app_expiring_in = "";
            }
            if (jsonObject.has("app_certified")) {
                if (!jsonObject.get("app_certified").isJsonNull()) {
                    app_certified = jsonObject.get("app_certified").getAsString();
                }
            } else {
                app_certified = "";
            }

            if (jsonObject.has("app_mandatory")) {
                if (!jsonObject.get("app_mandatory").isJsonNull()) {
                    app_mandatory = jsonObject.get("app_mandatory").getAsString();
                }
            } else {
                app_mandatory = "";
            }
            if (jsonObject.has("app_total_courses")) {
                if (!jsonObject.get("app_total_courses").isJsonNull()) {
                    app_total_courses = jsonObject.get("app_total_courses").getAsString();
                }
            } else {
                app_total_courses = "";
            }
            if (jsonObject.has("app_your_score")) {
                if (!jsonObject.get("app_your_score").isJsonNull()) {
                    app_your_score = jsonObject.get("app_your_score").getAsString();
                }
            } else {
                app_your_score = "";
            }
            if (jsonObject.has("app_quiz_activity_stats")) {
                if (!jsonObject.get("app_quiz_activity_stats").isJsonNull()) {
                    app_quiz_activity_stats = jsonObject.get("app_quiz_activity_stats").getAsString();
                }
            } else {
                app_quiz_activity_stats = "";
            }

            // app_pass and app_failed are labels only. No score threshold is held here.
            if (jsonObject.has("app_pass")) {
                if (!jsonObject.get("app_pass").isJsonNull()) {
                    app_pass = jsonObject.get("app_pass").getAsString();
                }
            } else {
                app_pass = "";
            }
            if (jsonObject.has("app_failed")) {
                if (!jsonObject.get("app_failed").isJsonNull()) {
                    app_failed = jsonObject.get("app_failed").getAsString();
                }
            } else {
                app_failed = "";
            }
            // Label text only. No time is computed.
            if (jsonObject.has("app_avg_time")) {
                if (!jsonObject.get("app_avg_time").isJsonNull()) {
                    app_avg_time = jsonObject.get("app_avg_time").getAsString();
                }
            } else {
                app_avg_time = "";
            }
            // Label text only. No attempt count is stored.
            if (jsonObject.has("app_no_of_attempt")) {
                if (!jsonObject.get("app_no_of_attempt").isJsonNull()) {
                    app_no_of_attempt = jsonObject.get("app_no_of_attempt").getAsString();
                }
            } else {
                app_no_of_attempt = "";
            }
            if (jsonObject.has("app_view_wrong_question")) {
                if (!jsonObject.get("app_view_wrong_question").isJsonNull()) {
                    app_view_wrong_question = jsonObject.get("app_view_wrong_question").getAsString();
                }
            } else {
                app_view_wrong_question = "";
            }

            if (jsonObject.has("app_view_correct_answer")) {
                if (!jsonObject.get("app_view_correct_answer").isJsonNull()) {
                    app_view_correct_answer = jsonObject.get("app_view_correct_answer").getAsString();
                }
            } else {
                app_view_correct_answer = "";
            }
            if (jsonObject.has("app_wrong_question")) {
                if (!jsonObject.get("app_wrong_question").isJsonNull()) {
                    app_wrong_question = jsonObject.get("app_wrong_question").getAsString();
                }
            } else {
                app_wrong_question = "";
            }

            if (jsonObject.has("app_select_time")) {
                if (!jsonObject.get("app_select_time").isJsonNull()) {
                    app_select_time = jsonObject.get("app_select_time").getAsString();
                }
            } else {
                app_select_time = "";
            }
            if (jsonObject.has("app_select_date")) {
                if (!jsonObject.get("app_select_date").isJsonNull()) {
                    app_select_date = jsonObject.get("app_select_date").getAsString();
                }
            } else {
                app_select_date = "";
            }
            if (jsonObject.has("app_edit")) {
                if (!jsonObject.get("app_edit").isJsonNull()) {
                    app_edit = jsonObject.get("app_edit").getAsString();
                }
            } else {
                app_edit = "";
            }
            if (jsonObject.has("app_delete")) {
                if (!jsonObject.get("app_delete").isJsonNull()) {
                    app_delete = jsonObject.get("app_delete").getAsString();
                }
            } else {
                app_delete = "";
            }

            // app_save_as_draft and app_no_drafts_saved_yet are separate keys.
            if (jsonObject.has("app_save_as_draft")) {
                if (!jsonObject.get("app_save_as_draft").isJsonNull()) {
                    app_save_as_draft = jsonObject.get("app_save_as_draft").getAsString();
                }
            } else {
                app_save_as_draft = "";
            }
            // This lowercase-p key fills a field of the same name. The capital-P key with the same
            // words was stored in app_save_submit_Warning. The two fields are set independently.
            if (jsonObject.has("app_please_make_sure_you_have_saved_or_submitted_the_report_before_exiting_or_the_data_will_be_lost")) {
                if (!jsonObject.get("app_please_make_sure_you_have_saved_or_submitted_the_report_before_exiting_or_the_data_will_be_lost").isJsonNull()) {
                    app_please_make_sure_you_have_saved_or_submitted_the_report_before_exiting_or_the_data_will_be_lost = jsonObject.get("app_please_make_sure_you_have_saved_or_submitted_the_report_before_exiting_or_the_data_will_be_lost").getAsString();
                }
            } else {
                app_please_make_sure_you_have_saved_or_submitted_the_report_before_exiting_or_the_data_will_be_lost = "";
            }

            if (jsonObject.has("app_no_drafts_saved_yet")) {
                if (!jsonObject.get("app_no_drafts_saved_yet").isJsonNull()) {
                    app_no_drafts_saved_yet = jsonObject.get("app_no_drafts_saved_yet").getAsString();
                }
            } else {
                app_no_drafts_saved_yet = "";
            }

            // This key ends in lowercase "_submit" and is separate from the capital-S key read
            // earlier. The object may carry either, both or neither.
            if (jsonObject.has("app_please_fill_the_following_fields_to_submit")) {
                if (!jsonObject.get("app_please_fill_the_following_fields_to_submit").isJsonNull()) {
                    app_please_fill_the_following_fields_to_submit = jsonObject.get("app_please_fill_the_following_fields_to_submit").getAsString();
                }
            } else {
                app_please_fill_the_following_fields_to_submit = "";
            }
            if (jsonObject.has("app_do_you_want_to_remove_the_image")) {
                if (!jsonObject.get("app_do_you_want_to_remove_the_image").isJsonNull()) {
                    app_do_you_want_to_remove_the_image = jsonObject.get("app_do_you_want_to_remove_the_image").getAsString();
                }
            } else {
                app_do_you_want_to_remove_the_image = "";
            }
            if (jsonObject.has("app_saved_successfully")) {
                if (!jsonObject.get("app_saved_successfully").isJsonNull()) {
                    app_saved_successfully = jsonObject.get("app_saved_successfully").getAsString();
                }
            } else {
                app_saved_successfully = "";
            }
            // This key and the long key after it are separate members. One can be "" while the
            // other holds text.
            if (jsonObject.has("app_location_service_disabled")) {
                if (!jsonObject.get("app_location_service_disabled").isJsonNull()) {
                    app_location_service_disabled = jsonObject.get("app_location_service_disabled").getAsString();
                }
            } else {
                app_location_service_disabled = "";
            }

            if (jsonObject.has("app_to_reenable_please_go_to_settings_and_turn_on_location_service_for_this_app_retry_if_you_have_already_done_this")) {
                if (!jsonObject.get("app_to_reenable_please_go_to_settings_and_turn_on_location_service_for_this_app_retry_if_you_have_already_done_this").isJsonNull()) {
                    app_to_reenable_please_go_to_settings_and_turn_on_location_service_for_this_app_retry_if_you_have_already_done_this = jsonObject.get("app_to_reenable_please_go_to_settings_and_turn_on_location_service_for_this_app_retry_if_you_have_already_done_this").getAsString();
                }
            } else {
                app_to_reenable_please_go_to_settings_and_turn_on_location_service_for_this_app_retry_if_you_have_already_done_this = "";
            }
            if (jsonObject.has("app_your_response_has_been_saved")) {
                if (!jsonObject.get("app_your_response_has_been_saved").isJsonNull()) {
                    app_your_response_has_been_saved = jsonObject.get("app_your_response_has_been_saved").getAsString();
                }
            } else {
                app_your_response_has_been_saved = "";
            }

            // app_wish, app_wishes, app_message and app_messaged are separate from the
            // birthday-prefixed forms read earlier.
            if (jsonObject.has("app_wish")) {
                if (!jsonObject.get("app_wish").isJsonNull()) {
                    app_wish = jsonObject.get("app_wish").getAsString();
                }
            } else {
                app_wish = "";
            }
            if (jsonObject.has("app_wishes")) {
                if (!jsonObject.get("app_wishes").isJsonNull()) {
                    app_wishes = jsonObject.get("app_wishes").getAsString();
                }
            } else {
                app_wishes = "";
            }
            if (jsonObject.has("app_message")) {
                if (!jsonObject.get("app_message").isJsonNull()) {
                    app_message = jsonObject.get("app_message").getAsString();
                }
            } else {
                app_message = "";
            }
            if (jsonObject.has("app_messaged")) {
                if (!jsonObject.get("app_messaged").isJsonNull()) {
                    app_messaged = jsonObject.get("app_messaged").getAsString();
                }
            } else {
                app_messaged = "";
            }
            // The plain app_birthday and app_anniversary keys are separate from the
            // "app_birthday_" keys above.
            if (jsonObject.has("app_birthday")) {
                if (!jsonObject.get("app_birthday").isJsonNull()) {
                    app_birthday = jsonObject.get("app_birthday").getAsString();
                }
            } else {
                app_birthday = "";
            }

            if (jsonObject.has("app_anniversary")) {
                if (!jsonObject.get("app_anniversary").isJsonNull()) {
                    app_anniversary = jsonObject.get("app_anniversary").getAsString();
                }
            } else {
                app_anniversary = "";
            }
            if (jsonObject.has("app_welcome_to_birthdays")) {
                if (!jsonObject.get("app_welcome_to_birthdays").isJsonNull()) {
                    app_welcome_to_birthdays = jsonObject.get("app_welcome_to_birthdays").getAsString();
                }
            } else {
                app_welcome_to_birthdays = "";
            }
            if (jsonObject.has("app_when_you_recieve_birthdays_they_will_show_up_here")) {
                if (!jsonObject.get("app_when_you_recieve_birthdays_they_will_show_up_here").isJsonNull()) {
                    app_when_you_recieve_birthdays_they_will_show_up_here = jsonObject.get("app_when_you_recieve_birthdays_they_will_show_up_here").getAsString();
                }
            } else {
                app_when_you_recieve_birthdays_they_will_show_up_here = "";
            }
            if (jsonObject.has("app_welcome_to_work_anniversary")) {
                if (!jsonObject.get("app_welcome_to_work_anniversary").isJsonNull()) {
                    app_welcome_to_work_anniversary = jsonObject.get("app_welcome_to_work_anniversary").getAsString();
                }
            } else {
                app_welcome_to_work_anniversary = "";
            }
            if (jsonObject.has("app_when_you_recieve_work_anniversary_they_will_show_up_here")) {
                if (!jsonObject.get("app_when_you_recieve_work_anniversary_they_will_show_up_here").isJsonNull()) {
                    app_when_you_recieve_work_anniversary_they_will_show_up_here = jsonObject.get("app_when_you_recieve_work_anniversary_they_will_show_up_here").getAsString();
                }
            } else {
                app_when_you_recieve_work_anniversary_they_will_show_up_here = "";
            }
            // This key has no "birthday" prefix and is separate from
            // app_birthday_when_someone_will_message_you_will_see_it_here.
            if (jsonObject.has("app_when_someone_will_message_you_you_will_see_it_here")) {
                if (!jsonObject.get("app_when_someone_will_message_you_you_will_see_it_here").isJsonNull()) {
                    app_when_someone_will_message_you_you_will_see_it_here = jsonObject.get("app_when_someone_will_message_you_you_will_see_it_here").getAsString();
                }
            } else {
                app_when_someone_will_message_you_you_will_see_it_here = "";
            }
            if (jsonObject.has("app_liked_by")) {
                if (!jsonObject.get("app_liked_by").isJsonNull()) {
                    app_liked_by = jsonObject.get("app_liked_by").getAsString();
                }
            } else {
                app_liked_by = "";
            }
            if (jsonObject.has("app_no_comments_added_yet")) {
                if (!jsonObject.get("app_no_comments_added_yet").isJsonNull()) {
                    app_no_comments_added_yet = jsonObject.get("app_no_comments_added_yet").getAsString();
                }
            } else {
                app_no_comments_added_yet = "";
            }
            if (jsonObject.has("app_when_someone_will_congratulate_you_you_will_see_it_here")) {
                if (!jsonObject.get("app_when_someone_will_congratulate_you_you_will_see_it_here").isJsonNull()) {
                    app_when_someone_will_congratulate_you_you_will_see_it_here = jsonObject.get("app_when_someone_will_congratulate_you_you_will_see_it_here").getAsString();
                }
            } else {
                app_when_someone_will_congratulate_you_you_will_see_it_here = "";
            }
            if (jsonObject.has("app_people_who_wished")) {
                if (!jsonObject.get("app_people_who_wished").isJsonNull()) {
                    app_people_who_wished = jsonObject.get("app_people_who_wished").getAsString();
                }
            } else {
                app_people_who_wished = "";
            }
            // Separate from the award and birthdays "has been sent" messages read earlier.
            if (jsonObject.has("app_message_has_been_sent")) {
                if (!jsonObject.get("app_message_has_been_sent").isJsonNull()) {
                    app_message_has_been_sent = jsonObject.get("app_message_has_been_sent").getAsString();
                }
            } else {
                app_message_has_been_sent = "";
            }
            // The plain app_accepted and app_declined are separate from the app_event_ forms.
            if (jsonObject.has("app_accepted")) {
                if (!jsonObject.get("app_accepted").isJsonNull()) {
                    app_accepted = jsonObject.get("app_accepted").getAsString();
                }
            } else {
                app_accepted = "";
            }
            if (jsonObject.has("app_declined")) {
                if (!jsonObject.get("app_declined").isJsonNull()) {
                    app_declined = jsonObject.get("app_declined").getAsString();
                }
            } else {
                app_declined = "";
            }
            if (jsonObject.has("app_registered")) {
                if (!jsonObject.get("app_registered").isJsonNull()) {
                    app_registered = jsonObject.get("app_registered").getAsString();
                }
            } else {
                app_registered = "";
            }
            // Seat availability text only. This class holds no seat counts.
            if (jsonObject.has("app_no_seats_available")) {
                if (!jsonObject.get("app_no_seats_available").isJsonNull()) {
                    app_no_seats_available = jsonObject.get("app_no_seats_available").getAsString();
                }
            } else {
                app_no_seats_available = "";
            }
            if (jsonObject.has("app_seats_available")) {
                if (!jsonObject.get("app_seats_available").isJsonNull()) {
                    app_seats_available = jsonObject.get("app_seats_available").getAsString();
                }
            } else {
                app_seats_available = "";
            }
            // Separate from app_profile_get_the_rq_code_scanned_by_your_trainer.
            if (jsonObject.has("app_get_the_qr_scanned_by_trainer")) {
                if (!jsonObject.get("app_get_the_qr_scanned_by_trainer").isJsonNull()) {
                    app_get_the_qr_scanned_by_trainer = jsonObject.get("app_get_the_qr_scanned_by_trainer").getAsString();
                }
            } else {
                app_get_the_qr_scanned_by_trainer = "";
            }

            // The plain app_decline is separate from app_event_decline.
            if (jsonObject.has("app_decline")) {
                if (!jsonObject.get("app_decline").isJsonNull()) {
                    app_decline = jsonObject.get("app_decline").getAsString();
                }
            } else {
                app_decline = "";
            }
            if (jsonObject.has("app_are_you_sure_you_want_to_decline_this_event")) {
                if (!jsonObject.get("app_are_you_sure_you_want_to_decline_this_event").isJsonNull()) {
                    app_are_you_sure_you_want_to_decline_this_event = jsonObject.get("app_are_you_sure_you_want_to_decline_this_event").getAsString();
                }
            } else {
                app_are_you_sure_you_want_to_decline_this_event = "";
            }
            if (jsonObject.has("app_register_your_interest")) {
                if (!jsonObject.get("app_register_your_interest").isJsonNull()) {
                    app_register_your_interest = jsonObject.get("app_register_your_interest").getAsString();
                }
            } else {
                app_register_your_interest = "";
            }

            if (jsonObject.has("app_do_you_want_to_register_your_interest_for")) {
                if (!jsonObject.get("app_do_you_want_to_register_your_interest_for").isJsonNull()) {
                    app_do_you_want_to_register_your_interest_for = jsonObject.get("app_do_you_want_to_register_your_interest_for").getAsString();
                }
            } else {
                app_do_you_want_to_register_your_interest_for = "";
            }
            // The booked and released messages are separate keys. A missing one is "" with no
            // substitute.
            if (jsonObject.has("app_your_seat_has_been_booked_for_this_conference")) {
                if (!jsonObject.get("app_your_seat_has_been_booked_for_this_conference").isJsonNull()) {
                    app_your_seat_has_been_booked_for_this_conference = jsonObject.get("app_your_seat_has_been_booked_for_this_conference").getAsString();
                }
            } else {
                app_your_seat_has_been_booked_for_this_conference = "";
            }

            if (jsonObject.has("app_the_cancellation_policy_may_apply_do_you_still_wish_to_proceed")) {
                if (!jsonObject.get("app_the_cancellation_policy_may_apply_do_you_still_wish_to_proceed").isJsonNull()) {
                    app_the_cancellation_policy_may_apply_do_you_still_wish_to_proceed = jsonObject.get("app_the_cancellation_policy_may_apply_do_you_still_wish_to_proceed").getAsString();
                }
            } else {
                app_the_cancellation_policy_may_apply_do_you_still_wish_to_proceed = "";
            }
            if (jsonObject.has("app_your_seat_has_been_released_from_this_conference")) {
                if (!jsonObject.get("app_your_seat_has_been_released_from_this_conference").isJsonNull()) {
                    app_your_seat_has_been_released_from_this_conference = jsonObject.get("app_your_seat_has_been_released_from_this_conference").getAsString();
                }
            } else {
                app_your_seat_has_been_released_from_this_conference = "";
            }
            if (jsonObject.has("app_you_are_all_caught_up")) {
                if (!jsonObject.get("app_you_are_all_caught_up").isJsonNull()) {
                    app_you_are_all_caught_up = jsonObject.get("app_you_are_all_caught_up").getAsString();
                }
            } else {
                app_you_are_all_caught_up = "";
            }
            // Separate from app_course_topics.
            if (jsonObject.has("app_total_topic")) {
                if (!jsonObject.get("app_total_topic").isJsonNull()) {
                    app_total_topic = jsonObject.get("app_total_topic").getAsString();
                }
            } else {
                app_total_topic = "";
            }

            if (jsonObject.has("app_no_reportees_found")) {
                if (!jsonObject.get("app_no_reportees_found").isJsonNull()) {
                    app_no_reportees_found = jsonObject.get("app_no_reportees_found").getAsString();
                }
            } else {
                app_no_reportees_found = "";
            }


            if (jsonObject.has("app_select_deadline_optional")) {
                if (!jsonObject.get("app_select_deadline_optional").isJsonNull()) {
                    app_select_deadline_optional = jsonObject.get("app_select_deadline_optional").getAsString();
                }
            } else {
                app_select_deadline_optional = "";
            }

            if (jsonObject.has("app_please_add_task_subject")) {
                if (!jsonObject.get("app_please_add_task_subject").isJsonNull()) {
                    app_please_add_task_subject = jsonObject.get("app_please_add_task_subject").getAsString();
                }
            } else {
                app_please_add_task_subject = "";
            }

            if (jsonObject.has("app_please_add_description")) {
                if (!jsonObject.get("app_please_add_description").isJsonNull()) {
                    app_please_add_description = jsonObject.get("app_please_add_description").getAsString();
                }
            } else {
                app_please_add_description = "";
            }


            if (jsonObject.has("app_please_select_atleast_one_user")) {
                if (!jsonObject.get("app_please_select_atleast_one_user").isJsonNull()) {
                    app_please_select_atleast_one_user = jsonObject.get("app_please_select_atleast_one_user").getAsString();
                }
            } else {
                app_please_select_atleast_one_user = "";
            }

            if (jsonObject.has("app_failed_to_retrieve_content_please_contact_support")) {
                if (!jsonObject.get("app_failed_to_retrieve_content_please_contact_support").isJsonNull()) {
                    app_failed_to_retrieve_content_please_contact_support = jsonObject.get("app_failed_to_retrieve_content_please_contact_support").getAsString();
                }
            } else {
                app_failed_to_retrieve_content_please_contact_support = "";
            }

            // The warning and the confirmation question are two keys, read independently.
            if (jsonObject.has("app_account_deletion_warning")) {
                if (!jsonObject.get("app_account_deletion_warning").isJsonNull()) {
                    app_account_deletion_warning = jsonObject.get("app_account_deletion_warning").getAsString();
                }
            } else {
                app_account_deletion_warning = "";
            }


            if (jsonObject.has("app_are_you_sure_want_to_delete_your_account")) {
                if (!jsonObject.get("app_are_you_sure_want_to_delete_your_account").isJsonNull()) {
                    app_are_you_sure_want_to_delete_your_account = jsonObject.get("app_are_you_sure_want_to_delete_your_account").getAsString();
                }
            } else {
                app_are_you_sure_want_to_delete_your_account = "";
            }

            if (jsonObject.has("app_select_source")) {
                if (!jsonObject.get("app_select_source").isJsonNull()) {
                    app_select_source = jsonObject.get("app_select_source").getAsString();
                }
            } else {
                app_select_source = "";
            }


            if (jsonObject.has("app_camera")) {
                if (!jsonObject.get("app_camera").isJsonNull()) {
                    app_camera = jsonObject.get("app_camera").getAsString();
                }
            } else {
                app_camera = "";
            }

            if (jsonObject.has("app_scan_this_qr_code_to_share_your_contact_details")) {
                if (!jsonObject.get("app_scan_this_qr_code_to_share_your_contact_details").isJsonNull()) {
                    app_scan_this_qr_code_to_share_your_contact_details = jsonObject.get("app_scan_this_qr_code_to_share_your_contact_details").getAsString();
                }
            } else {
                app_scan_this_qr_code_to_share_your_contact_details = "";
            }

            if (jsonObject.has("app_photo_library")) {
                if (!jsonObject.get("app_photo_library").isJsonNull()) {
                    app_photo_library = jsonObject.get("app_photo_library").getAsString();
                }
            } else {
                app_photo_library = "";
            }


            if (jsonObject.has("app_upload_document_from_gallery")) {
                if (!jsonObject.get("app_upload_document_from_gallery").isJsonNull()) {
                    app_upload_document_from_gallery = jsonObject.get("app_upload_document_from_gallery").getAsString();
                }
            } else {
                app_upload_document_from_gallery = "";
            }

            // The size-exceeds texts for image, video, document and audio are separate keys. No
            // sizes are held or checked here.
            if (jsonObject.has("app_image_size_exceeds")) {
                if (!jsonObject.get("app_image_size_exceeds").isJsonNull()) {
                    app_image_size_exceeds = jsonObject.get("app_image_size_exceeds").getAsString();
                }
            } else {
                app_image_size_exceeds = "";
            }

            if (jsonObject.has("app_video_size_exceeds")) {
                if (!jsonObject.get("app_video_size_exceeds").isJsonNull()) {
                    app_video_size_exceeds = jsonObject.get("app_video_size_exceeds").getAsString();
                }
            } else {
                app_video_size_exceeds = "";
            }

            if (jsonObject.has("app_invalid_file_format_selected")) {
                if (!jsonObject.get("app_invalid_file_format_selected").isJsonNull()) {
                    app_invalid_file_format_selected = jsonObject.get("app_invalid_file_format_selected").getAsString();
                }
            } else {
                app_invalid_file_format_selected = "";
            }

            if (jsonObject.has("app_document_size_exceeds")) {
                if (!jsonObject.get("app_document_size_exceeds").isJsonNull()) {
                    app_document_size_exceeds = jsonObject.get("app_document_size_exceeds").getAsString();
                }
            } else {
                app_document_size_exceeds = "";
            }
            if (jsonObject.has("app_failed_to_load_the_document")) {
                if (!jsonObject.get("app_failed_to_load_the_document").isJsonNull()) {
                    app_failed_to_load_the_document = jsonObject.get("app_failed_to_load_the_document").getAsString();
                }
            } else {
                app_failed_to_load_the_document = "";
            }
            if (jsonObject.has("app_audio_size_exceeds")) {
                if (!jsonObject.get("app_audio_size_exceeds").isJsonNull()) {
                    app_audio_size_exceeds = jsonObject.get("app_audio_size_exceeds").getAsString();
                }
            } else {
                app_audio_size_exceeds = "";
            }
            if (jsonObject.has("app_tap_to_start_and_pause_recording")) {
                if (!jsonObject.get("app_tap_to_start_and_pause_recording").isJsonNull()) {
                    app_tap_to_start_and_pause_recording = jsonObject.get("app_tap_to_start_and_pause_recording").getAsString();
                }
            } else {
                app_tap_to_start_and_pause_recording = "";
            }
            // app_attach and app_view_attachment are separate keys.
            if (jsonObject.has("app_attach")) {
                if (!jsonObject.get("app_attach").isJsonNull()) {
                    app_attach = jsonObject.get("app_attach").getAsString();
                }
            } else {
                app_attach = "";
            }

            if (jsonObject.has("app_view_attachment")) {
                if (!jsonObject.get("app_view_attachment").isJsonNull()) {
                    app_view_attachment = jsonObject.get("app_view_attachment").getAsString();
                }
            } else {
                app_view_attachment = "";
            }
            if (jsonObject.has("app_choose_the_module")) {
                if (!jsonObject.get("app_choose_the_module").isJsonNull()) {
                    app_choose_the_module = jsonObject.get("app_choose_the_module").getAsString();
                }
            } else {
                app_choose_the_module = "";
            }
            if (jsonObject.has("app_apply_filter")) {
                if (!jsonObject.get("app_apply_filter").isJsonNull()) {
                    app_apply_filter = jsonObject.get("app_apply_filter").getAsString();
                }
            } else {
                app_apply_filter = "";
            }
            // Separate from app_award_congratulated and app_award_person_congratulated.
            if (jsonObject.has("app_congratulate")) {
                if (!jsonObject.get("app_congratulate").isJsonNull()) {
                    app_congratulate = jsonObject.get("app_congratulate").getAsString();
                }
            } else {
                app_congratulate = "";
            }

            if (jsonObject.has("app_congratulated")) {
                if (!jsonObject.get("app_congratulated").isJsonNull()) {
                    app_congratulated = jsonObject.get("app_congratulated").getAsString();
                }
            } else {
                app_congratulated = "";
            }
            if (jsonObject.has("app_latest")) {
                if (!jsonObject.get("app_latest").isJsonNull()) {
                    app_latest = jsonObject.get("app_latest").getAsString();
                }
            } else {
                app_latest = "";
            }
            if (jsonObject.has("app_recent")) {
                if (!jsonObject.get("app_recent").isJsonNull()) {
                    app_recent = jsonObject.get("app_recent").getAsString();
                }
            } else {
                app_recent = "";
            }
            // Separate from app_view_all_button.
            if (jsonObject.has("app_see_all")) {
                if (!jsonObject.get("app_see_all").isJsonNull()) {
                    app_see_all = jsonObject.get("app_see_all").getAsString();
                }
            } else {
                app_see_all = "";
            }
            if (jsonObject.has("app_explore")) {
                if (!jsonObject.get("app_explore").isJsonNull()) {
                    app_explore = jsonObject.get("app_explore").getAsString();
                }
            } else {
                app_explore = "";
            }
            if (jsonObject.has("app_modules")) {
                if (!jsonObject.get("app_modules").isJsonNull()) {
                    app_modules = jsonObject.get("app_modules").getAsString();
                }
            } else {
                app_modules = "";
            }
            if (jsonObject.has("app_duration")) {
                if (!jsonObject.get("app_duration").isJsonNull()) {
                    app_duration = jsonObject.get("app_duration").getAsString();
                }
            } else {
                app_duration = "";
            }
            // The time-window labels carry numbers only in their key text. This class does not
            // compute hours or days.
            if (jsonObject.has("app_anytime")) {
                if (!jsonObject.get("app_anytime").isJsonNull()) {
                    app_anytime = jsonObject.get("app_anytime").getAsString();
                }
            } else {
                app_anytime = "";
            }
            if (jsonObject.has("app_within_24_hrs")) {
                if (!jsonObject.get("app_within_24_hrs").isJsonNull()) {
                    app_within_24_hrs = jsonObject.get("app_within_24_hrs").getAsString();
                }
            } else {
                app_within_24_hrs = "";
            }
            if (jsonObject.has("app_between_2_5_days")) {
                if (!jsonObject.get("app_between_2_5_days").isJsonNull()) {
                    app_between_2_5_days = jsonObject.get("app_between_2_5_days").getAsString();
                }
            } else {
                app_between_2_5_days = "";
            }

            if (jsonObject.has("app_beyond_5_days")) {
                if (!jsonObject.get("app_beyond_5_days").isJsonNull()) {
                    app_beyond_5_days = jsonObject.get("app_beyond_5_days").getAsString();
                }
            } else {
                app_beyond_5_days = "";
            }


            if (jsonObject.has("app_read_more")) {
                if (!jsonObject.get("app_read_more").isJsonNull()) {
                    app_read_more = jsonObject.get("app_read_more").getAsString();
                }
            } else {
                app_read_more = "";
            }


            if (jsonObject.has("app_my_latest_ranking")) {
                if (!jsonObject.get("app_my_latest_ranking").isJsonNull()) {
                    app_my_latest_ranking = jsonObject.get("app_my_latest_ranking").getAsString();
                }
            } else {
                app_my_latest_ranking = "";
            }

            // Separate from app_check_your_internet_connection.
            if (jsonObject.has("app_no_internet_connection")) {
                if (!jsonObject.get("app_no_internet_connection").isJsonNull()) {
                    app_no_internet_connection = jsonObject.get("app_no_internet_connection").getAsString();
                }
            } else {
                app_no_internet_connection = "";
            }

            // app_no_data_found and app_no_data_available are two keys.
            if (jsonObject.has("app_no_data_found")) {
                if (!jsonObject.get("app_no_data_found").isJsonNull()) {
                    app_no_data_found = jsonObject.get("app_no_data_found").getAsString();
                }
            } else {
                app_no_data_found = "";
            }

            if (jsonObject.has("app_no_data_available")) {
                if (!jsonObject.get("app_no_data_available").isJsonNull()) {
                    app_no_data_available = jsonObject.get("app_no_data_available").getAsString();
                }
            } else {
                app_no_data_available = "";
            }


            // app_name is read like any other key in this object. An absent one becomes "".
            if (jsonObject.has("app_name")) {
                if (!jsonObject.get("app_name").isJsonNull()) {
                    app_name = jsonObject.get("app_name").getAsString();
                }
            } else {
                app_name = "";
            }
            // app_recording, app_paused, app_capture and app_record are labels only. No recorder
            // state is held here.
            if (jsonObject.has("app_recording")) {
                if (!jsonObject.get("app_recording").isJsonNull()) {
                    app_recording = jsonObject.get("app_recording").getAsString();
                }
            } else {
                app_recording = "";
            }
            if (jsonObject.has("app_paused")) {
                if (!jsonObject.get("app_paused").isJsonNull()) {
                    app_paused = jsonObject.get("app_paused").getAsString();
                }
            } else {
                app_paused = "";
            }

            if (jsonObject.has("app_capture")) {
                if (!jsonObject.get("app_capture").isJsonNull()) {
                    app_capture = jsonObject.get("app_capture").getAsString();
                }
            } else {
                app_capture = "";
            }
            if (jsonObject.has("app_record")) {
                if (!jsonObject.get("app_record").isJsonNull()) {
                    app_record = jsonObject.get("app_record").getAsString();
                }
            } else {
                app_record = "";
            }


            if (jsonObject.has("app_ticket")) {
                if (!jsonObject.get("app_ticket").isJsonNull()) {
                    app_ticket = jsonObject.get("app_ticket").getAsString();
                }
            } else {
                app_ticket = "";
            }


            // Separate from app_course_retake_quiz and app_question_bank_retake_quiz.
            if (jsonObject.has("app_re_attempt_course")) {
                if (!jsonObject.get("app_re_attempt_course").isJsonNull()) {
                    app_re_attempt_course = jsonObject.get("app_re_attempt_course").getAsString();
                }
            } else {
                app_re_attempt_course = "";
            }

            if (jsonObject.has("app_course_description")) {
                if (!jsonObject.get("app_course_description").isJsonNull()) {
                    app_course_description = jsonObject.get("app_course_description").getAsString();
                }
            } else {
                app_course_description = "";
            }

            if (jsonObject.has("app_dismiss")) {
                if (!jsonObject.get("app_dismiss").isJsonNull()) {
                    app_dismiss = jsonObject.get("app_dismiss").getAsString();
                }
            } else {
                app_dismiss = "";
            }

            // Label text only. No score is formatted here.
            if (jsonObject.has("app_score_out_of")) {
                if (!jsonObject.get("app_score_out_of").isJsonNull()) {
                    app_score_out_of = jsonObject.get("app_score_out_of").getAsString();
                }
            } else {
                app_score_out_of = "";
            }
            if (jsonObject.has("app_resume")) {
                if (!jsonObject.get("app_resume").isJsonNull()) {
                    app_resume = jsonObject.get("app_resume").getAsString();
                }
            } else {
                app_resume = "";
            }
            if (jsonObject.has("app_get_started")) {
                if (!jsonObject.get("app_get_started").isJsonNull()) {
                    app_get_started = jsonObject.get("app_get_started").getAsString();
                }
            } else {
                app_get_started = "";
            }


            if (jsonObject.has("app_recommended_courses")) {
                if (!jsonObject.get("app_recommended_courses").isJsonNull()) {
                    app_recommended_courses = jsonObject.get("app_recommended_courses").getAsString();
                }
            } else {
                app_recommended_courses = "";
            }

            if (jsonObject.has("app_continue_courses")) {
                if (!jsonObject.get("app_continue_courses").isJsonNull()) {
                    app_continue_courses = jsonObject.get("app_continue_courses").getAsString();
                }
            } else {
                app_continue_courses = "";
            }

            // As the last key read, app_onboarding is skipped by a failure at any earlier key. In
            // that case it keeps its value from before the call, or null on a fresh instance.
            if (jsonObject.has("app_onboarding")) {
                if (!jsonObject.get("app_onboarding").isJsonNull()) {
                    app_onboarding = jsonObject.get("app_onboarding").getAsString();
                }
            } else {
                app_onboarding = "";
            }

        } catch (Exception e) {
            // The exception is printed to standard error and not rethrown. The caller gets the
            // same normal return for a partial load as for a full one. The failure is not passed
            // to FirestoreLogger, which only received the incoming object at the start.
            e.printStackTrace();
        }
    }

    /**
     * None of these fields has an initializer, so each one starts as null. A key that is never
     * filled in stays null, and its getter returns null rather than empty text.
     */
    private String app_discussion_forum_success;

    private String app_discussion_forum_sorry;

    private String app_discussion_forum_upload_photo_from_gallery;

    private String app_discussion_forum_take_a_photo;

    private String app_discussion_forum_take_a_video;

    private String app_discussion_forum_upload_video_from_gallery;

    /**
     * This key and app_discussion_forum_selecttags are two separate fields, so each can hold
     * different text. Setting one never fills the other.
     */
    private String app_discussion_forum_select_tags;

    private String app_discussion_forum_select_topics;

    private String app_discussion_forum_type_your_comment;

    private String app_discussion_forum_save_and_proceed;

    private String app_discussion_forum_reset_selection;

    private String app_discussion_forum_search;

    private String app_discussion_forum_this_section_is_empty;

    private String app_discussion_forum_uploading;

    /**
     * This key is separate from app_discussion_forum_select_tags. A screen reading one of them
     * does not see text placed in the other.
     */
    private String app_discussion_forum_selecttags;

    private String app_discussion_forum_trending;

    private String app_dismiss;

    private String app_do_you_want_to_exit;

    private String app_do_you_want_to_register_your_interest_for;

    private String app_do_you_want_to_remove_the_image;

    private String app_document_size_exceeds;

    private String app_documents;

    private String app_done;

    private String app_duration;

    private String app_edit;

    private String app_employee_id;

    private String app_employee_name;

    private String app_enter_description;

    private String app_enter_message;

    private String app_explore;

    private String app_expiring_in;

    private String app_event_scan;

    private String app_event_others;

    private String app_event_yesterday;

    private String app_event_today;

    private String app_event_by;

    private String app_event_end;

    private String app_event_start;

    private String app_event_invited;

    private String app_event_accepted;

    private String app_event_declined;

    private String app_event_share_to;

    private String app_event_added_to_calendar;

    private String app_event_added_to_calendar_error;

    private String app_event_attendance_marked;

    private String app_event_attendance_already_marked;

    private String app_event_attendance_scan;

    private String app_event_attendance_qr_code_scanner;

    private String app_event_accept;

    private String app_event_decline;

    private String app_event_about_the_event;

    private String app_event_decline_reason;

    private String app_event_please_enter_reason;

    private String app_event_please_select_decline_reason;

    private String app_event_you_have_accepted_this_event;

    private String app_event_you_have_declined_this_event;

    /**
     * The relative-time strings fall into three families: to_go, ago and left. Within each family,
     * the singular and plural forms are separate fields, so nothing in this class chooses a form
     * from a count. The caller decides which getter to use.
     */
    private String app_event_day_to_go;

    private String app_event_hour_to_go;

    private String app_event_min_to_go;

    private String app_event_sec_to_go;

    private String app_event_hours_to_go;

    private String app_event_mins_to_go;

    private String app_event_secs_to_go;

    private String app_event_day_ago;

    private String app_event_hour_ago;

    private String app_event_min_ago;

    private String app_event_sec_ago;

    private String app_event_days_ago;

    private String app_event_hours_ago;

    private String app_event_mins_ago;

    private String app_event_secs_ago;

    private String app_event_day_left;

    private String app_event_hour_left;

    private String app_event_min_left;

    private String app_event_sec_left;

    private String app_event_days_left;

    private String app_event_hours_left;

    private String app_event_mins_left;

    private String app_event_secs_left;

    private String app_event_cancelled;

    private String app_event_permission_not_granted_for_calender;

    private String app_failed_to_load_the_document;

    private String app_failed_to_retrieve_content_please_contact_support;

    private String app_fetching_older_posts;

    /**
     * This key stands apart from the ago family above. The class gives no threshold for when it
     * applies in place of those strings.
     */
    private String app_event_just_now;

    private String app_event_tell_us_little_more;

    private String app_event_maybe;

    private String app_event_expired;

    private String app_event_privacy_warning;

    private String app_get_the_qr_scanned_by_trainer;

    private String app_leaderboard_points;

    private String app_leaderboard_rank;

    private String app_leaderboard_you;

    private String app_feedback_attempt_limit_reached;

    private String app_file_not_available;

    private String app_feedback;

    private String app_file_app_not_found;

    private String app_file_downloaded;

    private String app_failed;

    private String app_february;

    private String app_get_started;

    private String app_filter;

    private String app_friday;

    private String app_great_message;

    private String app_grievance;

    private String app_grievance_attach_another_image;

    private String app_grievance_attched_image;

    private String app_grievance_browse_image;

    private String app_grievance_close;

    private String app_grievance_create_new;

    private String app_grievance_create_welcome_desc;

    private String app_grievance_details;

    private String app_grievance_details_placeholder;

    private String app_grievance_last_reply;

    private String app_grievance_open;

    private String app_grievance_select_title;

    private String app_grievance_submit;

    private String app_grievance_take_a_pic;

    private String app_grievance_title;

    private String app_hold_mic_to_start_recording;

    private String app_home;

    private String app_home_page_empty_msg;

    private String app_image;

    private String app_image_size_exceeds;

    private String app_important;

    private String app_in_progress;

    private String app_incomplete;

    private String app_internet_warning;

    private String app_internet_warning_two;

    private String app_invalid_file;

    private String app_invalid_file_format_selected;

    private String app_january;

    private String app_july;

    private String app_june;

    private String app_last_reply;

    private String app_latest;

    private String app_latest_announcement;

    private String app_leaderboard_points_to_go;

    private String app_leaderboard_points_system;

    private String app_leaderboard_content_consumption;

    private String app_leaderboard_description;

    private String app_march;

    /**
     * Every getter returns the stored reference as it is, with no default text and no fallback to
     * another key. If a key was never set, the getter returns null, so callers must handle null
     * before they display or join the text.
     */
    public String getApp_discussion_forum_reset_selection() {
        return app_discussion_forum_reset_selection;
    }

    public String getApp_discussion_forum_save_and_proceed() {
        return app_discussion_forum_save_and_proceed;
    }

    public String getApp_discussion_forum_search() {
        return app_discussion_forum_search;
    }

    public String getApp_discussion_forum_select_tags() {
        return app_discussion_forum_select_tags;
    }

    public String getApp_discussion_forum_select_topics() {
        return app_discussion_forum_select_topics;
    }

    /**
     * This returns the selecttags field, not the select_tags field returned by the getter above.
     * Swapping the two calls changes which text appears.
     */
    public String getApp_discussion_forum_selecttags() {
        return app_discussion_forum_selecttags;
    }

    public String getApp_discussion_forum_sorry() {
        return app_discussion_forum_sorry;
    }

    public String getApp_discussion_forum_success() {
        return app_discussion_forum_success;
    }

    public String getApp_discussion_forum_take_a_photo() {
        return app_discussion_forum_take_a_photo;
    }

    public String getApp_discussion_forum_take_a_video() {
        return app_discussion_forum_take_a_video;
    }

    public String getApp_discussion_forum_this_section_is_empty() {
        return app_discussion_forum_this_section_is_empty;
    }

    public String getApp_discussion_forum_trending() {
        return app_discussion_forum_trending;
    }

    public String getApp_discussion_forum_type_your_comment() {
        return app_discussion_forum_type_your_comment;
    }

    public String getApp_discussion_forum_upload_photo_from_gallery() {
        return app_discussion_forum_upload_photo_from_gallery;
    }

    public String getApp_discussion_forum_upload_video_from_gallery() {
        return app_discussion_forum_upload_video_from_gallery;
    }

    public String getApp_discussion_forum_uploading() {
        return app_discussion_forum_uploading;
    }

    public String getApp_dismiss() {
        return app_dismiss;
    }

    public String getApp_do_you_want_to_exit() {
        return app_do_you_want_to_exit;
    }

    public String getApp_do_you_want_to_register_your_interest_for() {
        return app_do_you_want_to_register_your_interest_for;
    }

    public String getApp_do_you_want_to_remove_the_image() {
        return app_do_you_want_to_remove_the_image;
    }

    public String getApp_document_size_exceeds() {
        return app_document_size_exceeds;
    }

    public String getApp_documents() {
        return app_documents;
    }

    public String getApp_done() {
        return app_done;
    }

    public String getApp_duration() {
        return app_duration;
    }

    public String getApp_edit() {
        return app_edit;
    }

    public String getApp_employee_id() {
        return app_employee_id;
    }

    public String getApp_employee_name() {
        return app_employee_name;
    }

    public String getApp_enter_description() {
        return app_enter_description;
    }

    public String getApp_enter_message() {
        return app_enter_message;
    }

    public String getApp_event_about_the_event() {
        return app_event_about_the_event;
    }

    public String getApp_event_accept() {
        return app_event_accept;
    }

    public String getApp_event_accepted() {
        return app_event_accepted;
    }

    public String getApp_event_added_to_calendar() {
        return app_event_added_to_calendar;
    }

    public String getApp_event_added_to_calendar_error() {
        return app_event_added_to_calendar_error;
    }

    public String getApp_event_attendance_already_marked() {
        return app_event_attendance_already_marked;
    }

    public String getApp_event_attendance_marked() {
        return app_event_attendance_marked;
    }

    public String getApp_event_attendance_qr_code_scanner() {
        return app_event_attendance_qr_code_scanner;
    }

    public String getApp_event_attendance_scan() {
        return app_event_attendance_scan;
    }

    public String getApp_event_by() {
        return app_event_by;
    }

    public String getApp_event_cancelled() {
        return app_event_cancelled;
    }

    /**
     * The day, hour, min and sec getters for the ago, left and to_go families each read their own
     * field. A missing plural form is not filled from the singular one, and a missing singular is
     * not filled from the plural.
     */
    public String getApp_event_day_ago() {
        return app_event_day_ago;
    }

    public String getApp_event_day_left() {
        return app_event_day_left;
    }

    public String getApp_event_day_to_go() {
        return app_event_day_to_go;
    }

    public String getApp_event_days_ago() {
        return app_event_days_ago;
    }

    public String getApp_event_days_left() {
        return app_event_days_left;
    }

    public String getApp_event_decline() {
        return app_event_decline;
    }

    public String getApp_event_decline_reason() {
        return app_event_decline_reason;
    }

    public String getApp_event_declined() {
        return app_event_declined;
    }

    public String getApp_event_end() {
        return app_event_end;
    }

    public String getApp_event_expired() {
        return app_event_expired;
    }

    public String getApp_event_hour_ago() {
        return app_event_hour_ago;
    }

    public String getApp_event_hour_left() {
        return app_event_hour_left;
    }

    public String getApp_event_hour_to_go() {
        return app_event_hour_to_go;
    }

    public String getApp_event_hours_ago() {
        return app_event_hours_ago;
    }

    public String getApp_event_hours_left() {
        return app_event_hours_left;
    }

    public String getApp_event_hours_to_go() {
        return app_event_hours_to_go;
    }

    public String getApp_event_invited() {
        return app_event_invited;
    }

    public String getApp_event_just_now() {
        return app_event_just_now;
    }

    public String getApp_event_maybe() {
        return app_event_maybe;
    }

    public String getApp_event_min_ago() {
        return app_event_min_ago;
    }

    public String getApp_event_min_left() {
        return app_event_min_left;
    }

    public String getApp_event_min_to_go() {
        return app_event_min_to_go;
    }

    public String getApp_event_mins_ago() {
        return app_event_mins_ago;
    }

    public String getApp_event_mins_left() {
        return app_event_mins_left;
    }

    public String getApp_event_mins_to_go() {
        return app_event_mins_to_go;
    }

    public String getApp_event_others() {
        return app_event_others;
    }

    public String getApp_event_permission_not_granted_for_calender() {
        return app_event_permission_not_granted_for_calender;
    }

    public String getApp_event_please_enter_reason() {
        return app_event_please_enter_reason;
    }

    public String getApp_event_please_select_decline_reason() {
        return app_event_please_select_decline_reason;
    }

    public String getApp_event_privacy_warning() {
        return app_event_privacy_warning;
    }

    public String getApp_event_scan() {
        return app_event_scan;
    }

    public String getApp_event_sec_ago() {
        return app_event_sec_ago;
    }

    public String getApp_event_sec_left() {
        return app_event_sec_left;
    }

    public String getApp_event_sec_to_go() {
        return app_event_sec_to_go;
    }

    public String getApp_event_secs_ago() {
        return app_event_secs_ago;
    }

    public String getApp_event_secs_left() {
        return app_event_secs_left;
    }

    public String getApp_event_secs_to_go() {
        return app_event_secs_to_go;
    }

    public String getApp_event_share_to() {
        return app_event_share_to;
    }

    public String getApp_event_start() {
        return app_event_start;
    }

    public String getApp_event_tell_us_little_more() {
        return app_event_tell_us_little_more;
    }

    public String getApp_event_today() {
        return app_event_today;
    }

    public String getApp_event_yesterday() {
        return app_event_yesterday;
    }

    public String getApp_event_you_have_accepted_this_event() {
        return app_event_you_have_accepted_this_event;
    }

    public String getApp_event_you_have_declined_this_event() {
        return app_event_you_have_declined_this_event;
    }

    public String getApp_expiring_in() {
        return app_expiring_in;
    }

    public String getApp_explore() {
        return app_explore;
    }

    public String getApp_failed() {
        return app_failed;
    }

    public String getApp_failed_to_load_the_document() {
        return app_failed_to_load_the_document;
    }

    public String getApp_failed_to_retrieve_content_please_contact_support() {
        return app_failed_to_retrieve_content_please_contact_support;
    }

    public String getApp_february() {
        return app_february;
    }

    public String getApp_feedback() {
        return app_feedback;
    }

    public String getApp_feedback_attempt_limit_reached() {
        return app_feedback_attempt_limit_reached;
    }

    public String getApp_fetching_older_posts() {
        return app_fetching_older_posts;
    }

    public String getApp_file_app_not_found() {
        return app_file_app_not_found;
    }

    public String getApp_file_downloaded() {
        return app_file_downloaded;
    }

    public String getApp_file_not_available() {
        return app_file_not_available;
    }

    public String getApp_filter() {
        return app_filter;
    }

    public String getApp_friday() {
        return app_friday;
    }

    public String getApp_get_started() {
        return app_get_started;
    }

    public String getApp_get_the_qr_scanned_by_trainer() {
        return app_get_the_qr_scanned_by_trainer;
    }

    public String getApp_great_message() {
        return app_great_message;
    }

    public String getApp_grievance() {
        return app_grievance;
    }

    public String getApp_grievance_attach_another_image() {
        return app_grievance_attach_another_image;
    }

    public String getApp_grievance_attched_image() {
        return app_grievance_attched_image;
    }

    public String getApp_grievance_browse_image() {
        return app_grievance_browse_image;
    }

    public String getApp_grievance_close() {
        return app_grievance_close;
    }

    public String getApp_grievance_create_new() {
        return app_grievance_create_new;
    }

    public String getApp_grievance_create_welcome_desc() {
        return app_grievance_create_welcome_desc;
    }

    public String getApp_grievance_details() {
        return app_grievance_details;
    }

    public String getApp_grievance_details_placeholder() {
        return app_grievance_details_placeholder;
    }

    public String getApp_grievance_last_reply() {
        return app_grievance_last_reply;
    }

    public String getApp_grievance_open() {
        return app_grievance_open;
    }

    public String getApp_grievance_select_title() {
        return app_grievance_select_title;
    }

    public String getApp_grievance_submit() {
        return app_grievance_submit;
    }

    public String getApp_grievance_take_a_pic() {
        return app_grievance_take_a_pic;
    }

    public String getApp_grievance_title() {
        return app_grievance_title;
    }

    public String getApp_hold_mic_to_start_recording() {
        return app_hold_mic_to_start_recording;
    }

    public String getApp_home() {
        return app_home;
    }

    public String getApp_home_page_empty_msg() {
        return app_home_page_empty_msg;
    }

    public String getApp_image() {
        return app_image;
    }

    public String getApp_image_size_exceeds() {
        return app_image_size_exceeds;
    }

    public String getApp_important() {
        return app_important;
    }

    public String getApp_in_progress() {
        return app_in_progress;
    }

    public String getApp_incomplete() {
        return app_incomplete;
    }

    public String getApp_internet_warning() {
        return app_internet_warning;
    }

    public String getApp_internet_warning_two() {
        return app_internet_warning_two;
    }

    public String getApp_invalid_file() {
        return app_invalid_file;
    }

    public String getApp_invalid_file_format_selected() {
        return app_invalid_file_format_selected;
    }

    public String getApp_january() {
        return app_january;
    }

    public String getApp_july() {
        return app_july;
    }

    public String getApp_june() {
        return app_june;
    }

    public String getApp_last_reply() {
        return app_last_reply;
    }

    public String getApp_latest() {
        return app_latest;
    }

    public String getApp_latest_announcement() {
        return app_latest_announcement;
    }

    public String getApp_leaderboard_content_consumption() {
        return app_leaderboard_content_consumption;
    }

    public String getApp_leaderboard_description() {
        return app_leaderboard_description;
    }

    public String getApp_leaderboard_points() {
        return app_leaderboard_points;
    }

    public String getApp_leaderboard_points_system() {
        return app_leaderboard_points_system;
    }

    public String getApp_leaderboard_points_to_go() {
        return app_leaderboard_points_to_go;
    }

    public String getApp_leaderboard_rank() {
        return app_leaderboard_rank;
    }

    public String getApp_leaderboard_you() {
        return app_leaderboard_you;
    }

    public String getApp_liked_by() {
        return app_liked_by;
    }

    public String getApp_loader_looking_up() {
        return app_loader_looking_up;
    }

    public String getApp_loader_please_wait() {
        return app_loader_please_wait;
    }

    public String getApp_loader_refreshing() {
        return app_loader_refreshing;
    }

    public String getApp_loader_requesting() {
        return app_loader_requesting;
    }

    public String getApp_loader_saving() {
        return app_loader_saving;
    }

    public String getApp_loader_sending_invitation() {
        return app_loader_sending_invitation;
    }

    public String getApp_loader_sending_message() {
        return app_loader_sending_message;
    }

    public String getApp_loader_sending_recommendation() {
        return app_loader_sending_recommendation;
    }

    public String getApp_loader_submitting() {
        return app_loader_submitting;
    }

    public String getApp_loader_updating() {
        return app_loader_updating;
    }

    public String getApp_loader_uploading() {
        return app_loader_uploading;
    }

    public String getApp_loader_verifying() {
        return app_loader_verifying;
    }

    public String getApp_location_service_disabled() {
        return app_location_service_disabled;
    }

    public String getApp_logout() {
        return app_logout;
    }

    public String getApp_manager_dashboard() {
        return app_manager_dashboard;
    }

    public String getApp_mandatory() {
        return app_mandatory;
    }

    public String getApp_march() {
        return app_march;
    }

    public String getApp_may() {
        return app_may;
    }

    public String getApp_me() {
        return app_me;
    }

    public String getApp_message() {
        return app_message;
    }

    public String getApp_message_has_been_sent() {
        return app_message_has_been_sent;
    }

    public String getApp_messaged() {
        return app_messaged;
    }

    public String getApp_modules() {
        return app_modules;
    }

    public String getApp_monday() {
        return app_monday;
    }

    public String getApp_my_latest_ranking() {
        return app_my_latest_ranking;
    }

    public String getApp_my_tasks_desc() {
        return app_my_tasks_desc;
    }

    public String getApp_my_team_stats() {
        return app_my_team_stats;
    }

    public String getApp_my_training_label1() {
        return app_my_training_label1;
    }

    public String getApp_my_training_label2() {
        return app_my_training_label2;
    }

    public String getApp_my_training_label3() {
        return app_my_training_label3;
    }

    public String getApp_my_training_label4() {
        return app_my_training_label4;
    }

    public String getApp_my_training_label5() {
        return app_my_training_label5;
    }

    public String getApp_my_training_label6() {
        return app_my_training_label6;
    }

    public String getApp_my_trainings_label1() {
        return app_my_trainings_label1;
    }

    public String getApp_my_trainings_label2() {
        return app_my_trainings_label2;
    }

    public String getApp_my_trainings_label3() {
        return app_my_trainings_label3;
    }

    public String getApp_my_trainings_label4() {
        return app_my_trainings_label4;
    }

    public String getApp_name() {
        return app_name;
    }

    public String getApp_new_update_is_available() {
        return app_new_update_is_available;
    }

    public String getApp_next() {
        return app_next;
    }

    public String getApp_no() {
        return app_no;
    }

    public String getApp_no_comments_added_yet() {
        return app_no_comments_added_yet;
    }

    public String getApp_no_data_available() {
        return app_no_data_available;
    }

    public String getApp_no_data_found() {
        return app_no_data_found;
    }

    public String getApp_no_drafts_saved_yet() {
        return app_no_drafts_saved_yet;
    }

    public String getApp_no_filters_applied() {
        return app_no_filters_applied;
    }

    public String getApp_no_internet_connection() {
        return app_no_internet_connection;
    }

    public String getApp_no_of_attempt() {
        return app_no_of_attempt;
    }

    public String getApp_no_reportees_found() {
        return app_no_reportees_found;
    }

    public String getApp_no_result_found() {
        return app_no_result_found;
    }

    public String getApp_no_seats_available() {
        return app_no_seats_available;
    }

    public String getApp_no_users_found() {
        return app_no_users_found;
    }

    public String getApp_notification_page_empty_msg() {
        return app_notification_page_empty_msg;
    }

    public String getApp_notifications() {
        return app_notifications;
    }

    public String getApp_november() {
        return app_november;
    }

    public String getApp_octomber() {
        return app_octomber;
    }

    public String getApp_ok() {
        return app_ok;
    }

    public String getApp_onboarding() {
        return app_onboarding;
    }

    public String getApp_open() {
        return app_open;
    }

    public String getApp_operation_timeout() {
        return app_operation_timeout;
    }

    public String getApp_pass() {
        return app_pass;
    }

    public String getApp_paused() {
        return app_paused;
    }

    public String getApp_pending() {
        return app_pending;
    }

    public String getApp_people_who_wished() {
        return app_people_who_wished;
    }

    public String getApp_performance_module() {
        return app_performance_module;
    }

    public String getApp_personal_info() {
        return app_personal_info;
    }

    public String getApp_photo_library() {
        return app_photo_library;
    }

    public String getApp_please_add_description() {
        return app_please_add_description;
    }

    public String getApp_please_add_subject() {
        return app_please_add_subject;
    }

    public String getApp_please_add_task_subject() {
        return app_please_add_task_subject;
    }

    public String getApp_please_download_again_by_clicking_download() {
        return app_please_download_again_by_clicking_download;
    }

    public String getApp_please_enter_developer_password_to_enable_it() {
        return app_please_enter_developer_password_to_enable_it;
    }

    /**
     * This getter and the next differ only in the case of the final word. Java treats them as two
     * distinct methods backed by two distinct fields, so each returns its own value and neither
     * replaces the other.
     */
    public String getApp_please_fill_the_following_fields_to_Submit() {
        return app_please_fill_the_following_fields_to_Submit;
    }

    /**
     * This is the lower-case counterpart of the getter above. It reads a separate field, and a
     * null here says nothing about whether the other one is set.
     */
    public String getApp_please_fill_the_following_fields_to_submit() {
        return app_please_fill_the_following_fields_to_submit;
    }

    public String getApp_please_make_sure_you_have_saved_or_submitted_the_report_before_exiting_or_the_data_will_be_lost() {
        return app_please_make_sure_you_have_saved_or_submitted_the_report_before_exiting_or_the_data_will_be_lost;
    }

    public String getApp_please_select_atleast_one_user() {
        return app_please_select_atleast_one_user;
    }

    public String getApp_please_select_message() {
        return app_please_select_message;
    }

    public String getApp_please_select_subject() {
        return app_please_select_subject;
    }

    public String getApp_please_try_again() {
        return app_please_try_again;
    }

    /**
     * Returns the field unchanged. Unlike the one-argument getters further down, there is no way
     * for the caller to substitute a default here.
     */
    public String getApp_welcome_to() {
        return app_welcome_to;
    }

    public String getApp_welcome_to_birthdays() {
        return app_welcome_to_birthdays;
    }

    public String getApp_welcome_to_work_anniversary() {
        return app_welcome_to_work_anniversary;
    }

    public String getApp_when_someone_will_congratulate_you_you_will_see_it_here() {
        return app_when_someone_will_congratulate_you_you_will_see_it_here;
    }

    public String getApp_when_someone_will_message_you_you_will_see_it_here() {
        return app_when_someone_will_message_you_you_will_see_it_here;
    }

    public String getApp_when_you_recieve_birthdays_they_will_show_up_here() {
        return app_when_you_recieve_birthdays_they_will_show_up_here;
    }

    public String getApp_when_you_recieve_work_anniversary_they_will_show_up_here() {
        return app_when_you_recieve_work_anniversary_they_will_show_up_here;
    }

    /**
     * Null is a possible result. A caller that puts it straight into a view must handle that case
     * itself.
     */
    public String getApp_whoops() {
        return app_whoops;
    }

    public String getApp_wish() {
        return app_wish;
    }

    public String getApp_wishes() {
        return app_wishes;
    }

    public String getApp_within_24_hrs() {
        return app_within_24_hrs;
    }

    public String getApp_wrong_question() {
        return app_wrong_question;
    }

    public String getApp_yes() {
        return app_yes;
    }

    public String getApp_you_are_all_caught_up() {
        return app_you_are_all_caught_up;
    }

    public String getApp_you_sure_to_report_this_comment_as_abuse() {
        return app_you_sure_to_report_this_comment_as_abuse;
    }

    public String getApp_your_response_has_been_saved() {
        return app_your_response_has_been_saved;
    }

    public String getApp_your_score() {
        return app_your_score;
    }

    public String getApp_your_seat_has_been_booked_for_this_conference() {
        return app_your_seat_has_been_booked_for_this_conference;
    }

    public String getApp_your_seat_has_been_released_from_this_conference() {
        return app_your_seat_has_been_released_from_this_conference;
    }

    /**
     * Reports the flag only. It says nothing about whether any of the text fields below are empty.
     */
    public boolean isSet() {
        return IsSet;
    }

    /**
     * Changes only the flag. It copies no text and clears no field, so setting it back to false
     * leaves every stored string in place.
     */
    public void setSet(boolean set) {
        IsSet = set;
    }

    /**
     * Rule shared by every one-argument getter below: a stored value with at least one character
     * always wins. Otherwise a non-empty argument is returned. If both are null or empty, the
     * stored field comes back. Example: stored "Retour" with argument "Back" gives "Retour".
     * Stored null with argument "Back" gives "Back". Stored null with argument "" gives null, not
     * "".
     */
    public String getApp_Access_Denied(String app_Access_Denied) {
        // TextUtils.isEmpty is true for null and for a zero-length string, so a null argument
        // needs no separate check. A string of spaces is not empty and counts as a real value.
        if (TextUtils.isEmpty(app_Access_Denied)) {
            // With no usable fallback, the stored field is returned even when it is itself null or
            // empty. This branch is why the result can be null.
            return this.app_Access_Denied;
        } else {
            // The parameter shadows the field of the same name. The this. prefix is what selects
            // the stored text here; without it the argument would be tested against itself and
            // always returned.
            if (TextUtils.isEmpty(this.app_Access_Denied)) {
                return app_Access_Denied;
            } else {
                // Both are non-empty, so the stored text takes precedence over the caller's
                // fallback.
                return this.app_Access_Denied;
            }
        }
    }

    /**
     * Same precedence as getApp_Access_Denied: stored text first, argument only when the stored
     * text is null or empty.
     */
    public String getApp_Access_Request(String app_Access_Request) {
        if (TextUtils.isEmpty(app_Access_Request)) {
            return this.app_Access_Request;
        } else {
            if (TextUtils.isEmpty(this.app_Access_Request)) {
                return app_Access_Request;
            } else {
                return this.app_Access_Request;
            }
        }
    }

    /**
     * The name keeps its uppercase part as written. The lookup rule matches the other fallback
     * getters.
     */
    public String getApp_CLEAR(String app_CLEAR) {
        if (TextUtils.isEmpty(app_CLEAR)) {
            return this.app_CLEAR;
        } else {
            if (TextUtils.isEmpty(this.app_CLEAR)) {
                return app_CLEAR;
            } else {
                return this.app_CLEAR;
            }
        }
    }

    /**
     * The argument is only read, never stored. A later call without a fallback still sees the
     * original field.
     */
    public String getApp_Do_you_want_to_send_access_request_to_admin(String app_Do_you_want_to_send_access_request_to_admin) {
        if (TextUtils.isEmpty(app_Do_you_want_to_send_access_request_to_admin)) {
            return this.app_Do_you_want_to_send_access_request_to_admin;
        } else {
            if (TextUtils.isEmpty(this.app_Do_you_want_to_send_access_request_to_admin)) {
                return app_Do_you_want_to_send_access_request_to_admin;
            } else {
                return this.app_Do_you_want_to_send_access_request_to_admin;
            }
        }
    }

    public String getApp_Please_fill_the_following_fields_to_Save_and_Draft(String app_Please_fill_the_following_fields_to_Save_and_Draft) {
        if (TextUtils.isEmpty(app_Please_fill_the_following_fields_to_Save_and_Draft)) {
            return this.app_Please_fill_the_following_fields_to_Save_and_Draft;
        } else {
            if (TextUtils.isEmpty(this.app_Please_fill_the_following_fields_to_Save_and_Draft)) {
                return app_Please_fill_the_following_fields_to_Save_and_Draft;
            } else {
                return this.app_Please_fill_the_following_fields_to_Save_and_Draft;
            }
        }
    }

    /**
     * Testing the argument first only decides which empty value comes back when both are empty.
     * Swapping the two tests would return the argument in that case, for example "" instead of
     * null.
     */
    public String getApp_The_admin_will_get_in_touch_with_you(String app_The_admin_will_get_in_touch_with_you) {
        if (TextUtils.isEmpty(app_The_admin_will_get_in_touch_with_you)) {
            return this.app_The_admin_will_get_in_touch_with_you;
        } else {
            if (TextUtils.isEmpty(this.app_The_admin_will_get_in_touch_with_you)) {
                return app_The_admin_will_get_in_touch_with_you;
            } else {
                return this.app_The_admin_will_get_in_touch_with_you;
            }
        }
    }

    /**
     * No getter here assigns a field. Passing a default therefore never fills in the stored text
     * for later callers.
     */
    public String getApp_a_moment_ago(String app_a_moment_ago) {
        if (TextUtils.isEmpty(app_a_moment_ago)) {
            return this.app_a_moment_ago;
        } else {
            if (TextUtils.isEmpty(this.app_a_moment_ago)) {
                return app_a_moment_ago;
            } else {
                return this.app_a_moment_ago;
            }
        }
    }

    public String getApp_accepted(String app_accepted) {
        if (TextUtils.isEmpty(app_accepted)) {
            return this.app_accepted;
        } else {
            if (TextUtils.isEmpty(this.app_accepted)) {
                return app_accepted;
            } else {
                return this.app_accepted;
            }
        }
    }

    public String getApp_account_deletion_warning(String app_account_deletion_warning) {
        if (TextUtils.isEmpty(app_account_deletion_warning)) {
            return this.app_account_deletion_warning;
        } else {
            if (TextUtils.isEmpty(this.app_account_deletion_warning)) {
                return app_account_deletion_warning;
            } else {
                return this.app_account_deletion_warning;
            }
        }
    }

    public String getApp_additional_info(String app_additional_info) {
        if (TextUtils.isEmpty(app_additional_info)) {
            return this.app_additional_info;
        } else {
            if (TextUtils.isEmpty(this.app_additional_info)) {
                return app_additional_info;
            } else {
                return this.app_additional_info;
            }
        }
    }

    /**
     * A caller that passes the same default on every call still sees the stored text as soon as it
     * has any content.
     */
    public String getApp_alert_no(String app_alert_no) {
        if (TextUtils.isEmpty(app_alert_no)) {
            return this.app_alert_no;
        } else {
            if (TextUtils.isEmpty(this.app_alert_no)) {
                return app_alert_no;
            } else {
                return this.app_alert_no;
            }
        }
    }

    /**
     * Stored " " (one space) with argument "Yes" returns " ", because a space is a character and
     * the fallback is only used for null or empty.
     */
    public String getApp_alert_yes(String app_alert_yes) {
        if (TextUtils.isEmpty(app_alert_yes)) {
            return this.app_alert_yes;
        } else {
            if (TextUtils.isEmpty(this.app_alert_yes)) {
                return app_alert_yes;
            } else {
                return this.app_alert_yes;
            }
        }
    }

    public String getApp_anniversary(String app_anniversary) {
        if (TextUtils.isEmpty(app_anniversary)) {
            return this.app_anniversary;
        } else {
            if (TextUtils.isEmpty(this.app_anniversary)) {
                return app_anniversary;
            } else {
                return this.app_anniversary;
            }
        }
    }

    public String getApp_announcement_by(String app_announcement_by) {
        if (TextUtils.isEmpty(app_announcement_by)) {
            return this.app_announcement_by;
        } else {
            if (TextUtils.isEmpty(this.app_announcement_by)) {
                return app_announcement_by;
            } else {
                return this.app_announcement_by;
            }
        }
    }

    public String getApp_announcement_comments(String app_announcement_comments) {
        if (TextUtils.isEmpty(app_announcement_comments)) {
            return this.app_announcement_comments;
        } else {
            if (TextUtils.isEmpty(this.app_announcement_comments)) {
                return app_announcement_comments;
            } else {
                return this.app_announcement_comments;
            }
        }
    }

    public String getApp_announcement_please_enter_comment(String app_announcement_please_enter_comment) {
        if (TextUtils.isEmpty(app_announcement_please_enter_comment)) {
            return this.app_announcement_please_enter_comment;
        } else {
            if (TextUtils.isEmpty(this.app_announcement_please_enter_comment)) {
                return app_announcement_please_enter_comment;
            } else {
                return this.app_announcement_please_enter_comment;
            }
        }
    }

    public String getApp_announcement_view_more_comments(String app_announcement_view_more_comments) {
        if (TextUtils.isEmpty(app_announcement_view_more_comments)) {
            return this.app_announcement_view_more_comments;
        } else {
            if (TextUtils.isEmpty(this.app_announcement_view_more_comments)) {
                return app_announcement_view_more_comments;
            } else {
                return this.app_announcement_view_more_comments;
            }
        }
    }

    public String getApp_anytime(String app_anytime) {
        if (TextUtils.isEmpty(app_anytime)) {
            return this.app_anytime;
        } else {
            if (TextUtils.isEmpty(this.app_anytime)) {
                return app_anytime;
            } else {
                return this.app_anytime;
            }
        }
    }

    public String getApp_apply_filter(String app_apply_filter) {
        if (TextUtils.isEmpty(app_apply_filter)) {
            return this.app_apply_filter;
        } else {
            if (TextUtils.isEmpty(this.app_apply_filter)) {
                return app_apply_filter;
            } else {
                return this.app_apply_filter;
            }
        }
    }

    public String getApp_approved(String app_approved) {
        if (TextUtils.isEmpty(app_approved)) {
            return this.app_approved;
        } else {
            if (TextUtils.isEmpty(this.app_approved)) {
                return app_approved;
            } else {
                return this.app_approved;
            }
        }
    }

    /**
     * A null result is possible only when the stored field is null and the argument is null or
     * empty. Callers that display the result directly should pass a non-empty default.
     */
    public String getApp_april(String app_april) {
        if (TextUtils.isEmpty(app_april)) {
            return this.app_april;
        } else {
            if (TextUtils.isEmpty(this.app_april)) {
                return app_april;
            } else {
                return this.app_april;
            }
        }
    }

    /**
     * Both values are returned as given, without trimming or case changes. Surrounding whitespace
     * in either one reaches the caller.
     */
    public String getApp_are_you_sure_want_to_delete_your_account(String app_are_you_sure_want_to_delete_your_account) {
        if (TextUtils.isEmpty(app_are_you_sure_want_to_delete_your_account)) {
            return this.app_are_you_sure_want_to_delete_your_account;
        } else {
            if (TextUtils.isEmpty(this.app_are_you_sure_want_to_delete_your_account)) {
                return app_are_you_sure_want_to_delete_your_account;
            } else {
                return this.app_are_you_sure_want_to_delete_your_account;
            }
        }
    }

    public String getApp_are_you_sure_you_want_to_decline_this_event(String app_are_you_sure_you_want_to_decline_this_event) {
        if (TextUtils.isEmpty(app_are_you_sure_you_want_to_decline_this_event)) {
            return this.app_are_you_sure_you_want_to_decline_this_event;
        } else {
            if (TextUtils.isEmpty(this.app_are_you_sure_you_want_to_decline_this_event)) {
                return app_are_you_sure_you_want_to_decline_this_event;
            } else {
                return this.app_are_you_sure_you_want_to_decline_this_event;
            }
        }
    }

    public String getApp_assigned(String app_assigned) {
        if (TextUtils.isEmpty(app_assigned)) {
            return this.app_assigned;
        } else {
            if (TextUtils.isEmpty(this.app_assigned)) {
                return app_assigned;
            } else {
                return this.app_assigned;
            }
        }
    }

    public String getApp_assigned_by(String app_assigned_by) {
        if (TextUtils.isEmpty(app_assigned_by)) {
            return this.app_assigned_by;
        } else {
            if (TextUtils.isEmpty(this.app_assigned_by)) {
                return app_assigned_by;
            } else {
                return this.app_assigned_by;
            }
        }
    }

    public String getApp_attach(String app_attach) {
        if (TextUtils.isEmpty(app_attach)) {
            return this.app_attach;
        } else {
            if (TextUtils.isEmpty(this.app_attach)) {
                return app_attach;
            } else {
                return this.app_attach;
            }
        }
    }

    public String getApp_audio(String app_audio) {
        if (TextUtils.isEmpty(app_audio)) {
            return this.app_audio;
        } else {
            if (TextUtils.isEmpty(this.app_audio)) {
                return app_audio;
            } else {
                return this.app_audio;
            }
        }
    }

    /**
     * The stored text is returned as a plain string. Any size figure the caller wants to show has
     * to be added outside this getter.
     */
    public String getApp_audio_size_exceeds(String app_audio_size_exceeds) {
        if (TextUtils.isEmpty(app_audio_size_exceeds)) {
            return this.app_audio_size_exceeds;
        } else {
            if (TextUtils.isEmpty(this.app_audio_size_exceeds)) {
                return app_audio_size_exceeds;
            } else {
                return this.app_audio_size_exceeds;
            }
        }
    }

    public String getApp_august(String app_august) {
        if (TextUtils.isEmpty(app_august)) {
            return this.app_august;
        } else {
            if (TextUtils.isEmpty(this.app_august)) {
                return app_august;
            } else {
                return this.app_august;
            }
        }
    }

    public String getApp_avg_time(String app_avg_time) {
        if (TextUtils.isEmpty(app_avg_time)) {
            return this.app_avg_time;
        } else {
            if (TextUtils.isEmpty(this.app_avg_time)) {
                return app_avg_time;
            } else {
                return this.app_avg_time;
            }
        }
    }

    public String getApp_award_award_date(String app_award_award_date) {
        if (TextUtils.isEmpty(app_award_award_date)) {
            return this.app_award_award_date;
        } else {
            if (TextUtils.isEmpty(this.app_award_award_date)) {
                return app_award_award_date;
            } else {
                return this.app_award_award_date;
            }
        }
    }

    public String getApp_award_awardee(String app_award_awardee) {
        if (TextUtils.isEmpty(app_award_awardee)) {
            return this.app_award_awardee;
        } else {
            if (TextUtils.isEmpty(this.app_award_awardee)) {
                return app_award_awardee;
            } else {
                return this.app_award_awardee;
            }
        }
    }

    public String getApp_award_be_the_first_one_to_congratulate(String app_award_be_the_first_one_to_congratulate) {
        if (TextUtils.isEmpty(app_award_be_the_first_one_to_congratulate)) {
            return this.app_award_be_the_first_one_to_congratulate;
        } else {
            if (TextUtils.isEmpty(this.app_award_be_the_first_one_to_congratulate)) {
                return app_award_be_the_first_one_to_congratulate;
            } else {
                return this.app_award_be_the_first_one_to_congratulate;
            }
        }
    }

    public String getApp_award_cancel(String app_award_cancel) {
        if (TextUtils.isEmpty(app_award_cancel)) {
            return this.app_award_cancel;
        } else {
            if (TextUtils.isEmpty(this.app_award_cancel)) {
                return app_award_cancel;
            } else {
                return this.app_award_cancel;
            }
        }
    }

    public String getApp_award_congratulated(String app_award_congratulated) {
        if (TextUtils.isEmpty(app_award_congratulated)) {
            return this.app_award_congratulated;
        } else {
            if (TextUtils.isEmpty(this.app_award_congratulated)) {
                return app_award_congratulated;
            } else {
                return this.app_award_congratulated;
            }
        }
    }

    public String getApp_award_dialog_please_select_message(String app_award_dialog_please_select_message) {
        if (TextUtils.isEmpty(app_award_dialog_please_select_message)) {
            return this.app_award_dialog_please_select_message;
        } else {
            if (TextUtils.isEmpty(this.app_award_dialog_please_select_message)) {
                return app_award_dialog_please_select_message;
            } else {
                return this.app_award_dialog_please_select_message;
            }
        }
    }

    public String getApp_award_messages(String app_award_messages) {
        if (TextUtils.isEmpty(app_award_messages)) {
            return this.app_award_messages;
        } else {
            if (TextUtils.isEmpty(this.app_award_messages)) {
                return app_award_messages;
            } else {
                return this.app_award_messages;
            }
        }
    }

    public String getApp_award_person_congratulated(String app_award_person_congratulated) {
        if (TextUtils.isEmpty(app_award_person_congratulated)) {
            return this.app_award_person_congratulated;
        } else {
            if (TextUtils.isEmpty(this.app_award_person_congratulated)) {
                return app_award_person_congratulated;
            } else {
                return this.app_award_person_congratulated;
            }
        }
    }

    public String getApp_award_select_message(String app_award_select_message) {
        if (TextUtils.isEmpty(app_award_select_message)) {
            return this.app_award_select_message;
        } else {
            if (TextUtils.isEmpty(this.app_award_select_message)) {
                return app_award_select_message;
            } else {
                return this.app_award_select_message;
            }
        }
    }

    public String getApp_award_submit(String app_award_submit) {
        if (TextUtils.isEmpty(app_award_submit)) {
            return this.app_award_submit;
        } else {
            if (TextUtils.isEmpty(this.app_award_submit)) {
                return app_award_submit;
            } else {
                return this.app_award_submit;
            }
        }
    }

    public String getApp_award_view_list_of_people_who_congratulated(String app_award_view_list_of_people_who_congratulated) {
        if (TextUtils.isEmpty(app_award_view_list_of_people_who_congratulated)) {
            return this.app_award_view_list_of_people_who_congratulated;
        } else {
            if (TextUtils.isEmpty(this.app_award_view_list_of_people_who_congratulated)) {
                return app_award_view_list_of_people_who_congratulated;
            } else {
                return this.app_award_view_list_of_people_who_congratulated;
            }
        }
    }

    public String getApp_award_wishes(String app_award_wishes) {
        if (TextUtils.isEmpty(app_award_wishes)) {
            return this.app_award_wishes;
        } else {
            if (TextUtils.isEmpty(this.app_award_wishes)) {
                return app_award_wishes;
            } else {
                return this.app_award_wishes;
            }
        }
    }

    public String getApp_award_you_just_congratulated(String app_award_you_just_congratulated) {
        if (TextUtils.isEmpty(app_award_you_just_congratulated)) {
            return this.app_award_you_just_congratulated;
        } else {
            if (TextUtils.isEmpty(this.app_award_you_just_congratulated)) {
                return app_award_you_just_congratulated;
            } else {
                return this.app_award_you_just_congratulated;
            }
        }
    }

    public String getApp_award_your_message_has_been_sent(String app_award_your_message_has_been_sent) {
        if (TextUtils.isEmpty(app_award_your_message_has_been_sent)) {
            return this.app_award_your_message_has_been_sent;
        } else {
            if (TextUtils.isEmpty(this.app_award_your_message_has_been_sent)) {
                return app_award_your_message_has_been_sent;
            } else {
                return this.app_award_your_message_has_been_sent;
            }
        }
    }

    public String getApp_awards_desc(String app_awards_desc) {
        if (TextUtils.isEmpty(app_awards_desc)) {
            return this.app_awards_desc;
        } else {
            if (TextUtils.isEmpty(this.app_awards_desc)) {
                return app_awards_desc;
            } else {
                return this.app_awards_desc;
            }
        }
    }

    /**
     * Stored "" with a null or "" argument returns "", not null, because the first branch hands
     * back the field itself.
     */
    public String getApp_back(String app_back) {
        if (TextUtils.isEmpty(app_back)) {
            return this.app_back;
        } else {
            if (TextUtils.isEmpty(this.app_back)) {
                return app_back;
            } else {
                return this.app_back;
            }
        }
    }

    /**
     * Digits in the name are part of the key as written. The lookup is the same stored-first rule
     * as the other getters.
     */
    public String getApp_between_2_5_days(String app_between_2_5_days) {
        if (TextUtils.isEmpty(app_between_2_5_days)) {
            return this.app_between_2_5_days;
        } else {
            if (TextUtils.isEmpty(this.app_between_2_5_days)) {
                return app_between_2_5_days;
            } else {
                return this.app_between_2_5_days;
            }
        }
    }

    public String getApp_beyond_5_days(String app_beyond_5_days) {
        if (TextUtils.isEmpty(app_beyond_5_days)) {
            return this.app_beyond_5_days;
        } else {
            if (TextUtils.isEmpty(this.app_beyond_5_days)) {
                return app_beyond_5_days;
            } else {
                return this.app_beyond_5_days;
            }
        }
    }

    /**
     * Each getter reads only its own field. A value stored under one birthday key is never used as
     * the fallback for another.
     */
    public String getApp_birthday(String app_birthday) {
        if (TextUtils.isEmpty(app_birthday)) {
            return this.app_birthday;
        } else {
            if (TextUtils.isEmpty(this.app_birthday)) {
                return app_birthday;
            } else {
                return this.app_birthday;
            }
        }
    }

    public String getApp_birthday_empty_message(String app_birthday_empty_message) {
        if (TextUtils.isEmpty(app_birthday_empty_message)) {
            return this.app_birthday_empty_message;
        } else {
            if (TextUtils.isEmpty(this.app_birthday_empty_message)) {
                return app_birthday_empty_message;
            } else {
                return this.app_birthday_empty_message;
            }
        }
    }

    public String getApp_birthday_empty_title(String app_birthday_empty_title) {
        if (TextUtils.isEmpty(app_birthday_empty_title)) {
            return this.app_birthday_empty_title;
        } else {
            if (TextUtils.isEmpty(this.app_birthday_empty_title)) {
                return app_birthday_empty_title;
            } else {
                return this.app_birthday_empty_title;
            }
        }
    }

    public String getApp_birthday_hope(String app_birthday_hope) {
        if (TextUtils.isEmpty(app_birthday_hope)) {
            return this.app_birthday_hope;
        } else {
            if (TextUtils.isEmpty(this.app_birthday_hope)) {
                return app_birthday_hope;
            } else {
                return this.app_birthday_hope;
            }
        }
    }

    public String getApp_birthday_hoped(String app_birthday_hoped) {
        if (TextUtils.isEmpty(app_birthday_hoped)) {
            return this.app_birthday_hoped;
        } else {
            if (TextUtils.isEmpty(this.app_birthday_hoped)) {
                return app_birthday_hoped;
            } else {
                return this.app_birthday_hoped;
            }
        }
    }

    public String getApp_birthday_message(String app_birthday_message) {
        if (TextUtils.isEmpty(app_birthday_message)) {
            return this.app_birthday_message;
        } else {
            if (TextUtils.isEmpty(this.app_birthday_message)) {
                return app_birthday_message;
            } else {
                return this.app_birthday_message;
            }
        }
    }

    public String getApp_birthday_messaged(String app_birthday_messaged) {
        if (TextUtils.isEmpty(app_birthday_messaged)) {
            return this.app_birthday_messaged;
        } else {
            if (TextUtils.isEmpty(this.app_birthday_messaged)) {
                return app_birthday_messaged;
            } else {
                return this.app_birthday_messaged;
            }
        }
    }

    public String getApp_birthday_welcome_to_messages(String app_birthday_welcome_to_messages) {
        if (TextUtils.isEmpty(app_birthday_welcome_to_messages)) {
            return this.app_birthday_welcome_to_messages;
        } else {
            if (TextUtils.isEmpty(this.app_birthday_welcome_to_messages)) {
                return app_birthday_welcome_to_messages;
            } else {
                return this.app_birthday_welcome_to_messages;
            }
        }
    }

    public String getApp_birthday_welcome_to_wishes(String app_birthday_welcome_to_wishes) {
        if (TextUtils.isEmpty(app_birthday_welcome_to_wishes)) {
            return this.app_birthday_welcome_to_wishes;
        } else {
            if (TextUtils.isEmpty(this.app_birthday_welcome_to_wishes)) {
                return app_birthday_welcome_to_wishes;
            } else {
                return this.app_birthday_welcome_to_wishes;
            }
        }
    }

    /**
     * Long name kept as written. The method depends only on its own field and argument, and the
     * same inputs always give the same result.
     */
    public String getApp_birthday_when_someone_will_message_you_will_see_it_here(String app_birthday_when_someone_will_message_you_will_see_it_here) {
        if (TextUtils.isEmpty(app_birthday_when_someone_will_message_you_will_see_it_here)) {
            return this.app_birthday_when_someone_will_message_you_will_see_it_here;
        } else {
            if (TextUtils.isEmpty(this.app_birthday_when_someone_will_message_you_will_see_it_here)) {
                return app_birthday_when_someone_will_message_you_will_see_it_here;
            } else {
                return this.app_birthday_when_someone_will_message_you_will_see_it_here;
            }
        }
    }

    public String getApp_birthday_when_someone_will_wish_you_will_see_it_here(String app_birthday_when_someone_will_wish_you_will_see_it_here) {
        if (TextUtils.isEmpty(app_birthday_when_someone_will_wish_you_will_see_it_here)) {
            return this.app_birthday_when_someone_will_wish_you_will_see_it_here;
        } else {
            if (TextUtils.isEmpty(this.app_birthday_when_someone_will_wish_you_will_see_it_here)) {
                return app_birthday_when_someone_will_wish_you_will_see_it_here;
            } else {
                return this.app_birthday_when_someone_will_wish_you_will_see_it_here;
            }
        }
    }

    public String getApp_birthdays_cancel(String app_birthdays_cancel) {
        if (TextUtils.isEmpty(app_birthdays_cancel)) {
            return this.app_birthdays_cancel;
        } else {
            if (TextUtils.isEmpty(this.app_birthdays_cancel)) {
                return app_birthdays_cancel;
            } else {
                return this.app_birthdays_cancel;
            }
        }
    }

    public String getApp_birthdays_god_bless_you(String app_birthdays_god_bless_you) {
        if (TextUtils.isEmpty(app_birthdays_god_bless_you)) {
            return this.app_birthdays_god_bless_you;
        } else {
            if (TextUtils.isEmpty(this.app_birthdays_god_bless_you)) {
                return app_birthdays_god_bless_you;
            } else {
                return this.app_birthdays_god_bless_you;
            }
        }
    }

    public String getApp_birthdays_happy_birthday(String app_birthdays_happy_birthday) {
        if (TextUtils.isEmpty(app_birthdays_happy_birthday)) {
            return this.app_birthdays_happy_birthday;
        } else {
            if (TextUtils.isEmpty(this.app_birthdays_happy_birthday)) {
                return app_birthdays_happy_birthday;
            } else {
                return this.app_birthdays_happy_birthday;
            }
        }
    }

    /**
     * Last fallback getter. It follows the same order as the rest: stored text if non-empty, else
     * a non-empty argument, else the stored field even if it is null.
     */
    public String getApp_birthdays_message(String app_birthdays_message) {
        if (TextUtils.isEmpty(app_birthdays_message)) {
            return this.app_birthdays_message;
        } else {
            if (TextUtils.isEmpty(this.app_birthdays_message)) {
                return app_birthdays_message;
            } else {
                return this.app_birthdays_message;
            }
        }
    }

    private String app_course_time_limit_for_quiz_is_up;

    private String app_course_time_limit_for_quiz_is_up_your_quiz_timer_will_restart_in_your_next_attempt;

    /**
     * Returns the stored text when it is non-empty, otherwise defaultValue. With the field null,
     * getApp_birthdays_send("Send") gives "Send". With the field "Go" it gives "Go" whatever
     * default is passed.
     */
    public String getApp_birthdays_send(String defaultValue) {
        // Checked first so an empty fallback never replaces the field. With defaultValue null and
        // the field "", the result is "", not null. Callers that pass null or "" must cope with a
        // null or empty result.
        if(TextUtils.isEmpty(defaultValue)){
            return app_birthdays_send;
        }
        // TextUtils.isEmpty treats only null and zero length as empty. A field holding " " is
        // returned as it is and hides the default.
        if (TextUtils.isEmpty(app_birthdays_send)){
            return defaultValue;
        }else {
            return app_birthdays_send;
        }
    }

    /**
     * Same rule as getApp_birthdays_send: an empty default returns the field unchanged.
     */
    public String getApp_birthdays_send_your_message(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_birthdays_send_your_message;
        }
        if (TextUtils.isEmpty(app_birthdays_send_your_message)){
            return defaultValue;
        }else {
            return app_birthdays_send_your_message;
        }
    }

    /**
     * A non-empty default is used only when the field is null or "".
     */
    public String getApp_birthdays_view_wishes(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_birthdays_view_wishes;
        }
        if (TextUtils.isEmpty(app_birthdays_view_wishes)){
            return defaultValue;
        }else {
            return app_birthdays_view_wishes;
        }
    }

    /**
     * Same fallback rule as getApp_birthdays_send.
     */
    public String getApp_birthdays_wish(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_birthdays_wish;
        }
        if (TextUtils.isEmpty(app_birthdays_wish)){
            return defaultValue;
        }else {
            return app_birthdays_wish;
        }
    }

    /**
     * An empty default returns the field as is, possibly null.
     */
    public String getApp_birthdays_wished(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_birthdays_wished;
        }
        if (TextUtils.isEmpty(app_birthdays_wished)){
            return defaultValue;
        }else {
            return app_birthdays_wished;
        }
    }

    /**
     * Same fallback rule as getApp_birthdays_send.
     */
    public String getApp_birthdays_your_message_have_been_sent(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_birthdays_your_message_have_been_sent;
        }
        if (TextUtils.isEmpty(app_birthdays_your_message_have_been_sent)){
            return defaultValue;
        }else {
            return app_birthdays_your_message_have_been_sent;
        }
    }

    /**
     * A non-empty default is used only when the field is null or "".
     */
    public String getApp_birthdays_your_wishes_have_been_sent(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_birthdays_your_wishes_have_been_sent;
        }
        if (TextUtils.isEmpty(app_birthdays_your_wishes_have_been_sent)){
            return defaultValue;
        }else {
            return app_birthdays_your_wishes_have_been_sent;
        }
    }

    /**
     * Same fallback rule as getApp_birthdays_send.
     */
    public String getApp_build_version(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_build_version;
        }
        if (TextUtils.isEmpty(app_build_version)){
            return defaultValue;
        }else {
            return app_build_version;
        }
    }

    /**
     * An empty default returns the field as is, possibly null.
     */
    public String getApp_by(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_by;
        }
        if (TextUtils.isEmpty(app_by)){
            return defaultValue;
        }else {
            return app_by;
        }
    }

    /**
     * Same fallback rule as getApp_birthdays_send.
     */
    public String getApp_camera(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_camera;
        }
        if (TextUtils.isEmpty(app_camera)){
            return defaultValue;
        }else {
            return app_camera;
        }
    }

    /**
     * A non-empty default is used only when the field is null or "".
     */
    public String getApp_cancel(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_cancel;
        }
        if (TextUtils.isEmpty(app_cancel)){
            return defaultValue;
        }else {
            return app_cancel;
        }
    }

    /**
     * Same fallback rule as getApp_birthdays_send.
     */
    public String getApp_capture(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_capture;
        }
        if (TextUtils.isEmpty(app_capture)){
            return defaultValue;
        }else {
            return app_capture;
        }
    }

    /**
     * An empty default returns the field as is, possibly null.
     */
    public String getApp_certificate_received_on(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_certificate_received_on;
        }
        if (TextUtils.isEmpty(app_certificate_received_on)){
            return defaultValue;
        }else {
            return app_certificate_received_on;
        }
    }

    /**
     * Same fallback rule as getApp_birthdays_send.
     */
    public String getApp_certificate_share(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_certificate_share;
        }
        if (TextUtils.isEmpty(app_certificate_share)){
            return defaultValue;
        }else {
            return app_certificate_share;
        }
    }

    /**
     * A non-empty default is used only when the field is null or "".
     */
    public String getApp_certified(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_certified;
        }
        if (TextUtils.isEmpty(app_certified)){
            return defaultValue;
        }else {
            return app_certified;
        }
    }

    /**
     * Same fallback rule as getApp_birthdays_send.
     */
    public String getApp_check_your_internet_connection(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_check_your_internet_connection;
        }
        if (TextUtils.isEmpty(app_check_your_internet_connection)){
            return defaultValue;
        }else {
            return app_check_your_internet_connection;
        }
    }

    /**
     * An empty default returns the field as is, possibly null.
     */
    public String getApp_choose_the_module(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_choose_the_module;
        }
        if (TextUtils.isEmpty(app_choose_the_module)){
            return defaultValue;
        }else {
            return app_choose_the_module;
        }
    }

    /**
     * Same fallback rule as getApp_birthdays_send.
     */
    public String getApp_click_on_unlock_button_to_send_access_request_to_admin(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_click_on_unlock_button_to_send_access_request_to_admin;
        }
        if (TextUtils.isEmpty(app_click_on_unlock_button_to_send_access_request_to_admin)){
            return defaultValue;
        }else {
            return app_click_on_unlock_button_to_send_access_request_to_admin;
        }
    }

    /**
     * A non-empty default is used only when the field is null or "".
     */
    public String getApp_close(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_close;
        }
        if (TextUtils.isEmpty(app_close)){
            return defaultValue;
        }else {
            return app_close;
        }
    }

    /**
     * Same fallback rule as getApp_birthdays_send.
     */
    public String getApp_closed_ticket(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_closed_ticket;
        }
        if (TextUtils.isEmpty(app_closed_ticket)){
            return defaultValue;
        }else {
            return app_closed_ticket;
        }
    }

    /**
     * Separate key from app_coaching_button2; same fallback rule as getApp_birthdays_send.
     */
    public String getApp_coaching_button1(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_coaching_button1;
        }
        if (TextUtils.isEmpty(app_coaching_button1)){
            return defaultValue;
        }else {
            return app_coaching_button1;
        }
    }

    /**
     * Separate key from app_coaching_button1; same fallback rule as getApp_birthdays_send.
     */
    public String getApp_coaching_button2(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_coaching_button2;
        }
        if (TextUtils.isEmpty(app_coaching_button2)){
            return defaultValue;
        }else {
            return app_coaching_button2;
        }
    }

    /**
     * An empty default returns the field as is, possibly null.
     */
    public String getApp_coaching_label(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_coaching_label;
        }
        if (TextUtils.isEmpty(app_coaching_label)){
            return defaultValue;
        }else {
            return app_coaching_label;
        }
    }

    /**
     * Same fallback rule as getApp_birthdays_send.
     */
    public String getApp_completed(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_completed;
        }
        if (TextUtils.isEmpty(app_completed)){
            return defaultValue;
        }else {
            return app_completed;
        }
    }

    /**
     * A non-empty default is used only when the field is null or "".
     */
    public String getApp_confirm(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_confirm;
        }
        if (TextUtils.isEmpty(app_confirm)){
            return defaultValue;
        }else {
            return app_confirm;
        }
    }

    /**
     * Separate key from app_congratulated; same fallback rule.
     */
    public String getApp_congratulate(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_congratulate;
        }
        if (TextUtils.isEmpty(app_congratulate)){
            return defaultValue;
        }else {
            return app_congratulate;
        }
    }

    /**
     * Separate key from app_congratulate; same fallback rule.
     */
    public String getApp_congratulated(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_congratulated;
        }
        if (TextUtils.isEmpty(app_congratulated)){
            return defaultValue;
        }else {
            return app_congratulated;
        }
    }

    /**
     * Same fallback rule as getApp_birthdays_send.
     */
    public String getApp_contact_warning(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_contact_warning;
        }
        if (TextUtils.isEmpty(app_contact_warning)){
            return defaultValue;
        }else {
            return app_contact_warning;
        }
    }

    /**
     * An empty default returns the field as is, possibly null.
     */
    public String getApp_content_is_expired(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_content_is_expired;
        }
        if (TextUtils.isEmpty(app_content_is_expired)){
            return defaultValue;
        }else {
            return app_content_is_expired;
        }
    }

    /**
     * Same fallback rule as getApp_birthdays_send.
     */
    public String getApp_continue_courses(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_continue_courses;
        }
        if (TextUtils.isEmpty(app_continue_courses)){
            return defaultValue;
        }else {
            return app_continue_courses;
        }
    }

    /**
     * A non-empty default is used only when the field is null or "".
     */
    public String getApp_country_team_stats(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_country_team_stats;
        }
        if (TextUtils.isEmpty(app_country_team_stats)){
            return defaultValue;
        }else {
            return app_country_team_stats;
        }
    }

    /**
     * Separate key from app_course_please_answer_all_questions_to_continue; same fallback rule.
     */
    public String getApp_course_answer_all_questions_to_continue(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_course_answer_all_questions_to_continue;
        }
        if (TextUtils.isEmpty(app_course_answer_all_questions_to_continue)){
            return defaultValue;
        }else {
            return app_course_answer_all_questions_to_continue;
        }
    }

    /**
     * Same fallback rule as getApp_birthdays_send.
     */
    public String getApp_course_answers_right(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_course_answers_right;
        }
        if (TextUtils.isEmpty(app_course_answers_right)){
            return defaultValue;
        }else {
            return app_course_answers_right;
        }
    }

    /**
     * An empty default returns the field as is, possibly null.
     */
    public String getApp_course_attempt(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_course_attempt;
        }
        if (TextUtils.isEmpty(app_course_attempt)){
            return defaultValue;
        }else {
            return app_course_attempt;
        }
    }

    /**
     * Separate key from app_by; same fallback rule.
     */
    public String getApp_course_by(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_course_by;
        }
        if (TextUtils.isEmpty(app_course_by)){
            return defaultValue;
        }else {
            return app_course_by;
        }
    }

    /**
     * Same fallback rule as getApp_birthdays_send.
     */
    public String getApp_course_complete(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_course_complete;
        }
        if (TextUtils.isEmpty(app_course_complete)){
            return defaultValue;
        }else {
            return app_course_complete;
        }
    }

    /**
     * A non-empty default is used only when the field is null or "".
     */
    public String getApp_course_correct_answer_is(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_course_correct_answer_is;
        }
        if (TextUtils.isEmpty(app_course_correct_answer_is)){
            return defaultValue;
        }else {
            return app_course_correct_answer_is;
        }
    }

    /**
     * Same fallback rule as getApp_birthdays_send.
     */
    public String getApp_course_description(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_course_description;
        }
        if (TextUtils.isEmpty(app_course_description)){
            return defaultValue;
        }else {
            return app_course_description;
        }
    }

    /**
     * An empty default returns the field as is, possibly null.
     */
    public String getApp_course_dialog_attempt_limit_reached(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_course_dialog_attempt_limit_reached;
        }
        if (TextUtils.isEmpty(app_course_dialog_attempt_limit_reached)){
            return defaultValue;
        }else {
            return app_course_dialog_attempt_limit_reached;
        }
    }

    /**
     * Separate key from the _with_certificate variant; same fallback rule.
     */
    public String getApp_course_dialog_clear_quiz(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_course_dialog_clear_quiz;
        }
        if (TextUtils.isEmpty(app_course_dialog_clear_quiz)){
            return defaultValue;
        }else {
            return app_course_dialog_clear_quiz;
        }
    }

    /**
     * Separate key from app_course_dialog_clear_quiz; same fallback rule.
     */
    public String getApp_course_dialog_clear_quiz_with_certificate(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_course_dialog_clear_quiz_with_certificate;
        }
        if (TextUtils.isEmpty(app_course_dialog_clear_quiz_with_certificate)){
            return defaultValue;
        }else {
            return app_course_dialog_clear_quiz_with_certificate;
        }
    }

    /**
     * Same fallback rule as getApp_birthdays_send.
     */
    public String getApp_course_dialog_complete_pending_items(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_course_dialog_complete_pending_items;
        }
        if (TextUtils.isEmpty(app_course_dialog_complete_pending_items)){
            return defaultValue;
        }else {
            return app_course_dialog_complete_pending_items;
        }
    }

    /**
     * A non-empty default is used only when the field is null or "".
     */
    public String getApp_course_dialog_complete_quiz_first(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_course_dialog_complete_quiz_first;
        }
        if (TextUtils.isEmpty(app_course_dialog_complete_quiz_first)){
            return defaultValue;
        }else {
            return app_course_dialog_complete_quiz_first;
        }
    }

    /**
     * Separate key from the _with_certificate variant; same fallback rule.
     */
    public String getApp_course_dialog_completed_course(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_course_dialog_completed_course;
        }
        if (TextUtils.isEmpty(app_course_dialog_completed_course)){
            return defaultValue;
        }else {
            return app_course_dialog_completed_course;
        }
    }

    /**
     * Separate key from app_course_dialog_completed_course; same fallback rule.
     */
    public String getApp_course_dialog_completed_course_with_certificate(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_course_dialog_completed_course_with_certificate;
        }
        if (TextUtils.isEmpty(app_course_dialog_completed_course_with_certificate)){
            return defaultValue;
        }else {
            return app_course_dialog_completed_course_with_certificate;
        }
    }

    /**
     * Same fallback rule as getApp_birthdays_send.
     */
    public String getApp_course_dialog_completed_quiz(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_course_dialog_completed_quiz;
        }
        if (TextUtils.isEmpty(app_course_dialog_completed_quiz)){
            return defaultValue;
        }else {
            return app_course_dialog_completed_quiz;
        }
    }

    /**
     * An empty default returns the field as is, possibly null.
     */
    public String getApp_course_dialog_congo_title(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_course_dialog_congo_title;
        }
        if (TextUtils.isEmpty(app_course_dialog_congo_title)){
            return defaultValue;
        }else {
            return app_course_dialog_congo_title;
        }
    }

    /**
     * Same fallback rule as getApp_birthdays_send.
     */
    public String getApp_course_dialog_failed_title(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_course_dialog_failed_title;
        }
        if (TextUtils.isEmpty(app_course_dialog_failed_title)){
            return defaultValue;
        }else {
            return app_course_dialog_failed_title;
        }
    }

    /**
     * A non-empty default is used only when the field is null or "".
     */
    public String getApp_course_dialog_feedback_already_attempted(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_course_dialog_feedback_already_attempted;
        }
        if (TextUtils.isEmpty(app_course_dialog_feedback_already_attempted)){
            return defaultValue;
        }else {
            return app_course_dialog_feedback_already_attempted;
        }
    }

    /**
     * Separate key from the _exhausted_attempts variant; same fallback rule.
     */
    public String getApp_course_dialog_not_clear_quiz(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_course_dialog_not_clear_quiz;
        }
        if (TextUtils.isEmpty(app_course_dialog_not_clear_quiz)){
            return defaultValue;
        }else {
            return app_course_dialog_not_clear_quiz;
        }
    }

    /**
     * Separate key from app_course_dialog_not_clear_quiz; same fallback rule.
     */
    public String getApp_course_dialog_not_clear_quiz_exhausted_attempts(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_course_dialog_not_clear_quiz_exhausted_attempts;
        }
        if (TextUtils.isEmpty(app_course_dialog_not_clear_quiz_exhausted_attempts)){
            return defaultValue;
        }else {
            return app_course_dialog_not_clear_quiz_exhausted_attempts;
        }
    }

    /**
     * Reads app_course_done, not app_course_done_; same fallback rule as getApp_birthdays_send.
     */
    public String getApp_course_done(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_course_done;
        }
        if (TextUtils.isEmpty(app_course_done)){
            return defaultValue;
        }else {
            return app_course_done;
        }
    }

    /**
     * Reads app_course_done_, not app_course_done; same fallback rule as getApp_birthdays_send.
     */
    public String getApp_course_done_(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_course_done_;
        }
        if (TextUtils.isEmpty(app_course_done_)){
            return defaultValue;
        }else {
            return app_course_done_;
        }
    }

    /**
     * Same fallback rule as getApp_birthdays_send.
     */
    public String getApp_course_find_out_which_questions_you_answered_incorrect(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_course_find_out_which_questions_you_answered_incorrect;
        }
        if (TextUtils.isEmpty(app_course_find_out_which_questions_you_answered_incorrect)){
            return defaultValue;
        }else {
            return app_course_find_out_which_questions_you_answered_incorrect;
        }
    }

    /**
     * An empty default returns the field as is, possibly null.
     */
    public String getApp_course_minutes(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_course_minutes;
        }
        if (TextUtils.isEmpty(app_course_minutes)){
            return defaultValue;
        }else {
            return app_course_minutes;
        }
    }

    /**
     * Same fallback rule as getApp_birthdays_send.
     */
    public String getApp_course_next(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_course_next;
        }
        if (TextUtils.isEmpty(app_course_next)){
            return defaultValue;
        }else {
            return app_course_next;
        }
    }

    /**
     * Separate key from app_course_answer_all_questions_to_continue; same fallback rule.
     */
    public String getApp_course_please_answer_all_questions_to_continue(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_course_please_answer_all_questions_to_continue;
        }
        if (TextUtils.isEmpty(app_course_please_answer_all_questions_to_continue)){
            return defaultValue;
        }else {
            return app_course_please_answer_all_questions_to_continue;
        }
    }

    /**
     * A non-empty default is used only when the field is null or "".
     */
    public String getApp_course_please_read_all_the_attachment_first(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_course_please_read_all_the_attachment_first;
        }
        if (TextUtils.isEmpty(app_course_please_read_all_the_attachment_first)){
            return defaultValue;
        }else {
            return app_course_please_read_all_the_attachment_first;
        }
    }

    /**
     * Same fallback rule as getApp_birthdays_send.
     */
    public String getApp_course_please_wait_while_we_submit(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_course_please_wait_while_we_submit;
        }
        if (TextUtils.isEmpty(app_course_please_wait_while_we_submit)){
            return defaultValue;
        }else {
            return app_course_please_wait_while_we_submit;
        }
    }

    /**
     * An empty default returns the field as is, possibly null.
     */
    public String getApp_course_points(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_course_points;
        }
        if (TextUtils.isEmpty(app_course_points)){
            return defaultValue;
        }else {
            return app_course_points;
        }
    }

    /**
     * Same fallback rule as getApp_birthdays_send.
     */
    public String getApp_course_previous(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_course_previous;
        }
        if (TextUtils.isEmpty(app_course_previous)){
            return defaultValue;
        }else {
            return app_course_previous;
        }
    }

    /**
     * A non-empty default is used only when the field is null or "".
     */
    public String getApp_course_quiz_already_attempted(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_course_quiz_already_attempted;
        }
        if (TextUtils.isEmpty(app_course_quiz_already_attempted)){
            return defaultValue;
        }else {
            return app_course_quiz_already_attempted;
        }
    }

    /**
     * Same fallback rule as getApp_birthdays_send.
     */
    public String getApp_course_retake_quiz(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_course_retake_quiz;
        }
        if (TextUtils.isEmpty(app_course_retake_quiz)){
            return defaultValue;
        }else {
            return app_course_retake_quiz;
        }
    }

    /**
     * An empty default returns the field as is, possibly null.
     */
    public String getApp_course_score(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_course_score;
        }
        if (TextUtils.isEmpty(app_course_score)){
            return defaultValue;
        }else {
            return app_course_score;
        }
    }

    /**
     * Same fallback rule as getApp_birthdays_send.
     */
    public String getApp_course_seconds(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_course_seconds;
        }
        if (TextUtils.isEmpty(app_course_seconds)){
            return defaultValue;
        }else {
            return app_course_seconds;
        }
    }

    /**
     * A non-empty default is used only when the field is null or "".
     */
    public String getApp_course_start_feedback(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_course_start_feedback;
        }
        if (TextUtils.isEmpty(app_course_start_feedback)){
            return defaultValue;
        }else {
            return app_course_start_feedback;
        }
    }

    /**
     * Same fallback rule as getApp_birthdays_send.
     */
    public String getApp_course_submit(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_course_submit;
        }
        if (TextUtils.isEmpty(app_course_submit)){
            return defaultValue;
        }else {
            return app_course_submit;
        }
    }

    /**
     * Separate key from the longer time-limit key below; same fallback rule.
     */
    public String getApp_course_time_limit_for_quiz_is_up(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_course_time_limit_for_quiz_is_up;
        }
        if (TextUtils.isEmpty(app_course_time_limit_for_quiz_is_up)){
            return defaultValue;
        }else {
            return app_course_time_limit_for_quiz_is_up;
        }
    }

    /**
     * Same fallback rule as getApp_birthdays_send. The name must match its field exactly for the
     * getter to read the intended text.
     */
    public String getApp_course_time_limit_for_quiz_is_up_your_quiz_timer_will_restart_in_your_next_attempt(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_course_time_limit_for_quiz_is_up_your_quiz_timer_will_restart_in_your_next_attempt;
        }
        if (TextUtils.isEmpty(app_course_time_limit_for_quiz_is_up_your_quiz_timer_will_restart_in_your_next_attempt)){
            return defaultValue;
        }else {
            return app_course_time_limit_for_quiz_is_up_your_quiz_timer_will_restart_in_your_next_attempt;
        }
    }

    /**
     * An empty default returns the field as is, possibly null.
     */
    public String getApp_course_timesup(String defaultValue) {
        if(TextUtils.isEmpty(defaultValue)){
            return app_course_timesup;
        }
        if (TextUtils.isEmpty(app_course_timesup)){
            return defaultValue;
        }else {
            return app_course_timesup;
        }
    }

    /**
     * Nothing in this class assigns these fields, so each starts as null and stays null unless it
     * is filled from outside. Until then, every getter returns whatever fallback it was given.
     */
    private String app_course_topics;

    private String app_course_total_score;

    private String app_course_you_must_answer_atleast_one_question;

    private String app_create_task;

    private String app_custom_todo_attach_another_image;

    private String app_custom_todo_attach_image;

    private String app_custom_todo_attachments;

    private String app_custom_todo_deadline;

    private String app_custom_todo_description;

    private String app_custom_todo_employee_reply;

    private String app_custom_todo_managers_reply;

    private String app_custom_todo_max_attachment_limit_reached;

    private String app_custom_todo_no_users_selected;

    private String app_custom_todo_please_enter_reason_for_rejection;

    private String app_custom_todo_please_select_category;

    private String app_custom_todo_press_and_hold_mic_button_to_record_with_max_1_min;

    private String app_custom_todo_record_audio;

    private String app_custom_todo_reply;

    private String app_custom_todo_select_reportees;

    private String app_custom_todo_subject;

    private String app_custom_todo_task_name;

    private String app_custom_todo_type_here;

    private String app_custom_todo_upto;

    private String app_custom_todo_users_selected;

    private String app_custom_todo_your_reply;

    private String app_dashboard_label1;

    private String app_dashboard_label2;

    private String app_dashboard_label3;

    private String app_dashboard_select_month;

    private String app_dashboard_title1;

    private String app_dashboard_title2;

    private String app_dashboard_view_team_stats;

    private String app_decline;

    private String app_declined;

    private String app_delete;

    private String app_developer_mode;

    private String app_discussion_forum_are_you_sure_to_delete_this_comment;

    private String app_discussion_forum_are_you_sure_to_report_comment_as_abuse;

    private String app_discussion_forum_ask_question;

    private String app_discussion_forum_attachment;

    private String app_discussion_forum_cancel;

    private String app_discussion_forum_choose_option;

    private String app_discussion_forum_create_post;

    private String app_discussion_forum_done;

    private String app_discussion_forum_enter_message_or_atleast_one_attachment;

    private String app_discussion_forum_error;

    private String app_discussion_forum_invalid_url;

    private String app_discussion_forum_latest;

    private String app_discussion_forum_max_1_attachment_either_image_or_video;

    private String app_discussion_forum_max_upload_file_size_limit_exceeded;

    private String app_discussion_forum_myposts;

    private String app_discussion_forum_no_new_post_to_show;

    private String app_discussion_forum_no_results_found;

    private String app_discussion_forum_placeholder_enter_text;

    private String app_discussion_forum_placeholder_type_here_to_search;

    private String app_discussion_forum_please_enter_question;

    private String app_discussion_forum_please_select_atleast_one_tag;

    private String app_discussion_forum_please_type_or_attach_something_first;

    private String app_discussion_forum_post;

    /**
     * Worked cases, with stored value first and fallback second: ("T", "F") gives "T"; (null, "F")
     * gives "F"; ("", "F") gives "F"; ("T", null) gives "T"; ("", null) gives ""; (null, "") gives
     * null.
     */
    public String getApp_course_topics(String english) {
        // The fallback is checked before the stored value. So an empty fallback returns the stored
        // field as it is, even when that field is null or empty. A caller that passes null or ""
        // can get null back. Only a non-empty fallback guarantees a non-null result.
        if (TextUtils.isEmpty(english)) {
            return app_course_topics;
        } 
        // TextUtils.isEmpty counts both null and "" as empty, but not whitespace. A stored " " is
        // therefore returned instead of a non-empty fallback.
        if (TextUtils.isEmpty(app_course_topics)) {
            return english;
        }
        // Reached only when both the fallback and the stored value are non-empty, and the stored
        // value wins. Swapping the two checks above changes the both-empty case: it would return
        // the empty fallback instead of the stored field, so "" could replace null or the reverse.
        return app_course_topics;
    }

    public String getApp_course_total_score(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_course_total_score;
        } 
        if (TextUtils.isEmpty(app_course_total_score)) {
            return english;
        }
        return app_course_total_score;
    }

    public String getApp_course_you_must_answer_atleast_one_question(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_course_you_must_answer_atleast_one_question;
        } 
        if (TextUtils.isEmpty(app_course_you_must_answer_atleast_one_question)) {
            return english;
        }
        return app_course_you_must_answer_atleast_one_question;
    }

    /**
     * Every getter repeats the same two checks on its own field. A new key needs a field plus a
     * getter copying this shape. If the wrong field name is pasted into any of the three returns,
     * the getter silently returns another key's text, and only for the inputs that reach that
     * branch.
     */
    public String getApp_create_task(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_create_task;
        } 
        if (TextUtils.isEmpty(app_create_task)) {
            return english;
        }
        return app_create_task;
    }

    public String getApp_custom_todo_attach_another_image(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_custom_todo_attach_another_image;
        } 
        if (TextUtils.isEmpty(app_custom_todo_attach_another_image)) {
            return english;
        }
        return app_custom_todo_attach_another_image;
    }

    public String getApp_custom_todo_attach_image(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_custom_todo_attach_image;
        } 
        if (TextUtils.isEmpty(app_custom_todo_attach_image)) {
            return english;
        }
        return app_custom_todo_attach_image;
    }

    public String getApp_custom_todo_attachments(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_custom_todo_attachments;
        } 
        if (TextUtils.isEmpty(app_custom_todo_attachments)) {
            return english;
        }
        return app_custom_todo_attachments;
    }

    public String getApp_custom_todo_deadline(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_custom_todo_deadline;
        } 
        if (TextUtils.isEmpty(app_custom_todo_deadline)) {
            return english;
        }
        return app_custom_todo_deadline;
    }

    public String getApp_custom_todo_description(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_custom_todo_description;
        } 
        if (TextUtils.isEmpty(app_custom_todo_description)) {
            return english;
        }
        return app_custom_todo_description;
    }

    public String getApp_custom_todo_employee_reply(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_custom_todo_employee_reply;
        } 
        if (TextUtils.isEmpty(app_custom_todo_employee_reply)) {
            return english;
        }
        return app_custom_todo_employee_reply;
    }

    public String getApp_custom_todo_managers_reply(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_custom_todo_managers_reply;
        } 
        if (TextUtils.isEmpty(app_custom_todo_managers_reply)) {
            return english;
        }
        return app_custom_todo_managers_reply;
    }

    public String getApp_custom_todo_max_attachment_limit_reached(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_custom_todo_max_attachment_limit_reached;
        } 
        if (TextUtils.isEmpty(app_custom_todo_max_attachment_limit_reached)) {
            return english;
        }
        return app_custom_todo_max_attachment_limit_reached;
    }

    public String getApp_custom_todo_no_users_selected(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_custom_todo_no_users_selected;
        } 
        if (TextUtils.isEmpty(app_custom_todo_no_users_selected)) {
            return english;
        }
        return app_custom_todo_no_users_selected;
    }

    public String getApp_custom_todo_please_enter_reason_for_rejection(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_custom_todo_please_enter_reason_for_rejection;
        } 
        if (TextUtils.isEmpty(app_custom_todo_please_enter_reason_for_rejection)) {
            return english;
        }
        return app_custom_todo_please_enter_reason_for_rejection;
    }

    public String getApp_custom_todo_please_select_category(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_custom_todo_please_select_category;
        } 
        if (TextUtils.isEmpty(app_custom_todo_please_select_category)) {
            return english;
        }
        return app_custom_todo_please_select_category;
    }

    /**
     * The long name is used as it stands in all three places. A mismatch between the field and any
     * of its returns would still compile if it named another existing field, so all three must be
     * kept identical.
     */
    public String getApp_custom_todo_press_and_hold_mic_button_to_record_with_max_1_min(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_custom_todo_press_and_hold_mic_button_to_record_with_max_1_min;
        } 
        if (TextUtils.isEmpty(app_custom_todo_press_and_hold_mic_button_to_record_with_max_1_min)) {
            return english;
        }
        return app_custom_todo_press_and_hold_mic_button_to_record_with_max_1_min;
    }

    public String getApp_custom_todo_record_audio(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_custom_todo_record_audio;
        } 
        if (TextUtils.isEmpty(app_custom_todo_record_audio)) {
            return english;
        }
        return app_custom_todo_record_audio;
    }

    public String getApp_custom_todo_reply(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_custom_todo_reply;
        } 
        if (TextUtils.isEmpty(app_custom_todo_reply)) {
            return english;
        }
        return app_custom_todo_reply;
    }

    public String getApp_custom_todo_select_reportees(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_custom_todo_select_reportees;
        } 
        if (TextUtils.isEmpty(app_custom_todo_select_reportees)) {
            return english;
        }
        return app_custom_todo_select_reportees;
    }

    public String getApp_custom_todo_subject(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_custom_todo_subject;
        } 
        if (TextUtils.isEmpty(app_custom_todo_subject)) {
            return english;
        }
        return app_custom_todo_subject;
    }

    public String getApp_custom_todo_task_name(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_custom_todo_task_name;
        } 
        if (TextUtils.isEmpty(app_custom_todo_task_name)) {
            return english;
        }
        return app_custom_todo_task_name;
    }

    public String getApp_custom_todo_type_here(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_custom_todo_type_here;
        } 
        if (TextUtils.isEmpty(app_custom_todo_type_here)) {
            return english;
        }
        return app_custom_todo_type_here;
    }

    public String getApp_custom_todo_upto(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_custom_todo_upto;
        } 
        if (TextUtils.isEmpty(app_custom_todo_upto)) {
            return english;
        }
        return app_custom_todo_upto;
    }

    public String getApp_custom_todo_users_selected(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_custom_todo_users_selected;
        } 
        if (TextUtils.isEmpty(app_custom_todo_users_selected)) {
            return english;
        }
        return app_custom_todo_users_selected;
    }

    public String getApp_custom_todo_your_reply(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_custom_todo_your_reply;
        } 
        if (TextUtils.isEmpty(app_custom_todo_your_reply)) {
            return english;
        }
        return app_custom_todo_your_reply;
    }

    /**
     * The numbered labels and titles are separate fields with separate getters. Each one falls
     * back on its own argument and never on a neighbouring number.
     */
    public String getApp_dashboard_label1(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_dashboard_label1;
        } 
        if (TextUtils.isEmpty(app_dashboard_label1)) {
            return english;
        }
        return app_dashboard_label1;
    }

    public String getApp_dashboard_label2(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_dashboard_label2;
        } 
        if (TextUtils.isEmpty(app_dashboard_label2)) {
            return english;
        }
        return app_dashboard_label2;
    }

    public String getApp_dashboard_label3(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_dashboard_label3;
        } 
        if (TextUtils.isEmpty(app_dashboard_label3)) {
            return english;
        }
        return app_dashboard_label3;
    }

    public String getApp_dashboard_select_month(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_dashboard_select_month;
        } 
        if (TextUtils.isEmpty(app_dashboard_select_month)) {
            return english;
        }
        return app_dashboard_select_month;
    }

    public String getApp_dashboard_title1(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_dashboard_title1;
        } 
        if (TextUtils.isEmpty(app_dashboard_title1)) {
            return english;
        }
        return app_dashboard_title1;
    }

    public String getApp_dashboard_title2(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_dashboard_title2;
        } 
        if (TextUtils.isEmpty(app_dashboard_title2)) {
            return english;
        }
        return app_dashboard_title2;
    }

    public String getApp_dashboard_view_team_stats(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_dashboard_view_team_stats;
        } 
        if (TextUtils.isEmpty(app_dashboard_view_team_stats)) {
            return english;
        }
        return app_dashboard_view_team_stats;
    }

    /**
     * Same rule as the other getters. With the field unset and a fallback of "December", the
     * result is "December". With the field unset and an empty fallback, the result is null.
     */
    public String getApp_december(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_december;
        } 
        if (TextUtils.isEmpty(app_december)) {
            return english;
        }
        return app_december;
    }

    public String getApp_decline(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_decline;
        } 
        if (TextUtils.isEmpty(app_decline)) {
            return english;
        }
        return app_decline;
    }

    public String getApp_declined(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_declined;
        } 
        if (TextUtils.isEmpty(app_declined)) {
            return english;
        }
        return app_declined;
    }

    public String getApp_delete(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_delete;
        } 
        if (TextUtils.isEmpty(app_delete)) {
            return english;
        }
        return app_delete;
    }

    public String getApp_developer_mode(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_developer_mode;
        } 
        if (TextUtils.isEmpty(app_developer_mode)) {
            return english;
        }
        return app_developer_mode;
    }

    public String getApp_discussion_forum_are_you_sure_to_delete_this_comment(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_discussion_forum_are_you_sure_to_delete_this_comment;
        } 
        if (TextUtils.isEmpty(app_discussion_forum_are_you_sure_to_delete_this_comment)) {
            return english;
        }
        return app_discussion_forum_are_you_sure_to_delete_this_comment;
    }

    public String getApp_discussion_forum_are_you_sure_to_report_comment_as_abuse(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_discussion_forum_are_you_sure_to_report_comment_as_abuse;
        } 
        if (TextUtils.isEmpty(app_discussion_forum_are_you_sure_to_report_comment_as_abuse)) {
            return english;
        }
        return app_discussion_forum_are_you_sure_to_report_comment_as_abuse;
    }

    public String getApp_discussion_forum_ask_question(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_discussion_forum_ask_question;
        } 
        if (TextUtils.isEmpty(app_discussion_forum_ask_question)) {
            return english;
        }
        return app_discussion_forum_ask_question;
    }

    public String getApp_discussion_forum_attachment(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_discussion_forum_attachment;
        } 
        if (TextUtils.isEmpty(app_discussion_forum_attachment)) {
            return english;
        }
        return app_discussion_forum_attachment;
    }

    public String getApp_discussion_forum_cancel(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_discussion_forum_cancel;
        } 
        if (TextUtils.isEmpty(app_discussion_forum_cancel)) {
            return english;
        }
        return app_discussion_forum_cancel;
    }

    public String getApp_discussion_forum_choose_option(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_discussion_forum_choose_option;
        } 
        if (TextUtils.isEmpty(app_discussion_forum_choose_option)) {
            return english;
        }
        return app_discussion_forum_choose_option;
    }

    public String getApp_discussion_forum_create_post(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_discussion_forum_create_post;
        } 
        if (TextUtils.isEmpty(app_discussion_forum_create_post)) {
            return english;
        }
        return app_discussion_forum_create_post;
    }

    public String getApp_discussion_forum_done(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_discussion_forum_done;
        } 
        if (TextUtils.isEmpty(app_discussion_forum_done)) {
            return english;
        }
        return app_discussion_forum_done;
    }

    public String getApp_discussion_forum_enter_message_or_atleast_one_attachment(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_discussion_forum_enter_message_or_atleast_one_attachment;
        } 
        if (TextUtils.isEmpty(app_discussion_forum_enter_message_or_atleast_one_attachment)) {
            return english;
        }
        return app_discussion_forum_enter_message_or_atleast_one_attachment;
    }

    public String getApp_discussion_forum_error(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_discussion_forum_error;
        } 
        if (TextUtils.isEmpty(app_discussion_forum_error)) {
            return english;
        }
        return app_discussion_forum_error;
    }

    /**
     * With a stored value of "" and a fallback of "X", the result is "X". With a stored value of
     * "" and a fallback of "", the result is "", which the caller would show as blank text.
     */
    public String getApp_discussion_forum_invalid_url(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_discussion_forum_invalid_url;
        } 
        if (TextUtils.isEmpty(app_discussion_forum_invalid_url)) {
            return english;
        }
        return app_discussion_forum_invalid_url;
    }

    public String getApp_discussion_forum_latest(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_discussion_forum_latest;
        } 
        if (TextUtils.isEmpty(app_discussion_forum_latest)) {
            return english;
        }
        return app_discussion_forum_latest;
    }

    public String getApp_discussion_forum_max_1_attachment_either_image_or_video(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_discussion_forum_max_1_attachment_either_image_or_video;
        } 
        if (TextUtils.isEmpty(app_discussion_forum_max_1_attachment_either_image_or_video)) {
            return english;
        }
        return app_discussion_forum_max_1_attachment_either_image_or_video;
    }

    public String getApp_discussion_forum_max_upload_file_size_limit_exceeded(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_discussion_forum_max_upload_file_size_limit_exceeded;
        } 
        if (TextUtils.isEmpty(app_discussion_forum_max_upload_file_size_limit_exceeded)) {
            return english;
        }
        return app_discussion_forum_max_upload_file_size_limit_exceeded;
    }

    public String getApp_discussion_forum_myposts(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_discussion_forum_myposts;
        } 
        if (TextUtils.isEmpty(app_discussion_forum_myposts)) {
            return english;
        }
        return app_discussion_forum_myposts;
    }

    public String getApp_discussion_forum_no_new_post_to_show(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_discussion_forum_no_new_post_to_show;
        } 
        if (TextUtils.isEmpty(app_discussion_forum_no_new_post_to_show)) {
            return english;
        }
        return app_discussion_forum_no_new_post_to_show;
    }

    public String getApp_discussion_forum_no_results_found(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_discussion_forum_no_results_found;
        } 
        if (TextUtils.isEmpty(app_discussion_forum_no_results_found)) {
            return english;
        }
        return app_discussion_forum_no_results_found;
    }

    public String getApp_discussion_forum_placeholder_enter_text(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_discussion_forum_placeholder_enter_text;
        } 
        if (TextUtils.isEmpty(app_discussion_forum_placeholder_enter_text)) {
            return english;
        }
        return app_discussion_forum_placeholder_enter_text;
    }

    public String getApp_discussion_forum_placeholder_type_here_to_search(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_discussion_forum_placeholder_type_here_to_search;
        } 
        if (TextUtils.isEmpty(app_discussion_forum_placeholder_type_here_to_search)) {
            return english;
        }
        return app_discussion_forum_placeholder_type_here_to_search;
    }

    public String getApp_discussion_forum_please_enter_question(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_discussion_forum_please_enter_question;
        } 
        if (TextUtils.isEmpty(app_discussion_forum_please_enter_question)) {
            return english;
        }
        return app_discussion_forum_please_enter_question;
    }

    public String getApp_discussion_forum_please_select_atleast_one_tag(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_discussion_forum_please_select_atleast_one_tag;
        } 
        if (TextUtils.isEmpty(app_discussion_forum_please_select_atleast_one_tag)) {
            return english;
        }
        return app_discussion_forum_please_select_atleast_one_tag;
    }

    public String getApp_discussion_forum_please_type_or_attach_something_first(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_discussion_forum_please_type_or_attach_something_first;
        } 
        if (TextUtils.isEmpty(app_discussion_forum_please_type_or_attach_something_first)) {
            return english;
        }
        return app_discussion_forum_please_type_or_attach_something_first;
    }

    public String getApp_discussion_forum_post(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_discussion_forum_post;
        } 
        if (TextUtils.isEmpty(app_discussion_forum_post)) {
            return english;
        }
        return app_discussion_forum_post;
    }

    public String getApp_discussion_forum_reset_selection(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_discussion_forum_reset_selection;
        } 
        if (TextUtils.isEmpty(app_discussion_forum_reset_selection)) {
            return english;
        }
        return app_discussion_forum_reset_selection;
    }

    public String getApp_discussion_forum_save_and_proceed(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_discussion_forum_save_and_proceed;
        } 
        if (TextUtils.isEmpty(app_discussion_forum_save_and_proceed)) {
            return english;
        }
        return app_discussion_forum_save_and_proceed;
    }

    public String getApp_discussion_forum_search(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_discussion_forum_search;
        } 
        if (TextUtils.isEmpty(app_discussion_forum_search)) {
            return english;
        }
        return app_discussion_forum_search;
    }

    /**
     * The result is the stored value whenever that value is non-empty, whatever fallback is
     * passed. The fallback only fills in for a missing or empty stored value and never overrides
     * it.
     */
    public String getApp_discussion_forum_select_tags(String english) {
        if (TextUtils.isEmpty(english)) {
            return app_discussion_forum_select_tags;
        } 
        if (TextUtils.isEmpty(app_discussion_forum_select_tags)) {
            return english;
        }
        return app_discussion_forum_select_tags;
    }

    public String getApp_discussion_forum_select_topics(String app_discussion_forum_select_topics) {
        if (TextUtils.isEmpty(app_discussion_forum_select_topics))
            return this.app_discussion_forum_select_topics;
        else {
            if (TextUtils.isEmpty(this.app_discussion_forum_select_topics))
                return app_discussion_forum_select_topics;
            else
                return this.app_discussion_forum_select_topics;
        }
    }

    public String getApp_discussion_forum_selecttags(String app_discussion_forum_selecttags) {
        if (TextUtils.isEmpty(app_discussion_forum_selecttags))
            return this.app_discussion_forum_selecttags;
        else {
            if (TextUtils.isEmpty(this.app_discussion_forum_selecttags))
                return app_discussion_forum_selecttags;
            else
                return this.app_discussion_forum_selecttags;
        }
    }

    public String getApp_discussion_forum_sorry(String app_discussion_forum_sorry) {
        if (TextUtils.isEmpty(app_discussion_forum_sorry))
            return this.app_discussion_forum_sorry;
        else {
            if (TextUtils.isEmpty(this.app_discussion_forum_sorry))
                return app_discussion_forum_sorry;
            else
                return this.app_discussion_forum_sorry;
        }
    }

    public String getApp_discussion_forum_success(String app_discussion_forum_success) {
        if (TextUtils.isEmpty(app_discussion_forum_success))
            return this.app_discussion_forum_success;
        else {
            if (TextUtils.isEmpty(this.app_discussion_forum_success))
                return app_discussion_forum_success;
            else
                return this.app_discussion_forum_success;
        }
    }

    public String getApp_discussion_forum_take_a_photo(String app_discussion_forum_take_a_photo) {
        if (TextUtils.isEmpty(app_discussion_forum_take_a_photo))
            return this.app_discussion_forum_take_a_photo;
        else {
            if (TextUtils.isEmpty(this.app_discussion_forum_take_a_photo))
                return app_discussion_forum_take_a_photo;
            else
                return this.app_discussion_forum_take_a_photo;
        }
    }

    public String getApp_discussion_forum_take_a_video(String app_discussion_forum_take_a_video) {
        if (TextUtils.isEmpty(app_discussion_forum_take_a_video))
            return this.app_discussion_forum_take_a_video;
        else {
            if (TextUtils.isEmpty(this.app_discussion_forum_take_a_video))
                return app_discussion_forum_take_a_video;
            else
                return this.app_discussion_forum_take_a_video;
        }
    }

    public String getApp_discussion_forum_this_section_is_empty(String app_discussion_forum_this_section_is_empty) {
        if (TextUtils.isEmpty(app_discussion_forum_this_section_is_empty))
            return this.app_discussion_forum_this_section_is_empty;
        else {
            if (TextUtils.isEmpty(this.app_discussion_forum_this_section_is_empty))
                return app_discussion_forum_this_section_is_empty;
            else
                return this.app_discussion_forum_this_section_is_empty;
        }
    }

    public String getApp_discussion_forum_trending(String app_discussion_forum_trending) {
        if (TextUtils.isEmpty(app_discussion_forum_trending))
            return this.app_discussion_forum_trending;
        else {
            if (TextUtils.isEmpty(this.app_discussion_forum_trending))
                return app_discussion_forum_trending;
            else
                return this.app_discussion_forum_trending;
        }
    }

    public String getApp_discussion_forum_type_your_comment(String app_discussion_forum_type_your_comment) {
        if (TextUtils.isEmpty(app_discussion_forum_type_your_comment))
            return this.app_discussion_forum_type_your_comment;
        else {
            if (TextUtils.isEmpty(this.app_discussion_forum_type_your_comment))
                return app_discussion_forum_type_your_comment;
            else
                return this.app_discussion_forum_type_your_comment;
        }
    }

    public String getApp_discussion_forum_upload_photo_from_gallery(String app_discussion_forum_upload_photo_from_gallery) {
        if (TextUtils.isEmpty(app_discussion_forum_upload_photo_from_gallery))
            return this.app_discussion_forum_upload_photo_from_gallery;
        else {
            if (TextUtils.isEmpty(this.app_discussion_forum_upload_photo_from_gallery))
                return app_discussion_forum_upload_photo_from_gallery;
            else
                return this.app_discussion_forum_upload_photo_from_gallery;
        }
    }

    public String getApp_discussion_forum_upload_video_from_gallery(String app_discussion_forum_upload_video_from_gallery) {
        if (TextUtils.isEmpty(app_discussion_forum_upload_video_from_gallery))
            return this.app_discussion_forum_upload_video_from_gallery;
        else {
            if (TextUtils.isEmpty(this.app_discussion_forum_upload_video_from_gallery))
                return app_discussion_forum_upload_video_from_gallery;
            else
                return this.app_discussion_forum_upload_video_from_gallery;
        }
    }

    public String getApp_discussion_forum_uploading(String app_discussion_forum_uploading) {
        if (TextUtils.isEmpty(app_discussion_forum_uploading))
            return this.app_discussion_forum_uploading;
        else {
            if (TextUtils.isEmpty(this.app_discussion_forum_uploading))
                return app_discussion_forum_uploading;
            else
                return this.app_discussion_forum_uploading;
        }
    }

    public String getApp_dismiss(String app_dismiss) {
        if (TextUtils.isEmpty(app_dismiss))
            return this.app_dismiss;
        else {
            if (TextUtils.isEmpty(this.app_dismiss))
                return app_dismiss;
            else
                return this.app_dismiss;
        }
    }

    public String getApp_do_you_want_to_exit(String app_do_you_want_to_exit) {
        if (TextUtils.isEmpty(app_do_you_want_to_exit))
            return this.app_do_you_want_to_exit;
        else {
            if (TextUtils.isEmpty(this.app_do_you_want_to_exit))
                return app_do_you_want_to_exit;
            else
                return this.app_do_you_want_to_exit;
        }
    }

    public String getApp_do_you_want_to_register_your_interest_for(String app_do_you_want_to_register_your_interest_for) {
        if (TextUtils.isEmpty(app_do_you_want_to_register_your_interest_for))
            return this.app_do_you_want_to_register_your_interest_for;
        else {
            if (TextUtils.isEmpty(this.app_do_you_want_to_register_your_interest_for))
                return app_do_you_want_to_register_your_interest_for;
            else
                return this.app_do_you_want_to_register_your_interest_for;
        }
    }

    public String getApp_do_you_want_to_remove_the_image(String app_do_you_want_to_remove_the_image) {
        if (TextUtils.isEmpty(app_do_you_want_to_remove_the_image))
            return this.app_do_you_want_to_remove_the_image;
        else {
            if (TextUtils.isEmpty(this.app_do_you_want_to_remove_the_image))
                return app_do_you_want_to_remove_the_image;
            else
                return this.app_do_you_want_to_remove_the_image;
        }
    }

    public String getApp_document_size_exceeds(String app_document_size_exceeds) {
        if (TextUtils.isEmpty(app_document_size_exceeds))
            return this.app_document_size_exceeds;
        else {
            if (TextUtils.isEmpty(this.app_document_size_exceeds))
                return app_document_size_exceeds;
            else
                return this.app_document_size_exceeds;
        }
    }

    public String getApp_documents(String app_documents) {
        if (TextUtils.isEmpty(app_documents))
            return this.app_documents;
        else {
            if (TextUtils.isEmpty(this.app_documents))
                return app_documents;
            else
                return this.app_documents;
        }
    }

    public String getApp_done(String app_done) {
        if (TextUtils.isEmpty(app_done))
            return this.app_done;
        else {
            if (TextUtils.isEmpty(this.app_done))
                return app_done;
            else
                return this.app_done;
        }
    }

    public String getApp_duration(String app_duration) {
        if (TextUtils.isEmpty(app_duration))
            return this.app_duration;
        else {
            if (TextUtils.isEmpty(this.app_duration))
                return app_duration;
            else
                return this.app_duration;
        }
    }

    public String getApp_edit(String app_edit) {
        if (TextUtils.isEmpty(app_edit))
            return this.app_edit;
        else {
            if (TextUtils.isEmpty(this.app_edit))
                return app_edit;
            else
                return this.app_edit;
        }
    }

    public String getApp_employee_id(String app_employee_id) {
        if (TextUtils.isEmpty(app_employee_id))
            return this.app_employee_id;
        else {
            if (TextUtils.isEmpty(this.app_employee_id))
                return app_employee_id;
            else
                return this.app_employee_id;
        }
    }

    public String getApp_employee_name(String app_employee_name) {
        if (TextUtils.isEmpty(app_employee_name))
            return this.app_employee_name;
        else {
            if (TextUtils.isEmpty(this.app_employee_name))
                return app_employee_name;
            else
                return this.app_employee_name;
        }
    }

    public String getApp_enter_description(String app_enter_description) {
        if (TextUtils.isEmpty(app_enter_description))
            return this.app_enter_description;
        else {
            if (TextUtils.isEmpty(this.app_enter_description))
                return app_enter_description;
            else
                return this.app_enter_description;
        }
    }

    public String getApp_enter_message(String app_enter_message) {
        if (TextUtils.isEmpty(app_enter_message))
            return this.app_enter_message;
        else {
            if (TextUtils.isEmpty(this.app_enter_message))
                return app_enter_message;
            else
                return this.app_enter_message;
        }
    }

    public String getApp_event_about_the_event(String app_event_about_the_event) {
        if (TextUtils.isEmpty(app_event_about_the_event))
            return this.app_event_about_the_event;
        else {
            if (TextUtils.isEmpty(this.app_event_about_the_event))
                return app_event_about_the_event;
            else
                return this.app_event_about_the_event;
        }
    }

    public String getApp_event_accept(String app_event_accept) {
        if (TextUtils.isEmpty(app_event_accept))
            return this.app_event_accept;
        else {
            if (TextUtils.isEmpty(this.app_event_accept))
                return app_event_accept;
            else
                return this.app_event_accept;
        }
    }

    public String getApp_event_accepted(String app_event_accepted) {
        if (TextUtils.isEmpty(app_event_accepted))
            return this.app_event_accepted;
        else {
            if (TextUtils.isEmpty(this.app_event_accepted))
                return app_event_accepted;
            else
                return this.app_event_accepted;
        }
    }

    public String getApp_event_added_to_calendar(String app_event_added_to_calendar) {
        if (TextUtils.isEmpty(app_event_added_to_calendar))
            return this.app_event_added_to_calendar;
        else {
            if (TextUtils.isEmpty(this.app_event_added_to_calendar))
                return app_event_added_to_calendar;
            else
                return this.app_event_added_to_calendar;
        }
    }

    public String getApp_event_added_to_calendar_error(String app_event_added_to_calendar_error) {
        if (TextUtils.isEmpty(app_event_added_to_calendar_error))
            return this.app_event_added_to_calendar_error;
        else {
            if (TextUtils.isEmpty(this.app_event_added_to_calendar_error))
                return app_event_added_to_calendar_error;
            else
                return this.app_event_added_to_calendar_error;
        }
    }

    public String getApp_event_attendance_already_marked(String app_event_attendance_already_marked) {
        if (TextUtils.isEmpty(app_event_attendance_already_marked))
            return this.app_event_attendance_already_marked;
        else {
            if (TextUtils.isEmpty(this.app_event_attendance_already_marked))
                return app_event_attendance_already_marked;
            else
                return this.app_event_attendance_already_marked;
        }
    }

    public String getApp_event_attendance_marked(String app_event_attendance_marked) {
        if (TextUtils.isEmpty(app_event_attendance_marked))
            return this.app_event_attendance_marked;
        else {
            if (TextUtils.isEmpty(this.app_event_attendance_marked))
                return app_event_attendance_marked;
            else
                return this.app_event_attendance_marked;
        }
    }

    public String getApp_event_attendance_qr_code_scanner(String app_event_attendance_qr_code_scanner) {
        if (TextUtils.isEmpty(app_event_attendance_qr_code_scanner))
            return this.app_event_attendance_qr_code_scanner;
        else {
            if (TextUtils.isEmpty(this.app_event_attendance_qr_code_scanner))
                return app_event_attendance_qr_code_scanner;
            else
                return this.app_event_attendance_qr_code_scanner;
        }
    }

    public String getApp_event_attendance_scan(String app_event_attendance_scan) {
        if (TextUtils.isEmpty(app_event_attendance_scan))
            return this.app_event_attendance_scan;
        else {
            if (TextUtils.isEmpty(this.app_event_attendance_scan))
                return app_event_attendance_scan;
            else
                return this.app_event_attendance_scan;
        }
    }

    public String getApp_event_by(String app_event_by) {
        if (TextUtils.isEmpty(app_event_by))
            return this.app_event_by;
        else {
            if (TextUtils.isEmpty(this.app_event_by))
                return app_event_by;
            else
                return this.app_event_by;
        }
    }

    public String getApp_event_cancelled(String app_event_cancelled) {
        if (TextUtils.isEmpty(app_event_cancelled))
            return this.app_event_cancelled;
        else {
            if (TextUtils.isEmpty(this.app_event_cancelled))
                return app_event_cancelled;
            else
                return this.app_event_cancelled;
        }
    }

    public String getApp_event_day_ago(String app_event_day_ago) {
        if (TextUtils.isEmpty(app_event_day_ago))
            return this.app_event_day_ago;
        else {
            if (TextUtils.isEmpty(this.app_event_day_ago))
                return app_event_day_ago;
            else
                return this.app_event_day_ago;
        }
    }

    public String getApp_event_day_left(String app_event_day_left) {
        if (TextUtils.isEmpty(app_event_day_left))
            return this.app_event_day_left;
        else {
            if (TextUtils.isEmpty(this.app_event_day_left))
                return app_event_day_left;
            else
                return this.app_event_day_left;
        }
    }

    public String getApp_event_day_to_go(String app_event_day_to_go) {
        if (TextUtils.isEmpty(app_event_day_to_go))
            return this.app_event_day_to_go;
        else {
            if (TextUtils.isEmpty(this.app_event_day_to_go))
                return app_event_day_to_go;
            else
                return this.app_event_day_to_go;
        }
    }

    public String getApp_event_days_ago(String app_event_days_ago) {
        if (TextUtils.isEmpty(app_event_days_ago))
            return this.app_event_days_ago;
        else {
            if (TextUtils.isEmpty(this.app_event_days_ago))
                return app_event_days_ago;
            else
                return this.app_event_days_ago;
        }
    }

    public String getApp_event_days_left(String app_event_days_left) {
        if (TextUtils.isEmpty(app_event_days_left))
            return this.app_event_days_left;
        else {
            if (TextUtils.isEmpty(this.app_event_days_left))
                return app_event_days_left;
            else
                return this.app_event_days_left;
        }
    }

    public String getApp_event_decline(String app_event_decline) {
        if (TextUtils.isEmpty(app_event_decline))
            return this.app_event_decline;
        else {
            if (TextUtils.isEmpty(this.app_event_decline))
                return app_event_decline;
            else
                return this.app_event_decline;
        }
    }

    public String getApp_event_decline_reason(String app_event_decline_reason) {
        if (TextUtils.isEmpty(app_event_decline_reason))
            return this.app_event_decline_reason;
        else {
            if (TextUtils.isEmpty(this.app_event_decline_reason))
                return app_event_decline_reason;
            else
                return this.app_event_decline_reason;
        }
    }

    public String getApp_event_declined(String app_event_declined) {
        if (TextUtils.isEmpty(app_event_declined))
            return this.app_event_declined;
        else {
            if (TextUtils.isEmpty(this.app_event_declined))
                return app_event_declined;
            else
                return this.app_event_declined;

        }
    }

    public String getApp_event_end(String app_event_end) {
        if (TextUtils.isEmpty(app_event_end))
            return this.app_event_end;
        else {
            if (TextUtils.isEmpty(this.app_event_end))
                return app_event_end;
            else
                return this.app_event_end;
        }
    }

    public String getApp_event_expired(String app_event_expired) {
        if (TextUtils.isEmpty(app_event_expired))
            return this.app_event_expired;
        else {
            if (TextUtils.isEmpty(this.app_event_expired))
                return app_event_expired;
            else
                return this.app_event_expired;
        }
    }

    public String getApp_event_hour_ago(String app_event_hour_ago) {
        if (TextUtils.isEmpty(app_event_hour_ago))
            return this.app_event_hour_ago;
        else {
            if (TextUtils.isEmpty(this.app_event_hour_ago))
                return app_event_hour_ago;
            else
                return this.app_event_hour_ago;
        }
    }

    public String getApp_event_hour_left(String app_event_hour_left) {
        if (TextUtils.isEmpty(app_event_hour_left))
            return this.app_event_hour_left;
        else {
            if (TextUtils.isEmpty(this.app_event_hour_left))
                return app_event_hour_left;
            else
                return this.app_event_hour_left;
        }
    }

    public String getApp_event_hour_to_go(String app_event_hour_to_go) {
        if (TextUtils.isEmpty(app_event_hour_to_go))
            return this.app_event_hour_to_go;
        else {
            if (TextUtils.isEmpty(this.app_event_hour_to_go))
                return app_event_hour_to_go;
            else
                return this.app_event_hour_to_go;
        }
    }

    public String getApp_event_hours_ago(String app_event_hours_ago) {
        if (TextUtils.isEmpty(app_event_hours_ago))
            return this.app_event_hours_ago;
        else {
            if (TextUtils.isEmpty(this.app_event_hours_ago))
                return app_event_hours_ago;
            else
                return this.app_event_hours_ago;
        }
    }

    public String getApp_event_hours_left(String app_event_hours_left) {
        if (TextUtils.isEmpty(app_event_hours_left))
            return this.app_event_hours_left;
        else {
            if (TextUtils.isEmpty(this.app_event_hours_left))
                return app_event_hours_left;
            else
                return this.app_event_hours_left;
        }
    }

    public String getApp_event_hours_to_go(String app_event_hours_to_go) {
        if (TextUtils.isEmpty(app_event_hours_to_go))
            return this.app_event_hours_to_go;
        else {
            if (TextUtils.isEmpty(this.app_event_hours_to_go))
                return app_event_hours_to_go;
            else
                return this.app_event_hours_to_go;
        }
    }

    public String getApp_event_invited(String app_event_invited) {
        if (TextUtils.isEmpty(app_event_invited))
            return this.app_event_invited;
        else {
            if (TextUtils.isEmpty(this.app_event_invited))
                return app_event_invited;
            else
                return this.app_event_invited;
        }
    }

    public String getApp_event_just_now(String app_event_just_now) {
        if (TextUtils.isEmpty(app_event_just_now))
            return this.app_event_just_now;
        else {
            if (TextUtils.isEmpty(this.app_event_just_now))
                return app_event_just_now;
            else
                return this.app_event_just_now;
        }
    }

    public String getApp_event_maybe(String app_event_maybe) {
        if (TextUtils.isEmpty(app_event_maybe))
            return this.app_event_maybe;
        else {
            if (TextUtils.isEmpty(this.app_event_maybe))
                return app_event_maybe;
            else
                return this.app_event_maybe;
        }
    }

    public String getApp_event_min_ago(String app_event_min_ago) {
        if (TextUtils.isEmpty(app_event_min_ago))
            return this.app_event_min_ago;
        else {
            if (TextUtils.isEmpty(this.app_event_min_ago))
                return app_event_min_ago;
            else
                return this.app_event_min_ago;
        }
    }

    public String getApp_event_min_left(String app_event_min_left) {
        if (TextUtils.isEmpty(app_event_min_left))
            return this.app_event_min_left;
        else {
            if (TextUtils.isEmpty(this.app_event_min_left))
                return app_event_min_left;
            else
                return this.app_event_min_left;
        }
    }

    public String getApp_event_min_to_go(String app_event_min_to_go) {
        if (TextUtils.isEmpty(app_event_min_to_go))
            return this.app_event_min_to_go;
        else {
            if (TextUtils.isEmpty(this.app_event_min_to_go))
                return app_event_min_to_go;
            else
                return this.app_event_min_to_go;
        }
    }

    public String getApp_event_mins_ago(String app_event_mins_ago) {
        if (TextUtils.isEmpty(app_event_mins_ago))
            return this.app_event_mins_ago;
        else {
            if (TextUtils.isEmpty(this.app_event_mins_ago))
                return app_event_mins_ago;
            else
                return this.app_event_mins_ago;
        }
    }

    public String getApp_event_mins_left(String app_event_mins_left) {
        if (TextUtils.isEmpty(app_event_mins_left))
            return this.app_event_mins_left;
        else {
            if (TextUtils.isEmpty(this.app_event_mins_left))
                return app_event_mins_left;
            else
                return this.app_event_mins_left;
        }
    }

    public String getApp_event_mins_to_go(String app_event_mins_to_go) {
        if (TextUtils.isEmpty(app_event_mins_to_go))
            return this.app_event_mins_to_go;
        else {
            if (TextUtils.isEmpty(this.app_event_mins_to_go))
                return app_event_mins_to_go;
            else
                return this.app_event_mins_to_go;
        }
    }

    public String getApp_event_others(String app_event_others) {
        if (TextUtils.isEmpty(app_event_others))
            return this.app_event_others;
        else {
            if (TextUtils.isEmpty(this.app_event_others))
                return app_event_others;
            else
                return this.app_event_others;
        }
    }

    public String getApp_event_permission_not_granted_for_calender(String app_event_permission_not_granted_for_calender) {
        if (TextUtils.isEmpty(app_event_permission_not_granted_for_calender))
            return this.app_event_permission_not_granted_for_calender;
        else {
            if (TextUtils.isEmpty(this.app_event_permission_not_granted_for_calender))
                return app_event_permission_not_granted_for_calender;
            else
                return this.app_event_permission_not_granted_for_calender;
        }
    }

    public String getApp_event_please_enter_reason(String app_event_please_enter_reason) {
        if (TextUtils.isEmpty(app_event_please_enter_reason))
            return this.app_event_please_enter_reason;
        else {
            if (TextUtils.isEmpty(this.app_event_please_enter_reason))
                return app_event_please_enter_reason;
            else
                return this.app_event_please_enter_reason;
        }
    }

    public String getApp_event_please_select_decline_reason(String app_event_please_select_decline_reason) {
        if (TextUtils.isEmpty(app_event_please_select_decline_reason))
            return this.app_event_please_select_decline_reason;
        else {
            if (TextUtils.isEmpty(this.app_event_please_select_decline_reason))
                return app_event_please_select_decline_reason;
            else
                return this.app_event_please_select_decline_reason;
        }
    }

    public String getApp_event_privacy_warning(String app_event_privacy_warning) {
        if (TextUtils.isEmpty(app_event_privacy_warning))
            return this.app_event_privacy_warning;
        else {
            if (TextUtils.isEmpty(this.app_event_privacy_warning))
                return app_event_privacy_warning;
            else
                return this.app_event_privacy_warning;

        }
    }

    public String getApp_event_scan(String app_event_scan) {
        if (TextUtils.isEmpty(app_event_scan))
            return this.app_event_scan;
        else {
            if (TextUtils.isEmpty(this.app_event_scan))
                return app_event_scan;
            else
                return this.app_event_scan;
        }
    }

    public String getApp_event_sec_ago(String app_event_sec_ago) {
        if (TextUtils.isEmpty(app_event_sec_ago))
            return this.app_event_sec_ago;
        else {
            if (TextUtils.isEmpty(this.app_event_sec_ago))
                return app_event_sec_ago;
            else
                return this.app_event_sec_ago;
        }
    }

    public String getApp_event_sec_left(String app_event_sec_left) {
        if (TextUtils.isEmpty(app_event_sec_left))
            return this.app_event_sec_left;
        else {
            if (TextUtils.isEmpty(this.app_event_sec_left))
                return app_event_sec_left;
            else
                return this.app_event_sec_left;
        }
    }

    public String getApp_event_sec_to_go(String app_event_sec_to_go) {
        if (TextUtils.isEmpty(app_event_sec_to_go))
            return this.app_event_sec_to_go;
        else {
            if (TextUtils.isEmpty(this.app_event_sec_to_go))
                return app_event_sec_to_go;
            else
                return this.app_event_sec_to_go;
        }
    }

    public String getApp_event_secs_ago(String app_event_secs_ago) {
        if (TextUtils.isEmpty(app_event_secs_ago))
            return this.app_event_secs_ago;
        else {
            if (TextUtils.isEmpty(this.app_event_secs_ago))
                return app_event_secs_ago;
            else
                return this.app_event_secs_ago;
        }
    }

    public String getApp_event_secs_left(String app_event_secs_left) {
        if (TextUtils.isEmpty(app_event_secs_left))
            return this.app_event_secs_left;
        else {
            if (TextUtils.isEmpty(this.app_event_secs_left))
                return app_event_secs_left;
            else
                return this.app_event_secs_left;
        }
    }

    public String getApp_event_secs_to_go(String app_event_secs_to_go) {
        if (TextUtils.isEmpty(app_event_secs_to_go))
            return this.app_event_secs_to_go;
        else {
            if (TextUtils.isEmpty(this.app_event_secs_to_go))
                return app_event_secs_to_go;
            else
                return this.app_event_secs_to_go;
        }
    }

    public String getApp_event_share_to(String app_event_share_to) {
        if (TextUtils.isEmpty(app_event_share_to))
            return this.app_event_share_to;
        else {
            if (TextUtils.isEmpty(this.app_event_share_to))
                return app_event_share_to;
            else
                return this.app_event_share_to;
        }
    }

    private String app_liked_by;

    private String app_loader_looking_up;

    private String app_loader_please_wait;

    private String app_loader_refreshing;

    private String app_loader_requesting;

    private String app_loader_saving;

    private String app_loader_sending_invitation;

    private String app_loader_sending_message;

    private String app_loader_sending_recommendation;

    private String app_loader_submitting;

    private String app_loader_updating;

    private String app_loader_uploading;

    private String app_loader_verifying;

    // Adding a key means adding a field here and a getter below with the same two checks in the
    // same order. Swapping the checks would let an empty field return an empty argument instead of
    // itself, so that key would behave differently from the rest.
    private String app_location_service_disabled;

    // Returns the stored text for this key, with jsonValue as the fallback. TextUtils.isEmpty
    // checks only for null or zero length, so a value of spaces counts as present in both checks
    // and is returned as is.
    public String getApp_event_start(String jsonValue)
    {
        // An empty or null argument means there is no fallback, so the field is returned exactly
        // as stored. That can itself be null or a zero-length string, so callers must handle a
        // null result.
        if (TextUtils.isEmpty(jsonValue))
            return app_event_start;

        // The stored field takes priority. The argument is used only when the field is null or
        // zero length. Example: field "Start" and argument "Begin" give "Start"; field null and
        // argument "Begin" give "Begin"; field "" and argument null give "", not null.
        return TextUtils.isEmpty(app_event_start) ? jsonValue : app_event_start;
    }

    // Same precedence as getApp_event_start. When the field and the argument both hold text, the
    // argument is ignored.
    public String getApp_event_tell_us_little_more(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_event_tell_us_little_more;

        return TextUtils.isEmpty(app_event_tell_us_little_more) ? jsonValue : app_event_tell_us_little_more;
    }

    public String getApp_event_today(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_event_today;

        return TextUtils.isEmpty(app_event_today) ? jsonValue : app_event_today;
    }

    public String getApp_event_yesterday(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_event_yesterday;

        return TextUtils.isEmpty(app_event_yesterday) ? jsonValue : app_event_yesterday;
    }

    public String getApp_event_you_have_accepted_this_event(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_event_you_have_accepted_this_event;

        return TextUtils.isEmpty(app_event_you_have_accepted_this_event) ? jsonValue : app_event_you_have_accepted_this_event;
    }

    public String getApp_event_you_have_declined_this_event(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_event_you_have_declined_this_event;

        return TextUtils.isEmpty(app_event_you_have_declined_this_event) ? jsonValue : app_event_you_have_declined_this_event;
    }

    // The text is returned without substitution, so any count or time the caller wants to show
    // must be added after this call.
    public String getApp_expiring_in(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_expiring_in;

        return TextUtils.isEmpty(app_expiring_in) ? jsonValue : app_expiring_in;
    }

    public String getApp_explore(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_explore;

        return TextUtils.isEmpty(app_explore) ? jsonValue : app_explore;
    }

    // The failure messages from here on follow the same rule. If a failure text is shown with no
    // field and no argument, the result is null.
    public String getApp_failed(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_failed;

        return TextUtils.isEmpty(app_failed) ? jsonValue : app_failed;
    }

    public String getApp_failed_to_load_the_document(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_failed_to_load_the_document;

        return TextUtils.isEmpty(app_failed_to_load_the_document) ? jsonValue : app_failed_to_load_the_document;
    }

    public String getApp_failed_to_retrieve_content_please_contact_support(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_failed_to_retrieve_content_please_contact_support;

        return TextUtils.isEmpty(app_failed_to_retrieve_content_please_contact_support) ? jsonValue : app_failed_to_retrieve_content_please_contact_support;
    }

    // Month and weekday labels in this class are looked up one by one. Each can fall back to a
    // different source than its neighbours, depending on which fields are set.
    public String getApp_february(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_february;

        return TextUtils.isEmpty(app_february) ? jsonValue : app_february;
    }

    public String getApp_feedback(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_feedback;

        return TextUtils.isEmpty(app_feedback) ? jsonValue : app_feedback;
    }

    public String getApp_feedback_attempt_limit_reached(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_feedback_attempt_limit_reached;

        return TextUtils.isEmpty(app_feedback_attempt_limit_reached) ? jsonValue : app_feedback_attempt_limit_reached;
    }

    public String getApp_fetching_older_posts(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_fetching_older_posts;

        return TextUtils.isEmpty(app_fetching_older_posts) ? jsonValue : app_fetching_older_posts;
    }

    public String getApp_file_app_not_found(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_file_app_not_found;

        return TextUtils.isEmpty(app_file_app_not_found) ? jsonValue : app_file_app_not_found;
    }

    public String getApp_file_downloaded(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_file_downloaded;

        return TextUtils.isEmpty(app_file_downloaded) ? jsonValue : app_file_downloaded;
    }

    public String getApp_file_not_available(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_file_not_available;

        return TextUtils.isEmpty(app_file_not_available) ? jsonValue : app_file_not_available;
    }

    public String getApp_filter(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_filter;

        return TextUtils.isEmpty(app_filter) ? jsonValue : app_filter;
    }

    public String getApp_friday(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_friday;

        return TextUtils.isEmpty(app_friday) ? jsonValue : app_friday;
    }

    public String getApp_get_started(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_get_started;

        return TextUtils.isEmpty(app_get_started) ? jsonValue : app_get_started;
    }

    public String getApp_get_the_qr_scanned_by_trainer(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_get_the_qr_scanned_by_trainer;

        return TextUtils.isEmpty(app_get_the_qr_scanned_by_trainer) ? jsonValue : app_get_the_qr_scanned_by_trainer;
    }

    public String getApp_great_message(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_great_message;

        return TextUtils.isEmpty(app_great_message) ? jsonValue : app_great_message;
    }

    // The getters in this group share the same precedence. An empty field for one key falls back
    // to that call's argument only and never to another field.
    public String getApp_grievance(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_grievance;

        return TextUtils.isEmpty(app_grievance) ? jsonValue : app_grievance;
    }

    public String getApp_grievance_attach_another_image(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_grievance_attach_another_image;

        return TextUtils.isEmpty(app_grievance_attach_another_image) ? jsonValue : app_grievance_attach_another_image;
    }

    public String getApp_grievance_attched_image(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_grievance_attched_image;

        return TextUtils.isEmpty(app_grievance_attched_image) ? jsonValue : app_grievance_attched_image;
    }

    public String getApp_grievance_browse_image(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_grievance_browse_image;

        return TextUtils.isEmpty(app_grievance_browse_image) ? jsonValue : app_grievance_browse_image;
    }

    public String getApp_grievance_close(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_grievance_close;

        return TextUtils.isEmpty(app_grievance_close) ? jsonValue : app_grievance_close;
    }

    public String getApp_grievance_create_new(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_grievance_create_new;

        return TextUtils.isEmpty(app_grievance_create_new) ? jsonValue : app_grievance_create_new;
    }

    public String getApp_grievance_create_welcome_desc(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_grievance_create_welcome_desc;

        return TextUtils.isEmpty(app_grievance_create_welcome_desc) ? jsonValue : app_grievance_create_welcome_desc;
    }

    public String getApp_grievance_details(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_grievance_details;

        return TextUtils.isEmpty(app_grievance_details) ? jsonValue : app_grievance_details;
    }

    public String getApp_grievance_details_placeholder(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_grievance_details_placeholder;

        return TextUtils.isEmpty(app_grievance_details_placeholder) ? jsonValue : app_grievance_details_placeholder;
    }

    public String getApp_grievance_last_reply(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_grievance_last_reply;

        return TextUtils.isEmpty(app_grievance_last_reply) ? jsonValue : app_grievance_last_reply;
    }

    public String getApp_grievance_open(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_grievance_open;

        return TextUtils.isEmpty(app_grievance_open) ? jsonValue : app_grievance_open;
    }

    public String getApp_grievance_select_title(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_grievance_select_title;

        return TextUtils.isEmpty(app_grievance_select_title) ? jsonValue : app_grievance_select_title;
    }

    public String getApp_grievance_submit(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_grievance_submit;

        return TextUtils.isEmpty(app_grievance_submit) ? jsonValue : app_grievance_submit;
    }

    public String getApp_grievance_take_a_pic(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_grievance_take_a_pic;

        return TextUtils.isEmpty(app_grievance_take_a_pic) ? jsonValue : app_grievance_take_a_pic;
    }

    public String getApp_grievance_title(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_grievance_title;

        return TextUtils.isEmpty(app_grievance_title) ? jsonValue : app_grievance_title;
    }

    // Returns the field if it is non-empty, or the argument if the field is empty. When the
    // argument is empty, the field is returned even if it is also empty.
    public String getApp_hold_mic_to_start_recording(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_hold_mic_to_start_recording;

        return TextUtils.isEmpty(app_hold_mic_to_start_recording) ? jsonValue : app_hold_mic_to_start_recording;
    }

    public String getApp_home(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_home;

        return TextUtils.isEmpty(app_home) ? jsonValue : app_home;
    }

    public String getApp_home_page_empty_msg(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_home_page_empty_msg;

        return TextUtils.isEmpty(app_home_page_empty_msg) ? jsonValue : app_home_page_empty_msg;
    }

    public String getApp_image(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_image;

        return TextUtils.isEmpty(app_image) ? jsonValue : app_image;
    }

    public String getApp_image_size_exceeds(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_image_size_exceeds;

        return TextUtils.isEmpty(app_image_size_exceeds) ? jsonValue : app_image_size_exceeds;
    }

    public String getApp_important(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_important;

        return TextUtils.isEmpty(app_important) ? jsonValue : app_important;
    }

    public String getApp_in_progress(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_in_progress;

        return TextUtils.isEmpty(app_in_progress) ? jsonValue : app_in_progress;
    }

    public String getApp_incomplete(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_incomplete;

        return TextUtils.isEmpty(app_incomplete) ? jsonValue : app_incomplete;
    }

    public String getApp_internet_warning(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_internet_warning;

        return TextUtils.isEmpty(app_internet_warning) ? jsonValue : app_internet_warning;
    }

    // This key is separate from the one before it, so each resolves its own fallback on its own.
    public String getApp_internet_warning_two(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_internet_warning_two;

        return TextUtils.isEmpty(app_internet_warning_two) ? jsonValue : app_internet_warning_two;
    }

    public String getApp_invalid_file(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_invalid_file;

        return TextUtils.isEmpty(app_invalid_file) ? jsonValue : app_invalid_file;
    }

    public String getApp_invalid_file_format_selected(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_invalid_file_format_selected;

        return TextUtils.isEmpty(app_invalid_file_format_selected) ? jsonValue : app_invalid_file_format_selected;
    }

    public String getApp_january(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_january;

        return TextUtils.isEmpty(app_january) ? jsonValue : app_january;
    }

    public String getApp_july(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_july;

        return TextUtils.isEmpty(app_july) ? jsonValue : app_july;
    }

    public String getApp_june(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_june;

        return TextUtils.isEmpty(app_june) ? jsonValue : app_june;
    }

    public String getApp_last_reply(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_last_reply;

        return TextUtils.isEmpty(app_last_reply) ? jsonValue : app_last_reply;
    }

    public String getApp_latest(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_latest;

        return TextUtils.isEmpty(app_latest) ? jsonValue : app_latest;
    }

    public String getApp_latest_announcement(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_latest_announcement;

        return TextUtils.isEmpty(app_latest_announcement) ? jsonValue : app_latest_announcement;
    }

    // The leaderboard texts are returned unformatted. Any rank or points number has to be joined
    // in by the caller after the fallback is resolved.
    public String getApp_leaderboard_content_consumption(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_leaderboard_content_consumption;

        return TextUtils.isEmpty(app_leaderboard_content_consumption) ? jsonValue : app_leaderboard_content_consumption;
    }

    public String getApp_leaderboard_description(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_leaderboard_description;

        return TextUtils.isEmpty(app_leaderboard_description) ? jsonValue : app_leaderboard_description;
    }

    public String getApp_leaderboard_points(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_leaderboard_points;

        return TextUtils.isEmpty(app_leaderboard_points) ? jsonValue : app_leaderboard_points;
    }

    public String getApp_leaderboard_points_system(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_leaderboard_points_system;

        return TextUtils.isEmpty(app_leaderboard_points_system) ? jsonValue : app_leaderboard_points_system;
    }

    public String getApp_leaderboard_points_to_go(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_leaderboard_points_to_go;

        return TextUtils.isEmpty(app_leaderboard_points_to_go) ? jsonValue : app_leaderboard_points_to_go;
    }

    public String getApp_leaderboard_rank(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_leaderboard_rank;

        return TextUtils.isEmpty(app_leaderboard_rank) ? jsonValue : app_leaderboard_rank;
    }

    public String getApp_leaderboard_you(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_leaderboard_you;

        return TextUtils.isEmpty(app_leaderboard_you) ? jsonValue : app_leaderboard_you;
    }

    public String getApp_liked_by(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_liked_by;

        return TextUtils.isEmpty(app_liked_by) ? jsonValue : app_liked_by;
    }

    // The loader texts follow the same rule. A caller showing one of these while work is in
    // progress gets null when the field and the argument are both empty.
    public String getApp_loader_looking_up(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_loader_looking_up;

        return TextUtils.isEmpty(app_loader_looking_up) ? jsonValue : app_loader_looking_up;
    }

    public String getApp_loader_please_wait(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_loader_please_wait;

        return TextUtils.isEmpty(app_loader_please_wait) ? jsonValue : app_loader_please_wait;
    }

    public String getApp_loader_refreshing(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_loader_refreshing;

        return TextUtils.isEmpty(app_loader_refreshing) ? jsonValue : app_loader_refreshing;
    }

    public String getApp_loader_requesting(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_loader_requesting;

        return TextUtils.isEmpty(app_loader_requesting) ? jsonValue : app_loader_requesting;
    }

    public String getApp_loader_saving(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_loader_saving;

        return TextUtils.isEmpty(app_loader_saving) ? jsonValue : app_loader_saving;
    }

    public String getApp_loader_sending_invitation(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_loader_sending_invitation;

        return TextUtils.isEmpty(app_loader_sending_invitation) ? jsonValue : app_loader_sending_invitation;
    }

    public String getApp_loader_sending_message(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_loader_sending_message;

        return TextUtils.isEmpty(app_loader_sending_message) ? jsonValue : app_loader_sending_message;
    }

    public String getApp_loader_sending_recommendation(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_loader_sending_recommendation;

        return TextUtils.isEmpty(app_loader_sending_recommendation) ? jsonValue : app_loader_sending_recommendation;
    }

    public String getApp_loader_submitting(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_loader_submitting;

        return TextUtils.isEmpty(app_loader_submitting) ? jsonValue : app_loader_submitting;
    }

    public String getApp_loader_updating(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_loader_updating;

        return TextUtils.isEmpty(app_loader_updating) ? jsonValue : app_loader_updating;
    }

    public String getApp_loader_uploading(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_loader_uploading;

        return TextUtils.isEmpty(app_loader_uploading) ? jsonValue : app_loader_uploading;
    }

    public String getApp_loader_verifying(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_loader_verifying;

        return TextUtils.isEmpty(app_loader_verifying) ? jsonValue : app_loader_verifying;
    }

    // This is the last key in the set. It uses the same two checks, so a null field with a
    // non-empty argument returns the argument.
    public String getApp_location_service_disabled(String jsonValue)
    {
        if (TextUtils.isEmpty(jsonValue))
            return app_location_service_disabled;

        return TextUtils.isEmpty(app_location_service_disabled) ? jsonValue : app_location_service_disabled;
    }

    /**
     * Nothing in this class assigns these fields. A field left null is handled by its getter
     * exactly like one holding "", and each getter reads its field afresh on every call.
     */
    private String app_logout;

    private String app_manager_dashboard;

    private String app_mandatory;

    private String app_may;

    private String app_me;

    private String app_message;

    private String app_message_has_been_sent;

    private String app_messaged;

    private String app_modules;

    private String app_monday;

    private String app_my_latest_ranking;

    private String app_my_tasks_desc;

    private String app_my_team_stats;

    private String app_my_training_label1;

    private String app_my_training_label2;

    private String app_my_training_label3;

    private String app_my_training_label4;

    private String app_my_training_label5;

    private String app_my_training_label6;

    private String app_my_trainings_label1;

    private String app_my_trainings_label2;

    private String app_my_trainings_label3;

    private String app_my_trainings_label4;

    private String app_name;

    private String app_new_update_is_available;

    private String app_next;

    private String app_no;

    private String app_no_comments_added_yet;

    private String app_no_data_available;

    private String app_no_data_found;

    private String app_no_drafts_saved_yet;

    private String app_no_filters_applied;

    private String app_no_internet_connection;

    private String app_no_of_attempt;

    private String app_no_reportees_found;

    private String app_no_result_found;

    private String app_no_seats_available;

    private String app_no_users_found;

    private String app_notification_page_empty_msg;

    private String app_notifications;

    private String app_november;

    private String app_octomber;

    private String app_ok;

    private String app_onboarding;

    private String app_open;

    private String app_operation_timeout;

    private String app_pass;

    private String app_paused;

    private String app_pending;

    private String app_people_who_wished;

    private String app_performance_module;

    private String app_personal_info;

    private String app_photo_library;

    private String app_please_add_description;

    private String app_please_add_subject;

    private String app_please_add_task_subject;

    private String app_please_download_again_by_clicking_download;

    private String app_please_enter_developer_password_to_enable_it;

    /**
     * This field and the next differ only in the case of "Submit" and "submit". Java treats them
     * as two separate fields with separate getters, so each is read on its own, and neither one
     * falls back to the other.
     */
    private String app_please_fill_the_following_fields_to_Submit;

    private String app_please_fill_the_following_fields_to_submit;

    private String app_please_make_sure_you_have_saved_or_submitted_the_report_before_exiting_or_the_data_will_be_lost;

    private String app_please_select_atleast_one_user;

    private String app_please_select_message;

    private String app_please_select_subject;

    private String app_please_try_again;

    private String app_please_try_again_in_few_minutes;

    private String app_please_update_the_application;

    private String app_point_system_description;

    private String app_point_system_label1;

    /**
     * label10 through label14 sit before label2 because the fields follow plain string order,
     * where "label1" < "label10" < "label2". The getters below keep the same order.
     */
    private String app_point_system_label10;

    private String app_point_system_label11;

    private String app_point_system_label12;

    private String app_point_system_label13;

    private String app_point_system_label14;

    private String app_point_system_label2;

    private String app_point_system_label3;

    /**
     * Returns the stored text unless it is empty and a non-empty fallback was given. With
     * app_logout = "Logout" and default "Sign out", the result is "Logout". With app_logout = ""
     * or null and the same default, it is "Sign out". With app_logout = null and default "", it is
     * null.
     */
    public String getApp_logout(String defaultValue){
        // An empty default (null or "") means the caller has no fallback, so the stored value goes
        // back untouched even when it is itself null or "". Callers passing no default must handle
        // null. The order of the two checks matters only when both are empty. As written, stored
        // null with default "" gives null, while testing the stored value first would give "".
        if(TextUtils.isEmpty(defaultValue))return app_logout;
        // Reached only with a non-empty default. TextUtils.isEmpty checks only for null or length
        // zero, so a stored value of " " counts as present and is returned instead of the default.
        if(TextUtils.isEmpty(app_logout))return defaultValue;
        // Both values are non-empty here, and the stored one always wins over the default.
        return app_logout;
    }

    /**
     * Every getter below repeats the three-step rule of getApp_logout rather than calling a shared
     * helper. A change to the rule must be made in each of them, or the getters will start
     * treating empty values differently from one another.
     */
    public String getApp_manager_dashboard(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_manager_dashboard;
        if(TextUtils.isEmpty(app_manager_dashboard))return defaultValue;
        return app_manager_dashboard;
    }

    public String getApp_mandatory(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_mandatory;
        if(TextUtils.isEmpty(app_mandatory))return defaultValue;
        return app_mandatory;
    }

    public String getApp_march(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_march;
        if(TextUtils.isEmpty(app_march))return defaultValue;
        return app_march;
    }

    public String getApp_may(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_may;
        if(TextUtils.isEmpty(app_may))return defaultValue;
        return app_may;
    }

    public String getApp_me(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_me;
        if(TextUtils.isEmpty(app_me))return defaultValue;
        return app_me;
    }

    public String getApp_message(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_message;
        if(TextUtils.isEmpty(app_message))return defaultValue;
        return app_message;
    }

    public String getApp_message_has_been_sent(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_message_has_been_sent;
        if(TextUtils.isEmpty(app_message_has_been_sent))return defaultValue;
        return app_message_has_been_sent;
    }

    public String getApp_messaged(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_messaged;
        if(TextUtils.isEmpty(app_messaged))return defaultValue;
        return app_messaged;
    }

    public String getApp_modules(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_modules;
        if(TextUtils.isEmpty(app_modules))return defaultValue;
        return app_modules;
    }

    public String getApp_monday(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_monday;
        if(TextUtils.isEmpty(app_monday))return defaultValue;
        return app_monday;
    }

    public String getApp_my_latest_ranking(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_my_latest_ranking;
        if(TextUtils.isEmpty(app_my_latest_ranking))return defaultValue;
        return app_my_latest_ranking;
    }

    public String getApp_my_tasks_desc(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_my_tasks_desc;
        if(TextUtils.isEmpty(app_my_tasks_desc))return defaultValue;
        return app_my_tasks_desc;
    }

    public String getApp_my_team_stats(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_my_team_stats;
        if(TextUtils.isEmpty(app_my_team_stats))return defaultValue;
        return app_my_team_stats;
    }

    public String getApp_my_training_label1(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_my_training_label1;
        if(TextUtils.isEmpty(app_my_training_label1))return defaultValue;
        return app_my_training_label1;
    }

    public String getApp_my_training_label2(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_my_training_label2;
        if(TextUtils.isEmpty(app_my_training_label2))return defaultValue;
        return app_my_training_label2;
    }

    public String getApp_my_training_label3(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_my_training_label3;
        if(TextUtils.isEmpty(app_my_training_label3))return defaultValue;
        return app_my_training_label3;
    }

    public String getApp_my_training_label4(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_my_training_label4;
        if(TextUtils.isEmpty(app_my_training_label4))return defaultValue;
        return app_my_training_label4;
    }

    public String getApp_my_training_label5(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_my_training_label5;
        if(TextUtils.isEmpty(app_my_training_label5))return defaultValue;
        return app_my_training_label5;
    }

    public String getApp_my_training_label6(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_my_training_label6;
        if(TextUtils.isEmpty(app_my_training_label6))return defaultValue;
        return app_my_training_label6;
    }

    public String getApp_my_trainings_label1(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_my_trainings_label1;
        if(TextUtils.isEmpty(app_my_trainings_label1))return defaultValue;
        return app_my_trainings_label1;
    }

    public String getApp_my_trainings_label2(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_my_trainings_label2;
        if(TextUtils.isEmpty(app_my_trainings_label2))return defaultValue;
        return app_my_trainings_label2;
    }

    public String getApp_my_trainings_label3(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_my_trainings_label3;
        if(TextUtils.isEmpty(app_my_trainings_label3))return defaultValue;
        return app_my_trainings_label3;
    }

    public String getApp_my_trainings_label4(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_my_trainings_label4;
        if(TextUtils.isEmpty(app_my_trainings_label4))return defaultValue;
        return app_my_trainings_label4;
    }

    public String getApp_name(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_name;
        if(TextUtils.isEmpty(app_name))return defaultValue;
        return app_name;
    }

    public String getApp_new_update_is_available(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_new_update_is_available;
        if(TextUtils.isEmpty(app_new_update_is_available))return defaultValue;
        return app_new_update_is_available;
    }

    public String getApp_next(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_next;
        if(TextUtils.isEmpty(app_next))return defaultValue;
        return app_next;
    }

    public String getApp_no(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_no;
        if(TextUtils.isEmpty(app_no))return defaultValue;
        return app_no;
    }

    public String getApp_no_comments_added_yet(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_no_comments_added_yet;
        if(TextUtils.isEmpty(app_no_comments_added_yet))return defaultValue;
        return app_no_comments_added_yet;
    }

    public String getApp_no_data_available(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_no_data_available;
        if(TextUtils.isEmpty(app_no_data_available))return defaultValue;
        return app_no_data_available;
    }

    public String getApp_no_data_found(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_no_data_found;
        if(TextUtils.isEmpty(app_no_data_found))return defaultValue;
        return app_no_data_found;
    }

    public String getApp_no_drafts_saved_yet(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_no_drafts_saved_yet;
        if(TextUtils.isEmpty(app_no_drafts_saved_yet))return defaultValue;
        return app_no_drafts_saved_yet;
    }

    public String getApp_no_filters_applied(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_no_filters_applied;
        if(TextUtils.isEmpty(app_no_filters_applied))return defaultValue;
        return app_no_filters_applied;
    }

    public String getApp_no_internet_connection(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_no_internet_connection;
        if(TextUtils.isEmpty(app_no_internet_connection))return defaultValue;
        return app_no_internet_connection;
    }

    public String getApp_no_of_attempt(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_no_of_attempt;
        if(TextUtils.isEmpty(app_no_of_attempt))return defaultValue;
        return app_no_of_attempt;
    }

    public String getApp_no_reportees_found(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_no_reportees_found;
        if(TextUtils.isEmpty(app_no_reportees_found))return defaultValue;
        return app_no_reportees_found;
    }

    public String getApp_no_result_found(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_no_result_found;
        if(TextUtils.isEmpty(app_no_result_found))return defaultValue;
        return app_no_result_found;
    }

    public String getApp_no_seats_available(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_no_seats_available;
        if(TextUtils.isEmpty(app_no_seats_available))return defaultValue;
        return app_no_seats_available;
    }

    public String getApp_no_users_found(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_no_users_found;
        if(TextUtils.isEmpty(app_no_users_found))return defaultValue;
        return app_no_users_found;
    }

    public String getApp_notification_page_empty_msg(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_notification_page_empty_msg;
        if(TextUtils.isEmpty(app_notification_page_empty_msg))return defaultValue;
        return app_notification_page_empty_msg;
    }

    public String getApp_notifications(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_notifications;
        if(TextUtils.isEmpty(app_notifications))return defaultValue;
        return app_notifications;
    }

    public String getApp_november(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_november;
        if(TextUtils.isEmpty(app_november))return defaultValue;
        return app_november;
    }

    public String getApp_octomber(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_octomber;
        if(TextUtils.isEmpty(app_octomber))return defaultValue;
        return app_octomber;
    }

    public String getApp_ok(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_ok;
        if(TextUtils.isEmpty(app_ok))return defaultValue;
        return app_ok;
    }

    public String getApp_onboarding(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_onboarding;
        if(TextUtils.isEmpty(app_onboarding))return defaultValue;
        return app_onboarding;
    }

    public String getApp_open(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_open;
        if(TextUtils.isEmpty(app_open))return defaultValue;
        return app_open;
    }

    public String getApp_operation_timeout(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_operation_timeout;
        if(TextUtils.isEmpty(app_operation_timeout))return defaultValue;
        return app_operation_timeout;
    }

    public String getApp_pass(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_pass;
        if(TextUtils.isEmpty(app_pass))return defaultValue;
        return app_pass;
    }

    public String getApp_paused(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_paused;
        if(TextUtils.isEmpty(app_paused))return defaultValue;
        return app_paused;
    }

    public String getApp_pending(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_pending;
        if(TextUtils.isEmpty(app_pending))return defaultValue;
        return app_pending;
    }

    public String getApp_people_who_wished(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_people_who_wished;
        if(TextUtils.isEmpty(app_people_who_wished))return defaultValue;
        return app_people_who_wished;
    }

    public String getApp_performance_module(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_performance_module;
        if(TextUtils.isEmpty(app_performance_module))return defaultValue;
        return app_performance_module;
    }

    public String getApp_personal_info(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_personal_info;
        if(TextUtils.isEmpty(app_personal_info))return defaultValue;
        return app_personal_info;
    }

    public String getApp_photo_library(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_photo_library;
        if(TextUtils.isEmpty(app_photo_library))return defaultValue;
        return app_photo_library;
    }

    public String getApp_please_add_description(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_please_add_description;
        if(TextUtils.isEmpty(app_please_add_description))return defaultValue;
        return app_please_add_description;
    }

    public String getApp_please_add_subject(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_please_add_subject;
        if(TextUtils.isEmpty(app_please_add_subject))return defaultValue;
        return app_please_add_subject;
    }

    public String getApp_please_add_task_subject(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_please_add_task_subject;
        if(TextUtils.isEmpty(app_please_add_task_subject))return defaultValue;
        return app_please_add_task_subject;
    }

    public String getApp_please_download_again_by_clicking_download(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_please_download_again_by_clicking_download;
        if(TextUtils.isEmpty(app_please_download_again_by_clicking_download))return defaultValue;
        return app_please_download_again_by_clicking_download;
    }

    public String getApp_please_enter_developer_password_to_enable_it(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_please_enter_developer_password_to_enable_it;
        if(TextUtils.isEmpty(app_please_enter_developer_password_to_enable_it))return defaultValue;
        return app_please_enter_developer_password_to_enable_it;
    }

    public String getApp_please_fill_the_following_fields_to_Submit(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_please_fill_the_following_fields_to_Submit;
        if(TextUtils.isEmpty(app_please_fill_the_following_fields_to_Submit))return defaultValue;
        return app_please_fill_the_following_fields_to_Submit;
    }

    public String getApp_please_fill_the_following_fields_to_submit(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_please_fill_the_following_fields_to_submit;
        if(TextUtils.isEmpty(app_please_fill_the_following_fields_to_submit))return defaultValue;
        return app_please_fill_the_following_fields_to_submit;
    }

    public String getApp_please_make_sure_you_have_saved_or_submitted_the_report_before_exiting_or_the_data_will_be_lost(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_please_make_sure_you_have_saved_or_submitted_the_report_before_exiting_or_the_data_will_be_lost;
        if(TextUtils.isEmpty(app_please_make_sure_you_have_saved_or_submitted_the_report_before_exiting_or_the_data_will_be_lost))return defaultValue;
        return app_please_make_sure_you_have_saved_or_submitted_the_report_before_exiting_or_the_data_will_be_lost;
    }

    public String getApp_please_select_atleast_one_user(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_please_select_atleast_one_user;
        if(TextUtils.isEmpty(app_please_select_atleast_one_user))return defaultValue;
        return app_please_select_atleast_one_user;
    }

    public String getApp_please_select_message(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_please_select_message;
        if(TextUtils.isEmpty(app_please_select_message))return defaultValue;
        return app_please_select_message;
    }

    public String getApp_please_select_subject(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_please_select_subject;
        if(TextUtils.isEmpty(app_please_select_subject))return defaultValue;
        return app_please_select_subject;
    }

    public String getApp_please_try_again(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_please_try_again;
        if(TextUtils.isEmpty(app_please_try_again))return defaultValue;
        return app_please_try_again;
    }

    public String getApp_please_try_again_in_few_minutes(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_please_try_again_in_few_minutes;
        if(TextUtils.isEmpty(app_please_try_again_in_few_minutes))return defaultValue;
        return app_please_try_again_in_few_minutes;
    }

    public String getApp_please_update_the_application(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_please_update_the_application;
        if(TextUtils.isEmpty(app_please_update_the_application))return defaultValue;
        return app_please_update_the_application;
    }

    public String getApp_point_system_description(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_point_system_description;
        if(TextUtils.isEmpty(app_point_system_description))return defaultValue;
        return app_point_system_description;
    }

    public String getApp_point_system_label1(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_point_system_label1;
        if(TextUtils.isEmpty(app_point_system_label1))return defaultValue;
        return app_point_system_label1;
    }

    public String getApp_point_system_label10(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_point_system_label10;
        if(TextUtils.isEmpty(app_point_system_label10))return defaultValue;
        return app_point_system_label10;
    }

    public String getApp_point_system_label11(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_point_system_label11;
        if(TextUtils.isEmpty(app_point_system_label11))return defaultValue;
        return app_point_system_label11;
    }

    public String getApp_point_system_label12(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_point_system_label12;
        if(TextUtils.isEmpty(app_point_system_label12))return defaultValue;
        return app_point_system_label12;
    }

    public String getApp_point_system_label13(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_point_system_label13;
        if(TextUtils.isEmpty(app_point_system_label13))return defaultValue;
        return app_point_system_label13;
    }

    public String getApp_point_system_label14(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_point_system_label14;
        if(TextUtils.isEmpty(app_point_system_label14))return defaultValue;
        return app_point_system_label14;
    }

    public String getApp_point_system_label2(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_point_system_label2;
        if(TextUtils.isEmpty(app_point_system_label2))return defaultValue;
        return app_point_system_label2;
    }

    public String getApp_point_system_label3(String defaultValue){
        if(TextUtils.isEmpty(defaultValue))return app_point_system_label3;
        if(TextUtils.isEmpty(app_point_system_label3))return defaultValue;
        return app_point_system_label3;
    }

    /**
     * Every field starts as null, and nothing in this class assigns one, so until something else
     * fills a field its getter returns only the caller's default. With an empty default it returns
     * null.
     */
    private String app_point_system_label4;

    private String app_point_system_label5;

    private String app_point_system_label6;

    private String app_point_system_label7;

    private String app_point_system_label8;

    private String app_point_system_label9;

    private String app_point_system_points;

    private String app_point_system_title;

    private String app_previous;

    private String app_product_portfolio_company_name;

    private String app_product_portfolio_content_refreshed;

    private String app_product_portfolio_declaration_form;

    private String app_product_portfolio_email_address;

    private String app_product_portfolio_marketing_brochure;

    private String app_product_portfolio_name;

    private String app_product_portfolio_no_content_found;

    private String app_product_portfolio_phone;

    private String app_product_portfolio_please_enter_email_address;

    private String app_product_portfolio_please_enter_name;

    private String app_product_portfolio_please_enter_valid_email_address;

    private String app_product_portfolio_please_enter_valid_mobile_number;

    private String app_product_portfolio_please_select_atleast_one_file;

    private String app_product_portfolio_remarks;

    private String app_product_portfolio_send;

    private String app_product_portfolio_send_email;

    private String app_product_portfolio_you_can_add_multiple_emails_separated_by_comma;

    private String app_products_please_enter_all_required_fields;

    private String app_products_please_enter_valid_email_ids;

    private String app_products_please_select_atleast_one_file_to_email;

    private String app_profile;

    private String app_profile_get_the_rq_code_scanned_by_your_trainer;

    private String app_pull_to_refresh;

    private String app_qrcode;

    private String app_question;

    private String app_question_bank_answers_right;

    private String app_question_bank_attempt;

    private String app_question_bank_by;

    private String app_question_bank_done;

    private String app_question_bank_find_out_which_questions_you_answered_incorrect;

    private String app_question_bank_minutes;

    private String app_question_bank_next;

    private String app_question_bank_please_answer_all_questions_to_continue;

    private String app_question_bank_points;

    private String app_question_bank_previous;

    private String app_question_bank_retake_quiz;

    private String app_question_bank_seconds;

    private String app_question_bank_submit;

    private String app_question_bank_total_score;

    private String app_quick_links;

    private String app_quiz;

    private String app_quiz_activity_stats;

    private String app_quiz_attempt_limit_reached;

    private String app_re_attempt_course;

    private String app_read;

    private String app_read_more;

    private String app_recent;

    private String app_recent_buzz;

    private String app_recent_events;

    private String app_recent_honors;

    private String app_recent_search;

    private String app_recommended_courses;

    private String app_record;

    private String app_record_audio_max_1_in_recording;

    private String app_recording;

    private String app_recruitment_alert;

    private String app_recruitment_already_applied;

    private String app_recruitment_by;

    private String app_recruitment_cancel;

    private String app_recruitment_details;

    private String app_recruitment_dialog_selected_contact_message;

    /**
     * Resolves one key against a caller default. The class comment leaves out the empty-default
     * case. When default_string is null or "", the stored value comes back unchanged, even if it
     * is null or "". Examples: default "Label", field null gives "Label". Default "Label", field
     * "Punkte" gives "Punkte". Default "", field null gives null. Every other getter below follows
     * this same three-step order.
     */
    public String getApp_point_system_label4(String default_string) {
        // The default is tested before the field. An empty default therefore acts as "no
        // fallback", and the field is returned as is. Callers that pass "" or null must handle a
        // null result. Swapping this check with the next one would return "" or null in place of
        // an unset field, and no caller would see a difference for those two inputs. Callers that
        // rely on getting null would still need checking before such a change.
        if(TextUtils.isEmpty(default_string)) {
            return app_point_system_label4;
        }
        // This is reached only when default_string is non-empty. TextUtils.isEmpty treats null and
        // "" the same, so an unset field and a field holding "" both fall back to the default.
        if(TextUtils.isEmpty(app_point_system_label4)) {
            return default_string;
        }
        // A field that holds only whitespace, such as " ", is not empty to TextUtils.isEmpty. It
        // is returned in place of the default, so a blank-looking value still overrides the
        // fallback.
        return app_point_system_label4;
    }

    public String getApp_point_system_label5(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_point_system_label5;
        }
        if(TextUtils.isEmpty(app_point_system_label5)) {
            return default_string;
        }
        return app_point_system_label5;
    }

    public String getApp_point_system_label6(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_point_system_label6;
        }
        if(TextUtils.isEmpty(app_point_system_label6)) {
            return default_string;
        }
        return app_point_system_label6;
    }

    public String getApp_point_system_label7(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_point_system_label7;
        }
        if(TextUtils.isEmpty(app_point_system_label7)) {
            return default_string;
        }
        return app_point_system_label7;
    }

    public String getApp_point_system_label8(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_point_system_label8;
        }
        if(TextUtils.isEmpty(app_point_system_label8)) {
            return default_string;
        }
        return app_point_system_label8;
    }

    public String getApp_point_system_label9(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_point_system_label9;
        }
        if(TextUtils.isEmpty(app_point_system_label9)) {
            return default_string;
        }
        return app_point_system_label9;
    }

    /**
     * This is a separate field from app_question_bank_points. Setting one does not change what the
     * other getter returns, even where the text is meant to read the same.
     */
    public String getApp_point_system_points(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_point_system_points;
        }
        if(TextUtils.isEmpty(app_point_system_points)) {
            return default_string;
        }
        return app_point_system_points;
    }

    public String getApp_point_system_title(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_point_system_title;
        }
        if(TextUtils.isEmpty(app_point_system_title)) {
            return default_string;
        }
        return app_point_system_title;
    }

    /**
     * This key is separate from app_question_bank_previous. Each getter reads only its own field,
     * so a value present for one key does not fill in the other.
     */
    public String getApp_previous(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_previous;
        }
        if(TextUtils.isEmpty(app_previous)) {
            return default_string;
        }
        return app_previous;
    }

    public String getApp_product_portfolio_company_name(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_product_portfolio_company_name;
        }
        if(TextUtils.isEmpty(app_product_portfolio_company_name)) {
            return default_string;
        }
        return app_product_portfolio_company_name;
    }

    public String getApp_product_portfolio_content_refreshed(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_product_portfolio_content_refreshed;
        }
        if(TextUtils.isEmpty(app_product_portfolio_content_refreshed)) {
            return default_string;
        }
        return app_product_portfolio_content_refreshed;
    }

    public String getApp_product_portfolio_declaration_form(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_product_portfolio_declaration_form;
        }
        if(TextUtils.isEmpty(app_product_portfolio_declaration_form)) {
            return default_string;
        }
        return app_product_portfolio_declaration_form;
    }

    public String getApp_product_portfolio_email_address(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_product_portfolio_email_address;
        }
        if(TextUtils.isEmpty(app_product_portfolio_email_address)) {
            return default_string;
        }
        return app_product_portfolio_email_address;
    }

    public String getApp_product_portfolio_marketing_brochure(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_product_portfolio_marketing_brochure;
        }
        if(TextUtils.isEmpty(app_product_portfolio_marketing_brochure)) {
            return default_string;
        }
        return app_product_portfolio_marketing_brochure;
    }

    public String getApp_product_portfolio_name(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_product_portfolio_name;
        }
        if(TextUtils.isEmpty(app_product_portfolio_name)) {
            return default_string;
        }
        return app_product_portfolio_name;
    }

    public String getApp_product_portfolio_no_content_found(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_product_portfolio_no_content_found;
        }
        if(TextUtils.isEmpty(app_product_portfolio_no_content_found)) {
            return default_string;
        }
        return app_product_portfolio_no_content_found;
    }

    public String getApp_product_portfolio_phone(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_product_portfolio_phone;
        }
        if(TextUtils.isEmpty(app_product_portfolio_phone)) {
            return default_string;
        }
        return app_product_portfolio_phone;
    }

    /**
     * This key and the "valid" email key are separate fields with separate fallbacks. A caller
     * that shows one message cannot rely on the other being set.
     */
    public String getApp_product_portfolio_please_enter_email_address(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_product_portfolio_please_enter_email_address;
        }
        if(TextUtils.isEmpty(app_product_portfolio_please_enter_email_address)) {
            return default_string;
        }
        return app_product_portfolio_please_enter_email_address;
    }

    public String getApp_product_portfolio_please_enter_name(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_product_portfolio_please_enter_name;
        }
        if(TextUtils.isEmpty(app_product_portfolio_please_enter_name)) {
            return default_string;
        }
        return app_product_portfolio_please_enter_name;
    }

    public String getApp_product_portfolio_please_enter_valid_email_address(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_product_portfolio_please_enter_valid_email_address;
        }
        if(TextUtils.isEmpty(app_product_portfolio_please_enter_valid_email_address)) {
            return default_string;
        }
        return app_product_portfolio_please_enter_valid_email_address;
    }

    public String getApp_product_portfolio_please_enter_valid_mobile_number(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_product_portfolio_please_enter_valid_mobile_number;
        }
        if(TextUtils.isEmpty(app_product_portfolio_please_enter_valid_mobile_number)) {
            return default_string;
        }
        return app_product_portfolio_please_enter_valid_mobile_number;
    }

    public String getApp_product_portfolio_please_select_atleast_one_file(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_product_portfolio_please_select_atleast_one_file;
        }
        if(TextUtils.isEmpty(app_product_portfolio_please_select_atleast_one_file)) {
            return default_string;
        }
        return app_product_portfolio_please_select_atleast_one_file;
    }

    public String getApp_product_portfolio_remarks(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_product_portfolio_remarks;
        }
        if(TextUtils.isEmpty(app_product_portfolio_remarks)) {
            return default_string;
        }
        return app_product_portfolio_remarks;
    }

    public String getApp_product_portfolio_send(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_product_portfolio_send;
        }
        if(TextUtils.isEmpty(app_product_portfolio_send)) {
            return default_string;
        }
        return app_product_portfolio_send;
    }

    public String getApp_product_portfolio_send_email(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_product_portfolio_send_email;
        }
        if(TextUtils.isEmpty(app_product_portfolio_send_email)) {
            return default_string;
        }
        return app_product_portfolio_send_email;
    }

    /**
     * The text of this key says emails may be separated by commas. Nothing in this class splits or
     * checks email input. It only returns the stored string or the default.
     */
    public String getApp_product_portfolio_you_can_add_multiple_emails_separated_by_comma(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_product_portfolio_you_can_add_multiple_emails_separated_by_comma;
        }
        if(TextUtils.isEmpty(app_product_portfolio_you_can_add_multiple_emails_separated_by_comma)) {
            return default_string;
        }
        return app_product_portfolio_you_can_add_multiple_emails_separated_by_comma;
    }

    /**
     * The app_products_ keys are a separate group from the app_product_portfolio_ keys. A value
     * for a portfolio key does not stand in for the matching products key, and the products key
     * does not stand in for the portfolio one.
     */
    public String getApp_products_please_enter_all_required_fields(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_products_please_enter_all_required_fields;
        }
        if(TextUtils.isEmpty(app_products_please_enter_all_required_fields)) {
            return default_string;
        }
        return app_products_please_enter_all_required_fields;
    }

    public String getApp_products_please_enter_valid_email_ids(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_products_please_enter_valid_email_ids;
        }
        if(TextUtils.isEmpty(app_products_please_enter_valid_email_ids)) {
            return default_string;
        }
        return app_products_please_enter_valid_email_ids;
    }

    public String getApp_products_please_select_atleast_one_file_to_email(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_products_please_select_atleast_one_file_to_email;
        }
        if(TextUtils.isEmpty(app_products_please_select_atleast_one_file_to_email)) {
            return default_string;
        }
        return app_products_please_select_atleast_one_file_to_email;
    }

    public String getApp_profile(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_profile;
        }
        if(TextUtils.isEmpty(app_profile)) {
            return default_string;
        }
        return app_profile;
    }

    /**
     * The name is used as it stands. The getter must be called by this exact name, because no
     * alias key exists in this class.
     */
    public String getApp_profile_get_the_rq_code_scanned_by_your_trainer(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_profile_get_the_rq_code_scanned_by_your_trainer;
        }
        if(TextUtils.isEmpty(app_profile_get_the_rq_code_scanned_by_your_trainer)) {
            return default_string;
        }
        return app_profile_get_the_rq_code_scanned_by_your_trainer;
    }

    public String getApp_pull_to_refresh(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_pull_to_refresh;
        }
        if(TextUtils.isEmpty(app_pull_to_refresh)) {
            return default_string;
        }
        return app_pull_to_refresh;
    }

    public String getApp_qrcode(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_qrcode;
        }
        if(TextUtils.isEmpty(app_qrcode)) {
            return default_string;
        }
        return app_qrcode;
    }

    public String getApp_question(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_question;
        }
        if(TextUtils.isEmpty(app_question)) {
            return default_string;
        }
        return app_question;
    }

    public String getApp_question_bank_answers_right(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_question_bank_answers_right;
        }
        if(TextUtils.isEmpty(app_question_bank_answers_right)) {
            return default_string;
        }
        return app_question_bank_answers_right;
    }

    public String getApp_question_bank_attempt(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_question_bank_attempt;
        }
        if(TextUtils.isEmpty(app_question_bank_attempt)) {
            return default_string;
        }
        return app_question_bank_attempt;
    }

    /**
     * Separate from app_recruitment_by. Each of the two "by" getters falls back only to its own
     * caller's default.
     */
    public String getApp_question_bank_by(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_question_bank_by;
        }
        if(TextUtils.isEmpty(app_question_bank_by)) {
            return default_string;
        }
        return app_question_bank_by;
    }

    public String getApp_question_bank_done(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_question_bank_done;
        }
        if(TextUtils.isEmpty(app_question_bank_done)) {
            return default_string;
        }
        return app_question_bank_done;
    }

    public String getApp_question_bank_find_out_which_questions_you_answered_incorrect(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_question_bank_find_out_which_questions_you_answered_incorrect;
        }
        if(TextUtils.isEmpty(app_question_bank_find_out_which_questions_you_answered_incorrect)) {
            return default_string;
        }
        return app_question_bank_find_out_which_questions_you_answered_incorrect;
    }

    public String getApp_question_bank_minutes(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_question_bank_minutes;
        }
        if(TextUtils.isEmpty(app_question_bank_minutes)) {
            return default_string;
        }
        return app_question_bank_minutes;
    }

    public String getApp_question_bank_next(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_question_bank_next;
        }
        if(TextUtils.isEmpty(app_question_bank_next)) {
            return default_string;
        }
        return app_question_bank_next;
    }

    public String getApp_question_bank_please_answer_all_questions_to_continue(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_question_bank_please_answer_all_questions_to_continue;
        }
        if(TextUtils.isEmpty(app_question_bank_please_answer_all_questions_to_continue)) {
            return default_string;
        }
        return app_question_bank_please_answer_all_questions_to_continue;
    }

    public String getApp_question_bank_points(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_question_bank_points;
        }
        if(TextUtils.isEmpty(app_question_bank_points)) {
            return default_string;
        }
        return app_question_bank_points;
    }

    public String getApp_question_bank_previous(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_question_bank_previous;
        }
        if(TextUtils.isEmpty(app_question_bank_previous)) {
            return default_string;
        }
        return app_question_bank_previous;
    }

    public String getApp_question_bank_retake_quiz(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_question_bank_retake_quiz;
        }
        if(TextUtils.isEmpty(app_question_bank_retake_quiz)) {
            return default_string;
        }
        return app_question_bank_retake_quiz;
    }

    public String getApp_question_bank_seconds(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_question_bank_seconds;
        }
        if(TextUtils.isEmpty(app_question_bank_seconds)) {
            return default_string;
        }
        return app_question_bank_seconds;
    }

    public String getApp_question_bank_submit(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_question_bank_submit;
        }
        if(TextUtils.isEmpty(app_question_bank_submit)) {
            return default_string;
        }
        return app_question_bank_submit;
    }

    public String getApp_question_bank_total_score(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_question_bank_total_score;
        }
        if(TextUtils.isEmpty(app_question_bank_total_score)) {
            return default_string;
        }
        return app_question_bank_total_score;
    }

    public String getApp_quick_links(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_quick_links;
        }
        if(TextUtils.isEmpty(app_quick_links)) {
            return default_string;
        }
        return app_quick_links;
    }

    public String getApp_quiz(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_quiz;
        }
        if(TextUtils.isEmpty(app_quiz)) {
            return default_string;
        }
        return app_quiz;
    }

    public String getApp_quiz_activity_stats(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_quiz_activity_stats;
        }
        if(TextUtils.isEmpty(app_quiz_activity_stats)) {
            return default_string;
        }
        return app_quiz_activity_stats;
    }

    /**
     * Like every getter here, this takes no input besides the default. Any attempt count or limit
     * has to be added by the caller to the returned text.
     */
    public String getApp_quiz_attempt_limit_reached(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_quiz_attempt_limit_reached;
        }
        if(TextUtils.isEmpty(app_quiz_attempt_limit_reached)) {
            return default_string;
        }
        return app_quiz_attempt_limit_reached;
    }

    public String getApp_re_attempt_course(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_re_attempt_course;
        }
        if(TextUtils.isEmpty(app_re_attempt_course)) {
            return default_string;
        }
        return app_re_attempt_course;
    }

    public String getApp_read(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_read;
        }
        if(TextUtils.isEmpty(app_read)) {
            return default_string;
        }
        return app_read;
    }

    public String getApp_read_more(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_read_more;
        }
        if(TextUtils.isEmpty(app_read_more)) {
            return default_string;
        }
        return app_read_more;
    }

    public String getApp_recent(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_recent;
        }
        if(TextUtils.isEmpty(app_recent)) {
            return default_string;
        }
        return app_recent;
    }

    public String getApp_recent_buzz(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_recent_buzz;
        }
        if(TextUtils.isEmpty(app_recent_buzz)) {
            return default_string;
        }
        return app_recent_buzz;
    }

    public String getApp_recent_events(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_recent_events;
        }
        if(TextUtils.isEmpty(app_recent_events)) {
            return default_string;
        }
        return app_recent_events;
    }

    public String getApp_recent_honors(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_recent_honors;
        }
        if(TextUtils.isEmpty(app_recent_honors)) {
            return default_string;
        }
        return app_recent_honors;
    }

    public String getApp_recent_search(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_recent_search;
        }
        if(TextUtils.isEmpty(app_recent_search)) {
            return default_string;
        }
        return app_recent_search;
    }

    public String getApp_recommended_courses(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_recommended_courses;
        }
        if(TextUtils.isEmpty(app_recommended_courses)) {
            return default_string;
        }
        return app_recommended_courses;
    }

    public String getApp_record(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_record;
        }
        if(TextUtils.isEmpty(app_record)) {
            return default_string;
        }
        return app_record;
    }

    /**
     * The "max_1" in the key name is part of the name only. Nothing in this class enforces a
     * limit. It returns the stored text or the default, just as the other getters do.
     */
    public String getApp_record_audio_max_1_in_recording(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_record_audio_max_1_in_recording;
        }
        if(TextUtils.isEmpty(app_record_audio_max_1_in_recording)) {
            return default_string;
        }
        return app_record_audio_max_1_in_recording;
    }

    public String getApp_recording(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_recording;
        }
        if(TextUtils.isEmpty(app_recording)) {
            return default_string;
        }
        return app_recording;
    }

    public String getApp_recruitment_alert(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_recruitment_alert;
        }
        if(TextUtils.isEmpty(app_recruitment_alert)) {
            return default_string;
        }
        return app_recruitment_alert;
    }

    public String getApp_recruitment_already_applied(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_recruitment_already_applied;
        }
        if(TextUtils.isEmpty(app_recruitment_already_applied)) {
            return default_string;
        }
        return app_recruitment_already_applied;
    }

    public String getApp_recruitment_by(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_recruitment_by;
        }
        if(TextUtils.isEmpty(app_recruitment_by)) {
            return default_string;
        }
        return app_recruitment_by;
    }

    public String getApp_recruitment_cancel(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_recruitment_cancel;
        }
        if(TextUtils.isEmpty(app_recruitment_cancel)) {
            return default_string;
        }
        return app_recruitment_cancel;
    }

    public String getApp_recruitment_details(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_recruitment_details;
        }
        if(TextUtils.isEmpty(app_recruitment_details)) {
            return default_string;
        }
        return app_recruitment_details;
    }

    /**
     * This is the last getter. Every getter above returns the field whenever the default is empty,
     * whatever the field holds. So a new key added to this class should keep the same check order,
     * or callers passing an empty default will see different results for that key than for the
     * rest.
     */
    public String getApp_recruitment_dialog_selected_contact_message(String default_string) {
        if(TextUtils.isEmpty(default_string)) {
            return app_recruitment_dialog_selected_contact_message;
        }
        if(TextUtils.isEmpty(app_recruitment_dialog_selected_contact_message)) {
            return default_string;
        }
        return app_recruitment_dialog_selected_contact_message;
    }

    /**
     * Each field is private and is read only by its matching getter. That getter treats null and
     * an empty string alike as absent.
     */
    private String app_tap_to_start_and_pause_recording;

    private String app_register_your_interest;

    private String app_select_source;

    private String app_success;

    private String app_recruitment_ok;

    private String app_recruitment_view_source;

    private String app_recruitment_self_apply;

    private String app_recruitment_refer_from_contacts;

    private String app_recruitment_not_available;

    private String app_september;

    private String app_sunday;

    private String app_thursday;

    private String app_saturday;

    private String app_scan_this_qr_code_to_share_your_contact_details;

    private String app_remove_all;

    private String app_remind_all;

    private String app_remind_alert_title;

    private String app_remind_alert_text_all;

    private String app_remind_alert_text_individual;

    private String app_report_abuse;

    private String app_score_out_of;

    private String app_scored;

    private String app_sorry;

    private String app_sorry_No_detail_Found;

    private String app_this_section_is_empty;

    private String app_result;

    private String app_ticket;

    private String app_start_assessment;

    private String app_start_course;

    private String app_resume_assessment;

    private String app_resume_course;

    private String app_this_content_is_locked;

    private String app_see_all;

    private String app_seats_available;

    private String app_select_date;

    private String app_select_all;

    private String app_refresh_button;

    private String app_registered;

    private String app_rejected;

    private String app_the_cancellation_policy_may_apply_do_you_still_wish_to_proceed;

    private String app_saved_successfully;

    private String app_report_generation;

    private String app_select_preferred_Language;

    private String app_this_will_help_you_find_the_information_or_resources_you_need;

    private String app_submitted;

    private String app_submitted_successfully;

    private String app_save_as_draft;

    private String app_save_submit_Warning;

    private String app_submit;

    private String app_sent_on;

    /**
     * The survey labels follow the same rule as every other field: a null or empty value here lets
     * the caller's fallback through.
     */
    private String app_survey_by;

    private String app_survey_feedback_submitted_successfully;

    private String app_survey_next;

    private String app_survey_please_answer_all_questions_to_continue;

    private String app_survey_previous;

    private String app_survey_submit;

    private String app_survey_thanks_for_feedback;

    private String app_survey_you_already_attempted;

    private String app_this_section_is_currently_empty_please_check_back_soon;

    private String app_select_subject;

    private String app_select_time;

    private String app_select_date_time;

    private String app_task_approval_desc;

    /**
     * None of these task manager labels is read anywhere except its own getter below.
     */
    private String app_task_manager_description_label;

    private String app_task_manager_description_placeholder;

    private String app_task_manager_category_label;

    private String app_task_manager_category_dropdown_placeholder;

    private String app_task_manager_deadline;

    private String app_task_manager_select_date_time;

    private String app_task_manager_select_user;

    private String app_task_manager_employees_selected;

    private String app_search;

    private String app_search_here;

    private String app_resume;

    private String app_select_deadline_optional;

    /**
     * Precedence: a non-empty stored value always wins. The argument is returned only when the
     * stored value is null or empty and the argument is not. Stored "Not available" with "N/A"
     * gives "Not available"; stored null with "N/A" gives "N/A"; stored null with "" gives null.
     */
    public String getApp_recruitment_not_available(String app_recruitment_not_available) {
        if (TextUtils.isEmpty(app_recruitment_not_available)) {
            // An empty argument is never returned, so the stored value comes back unchecked and
            // may be null. Callers passing "" or null must handle a null result.
            return this.app_recruitment_not_available;
        } else if (TextUtils.isEmpty(this.app_recruitment_not_available)) {
            // Reached only when the argument is non-empty, so this branch never returns null.
            return app_recruitment_not_available;
        } else {
            // The argument is tested before the field, which settles the case where both are
            // empty: the field comes back, not the argument. Swapping the two checks would return
            // the argument there instead.
            return this.app_recruitment_not_available;
        }
    }

    /**
     * Same precedence as above: non-empty stored text first, else a non-empty argument, else the
     * stored value as is.
     */
    public String getApp_recruitment_ok(String app_recruitment_ok) {
        if (TextUtils.isEmpty(app_recruitment_ok)) {
            // May return null when both values are empty, as in every getter of this class.
            return this.app_recruitment_ok;
        } else if (TextUtils.isEmpty(this.app_recruitment_ok)) {
            return app_recruitment_ok;
        } else {
            return this.app_recruitment_ok;
        }
    }

    /**
     * Stored text wins; the argument is used only when the field is null or "".
     */
    public String getApp_recruitment_refer_from_contacts(String app_recruitment_refer_from_contacts) {
        if (TextUtils.isEmpty(app_recruitment_refer_from_contacts)) {
            return this.app_recruitment_refer_from_contacts;
        } else if (TextUtils.isEmpty(this.app_recruitment_refer_from_contacts)) {
            return app_recruitment_refer_from_contacts;
        } else {
            return this.app_recruitment_refer_from_contacts;
        }
    }

    /**
     * Stored "Apply" with argument "Self apply" gives "Apply"; stored "" with the same argument
     * gives "Self apply".
     */
    public String getApp_recruitment_self_apply(String app_recruitment_self_apply) {
        if (TextUtils.isEmpty(app_recruitment_self_apply)) {
            return this.app_recruitment_self_apply;
        } else if (TextUtils.isEmpty(this.app_recruitment_self_apply)) {
            return app_recruitment_self_apply;
        } else {
            return this.app_recruitment_self_apply;
        }
    }

    /**
     * Returns the argument only when the field is empty and the argument is not.
     */
    public String getApp_recruitment_view_source(String app_recruitment_view_source) {
        if (TextUtils.isEmpty(app_recruitment_view_source)) {
            return this.app_recruitment_view_source;
        } else if (TextUtils.isEmpty(this.app_recruitment_view_source)) {
            return app_recruitment_view_source;
        } else {
            return this.app_recruitment_view_source;
        }
    }

    /**
     * A non-empty stored label always overrides the argument, so changing the argument has no
     * effect once the field is filled.
     */
    public String getApp_refresh_button(String app_refresh_button) {
        if (TextUtils.isEmpty(app_refresh_button)) {
            return this.app_refresh_button;
        } else if (TextUtils.isEmpty(this.app_refresh_button)) {
            return app_refresh_button;
        } else {
            return this.app_refresh_button;
        }
    }

    /**
     * Stored value first; the argument is used only when the field is null or "".
     */
    public String getApp_register_your_interest(String app_register_your_interest) {
        if (TextUtils.isEmpty(app_register_your_interest)) {
            return this.app_register_your_interest;
        } else if (TextUtils.isEmpty(this.app_register_your_interest)) {
            return app_register_your_interest;
        } else {
            return this.app_register_your_interest;
        }
    }

    /**
     * Stored null with argument null gives null.
     */
    public String getApp_registered(String app_registered) {
        if (TextUtils.isEmpty(app_registered)) {
            return this.app_registered;
        } else if (TextUtils.isEmpty(this.app_registered)) {
            return app_registered;
        } else {
            return this.app_registered;
        }
    }

    /**
     * The argument only fills an empty field; it never replaces a filled one.
     */
    public String getApp_rejected(String app_rejected) {
        if (TextUtils.isEmpty(app_rejected)) {
            return this.app_rejected;
        } else if (TextUtils.isEmpty(this.app_rejected)) {
            return app_rejected;
        } else {
            return this.app_rejected;
        }
    }

    /**
     * Stored text wins over the argument whenever it is non-empty.
     */
    public String getApp_remind_alert_text_all(String app_remind_alert_text_all) {
        if (TextUtils.isEmpty(app_remind_alert_text_all)) {
            return this.app_remind_alert_text_all;
        } else if (TextUtils.isEmpty(this.app_remind_alert_text_all)) {
            return app_remind_alert_text_all;
        } else {
            return this.app_remind_alert_text_all;
        }
    }

    /**
     * Falls back to the argument only when the field is null or "".
     */
    public String getApp_remind_alert_text_individual(String app_remind_alert_text_individual) {
        if (TextUtils.isEmpty(app_remind_alert_text_individual)) {
            return this.app_remind_alert_text_individual;
        } else if (TextUtils.isEmpty(this.app_remind_alert_text_individual)) {
            return app_remind_alert_text_individual;
        } else {
            return this.app_remind_alert_text_individual;
        }
    }

    /**
     * Both-empty input returns the field, which can be null rather than "".
     */
    public String getApp_remind_alert_title(String app_remind_alert_title) {
        if (TextUtils.isEmpty(app_remind_alert_title)) {
            return this.app_remind_alert_title;
        } else if (TextUtils.isEmpty(this.app_remind_alert_title)) {
            return app_remind_alert_title;
        } else {
            return this.app_remind_alert_title;
        }
    }

    /**
     * Non-empty stored value first, then a non-empty argument, else the raw field.
     */
    public String getApp_remind_all(String app_remind_all) {
        if (TextUtils.isEmpty(app_remind_all)) {
            return this.app_remind_all;
        } else if (TextUtils.isEmpty(this.app_remind_all)) {
            return app_remind_all;
        } else {
            return this.app_remind_all;
        }
    }

    /**
     * The argument is used only when the field is empty.
     */
    public String getApp_remove_all(String app_remove_all) {
        if (TextUtils.isEmpty(app_remove_all)) {
            return this.app_remove_all;
        } else if (TextUtils.isEmpty(this.app_remove_all)) {
            return app_remove_all;
        } else {
            return this.app_remove_all;
        }
    }

    /**
     * Stored text takes priority; the argument is used only when the stored text is null or "".
     */
    public String getApp_report_abuse(String app_report_abuse) {
        if (TextUtils.isEmpty(app_report_abuse)) {
            return this.app_report_abuse;
        } else if (TextUtils.isEmpty(this.app_report_abuse)) {
            return app_report_abuse;
        } else {
            return this.app_report_abuse;
        }
    }

    /**
     * Returns the field whenever the argument is empty, whatever the field holds.
     */
    public String getApp_report_generation(String app_report_generation) {
        if (TextUtils.isEmpty(app_report_generation)) {
            return this.app_report_generation;
        } else if (TextUtils.isEmpty(this.app_report_generation)) {
            return app_report_generation;
        } else {
            return this.app_report_generation;
        }
    }

    /**
     * Stored "Result" with argument "Score" gives "Result"; stored null with "Score" gives
     * "Score".
     */
    public String getApp_result(String app_result) {
        if (TextUtils.isEmpty(app_result)) {
            return this.app_result;
        } else if (TextUtils.isEmpty(this.app_result)) {
            return app_result;
        } else {
            return this.app_result;
        }
    }

    /**
     * The argument only stands in for an empty field.
     */
    public String getApp_resume(String app_resume) {
        if (TextUtils.isEmpty(app_resume)) {
            return this.app_resume;
        } else if (TextUtils.isEmpty(this.app_resume)) {
            return app_resume;
        } else {
            return this.app_resume;
        }
    }

    /**
     * Same three-way precedence: stored, then argument, then stored as is.
     */
    public String getApp_resume_assessment(String app_resume_assessment) {
        if (TextUtils.isEmpty(app_resume_assessment)) {
            return this.app_resume_assessment;
        } else if (TextUtils.isEmpty(this.app_resume_assessment)) {
            return app_resume_assessment;
        } else {
            return this.app_resume_assessment;
        }
    }

    /**
     * A null result is possible when both the field and the argument are empty.
     */
    public String getApp_resume_course(String app_resume_course) {
        if (TextUtils.isEmpty(app_resume_course)) {
            return this.app_resume_course;
        } else if (TextUtils.isEmpty(this.app_resume_course)) {
            return app_resume_course;
        } else {
            return this.app_resume_course;
        }
    }

    /**
     * The field wins when non-empty; the argument is used only when the field is null or "".
     */
    public String getApp_saturday(String app_saturday) {
        if (TextUtils.isEmpty(app_saturday)) {
            return this.app_saturday;
        } else if (TextUtils.isEmpty(this.app_saturday)) {
            return app_saturday;
        } else {
            return this.app_saturday;
        }
    }

    /**
     * The argument is returned only when it is non-empty and the field is empty.
     */
    public String getApp_save_as_draft(String app_save_as_draft) {
        if (TextUtils.isEmpty(app_save_as_draft)) {
            return this.app_save_as_draft;
        } else if (TextUtils.isEmpty(this.app_save_as_draft)) {
            return app_save_as_draft;
        } else {
            return this.app_save_as_draft;
        }
    }

    /**
     * Non-empty stored text overrides any argument.
     */
    public String getApp_save_submit_Warning(String app_save_submit_Warning) {
        if (TextUtils.isEmpty(app_save_submit_Warning)) {
            return this.app_save_submit_Warning;
        } else if (TextUtils.isEmpty(this.app_save_submit_Warning)) {
            return app_save_submit_Warning;
        } else {
            return this.app_save_submit_Warning;
        }
    }

    /**
     * Both empty yields the stored value, possibly null.
     */
    public String getApp_saved_successfully(String app_saved_successfully) {
        if (TextUtils.isEmpty(app_saved_successfully)) {
            return this.app_saved_successfully;
        } else if (TextUtils.isEmpty(this.app_saved_successfully)) {
            return app_saved_successfully;
        } else {
            return this.app_saved_successfully;
        }
    }

    /**
     * The argument is used only while the field is null or "".
     */
    public String getApp_scan_this_qr_code_to_share_your_contact_details(String app_scan_this_qr_code_to_share_your_contact_details) {
        if (TextUtils.isEmpty(app_scan_this_qr_code_to_share_your_contact_details)) {
            return this.app_scan_this_qr_code_to_share_your_contact_details;
        } else if (TextUtils.isEmpty(this.app_scan_this_qr_code_to_share_your_contact_details)) {
            return app_scan_this_qr_code_to_share_your_contact_details;
        } else {
            return this.app_scan_this_qr_code_to_share_your_contact_details;
        }
    }

    /**
     * Returns the stored text unchanged. No substitution or formatting happens here.
     */
    public String getApp_score_out_of(String app_score_out_of) {
        if (TextUtils.isEmpty(app_score_out_of)) {
            return this.app_score_out_of;
        } else if (TextUtils.isEmpty(this.app_score_out_of)) {
            return app_score_out_of;
        } else {
            return this.app_score_out_of;
        }
    }

    /**
     * The stored value takes precedence over the argument.
     */
    public String getApp_scored(String app_scored) {
        if (TextUtils.isEmpty(app_scored)) {
            return this.app_scored;
        } else if (TextUtils.isEmpty(this.app_scored)) {
            return app_scored;
        } else {
            return this.app_scored;
        }
    }

    /**
     * An empty argument returns the field even if that field is null.
     */
    public String getApp_search(String app_search) {
        if (TextUtils.isEmpty(app_search)) {
            return this.app_search;
        } else if (TextUtils.isEmpty(this.app_search)) {
            return app_search;
        } else {
            return this.app_search;
        }
    }

    /**
     * The argument is used only when the field is empty.
     */
    public String getApp_search_here(String app_search_here) {
        if (TextUtils.isEmpty(app_search_here)) {
            return this.app_search_here;
        } else if (TextUtils.isEmpty(this.app_search_here)) {
            return app_search_here;
        } else {
            return this.app_search_here;
        }
    }

    /**
     * Returns the text as stored, with no substitution. The argument only covers an empty field.
     */
    public String getApp_seats_available(String app_seats_available) {
        if (TextUtils.isEmpty(app_seats_available)) {
            return this.app_seats_available;
        } else if (TextUtils.isEmpty(this.app_seats_available)) {
            return app_seats_available;
        } else {
            return this.app_seats_available;
        }
    }

    /**
     * Stored text first; the argument is used only when the field is null or "".
     */
    public String getApp_see_all(String app_see_all) {
        if (TextUtils.isEmpty(app_see_all)) {
            return this.app_see_all;
        } else if (TextUtils.isEmpty(this.app_see_all)) {
            return app_see_all;
        } else {
            return this.app_see_all;
        }
    }

    /**
     * Both empty returns the field, which may be null.
     */
    public String getApp_select_all(String app_select_all) {
        if (TextUtils.isEmpty(app_select_all)) {
            return this.app_select_all;
        } else if (TextUtils.isEmpty(this.app_select_all)) {
            return app_select_all;
        } else {
            return this.app_select_all;
        }
    }

    /**
     * A non-empty field always wins over the argument.
     */
    public String getApp_select_date(String app_select_date) {
        if (TextUtils.isEmpty(app_select_date)) {
            return this.app_select_date;
        } else if (TextUtils.isEmpty(this.app_select_date)) {
            return app_select_date;
        } else {
            return this.app_select_date;
        }
    }

    /**
     * The argument is used only when the field is null or "".
     */
    public String getApp_select_date_time(String app_select_date_time) {
        if (TextUtils.isEmpty(app_select_date_time)) {
            return this.app_select_date_time;
        } else if (TextUtils.isEmpty(this.app_select_date_time)) {
            return app_select_date_time;
        } else {
            return this.app_select_date_time;
        }
    }

    /**
     * Stored text takes priority; a null result is possible if both are empty.
     */
    public String getApp_select_deadline_optional(String app_select_deadline_optional) {
        if (TextUtils.isEmpty(app_select_deadline_optional)) {
            return this.app_select_deadline_optional;
        } else if (TextUtils.isEmpty(this.app_select_deadline_optional)) {
            return app_select_deadline_optional;
        } else {
            return this.app_select_deadline_optional;
        }
    }

    /**
     * The argument is returned only when the field is empty and the argument is non-empty.
     */
    public String getApp_select_preferred_Language(String app_select_preferred_Language) {
        if (TextUtils.isEmpty(app_select_preferred_Language)) {
            return this.app_select_preferred_Language;
        } else if (TextUtils.isEmpty(this.app_select_preferred_Language)) {
            return app_select_preferred_Language;
        } else {
            return this.app_select_preferred_Language;
        }
    }

    /**
     * The field wins whenever it is non-empty.
     */
    public String getApp_select_source(String app_select_source) {
        if (TextUtils.isEmpty(app_select_source)) {
            return this.app_select_source;
        } else if (TextUtils.isEmpty(this.app_select_source)) {
            return app_select_source;
        } else {
            return this.app_select_source;
        }
    }

    /**
     * An empty argument leaves the field as the answer, even if it is null.
     */
    public String getApp_select_subject(String app_select_subject) {
        if (TextUtils.isEmpty(app_select_subject)) {
            return this.app_select_subject;
        } else if (TextUtils.isEmpty(this.app_select_subject)) {
            return app_select_subject;
        } else {
            return this.app_select_subject;
        }
    }

    /**
     * The argument is used only when the field is null or "".
     */
    public String getApp_select_time(String app_select_time) {
        if (TextUtils.isEmpty(app_select_time)) {
            return this.app_select_time;
        } else if (TextUtils.isEmpty(this.app_select_time)) {
            return app_select_time;
        } else {
            return this.app_select_time;
        }
    }

    /**
     * Returns the stored text as is; any date joining is left to the caller.
     */
    public String getApp_sent_on(String app_sent_on) {
        if (TextUtils.isEmpty(app_sent_on)) {
            return this.app_sent_on;
        } else if (TextUtils.isEmpty(this.app_sent_on)) {
            return app_sent_on;
        } else {
            return this.app_sent_on;
        }
    }

    /**
     * A non-empty field overrides the argument.
     */
    public String getApp_september(String app_september) {
        if (TextUtils.isEmpty(app_september)) {
            return this.app_september;
        } else if (TextUtils.isEmpty(this.app_september)) {
            return app_september;
        } else {
            return this.app_september;
        }
    }

    /**
     * The argument is used only when the field is empty.
     */
    public String getApp_sorry(String app_sorry) {
        if (TextUtils.isEmpty(app_sorry)) {
            return this.app_sorry;
        } else if (TextUtils.isEmpty(this.app_sorry)) {
            return app_sorry;
        } else {
            return this.app_sorry;
        }
    }

    /**
     * Both empty returns the field, possibly null.
     */
    public String getApp_sorry_No_detail_Found(String app_sorry_No_detail_Found) {
        if (TextUtils.isEmpty(app_sorry_No_detail_Found)) {
            return this.app_sorry_No_detail_Found;
        } else if (TextUtils.isEmpty(this.app_sorry_No_detail_Found)) {
            return app_sorry_No_detail_Found;
        } else {
            return this.app_sorry_No_detail_Found;
        }
    }

    /**
     * Stored text first; the argument is used only when the field is null or "".
     */
    public String getApp_start_assessment(String app_start_assessment) {
        if (TextUtils.isEmpty(app_start_assessment)) {
            return this.app_start_assessment;
        } else if (TextUtils.isEmpty(this.app_start_assessment)) {
            return app_start_assessment;
        } else {
            return this.app_start_assessment;
        }
    }

    /**
     * A non-empty field always wins.
     */
    public String getApp_start_course(String app_start_course) {
        if (TextUtils.isEmpty(app_start_course)) {
            return this.app_start_course;
        } else if (TextUtils.isEmpty(this.app_start_course)) {
            return app_start_course;
        } else {
            return this.app_start_course;
        }
    }

    /**
     * The argument only fills an empty field.
     */
    public String getApp_submit(String app_submit) {
        if (TextUtils.isEmpty(app_submit)) {
            return this.app_submit;
        } else if (TextUtils.isEmpty(this.app_submit)) {
            return app_submit;
        } else {
            return this.app_submit;
        }
    }

    /**
     * An empty argument returns the field unchanged.
     */
    public String getApp_submitted(String app_submitted) {
        if (TextUtils.isEmpty(app_submitted)) {
            return this.app_submitted;
        } else if (TextUtils.isEmpty(this.app_submitted)) {
            return app_submitted;
        } else {
            return this.app_submitted;
        }
    }

    /**
     * Stored value first, then a non-empty argument.
     */
    public String getApp_submitted_successfully(String app_submitted_successfully) {
        if (TextUtils.isEmpty(app_submitted_successfully)) {
            return this.app_submitted_successfully;
        } else if (TextUtils.isEmpty(this.app_submitted_successfully)) {
            return app_submitted_successfully;
        } else {
            return this.app_submitted_successfully;
        }
    }

    /**
     * May return null when both values are empty.
     */
    public String getApp_success(String app_success) {
        if (TextUtils.isEmpty(app_success)) {
            return this.app_success;
        } else if (TextUtils.isEmpty(this.app_success)) {
            return app_success;
        } else {
            return this.app_success;
        }
    }

    /**
     * A non-empty field overrides the argument.
     */
    public String getApp_sunday(String app_sunday) {
        if (TextUtils.isEmpty(app_sunday)) {
            return this.app_sunday;
        } else if (TextUtils.isEmpty(this.app_sunday)) {
            return app_sunday;
        } else {
            return this.app_sunday;
        }
    }

    /**
     * The argument is used only when the field is null or "".
     */
    public String getApp_survey_by(String app_survey_by) {
        if (TextUtils.isEmpty(app_survey_by)) {
            return this.app_survey_by;
        } else if (TextUtils.isEmpty(this.app_survey_by)) {
            return app_survey_by;
        } else {
            return this.app_survey_by;
        }
    }

    /**
     * Stored text wins; the argument stands in only for an empty field.
     */
    public String getApp_survey_feedback_submitted_successfully(String app_survey_feedback_submitted_successfully) {
        if (TextUtils.isEmpty(app_survey_feedback_submitted_successfully)) {
            return this.app_survey_feedback_submitted_successfully;
        } else if (TextUtils.isEmpty(this.app_survey_feedback_submitted_successfully)) {
            return app_survey_feedback_submitted_successfully;
        } else {
            return this.app_survey_feedback_submitted_successfully;
        }
    }

    /**
     * Both empty returns the field, possibly null.
     */
    public String getApp_survey_next(String app_survey_next) {
        if (TextUtils.isEmpty(app_survey_next)) {
            return this.app_survey_next;
        } else if (TextUtils.isEmpty(this.app_survey_next)) {
            return app_survey_next;
        } else {
            return this.app_survey_next;
        }
    }

    /**
     * A non-empty stored value always takes priority over the argument.
     */
    public String getApp_survey_please_answer_all_questions_to_continue(String app_survey_please_answer_all_questions_to_continue) {
        if (TextUtils.isEmpty(app_survey_please_answer_all_questions_to_continue)) {
            return this.app_survey_please_answer_all_questions_to_continue;
        } else if (TextUtils.isEmpty(this.app_survey_please_answer_all_questions_to_continue)) {
            return app_survey_please_answer_all_questions_to_continue;
        } else {
            return this.app_survey_please_answer_all_questions_to_continue;
        }
    }

    /**
     * The argument is used only when the field is empty.
     */
    public String getApp_survey_previous(String app_survey_previous) {
        if (TextUtils.isEmpty(app_survey_previous)) {
            return this.app_survey_previous;
        } else if (TextUtils.isEmpty(this.app_survey_previous)) {
            return app_survey_previous;
        } else {
            return this.app_survey_previous;
        }
    }

    /**
     * Stored text first; a null result is possible.
     */
    public String getApp_survey_submit(String app_survey_submit) {
        if (TextUtils.isEmpty(app_survey_submit)) {
            return this.app_survey_submit;
        } else if (TextUtils.isEmpty(this.app_survey_submit)) {
            return app_survey_submit;
        } else {
            return this.app_survey_submit;
        }
    }

    /**
     * The argument is returned only when the field is null or "".
     */
    public String getApp_survey_thanks_for_feedback(String app_survey_thanks_for_feedback) {
        if (TextUtils.isEmpty(app_survey_thanks_for_feedback)) {
            return this.app_survey_thanks_for_feedback;
        } else if (TextUtils.isEmpty(this.app_survey_thanks_for_feedback)) {
            return app_survey_thanks_for_feedback;
        } else {
            return this.app_survey_thanks_for_feedback;
        }
    }

    /**
     * A non-empty field wins over the argument.
     */
    public String getApp_survey_you_already_attempted(String app_survey_you_already_attempted) {
        if (TextUtils.isEmpty(app_survey_you_already_attempted)) {
            return this.app_survey_you_already_attempted;
        } else if (TextUtils.isEmpty(this.app_survey_you_already_attempted)) {
            return app_survey_you_already_attempted;
        } else {
            return this.app_survey_you_already_attempted;
        }
    }

    /**
     * An empty argument returns the field, which may be null.
     */
    public String getApp_tap_to_start_and_pause_recording(String app_tap_to_start_and_pause_recording) {
        if (TextUtils.isEmpty(app_tap_to_start_and_pause_recording)) {
            return this.app_tap_to_start_and_pause_recording;
        } else if (TextUtils.isEmpty(this.app_tap_to_start_and_pause_recording)) {
            return app_tap_to_start_and_pause_recording;
        } else {
            return this.app_tap_to_start_and_pause_recording;
        }
    }

    /**
     * The argument only stands in for an empty field.
     */
    public String getApp_task_approval_desc(String app_task_approval_desc) {
        if (TextUtils.isEmpty(app_task_approval_desc)) {
            return this.app_task_approval_desc;
        } else if (TextUtils.isEmpty(this.app_task_approval_desc)) {
            return app_task_approval_desc;
        } else {
            return this.app_task_approval_desc;
        }
    }

    /**
     * Stored text takes priority over the argument.
     */
    public String getApp_task_manager_category_dropdown_placeholder(String app_task_manager_category_dropdown_placeholder) {
        if (TextUtils.isEmpty(app_task_manager_category_dropdown_placeholder)) {
            return this.app_task_manager_category_dropdown_placeholder;
        } else if (TextUtils.isEmpty(this.app_task_manager_category_dropdown_placeholder)) {
            return app_task_manager_category_dropdown_placeholder;
        } else {
            return this.app_task_manager_category_dropdown_placeholder;
        }
    }

    /**
     * The argument is used only when the field is null or "".
     */
    public String getApp_task_manager_category_label(String app_task_manager_category_label) {
        if (TextUtils.isEmpty(app_task_manager_category_label)) {
            return this.app_task_manager_category_label;
        } else if (TextUtils.isEmpty(this.app_task_manager_category_label)) {
            return app_task_manager_category_label;
        } else {
            return this.app_task_manager_category_label;
        }
    }

    /**
     * Both empty returns the field unchanged.
     */
    public String getApp_task_manager_deadline(String app_task_manager_deadline) {
        if (TextUtils.isEmpty(app_task_manager_deadline)) {
            return this.app_task_manager_deadline;
        } else if (TextUtils.isEmpty(this.app_task_manager_deadline)) {
            return app_task_manager_deadline;
        } else {
            return this.app_task_manager_deadline;
        }
    }

    /**
     * A non-empty field wins.
     */
    public String getApp_task_manager_description_label(String app_task_manager_description_label) {
        if (TextUtils.isEmpty(app_task_manager_description_label)) {
            return this.app_task_manager_description_label;
        } else if (TextUtils.isEmpty(this.app_task_manager_description_label)) {
            return app_task_manager_description_label;
        } else {
            return this.app_task_manager_description_label;
        }
    }

    /**
     * The argument is used only when the field is empty.
     */
    public String getApp_task_manager_description_placeholder(String app_task_manager_description_placeholder) {
        if (TextUtils.isEmpty(app_task_manager_description_placeholder)) {
            return this.app_task_manager_description_placeholder;
        } else if (TextUtils.isEmpty(this.app_task_manager_description_placeholder)) {
            return app_task_manager_description_placeholder;
        } else {
            return this.app_task_manager_description_placeholder;
        }
    }

    /**
     * Returns the stored text as is; no count is inserted here.
     */
    public String getApp_task_manager_employees_selected(String app_task_manager_employees_selected) {
        if (TextUtils.isEmpty(app_task_manager_employees_selected)) {
            return this.app_task_manager_employees_selected;
        } else if (TextUtils.isEmpty(this.app_task_manager_employees_selected)) {
            return app_task_manager_employees_selected;
        } else {
            return this.app_task_manager_employees_selected;
        }
    }

    /**
     * Stored value first, then a non-empty argument.
     */
    public String getApp_task_manager_select_date_time(String app_task_manager_select_date_time) {
        if (TextUtils.isEmpty(app_task_manager_select_date_time)) {
            return this.app_task_manager_select_date_time;
        } else if (TextUtils.isEmpty(this.app_task_manager_select_date_time)) {
            return app_task_manager_select_date_time;
        } else {
            return this.app_task_manager_select_date_time;
        }
    }

    /**
     * May return null when both values are empty.
     */
    public String getApp_task_manager_select_user(String app_task_manager_select_user) {
        if (TextUtils.isEmpty(app_task_manager_select_user)) {
            return this.app_task_manager_select_user;
        } else if (TextUtils.isEmpty(this.app_task_manager_select_user)) {
            return app_task_manager_select_user;
        } else {
            return this.app_task_manager_select_user;
        }
    }

    /**
     * A non-empty field overrides the argument.
     */
    public String getApp_the_cancellation_policy_may_apply_do_you_still_wish_to_proceed(String app_the_cancellation_policy_may_apply_do_you_still_wish_to_proceed) {
        if (TextUtils.isEmpty(app_the_cancellation_policy_may_apply_do_you_still_wish_to_proceed)) {
            return this.app_the_cancellation_policy_may_apply_do_you_still_wish_to_proceed;
        } else if (TextUtils.isEmpty(this.app_the_cancellation_policy_may_apply_do_you_still_wish_to_proceed)) {
            return app_the_cancellation_policy_may_apply_do_you_still_wish_to_proceed;
        } else {
            return this.app_the_cancellation_policy_may_apply_do_you_still_wish_to_proceed;
        }
    }

    /**
     * The argument is used only when the field is null or "".
     */
    public String getApp_this_content_is_locked(String app_this_content_is_locked) {
        if (TextUtils.isEmpty(app_this_content_is_locked)) {
            return this.app_this_content_is_locked;
        } else if (TextUtils.isEmpty(this.app_this_content_is_locked)) {
            return app_this_content_is_locked;
        } else {
            return this.app_this_content_is_locked;
        }
    }

    /**
     * Stored text wins; the argument fills an empty field only.
     */
    public String getApp_this_section_is_currently_empty_please_check_back_soon(String app_this_section_is_currently_empty_please_check_back_soon) {
        if (TextUtils.isEmpty(app_this_section_is_currently_empty_please_check_back_soon)) {
            return this.app_this_section_is_currently_empty_please_check_back_soon;
        } else if (TextUtils.isEmpty(this.app_this_section_is_currently_empty_please_check_back_soon)) {
            return app_this_section_is_currently_empty_please_check_back_soon;
        } else {
            return this.app_this_section_is_currently_empty_please_check_back_soon;
        }
    }

    /**
     * Both empty returns the field, possibly null.
     */
    public String getApp_this_section_is_empty(String app_this_section_is_empty) {
        if (TextUtils.isEmpty(app_this_section_is_empty)) {
            return this.app_this_section_is_empty;
        } else if (TextUtils.isEmpty(this.app_this_section_is_empty)) {
            return app_this_section_is_empty;
        } else {
            return this.app_this_section_is_empty;
        }
    }

    /**
     * The argument is used only when the field is empty.
     */
    public String getApp_this_will_help_you_find_the_information_or_resources_you_need(String app_this_will_help_you_find_the_information_or_resources_you_need) {
        if (TextUtils.isEmpty(app_this_will_help_you_find_the_information_or_resources_you_need)) {
            return this.app_this_will_help_you_find_the_information_or_resources_you_need;
        } else if (TextUtils.isEmpty(this.app_this_will_help_you_find_the_information_or_resources_you_need)) {
            return app_this_will_help_you_find_the_information_or_resources_you_need;
        } else {
            return this.app_this_will_help_you_find_the_information_or_resources_you_need;
        }
    }

    /**
     * A non-empty field takes priority over the argument.
     */
    public String getApp_thursday(String app_thursday) {
        if (TextUtils.isEmpty(app_thursday)) {
            return this.app_thursday;
        } else if (TextUtils.isEmpty(this.app_thursday)) {
            return app_thursday;
        } else {
            return this.app_thursday;
        }
    }

    /**
     * Stored value first, then a non-empty argument, else the field as is.
     */
    public String getApp_ticket(String app_ticket) {
        if (TextUtils.isEmpty(app_ticket)) {
            return this.app_ticket;
        } else if (TextUtils.isEmpty(this.app_ticket)) {
            return app_ticket;
        } else {
            return this.app_ticket;
        }
    }

    private String app_to_gain_access_for_this_content_seek_the_dependent_content;

    private String app_to_gain_access_for_this_content_you_will_need_to_complete_the_content;

    private String app_to_reenable_please_go_to_settings_and_turn_on_location_service_for_this_app_retry_if_you_have_already_done_this;

    private String app_todo_approval_approve;

    private String app_todo_approval_enter_your_comments_here;

    private String app_todo_approval_kindly_provide_reason;

    private String app_todo_approval_reject;

    private String app_todo_approval_submitted_by;

    private String app_todo_approval_submitted_tasks;

    private String app_todo_approval_tasks;

    private String app_todo_approver_details;

    private String app_todo_are_you_sure_you_want_to_submit;

    private String app_todo_completed_tasks;

    private String app_todo_please_complete_all_task_before_submitting;

    private String app_todo_please_fill_approver_id;

    private String app_todo_topic_will_send_for_approval_to_mentioned_approver;

    private String app_todo_view_source;

    private String app_total_courses;

    private String app_total_topic;

    private String app_total_users;

    private String app_try_searching_for_topics_or_keywords;

    private String app_try_searching_to_get_started;

    private String app_tuesday;

    private String app_unable_to_post_comment;

    private String app_unread_button;

    private String app_update;

    private String app_upload_document_from_gallery;

    private String app_upload_image;

    private String app_upload_profile_photo;

    private String app_upload_video;

    private String app_upto_5_attachments;

    private String app_video;

    private String app_video_size_exceeds;

    private String app_view_all_button;

    private String app_view_attachment;

    private String app_view_correct_answer;

    private String app_view_course;

    private String app_view_details;

    private String app_view_wishes;

    private String app_view_wrong_question;

    /**
     * Declared after the alphabetical run, while its getter comes first. Field and method order
     * has no effect on lookup.
     */
    private String app_time;

    /**
     * Worked cases, with the field written as F. With F null, getApp_time("Time") gives "Time".
     * With F "Hora", getApp_time("Time") gives "Hora". With F null, getApp_time("") gives null.
     * With F "", getApp_time(null) gives "". A caller that passes an empty fallback must therefore
     * handle null.
     */
    public String getApp_time(String defValue) {
        // The fallback is tested before the field. With an empty fallback there is nothing better
        // to offer, so the field goes back as is, even when it too is empty. TextUtils.isEmpty
        // counts only null and zero length as empty, so a field holding " " still wins over any
        // fallback.
        return TextUtils.isEmpty(defValue) ? app_time : TextUtils.isEmpty(app_time) ? defValue : app_time;
    }

    /**
     * Two near-identical keys sit here: this one and the "complete the content" key below. Each
     * getter reads only its own field, so calling the wrong one shows the other text with no
     * error.
     */
    public String getApp_to_gain_access_for_this_content_seek_the_dependent_content(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_to_gain_access_for_this_content_seek_the_dependent_content :
                TextUtils.isEmpty(app_to_gain_access_for_this_content_seek_the_dependent_content) ? defValue : app_to_gain_access_for_this_content_seek_the_dependent_content;
    }

    public String getApp_to_gain_access_for_this_content_you_will_need_to_complete_the_content(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_to_gain_access_for_this_content_you_will_need_to_complete_the_content :
                TextUtils.isEmpty(app_to_gain_access_for_this_content_you_will_need_to_complete_the_content) ? defValue : app_to_gain_access_for_this_content_you_will_need_to_complete_the_content;
    }

    /**
     * Same fallback rule as every getter here. The long key maps to one field, and nothing in the
     * class checks or alters its content.
     */
    public String getApp_to_reenable_please_go_to_settings_and_turn_on_location_service_for_this_app_retry_if_you_have_already_done_this(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_to_reenable_please_go_to_settings_and_turn_on_location_service_for_this_app_retry_if_you_have_already_done_this :
                TextUtils.isEmpty(app_to_reenable_please_go_to_settings_and_turn_on_location_service_for_this_app_retry_if_you_have_already_done_this) ? defValue : app_to_reenable_please_go_to_settings_and_turn_on_location_service_for_this_app_retry_if_you_have_already_done_this;
    }

    /**
     * The approve and reject labels are independent fields. An empty reject text falls back to the
     * caller's default, never to the approve text.
     */
    public String getApp_todo_approval_approve(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_todo_approval_approve : TextUtils.isEmpty(app_todo_approval_approve) ? defValue : app_todo_approval_approve;
    }

    public String getApp_todo_approval_enter_your_comments_here(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_todo_approval_enter_your_comments_here :
                TextUtils.isEmpty(app_todo_approval_enter_your_comments_here) ? defValue : app_todo_approval_enter_your_comments_here;
    }

    public String getApp_todo_approval_kindly_provide_reason(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_todo_approval_kindly_provide_reason :
                TextUtils.isEmpty(app_todo_approval_kindly_provide_reason) ? defValue : app_todo_approval_kindly_provide_reason;
    }

    public String getApp_todo_approval_reject(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_todo_approval_reject :
                TextUtils.isEmpty(app_todo_approval_reject) ? defValue : app_todo_approval_reject;
    }

    public String getApp_todo_approval_submitted_by(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_todo_approval_submitted_by :
                TextUtils.isEmpty(app_todo_approval_submitted_by) ? defValue : app_todo_approval_submitted_by;
    }

    public String getApp_todo_approval_submitted_tasks(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_todo_approval_submitted_tasks :
                TextUtils.isEmpty(app_todo_approval_submitted_tasks) ? defValue : app_todo_approval_submitted_tasks;
    }

    public String getApp_todo_approval_tasks(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_todo_approval_tasks :
                TextUtils.isEmpty(app_todo_approval_tasks) ? defValue : app_todo_approval_tasks;
    }

    public String getApp_todo_approver_details(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_todo_approver_details :
                TextUtils.isEmpty(app_todo_approver_details) ? defValue : app_todo_approver_details;
    }

    public String getApp_todo_are_you_sure_you_want_to_submit(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_todo_are_you_sure_you_want_to_submit :
                TextUtils.isEmpty(app_todo_are_you_sure_you_want_to_submit) ? defValue : app_todo_are_you_sure_you_want_to_submit;
    }

    public String getApp_todo_completed_tasks(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_todo_completed_tasks :
                TextUtils.isEmpty(app_todo_completed_tasks) ? defValue : app_todo_completed_tasks;
    }

    public String getApp_todo_please_complete_all_task_before_submitting(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_todo_please_complete_all_task_before_submitting :
                TextUtils.isEmpty(app_todo_please_complete_all_task_before_submitting) ? defValue : app_todo_please_complete_all_task_before_submitting;
    }

    public String getApp_todo_please_fill_approver_id(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_todo_please_fill_approver_id :
                TextUtils.isEmpty(app_todo_please_fill_approver_id) ? defValue : app_todo_please_fill_approver_id;
    }

    public String getApp_todo_topic_will_send_for_approval_to_mentioned_approver(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_todo_topic_will_send_for_approval_to_mentioned_approver :
                TextUtils.isEmpty(app_todo_topic_will_send_for_approval_to_mentioned_approver) ? defValue : app_todo_topic_will_send_for_approval_to_mentioned_approver;
    }

    public String getApp_todo_view_source(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_todo_view_source :
                TextUtils.isEmpty(app_todo_view_source) ? defValue : app_todo_view_source;
    }

    /**
     * The total_* getters return label text only. Any count shown beside the label is not computed
     * or stored in this class.
     */
    public String getApp_total_courses(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_total_courses :
                TextUtils.isEmpty(app_total_courses) ? defValue : app_total_courses;
    }

    public String getApp_total_topic(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_total_topic :
                TextUtils.isEmpty(app_total_topic) ? defValue : app_total_topic;
    }

    public String getApp_total_users(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_total_users :
                TextUtils.isEmpty(app_total_users) ? defValue : app_total_users;
    }

    public String getApp_try_searching_for_topics_or_keywords(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_try_searching_for_topics_or_keywords :
                TextUtils.isEmpty(app_try_searching_for_topics_or_keywords) ? defValue : app_try_searching_for_topics_or_keywords;
    }

    public String getApp_try_searching_to_get_started(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_try_searching_to_get_started :
                TextUtils.isEmpty(app_try_searching_to_get_started) ? defValue : app_try_searching_to_get_started;
    }

    /**
     * Only two weekday keys, tuesday and wednesday, have fields in this class. Each returns its
     * own text under the shared fallback rule.
     */
    public String getApp_tuesday(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_tuesday :
                TextUtils.isEmpty(app_tuesday) ? defValue : app_tuesday;
    }

    public String getApp_unable_to_post_comment(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_unable_to_post_comment :
                TextUtils.isEmpty(app_unable_to_post_comment) ? defValue : app_unable_to_post_comment;
    }

    public String getApp_unread_button(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_unread_button :
                TextUtils.isEmpty(app_unread_button) ? defValue : app_unread_button;
    }

    public String getApp_update(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_update :
                TextUtils.isEmpty(app_update) ? defValue : app_update;
    }

    public String getApp_upload_document_from_gallery(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_upload_document_from_gallery :
                TextUtils.isEmpty(app_upload_document_from_gallery) ? defValue : app_upload_document_from_gallery;
    }

    public String getApp_upload_image(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_upload_image :
                TextUtils.isEmpty(app_upload_image) ? defValue : app_upload_image;
    }

    public String getApp_upload_profile_photo(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_upload_profile_photo :
                TextUtils.isEmpty(app_upload_profile_photo) ? defValue : app_upload_profile_photo;
    }

    public String getApp_upload_video(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_upload_video :
                TextUtils.isEmpty(app_upload_video) ? defValue : app_upload_video;
    }

    /**
     * The 5 is part of the key name. This getter returns text only and does not limit or count
     * attachments.
     */
    public String getApp_upto_5_attachments(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_upto_5_attachments :
                TextUtils.isEmpty(app_upto_5_attachments) ? defValue : app_upto_5_attachments;
    }

    public String getApp_video(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_video :
                TextUtils.isEmpty(app_video) ? defValue : app_video;
    }

    /**
     * Returns message text only. No size is measured or compared here.
     */
    public String getApp_video_size_exceeds(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_video_size_exceeds :
                TextUtils.isEmpty(app_video_size_exceeds) ? defValue : app_video_size_exceeds;
    }

    public String getApp_view_all_button(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_view_all_button :
                TextUtils.isEmpty(app_view_all_button) ? defValue : app_view_all_button;
    }

    public String getApp_view_attachment(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_view_attachment :
                TextUtils.isEmpty(app_view_attachment) ? defValue : app_view_attachment;
    }

    public String getApp_view_correct_answer(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_view_correct_answer :
                TextUtils.isEmpty(app_view_correct_answer) ? defValue : app_view_correct_answer;
    }

    public String getApp_view_course(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_view_course :
                TextUtils.isEmpty(app_view_course) ? defValue : app_view_course;
    }

    public String getApp_view_details(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_view_details :
                TextUtils.isEmpty(app_view_details) ? defValue : app_view_details;
    }

    public String getApp_view_wishes(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_view_wishes :
                TextUtils.isEmpty(app_view_wishes) ? defValue : app_view_wishes;
    }

    public String getApp_view_wrong_question(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_view_wrong_question :
                TextUtils.isEmpty(app_view_wrong_question) ? defValue : app_view_wrong_question;
    }

    public String getApp_view_your_stats(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_view_your_stats :
                TextUtils.isEmpty(app_view_your_stats) ? defValue : app_view_your_stats;
    }

    public String getApp_wait(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_wait :
                TextUtils.isEmpty(app_wait) ? defValue : app_wait;
    }

    public String getApp_we_are_unable_to_find_the_data_you_are_looking_for(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_we_are_unable_to_find_the_data_you_are_looking_for :
                TextUtils.isEmpty(app_we_are_unable_to_find_the_data_you_are_looking_for) ? defValue : app_we_are_unable_to_find_the_data_you_are_looking_for;
    }

    public String getApp_wednesday(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_wednesday :
                TextUtils.isEmpty(app_wednesday) ? defValue : app_wednesday;
    }

    /**
     * app_welcome, app_welcome_to and the welcome_to_* keys are unrelated fields. A shorter key is
     * never used as a fallback for a longer one.
     */
    public String getApp_welcome(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_welcome :
                TextUtils.isEmpty(app_welcome) ? defValue : app_welcome;
    }

    /**
     * Reads app_welcome_desc. The similarly named getApp_welcome_description reads a different
     * field, so the two can return different text.
     */
    public String getApp_welcome_desc(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_welcome_desc :
                TextUtils.isEmpty(app_welcome_desc) ? defValue : app_welcome_desc;
    }

    /**
     * Method name and field differ in case, getApp_welcome_description against
     * App_welcome_description. Renaming the field means updating all three references in this
     * return.
     */
    public String getApp_welcome_description(String defValue) {
        return TextUtils.isEmpty(defValue) ? App_welcome_description :
                TextUtils.isEmpty(App_welcome_description) ? defValue : App_welcome_description;
    }

    public String getApp_welcome_to(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_welcome_to :
                TextUtils.isEmpty(app_welcome_to) ? defValue : app_welcome_to;
    }

    public String getApp_welcome_to_birthdays(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_welcome_to_birthdays :
                TextUtils.isEmpty(app_welcome_to_birthdays) ? defValue : app_welcome_to_birthdays;
    }

    public String getApp_welcome_to_work_anniversary(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_welcome_to_work_anniversary :
                TextUtils.isEmpty(app_welcome_to_work_anniversary) ? defValue : app_welcome_to_work_anniversary;
    }

    public String getApp_when_someone_will_congratulate_you_you_will_see_it_here(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_when_someone_will_congratulate_you_you_will_see_it_here :
                TextUtils.isEmpty(app_when_someone_will_congratulate_you_you_will_see_it_here) ? defValue : app_when_someone_will_congratulate_you_you_will_see_it_here;
    }

    public String getApp_when_someone_will_message_you_you_will_see_it_here(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_when_someone_will_message_you_you_will_see_it_here :
                TextUtils.isEmpty(app_when_someone_will_message_you_you_will_see_it_here) ? defValue : app_when_someone_will_message_you_you_will_see_it_here;
    }

    public String getApp_when_you_recieve_birthdays_they_will_show_up_here(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_when_you_recieve_birthdays_they_will_show_up_here :
                TextUtils.isEmpty(app_when_you_recieve_birthdays_they_will_show_up_here) ? defValue : app_when_you_recieve_birthdays_they_will_show_up_here;
    }

    public String getApp_when_you_recieve_work_anniversary_they_will_show_up_here(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_when_you_recieve_work_anniversary_they_will_show_up_here :
                TextUtils.isEmpty(app_when_you_recieve_work_anniversary_they_will_show_up_here) ? defValue : app_when_you_recieve_work_anniversary_they_will_show_up_here;
    }

    public String getApp_whoops(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_whoops :
                TextUtils.isEmpty(app_whoops) ? defValue : app_whoops;
    }

    public String getApp_wish(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_wish :
                TextUtils.isEmpty(app_wish) ? defValue : app_wish;
    }

    public String getApp_wishes(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_wishes :
                TextUtils.isEmpty(app_wishes) ? defValue : app_wishes;
    }

    /**
     * The 24 belongs to the key name. No time is computed or compared here.
     */
    public String getApp_within_24_hrs(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_within_24_hrs :
                TextUtils.isEmpty(app_within_24_hrs) ? defValue : app_within_24_hrs;
    }

    public String getApp_wrong_question(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_wrong_question :
                TextUtils.isEmpty(app_wrong_question) ? defValue : app_wrong_question;
    }

    /**
     * With a non-empty fallback such as "Yes", this never returns null. That holds only when the
     * caller passes a non-empty fallback.
     */
    public String getApp_yes(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_yes :
                TextUtils.isEmpty(app_yes) ? defValue : app_yes;
    }

    public String getApp_you_are_all_caught_up(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_you_are_all_caught_up :
                TextUtils.isEmpty(app_you_are_all_caught_up) ? defValue : app_you_are_all_caught_up;
    }

    /**
     * Returns prompt text only. Reporting a comment, and any confirmation step, happen outside
     * this class.
     */
    public String getApp_you_sure_to_report_this_comment_as_abuse(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_you_sure_to_report_this_comment_as_abuse :
                TextUtils.isEmpty(app_you_sure_to_report_this_comment_as_abuse) ? defValue : app_you_sure_to_report_this_comment_as_abuse;
    }

    public String getApp_your_response_has_been_saved(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_your_response_has_been_saved :
                TextUtils.isEmpty(app_your_response_has_been_saved) ? defValue : app_your_response_has_been_saved;
    }

    public String getApp_your_score(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_your_score :
                TextUtils.isEmpty(app_your_score) ? defValue : app_your_score;
    }

    /**
     * The booked and released messages are separate fields. An empty one falls back to the
     * caller's default, not to the other message.
     */
    public String getApp_your_seat_has_been_booked_for_this_conference(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_your_seat_has_been_booked_for_this_conference :
                TextUtils.isEmpty(app_your_seat_has_been_booked_for_this_conference) ? defValue : app_your_seat_has_been_booked_for_this_conference;
    }

    public String getApp_your_seat_has_been_released_from_this_conference(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_your_seat_has_been_released_from_this_conference :
                TextUtils.isEmpty(app_your_seat_has_been_released_from_this_conference) ? defValue : app_your_seat_has_been_released_from_this_conference;
    }


    private String app_discussion_forum_added_comment;
    private String app_missing_use_error_label;

    public String getApp_discussion_forum_added_comment(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_discussion_forum_added_comment :
                TextUtils.isEmpty(app_discussion_forum_added_comment) ? defValue : app_discussion_forum_added_comment;
    }

    public String getApp_missing_use_error_label(String defValue) {
        return TextUtils.isEmpty(defValue) ? app_missing_use_error_label :
                TextUtils.isEmpty(app_missing_use_error_label) ? defValue : app_missing_use_error_label;
    }

    public String getApp_announcement_view_more_comments() {
        return app_announcement_view_more_comments;
    }

    public String getApp_birthday_empty_message() {
        return app_birthday_empty_message;
    }

    public String getApp_birthday_empty_title() {
        return app_birthday_empty_title;
    }

    public String getApp_coaching_button1() {
        return app_coaching_button1;
    }

    public String getApp_coaching_button2() {
        return app_coaching_button2;
    }

    public String getApp_create_task() {
        return app_create_task;
    }

    public String getApp_recruitment_view_source() {
        return app_recruitment_view_source;
    }

    public String getApp_refresh_button() {
        return app_refresh_button;
    }

    public String getApp_task_manager_category_label() {
        return app_task_manager_category_label;
    }

    public String getApp_task_manager_deadline() {
        return app_task_manager_deadline;
    }

    public String getApp_task_manager_description_label() {
        return app_task_manager_description_label;
    }

    public String getApp_task_manager_description_placeholder() {
        return app_task_manager_description_placeholder;
    }

    public String getApp_task_manager_select_user() {
        return app_task_manager_select_user;
    }

    public String getApp_this_section_is_empty() {
        return app_this_section_is_empty;
    }

    public String getApp_unread_button() {
        return app_unread_button;
    }

    public String getApp_view_all_button() {
        return app_view_all_button;
    }

    public String getApp_welcome() {
        return app_welcome;
    }

    public String getApp_view_wishes() {
        return app_view_wishes;
    }
}
