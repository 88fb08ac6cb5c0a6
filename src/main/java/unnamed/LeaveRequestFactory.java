/*
 * Static builders of org.json request bodies. Most start from buildRequest, which reads the access
 * token and mobile number from the app's preferences at call time, and then add their own fields.
 * Several builders reuse another and then overwrite or remove keys such as category or
 * leaveTypeName; a later put on the same key replaces the earlier value. Each builder declares
 * JSONException, as JSONObject.put does.
 */
package unnamed;

import com.application.utils.ApplicationLoader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON bodies of the attendance and leave API (/v1/api/...). Every body carries the session
 * (accessToken, mobileNumber); "category" names what is asked for.
 */
public final class LeaveRequestFactory {

    /**
     * Private so that no instance is made; every member is static.
     */
    private LeaveRequestFactory() {
    }

    /** The session fields and the category, e.g. "leaveHistory", "dashboard", "teamList". */
    public static JSONObject buildRequest(String category) throws JSONException {
        // The session is read now, so a body built before the stored token changes still carries
        // the old token.
        JSONObject json = new JSONObject();
        // With org.json, put with a null value removes the key, so a missing token or number
        // leaves that key out of the body.
        json.put("accessToken", ApplicationLoader.getInstance().getPreferences().getAccessToken());
        json.put("mobileNumber", ApplicationLoader.getInstance().getPreferences().getMobileNumber());
        json.put("category", category);
        return json;
    }

    /**
     * These three names build the same body as buildRequest.
     */
    public static JSONObject buildParams(String category) throws JSONException { return buildRequest(category); }
    public static JSONObject buildLeaveBalanceRequest(String category) throws JSONException { return buildRequest(category); }
    public static JSONObject buildTeamRequest(String category) throws JSONException { return buildRequest(category); }

    /**
     * No access token: the mobile number comes from the caller, not from the preferences.
     */
    public static JSONObject buildVerifyUserRequest(String mobileNumber, String category) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("mobileNumber", mobileNumber);
        json.put("category", category);
        return json;
    }

    public static JSONObject buildLogoutRequest() throws JSONException {
        // The body is the session fields with category "logOut".
        return buildRequest("logOut");
    }

    /** Punch in or out from the phone: type "in"/"out", "lat,long", address, time, network, the id of the punch in (for "out"), locality, on-duty reason and flag. */
    public static JSONObject buildPunchRequest(String punchType, String latLong, String location, String time, String connection,
                                               String renvaVoId, String locality, String odReason, String isOd) throws JSONException {
        // Starts with category "punch"; every later put adds a new key, so the category stays
        // "punch".
        JSONObject json = buildRequest("punch");
        json.put("punchType", punchType);
        json.put("latLong", latLong);
        json.put("location", location);
        json.put("time", time);
        json.put("connection", connection);
        json.put("renvaVoId", renvaVoId);
        json.put("locality", locality);
        json.put("odReason", odReason);
        json.put("isOd", isOd);
        return json;
    }

    public static JSONObject createPunchRequest(String punchType, String latLong, String location, String time, String connection,
                                                String renvaVoId, String locality, String odReason, String isOd) throws JSONException {
        return buildPunchRequest(punchType, latLong, location, time, connection, renvaVoId, locality, odReason, isOd);
    }

    /** Punch of a user on the shared tablet, named by user name. */
    public static JSONObject buildPunchInOut(String userName, String punchType, String latLong, String location, String time,
                                             String renvaVoId, String locality) throws JSONException {
        // A tablet punch always sends an empty connection, an empty odReason and isOd "false".
        JSONObject json = buildPunchRequest(punchType, latLong, location, time, "", renvaVoId, locality, "", "false");
        json.put("userName", userName);
        return json;
    }

    public static JSONObject buildCheckUserTablet(String userName) throws JSONException {
        // Session fields with category "checkUser", plus the user name to look up.
        JSONObject json = buildRequest("checkUser");
        json.put("userName", userName);
        return json;
    }

    /** month is zero-based, as Calendar.MONTH. */
    public static JSONObject buildAttendanceHistoryRequest(int month, int year) throws JSONException {
        // Example: January is 0 and December is 11, sent as JSON numbers.
        JSONObject json = buildRequest("attendanceHistory");
        json.put("month", month);
        json.put("year", year);
        return json;
    }

    public static JSONObject buildIrregularityRequest(String date, String note, String status) throws JSONException {
        JSONObject json = buildRequest("irregularity");
        json.put("date", date);
        json.put("note", note);
        json.put("status", status);
        return json;
    }

    /** Leave from fromDate to toDate of the leave type typeId; the last value is the type's name. */
    public static JSONObject buildLeaveRequest(String fromDate, String toDate, String note, String leaveTypeId, String leaveTypeName) throws JSONException {
        JSONObject json = buildRequest("applyLeave");
        json.put("fromDate", fromDate);
        json.put("toDate", toDate);
        json.put("note", note);
        json.put("leaveTypeId", leaveTypeId);
        json.put("leaveTypeName", leaveTypeName);
        return json;
    }

    /** Leave from the leave screen: the last value is the type's remaining leaves. */
    public static JSONObject buildApplyLeaveParams(String fromDate, String toDate, String note, String leaveTypeId, String remainingLeaves) throws JSONException {
        // The type name is passed as empty and then removed, so the key is absent and not an empty
        // string; remainingLeaves takes its place.
        JSONObject json = buildLeaveRequest(fromDate, toDate, note, leaveTypeId, "");
        json.remove("leaveTypeName");
        json.put("remainingLeaves", remainingLeaves);
        return json;
    }

    public static JSONObject buildPresentRequest(String date, String note, String status, boolean isOd) throws JSONException {
        JSONObject json = buildIrregularityRequest(date, note, status);
        // Overwrites the "irregularity" category set by buildIrregularityRequest; isOd goes as the
        // text "true" or "false", unlike photoRemoved in buildUpdateUserRequest, which is a JSON
        // boolean.
        json.put("category", "present");
        json.put("isOd", String.valueOf(isOd));
        return json;
    }

    public static JSONObject buildCancelLeaveRequest(String leaveId, String note, String category, String date) throws JSONException {
        // The category comes from the caller, so one builder serves whatever cancel category the
        // caller names.
        JSONObject json = buildRequest(category);
        json.put("leaveId", leaveId);
        json.put("note", note);
        json.put("date", date);
        return json;
    }

    /** A manager's answer to a leave application: approve is "true" or "false". */
    public static JSONObject buildLeaveStatusRequest(String leaveId, String comment, String approve, String type, String date, String days) throws JSONException {
        // Every value here is sent as text, approve included.
        JSONObject json = buildRequest("leaveStatus");
        json.put("leaveId", leaveId);
        json.put("comment", comment);
        json.put("approve", approve);
        json.put("type", type);
        json.put("date", date);
        json.put("days", days);
        return json;
    }

    public static JSONObject buildSettingRequest(String category, String settingKey, String settingValue) throws JSONException {
        // The category comes from the caller; the key and value are sent as given.
        JSONObject json = buildRequest(category);
        json.put("settingKey", settingKey);
        json.put("settingValue", settingValue);
        return json;
    }

    /** Profile update; the photo travels as Base64 of the file at imagePath, photoRemoved clears it. */
    public static JSONObject buildUpdateUserRequest(String name, String email, String employeeId, String imagePath, boolean photoRemoved) throws JSONException {
        JSONObject json = buildRequest("updateUser");
        json.put("name", name);
        json.put("emailAddress", email);
        json.put("employeeId", employeeId);
        // An empty string when there is no readable file.
        json.put("profileImage", encodeFile(imagePath));
        // Sent as a JSON boolean.
        json.put("photoRemoved", photoRemoved);
        return json;
    }

    private static String encodeFile(String path) {
        try {
            // A null or empty path, or one that names no file, gives an empty string without
            // reading anything.
            if (path == null || path.isEmpty() || !new java.io.File(path).exists()) {
                return "";
            }
            // The whole file is read into memory; NO_WRAP keeps the Base64 on one line with no
            // line breaks.
            return android.util.Base64.encodeToString(java.nio.file.Files.readAllBytes(new java.io.File(path).toPath()), android.util.Base64.NO_WRAP);
        } catch (Exception e) {
            // A read failure is logged and turned into an empty string, so the request is still
            // built, only without a photo.
            Logger.logException("LeaveRequestFactory", e);
            return "";
        }
    }
}
