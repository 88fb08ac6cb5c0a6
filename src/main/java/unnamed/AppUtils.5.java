package unnamed;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Typeface;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.application.beans.LanguagesKeySet;
import com.application.beans.Universal;
import com.application.ui.activity.BroadcastRecyclerActivityTest;
import com.application.utils.ApplicationLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.NavigableMap;
import java.util.concurrent.TimeUnit;

/**
 * Static helpers for date and size formatting, file saving, and content provider lookups. Failures
 * are mostly logged and replaced by a fallback value instead of being thrown.
 */
public abstract class AppUtils {
    public static final String logTag;
    public static Date lastDate;
    public static final String[] entries;
    public static Point displaySize;
    public static volatile LazyHolder primaryHolder;
    public static volatile LazyHolder secondaryHolder;
    public static volatile LazyHolder tertiaryHolder;
    public static volatile LazyHolder quaternaryHolder;
    public static final NavigableMap sizeSuffixes;
    public static ProgressDialogHolder progressDialog;

    public static String formatDuration(int paramInt) {
        TimeUnit timeUnit = TimeUnit.SECONDS;
        long l = paramInt;
        long toHours = timeUnit.toHours(l);
        TimeUnit timeUnit2 = TimeUnit.HOURS;
        long toMinutes = timeUnit.toMinutes(l);
        // The minute field is the remainder within the hour and hours are not printed, e.g. 125
        // seconds gives "02:05".
        return String.format("%02d:%02d", Long.valueOf(toMinutes - timeUnit2.toMinutes(toHours)), Long.valueOf(timeUnit.toSeconds(l) - TimeUnit.MINUTES.toSeconds(timeUnit.toMinutes(l))));
    }

    public static void saveBitmap(Bitmap paramBitmap, String paramString, ImageView paramImageView) {
        try {
            createAppDirectories();
            File file = new File(paramString);
            // The old file is removed first so the new image is not written over longer existing
            // content.
            if (file.exists()) file.delete();
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                // PNG is written at full quality; every other name is written as JPEG at quality
                // 90.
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
            // The view is updated even when writing the file failed.
            if (paramImageView != null) paramImageView.setImageBitmap(paramBitmap);
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
    }

    public static String getExpiryLabel(String validUpto) {
        String result = null;
        Integer daysToExpire = getDaysUntil(validUpto);
        if (daysToExpire == null) {
            return null;
        }
        // A negative day count yields null, the same as an unparseable date.
        if (daysToExpire >= 0) {
            if (daysToExpire > 5) {
                result = ("Expiring in " + daysToExpire + " Days");
            } else if (daysToExpire == 0) {
                Date currentDate = new Date();
                // lastDate is read here but never set in this method; it must already hold the
                // expiry instant whenever getDaysUntil reports 0 days.
                long diff = lastDate.getTime() - currentDate.getTime();
                // Integer division truncates, so 90 minutes left counts as 1 hour and 59 minutes
                // as 0, which falls through to the minutes text.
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

    public static int getFileTypeId(String filePath) {
        int fileType = 0;
        try {
            // With no dot lastIndexOf is -1, so the whole path is taken as the extension. Unknown
            // types and a null path both end as 0, the same id as images.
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

    public static String buildAuthorLine(String authorName, String creationDate, String modificationDate) {
        try {
            String byStr = LanguagesKeySet.getInstance().getApp_by(ApplicationLoader.getAppContext().getResources().getString(R.string.app_by));
            byStr = byStr + " " + authorName + " - ";
            String dateStr = formatDateRange(creationDate, modificationDate);
            return byStr + dateStr;
        } catch (Exception e) {
        }
        // Fallback when the localized label or date range cannot be built.
        return "By : " + authorName;
    }

    public static String formatLongDate(String s) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            Date d = dateFormat.parse(s);
            dateFormat = new SimpleDateFormat("dd MMMM, YY");
            return dateFormat.format(d);
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
        // On a parse failure the fixed text "2020-01-01" is returned, not a formatted date.
        return "2020-01-01";
    }

    public static String padTwoDigits(int num) {
        // Negative numbers are not padded: -5 stays "-5".
        if (num >= 0 && num <= 9) {
            return "0" + num;
        } else {
            return num + "";
        }
    }

    public static String normalizeDateTime(String createdAt) {
        try {
            if (createdAt == null) return "";
            String[] dates = createdAt.split(" ");
            // Input without a space makes dates[1] throw; the catch then returns the original
            // text. Null input gives an empty string.
            createdAt = AppUtils.joinDateParts(dates[0], dates[1]);
        } catch (Exception e) {

        }
        return createdAt;
    }

    public static String formatDateWithYear(String s) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            Date d = dateFormat.parse(s);
            dateFormat = new SimpleDateFormat("dd MMMM YY");
            return dateFormat.format(d);
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
        // Same fixed fallback text as formatLongDate.
        return "2020-01-01";
    }

    public static int countUnreadNotifications(Context paramContext) {
        ContentResolver resolver = paramContext.getContentResolver();
        // The read flag is stored as the text "false", not as a number.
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

    public static String formatDayAndMonth(String s) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date d = dateFormat.parse(s);
            Calendar cal = Calendar.getInstance();
            cal.setTime(d);

            dateFormat = new SimpleDateFormat("MMM");
            int day = cal.get(Calendar.DAY_OF_MONTH);
            // The result holds HTML bold tags around the month, so it must be rendered as HTML;
            // null is returned when parsing fails.
            return (day + getOrdinalSuffix(day) + " " + "<b>" + dateFormat.format(d) + "</b>");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (null);
    }

    public static String formatDateTimeShort(String s) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            Date d = dateFormat.parse(s);
            dateFormat = new SimpleDateFormat("dd MMM, hh:mm a");
            return dateFormat.format(d);
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
        // A single space is returned on failure so callers get a non-null, visually blank value.
        return " ";
    }

    public static void dismissProgressDialog() {
        try {
            // finally clears the reference even when dismiss throws, so a later call starts from
            // no dialog.
            if ((progressDialog != null) && progressDialog.isShowing())
                progressDialog.dismiss();
        } catch (Exception e) {
        } finally {
            progressDialog = null;
        }
    }

    public static void saveOfflineSyncRequest(String url, String body, int requestType) {
        try {
            ContentValues values = new ContentValues();

            // A new request is stored with flag "0".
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

    public static String formatDateAbbrev(String paramString) {
        try {
            // Both sides use English month names. The doubled quote prints one apostrophe: "05 Mar
            // 2021" becomes "05 Mar '21".
            return (new SimpleDateFormat("dd MMM ''yy", Locale.ENGLISH)).format((new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)).parse(paramString));
        } catch (Exception exception) {
            exception.printStackTrace();
            return "";
        }
    }

    public static String formatTimeOnly(String s) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            Date d = dateFormat.parse(s);
            dateFormat = new SimpleDateFormat("hh:mm a");
            return dateFormat.format(d);
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
        return " ";
    }

    public static boolean isStatusCodeBadRequest(String responseBody) {
        try {
            if (!TextUtils.isEmpty(responseBody)) {
                JsonObjectWrapper jsonObject = new JsonObjectWrapper(responseBody);
                // Only a status_code of "400" counts; a missing key or unparseable body ends in
                // false.
                if (jsonObject.getString("status_code").equalsIgnoreCase("400")) {
                    return true;
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }
        return false;
    }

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
                // The validity date parses to midnight at its start, so on that day itself diff is
                // already negative. Each unit is the remainder after the larger ones, e.g. 5h30m
                // left gives days 0, hours 5, minutes 30.
                long diff = validityDate.getTime() - currentDate.getTimeInMillis();
                days = TimeUnit.MILLISECONDS.toDays(diff);
                hours = TimeUnit.MILLISECONDS.toHours(diff) - TimeUnit.DAYS.toHours(days);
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

                // When diff is zero or negative every unit is at most zero and message stays
                // empty, so the layout's visibility is left as it was rather than hidden.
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

    public static String getDaysLeftText(String module, String expiryDate) {
        try {
            return "" + getDaysLeft(module, expiryDate);
        } catch (Exception e) {
        }

        // Fallback text when getDaysLeft throws.
        return " Days Left";
    }

    public static String formatDateSlashes(String date) {
        try {
            FirestoreLogger.logDebug(logTag, date);
            SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy/MM/dd");
            Date dateVal = dateFormatter.parse(date);
            dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
            return dateFormatter.format(dateVal);
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
            // The fallback is today's date in the input pattern yyyy/MM/dd, not in the dd/MM/yyyy
            // output pattern.
            return formatDateOffsetSlashes(0, null);
        }
    }

    public static boolean hasSizeUnitSuffix(String text) {
        try {
            if (!TextUtils.isEmpty(text)) {
                // Any of these letters anywhere in the text counts, not only as a final suffix.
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

        // Empty or null text also reports true.
        return true;
    }

    public static void setBold(TextView textView) {
        if (textView == null) {
            return;
        }

        Typeface typeface = textView.getTypeface();
        textView.setTypeface(typeface, Typeface.BOLD);
    }

    public static String formatCourseDuration(String duration) {
        // Null or empty input is treated as zero minutes.
        if (duration == null || duration.isEmpty()) {
            return "0 " + LanguagesKeySet.getInstance().getApp_course_minutes("mins");
        }

        long durationInMillis = parseDurationToMillis(duration);
        // Whole minutes are truncated: 90000 ms gives 1 with the singular label. Below a minute
        // the value is whole seconds, and 0 uses the singular label.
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

    public static long parseDateToMillis(String format, String date) {
        long millis;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
            millis = sdf.parse(date).getTime();
        } catch (Exception e) {
            e.printStackTrace();
            // An unparseable date falls back to getCurrentTimeMillis().
            millis = getCurrentTimeMillis();
        }

        return millis;
    }

    /**
     * Returns true when the intent is null or carries no universal object.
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
            // LIMIT is appended to the sort clause, so at most one row is fetched; any match means
            // the broadcast is not new.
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

    public static void setBold(AppCompatTextView textView) {
        if (textView == null) {
            return;
        }

        Typeface typeface = textView.getTypeface();
        textView.setTypeface(typeface, Typeface.BOLD);
    }

    public static String formatFileSize(long sizeInBytes) {
        // The thresholds are ints but fit, as 1024 cubed is 1073741824. 1536 bytes gives "1.5 KB",
        // and the decimal separator follows the default locale.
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

    public static String formatDateOffset(int days, Calendar currentCalendar) {
        try {
            SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy/MM/dd");
            if (currentCalendar == null) {
                currentCalendar = Calendar.getInstance();
            }
            if (days > 0) {
                // Calendar is lenient by default, so a day past the month's end rolls over: 30
                // January plus 5 becomes 4 February. Days of zero or less leave the date
                // unchanged, and a passed-in calendar is itself modified.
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

    public static boolean isToday(String expiryDate) {
        try {
            SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd");
            // Formatting and reparsing today strips the time of day, so only year, month and day
            // are compared below.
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

    public static void setBottomMargin(LinearLayout view, BroadcastRecyclerActivityTest activity, int dimensionId) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.bottomMargin = (int) activity.getResources().getDimension(dimensionId);
        view.setLayoutParams(params);
    }

    /**
     * Minutes are not capped, so 6000 seconds gives "100:00".
     */
    public static String formatMinutesSeconds(int totalSeconds) {
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;
        String sMinutes = padTwoDigits(minutes);
        String sSeconds = padTwoDigits(seconds);
        return sMinutes + ":" + sSeconds;
    }

    public static String formatDateOffsetSlashes(int days, Calendar currentCalendar) {
        try {
            SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy/MM/dd");
            if (currentCalendar == null) {
                currentCalendar = Calendar.getInstance();
            }
            if (days > 0) {
                // Same rollover and same in-place change of a passed calendar as formatDateOffset;
                // non-positive days mean the calendar's current date.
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

    public static boolean containsDigit(String s) {
        boolean containsDigit = false;

        if (!TextUtils.isEmpty(s)) {
            for (char c : s.toCharArray()) {
                // Character.isDigit also accepts digits from non-Latin scripts.
                if (Character.isDigit(c)) {
                    return true;
                }
            }
        }

        return containsDigit;
    }

    public static void setBottomMargin(RelativeLayout view, BroadcastRecyclerActivityTest activity, int dimensionId) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.bottomMargin = (int) activity.getResources().getDimension(dimensionId);
        view.setLayoutParams(params);
    }

    static public String formatCompactNumber(String value) {
        try {
            if (TextUtils.isEmpty(value) || value.equalsIgnoreCase("null")) {
                value = "0";
            }
            long number = Long.parseLong(value);
            // Long.MIN_VALUE has no positive counterpart, so negating it would overflow and stay
            // negative; it is nudged to MIN_VALUE + 1 before the sign is split off.
            if (number == Long.MIN_VALUE) return formatCompactNumber(String.valueOf(Long.MIN_VALUE + 1));
            if (number < 0) return "-" + formatCompactNumber(String.valueOf(-number));
            if (number < 1000) return Long.toString(number); //deal with easy case

            // For numbers of 1000 or more this needs a key no larger than the number; otherwise
            // floorEntry returns null and the catch returns the input text unchanged.
            Map.Entry<Long, String> e = (Map.Entry<Long, String>) sizeSuffixes.floorEntry(number);
            Long divideBy = e.getKey();
            String suffix = e.getValue();

            // truncated is the shown value times ten, so one decimal digit survives. With a floor
            // key of 1000: 1234 gives 12 and prints "1.2", 1000 gives 10 and prints "1", 12345
            // gives 123 and prints "12", since values of 100 or more drop the decimal.
            long truncated = number / (divideBy / 10); //the number part of the output times 10
            boolean hasDecimal = truncated < 100 && (truncated / 10d) != (truncated / 10);
            return hasDecimal ? (truncated / 10d) + suffix : (truncated / 10) + suffix;
        } catch (Exception e) {
            FirestoreLogger.logException(logTag, e);
        }

        return value;
    }

    public static String getFilePathFromUri(Context context, Uri uri, String type) {
        String filePath = null;
        try {
            FirestoreLogger.logDebug(logTag, "URI :" + uri);
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                String document_id = cursor.getString(0);
                // The id is whatever follows the last colon of the first column of the first row.
                document_id = document_id.substring(document_id.lastIndexOf(":") + 1);

                cursor.close();

                // Only one of these branches matches a given type; an unmatched type returns null
                // after the first query.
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
        void onResult(JsonObjectWrapper response);
    }
}
