package com.application.beans;

/**
 * Holds one display string per key, each in its own private field, and offers only getters for
 * them. A value is never changed after it is read, so the strings live as long as the instance
 * that holds them.
 */
public class LanguagesKeySet {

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

}
