/*
 * Collects static helpers that the app's screens and background jobs call directly. Date and time
 * text is parsed with SimpleDateFormat and rendered again, often with translated labels from
 * LanguagesKeySet; most failures are logged through FirestoreLogger and answered with a fixed
 * fallback value. Module lookups read the modules JSON kept in preferences or the module table
 * behind ModuleContract, and their results feed intent builders such as openModule,
 * getRedirectIntent and getModuleIntentFromName2, which choose the screen to start. Backup methods
 * copy offline tables into preference JSON, and restore methods insert that JSON back through the
 * content resolver and then clear it. Shared state lives in static fields (the ApiLoader queues,
 * the single loading dialog, the capture callbacks, the display size and the last parsed due
 * date), and a long tail of one-line methods forwards to these helpers under other names.
 */
package unnamed;

import androidx.core.view.ViewCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.graphics.Insets;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import androidx.core.content.ContextCompat;
import org.json.JSONObject;
import org.json.JSONArray;
import org.json.JSONException;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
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
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.Display;
import android.view.WindowManager;
import androidx.recyclerview.widget.RecyclerView;
import com.application.beans.OfflineReport;
import com.application.ui.activity.AwardDetailActivityTest;
import com.application.ui.activity.CustomTodoApprovalDetailActivity;
import com.application.ui.activity.CustomTodoDetailActivity;
import com.application.ui.activity.GifDetailActivity;
import com.application.ui.activity.InteractiveDetailActivity;
import com.application.ui.activity.MotherActivity;
import com.application.ui.activity.BaseActivity2;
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
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.application.beans.OfflineSync;
import com.application.beans.RCUSave;
import com.application.ui.R;
import com.application.ui.kotlin.activity.product_portfolio_new.VideoLibraryNewFullDetailActivityKT;
import com.afollestad.materialdialogs.MaterialDialog;
import com.application.utils.LinearLayoutManager;
import com.google.android.material.snackbar.Snackbar;
import java.util.List;
import java.util.TimeZone;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Window;
import com.application.ui.activity.CPVRecyclerActivity;
import com.application.worker.OfflineSyncServiceWorker;
import com.application.worker.OfflineSyncWorker;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import java.util.Map;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Button;
import androidx.appcompat.app.AlertDialog;
import com.application.beans.FileInfo;
import android.location.Location;
import java.util.HashMap;
import org.apache.commons.lang3.math.NumberUtils;
import com.application.beans.CourseTotal;
import com.application.beans.QuizQuestion;
import com.google.gson.JsonArray;
import android.Manifest;
import android.provider.OpenableColumns;
import com.application.beans.TagReporting;
import com.application.ui.activity.ArchiveActivity;
import com.application.ui.activity.ChartListActivity;
import com.application.ui.activity.ContentDashboardActivity;
import com.application.ui.activity.CustomTodoActivity;
import com.application.ui.activity.EmailDeclarationRecyclerActivity;
import com.application.ui.activity.GrievancesActivityTest;
import com.application.ui.activity.KnowledgeBankActivityUI;
import com.application.ui.activity.ManagerDashboardActivity;
import com.application.ui.activity.ProductLibraryActivity;
import com.application.ui.activity.ReadUnreadRecyclerActivity;
import com.application.ui.activity.discussionforum.DiscussionForumActivityTest;
import com.application.ui.activity.login.NewWebViewActivity;
import com.application.ui.activity.post.NewCaptureActivity;
import com.application.ui.activity.todomanagerflow.TodoManagerRecyclerActivity;
import com.application.ui.kotlin.activity.birthday.NewBirthdayActivity;
import com.application.ui.kotlin.activity.certificate.ui.dashboard.CertificateDashboardActivity;
import com.application.ui.kotlin.activity.custom_course.ui.activities.CourseV2BroadcastListview;
import com.application.ui.kotlin.activity.eventattendance.ui.dashboard.AttendanceDashboardActivity;
import com.application.ui.kotlin.activity.jbsalesperformance.SalesPerformanceNew;
import com.application.ui.kotlin.activity.leaderboard.ui.dashboard.ContentLeaderboardActivity;
import com.application.ui.kotlin.activity.product_portfolio_new.new_ui.NewSalesAssistActivity;
import com.application.ui.kotlin.activity.userdashboard.UserDashboardActivityKT;
import com.application.ui.mvvm.onboarding.onboardingactivity.NewOnboardingHomePageActivity;
import com.application.ui.mvvm.salesperformance.activity.SalesPerformanceActivity;
import com.google.gson.Gson;
import android.text.util.Linkify;
import java.io.InputStream;

// Shared constants and queues, date and time formatting helpers, module navigation,
// and restoration of offline report and sync data.
/**
 * Utility methods for date formatting, file and URI handling, and navigation intents.
 * Static helpers for fonts, action labels, localized group and module names, app version info and
 * relative date text.
 */
public abstract class AppUtils {
    /**
     * Tag that nearly every method here passes to FirestoreLogger; getLogTag returns it, and the
     * background download task logs its failures under it too.
     */
    public static final String logTag = "mx5";

    /**
     * The one loading dialog shared by all screens. showLoadingDialog dismisses any previous
     * dialog before creating a new one, and dismissProgressDialog clears this field in a finally
     * block, so it is null again even when dismissing throws.
     */
    public static ProgressDialogHolder progressDialog = null;
    /**
     * getModuleIntentFromName2 calls onCapture on this field directly when the Capture module is
     * opened without the needed permissions, so a caller must assign it before that path runs.
     * setCaptureCallback fills captureCallback, which is a different field.
     */
    public static Callback2 callback;

    /**
     * The 26 capital letters A to Z in order, one string per letter.
     */
    public static final String[] entries = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z" };
    /**
     * getDaysUntil writes each successfully parsed due date here. getExpiryLabel reads it right
     * after calling getDaysUntil to work out the hours and minutes left on the last day, so the
     * two calls must stay together on one thread with no other getDaysUntil call in between.
     */
    public static Date lastDate;
    /**
     * Output buffer that getScreenHeight and getDisplayInfo pass to Display.getSize. It keeps the
     * last size measured and stays at 0 x 0 until one of them succeeds.
     */
    public static Point displaySize = new Point();

    /**
     * Turns a yyyy-MM-dd date into day, month and year separated by spaces, so 2024-03-07 becomes
     * 07 03 2024. Text that does not parse is returned unchanged. A null argument throws a
     * NullPointerException from parse, which the ParseException handler does not catch.
     */
    public static String formatDateNumeric(String date) {
        String dateFormatted = "";

        DateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        DateFormat targetFormat = new SimpleDateFormat("dd MM yyyy", Locale.ENGLISH);
        try {
            Date date1 = originalFormat.parse(date);
            dateFormatted = String.valueOf(targetFormat.format(date1));

        } catch (ParseException e) {
            e.printStackTrace();
            // On a parse failure the raw input is returned, so callers still show something
            // readable.
            dateFormatted = date;
        }


        return dateFormatted;
    }

    /**
     * Renders epoch milliseconds as a yyyy-MM-dd date in the device time zone, so 0 gives
     * 1970-01-01 on a device set to UTC. The fixed 2020-01-01 is returned only when formatting
     * throws.
     */
    public static String formatDateFromMillis(long millis) {
        Date date = null;
        try {
            DateFormat originalFormat = null;
            originalFormat = new SimpleDateFormat("yyyy-MM-dd");
            date = new Date(millis);
            return String.valueOf(originalFormat.format(date));
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
            return "2020-01-01";
        }
    }

    /**
     * Scans the cached modules JSON, an object whose data array holds one entry per module, for
     * the entry whose ModuleID matches the given id, and reports whether that entry turns on the
     * tag list. An empty cache or no matching entry gives false.
     */
    public static boolean isTagListEnabledForModule(int moduleId){
        try {
            boolean isTagListEnabled=false;
            String jsonString = ApplicationLoader.getInstance().getPreferences().getModulesData();
            if (!TextUtils.isEmpty(jsonString)) {
                JSONObject moduleList = new JSONObject(jsonString);
                JSONArray jModulesList = moduleList.getJSONArray("data");
                for (int i = 0; i < jModulesList.length(); i++) {
                    JSONObject jsonModuleData = jModulesList.getJSONObject(i);

                    // The id is compared as text, ignoring case. JSONObject.getString turns a
                    // numeric ModuleID into text, so the id 12 matches a ModuleID stored either as
                    // the number 12 or as the string 12.
                    if (String.valueOf(moduleId).equalsIgnoreCase(jsonModuleData.getString("ModuleID"))) {
                        // The flag is read as raw text, so true and 1 both count. A missing key
                        // leaves it false, and malformed JSON lands in the catch and returns false.
                        if (jsonModuleData.has("IsTagListEnabled")) {
                            String value = "" + jsonModuleData.get("IsTagListEnabled");
                            if (value.equalsIgnoreCase("1")
                                    || value.equalsIgnoreCase("true")) {
                                isTagListEnabled=true;
                            }
                        }
                        // The scan stops at the first match, so later entries with the same id are
                        // ignored.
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
    /**
     * Builds a string of the requested length from a 62-character alphabet of upper-case letters,
     * lower-case letters and digits, choosing each character with Math.random. A length of 0 gives
     * an empty string.
     */
    public static String generateRandomString(int length){
        String characters = "ABCDEFGHIJKL12345MNOPQRSTUVWXYZabcdefghijkl67890mnopqrstuvwxyz";
        StringBuilder randomString = new StringBuilder();
        while (length-- != 0){
            // Math.random returns a value below 1, so the product lies below 62 and the index runs
            // from 0 to 61, always inside the alphabet.
            int index = (int) (Math.random() * characters.length());
            randomString.append(characters.charAt(index));
        }
        return randomString.toString();
    }

    /**
     * Same parsing as formatDateNumeric but the output uses the full English month name, so
     * 2024-03-07 becomes 07 March 2024. Text that does not parse comes back unchanged.
     */
    public static String formatDateLong(String date) {

        String dateFormatted = "";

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

    /**
     * Single-method hook for the capture flow; both the callback and captureCallback fields hold
     * this type.
     */
    public interface Callback2 {
        void onCapture();
    }

    /**
     * Parses a yyyy-MM-dd date and formats it as day, full month name and two-digit year in the
     * device locale, so 2024-03-07 gives 07 March 24 on an English device. Any failure is logged
     * and the fixed text 01 January 24 is returned.
     */
    public static String formatDateShortYear(String dateString) {
        try {
            DateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = originalFormat.parse(dateString);

            DateFormat targetFormat = new SimpleDateFormat("dd MMMM yy");
            return targetFormat.format(date);
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
            return "01 January 24";
        }
    }

    /**
     * Looks up the module whose ModuleID matches moduleID in the cached modules JSON and returns
     * its display name from getModuleLabel, which picks the translated ModuleClientName for the
     * user's language. The jsonModule argument is not read. Connect is kept when the cache is
     * empty, no entry matches or parsing fails.
     */
    public static String getModuleStatusLabel(String jsonModule, String moduleID) {
        String statusLabel = "Connect";
        try {
            String jsonString = ApplicationLoader.getInstance().getPreferences().getModulesData();
            if (!TextUtils.isEmpty(jsonString)) {
                JSONObject moduleList = new JSONObject(jsonString);
                JSONArray jModulesList = moduleList.getJSONArray("data");
                for (int i = 0; i < jModulesList.length(); i++) {
                    JSONObject jsonModuleData = jModulesList.getJSONObject(i);
                    if (String.valueOf(moduleID).equalsIgnoreCase(jsonModuleData.getString("ModuleID"))) {
                        // getModuleLabel gives empty text when the entry has no ModuleClientName,
                        // so a matched module can still produce an empty label rather than
                        // Connect.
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

    /**
     * Named ApiLoader instances created once when the class loads. downloadFile submits its work
     * through executor's execute, and the backgroundExecutor, backgroundQueue and sharedFlow
     * fields further down all point at cacheExecutor.
     */
    public static volatile ApiLoader mainExecutor = new ApiLoader("stageQueue");
    public static volatile ApiLoader executor = new ApiLoader("downloadQueue");
    public static volatile ApiLoader primaryLoader = new ApiLoader("reportQueue");
    public static volatile ApiLoader cacheExecutor = new ApiLoader("activityQueue");
    public static volatile ApiLoader networkExecutor = new ApiLoader("backgroundQueue");


    /**
     * Starts the screen for a module or group tile and records the click. A plain module opens the
     * tag list screen when its tag list flag is true or 1, and otherwise whatever getModuleIntent
     * maps its name to. A group opens one of three list screens chosen by its group type. Every
     * started intent carries the title, the module id without its G- prefix, the filter and tag
     * flags as text and the raw broadcast tags; any exception is logged instead of thrown.
     */
    public static void openModule(final BaseActivity2 currentActivity, ModuleConfig item) {
        try {

                Intent intent = null;
                if (!item.isGroup()) {
                    // The empty check guards both the "true" and the "1" checks, so a null flag
                    // opens the module's own screen.
                    if(!TextUtils.isEmpty(item.getIsTagListEnabled()) && (item.getIsTagListEnabled().equalsIgnoreCase("true") || item.getIsTagListEnabled().equalsIgnoreCase("1"))) {
                        intent = new Intent(currentActivity, ModuleTagListActivity.class);
                        intent.putExtra("groupType", "0");
                    }else {
                        // getModuleIntent resolves the screen by module name through
                        // getModuleIntentFromName2 and gives null for names it does not know. In
                        // that case nothing starts and no click is recorded.
                        intent = getModuleIntent(currentActivity, item);
                        if(intent != null){
                            intent.putExtra("groupType", "0");
                        }
                    }
                } else {

                    // The group type picks the list screen: 0 opens the module list, 1 the
                    // broadcast list, and 2 the tag list, which also receives isOnline set to
                    // true.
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

                    // Group rows are stored in the module table with a G- prefix on their id
                    // (getModuleOrTagName queries them the same way), so stripping it sends the
                    // bare id: G-15 goes out as 15.
                    intent.putExtra("groupId", item.getmModuleID().replaceAll("G-", ""));
                }

                // Concatenating with an empty string turns a null flag into the text null, so the
                // extras always hold a string rather than a null value.
                String filterEnabled = "" + item.getIsFilterEnabled();
                String IsTagListEnabled = "" + item.getIsTagListEnabled();
                if (intent != null) {
                    intent.putExtra("title", item.getmClientName());
                    intent.putExtra("moduleId", item.getmModuleID().replaceAll("G-", ""));
                    intent.putExtra("IsFilterEnabled", filterEnabled);
                    intent.putExtra("IsTagListEnabled", IsTagListEnabled);
                    intent.putExtra("TagList", item.getBroadcastTags());
                    currentActivity.startActivity(intent);
                    ActivityNavigator.applyOpenTransition(currentActivity);

                    // Analytics fire only after the screen has been started, and only when the
                    // analytics singleton exists; otherwise the click goes unrecorded without
                    // error.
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

    /**
     * Gives whole minutes once the total reaches 60 seconds, otherwise the seconds themselves,
     * each followed by a translated unit. For example 125 gives 2 and the mins label, dropping the
     * remaining 5 seconds, and 45 gives 45 and the sec label. Negative totals fall into the
     * seconds branch unchanged.
     */
    public static String formatDuration(long totalSeconds) {

        if (totalSeconds >= 60) {
            long min = totalSeconds / 60;
            return min + " " + LanguagesKeySet.getInstance().getApp_course_minutes("mins");

        } else {
            long sec = totalSeconds;
            return sec + " " + LanguagesKeySet.getInstance().getApp_course_seconds("sec");
        }
    }

    /**
     * Reformats a yyyy-MM-dd date as short month, day, a comma with no space, and the year, so
     * 2024-03-07 becomes Mar 07,2024 on an English device. Any failure is logged and the fixed
     * text January 01 is returned.
     */
    public static String formatMonthDay(String date) {

        DateFormat originalFormat = null;

        try {
            originalFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date1 = originalFormat.parse(date);
            originalFormat = new SimpleDateFormat("MMM dd,yyyy");
            return String.valueOf(originalFormat.format(date1));
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
        return "January 01";
    }

    /**
     * Returns the ModuleName of the entry in the cached modules JSON whose ModuleID matches,
     * ignoring case. String.valueOf makes a null id compare as the text null. Connect is returned
     * when there is no cache, no entry matches or the JSON fails to parse.
     */
    public static String getModuleName(String moduleID) {
        String moduleName = "Connect";
        try {

            String jsonString = ApplicationLoader.getInstance().getPreferences().getModulesData();
            if (!TextUtils.isEmpty(jsonString)) {

                JSONObject moduleList = new JSONObject(jsonString);
                JSONArray jModulesList = moduleList.getJSONArray("data");
                for (int i = 0; i < jModulesList.length(); i++) {
                    JSONObject jsonModuleData = jModulesList.getJSONObject(i);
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

    /**
     * Opens a list screen again after a notification was tapped, from the system tray or from the
     * in-app notification center; when neither flag is set it does nothing. The group type of the
     * module found by NotificationID decides the route: type 2 starts the given activity class
     * with the notification's group, tag and online flag, anything else asks getRedirectIntent for
     * the screen.
     */
    public static void startModuleActivity(boolean isNotificationTray, boolean fromNotificationCenter,
                                           String NotificationCenterID, Context mContext, Class activity, String NotificationID, Universal notificationCenter) {

        if (isNotificationTray || fromNotificationCenter) {

            // The module row is looked up by NotificationID, not by the notification center id,
            // through getModuleConfig, which reads the module table.
            if (AppUtils.getModuleConfig(NotificationID).getmGroupType().equalsIgnoreCase("2")) {
                Intent intent = new Intent(mContext, activity);
                intent.putExtra("category", NotificationCenterID);
                intent.putExtra("groupId", notificationCenter.getGroupID());
                intent.putExtra("groupType", notificationCenter.getGroupType());
                // moduleId is filled with the group id here, so the tag screen receives the same
                // value under both keys.
                intent.putExtra("moduleId", notificationCenter.getGroupID());
                intent.putExtra("isOnline", true);
                intent.putExtra("isFromNotification", isNotificationTray);
                intent.putExtra("TagID", notificationCenter.getTagID());
                intent.putExtra("title", "");
                mContext.startActivity(intent);

            } else {
                // On this path mContext must be an Activity for the cast. Inside its try block
                // getRedirectIntent falls back to the home screen intent when building the intent
                // fails.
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

    /**
     * Takes epoch seconds as text and appends three zeros to get milliseconds, so 1700000000
     * becomes 1700000000000 before it is shown as dd/MM/yyyy in the device time zone. Text that is
     * not a whole number makes parseLong throw, and the fixed 2020-01-01 comes back.
     */
    public static String formatEpochSeconds(String epochSeconds) {
        try {
            long millis = Long.parseLong(epochSeconds + "000");
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            Date date = new Date(millis);
            return sdf.format(date);
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
            return "2020-01-01";
        }
    }

    /**
     * Full month name and day from a yyyy-MM-dd date, so 2024-03-07 becomes March 07 on an English
     * device. Any failure is logged and January 01 is returned.
     */
    public static String formatMonthDayLong(String date) {
        try {
            DateFormat originalFormat = null;
            originalFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date1 = originalFormat.parse(date);
            originalFormat = new SimpleDateFormat("MMMM dd");
            return String.valueOf(originalFormat.format(date1));

        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
        return "January 01";
    }

    /**
     * Expects a three-letter English month abbreviation, one space and the rest, as produced by
     * patterns such as MMM dd in English. The first word picks the translated month and the second
     * word is appended after a space, so Mar 07 becomes the March translation followed by 07. A
     * first word that is not a known abbreviation returns the whole input unchanged.
     */
    public static String translateMonthName(String date) {
        String[] dateArray = date.split(" ");
        // The second word is read before the month is checked, so input without a space throws
        // ArrayIndexOutOfBoundsException even when the month would not have matched.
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
            // No matching month keeps the whole input, including the day part.
            month = date;
        }
        return month;
    }

    /**
     * Inserts the offline report rows saved in preferences back through the content resolver, one
     * insert per element of the data array, then clears the saved text so a later call does not
     * insert them again. Missing fields become empty strings through optString. If parsing or an
     * insert throws, the saved text is kept and the error is only logged.
     */
    public static void restoreOfflineReports() {

        try {
            String jsonOfflineReports = ApplicationLoader.getInstance().getPreferences().getOfflineReportsData();
            if (!TextUtils.isEmpty(jsonOfflineReports)) {
                JSONObject jsonObject = new JSONObject(jsonOfflineReports);
                JSONArray jsonOfflineArray = jsonObject.getJSONArray("data");
                ContentResolver cr = ApplicationLoader.getAppContext().getApplicationContext().getContentResolver();
                for (int i = 0; i < jsonOfflineArray.length(); i++) {
                    JSONObject jsonObj = jsonOfflineArray.getJSONObject(i);
                    ContentValues cv = new ContentValues();
                    cv.put("_offline_module_id", jsonObj.optString("OfflineReportModuleId"));
                    cv.put("_offline_action_id", jsonObj.optString("OfflineReportActionId"));
                    cv.put("_offline_action_value", jsonObj.optString("OfflineReportActionValue"));
                    cv.put("_offline_api_type", jsonObj.optString("OfflineReportApiType"));
                    cv.put("_offline_broadcast_id", jsonObj.optString("OfflineReportBroadcastId"));
                    cv.put("_offline_timestamp", jsonObj.optString("OfflineReportTimeStamp"));
                    cr.insert(OfflineReportContract.CONTENT_URI, cv);

                }
                // The saved text is cleared only after every element has been inserted; a failure
                // part way leaves it in place.
                ApplicationLoader.getInstance().getPreferences().setOfflineReportsData(null);

                FirestoreLogger.logDebug(logTag, "restoreOfflineReportFromBackUp::restored");
            }
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    /**
     * Converts an H:M:S duration to milliseconds, so 01:02:03 gives (3600 + 120 + 3) * 1000 =
     * 3723000. Each part goes through parseIntSafe, so a part that is not a number counts as 0.
     * Null or empty text gives 0, and text with fewer than two colons throws
     * ArrayIndexOutOfBoundsException.
     */
    public static long parseDurationMillis(String duration) {
        if (duration == null || duration.isEmpty()) {
            return 0;
        }

        String[] parts = duration.split(":");

        int hours = parseIntSafe(parts[0]);
        int minutes = parseIntSafe(parts[1]);
        int seconds = parseIntSafe(parts[2]);

        // The L suffixes make the sum a long before it is multiplied by 1000, so large hour counts
        // do not overflow int.
        return (hours * 3600L + minutes * 60L + seconds) * 1000L;
    }

    /**
     * Turns a yyyy-MM-dd HH:mm:ss stamp into day, short month and year, so 2024-03-07 14:05:00
     * becomes 07 Mar, 2024 on an English device; the time part is dropped. A value that does not
     * parse gives a single space, which formatValue uses to tell non-dates apart.
     */
    public static String formatDateTime(String dateString) {
        String finalDate = "";
        try {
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

    /**
     * Appends the English ordinal suffix: numbers ending in 11, 12 or 13 take th, otherwise the
     * last digit picks st, nd or rd and every other digit takes th. For example 1 gives 1st, 112
     * gives 112th and 122 gives 122nd. Zero and negative numbers throw IllegalArgumentException.
     */
    public static String withOrdinalSuffix(int number) {
        if (number <= 0) {
            throw new IllegalArgumentException("Number must be greater than 0");
        }
        String suffix = "th";
        // Checking number % 100 keeps 11 to 13 on th in every hundred: 111 % 100 is 11, so 111
        // becomes 111th rather than 111st.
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

    /**
     * Same pattern as restoreOfflineReports for queued API requests: each element of the saved
     * data array becomes one insert through OfflineSyncContract with url, request type, flag and
     * JSON body, and the saved text is cleared only after all inserts succeed. A failure is logged
     * and leaves the saved text in place.
     */
    public static void restoreOfflineSync() {

        try {
            String jsonOfflineSync = ApplicationLoader.getInstance().getPreferences().getOfflineSyncData();
            if (!TextUtils.isEmpty(jsonOfflineSync)) {
                JSONObject jsonObject = new JSONObject(jsonOfflineSync);
                JSONArray jsonOfflineArray = jsonObject.getJSONArray("data");

                for (int i = 0; i < jsonOfflineArray.length(); i++) {
                    JSONObject jsonObj = jsonOfflineArray.getJSONObject(i);
                    ContentValues cv = new ContentValues();
                    cv.put("_offline_sync_url", jsonObj.optString("OfflineSyncURL"));
                    cv.put("_offline_sync_request_type", jsonObj.optString("OfflineSyncRequestType"));
                    cv.put("_offline_sync_flag", jsonObj.optString("OfflineSyncFlag"));
                    cv.put("_offline_sync_json", jsonObj.optString("OfflineSyncJSON"));
                    ApplicationLoader.getAppContext().getApplicationContext().getContentResolver().insert(OfflineSyncContract.CONTENT_URI, cv);

                }

                ApplicationLoader.getInstance().getPreferences().setOfflineSyncData(null);

                FirestoreLogger.logDebug(logTag, "restoreOfflineSyncFromBackUp::restored");
            }
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);

        }
    }

    /**
     * Converts HH:mm:ss into a 12-hour clock that keeps the seconds and adds AM or PM, so 00:15:30
     * gives 12:15:30 AM and 13:05:09 gives 01:05:09 PM. Minutes and seconds are copied as text,
     * and input with fewer than three parts throws.
     */
    public static String toTwelveHourTime(String time) {

        String[] parts = time.split(":");
        String hour = parts[0];
        String min = parts[1];
        String sec = parts[2];


        String AM_PM;

        // Hours above 11 are afternoon, so 12 is PM and 11 is AM.
        if (Integer.parseInt(hour) > 11) {
            AM_PM = "PM";
        } else {
            AM_PM = "AM";
        }

        // The modulo maps both 0 and 12 to 0, which the check further down turns into 12, so
        // 12:30:00 gives 12:30:00 PM.
        int convertedHour = (Integer.parseInt(hour) % 12);

        String convertedHourInString;

        // Pads a single-digit hour to two characters, so 5 becomes 05.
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

    /**
     * Builds a relative label for a yyyy-MM-dd date and a HH:mm:ss time against now. The same day
     * gives hours ago, mins ago or Just Now; another day of the same year within a week gives
     * Yesterday or the translated weekday; anything older goes through translateMonthName on a dd
     * MMM'yy rendering. Parse failures are logged and give null.
     */
    public static String formatRelativeTime(String strDate, String strTime) {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            SimpleDateFormat formatter1 = new SimpleDateFormat("dd MMM''yy", Locale.ENGLISH);
            String currentDate = formatter.format(new Date());
            // Formatting and parsing today's date again drops the time of day, so the date
            // comparisons below work on midnight values.
            Date dateTime1Only = formatter.parse(currentDate);
            Date dateTime1 = null;
            dateTime1 = formatter.parse(strDate);

            String currentTime = null;
            Date timeonly = null;
            Date passedTime = null;

            // Both times are parsed with the same pattern onto the same base day, so only their
            // hour, minute and second fields matter in the comparisons.
            formatter = new SimpleDateFormat("HH:mm:ss");
            currentTime = formatter.format(new Date());
            timeonly = formatter.parse(currentTime);
            passedTime = formatter.parse(strTime);
            if (dateTime1Only.getYear() == dateTime1.getYear()) {
                Calendar yesterDate = Calendar.getInstance();
                yesterDate.setTime(dateTime1Only);
                Calendar date1 = Calendar.getInstance();
                date1.setTime(dateTime1);
                // Difference in day of year taken as an absolute value; both dates are in the same
                // year, so this is the number of days between them in either direction.
                int gapDateSec = Math.abs(yesterDate.get(Calendar.DAY_OF_YEAR) - date1.get(Calendar.DAY_OF_YEAR));

                if (dateTime1Only.getMonth() == dateTime1.getMonth()) {
                    if (dateTime1Only.getDate() == dateTime1.getDate()) {
                        int hr1 = timeonly.getHours();
                        int hr2 = passedTime.getHours();
                        int min1 = timeonly.getMinutes();
                        int min2 = passedTime.getMinutes();
                        if (hr1 != hr2) {
                            // An hour gap of one where the current minute is still below the
                            // stamp's minute is less than a full hour, so it falls through to the
                            // minute check: at 10:20 a 09:45 stamp continues and ends as 35 mins
                            // ago.
                            if (Math.abs(hr1 - hr2) == 1 && min1 < min2) {
                            } else {
                                // Any other hour gap is reported in whole hours, so a 09:45 stamp
                                // seen at 12:10 reads 3 hours ago.
                                if (Math.abs(hr1 - hr2) != 1)
                                    return Math.abs(hr1 - hr2) + " " + LanguagesKeySet.getInstance().getApp_event_hours_ago("hours ago");
                                else
                                    return "1 " + LanguagesKeySet.getInstance().getApp_event_hour_ago("hour ago");
                            }
                        }
                        int sec1 = timeonly.getSeconds();
                        int sec2 = passedTime.getSeconds();
                        if (min1 != min2) {
                            // Likewise a one-minute gap whose seconds have not come round is under
                            // a minute and falls through to Just Now.
                            if (Math.abs(min1 - min2) == 1 && sec1 < sec2) {
                            } else {
                                // When the current minute is below the stamp's minute the hour has
                                // wrapped, so 60 is added: 10:05 against 09:50 gives (5 + 60) - 50
                                // = 15 mins ago.
                                if (min1 >= min2)
                                    return (min1 - min2) + " " + LanguagesKeySet.getInstance().getApp_event_mins_ago("mins ago");
                                else
                                    return ((min1 + 60) - min2) + " " + LanguagesKeySet.getInstance().getApp_event_mins_ago("mins ago");
                            }
                        }

                        return LanguagesKeySet.getInstance().getApp_event_just_now("Just Now");

                    } else {
                        // Within the same month the day gap decides: 1 gives Yesterday, 2 to 6 the
                        // English weekday passed through translateDayName, and 7 or more the dated
                        // form.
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

                    // Across months of the same year the same rules apply, still using the
                    // day-of-year gap.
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

                // A different year skips the gap logic and always uses the dated form.
                return translateMonthName(formatter1.format(dateTime1));
            }

        } catch (ParseException ex) {
            FirestoreLogger.logDebug(logTag, ex.toString());
        } catch (Exception ex) {
            FirestoreLogger.logDebug(logTag, ex.toString());
        }

        return null;
    }

    /**
     * Maps each power of a thousand to its short suffix. formatCompactNumber takes the floor
     * entry, so 1_500_000 finds the 1_000_000 key and the M suffix. The same map is also exposed
     * as sizeSuffixes.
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

    /**
     * Tries to turn a picked Uri into a filesystem path. Document Uris are handled by provider:
     * external storage gives a path under the primary external directory, downloads are looked up
     * as a public_downloads content row, and media documents are queried in the image, video or
     * audio table by row id. Plain content Uris are queried directly and file Uris give their own
     * path; anything else, or any exception, returns null.
     */
    public static String getPathFromUri(Uri inputUri) {
        try {
            String path = null;
            Uri uri;

            if (DocumentsContract.isDocumentUri(ApplicationLoader.appContext, inputUri)) {
                if (isExternalStorageDocument(inputUri)) {
                    String docId = DocumentsContract.getDocumentId(inputUri);
                    // A document id here has the form volume:path, for example
                    // primary:Download/report.pdf; the part before the colon names the volume and
                    // the part after it is the path on that volume.
                    String[] split = docId.split(":");
                    String type = split[0];
                    // Only the primary volume is handled; other volumes leave this branch with a
                    // null path.
                    if ("primary".equalsIgnoreCase(type)) {
                        return Environment.getExternalStorageDirectory() + "/" + split[1];
                    }


                } else if (isDownloadsDocument(inputUri)) {
                    String id = DocumentsContract.getDocumentId(inputUri);
                    // Long.valueOf requires the document id to be numeric; a non-numeric id
                    // throws, and the catch below turns that into null.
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
                        // Media documents of the document type are answered with the Uri's own
                        // path instead of a table query.
                        return inputUri.getPath();
                    } else {
                        // An unknown media type leaves the table Uri null; the query helper then
                        // fails inside its own catch, logs it and returns null.
                        uri=null;
                    }

                    // The part after the colon is the row id in the chosen media table.
                    String selection = "_id=?";
                    String[] selectionArgs = new String[]{split[1]};
                    path = getFilePathFromUri(ApplicationLoader.appContext, uri, selection, selectionArgs);


                }
            } else {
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

    /**
     * Subtracts the argument from 60, then splits the remainder into quotient and remainder by 60,
     * each padded to two digits. For 45 the remainder is 15, giving 00:15; for 0 it is 60, giving
     * 01:00.
     */
    public static String formatCountdown(int minutes) {
        int remaining = 60 - minutes;
        int mins = remaining / 60;
        int secs = remaining % 60;

        return formatTwoDigits(mins) + ":" + formatTwoDigits(secs);
    }

    public static Callback2 captureCallback;

    /**
     * Same conversion as toTwelveHourTime but without the seconds, so 18:07:42 gives 06:07 PM. The
     * input still needs three colon-separated parts, because the seconds are split out before they
     * are dropped.
     */
    public static String formatTime12h(String time24) {
        String hour = time24.split(":")[0];
        String minute = time24.split(":")[1];
        String second = time24.split(":")[2];
        String am_pm = (Integer.parseInt(hour) > 11) ? "PM" : "AM";
        int hour_int = Integer.parseInt(hour) % 12;
        hour = hour_int < 10 ? "0" + hour_int : String.valueOf(hour_int);
        // the hour '0' should be '12'
        hour = hour.equalsIgnoreCase("00") ? "12" : hour;
        return hour + ":" + minute + " " + am_pm;
    }

    /**
     * Formats epoch milliseconds as yyyy-MM-dd HH:mm:ss in the device time zone; 2020-01-01 is
     * returned only if formatting throws.
     */
    public static String formatTimestamp(long mFireStoreTimeStamp) {
        String convertedTimeStamp = "2020-01-01";
        try {
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date netDate = new Date(mFireStoreTimeStamp);
            convertedTimeStamp = sdf.format(netDate);
        } catch (Exception ex) {
            FirestoreLogger.logException(logTag, ex);
        }
        return convertedTimeStamp;
    }

    /**
     * Variant of getPathFromUri that also handles downloads documents on Android 11 and later: a
     * raw: document id already holds a path and is used after the prefix is stripped, otherwise
     * getDriveFilePath queries the Uri and looks the id up in the media table named by mimeType.
     * Below Android 11 a downloads document gives null. Exceptions are caught, and the path found
     * so far is returned.
     */
    public static String getPathFromUri(Uri uri, String mimeType) {
        String path = null;
        Uri mCropImageUri = null;
        try {
            if (DocumentsContract.isDocumentUri(ApplicationLoader.appContext, uri)) {
                if (isExternalStorageDocument(uri)) {
                    String docId = DocumentsContract.getDocumentId(uri);
                    String[] split = docId.split(":");
                    String type = split[0];
                    if ("primary".equalsIgnoreCase(type)) {
                        path = Environment.getExternalStorageDirectory() + "/" + split[1];
                    }
                } else if (isDownloadsDocument(uri)) {
                    // Downloads documents below Android 11 are not handled here, so the path stays
                    // null.
                    if (DeviceUtils.isAndroid11OrAbove()) {
                        FirestoreLogger.logDebug(logTag, "getPathForAndroid11orAbove " + uri.toString());
                        String id = DocumentsContract.getDocumentId(uri);
                        if (!TextUtils.isEmpty(id)) {
                            if (id.startsWith("raw:")) {
                                path = id.replaceFirst("raw:", "");
                            } else {
                                // mimeType must be image, video, audio or file for
                                // getDriveFilePath to find a path; any other value leaves the
                                // result null.
                                path = getDriveFilePath(ApplicationLoader.appContext, uri, mimeType);
                            }
                        } else {
                            path = getDriveFilePath(ApplicationLoader.appContext, uri, mimeType);
                        }
                    }
                } else if (isMediaDocument(uri)) {
                    String docId = DocumentsContract.getDocumentId(uri);
                    String[] split = docId.split(":");
                    String type = split[0];
                    if ("image".equals(type)) {
                        mCropImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    } else if ("video".equals(type)) {
                        mCropImageUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else if ("audio".equals(type)) {
                        mCropImageUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    } else if ("document".equals(type)) {
                        // The document type returns early; the other media types query their table
                        // by the id after the colon.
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

    public static void setCaptureCallback(Callback2 callback) {
        captureCallback = callback;
    }

    /**
     * Parses a yyyy-MM-dd HH:mm:ss stamp in the device time zone and returns epoch milliseconds;
     * text that does not parse gives -1. A null argument throws a NullPointerException, which the
     * ParseException handler does not catch.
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
     * Labels a timestamp by calendar day against today: Today, Yesterday, the English weekday
     * within a week of the same year, short month and day for older dates of this year, and short
     * month, day and year for other years. Any failure gives the fixed 2020-01-01.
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
                    // Multiplying by 1000 rescales a seconds value, so 1700000000 becomes
                    // 1700000000000 before it is formatted.
                    Date secondsDate = new Date(timeStamp * 1000L);
                    formatted = fullFormat.format(secondsDate);
                    FirestoreLogger.logDebug(logTag, "" + secondsDate.getYear());
                }
            } catch (Exception ex) {
                FirestoreLogger.logException(logTag, ex);
            }
            // formatted holds yyyy-MM-dd HH:mm:ss, so its first ten characters are the date and
            // everything after the space is the time. If formatting above failed, formatted is
            // still null and this line throws into the outer catch.
            String datePart = formatted.substring(0, 10);
            String timePart = formatted.substring(11, formatted.length());
            DateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
            DateFormat yearFormat = new SimpleDateFormat("MMM dd yyyy");
            DateFormat monthFormat = new SimpleDateFormat("MMM dd");
            Date today = dayFormat.parse(dayFormat.format(new Date()));
            Date day = dayFormat.parse(datePart);
            DateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
            timeFormat.parse(timeFormat.format(new Date()));
            timeFormat.parse(timePart);
            if (today.getYear() == day.getYear()) {
                Calendar todayCalendar = Calendar.getInstance();
                todayCalendar.setTime(today);
                Calendar dayCalendar = Calendar.getInstance();
                dayCalendar.setTime(day);
                // As in formatRelativeTime, the day-of-year gap is an absolute value, so dates
                // ahead of today are labeled the same way as dates behind it.
                int dayDiff = Math.abs(todayCalendar.get(Calendar.DAY_OF_YEAR) - dayCalendar.get(Calendar.DAY_OF_YEAR));
                if (today.getMonth() == day.getMonth()) {
                    if (today.getDate() == day.getDate()) {
                        return LanguagesKeySet.getInstance().getApp_event_today("Today");
                    }
                    if (dayDiff < 7) {
                        if (dayDiff == 1) {
                            return LanguagesKeySet.getInstance().getApp_event_yesterday("Yesterday");
                        }
                        // Unlike formatRelativeTime, the weekday here is returned in English
                        // without going through translateDayName.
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
     * Maps an English weekday name to its translated label through LanguagesKeySet, passing the
     * English name as the default. Any other text, including lower-case or already translated
     * names, comes back unchanged, and a null argument makes the switch throw
     * NullPointerException.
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
     * Chooses the screen a notification leads to. A module id found in the module list wins first
     * and opens the broadcast list, or the event conference screen when category is
     * event_conference. Otherwise gotoModule 2 opens a tag list titled with the tag name, 1 a
     * module list, and 0 or empty with no group, or either origin flag, opens the list without
     * group extras; anything else goes to the home screen. Every chosen intent carries the
     * category, the notification flags and the module id.
     */
    public static Intent getRedirectIntent(Activity activity, String category, String id, String gotoModule, String mGroupId, String mTagId, boolean from_notification_center, boolean isFromPark) {
        FirestoreLogger.logDebug(logTag, "getRedirectIntent " + category);
        Intent intent;

        // Empty, null and the text null all become 0, so parseInt below fails only on other
        // non-numeric text, and that exception leaves this method because it is outside the try.
        if (TextUtils.isEmpty(id)) {
            id = "0";
        }

        if (id.equalsIgnoreCase("null"))
            id = "0";

        // isValidModuleId is true when findModuleName finds the id in the stored module list JSON
        // instead of falling back to CORE.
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
            // These extras are added to whichever intent was chosen, the home screen intent
            // included; only the catch path skips them.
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

    /**
     * Wraps the strings in a StringArrayAdapter for a RecyclerView; showPermissionDialog uses it
     * to list the permissions being requested.
     */
    public static RecyclerView.Adapter createAdapter(Context context, String[] arr) {
        return new StringArrayAdapter(context, arr);
    }

    public static void shareFile(final Context context, final String file_path, final int media_type) {
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            String type = "application/pdf";
            if (media_type == 1)
                type = "video/*";
            share.setType(type);
            File file = new File(file_path);
            Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName(), file);
            share.setDataAndType(uri, type);
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.putExtra(Intent.EXTRA_STREAM, uri);
            context.startActivity(Intent.createChooser(share, LanguagesKeySet.getInstance().getApp_event_share_to("Share to")));
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    /**
     * Has an empty body; calling it has no effect.
     */
    public static void prepare(Context context) {
    }

    /**
     * Copies sourceFile onto destFile with one FileChannel transfer and returns true. An exception
     * during the copy is logged and gives false, while an IOException from creating the target or
     * from the closes in finally goes to the caller. An existing target is deleted first, and the
     * output stream creates it again.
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
            // transferFrom is asked for source.size() bytes starting at position 0 of the target
            // in a single call.
            destination.transferFrom(source, 0, source.size());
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
     * Reads every row of the offlineReport table into OfflineReport objects and, when there is at
     * least one, stores the JSON built by ApiRequestBuilder in preferences through
     * setOfflineReportBackup. It works on the SQLiteDatabase it is given rather than on the
     * content resolver.
     */
    public static void backupOfflineReports(SQLiteDatabase sqLiteDatabase) {
        try {
            ArrayList<OfflineReport> reportsList = new ArrayList<>();
            int mModuleIdIndex, mActionIdIndex, mActionValueIndex, mApiTypeIndex, mBroadCastIdIndex, mtimeStampIndex;

            Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM offlineReport", null);
            if (cursor != null && cursor.getCount() > 0) {
                // Column indexes are looked up once, after the cursor is on its first row, and
                // reused for every row in the loop.
                cursor.moveToFirst();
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
            // Nothing is written when the table is empty, so any earlier backup stays in place.
            if (reportsList.size() > 0) {
                String mReportsJSON = ApiRequestBuilder.buildOfflineReportRequest(reportsList).toString();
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
     * Returns the default display's height in pixels through the application context, storing the
     * full size in displaySize on the way. 100 is returned when there is no window manager, no
     * display or anything throws.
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
     * Maps a numeric content type code, as produced by getFileTypeCode, to its detail screen.
     * Codes without a case, such as 7, 12 or the -1 from parseDetailIntent, give null. 41 and 45
     * both open the broadcast list, 13, 36 and 49 the event detail, and only code 50 also adds
     * TargetedNotification set to 1.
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
                intent.putExtra("TargetedNotification", 1);
                break;
        }
        return intent;
    }

    /**
     *
     * @param activity : Activity as the context to access it by popup
     * @param parentLayout : Parent in which popup is displayed
     * @param title : Title of Popup
     * @param type : type of popup
     */

    public static void showPopup(Activity activity,ViewGroup parentLayout,String title,ImageStyle
        type){
        // Cancels every queued or visible Crouton first so only this message shows, then shows the
        // title inside the given parent with the background color taken from the ImageStyle.
        Crouton.cancelAllCroutons();
        Crouton.makeText(activity, title, new Style.Builder().setBackgroundColorValue(type.backgroundColorValue).build(), parentLayout).show();
    }

    /**
     * Copies every row of the offlineSync table into OfflineSync objects and saves
     * ApiRequestBuilder's JSON of them through saveOfflineBackup. An empty table saves nothing,
     * and errors are logged.
     */
    public static void backUpOfflineSync(SQLiteDatabase db)
    {
        try
        {
            String selectQuery = "SELECT * FROM offlineSync";
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            ArrayList<OfflineSync> syncs = new ArrayList<>();

            if (cursor != null)
            {
                if (cursor.getCount() > 0)
                {
                    cursor.moveToFirst();

                    int offline_sync_url = cursor
                            .getColumnIndex("_offline_sync_url");
                    int offline_sync_json = cursor
                            .getColumnIndex("_offline_sync_json");
                    int offline_sync_requestType = cursor
                            .getColumnIndex("_offline_sync_request_type");
                    int offline_sync_flag = cursor
                            .getColumnIndex("_offline_sync_flag");

                    do
                    {
                        OfflineSync offlineSync = new OfflineSync();
                        offlineSync.setmURL(cursor.getString(offline_sync_url));
                        offlineSync.setmJSON(cursor.getString(offline_sync_json));
                        offlineSync.setmRequestType(cursor
                                .getString(offline_sync_requestType));
                        offlineSync.setmFlag(cursor.getString(offline_sync_flag));
                        syncs.add(offlineSync);
                    } while (cursor.moveToNext());
                }
            }

            try
            {
                FirestoreLogger.logDebug(logTag, "createBackUpOfOfflineSync of " + syncs.size());
            } catch (Exception ex)
            {
                FirestoreLogger.logException(logTag, ex);
            }

            if (syncs.size() > 0)
            {
                String offlineSyncBackUp = ApiRequestBuilder.buildOfflineSyncRequest(syncs).toString();

                if (!TextUtils.isEmpty(offlineSyncBackUp))
                {
                    ApplicationLoader.getInstance().getPreferences().saveOfflineBackup(offlineSyncBackUp);
                    FirestoreLogger.logDebug(logTag, "createBackUpOfOfflineSync JSON :: " + offlineSyncBackUp);
                }
            }

            if (cursor != null)
            {
                cursor.close();
            }
        } catch (Exception ex)
        {
            FirestoreLogger.logException(logTag, ex);
        }
    }

    /**
     * Returns the platform ANDROID_ID. When it cannot be read or is empty, ten random letters or
     * digits are lower-cased and followed by m1; nothing here stores that value, so each such call
     * makes a new one.
     */
    public static String getDeviceId()
    {
        String deviceId;
        try
        {

            deviceId = Settings.Secure.getString(ApplicationLoader.getAppContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception ex)
        {
            ex.printStackTrace();
            deviceId = null;
        }


        if (deviceId == null || deviceId.length() == 0)
        {

            deviceId = AppUtils.generateRandomString(10).toLowerCase() + "m1";
        }

        return deviceId;
    }

    /**
     * Turns a content type name into its detail-screen intent through getFileTypeCode and
     * getDetailIntent. Unknown names map to 7, for which getDetailIntent has no case, so the
     * result is null.
     */
    public static Intent parseDetailIntent(BaseActivity2 activity, String itemType)
    {
        int fileType;
        try
        {
            fileType = AppUtils.getFileTypeCode(itemType);
        } catch (NumberFormatException nfEx)
        {
            nfEx.printStackTrace();
            fileType = -1;
        }

        return getDetailIntent(activity, fileType);
    }

    /**
     * Shows an indefinite snackbar with the given message; its action opens this app's details
     * page in system settings, where permissions can be changed.
     */
    public static void showPermissionSnackbar(final Activity activity, View rootLayout, String permission)
    {

        Snackbar snackbar;

        snackbar = Snackbar
                .make(rootLayout, permission, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(com.application.ui.R.string.action_settings, new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Open the app info settings screen
                Intent aboutApp = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                aboutApp.setData(Uri.fromParts("package", ApplicationLoader
                        .getAppContext().getPackageName(), null));
                activity.startActivity(aboutApp);
            }
        });
        snackbar.show();

    }

    /**
     * Backs up the rcuCaptureSave table into preferences through saveRcuBackup, one RCUSave per
     * row. A row without a module id gets the id getModuleId finds for Capture, and a failure
     * while filling the module id is logged without dropping the row.
     */
    public static void backUpRcuSaves(SQLiteDatabase db)
    {
        try
        {
            String selectQuery = "SELECT * FROM rcuCaptureSave";
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            ArrayList<RCUSave> rcuSaves = new ArrayList<>();

            if (cursor != null)
            {
                if (cursor.getCount() > 0)
                {
                    cursor.moveToFirst();

                    int rcusave_unq_id = cursor
                            .getColumnIndex("_rcusave_unq_id");
                    // The unique value and title column names end in an underscore; the value
                    // column differs from the id column only by that trailing character.
                    int rcusave_unq_value = cursor
                            .getColumnIndex("_rcusave_unq_id_");
                    int rcusave_title = cursor
                            .getColumnIndex("_rcusave_title_");
                    int rcusave_field_id = cursor
                            .getColumnIndex("_rcusave_field_id");
                    int rcusave_type_element = cursor
                            .getColumnIndex("_rcusave_type_element");
                    int rcusave_label = cursor
                            .getColumnIndex("_rcusave_label");
                    int rcusave_value_position = cursor
                            .getColumnIndex("_rcusave_value_position");
                    int rcusave_value = cursor
                            .getColumnIndex("_rcusave_value");
                    int rcusave_value_others = cursor
                            .getColumnIndex("_rcusave_value_others");
                    int rcusave_created = cursor
                            .getColumnIndex("_rcusave_created");
                    int rcusave_updated = cursor
                            .getColumnIndex("_rcusave_updated");
                    int rcusave_module_id = cursor
                            .getColumnIndex("_rcusave_module_id");
                    do
                    {
                        RCUSave rcuSave = new RCUSave();
                        rcuSave.setmId(cursor.getString(rcusave_unq_id));
                        rcuSave.setmUniqueId(cursor.getString(rcusave_unq_value));
                        rcuSave.setmTitle(cursor.getString(rcusave_title));
                        rcuSave.setmFieldId(cursor.getString(rcusave_field_id));
                        rcuSave.setmTypeElement(cursor
                                .getString(rcusave_type_element));

                        rcuSave.setmLabel(cursor.getString(rcusave_label));
                        rcuSave.setmValuePosition(cursor
                                .getString(rcusave_value_position));
                        rcuSave.setmValue(cursor.getString(rcusave_value));
                        rcuSave.setmValueOthers(cursor
                                .getString(rcusave_value_others));
                        rcuSave.setmCreated(cursor.getString(rcusave_created));
                        rcuSave.setmUpdated(cursor.getString(rcusave_updated));
                        try
                        {
                            String moduleId = cursor.getString(rcusave_module_id);

                            if (!TextUtils.isEmpty(moduleId))
                            {
                                rcuSave.setmModuleId(moduleId);
                            } else
                            {
                                // getModuleId returns -1 when it cannot resolve Capture, so the
                                // row then carries the text -1.
                                rcuSave.setmModuleId(String.valueOf(getModuleId("Capture")));
                            }

                        } catch (Exception ex)
                        {
                            FirestoreLogger.logException(logTag, ex);
                        }

                        rcuSaves.add(rcuSave);

                    }
                    while (cursor.moveToNext());
                }
            }

            try
            {
                FirestoreLogger.logDebug(logTag, "createBackUpOfRCUDrafts of " + rcuSaves.size());
            } catch (Exception ex)
            {
                FirestoreLogger.logException(logTag, ex);
            }

            if (rcuSaves.size() > 0)
            {
                String rcuSaveBackUp = ApiRequestBuilder.buildRcuSaveRequest(rcuSaves).toString();

                if (!TextUtils.isEmpty(rcuSaveBackUp))
                {
                    ApplicationLoader.getInstance().getPreferences().saveRcuBackup(rcuSaveBackUp);

                    FirestoreLogger.logDebug(logTag, "createBackUpOfRCUDrafts JSON :: " + rcuSaveBackUp);
                }
            }

            if (cursor != null)
            {
                cursor.close();
            }
        } catch (Exception ex)
        {
            FirestoreLogger.logException(logTag, ex);
        }


    }

    /*
    Utils to Extract Device Information
     */
    public static String getDeviceManufacturer()
    {
        // Returns Build.MANUFACTURER with its first letter upper-cased; the fallback text appears
        // only if that throws.
        String manufacturer = "";
        try
        {

            manufacturer = Build.MANUFACTURER;
            manufacturer = ensureCapitalized(manufacturer);
        } catch (Exception ex)
        {
            manufacturer = "Device Mfg Unidentified";
        }
        return manufacturer;
    }

    /**
     * Another map from type code to detail screen, matching getDetailIntent except in two codes:
     * 52 opens the full video library detail here, and 50 has no case, so a TargetedNotification
     * type gives null here.
     */
    public static Intent getDetailIntent2(BaseActivity2 activity, int fileType)
    {
        Intent mIntent = null;

        switch (fileType)
        {

            case 0:
                mIntent = new Intent(activity, ImageDetailActivityTest.class);
                break;

            case 1:
                mIntent = new Intent(activity, VideoDetailActivityTest.class);

                break;

            case 2:
                mIntent = new Intent(activity, AudioDetailActivityTest.class);
                break;

            case 3:
                mIntent = new Intent(activity, DocDetailActivityTest.class);
                break;

            case 4:
                mIntent = new Intent(activity, PdfDetailActivityTest.class);
                break;

            case 5:
                mIntent = new Intent(activity, PptDetailActivityTest.class);
                break;

            case 6:
                mIntent = new Intent(activity, XlsDetailActivityTest.class);
                break;

            case 11:
                mIntent = new Intent(activity, QuizDescriptionActivity.class);
                break;

            case 10:
                mIntent = new Intent(activity, FeedbackActivityNewUI.class);
                break;

            case 31:
                mIntent = new Intent(activity, GifDetailActivity.class);
                break;

            case 8:
                mIntent = new Intent(activity, TextDetailActivityTest.class);
                break;

            case 41:
            case 45:
                mIntent = new Intent(activity, BroadcastRecyclerActivityTest.class);
                break;

            case 9:
                mIntent = new Intent(activity, YouTubeLiveStreamActivity.class);
                break;
            case 24:
                mIntent = new Intent(activity, InteractiveDetailActivity.class);
                break;
            case 52:
                mIntent = new Intent(activity, VideoLibraryNewFullDetailActivityKT.class);
                break;
            case 13:
            case 36:
            case 49:
                mIntent = new Intent(activity, NewEventDetailActivity.class);
                break;
            case 14:
                mIntent = new Intent(activity, AwardDetailActivityTest.class);
                break;
            case 17:
                mIntent = new Intent(activity, RecruitmentDetailActivity.class);
                break;
            case 37:
                mIntent = new Intent(activity, TodoDetailActivity.class);
                break;
            case 39:
                mIntent = new Intent(activity, CustomTodoDetailActivity.class);
                break;
            case 40:
                mIntent = new Intent(activity, CustomTodoApprovalDetailActivity.class);
                break;
            case 32:
                mIntent = new Intent(activity, CourseDetailsActivity.class);
                break;
            case 33:
                mIntent = new Intent(activity, NewAssessmentQuizActivity.class);
                break;
        }

        return mIntent;
    }

    /**
     * Shows a MaterialDialog saying some required permissions were refused. SETTINGS opens this
     * app's details page in a new task and then dismisses; Cancel only dismisses. Title, content
     * and both buttons use the primary color from getDialogColor, and failures are logged.
     */
    public static void showPermissionDeniedDialog(final Activity activity)
    {

        try
        {
            new MaterialDialog.Builder(activity)
                    .title(activity.getResources().getString(R.string.permission_denied))
                    .titleColor(getDialogColor())
                    .content("Permissions Required:\nYou have forcefully denied some of the required permissions " +
                            "for this action. Please open settings, go to permissions and allow them.")
                    .contentColor(getDialogColor())
                    .positiveText("SETTINGS")
                    .positiveColor(getDialogColor())
                    .negativeText(activity.getResources().getString(R.string.cancel))
                    .negativeColor(getDialogColor())
                    .callback(new MaterialDialog.ButtonCallback()
                    {
                        @Override
                        public void onPositive(MaterialDialog dialog)
                        {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", activity.getPackageName(), null));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(intent);

                            dialog.dismiss();
                        }

                        @Override
                        public void onNegative(MaterialDialog dialog)
                        {
                            dialog.dismiss();
                        }
                    }).show();
        } catch (Exception ex)
        {
            FirestoreLogger.logException(logTag, ex);
        }
    }

    /**
     * Creates the app's folder tree, under StoragePaths when ActivityNavigator reports external
     * storage available and under InternalPaths otherwise, then drops an empty .nomedia file in
     * nine of the eleven folders so media scanners skip their contents. The profile and proposal
     * folders get no .nomedia file. Existing folders and files are left as they are; the first
     * exception stops the rest and is logged.
     */
    public static void createAppDirectories()
    {
        try
        {
            if (ActivityNavigator.isExternalStorageAvailable())
            {

                File[] directories = new File[]{
                        new File(StoragePaths.documentsDir),
                        new File(StoragePaths.logsDir),
                        new File(StoragePaths.cacheDir),
                        new File(StoragePaths.sharedDir),
                        new File(StoragePaths.rcuDir),
                        new File(StoragePaths.thumbnailDir),
                        new File(StoragePaths.picturesDir),
                        new File(StoragePaths.videosDir),
                        new File(StoragePaths.exportsDir),
                        new File(StoragePaths.profileDir),
                        new File(StoragePaths.proposalDir),
                };

                for (File mDirectory : directories)
                {
                    // mkdirs also creates missing parents and does nothing for folders that
                    // already exist; its result is not checked.
                    mDirectory.mkdirs();
                }

                File[] nonMediaFiles = new File[]{
                        new File(StoragePaths.documentsDir),
                        new File(StoragePaths.logsDir),
                        new File(StoragePaths.cacheDir),
                        new File(StoragePaths.sharedDir),
                        new File(StoragePaths.rcuDir),
                        new File(StoragePaths.picturesDir),
                        new File(StoragePaths.videosDir),
                        new File(StoragePaths.exportsDir),
                        new File(StoragePaths.thumbnailDir),
                };

                for (File mFile : nonMediaFiles)
                {
                    // createNewFile leaves an existing .nomedia file untouched; if its folder
                    // could not be made, it throws and the remaining files are skipped.
                    new File(mFile, ".nomedia").createNewFile();
                }

            } else
            {
                File[] directories = new File[]{
                        new File(InternalPaths.documentsDir),
                        new File(InternalPaths.logsDir),
                        new File(InternalPaths.cacheDir),
                        new File(InternalPaths.sharedDir),
                        new File(InternalPaths.rcuDir),
                        new File(InternalPaths.thumbnailDir),
                        new File(InternalPaths.picturesDir),
                        new File(InternalPaths.videosDir),
                        new File(InternalPaths.exportsDir),
                        new File(InternalPaths.profileDir),
                        new File(InternalPaths.proposalDir),
                };

                for (File mDirectory : directories)
                {
                    mDirectory.mkdirs();
                }

                File[] nonMediaFiles = new File[]{
                        new File(InternalPaths.documentsDir),
                        new File(InternalPaths.logsDir),
                        new File(InternalPaths.cacheDir),
                        new File(InternalPaths.sharedDir),
                        new File(InternalPaths.rcuDir),
                        new File(InternalPaths.picturesDir),
                        new File(InternalPaths.videosDir),
                        new File(InternalPaths.exportsDir),
                        new File(InternalPaths.thumbnailDir),
                };


                for (File mFile : nonMediaFiles)
                {
                    new File(mFile, ".nomedia").createNewFile();
                }
            }
        } catch (Exception ex)
        {
            FirestoreLogger.logException(logTag, ex);
        }
    }

    /**
     * Builds a readable device name: when Build.MODEL already starts with the manufacturer, the
     * model is used alone, otherwise the manufacturer is put in front, so brand and X200 give
     * Brand X200. Only the first letter is capitalized, and the startsWith check is
     * case-sensitive.
     */
    public static String getDeviceModel()
    {
        String deviceModelName = "";
        try
        {
            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            if (model.startsWith(manufacturer))
            {
                deviceModelName = ensureCapitalized(model);
            } else
            {
                deviceModelName = ensureCapitalized(manufacturer) + " " + model;
            }
        } catch (Exception ex)
        {
            deviceModelName = "Device Unidentified";
        }

        return deviceModelName;

    }

    public static String getSdkVersion()
    {
        return String.valueOf(android.os.Build.VERSION.SDK_INT);
    }

    /**
     * Names the request method for a numeric code: 0 GET, 1 POST, 2 PUT, 3 DELETE, 4 MULTIPART;
     * any other code gives empty text.
     */
    public static String getHttpMethodName(int method)
    {
        switch (method)
        {
            case 1:
                return "POST";

            case 2:
                return "PUT";

            case 3:
                return "DELETE";

            case 0:
                return "GET";

            case 4:
                return "MULTIPART";

            default:
                return "";
        }
    }

    /**
     * Replaces any open loading dialog with a new one for the context; an empty message falls back
     * to the translated please-wait text. A null context only closes the old dialog, and failures
     * are logged.
     */
    public static void showLoadingDialog(Context context, String message)
    {
        try
        {
            if (progressDialog != null)
            {
                progressDialog.dismiss();
                progressDialog = null;
            }

            if (context != null)
            {
                progressDialog = new ProgressDialogHolder(context);
                progressDialog.setMessage(TextUtils.isEmpty(message) ?
                        LanguagesKeySet.getInstance().getApp_loader_please_wait(ApplicationLoader.getAppContext().getString(R.string.loading_please_wait)) : message);
                progressDialog.show();
            }
        } catch (Exception ex)
        {
            FirestoreLogger.logException(logTag, ex);
        }
    }

    /**
     * Deletes every file under the given path depth-first, logging each path before it goes.
     * Directories are walked and emptied but not deleted. A missing path makes listFiles return
     * null, and the loop then throws into the catch.
     */
    public static void deleteRecursively(File fileOrDirectory)
    {
        try
        {
            if (fileOrDirectory.isFile())
            {
                FirestoreLogger.logDebug(logTag, fileOrDirectory.getAbsolutePath());
                fileOrDirectory.delete();
            } else
            {
                File[] files = fileOrDirectory.listFiles();

                for (File child : files)
                {
                    deleteRecursively(child);
                }
            }
        } catch (Exception ex)
        {
            FirestoreLogger.logException(logTag, ex);
        }
    }

    /**
     * Maps a form field type code to its field name; 4 and 8 both give longtext. Codes 0, 9 and
     * anything outside 1 to 14 have no name and give null.
     */
    public static String getFieldTypeName(int formFieldType)
    {

        try
        {
            switch (formFieldType)
            {

                case 1:
                    return "shorttext";

                case 2:
                    return "numeric";

                case 4:
                case 8:
                    return "longtext";

                case 3:
                    return "ddsingle";

                case 11:
                    return "ddmultiple";

                case 12:
                    return "ddsingleopen";

                case 13:
                    return "ddmultipleopen";

                case 5:
                    return "datetimepicker";

                case 14:
                    return "timepicker";

                case 7:
                    return "file";

                case 10:
                    return "searchfilter";

                case 6:
                    return "geo";

            }
        } catch (Exception ex)
        {
            FirestoreLogger.logException(logTag, ex);
        }
        return null;
    }

    /**
     * Shows a dialog that cannot be dismissed by back or outside taps, listing the given
     * permissions. With showSettings true the allow button opens this app's settings page and does
     * not call back; otherwise it calls onAllow. The close icon calls onCancel. Each button
     * dismisses the dialog before acting, and both callback calls are skipped when callback is
     * null.
     */
    public static void showPermissionDialog(Context context, boolean showSettings, String[] permissionList, PermissionCallback callback)
    {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.permission_layout, null);
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        builder.setView(view);
        TextView title = view.findViewById(R.id.txt_title);
        TextView content = view.findViewById(R.id.txt_content);
        TextView allow = view.findViewById(R.id.txt_allow);
        ImageView close = view.findViewById(R.id.img_close);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        if (showSettings)
        {
            title.setText("Required permission");
            content.setText("Please allow permissions,So that you will be up to date");
            allow.setText("Allow using Setting");
        } else
        {

            title.setText("Permission Request");
            content.setText("Please allow permissions,So that you will be up to date");
            allow.setText("Allow");
        }
        android.app.AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.show();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(createAdapter(context, permissionList));
        allow.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
                if (showSettings)
                {
                    Intent intent = new Intent(Settings
                            .ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", ApplicationLoader.getAppContext().getPackageName(), null));
                    context.startActivity(intent);
                } else
                {
                    if (callback != null)
                    {
                        callback.onAllow();
                    }
                }
            }
        });
        close.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
                if (callback != null)
                {
                    callback.onCancel();
                }
            }
        });


    }

    /**
     * Whole days from now until a due date written as yyyy-MM-dd HH:mm:ss and read in the IST time
     * zone. The long division truncates toward zero, so 36 hours ahead gives 1 and 20 hours past
     * gives 0. The parsed date is stored in lastDate for getExpiryLabel, and text that does not
     * parse gives null.
     */
    public static Integer getDaysUntil(String dueDate)
    {
        Date mDueDate = null;
        try
        {
            DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            formatter.setTimeZone(TimeZone.getTimeZone("IST"));

            mDueDate = formatter.parse(dueDate);
            if (mDueDate != null)
            {
                lastDate = mDueDate;
            }
            return (int) ((mDueDate.getTime() - new Date().getTime()) / 1000 / 86400);
        } catch (ParseException pEx)
        {
            return null;
        }
    }

    /**
     * Width in pixels of the default display, as DisplayMetrics reports it for the given context.
     */
    public static int getScreenWidth(Context context) {
        // get screen width in pixels
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * Start Offline Sync Service
     *
     * @param mContext    : context of the application
     * @param mCallingSrc : Source Calling Method
     */
    public static void startOfflineSync(final Context mContext, final int mCallingSrc) {
        // Passes false for the logged-out flag, so the one-time worker is told this is not a
        // logout; the calling source is only written to the log.
        AppUtils.startOfflineSyncService3(mContext, false, mCallingSrc);
    }

    /**
     * Deletes the given file.
     *
     * @param file file to delete
     */
    public static void deleteFile(File file) {
        try {
            // File.delete reports failure through its boolean result rather than an exception, so
            // a missing file passes without any log entry.
            file.delete();
        } catch (Exception mEx) {
            FirestoreLogger.logException(logTag, mEx);
        }
    }

    /**
     * Puts five random letters or digits in front of the Base64 of the token, or of the stored
     * username when the token is empty. Base64.DEFAULT wraps long output and ends it with a line
     * break, and that line break stays in the result.
     */
    public static String encodeToken(String mToken) {
        String mPrefix = AppUtils.getPrefix(5);
        if (TextUtils.isEmpty(mToken)) {
            return mPrefix + Base64.encodeToString(ApplicationLoader.getInstance().getPreferences().getUsername().getBytes(), Base64.DEFAULT);
        }
        return mPrefix + Base64.encodeToString(mToken.getBytes(), Base64.DEFAULT);
    }

    /**
     * Reads successMessage from a JSON response, falling back to message, and to Successful! when
     * neither key exists, the response is empty or it is not JSON. A key holding JSON null comes
     * back as the text null.
     */
    public static String extractSuccessMessage(String mResponse) {
        String mSuccessMessage = "Successful!";
        try {
            if (!TextUtils.isEmpty(mResponse)) {
                JSONObject mObject = new JSONObject(mResponse);
                if (mObject.has("successMessage")) {
                    mSuccessMessage = mObject.getString("successMessage");
                } else if (mObject.has("message")) {
                    mSuccessMessage = mObject.getString("message");
                }
            }
        } catch (JSONException mEx) {
            FirestoreLogger.logException(logTag, mEx);
        }

        return mSuccessMessage;
    }

    /**
     * Starts syncing in two independent steps, each with its own catch so one failing does not
     * stop the other: a one-time OfflineSyncServiceWorker run that carries the logOut flag, and a
     * periodic OfflineSyncWorker every 15 minutes, enqueued by unique name with no charging,
     * battery or idle requirements. mOrigin is only written to the log.
     */
    public static void startOfflineSyncService3(final Context mContext, final boolean mUserLoggedOut, final int mOrigin) {
        FirestoreLogger.logDebug(logTag, "startOfflineSyncService() " + mOrigin);


        try {
            androidx.work.Data.Builder mWorkDataBuilder = new androidx.work.Data.Builder();
            mWorkDataBuilder.putBoolean("logOut", mUserLoggedOut);
            androidx.work.Data mWorkData = mWorkDataBuilder.build();
            OneTimeWorkRequest.Builder mWorkRequestBuilder = new OneTimeWorkRequest.Builder(
                    OfflineSyncServiceWorker.class).setInputData(mWorkData);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // From Android 12 the request is marked expedited; when the app has no expedited
                // quota left WorkManager runs it as ordinary work instead of rejecting it.
                mWorkRequestBuilder.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST);
            }
            OneTimeWorkRequest mOneTimeWorkRequest = mWorkRequestBuilder.build();
            FirestoreLogger.logDebug(logTag, "offline sync service");
            WorkManager.getInstance(mContext).enqueue(mOneTimeWorkRequest);
        } catch (Exception ex) {
            FirestoreLogger.logException(logTag, ex);
        }

        try {
            Constraints mConstraints = new Constraints.Builder()
                    .setRequiresCharging(false)
                    .setRequiresBatteryNotLow(false)
                    .setRequiresDeviceIdle(false)
                    .build();
            androidx.work.Data mWorkData = new androidx.work.Data.Builder()
                    .putBoolean("logOut", false)
                    .build();
            // 15 minutes is the shortest repeat interval WorkManager allows for periodic work.
            PeriodicWorkRequest.Builder mWorkRequestBuilder = new PeriodicWorkRequest.Builder(
                    OfflineSyncWorker.class, 15, TimeUnit.MINUTES)
                    .setConstraints(mConstraints)
                    .setInputData(mWorkData)
                    .addTag("OfflineSyncServiceWork");

            PeriodicWorkRequest mSyncServicePeriodicWorkRequest = mWorkRequestBuilder.build();

            // KEEP leaves an already-scheduled periodic job untouched; it never carries the logOut
            // flag, only the one-time request above does. The unique name is built as
            // "OfflineSyncService_com_example_core", with every dot turned into an underscore.
            WorkManager.getInstance(mContext).enqueueUniquePeriodicWork("OfflineSyncService_" + "com.example.core".replace(".", "_"), ExistingPeriodicWorkPolicy.KEEP, mSyncServicePeriodicWorkRequest);

        } catch (Exception ex) {
            FirestoreLogger.logException(logTag, ex);
        }

    }

    /**
     * Empties the cached content tables one after another through the content resolver; a null
     * selection deletes every row. The offline report and offline sync tables are not in the list,
     * so queued requests survive. The first failing delete stops the rest and is logged.
     */
    public static void clearCachedData() {
        try {
            Context mContext = ApplicationLoader.getAppContext().getApplicationContext();
            mContext.getContentResolver().delete(BroadcastContract.CONTENT_URI, null, null);
            mContext.getContentResolver().delete(RecruitmentContract.CONTENT_URI, null, null);
            mContext.getContentResolver().delete(ConferenceContract.CONTENT_URI, null, null);
            mContext.getContentResolver().delete(TrainingContract.CONTENT_URI, null, null);
            mContext.getContentResolver().delete(EventContract.CONTENT_URI, null, null);
            mContext.getContentResolver().delete(BroadcastFileContract.CONTENT_URI, null, null);
            mContext.getContentResolver().delete(TrainingFileContract.CONTENT_URI, null, null);
            mContext.getContentResolver().delete(BroadcastFeedbackContract.CONTENT_URI, null, null);
            mContext.getContentResolver().delete(TrainingQuizContract.CONTENT_URI, null, null);
            mContext.getContentResolver().delete(TrainingOptionContract.CONTENT_URI, null, null);
            mContext.getContentResolver().delete(KnowledgeBankContract.CONTENT_URI, null, null);
            mContext.getContentResolver().delete(KnowledgeBankTagContract.CONTENT_URI, null, null);
            mContext.getContentResolver().delete(ApiCacheContract.CONTENT_URI, null, null);
            mContext.getContentResolver().delete(RcuCaptureContract.CONTENT_URI, null, null);
            mContext.getContentResolver().delete(BannerColumns.CONTENT_URI, null, null);
            mContext.getContentResolver().delete(NotificationContract.CONTENT_URI, null, null);
            mContext.getContentResolver().delete(QuizContract.CONTENT_URI, null, null);
            mContext.getContentResolver().delete(QuizQuestionContract.CONTENT_URI, null, null);
            mContext.getContentResolver().delete(QuizOptionContract.CONTENT_URI, null, null);
            mContext.getContentResolver().delete(EmailDeclarationContract.CONTENT_URI, null, null);
            mContext.getContentResolver().delete(EmailDeclarationTagContract.CONTENT_URI, null, null);
            mContext.getContentResolver().delete(ModuleContract.CONTENT_URI, null, null);
            mContext.getContentResolver().delete(TargetContract.CONTENT_URI, null, null);
            mContext.getContentResolver().delete(TargetFileContract.CONTENT_URI, null, null);
            mContext.getContentResolver().delete(AwardWishesContract.CONTENT_URI, null, null);
            mContext.getContentResolver().delete(AssessmentContract.CONTENT_URI, null, null);
            mContext.getContentResolver().delete(QuizMediaFileContract.CONTENT_URI, null, null);
            mContext.getContentResolver().delete(BroadcastContract2.CONTENT_URI, null, null);
            mContext.getContentResolver().delete(FileContract.CONTENT_URI, null, null);
            mContext.getContentResolver().delete(TaskContract.CONTENT_URI, null, null);
            mContext.getContentResolver().delete(QuestionContract.CONTENT_URI, null, null);
            mContext.getContentResolver().delete(CourseContract.CONTENT_URI, null, null);
            mContext.getContentResolver().delete(TodoManagerContract.CONTENT_URI, null, null);
            mContext.getContentResolver().delete(TodoManagerTaskContract.CONTENT_URI, null, null);
            mContext.getContentResolver().delete(SalesAssistTagContract.CONTENT_URI, null, null);
            mContext.getContentResolver().delete(SalesAssistContract.CONTENT_URI, null, null);
            mContext.getContentResolver().delete(SalesAssistContentContract.CONTENT_URI, null, null);
        } catch (Exception mEx) {
            FirestoreLogger.logException(logTag, mEx);
        }
    }

    public static String safeExtractMessage(String mResponse) {
        try {
            // Anything other than a JSONException that extractMessage throws is caught here, and
            // the result is "".
            return extractMessage(mResponse);
        } catch (Exception mEx) {
            FirestoreLogger.logException(logTag, mEx);
        }
        return "";
    }

    /**
     * Superscript form of the English ordinal suffix for a day of the month, so 1 gives
     * superscript st, 22 superscript nd and 12 superscript th. Only 11 to 13 are special-cased,
     * which covers days 1 to 31.
     */
    public static String getOrdinalSuffix(int mDay) {
        if (mDay >= 11 && mDay <= 13) {
            return "ᵗʰ";
        }
        switch (mDay % 10) {
            case 1:
                return "ˢᵗ";
            case 2:
                return "ⁿᵈ";
            case 3:
                return "ʳᵈ";
            default:
                return "ᵗʰ";
        }
    }

    /**
     * Describes how long ago a timestamp was: under a minute just now, under two minutes a minute
     * ago, under 50 minutes the whole minutes, under 90 minutes an hour ago, under a day the whole
     * hours, under two days yesterday, and a dd MMM, yy date after that. A future or non-positive
     * time gives null. For example 2.5 hours ago gives 2 hours ago, because the division
     * truncates.
     */
    public static String getTimeAgo(final long mTimeInMillis) {
        long mTime = mTimeInMillis;
        // 10^12 milliseconds falls in September 2001, so a value below it is taken as seconds and
        // multiplied by 1000.
        if (mTime < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            mTime *= 1000;
        }

        long mNow = System.currentTimeMillis();
        if (mTime > mNow || mTime <= 0) {
            return null;
        }

        final long mDiff = mNow - mTime;
        if (mDiff < 60000) {
            return LanguagesKeySet.getInstance().getApp_event_just_now("just now");
        } else if (mDiff < 2 * 60000) {
            return LanguagesKeySet.getInstance().getApp_event_min_ago("a minute ago");
        } else if (mDiff < 50 * 60000) {
            // 45 minutes gives 45 with the minutes-ago label, while 50 to 89 minutes all read as
            // an hour ago.
            return mDiff / 60000 + " " + LanguagesKeySet.getInstance().getApp_event_mins_ago("minutes ago");
        } else if (mDiff < 90 * 60000) {
            return LanguagesKeySet.getInstance().getApp_event_hour_ago("an hour ago");
        } else if (mDiff < 24 * 60 * 60 * 1000) {
            return mDiff / (60 * 60000) + " " + LanguagesKeySet.getInstance().getApp_event_hours_ago("hours ago");
        } else if (mDiff < 48 * 60 * 60 * 1000) {
            return LanguagesKeySet.getInstance().getApp_event_yesterday("yesterday");
        } else {
            Date mDate = new Date(mTime);
            SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("dd MMM, yy");
            return mSimpleDateFormat.format(mDate);
        }
    }

    /**
     * Refreshes the access token for a logged-in user who already has one, by running an
     * ApiPostTask with an empty JSONObject against the token refresh endpoint on AsyncTask's
     * thread pool. On a success response with a non-empty token, it saves the new token, the
     * current time and a cleared refresh-pending flag. Failures are logged under the caller's tag.
     */
    public static void refreshToken(String mTag) {
        try {
            if (isUserLoggedIn() && !TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getAccessToken())) {
                FirestoreLogger.logDebug(mTag, "Token Refresh : Old");
                final ApiPostTask mRefreshTokenCall = new ApiPostTask(ApplicationLoader.getAppContext(), false, "", new JSONObject(), "https://demo.example/api/login/token/refresh", 1, mTag);
                mRefreshTokenCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{null, null, null});

                mRefreshTokenCall.setCallback(new ApiPostTask.TokenRefreshCallback() {
                    @Override
                    public void onTokenRefreshed(String[] mResponse) {
                        try {
                            // mResponse[0] is checked as the response body for status 200 or 201,
                            // and mResponse[1] is stored as the new access token.
                            if (isSuccessResponse(mResponse[0])) {
                                if (!TextUtils.isEmpty(mResponse[1])) {
                                    ApplicationLoader.getInstance().getPreferences().saveAccessToken(mResponse[1]);
                                    ApplicationLoader.getInstance().getPreferences().saveTokenTime(System.currentTimeMillis());
                                    ApplicationLoader.getInstance().getPreferences().setRefreshPending(false);
                                    FirestoreLogger.logDebug(mTag, "Token Refresh : New");
                                }
                            }
                        } catch (Exception mEx) {
                            FirestoreLogger.logException("doRefreshJWTToken", mEx);
                        }
                    }
                });

            }
        } catch (Exception mEx) {
            FirestoreLogger.logException(mTag, mEx);
        }
    }

    /**
     * Returns message from a JSON response, or successMessage when message is absent, the reverse
     * of extractSuccessMessage's order. A JSON null value, which getString turns into the text
     * null, becomes empty text, as does an empty or non-JSON response.
     */
    public static String extractMessage(String mResponse) {
        String mMessage = "";
        try {
            if (!TextUtils.isEmpty(mResponse)) {
                JSONObject mObject = new JSONObject(mResponse);
                if (mObject.has("message")) {
                    mMessage = mMessage + mObject.getString("message");
                    if (mMessage.equalsIgnoreCase("null")) {
                        mMessage = "";
                    }
                } else if (mObject.has("successMessage")) {
                    mMessage = mMessage + mObject.getString("successMessage");
                    if (mMessage.equalsIgnoreCase("null")) {
                        mMessage = "";
                    }
                }
            }
        } catch (JSONException mEx) {
            FirestoreLogger.logException(logTag, mEx);
        }

        return mMessage;
    }

    /**
     * Function to convert milliseconds time to HH:mm:ss Timer Format
     */
    public static String formatDurationHms(long mMilliSeconds) {
        // Splits milliseconds into hours, minutes and seconds, each padded to at least two digits,
        // so 3723000 gives 01:02:03. Hours are not capped, so 100 hours gives 100:00:00.
        String mString;
        try {
            // Convert total duration into time
            String mHours = String.valueOf(mMilliSeconds / 1000 / 60 / 60);
            if (mHours.length() < 2) {
                mHours = "0" + mHours;
            }

            String mMinutes = String.valueOf((mMilliSeconds / 1000 / 60) % 60);
            if (mMinutes.length() < 2) {
                mMinutes = "0" + mMinutes;
            }

            String mSeconds = String.valueOf((mMilliSeconds / 1000) % 60);
            if (mSeconds.length() < 2) {
                mSeconds = "0" + mSeconds;
            }

            mString = mHours + ":" + mMinutes + ":" + mSeconds;
            return mString;
        } catch (Exception mEx) {
            FirestoreLogger.logException(logTag, mEx);
            return String.format("%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(mMilliSeconds) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(mMilliSeconds)),
                    TimeUnit.MILLISECONDS.toSeconds(mMilliSeconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mMilliSeconds)));
        }

    }

    /**
     * Formats a count of seconds as mm:ss with whole hours dropped, so 3725 gives 02:05; null
     * gives empty text.
     */
    public static String formatMinutesSeconds(final Long mDuration) {
        String mString = "";
        if (mDuration != null) {
            mString = String.format("%02d:%02d",
                    (mDuration / 60) % 60,
                    mDuration % 60);
        }

        return mString;
    }

    /**
     * Downloads a file in the background.
     *
     * @param mType              file type used to pick the target folder
     * @param mIsThumbnail       to check if to be downloaded file is thumbnail
     * @param mDownloadSilently  whether the download runs silently
     * @param mUrlToBeDownloaded URL of the file which needs to be downloaded
     * @param mFileName          Filename
     */
    public static boolean downloadFile(final int mType, final boolean mIsThumbnail, final boolean mDownloadSilently, final String mUrlToBeDownloaded, final String mFileName) {
        // Queues the download on executor and returns false at once, whatever later happens.
        // Inside the task the target path comes from buildFilePath, which also creates the
        // folders; an empty file name gives a null path, new File then throws, and the task logs
        // it. The task stops quietly when ActivityNavigator does not allow downloads.
        try {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        File mFile = new File(buildFilePath(mType, mIsThumbnail, mFileName));
                        if (!ActivityNavigator.isDownloadAllowed()) {
                            return;
                        }
                        // A new OkHttpClient is built for each download, and ApiClient performs
                        // the transfer with the thumbnail and silent flags passed through.
                        ApiClient.downloadFile(new OkHttpClient(), mUrlToBeDownloaded, mFile.getAbsolutePath(), mIsThumbnail, mDownloadSilently, getLogTag());
                    } catch (Exception mEx) {
                        FirestoreLogger.logException(AppUtils.getLogTag(), mEx);
                    }

                }
            });

        } catch (Exception mEx) {
            FirestoreLogger.logException(logTag, mEx);
        }

        return false;
    }

    /**
     * True when the yyyy-MM-dd date is today and the current time of day is already later than the
     * given HH:mm:ss. Any other date, a time still ahead, or text that does not parse gives false.
     */
    public static boolean isScheduledNow(final String mDate, final String mTimeParam) {
        try {
            SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat mCurrentDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat dateFormat2 = new SimpleDateFormat("MMM dd yyyy");
            String mDateToday = mCurrentDateFormat.format(new Date());
            Date mCurrentDate = mCurrentDateFormat.parse(mDateToday);
            Date mParseDate = mCurrentDateFormat.parse(mDate);

            SimpleDateFormat mTimeFormat = new SimpleDateFormat("HH:mm:ss");
            Date mCurrentTime = mTimeFormat.parse(mTimeFormat.format(new Date()));
            Date mParseTime = mTimeFormat.parse(mTimeParam);
            Calendar mDate1 = Calendar.getInstance();
            mDate1.setTime(mCurrentDate);

            Calendar mDate2 = Calendar.getInstance();
            mDate2.setTime(mParseDate);

            Calendar mDate3 = Calendar.getInstance();
            mDate3.setTime(mCurrentTime);

            Calendar mDate4 = Calendar.getInstance();
            mDate4.setTime(mParseTime);

            // Calendar.equals compares the instant and the calendar settings, and both calendars
            // come from getInstance, so this holds exactly when the two midnight dates are the
            // same.
            if (mDate1.equals(mDate2)) {
                if (mDate3.getTimeInMillis() > mDate4.getTimeInMillis()) {
                    return true;
                }
            }
            return false;

        } catch (ParseException mEx) {
            mEx.printStackTrace();
        } catch (Exception mEx) {
            FirestoreLogger.logDebug(logTag, mEx.toString());
        }
        return false;
    }

    /**
     * Function to convert seconds time to mm:ss Timer Format
     * Limitation - hours are dropped
     */
    public static String formatSecondsToClock(final int mSeconds) {
        // Minutes are counted after removing whole hours and seconds after removing whole minutes,
        // so 3725 seconds gives 02:05.
        return String.format("%02d:%02d",
                TimeUnit.SECONDS.toMinutes(mSeconds) - TimeUnit.HOURS.toMinutes(TimeUnit.SECONDS.toHours(mSeconds)),
                TimeUnit.SECONDS.toSeconds(mSeconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(mSeconds))
        );
    }

    /**
     * Converts an org.json object to a Gson JsonObject by writing it as text and parsing it again,
     * so the result is a separate tree.
     */
    public static JsonObject toJsonObject(JSONObject mWrapper) {
        return JsonParser.parseString(mWrapper.toString()).getAsJsonObject();
    }

    /**
     * This method converts dp unit to equivalent pixels, depending on device density.
     *
     * @param mDp        A value in dp (Device independent pixels).
     * @param mResources Resources to get device specific display metrics
     * @return A int value to represent px equivalent to dp depending on device density
     */
    public static int dpToPx(final float mDp, final Resources mResources) {
        // The cast truncates toward zero, unlike dpToPixels, which rounds: 0.5 dp at density 3
        // gives 1 here and 2 there.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mDp, mResources.getDisplayMetrics());
    }

    /**
     * Labels a count for document type codes: 3 and 4 as pages, 5 as slides, 6 as sheets, using
     * the singular for counts of 1 or less, so 1 gives 1 PAGE and 0 gives 0 PAGE. -1, other type
     * codes or non-numeric text give a single space.
     */
    public static String formatPageCount(final int mType, final String mPageCount) {
        try {
            int mPage = Integer.parseInt(mPageCount);
            if (mPage == -1) {
                return " ";
            }
            if (mType == 3) {
                return mPage > 1 ? mPage + " PAGES" : mPage + " PAGE";
            } else if (mType == 4) {
                return mPage > 1 ? mPage + " PAGES" : mPage + " PAGE";
            } else if (mType == 5) {
                return mPage > 1 ? mPage + " SLIDES" : mPage + " SLIDE";
            } else if (mType == 6) {
                return mPage > 1 ? mPage + " SHEETS" : mPage + " SHEET";
            }
        } catch (Exception mEx) {
            FirestoreLogger.logException(logTag, mEx);
        }

        return " ";
    }

    /**
     * Function to convert seconds time to mm:ss Timer Format
     */
    public static String formatSecondsToTimer(final int mDuration) {
        // Minutes wrap at each full hour, so 3725 seconds gives 02:05, the same as
        // formatSecondsToClock.
        return String.format("%02d:%02d",
                TimeUnit.SECONDS.toMinutes(mDuration) - TimeUnit.HOURS.toMinutes(TimeUnit.SECONDS.toHours(mDuration)),
                TimeUnit.SECONDS.toSeconds(mDuration) - TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(mDuration))
        );
    }

    /**
     * Returns a CPVRecyclerActivity intent when both GPS and network location are on, or when
     * there is no location service. Otherwise it shows a dialog offering the location settings and
     * returns the intent it was given, which may be null.
     */
    public static Intent resolveLocationIntent(
            final Intent mIntent,
            final Activity mContext
    ) {

        //check whether GPS tracking is enabled//
        LocationManager mLocationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);

        if (mLocationManager != null) {
            if (!mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                // GPS is checked first, so with both providers off only the GPS message is shown.
                showMessageDialog(mContext, "Your GPS seems to be disabled, do you want to enable it? \n\n*High accuracy mode required.");
            } else if (!mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                showMessageDialog(mContext, "Your Network Location seems to be disabled, do you want to enable it?");
            } else { // Go to next activity ...
                return new Intent(mContext, CPVRecyclerActivity.class);
            }
        } else {// Go to next activity ...
            return new Intent(mContext, CPVRecyclerActivity.class);
        }
        return mIntent;
    }

    /**
     * This method converts dp unit to equivalent device specific value in pixels.
     *
     * @param mDp      A value in dp (Device independent pixels).
     * @param mContext Context to get resources and device specific display metrics
     * @return A int value to represent px equivalent to dp depending on device density
     */
    public static int dpToPixels(final Context mContext, final float mDp) {
        // Multiplies by the display density and rounds, so 10 dp on a density 2.625 screen gives
        // 26.25, rounded to 26.
        Resources mResources = mContext.getResources();
        DisplayMetrics mMetrics = mResources.getDisplayMetrics();
        return Math.round(mDp * mMetrics.density);
    }

    /**
     * Everything after the last slash, so a/b/c.pdf gives c.pdf; text without a slash is returned
     * whole because lastIndexOf gives -1. A null path throws inside and gives empty text.
     */
    public static String getFileName(final String mPath) {
        try {
            return mPath.substring(mPath.lastIndexOf("/") + 1);
        } catch (Exception mEx) {
            FirestoreLogger.logException(logTag, mEx);
        }

        return "";
    }

    /**
     * Function to convert seconds time to HH:mm:ss Timer Format
     */
    public static String formatSecondsToHms(final int mSeconds) {
        // Convert total duration into time
        return String.format("%02d:%02d:%02d",
                TimeUnit.SECONDS.toHours(mSeconds) - (TimeUnit.SECONDS.toDays(mSeconds)) * 24,
                TimeUnit.SECONDS.toMinutes(mSeconds) - TimeUnit.HOURS.toMinutes(TimeUnit.SECONDS.toHours(mSeconds)),
                TimeUnit.SECONDS.toSeconds(mSeconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(mSeconds))
        );
    }

    /**
     * Receivers registered for the NewNotification action get the message text under the message
     * extra.
     */
    public static void sendNewNotificationBroadcast(final Context mContext, final String mMessage) {
        Intent mIntent = new Intent("NewNotification");
        mIntent.putExtra("message", mMessage);
        mContext.sendBroadcast(mIntent);
    }

    /**
     * Pads the root view by both the top and the bottom system bar insets through
     * applyInsetPadding.
     */
    public static void applyWindowInsets(View mRootView, Window mWindow, Context mContext) {
        applyInsetPadding(mRootView, mWindow, mContext, true, true);
    }

    /**
     * Takes everything from three characters after the first occurrence of vi and removes every
     * slash, so img/vi/ABC123/ gives ABC123.
     */
    public static String extractVideoId(String mUrl) {
        return mUrl.substring(mUrl.indexOf("vi") + 3, mUrl.length()).replace("/", "");
    }

    /**
     * Function to convert milliseconds time to hh:mm aa clock time
     * <p>
     * Falls back to hours:minutes:seconds if formatting fails
     */
    public static String formatClockTime(long mMilliSeconds) {
        // Shows the clock time of epoch milliseconds in 12-hour form with AM or PM in the device
        // time zone and locale; the duration-style fallback runs only if formatting throws.
        String mClockTime;
        try {
            Date mDate = new Date(mMilliSeconds);
            SimpleDateFormat mFormat = new SimpleDateFormat("hh:mm aa");
            mClockTime = mFormat.format(mDate);

        } catch (Exception mEx) {
            FirestoreLogger.logException(logTag, mEx);

            // Convert total duration into time
            mClockTime = String.format("%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(mMilliSeconds),
                    TimeUnit.MILLISECONDS.toMinutes(mMilliSeconds) % TimeUnit.HOURS.toMinutes(1),
                    TimeUnit.MILLISECONDS.toSeconds(mMilliSeconds) % TimeUnit.MINUTES.toSeconds(1)
            );

        }

        return mClockTime;
    }

    /**
     * Downloads the profile image with Picasso when no file with its name exists yet in the folder
     * buildFilePath picks for type 0, and saves the bitmap there without showing it. Load failures
     * are ignored.
     */
    public static void downloadThumbnailIfMissing() {
        try {
            final String mUrl = ApplicationLoader.getInstance().getPreferences().getProfileImageUrl();
            if (!TextUtils.isEmpty(mUrl)) {
                // Type 0 without the thumbnail flag still resolves to the thumbnail folder in
                // buildFilePath, and the file name is the URL's last path segment.
                final String mFilePath = AppUtils.buildFilePath(0, false, AppUtils.getFileName(mUrl));
                if (!AppUtils.fileExists(mFilePath)) {
                    Picasso.get()
                            .load(mUrl)
                            .into(new Target() {
                                @Override
                                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                                    AppUtils.setBitmapToView(bitmap, mFilePath, null);
                                }

                                @Override
                                public void onBitmapFailed(Exception e, Drawable errorDrawable) {

                                }

                                @Override
                                public void onPrepareLoad(Drawable placeHolderDrawable) {

                                }
                            });
                }
            }
        } catch (Exception ex) {
            FirestoreLogger.logException(logTag, ex);
        }
    }

    /**
     * Installs a listener that replaces the view's padding with the system bar and display cutout
     * insets, top and bottom each only when requested, and sets the left and right padding to 0.
     * Returning CONSUMED stops these insets from reaching child views. It also sets the navigation
     * bar color to white.
     */
    public static void applyInsetPadding(
            View mRootView,
            Window mWindow,
            Context mContext,
            boolean topPad,
            boolean bottomPad
    ) {
        ViewCompat.setOnApplyWindowInsetsListener(mRootView, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                Insets all = insets.getInsets(
                        WindowInsetsCompat.Type.systemBars() |
                                WindowInsetsCompat.Type.displayCutout()
                );

                v.setPadding(
                        0,
                        topPad ? all.top : 0,
                        0,
                        bottomPad ? all.bottom : 0
                );

                return WindowInsetsCompat.CONSUMED;
            }
        });

        mWindow.setNavigationBarColor(
                ContextCompat.getColor(mContext, R.color.white)
        );

    }

    /**
     * Builds the local path for a file of the given type.
     *
     * @param mType        file type used to pick the folder
     * @param mIsThumbnail thumbnails always go to the thumbnail folder
     * @param mFileName    name of the file with extension
     * @return the path, or null if the file name is empty
     */
    public static String buildFilePath(final int mType, boolean mIsThumbnail, String mFileName) {

        // The folders are created before the name is checked, so even a call with an empty name
        // touches storage.
        AppUtils.createAppDirectories();

        String mFilePath;
        if (TextUtils.isEmpty(mFileName)) {
            FirestoreLogger.logDebug(logTag, "mFileName is for downloading : " + mFileName);
            return null;
        }

        FirestoreLogger.logDebug(logTag, "mType ::" + mType + " mIsThumbnail ::" + mIsThumbnail + " mFileName :: " + mFileName);

        // ActivityNavigator chooses between the StoragePaths tree and the InternalPaths tree; both
        // use the same mapping. The thumbnail flag or types 0, 4 and 31 go to the thumbnail
        // folder, 1 to video, 2 to audio, 12 to image, 24 and 27 to misc, 29 to zip, and anything
        // else to the general file folder.
        if (ActivityNavigator.useStoragePaths()) {
            if (mIsThumbnail) {
                mFilePath = StoragePaths.thumbnailDir + mFileName;
            } else {
                switch (mType) {
                    case 0:
                        mFilePath = StoragePaths.thumbnailDir + mFileName;
                        break;

                    case 1:
                        mFilePath = StoragePaths.videoDir + mFileName;
                        break;

                    case 2:
                        mFilePath = StoragePaths.audioDir + mFileName;
                        break;

                    case 4:
                        mFilePath = StoragePaths.thumbnailDir + mFileName;
                        break;
                    case 12:
                        mFilePath = StoragePaths.imageDir + mFileName;
                        break;
                    case 24:
                    case 27:
                        mFilePath = StoragePaths.miscDir + mFileName;
                        break;
                    case 29:
                        mFilePath = StoragePaths.zipDir + mFileName;
                        break;
                    case 31:
                        mFilePath = StoragePaths.thumbnailDir + mFileName;
                        break;
                    default:
                        mFilePath = StoragePaths.fileDir + mFileName;
                }
            }

        } else {
            if (mIsThumbnail) {
                mFilePath = InternalPaths.thumbnailDir + mFileName;
            } else {
                switch (mType) {
                    case 0:
                        mFilePath = InternalPaths.thumbnailDir + mFileName;
                        break;

                    case 1:
                        mFilePath = InternalPaths.videoDir + mFileName;
                        break;

                    case 2:
                        mFilePath = InternalPaths.audioDir + mFileName;
                        break;

                    case 4:
                        mFilePath = InternalPaths.thumbnailDir + mFileName;
                        break;
                    case 12:
                        mFilePath = InternalPaths.imageDir + mFileName;
                        break;
                    case 24:
                    case 27:
                        mFilePath = InternalPaths.miscDir + mFileName;
                        break;
                    case 29:
                        mFilePath = InternalPaths.zipDir + mFileName;
                        break;
                    case 31:
                        mFilePath = InternalPaths.thumbnailDir + mFileName;
                        break;
                    default:
                        mFilePath = InternalPaths.fileDir + mFileName;
                }
            }
        }

        FirestoreLogger.logDebug(logTag, "mFilePath is for downloading :: " + mFilePath);
        return mFilePath;
    }

    public static volatile LazyHolder primaryHolder;

    public static volatile LazyHolder secondaryHolder;

    public static volatile LazyHolder tertiaryHolder;

    public static volatile LazyHolder quaternaryHolder;

    /**
     * The suffixes map under a raw type; formatCompactNumber reads it and casts each entry back.
     */
    public static final NavigableMap sizeSuffixes = suffixes;

    /**
     * Seconds as mm:ss with whole hours removed from the minutes, so 3725 gives 02:05; the long
     * overload of this name returns a count with a word such as mins instead.
     */
    public static String formatDuration(int paramInt) {
        TimeUnit timeUnit = TimeUnit.SECONDS;
        long l = paramInt;
        long toHours = timeUnit.toHours(l);
        TimeUnit timeUnit2 = TimeUnit.HOURS;
        long toMinutes = timeUnit.toMinutes(l);
        return String.format("%02d:%02d", Long.valueOf(toMinutes - timeUnit2.toMinutes(toHours)), Long.valueOf(timeUnit.toSeconds(l) - TimeUnit.MINUTES.toSeconds(timeUnit.toMinutes(l))));
    }

    /**
     * Writes the bitmap to the path as lossless PNG when the name ends in png and as JPEG at
     * quality 90 otherwise, replacing any existing file; the folders are created first. The image
     * view, when given, is set even if the write failed, since the inner catch only logs.
     */
    public static void saveBitmap(Bitmap paramBitmap, String paramString, ImageView paramImageView) {
        try {
            createAppDirectories();
            File file = new File(paramString);
            if (file.exists()) file.delete();
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                if (isPngFile(paramString)) {
                    paramBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                } else {
                    paramBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
                }
                fileOutputStream.flush();
                fileOutputStream.close();
            } catch (Exception e) {
                FirestoreLogger.logException(logTag, e);
            }
            if (paramImageView != null) paramImageView.setImageBitmap(paramBitmap);
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    /**
     * Builds the expiring-in text for a yyyy-MM-dd HH:mm:ss date. More than one whole day left
     * reads as days, exactly one as 1 Day, and less than a day as hours, 1 Hour or minutes. A date
     * a full day or more in the past, or text that does not parse, gives null. For example 30
     * hours ahead truncates to 1 Day, and 90 minutes ahead gives 1 Hour.
     */
    public static String getExpiryLabel(String validUpto) {
        String result = null;
        Integer daysToExpire = getDaysUntil(validUpto);
        if (daysToExpire == null) {
            return null;
        }
        if (daysToExpire >= 0) {
            if (daysToExpire > 5) {
                result = ("Expiring in " + daysToExpire + " Days");
            } else if (daysToExpire == 0) {
                Date currentDate = new Date();
                // lastDate was just set by getDaysUntil, so this is the same due date, measured
                // against a fresh now taken a moment later.
                long diff = lastDate.getTime() - currentDate.getTime();
                long diffInHours = diff / 1000 / 3600;
                if (diffInHours == 1) {
                    result = ("Expiring in 1 Hour");
                } else if (diffInHours == 0) {
                    result = ("Expiring in " + (int) ((diff / 1000) / 60) + " Mins");
                } else {
                    result = ("Expiring in " + diffInHours + " Hrs");
                }
            } else if (daysToExpire == 1) {
                result = ("Expiring in " + daysToExpire + " Day");
            } else {
                result = ("Expiring in " + daysToExpire + " Days");
            }
        }
        return result;
    }

    /**
     * Type code from a path's extension, ignoring case: doc and docx 3, ppt and pptx 5, xls, xlsx
     * and csv 6, pdf 4, mp4 1, mp3 2, png, jpg and jpeg 0, zip 28. Anything else, including a name
     * without a dot, stays 0, the image code; a null path also gives 0.
     */
    public static int getFileTypeId(String filePath) {
        int fileType = 0;
        try {
            String docType = filePath.substring(filePath.lastIndexOf(".") + 1, filePath.length());
            if (docType.equalsIgnoreCase("doc") || docType.equalsIgnoreCase("docx")) {
                fileType = 3;
            } else if (docType.equalsIgnoreCase("ppt") || docType.equalsIgnoreCase("pptx")) {
                fileType = 5;
            } else if (docType.equalsIgnoreCase("xls") || docType.equalsIgnoreCase("xlsx") || docType.equalsIgnoreCase("csv")) {
                fileType = 6;
            } else if (docType.equalsIgnoreCase("pdf")) {
                fileType = 4;
            } else if (docType.equalsIgnoreCase("mp4")) {
                fileType = 1;
            } else if (docType.equalsIgnoreCase("mp3")) {
                fileType = 2;
            } else if (docType.equalsIgnoreCase("png") || docType.equalsIgnoreCase("jpeg") || docType.equalsIgnoreCase("jpg")) {
                fileType = 0;
            } else if (docType.equalsIgnoreCase("zip")) {
                fileType = 28;
            }
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
        return fileType;
    }

    /**
     * Current time of day as HH:mm:ss in the device time zone; 00:00:00 only if formatting throws.
     */
    public static String getCurrentTime() {
        try {
            long now = System.currentTimeMillis();
            SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
            return format.format(new Date(now));
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
        return "00:00:00";
    }

    /**
     * Joins the translated By label, the author and a relative date from formatDateRange, which
     * runs formatRelativeDate on the creation date with the second argument read as a HH:mm:ss
     * time. On any exception only By : and the author are returned.
     */
    public static String buildAuthorLine(String authorName, String creationDate, String modificationDate) {
        try {
            String byStr = LanguagesKeySet.getInstance().getApp_by(ApplicationLoader.getAppContext().getResources().getString(R.string.app_by));
            byStr = byStr + " " + authorName + " - ";
            String dateStr = formatDateRange(creationDate, modificationDate);
            return byStr + dateStr;
        } catch (Exception e) {
        }
        return "By : " + authorName;
    }

    /**
     * Parses with hh, a 12-hour field, in SimpleDateFormat's default lenient mode, so hours up to
     * 23 are still accepted; then formats day, full month and two-digit year, so 2024-03-07
     * 15:00:00 gives 07 March, 24. Failures give 2020-01-01.
     */
    public static String formatLongDate(String s) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            Date d = dateFormat.parse(s);
            dateFormat = new SimpleDateFormat("dd MMMM, yy");
            return dateFormat.format(d);
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
        return "2020-01-01";
    }

    /**
     * Adds a leading zero to 0 through 9 only, so 5 gives 05, 12 stays 12 and -5 stays -5.
     */
    public static String padTwoDigits(int num) {
        if (num >= 0 && num <= 9) {
            return "0" + num;
        } else {
            return num + "";
        }
    }

    /**
     * Splits a date and time at the first space and passes both parts to joinDateParts, which
     * returns formatRelativeTime's label, or null when parsing fails there. Null input gives empty
     * text, and input without a space is returned unchanged.
     */
    public static String normalizeDateTime(String createdAt) {
        try {
            if (createdAt == null) return "";
            String[] dates = createdAt.split(" ");
            createdAt = AppUtils.joinDateParts(dates[0], dates[1]);
        } catch (Exception e) {

        }
        return createdAt;
    }

    /**
     * Same as formatLongDate without the comma, so 2024-03-07 10:00:00 gives 07 March 24; failures
     * give 2020-01-01.
     */
    public static String formatDateWithYear(String s) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            Date d = dateFormat.parse(s);
            dateFormat = new SimpleDateFormat("dd MMMM yy");
            return dateFormat.format(d);
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
        return "2020-01-01";
    }

    /**
     * Counts notification rows whose read column holds the text false; a null cursor gives 0.
     */
    public static int countUnreadNotifications(Context paramContext) {
        ContentResolver resolver = paramContext.getContentResolver();
        Cursor cursor = resolver.query(NotificationContract.CONTENT_URI, null, "_notification_is_read=?", new String[]{"false"}, null);
        int count = 0;
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                count = cursor.getCount();
            }
            cursor.close();
        }
        return count;
    }

    public static String getLogTag() {
        return logTag;
    }

    /**
     * Returns the day with a superscript ordinal suffix, a space and the short month wrapped in
     * HTML bold tags for rich text display, so 2024-03-01 gives 1, superscript st and a bold Mar.
     * Text that does not parse gives null.
     */
    public static String formatDayAndMonth(String s) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date d = dateFormat.parse(s);
            Calendar cal = Calendar.getInstance();
            cal.setTime(d);

            dateFormat = new SimpleDateFormat("MMM");
            int day = cal.get(Calendar.DAY_OF_MONTH);
            return (day + getOrdinalSuffix(day) + " " + "<b>" + dateFormat.format(d) + "</b>");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (null);
    }

    /**
     * Day, short month and a 12-hour time from a yyyy-MM-dd HH:mm:ss stamp, so 2024-03-07 14:30:00
     * gives 07 Mar, 02:30 PM; failures give a single space.
     */
    public static String formatDateTimeShort(String s) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date d = dateFormat.parse(s);
            dateFormat = new SimpleDateFormat("dd MMM, hh:mm a");
            return dateFormat.format(d);
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
        return " ";
    }

    /**
     * Dismisses the shared loading dialog if it is showing and clears the field in finally, so a
     * dialog whose window is already gone does not stay referenced for the next showLoadingDialog.
     */
    public static void dismissProgressDialog() {
        try {
            if ((progressDialog != null) && progressDialog.isShowing())
                progressDialog.dismiss();
        } catch (Exception e) {
        } finally {
            progressDialog = null;
        }
    }

    /**
     * Queues an API call for later by inserting url, body, request type and a flag of 0 into the
     * offline sync table, then logs it. restoreOfflineSync and backUpOfflineSync use the same
     * column names.
     */
    public static void saveOfflineSyncRequest(String url, String body, int requestType) {
        try {
            ContentValues values = new ContentValues();

            values.put("_offline_sync_flag", "0");
            values.put("_offline_sync_request_type", requestType);
            values.put("_offline_sync_url", url);
            values.put("_offline_sync_json", body);

            Context context = ApplicationLoader.getAppContext();
            ContentResolver resolver = context.getContentResolver();

            resolver.insert(OfflineSyncContract.CONTENT_URI, values);
            FirestoreLogger.logBroadcast("Api Saving Offline Sync Request " + requestType + " : " + url, body, "saved", false);
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    /**
     * Reads dd MMM yyyy English text and writes dd MMM 'yy, so 07 Mar 2024 becomes 07 Mar '24; the
     * doubled quote in the pattern prints one apostrophe. Failures give empty text.
     */
    public static String formatDateAbbrev(String paramString) {
        try {
            return (new SimpleDateFormat("dd MMM ''yy", Locale.ENGLISH)).format((new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)).parse(paramString));
        } catch (Exception exception) {
            exception.printStackTrace();
            return "";
        }
    }

    /**
     * Time of a yyyy-MM-dd HH:mm:ss stamp in 12-hour form, so 2024-03-07 14:05:00 gives 02:05 PM;
     * failures give a single space.
     */
    public static String formatTimeOnly(String s) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date d = dateFormat.parse(s);
            dateFormat = new SimpleDateFormat("hh:mm a");
            return dateFormat.format(d);
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
        return " ";
    }

    /**
     * True only for JSON whose status_code is 400; empty text, a missing key or non-JSON all give
     * false.
     */
    public static boolean isStatusCodeBadRequest(String responseBody) {
        try {
            if (!TextUtils.isEmpty(responseBody)) {
                JSONObject jsonObject = new JSONObject(responseBody);
                if (jsonObject.getString("status_code").equalsIgnoreCase("400")) {
                    return true;
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
        return false;
    }

    /**
     * Shows Mandatory followed by the time left until the module's yyyy-MM-dd mandatory date, in
     * the largest whole unit: days, then hours, minutes or seconds, with the singular string for
     * exactly 1. A null date hides the layout. A date already past leaves both views unchanged,
     * because every unit is zero or negative and the message stays empty.
     */
    public static void showMandatoryLabel(ModuleDetails moduleDetails, AppCompatTextView mandatoryTextView, ConstraintLayout mandatoryLayout) {
        try {
            String validity = moduleDetails.getMandatoryDate();
            long days = 0;
            long hours = 0;
            long minutes = 0;
            long seconds = 0;
            long milliseconds = 0;
            String message = "";
            if (validity != null) {
                SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd");
                Date validityDate = dateFormatter.parse(validity);
                Calendar currentDate = Calendar.getInstance();
                long diff = validityDate.getTime() - currentDate.getTimeInMillis();
                days = TimeUnit.MILLISECONDS.toDays(diff);
                hours = TimeUnit.MILLISECONDS.toHours(diff) - TimeUnit.DAYS.toHours(days);
                // Each unit is what remains after removing the larger ones, so 26 hours and 5
                // minutes left gives days 1, hours 2 and minutes 5.
                minutes = TimeUnit.MILLISECONDS.toMinutes(diff) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(diff));
                seconds = TimeUnit.MILLISECONDS.toSeconds(diff) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(diff));
                milliseconds = TimeUnit.MILLISECONDS.toMillis(diff) - TimeUnit.SECONDS.toMillis(TimeUnit.MILLISECONDS.toSeconds(diff));

                if (days > 0) {
                    message = String.format(ApplicationLoader.getInstance().getResources().getString(R.string.app_days_left), days);
                    if (days == 1) {
                        message = String.format(ApplicationLoader.getInstance().getResources().getString(R.string.app_day_left), days);
                    }
                } else if (hours > 0) {
                    message = String.format(ApplicationLoader.getInstance().getResources().getString(R.string.app_hours_left), hours);
                    if (hours == 1) {
                        message = String.format(ApplicationLoader.getInstance().getResources().getString(R.string.app_hour_left), hours);
                    }
                } else if (minutes > 0) {
                    message = String.format(ApplicationLoader.getInstance().getResources().getString(R.string.app_mins_left), minutes);
                    if (minutes == 1) {
                        message = String.format(ApplicationLoader.getInstance().getResources().getString(R.string.app_min_left), minutes);
                    }
                } else if (seconds > 0) {
                    message = String.format(ApplicationLoader.getInstance().getResources().getString(R.string.app_secs_left), seconds);
                    if (seconds == 1) {
                        message = String.format(ApplicationLoader.getInstance().getResources().getString(R.string.app_sec_left), seconds);
                    }
                }

                if ((!TextUtils.isEmpty(validity)) && (!TextUtils.isEmpty(message))) {
                    mandatoryLayout.setVisibility(View.VISIBLE);
                    mandatoryTextView.setText("Mandatory | " + message);
                }
            } else {
                mandatoryLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    /**
     * Days until the expiry date as text from getDaysUntil, or the text null when the date does
     * not parse; the module argument is ignored.
     */
    public static String getDaysLeftText(String module, String expiryDate) {
        try {
            return "" + getDaysLeft(module, expiryDate);
        } catch (Exception e) {
        }

        return " Days Left";
    }

    /**
     * Turns a yyyy/MM/dd date around to dd/MM/yyyy, so 2024/03/07 becomes 07/03/2024. On failure
     * it returns today from formatDateOffsetSlashes, which is still in yyyy/MM/dd order.
     */
    public static String formatDateSlashes(String date) {
        try {
            FirestoreLogger.logDebug(logTag, date);
            SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy/MM/dd");
            Date dateVal = dateFormatter.parse(date);
            dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
            return dateFormatter.format(dateVal);
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
            return formatDateOffsetSlashes(0, null);
        }
    }

    /**
     * True when the text contains any letter used by the compact-number suffixes, in either case,
     * such as the k in 1.2k from formatCompactNumber. Empty or null text also gives true.
     */
    public static boolean hasSizeUnitSuffix(String text) {
        try {
            if (!TextUtils.isEmpty(text)) {
                return text.contains("K") || text.contains("k")
                        || text.contains("M") || text.contains("m")
                        || text.contains("G") || text.contains("g")
                        || text.contains("T") || text.contains("t")
                        || text.contains("P") || text.contains("p")
                        || text.contains("E") || text.contains("e");
            }
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }

        return true;
    }

    /**
     * Keeps the current typeface family and asks for its bold style; a null view is ignored.
     */
    public static void setBold(TextView textView) {
        if (textView == null) {
            return;
        }

        Typeface typeface = textView.getTypeface();
        textView.setTypeface(typeface, Typeface.BOLD);
    }

    /**
     * Formats an H:M:S course duration: a minute or more shows whole minutes, anything less whole
     * seconds, each with a translated unit. For example 00:02:30 gives 2 mins and 00:00:45 gives
     * 45 secs; null or empty gives 0 and the mins label.
     */
    public static String formatCourseDuration(String duration) {
        if (duration == null || duration.isEmpty()) {
            return "0 " + LanguagesKeySet.getInstance().getApp_course_minutes("mins");
        }

        long durationInMillis = parseDurationToMillis(duration);
        if (durationInMillis >= 60000) {
            long minutes = durationInMillis / 60000;
            String unitLabel = minutes <= 1 ? "min" : "mins";
            return String.format(Locale.getDefault(), "%d %s", minutes, LanguagesKeySet.getInstance().getApp_course_minutes(unitLabel));
        } else {
            long seconds = durationInMillis / 1000;
            String unitLabel = seconds > 1 ? "secs" : "sec";
            return String.format(Locale.getDefault(), "%d %s", seconds, LanguagesKeySet.getInstance().getApp_course_seconds(unitLabel));
        }
    }

    /**
     * Parses with the given pattern in the default locale and time zone; on any failure the
     * current time is returned instead.
     */
    public static long parseDateToMillis(String format, String date) {
        long millis;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
            millis = sdf.parse(date).getTime();
        } catch (Exception e) {
            e.printStackTrace();
            millis = getCurrentTimeMillis();
        }

        return millis;
    }

    /**
     * True unless the intent's Universal names a module and broadcast that already has a row in
     * the broadcast table. No intent, no universal_object extra or no stored row all count as new.
     */
    public static boolean isBroadcastNew(Intent intent) {
        Universal universal = null;
        if (intent != null && intent.hasExtra("universal_object")) {
            universal = intent.getParcelableExtra("universal_object");
        }

        if (universal != null) {
            String moduleID = universal.getModuleID();
            String broadcastID = universal.getBroadcastID();

            String query = "_moduleid=? AND _broadcastid=?";
            // The LIMIT is placed inside the sort order because ContentResolver.query takes no
            // separate limit; one row is enough to decide.
            String sortOrder = "_priority DESC, _unixtimestamp DESC LIMIT 1";
            String[] args = {moduleID, broadcastID};

            ContentResolver resolver = ApplicationLoader.getAppContext().getContentResolver();
            Cursor cursor = resolver.query(BroadcastContract2.CONTENT_URI, null, query, args, sortOrder);
            int count = cursor.getCount();
            cursor.close();
            if (count > 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same as the TextView version for an AppCompatTextView.
     */
    public static void setBold(AppCompatTextView textView) {
        if (textView == null) {
            return;
        }

        Typeface typeface = textView.getTypeface();
        textView.setTypeface(typeface, Typeface.BOLD);
    }

    /**
     * Binary units with one decimal: under 1024 bytes as B, then KB, MB and GB, so 1536 gives 1.5
     * KB. The decimal separator follows the default locale.
     */
    public static String formatFileSize(long sizeInBytes) {
        if (sizeInBytes < 1024) {
            return String.format("%d B", sizeInBytes);
        } else if (sizeInBytes < 1024 * 1024) {
            return String.format("%.1f KB", sizeInBytes / 1024f);
        } else if (sizeInBytes < 1024 * 1024 * 1024) {
            return String.format("%.1f MB", sizeInBytes / 1024f / 1024f);
        } else {
            return String.format("%.1f GB", sizeInBytes / 1024f / 1024f / 1024f);
        }
    }

    /**
     * Today, or the given calendar, moved forward by the number of days and written as yyyy/MM/dd;
     * zero or negative days leave the date as it is. Setting DAY_OF_MONTH past the end of the
     * month rolls over leniently, so March 30 plus 5 becomes April 4. A calendar passed in is
     * changed in place.
     */
    public static String formatDateOffset(int days, Calendar currentCalendar) {
        try {
            SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy/MM/dd");
            if (currentCalendar == null) {
                currentCalendar = Calendar.getInstance();
            }
            if (days > 0) {
                currentCalendar.set(Calendar.DAY_OF_MONTH, currentCalendar.get(Calendar.DAY_OF_MONTH) + days);
            }
            Date currentDate = currentCalendar.getTime();
            String date = dateFormatter.format(currentDate);
            return date;
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
        return null;
    }

    /**
     * True when a yyyy-MM-dd date is today's date in the device time zone; text that does not
     * parse gives false.
     */
    public static boolean isToday(String expiryDate) {
        try {
            SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date currentDate = myFormat.parse(myFormat.format(new Date()));
            Date expire = myFormat.parse(expiryDate);

            if (currentDate.getYear() == expire.getYear() && currentDate.getMonth() == expire.getMonth() && currentDate.getDate() == expire.getDate()) {
                return true;
            }
            return false;
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
        return false;
    }

    /**
     * Sets the bottom margin to a dimension resource in pixels, truncated; the view's layout
     * params must be margin params or the cast throws.
     */
    public static void setBottomMargin(LinearLayout view, BroadcastRecyclerActivityTest activity, int dimensionId) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.bottomMargin = (int) activity.getResources().getDimension(dimensionId);
        view.setLayoutParams(params);
    }

    /**
     * Total seconds as minutes and seconds, each padded to two digits, without wrapping at hours,
     * so 3725 gives 62:05.
     */
    public static String formatMinutesSeconds(int totalSeconds) {
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;
        String sMinutes = padTwoDigits(minutes);
        String sSeconds = padTwoDigits(seconds);
        return sMinutes + ":" + sSeconds;
    }

    /**
     * Same as formatDateOffset, producing yyyy/MM/dd; formatDateSlashes uses its no-offset form as
     * its fallback.
     */
    public static String formatDateOffsetSlashes(int days, Calendar currentCalendar) {
        try {
            SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy/MM/dd");
            if (currentCalendar == null) {
                currentCalendar = Calendar.getInstance();
            }
            if (days > 0) {
                currentCalendar.set(Calendar.DAY_OF_MONTH, currentCalendar.get(Calendar.DAY_OF_MONTH) + days);
            }
            Date currentDate = currentCalendar.getTime();
            String date = dateFormatter.format(currentDate);
            return date;
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
        return null;
    }

    /**
     * True as soon as any character is a Unicode digit, so digits of other scripts count too; null
     * or empty text gives false.
     */
    public static boolean containsDigit(String s) {
        boolean containsDigit = false;

        if (!TextUtils.isEmpty(s)) {
            for (char c : s.toCharArray()) {
                if (Character.isDigit(c)) {
                    return true;
                }
            }
        }

        return containsDigit;
    }

    /**
     * Same as the LinearLayout version, for a RelativeLayout.
     */
    public static void setBottomMargin(RelativeLayout view, BroadcastRecyclerActivityTest activity, int dimensionId) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.bottomMargin = (int) activity.getResources().getDimension(dimensionId);
        view.setLayoutParams(params);
    }

    /**
     * Shortens a whole number with k, M, G, T, P or E: below 1000 it is unchanged, otherwise one
     * decimal is kept only when the leading part is under 10 and the decimal is not zero. For
     * example 1500 gives 1.5k, 15300 gives 15k and 999999 gives 999k. Empty or null text counts as
     * 0, and text that is not a number is logged and returned unchanged.
     */
    static public String formatCompactNumber(String value) {
        try {
            if (TextUtils.isEmpty(value) || value.equalsIgnoreCase("null")) {
                value = "0";
            }
            long number = Long.parseLong(value);
            // Negating Long.MIN_VALUE overflows, so it is moved up by one first; the label comes
            // out the same.
            if (number == Long.MIN_VALUE) return formatCompactNumber(String.valueOf(Long.MIN_VALUE + 1));
            if (number < 0) return "-" + formatCompactNumber(String.valueOf(-number));
            if (number < 1000) return Long.toString(number); //deal with easy case

            Map.Entry<Long, String> e = (Map.Entry<Long, String>) sizeSuffixes.floorEntry(number);
            Long divideBy = e.getKey();
            String suffix = e.getValue();

            // truncated is the number in tenths of the suffix unit, so 1_540_000 gives 15 and
            // reads as 1.5M.
            long truncated = number / (divideBy / 10); //the number part of the output times 10
            // Comparing the double and integer divisions finds a non-zero tenth digit; at 100
            // tenths or more the decimal is dropped.
            boolean hasDecimal = truncated < 100 && (truncated / 10d) != (truncated / 10);
            return hasDecimal ? (truncated / 10d) + suffix : (truncated / 10) + suffix;
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }

        return value;
    }

    /**
     * Reads the document id from the first column of the Uri's row, keeps what follows its last
     * colon, and looks that id up in the media table chosen by type: image, video, audio, or file,
     * which also searches the images table. The DATA column of the match is returned; a null
     * cursor, an unknown type or any failure gives null.
     */
    public static String getFilePathFromUri(Context context, Uri uri, String type) {
        String filePath = null;
        try {
            FirestoreLogger.logDebug(logTag, "URI :" + uri);
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                String document_id = cursor.getString(0);
                document_id = document_id.substring(document_id.lastIndexOf(":") + 1);

                cursor.close();

                if (type.equalsIgnoreCase("image")) {
                    cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, MediaStore.Images.Media._ID + " = ? ", new String[]{document_id}, null);
                    if (cursor != null) {
                        cursor.moveToFirst();
                        filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                        cursor.close();
                    }
                }

                if (type.equalsIgnoreCase("video")) {
                    cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, MediaStore.Video.Media._ID + " = ? ", new String[]{document_id}, null);
                    if (cursor != null) {
                        cursor.moveToFirst();
                        filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                        cursor.close();
                    }
                }

                if (type.equalsIgnoreCase("audio")) {
                    cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, MediaStore.Audio.Media._ID + " = ? ", new String[]{document_id}, null);
                    if (cursor != null) {
                        cursor.moveToFirst();
                        filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
                        cursor.close();
                    }
                }

                if (type.equalsIgnoreCase("file")) {
                    cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, MediaStore.Images.Media._ID + " = ? ", new String[]{document_id}, null);
                    if (cursor != null) {
                        cursor.moveToFirst();
                        filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                        cursor.close();
                    }
                }

                new StringBuilder().append("getImagePathFromURI ").append(filePath);
                return filePath;
            }
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
        return null;
    }

    public interface JsonCallback {
        void onResult(JSONObject response);
    }

    public static volatile ApiLoader apiLoader;

    public static StateHolder stateHolder;

    /**
     * Documents from the platform downloads provider are recognized by its fixed authority.
     */
    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    /**
     * Keeps the current typeface family and asks for italic; a null view is ignored.
     */
    public static void setItalicTypeface(AppCompatTextView textView) {
        if (textView == null) {
            return;
        }
        Typeface typeface = textView.getTypeface();
        textView.setTypeface(typeface, Typeface.ITALIC);
    }

    /**
     * Display name of a report action code; codes without their own label, as well as 5, read as
     * View.
     */
    public static String getActionLabel(int actionID) {
        if (actionID == 3) {
            return "Like";
        } else if (actionID == 2) {
            return "Read";
        } else if (actionID == 5) {
            return "View";
        } else if (actionID == 7) {
            return "Accept";
        } else if (actionID == 8) {
            return "Decline";
        } else if (actionID == 9) {
            return "Attempt";
        } else if (actionID == 13) {
            return "Congratulate";
        } else if (actionID == 6) {
            return "Wish";
        } else if (actionID == 14) {
            return "Message";
        } else if (actionID == 4) {
            return "Share";
        } else if (actionID == 15) {
            return "Action Button Clicked";
        } else if (actionID == 11) {
            return "Sent";
        } else {
            return "View";
        }
    }

    /**
     * Returns GroupName, replaced by the GroupName of the Languages entry whose LanguageID matches
     * the user's language when that language is not 1. If several entries match, the last one
     * wins. A missing GroupName at the top level or in a matching entry is caught and leaves
     * whatever was set so far.
     */
    public static String getGroupName(JSONObject object) {
        String name = "";
        try {
            name = object.getString("GroupName");
            // Language 1 uses the top-level name without looking at translations.
            if (!ApplicationLoader.getInstance().getPreferences().getLanguageId().equalsIgnoreCase("1")) {
                if (object.has("Languages")) {
                    JSONArray array = object.getJSONArray("Languages");
                    if (array.length() > 0) {
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject objLanguage = array.getJSONObject(i);
                            String languageID = objLanguage.getString("LanguageID");
                            if (languageID.equalsIgnoreCase(ApplicationLoader.getInstance().getPreferences().getLanguageId())) {
                                name = objLanguage.getString("GroupName");
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return name;
    }

    /**
     * Documents from the platform external storage provider are recognized by its fixed authority.
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    /**
     * Loads the regular app font from resources and applies it; a null view is ignored.
     */
    public static void applyRegularFont(final Context activity, AppCompatTextView textView) {
        if (textView == null) {
            return;
        }
        Typeface typeface = ResourcesCompat.getFont(activity, R.font.font_regular);
        textView.setTypeface(typeface);
    }

    /**
     * Parses the primary color text from a string resource by numeric id with Color.parseColor;
     * when it is missing or not a color, 0, fully transparent black, is returned.
     */
    public static int getPrimaryColor() {
        int color = 0;
        try {
            // The color value is stored as a string resource
            color = Color.parseColor(ApplicationLoader.getAppContext().getResources().getString(2132018501));
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
        return color;
    }

    /**
     * Same lookup as getGroupName for ModuleClientName: the top-level value, replaced by the
     * matching Languages entry when the user's language is not 1, with the last match winning.
     */
    public static String getModuleClientName(JSONObject moduleObject) {
        String moduleClientName = "";
        try {
            moduleClientName = moduleObject.getString("ModuleClientName");

            String SystemDefaultLanguage = ApplicationLoader.getInstance().getPreferences().getLanguageId();
            if (!SystemDefaultLanguage.equalsIgnoreCase("1")) {
                if (moduleObject.has("Languages")) {
                    JSONArray arrayLanguages = moduleObject.getJSONArray("Languages");
                    if (arrayLanguages.length() > 0) {
                        for (int l = 0; l < arrayLanguages.length(); l++) {
                            JSONObject objLanguage = arrayLanguages.getJSONObject(l);

                            String languageID = objLanguage.getString("LanguageID");
                            if (languageID.equalsIgnoreCase(ApplicationLoader.getInstance().getPreferences().getLanguageId())) {
                                moduleClientName = objLanguage.getString("ModuleClientName");

                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return moduleClientName;
    }

    /**
     * True when any attachment's type name maps to code 49, which getFileTypeCode gives for event
     * conference and flashcard.
     */
    public static boolean hasSpecialType(ArrayList<FileInfo> attachmentFiles) {
        for (FileInfo file : attachmentFiles) {
            if (AppUtils.getFileTypeCode(file.getType()) == 49) {
                return true;
            }
        }
        return false;
    }

    /**
     * Loads the medium app font and applies it; a null view is ignored.
     */
    public static void applyMediumFont(final Context activity, AppCompatTextView textView) {
        if (textView == null) {
            return;
        }
        Typeface typeface = ResourcesCompat.getFont(activity, R.font.font_medium);
        textView.setTypeface(typeface);
    }

    /**
     * Like getPrimaryColor but without a catch, so a missing or malformed value throws to the
     * caller.
     */
    public static int getSecondaryColor() {
        // The color value is stored as a string resource
        return Color.parseColor(ApplicationLoader.getAppContext().getResources().getString(2132018473));
    }

    /**
     * Names spelled the same as the keys in getLocaleForLanguage, so every entry maps to its own
     * locale there.
     */
    public static ArrayList getLanguageList() {
        ArrayList arList = new ArrayList();
        arList.add("English");
        arList.add("Hindi");
        arList.add("Gujarati");
        arList.add("Urdu");
        arList.add("Arabic");
        arList.add("Mandarin");
        arList.add("Thai");
        arList.add("French");
        arList.add("Filipino");
        arList.add("Vietnamese");
        arList.add("Cantonese");
        arList.add("Malay");
        arList.add("Tamil");
        arList.add("Telugu");
        arList.add("Marathi");
        arList.add("Bengali");
        arList.add("Kannada");
        arList.add("Malayalam");
        arList.add("Punjabi");
        return arList;
    }

    /**
     * Case-insensitive check of the text after the last dot; a name without a dot is compared
     * whole, so png alone counts.
     */
    public static boolean isPngFile(String fileName) {
        try {
            String extension = fileName.substring((fileName.lastIndexOf(".") + 1), fileName.length());
            if (extension.equalsIgnoreCase("png")) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Loads the semibold app font and applies it; a null view is ignored.
     */
    public static void applySemiboldFont(final Context activity, AppCompatTextView textView) {
        if (textView == null) {
            return;
        }
        Typeface typeface = ResourcesCompat.getFont(activity, R.font.font_semibold);
        textView.setTypeface(typeface);
    }

    /**
     * Installed version name with any -staging marker removed; a null version name is returned as
     * null, and a failed package lookup gives a fixed notice text.
     */
    public static String getVersionName() {
        String version = "";
        try {
            PackageInfo pinfo = ApplicationLoader.getAppContext().getApplicationContext().getPackageManager().getPackageInfo(ApplicationLoader.getAppContext().getApplicationContext().getPackageName(), 0);
            if (!TextUtils.isEmpty(pinfo.versionName)) {
                if (pinfo.versionName.contains("-staging")) {
                    return pinfo.versionName.replace("-staging", "");
                } else {
                    version = pinfo.versionName;
                }
            } else {
                version = pinfo.versionName;
            }
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
            version = "VERSION NAME NOT FOUND";
        }
        return version;
    }

    /**
     * True when midnight of the given yyyy-MM-dd date is after now, so today itself never counts
     * as future; text that does not parse gives false.
     */
    public static boolean isFutureDate(String selectedDate) {

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date strDate = sdf.parse(selectedDate);
            if (strDate.after(new Date())) {
                return true;
            }
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
        return false;
    }

    /**
     * Loads the medium italic app font and applies it; a null view is ignored.
     */
    public static void applyMediumItalicFont(final Context activity, AppCompatTextView textView) {
        if (textView == null) {
            return;
        }
        Typeface typeface = ResourcesCompat.getFont(activity, R.font.font_medium_italic);
        textView.setTypeface(typeface);
    }

    /**
     * Installed versionCode as text, using the deprecated int field; a failed lookup gives the
     * same notice text as getVersionName.
     */
    public static String getVersionCode() {
        try {
            return String.valueOf(ApplicationLoader.getAppContext().getApplicationContext().getPackageManager()
                    .getPackageInfo(ApplicationLoader.getAppContext().getApplicationContext().getPackageName(), 0).versionCode);

        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
            return "VERSION NAME NOT FOUND";
        }
    }

    /**
     * yyyy-MM-dd to dd-MM-yyyy, so 2024-03-07 becomes 07-03-2024; failures give empty text.
     */
    public static String formatDateDmy(String strActualDate) {

        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date currentDate = new Date();

            currentDate = dateFormat.parse(strActualDate);
            strActualDate = new SimpleDateFormat("dd-MM-yyyy").format(currentDate.getTime());
        } catch (Exception ex) {
            strActualDate = "";
        }
        return strActualDate;
    }

    /**
     * True when the platform reports an active network that is connected or connecting; this says
     * nothing about whether a server can be reached.
     */
    public static boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) ApplicationLoader.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();

        return isConnected;
    }

    /**
     * Counts installed packages other than this app that request the mock location permission, and
     * reports whether there is at least one. A package whose details cannot be read is skipped
     * with a debug log.
     */
    public static boolean hasMockLocationApp(Context mContext) {
        int count = 0;
        try {

            PackageManager pm = mContext.getPackageManager();
            List<ApplicationInfo> apps = pm.getInstalledApplications(PackageManager.GET_META_DATA);
            for (ApplicationInfo applicationInfo : apps) {

                try {
                    PackageInfo packageInfo = pm.getPackageInfo(applicationInfo.packageName, PackageManager.GET_PERMISSIONS);

                    // Get Permissions
                    String[] requestedPermissions = packageInfo.requestedPermissions;

                    if (requestedPermissions != null) {
                        for (int i = 0; i < requestedPermissions.length; i++) {
                            if (requestedPermissions[i].equals("android.permission.ACCESS_MOCK_LOCATION") && !applicationInfo.packageName.equals(mContext.getPackageName())) {
                                count++;
                            }
                        }
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    FirestoreLogger.logDebug("Got exception ", e.getMessage());
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }

        if (count > 0)
            return true;
        return false;
    }

    /**
     * Returns the first stamp minus the second, clamped at 0. Text that is not a number counts as
     * 0 on either side, and a second stamp of 0 or less is ignored, so 5000 against -3 gives 5000.
     */
    public static long getTimeDifference(String currentTimeStamp, String prevTimeStamp) {
        FirestoreLogger.logDebug(logTag, currentTimeStamp + "---->" + prevTimeStamp);
        long differenceMS = 0;
        long mTimeStampPrev = 0;
        long mTimeStampCurr = 0;

        try {
            mTimeStampPrev = Long.parseLong(currentTimeStamp);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        try {
            if (Long.parseLong(prevTimeStamp) > 0)
                mTimeStampCurr = Long.parseLong(prevTimeStamp);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        differenceMS = mTimeStampPrev - mTimeStampCurr;

        if (differenceMS >= 0) {
            return differenceMS;
        } else {
            return 0;
        }
    }

    /**
     * Looks the id up in the subscribed entity JSON rather than the modules cache used by the
     * String overload, returning its ModuleName or CORE.
     */
    public static String getModuleName(int moduleID) {
        String moduleName = "CORE";
        try {
            String subscribedEntity = ApplicationLoader.getInstance().getPreferences().getSubscribedEntity();
            if (!TextUtils.isEmpty(subscribedEntity)) {
                JSONObject jsonObject = new JSONObject(subscribedEntity);
                JSONArray accountsArray = jsonObject.getJSONArray("data");
                for (int i = 0; i < accountsArray.length(); i++) {
                    JSONObject object = accountsArray.getJSONObject(i);

                    if (String.valueOf(moduleID).equalsIgnoreCase(object.getString("ModuleID"))) {
                        moduleName = object.getString("ModuleName");
                        break;
                    }
                }
            }
        } catch (Exception ex) {
            FirestoreLogger.logException(logTag, ex);
        }
        return moduleName;
    }

    /**
     * Documents from the platform media provider are recognized by its fixed authority.
     */
    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * Shows a yes-or-no dialog that back and outside taps cannot close: Yes opens the platform
     * location settings, No cancels. The button colors are set after show, because getButton
     * returns the buttons only once the dialog has been shown.
     */
    public static void showLocationDialog(final Activity activity, String message) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);

            builder.setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            activity.startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        }
                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            AlertDialog alert = builder.create();
            alert.show();

            Button pbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
            pbutton.setTextColor(Color.BLACK);
            pbutton.setBackgroundColor(Color.WHITE);
            Button nbutton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
            nbutton.setTextColor(Color.GRAY);
            nbutton.setBackgroundColor(Color.WHITE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Relative label for a yyyy-MM-dd date and HH:mm:ss time, following formatRelativeTime's rules
     * with its nested checks merged into combined conditions that select the same cases. Older
     * dates use MMM dd passed through formatShortDate, which translates the month word. Parse
     * failures give null.
     */
    public static String formatRelativeDate(String dateModified, String timeModified) {

        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat outputDateFormat = new SimpleDateFormat("MMM dd yyyy");
            SimpleDateFormat outputDateFormatTimeline = new SimpleDateFormat("MMM dd");
            Date currentDate = new Date();
            String output = dateFormat.format(currentDate);
            currentDate = dateFormat.parse(output);
            Date strActualDate = dateFormat.parse(dateModified);

            SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
            Date currentTime = new Date();
            String currentTimeStr = timeFormat.format(currentTime);
            currentTime = timeFormat.parse(currentTimeStr);
            Date strActualTime = timeFormat.parse(timeModified);
            int diffInDays = 0;


            if (currentDate.getYear() == strActualDate.getYear()) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(currentDate);
                int currentDate1 = calendar.get(Calendar.DAY_OF_YEAR);


                Calendar calendar1 = Calendar.getInstance();
                calendar1.setTime(strActualDate);
                int strActualDate1 = calendar1.get(Calendar.DAY_OF_YEAR);

                diffInDays = Math.abs(strActualDate1 - currentDate1);


                if (currentDate.getMonth() == strActualDate.getMonth()) {
                    if (currentDate.getDate() == strActualDate.getDate()) {

                        int hoursCurrentTime = currentTime.getHours();
                        int hoursEventTime = strActualTime.getHours();
                        int minCurrentTime = currentTime.getMinutes();
                        int minEventTime = strActualTime.getMinutes();

                        // An hour apart with the current minute still below the stamp's minute is
                        // under an hour, so it drops to the minute test.
                        if ((hoursCurrentTime != hoursEventTime) && (Math.abs(hoursCurrentTime - hoursEventTime) != 1 || minCurrentTime >= minEventTime)) {
                            if (Math.abs(hoursCurrentTime - hoursEventTime) != 1) {
                                String hours = Math.abs(hoursCurrentTime - hoursEventTime) + " " + LanguagesKeySet.getInstance().getApp_event_hours_ago("hours ago");
                                return hours;
                            } else {
                                return "1 " + LanguagesKeySet.getInstance().getApp_event_hour_ago("hour ago");
                            }

                        }


                        int secondCurrentTimeStr = currentTime.getSeconds();
                        int secondEventTimeStr = strActualTime.getSeconds();


                        // A one-minute gap with the seconds not yet round counts as under a minute
                        // and ends in Just Now.
                        if ((minCurrentTime != minEventTime) && (Math.abs(minCurrentTime - minEventTime) != 1 || secondCurrentTimeStr >= secondEventTimeStr)) {
                            if (minCurrentTime >= minEventTime) {
                                String mins = (minCurrentTime - minEventTime) + " " + LanguagesKeySet.getInstance().getApp_event_mins_ago("mins ago");
                                return mins;
                            } else {
                                String mins = ((minCurrentTime + 60) - minEventTime) + " " + LanguagesKeySet.getInstance().getApp_event_mins_ago("mins ago");
                                return mins;
                            }

                        } else {
                            if (secondCurrentTimeStr >= secondEventTimeStr) {
                                String mins = LanguagesKeySet.getInstance().getApp_event_just_now("Just Now");
                                return mins;
                            } else {
                                String mins = (LanguagesKeySet.getInstance().getApp_event_just_now("Just Now"));
                                return mins;
                            }

                        }

                    } else {
                        if (diffInDays < 7) {
                            if (diffInDays == 1) {
                                return LanguagesKeySet.getInstance().getApp_event_yesterday("Yesterday");
                            } else {
                                SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE", Locale.ENGLISH);
                                String dayName = dayFormat.format(strActualDate);
                                String translatedDayName = translateDayName(dayName);
                                return translatedDayName;
                            }
                        } else {
                            String strDate = outputDateFormatTimeline.format(strActualDate);
                            strDate = formatShortDate(strDate);
                            return strDate;
                        }

                    }
                } else {
                    if (diffInDays < 7) {
                        if (diffInDays == 1) {
                            return LanguagesKeySet.getInstance().getApp_event_yesterday("Yesterday");
                        } else {
                            SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE", Locale.ENGLISH);
                            String dayName = dayFormat.format(strActualDate);
                            String translatedDayName = translateDayName(dayName);
                            return translatedDayName;
                        }
                    } else {
                        return formatShortDate(outputDateFormatTimeline.format(strActualDate));
                    }

                }
            } else {
                return formatShortDate(outputDateFormatTimeline.format(strActualDate));

            }

        } catch (ParseException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            FirestoreLogger.logDebug(logTag, ex.toString());
        }
        return null;
    }

    public interface CaptureCallback {
        void onCapture();
    }

    //get locale from languages
    public static Locale getLocaleForLanguage(String language) {
        // Keys are matched exactly, so a name in different capitals falls back to English (United
        // States).
        HashMap<String, Locale> languageLocaleMap = new HashMap<String, Locale>();
        languageLocaleMap.put("English", new Locale("en", "US"));// English - United States
        languageLocaleMap.put("Hindi", new Locale("hi", "IN"));   // Hindi - India
        languageLocaleMap.put("Gujarati", new Locale("gu", "IN")); // Gujarati - India
        languageLocaleMap.put("Urdu", new Locale("ur", "IN"));    // Urdu - India
        languageLocaleMap.put("Arabic", new Locale("ar"));        // Arabic (no specific country)
        languageLocaleMap.put("Mandarin", new Locale("zh", "CN")); // Mandarin - China
        languageLocaleMap.put("Thai", new Locale("th", "TH"));     // Thai - Thailand
        languageLocaleMap.put("French", new Locale("fr", "CA"));   // French - Canada
        languageLocaleMap.put("Filipino", new Locale("fil", "PH")); // Filipino - Philippines
        languageLocaleMap.put("Vietnamese", new Locale("vi", "VN")); // Vietnamese - Vietnam
        languageLocaleMap.put("Cantonese", new Locale("yue", "HK")); // Cantonese - Hong Kong
        languageLocaleMap.put("Malay", new Locale("ms", "MY"));     // Malay - Malaysia
        languageLocaleMap.put("Tamil", new Locale("ta", "IN"));     // Tamil - India
        languageLocaleMap.put("Telugu", new Locale("te", "IN"));    // Telugu - India
        languageLocaleMap.put("Marathi", new Locale("mr", "IN"));   // Marathi - India
        languageLocaleMap.put("Bengali", new Locale("bn", "IN"));   // Bengali - India
        languageLocaleMap.put("Kannada", new Locale("kn", "IN"));   // Kannada - India
        languageLocaleMap.put("Malayalam", new Locale("ml", "IN")); // Malayalam - India
        languageLocaleMap.put("Punjabi", new Locale("pa", "IN"));

        if(languageLocaleMap.containsKey(language)){
            return languageLocaleMap.get(language);
        }else{
            return languageLocaleMap.get("English");// Default to English if no match is found
        }
    }

    //check mock location
    public static boolean isMockLocation(Context context, Location location) {
        boolean toReturn = false;

        try {
            // A null location throws here and is caught, giving false. From Android 6 a fix from a
            // mock provider always counts as mock; before that only when isMockLocationAllowed
            // also returns true.
            if (location.isFromMockProvider()) {
                toReturn = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M || AppUtils.isMockLocationAllowed(context);
            }
        } catch (Exception e) {
            toReturn = false;
            FirestoreLogger.logError(logTag, e);
        }

        return toReturn;
    }

    /**
     * Upper-cases only the first character and keeps the rest, so model x gives Model x; null or
     * empty text gives empty text.
     */
    public static String ensureCapitalized(String input) {
        try {
            if (input == null || input.length() == 0) {
                return ""; // Return an empty string for null or empty input
            }

            char firstCharacter = input.charAt(0);

            if (Character.isUpperCase(firstCharacter)) {
                return input;
            } else {
                return Character.toUpperCase(firstCharacter) + input.substring(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Joins a dd MMM yyyy date and a hh:mm a time with a comma and no space, so 2024-03-07 and
     * 14:05:00 give 07 Mar 2024,02:05 PM. If either part fails to parse the result is null.
     */
    public static String formatDateTime(String inputDate, String inputTime) {
        try {
            // Date format parsing and formatting
            SimpleDateFormat sdfInputDate = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat sdfOutputDate = new SimpleDateFormat("dd MMM yyyy");
            Date date = sdfInputDate.parse(inputDate);

            // Time format parsing and formatting
            SimpleDateFormat sdfInputTime = new SimpleDateFormat("HH:mm:ss");
            SimpleDateFormat sdfOutputTime = new SimpleDateFormat("hh:mm a");
            Date time = sdfInputTime.parse(inputTime);

            // Format date and time
            String formattedDate = sdfOutputDate.format(date);
            String formattedTime = sdfOutputTime.format(time);

            // Combine date and time
            return formattedDate + "," + formattedTime;
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (Exception e) {
            FirestoreLogger.log(logTag, e.toString());
        }
        return null;
    }

    /**
     * Store listing Uri for this app, with the package name as the id parameter.
     */
    public static Uri getPlayStoreUri(Context context) {
        final String appPackageName = context.getPackageName().toString();
        return Uri.parse("market://details?id=" + appPackageName);
    }

    /**
     * Compares a fixed literal, so the answer is false on every build of this code.
     */
    public static boolean isStagingBuild() {
        return "production".toLowerCase().contains("staging");
    }

    /**
     * The substring start is length minus (length minus 1), which is 1, so hello gives Hello; null
     * or empty text is returned as it is.
     */
    public static String capitalizeFirst(String text) {
        if (text != null && text.length() != 0) {
            String first = text.substring(0, 1);
            String rest = text.substring(text.length() - (text.length() - 1));
            return first.toUpperCase() + rest;
        } else {
            return text;
        }
    }

    /**
     * Maps a module name, or a numeric module id first turned into a name by getModuleNameById, to
     * the category text used for content and notifications. Each branch also accepts that module's
     * id as cached in preferences; the first match wins and an unknown module gives empty text. If
     * a check throws, the catch logs it and tries a shorter list of the same matches again.
     */
    public static String getCategoryFromModule2(String module) {
        String category="";
        try {
            // A value NumberUtils accepts but parseInt does not, such as 1.5, throws into the
            // catch, where the original text is still compared with the cached ids. A numeric id
            // missing from the subscribed list becomes CORE and matches no branch.
            if(NumberUtils.isNumber(module)){
                module=getModuleNameById(Integer.parseInt(module));
            }
            FirestoreLogger.log(logTag, "###### getCategoryFromModule() : " + module);

            if (module.equalsIgnoreCase("Announcement") || module.equalsIgnoreCase(String.valueOf(ApplicationLoader.getInstance().getPreferences().getAnnouncementModuleId()))
                    ||module.equalsIgnoreCase("OnboardingBroadcast")) {
                category = "dortevex";
            } else if (module.equalsIgnoreCase("Recruitment") || module.equalsIgnoreCase(String.valueOf(ApplicationLoader.getInstance().getPreferences().getRecruitmentModuleId()))) {
                category = "Recruitment";
            } else if (module.equalsIgnoreCase("Event") || module.equalsIgnoreCase(String.valueOf(ApplicationLoader.getInstance().getPreferences().getEventModuleId()))) {
                category = "event";
            } else if (module.equalsIgnoreCase("Conference") || module.equalsIgnoreCase(String.valueOf(ApplicationLoader.getInstance().getPreferences().getConferenceModuleId()))) {
                category = "conference";
            } else if (module.equalsIgnoreCase("Course") || module.equalsIgnoreCase(String.valueOf(ApplicationLoader.getInstance().getPreferences().getCourseModuleId()))) {
                category = "training";
            } else if (module.equalsIgnoreCase("Survey") || module.equalsIgnoreCase(String.valueOf(ApplicationLoader.getInstance().getPreferences().getSurveyModuleId()))) {
                category = "feedback";
            } else if (module.equalsIgnoreCase("TargetedNotification") || module.equalsIgnoreCase(String.valueOf(ApplicationLoader.getInstance().getPreferences().getTargetedNotificationModuleId()))) {
                category = "TargetedNotification";
            }else if (module.equalsIgnoreCase("QuestionBank") || module.equalsIgnoreCase(String.valueOf(ApplicationLoader.getInstance().getPreferences().getQuestionBankModuleId()))) {
                category = "QuestionBank";
            }else if (module.equalsIgnoreCase("Award") || module.equalsIgnoreCase(String.valueOf(ApplicationLoader.getInstance().getPreferences().getAwardModuleId()))) {
                category = "award";
            }else if (module.equalsIgnoreCase("Todo") || module.equalsIgnoreCase(String.valueOf(ApplicationLoader.getInstance().getPreferences().getTodoModuleId()))) {
                category = "todo";
            }else if(module.equalsIgnoreCase("CustomTodo") || module.equalsIgnoreCase("CustomTodoEmployee") || module.equalsIgnoreCase(String.valueOf(ApplicationLoader.getInstance().getPreferences().getCustomTodoModuleId()))) {
                category = "custom-todo";
            } else if (module.equalsIgnoreCase("CustomTodoApproval") || module.equalsIgnoreCase(String.valueOf(ApplicationLoader.getInstance().getPreferences().getCustomTodoApprovalModuleId()))) {
                category = "custom-todo-approval";
            }else if (module.equalsIgnoreCase("CustomLeaderboard") || module.equalsIgnoreCase(String.valueOf(ApplicationLoader.getInstance().getPreferences().getCustomLeaderboardModuleId()))) {
                category = "CustomLeaderboard";
            }else if (module.equalsIgnoreCase("EventConference") || module.equalsIgnoreCase(String.valueOf(ApplicationLoader.getInstance().getPreferences().getEventConferenceModuleId()))) {
                category = "event_conference";
            }
        }catch (Exception e){
            FirestoreLogger.logError(logTag, e);
            // retry the matching after a failure above
            if (module.equalsIgnoreCase("Announcement") || module.equalsIgnoreCase(String.valueOf(ApplicationLoader.getInstance().getPreferences().getAnnouncementModuleId()))
                    ||module.equalsIgnoreCase("OnboardingBroadcast")) {
                category = "dortevex";
            } else if (module.equalsIgnoreCase("Event") || module.equalsIgnoreCase(String.valueOf(ApplicationLoader.getInstance().getPreferences().getEventModuleId())))
            {category = "event";}
            else if (module.equalsIgnoreCase("Conference") || module.equalsIgnoreCase(String.valueOf(ApplicationLoader.getInstance().getPreferences().getConferenceModuleId())))
            {category = "conference";}
            else if (module.equalsIgnoreCase("Recruitment") || module.equalsIgnoreCase(String.valueOf(ApplicationLoader.getInstance().getPreferences().getRecruitmentModuleId())))
            {category = "Recruitment";}

            else if (module.equalsIgnoreCase("Course") || module.equalsIgnoreCase(String.valueOf(ApplicationLoader.getInstance().getPreferences().getCourseModuleId())))
            {category = "training";}
            else if (module.equalsIgnoreCase("Survey") || module.equalsIgnoreCase(String.valueOf(ApplicationLoader.getInstance().getPreferences().getSurveyModuleId())))
            {category = "feedback";}
            else if (module.equalsIgnoreCase("TargetedNotification") || module.equalsIgnoreCase(String.valueOf(ApplicationLoader.getInstance().getPreferences().getTargetedNotificationModuleId())))
            {category = "TargetedNotification";}
            else if (module.equalsIgnoreCase("QuestionBank") || module.equalsIgnoreCase(String.valueOf(ApplicationLoader.getInstance().getPreferences().getQuestionBankModuleId())))
            {category = "QuestionBank";}
            else if (module.equalsIgnoreCase("Award") || module.equalsIgnoreCase(String.valueOf(ApplicationLoader.getInstance().getPreferences().getAwardModuleId())))
            {category = "award";}
            else if (module.equalsIgnoreCase("Todo") || module.equalsIgnoreCase(String.valueOf(ApplicationLoader.getInstance().getPreferences().getTodoModuleId())))
            {category = "todo";}
            else if(module.equalsIgnoreCase("CustomTodo") || module.equalsIgnoreCase(String.valueOf(ApplicationLoader.getInstance().getPreferences().getCustomTodoModuleId())))
            {category = "custom-todo";}
            else if (module.equalsIgnoreCase("CustomLeaderboard") || module.equalsIgnoreCase(String.valueOf(ApplicationLoader.getInstance().getPreferences().getCustomLeaderboardModuleId())))
            {category = "CustomLeaderboard";}
            else if (module.equalsIgnoreCase("EventConference") || module.equalsIgnoreCase(String.valueOf(ApplicationLoader.getInstance().getPreferences().getEventConferenceModuleId())))
            {category = "event_conference";}
        }
        return category;
    }

    /**
     * Maps a content type name, ignoring case, to the numeric code that the detail screens, folder
     * choice and course counts use. Unknown names, such as zip, give 7, and a null type throws
     * NullPointerException.
     */
    public static int getFileTypeCode(String type) {
        int toReturn;

        // Lower-casing before equalsIgnoreCase does not change any result; every comparison here
        // ignores case either way.
        if (type.toLowerCase().equalsIgnoreCase("text")) {
            toReturn=8;
        } else if (type.toLowerCase().equalsIgnoreCase("image")) {
            toReturn= 0;

        } else if (type.toLowerCase().equalsIgnoreCase("audio")) {
            toReturn=2;
        } else if (type.toLowerCase().equalsIgnoreCase("video")) {
            toReturn= 1;
        } else if (type.toLowerCase().equalsIgnoreCase("pdf")) {
            toReturn=4;
        } else if (type.toLowerCase().equalsIgnoreCase("word") || type.toLowerCase().equalsIgnoreCase("doc")
                || type.toLowerCase().equalsIgnoreCase("docx")) {
            toReturn=3;
        } else if (type.toLowerCase().equalsIgnoreCase("presentation") || type.toLowerCase().equalsIgnoreCase("ppt")
                || type.toLowerCase().equalsIgnoreCase("pptx")) {
            toReturn=5;
        } else if (type.toLowerCase().equalsIgnoreCase("excel") || type.toLowerCase().equalsIgnoreCase("xls")
                || type.toLowerCase().equalsIgnoreCase("xlsx") || type.toLowerCase().equalsIgnoreCase("csv")) {
            toReturn=6;
        } else if (type.toLowerCase().equalsIgnoreCase("livestreamyoutube") || type.toLowerCase().equalsIgnoreCase("live streaming")
                || type.toLowerCase().equalsIgnoreCase("live-streaming")) {
            toReturn=9;
        } else if (type.toLowerCase().equalsIgnoreCase("feedback")) {
            toReturn=10;
        } else if (type.toLowerCase().equalsIgnoreCase("quiz")) {
            toReturn=11;
        } else if (type.toLowerCase().equalsIgnoreCase("award")) {
            toReturn=14;
        } else if (type.toLowerCase().equalsIgnoreCase("recruitment")) {
            toReturn=17;
        }
        else if (type.toLowerCase().equalsIgnoreCase("event")){
            toReturn=13;
        } else if (type.toLowerCase().equalsIgnoreCase("conference")||type.toLowerCase().equalsIgnoreCase("conferences")) {
            toReturn=36;
        }else if (type.toLowerCase().equalsIgnoreCase("interactive")||type.toLowerCase().equalsIgnoreCase("html5")) {
            toReturn = 24;
        }
        else if (type.toLowerCase().equalsIgnoreCase("survey")) {
            toReturn=26;

        } else if (type.toLowerCase().equalsIgnoreCase("survey555")) {

            toReturn=26;

        } else if (type.toLowerCase().equalsIgnoreCase("html5") || type.toLowerCase().equalsIgnoreCase("html")) {

            toReturn=27;

        }
        else if (type.toLowerCase().equalsIgnoreCase("course")) {

            toReturn=32;

        }
        else if (type.toLowerCase().equalsIgnoreCase("questionbank") || type.toLowerCase().equalsIgnoreCase("question bank")
                || type.toLowerCase().equalsIgnoreCase("question-bank")) {
            toReturn=33;
        }
        else if (type.toLowerCase().equalsIgnoreCase("scorm")) {
            toReturn=28;
        }
        else if (type.toLowerCase().equalsIgnoreCase("gif") || type.toLowerCase().equalsIgnoreCase("Birthday-Notification")) {
            toReturn=31;
        }else if (type.toLowerCase().equalsIgnoreCase("todo") || type.toLowerCase().equalsIgnoreCase("todoapproval")){
            toReturn=37;
        }else if(type.toLowerCase().equalsIgnoreCase("custom-todo")) {
            toReturn=39;
        } else if (type.toLowerCase().equalsIgnoreCase("custom-todo-approval")) {
            toReturn=40;
        }
        else if(type.toLowerCase().equalsIgnoreCase("customleaderboard")){
            toReturn=41;
        }else if(type.toLowerCase().equalsIgnoreCase("extendedproductportfolio")){
            toReturn=42;
        } else if (type.toLowerCase().equalsIgnoreCase("contentdashboard")) {
            // Mixed-case literals such as DiscussionForum and TargetedNotification still match,
            // because equalsIgnoreCase ignores case on both sides.
            toReturn = 43;
        }else if (type.toLowerCase().equalsIgnoreCase("DiscussionForum")) {
            toReturn = 44;
        }else if (type.toLowerCase().equalsIgnoreCase("live-stream")) {
            toReturn = 45;
        } else if (type.toLowerCase().equalsIgnoreCase("event conference")) {
            // event conference and flashcard share code 49.
            toReturn = 49;
        } else if (type.toLowerCase().equalsIgnoreCase("flashcard")) {
            toReturn = 49;
        } else if (type.toLowerCase().equalsIgnoreCase("TargetedNotification")) {
            toReturn = 50;
        } else if (type.toLowerCase().equalsIgnoreCase("product-portfolio-v2")) {
            toReturn = 52;
        }
        else {
            toReturn=7;

        }
        return toReturn;
    }

    /**
     * True for JSON with status_code 200 or 201; isStatusCodeSuccess already catches its own
     * errors, so this catch adds a second layer only.
     */
    public static boolean isSuccessResponse(String response) {
            try {
                return isStatusCodeSuccess(response);
            } catch (Exception e) {
                FirestoreLogger.logError(logTag, e);
                return false;
            }
    }

    /**
     * Width x height of the default display followed by ActivityNavigator's density text. If the
     * display cannot be read, the last stored displaySize, 0 x 0 before any measurement, is
     * reported.
     */
    public static String getDisplayInfo() {
        try {
            WindowManager wm = (WindowManager) ApplicationLoader.appContext.getSystemService(Context.WINDOW_SERVICE);
            if (wm != null) {
                Display display = wm.getDefaultDisplay();
                if (display != null) {
                    display.getSize(displaySize);
                    FirestoreLogger.log("tmessages", "display size = " + displaySize.x + " " + displaySize.y);
                }
            }
            return displaySize.x + " x " + displaySize.y + " " + ActivityNavigator.getScreenDensity();
        } catch (Exception e) {
            FirestoreLogger.logError("tmessages", e);
        }
        return "0";
    }

    /**
     * yyyy-MM-dd to dd MMM yyyy, so 2024-03-07 becomes 07 Mar 2024; failures give empty text.
     */
    public static String formatDate(String date) {
        String finalDate = "";
        try {
            Date input_date = new SimpleDateFormat("yyyy-MM-dd").parse(date);
            finalDate = new SimpleDateFormat("dd MMM yyyy").format(input_date);
        } catch (Exception e) {

        }
        return finalDate;
    }

    /**
     * Epoch milliseconds of a yyyy-MM-dd HH:mm:ss stamp in the device time zone; empty text gives
     * 0, while text that does not parse gives the current time.
     */
    public static long parseDateTimeMillis(String dateTime_String) {
        long millis = 0;
        try {
            if (!TextUtils.isEmpty(dateTime_String)) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                java.util.Date date = simpleDateFormat.parse(dateTime_String);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                millis = calendar.getTimeInMillis();
                return millis;
            } else {
                return millis;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return Calendar.getInstance().getTimeInMillis();
    }

    /**
     * Like isSuccessResponse but also accepts 429, the rate-limited status.
     */
    public static boolean isSuccessOrRetryResponse(String response) {
            try {
                return isStatusCodeSuccessOrRateLimited(response);
            } catch (Exception e) {
                FirestoreLogger.logError(logTag, e);
                return false;
            }
    }

    /**
     * True only when something exists at the path, file or folder; a null path throws inside and
     * gives false.
     */
    public static boolean fileExists(String path) {
        try {
            File f = new File(path);
            if (f.exists()) { return true; }
        }
        catch (Exception e) {

        }
        return false;
    }

    /**
     * HH:mm:ss to hh:mm a, so 14:05:00 gives 02:05 PM; failures give empty text.
     */
    public static String formatTime(String time) {
        String finalTime = "";
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
            java.util.Date date = simpleDateFormat.parse(time);
            finalTime = new SimpleDateFormat("hh:mm a").format(date);
        } catch (Exception e) {

        }
        return finalTime;
    }

    /**
     * Joins the date and time with a space and parses the result as yyyy-MM-dd HH:mm:ss in the
     * device time zone; when that fails the fixed constant below is returned instead.
     */
    public static long combineDateTimeMillis(String dateString, String timeString) {
        long millis = 0;
        try {
            String dateTimeString = dateString + " " + timeString;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            java.util.Date date = simpleDateFormat.parse(dateTimeString);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            millis = calendar.getTimeInMillis();
            return millis;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 2071292339000L;
    }

    /**
     * Parses the response again for each comparison and accepts status_code 200 or 201. A numeric
     * status_code also matches, because getString turns it into text.
     */
    public static boolean isStatusCodeSuccess(String response) {
        boolean toReturn=false;
        try {
            if(!TextUtils.isEmpty(response)){
                if (new JSONObject(response).getString("status_code").equalsIgnoreCase("200") ||
                   new JSONObject(response).getString("status_code").equalsIgnoreCase("201")) {
                    return true;
                }

            }else{
                return false;
            }
        }catch (Exception e){
            FirestoreLogger.logError(logTag,e);
        }
        return toReturn;
    }

    /**
     * Any response other than 200 or 201, empty text included, marks the stored token invalid
     * through handleInvalidToken.
     */
    public static void checkTokenValidity(String ret) {
        try {
            if (!isSuccessResponse(ret)) {
                handleInvalidToken("checkIfTokenIsInvalidOrNot");
            }
        } catch (Exception e) {
            FirestoreLogger.logError(logTag, e);
        }
    }

    /**
     * Time left until the given epoch milliseconds in its largest whole unit: days, with the
     * plural for more than one, then hours, then minutes. A time already past reaches the minutes
     * branch. Failures give -1 as text.
     */
    public static String getExpiryText(long validTillMillis) {
        String toReturn = "";

        try {
            Date validTill = new Date(validTillMillis);
            Date todayDate = new Date();
            long diff = validTill.getTime() - todayDate.getTime();
            long days = TimeUnit.MILLISECONDS.toDays(diff);
            long hours = TimeUnit.MILLISECONDS.toHours(diff) % 24;
            long minutes = TimeUnit.MILLISECONDS.toMinutes(diff) % 60;

            if (days > 0) {
                toReturn = "Expires in " + days + (days > 1 ? " days" : " day");
            } else if (hours > 0) {
                toReturn = "Expires in " + hours + " hour";
            } else {
                toReturn = "Expires in " + minutes + " min";
            }
        } catch (Exception e) {
            FirestoreLogger.logError(logTag, e);
            toReturn = "-1";
        }
        return toReturn;
    }

    /**
     * Finds the module in the module list JSON by ModuleID when the text is numeric, or by
     * ModuleName otherwise, and returns its translated client name through getModuleType; CORE
     * when nothing matches or parsing fails. A null id becomes -1, which matches only an entry
     * with that id.
     */
    public static String findModuleName(String moduleID) {
        try {
            if (moduleID == null) {
                moduleID = "-1";
            }

            boolean isDigit = NumberUtils.isNumber(moduleID);
            String moduleListAsJson = ApplicationLoader.getInstance().getPreferences().getModuleListJson();

            if (!TextUtils.isEmpty(moduleListAsJson)) {
                JSONObject jsonObjectWrapper = new JSONObject(moduleListAsJson);

                JSONArray listA = jsonObjectWrapper.getJSONArray("data");

                for (int i = 0; i < listA.length(); i++) {
                    JSONObject jo = listA.getJSONObject(i);

                    if (isDigit) {
                        if (moduleID.equalsIgnoreCase(jo.getString("ModuleID"))){
                            return getModuleType(jo);
                        }
                    } else {
                        if (moduleID.equalsIgnoreCase(jo.getString("ModuleName")))
                            return getModuleType(jo);
                    }
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logError(logTag, e);
        }
        return "CORE";
    }

    public static boolean isStatusCodeSuccessOrRateLimited(String response) {
        boolean toReturn=false;
        try {
            if(!TextUtils.isEmpty(response)){
                JSONObject jsonObjectWrapper = new JSONObject(response);


                if (jsonObjectWrapper.getString("status_code").equalsIgnoreCase("200") ||
                        jsonObjectWrapper.getString("status_code").equalsIgnoreCase("201") || jsonObjectWrapper.getString("status_code").equalsIgnoreCase("429")) {
                    return true;
                }

            }else{
                return false;
            }
        }catch (Exception e){
            FirestoreLogger.logError(logTag,e);
        }
        return toReturn;
    }

    /**
     * True once now is past the deadline that combineDateTimeMillis builds from the date and time.
     */
    public static boolean isExpired(String deadlineDate, String deadlineTime) {
        long current=AppUtils.getCurrentTimeMillis();
        long deadline=AppUtils.getDeadlineMillis(deadlineDate,deadlineTime);
        return current>deadline;
    }

    /**
     * Content Uri for an existing file through FileProvider with a fixed authority; a missing file
     * gives null without an error.
     */
    public static Uri getFileUri(Context activity,String path) {
        File destinationFile = new File(path);
        Uri uriToReturn ;
        if (destinationFile.exists()) {
            uriToReturn = FileProvider.getUriForFile(activity, "in.dortevex.core", destinationFile);
        } else {
            // Handle the case where the file doesn't exist
            String errorMessage = "File does not exist: " + path;
            uriToReturn = null;
        }
        return uriToReturn;
    }

    /**
     * Loads one row of the module table by module id into a ModuleConfig. When no row matches, an
     * empty ModuleConfig is returned rather than null, so callers cannot use null to detect a
     * missing module.
     */
    public static ModuleConfig getModuleConfig(String aModuleId){
        ModuleConfig config = new ModuleConfig();
        Cursor cursor = ApplicationLoader.getInstance().getContentResolver().query(ModuleContract.CONTENT_URI, null, "_module_id=?", new String[]{aModuleId}, null);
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
            config.setGroup((cursor.getInt(isGroupColumnIndex) == 1));
            config.setmUnread(cursor.getInt(unreadColumnIndex));
            config.setTagTemplateType(cursor.getString(tagTemplateTypeColumnIndex));
            config.setIsTagListEnabled(cursor.getString(isTagEnable));
            config.setIsFilterEnabled(cursor.getString(isFilterEnable));
            config.setIsHidden(cursor.getString(isHide));
            config.setBroadcastTags(cursor.getString(isBroadcastTag));

        }
        if (cursor != null) {
            cursor.close();
        }
        return config;
    }

    /**
     * Like isSuccessResponse but also accepts 400; isKnownResponse forwards here.
     */
    public static boolean isResponseSuccess(String response) {
        boolean isResponseSuccess = false;

        try {
            if (!TextUtils.isEmpty(response)) {
                if (new JSONObject(response).getString("status_code").equalsIgnoreCase("200") ||
                        new JSONObject(response).getString("status_code").equalsIgnoreCase("201") ||
                        new JSONObject(response).getString("status_code").equalsIgnoreCase("400")) {
                    isResponseSuccess = true;
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
        return isResponseSuccess;
    }

    public static boolean isServerError(int statusCode) {
        boolean isServerError = false;
        if ((statusCode >= 500) && (statusCode <= 511))
            isServerError = true;
        return isServerError;
    }

    /**
     * Counts the parts of a course for progress. With attachments the count starts at 1 and adds
     * one per attachment whose type is not code 49, then adds one if any question type maps to 32
     * or 33 and one if any maps to 10. The quiz case also sets the course-present flag. For
     * example three PDFs and a course-type question give 1 + 3 + 1 = 5.
     */
    public static CourseTotal getCourseTotal(Universal aUniversal) {
        CourseTotal total = new CourseTotal();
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
            // Reached only when the list is empty, so this sets 0.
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
            if (quiz) {
                total_module++;
                total.setCoursePresent(true);
            }
            if (survey)
                total_module++;
        }
        total.setmQuestionCount(total_module);
        return total;
    }

    /**
     * Finds the group row whose module id is G- plus the given id and returns its module name, or,
     * when a tag id is given, the TagName of the matching entry in the row's broadcast tags JSON.
     * CORE is returned for an empty id, no row or no matching tag.
     */
    public static String getModuleOrTagName(Activity aContext, String aModuleId, String aTagID) {
        String name = "CORE";

        if (!TextUtils.isEmpty(aModuleId)) {
            Cursor cursor = aContext.getContentResolver().query(ModuleContract.CONTENT_URI, null, "_module_id=?",
                    new String[]{"G-" + aModuleId}, "_module_id ASC");
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                int tagNameColumnIndex = cursor.getColumnIndex("_module_name");
                String moduleName = cursor.getString(tagNameColumnIndex);
                if (TextUtils.isEmpty(aTagID)) {
                    cursor.close();
                    return moduleName;
                }
                int tagColumnIndex = cursor.getColumnIndex("_module_broadcast_tags");
                String broadCastTags = cursor.getString(tagColumnIndex);
                cursor.close();
                // A missing tags column, or one holding the text null, is treated as an empty list
                // so the parser below does not fail.
                if (TextUtils.isEmpty(broadCastTags) || broadCastTags.equalsIgnoreCase("null"))
                    broadCastTags = "[]";
                JsonArray tagJson = JsonParser.parseString(broadCastTags).getAsJsonArray();
                for (int i = 0; i < tagJson.size(); i++) {
                    JsonObject json = tagJson.get(i).getAsJsonObject();
                    if (json.has("TagID") && json.get("TagID").getAsString().equalsIgnoreCase(aTagID)
                            && json.has("TagName")) {
                        name = "" + json.get("TagName").getAsString();
                        break;
                    }
                }
            } else if (cursor != null) {
                cursor.close();
            }
        }
        return name;
    }

    public static boolean  isAllowed() {
        return true;
    }

    /**
     * A Uri without a path segment makes parseId return -1, which the digit pattern rejects, and
     * any negative id is rejected the same way.
     */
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
            FirestoreLogger.logDebug(TAG, e.toString());
        } catch (UnsupportedOperationException e) {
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
                // Each getter is called twice; -1 means no id has been cached yet for that module.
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
            } else if (aModuleType.equalsIgnoreCase("event_conference") || aModuleType.equalsIgnoreCase("EventConference")) {
                if (ApplicationLoader.getInstance().getPreferences().getEventConferenceModuleId() != -1) {
                    return ApplicationLoader.getInstance().getPreferences().getEventConferenceModuleId();
                }
                moduleName = "EventConference";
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
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                moduleID = cursor.getString(cursor.getColumnIndexOrThrow("_module_id"));
            }
            if (cursor != null) {
                cursor.close();
            }
            // This second chain decides what gets cached; Grievance and unknown names have no
            // branch here, so they are never cached. A missing row leaves moduleID null, and
            // parseInt then throws into the catch, giving -1.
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
           return Integer.parseInt(moduleID);
        }catch (Exception e){
            FirestoreLogger.logException(logTag, e);
            return -1;
        }
    }

    /**
     * True for the listed module names, ignoring case; a null type throws.
     */
    public static boolean isEventType(String aType) {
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
        // -1 means no refresh time was ever saved, and then no refresh is attempted. 12 * 60 * 60
        // * 1000 is 43,200,000 ms, which fits in an int.
        try {
            if (ApplicationLoader.getInstance().getPreferences().getLastRefreshTime() != -1 &&
                    System.currentTimeMillis() - ApplicationLoader.getInstance().getPreferences().getLastRefreshTime() > (12* 60 * 60 * 1000)) {
                FirestoreLogger.logDebug(logTag, "checkWhetherToRefreshTokenOrNot");
                refreshToken(logTag);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    //using this method to get current month name
    public static String getCurrentMonthName(){
        // Full month name in the device language, such as March on an English device.
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat month_date = new SimpleDateFormat("MMMM", Locale.getDefault());
        String month_name = month_date.format(cal.getTime());
        return month_name;
    }

    /**
     * Integer.parseInt with 0 for any text that is not a plain int, including null and values
     * beyond int range.
     */
    public static int parseIntSafe(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

// Location and camera are always required; the storage permission depends on the SDK level.
public static boolean hasMediaPermissions(Context context) {
    boolean locationGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    boolean cameraGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;

    int sdkInt = Build.VERSION.SDK_INT;
    // From Android 13 no storage permission is checked; Android 11 to 12L need read access, and 10
    // and below need write access.
    if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
        return locationGranted && cameraGranted;
    } else if (sdkInt > Build.VERSION_CODES.Q) {
        boolean readPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        return readPermission && locationGranted && cameraGranted;
    } else {
        boolean writePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        return writePermission && locationGranted && cameraGranted;
    }
}

    /**
     * Short month and year in the device language, such as Mar 2024.
     */
    public static String getCurrentMonthYear() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM yyyy", Locale.getDefault());
        Date date = new Date();
        return dateFormat.format(date);
    }

    /**
     * Other name of parseDetailIntent: the detail screen of an item type.
     */
    public static Intent getModuleIntent(BaseActivity2 activity, String itemType) {
        // Detail-screen intent for a type name, null for unknown types.
        return parseDetailIntent(activity, itemType);
    }

    /**
     * The screen is resolved from the module's name, not its id; the id is passed along for
     * modules that store it.
     */
    public static Intent getModuleIntent(Activity activity, ModuleConfig moduleConfig) {
        String moduleId = moduleConfig.getmModuleID();
        String moduleName = moduleConfig.getmName();
        return getIntentForModule(activity , moduleId, moduleName);
    }

    /**
     * Indefinite snackbar whose action label comes from a string resource by numeric id; the
     * action callback may be null.
     */
    public static void showSnackbarWithAction(View view, String message, final SnackbarAction action) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(2132017379, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (action != null) {
                    action.onAction();
                }
            }
        });
        snackbar.show();
    }

    /**
     * 2024-03-07 becomes 07 March Thursday; text that does not parse is returned as it is.
     */
    public static String formatDateWithWeekday(String date) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMMM EEEE", Locale.ENGLISH);
        try {
            Date dateObj = inputFormat.parse(date);
            return outputFormat.format(dateObj);
        } catch (ParseException e) {
            e.printStackTrace();
            return date;
        }
    }

    // Helper method to convert URI to file path
    public static String getFilePathFromUri(Context context, Uri uri, String selection, String[] selectionArgs) {
        // Queries the Uri with the given selection and returns the first row's DATA column, or its
        // display name when there is no DATA column, which is a bare file name rather than a path.
        // The cursor is closed in finally on every path, and any failure gives null.
        String filePath = null;
        Cursor cursor = null;

        try {
            cursor = context.getContentResolver().query(uri, null, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                try {
                    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA);
                    filePath = cursor.getString(columnIndex);
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        int columnIndex = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME);
                        filePath = cursor.getString(columnIndex);
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException("tmessages",e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return filePath;
    }

    public static Intent getIntentForModule(Activity activity, String moduleId, String moduleName) {
        // Passes an empty JSON array as the last argument.
        return getModuleIntentFromName2(activity, moduleId, moduleName, "[]");
    }

    public static void handleIntent(String s, Intent intent) {

    }

    /**
     * Epoch milliseconds as text for a yyyy-MM-dd HH:mm:ss stamp; failures give the current time.
     */
    public static String parseDateToMillis2(String dt) {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return String.valueOf(formatter.parse(dt).getTime());
        }
        catch (Exception e){
            FirestoreLogger.logException(logTag,e);
        }
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * Relative day label for epoch milliseconds: Today, Yesterday, the translated weekday within a
     * week of the same year, otherwise the short month and day with the month translated by
     * formatDayMonth. The millis are formatted to a date and parsed again so only the calendar day
     * counts.
     */
    public static String formatRelativeDate2(long dateInMillis) {
        try {
            SimpleDateFormat sm2 = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat sm3 = new SimpleDateFormat("MMM dd yyyy");
            SimpleDateFormat sm4 = new SimpleDateFormat("MMM dd");

            Date date = sm2.parse(sm2.format(new Date()));
            Date targetDate = sm2.parse(formatMillisDate(dateInMillis));

            if (date.getYear() == targetDate.getYear()) {


                Calendar c2 = Calendar.getInstance();
                c2.setTime(date);
                int t1 = c2.get(Calendar.DAY_OF_YEAR);

                Calendar c3 = Calendar.getInstance();
                c3.setTime(targetDate);
                int t2 = c3.get(Calendar.DAY_OF_YEAR);

                int day = Math.abs(t1 - t2);

                if (date.getMonth() == targetDate.getMonth()) {
                    return date.getDate() == targetDate.getDate() ?
                            LanguagesKeySet.getInstance().getApp_event_today("Today") :
                            day < 7 ?
                                    (day == 1 ? LanguagesKeySet.getInstance().getApp_event_yesterday("Yesterday") :
                                            translateDayName(new SimpleDateFormat("EEEE", Locale.ENGLISH).format(targetDate))) :
                                    formatDayMonth(sm4.format(targetDate));
                } else {
                    return day < 7 ?
                            (day == 1 ? LanguagesKeySet.getInstance().getApp_event_yesterday("Yesterday") :
                                    translateDayName(new SimpleDateFormat("EEEE", Locale.ENGLISH).format(targetDate))) :
                            formatDayMonth(sm4.format(targetDate));
                }
            } else {
                return formatDayMonth(sm4.format(targetDate));
            }
        } catch (ParseException ex) {
            ex.printStackTrace();
        } catch (Exception e) {
            FirestoreLogger.logDebug(logTag, e.toString());
        }

        return null;
    }

    /**
     * Maps a module name, ignoring case, to the screen that lists or opens it; unknown names give
     * null. Most content modules share the broadcast list and Course has its own list. Some
     * branches act on the way: Capture checks permissions and location and may call the capture
     * callback instead of returning an intent, ExtendedProductPortfolio triggers an offline report
     * sync, and DiscussionForum stores its module id.
     */
    public static Intent getModuleIntentFromName2(Activity activity, String moduleId, String moduleName, String arrayJson) {
        Intent moduleIntent = null;
        FirestoreLogger.logDebug(logTag,"getModuleIntentFromName() : "+ moduleName);

        if (moduleName.equalsIgnoreCase("Announcement") || moduleName.equalsIgnoreCase("TargetedNotification")
                || moduleName.equalsIgnoreCase("Event") || moduleName.equalsIgnoreCase("Award")
                || moduleName.equalsIgnoreCase("Survey")
                || moduleName.equalsIgnoreCase("Course") || moduleName.equalsIgnoreCase("Conference") ||
                moduleName.equalsIgnoreCase("QuestionBank") || moduleName.equalsIgnoreCase("Recruitment") ||
                moduleName.equalsIgnoreCase("CustomLeaderboard") || moduleName.equalsIgnoreCase("Todo"))

        {
            if (moduleName.equalsIgnoreCase("Course")) {
                moduleIntent = new Intent(activity, CourseV2BroadcastListview.class);
            }
            else {
                moduleIntent = new Intent(activity, BroadcastRecyclerActivityTest.class);
            }

        }
        else if(moduleName.equalsIgnoreCase("EventConference")){
            moduleIntent = new Intent(activity, NewEventConferenceActivity.class);
        }  else if ((moduleName.equalsIgnoreCase("CustomTodoEmployee") ||
                moduleName.equalsIgnoreCase("CustomTodoApproval"))) {
            moduleIntent = new Intent(activity, BroadcastRecyclerActivityTest.class);
            moduleIntent.putExtra("isOnline", true);
        } else if (moduleName.equalsIgnoreCase("TodoApproval")) {
            moduleIntent = new Intent(activity, TodoManagerRecyclerActivity.class);
        } else if (moduleName.equalsIgnoreCase("EventAttendance")) {
            moduleIntent = new Intent(activity, AttendanceDashboardActivity.class);
        } else if (moduleName.equalsIgnoreCase("KnowledgeBank")){
            moduleIntent = new Intent(activity, KnowledgeBankActivityUI.class);
        } else if (moduleName.equalsIgnoreCase("Capture")) {
            // With permissions granted the result is resolveLocationIntent with no fallback
            // intent, so a disabled location provider gives null after its dialog; without
            // permissions the callback field must have been set.
            if (hasMediaPermissions(activity)) {
                return resolveLocationIntent(null, activity);
            } else {
                callback.onCapture();
            }
        } else if (moduleName.equalsIgnoreCase("Leaderboard")){
            moduleIntent = new Intent(activity, ContentLeaderboardActivity.class);
        } else if (moduleName.equalsIgnoreCase("ReadUnreadDashboard")) {
            moduleIntent = new Intent(activity, ReadUnreadRecyclerActivity.class);
        } else if (moduleName.equalsIgnoreCase("Post")) {
            moduleIntent = new Intent(activity, NewCaptureActivity.class);
        }
        else if (moduleName.equalsIgnoreCase("Birthday")) {
            moduleIntent = new Intent(activity, NewBirthdayActivity.class);
        } else if (moduleName.equalsIgnoreCase("Grievance")) {
            moduleIntent = new Intent(activity, GrievancesActivityTest.class);
        } else if (moduleName.equalsIgnoreCase("ProductPortfolio")) {
            moduleIntent = new Intent(activity, NewSalesAssistActivity.class);
        } else if (moduleName.equalsIgnoreCase("ProductPortfolioNew")) {
            moduleIntent = new Intent(activity, NewSalesAssistActivity.class);
        }
        else if (moduleName.equalsIgnoreCase("ExtendedProductPortfolio")) {
            moduleIntent = new Intent(activity, ProductLibraryActivity.class);
            TagReporting.syncOfflineReport(activity, false);
        }
        else if (moduleName.equalsIgnoreCase("ContentDashboard")) {
            moduleIntent = new Intent(activity, ContentDashboardActivity.class);
        } else if (moduleName.equalsIgnoreCase("Chart")) {
            moduleIntent = new Intent(activity, ChartListActivity.class);
        } else if (moduleName.equalsIgnoreCase("ARCHIVE")) {
            moduleIntent = new Intent(activity, ArchiveActivity.class);
        } else if (moduleName.equalsIgnoreCase("DocumentsBank")) {
            moduleIntent = new Intent(activity, EmailDeclarationRecyclerActivity.class);
            moduleIntent.putExtra("id", "-1");
        } else if (moduleName.equalsIgnoreCase("CrossLink")) {
            moduleIntent = new Intent(activity, NewWebViewActivity.class);
            moduleIntent.putExtra("IsCrossLink", true);
        }else if(moduleName.equalsIgnoreCase("ExtendedReadUnreadDashboard")){
            moduleIntent = new Intent(activity, UserDashboardActivityKT.class);
        } else if (moduleName.equalsIgnoreCase("SalesPerformance")) {
            moduleIntent = new Intent(activity, SalesPerformanceNew.class);
        } else if (moduleName.equalsIgnoreCase("Performance")) {
            moduleIntent = new Intent(activity, SalesPerformanceActivity.class);
        }

        else if (moduleName.equalsIgnoreCase("ManagerDashboard")) {
            moduleIntent = new Intent(activity, ManagerDashboardActivity.class);
        }

        else if (moduleName.equalsIgnoreCase("CustomTodo")) {
            moduleIntent = new Intent(activity, CustomTodoActivity.class);
        }
        else if (moduleName.equalsIgnoreCase("Certificates") || moduleName.equalsIgnoreCase("Certificate")) {
            moduleIntent = new Intent(activity, CertificateDashboardActivity.class);
        }
        else if (moduleName.equalsIgnoreCase("DiscussionForum")){
            ApplicationLoader.getInstance().getPreferences().setDiscussionForumModuleId(moduleId);
            moduleIntent = new Intent(activity, DiscussionForumActivityTest.class);
        }
        else if(moduleName.equalsIgnoreCase("LiveStream")){
            moduleIntent =  new Intent(activity, BroadcastRecyclerActivityTest.class);
        }
        else if(moduleName.equalsIgnoreCase("EventConference")){
            moduleIntent = new Intent(activity, NewEventConferenceActivity.class);
        }
        else if (moduleName.equalsIgnoreCase("Onboarding")){
            moduleIntent =  new Intent(activity, NewOnboardingHomePageActivity.class);
        }

        return moduleIntent;
    }

    /**
     * Starts the detail intent with the Universal attached, as Gson JSON text for question bank
     * types and as a Parcelable otherwise, plus the comingfrom value. When the item is linked to
     * another broadcast that is not marked read, that broadcast's list opens instead of the detail
     * screen.
     */
    public static void startUniversalActivity(Activity activity, Intent intent , Universal universal , int comingFrom) {
        Intent bdIntent;

        try {
            if (universal.getType().toLowerCase().equalsIgnoreCase("questionbank") ||
                    universal.getType().toLowerCase().equalsIgnoreCase("question bank") ||
                    universal.getType().toLowerCase().equalsIgnoreCase("question-bank")) {
                // Screens for question bank items must read universal_object as a JSON string;
                // other detail screens read a Parcelable.
                String uniString = (new Gson()).toJson(universal);
                intent.putExtra("universal_object", uniString);
            } else {
                intent.putExtra("universal_object", universal);
            }

            intent.putExtra("comingfrom", comingFrom);

            String broadcastId = universal.getLinkedBroadcast();
            if (TextUtils.isEmpty(broadcastId)) {
                activity.startActivity(intent);
                ActivityNavigator.applyTransition(activity);
            } else {
                if (!DortevexDataHelper.getDependentBroadcastId(activity, broadcastId).getRead()) {

                    bdIntent  = new Intent(activity, BroadcastRecyclerActivityTest.class);
                    // Group type 0 opens the list without group extras; 1 adds the group id and
                    // its name as title, and 2 also adds the tag and takes the tag's name as
                    // title.
                    if (!universal.getGroupType().equalsIgnoreCase("0")) {
                            if (universal.getGroupType().equalsIgnoreCase("1")) {

                                bdIntent.putExtra("groupId", universal.getGroupID());
                                bdIntent.putExtra("title", getModuleOrTagName(activity,universal.getGroupID(),""));

                            } else if (universal.getGroupType().equalsIgnoreCase("2")) {
                                bdIntent.putExtra("groupId", universal.getGroupID());
                                bdIntent.putExtra("TagID", universal.getTagID());

                                bdIntent.putExtra("title", getModuleOrTagName(activity, universal.getGroupID(),
                                        universal.getTagID()));
                            }
                    }


                    bdIntent.putExtra("moduleId", universal.getModuleID());
                    bdIntent.putExtra("IsFilterEnabled", String.valueOf(false));
                    activity.startActivity(bdIntent);
                    ActivityNavigator.applyTransition(activity);
                } else {
                    activity.startActivity(intent);
                    ActivityNavigator.applyTransition(activity);
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    // The queues below are the activity queue under the names its callers use.
    public static volatile ApiLoader backgroundExecutor = cacheExecutor;
    public static volatile ApiLoader backgroundQueue = cacheExecutor;
    public static volatile ApiLoader sharedFlow = cacheExecutor;

    /**
     * Sets the regular app font; unlike applyRegularFont it does not check for a null view.
     */
    public static void applyFont(Context context, TextView textView) {
        textView.setTypeface(ResourcesCompat.getFont(context, R.font.font_regular));
    }

    /**
     * Sets the medium-weight app font; the title helpers further down end here.
     */
    public static void applyTitleStyle(Context context, TextView textView) {
        textView.setTypeface(ResourcesCompat.getFont(context, R.font.font_medium));
    }

    /**
     * Sets the semibold app font.
     */
    public static void applyPrimaryStyle(Context context, TextView textView) {
        textView.setTypeface(ResourcesCompat.getFont(context, R.font.font_semibold));
    }

    /**
     * Regular font through the application context; the one-argument TextView helpers that follow
     * forward here too, whatever their names, so they change only the typeface.
     */
    public static void applyFont(TextView textView) {
        applyFont(ApplicationLoader.getAppContext(), textView);
    }

    public static void applyTypeface(TextView textView) {
        applyFont(ApplicationLoader.getAppContext(), textView);
    }

    public static void applyTextStyle(TextView textView) {
        applyFont(ApplicationLoader.getAppContext(), textView);
    }

    public static void setFont(TextView textView) {
        applyFont(ApplicationLoader.getAppContext(), textView);
    }

    public static void applyFontStyle(TextView textView) {
        applyFont(ApplicationLoader.getAppContext(), textView);
    }

    public static void applyStyle(TextView textView) {
        applyFont(ApplicationLoader.getAppContext(), textView);
    }

    public static void styleTextView(TextView textView) {
        applyFont(ApplicationLoader.getAppContext(), textView);
    }

    public static void formatText(TextView textView) {
        applyFont(ApplicationLoader.getAppContext(), textView);
    }

    public static void formatTextView(TextView textView) {
        applyFont(ApplicationLoader.getAppContext(), textView);
    }

    public static void setTextStyle(TextView textView) {
        applyFont(ApplicationLoader.getAppContext(), textView);
    }

    public static void styleView(TextView textView) {
        applyFont(ApplicationLoader.getAppContext(), textView);
    }

    /**
     * Sets the regular font and checks nothing.
     */
    public static void checkView(TextView textView) {
        applyFont(ApplicationLoader.getAppContext(), textView);
    }

    public static void styleLabel(TextView textView) {
        applyFont(ApplicationLoader.getAppContext(), textView);
    }

    /**
     * Sets the regular font only; no ripple or background is touched.
     */
    public static void applyRipple(TextView textView) {
        applyFont(ApplicationLoader.getAppContext(), textView);
    }

    /**
     * Sets the regular font only; text direction is left alone.
     */
    public static void applyRtlLanguage(TextView textView) {
        applyFont(ApplicationLoader.getAppContext(), textView);
    }

    /**
     * Sets the regular font only; the text itself is not reformatted.
     */
    public static void formatCountText(TextView textView) {
        applyFont(ApplicationLoader.getAppContext(), textView);
    }

    public static void applyTitleFont(TextView textView) {
        applyTitleStyle(ApplicationLoader.getAppContext(), textView);
    }

    public static void applyTitleStyle(TextView textView) {
        applyTitleStyle(ApplicationLoader.getAppContext(), textView);
    }

    public static void styleTitle(TextView textView) {
        applyTitleStyle(ApplicationLoader.getAppContext(), textView);
    }

    public static void styleTitleView(TextView textView) {
        applyTitleStyle(ApplicationLoader.getAppContext(), textView);
    }

    /**
     * Bold style over the current typeface through setBold, which ignores a null view.
     */
    public static void applyBoldText(TextView textView) {
        setBold(textView);
    }

    public static void styleHeading(Context context, TextView textView) {
        applyTitleStyle(context, textView);
    }

    public static void setupHeader(Context context, TextView textView) {
        applyTitleStyle(context, textView);
    }

    public static void styleBodyText(Context context, TextView textView) {
        applyFont(context, textView);
    }

    public static void styleProgressText(Context context, TextView textView) {
        applyPrimaryStyle(context, textView);
    }

    /**
     * GONE also removes the view from layout, unlike INVISIBLE.
     */
    public static void hideView(TextView textView) {
        textView.setVisibility(View.GONE);
    }

    public static void setSelectable(TextView textView) {
        textView.setTextIsSelectable(true);
    }

    /**
     * Turns web addresses, email addresses, phone numbers and map addresses in the text into
     * clickable links.
     */
    public static void linkify(TextView textView) {
        Linkify.addLinks(textView, Linkify.ALL);
    }

    /**
     * A marquee only scrolls on a single-line view that is selected, so all of these settings are
     * needed; -1 repeats it without end.
     */
    public static void enableMarquee(TextView textView) {
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        textView.setSingleLine(true);
        textView.setMarqueeRepeatLimit(-1);
        textView.setSelected(true);
    }

    public static void applyMarquee(TextView textView) {
        enableMarquee(textView);
    }

    /**
     * Only sets the bottom margin from the dimension resource.
     */
    public static void applyStyle(RelativeLayout view, BroadcastRecyclerActivityTest activity, int dimensionId) {
        setBottomMargin(view, activity, dimensionId);
    }

    /**
     * Only sets the bottom margin from the dimension resource.
     */
    public static void applyCommentStyle(LinearLayout view, BroadcastRecyclerActivityTest activity, int dimensionId) {
        setBottomMargin(view, activity, dimensionId);
    }

    /**
     * Regular app font; the three getters after it return the same font.
     */
    public static Typeface getAppTypeface() {
        return ResourcesCompat.getFont(ApplicationLoader.getAppContext(), R.font.font_regular);
    }

    public static Typeface getDialogFont() {
        return ResourcesCompat.getFont(ApplicationLoader.getAppContext(), R.font.font_regular);
    }

    public static Typeface getDialogTypeface() {
        return ResourcesCompat.getFont(ApplicationLoader.getAppContext(), R.font.font_regular);
    }

    public static Typeface getTypeface() {
        return ResourcesCompat.getFont(ApplicationLoader.getAppContext(), R.font.font_regular);
    }

    /**
     * The primary color, or 0 when it cannot be parsed; the color getters down to getDividerColor
     * return this same value.
     */
    public static int getAppColor() {
        return getPrimaryColor();
    }

    public static int getAccentColor() {
        return getPrimaryColor();
    }

    public static int getDialogColor() {
        return getPrimaryColor();
    }

    public static int getHighlightColor() {
        return getPrimaryColor();
    }

    public static int getSelectedBackgroundColor() {
        return getPrimaryColor();
    }

    public static int getDividerColor() {
        return getPrimaryColor();
    }

    /**
     * The secondary color, which throws if its resource text is not a color; getTextColor returns
     * the same.
     */
    public static int getDefaultTextColor() {
        return getSecondaryColor();
    }

    public static int getTextColor() {
        return getSecondaryColor();
    }

    /**
     * Writes the bitmap to path and shows it when a view is given; every bitmap helper down to
     * showBitmap behaves the same through saveBitmap.
     */
    public static void applyBitmap(Bitmap bitmap, String path, ImageView imageView) {
        saveBitmap(bitmap, path, imageView);
    }

    public static void applyThumbnail(Bitmap bitmap, String path, ImageView imageView) {
        saveBitmap(bitmap, path, imageView);
    }

    public static void loadBitmapInto(Bitmap bitmap, String path, ImageView imageView) {
        saveBitmap(bitmap, path, imageView);
    }

    public static void loadBitmapIntoView(Bitmap bitmap, String path, ImageView imageView) {
        saveBitmap(bitmap, path, imageView);
    }

    public static void saveAndSetBitmap(Bitmap bitmap, String path, ImageView imageView) {
        saveBitmap(bitmap, path, imageView);
    }

    public static void saveAndShowBitmap(Bitmap bitmap, String path, ImageView imageView) {
        saveBitmap(bitmap, path, imageView);
    }

    public static void saveBitmapAndShow(Bitmap bitmap, String path, ImageView imageView) {
        saveBitmap(bitmap, path, imageView);
    }

    public static void saveBitmapToFile(Bitmap bitmap, String path, ImageView imageView) {
        saveBitmap(bitmap, path, imageView);
    }

    public static void saveBitmapToPath(Bitmap bitmap, String path, ImageView imageView) {
        saveBitmap(bitmap, path, imageView);
    }

    public static void setBitmapToView(Bitmap bitmap, String path, ImageView imageView) {
        saveBitmap(bitmap, path, imageView);
    }

    public static void showBitmap(Bitmap bitmap, String path, ImageView imageView) {
        saveBitmap(bitmap, path, imageView);
    }

    /**
     * Active network connected or connecting; the seven checks after it give the same answer.
     */
    public static boolean isNetworkAvailable() {
        return isNetworkConnected();
    }

    public static boolean isOnline() {
        return isNetworkConnected();
    }

    public static boolean isConnected() {
        return isNetworkConnected();
    }

    public static boolean hasInternet() {
        return isNetworkConnected();
    }

    public static boolean hasInternetConnection() {
        return isNetworkConnected();
    }

    public static boolean isInternetAvailable() {
        return isNetworkConnected();
    }

    public static boolean isInternetConnected() {
        return isNetworkConnected();
    }

    public static boolean hasNetwork() {
        return isNetworkConnected();
    }

    /**
     * Closes the shared loading dialog; the seven helpers after it do the same.
     */
    public static void dismissLoader() {
        dismissProgressDialog();
    }

    public static void dismissLoadingDialog() {
        dismissProgressDialog();
    }

    public static void dismissProgress() {
        dismissProgressDialog();
    }

    public static void hideLoader() {
        dismissProgressDialog();
    }

    public static void hideLoading() {
        dismissProgressDialog();
    }

    public static void hideLoadingDialog() {
        dismissProgressDialog();
    }

    public static void hideProgress() {
        dismissProgressDialog();
    }

    public static void hideProgressDialog() {
        dismissProgressDialog();
    }

    /**
     * Replaces any open loading dialog with a new one for this context.
     */
    public static void showProgressDialog(Context context, String message) {
        showLoadingDialog(context, message);
    }

    /**
     * True for status_code 200 or 201; isSuccess below gives the same answer.
     */
    public static boolean isValidResponse(String response) {
        return isSuccessResponse(response);
    }

    public static boolean isSuccess(String response) {
        return isSuccessResponse(response);
    }

    /**
     * True for status_code 200, 201 or 400.
     */
    public static boolean isKnownResponse(String response) {
        return isResponseSuccess(response);
    }

    /**
     * True only for status_code 400.
     */
    public static boolean isNonRetryableResponse(String response) {
        return isStatusCodeBadRequest(response);
    }

    /**
     * Only 400 counts; other error codes such as 500 give false.
     */
    public static boolean isFailureResponse(String response) {
        return isStatusCodeBadRequest(response);
    }

    /**
     * Empty text, non-JSON text and a missing status_code all give false.
     */
    public static boolean isRateLimited(String response) {
        try {
            if (!TextUtils.isEmpty(response)) {
                // Only a status_code of "429" counts.
                return new JSONObject(response).getString("status_code").equalsIgnoreCase("429");
            }
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
        return false;
    }

    /**
     * message first, then successMessage, otherwise empty text; the next three helpers forward the
     * same way.
     */
    public static String getResponseMessage(String response) {
        return extractMessage(response);
    }

    public static String getMessage(String response) {
        return extractMessage(response);
    }

    public static String getMessageFromResponse(String response) {
        return extractMessage(response);
    }

    public static String getErrorMessage(String response) {
        return extractMessage(response);
    }

    /**
     * successMessage first, then message, otherwise Successful!.
     */
    public static String getSuccessMessage(String response) {
        return extractSuccessMessage(response);
    }

    /**
     * Only sets the stored invalid-token flag; the tag does not affect what is stored.
     */
    public static void handleInvalidToken(String tag) {
        ApplicationLoader.getInstance().getPreferences().setInValidToken(true);
    }

    public static boolean isUserLoggedIn() {
        return ApplicationLoader.getInstance().getPreferences().isLoggedIn();
    }

    /**
     * True for any text Gson can parse, which includes bare values, and Gson parses leniently;
     * null throws inside and gives false.
     */
    public static boolean isValidJson(String json) {
        try {
            JsonParser.parseString(json);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isValidString(String value) {
        return !TextUtils.isEmpty(value);
    }

    /**
     * Compact form through formatCompactNumber, such as 1.5k for 1500.
     */
    public static String formatCount(String value) {
        return formatCompactNumber(value);
    }

    /**
     * True when the text holds a suffix letter or is empty; the eight checks after it give the
     * same answer, whatever their names.
     */
    public static boolean isInvalidCount(String count) {
        return hasSizeUnitSuffix(count);
    }

    public static boolean isCountInvalid(String count) {
        return hasSizeUnitSuffix(count);
    }

    public static boolean isCountOutOfRange(String count) {
        return hasSizeUnitSuffix(count);
    }

    public static boolean isCountOverflow(String count) {
        return hasSizeUnitSuffix(count);
    }

    public static boolean isNullOrEmpty(String count) {
        return hasSizeUnitSuffix(count);
    }

    public static boolean isEmptyValue(String count) {
        return hasSizeUnitSuffix(count);
    }

    public static boolean isInvalidValue(String count) {
        return hasSizeUnitSuffix(count);
    }

    public static boolean isWithinLimit(String count) {
        return hasSizeUnitSuffix(count);
    }

    public static boolean isValidCount(String count) {
        return hasSizeUnitSuffix(count);
    }

    /**
     * Keeps only the characters 0 to 9, so 1,234 pts gives 1234; null throws.
     */
    public static String extractDigits(String value) {
        return value.replaceAll("[^0-9]", "");
    }

    /**
     * Same digit filter; the four helpers after it forward to it as well.
     */
    public static String extractNumber(String value) {
        return extractDigits(value);
    }

    public static String getNumericString(String value) {
        return extractDigits(value);
    }

    public static String normalizeCount(String value) {
        return extractDigits(value);
    }

    public static String normalizeNumber(String value) {
        return extractDigits(value);
    }

    public static String sanitizeCount(String value) {
        return extractDigits(value);
    }

    /**
     * 0 for anything that does not parse as an int.
     */
    public static int parseInt(String value) {
        return parseIntSafe(value);
    }

    /**
     * Limited seats minus those going, as text; the result can be negative, and non-numeric input
     * throws NumberFormatException.
     */
    public static String getAvailableSeats(String limitedSeats, String totalGoing) {
        return String.valueOf(Integer.parseInt(limitedSeats) - Integer.parseInt(totalGoing));
    }

    /**
     * Same subtraction; the three helpers after it forward to it too.
     */
    public static String getRemainingSeats(String limitedSeats, String totalGoing) {
        return getAvailableSeats(limitedSeats, totalGoing);
    }

    public static String getSeatsRemaining(String limitedSeats, String totalGoing) {
        return getAvailableSeats(limitedSeats, totalGoing);
    }

    public static String formatSeatsLeft(String limitedSeats, String totalGoing) {
        return getAvailableSeats(limitedSeats, totalGoing);
    }

    public static String formatGoingCount(String limitedSeats, String totalGoing) {
        return getAvailableSeats(limitedSeats, totalGoing);
    }

    /**
     * Looks the id up in the subscribed entity JSON, giving CORE when absent; the next three do
     * the same.
     */
    public static String getModuleNameById(int moduleId) {
        return getModuleName(moduleId);
    }

    public static String getModuleNameFor(int moduleId) {
        return getModuleName(moduleId);
    }

    public static String getModuleNameFromId(int moduleId) {
        return getModuleName(moduleId);
    }

    public static String getModuleById(int moduleId) {
        return getModuleName(moduleId);
    }

    /**
     * Uses the modules cache instead, where a miss gives Connect.
     */
    public static String getModuleNameFromId(String moduleId) {
        return getModuleName(moduleId);
    }

    /**
     * Translated client name from the module list JSON, or CORE.
     */
    public static String getModuleTitle(String moduleId) {
        return findModuleName(moduleId);
    }

    /**
     * ModuleName from the modules cache, or Connect; the next three give the same.
     */
    public static String getModuleType(int moduleId) {
        return getModuleName(String.valueOf(moduleId));
    }

    public static String getModuleTypeName(int moduleId) {
        return getModuleName(String.valueOf(moduleId));
    }

    public static String getModuleKey(int moduleId) {
        return getModuleName(String.valueOf(moduleId));
    }

    public static String getModuleCategory(int moduleId) {
        return getModuleName(String.valueOf(moduleId));
    }

    /**
     * True when the module list JSON has an entry with this id.
     */
    public static boolean isValidModuleId(int moduleId) {
        return !findModuleName(String.valueOf(moduleId)).equalsIgnoreCase("CORE");
    }

    /**
     * Category text for a module name or id, empty for unknown modules; the next two do the same.
     */
    public static String getCategory(String moduleId) {
        return getCategoryFromModule2(moduleId);
    }

    public static String getCategoryName(String moduleId) {
        return getCategoryFromModule2(moduleId);
    }

    public static String getBroadcastCategory(String moduleId) {
        return getCategoryFromModule2(moduleId);
    }

    /**
     * Cached or looked-up id for a category or module name, -1 when it cannot be resolved.
     */
    public static int getModuleIdByCategory(String category) {
        return getModuleId(category);
    }

    public static String buildModuleTitle(String defaultTitle, String moduleId) {
        // The module's name for this id, or the caller's default when the id names no module.
        String title = findModuleName(moduleId);
        return title.equalsIgnoreCase("CORE") ? defaultTitle : title;
    }

    /**
     * Same fallback to the default title; the five helpers after it forward the same way.
     */
    public static String buildTitle(String defaultTitle, String moduleId) {
        return buildModuleTitle(defaultTitle, moduleId);
    }

    public static String getLocalizedLabel(String defaultTitle, String moduleId) {
        return buildModuleTitle(defaultTitle, moduleId);
    }

    public static String getLocalizedTitle(String defaultTitle, String moduleId) {
        return buildModuleTitle(defaultTitle, moduleId);
    }

    public static String getModuleTitle(String defaultTitle, String moduleId) {
        return buildModuleTitle(defaultTitle, moduleId);
    }

    public static String getScreenTitle(String defaultTitle, String moduleId) {
        return buildModuleTitle(defaultTitle, moduleId);
    }

    public static String getToolbarTitle(String defaultTitle, String moduleId) {
        return buildModuleTitle(defaultTitle, moduleId);
    }

    /**
     * Group or tag name from the module table, CORE when not found.
     */
    public static String getGroupTitle(Activity activity, String groupId, String tagId) {
        return getModuleOrTagName(activity, groupId, tagId);
    }

    /**
     * Detail-screen intent for a type name; null for unknown types.
     */
    public static Intent getContentIntent(BaseActivity2 activity, String itemType) {
        return parseDetailIntent(activity, itemType);
    }

    /**
     * Notification redirect intent; getRedirectIntent holds the branch order.
     */
    public static Intent getModuleListIntent(Activity activity, String category, String id, String gotoModule, String groupId, String tagId, boolean fromNotificationCenter, boolean isFromPark) {
        return getRedirectIntent(activity, category, id, gotoModule, groupId, tagId, fromNotificationCenter, isFromPark);
    }

    public static Intent getParentIntent(Activity activity, String category, String id, String gotoModule, String groupId, String tagId, boolean fromNotificationCenter, boolean isFromPark) {
        return getRedirectIntent(activity, category, id, gotoModule, groupId, tagId, fromNotificationCenter, isFromPark);
    }

    /**
     * Acts only for tray or notification-center origins, starting the module list again; the
     * current screen is not finished. The next four do the same.
     */
    public static void navigateBack(boolean isNotificationTray, boolean fromNotificationCenter, String category, Context context, Class activity, String moduleId, Universal universal) {
        startModuleActivity(isNotificationTray, fromNotificationCenter, category, context, activity, moduleId, universal);
    }

    public static void navigateBackToList(boolean isNotificationTray, boolean fromNotificationCenter, String category, Context context, Class activity, String moduleId, Universal universal) {
        startModuleActivity(isNotificationTray, fromNotificationCenter, category, context, activity, moduleId, universal);
    }

    public static void navigateToDetail(boolean isNotificationTray, boolean fromNotificationCenter, String category, Context context, Class activity, String moduleId, Universal universal) {
        startModuleActivity(isNotificationTray, fromNotificationCenter, category, context, activity, moduleId, universal);
    }

    public static void navigateToParent(boolean isNotificationTray, boolean fromNotificationCenter, String category, Context context, Class activity, String moduleId, Universal universal) {
        startModuleActivity(isNotificationTray, fromNotificationCenter, category, context, activity, moduleId, universal);
    }

    public static void handleBackNavigation(boolean isNotificationTray, boolean fromNotificationCenter, String category, Context context, Class activity, String moduleId, Universal universal) {
        startModuleActivity(isNotificationTray, fromNotificationCenter, category, context, activity, moduleId, universal);
    }

    /**
     * Type code for a content type name; 7 for unknown names.
     */
    public static int getBroadcastType(String type) {
        return getFileTypeCode(type);
    }

    public static int getBroadcastTypeCode(String type) {
        return getFileTypeCode(type);
    }

    /**
     * A type code, not a folder: the value getFileTypeCode gives.
     */
    public static int getDirectory(String type) {
        return getFileTypeCode(type);
    }

    public static int getFileType(String path) {
        // Most callers pass a type name ("quiz", "feedback", "pdf"), some a file path: a name the
        // type codes don't know (7) is read by its extension.
        int code = getFileTypeCode(path);
        return code != 7 ? code : getFileTypeId(path);
    }

    /**
     * Type code from the file extension, with 0 for unknown extensions; the four helpers after it
     * do the same.
     */
    public static int getFileTypeIndex(String path) {
        return getFileTypeId(path);
    }

    public static int getUrlFileType(String path) {
        return getFileTypeId(path);
    }

    public static int getFileTypeFromUrl(String path) {
        return getFileTypeId(path);
    }

    public static int getFileTypeCodeFromUrl(String path) {
        return getFileTypeId(path);
    }

    public static int resolveFileType(String path) {
        return getFileTypeId(path);
    }

    /**
     * Local path for the file in its type's folder, creating the folders first; null for an empty
     * name. The next two do the same.
     */
    public static String getFilePath(int type, boolean isThumbnail, String fileName) {
        return buildFilePath(type, isThumbnail, fileName);
    }

    public static String getMediaPath(int type, boolean isThumbnail, String fileName) {
        return buildFilePath(type, isThumbnail, fileName);
    }

    public static String getOutputFile(int type, boolean isThumbnail, String fileName) {
        return buildFilePath(type, isThumbnail, fileName);
    }

    /**
     * The last path segment, not a full path; the next two do the same.
     */
    public static String getFilePath(String path) {
        return getFileName(path);
    }

    public static String getFileNameFromPath(String path) {
        return getFileName(path);
    }

    public static String getFileNameFromUrl(String path) {
        return getFileName(path);
    }

    /**
     * Filesystem path for a picked Uri, or null; the next three do the same.
     */
    public static String getFilePath(Uri uri) {
        return getPathFromUri(uri);
    }

    public static String resolveFilePath(Uri uri) {
        return getPathFromUri(uri);
    }

    public static String resolveUriPath(Uri uri) {
        return getPathFromUri(uri);
    }

    public static String resolveUriToPath(Uri uri) {
        return getPathFromUri(uri);
    }

    /**
     * Path lookup that also handles downloads documents on Android 11 and later, using the mime
     * type.
     */
    public static String getMediaFilePath(Uri uri, String mimeType) {
        return getPathFromUri(uri, mimeType);
    }

    public static String getMediaPathFromUri(Uri uri, String mimeType) {
        return getPathFromUri(uri, mimeType);
    }

    public static String getScopedPathFromUri(Uri uri, String mimeType) {
        return getPathFromUri(uri, mimeType);
    }

    /**
     * Path of a media item by its document id in the table named by type.
     */
    public static String getDriveFilePath(Context context, Uri uri, String type) {
        return getFilePathFromUri(context, uri, type);
    }

    /**
     * True when a file or folder exists at the path; the next three do the same.
     */
    public static boolean isFileExists(String path) {
        return fileExists(path);
    }

    public static boolean isFilePresent(String path) {
        return fileExists(path);
    }

    public static boolean isLocalFile(String path) {
        return fileExists(path);
    }

    public static boolean isLocalUri(String path) {
        return fileExists(path);
    }

    /**
     * Deletes the files under the folder; the folders themselves remain.
     */
    public static void deleteDirectory(File file) {
        deleteRecursively(file);
    }

    public static void deleteRecursive(File file) {
        deleteRecursively(file);
    }

    /**
     * Queues the download and drops downloadFile's result, which is false in every case.
     */
    public static void downloadInBackground(int type, boolean isThumbnail, boolean downloadSilently, String url, String fileName) {
        downloadFile(type, isThumbnail, downloadSilently, url, fileName);
    }

    /**
     * Creates the app folders and their .nomedia markers.
     */
    public static void prepareStorage() {
        createAppDirectories();
    }

    /**
     * Only creates the app folders; no permission is checked.
     */
    public static void prepareCapture() {
        createAppDirectories();
    }

    /**
     * True when the list is not empty; a null list throws.
     */
    public static boolean hasAnyItems(ArrayList<FileInfo> files) {
        return !files.isEmpty();
    }

    /**
     * True when the Uri ends in a non-negative numeric id, as the Uri returned by a successful
     * content insert does.
     */
    public static boolean isInsertSuccessful(String tag, Uri uri) {
        return isNumericUri(tag, uri);
    }

    public static boolean isValidUri(String tag, Uri uri) {
        return isNumericUri(tag, uri);
    }

    /**
     * Version name without the -staging marker.
     */
    public static String getAppVersion() {
        return getVersionName();
    }

    public static String getAppVersionName() {
        return getVersionName();
    }

    /**
     * versionCode as text.
     */
    public static String getAppBuildNumber() {
        return getVersionCode();
    }

    /**
     * Number of notification rows not yet read.
     */
    public static int getUnreadCount(Context context) {
        return countUnreadNotifications(context);
    }

    public static int getUnreadNotificationCount(Context context) {
        return countUnreadNotifications(context);
    }

    /**
     * Empties the cached content tables only; preferences and files are left alone.
     */
    public static void clearAppData() {
        clearCachedData();
    }

    public static void clearUserData() {
        clearCachedData();
    }

    /**
     * Offline reports first, then offline sync requests; each clears its saved text only when all
     * its inserts succeed.
     */
    public static void restoreBackupsAfterUpgrade() {
        restoreOfflineReports();
        restoreOfflineSync();
    }

    /**
     * Enqueues the one-time and the periodic sync work.
     */
    public static void startSyncService(Context context, int callingSrc) {
        startOfflineSync(context, callingSrc);
    }

    /**
     * Stores the request in the offline sync table; nothing is sent from here.
     */
    public static void queueOfflineRequest(String url, String body, int requestType) {
        saveOfflineSyncRequest(url, body, requestType);
    }

    /**
     * Only stores the request; no network call is made here.
     */
    public static void sendRequest(String url, String body, int requestType) {
        saveOfflineSyncRequest(url, body, requestType);
    }

    /**
     * handleIntent has an empty body, so this does nothing.
     */
    public static void logIntent(String tag, Intent intent) {
        handleIntent(tag, intent);
    }

    /**
     * Adds the flags to the activity's window, keeping flags already set.
     */
    public static void setWindowFlag(Activity activity, int flags) {
        activity.getWindow().addFlags(flags);
    }

    /**
     * Shows the message in the yes-or-no dialog whose Yes opens location settings, whatever the
     * message says.
     */
    public static void showMessageDialog(Activity activity, String message) {
        showLocationDialog(activity, message);
    }

    /**
     * Shows a Crouton, not a Material snackbar, after cancelling any others.
     */
    public static void showSnackbar(Activity activity, ViewGroup parentLayout, String title, ImageStyle type) {
        showPopup(activity, parentLayout, title, type);
    }

    /**
     * Random letters and digits of the given length.
     */
    public static String getPrefix(int length) {
        return generateRandomString(length);
    }

    /**
     * Locale for a language name, English (United States) when unknown.
     */
    public static Locale getLocaleFromLanguage(String language) {
        return getLocaleForLanguage(language);
    }

    public static boolean isMockLocationAllowed(Context context) {
        // Before Android 6 mock locations are a single developer setting.
        return !Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION).equals("0");
    }

    /**
     * True when either GPS or network location is on.
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Starts the launcher activity in a new task and clears this app's existing task; the process
     * itself keeps running.
     */
    public static void restartApp() {
        Context context = ApplicationLoader.getAppContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Reads an asset into one buffer sized by available() and decodes it as UTF-8; a missing asset
     * gives null.
     */
    public static String readAssetFile(Context context, String fileName) {
        try {
            InputStream inputStream = context.getAssets().open(fileName);
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            return new String(buffer, "UTF-8");
        } catch (IOException e) {
            FirestoreLogger.logException(logTag, e);
        }
        return null;
    }

    /**
     * dd MMM yyyy,hh:mm a from a date and a time; the three helpers after it do the same.
     */
    public static String formatEventDateTime(String date, String time) {
        return formatDateTime(date, time);
    }

    public static String formatStartDateTime(String date, String time) {
        return formatDateTime(date, time);
    }

    public static String formatStartTime(String date, String time) {
        return formatDateTime(date, time);
    }

    public static String formatEventDate(String date, String time) {
        return formatDateTime(date, time);
    }

    /**
     * dd MMM yyyy from yyyy-MM-dd, empty on failure; the three helpers after it do the same.
     */
    public static String formatStreamDate(String date) {
        return formatDate(date);
    }

    public static String formatDisplayDate(String date) {
        return formatDate(date);
    }

    public static String formatContestDate(String date) {
        return formatDate(date);
    }

    public static String formatDateForDisplay(String date) {
        return formatDate(date);
    }

    /**
     * hh:mm a from HH:mm:ss, empty on failure; the two helpers after it do the same.
     */
    public static String formatStreamTime(String time) {
        return formatTime(time);
    }

    public static String formatTimeForDisplay(String time) {
        return formatTime(time);
    }

    public static String formatPunchTime(String time) {
        return formatTime(time);
    }

    /**
     * Date only, as dd MMM, yyyy; the time in the stamp is dropped.
     */
    public static String formatDeadline(String dateTime) {
        return formatDateTime(dateTime);
    }

    /**
     * Translates the month word of month-first text such as Mar 07.
     */
    public static String formatShortDate(String date) {
        return translateMonthName(date);
    }

    /**
     * Translates the month word of month-first text such as Mar 07.
     */
    public static String formatDayMonth(String date) {
        return translateMonthName(date);
    }

    /**
     * yyyy-MM-dd for epoch milliseconds.
     */
    public static String formatMillisDate(long millis) {
        return formatDateFromMillis(millis);
    }

    /**
     * MMM dd,yyyy from yyyy-MM-dd.
     */
    public static String formatToMonthDay(String date) {
        return formatMonthDay(date);
    }

    /**
     * mm:ss with whole hours dropped; formatRecordingTime does the same.
     */
    public static String formatPlaybackTime(int seconds) {
        return formatSecondsToTimer(seconds);
    }

    public static String formatRecordingTime(int seconds) {
        return formatSecondsToTimer(seconds);
    }

    /**
     * Leading zero for 0 to 9 only.
     */
    public static String formatTwoDigits(int number) {
        return padTwoDigits(number);
    }

    /**
     * Epoch milliseconds of the date plus time, or combineDateTimeMillis's fixed fallback.
     */
    public static long getDeadlineMillis(String date, String time) {
        return combineDateTimeMillis(date, time);
    }

    /**
     * H:M:S to milliseconds, 0 for empty text.
     */
    public static long parseDurationToMillis(String duration) {
        return parseDurationMillis(duration);
    }

    /**
     * A relative label from formatRelativeTime, not a joined string; null when parsing fails.
     */
    public static String joinDateParts(String date, String time) {
        return formatRelativeTime(date, time);
    }

    /**
     * A relative label from formatRelativeDate; the second argument is read as a HH:mm:ss time.
     */
    public static String formatDateRange(String date, String time) {
        return formatRelativeDate(date, time);
    }

    /**
     * True when the parsed moment is before now.
     */
    public static boolean isDateTimePassed(String format, String dateTime) {
        return parseDateToMillis(format, dateTime) < System.currentTimeMillis();
    }

    /**
     * True only when the date is today and the time of day has already passed.
     */
    public static boolean isStreamLive(String date, String time) {
        return isScheduledNow(date, time);
    }

    public static boolean isDateInFuture(String date) {
        return isFutureDate(date);
    }

    /**
     * yyyy/MM/dd moved forward by the number of days.
     */
    public static String formatApiDate(int days, Calendar calendar) {
        return formatDateOffset(days, calendar);
    }

    /**
     * The offset date as dd/MM/yyyy, produced by formatting yyyy/MM/dd and turning it around.
     */
    public static String formatDisplayDate(int days, Calendar calendar) {
        return formatDateSlashes(formatDateOffsetSlashes(days, calendar));
    }

    /**
     * Milliseconds of a yyyy/MM/dd date, or now if it does not parse.
     */
    public static long dateToMillis(String date) {
        return parseDateToMillis("yyyy/MM/dd", date);
    }

    /**
     * Today as yyyy-MM-dd in the device time zone; the next two give the same.
     */
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    public static String getDateFormatted() {
        return getCurrentDate();
    }

    public static String getToday() {
        return getCurrentDate();
    }

    /**
     * The time now as HH:mm:ss.
     */
    public static String getTime() {
        return getCurrentTime();
    }

    /**
     * The time now as hh:mm aa; getTimeFormatted gives the same.
     */
    public static String getCurrentTimeFormatted() {
        return formatClockTime(System.currentTimeMillis());
    }

    public static String getTimeFormatted() {
        return formatClockTime(System.currentTimeMillis());
    }

    /**
     * Epoch milliseconds now as text; getFileTimestamp gives the same.
     */
    public static String getTimeSuffix() {
        return String.valueOf(System.currentTimeMillis());
    }

    public static String getFileTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * 0 for empty text and now for text that does not parse; toTimeMillis does the same.
     */
    public static long parseTimestamp(String time) {
        return parseDateTimeMillis(time);
    }

    public static long toTimeMillis(String time) {
        return parseDateTimeMillis(time);
    }

    /**
     * dd MMM yyyy,hh:mm a from a date and a time.
     */
    public static String combineDateAndTime(String date, String time) {
        return formatDateTime(date, time);
    }

    /**
     * Whole days until expiryDate, null if it does not parse; module is ignored.
     */
    public static Integer getDaysLeft(String module, String expiryDate) {
        return getDaysUntil(expiryDate);
    }

    /**
     * The By label, the author and a relative date.
     */
    public static String formatSenderLine(String authorName, String date, String time) {
        return buildAuthorLine(authorName, date, time);
    }

    /**
     * Milliseconds as HH:mm:ss, a duration rather than a clock time.
     */
    public static String formatTime(long milliSeconds) {
        return formatDurationHms(milliSeconds);
    }

    /**
     * yyyy-MM-dd of epoch milliseconds.
     */
    public static String formatDate(long millis) {
        return formatDateFromMillis(millis);
    }

    /**
     * Today, Yesterday, a weekday or a translated month and day.
     */
    public static String formatRelativeDate(long millis) {
        return formatRelativeDate2(millis);
    }

    /**
     * Pixels rounded with the application context's density.
     */
    public static int dpToPx(int dp) {
        return dpToPixels(ApplicationLoader.getAppContext(), dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dpToPixels(context, dp);
    }

    public static int getScreenWidth() {
        return getScreenWidth(ApplicationLoader.getAppContext());
    }

    /**
     * Same path lookup as getPathFromUri.
     */
    public static String getFilePathFromUri(Uri uri) {
        return getPathFromUri(uri);
    }

    /**
     * This overload gives the notification redirect intent; the other overloads of this name
     * resolve by module name or type.
     */
    public static Intent getModuleIntent(Activity activity, String category, String id, String gotoModule, String groupId, String tagId, boolean fromNotificationCenter, boolean isFromPark) {
        return getRedirectIntent(activity, category, id, gotoModule, groupId, tagId, fromNotificationCenter, isFromPark);
    }

    /**
     * Writes the file without showing it anywhere.
     */
    public static void saveBitmap(Bitmap bitmap, String path) {
        saveBitmap(bitmap, path, null);
    }

    /**
     * The setting is not consulted; the result is true.
     */
    public static boolean isAllowed(String setting) {
        return isAllowed();
    }

    /**
     * Sets the regular font only; the helpers down to applySecondaryStyle do the same.
     */
    public static void applyBodyStyle(TextView textView) {
        applyFont(ApplicationLoader.getAppContext(), textView);
    }

    public static void applyDefaultStyle(TextView textView) {
        applyFont(ApplicationLoader.getAppContext(), textView);
    }

    public static void applyRipples(TextView textView) {
        applyFont(ApplicationLoader.getAppContext(), textView);
    }

    /**
     * Sets the regular font only; the text is not capitalized.
     */
    public static void capitalizeText(TextView textView) {
        applyFont(ApplicationLoader.getAppContext(), textView);
    }

    public static void preparTextView(TextView textView) {
        applyFont(ApplicationLoader.getAppContext(), textView);
    }

    public static void prepareFooterText(TextView textView) {
        applyFont(ApplicationLoader.getAppContext(), textView);
    }

    public static void prepareTextView(TextView textView) {
        applyFont(ApplicationLoader.getAppContext(), textView);
    }

    public static void prepareTimeView(TextView textView) {
        applyFont(ApplicationLoader.getAppContext(), textView);
    }

    public static void prepareView(TextView textView) {
        applyFont(ApplicationLoader.getAppContext(), textView);
    }

    public static void selectView(TextView textView) {
        applyFont(ApplicationLoader.getAppContext(), textView);
    }

    public static void setupTextView(TextView textView) {
        applyFont(ApplicationLoader.getAppContext(), textView);
    }

    public static void styleText(TextView textView) {
        applyFont(ApplicationLoader.getAppContext(), textView);
    }

    public static void applySecondaryStyle(TextView textView) {
        applyFont(ApplicationLoader.getAppContext(), textView);
    }

    /**
     * Medium font; the five helpers after it do the same.
     */
    public static void applyHeaderFont(TextView textView) {
        applyTitleStyle(ApplicationLoader.getAppContext(), textView);
    }

    public static void applyHeadingStyle(TextView textView) {
        applyTitleStyle(ApplicationLoader.getAppContext(), textView);
    }

    public static void setMediumFont(TextView textView) {
        applyTitleStyle(ApplicationLoader.getAppContext(), textView);
    }

    public static void setupTitle(TextView textView) {
        applyTitleStyle(ApplicationLoader.getAppContext(), textView);
    }

    public static void styleScreenTitle(TextView textView) {
        applyTitleStyle(ApplicationLoader.getAppContext(), textView);
    }

    public static void styleToolbarTitle(TextView textView) {
        applyTitleStyle(ApplicationLoader.getAppContext(), textView);
    }

    /**
     * Semibold font through the application context.
     */
    public static void applyPrimaryStyle(TextView textView) {
        applyPrimaryStyle(ApplicationLoader.getAppContext(), textView);
    }

    public static void applyTextAppearance(Context context, TextView textView) {
        applyFont(context, textView);
    }

    /**
     * Sets the regular font only.
     */
    public static void pendingTask(Context context, TextView textView) {
        applyFont(context, textView);
    }

    /**
     * Medium font.
     */
    public static void styleDialogTitle(Context context, TextView textView) {
        applyTitleStyle(context, textView);
    }

    /**
     * Bold style over the current typeface.
     */
    public static void setBoldFont(TextView textView) {
        setBold(textView);
    }

    public static void setupMarquee(TextView textView) {
        enableMarquee(textView);
    }

    public static void showView(TextView textView) {
        textView.setVisibility(View.VISIBLE);
    }

    /**
     * Top and bottom inset padding plus a white navigation bar; setupWindowInsets does the same.
     */
    public static void adjustLayoutForWindow(View rootView, Window window, Context context) {
        applyWindowInsets(rootView, window, context);
    }

    public static void setupWindowInsets(View rootView, Window window, Context context) {
        applyWindowInsets(rootView, window, context);
    }

    /**
     * Starts the offline sync work, not a settings change; the five helpers after it do exactly
     * the same.
     */
    public static void applyScreenSettings(Context context, int callingSrc) {
        startOfflineSync(context, callingSrc);
    }

    public static void trackScreen(Context context, int callingSrc) {
        startOfflineSync(context, callingSrc);
    }

    public static void registerScreen(Context context, int callingSrc) {
        startOfflineSync(context, callingSrc);
    }

    public static void notifyState(Context context, int callingSrc) {
        startOfflineSync(context, callingSrc);
    }

    public static void cancelNotification(Context context, int callingSrc) {
        startOfflineSync(context, callingSrc);
    }

    public static void registerApiRequest(Context context, int callingSrc) {
        startOfflineSync(context, callingSrc);
    }

    /**
     * Writes the bitmap to path and sets it on the view when one is given.
     */
    public static void cacheBitmap(Bitmap bitmap, String path, ImageView imageView) {
        saveBitmap(bitmap, path, imageView);
    }

    /**
     * True only when external storage is mounted read-write; read-only media gives false.
     */
    public static boolean isStorageAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Checks only the storage state, not permission or network; the next three do the same.
     */
    public static boolean canDownload() {
        return isStorageAvailable();
    }

    public static boolean canStartDownload() {
        return isStorageAvailable();
    }

    public static boolean isDownloadAvailable() {
        return isStorageAvailable();
    }

    public static boolean isStorageReady() {
        return isStorageAvailable();
    }

    /**
     * Category text, empty for unknown modules; the four helpers after it do the same.
     */
    public static String categoryForModule(String moduleId) {
        return getCategoryFromModule2(moduleId);
    }

    public static String getCategoryByModuleId(String moduleId) {
        return getCategoryFromModule2(moduleId);
    }

    public static String getCategoryForModule(String moduleId) {
        return getCategoryFromModule2(moduleId);
    }

    public static String getCategoryFromModuleId(String moduleId) {
        return getCategoryFromModule2(moduleId);
    }

    public static String getCategoryOfModule(String moduleId) {
        return getCategoryFromModule2(moduleId);
    }

    /**
     * Only closes the loading dialog; the four helpers after it do the same.
     */
    public static void cleanUp() {
        dismissProgressDialog();
    }

    public static void onActivityDestroyed() {
        dismissProgressDialog();
    }

    public static void releaseResources() {
        dismissProgressDialog();
    }

    public static void dismissLoading() {
        dismissProgressDialog();
    }

    public static void onSyncFinished() {
        dismissProgressDialog();
    }

    /**
     * dd MMM yyyy from yyyy-MM-dd; formatDateForUser does the same.
     */
    public static String convertDateToUser_(String date) {
        return formatDate(date);
    }

    public static String formatDateForUser(String date) {
        return formatDate(date);
    }

    /**
     * hh:mm a from HH:mm:ss.
     */
    public static String convertTimeToUser(String time) {
        return formatTime(time);
    }

    /**
     * Stores the request in the offline sync table with flag 0.
     */
    public static void enqueueRequest(String url, String body, int requestType) {
        saveOfflineSyncRequest(url, body, requestType);
    }

    /**
     * Stores the request, in addition to logging it.
     */
    public static void logPayload(String url, String body, int requestType) {
        saveOfflineSyncRequest(url, body, requestType);
    }

    public static void saveOfflineRequest(String url, String body, int requestType) {
        saveOfflineSyncRequest(url, body, requestType);
    }

    /**
     * Stores the request for later instead of sending it.
     */
    public static void postJson(String url, String body, int requestType) {
        saveOfflineSyncRequest(url, body, requestType);
    }

    /**
     * Whole minutes or seconds with a translated unit.
     */
    public static String formatAverageTime(String duration) {
        return formatCourseDuration(duration);
    }

    /**
     * HH:mm:ss with hours wrapping at each day, so 90000 seconds gives 01:00:00.
     */
    public static String formatHours(int seconds) {
        return formatSecondsToHms(seconds);
    }

    /**
     * mm:ss with whole hours dropped, so 3725 gives 02:05; formatSecondsToMins does the same.
     */
    public static String formatMinutes(int seconds) {
        return formatSecondsToTimer(seconds);
    }

    public static String formatSecondsToMins(int seconds) {
        return formatSecondsToTimer(seconds);
    }

    /**
     * mm:ss with whole hours dropped.
     */
    public static String formatSeconds(int seconds) {
        return formatSecondsToClock(seconds);
    }

    /**
     * 1st, 2nd, 3rd style; ranks below 1 throw.
     */
    public static String formatRank(int rank) {
        return withOrdinalSuffix(rank);
    }

    /**
     * Date only, a single space on failure.
     */
    public static String formatScheduleDate(String dateTime) {
        return formatDateTime(dateTime);
    }

    /**
     * Expiring-in text, or null.
     */
    public static String formatExpiryDate(String validUpto) {
        return getExpiryLabel(validUpto);
    }

    /**
     * First letter upper-cased, the rest kept; getDisplayText does the same.
     */
    public static String toDisplayText(String text) {
        return capitalizeFirst(text);
    }

    public static String getDisplayText(String text) {
        return capitalizeFirst(text);
    }

    /**
     * Notification redirect intent.
     */
    public static Intent getBackIntent(Activity activity, String category, String id, String gotoModule, String groupId, String tagId, boolean fromNotificationCenter, boolean isFromPark) {
        return getRedirectIntent(activity, category, id, gotoModule, groupId, tagId, fromNotificationCenter, isFromPark);
    }

    public static String getCurrentMonth() {
        return getCurrentMonthName();
    }

    /**
     * A type code from the extension, not a path.
     */
    public static int getFolderPath(String path) {
        return getFileTypeId(path);
    }

    /**
     * A type code from the type name, not a path.
     */
    public static int getStoragePath(String type) {
        return getFileTypeCode(type);
    }

    public static ArrayList getLanguages() {
        return getLanguageList();
    }

    /**
     * Cached or looked-up module id, -1 when it cannot be resolved.
     */
    public static int getModuleIdByName(String moduleType) {
        return getModuleId(moduleType);
    }

    /**
     * The message text, not the status code.
     */
    public static String getResponseStatus(String response) {
        return extractMessage(response);
    }

    /**
     * The primary color.
     */
    public static int getThemeColor() {
        return getPrimaryColor();
    }

    /**
     * Milliseconds as HH:mm:ss.
     */
    public static String getTimeFromMilliSeconds(long milliSeconds) {
        return formatDurationHms(milliSeconds);
    }

    /**
     * No effect, since handleIntent is empty.
     */
    public static void logIntentExtras(String tag, Intent intent) {
        handleIntent(tag, intent);
    }

    /**
     * Starts the module's activity through openModule; no fragment is added.
     */
    public static void addFragment(BaseActivity2 activity, ModuleConfig config) {
        openModule(activity, config);
    }

    /**
     * Starts the module's activity through openModule.
     */
    public static void navigateToModule(BaseActivity2 activity, ModuleConfig config) {
        openModule(activity, config);
    }

    /**
     * The whole ModuleConfig row, empty when no row matches.
     */
    public static ModuleConfig getModuleKey(String moduleId) {
        return getModuleConfig(moduleId);
    }

    /**
     * Type code for a type name.
     */
    public static int parseType(String type) {
        return getFileTypeCode(type);
    }

    /**
     * Deletes the files under the folder; the folders remain.
     */
    public static void purgeDirectory(File file) {
        deleteRecursively(file);
    }

    /**
     * Turns null into empty text.
     */
    public static String safeString(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }

    /**
     * Cancels other Croutons, then shows this one.
     */
    public static void showCrouton(Activity activity, ViewGroup parentLayout, String title, ImageStyle type) {
        showPopup(activity, parentLayout, title, type);
    }

    /**
     * May open the linked unread broadcast list instead of the detail screen.
     */
    public static void startDetailActivity(Activity activity, Intent intent, Universal universal, int comingFrom) {
        startUniversalActivity(activity, intent, universal, comingFrom);
    }

    /**
     * Sets the regular font only; the three helpers after it do the same.
     */
    public static void applyTextStyle(Context context, TextView textView) {
        applyFont(context, textView);
    }

    public static void applyTypeface(Context context, TextView textView) {
        applyFont(context, textView);
    }

    public static void setupTextView(Context context, TextView textView) {
        applyFont(context, textView);
    }

    public static void styleTextView(Context context, TextView textView) {
        applyFont(context, textView);
    }

    /**
     * The whole ModuleConfig row, empty when no row matches.
     */
    public static ModuleConfig getModuleById(String moduleId) {
        return getModuleConfig(moduleId);
    }

    /**
     * ModuleName from the modules cache; the int overload reads the subscribed entity list
     * instead.
     */
    public static String getModuleNameById(String moduleId) {
        return getModuleName(moduleId);
    }

    /**
     * Chooses which edges get inset padding.
     */
    public static void applyWindowInsets(View rootView, Window window, Context context, boolean topPad, boolean bottomPad) {
        applyInsetPadding(rootView, window, context, topPad, bottomPad);
    }

    /**
     * Returns the translated ModuleClientName, not a type; getModuleClientName catches
     * JSONException itself.
     */
    public static String getModuleType(JSONObject module) throws JSONException {
        return getModuleClientName(module);
    }

    /**
     * Translated ModuleClientName, empty when missing.
     */
    public static String getModuleLabel(JSONObject module) {
        return getModuleClientName(module);
    }

    /**
     * Logs a fixed line and does nothing else.
     */
    public static void handleApiException() {
        FirestoreLogger.logDebug(logTag, "API call failed");
    }

    public static String getLogMessage() {
        return "Parsing leaderboard entry";
    }

    /**
     * True only when the sent date is today.
     */
    public static boolean shouldShowNotification(String sentDate) {
        return isToday(sentDate);
    }

    /**
     * Client name from the module table row, with null replaced by empty text.
     */
    public static String getModuleClientName(String moduleId) {
        String clientName = getModuleConfig(moduleId).getmClientName();
        return clientName == null ? "" : clientName;
    }

    /**
     * No effect, since handleIntent is empty.
     */
    public static void setCloudLoggingKeys(String tag, Intent intent) {
        handleIntent(tag, intent);
    }

    /**
     * Returns true in every case.
     */
    public static boolean isTtsEnabled() {
        return isAllowed();
    }

    // Content expiry is epoch millis and 0 means it never expires, as in NotificationCenterFragment.
    public static boolean isContentExpired(Intent intent) {
        // A null intent, or an expiry that is not a number, throws here and counts as not expired.
        try {
            Universal universal = intent.getParcelableExtra("universal_object");
            if (universal == null || TextUtils.isEmpty(universal.getContentExpiry())) {
                return false;
            }
            long expiry = Long.parseLong(universal.getContentExpiry());
            return expiry != 0 && expiry <= System.currentTimeMillis();
        } catch (Exception e) {
            FirestoreLogger.logError(logTag, e);
            return false;
        }
    }

    // Asks for the permissions hasMediaPermissions checks when any of them is missing.
    public static void checkPermissions(Activity activity, int requestCode) {
        if (hasMediaPermissions(activity)) {
            return;
        }
        ArrayList<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.add(Manifest.permission.CAMERA);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Build.VERSION.SDK_INT > Build.VERSION_CODES.Q ? Manifest.permission.READ_EXTERNAL_STORAGE : Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        PermissionRequester.requestPermissions(activity, permissions.toArray(new String[0]), requestCode);
    }

    public static String getDeveloperMessage() {
        return ApplicationLoader.getAppContext().getString(R.string.dev_option_msg);
    }

    // The last step of the database rebuild in ApplicationDB.onUpgrade, after the backups are back.
    public static void completeUpgrade() {
        FirestoreLogger.logDebug(logTag, "onUpgrade::completed");
    }

    // Whether the module name is one that getCategoryFromModule2 files under the "dortevex" category.
    public static boolean isDortevexModule(String moduleName) {
        return getCategoryFromModule2(moduleName).equalsIgnoreCase("dortevex");
    }

    // The greeting of the tablet's user check reply: its "apiMessage".
    public static String getWelcomeText(String response) {
        try {
            return new JSONObject(response).optString("apiMessage");
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
            return "";
        }
    }

    // Content line of the dialogs that email files to a customer. Both set a custom view (the
    // email form) right after it, which MaterialDialog refuses once content is set: no content.
    public static String getDialogMessage() {
        return null;
    }

    public static String getDialogContent() {
        return getDialogMessage();
    }

    // Title of the dialog that emails files to a customer.
    public static String getDialogTitle() {
        return LanguagesKeySet.getInstance().getApp_product_portfolio_send_email("Send Email");
    }

    // A date-time field's value ("yyyy-MM-dd HH:mm:ss") as formatDateTime shows it; any other
    // value as it is.
    public static String formatValue(String value) {
        String formatted = formatDateTime(value);
        return TextUtils.isEmpty(formatted.trim()) ? value : formatted;
    }

    /** Readable text of a geofencing status code (location services' error codes). */
    public static String getErrorMessage(Context context, int errorCode) {
        switch (errorCode) {
            case com.google.android.gms.location.GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE:
                return "Geofence service is not available now";
            case com.google.android.gms.location.GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES:
                return "Your app has registered too many geofences";
            case com.google.android.gms.location.GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS:
                return "You have provided too many PendingIntents to the addGeofences() call";
            default:
                return "Unknown error: " + com.google.android.gms.location.GeofenceStatusCodes.getStatusCodeString(errorCode);
        }
    }

    /** The calendar date as yyyy-MM-dd; month is 0-based, as Calendar.MONTH. */
    public static String getFormattedDate(int day, int month, int year) {
        return String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day);
    }

    /** Whether the yyyy-MM-dd date falls on a Saturday or Sunday. */
    public static boolean isWeekendDate(String date) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date));
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            return dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY;
        } catch (Exception e) {
            return false;
        }
    }

    /** Whether the text is a real yyyy-MM-dd date. */
    public static boolean isValidDate(String date) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            format.setLenient(false);
            format.parse(date);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static void setupWindow(View rootView, Window window, Context context) {
        applyWindowInsets(rootView, window, context);
    }

    public static void setupHeader(View headerView, Window window, Context context) {
        applyWindowInsets(headerView, window, context);
    }
}
