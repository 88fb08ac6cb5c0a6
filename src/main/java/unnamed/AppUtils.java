package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.application.beans.ModuleConfig;
import com.application.beans.Universal;
import com.application.ui.activity.BroadcastRecyclerActivityTest;
import com.application.ui.activity.ModuleRecyclerActivity;
import com.application.ui.activity.ModuleRecyclerTagsActivity;
import com.application.ui.activity.ModuleTagListActivity;
import com.application.utils.ApplicationLoader;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.NavigableMap;
import java.util.TreeMap;

// Shared constants and queues, date and time formatting helpers, module navigation,
// and restoration of offline report and sync data.
public abstract class AppUtils {
    public static final String logTag = "mx5";

    public static ProgressDialogHolder progressDialog = null;
    public static Callback2 callback;

    /**
     * Index 0 is "A" and index 25 is "Z".
     */
    public static final String[] entries = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z" };
    public static Date lastDate;
    public static Point displaySize = new Point();

    public static String formatDateNumeric(String date) {
        String dateFormatted = "";

        // "2024-03-05" gives "05 03 2024". The ENGLISH locale keeps parsing independent of the
        // device. Unparseable input is returned unchanged.
        DateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        DateFormat targetFormat = new SimpleDateFormat("dd MM yyyy", Locale.ENGLISH);
        try {
            Date date1 = originalFormat.parse(date);
            dateFormatted = String.valueOf(targetFormat.format(date1));

        } catch (ParseException e) {
            e.printStackTrace();
            dateFormatted = date;
        }


        return dateFormatted;
    }

    public static String formatDateFromMillis(long millis) {
        Date date = null;
        try {
            DateFormat originalFormat = null;
            // Formats in the device default time zone, so the same millis can give different dates
            // on different devices.
            originalFormat = new SimpleDateFormat("yyyy-MM-dd");
            date = new Date(millis);
            return String.valueOf(originalFormat.format(date));
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
            return "2020-01-01";
        }
    }

    public static boolean isTagListEnabledForModule(int moduleId){
        try {
            boolean isTagListEnabled=false;
            String jsonString = ApplicationLoader.getInstance().getPreferences().getModulesData();
            if (!TextUtils.isEmpty(jsonString)) {
                JsonObjectWrapper moduleList = new JsonObjectWrapper(jsonString);
                JsonArrayWrapper jModulesList = moduleList.getJsonArray("data");
                for (int i = 0; i < jModulesList.length(); i++) {
                    JsonObjectWrapper jsonModuleData = jModulesList.getJsonObject(i);

                    // Only the first entry whose ModuleID matches, compared as text ignoring case,
                    // is considered. The break stops there even when the flag is off.
                    if (String.valueOf(moduleId).equalsIgnoreCase(jsonModuleData.getString("ModuleID"))) {
                        // Both the boolean read and the raw text check must pass. Missing keys or
                        // malformed JSON land in the catch and return false.
                        if (jsonModuleData.getBoolean("IsTagListEnabled")) {
                            String value = "" + jsonModuleData.get("IsTagListEnabled");
                            if (value.equalsIgnoreCase("1")
                                    || value.equalsIgnoreCase("true")) {
                                isTagListEnabled=true;
                            }
                        }
                        break;
                    }

                }
            }
            return isTagListEnabled;
        }catch (Exception e){
            FirestoreLogger.logException(logTag,e);
        }
        return false;
    }
    public static String generateRandomString(int length){
        String characters = "ABCDEFGHIJKL12345MNOPQRSTUVWXYZabcdefghijkl67890mnopqrstuvwxyz";
        StringBuilder randomString = new StringBuilder();
        // Loops exactly length times, so zero yields "". Length must be non-negative; a negative
        // value keeps looping far past any usable size.
        while (length-- != 0){
            // Math.random() lies in [0, 1), so the index stays within the 62 characters.
            int index = (int) (Math.random() * characters.length());
            randomString.append(characters.charAt(index));
        }
        return randomString.toString();
    }

    public static String formatDateLong(String date) {

        String dateFormatted = "";

        // "2024-03-05" gives "05 March 2024" with English month names. Unparseable input is
        // returned unchanged.
        DateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        DateFormat targetFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH);
        try {
            Date date1 = originalFormat.parse(date);
            dateFormatted = String.valueOf(targetFormat.format(date1));

        } catch (ParseException e) {
            e.printStackTrace();
            dateFormatted = date;
        }
        return dateFormatted;
    }

    public interface Callback2 {
        void onCapture();
    }

    public static String formatDateShortYear(String dateString) {
        try {
            // No locale is set, so month names follow the device default. "2024-03-05" gives "05
            // March 24", and a failure returns the fixed "01 January 24".
            DateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = originalFormat.parse(dateString);

            DateFormat targetFormat = new SimpleDateFormat("dd MMMM yy");
            return targetFormat.format(date);
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
            return "01 January 24";
        }
    }

    public static String getModuleStatusLabel(String jsonModule, String moduleID) {
        // "Connect" is kept when there is no module data, no matching entry, or any exception.
        String statusLabel = "Connect";
        try {
            String jsonString = ApplicationLoader.getInstance().getPreferences().getModulesData();
            if (!TextUtils.isEmpty(jsonString)) {
                JsonObjectWrapper moduleList = new JsonObjectWrapper(jsonString);
                JsonArrayWrapper jModulesList = moduleList.getJsonArray("data");
                for (int i = 0; i < jModulesList.length(); i++) {
                    JsonObjectWrapper jsonModuleData = jModulesList.getJsonObject(i);
                    if (String.valueOf(moduleID).equalsIgnoreCase(jsonModuleData.getString("ModuleID"))) {
                        statusLabel = getModuleLabel(jsonModuleData);

                        break;
                    }
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
        return statusLabel;
    }

    public static volatile ApiLoader mainExecutor = new ApiLoader("stageQueue");
    public static volatile ApiLoader executor = new ApiLoader("downloadQueue");
    public static volatile ApiLoader primaryLoader = new ApiLoader("reportQueue");
    public static volatile ApiLoader cacheExecutor = new ApiLoader("activityQueue");
    public static volatile ApiLoader networkExecutor = new ApiLoader("backgroundQueue");


    public static void openModule(final BaseActivity2 currentActivity, ModuleConfig item) {
        try {

                Intent intent = null;
                if (!item.isGroup()) {
                    // The "1" check sits outside the empty check, so a null flag throws here. The
                    // catch at the end logs it and no screen opens.
                    if((!TextUtils.isEmpty(item.getIsTagListEnabled()) && item.getIsTagListEnabled().equalsIgnoreCase("true")) || item.getIsTagListEnabled().equalsIgnoreCase("1")) {
                        intent = new Intent(currentActivity, ModuleTagListActivity.class);
                        intent.putExtra("groupType", "0");
                    }else {
                        intent = getModuleIntent(currentActivity, item);
                        if(intent != null){
                            intent.putExtra("groupType", "0");
                        }
                    }
                } else {

                    if (item.getmGroupType().equalsIgnoreCase("0")) {
                        intent = new Intent(currentActivity, ModuleRecyclerActivity.class);
                        intent.putExtra("groupType", "0");

                    } else if (item.getmGroupType().equalsIgnoreCase("1")) {
                        intent = new Intent(currentActivity, BroadcastRecyclerActivityTest.class);
                        intent.putExtra("groupType", "1");
                    } else if (item.getmGroupType().equalsIgnoreCase("2")) {
                        intent = new Intent(currentActivity, ModuleRecyclerTagsActivity.class);
                        intent.putExtra("groupType", "2");
                        intent.putExtra("isOnline", true);
                    }

                    // Group types other than "0", "1" and "2" leave intent null, so this line
                    // throws, and through the catch nothing is started. replaceAll reads "G-" as a
                    // regex with no special characters, so "G-12" becomes "12".
                    intent.putExtra("groupId", item.getmModuleID().replaceAll("G-", ""));
                }

                String filterEnabled = "" + item.getIsFilterEnabled();
                String IsTagListEnabled = "" + item.getIsTagListEnabled();
                // Extras are attached only when a screen was chosen. A null from getModuleIntent
                // means nothing opens and no analytics event is sent.
                if (intent != null) {
                    intent.putExtra("title", item.getmClientName());
                    intent.putExtra("moduleId", item.getmModuleID().replaceAll("G-", ""));
                    intent.putExtra("IsFilterEnabled", filterEnabled);
                    intent.putExtra("IsTagListEnabled", IsTagListEnabled);
                    intent.putExtra("TagList", item.getBroadcastTags());
                    currentActivity.startActivity(intent);
                    ActivityNavigator.applyOpenTransition(currentActivity);

                    // Analytics events go out only after the screen has started, and only when the
                    // analytics instance exists.
                    if (MixPanel.getInstance() != null) {
                        MixPanel.getInstance()
                                .actionPerformed("Module Clicked", null, null, null, "", null, null, null, null, null, null, null, null, item.getmClientName(), null);
                        MixPanel.getInstance().module_click_event(item.getmClientName());
                    }
                }

        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    public static String formatDuration(long totalSeconds) {

        // Integer division drops leftover seconds, so 125 gives "2 mins". Values of 59 or less,
        // including negatives, stay in seconds.
        if (totalSeconds >= 60) {
            long min = totalSeconds / 60;
            return min + " " + LanguagesKeySet.getInstance().getApp_course_minutes("mins");

        } else {
            long sec = totalSeconds;
            return sec + " " + LanguagesKeySet.getInstance().getApp_course_seconds("sec");
        }
    }

    public static String formatMonthDay(String date) {

        DateFormat originalFormat = null;

        try {
            // "2024-03-05" gives "Mar 05,2024", with no space after the comma. A failure returns
            // "January 01", which has a different shape.
            originalFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date1 = originalFormat.parse(date);
            originalFormat = new SimpleDateFormat("MMM dd,yyyy");
            return String.valueOf(originalFormat.format(date1));
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
        return "January 01";
    }

    public static String getModuleName(String moduleID) {
        // Same default as the status label: "Connect" when there is no data, no match, or an
        // error.
        String moduleName = "Connect";
        try {

            String jsonString = ApplicationLoader.getInstance().getPreferences().getModulesData();
            if (!TextUtils.isEmpty(jsonString)) {

                JsonObjectWrapper moduleList = new JsonObjectWrapper(jsonString);
                JsonArrayWrapper jModulesList = moduleList.getJsonArray("data");
                for (int i = 0; i < jModulesList.length(); i++) {
                    JsonObjectWrapper jsonModuleData = jModulesList.getJsonObject(i);
                    if (String.valueOf(moduleID).equalsIgnoreCase(jsonModuleData.getString("ModuleID"))) {
                        moduleName = jsonModuleData.getString("ModuleName");
                        break;
                    }
                }
            }

        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
        return moduleName;
    }

    public static void startModuleActivity(boolean isNotificationTray, boolean fromNotificationCenter,
                                           String NotificationCenterID, Context mContext, Class activity, String NotificationID, Universal notificationCenter) {

        // Does nothing unless the call comes from the tray or the notification center.
        if (isNotificationTray || fromNotificationCenter) {

            if (AppUtils.getModuleConfig(NotificationID).getmGroupType().equalsIgnoreCase("2")) {
                Intent intent = new Intent(mContext, activity);
                intent.putExtra("category", NotificationCenterID);
                intent.putExtra("groupId", notificationCenter.getGroupID());
                intent.putExtra("groupType", notificationCenter.getGroupType());
                intent.putExtra("moduleId", notificationCenter.getGroupID());
                intent.putExtra("isOnline", true);
                intent.putExtra("isFromNotification", isNotificationTray);
                intent.putExtra("TagID", notificationCenter.getTagID());
                intent.putExtra("title", "");
                mContext.startActivity(intent);

            } else {
                // mContext must be an Activity here or the cast throws ClassCastException. The
                // group-type-2 branch above has no such need.
                Intent intent = getRedirectIntent((Activity) mContext,
                        NotificationCenterID,
                        NotificationID,
                        notificationCenter.getGroupType(),
                        notificationCenter.getGroupID(),
                        notificationCenter.getTagID(), fromNotificationCenter, isNotificationTray);
                mContext.startActivity(intent);
            }

        }
    }

    public static String formatEpochSeconds(String epochSeconds) {
        try {
            // Appending "000" turns seconds into milliseconds as text: "1700000000" becomes
            // 1700000000000. Success output is dd/MM/yyyy, while the fallback has the yyyy-MM-dd
            // shape.
            long millis = Long.parseLong(epochSeconds + "000");
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            Date date = new Date(millis);
            return sdf.format(date);
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
            return "2020-01-01";
        }
    }

    public static String formatMonthDayLong(String date) {
        try {
            DateFormat originalFormat = null;
            // "2024-03-05" gives "March 05", dropping the year. Month names follow the device
            // default locale.
            originalFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date1 = originalFormat.parse(date);
            originalFormat = new SimpleDateFormat("MMMM dd");
            return String.valueOf(originalFormat.format(date1));

        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
        return "January 01";
    }

    public static String translateMonthName(String date) {
        // Expects an English three-letter month first, matched case-sensitively, then a space.
        // "Mar 05" becomes the localized March plus " 05". Only the second space-separated token
        // is kept, so "Mar 05,2024" keeps "05,2024". Input with no space throws
        // ArrayIndexOutOfBoundsException, which is not caught here.
        String[] dateArray = date.split(" ");
        String day = dateArray[1];
        String month = dateArray[0];
        if (month.equals("Jan")) {
            month = LanguagesKeySet.getInstance().getApp_january(month)+" "+day;
        } else if (month.equals("Feb")) {
            month = LanguagesKeySet.getInstance().getApp_february(month)+" "+day;
        } else if (month.equals("Mar")) {
            month = LanguagesKeySet.getInstance().getApp_march(month)+" "+day;
        } else if (month.equals("Apr")) {
            month = LanguagesKeySet.getInstance().getApp_april(month)+" "+day;
        } else if (month.equals("May")) {
            FirestoreLogger.logDebug("may", month);
            month = LanguagesKeySet.getInstance().getApp_may(month)+" "+day;
        } else if (month.equals("Jun")) {
            FirestoreLogger.logDebug("jun", month);
            month = LanguagesKeySet.getInstance().getApp_june(month)+" "+day;
        } else if (month.equals("Jul")) {
            month = LanguagesKeySet.getInstance().getApp_july(month)+" "+day;
        } else if (month.equals("Aug")) {
            month = LanguagesKeySet.getInstance().getApp_august(month)+" "+day;
        } else if (month.equals("Sep")) {
            month = LanguagesKeySet.getInstance().getApp_september(month)+" "+day;
        } else if (month.equals("Oct")) {
            month = LanguagesKeySet.getInstance().getApp_octomber(month)+" "+day;
        } else if (month.equals("Nov")) {
            month = LanguagesKeySet.getInstance().getApp_november(month)+" "+day;
        } else if (month.equals("Dec")) {
            month = LanguagesKeySet.getInstance().getApp_december(month)+" "+day;
        } else {
            // An unrecognized month returns the whole input unchanged.
            month = date;
        }
        return month;
    }

    public static void restoreOfflineReports() {

        try {
            String jsonOfflineReports = ApplicationLoader.getInstance().getPreferences().getOfflineReportsData();
            if (!TextUtils.isEmpty(jsonOfflineReports)) {
                JsonObjectWrapper jsonObject = new JsonObjectWrapper(jsonOfflineReports);
                JsonArrayWrapper jsonOfflineArray = jsonObject.getJsonArray("data");
                ContentResolver cr = ApplicationLoader.getAppContext().getApplicationContext().getContentResolver();
                for (int i = 0; i < jsonOfflineArray.length(); i++) {
                    JsonObjectWrapper jsonObj = jsonOfflineArray.getJsonObject(i);
                    ContentValues cv = new ContentValues();
                    cv.put("_offline_module_id", jsonObj.optString("OfflineReportModuleId"));
                    cv.put("_offline_action_id", jsonObj.optString("OfflineReportActionId"));
                    cv.put("_offline_action_value", jsonObj.optString("OfflineReportActionValue"));
                    cv.put("_offline_api_type", jsonObj.optString("OfflineReportApiType"));
                    cv.put("_offline_broadcast_id", jsonObj.optString("OfflineReportBroadcastId"));
                    cv.put("_offline_timestamp", jsonObj.optString("OfflineReportTimeStamp"));
                    cr.insert(OfflineReportContract.CONTENT_URI, cv);

                }
                // Cleared only after every row is inserted. If an insert throws partway, the
                // stored JSON stays, and the next call inserts all rows again, including those
                // already written.
                ApplicationLoader.getInstance().getPreferences().setOfflineReportsData(null);

                FirestoreLogger.logDebug(logTag, "restoreOfflineReportFromBackUp::restored");
            }
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    public static long parseDurationMillis(String duration) {
        // Null or empty input counts as zero duration.
        if (duration == null || duration.isEmpty()) {
            return 0;
        }

        String[] parts = duration.split(":");

        int hours = parseIntSafe(parts[0]);
        int minutes = parseIntSafe(parts[1]);
        int seconds = parseIntSafe(parts[2]);

        // The long multipliers keep the sum in long arithmetic. "01:02:03" gives (3600 + 120 + 3)
        // * 1000 = 3,723,000 ms. Input needs at least three colon-separated parts; "10:30" throws
        // ArrayIndexOutOfBoundsException.
        return (hours * 3600L + minutes * 60L + seconds) * 1000L;
    }

    public static String formatDateTime(String dateString) {
        String finalDate = "";
        try {
            // Input must include the time. "2024-03-05 14:30:00" gives "05 Mar, 2024", while a
            // date-only string fails and yields a single space.
            DateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            Date date = originalFormat.parse(dateString);
            DateFormat targetFormat = new SimpleDateFormat("dd MMM, yyyy");
            finalDate = String.valueOf(targetFormat.format(date));

        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
            finalDate = " ";
        }


        return finalDate;
    }

    public static String withOrdinalSuffix(int number) {
        // Zero and negative numbers are rejected with IllegalArgumentException.
        if (number <= 0) {
            throw new IllegalArgumentException("Number must be greater than 0");
        }
        String suffix = "th";
        // 11, 12, 13 and any number ending in them, such as 111 or 212, take "th". Otherwise the
        // last digit decides: 21 gives 21st and 102 gives 102nd.
        if (number % 100 < 11 || number % 100 > 13) {
            switch (number % 10) {
                case 1:
                    suffix = "st";
                    break;
                case 2:
                    suffix = "nd";
                    break;
                case 3:
                    suffix = "rd";
                    break;
            }
        }
        return number + suffix;
    }

    public static void restoreOfflineSync() {

        try {
            String jsonOfflineSync = ApplicationLoader.getInstance().getPreferences().getOfflineSyncData();
            if (!TextUtils.isEmpty(jsonOfflineSync)) {
                JsonObjectWrapper jsonObject = new JsonObjectWrapper(jsonOfflineSync);
                JsonArrayWrapper jsonOfflineArray = jsonObject.getJsonArray("data");

                for (int i = 0; i < jsonOfflineArray.length(); i++) {
                    JsonObjectWrapper jsonObj = jsonOfflineArray.getJsonObject(i);
                    ContentValues cv = new ContentValues();
                    cv.put("_offline_sync_url", jsonObj.optString("OfflineSyncURL"));
                    cv.put("_offline_sync_request_type", jsonObj.optString("OfflineSyncRequestType"));
                    cv.put("_offline_sync_flag", jsonObj.optString("OfflineSyncFlag"));
                    cv.put("_offline_sync_json", jsonObj.optString("OfflineSyncJSON"));
                    ApplicationLoader.getAppContext().getApplicationContext().getContentResolver().insert(OfflineSyncContract.CONTENT_URI, cv);

                }

                // Same ordering as the report restore: the backup is dropped only after the whole
                // loop succeeds, so a partial failure leads to a full re-insert next time.
                ApplicationLoader.getInstance().getPreferences().setOfflineSyncData(null);

                FirestoreLogger.logDebug(logTag, "restoreOfflineSyncFromBackUp::restored");
            }
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);

        }
    }

    public static String toTwelveHourTime(String time) {

        String[] parts = time.split(":");
        String hour = parts[0];
        String min = parts[1];
        String sec = parts[2];


        String AM_PM;

        if (Integer.parseInt(hour) > 11) {
            AM_PM = "PM";
        } else {
            AM_PM = "AM";
        }

        // Both 12 % 12 and 0 % 12 give 0, which becomes "12" below. So "00:05:00" gives "12:05:00
        // AM" and "13:30:00" gives "01:30:00 PM". Input needs three colon-separated parts; minutes
        // and seconds pass through unchanged.
        int convertedHour = (Integer.parseInt(hour) % 12);

        String convertedHourInString;

        if (convertedHour < 10) {
            convertedHourInString = "0" + String.valueOf(convertedHour);
        } else {
            convertedHourInString = String.valueOf(convertedHour);

        }

        if (convertedHourInString.equalsIgnoreCase("00")) {
            convertedHourInString = "12";
        }

        return convertedHourInString + ":" + min + ":" + sec + " " + AM_PM;
    }

    public static String formatRelativeTime(String strDate, String strTime) {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            // Two single quotes are a literal apostrophe in SimpleDateFormat, so 5 March 2024
            // prints as "05 Mar'24".
            SimpleDateFormat formatter1 = new SimpleDateFormat("dd MMM''yy", Locale.ENGLISH);
            String currentDate = formatter.format(new Date());
            Date dateTime1Only = formatter.parse(currentDate);
            Date dateTime1 = null;
            dateTime1 = formatter.parse(strDate);

            String currentTime = null;
            Date timeonly = null;
            Date passedTime = null;

            formatter = new SimpleDateFormat("HH:mm:ss");
            currentTime = formatter.format(new Date());
            timeonly = formatter.parse(currentTime);
            passedTime = formatter.parse(strTime);
            // A different year always gives the short date form, however few days apart the dates
            // are.
            if (dateTime1Only.getYear() == dateTime1.getYear()) {
                Calendar yesterDate = Calendar.getInstance();
                yesterDate.setTime(dateTime1Only);
                Calendar date1 = Calendar.getInstance();
                date1.setTime(dateTime1);
                // Difference in day-of-year between today and the given date. It is only read when
                // both dates fall in the same year, so it never spans a year boundary. A value of
                // 1 gives "Yesterday", 2 to 6 give a weekday name, and 7 or more give the short
                // date.
                int gapDateSec = Math.abs(yesterDate.get(Calendar.DAY_OF_YEAR) - date1.get(Calendar.DAY_OF_YEAR));

                if (dateTime1Only.getMonth() == dateTime1.getMonth()) {
                    if (dateTime1Only.getDate() == dateTime1.getDate()) {
                        int hr1 = timeonly.getHours();
                        int hr2 = passedTime.getHours();
                        int min1 = timeonly.getMinutes();
                        int min2 = passedTime.getMinutes();
                        // Same-day case. When the hours differ by exactly one but the current
                        // minute is still below the stored minute, less than an hour has passed,
                        // so control falls through to the minute check. Example: now 10:05, stored
                        // 09:50 gives 5 + 60 - 50 = 15 mins ago.
                        if (hr1 != hr2) {
                            if (Math.abs(hr1 - hr2) == 1 && min1 < min2) {
                            } else {
                                if (Math.abs(hr1 - hr2) != 1)
                                    return Math.abs(hr1 - hr2) + " " + LanguagesKeySet.getInstance().getApp_event_hours_ago("hours ago");
                                else
                                    return "1 " + LanguagesKeySet.getInstance().getApp_event_hour_ago("hour ago");
                            }
                        }
                        int sec1 = timeonly.getSeconds();
                        int sec2 = passedTime.getSeconds();
                        if (min1 != min2) {
                            // Same rule one level down. A one-minute gap where the current second
                            // is below the stored second is under a minute, so it ends at "Just
                            // Now".
                            if (Math.abs(min1 - min2) == 1 && sec1 < sec2) {
                            } else {
                                if (min1 >= min2)
                                    return (min1 - min2) + " " + LanguagesKeySet.getInstance().getApp_event_mins_ago("mins ago");
                                else
                                    return ((min1 + 60) - min2) + " " + LanguagesKeySet.getInstance().getApp_event_mins_ago("mins ago");
                            }
                        }

                        return LanguagesKeySet.getInstance().getApp_event_just_now("Just Now");

                    } else {
                        if (gapDateSec < 7) {
                            if (gapDateSec == 1)
                                return LanguagesKeySet.getInstance().getApp_event_yesterday("Yesterday");
                            else {
                                formatter = new SimpleDateFormat("EEEE", Locale.ENGLISH);
                                return translateDayName(formatter.format(dateTime1));
                            }
                        } else {
                            return translateMonthName(formatter1.format(dateTime1));
                        }
                    }


                } else {

                    if (gapDateSec < 7) {
                        if (gapDateSec == 1)
                            return LanguagesKeySet.getInstance().getApp_event_yesterday("Yesterday");
                        else {
                            formatter = new SimpleDateFormat("EEEE", Locale.ENGLISH);
                            return translateDayName(formatter.format(dateTime1));
                        }
                    } else {
                        return translateMonthName(formatter1.format(dateTime1));
                    }
                }
            } else {

                return translateMonthName(formatter1.format(dateTime1));
            }

        } catch (ParseException ex) {
            FirestoreLogger.logDebug(logTag, ex.toString());
        } catch (Exception ex) {
            FirestoreLogger.logDebug(logTag, ex.toString());
        }

        // Reached only when the date or the time fails to parse, so callers must handle null.
        // strDate must be yyyy-MM-dd and strTime must be HH:mm:ss.
        return null;
    }

    /**
     * TreeMap keeps the thresholds in ascending order. They are powers of 1000 from k up to E =
     * 10^18, which still fits in a long.
     */
    public final static NavigableMap<Long, String> suffixes = new TreeMap<>();

    static {
        suffixes.put(1_000L, "k");
        suffixes.put(1_000_000L, "M");
        suffixes.put(1_000_000_000L, "G");
        suffixes.put(1_000_000_000_000L, "T");
        suffixes.put(1_000_000_000_000_000L, "P");
        suffixes.put(1_000_000_000_000_000_000L, "E");
    }

    public static String getPathFromUri(Uri inputUri) {
        try {
            String path = null;
            Uri uri;

            if (DocumentsContract.isDocumentUri(ApplicationLoader.appContext, inputUri)) {
                if (isExternalStorageDocument(inputUri)) {
                    String docId = DocumentsContract.getDocumentId(inputUri);
                    String[] split = docId.split(":");
                    String type = split[0];
                    if ("primary".equalsIgnoreCase(type)) {
                        // Only the "primary" volume is mapped. Other volumes fall through and
                        // return null.
                        return Environment.getExternalStorageDirectory() + "/" + split[1];
                    }


                } else if (isDownloadsDocument(inputUri)) {
                    String id = DocumentsContract.getDocumentId(inputUri);
                    // The document ID must parse as a long. Otherwise the exception is logged and
                    // null is returned.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                    path = getFilePathFromUri(ApplicationLoader.appContext, contentUri, null, null);
                } else if (isMediaDocument(inputUri)) {
                    String docId = DocumentsContract.getDocumentId(inputUri);
                    String[] split = docId.split(":");
                    String type = split[0];

                    if ("image".equals(type)) {
                        uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    } else if ("video".equals(type)) {
                        uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else if ("audio".equals(type)) {
                        uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    } else if ("document".equals(type)) {
                        // Media documents of type "document" return the URI's own path rather than
                        // a MediaStore lookup.
                        return inputUri.getPath();
                    } else {
                        // Unknown media types pass a null URI into the lookup below. split[1] is
                        // still required.
                        uri=null;
                    }

                    String selection = "_id=?";
                    String[] selectionArgs = new String[]{split[1]};
                    path = getFilePathFromUri(ApplicationLoader.appContext, uri, selection, selectionArgs);


                }
            } else {
                // For non-document URIs, the content scheme is queried and the file scheme returns
                // its path. Any other scheme gives null.
                if ("content".equalsIgnoreCase(inputUri.getScheme())) {
                    path = getFilePathFromUri(ApplicationLoader.appContext, inputUri, null, null);
                } else if ("file".equalsIgnoreCase(inputUri.getScheme())) {
                    path = inputUri.getPath();
                }
            }
            return path;
        }catch (Exception e){
            FirestoreLogger.logException("tmessages",e);
        }
        return null;
    }

    public static String formatCountdown(int minutes) {
        // Counts down from 60. Input 45 leaves remaining 15, so mins is 0 and secs is 15. Input 0
        // gives 1 and 0. Above 60 both parts go negative, because Java division and remainder keep
        // the sign.
        int remaining = 60 - minutes;
        int mins = remaining / 60;
        int secs = remaining % 60;

        return formatTwoDigits(mins) + ":" + formatTwoDigits(secs);
    }
}
