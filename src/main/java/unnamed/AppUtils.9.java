package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.view.View;
import com.application.beans.LanguagesKeySet;
import com.application.beans.ModuleConfig;
import com.application.beans.TagReporting;
import com.application.beans.Universal;
import com.application.ui.activity.ArchiveActivity;
import com.application.ui.activity.BroadcastRecyclerActivityTest;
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
import com.application.ui.activity.event_conference.NewEventConferenceActivity;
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
import com.application.utils.ApplicationLoader;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public abstract class AppUtils {
    public static Callback2 callback;
    public static final String logTag = "AppUtils";
    public static Date lastDate;



    public interface JsonCallback {
        void onResult(JsonObjectWrapper result);
    }


    public interface Callback2 {
        void onCapture();
    }
    /**
     * Returns "Connect" when there is no stored module list, no entry matches, or the JSON cannot
     * be read.
     */
    public static String getModuleName(String moduleId) {
        String moduleName = "Connect";
        try {
           final String preferencesData = ApplicationLoader.getInstance().getPreferences().getModuleListJson();
           if(!TextUtils.isEmpty(preferencesData)){
               JsonObjectWrapper mainObj =  new JsonObjectWrapper(preferencesData);
               JsonArrayWrapper jArray;
               JsonObjectWrapper jObject;

               jArray = mainObj.getArray("data");

               for (int i = 0; i < jArray.length(); i++) {
                   jObject = jArray.getObject(i);
                   String moduleIdAPI= jObject.getString("ModuleID");
                   // String.valueOf turns a null id into "null", and the match ignores case.
                   if(String.valueOf(moduleId).equalsIgnoreCase(moduleIdAPI)) {
                       moduleName = jObject.getString("ModuleIdentifierName");
                       break;
                   }
               }
           }
        } catch (Exception e) {
            FirestoreLogger.logException(logTag,e);
        }
        return moduleName;
    }


    /**
     * Returns 0 for null, non-numeric text, or values outside int range such as "3000000000", so 0
     * cannot be told apart from a real zero.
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
    boolean locationGranted = se0.a(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    boolean cameraGranted = se0.a(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;

    int sdkInt = Build.VERSION.SDK_INT;
    // From API 33 no storage permission is checked. API 30 to 32 needs read access, and API 29 and
    // below needs write access.
    if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
        return locationGranted && cameraGranted;
    } else if (sdkInt > Build.VERSION_CODES.Q) {
        boolean readPermission = se0.a(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        return readPermission && locationGranted && cameraGranted;
    } else {
        boolean writePermission = se0.a(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        return writePermission && locationGranted && cameraGranted;
    }
}


    public static String getCurrentMonthYear() {
        // The default locale decides the month abbreviation, so the text changes with the device
        // language.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM yyyy", Locale.getDefault());
        Date date = new Date();
        return dateFormat.format(date);
    }

    public static Intent getModuleIntent(Activity activity, ModuleConfig moduleConfig) {
        String moduleId = moduleConfig.getmModuleID();
        String moduleName = moduleConfig.getmName();
        return getIntentForModule(activity , moduleId, moduleName);
    }

    public static void showSnackbarWithAction(View view, String message, final ActionCallback2 action) {
        // LENGTH_INDEFINITE keeps the bar visible until the action is tapped or it is dismissed. A
        // null action still lets the tap close it.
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


    public static String formatDateWithWeekday(String date) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        // Locale.ENGLISH keeps month and weekday names in English whatever the device language.
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMMM EEEE", Locale.ENGLISH);
        try {
            Date dateObj = inputFormat.parse(date);
            return outputFormat.format(dateObj);
        } catch (ParseException e) {
            e.printStackTrace();
            // On a parse failure the input is returned unchanged, so the result may not have the
            // "dd MMMM EEEE" shape.
            return date;
        }
    }



    // Helper method to convert URI to file path
    public static String getFilePathFromUri(Context context, Uri uri, String selection, String[] selectionArgs) {
        String filePath = null;
        Cursor cursor = null;

        try {
            cursor = context.getContentResolver().query(uri, null, selection, selectionArgs, null);
            // Only the first row is read. The method returns null when the query returns no
            // cursor, no rows, or neither column.
            if (cursor != null && cursor.moveToFirst()) {
                try {
                    // The DATA column is tried first. If it is absent, DISPLAY_NAME is used, which
                    // holds only a file name rather than a full path.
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
            // The cursor is closed on every path, including when the query or a column lookup
            // throws.
            if (cursor != null) {
                cursor.close();
            }
        }

        return filePath;
    }

    public static Intent getIntentForModule(Activity activity, String moduleId, String moduleName) {
        // An empty JSON array is passed as arrayJson.
        return getModuleIntentFromName2(activity, moduleId, moduleName, "[]");
    }


    public static void handleIntent(String s, Intent intent) {

    }

    public static String parseDateToMillis2(String dt) {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            return String.valueOf(formatter.parse(dt).getTime());
        }
        catch (Exception e){
            FirestoreLogger.logException(logTag,e);
        }
        // When the text cannot be parsed, the current time is returned instead, so the caller
        // cannot detect the failure.
        return String.valueOf(System.currentTimeMillis());
    }

    public static String formatRelativeDate2(long dateInMillis) {
        try {
            SimpleDateFormat sm2 = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat sm3 = new SimpleDateFormat("MMM dd yyyy");
            SimpleDateFormat sm4 = new SimpleDateFormat("MMM dd");

            // Formatting and re-parsing today's date drops the time of day, so both dates are
            // compared as calendar days at midnight.
            Date date = sm2.parse(sm2.format(new Date()));
            // This parse only succeeds if formatMillisDate yields text that starts with
            // yyyy-MM-dd. Otherwise the ParseException is caught and the method returns null.
            Date targetDate = sm2.parse(formatMillisDate(dateInMillis));

            if (date.getYear() == targetDate.getYear()) {


                Calendar c2 = Calendar.getInstance();
                c2.setTime(date);
                int t1 = c2.get(Calendar.DAY_OF_YEAR);

                Calendar c3 = Calendar.getInstance();
                c3.setTime(targetDate);
                int t2 = c3.get(Calendar.DAY_OF_YEAR);

                // The gap uses DAY_OF_YEAR and is only computed within the same year. Math.abs
                // makes it unsigned, so dates before and after today are treated alike. Example:
                // day 59 and day 62 give 3, which shows a weekday name; 1 gives "Yesterday"; 7 or
                // more gives month and day.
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
                // Any date in another calendar year always falls back to the month-and-day form,
                // however close it is.
                return formatDayMonth(sm4.format(targetDate));
            }
        } catch (ParseException ex) {
            ex.printStackTrace();
        } catch (Exception e) {
            FirestoreLogger.logDebug(logTag, e.toString());
        }

        // Reached only when parsing or formatting throws. Callers must handle a null label.
        return null;
    }

    /**
     * The first matching branch wins, and names match case-insensitively. A name that matches no
     * branch returns null. moduleName must not be null, because equalsIgnoreCase is called on it.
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
            // Course shares the broadcast module group above but opens its own list screen.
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
            if (hasMediaPermissions(activity)) {
                return resolveLocationIntent(null, activity);
            } else {
                // callback must be assigned before a Capture module is opened without media
                // permissions. In that case this method returns null after the callback runs, so
                // callers get no intent to start.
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
            // The offline sync runs as soon as the intent is built, even if the caller never
            // starts it.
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
            // The module id is stored in preferences before the forum screen is created.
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

    public static void startUniversalActivity(Activity activity, Intent intent , Universal universal , int comingFrom) {
        Intent bdIntent;

        try {
            // Question bank types travel as a Gson JSON string under "universal_object"; all other
            // types pass the Universal object itself. Receivers must read the matching form.
            if (universal.getType().toLowerCase().equalsIgnoreCase("questionbank") ||
                    universal.getType().toLowerCase().equalsIgnoreCase("question bank") ||
                    universal.getType().toLowerCase().equalsIgnoreCase("question-bank")) {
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
                // An unread linked broadcast takes priority: the broadcast list opens instead of
                // the intent that was passed in.
                if (!BroadcastDataHelper.getBroadcastById(activity, broadcastId).getRead()) {

                    bdIntent  = new Intent(activity, BroadcastRecyclerActivityTest.class);
                    // Group type "0" adds no group extras. "1" adds the group id and its title.
                    // "2" also adds the tag id and uses it for the title.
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
                    // The flag is sent as the string "false", not as a boolean extra.
                    bdIntent.putExtra("IsFilterEnabled", String.valueOf(false));
                    activity.startActivity(bdIntent);
                    ActivityNavigator.applyTransition(activity);
                } else {
                    activity.startActivity(intent);
                    ActivityNavigator.applyTransition(activity);
                }
            }
        } catch (Exception e) {
            // Any failure, such as a null type or group type, is only logged, so no screen opens.
            FirestoreLogger.logException(logTag, e);
        }
    }

}
