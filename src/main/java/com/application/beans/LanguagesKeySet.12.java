package com.application.beans;

import android.text.TextUtils;

/**
 * Holds one String per text key, and each getter takes a caller-supplied fallback. The rule is the
 * same in every getter. An empty fallback (null or "") returns the field unchanged. Otherwise the
 * field is returned when it is non-empty, and the fallback when it is not. Only getters are
 * declared here, so any field never assigned stays null.
 */
public class LanguagesKeySet {
    private String app_welcome;
    /**
     * Separate from App_welcome_description below. Each has its own getter, so filling one does
     * not affect what the other returns.
     */
    private String app_welcome_desc;

    /**
     * Starts with a capital A, unlike every other field. getApp_welcome_description reads this
     * field, not app_welcome_desc.
     */
    private String App_welcome_description;
    private String app_welcome_to;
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
    private String app_view_your_stats;
    private String app_wait;
    private String app_we_are_unable_to_find_the_data_you_are_looking_for;
    private String app_wednesday;
    private String app_welcome_to_birthdays;
    private String app_welcome_to_work_anniversary;
    private String app_when_someone_will_congratulate_you_you_will_see_it_here;
    private String app_when_someone_will_message_you_you_will_see_it_here;
    private String app_when_you_recieve_birthdays_they_will_show_up_here;
    private String app_when_you_recieve_work_anniversary_they_will_show_up_here;
    private String app_whoops;
    private String app_wish;
    private String app_wishes;
    private String app_within_24_hrs;
    private String app_wrong_question;
    private String app_yes;
    private String app_you_are_all_caught_up;
    private String app_you_sure_to_report_this_comment_as_abuse;
    private String app_your_response_has_been_saved;
    private String app_your_score;
    private String app_your_seat_has_been_booked_for_this_conference;
    private String app_your_seat_has_been_released_from_this_conference;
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

}
