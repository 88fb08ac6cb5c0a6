package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import com.application.beans.FileInfo;
import com.application.beans.LanguagesKeySet;
import com.application.utils.ApplicationLoader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.NavigableMap;

/**
 * Static helpers for fonts, action labels, localized group and module names, app version info and
 * relative date text.
 */
public abstract class AppUtils {
    public static final String logTag;

    public static final NavigableMap entries;
    public static CaptureCallback captureCallback;
    public static volatile ApiLoader apiLoader;
    public static Date lastDate;
    public static StateHolder stateHolder;

    public static boolean isDownloadsDocument(Uri uri) {
        // getAuthority may return null; equals then gives false rather than throwing.
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static void setItalicTypeface(AppCompatTextView textView) {
        if (textView == null) {
            return;
        }
        Typeface typeface = textView.getTypeface();
        // Keeps the current family and only switches the style to italic. A null view is ignored.
        textView.setTypeface(typeface, Typeface.ITALIC);
    }


    public static String getActionLabel(int actionID) {
        // Any id not listed, including 5, returns "View".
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

    public static String getGroupName(JsonObjectWrapper object) {
        String name = "";
        try {
            name = object.getString("GroupName");
            // Language "1" keeps the base GroupName. For any other language the Languages array is
            // searched, and the last entry with a matching LanguageID wins because the loop never
            // breaks.
            if (!ApplicationLoader.getInstance().getPreferences().getLanguageId().equalsIgnoreCase("1")) {
                if (object.has("Languages")) {
                    JsonArrayWrapper array = object.getJsonArray("Languages");
                    if (array.length() > 0) {
                        for (int i = 0; i < array.length(); i++) {
                            JsonObjectWrapper objLanguage = array.getJsonObject(i);
                            String languageID = objLanguage.getString("LanguageID");
                            if (languageID.equalsIgnoreCase(ApplicationLoader.getInstance().getPreferences().getLanguageId())) {
                                name = objLanguage.getString("GroupName");
                            }
                        }
                    }
                }
            }
        } catch (JsonException e) {
            // On a JSON error the value found so far is returned: "" if GroupName is missing, or
            // the base name if a language entry fails.
            e.printStackTrace();
        }
        return name;
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static void applyRegularFont(final Context activity, AppCompatTextView textView) {
        if (textView == null) {
            return;
        }
        Typeface typeface = FontUtils.getFont(activity, R.font.font_regular);
        textView.setTypeface(typeface);
    }

    public static int getPrimaryColor() {
        // Stays 0, which is fully transparent, when the resource string is missing or is not a
        // valid color.
        int color = 0;
        try {
            // The color value is stored as a string resource
            color = Color.parseColor(ApplicationLoader.getAppContext().getResources().getString(2132018501));
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
        return color;
    }

    public static String getModuleClientName(JsonObjectWrapper moduleObject) {
        String moduleClientName = "";
        try {
            moduleClientName = moduleObject.getString("ModuleClientName");

            String SystemDefaultLanguage = ApplicationLoader.getInstance().getPreferences().getLanguageId();
            // Same rules as getGroupName: language "1" uses the base name, otherwise the last
            // matching Languages entry wins.
            if (!SystemDefaultLanguage.equalsIgnoreCase("1")) {
                if (moduleObject.has("Languages")) {
                    JsonArrayWrapper arrayLanguages = moduleObject.getJsonArray("Languages");
                    if (arrayLanguages.length() > 0) {
                        for (int l = 0; l < arrayLanguages.length(); l++) {
                            JsonObjectWrapper objLanguage = arrayLanguages.getJsonObject(l);

                            String languageID = objLanguage.getString("LanguageID");
                            if (languageID.equalsIgnoreCase(ApplicationLoader.getInstance().getPreferences().getLanguageId())) {
                                moduleClientName = objLanguage.getString("ModuleClientName");

                            }
                        }
                    }
                }
            }
        } catch (JsonException e) {
            e.printStackTrace();
        }
        return moduleClientName;
    }

    public static boolean hasSpecialType(ArrayList<FileInfo> attachmentFiles) {
        // True if any attachment's type maps to code 49. An empty list returns false.
        for (FileInfo file : attachmentFiles) {
            if (AppUtils.getFileTypeCode(file.getType()) == 49) {
                return true;
            }
        }
        return false;
    }

    public static void applyMediumFont(final Context activity, AppCompatTextView textView) {
        if (textView == null) {
            return;
        }
        Typeface typeface = FontUtils.getFont(activity, R.font.font_medium);
        textView.setTypeface(typeface);
    }

    /**
     * There is no catch here, so a missing resource or an unparsable color string throws to the
     * caller.
     */
    public static int getSecondaryColor() {
        // The color value is stored as a string resource
        return Color.parseColor(ApplicationLoader.getAppContext().getResources().getString(2132018473));
    }

    /**
     * A new list is built on every call, in this fixed order.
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

    public static boolean isPngFile(String fileName) {
        try {
            // With no dot, lastIndexOf gives -1 and the whole name becomes the extension, so a
            // bare "png" returns true. A null name throws inside the try and returns false.
            String extension = fileName.substring((fileName.lastIndexOf(".") + 1), fileName.length());
            if (extension.equalsIgnoreCase("png")) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void applySemiboldFont(final Context activity, AppCompatTextView textView) {
        if (textView == null) {
            return;
        }
        Typeface typeface = FontUtils.getFont(activity, R.font.font_semibold);
        textView.setTypeface(typeface);
    }

    public static String getVersionName() {
        String version = "";
        try {
            PackageInfo pinfo = ApplicationLoader.getAppContext().getApplicationContext().getPackageManager().getPackageInfo(ApplicationLoader.getAppContext().getApplicationContext().getPackageName(), 0);
            if (!TextUtils.isEmpty(pinfo.versionName)) {
                // A name containing "-staging" is returned with that text removed. An empty or
                // null versionName is returned unchanged.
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
            // Failure yields this text in place of a version.
            version = "VERSION NAME NOT FOUND";
        }
        return version;
    }

    public static String formatRelativeTime(String dateModified, String timeModified) {

        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat outputDateFormat = new SimpleDateFormat("MMM dd yyyy");
            Date currentDate = new Date();
            String output = dateFormat.format(currentDate);
            // Formatting and reparsing with a date-only pattern cuts now back to local midnight,
            // so it compares to the parsed dateModified by day only.
            currentDate = dateFormat.parse(output);
            Date strActualDate = dateFormat.parse(dateModified);

            SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
            Date currentTime = new Date();
            String currentTimeStr = timeFormat.format(currentTime);
            // Only HH:mm:ss survives the round trip, which puts now on the same base day as the
            // parsed timeModified, so the hour, minute and second fields compare directly.
            currentTime = timeFormat.parse(currentTimeStr);
            Date strActualTime = timeFormat.parse(timeModified);
            int diffInDays = 0;


            Calendar calendar = Calendar.getInstance();
            calendar.setTime(currentDate);
            int currentDate1 = calendar.get(Calendar.DAY_OF_YEAR);


            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(strActualDate);
            int strActualDate1 = calendar1.get(Calendar.DAY_OF_YEAR);

            // Positive means the event is ahead of today, negative means it is behind. Since
            // DAY_OF_YEAR restarts each year, this difference is only used as-is when both dates
            // are in the same year.
            diffInDays = strActualDate1 - currentDate1;


            if (currentDate.getYear() == strActualDate.getYear()) {
                if (currentDate.getMonth() == strActualDate.getMonth()) {
                    if (currentDate.getDate() == strActualDate.getDate()) {

                        int hoursCurrentTime = currentTime.getHours();
                        int hoursEventTime = strActualTime.getHours();
                        int minCurrentTime = currentTime.getMinutes();
                        int minEventTime = strActualTime.getMinutes();

                        // Hours are shown unless the two times are exactly one hour apart and the
                        // event minute is below the current one; that case is under an hour and
                        // falls through to the minute logic. Example: now 10:50, event 11:10 gives
                        // "20 mins left" further down, not "01 hour left".
                        if ((hoursCurrentTime != hoursEventTime) && (Math.abs(hoursEventTime - hoursCurrentTime) != 1 || minEventTime >= minCurrentTime)) {

                            if (hoursEventTime - hoursCurrentTime < 0) {
                                // "%02d" pads to two digits, so 3 becomes "03 hours ago".
                                String mins = String.format("%02d", Math.abs(hoursCurrentTime - hoursEventTime)) + " " + LanguagesKeySet.getInstance().getApp_event_hours_ago("hours ago");
                                return mins;
                            } else {
                                if (Math.abs(hoursEventTime - hoursCurrentTime) != 1) {
                                    String mins = String.format("%02d", Math.abs(hoursCurrentTime - hoursEventTime)) + " " + LanguagesKeySet.getInstance().getApp_event_hours_left("hours left");
                                    return mins;
                                } else {
                                    // Exactly one hour ahead returns this fixed text with the
                                    // singular unit.
                                    String mins = "01 hour left";
                                    return mins;
                                }
                            }


                        }


                        int secondCurrentTimeStr = currentTime.getSeconds();
                        int secondEventTimeStr = strActualTime.getSeconds();


                        // Same rule one level down: minutes are shown unless exactly one minute
                        // apart with the current second below the event second, in which case
                        // seconds are shown.
                        if ((minCurrentTime != minEventTime) && (Math.abs(minEventTime - minCurrentTime) != 1 || secondCurrentTimeStr >= secondEventTimeStr)) {

                            // A minute of 0 is treated as 60 so that an event on the hour compares
                            // above the current minute. Example: now 10:45, event 11:00 gives 60 -
                            // 45 = "15 mins left".
                            minEventTime = (minEventTime == 0) ? (minEventTime + 60) : minEventTime;

                            if (minEventTime == 60 && minEventTime > minCurrentTime) {
                                // An on-the-hour event in the current or an earlier hour reports
                                // the current minute as minutes ago. Example: now 10:20, event
                                // 10:00 gives "20 mins ago".
                                if (hoursCurrentTime >= hoursEventTime) {
                                    String mins = String.format("%02d", minCurrentTime) + " " + LanguagesKeySet.getInstance().getApp_event_mins_ago("mins ago");
                                    return mins;
                                } else {
                                    String mins = String.format("%02d", minEventTime - minCurrentTime) + " " + LanguagesKeySet.getInstance().getApp_event_mins_left("mins left");
                                    return mins;
                                }

                            } else if (minEventTime > minCurrentTime) {
                                String mins = String.format("%02d", minEventTime - minCurrentTime) + " " + LanguagesKeySet.getInstance().getApp_event_mins_left("mins left");
                                return mins;
                            } else {

                                // The event minute is at or below the current minute but its hour
                                // is later, so 60 is borrowed. Example: now 10:50, event 11:10
                                // gives 70 - 50 = "20 mins left".
                                if (hoursCurrentTime < hoursEventTime) {
                                    String mins = String.format("%02d", (minEventTime + 60) - minCurrentTime) + " " + LanguagesKeySet.getInstance().getApp_event_mins_left("mins left");
                                    return mins;
                                } else if (hoursCurrentTime == hoursEventTime) {
                                    String mins = String.format("%02d", (minCurrentTime - minEventTime)) + " " + LanguagesKeySet.getInstance().getApp_event_mins_ago("mins ago");
                                    return mins;
                                } else {
                                    // The current hour is past the event hour, so 60 is added to
                                    // the current minute. Example: now 11:10, event 10:50 gives
                                    // "20 mins ago".
                                    String mins = String.format("%02d", (minCurrentTime + 60) - minEventTime) + " " + LanguagesKeySet.getInstance().getApp_event_mins_ago("mins ago");
                                    return mins;
                                }

                            }

                        } else {
                            if (secondEventTimeStr >= secondCurrentTimeStr) {
                                String mins = String.format("%02d", (secondEventTimeStr - secondCurrentTimeStr)) + " " + LanguagesKeySet.getInstance().getApp_event_secs_left("secs left");
                                return mins;
                            } else {
                                // Seconds borrow 60 the same way. Example: now second 5, event
                                // second 50 of the previous minute gives "15 secs ago".
                                String mins = String.format("%02d", (secondCurrentTimeStr + 60) - secondEventTimeStr) + " " + LanguagesKeySet.getInstance().getApp_event_secs_ago("secs ago");
                                return mins;
                            }

                        }

                    } else {
                        if (diffInDays == 1) {

                            String days = String.format("%02d", Math.abs(diffInDays)) + " " + LanguagesKeySet.getInstance().getApp_event_day_left("day left");
                            return days;

                        } else if (String.valueOf(diffInDays).contains("-")) {
                            String days = String.format("%02d", Math.abs(diffInDays)) + " " + LanguagesKeySet.getInstance().getApp_event_days_ago("days ago");
                            return days;
                        } else {
                            String days = String.format("%02d", Math.abs(diffInDays)) + " " + LanguagesKeySet.getInstance().getApp_event_days_left("days left");
                            return days;
                        }

                    }
                } else {
                    if (diffInDays == 1) {

                        String days = String.format("%02d", Math.abs(diffInDays)) + " " + LanguagesKeySet.getInstance().getApp_event_day_left("day left");
                        return days;
                    } else if (String.valueOf(diffInDays).contains("-")) {
                        String days = String.format("%02d", Math.abs(diffInDays)) + " " + LanguagesKeySet.getInstance().getApp_event_days_ago("days ago");
                        return days;
                    } else {
                        String days = String.format("%02d", Math.abs(diffInDays)) + " " + LanguagesKeySet.getInstance().getApp_event_days_left("days left");
                        return days;
                    }

                }
            } else {

                // Each year between the two dates counts as 365 days. Example: event on day 365 of
                // last year, today day 2: |365 - 2| = 363, minus 365 gives -2, so "02 days ago".
                int currentYear = calendar.get(Calendar.YEAR);
                int strActualYear = calendar1.get(Calendar.YEAR);
                int diff = 0;

                diffInDays = Math.abs(diffInDays);
                if (currentYear > strActualYear) {
                    diff = ((currentYear - strActualYear));
                    if (diffInDays - (diff * 365) == 1) {
                        String days = String.format("%02d", Math.abs(diffInDays - (diff * 365))) + " " + LanguagesKeySet.getInstance().getApp_event_day_ago("day ago");
                        return days;
                    } else if (String.valueOf(diffInDays - (diff * 365)).contains("-")) {
                        String days = String.format("%02d", Math.abs(diffInDays - (diff * 365))) + " " + LanguagesKeySet.getInstance().getApp_event_days_ago("days ago");
                        return days;
                    }
                } else {
                    diff = ((strActualYear - currentYear));
                    if (diffInDays - (diff * 365) == 1) {
                        String days = String.format("%02d", Math.abs(diffInDays - (diff * 365))) + " " + LanguagesKeySet.getInstance().getApp_event_day_left("day left");
                        return days;
                    } else if (String.valueOf(diffInDays - (diff * 365)).contains("-")) {
                        String days = String.format("%02d", Math.abs(diffInDays - (diff * 365))) + " " + LanguagesKeySet.getInstance().getApp_event_days_left("days left");
                        return days;
                    }
                }
                // Reached when the year-adjusted difference is 0 or above 1, so those cases show
                // "MMM dd yyyy" instead of a count.
                return outputDateFormat.format(strActualDate);

            }

        } catch (ParseException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            FirestoreLogger.logDebug(logTag, ex.toString());
        }
        // Null is returned when either input fails to parse or any other exception occurs, so
        // callers must handle null.
        return null;
    }

    public static boolean isFutureDate(String selectedDate) {

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date strDate = sdf.parse(selectedDate);
            // The parsed date is at local midnight, so today returns false and only tomorrow or
            // later returns true. Unparsable input also returns false.
            if (strDate.after(new Date())) {
                return true;
            }
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
        return false;
    }

    public static void applyMediumItalicFont(final Context activity, AppCompatTextView textView) {
        if (textView == null) {
            return;
        }
        Typeface typeface = FontUtils.getFont(activity, R.font.font_medium_italic);
        textView.setTypeface(typeface);
    }

    public static String getVersionCode() {
        try {
            return String.valueOf(ApplicationLoader.getAppContext().getApplicationContext().getPackageManager()
                    .getPackageInfo(ApplicationLoader.getAppContext().getApplicationContext().getPackageName(), 0).versionCode);

        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
            // Failure returns the same text as getVersionName, so the result is not always
            // numeric.
            return "VERSION NAME NOT FOUND";
        }
    }

    public static String formatDateDmy(String strActualDate) {

        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date currentDate = new Date();

            currentDate = dateFormat.parse(strActualDate);
            // Converts yyyy-MM-dd to dd-MM-yyyy. Any parse failure returns "".
            strActualDate = new SimpleDateFormat("dd-MM-yyyy").format(currentDate.getTime());
        } catch (Exception ex) {
            strActualDate = "";
        }
        return strActualDate;
    }

    public static boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) ApplicationLoader.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // A network that is still connecting also counts as connected.
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();

        return isConnected;
    }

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
                            // The app's own package is skipped, so only other installed apps
                            // requesting this permission count.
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

    public static long getTimeDifference(String currentTimeStamp, String prevTimeStamp) {
        FirestoreLogger.logDebug(logTag, currentTimeStamp + "---->" + prevTimeStamp);
        long differenceMS = 0;
        long mTimeStampPrev = 0;
        long mTimeStampCurr = 0;

        try {
            // The first argument is parsed into mTimeStampPrev and the second into mTimeStampCurr.
            // The result is currentTimeStamp minus prevTimeStamp. An unparsable value counts as 0.
            mTimeStampPrev = Long.parseLong(currentTimeStamp);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        try {
            // A non-positive prevTimeStamp is left at 0, so the whole currentTimeStamp is
            // returned.
            if (Long.parseLong(prevTimeStamp) > 0)
                mTimeStampCurr = Long.parseLong(prevTimeStamp);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        differenceMS = mTimeStampPrev - mTimeStampCurr;

        // Negative differences clamp to 0. Example: "5000", "3000" gives 2000; "3000", "5000"
        // gives 0.
        if (differenceMS >= 0) {
            return differenceMS;
        } else {
            return 0;
        }
    }


    public static String getModuleName(int moduleID) {
        String moduleName = "CORE";
        try {
            String subscribedEntity = ApplicationLoader.getInstance().getPreferences().getSubscribedEntity();
            if (!TextUtils.isEmpty(subscribedEntity)) {
                JsonObjectWrapper jsonObject = new JsonObjectWrapper(subscribedEntity);
                JsonArrayWrapper accountsArray = jsonObject.getJsonArray("data");
                for (int i = 0; i < accountsArray.length(); i++) {
                    JsonObjectWrapper object = accountsArray.getJsonObject(i);

                    // ModuleID is compared as text, so the numeric id must match its string form.
                    // The first match wins. "CORE" is kept when the preference is empty, nothing
                    // matches, or the JSON fails to parse.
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

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    public static void showLocationDialog(final Activity activity, String message) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);

            // Not cancelable, so the dialog closes only through Yes or No.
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
            // The buttons are styled only after show(), because getButton returns them only once
            // the dialog has been created.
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

                // The sign is dropped here, so the branches below read the same for past and
                // future dates in the same year.
                diffInDays = Math.abs(strActualDate1 - currentDate1);


                if (currentDate.getMonth() == strActualDate.getMonth()) {
                    if (currentDate.getDate() == strActualDate.getDate()) {

                        int hoursCurrentTime = currentTime.getHours();
                        int hoursEventTime = strActualTime.getHours();
                        int minCurrentTime = currentTime.getMinutes();
                        int minEventTime = strActualTime.getMinutes();

                        // Hours are shown unless exactly one hour apart with the current minute
                        // below the event minute. Example: now 11:10, event 10:50 falls through
                        // and gives (10 + 60) - 50 = "20 mins ago".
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


                        if ((minCurrentTime != minEventTime) && (Math.abs(minCurrentTime - minEventTime) != 1 || secondCurrentTimeStr >= secondEventTimeStr)) {
                            if (minCurrentTime >= minEventTime) {
                                String mins = (minCurrentTime - minEventTime) + " " + LanguagesKeySet.getInstance().getApp_event_mins_ago("mins ago");
                                return mins;
                            } else {
                                String mins = ((minCurrentTime + 60) - minEventTime) + " " + LanguagesKeySet.getInstance().getApp_event_mins_ago("mins ago");
                                return mins;
                            }

                        } else {
                            // Both branches give "Just Now": the times are in the same minute, or
                            // one minute apart with the seconds not yet past.
                            if (secondCurrentTimeStr >= secondEventTimeStr) {
                                String mins = LanguagesKeySet.getInstance().getApp_event_just_now("Just Now");
                                return mins;
                            } else {
                                String mins = (LanguagesKeySet.getInstance().getApp_event_just_now("Just Now"));
                                return mins;
                            }

                        }

                    } else {
                        // The dates differ in the same month, so diffInDays is at least 1. One day
                        // gives "Yesterday", 2 to 6 days give the weekday name, 7 or more give the
                        // short date.
                        if (diffInDays < 7) {
                            if (diffInDays == 1) {
                                return LanguagesKeySet.getInstance().getApp_event_yesterday("Yesterday");
                            } else {
                                // The weekday is formatted in English so that translateDayName
                                // always receives the same key whatever the device locale.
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
                // A date in another year always shows as "MMM dd" with no year and no relative
                // text.
                return formatShortDate(outputDateFormatTimeline.format(strActualDate));

            }

        } catch (ParseException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            FirestoreLogger.logDebug(logTag, ex.toString());
        }
        return null;
    }



    public interface JsonCallback {
        void onResult(JsonObjectWrapper response);
    }

    public interface CaptureCallback {
        void onCapture();
    }
}
