package com.application.beans;

import android.text.TextUtils;

// Each getter returns the stored value, or the supplied fallback when the stored value is empty.
public class LanguagesKeySet {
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
    private String app_december;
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
    private String app_discussion_forum_reset_selection;
    private String app_discussion_forum_save_and_proceed;
    private String app_discussion_forum_search;
    private String app_discussion_forum_select_tags;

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
}
