package com.application.beans;

import android.text.TextUtils;

/**
 * The fields are read in this class but never assigned in it, so the annotation keeps
 * unused-member warnings quiet.
 */
@SuppressWarnings ("unused")
public class LanguagesKeySet
{

    // Each field stays null until something outside this class sets it. While it is null, its
    // getter returns the caller's argument, or null if the argument is also empty.
    private String app_event_start;
    private String app_event_tell_us_little_more;
    private String app_event_today;
    private String app_event_yesterday;
    private String app_event_you_have_accepted_this_event;
    private String app_event_you_have_declined_this_event;
    private String app_expiring_in;
    private String app_explore;
    private String app_failed;
    private String app_failed_to_load_the_document;
    private String app_failed_to_retrieve_content_please_contact_support;
    private String app_february;
    private String app_feedback;
    private String app_feedback_attempt_limit_reached;
    private String app_fetching_older_posts;
    private String app_file_app_not_found;
    private String app_file_downloaded;
    private String app_file_not_available;
    private String app_filter;
    private String app_friday;
    private String app_get_started;
    private String app_get_the_qr_scanned_by_trainer;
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
    private String app_leaderboard_content_consumption;
    private String app_leaderboard_description;
    private String app_leaderboard_points;
    private String app_leaderboard_points_system;
    private String app_leaderboard_points_to_go;
    private String app_leaderboard_rank;
    private String app_leaderboard_you;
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

}
