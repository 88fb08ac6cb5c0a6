/*
 * Builds the org.json request bodies for the app's API calls from three sources: the stored
 * session in ApplicationLoader's preferences (email, access token, employee ID, MPIN), device
 * details from AppUtils and Settings.Secure, and the values callers pass in. Every builder reads
 * the preferences afresh on each call and keeps no state between calls, so there is no required
 * call order. Each builder catches any exception, logs it through FirestoreLogger with TAG, and
 * returns what it has built so far. The builders that parse assembled text return null instead.
 * Several public methods only forward to another builder, fixing some arguments to defaults such
 * as "0".
 */
package unnamed;

import org.json.JSONArray;

import android.provider.Settings;
import android.text.TextUtils;

import com.application.beans.LeaderBoardTab;
import com.application.beans.OfflineReport;
import com.application.beans.OfflineSync;
import com.application.beans.QuizQuestion;
import com.application.beans.RCUSave;
import com.application.beans.TaskInfo;
import com.application.ui.kotlin.activity.custom_course.data.model.Question;
import com.application.utils.ApplicationLoader;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Builds JSON request bodies for the API calls.
 */
public abstract class ApiRequestBuilder {

    /**
     * Tag passed to FirestoreLogger.logException from every catch block in this class, so changing
     * it changes the tag on every failure these builders log.
     */
    public static final String TAG = "oh2";

    // -------------------------------------------------------------------------
    // Session / login
    // -------------------------------------------------------------------------

    public static JSONObject buildSessionRequest() {
        // Each call reads the current email, access token and employee ID from preferences, so the
        // body reflects whatever session is stored at the moment of the call.
        JSONObject req = new JSONObject();
        try {
            req.put("EmployeeEmailAddress",
                    ApplicationLoader.getInstance().getPreferences().getUserEmail());
            req.put("accessToken",
                    ApplicationLoader.getInstance().getPreferences().getAccessToken());
            req.put("EmployeeID",
                    ApplicationLoader.getInstance().getPreferences().getEmployeeId());
            req.put("EmployeeAppVersion", AppUtils.getAppVersion());
            req.put("EmployeeLoginDeviceType", "android");
        } catch (Exception e) {
            // The exception is logged and swallowed, and the caller still receives the object
            // holding every key put before the failure, so a returned body does not prove that all
            // fields are present.
            FirestoreLogger.logException(TAG, e);
        }
        return req;
    }

    public static JSONObject buildLoginRequest() {
        JSONObject req = new JSONObject();
        try {
            // One Calendar snapshot supplies both Timezone and DeviceTime, so the zone ID and the
            // millisecond time describe the same instant in the device's default zone.
            Calendar c = Calendar.getInstance();
            TimeZone timeZone = c.getTimeZone();
            req.put("EmployeeEmailAddress",
                    ApplicationLoader.getInstance().getPreferences().getUserEmail());
            req.put("accessToken",
                    ApplicationLoader.getInstance().getPreferences().getAccessToken());
            req.put("EmployeeID",
                    ApplicationLoader.getInstance().getPreferences().getEmployeeId());
            req.put("EmployeeAppVersion", AppUtils.getAppVersion());
            req.put("EmployeeLoginDeviceType", "android");
            // Timezone is sent as the zone ID text, for example Europe/Berlin, not as a numeric
            // offset.
            req.put("Timezone", timeZone.getID());
            // DeviceTime is epoch milliseconds, which does not depend on the zone sent beside it.
            req.put("DeviceTime", c.getTimeInMillis());
            // When no push notification ID is stored (null or empty per TextUtils.isEmpty), the
            // literal "1" is sent, so this key is never empty. The preference is read twice, once
            // for the test and once for the value.
            req.put("EmployeeLoginDevicePushNotificationID",
                    !TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getPushNotificationId())
                            ? ApplicationLoader.getInstance().getPreferences().getPushNotificationId() : "1");
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return req;
    }

    public static JSONObject buildLogOutRequest() {
        JSONObject req = new JSONObject();
        try {
            req.put("EmployeeEmailAddress",
                    ApplicationLoader.getInstance().getPreferences().getUserEmail());
            req.put("accessToken",
                    ApplicationLoader.getInstance().getPreferences().getAccessToken());
            // Unlike the session and login bodies, the logout body carries category "logOut" and
            // sends no app version, device time or push ID.
            req.put("category", "logOut");
            req.put("EmployeeID",
                    ApplicationLoader.getInstance().getPreferences().getEmployeeId());
            req.put("EmployeeLoginDeviceType", "android");
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return req;
    }

    // -------------------------------------------------------------------------
    // Registration
    // -------------------------------------------------------------------------

    public static JSONObject buildRegistrationRequest(final String email,
                                                             final String otp) {
        // Built before any session exists, so email and OTP come from the caller rather than from
        // preferences.
        JSONObject req = new JSONObject();
        try {
            Calendar c = Calendar.getInstance();
            TimeZone timeZone = c.getTimeZone();
            // The same caller email fills both EmployeeEmailAddress and EmployeeUsername.
            req.put("EmployeeEmailAddress", email);
            req.put("EmployeeUsername", email);
            req.put("EmployeeDeviceManufacturer", AppUtils.getDeviceManufacturer());
            req.put("EmployeeDeviceModel", AppUtils.getDeviceModel());
            req.put("EmployeeLoginDevicePushNotificationID",
                    !TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getPushNotificationId())
                            ? ApplicationLoader.getInstance().getPreferences().getPushNotificationId() : "1");
            // OS version comes from AppUtils.getSdkVersion(), and EmployeeAppBuildNumber receives
            // the same getAppVersion() value as EmployeeAppVersion.
            req.put("EmployeeDeviceOSVersion", AppUtils.getSdkVersion());
            req.put("EmployeeAppVersion", AppUtils.getAppVersion());
            req.put("EmployeeAppBuildNumber", AppUtils.getAppVersion());
            req.put("EmployeeDeviceID", AppUtils.getDeviceId());
            // ANDROID_ID is read from Settings.Secure through the application's ContentResolver;
            // both the raw value and a UUID derived from it are sent.
            String androidId = Settings.Secure.getString(
                    ApplicationLoader.getInstance().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            req.put("EmployeeAndroidID", androidId);
            // UUID.nameUUIDFromBytes hashes the ID's bytes (platform default charset) into a
            // name-based version 3 UUID, so the same ANDROID_ID always yields the same GUID;
            // JSONObject writes it out through its toString form, the 36-character hyphenated
            // text.
            req.put("EmployeeAndroidGUID", UUID.nameUUIDFromBytes(androidId.getBytes()));
            // IsTablet is the string "false", not a JSON boolean, and it is fixed regardless of
            // the device.
            req.put("IsTablet", "false");
            req.put("Timezone", timeZone.getID());
            req.put("DeviceTime", c.getTimeInMillis());
            // Size and resolution both receive AppUtils.getDisplayInfo(), so the two keys carry
            // identical text.
            req.put("EmployeeDeviceSize", AppUtils.getDisplayInfo());
            req.put("EmployeeDeviceResolution", AppUtils.getDisplayInfo());
            req.put("EmployeeLoginDeviceType", "android");
            //encode OTP & password
            String encodedOtp = AppUtils.encodeToken(otp);
            req.put("EmployeeOTP", encodedOtp);
            req.put("EmployeePassword", encodedOtp);
            //plain OTP & password replace the encoded ones
            req.put("EmployeeOTP", otp);
            req.put("EmployeePassword", otp);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return req;
    }

    // -------------------------------------------------------------------------
    // Device info
    // -------------------------------------------------------------------------

    public static JSONObject buildDeviceInfoRequest() {
        // Sends the same device fields as registration plus the stored session credentials, the
        // push ID fallback and a rooted flag. It takes no parameters and sends EmployeeOTP as an
        // empty string.
        JSONObject data = new JSONObject();
        try {
            Calendar c = Calendar.getInstance();
            TimeZone timeZone = c.getTimeZone();
            data.put("EmployeeEmailAddress",
                    ApplicationLoader.getInstance().getPreferences().getUserEmail());
            data.put("accessToken",
                    ApplicationLoader.getInstance().getPreferences().getAccessToken());
            data.put("EmployeeID",
                    ApplicationLoader.getInstance().getPreferences().getEmployeeId());
            data.put("EmployeeLoginDeviceType", "android");
            data.put("EmployeeLoginDevicePushNotificationID",
                    !TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getPushNotificationId())
                            ? ApplicationLoader.getInstance().getPreferences().getPushNotificationId() : "1");
            data.put("EmployeeDeviceID", AppUtils.getDeviceId());
            data.put("EmployeeAppVersion", AppUtils.getAppVersion());
            data.put("EmployeeAppBuildNumber", AppUtils.getAppVersion());
            data.put("Timezone", timeZone.getID());
            data.put("DeviceTime", c.getTimeInMillis());
            data.put("IsTablet", "false");
            data.put("EmployeeDeviceSize", AppUtils.getDisplayInfo());
            data.put("EmployeeDeviceResolution", AppUtils.getDisplayInfo());
            data.put("EmployeeDeviceManufacturer", AppUtils.getDeviceManufacturer());
            data.put("EmployeeDeviceModel", AppUtils.getDeviceModel());
            data.put("EmployeeDeviceOSVersion", AppUtils.getSdkVersion());
            // Rooted state from ApplicationLoader.isDeviceRooted() is encoded as the string "1" or
            // "0".
            data.put("EmployeeDeviceIsRooted",
                    ApplicationLoader.getInstance().isDeviceRooted() ? "1" : "0");
            data.put("EmployeeDeviceID", AppUtils.getDeviceId());
            String androidId = Settings.Secure.getString(
                    ApplicationLoader.getInstance().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            data.put("EmployeeAndroidID", androidId);
            data.put("EmployeeAndroidGUID", UUID.nameUUIDFromBytes(androidId.getBytes()));
            // EmployeeOTP is present in this body but always empty.
            data.put("EmployeeOTP", "");
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return data;
    }

    // -------------------------------------------------------------------------
    // Tags / metadata
    // -------------------------------------------------------------------------

    public static JSONObject buildModuleTagsRequest(final String moduleId, final String tags) {
        // data stays null unless parsing succeeds, so callers get null, not an empty object, when
        // the assembled text is not valid JSON.
        JSONObject data = null;
        try {
            // The body is assembled as text and then parsed. Employee ID and moduleId go inside
            // quotes, so they arrive as strings even when numeric. tags is pasted between [ and ]
            // unchanged, so it must already be JSON array elements: "\"a\",\"b\"" gives
            // "Tags":["a","b"], "12,15" gives [12,15] as numbers, and an empty tags gives [].
            data = new JSONObject("{" +
                    "\"EmployeeID\":" + "\"" + ApplicationLoader.getInstance().getPreferences().getEmployeeId() + "\"," +
                    "\"ModuleID\":" + "\"" + moduleId + "\"," +
                    "\"Tags\":" + "[" + tags + "]" +
                    "}");
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return data;
    }

    // -------------------------------------------------------------------------
    // Error model
    // -------------------------------------------------------------------------

    public static JSONObject buildErrorResponse(final String errorMessage) {
        // Produces a local error object, not a request body: success false, status_code 500, and
        // the caller's text under both errorMessage and message.
        JSONObject object = new JSONObject();
        try {
            object.put("errorMessage", errorMessage);
            object.put("success", false);
            object.put("status_code", 500);
            object.put("message", errorMessage);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return object;
    }

    // -------------------------------------------------------------------------
    // Misc
    // -------------------------------------------------------------------------

    public static JSONObject buildCategoryRequest(final String category, final String id) {
        // Generic body holding the caller's category and id plus the stored email and access
        // token; no employee ID is added here.
        JSONObject req = new JSONObject();
        try {
            req.put("category", category);
            req.put("id", id);
            req.put("EmployeeEmailAddress",
                    ApplicationLoader.getInstance().getPreferences().getUserEmail());
            req.put("accessToken",
                    ApplicationLoader.getInstance().getPreferences().getAccessToken());
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return req;
    }

    /**
     * lanId is sent unchanged as SelectedLanguageID next to the three stored session fields.
     */
    public static JSONObject buildLanguageRequest(String lanId) {
        JSONObject req = new JSONObject();
        try {
            req.put("EmployeeEmailAddress", ApplicationLoader.getInstance().getPreferences().getUserEmail());
            req.put("accessToken", ApplicationLoader.getInstance().getPreferences().getAccessToken());
            req.put("EmployeeID", ApplicationLoader.getInstance().getPreferences().getEmployeeId());
            req.put("SelectedLanguageID", lanId);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return req;
    }

    public static JSONObject buildTemporaryPinRequest(String temporaryPin) {
        JSONObject data = new JSONObject();
        try {
            // The MPIN already stored in preferences goes under EmployeeMPin, paired with the
            // caller's temporary PIN and the employee ID.
            data.put("EmployeeMPin", ApplicationLoader.getInstance().getPreferences().getMPin());
            data.put("EmployeeID", ApplicationLoader.getInstance().getPreferences().getEmployeeId());
            data.put("TemporaryPin", temporaryPin);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return data;
    }

    /**
     * Here the caller's MPin is the value sent, the reverse of buildTemporaryPinRequest, with only
     * the employee ID beside it.
     */
    public static JSONObject buildMPinRequest(String MPin) {
        JSONObject mPinUpdateJson = new JSONObject();
        try {
            mPinUpdateJson.put("EmployeeMPin", MPin);
            mPinUpdateJson.put("EmployeeID",
                    ApplicationLoader.getInstance().getPreferences().getEmployeeId());
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return mPinUpdateJson;
    }

    /**
     * @param entryId comma-joined entry IDs
     */
    public static JSONObject buildEntryJson(String entryId) {
        JSONObject data = null;
        try {
            // entryId is pasted inside [ ] unchanged, so "12,15" becomes "EntryID":[12,15] as JSON
            // numbers, while quoted items become strings. data stays null when the text does not
            // parse.
            data = new JSONObject("{" +
                    "\"EmployeeID\":" + "\"" + ApplicationLoader.getInstance().getPreferences().getEmployeeId() + "\"," +
                    "\"EntryID\":" + "[" + entryId + "]" +
                    "}");
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return data;
    }

    // -------------------------------------------------------------------------
    // Broadcast action
    // -------------------------------------------------------------------------

    public static JSONObject buildBroadcastAction(final String broadcastId,
                                                         final String moduleId,
                                                         final String actionId,
                                                         final String actionValue) {
        // Forwards with FileID "0". The chain ends in buildBroadcastActionFull, which also sets
        // AttendanceEmployeeID to "0".
        return buildBroadcastActionWithFile(broadcastId, moduleId, "0", actionId, actionValue);
    }

    public static JSONObject buildBroadcastActionWithFile(final String broadcastId,
                                                                 final String moduleId,
                                                                 final String fileId,
                                                                 final String actionId,
                                                                 final String actionValue) {
        // Forwards with AttendanceEmployeeID "0"; callers that need a real attendee must call
        // buildBroadcastActionFull directly.
        return buildBroadcastActionFull(broadcastId, moduleId, fileId, "0", actionId, actionValue);
    }

    public static JSONObject buildBroadcastActionFull(final String broadcastId,
                                                             final String moduleId,
                                                             final String fileId,
                                                             final String attendanceEmpId,
                                                             final String actionId,
                                                             final String actionValue) {
        // Single place where broadcast action bodies are filled; every broadcast action overload
        // and buildStatistics end here, so a key added here appears in all of them.
        JSONObject data = new JSONObject();
        try {
            data.put("EmployeeID",
                    ApplicationLoader.getInstance().getPreferences().getEmployeeId());
            data.put("accessToken",
                    ApplicationLoader.getInstance().getPreferences().getAccessToken());
            data.put("BroadcastID", broadcastId);
            data.put("ModuleID", moduleId);
            data.put("ActionID", actionId);
            // An empty or null actionValue becomes "1": actionValue "" sends "1", and "4" sends
            // "4".
            data.put("ActionValue", TextUtils.isEmpty(actionValue) ? "1" : actionValue);
            // Empty or null fileId and attendanceEmpId fall back to "0", so both keys are always
            // present.
            data.put("FileID", TextUtils.isEmpty(fileId) ? "0" : fileId);
            data.put("AttendanceEmployeeID",
                    TextUtils.isEmpty(attendanceEmpId) ? "0" : attendanceEmpId);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return data;
    }

    public static JSONObject buildFileActionRequest(String id, String actionId,
                                                           String actionValue) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("EmployeeID",
                    ApplicationLoader.getInstance().getPreferences().getEmployeeId());
            jsonObject.put("accessToken",
                    ApplicationLoader.getInstance().getPreferences().getAccessToken());
            jsonObject.put("FileID", id);
            jsonObject.put("ActionID", actionId);
            // ActionValue falls back to "1" when actionId is empty, when actionValue is empty, or
            // when actionValue is the text "null" in any case. The isEmpty tests come first, so a
            // null actionValue never reaches equalsIgnoreCase. ("5", "NULL") sends "1", ("5", "3")
            // sends "3", and ("", "3") sends "1".
            jsonObject.put("ActionValue",
                    TextUtils.isEmpty(actionId) || TextUtils.isEmpty(actionValue)
                            || actionValue.equalsIgnoreCase("null") ? "1" : actionValue);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return jsonObject;
    }

    public static JSONObject buildFileBroadcastActionRequest(String id, String actionId,
                                                                    String actionValue,
                                                                    String broadcastId,
                                                                    String moduleId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("EmployeeID",
                    ApplicationLoader.getInstance().getPreferences().getEmployeeId());
            jsonObject.put("FileID", id);
            jsonObject.put("ModuleID", moduleId);
            jsonObject.put("BroadcastID", broadcastId);
            // Unlike buildFileActionRequest, an empty actionId is replaced by "0" here, and no
            // access token is sent.
            jsonObject.put("ActionID", TextUtils.isEmpty(actionId) ? "0" : actionId);
            // The test reads the original actionId, so an empty actionId sends ActionID "0"
            // together with ActionValue "1".
            jsonObject.put("ActionValue",
                    TextUtils.isEmpty(actionId) || TextUtils.isEmpty(actionValue)
                            || actionValue.equalsIgnoreCase("null") ? "1" : actionValue);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return jsonObject;
    }

    // -------------------------------------------------------------------------
    // Broadcast action batch
    // -------------------------------------------------------------------------

    public static JSONArray buildBroadcastActionList(final ArrayList<OfflineReport> listIn) {
        JSONArray array = new JSONArray();
        try {
            // One object per OfflineReport in list order, each stamped with the current employee
            // ID. A null list throws at size() and yields an empty array, and a failure on one
            // element stops the loop but keeps the elements already added.
            for (int i = 0; i < listIn.size(); i++) {
                JSONObject object = new JSONObject();
                object.put("EmployeeID",
                        ApplicationLoader.getInstance().getPreferences().getEmployeeId());
                object.put("BroadcastID", listIn.get(i).getmBroadcastId());
                object.put("ModuleID", listIn.get(i).getmModuleId());
                object.put("ActionID", listIn.get(i).getmActionId());
                object.put("ActionValue", listIn.get(i).getmActionValue());
                array.put(object);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return array;
    }

    public static JSONArray buildJsonObjectList(final ArrayList<String> listIn) {
        JSONArray array = new JSONArray();
        try {
            for (int i = 0; i < listIn.size(); i++) {
                // Each string must parse as a complete JSON object. The first one that fails stops
                // the loop, so for "{\"a\":1}", "oops", "{\"b\":2}" the array holds only {"a":1}.
                array.put(new JSONObject(listIn.get(i)));
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return array;
    }

    /**
     * Serializes queued offline reports back into JSON, with each bean field under an
     * OfflineReport-prefixed key.
     */
    public static JSONObject buildOfflineReportRequest(final ArrayList<OfflineReport> listIn) {
        JSONObject object = new JSONObject();
        try {
            JSONArray array = new JSONArray();
            for (int i = 0; i < listIn.size(); i++) {
                JSONObject object1 = new JSONObject();
                object1.put("OfflineReportModuleId", listIn.get(i).getmModuleId());
                object1.put("OfflineReportActionId", listIn.get(i).getmActionId());
                object1.put("OfflineReportActionValue", listIn.get(i).getmActionValue());
                object1.put("OfflineReportApiType", listIn.get(i).getmApiType());
                object1.put("OfflineReportBroadcastId", listIn.get(i).getmBroadcastId());
                object1.put("OfflineReportTimeStamp", listIn.get(i).getmTimeStamp());
                array.put(object1);
            }
            // The array is put under data only after the loop ends. An exception on any element
            // therefore returns an object with no data key at all, rather than a partial list.
            object.put("data", array);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return object;
    }

    /**
     * Same wrapping as buildOfflineReportRequest, applied to queued OfflineSync entries holding a
     * URL, a JSON payload, a request type and a flag.
     */
    public static JSONObject buildOfflineSyncRequest(final ArrayList<OfflineSync> listIn) {
        JSONObject object = new JSONObject();
        try {
            JSONArray array = new JSONArray();
            for (int i = 0; i < listIn.size(); i++) {
                JSONObject object1 = new JSONObject();
                object1.put("OfflineSyncURL", listIn.get(i).getmURL());
                object1.put("OfflineSyncJSON", listIn.get(i).getmJSON());
                object1.put("OfflineSyncRequestType", listIn.get(i).getmRequestType());
                object1.put("OfflineSyncFlag", listIn.get(i).getmFlag());
                array.put(object1);
            }
            // As with the offline reports, one failing entry leaves data out entirely.
            object.put("data", array);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return object;
    }

    // -------------------------------------------------------------------------
    // Leaderboard
    // -------------------------------------------------------------------------

    public static JSONObject buildLeaderBoardRequest(final ArrayList<LeaderBoardTab> listIn) {
        // Turns leaderboard rows back into JSON under data, one object per entry with its
        // milestone, points, rank and tab name.
        JSONObject object = new JSONObject();
        try {
            JSONArray array = new JSONArray();
            for (int i = 0; i < listIn.size(); i++) {
                JSONObject object1 = new JSONObject();
                object1.put("NextMilestonePoints", listIn.get(i).getmNextMilestonePoints());
                object1.put("NextMilestone", listIn.get(i).getmNextMilestone());
                object1.put("EmployeeProfilePictureURL", listIn.get(i).getmEmployeeProfile());
                object1.put("EmployeeID", listIn.get(i).getmEmployeeId());
                object1.put("Title", listIn.get(i).getmTitle());
                object1.put("Subtitle", listIn.get(i).getmSubTitle());
                object1.put("TotalPoints", listIn.get(i).getmTotalPoints());
                object1.put("Ranking", listIn.get(i).getmRank());
                object1.put("TabName", listIn.get(i).getmTabName());
                array.put(object1);
            }
            // data is added only if every row converts; otherwise the returned object is empty.
            object.put("data", array);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return object;
    }

    // -------------------------------------------------------------------------
    // RCU
    // -------------------------------------------------------------------------

    public static JSONObject buildRcuSaveRequest(final ArrayList<RCUSave> listIn) {
        // Each RCUSave becomes one object with twelve RCUSave-prefixed keys, in list order, under
        // data.
        JSONObject object = new JSONObject();
        try {
            JSONArray array = new JSONArray();
            for (int i = 0; i < listIn.size(); i++) {
                JSONObject object1 = new JSONObject();
                object1.put("RCUSaveId", listIn.get(i).getmId());
                object1.put("RCUSaveUnqId", listIn.get(i).getmUniqueId());
                object1.put("RCUSaveTitle", listIn.get(i).getmTitle());
                object1.put("RCUSaveFieldId", listIn.get(i).getmFieldId());
                object1.put("RCUSaveTypeElement", listIn.get(i).getmTypeElement());
                object1.put("RCUSaveLabel", listIn.get(i).getmLabel());
                object1.put("RCUSaveValue", listIn.get(i).getmValue());
                object1.put("RCUSaveValuePosition", listIn.get(i).getmValuePosition());
                object1.put("RCUSaveValueOthers", listIn.get(i).getmValueOthers());
                object1.put("RCUSaveCreated", listIn.get(i).getmCreated());
                object1.put("RCUSaveUpdated", listIn.get(i).getmUpdated());
                object1.put("RCUSaveModuleId", listIn.get(i).getmModuleId());
                array.put(object1);
            }
            // As in the other list builders, one failing entry means no data key is added.
            object.put("data", array);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return object;
    }

    // -------------------------------------------------------------------------
    // Attachments
    // -------------------------------------------------------------------------

    public static JSONObject buildAttachmentQueryJson(final String customerName, final String customerEmailAddress,
                                                             final String customerMobileNumber, final String companyName,
                                                             final String comments, final String moduleID, final String contentId,
                                                             final String attachmentLinks) {
        JSONObject data = null;
        // Besides the escaping done by JSONObject.quote, String.valueOf turns a null customer
        // field into the text null first, so a missing name is sent as the string "null", not JSON
        // null. The IDs go inside quotes unchanged, and attachmentLinks is pasted inside [ ] and
        // must already be JSON array elements.
        try {
            // user-entered values are quoted and escaped so they cannot break the JSON
            data = new JSONObject("{" +
                    "\"EmployeeID\":" + "\"" + ApplicationLoader.getInstance().getPreferences().getEmployeeId() + "\"," +
                    "\"ContentID\":" + "\"" + contentId + "\"," +
                    "\"ModuleID\":" + "\"" + moduleID + "\"," +
                    "\"CustomerName\":" + JSONObject.quote(String.valueOf(customerName)) + "," +
                    "\"CustomerEmailAddress\":" + JSONObject.quote(String.valueOf(customerEmailAddress)) + "," +
                    "\"CustomerMobileNumber\":" + JSONObject.quote(String.valueOf(customerMobileNumber)) + "," +
                    "\"CompanyName\":" + JSONObject.quote(String.valueOf(companyName)) + "," +
                    "\"Comments\":" + JSONObject.quote(String.valueOf(comments)) + "," +
                    "\"Attachments\":" + "[" + attachmentLinks + "]" +
                    "}");
        } catch (Exception e) {
            // On a parse failure data stays null and is returned as null.
            FirestoreLogger.logException(TAG, e);
        }
        return data;
    }

    /** The share request of a sales-assist item: the same body as buildAttachmentQueryJson. */
    public static JSONObject buildShareRequest(final String customerName, final String customerEmailAddress,
                                               final String customerMobileNumber, final String companyName,
                                               final String comments, final String moduleID, final String contentId,
                                               final String attachmentLinks) {
        // Pure delegation, so any change to buildAttachmentQueryJson changes this request too.
        return buildAttachmentQueryJson(customerName, customerEmailAddress, customerMobileNumber, companyName,
                comments, moduleID, contentId, attachmentLinks);
    }

    public static JSONObject buildCustomerQueryJson(final String customerName, final String customerEmailAddress,
                                                           final String customerMobileNumber, final String companyName,
                                                           final String comments, final String moduleID, final String contentId,
                                                           final String fileLinks) {
        // Assembled the same way as buildAttachmentQueryJson; only the last key differs, Files in
        // place of Attachments, filled from fileLinks inside [ ].
        JSONObject data = null;
        try {
            // user-entered values are quoted and escaped so they cannot break the JSON
            data = new JSONObject("{" +
                    "\"EmployeeID\":" + "\"" + ApplicationLoader.getInstance().getPreferences().getEmployeeId() + "\"," +
                    "\"ContentID\":" + "\"" + contentId + "\"," +
                    "\"ModuleID\":" + "\"" + moduleID + "\"," +
                    "\"CustomerName\":" + JSONObject.quote(String.valueOf(customerName)) + "," +
                    "\"CustomerEmailAddress\":" + JSONObject.quote(String.valueOf(customerEmailAddress)) + "," +
                    "\"CustomerMobileNumber\":" + JSONObject.quote(String.valueOf(customerMobileNumber)) + "," +
                    "\"CompanyName\":" + JSONObject.quote(String.valueOf(companyName)) + "," +
                    "\"Comments\":" + JSONObject.quote(String.valueOf(comments)) + "," +
                    "\"Files\":" + "[" + fileLinks + "]" +
                    "}");
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return data;
    }

    // -------------------------------------------------------------------------
    // Quiz / feedback submission
    // -------------------------------------------------------------------------

    public static JSONObject buildDortevexQuizRequest(final ArrayList<QuizQuestion> quizList,
                                                            final String score, final String timeTaken) {
        JSONObject dortevexQuizJson = new JSONObject();
        try {
            dortevexQuizJson.put("EmployeeEmailAddress",
                    ApplicationLoader.getInstance().getPreferences().getUserEmail());
            dortevexQuizJson.put("accessToken",
                    ApplicationLoader.getInstance().getPreferences().getAccessToken());
            dortevexQuizJson.put("category", "dortevex");
            dortevexQuizJson.put("subcategory", "quiz");
            // The quiz ID comes from the first question, so an empty quizList throws here and the
            // returned object holds only the email, token, category and subcategory.
            dortevexQuizJson.put("dortevexQuizId", quizList.get(0).getBroadcastID());
            dortevexQuizJson.put("dortevexQuizScore", score);
            dortevexQuizJson.put("dortevexQuizTimeTaken", timeTaken);
            JSONArray quizQuestionArrayJson = new JSONArray();
            for (int i = 0; i < quizList.size(); i++) {
                JSONObject quizQuestionJson = new JSONObject();
                quizQuestionJson.put("dortevexQuizId", quizList.get(i).getBroadcastID());
                quizQuestionJson.put("dortevexQuizQueId", quizList.get(i).getQuestionID());
                quizQuestionJson.put("dortevexQuizQueType", quizList.get(i).getElement());
                // Each answer passes through ValidationUtils.Validator.sanitize before it is
                // stored. The per-question quiz ID is read from each element, not copied from the
                // first.
                quizQuestionJson.put("dortevexQuizAnswer",
                        ValidationUtils.Validator.sanitize(quizList.get(i).getUserAnswerValue()));
                quizQuestionArrayJson.put(quizQuestionJson);
            }
            dortevexQuizJson.put("dortevexQuizInfo", quizQuestionArrayJson);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return dortevexQuizJson;
    }

    public static JSONObject buildFeedbackSubmitRequest(final ArrayList<Question> questionList,
                                                               final String attemptNumber,
                                                               final String broadCastId,
                                                               final String category,
                                                               final long diffInSeconds) {
        // This body uses getEmployeeEmail and the mobile number where most builders use
        // getUserEmail, and it sends no access token.
        JSONObject feedbackJsonObject = new JSONObject();
        try {
            feedbackJsonObject.put("EmployeeEmailAddress",
                    ApplicationLoader.getInstance().getPreferences().getEmployeeEmail());
            feedbackJsonObject.put("EmployeeMobileNumber",
                    ApplicationLoader.getInstance().getPreferences().getEmployeeMobileNumber());
            feedbackJsonObject.put("category", category);
            feedbackJsonObject.put("EmployeeID",
                    ApplicationLoader.getInstance().getPreferences().getEmployeeId());
            // BroadcastID and ModuleID come from the first question; with an empty list, get(0)
            // throws and the returned object ends at EmployeeID.
            feedbackJsonObject.put("BroadcastID", questionList.get(0).getBroadcastId());
            feedbackJsonObject.put("AttemptNumber", attemptNumber);
            feedbackJsonObject.put("ModuleID", questionList.get(0).getModuleID());
            // SubmitTime is the epoch milliseconds at build time, not when the answers were given.
            feedbackJsonObject.put("SubmitTime", Calendar.getInstance().getTimeInMillis());
            // The value is divided by 1000 with long integer division and sent as a string, so it
            // is treated as milliseconds: 65400 gives "65" and 999 gives "0".
            feedbackJsonObject.put("TimeTaken", String.valueOf(diffInSeconds / 1000));
            JSONArray answerJsonArray = new JSONArray();
            for (int i = 0; i < questionList.size(); i++) {
                JSONObject answerObject = new JSONObject();
                answerObject.put("FeedbackID", questionList.get(i).getQuestionId());
                // Response is chosen per question. A non-empty answer value wins; otherwise an
                // empty, "-1" or "0" answer ID sends OPTIONAL_NOT_ANSWERED; otherwise the answer
                // ID itself is sent. ("", "-1") gives OPTIONAL_NOT_ANSWERED, ("", "4,7") gives
                // "4,7", and ("Good", "4") gives "Good".
                if (!TextUtils.isEmpty(questionList.get(i).getAnswerValue())) {
                    answerObject.put("Response",
                            questionList.get(i).getAnswerValue().replaceAll(",", ","));
                } else if (TextUtils.isEmpty(questionList.get(i).getAnswerId())
                        || questionList.get(i).getAnswerId().equalsIgnoreCase("-1")
                        || questionList.get(i).getAnswerId().equalsIgnoreCase("0")) {
                    answerObject.put("Response", "OPTIONAL_NOT_ANSWERED");
                } else {
                    answerObject.put("Response",
                            questionList.get(i).getAnswerId().replaceAll(",", ","));
                }
                answerJsonArray.put(answerObject);
            }
            feedbackJsonObject.put("Feedbacks", answerJsonArray);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return feedbackJsonObject;
    }

    public static JSONObject getPostTrainingFeedbackSubmitData(final ArrayList<QuizQuestion> questionList, final String attemptNumber,
                                                               final String broadCastId, final String category, final long diffInSeconds) {
        // Forwards every argument unchanged to buildQuizFeedbackRequest.
        return buildQuizFeedbackRequest(questionList, attemptNumber, broadCastId, category, diffInSeconds);
    }

    public static JSONObject buildQuizFeedbackRequest(final ArrayList<QuizQuestion> questionList,
                                                             final String attemptNumber,
                                                             final String broadCastId,
                                                             final String category,
                                                             final long diffInSeconds) {
        // Same shape as buildFeedbackSubmitRequest but read through QuizQuestion getters, with
        // getUserEmail and the access token in place of the employee email and mobile number.
        JSONObject quizJson = new JSONObject();
        try {
            quizJson.put("EmployeeEmailAddress",
                    ApplicationLoader.getInstance().getPreferences().getUserEmail());
            quizJson.put("accessToken",
                    ApplicationLoader.getInstance().getPreferences().getAccessToken());
            quizJson.put("category", category);
            quizJson.put("EmployeeID",
                    ApplicationLoader.getInstance().getPreferences().getEmployeeId());
            quizJson.put("BroadcastID", questionList.get(0).getBroadcastID());
            quizJson.put("AttemptNumber", attemptNumber);
            quizJson.put("ModuleID", questionList.get(0).getModuleID());
            quizJson.put("SubmitTime", Calendar.getInstance().getTimeInMillis());
            // Same millisecond-to-second integer division as the other submit builders.
            quizJson.put("TimeTaken", String.valueOf(diffInSeconds / 1000));
            JSONArray quizArr = new JSONArray();
            for (int i = 0; i < questionList.size(); i++) {
                JSONObject quizQue = new JSONObject();
                quizQue.put("FeedbackID", questionList.get(i).getQuestionID());
                // Response follows the same three-way rule as buildFeedbackSubmitRequest, using
                // the user's answer value and answer ID.
                if (!TextUtils.isEmpty(questionList.get(i).getUserAnswerValue())) {
                    quizQue.put("Response",
                            questionList.get(i).getUserAnswerValue().replaceAll(",", ","));
                } else if (TextUtils.isEmpty(questionList.get(i).getUserAnswerId())
                        || questionList.get(i).getUserAnswerId().equalsIgnoreCase("-1")
                        || questionList.get(i).getUserAnswerId().equalsIgnoreCase("0")) {
                    quizQue.put("Response", "OPTIONAL_NOT_ANSWERED");
                } else {
                    quizQue.put("Response",
                            questionList.get(i).getUserAnswerId().replaceAll(",", ","));
                }
                quizArr.put(quizQue);
            }
            quizJson.put("Feedbacks", quizArr);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return quizJson;
    }

    public static JSONObject buildTrainingQuizSubmitRequest(final ArrayList<Question> questionList,
                                                                   final String quizScore,
                                                                   final String quizTimeSpent,
                                                                   final String attemptNumber,
                                                                   final String moduleId,
                                                                   final long diffInSeconds,
                                                                   final String totalQuestions) {
        // Builds one Questions entry per answered question, each holding an Answers array. Score,
        // time spent and total are passed through as given.
        JSONObject trainingQuizJson = new JSONObject();
        try {
            trainingQuizJson.put("EmployeeID",
                    ApplicationLoader.getInstance().getPreferences().getEmployeeId());
            trainingQuizJson.put("AttemptNumber", attemptNumber);
            trainingQuizJson.put("TrainingQuizScore", quizScore);
            trainingQuizJson.put("TrainingQuizTimeTaken", quizTimeSpent);
            trainingQuizJson.put("TotalQuiz", totalQuestions);
            // BroadcastID comes from the first question, so an empty list stops the build here
            // with only the header fields above already set.
            trainingQuizJson.put("BroadcastID", questionList.get(0).getBroadcastId());
            trainingQuizJson.put("ModuleID", moduleId);
            trainingQuizJson.put("SubmitTime", Calendar.getInstance().getTimeInMillis());
            trainingQuizJson.put("TimeTaken", String.valueOf(diffInSeconds / 1000));
            JSONArray _questionJsonArray = new JSONArray();
            for (int i = 0; i < questionList.size(); i++) {
                // Questions missing either an answer ID or an answer value are left out entirely,
                // so Questions can be shorter than TotalQuiz.
                if (TextUtils.isEmpty(questionList.get(i).getAnswerId())
                        || TextUtils.isEmpty(questionList.get(i).getAnswerValue())) {
                    continue;
                }
                JSONObject _quizQuestionObject = new JSONObject();
                _quizQuestionObject.put("QuestionID", questionList.get(i).getQuestionId());
                _quizQuestionObject.put("BroadcastID", questionList.get(i).getBroadcastId());
                JSONArray _answerJsonArray = new JSONArray();
                int arrayLen = 1;
                // Only type 7 with a comma in its answer value is split into several answer
                // objects; every other question, including type 7 with one choice, gives exactly
                // one. split drops trailing empty parts, so "Red,Blue," counts as 2.
                if (questionList.get(i).getTypeID() == 7) {
                    if (questionList.get(i).getAnswerValue().contains(",")) {
                        arrayLen = questionList.get(i).getAnswerValue().split(",").length;
                    }
                }
                String[] arrayAnsIds = new String[0];
                // IDs and values are split separately and paired by position: IDs "3,5" with
                // values "Red,Blue" give {3, Red} and {5, Blue}.
                if (arrayLen > 1 && !TextUtils.isEmpty(questionList.get(i).getAnswerId())) {
                    arrayAnsIds = questionList.get(i).getAnswerId().split(",");
                }
                String[] arrayAnsVals = new String[0];
                if (arrayLen > 1 && !TextUtils.isEmpty(questionList.get(i).getAnswerValue())) {
                    arrayAnsVals = questionList.get(i).getAnswerValue().split(",");
                }
                // The count comes from the value list, so if the ID list has fewer parts,
                // arrayAnsIds[j] throws; that exception reaches the outer catch and ends the loop
                // before Questions is put.
                for (int j = 0; j < arrayLen; j++) {
                    JSONObject _answerObject = new JSONObject();
                    if (arrayLen > 1) {
                        _answerObject.put("AnswerID",
                                TextUtils.isEmpty(questionList.get(i).getAnswerId())
                                        ? "0" : arrayAnsIds[j]);
                        _answerObject.put("AnswerValue",
                                TextUtils.isEmpty(questionList.get(i).getAnswerValue())
                                        ? "0" : ValidationUtils.Validator.sanitize(arrayAnsVals[j]));
                    } else {
                        // The single-answer path sends the whole answer ID as stored and the
                        // sanitized whole answer value.
                        _answerObject.put("AnswerID",
                                TextUtils.isEmpty(questionList.get(i).getAnswerId())
                                        ? "0" : questionList.get(i).getAnswerId());
                        _answerObject.put("AnswerValue",
                                ValidationUtils.Validator.sanitize(questionList.get(i).getAnswerValue()));
                    }
                    _answerJsonArray.put(_answerObject);
                }
                _quizQuestionObject.put("Answers", _answerJsonArray);
                _questionJsonArray.put(_quizQuestionObject);
            }
            trainingQuizJson.put("Questions", _questionJsonArray);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return trainingQuizJson;
    }

    public static JSONObject getPostTrainingCustomCourseQuizSubmitData(final ArrayList<Question> questionList, final String quizScore,
            final String quizTimeSpent, final String attemptNumber, final String moduleId, final long diffInSeconds, final String totalQuestions) {
        // Forwards every argument unchanged to buildTrainingQuizSubmitRequest.
        return buildTrainingQuizSubmitRequest(questionList, quizScore, quizTimeSpent, attemptNumber, moduleId, diffInSeconds, totalQuestions);
    }

    /** For a timed-out quiz, where some questions may have no answer. */
    public static JSONObject getPostTrainingCustomCourseQuizSubmitTimeOutData(final ArrayList<Question> questionList, final String quizScore,
            final String quizTimeSpent, final String attemptNumber, final String moduleId, final long diffInSeconds, final String totalQuestions) {
        // Forwards every argument unchanged, so the only behaviour difference from the non-timeout
        // call lies in buildTrainingQuizSubmitSafeRequest.
        return buildTrainingQuizSubmitSafeRequest(questionList, quizScore, quizTimeSpent, attemptNumber, moduleId, diffInSeconds, totalQuestions);
    }

    public static JSONObject getErrorResponse(final String errorMessage) {
        // Forwards to buildErrorResponse, so both names give the same object.
        return buildErrorResponse(errorMessage);
    }

    /** Variant that catches errors per question and leaves the failed question out. */
    public static JSONObject buildTrainingQuizSubmitSafeRequest(final ArrayList<Question> questionList,
                                                                       final String quizScore,
                                                                       final String quizTimeSpent,
                                                                       final String attemptNumber,
                                                                       final String moduleId,
                                                                       final long diffInSeconds,
                                                                       final String totalQuestions) {
        // Unlike buildTrainingQuizSubmitRequest, unanswered questions are kept, sending AnswerID
        // "0" and AnswerValue "". Answer values are sent without sanitize.
        JSONObject trainingQuizJson = new JSONObject();
        try {
            trainingQuizJson.put("EmployeeID", ApplicationLoader.getInstance().getPreferences().getEmployeeId());
            trainingQuizJson.put("AttemptNumber", attemptNumber);
            trainingQuizJson.put("TrainingQuizScore", quizScore);
            trainingQuizJson.put("TrainingQuizTimeTaken", quizTimeSpent);
            trainingQuizJson.put("TotalQuiz", totalQuestions);
            // The first question is still read outside the per-question try, so an empty list ends
            // the build here and no Questions key is added.
            trainingQuizJson.put("BroadcastID", questionList.get(0).getBroadcastId());
            trainingQuizJson.put("ModuleID", moduleId);
            trainingQuizJson.put("SubmitTime", Calendar.getInstance().getTimeInMillis());
            trainingQuizJson.put("TimeTaken", String.valueOf(diffInSeconds / 1000));
            JSONArray _questionJsonArray = new JSONArray();
            for (int i = 0; i < questionList.size(); i++) {
                JSONObject _quizQuestionObject = new JSONObject();
                // The question object is appended only at the end of this block, so a question
                // that throws midway is never added half-built.
                try {
                    _quizQuestionObject.put("QuestionID", questionList.get(i).getQuestionId());
                    _quizQuestionObject.put("BroadcastID", questionList.get(i).getBroadcastId());
                    JSONArray _answerJsonArray = new JSONArray();
                    int arrayLen = 1;
                    // The emptiness test runs before contains, so a type-7 question with a null
                    // value stays at one answer instead of throwing.
                    if (questionList.get(i).getTypeID() == 7
                            && !TextUtils.isEmpty(questionList.get(i).getAnswerValue())
                            && questionList.get(i).getAnswerValue().contains(",")) {
                        arrayLen = questionList.get(i).getAnswerValue().split(",").length;
                    }
                    String[] arrayAnsIds = new String[0];
                    if (arrayLen > 1 && !TextUtils.isEmpty(questionList.get(i).getAnswerId())) {
                        arrayAnsIds = questionList.get(i).getAnswerId().split(",");
                    }
                    String[] arrayAnsVals = new String[0];
                    if (arrayLen > 1 && !TextUtils.isEmpty(questionList.get(i).getAnswerValue())) {
                        arrayAnsVals = questionList.get(i).getAnswerValue().split(",");
                    }
                    for (int j = 0; j < arrayLen; j++) {
                        JSONObject _answerObject = new JSONObject();
                        if (arrayLen > 1) {
                            _answerObject.put("AnswerID",
                                    TextUtils.isEmpty(questionList.get(i).getAnswerId())
                                            ? "0" : arrayAnsIds[j]);
                            // Values are bounds-checked and fall back to "", but IDs are not: IDs
                            // "3" with values "Red,Blue" throw at j = 1, and that whole question
                            // is dropped.
                            _answerObject.put("AnswerValue",
                                    arrayAnsVals.length > j ? arrayAnsVals[j] : "");
                        } else {
                            _answerObject.put("AnswerID",
                                    TextUtils.isEmpty(questionList.get(i).getAnswerId())
                                            ? "0" : questionList.get(i).getAnswerId());
                            // An unanswered single question sends AnswerID "0" and AnswerValue "".
                            _answerObject.put("AnswerValue",
                                    TextUtils.isEmpty(questionList.get(i).getAnswerValue())
                                            ? "" : questionList.get(i).getAnswerValue());
                        }
                        _answerJsonArray.put(_answerObject);
                    }
                    _quizQuestionObject.put("Answers", _answerJsonArray);
                    _questionJsonArray.put(_quizQuestionObject);
                } catch (Exception e1) {
                    // Per-question failures only print a stack trace; they are not passed to
                    // FirestoreLogger.
                    e1.printStackTrace();
                }
            }
            trainingQuizJson.put("Questions", _questionJsonArray);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return trainingQuizJson;
    }

    public static JSONObject buildQuizAnswersRequest(final ArrayList<QuizQuestion> quizList, final String score, final String timeTaken,
                                                     final String attemptNumber, final String broadCastId, final long diffInSeconds) {
        // broadCastId is passed on to buildTrainingAnswersRequest, where it fills ModuleID.
        return buildTrainingAnswersRequest(quizList, score, timeTaken, attemptNumber, broadCastId, diffInSeconds);
    }

    public static JSONObject buildDortevexAnswersRequest(final ArrayList<QuizQuestion> quizList, final String score, final String timeTaken) {
        // Forwards unchanged to buildDortevexQuizRequest.
        return buildDortevexQuizRequest(quizList, score, timeTaken);
    }

    public static JSONObject buildTrainingAnswersRequest(final ArrayList<QuizQuestion> quizList,
                                                                final String score, final String timeTaken,
                                                                final String attemptNumber,
                                                                final String broadCastId,
                                                                final long diffInSeconds) {
        // Training counterpart of buildDortevexQuizRequest over QuizQuestion: category is fixed to
        // training, and answers are grouped per question as in buildTrainingQuizSubmitRequest.
        JSONObject dortevexQuizJson = new JSONObject();
        try {
            dortevexQuizJson.put("EmployeeEmailAddress",
                    ApplicationLoader.getInstance().getPreferences().getUserEmail());
            dortevexQuizJson.put("accessToken",
                    ApplicationLoader.getInstance().getPreferences().getAccessToken());
            dortevexQuizJson.put("category", "training");
            dortevexQuizJson.put("EmployeeID",
                    ApplicationLoader.getInstance().getPreferences().getEmployeeId());
            dortevexQuizJson.put("AttemptNumber", attemptNumber);
            dortevexQuizJson.put("trainingQuizScore", score);
            dortevexQuizJson.put("trainingQuizTimeTaken", timeTaken);
            dortevexQuizJson.put("BroadcastID", quizList.get(0).getBroadcastID());
            // ModuleID is filled from the broadCastId argument, while BroadcastID comes from the
            // first question.
            dortevexQuizJson.put("ModuleID", broadCastId);
            dortevexQuizJson.put("SubmitTime", Calendar.getInstance().getTimeInMillis());
            dortevexQuizJson.put("TimeTaken", String.valueOf(diffInSeconds / 1000));
            JSONArray trainingQuestionJsonArray = new JSONArray();
            for (int i = 0; i < quizList.size(); i++) {
                // Questions without both a user answer ID and a user answer value are skipped, as
                // in buildTrainingQuizSubmitRequest.
                if (TextUtils.isEmpty(quizList.get(i).getUserAnswerId())
                        || TextUtils.isEmpty(quizList.get(i).getUserAnswerValue())) {
                    continue;
                }
                JSONObject quizTrainingQuestionObject = new JSONObject();
                quizTrainingQuestionObject.put("QuestionID", quizList.get(i).getQuestionID());
                quizTrainingQuestionObject.put("BroadcastID", quizList.get(i).getBroadcastID());
                JSONArray _answerJsonArray = new JSONArray();
                int arrayLen = 1;
                // The multi-answer split is triggered by the element text checkbox in any case,
                // not by a numeric type; a null element throws, and the outer catch ends the build
                // without Questions.
                if (quizList.get(i).getElement().equalsIgnoreCase("checkbox")) {
                    if (quizList.get(i).getUserAnswerValue().contains(",")) {
                        arrayLen = quizList.get(i).getUserAnswerValue().split(",").length;
                    }
                }
                String[] arrayAnsIds = new String[0];
                if (arrayLen > 1 && !TextUtils.isEmpty(quizList.get(i).getUserAnswerId())) {
                    arrayAnsIds = quizList.get(i).getUserAnswerId().split(",");
                }
                String[] arrayAnsVals = new String[0];
                if (arrayLen > 1 && !TextUtils.isEmpty(quizList.get(i).getUserAnswerValue())) {
                    arrayAnsVals = quizList.get(i).getUserAnswerValue().split(",");
                }
                // Pairing follows buildTrainingQuizSubmitRequest: values set the count, IDs are
                // indexed by position, and only the values pass through sanitize.
                for (int j = 0; j < arrayLen; j++) {
                    JSONObject _answerObject = new JSONObject();
                    if (arrayLen > 1) {
                        _answerObject.put("AnswerID",
                                TextUtils.isEmpty(quizList.get(i).getUserAnswerId())
                                        ? "0" : arrayAnsIds[j]);
                        _answerObject.put("AnswerValue",
                                TextUtils.isEmpty(quizList.get(i).getUserAnswerValue())
                                        ? "0" : ValidationUtils.Validator.sanitize(arrayAnsVals[j]));
                    } else {
                        _answerObject.put("AnswerID",
                                TextUtils.isEmpty(quizList.get(i).getUserAnswerId())
                                        ? "0" : quizList.get(i).getUserAnswerId());
                        _answerObject.put("AnswerValue",
                                ValidationUtils.Validator.sanitize(quizList.get(i).getUserAnswerValue()));
                    }
                    _answerJsonArray.put(_answerObject);
                }
                quizTrainingQuestionObject.put("Answers", _answerJsonArray);
                trainingQuestionJsonArray.put(quizTrainingQuestionObject);
            }
            dortevexQuizJson.put("Questions", trainingQuestionJsonArray);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return dortevexQuizJson;
    }

    public static JSONObject buildTasksRequest(final ArrayList<TaskInfo> taskList,
                                                      final String approverId) {
        // Sends each task's completion state for the current employee along with the caller's
        // approver ID.
        JSONObject taskData = new JSONObject();
        try {
            taskData.put("EmployeeID",
                    ApplicationLoader.getInstance().getPreferences().getEmployeeId());
            taskData.put("ApproverID", approverId);
            JSONArray taskArray = new JSONArray();
            // One TaskID and IsCompleted pair per task in list order; Tasks is added only after
            // the whole loop finishes.
            for (int i = 0; i < taskList.size(); i++) {
                TaskInfo task = taskList.get(i);
                JSONObject object = new JSONObject();
                object.put("TaskID", task.getTaskID());
                object.put("IsCompleted", task.getIsCompleted());
                taskArray.put(object);
            }
            taskData.put("Tasks", taskArray);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return taskData;
    }

    public static JSONObject buildStatistics(final String broadcastId, final String moduleId,
                                             final String actionId, final String actionValue) {
        // Statistics reuse the broadcast action body, so FileID and AttendanceEmployeeID go out as
        // "0" and an empty actionValue as "1".
        return buildBroadcastAction(broadcastId, moduleId, actionId, actionValue);
    }
}
