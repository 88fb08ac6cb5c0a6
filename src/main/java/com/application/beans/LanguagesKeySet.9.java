package com.application.beans;

import android.text.TextUtils;

// Holds a group of string-key fields and their getters, each of which returns the
// stored value, or the supplied default when the stored value is empty and the
// default is not.
public class LanguagesKeySet {
    /**
     * Nothing in this class assigns these fields. A field left null is handled by its getter
     * exactly like one holding "", and each getter reads its field afresh on every call.
     */
    private String app_logout;
    private String app_manager_dashboard;
    private String app_mandatory;
    private String app_march;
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

}
