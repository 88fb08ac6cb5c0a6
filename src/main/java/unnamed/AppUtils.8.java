package unnamed;

import android.app.Activity;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.application.beans.CourseTotal;
import com.application.beans.FileInfo;
import com.application.beans.ModuleConfig;
import com.application.beans.QuizQuestion;
import com.application.beans.Universal;
import com.application.utils.ApplicationLoader;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public abstract class AppUtils {
    public static final String logTag;



    public static ModuleConfig getModuleConfig(String aModuleId){
        ModuleConfig config = new ModuleConfig();
        Cursor cursor = ApplicationLoader.getInstance().getContentResolver().query(ModuleContract.CONTENT_URI, null, "_module_id=?", new String[]{aModuleId}, null);
        // With no matching row the config is returned with none of its fields set. When rows do
        // match, only the first one is read.
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            int moduleIdColumnIndex = cursor.getColumnIndex("_module_id");
            int nameColumnIndex = cursor.getColumnIndex("_module_name");
            int clientNameColumnIndex = cursor.getColumnIndex("_module_client_name");
            int colorColumnIndex = cursor.getColumnIndex("_module_icon_color");
            int iconPathColumnIndex = cursor.getColumnIndex("_module_icon_path");
            int iconUrlColumnIndex = cursor.getColumnIndex("_module_icon_url");
            int priorityColumnIndex = cursor.getColumnIndex("_module_priority");
            int groupIdColumnIndex = cursor.getColumnIndex("_module_group_id");
            int groupTypeColumnIndex = cursor.getColumnIndex("_module_group_type");
            int modulColorColumnIndex = cursor.getColumnIndex("_module_color");
            int iconNameColumnIndex = cursor.getColumnIndex("_module_icon_name");
            int isGroupColumnIndex = cursor.getColumnIndex("_module_is_group");
            int unreadColumnIndex = cursor.getColumnIndex("_module_unread");
            int tagTemplateTypeColumnIndex=cursor.getColumnIndex("_module_tag_template_type");
            int isTagEnable=cursor.getColumnIndex("_module_is_tag_list_enabled");
            int isFilterEnable=cursor.getColumnIndex("_module_is_filter_enabled");
            int isHide=cursor.getColumnIndex("_module_is_hidden");
            int isBroadcastTag=cursor.getColumnIndex("_module_broadcast_tags");
            config.setmModuleID(cursor.getString(moduleIdColumnIndex));
            config.setmName(cursor.getString(nameColumnIndex));
            config.setmClientName(cursor.getString(clientNameColumnIndex));
            config.setmIconURL(cursor.getString(colorColumnIndex));
            config.setmIconPath(cursor.getString(iconPathColumnIndex));
            config.setmIconURL(cursor.getString(iconUrlColumnIndex));
            config.setmPriority(cursor.getString(priorityColumnIndex));
            config.setmGroupId(cursor.getString(groupIdColumnIndex));
            config.setmGroupType(cursor.getString(groupTypeColumnIndex));
            config.setmColor(cursor.getString(modulColorColumnIndex));
            config.setmIconName(cursor.getString(iconNameColumnIndex));
            // The group flag is true only when the stored integer is exactly 1.
            config.setGroup((cursor.getInt(isGroupColumnIndex) == 1));
            config.setmUnread(cursor.getInt(unreadColumnIndex));
            config.setTagTemplateType(cursor.getString(tagTemplateTypeColumnIndex));
            config.setIsTagListEnabled(cursor.getString(isTagEnable));
            config.setIsFilterEnabled(cursor.getString(isFilterEnable));
            config.setIsHidden(cursor.getString(isHide));
            config.setBroadcastTags(cursor.getString(isBroadcastTag));

        }
        // The cursor is closed whether or not a row was found.
        if (cursor != null) {
            cursor.close();
        }
        return config;
    }

    public static boolean isResponseSuccess(String response) {
        boolean isResponseSuccess = false;

        try {
            // A null or empty response is never treated as a success.
            if (!TextUtils.isEmpty(response)) {
                // Status codes 200, 201 and 400 all count as success. The JSON is parsed again for
                // each comparison.
                if (new JsonObjectWrapper(response).getString("status_code").equalsIgnoreCase("200") ||
                        new JsonObjectWrapper(response).getString("status_code").equalsIgnoreCase("201") ||
                        new JsonObjectWrapper(response).getString("status_code").equalsIgnoreCase("400")) {
                    isResponseSuccess = true;
                }
            }
        } catch (Exception e) {
            // Malformed JSON or a missing status_code is logged, and the method returns false.
            FirestoreLogger.logException(logTag, e);
        }
        return isResponseSuccess;
    }

    public static boolean isServerError(int statusCode) {
        boolean isServerError = false;
        // Only codes 500 through 511 inclusive count as server errors, so 512 and above return
        // false.
        if ((statusCode >= 500) && (statusCode <= 511))
            isServerError = true;
        return isServerError;
    }

    public static CourseTotal getCourseTotal(Universal aUniversal) {
        CourseTotal total = new CourseTotal();
        // Counting starts at 1 when there are files. Each file whose type code is not 49 adds one,
        // any quiz question adds one, and any survey question adds one. For example, three files
        // with one of type 49, plus both quiz and survey questions, give 1 + 2 + 1 + 1 = 5.
        int total_module;
        if (AppUtils.hasAnyItems(aUniversal.getmArrayListFileInfo())) {
            total_module = 1;
            for (FileInfo info : aUniversal.getmArrayListFileInfo()) {
                // type code 49 is not counted as a separate module
                if (AppUtils.getFileTypeCode(info.getType()) != 49) {
                    total_module++;
                }
            }
        } else {
            total_module = aUniversal.getmArrayListFileInfo().size();
        }
        if (aUniversal.getmArrayListQuestions().size() > 0) {
            boolean quiz = false;
            boolean survey = false;
            for (int i = 0; i < aUniversal.getmArrayListQuestions().size(); i++) {
                QuizQuestion info = aUniversal.getmArrayListQuestions().get(i);
                int type = AppUtils.getFileTypeCode(info.getQuestionType());
                // 32 and 33 are quiz types, 10 is a survey
                if (type == 32 || type == 33) {
                    quiz = true;
                } else if (type == 10) {
                    survey = true;
                }

            }
            // A quiz adds one module however many quiz questions exist, and it also marks the
            // course as present. A survey only adds to the count.
            if (quiz) {
                total_module++;
                total.setCoursePresent(true);
            }
            if (survey)
                total_module++;
        }
        // The module total is stored through the question-count setter.
        total.setmQuestionCount(total_module);
        return total;
    }

    public static String getModuleOrTagName(Activity aContext, String aModuleId, String aTagID) {
        // "CORE" is returned when the module id is empty or no module row matches.
        String name = "CORE";

        if (!TextUtils.isEmpty(aModuleId)) {
            Cursor cursor = aContext.getContentResolver().query(ModuleContract.CONTENT_URI, null, "_module_id=?",
                    new String[]{"G-" + aModuleId}, "_module_id ASC");
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                int tagNameColumnIndex = cursor.getColumnIndex("_module_name");
                String moduleName = cursor.getString(tagNameColumnIndex);
                // With no tag id, the module's own name is returned and the tags are never parsed.
                if (TextUtils.isEmpty(aTagID)) {
                    // The cursor is closed here because this path returns early and skips the
                    // close below.
                    cursor.close();
                    return moduleName;
                }
                int tagColumnIndex = cursor.getColumnIndex("_module_broadcast_tags");
                String broadCastTags = cursor.getString(tagColumnIndex);
                // An empty column or the literal text "null" is treated as an empty tag array, so
                // JSON parsing does not fail and the name stays "CORE".
                if (TextUtils.isEmpty(broadCastTags) || broadCastTags.equalsIgnoreCase("null"))
                    broadCastTags = "[]";
                JsonArray tagJson = JsonParser.parseString(broadCastTags).getAsJsonArray();
                // The first object whose TagID matches case-insensitively and that has a TagName
                // wins. If no tag matches, "CORE" is returned even though the module row exists.
                for (int i = 0; i < tagJson.size(); i++) {
                    JsonObject json = tagJson.get(i).getAsJsonObject();
                    if (json.has("TagID") && json.get("TagID").getAsString().equalsIgnoreCase(aTagID)
                            && json.has("TagName")) {
                        name = "" + json.get("TagName").getAsString();
                        break;
                    }
                }
                cursor.close();
            }
        }
        return name;
    }

    public static boolean  isAllowed() {
        return true;
    }


    public static boolean isNumericUri(String TAG, Uri uriUserId) {
        try {
            /**
             * checking whether last part of uri is something like this
             * 1,2,3 etc.
             * means a numeric value
             */
            if (String.valueOf(ContentUris.parseId(uriUserId)).matches("\\d+"))
                return true;
        } catch (NumberFormatException e) {
            // A last path segment that is not a number ends here and the method returns false.
            FirestoreLogger.logDebug(TAG, e.toString());
        } catch (UnsupportedOperationException e) {
            // Opaque URIs have no path segments to parse, so they also give false.
            FirestoreLogger.logDebug(TAG, e.toString());
        }
        return false;
    }

    public static long getCurrentTimeMillis(){
        Date date = new Date();
        return date.getTime();
    }

    public static int getModuleId(String aModuleType) {
        try {
            // a stored module id is returned directly, otherwise the module name is looked up below
            String moduleName;
            if (aModuleType.equalsIgnoreCase("dortevex") ||
                    aModuleType.equalsIgnoreCase("Announcement")) {
                // A cached id of -1 means the id has not been stored yet, so the provider is
                // queried by module name. The id found there is then written back to preferences
                // further below.
                if (ApplicationLoader.getInstance().getPreferences().getAnnouncementModuleId() != -1) {
                    return ApplicationLoader.getInstance().getPreferences().getAnnouncementModuleId();
                }
                moduleName = "Announcement";
            } else if (aModuleType.equalsIgnoreCase("Recruitment") ||
                    aModuleType.equalsIgnoreCase("Recruitment")) {
                if (ApplicationLoader.getInstance().getPreferences().getRecruitmentModuleId() != -1) {
                    return ApplicationLoader.getInstance().getPreferences().getRecruitmentModuleId();
                }
                moduleName = "Recruitment";
            } else if (aModuleType.equalsIgnoreCase("training") || aModuleType.equalsIgnoreCase("Course")) {
                if (ApplicationLoader.getInstance().getPreferences().getCourseModuleId() != -1) {
                    return ApplicationLoader.getInstance().getPreferences().getCourseModuleId();
                }
                moduleName = "Course";
            } else if (aModuleType.equalsIgnoreCase("event")|| aModuleType.equalsIgnoreCase("Event")) {
                if (ApplicationLoader.getInstance().getPreferences().getEventModuleId() != -1) {
                    return ApplicationLoader.getInstance().getPreferences().getEventModuleId();
                }
                moduleName = "Event";
            } else if (aModuleType.equalsIgnoreCase("conference") || aModuleType.equalsIgnoreCase("Conference")) {
                if (ApplicationLoader.getInstance().getPreferences().getConferenceModuleId() != -1) {
                    return ApplicationLoader.getInstance().getPreferences().getConferenceModuleId();
                }
                moduleName = "Conference";
            } else if (aModuleType.equalsIgnoreCase("eventAttendance") || aModuleType.equalsIgnoreCase("EventAttendance")) {
                if (ApplicationLoader.getInstance().getPreferences().getEventAttendanceModuleId() != -1) {
                    return ApplicationLoader.getInstance().getPreferences().getEventAttendanceModuleId();
                }
                moduleName = "EventAttendance";
            } else if (aModuleType.equalsIgnoreCase("knowledgebank") || aModuleType.equalsIgnoreCase("KnowledgeBank")) {
                if (ApplicationLoader.getInstance().getPreferences().getKnowledgeBankModuleId() != -1) {
                    return ApplicationLoader.getInstance().getPreferences().getKnowledgeBankModuleId();
                }
                moduleName = "KnowledgeBank";
            } else if (aModuleType.equalsIgnoreCase("emailDeclaration") || aModuleType.equalsIgnoreCase("DocumentsBank")) {
                if (ApplicationLoader.getInstance().getPreferences().getDocumentsBankModuleId() != -1) {
                    return ApplicationLoader.getInstance().getPreferences().getDocumentsBankModuleId();
                }
                moduleName = "DocumentsBank";
            } else if (aModuleType.equalsIgnoreCase("salesAssist") || aModuleType.equalsIgnoreCase("ProductPortfolio")) {
                if (ApplicationLoader.getInstance().getPreferences().getProductPortfolioModuleId() != -1) {
                    return ApplicationLoader.getInstance().getPreferences().getProductPortfolioModuleId();
                }
                moduleName = "ProductPortfolio";
            } else if (aModuleType.equalsIgnoreCase("feedback") || aModuleType.equalsIgnoreCase("Survey")
                    || aModuleType.equalsIgnoreCase("feedback_module")) {
                if (ApplicationLoader.getInstance().getPreferences().getSurveyModuleId() != -1) {
                    return ApplicationLoader.getInstance().getPreferences().getSurveyModuleId();
                }
                moduleName = "Survey";
            } else if (aModuleType.equalsIgnoreCase("QuestionBank") || aModuleType.equalsIgnoreCase("QuestionBank")) {
                if (ApplicationLoader.getInstance().getPreferences().getQuestionBankModuleId() != -1) {
                    return ApplicationLoader.getInstance().getPreferences().getQuestionBankModuleId();
                }
                moduleName = "QuestionBank";
            } else if (aModuleType.equalsIgnoreCase("rcu")|| aModuleType.equalsIgnoreCase("Capture")) {
                if (ApplicationLoader.getInstance().getPreferences().getCaptureModuleId() != -1) {
                    return ApplicationLoader.getInstance().getPreferences().getCaptureModuleId();
                }
                moduleName = "Capture";
            } else if (aModuleType.equalsIgnoreCase("TargetedNotification") || aModuleType.equalsIgnoreCase("TargetedNotification")) {
                if (ApplicationLoader.getInstance().getPreferences().getTargetedNotificationModuleId() != -1) {
                    return ApplicationLoader.getInstance().getPreferences().getTargetedNotificationModuleId();
                }
                moduleName = "TargetedNotification";
            } else if (aModuleType.equalsIgnoreCase("award") || aModuleType.equalsIgnoreCase("Award")) {
                if (ApplicationLoader.getInstance().getPreferences().getAwardModuleId() != -1) {
                    return ApplicationLoader.getInstance().getPreferences().getAwardModuleId();
                }
                moduleName = "Award";
            }else if (aModuleType.equalsIgnoreCase("todo") || aModuleType.equalsIgnoreCase("Todo")){
                if (ApplicationLoader.getInstance().getPreferences().getTodoModuleId() != -1) {
                    return ApplicationLoader.getInstance().getPreferences().getTodoModuleId();
                }
                moduleName = "Todo";
            }
            else if (aModuleType.equalsIgnoreCase("custom-todo") || aModuleType.equalsIgnoreCase("CustomTodo")){
                if (ApplicationLoader.getInstance().getPreferences().getCustomTodoModuleId() != -1) {
                    return ApplicationLoader.getInstance().getPreferences().getCustomTodoModuleId();
                }
                moduleName = "CustomTodo";
            }
            else if (aModuleType.equalsIgnoreCase("custom-todo-approval") || aModuleType.equalsIgnoreCase("CustomTodoApproval")){
                if (ApplicationLoader.getInstance().getPreferences().getCustomTodoApprovalModuleId() != -1) {
                    return ApplicationLoader.getInstance().getPreferences().getCustomTodoApprovalModuleId();
                }
                moduleName = "CustomTodoApproval";
            }
            else if (aModuleType.equalsIgnoreCase("CustomLeaderboard") || aModuleType.equalsIgnoreCase("CustomLeaderboard")) {
                if (ApplicationLoader.getInstance().getPreferences().getCustomLeaderboardModuleId() != -1) {
                    return ApplicationLoader.getInstance().getPreferences().getCustomLeaderboardModuleId();
                }
                moduleName = "CustomLeaderboard";
            }
            else if (aModuleType.equalsIgnoreCase("BirthdayNotification") || aModuleType.equalsIgnoreCase("Birthday")) {
                if (ApplicationLoader.getInstance().getPreferences().getBirthdayModuleId() != -1) {
                    return ApplicationLoader.getInstance().getPreferences().getBirthdayModuleId();
                }
                moduleName = "Birthday";
            }else if (aModuleType.equalsIgnoreCase("AnniversaryNotification") || aModuleType.equalsIgnoreCase("Anniversary")) {
                if (ApplicationLoader.getInstance().getPreferences().getAnniversaryModuleId() != -1) {
                    return ApplicationLoader.getInstance().getPreferences().getAnniversaryModuleId();
                }
                moduleName = "Anniversary";
            }
            else if (aModuleType.equalsIgnoreCase("certificates") || aModuleType.equalsIgnoreCase("Certificates")) {
                if (ApplicationLoader.getInstance().getPreferences().getCertificatesModuleId() != -1) {
                    return ApplicationLoader.getInstance().getPreferences().getCertificatesModuleId();
                }
                moduleName = "Certificates";
            } else if (aModuleType.equalsIgnoreCase("Grievance")) {
                moduleName = "Grievance";
            } else {
                moduleName = null;
            }
            Cursor cursor = ApplicationLoader.getAppContext().getContentResolver().query(
                    ModuleContract.CONTENT_URI,
                    new String[]{"_id", "_module_id"},
                    "_module_name=?",
                    new String[]{moduleName}, null);

            String moduleID = null;
            // Only the first row whose name matches supplies the id.
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                moduleID = cursor.getString(cursor.getColumnIndexOrThrow("_module_id"));
            }
            if (cursor != null) {
                cursor.close();
            }
            // The id read from the provider is stored under the same alias groups used above, so
            // later calls return it without a query. A type with no branch here is still looked up
            // on every call.
            if(aModuleType.equalsIgnoreCase("dortevex") ||
                    aModuleType.equalsIgnoreCase("Announcement")){
                ApplicationLoader.getInstance().getPreferences().setAnnouncementModuleId(Integer.parseInt(moduleID));
            }else if(aModuleType.equalsIgnoreCase("Recruitment") ||
                    aModuleType.equalsIgnoreCase("Recruitment")){
                ApplicationLoader.getInstance().getPreferences().setRecruitmentModuleId(Integer.parseInt(moduleID));
            }else if(aModuleType.equalsIgnoreCase("training") || aModuleType.equalsIgnoreCase("Course")){
                ApplicationLoader.getInstance().getPreferences().setCourseModuleId(Integer.parseInt(moduleID));
            }else if(aModuleType.equalsIgnoreCase("event")|| aModuleType.equalsIgnoreCase("Event")){
                ApplicationLoader.getInstance().getPreferences().setEventModuleId(Integer.parseInt(moduleID));
            }else if(aModuleType.equalsIgnoreCase("conference") || aModuleType.equalsIgnoreCase("Conference")){
                ApplicationLoader.getInstance().getPreferences().setConferenceModuleId(Integer.parseInt(moduleID));
            }else if(aModuleType.equalsIgnoreCase("eventAttendance") || aModuleType.equalsIgnoreCase("EventAttendance")){
                ApplicationLoader.getInstance().getPreferences().setEventAttendanceModuleId(Integer.parseInt(moduleID));
            }else if(aModuleType.equalsIgnoreCase("knowledgebank") || aModuleType.equalsIgnoreCase("KnowledgeBank")){
                ApplicationLoader.getInstance().getPreferences().setKnowledgeBankModuleId(Integer.parseInt(moduleID));
            }else if(aModuleType.equalsIgnoreCase("emailDeclaration") || aModuleType.equalsIgnoreCase("DocumentsBank")){
                ApplicationLoader.getInstance().getPreferences().setDocumentsBankModuleId(Integer.parseInt(moduleID));
            }else if(aModuleType.equalsIgnoreCase("salesAssist") || aModuleType.equalsIgnoreCase("ProductPortfolio")){
                ApplicationLoader.getInstance().getPreferences().setProductPortfolioModuleId(Integer.parseInt(moduleID));
            }else if(aModuleType.equalsIgnoreCase("feedback") || aModuleType.equalsIgnoreCase("Survey")
                    || aModuleType.equalsIgnoreCase("feedback_module")){
                ApplicationLoader.getInstance().getPreferences().setSurveyModuleId(Integer.parseInt(moduleID));
            }else if(aModuleType.equalsIgnoreCase("QuestionBank") || aModuleType.equalsIgnoreCase("QuestionBank")){
                ApplicationLoader.getInstance().getPreferences().setQuestionBankModuleId(Integer.parseInt(moduleID));
            }else if(aModuleType.equalsIgnoreCase("rcu") || aModuleType.equalsIgnoreCase("Capture")){
                ApplicationLoader.getInstance().getPreferences().setCaptureModuleId(Integer.parseInt(moduleID));
            }else if(aModuleType.equalsIgnoreCase("TargetedNotification") || aModuleType.equalsIgnoreCase("TargetedNotification")){
                ApplicationLoader.getInstance().getPreferences().setTargetedNotificationModuleId(Integer.parseInt(moduleID));
            }else if(aModuleType.equalsIgnoreCase("award") || aModuleType.equalsIgnoreCase("Award")){
                ApplicationLoader.getInstance().getPreferences().setAwardModuleId(Integer.parseInt(moduleID));
            }else if(aModuleType.equalsIgnoreCase("todo") || aModuleType.equalsIgnoreCase("Todo")){
                ApplicationLoader.getInstance().getPreferences().setTodoModuleId(Integer.parseInt(moduleID));
            }else if(aModuleType.equalsIgnoreCase("custom-todo") || aModuleType.equalsIgnoreCase("CustomTodo")){
                ApplicationLoader.getInstance().getPreferences().setCustomTodoModuleId(Integer.parseInt(moduleID));
            }else if(aModuleType.equalsIgnoreCase("custom-todo-approval") || aModuleType.equalsIgnoreCase("CustomTodoApproval")){
                ApplicationLoader.getInstance().getPreferences().setCustomTodoApprovalModuleId(Integer.parseInt(moduleID));
            }else if(aModuleType.equalsIgnoreCase("CustomLeaderboard") || aModuleType.equalsIgnoreCase("CustomLeaderboard")){
                ApplicationLoader.getInstance().getPreferences().setCustomLeaderboardModuleId(Integer.parseInt(moduleID));
            }else if(aModuleType.equalsIgnoreCase("event_conference") || aModuleType.equalsIgnoreCase("EventConference")){
                ApplicationLoader.getInstance().getPreferences().setEventConferenceModuleId(Integer.parseInt(moduleID));
            }
           // Integer.parseInt throws NumberFormatException when no module row matched and moduleID
           // is still null, and the catch below turns that into -1. A type outside the list sends
           // a null name to the query, and that failure also ends as -1.
           return Integer.parseInt(moduleID);
        }catch (Exception e){
            FirestoreLogger.logException(logTag, e);
            return -1;
        }
    }

    public static boolean isEventType(String aType) {
        // Matching is case-insensitive, and a null type throws NullPointerException.
        return aType.equalsIgnoreCase("Announcement")
                || aType.equalsIgnoreCase("Event")
                || aType.equalsIgnoreCase("Award")
                || aType.equalsIgnoreCase("Conference")
                || aType.equalsIgnoreCase("Recruitment")
                || aType.equalsIgnoreCase("CustomLeaderboard")
                || aType.equalsIgnoreCase("EventConference")
                || aType.equalsIgnoreCase("LiveStream")
                || aType.equalsIgnoreCase("CustomTodoApproval")
                ;


    }
    //using this method to update token after 12 hours, setting 12 hours in milisecond
    public static void refreshTokenIfExpired(String logTag) {
        try {
            // A last refresh time of -1 means none has been recorded, and then no refresh is
            // triggered. 12 * 60 * 60 * 1000 = 43,200,000 ms, which fits in an int. The refresh
            // runs only when strictly more than that has passed.
            if (ApplicationLoader.getInstance().getPreferences().getLastRefreshTime() != -1 &&
                    System.currentTimeMillis() - ApplicationLoader.getInstance().getPreferences().getLastRefreshTime() > (12* 60 * 60 * 1000)) {
                FirestoreLogger.logDebug(logTag, "checkWhetherToRefreshTokenOrNot");
                refreshToken(logTag);
            }
        } catch (Exception e) {
            // Any failure while checking or refreshing is logged and not rethrown to the caller.
            FirestoreLogger.logException(logTag, e);
        }
    }

    //using this method to get current month name
    public static String getCurrentMonthName(){
        Calendar cal = Calendar.getInstance();
        // "MMMM" gives the full month name in the device's default locale, such as "March" in
        // English.
        SimpleDateFormat month_date = new SimpleDateFormat("MMMM", Locale.getDefault());
        String month_name = month_date.format(cal.getTime());
        return month_name;
    }
}
