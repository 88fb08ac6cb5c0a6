/*
 * Sends app usage and API error events to Firebase Analytics, each as a Bundle of string
 * parameters. getInstance lazily sets up one shared FirebaseAnalytics client, tagged with the
 * employee ID and app details from ApplicationLoader, and returns one shared MixPanel. Every event
 * method then builds a fresh Bundle, skips optional fields that are null or empty, adds fixed
 * fields such as EmployeeID and ApplicationVersion, and logs it under a fixed event name. Several
 * methods also write a debug line through FirestoreLogger.
 */
package com.application.beans;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.application.utils.ApplicationLoader;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Calendar;

import unnamed.AppUtils;
import unnamed.FirestoreLogger;

public class MixPanel {
    /**
     * Shared wrapper instance; it is only assigned in the same block that creates
     * mFirebaseAnalytics.
     */
    private static MixPanel mixPanel;
    /**
     * Shared analytics client; every event method checks it first and logs nothing while it is
     * still null.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Tag passed to FirestoreLogger.logException when screenVisitedDetails catches an exception.
     */
    private static final String TAG = "MixPanel";
    /**
     * Builds the analytics client on the first call only, with null mFirebaseAnalytics as the
     * trigger, so the user ID and user properties reflect the employee ID stored in preferences at
     * that moment. Later calls return the cached instance unchanged.
     */
    public static MixPanel getInstance() {
        if (null == mFirebaseAnalytics) {
            String employeeId = ApplicationLoader.getInstance().getPreferences().getEmployeeId();
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(ApplicationLoader.getInstance());
            // The same employee ID becomes both the Firebase user ID and the EmployeeID user
            // property.
            mFirebaseAnalytics.setUserId(employeeId);
            mFirebaseAnalytics.setUserProperty("EmployeeID", employeeId);
            mFirebaseAnalytics.setUserProperty("ApplicationID", "com.example.core");
            mFirebaseAnalytics.setUserProperty("ApplicationVersion", "3.5.0");
            mixPanel = new MixPanel();
        }
        return mixPanel;
    }

    /**
     * Logs an ActionAPIException event that carries device, version, employee and time fields
     * along with the API details.
     */
    public void apiExceptionPerformed(String api, String params, String type, String response, String exception) {
        if (null == mFirebaseAnalytics) {
            return;
        }
        Bundle bundle = new Bundle();
        // The condition tests a non-empty literal, so Action is always set to API HIT.
        if (!TextUtils.isEmpty("API HIT")) bundle.putString("Action", "API HIT");
        // Only a non-empty api adds the combined API field; string concatenation turns null parts
        // into the text null. For example, api login, type POST and null for the rest give login
        // TYPE :POST Parameter : null Response : null Exception :null.
        if (!TextUtils.isEmpty(api))
            bundle.putString("API", api + " TYPE :" + type + " Parameter : " + params + " Response : " + response + " Exception :" + exception);
        // Each part is also stored under its own key, but only when it is non-empty.
        if (!TextUtils.isEmpty(params)) bundle.putString("API_PARAMETERS", params);
        if (!TextUtils.isEmpty(type)) bundle.putString("API_REQUEST_TYPE", type);
        if (!TextUtils.isEmpty(response)) bundle.putString("API_RESPONSE", response);
        if (!TextUtils.isEmpty(exception)) bundle.putString("API_EXCEPTION", exception);
        bundle.putString("DeviceName", Build.MODEL);
        bundle.putString("ApplicationVersion", "3.5.0");
        bundle.putString("EmployeeID", ApplicationLoader.getInstance().getPreferences().getEmployeeId());
        // Milliseconds since the epoch from the device clock, stored as a decimal string.
        bundle.putString("Timestamp", "" + Calendar.getInstance().getTimeInMillis());
        mFirebaseAnalytics.logEvent("ActionAPIException", bundle);
    }

    /**
     * Shorter overload that forwards with null bannerUrl and searchTag, so BannerURL and
     * TagSelected are left out of the event.
     */
    public void actionPerformed(String action, String source, String fileNames, String tagName, String fileName, String fileId, String type, String duration, String attemptNumber, String attemptLimit, String scorePercentage, String comment, String contentTitle, String moduleName, String keyword) {
        actionPerformed(action, source, fileNames, tagName, fileName, fileId, type, duration, attemptNumber, attemptLimit, scorePercentage, comment, contentTitle, moduleName, keyword, null, null);
    }

    /**
     * Logs Broadcast_Click_Event with employee ID, designation and version, plus title and module
     * only when they are non-empty.
     */
    public void broadcast_click_event(String contentTitle, String moduleName) {
        if (null == mFirebaseAnalytics) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("EmployeeID", ApplicationLoader.getInstance().getPreferences().getEmployeeId());
        bundle.putString("EmployeeDesignation", ApplicationLoader.getInstance().getPreferences().getEmployeeDesignation());
        bundle.putString("ApplicationVersion", "3.5.0");
        if (!TextUtils.isEmpty(contentTitle))
            bundle.putString("BroadcastTitle", contentTitle);
        if (!TextUtils.isEmpty(moduleName))
            bundle.putString("ModuleName", moduleName);
        mFirebaseAnalytics.logEvent("Broadcast_Click_Event", bundle);
        // The debug message joins the raw arguments, so a null argument appears as the text null.
        FirestoreLogger.logDebug("abc", "Broadcast_Click_Event" + contentTitle + moduleName);
    }

    /**
     * The content title goes under BroadcastTitle, contentType under FileType and subModuleName
     * under Status.
     */
    public void file_click_event(String contentType, String moduleName, String contentTitle, String subModuleName) {
        if (null == mFirebaseAnalytics) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("EmployeeID", ApplicationLoader.getInstance().getPreferences().getEmployeeId());
        bundle.putString("EmployeeDesignation", ApplicationLoader.getInstance().getPreferences().getEmployeeDesignation());
        bundle.putString("ApplicationVersion", "3.5.0");
        if (!TextUtils.isEmpty(contentTitle))
            bundle.putString("BroadcastTitle", contentTitle);
        if (!TextUtils.isEmpty(moduleName))
            bundle.putString("ModuleName", moduleName);
        if (!TextUtils.isEmpty(contentType))
            bundle.putString("FileType", contentType);
        if (!TextUtils.isEmpty(subModuleName))
            bundle.putString("Status", subModuleName);
        mFirebaseAnalytics.logEvent("File_Click_Event", bundle);
        FirestoreLogger.logDebug("abc", "File_Click_Event" + contentType + subModuleName);
    }

    /**
     * Logs LogIn_Event with only employee ID, designation and version. The debug line appends the
     * client object's string form.
     */
    public void logIn_event() {
        if (null == mFirebaseAnalytics) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("EmployeeID", ApplicationLoader.getInstance().getPreferences().getEmployeeId());
        bundle.putString("EmployeeDesignation", ApplicationLoader.getInstance().getPreferences().getEmployeeDesignation());
        bundle.putString("ApplicationVersion", "3.5.0");
        mFirebaseAnalytics.logEvent("LogIn_Event", bundle);
        FirestoreLogger.logDebug("abc", "logIn" + mFirebaseAnalytics);
    }

    /**
     * Mirrors logIn_event under the event name LogOut_Event.
     */
    public void logout_event() {
        if (null == mFirebaseAnalytics) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("EmployeeID", ApplicationLoader.getInstance().getPreferences().getEmployeeId());
        bundle.putString("EmployeeDesignation", ApplicationLoader.getInstance().getPreferences().getEmployeeDesignation());
        bundle.putString("ApplicationVersion", "3.5.0");
        mFirebaseAnalytics.logEvent("LogOut_Event", bundle);
        FirestoreLogger.logDebug("abc", "logout" + mFirebaseAnalytics);
    }

    /**
     * Logs under the same event name as module_click_event with the same fields. Only this method
     * also writes a FirestoreLogger debug line.
     */
    public void module_Open_event(String moduleName) {
         if (null == mFirebaseAnalytics) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("EmployeeID", ApplicationLoader.getInstance().getPreferences().getEmployeeId());
        bundle.putString("EmployeeDesignation", ApplicationLoader.getInstance().getPreferences().getEmployeeDesignation());
        if (!TextUtils.isEmpty(moduleName))
            bundle.putString("ModuleName", moduleName);
        bundle.putString("DeviceName", Build.MODEL);
        bundle.putString("ApplicationVersion", "3.5.0");
        mFirebaseAnalytics.logEvent("Module_Click_Event", bundle);
        FirestoreLogger.logDebug("abc", "module_Open_event" + moduleName);

    }

    /**
     * Same Module_Click_Event payload as module_Open_event, but without the debug log.
     */
    public void module_click_event(String moduleName) {
        if (null == mFirebaseAnalytics) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("EmployeeID", ApplicationLoader.getInstance().getPreferences().getEmployeeId());
        bundle.putString("EmployeeDesignation", ApplicationLoader.getInstance().getPreferences().getEmployeeDesignation());
        if (!TextUtils.isEmpty(moduleName))
            bundle.putString("ModuleName", moduleName);
        bundle.putString("DeviceName", Build.MODEL);

        bundle.putString("ApplicationVersion", "3.5.0");

        mFirebaseAnalytics.logEvent("Module_Click_Event", bundle);

    }

    /**
     * The type argument goes under AttemptType. The debug text says Quiz_Attempt_Event although
     * the logged event is Quiz_Feedback_Attempt_Event.
     */
    public void quizFeedBackAttemptedEvent(String moduleName, String broadcastTitle, String type) {
        if (null == mFirebaseAnalytics) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("EmployeeID", ApplicationLoader.getInstance().getPreferences().getEmployeeId());
        bundle.putString("EmployeeDesignation", ApplicationLoader.getInstance().getPreferences().getEmployeeDesignation());
        bundle.putString("ApplicationVersion", "3.5.0");
        if (!TextUtils.isEmpty(broadcastTitle))
            bundle.putString("BroadcastTitle", broadcastTitle);
        if (!TextUtils.isEmpty(moduleName))
            bundle.putString("ModuleName", moduleName);
        if (!TextUtils.isEmpty(type))
            bundle.putString("AttemptType", type);
        mFirebaseAnalytics.logEvent("Quiz_Feedback_Attempt_Event", bundle);
        FirestoreLogger.logDebug("abc", "Quiz_Attempt_Event" + type + moduleName);
    }

    /**
     * Logs a ScreenVisited event. searchTag is stored under the key Title and broadCastTitle under
     * BroadcastTitle, each only when non-empty.
     */
    public void screenVisited(String screenName, String source, String searchTag, String broadCastTitle) {
        if (null == mFirebaseAnalytics) {
            return;
        }
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(screenName))
            bundle.putString("ScreenName", screenName);
        if (!TextUtils.isEmpty(source)) bundle.putString("Source", source);
        if (!TextUtils.isEmpty(broadCastTitle))
            bundle.putString("BroadcastTitle", "" + broadCastTitle);
        if (!TextUtils.isEmpty(searchTag)) bundle.putString("Title", searchTag);
        // Device, version, employee and time fields are added whatever the optional inputs are.
        bundle.putString("DeviceName", Build.MODEL);
        bundle.putString("ApplicationVersion", "3.5.0");
        bundle.putString("EmployeeID", ApplicationLoader.getInstance().getPreferences().getEmployeeId());
        bundle.putString("Timestamp", "" + Calendar.getInstance().getTimeInMillis());
        mFirebaseAnalytics.logEvent("ScreenVisited", bundle);
    }

    // isFrom: 1 module list, 2 push notification, 3 notification list, 4 search, 5 banner
    public void screenVisitedDetails(String contentType, Universal universal, int isFrom) {
        // Any exception thrown while building the event, for example by AppUtils.findModuleName or
        // universal.getTitle, is caught and sent to FirestoreLogger instead of reaching the
        // caller.
        try {
            // A null universal logs nothing. Calling getInstance here also sets up the analytics
            // client if it was not created yet.
            if (null == universal || null == getInstance()) {
                return;
            }
            // Only isFrom values 1 to 5 log an event; any other value falls through and logs
            // nothing. For example, isFrom 4 sends the screen name from findModuleName plus
            // Detail, the source Search, no Title, and the item's title as BroadcastTitle.
            if (isFrom == 1) {
                // The empty-string prefix turns contentType into text before lookup, so a null
                // contentType is passed as the string null.
                getInstance().screenVisited(AppUtils.findModuleName("" + contentType) + " Detail", "Module List", null, universal.getTitle());
            } else if (isFrom == 2) {
                getInstance().screenVisited(AppUtils.findModuleName("" + contentType) + " Detail", "Push Notification", null, universal.getTitle());
            } else if (isFrom == 3) {
                getInstance().screenVisited(AppUtils.findModuleName("" + contentType) + " Detail", "Notification List", null, universal.getTitle());
            } else if (isFrom == 4) {
                getInstance().screenVisited(AppUtils.findModuleName("" + contentType) + " Detail", "Search", null, universal.getTitle());
            } else if (isFrom == 5) {
                getInstance().screenVisited(AppUtils.findModuleName("" + contentType) + " Detail", "Banner", null, universal.getTitle());
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Logs Tag_Select_Event with the module and tag name when they are non-empty. The debug line
     * appends the client object, not the tag.
     */
    public void tagSelectEvent(String moduleName, String tagName) {
        if (null == mFirebaseAnalytics) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("EmployeeID", ApplicationLoader.getInstance().getPreferences().getEmployeeId());
        bundle.putString("EmployeeDesignation", ApplicationLoader.getInstance().getPreferences().getEmployeeDesignation());
        bundle.putString("ApplicationVersion", "3.5.0");
        if (!TextUtils.isEmpty(moduleName))
            bundle.putString("ModuleName", moduleName);
        if (!TextUtils.isEmpty(tagName))
            bundle.putString("TagName", tagName);
        mFirebaseAnalytics.logEvent("Tag_Select_Event", bundle);
        FirestoreLogger.logDebug("abc", "tag_select" + mFirebaseAnalytics);
    }

    /**
     * Full form of actionPerformed: each optional argument becomes its own Bundle key only when
     * non-empty, then device, version, employee and time are always added before logging
     * ActionPerformed.
     */
    public void actionPerformed(String action, String source, String fileNames,
                                String tagName, String fileName, String fileId,
                                String type, String duration, String attemptNumber, String attemptLimit, String scorePercentage, String comment,
                                String contentTitle, String moduleName, String keyword, String bannerUrl, String searchTag) {

        if (null == mFirebaseAnalytics) {
            return;
        }
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(action)) bundle.putString("Action", action);
        // contentTitle is stored under BroadcastTitle, the key that the broadcast and screen
        // events also use.
        if (!TextUtils.isEmpty(contentTitle))
            bundle.putString("BroadcastTitle", contentTitle);
        if (!TextUtils.isEmpty(moduleName)) bundle.putString("ModuleName", moduleName);
        if (!TextUtils.isEmpty(fileNames)) bundle.putString("FileNames", fileNames);
        if (!TextUtils.isEmpty(fileName)) bundle.putString("FileName", fileName);
        if (!TextUtils.isEmpty(fileId)) bundle.putString("FileID", fileId);
        if (!TextUtils.isEmpty(type)) bundle.putString("Type", type);
        if (!TextUtils.isEmpty(duration)) bundle.putString("Duration", duration);
        // tagName goes under TagName, while searchTag further down goes under a separate
        // TagSelected key, so both can appear in one event.
        if (!TextUtils.isEmpty(tagName)) bundle.putString("TagName", tagName);
        if (!TextUtils.isEmpty(attemptNumber))
            bundle.putString("AttemptNumber", attemptNumber);
        if (!TextUtils.isEmpty(attemptLimit))
            bundle.putString("AttemptLimit", attemptLimit);
        if (!TextUtils.isEmpty(scorePercentage))
            bundle.putString("ScorePercentage", scorePercentage);
        // Numeric-looking values such as duration, attempt counts and score are stored as the
        // caller's strings, with no parsing or range check.
        if (!TextUtils.isEmpty(comment)) bundle.putString("Comment", comment);
        if (!TextUtils.isEmpty(keyword)) bundle.putString("Keyword", keyword);
        if (!TextUtils.isEmpty(source)) bundle.putString("Source", source);
        if (!TextUtils.isEmpty(bannerUrl)) bundle.putString("BannerURL", bannerUrl);
        if (!TextUtils.isEmpty(searchTag)) bundle.putString("TagSelected", searchTag);
        bundle.putString("DeviceName", Build.MODEL);
        bundle.putString("ApplicationVersion", "3.5.0");
        bundle.putString("EmployeeID", ApplicationLoader.getInstance().getPreferences().getEmployeeId());
        // Timestamp is the send time in milliseconds since the epoch, written as text.
        bundle.putString("Timestamp", "" + Calendar.getInstance().getTimeInMillis());
        mFirebaseAnalytics.logEvent("ActionPerformed", bundle);
    }

}
