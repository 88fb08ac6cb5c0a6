package com.application.beans;

import android.text.TextUtils;

/**
 * Holds one optional text per key, each read through a getter that takes a fallback. Every getter
 * applies the same two checks in the same order, so a change to one should be made to all of them
 * to keep lookups consistent.
 */
public class LanguagesKeySet {
    /**
     * Every field starts as null and nothing in this class assigns one. While a field is unset,
     * its getter returns defaultValue exactly as passed, null included.
     */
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
    private String app_coaching_button1;
    private String app_coaching_button2;
    private String app_coaching_label;
    private String app_completed;
    private String app_confirm;
    private String app_congratulate;
    private String app_congratulated;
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
    /**
     * app_course_done and app_course_done_ are separate keys with separate getters. Merging or
     * renaming one onto the other would make both getters read the same text.
     */
    private String app_course_done;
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
    private String app_course_time_limit_for_quiz_is_up;
    private String app_course_time_limit_for_quiz_is_up_your_quiz_timer_will_restart_in_your_next_attempt;
    private String app_course_timesup;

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
}
