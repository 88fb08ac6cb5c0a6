package com.application.beans;

import android.text.TextUtils;

/**
 * String fields for app labels, each with a getter that returns the stored
 * value, or the supplied fallback when the stored value is empty.
 */
public class LanguagesKeySet {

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

}
