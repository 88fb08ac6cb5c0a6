package com.application.beans;

import android.text.TextUtils;

/**
 * Holds one text per key plus a flag. The plain getters return the stored text as it is, possibly
 * null. The one-argument getters take a fallback from the caller and prefer the stored text
 * whenever it has at least one character.
 */
public class LanguagesKeySet {
    /**
     * Only isSet and setSet touch this flag. No text getter reads it, so a true flag does not show
     * that any string field holds a value.
     */
    private boolean IsSet = false;
    /**
     * Fields from here down to app_birthdays_message that have getters are read through the
     * fallback getters, where null and the empty string are treated alike.
     */
    private String app_Access_Denied;
    private String app_Access_Request;
    private String app_CLEAR;
    private String app_Do_you_want_to_send_access_request_to_admin;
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
    /**
     * The fields from here to the end of the list have plain getters with no fallback, so a caller
     * gets null back for any of them that is still unset.
     */
    private String app_welcome_to;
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
     * Returns the field unchanged. Unlike the one-argument getters further down, there is no way
     * for the caller to substitute a default here.
     */
    public String getApp_welcome_to() {
        return app_welcome_to;
    }

    public String getApp_welcome_to_birthdays() {
        return app_welcome_to_birthdays;
    }

    public String getApp_welcome_to_work_anniversary() {
        return app_welcome_to_work_anniversary;
    }

    public String getApp_when_someone_will_congratulate_you_you_will_see_it_here() {
        return app_when_someone_will_congratulate_you_you_will_see_it_here;
    }

    public String getApp_when_someone_will_message_you_you_will_see_it_here() {
        return app_when_someone_will_message_you_you_will_see_it_here;
    }

    public String getApp_when_you_recieve_birthdays_they_will_show_up_here() {
        return app_when_you_recieve_birthdays_they_will_show_up_here;
    }

    public String getApp_when_you_recieve_work_anniversary_they_will_show_up_here() {
        return app_when_you_recieve_work_anniversary_they_will_show_up_here;
    }

    /**
     * Null is a possible result. A caller that puts it straight into a view must handle that case
     * itself.
     */
    public String getApp_whoops() {
        return app_whoops;
    }

    public String getApp_wish() {
        return app_wish;
    }

    public String getApp_wishes() {
        return app_wishes;
    }

    public String getApp_within_24_hrs() {
        return app_within_24_hrs;
    }

    public String getApp_wrong_question() {
        return app_wrong_question;
    }

    public String getApp_yes() {
        return app_yes;
    }

    public String getApp_you_are_all_caught_up() {
        return app_you_are_all_caught_up;
    }

    public String getApp_you_sure_to_report_this_comment_as_abuse() {
        return app_you_sure_to_report_this_comment_as_abuse;
    }

    public String getApp_your_response_has_been_saved() {
        return app_your_response_has_been_saved;
    }

    public String getApp_your_score() {
        return app_your_score;
    }

    public String getApp_your_seat_has_been_booked_for_this_conference() {
        return app_your_seat_has_been_booked_for_this_conference;
    }

    public String getApp_your_seat_has_been_released_from_this_conference() {
        return app_your_seat_has_been_released_from_this_conference;
    }

    /**
     * Reports the flag only. It says nothing about whether any of the text fields below are empty.
     */
    public boolean isSet() {
        return IsSet;
    }

    /**
     * Changes only the flag. It copies no text and clears no field, so setting it back to false
     * leaves every stored string in place.
     */
    public void setSet(boolean set) {
        IsSet = set;
    }

    /**
     * Rule shared by every one-argument getter below: a stored value with at least one character
     * always wins. Otherwise a non-empty argument is returned. If both are null or empty, the
     * stored field comes back. Example: stored "Retour" with argument "Back" gives "Retour".
     * Stored null with argument "Back" gives "Back". Stored null with argument "" gives null, not
     * "".
     */
    public String getApp_Access_Denied(String app_Access_Denied) {
        // TextUtils.isEmpty is true for null and for a zero-length string, so a null argument
        // needs no separate check. A string of spaces is not empty and counts as a real value.
        if (TextUtils.isEmpty(app_Access_Denied)) {
            // With no usable fallback, the stored field is returned even when it is itself null or
            // empty. This branch is why the result can be null.
            return this.app_Access_Denied;
        } else {
            // The parameter shadows the field of the same name. The this. prefix is what selects
            // the stored text here; without it the argument would be tested against itself and
            // always returned.
            if (TextUtils.isEmpty(this.app_Access_Denied)) {
                return app_Access_Denied;
            } else {
                // Both are non-empty, so the stored text takes precedence over the caller's
                // fallback.
                return this.app_Access_Denied;
            }
        }
    }

    /**
     * Same precedence as getApp_Access_Denied: stored text first, argument only when the stored
     * text is null or empty.
     */
    public String getApp_Access_Request(String app_Access_Request) {
        if (TextUtils.isEmpty(app_Access_Request)) {
            return this.app_Access_Request;
        } else {
            if (TextUtils.isEmpty(this.app_Access_Request)) {
                return app_Access_Request;
            } else {
                return this.app_Access_Request;
            }
        }
    }

    /**
     * The name keeps its uppercase part as written. The lookup rule matches the other fallback
     * getters.
     */
    public String getApp_CLEAR(String app_CLEAR) {
        if (TextUtils.isEmpty(app_CLEAR)) {
            return this.app_CLEAR;
        } else {
            if (TextUtils.isEmpty(this.app_CLEAR)) {
                return app_CLEAR;
            } else {
                return this.app_CLEAR;
            }
        }
    }

    /**
     * The argument is only read, never stored. A later call without a fallback still sees the
     * original field.
     */
    public String getApp_Do_you_want_to_send_access_request_to_admin(String app_Do_you_want_to_send_access_request_to_admin) {
        if (TextUtils.isEmpty(app_Do_you_want_to_send_access_request_to_admin)) {
            return this.app_Do_you_want_to_send_access_request_to_admin;
        } else {
            if (TextUtils.isEmpty(this.app_Do_you_want_to_send_access_request_to_admin)) {
                return app_Do_you_want_to_send_access_request_to_admin;
            } else {
                return this.app_Do_you_want_to_send_access_request_to_admin;
            }
        }
    }

    public String getApp_Please_fill_the_following_fields_to_Save_and_Draft(String app_Please_fill_the_following_fields_to_Save_and_Draft) {
        if (TextUtils.isEmpty(app_Please_fill_the_following_fields_to_Save_and_Draft)) {
            return this.app_Please_fill_the_following_fields_to_Save_and_Draft;
        } else {
            if (TextUtils.isEmpty(this.app_Please_fill_the_following_fields_to_Save_and_Draft)) {
                return app_Please_fill_the_following_fields_to_Save_and_Draft;
            } else {
                return this.app_Please_fill_the_following_fields_to_Save_and_Draft;
            }
        }
    }

    /**
     * Testing the argument first only decides which empty value comes back when both are empty.
     * Swapping the two tests would return the argument in that case, for example "" instead of
     * null.
     */
    public String getApp_The_admin_will_get_in_touch_with_you(String app_The_admin_will_get_in_touch_with_you) {
        if (TextUtils.isEmpty(app_The_admin_will_get_in_touch_with_you)) {
            return this.app_The_admin_will_get_in_touch_with_you;
        } else {
            if (TextUtils.isEmpty(this.app_The_admin_will_get_in_touch_with_you)) {
                return app_The_admin_will_get_in_touch_with_you;
            } else {
                return this.app_The_admin_will_get_in_touch_with_you;
            }
        }
    }

    /**
     * No getter here assigns a field. Passing a default therefore never fills in the stored text
     * for later callers.
     */
    public String getApp_a_moment_ago(String app_a_moment_ago) {
        if (TextUtils.isEmpty(app_a_moment_ago)) {
            return this.app_a_moment_ago;
        } else {
            if (TextUtils.isEmpty(this.app_a_moment_ago)) {
                return app_a_moment_ago;
            } else {
                return this.app_a_moment_ago;
            }
        }
    }

    public String getApp_accepted(String app_accepted) {
        if (TextUtils.isEmpty(app_accepted)) {
            return this.app_accepted;
        } else {
            if (TextUtils.isEmpty(this.app_accepted)) {
                return app_accepted;
            } else {
                return this.app_accepted;
            }
        }
    }

    public String getApp_account_deletion_warning(String app_account_deletion_warning) {
        if (TextUtils.isEmpty(app_account_deletion_warning)) {
            return this.app_account_deletion_warning;
        } else {
            if (TextUtils.isEmpty(this.app_account_deletion_warning)) {
                return app_account_deletion_warning;
            } else {
                return this.app_account_deletion_warning;
            }
        }
    }

    public String getApp_additional_info(String app_additional_info) {
        if (TextUtils.isEmpty(app_additional_info)) {
            return this.app_additional_info;
        } else {
            if (TextUtils.isEmpty(this.app_additional_info)) {
                return app_additional_info;
            } else {
                return this.app_additional_info;
            }
        }
    }

    /**
     * A caller that passes the same default on every call still sees the stored text as soon as it
     * has any content.
     */
    public String getApp_alert_no(String app_alert_no) {
        if (TextUtils.isEmpty(app_alert_no)) {
            return this.app_alert_no;
        } else {
            if (TextUtils.isEmpty(this.app_alert_no)) {
                return app_alert_no;
            } else {
                return this.app_alert_no;
            }
        }
    }

    /**
     * Stored " " (one space) with argument "Yes" returns " ", because a space is a character and
     * the fallback is only used for null or empty.
     */
    public String getApp_alert_yes(String app_alert_yes) {
        if (TextUtils.isEmpty(app_alert_yes)) {
            return this.app_alert_yes;
        } else {
            if (TextUtils.isEmpty(this.app_alert_yes)) {
                return app_alert_yes;
            } else {
                return this.app_alert_yes;
            }
        }
    }

    public String getApp_anniversary(String app_anniversary) {
        if (TextUtils.isEmpty(app_anniversary)) {
            return this.app_anniversary;
        } else {
            if (TextUtils.isEmpty(this.app_anniversary)) {
                return app_anniversary;
            } else {
                return this.app_anniversary;
            }
        }
    }

    public String getApp_announcement_by(String app_announcement_by) {
        if (TextUtils.isEmpty(app_announcement_by)) {
            return this.app_announcement_by;
        } else {
            if (TextUtils.isEmpty(this.app_announcement_by)) {
                return app_announcement_by;
            } else {
                return this.app_announcement_by;
            }
        }
    }

    public String getApp_announcement_comments(String app_announcement_comments) {
        if (TextUtils.isEmpty(app_announcement_comments)) {
            return this.app_announcement_comments;
        } else {
            if (TextUtils.isEmpty(this.app_announcement_comments)) {
                return app_announcement_comments;
            } else {
                return this.app_announcement_comments;
            }
        }
    }

    public String getApp_announcement_please_enter_comment(String app_announcement_please_enter_comment) {
        if (TextUtils.isEmpty(app_announcement_please_enter_comment)) {
            return this.app_announcement_please_enter_comment;
        } else {
            if (TextUtils.isEmpty(this.app_announcement_please_enter_comment)) {
                return app_announcement_please_enter_comment;
            } else {
                return this.app_announcement_please_enter_comment;
            }
        }
    }

    public String getApp_announcement_view_more_comments(String app_announcement_view_more_comments) {
        if (TextUtils.isEmpty(app_announcement_view_more_comments)) {
            return this.app_announcement_view_more_comments;
        } else {
            if (TextUtils.isEmpty(this.app_announcement_view_more_comments)) {
                return app_announcement_view_more_comments;
            } else {
                return this.app_announcement_view_more_comments;
            }
        }
    }

    public String getApp_anytime(String app_anytime) {
        if (TextUtils.isEmpty(app_anytime)) {
            return this.app_anytime;
        } else {
            if (TextUtils.isEmpty(this.app_anytime)) {
                return app_anytime;
            } else {
                return this.app_anytime;
            }
        }
    }

    public String getApp_apply_filter(String app_apply_filter) {
        if (TextUtils.isEmpty(app_apply_filter)) {
            return this.app_apply_filter;
        } else {
            if (TextUtils.isEmpty(this.app_apply_filter)) {
                return app_apply_filter;
            } else {
                return this.app_apply_filter;
            }
        }
    }

    public String getApp_approved(String app_approved) {
        if (TextUtils.isEmpty(app_approved)) {
            return this.app_approved;
        } else {
            if (TextUtils.isEmpty(this.app_approved)) {
                return app_approved;
            } else {
                return this.app_approved;
            }
        }
    }

    /**
     * A null result is possible only when the stored field is null and the argument is null or
     * empty. Callers that display the result directly should pass a non-empty default.
     */
    public String getApp_april(String app_april) {
        if (TextUtils.isEmpty(app_april)) {
            return this.app_april;
        } else {
            if (TextUtils.isEmpty(this.app_april)) {
                return app_april;
            } else {
                return this.app_april;
            }
        }
    }

    /**
     * Both values are returned as given, without trimming or case changes. Surrounding whitespace
     * in either one reaches the caller.
     */
    public String getApp_are_you_sure_want_to_delete_your_account(String app_are_you_sure_want_to_delete_your_account) {
        if (TextUtils.isEmpty(app_are_you_sure_want_to_delete_your_account)) {
            return this.app_are_you_sure_want_to_delete_your_account;
        } else {
            if (TextUtils.isEmpty(this.app_are_you_sure_want_to_delete_your_account)) {
                return app_are_you_sure_want_to_delete_your_account;
            } else {
                return this.app_are_you_sure_want_to_delete_your_account;
            }
        }
    }

    public String getApp_are_you_sure_you_want_to_decline_this_event(String app_are_you_sure_you_want_to_decline_this_event) {
        if (TextUtils.isEmpty(app_are_you_sure_you_want_to_decline_this_event)) {
            return this.app_are_you_sure_you_want_to_decline_this_event;
        } else {
            if (TextUtils.isEmpty(this.app_are_you_sure_you_want_to_decline_this_event)) {
                return app_are_you_sure_you_want_to_decline_this_event;
            } else {
                return this.app_are_you_sure_you_want_to_decline_this_event;
            }
        }
    }

    public String getApp_assigned(String app_assigned) {
        if (TextUtils.isEmpty(app_assigned)) {
            return this.app_assigned;
        } else {
            if (TextUtils.isEmpty(this.app_assigned)) {
                return app_assigned;
            } else {
                return this.app_assigned;
            }
        }
    }

    public String getApp_assigned_by(String app_assigned_by) {
        if (TextUtils.isEmpty(app_assigned_by)) {
            return this.app_assigned_by;
        } else {
            if (TextUtils.isEmpty(this.app_assigned_by)) {
                return app_assigned_by;
            } else {
                return this.app_assigned_by;
            }
        }
    }

    public String getApp_attach(String app_attach) {
        if (TextUtils.isEmpty(app_attach)) {
            return this.app_attach;
        } else {
            if (TextUtils.isEmpty(this.app_attach)) {
                return app_attach;
            } else {
                return this.app_attach;
            }
        }
    }

    public String getApp_audio(String app_audio) {
        if (TextUtils.isEmpty(app_audio)) {
            return this.app_audio;
        } else {
            if (TextUtils.isEmpty(this.app_audio)) {
                return app_audio;
            } else {
                return this.app_audio;
            }
        }
    }

    /**
     * The stored text is returned as a plain string. Any size figure the caller wants to show has
     * to be added outside this getter.
     */
    public String getApp_audio_size_exceeds(String app_audio_size_exceeds) {
        if (TextUtils.isEmpty(app_audio_size_exceeds)) {
            return this.app_audio_size_exceeds;
        } else {
            if (TextUtils.isEmpty(this.app_audio_size_exceeds)) {
                return app_audio_size_exceeds;
            } else {
                return this.app_audio_size_exceeds;
            }
        }
    }

    public String getApp_august(String app_august) {
        if (TextUtils.isEmpty(app_august)) {
            return this.app_august;
        } else {
            if (TextUtils.isEmpty(this.app_august)) {
                return app_august;
            } else {
                return this.app_august;
            }
        }
    }

    public String getApp_avg_time(String app_avg_time) {
        if (TextUtils.isEmpty(app_avg_time)) {
            return this.app_avg_time;
        } else {
            if (TextUtils.isEmpty(this.app_avg_time)) {
                return app_avg_time;
            } else {
                return this.app_avg_time;
            }
        }
    }

    public String getApp_award_award_date(String app_award_award_date) {
        if (TextUtils.isEmpty(app_award_award_date)) {
            return this.app_award_award_date;
        } else {
            if (TextUtils.isEmpty(this.app_award_award_date)) {
                return app_award_award_date;
            } else {
                return this.app_award_award_date;
            }
        }
    }

    public String getApp_award_awardee(String app_award_awardee) {
        if (TextUtils.isEmpty(app_award_awardee)) {
            return this.app_award_awardee;
        } else {
            if (TextUtils.isEmpty(this.app_award_awardee)) {
                return app_award_awardee;
            } else {
                return this.app_award_awardee;
            }
        }
    }

    public String getApp_award_be_the_first_one_to_congratulate(String app_award_be_the_first_one_to_congratulate) {
        if (TextUtils.isEmpty(app_award_be_the_first_one_to_congratulate)) {
            return this.app_award_be_the_first_one_to_congratulate;
        } else {
            if (TextUtils.isEmpty(this.app_award_be_the_first_one_to_congratulate)) {
                return app_award_be_the_first_one_to_congratulate;
            } else {
                return this.app_award_be_the_first_one_to_congratulate;
            }
        }
    }

    public String getApp_award_cancel(String app_award_cancel) {
        if (TextUtils.isEmpty(app_award_cancel)) {
            return this.app_award_cancel;
        } else {
            if (TextUtils.isEmpty(this.app_award_cancel)) {
                return app_award_cancel;
            } else {
                return this.app_award_cancel;
            }
        }
    }

    public String getApp_award_congratulated(String app_award_congratulated) {
        if (TextUtils.isEmpty(app_award_congratulated)) {
            return this.app_award_congratulated;
        } else {
            if (TextUtils.isEmpty(this.app_award_congratulated)) {
                return app_award_congratulated;
            } else {
                return this.app_award_congratulated;
            }
        }
    }

    public String getApp_award_dialog_please_select_message(String app_award_dialog_please_select_message) {
        if (TextUtils.isEmpty(app_award_dialog_please_select_message)) {
            return this.app_award_dialog_please_select_message;
        } else {
            if (TextUtils.isEmpty(this.app_award_dialog_please_select_message)) {
                return app_award_dialog_please_select_message;
            } else {
                return this.app_award_dialog_please_select_message;
            }
        }
    }

    public String getApp_award_messages(String app_award_messages) {
        if (TextUtils.isEmpty(app_award_messages)) {
            return this.app_award_messages;
        } else {
            if (TextUtils.isEmpty(this.app_award_messages)) {
                return app_award_messages;
            } else {
                return this.app_award_messages;
            }
        }
    }

    public String getApp_award_person_congratulated(String app_award_person_congratulated) {
        if (TextUtils.isEmpty(app_award_person_congratulated)) {
            return this.app_award_person_congratulated;
        } else {
            if (TextUtils.isEmpty(this.app_award_person_congratulated)) {
                return app_award_person_congratulated;
            } else {
                return this.app_award_person_congratulated;
            }
        }
    }

    public String getApp_award_select_message(String app_award_select_message) {
        if (TextUtils.isEmpty(app_award_select_message)) {
            return this.app_award_select_message;
        } else {
            if (TextUtils.isEmpty(this.app_award_select_message)) {
                return app_award_select_message;
            } else {
                return this.app_award_select_message;
            }
        }
    }

    public String getApp_award_submit(String app_award_submit) {
        if (TextUtils.isEmpty(app_award_submit)) {
            return this.app_award_submit;
        } else {
            if (TextUtils.isEmpty(this.app_award_submit)) {
                return app_award_submit;
            } else {
                return this.app_award_submit;
            }
        }
    }

    public String getApp_award_view_list_of_people_who_congratulated(String app_award_view_list_of_people_who_congratulated) {
        if (TextUtils.isEmpty(app_award_view_list_of_people_who_congratulated)) {
            return this.app_award_view_list_of_people_who_congratulated;
        } else {
            if (TextUtils.isEmpty(this.app_award_view_list_of_people_who_congratulated)) {
                return app_award_view_list_of_people_who_congratulated;
            } else {
                return this.app_award_view_list_of_people_who_congratulated;
            }
        }
    }

    public String getApp_award_wishes(String app_award_wishes) {
        if (TextUtils.isEmpty(app_award_wishes)) {
            return this.app_award_wishes;
        } else {
            if (TextUtils.isEmpty(this.app_award_wishes)) {
                return app_award_wishes;
            } else {
                return this.app_award_wishes;
            }
        }
    }

    public String getApp_award_you_just_congratulated(String app_award_you_just_congratulated) {
        if (TextUtils.isEmpty(app_award_you_just_congratulated)) {
            return this.app_award_you_just_congratulated;
        } else {
            if (TextUtils.isEmpty(this.app_award_you_just_congratulated)) {
                return app_award_you_just_congratulated;
            } else {
                return this.app_award_you_just_congratulated;
            }
        }
    }

    public String getApp_award_your_message_has_been_sent(String app_award_your_message_has_been_sent) {
        if (TextUtils.isEmpty(app_award_your_message_has_been_sent)) {
            return this.app_award_your_message_has_been_sent;
        } else {
            if (TextUtils.isEmpty(this.app_award_your_message_has_been_sent)) {
                return app_award_your_message_has_been_sent;
            } else {
                return this.app_award_your_message_has_been_sent;
            }
        }
    }

    public String getApp_awards_desc(String app_awards_desc) {
        if (TextUtils.isEmpty(app_awards_desc)) {
            return this.app_awards_desc;
        } else {
            if (TextUtils.isEmpty(this.app_awards_desc)) {
                return app_awards_desc;
            } else {
                return this.app_awards_desc;
            }
        }
    }

    /**
     * Stored "" with a null or "" argument returns "", not null, because the first branch hands
     * back the field itself.
     */
    public String getApp_back(String app_back) {
        if (TextUtils.isEmpty(app_back)) {
            return this.app_back;
        } else {
            if (TextUtils.isEmpty(this.app_back)) {
                return app_back;
            } else {
                return this.app_back;
            }
        }
    }

    /**
     * Digits in the name are part of the key as written. The lookup is the same stored-first rule
     * as the other getters.
     */
    public String getApp_between_2_5_days(String app_between_2_5_days) {
        if (TextUtils.isEmpty(app_between_2_5_days)) {
            return this.app_between_2_5_days;
        } else {
            if (TextUtils.isEmpty(this.app_between_2_5_days)) {
                return app_between_2_5_days;
            } else {
                return this.app_between_2_5_days;
            }
        }
    }

    public String getApp_beyond_5_days(String app_beyond_5_days) {
        if (TextUtils.isEmpty(app_beyond_5_days)) {
            return this.app_beyond_5_days;
        } else {
            if (TextUtils.isEmpty(this.app_beyond_5_days)) {
                return app_beyond_5_days;
            } else {
                return this.app_beyond_5_days;
            }
        }
    }

    /**
     * Each getter reads only its own field. A value stored under one birthday key is never used as
     * the fallback for another.
     */
    public String getApp_birthday(String app_birthday) {
        if (TextUtils.isEmpty(app_birthday)) {
            return this.app_birthday;
        } else {
            if (TextUtils.isEmpty(this.app_birthday)) {
                return app_birthday;
            } else {
                return this.app_birthday;
            }
        }
    }

    public String getApp_birthday_empty_message(String app_birthday_empty_message) {
        if (TextUtils.isEmpty(app_birthday_empty_message)) {
            return this.app_birthday_empty_message;
        } else {
            if (TextUtils.isEmpty(this.app_birthday_empty_message)) {
                return app_birthday_empty_message;
            } else {
                return this.app_birthday_empty_message;
            }
        }
    }

    public String getApp_birthday_empty_title(String app_birthday_empty_title) {
        if (TextUtils.isEmpty(app_birthday_empty_title)) {
            return this.app_birthday_empty_title;
        } else {
            if (TextUtils.isEmpty(this.app_birthday_empty_title)) {
                return app_birthday_empty_title;
            } else {
                return this.app_birthday_empty_title;
            }
        }
    }

    public String getApp_birthday_hope(String app_birthday_hope) {
        if (TextUtils.isEmpty(app_birthday_hope)) {
            return this.app_birthday_hope;
        } else {
            if (TextUtils.isEmpty(this.app_birthday_hope)) {
                return app_birthday_hope;
            } else {
                return this.app_birthday_hope;
            }
        }
    }

    public String getApp_birthday_hoped(String app_birthday_hoped) {
        if (TextUtils.isEmpty(app_birthday_hoped)) {
            return this.app_birthday_hoped;
        } else {
            if (TextUtils.isEmpty(this.app_birthday_hoped)) {
                return app_birthday_hoped;
            } else {
                return this.app_birthday_hoped;
            }
        }
    }

    public String getApp_birthday_message(String app_birthday_message) {
        if (TextUtils.isEmpty(app_birthday_message)) {
            return this.app_birthday_message;
        } else {
            if (TextUtils.isEmpty(this.app_birthday_message)) {
                return app_birthday_message;
            } else {
                return this.app_birthday_message;
            }
        }
    }

    public String getApp_birthday_messaged(String app_birthday_messaged) {
        if (TextUtils.isEmpty(app_birthday_messaged)) {
            return this.app_birthday_messaged;
        } else {
            if (TextUtils.isEmpty(this.app_birthday_messaged)) {
                return app_birthday_messaged;
            } else {
                return this.app_birthday_messaged;
            }
        }
    }

    public String getApp_birthday_welcome_to_messages(String app_birthday_welcome_to_messages) {
        if (TextUtils.isEmpty(app_birthday_welcome_to_messages)) {
            return this.app_birthday_welcome_to_messages;
        } else {
            if (TextUtils.isEmpty(this.app_birthday_welcome_to_messages)) {
                return app_birthday_welcome_to_messages;
            } else {
                return this.app_birthday_welcome_to_messages;
            }
        }
    }

    public String getApp_birthday_welcome_to_wishes(String app_birthday_welcome_to_wishes) {
        if (TextUtils.isEmpty(app_birthday_welcome_to_wishes)) {
            return this.app_birthday_welcome_to_wishes;
        } else {
            if (TextUtils.isEmpty(this.app_birthday_welcome_to_wishes)) {
                return app_birthday_welcome_to_wishes;
            } else {
                return this.app_birthday_welcome_to_wishes;
            }
        }
    }

    /**
     * Long name kept as written. The method depends only on its own field and argument, and the
     * same inputs always give the same result.
     */
    public String getApp_birthday_when_someone_will_message_you_will_see_it_here(String app_birthday_when_someone_will_message_you_will_see_it_here) {
        if (TextUtils.isEmpty(app_birthday_when_someone_will_message_you_will_see_it_here)) {
            return this.app_birthday_when_someone_will_message_you_will_see_it_here;
        } else {
            if (TextUtils.isEmpty(this.app_birthday_when_someone_will_message_you_will_see_it_here)) {
                return app_birthday_when_someone_will_message_you_will_see_it_here;
            } else {
                return this.app_birthday_when_someone_will_message_you_will_see_it_here;
            }
        }
    }

    public String getApp_birthday_when_someone_will_wish_you_will_see_it_here(String app_birthday_when_someone_will_wish_you_will_see_it_here) {
        if (TextUtils.isEmpty(app_birthday_when_someone_will_wish_you_will_see_it_here)) {
            return this.app_birthday_when_someone_will_wish_you_will_see_it_here;
        } else {
            if (TextUtils.isEmpty(this.app_birthday_when_someone_will_wish_you_will_see_it_here)) {
                return app_birthday_when_someone_will_wish_you_will_see_it_here;
            } else {
                return this.app_birthday_when_someone_will_wish_you_will_see_it_here;
            }
        }
    }

    public String getApp_birthdays_cancel(String app_birthdays_cancel) {
        if (TextUtils.isEmpty(app_birthdays_cancel)) {
            return this.app_birthdays_cancel;
        } else {
            if (TextUtils.isEmpty(this.app_birthdays_cancel)) {
                return app_birthdays_cancel;
            } else {
                return this.app_birthdays_cancel;
            }
        }
    }

    public String getApp_birthdays_god_bless_you(String app_birthdays_god_bless_you) {
        if (TextUtils.isEmpty(app_birthdays_god_bless_you)) {
            return this.app_birthdays_god_bless_you;
        } else {
            if (TextUtils.isEmpty(this.app_birthdays_god_bless_you)) {
                return app_birthdays_god_bless_you;
            } else {
                return this.app_birthdays_god_bless_you;
            }
        }
    }

    public String getApp_birthdays_happy_birthday(String app_birthdays_happy_birthday) {
        if (TextUtils.isEmpty(app_birthdays_happy_birthday)) {
            return this.app_birthdays_happy_birthday;
        } else {
            if (TextUtils.isEmpty(this.app_birthdays_happy_birthday)) {
                return app_birthdays_happy_birthday;
            } else {
                return this.app_birthdays_happy_birthday;
            }
        }
    }

    /**
     * Last fallback getter. It follows the same order as the rest: stored text if non-empty, else
     * a non-empty argument, else the stored field even if it is null.
     */
    public String getApp_birthdays_message(String app_birthdays_message) {
        if (TextUtils.isEmpty(app_birthdays_message)) {
            return this.app_birthdays_message;
        } else {
            if (TextUtils.isEmpty(this.app_birthdays_message)) {
                return app_birthdays_message;
            } else {
                return this.app_birthdays_message;
            }
        }
    }

}
