/*
 * Keeps the app's session, profile, module, language and UI settings as key-value pairs in two
 * private SharedPreferences files. Each key has one setter and one getter, and many alias methods
 * forward to those pairs. Most keys live in prefs. The rated flag, invalid-token flag, temporary
 * user id, feedback types and course quiz flag live in tempPrefs, which refreshSessionData's clear
 * leaves alone. Most setters write synchronously with commit, a few use apply or start a
 * background thread, and each getter supplies its own default for an absent key. setInValidToken
 * joins these parts: it resets the session through refreshSessionData, deletes local storage and
 * restarts at the login screen.
 */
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

public class AppPreferences {
    /**
     * prefs holds nearly every key and is the file refreshSessionData clears. tempPrefs is a
     * second file that the reset does not touch, so values written there, such as the
     * invalid-token and rated flags, outlive a session reset. refreshCache replaces both fields
     * together.
     */
    public SharedPreferences prefs, tempPrefs;
    /**
     * Shared editor slots. Each setter assigns a fresh Editor here before writing, so the fields
     * only hold the last editor used and carry nothing from one call to the next. The
     * background-thread setters use local editors instead, and setCourseQuizAttempt puts a
     * tempPrefs editor into editor rather than tempEditor.
     */
    public SharedPreferences.Editor editor, tempEditor;
    /**
     * Epoch milliseconds of the last login redirect started by setInValidToken. It starts at 0, so
     * the first invalid-token report always redirects, since any current clock value is far more
     * than 8000 ms past 0. It belongs to the instance and is not stored, so a new instance or a
     * process restart resets the throttle.
     */
    public long lastRedirectTime = 0;

    /**
     * Opens both files in MODE_PRIVATE, so they are private to the app. Nothing is read here;
     * every getter queries the SharedPreferences objects kept in the fields, which refreshCache
     * can later replace with the same two files.
     */
    public AppPreferences(Context context) {

        // The regex "." matches every character, so the file names end up as "Cache" and "tempCache"
        prefs = context.getSharedPreferences("in.dortevex.core".replaceAll(".", "") + "Cache", Context.MODE_PRIVATE);
        tempPrefs = context.getSharedPreferences("in.dortevex.core".replaceAll(".", "") + "tempCache", Context.MODE_PRIVATE);

    }

    /**
     * Writes the token as given, not through encodeValue, and uses commit, so the token is on disk
     * when the method returns. A null token removes the key, after which getAccessToken and its
     * aliases return null. setAuthToken, saveAuthToken and saveAccessToken forward here.
     */
    public void setAccessToken(String data) {
        editor = prefs.edit();
        editor.putString("accessToken", data);
        editor.commit();
    }

    /**
     * Null when no token is stored. The seven token getters from getAuthToken to
     * getMoodleAuthToken all return this same value.
     */
    public String getAccessToken() {
        return prefs.getString("accessToken", null);
    }

    /**
     * Saves on a newly started thread, so the call returns before the write, and a getModuleConfig
     * made right after may still see the previous value or null. refreshSessionData restores the
     * module config through this method, so that restore is asynchronous as well.
     */
    public void setModuleConfig(String data) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A local editor is used here so the shared editor field is not touched from a
                // background thread.
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("ModuleConfig", data);
                editor.commit();
            }
        }).start();

    }

    /**
     * Null when absent. getSubscribedEntity, getModulesResponse, getModulesData, getModuleListJson
     * and getModulesJson all return this same string.
     */
    public String getModuleConfig() {
        return prefs.getString("ModuleConfig", null);
    }

    /**
     * putLong takes a primitive, so the Long is unboxed and a null argument throws
     * NullPointerException. The same applies to each setter in this class that takes a Long rather
     * than a long.
     */
    public void setAppRatePopUpTimeStamp(Long data) {
        editor = prefs.edit();
        editor.putLong("mAppRatePopUpTimeStamp", data);
        editor.commit();
    }

    /**
     * -1 stands for no stored timestamp. The primitive from getLong is boxed into the returned
     * Long, so the result is never null.
     */
    public Long getAppRatePopUpTimeStamp() {
        return prefs.getLong("mAppRatePopUpTimeStamp", -1);
    }

    /**
     * Kept in tempPrefs, so the rated flag stays set across refreshSessionData; isAppRated reads
     * it back with default false.
     */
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

    /**
     * 0 until a count is stored, so a counter built on it starts again from zero after a session
     * reset clears prefs.
     */
    public int getAppRateCount() {
        return prefs.getInt("AppRateCount", 0);
    }

    /**
     * Defaults to 5 when nothing is stored. The 29 int getters from getAccessMode to
     * getSavedPosition near the end of the class all return this same value, so whatever is stored
     * under AppTheme is what each of them reports.
     */
    public int getAppTheme() {
        return prefs.getInt("AppTheme", 5);
    }

    /**
     * setAuthTokenTimestamp and saveTokenTime forward here; getLastAuthorizationTokenTimeStamp and
     * getLastRefreshTime read the value back.
     */
    public void setLastAuthorizationTokenTimeStamp(Long data) {
        editor = prefs.edit();
        editor.putLong("mLastAuthorizationTokenTimeStamp", data);
        editor.commit();
    }

    /**
     * -1 when no token time is stored; the result is boxed from a primitive and cannot be null.
     */
    public Long getLastAuthorizationTokenTimeStamp() {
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

    /**
     * -1 when no failed attempt has been recorded, which a caller has to tell apart from a real
     * time before computing an elapsed interval.
     */
    public Long getLastFailedAttemptMpinTimeStamp() {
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
     * For true, resets the session and relaunches the login screen, but only when more than 8000
     * ms have passed since the last redirect made by this instance. The flag itself is written for
     * true and false whatever the throttle decides. Example: a redirect at 100000 followed by a
     * call at 105000 gives 5000, not over 8000, so only the flag is stored; a call at 108000 still
     * does not redirect, and one at 108001 does. setTokenExpired forwards here.
     */
    public void setInValidToken(boolean data) {
        if (data) {
            long now = Calendar.getInstance().getTimeInMillis();
            // Redirect to login at most once every 8 seconds
            if ((now - lastRedirectTime) > 8000) {
                // Stamped before the reset work, so the 8000 ms window counts from the start of
                // this redirect.
                lastRedirectTime = now;
                // Runs on the application-wide instance from ApplicationLoader rather than on this
                // object. Its clear empties that instance's prefs only, and the flag written at
                // the end of this method goes to tempPrefs, so the flag survives the reset.
                ApplicationLoader.getInstance().getPreferences().refreshSessionData();

                AppUtils.clearUserData();
                AppUtils.deleteRecursive(new File(StoragePaths.ROOT_DIRECTORY));

                // The intent is started from the application context, not from an Activity, so
                // FLAG_ACTIVITY_NEW_TASK is required. Together with FLAG_ACTIVITY_CLEAR_TASK it
                // drops the existing task, so Back cannot return to screens of the ended session.
                Intent intent = new Intent(ApplicationLoader.getAppContext(), ConfiguredLoginActivityNew.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                ApplicationLoader.getAppContext().startActivity(intent);
            }
        }

        // Sits outside the if, so false clears the flag and a throttled true is still recorded. It
        // lives in tempPrefs, which the clear inside refreshSessionData does not touch.
        tempEditor = tempPrefs.edit();
        tempEditor.putBoolean("isInValidToken", data);
        tempEditor.commit();
    }

    /**
     * False by default; isInvalidToken forwards here.
     */
    public boolean isInValidToken() {
        return tempPrefs.getBoolean("isInValidToken", false);
    }

    // Clears all preferences while keeping the action ids, login and module configuration and the push token
    public void refreshSessionData() {
        // Works entirely on the instance from ApplicationLoader, not on this, so calling it on any
        // AppPreferences resets the application-wide one. Every value to keep is read before the
        // clear, because the clear wipes all of prefs.
        AppPreferences preferences = ApplicationLoader.getInstance().getPreferences();
        // getApplicationActionId defaults to "{}", so actionId is never null. "{}", compared
        // ignoring case, means no action ids are stored and turns off the whole restore below
        // except the push token.
        String actionId = preferences.getApplicationActionId();
        String loginConfiguration = preferences.getLoginConfiguration();
        String moduleConfig = preferences.getModuleConfig();
        boolean android11Upgradation = preferences.isAndroid11Upgradation();
        if (!actionId.equalsIgnoreCase("{}")) {
            // Loads the stored action ids into the Actions singleton before anything is cleared.
            // parseString throws on malformed JSON, and getAsJsonObject throws
            // IllegalStateException when the JSON is not an object, so a corrupt value stops the
            // reset before the clear runs.
            Actions.getInstance().dataSetter(JsonParser.parseString(actionId).getAsJsonObject());
        }
        // Read before the clear and written back at the end in every case, so the push token
        // outlives each reset.
        String fcmToken = preferences.getFcmRegistrationToken();
        // Clears prefs only; tempPrefs keeps the invalid-token flag, rated flag, temporary user id
        // and the other keys stored there. commit makes the clear synchronous, so the writes below
        // land in an emptied file.
        SharedPreferences.Editor clearEditor = preferences.getSharedPreferences().edit();
        clearEditor.clear();
        clearEditor.commit();
        // The login configuration, module config and Android 11 flag come back only together with
        // non-default action ids; when actionId is "{}" they are dropped. A null
        // loginConfiguration or moduleConfig passed to putString removes the key rather than
        // storing null, so an absent value stays absent.
        if (!actionId.equalsIgnoreCase("{}")) {
            Actions.getInstance().dataSetter(JsonParser.parseString(actionId).getAsJsonObject());
            preferences.setApplicationActionId(actionId);
            preferences.setLoginConfiguration(loginConfiguration);
            // setModuleConfig writes on its own thread, so this part of the restore may complete
            // after refreshSessionData has returned.
            preferences.setModuleConfig(moduleConfig);
            preferences.setAndroid11Upgradation(android11Upgradation);
        }
        // Runs whether or not action ids were restored. A null token removes the key, so
        // getFcmRegistrationToken keeps returning null in that case.
        preferences.setFcmRegistrationToken(fcmToken);
        SessionCleaner.clear(ApplicationLoader.getAppContext());
    }

    /**
     * Stored under mAttemptCount, a key separate from the FailedAttempts key that
     * setFailedAttempts writes; the getter returns 0 when unset.
     */
    public void setAttemptCount(int data) {
        editor = prefs.edit();
        editor.putInt("mAttemptCount", data);
        editor.commit();
    }

    public int getAttemptCount() {
        return prefs.getInt("mAttemptCount", 0);
    }


    /**
     * One of the values refreshSessionData carries across a reset, and then only when action ids
     * are stored; the getter defaults to false.
     */
    public void setAndroid11Upgradation(boolean data) {
        editor = prefs.edit();
        editor.putBoolean("Android11Upgradation", data);
        editor.commit();
    }

    public boolean isAndroid11Upgradation() {
        return prefs.getBoolean("Android11Upgradation", false);
    }

    /**
     * Goes through encodeValue like the other personal fields, and getUserDisplayName undoes it
     * with decodeValue.
     */
    public void setUserDisplayName(String data) {
        editor = prefs.edit();
        editor.putString("userDisplayName", encodeValue(data));
        editor.commit();
    }

    public void setMisCropWork(boolean data) {
        editor = prefs.edit();
        editor.putBoolean("misCropWork", data);
        editor.commit();
    }

    /**
     * Defaults to true, so cropping counts as on until false is stored; isCropEnabled and
     * isCropRequired forward here.
     */
    public boolean getMisCropWork(){
        return prefs.getBoolean("misCropWork",true);
    }

    /**
     * setLanguageStringsTime and setLanguageUpdatedTime write this long key too, and
     * getLanguageUpdateDate and getLanguageUpdatedTime return 0 when it is unset. It is distinct
     * from the LanguageUpdatedDate text that getLanguageUpdatedDate reads.
     */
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

    /**
     * Defaults to the text "{}", so a caller can parse the result as a JSON object without a null
     * check. getLanguagesJson reads it; saveLanguageJson and setLanguageStrings write it.
     */
    public String getLanguageKeySet() {
        return prefs.getString("LanguageKeySet", "{}");
    }

    public void setAppLanguages(String data) {
        editor = prefs.edit();
        editor.putString("AppLanguages", data);
        editor.commit();
    }

    public String getAppLanguages() {
        // The default is an empty Gson JsonObject turned into text, which is "{}", the same as
        // getLanguageKeySet's default. getLanguages, getLanguagesPref and getSavedLanguages
        // forward here, and saveLanguages writes the key.
        return prefs.getString("AppLanguages", new JsonObject().toString());
    }

    /**
     * Defaults to "en"; getLanguage forwards here, while getLanguageId and getLanguageCode return
     * the selected language id instead.
     */
    public String getAppLanguageCode() {
        return prefs.getString("appLanguageCode", "en");
    }

    public void setAppProfileConfiguration(String data) {
        editor = prefs.edit();
        editor.putString("AppProfileConfiguration", data);
        editor.commit();
    }

    public String getAppProfileConfiguration() {
        return prefs.getString("AppProfileConfiguration", new JsonObject().toString());
    }

    /**
     * Uses apply rather than commit, so the in-memory value changes at once and the disk write
     * happens in the background. setSavedLanguage forwards here, and getSavedLanguage reads the
     * value back with default "English".
     */
    public void setSavedLocale(String data) {
        editor = prefs.edit();
        editor.putString("SavedLocale", data);
        editor.apply();
    }

    public String getSavedLocale() {
        return prefs.getString("SavedLocale", "English");
    }

    /**
     * Reads the same key and default as getSavedLocale and converts the stored language name to a
     * Locale through AppUtils.getLocaleFromLanguage.
     */
    public Locale getSavedLocaleLocale() {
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

    /**
     * Records the current epoch time in milliseconds under "LastHit_" plus the url, so each url
     * has its own cooldown clock, which isCooldownElapsed reads. saveLastCheckedTime,
     * saveFetchTime, saveIntervalTime, saveRefreshTime, setRefreshTime and markStatisticsFetched
     * all forward here.
     */
    public void setLastHit(String url) {
        Calendar cal = Calendar.getInstance();
        long currentTimeInMillis = cal.getTimeInMillis();
        editor = prefs.edit();
        editor.putLong("LastHit_" + url, currentTimeInMillis);
        editor.apply();
        editor.commit();
    }

    /**
     * 0 means no time is stored for this url, which isCooldownElapsed treats as already elapsed.
     */
    public final long getLastHit(String url) {
        return prefs.getLong("LastHit_" + url, 0);
    }

    /**
     * delay is in minutes; the stored time plus delay times 60000 ms is compared with the current
     * time. Example: lastHit 1,000,000 and delay 5 give 1,300,000, so the result is false at
     * 1,299,999 and true from 1,300,000 on. A url with no stored time returns true at once, and a
     * delay of 0 returns true unless the clock has gone back. isIntervalElapsed, isFetchDue,
     * isRefreshDue and isStatisticsFetchDue forward here.
     */
    public boolean isCooldownElapsed(String url, int delay) {
        long lastHit = getLastHit(url);
        long now = Calendar.getInstance().getTimeInMillis();
        if (lastHit == 0) return true;
        // delay * 60000 is evaluated in int before being added to the long, so it stays in range
        // only for delays up to 35,791 minutes; a larger delay wraps around.
        return now >= (lastHit + (delay * 60000));
    }


    /**
     * Written through encodeValue; getTabTitles returns the stored text, with "" when unset.
     */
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

    /**
     * The url is appended to the key with no separator, so each forum url gets its own tag string;
     * getDiscussionForumTag returns "" when none is stored.
     */
    public void setDiscussionForumTag(String url, String data) {
        editor = prefs.edit();
        editor.putString("DiscussionForumTag" + url, data);
        editor.commit();
    }

    public String getDiscussionForumTag(String url) {
        return prefs.getString("DiscussionForumTag" + url, "");
    }

    /**
     * Written through encodeValue. refreshSessionData reads it before clearing and writes it back
     * after, so the push token survives a session reset. setFcmToken and saveFcmToken forward
     * here.
     */
    public void setFcmRegistrationToken(String data) {
        editor = prefs.edit();
        editor.putString("FCMRegistrationToken", encodeValue(data));
        editor.commit();
    }

    public void setFireStoreAllowed(String data) {
        // Only "true" or "1", ignoring case, become true; any other text, such as "yes" or "",
        // stores false. equalsIgnoreCase is called on data, so a null argument throws
        // NullPointerException. setFireStoreEnabled forwards here.
        boolean isAllowFireStore = data.equalsIgnoreCase("true") || data.equalsIgnoreCase("1");
        editor = prefs.edit();
        editor.putBoolean("IsFireStoreAllowed", isAllowFireStore);
        editor.apply();
        editor.commit();
    }

    /**
     * False until a value parsed as true is stored.
     */
    public boolean isFireStoreAllowed() {
        return prefs.getBoolean("IsFireStoreAllowed", false);
    }

    public void setMultipleReadAllowed(String data) {
        // Parsed the same way as setFireStoreAllowed, but the getter defaults to true, so multiple
        // reads count as allowed until a value other than true or 1 is stored.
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
        // Parsed like setFireStoreAllowed, and the getter defaults to false.
        // setUserActiveStatsAllowed forwards here, and isActiveStateReportingEnabled reads the
        // value.
        boolean isAllowUserActiveStatsReport = data.equalsIgnoreCase("true") || data.equalsIgnoreCase("1");
        editor = prefs.edit();
        editor.putBoolean("IsUserActiveStatsReportAllowed", isAllowUserActiveStatsReport);
        editor.apply();
        editor.commit();
    }

    public boolean isUserActiveStatsReportAllowed() {
        return prefs.getBoolean("IsUserActiveStatsReportAllowed", false);
    }

    /**
     * Stores the limit under "ImageUploadLimit_" plus the url on a newly started thread, as the
     * video, audio and document setters below do. Each returns before the write is made, so a read
     * straight after may still see the earlier value or 0.
     */
    public void setImageUploadLimit(String url, int size) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("ImageUploadLimit_" + url, size);
                editor.commit();
            }
        }).start();
    }

    /**
     * 0 when nothing is stored for the url; getImageMaxSize, getImageSizeLimit and getMaxImageSize
     * forward here.
     */
    public int getImageUploadLimit(String url) {
        return prefs.getInt("ImageUploadLimit_" + url, 0);
    }

    public void setVideoUploadLimit(String url, int size) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("VideoUploadLimit_" + url, size);
                editor.commit();
            }
        }).start();
    }

    /**
     * 0 when unset; getVideoMaxSize, getVideoSizeLimit and getMaxVideoSize forward here.
     */
    public int getVideoUploadLimit(String url) {
        return prefs.getInt("VideoUploadLimit_" + url, 0);
    }

    public void setAudioUploadLimit(String url, int size) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("AudioUploadLimit_" + url, size);
                editor.commit();
            }
        }).start();
    }

    /**
     * 0 when unset; getAudioMaxSize and getAudioSizeLimit forward here.
     */
    public int getAudioUploadLimit(String url) {
        return prefs.getInt("AudioUploadLimit_" + url, 0);
    }

    public void setDocumentUploadLimit(String url, int size) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("DocumentUploadLimit_" + url, size);
                editor.commit();
            }
        }).start();
    }

    /**
     * 0 when unset; getDocumentMaxSize, getDocumentSizeLimit, getAttachmentSizeLimit,
     * getMaxFileSize and getOtherUploadLimit all read this document limit.
     */
    public int getDocumentUploadLimit(String url) {
        return prefs.getInt("DocumentUploadLimit_" + url, 0);
    }

    /**
     * The null check keeps decodeValue from being handed null; the same pattern repeats in the
     * other decoded getters.
     */
    public String getFcmRegistrationToken() {
        String printText = prefs.getString("FCMRegistrationToken", null);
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

    /**
     * With no stored username, falls back to the lowercased employee id from the application-wide
     * preferences. The id is joined with "" first, so a missing id becomes the text "null" instead
     * of throwing. The stored or fallback value then passes through decodeValue. getMoodleUsername
     * forwards here.
     */
    public String getEmployeeMoodleUsername() {
        String employeeIdprefix=ApplicationLoader.getInstance().getPreferences().getUserEmployeeId()+"";
        return decodeValue(prefs.getString("EmployeeMoodleUsername", employeeIdprefix.toLowerCase()));
    }

    public void setEmployeeMoodlePassword(String data) {
        editor = prefs.edit();
        editor.putString("EmployeeMoodlePassword", encodeValue(data));
        editor.commit();
    }

    /**
     * Uses the same fallback rule as the username, with a fixed prefix in front of the lowercased
     * employee id, so a missing id also ends up as "null" inside it. getMoodlePasskey,
     * getUserPassword and getPassword forward here.
     */
    public String getEmployeeMoodlePassword() {

        String employeeIdprefix=ApplicationLoader.getInstance().getPreferences().getUserEmployeeId()+"";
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

    /**
     * setStatisticsActions forwards here. refreshSessionData reads this key to decide whether to
     * restore anything and writes it back after the clear.
     */
    public void setApplicationActionId(String data) {
        editor = prefs.edit();
        editor.putString("ApplicationActionId", data);
        editor.commit();
    }

    /**
     * "{}" when unset, the value refreshSessionData treats as no action ids.
     */
    public String getApplicationActionId() {
        return prefs.getString("ApplicationActionId", "{}");
    }

    public void setApplicationManagerDashboard(String data) {
        editor = prefs.edit();
        editor.putString("ApplicationManagerDashboard", data);
        editor.commit();
    }

    /**
     * "{}" when unset; getUserInfo and getManagerDashboardConfig return this same text, and
     * setManagerDashboard writes it.
     */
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

    /**
     * Written to tempPrefs, so the temporary id outlives refreshSessionData's clear; getTempUserId
     * returns null when unset.
     */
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

    /**
     * "" when unset; setLeaderBoardApiResp and getLeaderBoardApiResp forward to this pair.
     */
    public String getLeaderBoard() {
        return prefs.getString("LeaderBoard", "");
    }

    public void setLoginConfiguration(String data) {
        editor = prefs.edit();
        editor.putString("LoginConfiguration", data);
        editor.commit();
    }

    /**
     * "{}" when unset. refreshSessionData writes it back after a reset only when action ids are
     * stored.
     */
    public String getLoginConfiguration() {
        return prefs.getString("LoginConfiguration", "{}");
    }

    public void setMetaProductLibrary(String data) {
        editor = prefs.edit();
        editor.putString("metaProductLibrary", data);
        editor.commit();
    }

    /**
     * "{}" when unset; saveBroadcastMeta writes this same key, and getProductLibraryJson reads it.
     */
    public String getMetaProductLibrary() {
        return prefs.getString("metaProductLibrary", "{}");
    }

    public void setAwardMessage(String data) {
        editor = prefs.edit();
        editor.putString("mAwardMessage", data);
        editor.commit();
    }

    /**
     * Null when unset. setAwardMessage, setCongratulateTemplates, setCongratulationTemplates and
     * saveCongratulateTemplates all write this key, and getAwardMessages and getSavedModules read
     * it.
     */
    public String getAwardMessage() {
        return prefs.getString("mAwardMessage", null);
    }

    public void setRcuSaveDrafts(String data) {
        editor = prefs.edit();
        editor.putString("mRCUSaveDrafts", data);
        editor.commit();
    }

    /**
     * Null when unset. saveRcuBackup and clearBackupData both store their argument here, and
     * getBackupJson reads it.
     */
    public String getRcuSaveDrafts() {
        return prefs.getString("mRCUSaveDrafts", null);
    }

    /**
     * Setter and getter must keep this exact key spelling, because changing it in only one of them
     * would leave stored values unreadable. The getter defaults to false.
     */
    public void setDevScreenShotEnableMode(boolean data) {
        editor = prefs.edit();
        editor.putBoolean("mDevScreenSchotEnableMode", data);
        editor.commit();
    }

    public boolean getDevScreenShotEnableMode() {
        return prefs.getBoolean("mDevScreenSchotEnableMode", false);
    }

    /**
     * Written through encodeValue. setEmployeeId, saveUserId, saveLoginId and saveLastLoginId
     * write this key. getEmployeeId, getClientId, getApiUserId, getMemberId, getUserKey,
     * getRollNumber, getExamId and getModuleListId all end at getUserId.
     */
    public void setUserId(String data) {
        editor = prefs.edit();
        editor.putString("_userId_", encodeValue(data));
        editor.commit();
    }

    /**
     * Written through encodeValue; saveEmployeeName writes here, and getEmployeeName,
     * getSavedUserName and getUsername read it through getUserName.
     */
    public void setUserName(String data) {
        editor = prefs.edit();
        editor.putString("_userName_", encodeValue(data));
        editor.commit();
    }

    /**
     * Written through encodeValue; setUserEmail and saveEmailAddress forward here.
     */
    public void setUserEmailAddress(String data) {
        editor = prefs.edit();
        editor.putString("userEmailAddress", encodeValue(data));
        editor.commit();
    }

    /**
     * saveMobileNumber, saveRegisteredMobileNumber and setUserMobile write here; getMobileNumber,
     * getUserMobile and getEmployeeMobileNumber read it through getUserMobileNumber.
     */
    public void setUserMobileNumber(String data) {
        editor = prefs.edit();
        editor.putString("userMobileNumber", encodeValue(data));
        editor.commit();
    }

    /**
     * A key separate from setUserId's. saveEmployeeCode writes it, getUserIdentifier reads it, and
     * the Moodle username and password fallbacks are built from it.
     */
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

    /**
     * Stored as given, without encodeValue, and getUserDesignation reads it back as given.
     * saveDesignation and getEmployeeDesignation forward to this pair.
     */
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

    /**
     * Null when unset; getDateOfBirth forwards here, and saveDateOfBirth writes the key.
     */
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

    /**
     * saveProfilePictureUrl, setProfileImageUrl and setProfileImage write this link;
     * getProfileImageUrl, getProfilePictureUrl, getEmployeeProfilePictureUrl and getUserImageUrl
     * read it.
     */
    public void setUserProfileImageLink(String data) {
        editor = prefs.edit();
        editor.putString("userProfileImageLink", encodeValue(data));
        editor.commit();
    }

    /**
     * A key separate from the image link; setProfileImagePath and setProfilePicturePath forward
     * here.
     */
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

    /**
     * Stored through encodeValue under userMPIN. setMpin and saveMPin write it, and getMPin and
     * getMpin read it through getUserMpin.
     */
    public void setUserMpin(String data) {
        editor = prefs.edit();
        editor.putString("userMPIN", encodeValue(data));
        editor.commit();
    }

    /**
     * Kept under its own key, apart from userMPIN; setTempMpin writes it, and getTempMpin reads
     * it.
     */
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

    /**
     * Defaults to true, so fingerprint unlock counts as on until false is stored;
     * isFingerprintEnabled forwards here.
     */
    public boolean getFingerPrintUnlockEnable() {
        return prefs.getBoolean("setFingerPrintUnlockEnable", true);
    }

    /**
     * Reads the old count before writing and raises the unread-tag flag only on a change. Example:
     * stored 3 and new 3 leave the tag alone; stored 3 and new 5 set UnreadTagCall to true.
     * Nothing here resets the tag to false. setUnreadCount and setUnreadNotificationCount forward
     * here.
     */
    public void setNotificationUnreadCount(int data) {
        int originalNotifCount = getNotificationUnreadCount();
        editor = prefs.edit();
        editor.putInt("NotificationUnreadCount", data);
        editor.apply();
        editor.commit();
        if (data != originalNotifCount) {
            // Goes through the application-wide preferences, so the tag lands there even when this
            // is another instance.
            ApplicationLoader.getInstance().getPreferences().setUnreadTagCall(true);
        }
    }

    public void setNotiFilter(ArrayList<String> data) {
        // Copying into a HashSet drops duplicates and order: a list of "a", "b", "a" is stored as
        // the two-element set of a and b. A null list throws NullPointerException in the HashSet
        // constructor. setNotificationFilters forwards here.
        Set<String> setList = new HashSet<String>(data);
        editor = prefs.edit();
        editor.putStringSet("_notiFilter_", setList);
        editor.commit();
    }

    /**
     * Set to true by setNotificationUnreadCount whenever the count changes; getUnreadTagCall reads
     * it with default false.
     */
    public void setUnreadTagCall(boolean data) {
        editor = prefs.edit();
        editor.putBoolean("UnreadTagCall", data);
        editor.apply();
        editor.commit();
    }

    /**
     * Written to tempPrefs with apply, so it survives refreshSessionData and reaches disk in the
     * background. getFeedbackTypes and eight alias getters, from getFeedbackConfig to
     * getSmileyConfigJson, return it.
     */
    public void setFeedbackTypes(String data) {
        tempEditor = tempPrefs.edit();
        tempEditor.putString("mFeedbackTypes", data);
        tempEditor.apply();
    }

    /**
     * setDeclineReasons and saveDeclineReasons write this key; getDeclineReasons reads it.
     */
    public void setEventDeclineReason(String data) {
        editor = prefs.edit();
        editor.putString("mEventDeclineReason", data);
        editor.commit();
    }

    /**
     * saveOfflineBackup and setOfflineSyncData write this key, and getOfflineSyncData reads it
     * with default null.
     */
    public void setBackUpOfflineSync(String data) {
        editor = prefs.edit();
        editor.putString("mBackUpOfflineSync", data);
        editor.commit();
    }

    /**
     * setOfflineReportBackup and setOfflineReportsData write this key, and getOfflineReportsData
     * reads it.
     */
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

    /**
     * The module id setters from here to setModuleIdFeedback store plain ints. Their getters below
     * return -1 when unset, so -1 marks a module id that was never stored.
     */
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

    /**
     * Written through encodeValue; saveSelectedLanguageId forwards here.
     */
    public void setSelectedLanguageId(String data) {
        editor = prefs.edit();
        editor.putString("SelectedLanguageID", encodeValue(data));
        editor.commit();
    }

    /**
     * The key is spelled PerfomanceApiResp, and getPerformanceApiResp reads that same spelling;
     * setPerfomanceApiResp and getPerfomanceApiResp forward to this pair.
     */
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

    /**
     * "" when unset on read; setBannerApiResp and getBannerApiResp forward to this pair.
     */
    public void setBanner(String data) {
        editor = prefs.edit();
        editor.putString("Banner", data);
        editor.commit();
    }

    public String getBanner() {
        return prefs.getString("Banner", "");
    }

    /**
     * getRecommendedCourse returns "" when unset; setRecommendedCourseApiResp and
     * getRecommendedCourseApiResp forward to this pair.
     */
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


    /**
     * Puts a tempPrefs editor into the editor field. The value is stored in tempPrefs under
     * courseQuizeAttempt, so it survives refreshSessionData. It is a different flag from the
     * isQuizAttempted key in prefs.
     */
    public void setCourseQuizAttempt(boolean data) {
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

    /**
     * Defaults to the text "-1", not a number, so callers compare or parse it as a string.
     */
    public String getViewIdTodoManager() {
        return prefs.getString("setViewIdTodoManager", "-1");
    }

    public void setViewIdConference(String data) {
        editor = prefs.edit();
        editor.putString("setViewIdConference", data);
        editor.commit();
    }

    public String getViewIdConference() {
        return prefs.getString("setViewIdConference", "-1");
    }

    /**
     * Logs the id and position through FirestoreLogger, then stores the position under
     * setPositionVideoView plus the id, so each video keeps its own resume point.
     * setVideoPosition, saveVideoPosition, setVideoResumePosition and savePlaybackPosition forward
     * here.
     */
    public void setPositionVideoView(String data, long id) {
        FirestoreLogger.logDebug("VIDEOSAVEDURATION", data + " : " + id);
        editor = prefs.edit();
        editor.putLong("setPositionVideoView" + data, id);
        editor.commit();
    }

    /**
     * 0 when the id has no stored position, and the value read is logged before it is returned.
     * getVideoPosition, getVideoResumePosition and getLastPlaybackPosition forward here.
     */
    public long getPositionVideoView(String data) {
        long duration = prefs.getLong("setPositionVideoView" + data, 0);
        FirestoreLogger.logDebug("VIDEOLOADDURATION", data + " : " + duration);
        return duration;
    }

    /**
     * A single slot shared by all audio, unlike the per-id video positions; the getter returns -1
     * when unset. setAudioPosition and setLastAudioPosition write it, and getAudioPosition and
     * getLastAudioPosition read it.
     */
    public void setPositionAudioPlay(int data) {
        editor = prefs.edit();
        editor.putInt("setPositionAudioPlay", data);
        editor.commit();
    }

    public int getPositionAudioPlay() {
        return prefs.getInt("setPositionAudioPlay", -1);
    }

    /**
     * Logs the data, then writes with apply, so the value reaches disk in the background.
     */
    public void setLeaderboardSummaryPoints(Context context, String data) {
        FirestoreLogger.logDebug("LeaderboardPoints:-", data);
        editor = prefs.edit();
        editor.putString("leaderboard_summary_points", data);
        editor.apply();
    }
    /**
     * Builds and commits its own editor inline, leaving the shared editor field as it was.
     */
    public void setGrievanceImagesSynced(boolean value) {
        prefs.edit().putBoolean("grievance_images_synced", value).commit();
    }
    public void setStoredKey(String key) {
        editor = prefs.edit();
        editor.putString("cbA78h2whbjacTych", key);
        editor.commit();
    }

    /**
     * Null when unset; getStoredAutologinKey forwards here.
     */
    public String getStoredKey() {
        return prefs.getString("cbA78h2whbjacTych", null);
    }

    public void setScormAuthToken(String data) {
        editor = prefs.edit();
        editor.putString("ScormAuthToken", encodeValue(data));
        editor.commit();
    }

    /**
     * The default is "", so an absent token comes back as "" rather than null.
     */
    public String getScormAuthToken() {
        String token = prefs.getString("ScormAuthToken", "");
        return token != null ? decodeValue(token) : null;
    }


    /**
     * A string flag stored through encodeValue, not a boolean; isLanguageSelectionShown returns
     * this same text, and saveShowLanguageSelection writes it.
     */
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

    /**
     * Returns the empty set built here when nothing is stored. The set returned from getStringSet
     * must not be modified in place, so copy it before changing it. getNotificationFilters
     * forwards here.
     */
    public Set getNotiFilter() {
        Set<String> setList = new HashSet<String>();
        return prefs.getStringSet("_notiFilter_", setList);
    }

    /**
     * The default is "", so the result is never null; getUserEmail, getEmployeeEmail,
     * getEmployeeEmailAddress and getEmailAddress forward here.
     */
    public String getUserEmailAddress() {
        String printText = prefs.getString("userEmailAddress", "");
        return printText != null ? decodeValue(printText) : null;
    }

    public String getUserMobileNumber() {
        String printText = prefs.getString("userMobileNumber", null);
        return printText != null ? decodeValue(printText) : null;
    }

    /**
     * Defaults to "existing" when nothing is stored.
     */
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

    /**
     * 0 when unset; setNotificationUnreadCount compares each new count against this value.
     */
    public int getNotificationUnreadCount() {
        return prefs.getInt("NotificationUnreadCount", 0);
    }

    public boolean getUnreadTagCall() {
        return prefs.getBoolean("UnreadTagCall", false);
    }

    /**
     * Read from tempPrefs; null when unset.
     */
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
        return prefs.getBoolean("mIsInteractiveLandscape", true);
    }

    public int getModuleIdDortevex() {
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
        return prefs.getInt("ModuleIdAnniversary", -1);
    }

    public int getModuleIdCertificate() {
        return prefs.getInt("ModuleIdCertificate", -1);
    }

    public int getModuleIdBirthday() {
        return prefs.getInt("ModuleIdBirthday", -1);
    }

    /**
     * An unset id reads as "1", and a stored "0" is replaced by "1" before decodeValue; any other
     * value, for example "3", comes back as stored. getLanguageId and getLanguageCode forward
     * here.
     */
    public String getSelectedLanguageId() {
        String id = prefs.getString("SelectedLanguageID", "1");
        return decodeValue(id.equalsIgnoreCase("0") ? "1" : id);
    }

    /**
     * Returns its argument unchanged, so values written through encodeValue are on disk exactly as
     * given. encodeValue and decodeValue must stay inverses, because the encoded keys are read
     * back through decodeValue.
     */
    public final String decodeValue(String data) {
        return data;
    }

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

    /**
     * Hands out the main file itself. refreshSessionData clears through it, and writes made on it
     * bypass the per-key setters and their encoding.
     */
    public SharedPreferences getSharedPreferences() {
        return prefs;
    }

    public void setSessionExpired(boolean data) {
        editor = prefs.edit();
        editor.putBoolean("isSessionExpired", data);
        editor.commit();
    }

    public boolean isSessionExpired() {
        return prefs.getBoolean("isSessionExpired", false);
    }

    public String getBannerUrl() {
        return prefs.getString("SplashBannerUrl", "");
    }

    public String getUpgradeInfo() {
        return prefs.getString("UpgradeInfo", "");
    }

    public void setUpgradeStarted(boolean data) {
        editor = prefs.edit();
        editor.putBoolean("isUpgradeStarted", data);
        editor.commit();
    }

    /**
     * Reads the isUpgradeStarted key that setUpgradeStarted writes, with default false.
     */
    public boolean isUpgradeDone() {
        return prefs.getBoolean("isUpgradeStarted", false);
    }

    public void setScreenshotEnabled(boolean data) {
        editor = prefs.edit();
        editor.putBoolean("isScreenshotEnabled", data);
        editor.commit();
    }

    /**
     * False when unset; isScreenshotAllowed and isScreenCaptureAllowed read it, and
     * setScreenshotToggle writes it.
     */
    public boolean isScreenshotEnabled() {
        return prefs.getBoolean("isScreenshotEnabled", false);
    }

    /**
     * The key is appended with no separator, giving one tag string per key. setSelectedTagIds and
     * saveSelectedTags write it; getSelectedTagIds, getSavedTagIds and getTagIds read it, with ""
     * when unset.
     */
    public void setSelectedTags(String key, String data) {
        editor = prefs.edit();
        editor.putString("SelectedTags" + key, data);
        editor.commit();
    }

    public String getSelectedTags(String key) {
        return prefs.getString("SelectedTags" + key, "");
    }

    /**
     * savePost and setPostConfig both store their argument here, under the single Post key.
     */
    public void setPost(String data) {
        editor = prefs.edit();
        editor.putString("Post", data);
        editor.commit();
    }

    public void savePost(String data) {
        setPost(data);
    }

    public void setPostConfig(String data) {
        setPost(data);
    }

    /**
     * setEmployeeCheckTime forwards here.
     */
    public void setEmployeeValidatedAt(long data) {
        editor = prefs.edit();
        editor.putLong("EmployeeValidatedAt", data);
        editor.commit();
    }

    public void setEmployeeCheckTime(long data) {
        setEmployeeValidatedAt(data);
    }

    /**
     * setLoginState forwards here; isLoggedOut returns the opposite of isLoggedIn, which defaults
     * to false.
     */
    public void setLoggedIn(boolean data) {
        editor = prefs.edit();
        editor.putBoolean("isLoggedIn", data);
        editor.commit();
    }

    public void setLoginState(boolean data) {
        setLoggedIn(data);
    }

    public boolean isLoggedIn() {
        return prefs.getBoolean("isLoggedIn", false);
    }

    /**
     * saveLastLoginTime forwards here.
     */
    public void setLastLoginTime(long data) {
        editor = prefs.edit();
        editor.putLong("LastLoginTime", data);
        editor.commit();
    }

    public void saveLastLoginTime(long data) {
        setLastLoginTime(data);
    }

    public void setFailedAttempts(int data) {
        editor = prefs.edit();
        editor.putInt("FailedAttempts", data);
        editor.commit();
    }

    public int getFailedAttempts() {
        return prefs.getInt("FailedAttempts", 0);
    }

    public void setLockTime(long data) {
        editor = prefs.edit();
        editor.putLong("LockTime", data);
        editor.commit();
    }

    /**
     * -1 when no lock time is stored.
     */
    public long getLockTime() {
        return prefs.getLong("LockTime", -1);
    }

    public void setMpinResetRequired(boolean data) {
        editor = prefs.edit();
        editor.putBoolean("MpinResetRequired", data);
        editor.commit();
    }

    public boolean isMpinResetRequired() {
        return prefs.getBoolean("MpinResetRequired", false);
    }

    public String getUserStatus() {
        return prefs.getString("UserStatus", "");
    }

    public boolean isUserActive() {
        return prefs.getBoolean("isUserActive", true);
    }

    /**
     * setSyncPending forwards here; isDataSynced returns the negation, so data counts as synced
     * until true is stored.
     */
    public void setPendingSync(boolean data) {
        editor = prefs.edit();
        editor.putBoolean("PendingSync", data);
        editor.commit();
    }

    public void setSyncPending(boolean data) {
        setPendingSync(data);
    }

    public String getTabTitles() {
        return prefs.getString("TabTitles", "");
    }

    public void setSelectedPosition(int data) {
        editor = prefs.edit();
        editor.putInt("SelectedPosition", data);
        editor.commit();
    }

    public void setSelectedModule(int data) {
        editor = prefs.edit();
        editor.putInt("SelectedModule", data);
        editor.commit();
    }

    public void setCachedModules(String data) {
        editor = prefs.edit();
        editor.putString("CachedModules", data);
        editor.commit();
    }

    public String getCachedModules() {
        return prefs.getString("CachedModules", null);
    }

    public String getSavedModules() {
        // The award message dialog's options: the congratulation templates saved as award messages.
        return getAwardMessages();
    }

    public int getLayoutMode() {
        return prefs.getInt("LayoutMode", 0);
    }

    public String getLanguageUpdatedDate() {
        return prefs.getString("LanguageUpdatedDate", "");
    }

    public void setAlertCount(int data) {
        editor = prefs.edit();
        editor.putInt("AlertCount", data);
        editor.commit();
    }

    public void setBroadcastCount(int data) {
        editor = prefs.edit();
        editor.putInt("BroadcastCount", data);
        editor.commit();
    }

    public void setChatCount(int data) {
        editor = prefs.edit();
        editor.putInt("ChatCount", data);
        editor.commit();
    }

    public void setDocumentCount(int data) {
        editor = prefs.edit();
        editor.putInt("DocumentCount", data);
        editor.commit();
    }

    public void setEventCount(int data) {
        editor = prefs.edit();
        editor.putInt("EventCount", data);
        editor.commit();
    }

    public void setFeedCount(int data) {
        editor = prefs.edit();
        editor.putInt("FeedCount", data);
        editor.commit();
    }

    public void setFormCount(int data) {
        editor = prefs.edit();
        editor.putInt("FormCount", data);
        editor.commit();
    }

    public void setGroupCount(int data) {
        editor = prefs.edit();
        editor.putInt("GroupCount", data);
        editor.commit();
    }

    public void setLeaderboardCount(int data) {
        editor = prefs.edit();
        editor.putInt("LeaderboardCount", data);
        editor.commit();
    }

    public void setMessageCount(int data) {
        editor = prefs.edit();
        editor.putInt("MessageCount", data);
        editor.commit();
    }

    public void setNoticeCount(int data) {
        editor = prefs.edit();
        editor.putInt("NoticeCount", data);
        editor.commit();
    }

    public void setPollCount(int data) {
        editor = prefs.edit();
        editor.putInt("PollCount", data);
        editor.commit();
    }

    public void setQuizCount(int data) {
        editor = prefs.edit();
        editor.putInt("QuizCount", data);
        editor.commit();
    }

    public void setReportCount(int data) {
        editor = prefs.edit();
        editor.putInt("ReportCount", data);
        editor.commit();
    }

    public void setSurveyCount(int data) {
        editor = prefs.edit();
        editor.putInt("SurveyCount", data);
        editor.commit();
    }

    public void setTaskCount(int data) {
        editor = prefs.edit();
        editor.putInt("TaskCount", data);
        editor.commit();
    }

    public void setTrainingCount(int data) {
        editor = prefs.edit();
        editor.putInt("TrainingCount", data);
        editor.commit();
    }

    public void setEventsEnabled(boolean data) {
        editor = prefs.edit();
        editor.putBoolean("isEventsEnabled", data);
        editor.commit();
    }

    public void setCongratulateTemplates(String data) {
        // The templates are the award messages the message dialogs offer.
        setAwardMessage(data);
    }

    public void setCongratulationTemplates(String data) {
        setCongratulateTemplates(data);
    }

    public void setLastAnnouncementId(int data) {
        editor = prefs.edit();
        editor.putInt("LastAnnouncementId", data);
        editor.commit();
    }

    public void setLastAssessmentId(int data) {
        editor = prefs.edit();
        editor.putInt("LastAssessmentId", data);
        editor.commit();
    }

    public void setLastAwardId(int data) {
        editor = prefs.edit();
        editor.putInt("LastAwardId", data);
        editor.commit();
    }

    public void setLastBirthdayId(int data) {
        editor = prefs.edit();
        editor.putInt("LastBirthdayId", data);
        editor.commit();
    }

    public void setLastBroadcastId(int data) {
        editor = prefs.edit();
        editor.putInt("LastBroadcastId", data);
        editor.commit();
    }

    public void setLastChatId(int data) {
        editor = prefs.edit();
        editor.putInt("LastChatId", data);
        editor.commit();
    }

    public void setLastCourseId(int data) {
        editor = prefs.edit();
        editor.putInt("LastCourseId", data);
        editor.commit();
    }

    public void setLastDocumentId(int data) {
        editor = prefs.edit();
        editor.putInt("LastDocumentId", data);
        editor.commit();
    }

    public void setLastEventId(int data) {
        editor = prefs.edit();
        editor.putInt("LastEventId", data);
        editor.commit();
    }

    public void setLastFeedbackId(int data) {
        editor = prefs.edit();
        editor.putInt("LastFeedbackId", data);
        editor.commit();
    }

    public void setLastGalleryId(int data) {
        editor = prefs.edit();
        editor.putInt("LastGalleryId", data);
        editor.commit();
    }

    public void setLastLearningId(int data) {
        editor = prefs.edit();
        editor.putInt("LastLearningId", data);
        editor.commit();
    }

    public void setLastLibraryId(int data) {
        editor = prefs.edit();
        editor.putInt("LastLibraryId", data);
        editor.commit();
    }

    public void setLastNewsId(int data) {
        editor = prefs.edit();
        editor.putInt("LastNewsId", data);
        editor.commit();
    }

    public void setLastPodcastId(int data) {
        editor = prefs.edit();
        editor.putInt("LastPodcastId", data);
        editor.commit();
    }

    public void setLastPollId(int data) {
        editor = prefs.edit();
        editor.putInt("LastPollId", data);
        editor.commit();
    }

    public void setLastQuizId(int data) {
        editor = prefs.edit();
        editor.putInt("LastQuizId", data);
        editor.commit();
    }

    public void setLastRecognitionId(int data) {
        editor = prefs.edit();
        editor.putInt("LastRecognitionId", data);
        editor.commit();
    }

    public void setLastSurveyId(int data) {
        editor = prefs.edit();
        editor.putInt("LastSurveyId", data);
        editor.commit();
    }

    public void setLastTicketId(int data) {
        editor = prefs.edit();
        editor.putInt("LastTicketId", data);
        editor.commit();
    }

    public void setLastTrainingId(int data) {
        editor = prefs.edit();
        editor.putInt("LastTrainingId", data);
        editor.commit();
    }

    public void setLastVideoId(int data) {
        editor = prefs.edit();
        editor.putInt("LastVideoId", data);
        editor.commit();
    }

    public void setAlertInHour(int data) {
        editor = prefs.edit();
        editor.putInt("AlertInHour", data);
        editor.commit();
    }

    public int getAlertInHour() {
        return prefs.getInt("AlertInHour", -1);
    }

    public void setAlertInMinute(int data) {
        editor = prefs.edit();
        editor.putInt("AlertInMinute", data);
        editor.commit();
    }

    public int getAlertInMinute() {
        return prefs.getInt("AlertInMinute", -1);
    }

    public void setAlertOutHour(int data) {
        editor = prefs.edit();
        editor.putInt("AlertOutHour", data);
        editor.commit();
    }

    public int getAlertOutHour() {
        return prefs.getInt("AlertOutHour", -1);
    }

    public void setAlertOutMinute(int data) {
        editor = prefs.edit();
        editor.putInt("AlertOutMinute", data);
        editor.commit();
    }

    public int getAlertOutMinute() {
        return prefs.getInt("AlertOutMinute", -1);
    }

    /**
     * Reads the LeaveHolidays text that setLeaveHolidays writes, with "" when unset.
     */
    public String getAlertDisabledDates() {
        return prefs.getString("LeaveHolidays", "");
    }

    public String getLocationSetting() {
        return prefs.getString("LocationSetting", "");
    }

    public String getDeviceName() {
        return prefs.getString("DeviceName", "");
    }

    /**
     * setWifiSsid writes this key; getWifiSsid and getAutoDetectSsid return getSelectedWifiSsid's
     * value, which is "" when unset.
     */
    public void setSelectedWifiSsid(String data) {
        editor = prefs.edit();
        editor.putString("SelectedWifiSsid", data);
        editor.commit();
    }

    public void setWifiSsid(String data) {
        setSelectedWifiSsid(data);
    }

    public String getSelectedWifiSsid() {
        return prefs.getString("SelectedWifiSsid", "");
    }

    public String getWifiSsid() {
        return getSelectedWifiSsid();
    }

    public String getAutoDetectSsid() {
        return getSelectedWifiSsid();
    }

    /**
     * setWifiBssid writes this key; getAutoDetectBssid returns getSelectedWifiBssid's value, which
     * is "" when unset.
     */
    public void setSelectedWifiBssid(String data) {
        editor = prefs.edit();
        editor.putString("SelectedWifiBssid", data);
        editor.commit();
    }

    public void setWifiBssid(String data) {
        setSelectedWifiBssid(data);
    }

    public String getSelectedWifiBssid() {
        return prefs.getString("SelectedWifiBssid", "");
    }

    public String getAutoDetectBssid() {
        return getSelectedWifiBssid();
    }

    public void setReminderEnabled(boolean data) {
        editor = prefs.edit();
        editor.putBoolean("isReminderEnabled", data);
        editor.commit();
    }

    public boolean isReminderEnabled() {
        return prefs.getBoolean("isReminderEnabled", false);
    }

    public boolean isAutoPunchInOut() {
        return prefs.getBoolean("isAutoPunchInOut", false);
    }

    public void setPunchOutDate(String data) {
        editor = prefs.edit();
        editor.putString("PunchOutDate", data);
        editor.commit();
    }

    public void setLeaveHolidays(String data) {
        editor = prefs.edit();
        editor.putString("LeaveHolidays", data);
        editor.commit();
    }

    public void setLeaveHolidaysSyncTime(long data) {
        editor = prefs.edit();
        editor.putLong("LeaveHolidaysSyncTime", data);
        editor.commit();
    }

    public void setGeofencesAdded(boolean data) {
        editor = prefs.edit();
        editor.putBoolean("isGeofencesAdded", data);
        editor.commit();
    }

    /**
     * False when unset; isTabletMode forwards here.
     */
    public boolean isTablet() {
        return prefs.getBoolean("isTablet", false);
    }

    public boolean isTabletMode() {
        return isTablet();
    }

    public void setManagerModeEnabled(boolean data) {
        editor = prefs.edit();
        editor.putBoolean("isManagerModeEnabled", data);
        editor.commit();
    }

    public boolean isManagerModeEnabled() {
        return prefs.getBoolean("isManagerModeEnabled", false);
    }

    /**
     * setShowTeamList forwards here; isTeamListVisible defaults to false.
     */
    public void setTeamListVisible(boolean data) {
        editor = prefs.edit();
        editor.putBoolean("isTeamListVisible", data);
        editor.commit();
    }

    public void setShowTeamList(boolean data) {
        setTeamListVisible(data);
    }

    public boolean isTeamListVisible() {
        return prefs.getBoolean("isTeamListVisible", false);
    }

    public void setUpdateAvailable(boolean data) {
        editor = prefs.edit();
        editor.putBoolean("isUpdateAvailable", data);
        editor.commit();
    }

    public boolean isUpdateAvailable() {
        return prefs.getBoolean("isUpdateAvailable", false);
    }

    public void setCompanyId(String data) {
        editor = prefs.edit();
        editor.putString("CompanyId", data);
        editor.commit();
    }

    public void setCompanyCode(String data) {
        editor = prefs.edit();
        editor.putString("CompanyCode", data);
        editor.commit();
    }

    public void setPremiseApp(boolean data) {
        editor = prefs.edit();
        editor.putBoolean("isPremiseApp", data);
        editor.commit();
    }

    public void setPremiseUserName(String data) {
        editor = prefs.edit();
        editor.putString("PremiseUserName", data);
        editor.commit();
    }

    public void setLoginFieldKey(String data) {
        editor = prefs.edit();
        editor.putString("LoginFieldKey", data);
        editor.commit();
    }

    public void setLoginFieldHint(String data) {
        editor = prefs.edit();
        editor.putString("LoginFieldHint", data);
        editor.commit();
    }

    public void setLoginFieldValue(String data) {
        editor = prefs.edit();
        editor.putString("LoginFieldValue", data);
        editor.commit();
    }

    public void setLoginFieldInputType(String data) {
        editor = prefs.edit();
        editor.putString("LoginFieldInputType", data);
        editor.commit();
    }

    public void setLoginFieldKeyboardType(String data) {
        editor = prefs.edit();
        editor.putString("LoginFieldKeyboardType", data);
        editor.commit();
    }

    public void setLoginButtonText(String data) {
        editor = prefs.edit();
        editor.putString("LoginButtonText", data);
        editor.commit();
    }

    public void setLoginFieldMandatory(boolean data) {
        editor = prefs.edit();
        editor.putBoolean("isLoginFieldMandatory", data);
        editor.commit();
    }

    public void setLoginRequired(boolean data) {
        editor = prefs.edit();
        editor.putBoolean("isLoginRequired", data);
        editor.commit();
    }

    /**
     * setLandscape, setVideoLandscape and setOrientationLocked all write this one flag, and
     * isLandscape, isVideoLandscape and isOrientationLocked read it, so these settings cannot
     * differ from each other.
     */
    public void setLandscapeMode(boolean data) {
        editor = prefs.edit();
        editor.putBoolean("isLandscapeMode", data);
        editor.commit();
    }

    public void setLandscape(boolean data) {
        setLandscapeMode(data);
    }

    public void setVideoLandscape(boolean data) {
        setLandscapeMode(data);
    }

    public void setOrientationLocked(boolean data) {
        setLandscapeMode(data);
    }

    public boolean isLandscapeMode() {
        return prefs.getBoolean("isLandscapeMode", false);
    }

    public boolean isLandscape() {
        return isLandscapeMode();
    }

    public boolean isVideoLandscape() {
        return isLandscapeMode();
    }

    public boolean isOrientationLocked() {
        return isLandscapeMode();
    }

    /**
     * Text that defaults to "0"; getSizeLimitVisible, getMaxSizeHintFlag, getUploadLimitFlag,
     * getUploadLimitEnabled and isUploadLimitEnabled return this same string.
     */
    public String getShowFileSizeLimit() {
        return prefs.getString("ShowFileSizeLimit", "0");
    }

    public String getSizeLimitVisible() {
        return getShowFileSizeLimit();
    }

    public String getMaxSizeHintFlag() {
        return getShowFileSizeLimit();
    }

    public String getUploadLimitFlag() {
        return getShowFileSizeLimit();
    }

    public String getUploadLimitEnabled() {
        return getShowFileSizeLimit();
    }

    public String isUploadLimitEnabled() {
        return getShowFileSizeLimit();
    }

    public String getShowExtraInfo() {
        return prefs.getString("ShowExtraInfo", "0");
    }

    public String getConfirmTitleSetting() {
        return prefs.getString("ConfirmTitleSetting", "0");
    }

    public String getExtraInfo() {
        return prefs.getString("ExtraInfo", "");
    }

    public String getExpiryDate() {
        return prefs.getString("ExpiryDate", "");
    }

    public String getAuthMode() {
        return prefs.getString("AuthMode", "");
    }

    public String getLoginType() {
        return prefs.getString("LoginType", "");
    }

    public String getLoginSwitchDate() {
        return prefs.getString("LoginSwitchDate", "");
    }

    public void setLastCelebrationYear(String data) {
        editor = prefs.edit();
        editor.putString("LastCelebrationYear", data);
        editor.commit();
    }

    public String getLastCelebrationYear() {
        return prefs.getString("LastCelebrationYear", "");
    }

    public void setCelebrationShown(boolean data) {
        editor = prefs.edit();
        editor.putBoolean("isCelebrationShown", data);
        editor.commit();
    }

    public boolean isCelebrationShown() {
        return prefs.getBoolean("isCelebrationShown", false);
    }

    public String getCelebrationModules() {
        return prefs.getString("CelebrationModules", "");
    }

    /**
     * "{}" when unset; getSubjectsJson forwards here.
     */
    public String getCaptureSubjects() {
        return prefs.getString("CaptureSubjects", "{}");
    }

    public String getSubjectsJson() {
        return getCaptureSubjects();
    }

    /**
     * "" when unset; getScreenModeName forwards here.
     */
    public String getThemeType() {
        return prefs.getString("ThemeType", "");
    }

    public String getScreenModeName() {
        return getThemeType();
    }

    public String getTextSetting() {
        return prefs.getString("TextSetting", "");
    }

    public String getFontFamilyPostFix() {
        return prefs.getString("FontFamilyPostFix", "");
    }

    public String getMessageOptions() {
        return prefs.getString("MessageOptions", "");
    }

    public String getReferrerName() {
        return prefs.getString("ReferrerName", "");
    }

    public String getReferrerMobile() {
        return prefs.getString("ReferrerMobile", "");
    }

    public String getReferrerEmail() {
        return prefs.getString("ReferrerEmail", "");
    }

    public String getUserGroup() {
        return prefs.getString("UserGroup", "");
    }

    /** The user's manager flags (IsManager): the ManagerDashboard meta the login stores. */
    public String getUserInfo() {
        return getApplicationManagerDashboard();
    }

    /** The modules the user is subscribed to: the stored modules response (data[] with ModuleID, ModuleName). */
    public String getSubscribedEntity() {
        return getModuleConfig();
    }

    /**
     * setQuizAttemptTagged, setShowCourseResult and setRefreshRequired all write this flag, and
     * isQuizAttemptTagged and shouldShowCourseResult read it. It lives in prefs, apart from
     * courseQuizeAttempt in tempPrefs, so refreshSessionData clears this one.
     */
    public void setQuizAttempted(boolean data) {
        editor = prefs.edit();
        editor.putBoolean("isQuizAttempted", data);
        editor.commit();
    }

    public void setQuizAttemptTagged(boolean data) {
        setQuizAttempted(data);
    }

    public boolean isQuizAttempted() {
        return prefs.getBoolean("isQuizAttempted", false);
    }

    public boolean isQuizAttemptTagged() {
        return isQuizAttempted();
    }

    /** The course screen's name for the quiz-attempted tag: its result dialog shows once after a quiz is submitted. */
    public void setShowCourseResult(boolean data) {
        setQuizAttempted(data);
    }

    public boolean shouldShowCourseResult() {
        return isQuizAttempted();
    }

    /**
     * isRefreshPending reads this key with default false.
     */
    public void setRefreshPending(boolean data) {
        editor = prefs.edit();
        editor.putBoolean("isRefreshPending", data);
        editor.commit();
    }

    /** The course and assessment quizzes' name for the quiz-attempted tag, set where the onboarding quiz sets it. */
    public void setRefreshRequired(boolean data) {
        setQuizAttempted(data);
    }

    public boolean isRefreshPending() {
        return prefs.getBoolean("isRefreshPending", false);
    }

    public void setFullscreenMode(boolean data) {
        editor = prefs.edit();
        editor.putBoolean("isFullscreenMode", data);
        editor.commit();
    }

    public boolean isFullscreenMode() {
        return prefs.getBoolean("isFullscreenMode", false);
    }

    public boolean isDeveloperModeEnabled() {
        return prefs.getBoolean("isDeveloperModeEnabled", false);
    }

    public void setImageSelectionPending(boolean data) {
        editor = prefs.edit();
        editor.putBoolean("isImageSelectionPending", data);
        editor.commit();
    }

    public void setImageUpdateFlag(boolean data) {
        editor = prefs.edit();
        editor.putBoolean("isImageUpdated", data);
        editor.commit();
    }

    /**
     * setReturningFromActivity forwards here.
     */
    public void setReturningFromExternalApp(boolean data) {
        editor = prefs.edit();
        editor.putBoolean("isReturningFromExternalApp", data);
        editor.commit();
    }

    public void setReturningFromActivity(boolean data) {
        setReturningFromExternalApp(data);
    }

    /**
     * Stored under CurrentVisiblePosition. setLastClickedPosition, setLastOpenedPosition and
     * setPosition write it; getCurrentVisiblePosition, getLastOpenedPosition,
     * getOpenedBroadcastPosition, getSelectedBroadcastPosition and getEditedPosition read it with
     * default 0.
     */
    public void setLastPosition(int data) {
        editor = prefs.edit();
        editor.putInt("CurrentVisiblePosition", data);
        editor.commit();
    }

    public void setLastClickedPosition(int data) {
        setLastPosition(data);
    }

    public void setLastOpenedPosition(int data) {
        setLastPosition(data);
    }

    public void setPosition(int data) {
        setLastPosition(data);
    }

    public int getCurrentVisiblePosition() {
        return prefs.getInt("CurrentVisiblePosition", 0);
    }

    public int getLastOpenedPosition() {
        return getCurrentVisiblePosition();
    }

    public int getOpenedBroadcastPosition() {
        return getCurrentVisiblePosition();
    }

    public int getSelectedBroadcastPosition() {
        return getCurrentVisiblePosition();
    }

    public int getEditedPosition() {
        return getCurrentVisiblePosition();
    }

    public void setSavedPositionKey(String data) {
        editor = prefs.edit();
        editor.putString("SavedPositionKey", data);
        editor.commit();
    }

    /**
     * Defaults to the text "-1".
     */
    public String getSavedPositionKey() {
        return prefs.getString("SavedPositionKey", "-1");
    }

    /**
     * setAppFeedbackGiven and setFeedbackShown forward here.
     */
    public void setFeedbackGiven(boolean data) {
        editor = prefs.edit();
        editor.putBoolean("isFeedbackGiven", data);
        editor.commit();
    }

    public void setAppFeedbackGiven(boolean data) {
        setFeedbackGiven(data);
    }

    public void setFeedbackShown(boolean data) {
        setFeedbackGiven(data);
    }

    public void setAppInBackground(boolean data) {
        editor = prefs.edit();
        editor.putBoolean("isAppInBackground", data);
        editor.commit();
    }

    public void setLastBackgroundTime(long data) {
        editor = prefs.edit();
        editor.putLong("LastBackgroundTime", data);
        editor.commit();
    }

    public void setBroadcastActive(boolean data) {
        editor = prefs.edit();
        editor.putBoolean("isBroadcastActive", data);
        editor.commit();
    }

    public void setTrainingActive(boolean data) {
        editor = prefs.edit();
        editor.putBoolean("isTrainingActive", data);
        editor.commit();
    }

    public void setFetchingBroadcast(boolean data) {
        editor = prefs.edit();
        editor.putBoolean("isFetchingBroadcast", data);
        editor.commit();
    }

    public void setUserDetailsSaved(boolean data) {
        editor = prefs.edit();
        editor.putBoolean("isUserDetailsSaved", data);
        editor.commit();
    }

    public void saveLastUpdateTime(long data) {
        editor = prefs.edit();
        editor.putLong("LastUpdateTime", data);
        editor.commit();
    }

    public void setMoodleHostAuthToken(String data) {
        editor = prefs.edit();
        editor.putString("MoodleHostAuthToken", data);
        editor.commit();
    }

    public void setDiscussionForumModuleId(String data) {
        editor = prefs.edit();
        editor.putString("DiscussionForumModuleId", data);
        editor.commit();
    }

    /**
     * Writes the metaProductLibrary key that getMetaProductLibrary reads.
     */
    public void saveBroadcastMeta(String data) {
        setMetaProductLibrary(data);
    }

    public void saveSelectedImagePath(String data) {
        editor = prefs.edit();
        editor.putString("SelectedImagePath", data);
        editor.commit();
    }

    public void setLanguageSelected(boolean data) {
        editor = prefs.edit();
        editor.putBoolean("isLanguageSelected", data);
        editor.commit();
    }

    /**
     * getRollNumber and getExamId both return the decoded user id.
     */
    public String getRollNumber() {
        return getUserId();
    }

    public String getExamId() {
        return getUserId();
    }

    public String getPointSystemKey() {
        return prefs.getString("PointSystemKey", "");
    }

    /**
     * Goes through getEmployeeId, which returns getUserId's value.
     */
    public String getModuleListId() {
        return getEmployeeId();
    }

    /**
     * The module id setters from here to setTargetedNotificationModuleId follow the same pattern,
     * each with a getter that defaults to -1.
     */
    public void setAnnouncementModuleId(int data) {
        editor = prefs.edit();
        editor.putInt("ModuleIdAnnouncement", data);
        editor.commit();
    }

    public int getAnnouncementModuleId() {
        return prefs.getInt("ModuleIdAnnouncement", -1);
    }

    public void setCaptureModuleId(int data) {
        editor = prefs.edit();
        editor.putInt("ModuleIdCapture", data);
        editor.commit();
    }

    public int getCaptureModuleId() {
        return prefs.getInt("ModuleIdCapture", -1);
    }

    public void setCourseModuleId(int data) {
        editor = prefs.edit();
        editor.putInt("ModuleIdCourse", data);
        editor.commit();
    }

    public int getCourseModuleId() {
        return prefs.getInt("ModuleIdCourse", -1);
    }

    public void setDocumentsBankModuleId(int data) {
        editor = prefs.edit();
        editor.putInt("ModuleIdDocumentsBank", data);
        editor.commit();
    }

    public int getDocumentsBankModuleId() {
        return prefs.getInt("ModuleIdDocumentsBank", -1);
    }

    public void setProductPortfolioModuleId(int data) {
        editor = prefs.edit();
        editor.putInt("ModuleIdProductPortfolio", data);
        editor.commit();
    }

    public int getProductPortfolioModuleId() {
        return prefs.getInt("ModuleIdProductPortfolio", -1);
    }

    public void setQuestionBankModuleId(int data) {
        editor = prefs.edit();
        editor.putInt("ModuleIdQuestionBank", data);
        editor.commit();
    }

    public int getQuestionBankModuleId() {
        return prefs.getInt("ModuleIdQuestionBank", -1);
    }

    public void setSurveyModuleId(int data) {
        editor = prefs.edit();
        editor.putInt("ModuleIdSurvey", data);
        editor.commit();
    }

    public int getSurveyModuleId() {
        return prefs.getInt("ModuleIdSurvey", -1);
    }

    public void setTargetedNotificationModuleId(int data) {
        editor = prefs.edit();
        editor.putInt("ModuleIdTargetedNotification", data);
        editor.commit();
    }

    public int getTargetedNotificationModuleId() {
        return prefs.getInt("ModuleIdTargetedNotification", -1);
    }

    /**
     * Keyed "TotalUploadLimit_" plus key, 0 when unset; getMaxTotalSize forwards here.
     */
    public int getTotalSizeLimit(String key) {
        return prefs.getInt("TotalUploadLimit_" + key, 0);
    }

    public int getMaxTotalSize(String key) {
        return getTotalSizeLimit(key);
    }

    /**
     * Reads isNotificationEnabled with default true.
     */
    public boolean isEnabled() {
        return prefs.getBoolean("isNotificationEnabled", true);
    }

    public void setUseCaseTab(int data) {
        editor = prefs.edit();
        editor.putInt("UseCaseTab", data);
        editor.commit();
    }

    /**
     * -1 when unset.
     */
    public int getUseCaseTab() {
        return prefs.getInt("UseCaseTab", -1);
    }

    /**
     * The seven getters from here to getMoodleAuthToken all return the accessToken value.
     */
    public String getAuthToken() {
        return getAccessToken();
    }

    public String getUserToken() {
        return getAccessToken();
    }

    public String getBearerToken() {
        return getAccessToken();
    }

    public String getAuthorizationToken() {
        return getAccessToken();
    }

    public String getSessionToken() {
        return getAccessToken();
    }

    public String getApiToken() {
        return getAccessToken();
    }

    public String getMoodleAuthToken() {
        return getAccessToken();
    }

    public void setAuthToken(String data) {
        setAccessToken(data);
    }

    public void saveAuthToken(String data) {
        setAccessToken(data);
    }

    public void saveAccessToken(String data) {
        setAccessToken(data);
    }

    /**
     * Both this and saveTokenTime write mLastAuthorizationTokenTimeStamp, the key
     * getLastRefreshTime reads.
     */
    public void setAuthTokenTimestamp(long data) {
        setLastAuthorizationTokenTimeStamp(data);
    }

    public void saveTokenTime(long data) {
        setLastAuthorizationTokenTimeStamp(data);
    }

    public String getEmployeeId() {
        return getUserId();
    }

    public String getClientId() {
        return getUserId();
    }

    public String getApiUserId() {
        return getUserId();
    }

    public String getMemberId() {
        return getUserId();
    }

    public String getUserKey() {
        return getUserId();
    }

    public void setEmployeeId(String data) {
        setUserId(data);
    }

    public void saveUserId(String data) {
        setUserId(data);
    }

    public void saveLoginId(String data) {
        setUserId(data);
    }

    public void saveLastLoginId(String data) {
        setUserId(data);
    }

    public String getUserIdentifier() {
        return getUserEmployeeId();
    }

    public void saveEmployeeCode(String data) {
        setUserEmployeeId(data);
    }

    public String getUserEmail() {
        return getUserEmailAddress();
    }

    public String getEmployeeEmail() {
        return getUserEmailAddress();
    }

    public String getEmployeeEmailAddress() {
        return getUserEmailAddress();
    }

    public String getEmailAddress() {
        return getUserEmailAddress();
    }

    public void setUserEmail(String data) {
        setUserEmailAddress(data);
    }

    public void saveEmailAddress(String data) {
        setUserEmailAddress(data);
    }

    public String getMobileNumber() {
        return getUserMobileNumber();
    }

    public String getUserMobile() {
        return getUserMobileNumber();
    }

    public String getEmployeeMobileNumber() {
        return getUserMobileNumber();
    }

    public void saveMobileNumber(String data) {
        setUserMobileNumber(data);
    }

    public void saveRegisteredMobileNumber(String data) {
        setUserMobileNumber(data);
    }

    public void setUserMobile(String data) {
        setUserMobileNumber(data);
    }

    public String getEmployeeName() {
        return getUserName();
    }

    public String getSavedUserName() {
        return getUserName();
    }

    public String getUsername() {
        return getUserName();
    }

    public void saveEmployeeName(String data) {
        setUserName(data);
    }

    public String getEmployeeDesignation() {
        return getUserDesignation();
    }

    public void saveDesignation(String data) {
        setUserDesignation(data);
    }

    public String getProfileImageUrl() {
        return getUserProfileImageLink();
    }

    public String getProfilePictureUrl() {
        return getUserProfileImageLink();
    }

    public String getEmployeeProfilePictureUrl() {
        return getUserProfileImageLink();
    }

    public String getUserImageUrl() {
        return getUserProfileImageLink();
    }

    public void saveProfilePictureUrl(String data) {
        setUserProfileImageLink(data);
    }

    public void setProfileImageUrl(String data) {
        setUserProfileImageLink(data);
    }

    public void setProfileImage(String data) {
        setUserProfileImageLink(data);
    }

    public void setProfileImagePath(String data) {
        setUserProfileImagePath(data);
    }

    public void setProfilePicturePath(String data) {
        setUserProfileImagePath(data);
    }

    public String getQrCodeUrl() {
        return getUserQrCodeImageLink();
    }

    public void saveQrCodeUrl(String data) {
        setUserQrCodeImageLink(data);
    }

    public String getVisitingQrCode() {
        return getEmployeeVisitingQrUrl();
    }

    public void saveVisitingQrUrl(String data) {
        setEmployeeVisitingQrUrl(data);
    }

    public String getDateOfBirth() {
        return getUserDob();
    }

    public void saveDateOfBirth(String data) {
        setUserDob(data);
    }

    public void saveDateOfJoining(String data) {
        setUserDoj(data);
    }

    public void saveLocation(String data) {
        setUserLocation(data);
    }

    public void saveLobId(String data) {
        setUserLob(data);
    }

    public void saveRole(String data) {
        setUserRole(data);
    }

    public void saveStore(String data) {
        setEmployeeStore(data);
    }

    public void saveBrand(String data) {
        setEmployeeBrand(data);
    }

    public void saveManagerName(String data) {
        setEmployeeSupervisor(data);
    }

    public void saveMoodleUsername(String data) {
        setEmployeeMoodleUsername(data);
    }

    public void saveMoodlePassword(String data) {
        setEmployeeMoodlePassword(data);
    }

    public String getMoodleUsername() {
        return getEmployeeMoodleUsername();
    }

    public String getMoodlePasskey() {
        return getEmployeeMoodlePassword();
    }

    public String getUserPassword() {
        return getEmployeeMoodlePassword();
    }

    public String getPassword() {
        return getEmployeeMoodlePassword();
    }

    public void saveShowLanguageSelection(String data) {
        setShowLanguageSelection(data);
    }

    public String isLanguageSelectionShown() {
        return getShowLanguageSelection();
    }

    public void saveLanguages(String data) {
        setAppLanguages(data);
    }

    public String getLanguages() {
        return getAppLanguages();
    }

    public String getLanguagesPref() {
        return getAppLanguages();
    }

    public String getSavedLanguages() {
        return getAppLanguages();
    }

    public String getLanguagesJson() {
        return getLanguageKeySet();
    }

    public void saveLanguageJson(String data) {
        setLanguageKeySet(data);
    }

    public void setLanguageStrings(String data) {
        setLanguageKeySet(data);
    }

    public void setLanguageStringsTime(long data) {
        setLanguageUpdateDate(data);
    }

    public void setLanguageUpdatedTime(long data) {
        setLanguageUpdateDate(data);
    }

    public long getLanguageUpdatedTime() {
        return getLanguageUpdateDate();
    }

    public void setLanguageChanged(boolean data) {
        setLanguageChangeFromProfile(data);
    }

    public String getLanguageId() {
        return getSelectedLanguageId();
    }

    public String getLanguageCode() {
        return getSelectedLanguageId();
    }

    public String getLanguage() {
        return getAppLanguageCode();
    }

    public void saveSelectedLanguageId(String data) {
        setSelectedLanguageId(data);
    }

    public String getSavedLanguage() {
        return getSavedLocale();
    }

    public void setSavedLanguage(String data) {
        setSavedLocale(data);
    }

    public String getFcmToken() {
        return getFcmRegistrationToken();
    }

    public String getFcmKey() {
        return getFcmRegistrationToken();
    }

    public String getPushNotificationId() {
        return getFcmRegistrationToken();
    }

    public void setFcmToken(String data) {
        setFcmRegistrationToken(data);
    }

    public void saveFcmToken(String data) {
        setFcmRegistrationToken(data);
    }

    public String getModulesResponse() {
        return getModuleConfig();
    }

    public String getModulesData() {
        return getModuleConfig();
    }

    public String getModuleListJson() {
        return getModuleConfig();
    }

    public void setModulesResponse(String data) {
        setModuleConfig(data);
    }

    public String getManagerDashboardConfig() {
        return getApplicationManagerDashboard();
    }

    public void saveProfileConfiguration(String data) {
        setAppProfileConfiguration(data);
    }

    public String getProfileConfiguration() {
        return getAppProfileConfiguration();
    }

    public String getProfileConfigJson() {
        return getAppProfileConfiguration();
    }

    public String getProfileJson() {
        return getProfileApiResp();
    }

    public void saveProfileJson(String data) {
        setProfileApiResp(data);
    }

    public String getAwardMessages() {
        return getAwardMessage();
    }

    public String getDeclineReasons() {
        return getEventDeclineReason();
    }

    public void setDeclineReasons(String data) {
        setEventDeclineReason(data);
    }

    public void saveDeclineReasons(String data) {
        setEventDeclineReason(data);
    }

    public String getProductLibraryJson() {
        return getMetaProductLibrary();
    }

    public String getFeedbackConfig() {
        return getFeedbackTypes();
    }

    public String getConfigJson() {
        return getFeedbackTypes();
    }

    public String getFeedbackThumbsConfig() {
        return getFeedbackTypes();
    }

    public String getAssessmentFeedbackConfig() {
        return getFeedbackTypes();
    }

    public String getSmileyConfig() {
        return getFeedbackTypes();
    }

    public String getSmileysJson() {
        return getFeedbackTypes();
    }

    public String getSmileysConfig() {
        return getFeedbackTypes();
    }

    public String getSmileyConfigJson() {
        return getFeedbackTypes();
    }

    public String getMPin() {
        return getUserMpin();
    }

    public String getMpin() {
        return getUserMpin();
    }

    public void setMpin(String data) {
        setUserMpin(data);
    }

    public void saveMPin(String data) {
        setUserMpin(data);
    }

    public String getTempMpin() {
        return getUserTempMpin();
    }

    public void setTempMpin(String data) {
        setUserTempMpin(data);
    }

    public boolean isFingerprintEnabled() {
        return getFingerPrintUnlockEnable();
    }

    public void setMpinState(int data) {
        setLastMpinState(data);
    }

    public String getStoredAutologinKey() {
        return getStoredKey();
    }

    public boolean isActiveStateReportingEnabled() {
        return isUserActiveStatsReportAllowed();
    }

    public void setUserActiveStatsAllowed(String data) {
        setUserActiveStatsReportAllowed(data);
    }

    public void setTokenExpired(boolean data) {
        setInValidToken(data);
    }

    public boolean isInvalidToken() {
        return isInValidToken();
    }

    public boolean isIntervalElapsed(String url, int minutes) {
        return isCooldownElapsed(url, minutes);
    }

    public boolean isFetchDue(String url, int minutes) {
        return isCooldownElapsed(url, minutes);
    }

    public boolean isRefreshDue(String url, int minutes) {
        return isCooldownElapsed(url, minutes);
    }

    public boolean isStatisticsFetchDue(String url, int minutes) {
        return isCooldownElapsed(url, minutes);
    }

    public void saveLastCheckedTime(String url) {
        setLastHit(url);
    }

    public void saveFetchTime(String url) {
        setLastHit(url);
    }

    public void saveIntervalTime(String url) {
        setLastHit(url);
    }

    public void saveRefreshTime(String url) {
        setLastHit(url);
    }

    public void setRefreshTime(String url) {
        setLastHit(url);
    }

    public void markStatisticsFetched(String url) {
        setLastHit(url);
    }

    public int getAudioPosition() {
        return getPositionAudioPlay();
    }

    public int getLastAudioPosition() {
        return getPositionAudioPlay();
    }

    public void setAudioPosition(int data) {
        setPositionAudioPlay(data);
    }

    public void setLastAudioPosition(int data) {
        setPositionAudioPlay(data);
    }

    public long getVideoPosition(String id) {
        return getPositionVideoView(id);
    }

    public long getVideoResumePosition(String id) {
        return getPositionVideoView(id);
    }

    public long getLastPlaybackPosition(String id) {
        return getPositionVideoView(id);
    }

    public void setVideoPosition(String id, long position) {
        setPositionVideoView(id, position);
    }

    public void saveVideoPosition(String id, long position) {
        setPositionVideoView(id, position);
    }

    public void setVideoResumePosition(String id, long position) {
        setPositionVideoView(id, position);
    }

    public void savePlaybackPosition(String id, long position) {
        setPositionVideoView(id, position);
    }

    public int getImageMaxSize(String url) {
        return getImageUploadLimit(url);
    }

    public int getImageSizeLimit(String url) {
        return getImageUploadLimit(url);
    }

    public int getMaxImageSize(String url) {
        return getImageUploadLimit(url);
    }

    public int getVideoMaxSize(String url) {
        return getVideoUploadLimit(url);
    }

    public int getVideoSizeLimit(String url) {
        return getVideoUploadLimit(url);
    }

    public int getMaxVideoSize(String url) {
        return getVideoUploadLimit(url);
    }

    public int getAudioMaxSize(String url) {
        return getAudioUploadLimit(url);
    }

    public int getAudioSizeLimit(String url) {
        return getAudioUploadLimit(url);
    }

    public int getDocumentMaxSize(String url) {
        return getDocumentUploadLimit(url);
    }

    public int getDocumentSizeLimit(String url) {
        return getDocumentUploadLimit(url);
    }

    public int getAttachmentSizeLimit(String url) {
        return getDocumentUploadLimit(url);
    }

    public int getMaxFileSize(String url) {
        return getDocumentUploadLimit(url);
    }

    public int getOtherUploadLimit(String url) {
        return getDocumentUploadLimit(url);
    }

    public boolean isCropEnabled() {
        return getMisCropWork();
    }

    public boolean isCropRequired() {
        return getMisCropWork();
    }

    /**
     * The 29 getters from here to getSavedPosition all return getAppTheme's value, so they share
     * one stored int and one default of 5.
     */
    public int getAccessMode() {
        return getAppTheme();
    }

    public int getAccountId() {
        return getAppTheme();
    }

    public int getApiLimit() {
        return getAppTheme();
    }

    public int getAppMode() {
        return getAppTheme();
    }

    public int getAppVersion() {
        return getAppTheme();
    }

    public int getBadgeCount() {
        return getAppTheme();
    }

    public int getColorId() {
        return getAppTheme();
    }

    public int getColorIndex() {
        return getAppTheme();
    }

    public int getFilesCount() {
        return getAppTheme();
    }

    public int getFontSizeIndex() {
        return getAppTheme();
    }

    public int getItemLimit() {
        return getAppTheme();
    }

    public int getLimit() {
        return getAppTheme();
    }

    public int getLoadMode() {
        return getAppTheme();
    }

    public int getMode() {
        return getAppTheme();
    }

    public int getPageSize() {
        return getAppTheme();
    }

    public int getPrefValue() {
        return getAppTheme();
    }

    public int getProgressMode() {
        return getAppTheme();
    }

    public int getScreenMode() {
        return getAppTheme();
    }

    public int getSessionId() {
        return getAppTheme();
    }

    public int getThemeColor() {
        return getAppTheme();
    }

    public int getThemeId() {
        return getAppTheme();
    }

    public int getThemeValue() {
        return getAppTheme();
    }

    public int getUserLimit() {
        return getAppTheme();
    }

    public int getUserRole() {
        return getAppTheme();
    }

    public int getViewLimit() {
        return getAppTheme();
    }

    public int getViewType() {
        return getAppTheme();
    }

    public int getAppThemeColor() {
        return getAppTheme();
    }

    public int getAccountType() {
        return getAppTheme();
    }

    public int getSavedPosition() {
        return getAppTheme();
    }

    /**
     * Reads a field of the ApplicationLoader singleton, not either preference file.
     */
    public String getMasterKeyAlias() {
        return ApplicationLoader.getInstance().masterKeyAlias;
    }

    public void saveRcuBackup(String data) {
        setRcuSaveDrafts(data);
    }

    public String getBackupJson() {
        return getRcuSaveDrafts();
    }

    /**
     * Stores its argument in mRCUSaveDrafts, as saveRcuBackup does; passing null removes the key.
     */
    public void clearBackupData(String data) {
        setRcuSaveDrafts(data);
    }

    public void saveOfflineBackup(String data) {
        setBackUpOfflineSync(data);
    }

    public void setOfflineSyncData(String data) {
        setBackUpOfflineSync(data);
    }

    public String getOfflineSyncData() {
        return getBackUpOfflineSync();
    }

    public void setOfflineReportBackup(String data) {
        setBackUpOfflineReport(data);
    }

    public void setOfflineReportsData(String data) {
        setBackUpOfflineReport(data);
    }

    public String getOfflineReportsData() {
        return getBackUpOfflineReport();
    }

    public void setNotificationFilters(ArrayList<String> data) {
        setNotiFilter(data);
    }

    public Set getNotificationFilters() {
        return getNotiFilter();
    }

    public void setUnreadCount(int data) {
        setNotificationUnreadCount(data);
    }

    public void setUnreadNotificationCount(int data) {
        setNotificationUnreadCount(data);
    }

    public void setSelectedTagIds(String key, String tags) {
        setSelectedTags(key, tags);
    }

    public void saveSelectedTags(String key, String tags) {
        setSelectedTags(key, tags);
    }

    public String getSelectedTagIds(String key) {
        return getSelectedTags(key);
    }

    public String getSavedTagIds(String key) {
        return getSelectedTags(key);
    }

    public String getTagIds(String key) {
        return getSelectedTags(key);
    }

    public boolean isScreenshotAllowed() {
        return isScreenshotEnabled();
    }

    public boolean isScreenCaptureAllowed() {
        return isScreenshotEnabled();
    }

    public void setScreenshotToggle(boolean data) {
        setScreenshotEnabled(data);
    }

    /**
     * These module id aliases map onto the ModuleId keys above, whose getters return -1 when
     * unset.
     */
    public int getAnniversaryModuleId() {
        return getModuleIdAnniversary();
    }

    public int getAwardModuleId() {
        return getModuleIdAward();
    }

    public void setAwardModuleId(int data) {
        setModuleIdAward(data);
    }

    public int getBirthdayModuleId() {
        return getModuleIdBirthday();
    }

    public int getCertificatesModuleId() {
        return getModuleIdCertificate();
    }

    public int getConferenceModuleId() {
        return getModuleIdConference();
    }

    public void setConferenceModuleId(int data) {
        setModuleIdConference(data);
    }

    public int getCustomLeaderboardModuleId() {
        return getModuleIdCustomLeaderboard();
    }

    public void setCustomLeaderboardModuleId(int data) {
        setModuleIdCustomLeaderboard(data);
    }

    public int getCustomTodoApprovalModuleId() {
        return getModuleIdCustomTodoApproval();
    }

    public void setCustomTodoApprovalModuleId(int data) {
        setModuleIdCustomTodoApproval(data);
    }

    public int getCustomTodoModuleId() {
        return getModuleIdCustomTodo();
    }

    public void setCustomTodoModuleId(int data) {
        setModuleIdCustomTodo(data);
    }

    public int getEventAttendanceModuleId() {
        return getModuleIdEventAttendance();
    }

    public void setEventAttendanceModuleId(int data) {
        setModuleIdEventAttendance(data);
    }

    public int getEventConferenceModuleId() {
        return getModuleIdEventConference();
    }

    public void setEventConferenceModuleId(int data) {
        setModuleIdEventConference(data);
    }

    public int getEventModuleId() {
        return getModuleIdEvent();
    }

    public void setEventModuleId(int data) {
        setModuleIdEvent(data);
    }

    public int getKnowledgeBankModuleId() {
        return getModuleIdKnowledgeBank();
    }

    public void setKnowledgeBankModuleId(int data) {
        setModuleIdKnowledgeBank(data);
    }

    public int getRecruitmentModuleId() {
        return getModuleIdRecruitment();
    }

    public void setRecruitmentModuleId(int data) {
        setModuleIdRecruitment(data);
    }

    public int getTodoModuleId() {
        return getModuleIdTodo();
    }

    public void setTodoModuleId(int data) {
        setModuleIdTodo(data);
    }

    /**
     * clear, clearPreferences and clearUserData all run refreshSessionData, so they keep the
     * preserved values and leave tempPrefs as it is.
     */
    public void clear() {
        refreshSessionData();
    }

    public void clearPreferences() {
        refreshSessionData();
    }

    public void clearUserData() {
        refreshSessionData();
    }

    public void refreshSession() {
        AppUtils.refreshTokenIfExpired("AppPreferences");
    }

    public Long getLastRefreshTime() {
        return getLastAuthorizationTokenTimeStamp();
    }

    /**
     * True unless PendingSync holds true, so it defaults to true.
     */
    public boolean isDataSynced() {
        return !prefs.getBoolean("PendingSync", false);
    }

    /**
     * Defaults to true, since isLoggedIn defaults to false.
     */
    public boolean isLoggedOut() {
        return !isLoggedIn();
    }

    /**
     * Not a stored value: asks ApplicationLoader for the current network state.
     */
    public boolean isOnline() {
        return ApplicationLoader.getInstance().isNetworkAvailable();
    }

    public void setFireStoreEnabled(String data) {
        setFireStoreAllowed(data);
    }

    public String getModulesJson() {
        return getModuleConfig();
    }

    public void setStatisticsActions(String data) {
        setApplicationActionId(data);
    }

    public void setManagerDashboard(String data) {
        setApplicationManagerDashboard(data);
    }

    public void setBannerApiResp(String data) {
        setBanner(data);
    }

    public String getBannerApiResp() {
        return getBanner();
    }

    public void setRecommendedCourseApiResp(String data) {
        setRecommendedCourse(data);
    }

    public String getRecommendedCourseApiResp() {
        return getRecommendedCourse();
    }

    public void setLeaderBoardApiResp(String data) {
        setLeaderBoard(data);
    }

    public String getLeaderBoardApiResp() {
        return getLeaderBoard();
    }

    public void setPerfomanceApiResp(String data) {
        setPerformanceApiResp(data);
    }

    public String getPerfomanceApiResp() {
        return getPerformanceApiResp();
    }

    public void saveCongratulateTemplates(String data) {
        setCongratulateTemplates(data);
    }

    /**
     * Null when unset.
     */
    public String getBirthdayDate() {
        return prefs.getString("BirthdayDate", null);
    }

    public void setBirthdayGreetingShown(boolean data) {
        editor = prefs.edit();
        editor.putBoolean("BirthdayGreetingShown", data);
        editor.commit();
    }

    /**
     * False until setBirthdayGreetingShown stores true.
     */
    public boolean isBirthdayGreetingShown() {
        return prefs.getBoolean("BirthdayGreetingShown", false);
    }

    /** Opens both preference files again from the application context. */
    public void refreshCache() {
        // Replaces prefs and tempPrefs with the objects for the same two file names the
        // constructor opened. The editor fields are left as they are, and each setter takes a
        // fresh editor before writing.
        Context context = ApplicationLoader.getAppContext();
        prefs = context.getSharedPreferences("in.dortevex.core".replaceAll(".", "") + "Cache", Context.MODE_PRIVATE);
        tempPrefs = context.getSharedPreferences("in.dortevex.core".replaceAll(".", "") + "tempCache", Context.MODE_PRIVATE);
    }
}
