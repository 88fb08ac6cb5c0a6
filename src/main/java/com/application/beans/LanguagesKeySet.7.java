package com.application.beans;

import android.text.TextUtils;

public class LanguagesKeySet {
    private String app_dismiss;
    private String app_done;
    private String app_edit;
    private String app_employee_name;
    private String app_employee_id;
    private String app_duration;
    private String app_documents;
    private String app_document_size_exceeds;
    private String app_do_you_want_to_remove_the_image;
    private String app_do_you_want_to_register_your_interest_for;
    private String app_do_you_want_to_exit;

    private String app_discussion_forum_trending;
    private String app_discussion_forum_this_section_is_empty;
    private String app_discussion_forum_type_your_comment;
    private String app_discussion_forum_take_a_photo;
    private String app_discussion_forum_upload_photo_from_gallery;
    private String app_discussion_forum_take_a_video;
    private String app_discussion_forum_upload_video_from_gallery;
    private String app_discussion_forum_select_topics;
    private String app_discussion_forum_selecttags;
    private String app_discussion_forum_uploading;
    private String app_discussion_forum_success;
    private String app_discussion_forum_sorry;
    private String app_enter_description;
    private String app_enter_message;

    private String app_event_about_the_event;
    private String app_event_accept;
    private String app_event_accepted;
    private String app_event_share_to;
    private String app_event_attendance_qr_code_scanner;
    private String app_event_attendance_already_marked;
    private String app_event_attendance_marked;
    private String  app_event_attendance_scan;
    private String app_event_by;
    private String app_event_cancelled;
    private String app_event_day_ago;
    private String app_event_days_ago;
    private String app_event_day_left;
    private String app_event_days_left;
    private String app_event_day_to_go;
    private String app_event_decline;
    private String app_event_decline_reason;
    private String app_event_declined;
    private String app_event_end;
    private String app_event_hour_ago;
    private String app_event_hours_ago;;
    private String app_event_hour_left;
    private String app_event_hours_left;
    private String app_event_hour_to_go;
    private String app_event_hours_to_go;
    private String app_event_invited;
    private String app_event_maybe;
    private String app_event_min_ago;
    private String app_event_mins_ago;
    private String app_event_min_left;
    private String app_event_mins_left;
    private String app_event_min_to_go;
    private String app_event_mins_to_go;
    private String app_event_others;
    private String app_event_privacy_warning;
    private String app_event_please_select_decline_reason;
    private String  app_event_please_enter_reason;
    private String app_event_permission_not_granted_for_calender;
    private String app_event_added_to_calendar;
    private String app_event_added_to_calendar_error;
    private String app_event_scan;
    private String app_event_sec_ago;
    private String app_event_secs_ago;
    private String app_event_sec_left;
    private String app_event_secs_left;
    private String app_event_sec_to_go;
    private String app_event_secs_to_go;
    private String app_event_expired;
    private String app_event_just_now;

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
}
