package com.application.beans;

import android.text.TextUtils;

/*
 * Localized string fields and their getters. Each getter returns the stored value,
 * or the supplied default when the stored value is empty.
 */
public class LanguagesKeySet {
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
}
