package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Point;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;
import androidx.recyclerview.widget.RecyclerView;
import com.application.beans.LanguagesKeySet;
import com.application.beans.OfflineReport;
import com.application.ui.activity.AwardDetailActivityTest;
import com.application.ui.activity.BroadcastRecyclerActivityTest;
import com.application.ui.activity.CustomTodoApprovalDetailActivity;
import com.application.ui.activity.CustomTodoDetailActivity;
import com.application.ui.activity.GifDetailActivity;
import com.application.ui.activity.InteractiveDetailActivity;
import com.application.ui.activity.MotherActivity;
import com.application.ui.activity.QuizDescriptionActivity;
import com.application.ui.activity.RecruitmentDetailActivity;
import com.application.ui.activity.TodoDetailActivity;
import com.application.ui.activity.YouTubeLiveStreamActivity;
import com.application.ui.activity.event_conference.NewEventConferenceActivity;
import com.application.ui.activity.event_conference.NewEventDetailActivity;
import com.application.ui.kotlin.activity.assessment.NewAssessmentQuizActivity;
import com.application.ui.kotlin.activity.custom_course.ui.activities.CourseDetailsActivity;
import com.application.ui.kotlin.activity.feedback.FeedbackActivityNewUI;
import com.application.ui.newuiannouncement.AudioDetailActivityTest;
import com.application.ui.newuiannouncement.DocDetailActivityTest;
import com.application.ui.newuiannouncement.ImageDetailActivityTest;
import com.application.ui.newuiannouncement.PdfDetailActivityTest;
import com.application.ui.newuiannouncement.PptDetailActivityTest;
import com.application.ui.newuiannouncement.TextDetailActivityTest;
import com.application.ui.newuiannouncement.VideoDetailActivityTest;
import com.application.ui.newuiannouncement.XlsDetailActivityTest;
import com.application.utils.ApplicationLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Utility methods for date formatting, file and URI handling, and navigation intents.
 */
public abstract class AppUtils {

    public static final String logTag = AppUtils.class.getSimpleName();

    public static Callback2 captureCallback;

    /**
     * Filled as a side effect of getScreenHeight.
     */
    public static Point displaySize;

    /**
     * Expects at least three colon-separated parts; the seconds are dropped. "13:05:00" gives
     * "01:05 PM" and "00:30:00" gives "12:30 AM". Fewer parts or a non-numeric hour throw.
     */
    public static String formatTime12h(String time24) {
        String hour = time24.split(":")[0];
        String minute = time24.split(":")[1];
        String second = time24.split(":")[2];
        // Hours 12 to 23 are PM, so noon gives "12:xx PM" after the 00-to-12 step below.
        String am_pm = (Integer.parseInt(hour) > 11) ? "PM" : "AM";
        int hour_int = Integer.parseInt(hour) % 12;
        hour = hour_int < 10 ? "0" + hour_int : String.valueOf(hour_int);
        // the hour '0' should be '12'
        hour = hour.equalsIgnoreCase("00") ? "12" : hour;
        return hour + ":" + minute + " " + am_pm;
    }

    /**
     * Takes epoch milliseconds and formats in the device's default time zone. Returns "2020-01-01"
     * if formatting throws.
     */
    public static String formatTimestamp(long mFireStoreTimeStamp) {
        String convertedTimeStamp = "2020-01-01";
        try {
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            Date netDate = new Date(mFireStoreTimeStamp);
            convertedTimeStamp = sdf.format(netDate);
        } catch (Exception ex) {
            FirestoreLogger.logException(logTag, ex);
        }
        return convertedTimeStamp;
    }

    /**
     * Document URIs are checked before the plain "content" scheme because they also use that
     * scheme. Returns null when no branch matches or a step throws.
     */
    public static String getPathFromUri(Uri uri, String mimeType) {
        String path = null;
        Uri mCropImageUri = null;
        try {
            if (DocumentsContract.isDocumentUri(ApplicationLoader.appContext, uri)) {
                if (isExternalStorageDocument(uri)) {
                    String docId = DocumentsContract.getDocumentId(uri);
                    // A docId such as "primary:DCIM/x.jpg" gives the external storage directory
                    // plus "/DCIM/x.jpg". Other volumes leave path null.
                    String[] split = docId.split(":");
                    String type = split[0];
                    if ("primary".equalsIgnoreCase(type)) {
                        path = Environment.getExternalStorageDirectory() + "/" + split[1];
                    }
                } else if (isDownloadsDocument(uri)) {
                    // Downloads documents resolve only on Android 11 and above; below that path
                    // stays null.
                    if (DeviceUtils.isAndroid11OrAbove()) {
                        FirestoreLogger.logDebug(logTag, "getPathForAndroid11orAbove " + uri.toString());
                        String id = DocumentsContract.getDocumentId(uri);
                        if (!TextUtils.isEmpty(id)) {
                            // The part after "raw:" is already a filesystem path, e.g.
                            // "raw:/storage/emulated/0/Download/a.pdf" gives
                            // "/storage/emulated/0/Download/a.pdf".
                            if (id.startsWith("raw:")) {
                                path = id.replaceFirst("raw:", "");
                            } else {
                                path = getDriveFilePath(ApplicationLoader.appContext, uri, mimeType);
                            }
                        } else {
                            path = getDriveFilePath(ApplicationLoader.appContext, uri, mimeType);
                        }
                    }
                } else if (isMediaDocument(uri)) {
                    String docId = DocumentsContract.getDocumentId(uri);
                    // A docId such as "image:42" queries the images table with _id=42. A docId
                    // without a colon makes split[1] throw, which the catch below turns into a
                    // null result.
                    String[] split = docId.split(":");
                    String type = split[0];
                    if ("image".equals(type)) {
                        mCropImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    } else if ("video".equals(type)) {
                        mCropImageUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else if ("audio".equals(type)) {
                        mCropImageUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    } else if ("document".equals(type)) {
                        return uri.getPath();
                    }
                    String selection = "_id=?";
                    String[] selectionArgs = new String[]{
                            split[1]
                    };
                    path = getFilePathFromUri(ApplicationLoader.appContext, mCropImageUri, selection, selectionArgs);
                }
            } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                path = getFilePathFromUri(ApplicationLoader.appContext, uri, null, null);
            } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                path = uri.getPath();
            }
        } catch (Exception e) {
            FirestoreLogger.logException("tmessages", e);
        }
        return path;
    }

    public interface Callback2 {
        void onCapture();
    }

    /**
     * Only one callback is kept; a later call replaces the earlier one.
     */
    public static void setCaptureCallback(Callback2 callback) {
        captureCallback = callback;
    }

    /**
     * Expects a 24-hour "yyyy-MM-dd HH:mm:ss" string in the default time zone. Returns -1 when it
     * cannot be parsed.
     */
    public static long parseDateToMillis(String date) {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return formatter.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Labels a timestamp as "Today", "Yesterday", an English weekday within 7 days, "MMM dd"
     * within the current year, or "MMM dd yyyy" otherwise.
     */
    public static String formatRelativeDay(long timeStamp) {
        try {
            DateFormat fullFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String formatted = null;
            try {
                Date netDate = new Date(timeStamp);
                formatted = fullFormat.format(netDate);
                // a date in 1970 means the timestamp was given in seconds
                if (netDate.getYear() == 70) {
                    Date secondsDate = new Date(timeStamp * 1000L);
                    formatted = fullFormat.format(secondsDate);
                    FirestoreLogger.logDebug(logTag, "" + secondsDate.getYear());
                }
            } catch (Exception ex) {
                FirestoreLogger.logException(logTag, ex);
            }
            // formatted always follows "yyyy-MM-dd HH:mm:ss": characters 0 to 9 hold the date and
            // 11 onward hold the time.
            String datePart = formatted.substring(0, 10);
            String timePart = formatted.substring(11, formatted.length());
            DateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
            DateFormat yearFormat = new SimpleDateFormat("MMM dd yyyy");
            DateFormat monthFormat = new SimpleDateFormat("MMM dd");
            // Formatting and reparsing with a date-only pattern drops the time of day, so today
            // and day compare as calendar days at midnight.
            Date today = dayFormat.parse(dayFormat.format(new Date()));
            Date day = dayFormat.parse(datePart);
            DateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
            // These parse results are not used. A malformed time would only throw ParseException
            // and lead to the fallback.
            timeFormat.parse(timeFormat.format(new Date()));
            timeFormat.parse(timePart);
            if (today.getYear() == day.getYear()) {
                Calendar todayCalendar = Calendar.getInstance();
                todayCalendar.setTime(today);
                Calendar dayCalendar = Calendar.getInstance();
                dayCalendar.setTime(day);
                // Because of abs, a day after today counts the same as a day before. With today on
                // day 100, both day 97 and day 103 give 3 and return a weekday name.
                int dayDiff = Math.abs(todayCalendar.get(Calendar.DAY_OF_YEAR) - dayCalendar.get(Calendar.DAY_OF_YEAR));
                if (today.getMonth() == day.getMonth()) {
                    if (today.getDate() == day.getDate()) {
                        return LanguagesKeySet.getInstance().getApp_event_today("Today");
                    }
                    if (dayDiff < 7) {
                        if (dayDiff == 1) {
                            return LanguagesKeySet.getInstance().getApp_event_yesterday("Yesterday");
                        }
                        // The weekday name is always English so that translateDayName can match
                        // it.
                        return new SimpleDateFormat("EEEE", Locale.ENGLISH).format(day);
                    }
                    return monthFormat.format(day);
                }
                if (dayDiff < 7) {
                    if (dayDiff == 1) {
                        return LanguagesKeySet.getInstance().getApp_event_yesterday("Yesterday");
                    }
                    return new SimpleDateFormat("EEEE", Locale.ENGLISH).format(day);
                }
                return monthFormat.format(day);
            }
            return yearFormat.format(day);
        } catch (ParseException e) {
            e.printStackTrace();
            return "2020-01-01";
        } catch (Exception e) {
            FirestoreLogger.logDebug(logTag, e.toString());
            return "2020-01-01";
        }
    }

    /**
     * Matching is exact and case-sensitive. Unknown names come back unchanged, and a null name
     * throws NullPointerException from the String switch.
     */
    public static String translateDayName(String day_name) {
        switch (day_name) {
            case "Sunday":
                return LanguagesKeySet.getInstance().getApp_sunday(day_name);
            case "Monday":
                return LanguagesKeySet.getInstance().getApp_monday(day_name);
            case "Tuesday":
                return LanguagesKeySet.getInstance().getApp_tuesday(day_name);
            case "Wednesday":
                return LanguagesKeySet.getInstance().getApp_wednesday(day_name);
            case "Thursday":
                return LanguagesKeySet.getInstance().getApp_thursday(day_name);
            case "Friday":
                return LanguagesKeySet.getInstance().getApp_friday(day_name);
            case "Saturday":
                return LanguagesKeySet.getInstance().getApp_saturday(day_name);
            default:
                return day_name;
        }
    }

    /**
     * An empty id, null id or the literal "null" becomes "0" before validation. A valid module id
     * takes precedence over gotoModule; then "2" (online tag), "1" (module) and the zero/empty or
     * notification case are tried in that order.
     */
    public static Intent getRedirectIntent(Activity activity, String category, String id, String gotoModule, String mGroupId, String mTagId, boolean from_notification_center, boolean isFromPark) {
        FirestoreLogger.logDebug(logTag, "getRedirectIntent " + category);
        Intent intent;

        if (TextUtils.isEmpty(id)) {
            id = "0";
        }

        if (id.equalsIgnoreCase("null"))
            id = "0";

        // This parse runs outside the try block, so a non-numeric id throws NumberFormatException
        // to the caller instead of falling back to the home screen.
        boolean valid = isValidModuleId(Integer.parseInt(id));
        try {
            if (valid) {
                if ("event_conference".equalsIgnoreCase(category)) {
                    intent = new Intent(activity, NewEventConferenceActivity.class);
                    intent.putExtra("title", "Event Conference");
                } else {
                    intent = new Intent(activity, BroadcastRecyclerActivityTest.class);
                }
                intent.putExtra("groupId", mGroupId);
                intent.putExtra("TagID", mTagId);
            } else if (gotoModule.equalsIgnoreCase("2")) { //redirect to online tag
                if ("event_conference".equalsIgnoreCase(category)) {
                    intent = new Intent(activity, NewEventConferenceActivity.class);
                    intent.putExtra("title", "Event Conference");
                } else {
                    intent = new Intent(activity, BroadcastRecyclerActivityTest.class);
                }
                intent.putExtra("groupId", mGroupId);
                intent.putExtra("TagID", mTagId);
                intent.putExtra("isOnline", true);
                intent.putExtra("title", AppUtils.getModuleOrTagName(activity, mGroupId, mTagId));
            } else if (gotoModule.equalsIgnoreCase("1")) { //redirect to module
                if ("event_conference".equalsIgnoreCase(category)) {
                    intent = new Intent(activity, NewEventConferenceActivity.class);
                    intent.putExtra("title", "Event Conference");
                } else {
                    intent = new Intent(activity, BroadcastRecyclerActivityTest.class);
                }
                intent.putExtra("groupId", mGroupId);
                intent.putExtra("title", AppUtils.getModuleOrTagName(activity, mGroupId, ""));
            } else if ((gotoModule.equalsIgnoreCase("0") || TextUtils.isEmpty(gotoModule))&&(mGroupId.equalsIgnoreCase("0") || TextUtils.isEmpty(mGroupId))||from_notification_center||isFromPark) {
                if ("event_conference".equalsIgnoreCase(category)) {
                    intent = new Intent(activity, NewEventConferenceActivity.class);
                    intent.putExtra("title", "Event Conference");
                } else {
                    intent = new Intent(activity, BroadcastRecyclerActivityTest.class);
                }

            }else { // redirect to home activity
                intent = new Intent(activity, MotherActivity.class);
            }
            // These extras go on every intent built in the try block, including the home-screen
            // one.
            intent.putExtra("category", category);
            intent.putExtra("isFromNotification", true);
            intent.putExtra("from_notification_center",from_notification_center);
            intent.putExtra("moduleId", id);
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
            intent = new Intent(activity, MotherActivity.class);
        }
        return intent;
    }

    public static RecyclerView.Adapter createAdapter(Context context, String[] arr) {
        return new StringArrayAdapter(context, arr);
    }

    public static void shareFile(final Context context, final String file_path, final int media_type) {
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            String type = "application/pdf";
            // media_type 1 shares as video; every other value is shared as PDF.
            if (media_type == 1)
                type = "video/*";
            share.setType(type);
            File file = new File(file_path);
            Uri uri = FileProviderHelper.getUriForFile(context, context.getApplicationContext().getPackageName(), file);
            share.setDataAndType(uri, type);
            // Lets the receiving app read the content URI it is handed.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.putExtra(Intent.EXTRA_STREAM, uri);
            context.startActivity(Intent.createChooser(share, LanguagesKeySet.getInstance().getApp_event_share_to("Share to")));
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    public static void prepare(Context context) {
    }

    /**
     * An existing destination is deleted first and recreated when the output stream opens. Returns
     * false after logging a copy failure; an IOException from the closes in finally still reaches
     * the caller.
     */
    public static boolean copyFile(File sourceFile, File destFile) throws IOException {
        if (!destFile.exists()) {
            destFile.createNewFile();
        } else {
            destFile.delete();
        }
        FileChannel source = null;
        FileChannel destination = null;
        try {
            source = new FileInputStream(sourceFile).getChannel();
            destination = new FileOutputStream(destFile).getChannel();
            destination.transferFrom(source, 0, source.size());
            // Closing here and again in finally is harmless, since closing an already closed
            // channel has no effect.
            source.close();
            destination.close();
            return true;
        } catch (Exception e) {
            FirestoreLogger.logException("tmessages", e);
        } finally {
            if (source != null) {
                source.close();
            }
            if (destination != null) {
                destination.close();
            }
        }
        return false;
    }


    /**
     * Copies every offlineReport row into a JSON string kept in preferences. With no rows nothing
     * is written, so an earlier backup stays in place.
     */
    public static void backupOfflineReports(SQLiteDatabase sqLiteDatabase) {
        try {
            ArrayList<OfflineReport> reportsList = new ArrayList<>();
            int mModuleIdIndex, mActionIdIndex, mActionValueIndex, mApiTypeIndex, mBroadCastIdIndex, mtimeStampIndex;

            Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM offlineReport", null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                // Column indexes are looked up once and reused for every row. A missing column
                // yields -1, which makes getString throw and skips the whole backup through the
                // outer catch.
                mModuleIdIndex = cursor.getColumnIndex("_offline_module_id");
                mActionIdIndex = cursor.getColumnIndex("_offline_action_id");
                mActionValueIndex = cursor.getColumnIndex("_offline_action_value");
                mApiTypeIndex = cursor.getColumnIndex("_offline_api_type");
                mBroadCastIdIndex = cursor.getColumnIndex("_offline_broadcast_id");
                mtimeStampIndex = cursor.getColumnIndex("_offline_timestamp");
                do {
                    OfflineReport offLineReports = new OfflineReport();
                    offLineReports.setmModuleId(cursor.getString(mModuleIdIndex));
                    offLineReports.setmActionId(cursor.getString(mActionIdIndex));
                    offLineReports.setmActionValue(cursor.getString(mActionValueIndex));
                    offLineReports.setmApiType(cursor.getString(mApiTypeIndex));
                    offLineReports.setmBroadcastId(cursor.getString(mBroadCastIdIndex));
                    offLineReports.setmTimeStamp(cursor.getString(mtimeStampIndex));
                    reportsList.add(offLineReports);
                } while (cursor.moveToNext());
            }
            try {
                FirestoreLogger.logDebug(logTag, "createBackUpOfOfflineReport of " + reportsList.size());
            } catch (Exception ex) {
                FirestoreLogger.logException(logTag, ex);
            }
            if (reportsList.size() > 0) {
                String mReportsJSON = ApiRequestBuilder.buildOfflineReportsJson(reportsList).toString();
                if (!TextUtils.isEmpty(mReportsJSON)) {
                    ApplicationLoader.getInstance().getPreferences().setOfflineReportBackup(mReportsJSON);
                    FirestoreLogger.logDebug(logTag, "createBackUpOfOfflineReport JSON :: " + mReportsJSON);
                }
            }
            if (cursor != null)
                cursor.close();
        } catch (Exception ex) {
            FirestoreLogger.logException(logTag, ex);
        }
    }

    /**
     * Also fills the shared displaySize. Returns 100 when the window manager is unavailable or any
     * step throws.
     */
    public static int getScreenHeight() {
        try {
            WindowManager wm = (WindowManager) ApplicationLoader.appContext.getSystemService(Context.WINDOW_SERVICE);
            if (wm != null) {
                Display display = wm.getDefaultDisplay();
                if (display != null) {
                    display.getSize(displaySize);
                }
                return display.getHeight();
            }
        } catch (Exception e) {
            FirestoreLogger.logException("tmessages", e);
        }
        return 100;

    }

    /**
     * Maps a content type code to its detail screen. Codes not listed here return null, so callers
     * must check. Codes 13, 36 and 49 share one screen, as do 41 and 45.
     */
    public static Intent getDetailIntent(BaseActivity2 mActivity, int mType) {
        Intent intent = null;
        switch (mType) {
            case 0:
                intent = new Intent(mActivity, ImageDetailActivityTest.class);
                break;
            case 1:
                intent = new Intent(mActivity, VideoDetailActivityTest.class);
                break;
            case 2:
                intent = new Intent(mActivity, AudioDetailActivityTest.class);
                break;
            case 3:
                intent = new Intent(mActivity, DocDetailActivityTest.class);
                break;
            case 4:
                intent = new Intent(mActivity, PdfDetailActivityTest.class);
                break;
            case 5:
                intent = new Intent(mActivity, PptDetailActivityTest.class);
                break;
            case 6:
                intent = new Intent(mActivity, XlsDetailActivityTest.class);
                break;
            case 8:
                intent = new Intent(mActivity, TextDetailActivityTest.class);
                break;
            case 9:
                intent = new Intent(mActivity, YouTubeLiveStreamActivity.class);
                break;
            case 10:
                intent = new Intent(mActivity, FeedbackActivityNewUI.class);
                break;
            case 11:
                intent = new Intent(mActivity, QuizDescriptionActivity.class);
                break;
            case 13:
                intent = new Intent(mActivity, NewEventDetailActivity.class);
                break;
            case 14:
                intent = new Intent(mActivity, AwardDetailActivityTest.class);
                break;
            case 17:
                intent = new Intent(mActivity, RecruitmentDetailActivity.class);
                break;
            case 24:
                intent = new Intent(mActivity, InteractiveDetailActivity.class);
                break;
            case 31:
                intent = new Intent(mActivity, GifDetailActivity.class);
                break;
            case 32:
                intent = new Intent(mActivity, CourseDetailsActivity.class);
                break;
            case 33:
                intent = new Intent(mActivity, NewAssessmentQuizActivity.class);
                break;
            case 36:
                intent = new Intent(mActivity, NewEventDetailActivity.class);
                break;
            case 37:
                intent = new Intent(mActivity, TodoDetailActivity.class);
                break;
            case 39:
                intent = new Intent(mActivity, CustomTodoDetailActivity.class);
                break;
            case 40:
                intent = new Intent(mActivity, CustomTodoApprovalDetailActivity.class);
                break;
            case 41:
                intent = new Intent(mActivity, BroadcastRecyclerActivityTest.class);
                break;
            case 45:
                intent = new Intent(mActivity, BroadcastRecyclerActivityTest.class);
                break;
            case 49:
                intent = new Intent(mActivity, NewEventDetailActivity.class);
                break;
            case 50:
                intent = new Intent(mActivity, TextDetailActivityTest.class);
                // The text detail screen receives this extra only for code 50, not for code 8.
                intent.putExtra("TargetedNotification", 1);
                break;
        }
        return intent;
    }
}
