package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.location.Location;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;
import com.application.utils.ApplicationLoader;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.math.NumberUtils;

public abstract class AppUtils {
    public static final String logTag = AppUtils.class.getSimpleName();
    public static Point displaySize;

    //get locale from languages
    public static Locale getLocaleForLanguage(String language) {
        // Keys are matched exactly and case-sensitively, so "english" or null fall through to the
        // en_US default. The map is rebuilt on every call.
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

    public interface Callback2 {
        public void onCapture();
    }

    //check mock location
    public static boolean isMockLocation(Context context, Location location) {
        boolean toReturn = false;

        try {
            // A null location throws here and is caught, giving false. A fix from a mock provider
            // counts as mock only when isMockLocationAllowed also returns true.
            if (location.isFromMockProvider()) {
                toReturn = AppUtils.isMockLocationAllowed(context);
            }
        } catch (Exception e) {
            toReturn = false;
            FirestoreLogger.logError(logTag, e);
        }

        return toReturn;
    }

    /**
     * Null or empty input gives "", whereas capitalizeFirst returns null unchanged for null.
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
     * Expects "yyyy-MM-dd" and "HH:mm:ss". Date and time are joined with "," and no space. The
     * time part of "14:30:00" becomes "02:30 PM". Month names and AM/PM follow the default locale.
     * Any failure returns null, unlike formatDate, which returns "".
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

    public static Uri getPlayStoreUri(Context context) {
        final String appPackageName = context.getPackageName().toString();
        // The market: scheme targets the store app rather than a web page.
        return Uri.parse("market://details?id=" + appPackageName);
    }

    public static boolean isStagingBuild() {
        return "production".toLowerCase().contains("staging");
    }

    public static String capitalizeFirst(String str) {
        if (str != null && str.length() != 0) {
            String first = str.substring(0, 1);
            // length - (length - 1) is always 1, so this is substring(1). For "abc": 3 - 2 = 1,
            // which gives "bc".
            String rest = str.substring(str.length() - (str.length() - 1));
            return first.toUpperCase() + rest;
        } else {
            return str;
        }
    }

    public static String getCategoryFromModule2(String module) {
        String category="";
        try {
            // NumberUtils.isNumber also accepts forms such as "1.5" that Integer.parseInt rejects.
            // That NumberFormatException lands in the catch below, which repeats the matching on
            // the unconverted string.
            if(NumberUtils.isNumber(module)){
                module=getModuleNameById(Integer.parseInt(module));
            }
            FirestoreLogger.log(logTag, "###### getCategoryFromModule() : " + module);

            // Each branch matches either the literal module name or that module's stored id as a
            // decimal string, ignoring case. The first matching branch wins, and an unmatched
            // module leaves the category as "".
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
            // This fallback has no CustomTodoEmployee or CustomTodoApproval branch, so those names
            // yield "" when this path runs.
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

    public static int getFileTypeCode(String type) {
        int toReturn;

        // The comparison ignores case, so mixed-case literals such as "DiscussionForum" still
        // match lowercased input. Branches are tried in order and the first match wins. A null
        // type throws, because nothing here catches it.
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
            // Several names share a code: survey and survey555 both give 26, and "event
            // conference" and flashcard both give 49.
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
            toReturn = 43;
        }else if (type.toLowerCase().equalsIgnoreCase("DiscussionForum")) {
            toReturn = 44;
        }else if (type.toLowerCase().equalsIgnoreCase("live-stream")) {
            toReturn = 45;
        } else if (type.toLowerCase().equalsIgnoreCase("event conference")) {
            toReturn = 49;
        } else if (type.toLowerCase().equalsIgnoreCase("flashcard")) {
            toReturn = 49;
        } else if (type.toLowerCase().equalsIgnoreCase("TargetedNotification")) {
            toReturn = 50;
        } else if (type.toLowerCase().equalsIgnoreCase("product-portfolio-v2")) {
            toReturn = 52;
        }
        else {
            // Any unrecognised type falls back to 7.
            toReturn=7;

        }
        return toReturn;
    }

    /**
     * Exceptions are logged and turned into false, so callers see only success or not.
     */
    public static boolean isSuccessResponse(String response) {
            try {
                return isStatusCodeSuccess(response);
            } catch (Exception e) {
                FirestoreLogger.logError(logTag, e);
                return false;
            }
    }

    public static String getDisplayInfo() {
        try {
            WindowManager wm = (WindowManager) ApplicationLoader.appContext.getSystemService(Context.WINDOW_SERVICE);
            if (wm != null) {
                Display display = wm.getDefaultDisplay();
                if (display != null) {
                    // getSize writes into the shared static displaySize, so the last call's values
                    // stay visible to other readers.
                    display.getSize(displaySize);
                    FirestoreLogger.log("tmessages", "display size = " + displaySize.x + " " + displaySize.y);
                }
            }
            return displaySize.x + " x " + displaySize.y + " " + ActivityNavigator.getScreenDensity();
        } catch (Exception e) {
            FirestoreLogger.logError("tmessages", e);
        }
        // "0" is returned on any failure. On success the result has the form "width x height
        // density".
        return "0";
    }

    /**
     * Any parse failure, including null, returns "" instead of throwing.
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
        // Only a non-empty string that fails to parse reaches here, so empty input gives 0 while
        // unparsable input gives the current time.
        return Calendar.getInstance().getTimeInMillis();
    }

    public static boolean isSuccessOrRetryResponse(String response) {
            try {
                return isStatusCodeSuccessOrRateLimited(response);
            } catch (Exception e) {
                FirestoreLogger.logError(logTag, e);
                return false;
            }
    }

    public static boolean fileExists(String path) {
        try {
            // A null path makes the File constructor throw, which is caught, so it reports false.
            File f = new File(path);
            if (f.exists()) { return true; }
        }
        catch (Exception e) {

        }
        return false;
    }

    /**
     * "14:30:00" becomes "02:30 PM". Any failure, including null, returns "".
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
     * The date and time are joined with a space so that together they fit the "yyyy-MM-dd
     * HH:mm:ss" pattern. Both are read in the default time zone.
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
        // On a parse failure this returns a fixed constant, not 0 and not the current time as
        // parseDateTimeMillis does. Callers comparing against it get the same value for every bad
        // input.
        return 2071292339000L;
    }

    public static boolean isStatusCodeSuccess(String response) {
        boolean toReturn=false;
        try {
            if(!TextUtils.isEmpty(response)){
                // status_code is compared as text, so only the exact strings "200" or "201" count
                // as success. An empty response, a missing field or unparsable JSON all give
                // false.
                if (new JsonObjectWrapper(response).getString("status_code").equalsIgnoreCase("200") ||
                   new JsonObjectWrapper(response).getString("status_code").equalsIgnoreCase("201")) {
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

    public static void checkTokenValidity(String ret) {
        try {
            // Any response that is not 200/201 triggers the invalid-token handling, including an
            // empty or unparsable one.
            if (!isSuccessResponse(ret)) {
                handleInvalidToken("checkIfTokenIsInvalidOrNot");
            }
        } catch (Exception e) {
            FirestoreLogger.logError(logTag, e);
        }
    }

    public static String getExpiryText(long validTillMillis) {
        String toReturn = "";

        try {
            Date validTill = new Date(validTillMillis);
            Date todayDate = new Date();
            // Each unit truncates toward zero. For example, 26 hours ahead gives days 1, "Expires
            // in 1 day". 90 minutes gives hours 1, "Expires in 1 hour". 59 minutes gives "Expires
            // in 59 min". A past instant leaves days and hours at zero or below, so the minute
            // branch prints zero or a negative count.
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
            // "-1" is returned as text, so callers must compare strings to detect the failure.
            toReturn = "-1";
        }
        return toReturn;
    }

    public static String findModuleName(String moduleID) {
        try {
            if (moduleID == null) {
                moduleID = "-1";
            }

            // A numeric id is matched against ModuleID, anything else against ModuleName, both
            // ignoring case. The first entry in the list wins. A null id becomes "-1" before the
            // lookup.
            boolean isDigit = NumberUtils.isNumber(moduleID);
            String moduleListAsJson = ApplicationLoader.getInstance().getPreferences().getModuleListJson();

            if (!TextUtils.isEmpty(moduleListAsJson)) {
                JsonObjectWrapper jsonObjectWrapper = new JsonObjectWrapper(moduleListAsJson);

                SafeJsonArray listA = jsonObjectWrapper.getJsonArray("data");

                for (int i = 0; i < listA.length(); i++) {
                    JsonObjectWrapper jo = listA.getJsonObject(i);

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
        // "CORE" is returned when there is no stored module list, no entry matches, or reading the
        // list throws.
        return "CORE";
    }

    public static boolean isStatusCodeSuccessOrRateLimited(String response) {
        boolean toReturn=false;
        try {
            if(!TextUtils.isEmpty(response)){
                JsonObjectWrapper jsonObjectWrapper = new JsonObjectWrapper(response);


                // This also accepts "429", so a rate-limited response counts the same as success
                // here.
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

    public static boolean isExpired(String deadlineDate, String deadlineTime) {
        long current=AppUtils.getCurrentTimeMillis();
        long deadline=AppUtils.getDeadlineMillis(deadlineDate,deadlineTime);
        // The comparison is strict, so a deadline equal to the current millisecond is not yet
        // expired.
        return current>deadline;
    }

    public static Uri getFileUri(Context activity,String path) {
        File destinationFile = new File(path);
        Uri uriToReturn ;
        // When the file is absent, null is returned, and callers must handle a null Uri.
        if (destinationFile.exists()) {
            uriToReturn = FileProviderHelper.getUriForFile(activity, "in.dortevex.core", destinationFile);
        } else {
            // Handle the case where the file doesn't exist
            String errorMessage = "File does not exist: " + path;
            uriToReturn = null;
        }
        return uriToReturn;
    }
}
