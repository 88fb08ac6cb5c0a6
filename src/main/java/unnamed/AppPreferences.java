package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.application.beans.Actions;
import com.application.ui.activity.login.ConfiguredLoginActivityNew;
import com.application.utils.ApplicationLoader;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Wraps two SharedPreferences files. prefs holds session and configuration data and is wiped by
 * refreshSessionData. tempPrefs holds values that must outlive that wipe.
 */
public class AppPreferences {
    /**
     * prefs is the main file and tempPrefs is the one that survives refreshSessionData.
     */
    public SharedPreferences prefs, tempPrefs;
    /**
     * Each setter replaces these fields with a fresh editor, so they hold only the editor of the
     * latest write.
     */
    public SharedPreferences.Editor editor, tempEditor;
    /**
     * Time of the last redirect to login in milliseconds, used to throttle setInValidToken.
     */
    public long lastRedirectTime = 0;

    public AppPreferences(Context context) {

        // The regex "." matches every character, so the file names end up as "Cache" and "tempCache"
        prefs = context.getSharedPreferences("in.dortevex.core".replaceAll(".", "") + "Cache", Context.MODE_PRIVATE);
        // This is a separate file from prefs. Keys stored here are not removed by clear() on
        // prefs.
        tempPrefs = context.getSharedPreferences("in.dortevex.core".replaceAll(".", "") + "tempCache", Context.MODE_PRIVATE);

    }

    public void setAccessToken(String data) {
        editor = prefs.edit();
        editor.putString("accessToken", data);
        // commit() writes synchronously and returns only after the disk write.
        editor.commit();
    }

    public String getAccessToken() {
        return prefs.getString("accessToken", null);
    }

    /**
     * The write runs on a new thread, so it has not happened yet when this method returns. A
     * getModuleConfig right after may still return the previous value or null.
     */
    public void setModuleConfig(String data) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The shared editor field is reassigned from a background thread here.
                editor = prefs.edit();
                editor.putString("ModuleConfig", data);
                editor.commit();
            }
        }).start();

    }

    public String getModuleConfig() {
        return prefs.getString("ModuleConfig", null);
    }

    public void setAppRatePopUpTimeStamp(Long data) {
        editor = prefs.edit();
        editor.putLong("mAppRatePopUpTimeStamp", data);
        editor.commit();
    }

    public Long getAppRatePopUpTimeStamp() {
        // Returns -1 when no timestamp has been stored.
        return prefs.getLong("mAppRatePopUpTimeStamp", -1);
    }

    public void setAppRated(boolean data) {
        tempEditor = tempPrefs.edit();
        tempEditor.putBoolean("isAppRated", data);
        tempEditor.commit();
    }

    public boolean isAppRated() {
        return tempPrefs.getBoolean("isAppRated", false);
    }

    public void setAppRateCount(int data) {
        editor = prefs.edit();
        editor.putInt("AppRateCount", data);
        editor.commit();
    }

    public int getAppRateCount() {
        return prefs.getInt("AppRateCount", 0);
    }

    public int getAppTheme() {
        return prefs.getInt("AppTheme", 5);
    }

    public void setLastAuthorizationTokenTimeStamp(Long data) {
        editor = prefs.edit();
        editor.putLong("mLastAuthorizationTokenTimeStamp", data);
        editor.commit();
    }

    public Long getLastAuthorizationTokenTimeStamp() {
        // Returns -1 when no timestamp has been stored.
        return prefs.getLong("mLastAuthorizationTokenTimeStamp", -1);
    }

    public void setLastMpinState(int data) {
        editor = prefs.edit();
        editor.putInt("mLastMPINState", data);
        editor.commit();
    }

    public void setLastFailedAttemptMpinTimeStamp(Long data) {
        editor = prefs.edit();
        editor.putLong("mLastFailedAttemptMPINTimeStamp", data);
        editor.commit();
    }

    public Long getLastFailedAttemptMpinTimeStamp() {
        // Returns -1 when no failed attempt has been recorded.
        return prefs.getLong("mLastFailedAttemptMPINTimeStamp", -1);
    }

    public void setLastAppOpenTimeStamp(Long data) {
        editor = prefs.edit();
        editor.putLong("mLastAppOpenTimeStamp", data);
        editor.commit();
    }

    public void setAppInBackgroundTimeStamp(Long data) {
        editor = prefs.edit();
        editor.putLong("mAppInBackgroundTimeStamp", data);
        editor.commit();
    }

    /**
     * Passing true wipes the session and sends the user to login, at most once per 8 seconds.
     * Passing false only records the flag.
     */
    public void setInValidToken(boolean data) {
        if (data) {
            long now = Calendar.getInstance().getTimeInMillis();
            // Redirect to login at most once every 8 seconds
            if ((now - lastRedirectTime) > 8000) {
                lastRedirectTime = now;
                // The stored preferences are wiped before the user data and the storage root are
                // deleted, and both happen before the login screen starts.
                ApplicationLoader.getInstance().getPreferences().refreshSessionData();

                AppUtils.clearUserData();
                AppUtils.deleteRecursive(new File(StoragePaths.ROOT_DIRECTORY));

                Intent intent = new Intent(ApplicationLoader.getAppContext(), ConfiguredLoginActivityNew.class);
                // NEW_TASK is required to start an activity from the application context. Combined
                // with CLEAR_TASK, it removes every existing activity, so back cannot return to a
                // screen from the old session.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                ApplicationLoader.getAppContext().startActivity(intent);
            }
        }

        // The flag is written on every call, even when the redirect was throttled or data is
        // false. It lives in the temp file, so the clear done by refreshSessionData does not erase
        // it.
        tempEditor = tempPrefs.edit();
        tempEditor.putBoolean("isInValidToken", data);
        tempEditor.commit();
    }

    public boolean isInValidToken() {
        return tempPrefs.getBoolean("isInValidToken", false);
    }

    // Clears all preferences while keeping the action ids, login and module configuration and the push token
    public void refreshSessionData() {
        // Rebuilds the session by wiping the main file and restoring a few values. It acts on the
        // instance held by ApplicationLoader, not on this one. Every value to keep is read before
        // the clear, because afterwards the getters return only their defaults. The temp file is
        // never cleared here.
        AppPreferences preferences = ApplicationLoader.getInstance().getPreferences();
        String actionId = preferences.getApplicationActionId();
        String loginConfiguration = preferences.getLoginConfiguration();
        String moduleConfig = preferences.getModuleConfig();
        boolean android11Upgradation = preferences.isAndroid11Upgradation();
        // "{}" is the getter's default, so this branch runs only when an action id was stored. A
        // stored value that is not a JSON object makes parseString or getAsJsonObject throw before
        // anything is cleared.
        if (!actionId.equalsIgnoreCase("{}")) {
            Actions.getInstance().dataSetter(JsonParser.parseString(actionId).getAsJsonObject());
        }
        String fcmToken = preferences.getFcmRegistrationToken();
        // clear() followed by commit() removes every key of the main file synchronously. Only the
        // writes below put values back.
        SharedPreferences.Editor clearEditor = preferences.getSharedPreferences().edit();
        clearEditor.clear();
        clearEditor.commit();
        // Login configuration, module configuration and the Android 11 flag are restored only when
        // an action id existed. Otherwise they stay wiped, while the push token below is restored
        // in every case.
        if (!actionId.equalsIgnoreCase("{}")) {
            Actions.getInstance().dataSetter(JsonParser.parseString(actionId).getAsJsonObject());
            preferences.setApplicationActionId(actionId);
            preferences.setLoginConfiguration(loginConfiguration);
            // setModuleConfig writes on a background thread. The restored module config may
            // therefore not be readable yet when this method returns.
            preferences.setModuleConfig(moduleConfig);
            preferences.setAndroid11Upgradation(android11Upgradation);
        }
        // The push token is written back even when it was absent. A null passed to putString
        // removes the key, so it simply stays absent.
        preferences.setFcmRegistrationToken(fcmToken);
        SessionCleaner.clear(ApplicationLoader.getAppContext());
    }

    public void setAttemptCount(int data) {
        editor = prefs.edit();
        editor.putInt("mAttemptCount", data);
        editor.commit();
    }

    public int getAttemptCount() {
        return prefs.getInt("mAttemptCount", 0);
    }


    public void setAndroid11Upgradation(boolean data) {
        editor = prefs.edit();
        editor.putBoolean("Android11Upgradation", data);
        editor.commit();
    }

    public boolean isAndroid11Upgradation() {
        return prefs.getBoolean("Android11Upgradation", false);
    }

    public void setUserDisplayName(String data) {
        editor = prefs.edit();
        // Stored through encodeValue and read back through decodeValue in getUserDisplayName.
        editor.putString("userDisplayName", encodeValue(data));
        editor.commit();
    }

    public void setMisCropWork(boolean data) {
        editor = prefs.edit();
        editor.putBoolean("misCropWork", data);
        editor.commit();
    }

    public boolean getMisCropWork(){
        // Defaults to true when never set.
        return prefs.getBoolean("misCropWork",true);
    }

    public void setLanguageUpdateDate(long data) {
        editor = prefs.edit();
        editor.putLong("LanguageUpdateDate", data);
        editor.commit();
    }

    public long getLanguageUpdateDate() {
        return prefs.getLong("LanguageUpdateDate", 0);
    }

    public void setLanguageKeySet(String data) {
        editor = prefs.edit();
        editor.putString("LanguageKeySet", data);
        editor.commit();
    }

    public String getLanguageKeySet() {
        return prefs.getString("LanguageKeySet", "{}");
    }

    public void setAppLanguages(String data) {
        editor = prefs.edit();
        editor.putString("AppLanguages", data);
        editor.commit();
    }

    public String getAppLanguages() {
        // Returns an empty JSON object's text when nothing is stored.
        return prefs.getString("AppLanguages", new JsonObject().toString());
    }

    public String getAppLanguageCode() {
        return prefs.getString("appLanguageCode", "en");
    }

    public void setAppProfileConfiguration(String data) {
        editor = prefs.edit();
        editor.putString("AppProfileConfiguration", data);
        editor.commit();
    }

    public String getAppProfileConfiguration() {
        // Returns an empty JSON object's text when nothing is stored.
        return prefs.getString("AppProfileConfiguration", new JsonObject().toString());
    }

    public void setSavedLocale(String data) {
        editor = prefs.edit();
        editor.putString("SavedLocale", data);
        // apply() queues the write. The in-memory value is visible at once, but the disk write is
        // asynchronous.
        editor.apply();
    }

    public String getSavedLocale() {
        return prefs.getString("SavedLocale", "English");
    }

    public Locale getSavedLocaleLocale() {
        // Maps the stored language name to a Locale. "English" is used when nothing is stored.
        return AppUtils.getLocaleFromLanguage(prefs.getString("SavedLocale", "English"));
    }

    public void setLanguageChangeFromProfile(boolean data) {
        editor = prefs.edit();
        editor.putBoolean("LanguageChangeFromProfile", data);
        editor.commit();
    }

    public boolean getLanguageChangeFromProfile() {
        return prefs.getBoolean("LanguageChangeFromProfile", false);
    }

    public void setLastHit(String url) {
        Calendar cal = Calendar.getInstance();
        long currentTimeInMillis = cal.getTimeInMillis();
        editor = prefs.edit();
        // One timestamp in milliseconds is kept per url, under "LastHit_" followed by the url.
        editor.putLong("LastHit_" + url, currentTimeInMillis);
        editor.apply();
        editor.commit();
    }

    public final long getLastHit(String url) {
        return prefs.getLong("LastHit_" + url, 0);
    }

    /**
     * Returns true when at least delay minutes have passed since setLastHit(url), or when url was
     * never hit. For example, lastHit 1,000,000 with delay 5 is ready from 1,300,000 ms.
     */
    public boolean isCooldownElapsed(String url, int delay) {
        long lastHit = getLastHit(url);
        long now = Calendar.getInstance().getTimeInMillis();
        // 0 is the getter's default and means the url has no recorded hit.
        if (lastHit == 0) return true;
        // delay * 60000 is computed in int before widening. Delays above 35791 minutes overflow
        // and wrap.
        return now >= (lastHit + (delay * 60000));
    }


    public void setTabTitles(String data) {
        editor = prefs.edit();
        editor.putString("TabTitles", encodeValue(data));
        editor.commit();
    }

    public void setPostTags(String data) {
        editor = prefs.edit();
        editor.putString("PostTags", data);
        editor.commit();
    }

    public String getPostTags() {
        return prefs.getString("PostTags", null);
    }

    public void setBirthdayYear(String data) {
        editor = prefs.edit();
        editor.putString("BirthdayYear", data);
        editor.commit();
    }

    public String getBirthdayYear() {
        return prefs.getString("BirthdayYear", null);
    }

    public void setDiscussionForumTag(String url, String data) {
        editor = prefs.edit();
        // The url is appended with no separator, and an absent tag reads back as "".
        editor.putString("DiscussionForumTag" + url, data);
        editor.commit();
    }

    public String getDiscussionForumTag(String url) {
        return prefs.getString("DiscussionForumTag" + url, "");
    }

    public void setFcmRegistrationToken(String data) {
        editor = prefs.edit();
        editor.putString("FCMRegistrationToken", encodeValue(data));
        editor.commit();
    }

    public void setFireStoreAllowed(String data) {
        // Only "true" or "1", ignoring case, enables the flag. Any other text stores false, and a
        // null argument throws NullPointerException.
        boolean isAllowFireStore = data.equalsIgnoreCase("true") || data.equalsIgnoreCase("1");
        editor = prefs.edit();
        editor.putBoolean("IsFireStoreAllowed", isAllowFireStore);
        editor.apply();
        editor.commit();
    }

    public boolean isFireStoreAllowed() {
        return prefs.getBoolean("IsFireStoreAllowed", false);
    }

    public void setMultipleReadAllowed(String data) {
        // Only "true" or "1", ignoring case, enables the flag. Anything else stores false. When
        // nothing is stored, the getter defaults to true.
        boolean isAllowMultipleRead = data.equalsIgnoreCase("true") || data.equalsIgnoreCase("1");
        editor = prefs.edit();
        editor.putBoolean("IsMultipleReadAllowed", isAllowMultipleRead);
        editor.apply();
        editor.commit();
    }

    public boolean isMultipleReadAllowed() {
        return prefs.getBoolean("IsMultipleReadAllowed", true);
    }

    public void setUserActiveStatsReportAllowed(String data) {
        // Only "true" or "1", ignoring case, enables the flag. Anything else stores false.
        boolean isAllowUserActiveStatsReport = data.equalsIgnoreCase("true") || data.equalsIgnoreCase("1");
        editor = prefs.edit();
        editor.putBoolean("IsUserActiveStatsReportAllowed", isAllowUserActiveStatsReport);
        editor.apply();
        editor.commit();
    }

    public boolean isUserActiveStatsReportAllowed() {
        return prefs.getBoolean("IsUserActiveStatsReportAllowed", false);
    }

    public void setImageUploadLimit(String url, int size) {
        // This runs asynchronously like setModuleConfig. getImageUploadLimit may return the old
        // value, or 0, until the thread has committed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                editor = prefs.edit();
                editor.putInt("ImageUploadLimit_" + url, size);
                editor.commit();
            }
        }).start();
    }

    public int getImageUploadLimit(String url) {
        return prefs.getInt("ImageUploadLimit_" + url, 0);
    }

    public void setVideoUploadLimit(String url, int size) {
        // Asynchronous write. getVideoUploadLimit returns 0 until a value is committed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                editor = prefs.edit();
                editor.putInt("VideoUploadLimit_" + url, size);
                editor.commit();
            }
        }).start();
    }

    public int getVideoUploadLimit(String url) {
        return prefs.getInt("VideoUploadLimit_" + url, 0);
    }

    public void setAudioUploadLimit(String url, int size) {
        // Asynchronous write. getAudioUploadLimit returns 0 until a value is committed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                editor = prefs.edit();
                editor.putInt("AudioUploadLimit_" + url, size);
                editor.commit();
            }
        }).start();
    }

    public int getAudioUploadLimit(String url) {
        return prefs.getInt("AudioUploadLimit_" + url, 0);
    }

    public void setDocumentUploadLimit(String url, int size) {
        // Asynchronous write. getDocumentUploadLimit returns 0 until a value is committed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                editor = prefs.edit();
                editor.putInt("DocumentUploadLimit_" + url, size);
                editor.commit();
            }
        }).start();
    }

    public int getDocumentUploadLimit(String url) {
        return prefs.getInt("DocumentUploadLimit_" + url, 0);
    }

    public String getFcmRegistrationToken() {
        String printText = prefs.getString("FCMRegistrationToken", null);
        // Returns null when no token is stored. Otherwise the value passes through decodeValue,
        // matching the encodeValue call in the setter.
        return printText != null ? decodeValue(printText) : null;
    }

    public void setLastBootDevice(Long data) {
        editor = prefs.edit();
        editor.putLong("mLastBootDevice", data);
        editor.commit();
    }

    public void setEmployeeVisitingQrUrl(String data) {
        editor = prefs.edit();
        editor.putString("EmployeeVisitingQrUrl", data);
        editor.commit();
    }

    public String getEmployeeVisitingQrUrl() {
        return prefs.getString("EmployeeVisitingQrUrl", null);
    }

    public void setEmployeeMoodleUsername(String data) {
        editor = prefs.edit();
        editor.putString("EmployeeMoodleUsername", encodeValue(data));
        editor.commit();
    }

    public String getEmployeeMoodleUsername() {
        // Concatenating with "" turns a missing employee id into the text "null". The default
        // username is the employee id in lower case, for example "AB12" becomes "ab12".
        String employeeIdprefix=ApplicationLoader.getInstance().getPreferences().getUserEmployeeId()+"";
        return decodeValue(prefs.getString("EmployeeMoodleUsername", employeeIdprefix.toLowerCase()));
    }

    public void setEmployeeMoodlePassword(String data) {
        editor = prefs.edit();
        editor.putString("EmployeeMoodlePassword", encodeValue(data));
        editor.commit();
    }

    public String getEmployeeMoodlePassword() {

        String employeeIdprefix=ApplicationLoader.getInstance().getPreferences().getUserEmployeeId()+"";
        // When no password is stored, the default is a fixed prefix followed by the lower-cased
        // employee id.
        return decodeValue(prefs.getString("EmployeeMoodlePassword", "Acme@" +employeeIdprefix.toLowerCase()));
    }

    public void setEmployeeStore(String data) {
        editor = prefs.edit();
        editor.putString("EmployeeStore", data);
        editor.commit();
    }

    public void setEmployeeSupervisor(String data) {
        editor = prefs.edit();
        editor.putString("EmployeeSupervisor", data);
        editor.commit();
    }

    public void setEmployeeBrand(String data) {
        editor = prefs.edit();
        editor.putString("EmployeeBrand", data);
        editor.commit();
    }

    public void setApplicationActionId(String data) {
        editor = prefs.edit();
        editor.putString("ApplicationActionId", data);
        editor.commit();
    }

    public String getApplicationActionId() {
        // "{}" is the default that refreshSessionData uses to detect that no action id is stored.
        return prefs.getString("ApplicationActionId", "{}");
    }

    public void setApplicationManagerDashboard(String data) {
        editor = prefs.edit();
        editor.putString("ApplicationManagerDashboard", data);
        editor.commit();
    }

    public String getApplicationManagerDashboard() {
        return prefs.getString("ApplicationManagerDashboard", "{}");
    }

    public void setAppLaunchFromBackground(boolean data) {
        editor = prefs.edit();
        editor.putBoolean("isAppLaunchFromBackground", data);
        editor.commit();
    }

    public void setAttemptedToLoginDidntReceiveOtp(boolean data) {
        editor = prefs.edit();
        editor.putBoolean("isAttemptedToLoginDidntReceiveOTP", data);
        editor.commit();
    }

    public void setTempUserId(String data) {

        tempEditor = tempPrefs.edit();
        tempEditor.putString("mTempUserId", data);
        tempEditor.commit();
    }

    public String getTempUserId() {
        return tempPrefs.getString("mTempUserId", null);
    }

    public void setLeaderBoard(String data) {
        editor = prefs.edit();
        editor.putString("LeaderBoard", data);
        editor.commit();
    }

    public String getLeaderBoard() {
        return prefs.getString("LeaderBoard", "");
    }

    public void setLoginConfiguration(String data) {
        editor = prefs.edit();
        editor.putString("LoginConfiguration", data);
        editor.commit();
    }

    public String getLoginConfiguration() {
        // Returns "{}" when no login configuration is stored.
        return prefs.getString("LoginConfiguration", "{}");
    }

    public void setMetaProductLibrary(String data) {
        editor = prefs.edit();
        editor.putString("metaProductLibrary", data);
        editor.commit();
    }

    public String getMetaProductLibrary() {
        return prefs.getString("metaProductLibrary", "{}");
    }

    public void setAwardMessage(String data) {
        editor = prefs.edit();
        editor.putString("mAwardMessage", data);
        editor.commit();
    }

    public String getAwardMessage() {
        return prefs.getString("mAwardMessage", null);
    }

    public void setRcuSaveDrafts(String data) {
        editor = prefs.edit();
        editor.putString("mRCUSaveDrafts", data);
        editor.commit();
    }

    public String getRcuSaveDrafts() {
        return prefs.getString("mRCUSaveDrafts", null);
    }

    public void setDevScreenShotEnableMode(boolean data) {
        editor = prefs.edit();
        editor.putBoolean("mDevScreenSchotEnableMode", data);
        editor.commit();
    }

    public boolean getDevScreenShotEnableMode() {
        return prefs.getBoolean("mDevScreenSchotEnableMode", false);
    }

    public void setUserId(String data) {
        editor = prefs.edit();
        editor.putString("_userId_", encodeValue(data));
        editor.commit();
    }

    public void setUserName(String data) {
        editor = prefs.edit();
        editor.putString("_userName_", encodeValue(data));
        editor.commit();
    }

    public void setUserEmailAddress(String data) {
        editor = prefs.edit();
        editor.putString("userEmailAddress", encodeValue(data));
        editor.commit();
    }

    public void setUserMobileNumber(String data) {
        editor = prefs.edit();
        editor.putString("userMobileNumber", encodeValue(data));
        editor.commit();
    }

    public void setUserEmployeeId(String data) {
        editor = prefs.edit();
        editor.putString("userEmployeeId", encodeValue(data));
        editor.commit();
    }

    public void setUserDoj(String data) {
        editor = prefs.edit();
        editor.putString("userDOJ", encodeValue(data));
        editor.commit();
    }

    public String getUserDoj() {
        String printText = prefs.getString("userDOJ", null);
        return printText != null ? decodeValue(printText) : null;
    }

    public void setUserDesignation(String data) {
        editor = prefs.edit();
        editor.putString("userDesignation", data);
        editor.commit();
    }

    public void setUserLocation(String data) {
        editor = prefs.edit();
        editor.putString("userLocation", encodeValue(data));
        editor.commit();
    }

    public void setUserDob(String data) {
        editor = prefs.edit();
        editor.putString("userDOB", encodeValue(data));
        editor.commit();
    }

    public String getUserDob() {
        String printText = prefs.getString("userDOB", null);
        return printText != null ? decodeValue(printText) : null;
    }

    public void setUserLob(String data) {
        editor = prefs.edit();
        editor.putString("UserLOB", data);
        editor.commit();
    }

    public void setUserRole(String data) {
        editor = prefs.edit();
        editor.putString("UserRole", data);
        editor.commit();
    }

    public void setUserProfileImageLink(String data) {
        editor = prefs.edit();
        editor.putString("userProfileImageLink", encodeValue(data));
        editor.commit();
    }

    public void setUserProfileImagePath(String data) {
        editor = prefs.edit();
        editor.putString("userProfileImagePath", encodeValue(data));
        editor.commit();
    }

    public void setUserQrCodeImageLink(String data) {
        editor = prefs.edit();
        editor.putString("userQRCodeImageLink", encodeValue(data));
        editor.commit();
    }

    public void setUserMpin(String data) {
        editor = prefs.edit();
        editor.putString("userMPIN", encodeValue(data));
        editor.commit();
    }

    public void setUserTempMpin(String data) {
        editor = prefs.edit();
        editor.putString("userTempMPIN", encodeValue(data));
        editor.commit();
    }

    public void setShowBirthdayAnimation(boolean data) {
        editor = prefs.edit();
        editor.putBoolean("ShowBirthdayAnimation", data);
        editor.commit();
    }

    public void setFingerPrintUnlockEnable(boolean data) {
        editor = prefs.edit();
        editor.putBoolean("setFingerPrintUnlockEnable", data);
        editor.commit();
    }

    public boolean getFingerPrintUnlockEnable() {
        // Fingerprint unlock counts as enabled until it is explicitly set to false.
        return prefs.getBoolean("setFingerPrintUnlockEnable", true);
    }

    public void setNotificationUnreadCount(int data) {
        // The old count must be read before the write, or the comparison below would always see
        // the new value.
        int originalNotifCount = getNotificationUnreadCount();
        editor = prefs.edit();
        editor.putInt("NotificationUnreadCount", data);
        editor.apply();
        editor.commit();
        // The unread-tag flag is raised only when the count actually changed. It is set on the
        // ApplicationLoader instance, not on this one.
        if (data != originalNotifCount) {
            ApplicationLoader.getInstance().getPreferences().setUnreadTagCall(true);
        }
    }

    public void setNotiFilter(ArrayList<String> data) {
        // Converting to a HashSet drops duplicates and any ordering. A null list throws
        // NullPointerException.
        Set<String> setList = new HashSet<String>(data);
        editor = prefs.edit();
        editor.putStringSet("_notiFilter_", setList);
        editor.commit();
    }

    public void setUnreadTagCall(boolean data) {
        editor = prefs.edit();
        editor.putBoolean("UnreadTagCall", data);
        editor.apply();
        editor.commit();
    }

    public void setFeedbackTypes(String data) {
        // Stored in the temp file with apply(), so the write to disk happens asynchronously.
        tempEditor = tempPrefs.edit();
        tempEditor.putString("mFeedbackTypes", data);
        tempEditor.apply();
    }

    public void setEventDeclineReason(String data) {
        editor = prefs.edit();
        editor.putString("mEventDeclineReason", data);
        editor.commit();
    }

    public void setBackUpOfflineSync(String data) {
        editor = prefs.edit();
        editor.putString("mBackUpOfflineSync", data);
        editor.commit();
    }

    public void setBackUpOfflineReport(String data) {
        editor = prefs.edit();
        editor.putString("mBackUpOfflineReport", data);
        editor.commit();
    }

    public void setEventModulePresent(boolean data) {
        editor = prefs.edit();
        editor.putBoolean("EventModulePresent", data);
        editor.commit();
    }

    public void setRefreshDortevexWithNewDataAvail(boolean data) {
        editor = prefs.edit();
        editor.putBoolean("mRefreshDortevexWithNewDataAvail", data);
        editor.commit();
    }

    public void setRefreshTrainingWithNewDataAvail(boolean data) {
        editor = prefs.edit();
        editor.putBoolean("mRefreshTrainingWithNewDataAvail", data);
        editor.commit();
    }

    public void setInteractiveLandscape(boolean data) {
        editor = prefs.edit();
        editor.putBoolean("mIsInteractiveLandscape", data);
        editor.commit();
    }

    public void setModuleIdDortevex(int data) {
        editor = prefs.edit();
        editor.putInt("ModuleIdDortevex", data);
        editor.commit();
    }

    public void setModuleIdAssessment(int data) {
        editor = prefs.edit();
        editor.putInt("ModuleIdAssessment", data);
        editor.commit();
    }

    public void setModuleIdTodo(int data) {
        editor = prefs.edit();
        editor.putInt("ModuleIdTodo", data);
        editor.commit();
    }

    public void setModuleIdCustomTodo(int data) {
        editor = prefs.edit();
        editor.putInt("ModuleIdCustomTodo", data);
        editor.commit();
    }

    public void setModuleIdCustomTodoApproval(int data) {
        editor = prefs.edit();
        editor.putInt("ModuleIdCustomTodoApproval", data);
        editor.commit();
    }

    public void setModuleIdConference(int data) {
        editor = prefs.edit();
        editor.putInt("ModuleIdConference", data);
        editor.commit();
    }

    public void setModuleIdEvent(int data) {
        editor = prefs.edit();
        editor.putInt("ModuleIdEvent", data);
        editor.commit();
    }

    public void setModuleIdEventConference(int data) {
        editor = prefs.edit();
        editor.putInt("ModuleIdEventConference", data);
        editor.commit();
    }

    public void setModuleIdEventAttendance(int data) {
        editor = prefs.edit();
        editor.putInt("ModuleIdEventAttendance", data);
        editor.commit();
    }

    public void setModuleIdTraining(int data) {
        editor = prefs.edit();
        editor.putInt("ModuleIdTraining", data);
        editor.commit();
    }

    public void setModuleIdBroadcast(int data) {
        editor = prefs.edit();
        editor.putInt("ModuleIdBroadcast", data);
        editor.apply();
        editor.commit();
    }

    public void setModuleIdEmailDeclaration(int data) {
        editor = prefs.edit();
        editor.putInt("ModuleIdEmailDeclaration", data);
        editor.commit();
    }

    public void setModuleIdKnowledgeBank(int data) {
        editor = prefs.edit();
        editor.putInt("ModuleIdKnowledgeBank", data);
        editor.commit();
    }

    public void setModuleIdCustomLeaderboard(int data) {
        editor = prefs.edit();
        editor.putInt("ModuleIdCustomLeaderboard", data);
        editor.commit();
    }

    public void setModuleIdTarget(int data) {
        editor = prefs.edit();
        editor.putInt("ModuleIdTarget", data);
        editor.commit();
    }

    public void setModuleIdRecruitment(int data) {
        editor = prefs.edit();
        editor.putInt("ModuleIdRecruitment", data);
        editor.commit();
    }

    public void setModuleIdSalesAssist(int data) {
        editor = prefs.edit();
        editor.putInt("ModuleIdSalesAssist", data);
        editor.commit();
    }

    public void setModuleIdRcu(int data) {
        editor = prefs.edit();
        editor.putInt("ModuleIdRCU", data);
        editor.commit();
    }

    public void setModuleIdAward(int data) {
        editor = prefs.edit();
        editor.putInt("ModuleIdAward", data);
        editor.commit();
    }

    public void setModuleIdFeedback(int data) {
        editor = prefs.edit();
        editor.putInt("ModuleIdFeedback", data);
        editor.commit();
    }

    public void setSelectedLanguageId(String data) {
        editor = prefs.edit();
        editor.putString("SelectedLanguageID", encodeValue(data));
        editor.commit();
    }

    public void setPerformanceApiResp(String data) {
        editor = prefs.edit();
        editor.putString("PerfomanceApiResp", data);
        editor.commit();
    }

    public void setProfileApiResp(String data) {
        editor = prefs.edit();
        editor.putString("ProfileApiResp", data);
        editor.commit();
    }

    public void setRecentApiResp(String data) {
        editor = prefs.edit();
        editor.putString("RecentApiResp", data);
        editor.commit();
    }

    public String getPerformanceApiResp() {
        return prefs.getString("PerfomanceApiResp", "");
    }

    public String getProfileApiResp() {
        return prefs.getString("ProfileApiResp", "");
    }

    public String getRecentApiResp() {
        return prefs.getString("RecentApiResp", "");
    }

    public void setBanner(String data) {
        editor = prefs.edit();
        editor.putString("Banner", data);
        editor.commit();
    }

    public String getBanner() {
        return prefs.getString("Banner", "");
    }

    public void setRecommendedCourse(String data) {
        editor = prefs.edit();
        editor.putString("RecommendedCourse", data);
        editor.commit();
    }

    public String getRecommendedCourse() {
        return prefs.getString("RecommendedCourse", "");
    }

    public void setAnimationFileUrl(String data) {
        editor = prefs.edit();
        editor.putString("AnimationFileUrl", data);
        editor.commit();
    }

    public String getAnimationFileUrl() {
        return prefs.getString("AnimationFileUrl", "");
    }


    public void setCourseQuizAttempt(boolean data) {
        // This uses the shared editor field but writes to the temp file, which is where
        // getCourseQuizAttempt reads from.
        editor = tempPrefs.edit();
        editor.putBoolean("courseQuizeAttempt", data);
        editor.commit();
    }

    public boolean getCourseQuizAttempt() {
        return tempPrefs.getBoolean("courseQuizeAttempt", false);
    }

    public void setViewIdTodoManager(String data) {
        editor = prefs.edit();
        editor.putString("setViewIdTodoManager", data);
        editor.commit();
    }

    public String getViewIdTodoManager() {
        // Returns the text "-1", not a number, when nothing is stored.
        return prefs.getString("setViewIdTodoManager", "-1");
    }

    public void setViewIdConference(String data) {
        editor = prefs.edit();
        editor.putString("setViewIdConference", data);
        editor.commit();
    }

    public String getViewIdConference() {
        // Returns the text "-1" when nothing is stored.
        return prefs.getString("setViewIdConference", "-1");
    }

    public void setPositionVideoView(String data, long id) {
        FirestoreLogger.logDebug("VIDEOSAVEDURATION", data + " : " + id);
        editor = prefs.edit();
        // One playback position is stored per id. It reads back as 0 when none has been saved.
        editor.putLong("setPositionVideoView" + data, id);
        editor.commit();
    }

    public long getPositionVideoView(String data) {
        long duration = prefs.getLong("setPositionVideoView" + data, 0);
        FirestoreLogger.logDebug("VIDEOLOADDURATION", data + " : " + duration);
        return duration;
    }

    public void setPositionAudioPlay(int data) {
        editor = prefs.edit();
        editor.putInt("setPositionAudioPlay", data);
        editor.commit();
    }

    public int getPositionAudioPlay() {
        // Returns -1 when no audio position has been saved.
        return prefs.getInt("setPositionAudioPlay", -1);
    }

    public void setLeaderboardSummaryPoints(Context context, String data) {
        FirestoreLogger.logDebug("LeaderboardPoints:-", data);
        editor = prefs.edit();
        editor.putString("leaderboard_summary_points", data);
        // Written with apply(), so the disk write is asynchronous.
        editor.apply();
    }
    public void setGrievanceImagesSynced(boolean value) {
        prefs.edit().putBoolean("grievance_images_synced", value).commit();
    }
    public void setStoredKey(String key) {
        editor = prefs.edit();
        editor.putString("cbA78h2whbjacTych", key);
        editor.commit();
    }

    public String getStoredKey() {
        // Returns null when nothing has been stored under this key.
        return prefs.getString("cbA78h2whbjacTych", null);
    }

    public void setScormAuthToken(String data) {
        editor = prefs.edit();
        editor.putString("ScormAuthToken", encodeValue(data));
        editor.commit();
    }

    public String getScormAuthToken() {
        // With "" as the default, an absent token comes back as "" rather than null.
        String token = prefs.getString("ScormAuthToken", "");
        return token != null ? decodeValue(token) : null;
    }


    public String getShowLanguageSelection() {
        String printText = prefs.getString("ShowLanguageSelection", null);
        return printText != null ? decodeValue(printText) : null;
    }

    public void setShowLanguageSelection(String data) {
        editor = prefs.edit();
        editor.putString("ShowLanguageSelection", encodeValue(data));
        editor.commit();
    }

    public String getAppUpdateMessage() {
        return prefs.getString("AppUpdateMessage", null);
    }

    public String getUserId() {
        String printText = prefs.getString("_userId_", null);
        return printText != null ? decodeValue(printText) : null;
    }

    public String getUserName() {
        String printText = prefs.getString("_userName_", null);
        return printText != null ? decodeValue(printText) : null;
    }

    public Set getNotiFilter() {
        Set<String> setList = new HashSet<String>();
        // Returns the supplied empty set when nothing is stored. A set returned from getStringSet
        // must not be modified in place.
        return prefs.getStringSet("_notiFilter_", setList);
    }

    public String getUserEmailAddress() {
        // Unlike the other user getters, this returns "" rather than null when nothing is stored.
        String printText = prefs.getString("userEmailAddress", "");
        return printText != null ? decodeValue(printText) : null;
    }

    public String getUserMobileNumber() {
        String printText = prefs.getString("userMobileNumber", null);
        return printText != null ? decodeValue(printText) : null;
    }

    public String getUserType() {
        return prefs.getString("_userType_", "existing");
    }

    public String getUserEmployeeId() {
        String printText = prefs.getString("userEmployeeId", null);
        return printText != null ? decodeValue(printText) : null;
    }

    public String getUserDesignation() {
        return prefs.getString("userDesignation", null);
    }

    public String getUserProfileImageLink() {
        String printText = prefs.getString("userProfileImageLink", null);
        return printText != null ? decodeValue(printText) : null;
    }

    public String getUserQrCodeImageLink() {
        String printText = prefs.getString("userQRCodeImageLink", null);
        return printText != null ? decodeValue(printText) : null;
    }

    public String getUserDisplayName() {
        String printText = prefs.getString("userDisplayName", null);
        return printText != null ? decodeValue(printText) : null;
    }

    public String getUserTempMpin() {
        String printText = prefs.getString("userTempMPIN", null);
        return printText != null ? decodeValue(printText) : null;
    }

    public String getUserMpin() {
        String printText = prefs.getString("userMPIN", null);
        return printText != null ? decodeValue(printText) : null;
    }

    public boolean isChatSound() {
        return prefs.getBoolean("mChatSound", false);
    }

    public boolean getShowBirthdayAnimation() {
        return prefs.getBoolean("ShowBirthdayAnimation", false);
    }

    public int getNotificationUnreadCount() {
        return prefs.getInt("NotificationUnreadCount", 0);
    }

    public boolean getUnreadTagCall() {
        return prefs.getBoolean("UnreadTagCall", false);
    }

    public String getFeedbackTypes() {
        return tempPrefs.getString("mFeedbackTypes", null);
    }

    public String getEventDeclineReason() {
        return prefs.getString("mEventDeclineReason", null);
    }

    public String getBackUpOfflineSync() {
        return prefs.getString("mBackUpOfflineSync", null);
    }

    public String getBackUpOfflineReport() {
        return prefs.getString("mBackUpOfflineReport", null);
    }

    public boolean getRefreshDortevexWithNewDataAvail() {
        return prefs.getBoolean("mRefreshDortevexWithNewDataAvail", false);
    }

    public boolean getInteractiveLandscape() {
        // Defaults to true when never set.
        return prefs.getBoolean("mIsInteractiveLandscape", true);
    }

    public int getModuleIdDortevex() {
        // Each module id getter returns -1 when that module id has not been stored.
        return prefs.getInt("ModuleIdDortevex", -1);
    }

    public int getModuleIdAssessment() {
        return prefs.getInt("ModuleIdAssessment", -1);
    }

    public int getModuleIdTodo() {
        return prefs.getInt("ModuleIdTodo", -1);
    }

    public int getModuleIdCustomTodo() {
        return prefs.getInt("ModuleIdCustomTodo", -1);
    }

    public int getModuleIdCustomTodoApproval() {
        return prefs.getInt("ModuleIdCustomTodoApproval", -1);
    }

    public int getModuleIdConference() {
        return prefs.getInt("ModuleIdConference", -1);
    }

    public int getModuleIdEvent() {
        return prefs.getInt("ModuleIdEvent", -1);
    }

    public int getModuleIdEventConference() {
        return prefs.getInt("ModuleIdEventConference", -1);
    }

    public int getModuleIdEventAttendance() {
        return prefs.getInt("ModuleIdEventAttendance", -1);
    }

    public int getModuleIdTraining() {
        return prefs.getInt("ModuleIdTraining", -1);
    }

    public int getModuleIdBroadcast() {
        return prefs.getInt("ModuleIdBroadcast", -1);
    }

    public int getModuleIdEmailDeclaration() {
        return prefs.getInt("ModuleIdEmailDeclaration", -1);
    }

    public int getModuleIdKnowledgeBank() {
        return prefs.getInt("ModuleIdKnowledgeBank", -1);
    }

    public int getModuleIdCustomLeaderboard() {
        return prefs.getInt("ModuleIdCustomLeaderboard", -1);
    }

    public int getModuleIdTarget() {
        return prefs.getInt("ModuleIdTarget", -1);
    }

    public int getModuleIdRecruitment() {
        return prefs.getInt("ModuleIdRecruitment", -1);
    }

    public int getModuleIdSalesAssist() {
        return prefs.getInt("ModuleIdSalesAssist", -1);
    }

    public int getModuleIdRcu() {
        return prefs.getInt("ModuleIdRCU", -1);
    }

    public int getModuleIdAward() {
        return prefs.getInt("ModuleIdAward", -1);
    }

    public int getModuleIdFeedback() {
        return prefs.getInt("ModuleIdFeedback", -1);
    }

    public int getModuleIdAnniversary() {
        // The anniversary, certificate and birthday ids have getters here but no setters in this
        // class.
        return prefs.getInt("ModuleIdAnniversary", -1);
    }

    public int getModuleIdCertificate() {
        return prefs.getInt("ModuleIdCertificate", -1);
    }

    public int getModuleIdBirthday() {
        return prefs.getInt("ModuleIdBirthday", -1);
    }

    public String getSelectedLanguageId() {
        String id = prefs.getString("SelectedLanguageID", "1");
        // A stored "0" is read back as "1", so callers never get "0". With nothing stored, the
        // result is "1" as well.
        return decodeValue(id.equalsIgnoreCase("0") ? "1" : id);
    }

    /**
     * Returns its input unchanged. Values written through encodeValue must be read back through
     * decodeValue, so both methods have to change together.
     */
    public final String decodeValue(String data) {
        return data;
    }

    /**
     * Returns its input unchanged. This is the counterpart of decodeValue.
     */
    public final String encodeValue(String data) {
        return data;
    }

    public void setResetRequestUsingTempPin(boolean data) {
        editor = prefs.edit();
        editor.putBoolean("isResetRequestUsingTempPin", data);
        editor.commit();
    }

    public boolean isResetRequestUsingTempPin() {
        return prefs.getBoolean("isResetRequestUsingTempPin", false);
    }

    public SharedPreferences getSharedPreferences() {
        // Exposes the main file only. refreshSessionData clears this file, not the temp one.
        return prefs;
    }

}
