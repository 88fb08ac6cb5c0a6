package com.application.beans;

import com.google.gson.JsonObject;

import unnamed.FirestoreLogger;

/**
 * Holds one localized string per UI key, filled from a JSON object by dataSetter. Within this
 * class only dataSetter writes these fields. A field stays null until dataSetter either reads a
 * non-null value for it or finds its key absent. Readers must therefore expect null for a key that
 * has never been loaded or that only ever arrived as JSON null.
 */
public class LanguagesKeySet {

    /**
     * Passed as the tag to FirestoreLogger.logDebug. Being static final, it is one value shared by
     * every instance.
     */
    private static final String TAG;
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
}
