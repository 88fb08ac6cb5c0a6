package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import com.application.beans.LanguagesKeySet;
import com.application.ui.activity.CPVRecyclerActivity;
import com.application.utils.ApplicationLoader;
import com.application.worker.OfflineSyncServiceWorker;
import com.application.worker.OfflineSyncWorker;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public abstract class AppUtils {

    //String Constants
    public static final String logTag;

    public static final String[] entries;

    //Global Callback
    public static Callback2 callback;
    //Progress Dialog
    public static ProgressDialogHolder progressDialog;

    public static Point displaySize;
    public static volatile ApiLoader mainExecutor;
    public static volatile ApiLoader executor;
    public static volatile ApiLoader cacheExecutor;
    public static volatile ApiLoader networkExecutor;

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
        // This always passes logOut as false.
        AppUtils.startOfflineSyncService3(mContext, false, mCallingSrc);
    }

    /**
     * Deletes the given file.
     *
     * @param file file to delete
     */
    public static void deleteFile(File file) {
        try {
            // The result of delete is ignored, and a null file is logged, not thrown.
            file.delete();
        } catch (Exception mEx) {
            FirestoreLogger.logException(logTag, mEx);
        }
    }

    public static String encodeToken(String mToken) {
        String mPrefix = AppUtils.getPrefix(5);
        if (TextUtils.isEmpty(mToken)) {
            // With no token, the username is encoded instead. Base64.DEFAULT wraps long output and
            // ends it with a newline, and the encoded text follows the prefix.
            return mPrefix + Base64.encodeToString(ApplicationLoader.getInstance().getPreferences().getUsername().getBytes(), Base64.DEFAULT);
        }
        return mPrefix + Base64.encodeToString(mToken.getBytes(), Base64.DEFAULT);
    }

    /**
     * "successMessage" wins over "message". Empty input or a parse failure keeps the "Successful!"
     * default.
     */
    public static String extractSuccessMessage(String mResponse) {
        String mSuccessMessage = "Successful!";
        try {
            if (!TextUtils.isEmpty(mResponse)) {
                JsonObjectWrapper mObject = new JsonObjectWrapper(mResponse);
                if (mObject.has("successMessage")) {
                    mSuccessMessage = mObject.getString("successMessage");
                } else if (mObject.has("message")) {
                    mSuccessMessage = mObject.getString("message");
                }
            }
        } catch (JsonException mEx) {
            FirestoreLogger.logException(logTag, mEx);
        }

        return mSuccessMessage;
    }

    /**
     * Enqueues two jobs: a one-time sync that runs as soon as possible and a periodic sync
     * registered under a fixed unique name. Every failure is logged and never thrown.
     */
    public static void startOfflineSyncService3(final Context mContext, final boolean mUserLoggedOut, final int mOrigin) {
        FirestoreLogger.logDebug(logTag, "startOfflineSyncService() " + mOrigin);


        try {
            androidx.work.Data.Builder mWorkDataBuilder = new androidx.work.Data.Builder();
            mWorkDataBuilder.putBoolean("logOut", mUserLoggedOut);
            androidx.work.Data mWorkData = mWorkDataBuilder.build();
            OneTimeWorkRequest.Builder mWorkRequestBuilder = (OneTimeWorkRequest.Builder) new OneTimeWorkRequest.Builder(
                    OfflineSyncServiceWorker.class).l(mWorkData);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                mWorkRequestBuilder.j(WorkRequestPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST);
            }
            OneTimeWorkRequest mOneTimeWorkRequest = (OneTimeWorkRequest) mWorkRequestBuilder.b();
            FirestoreLogger.logDebug(logTag, "offline sync service");
            WorkManager.getInstance(mContext).a(mOneTimeWorkRequest);
        } catch (Exception ex) {
            FirestoreLogger.logException(logTag, ex);
        }

        // This is a separate try, so a failure while enqueuing the one-time request still lets the
        // periodic job be scheduled.
        try {
            Constraints mConstraints = new Constraints.ConstraintsBuilder()
                    .c(false)
                    .b(false)
                    .d(false)
                    .a();
            androidx.work.Data mWorkData = new androidx.work.Data.Builder()
                    .putBoolean("logOut", mUserLoggedOut)
                    .build();
            // A 15-minute repeat is the shortest interval WorkManager allows for periodic work.
            PeriodicWorkRequest.Builder mWorkRequestBuilder = (PeriodicWorkRequest.Builder) new PeriodicWorkRequest.Builder(
                    OfflineSyncWorker.class, 15, TimeUnit.MINUTES)
                    .i(mConstraints)
                    .l(mWorkData)
                    .a("OfflineSyncServiceWork");

            PeriodicWorkRequest mSyncServicePeriodicWorkRequest = (PeriodicWorkRequest) mWorkRequestBuilder.b();

            // KEEP leaves an already-scheduled periodic job untouched, so a later call with a
            // different logOut flag does not replace that job's data; only the one-time request
            // above carries the new flag. The unique name is built as
            // "OfflineSyncService_com_example_core", with every dot turned into an underscore.
            WorkManager.getInstance(mContext).c("OfflineSyncService_" + "com.example.core".replace(".", "_"), ExistingPeriodicWorkPolicy.KEEP, mSyncServicePeriodicWorkRequest);

        } catch (Exception ex) {
            FirestoreLogger.logException(logTag, ex);
        }

    }

    /**
     * All deletes share one try, so an exception from any provider skips every table after it. A
     * null selection asks each provider to remove all of its rows.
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
            // Anything other than a JsonException that extractMessage throws is caught here, and
            // the result is "".
            return extractMessage(mResponse);
        } catch (Exception mEx) {
            FirestoreLogger.logException(logTag, mEx);
        }
        return "";
    }

    public static String getOrdinalSuffix(int mDay) {
        // Days 11 to 13 take "th" even though their last digit is 1 to 3. For other values the
        // last digit decides: 21 gives "st", 22 "nd", 23 "rd".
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
     * Buckets are: under 1 minute, under 2, under 50, under 90, under 24 hours, under 48 hours,
     * then a date.
     */
    public static String getTimeAgo(final long mTimeInMillis) {
        long mTime = mTimeInMillis;
        // Values below 10^12 are taken as seconds, so 1,700,000,000 becomes 1,700,000,000,000 ms.
        if (mTime < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            mTime *= 1000;
        }

        long mNow = System.currentTimeMillis();
        // Timestamps in the future and non-positive timestamps give null, so callers must handle a
        // null label.
        if (mTime > mNow || mTime <= 0) {
            return null;
        }

        final long mDiff = mNow - mTime;
        if (mDiff < 60000) {
            return LanguagesKeySet.getInstance().getApp_event_just_now("just now");
        } else if (mDiff < 2 * 60000) {
            return LanguagesKeySet.getInstance().getApp_event_min_ago("a minute ago");
        } else if (mDiff < 50 * 60000) {
            // Integer division truncates: 125,000 ms gives "2 minutes ago".
            return mDiff / 60000 + " " + LanguagesKeySet.getInstance().getApp_event_mins_ago("minutes ago");
        } else if (mDiff < 90 * 60000) {
            return LanguagesKeySet.getInstance().getApp_event_hour_ago("an hour ago");
        } else if (mDiff < 24 * 60 * 60 * 1000) {
            // From 90 minutes the count truncates, so 5,400,000 ms gives "1 hours ago".
            return mDiff / (60 * 60000) + " " + LanguagesKeySet.getInstance().getApp_event_hours_ago("hours ago");
        } else if (mDiff < 48 * 60 * 60 * 1000) {
            return LanguagesKeySet.getInstance().getApp_event_yesterday("yesterday");
        } else {
            // Anything 48 hours or older is shown as an absolute date, formatted in the default
            // locale and time zone.
            Date mDate = new Date(mTime);
            SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("dd MMM, yy");
            return mSimpleDateFormat.format(mDate);
        }
    }

    public static void refreshToken(String mTag) {
        try {
            // Runs only for a logged-in user who already has a stored access token.
            if (isUserLoggedIn() && !TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getAccessToken())) {
                FirestoreLogger.logDebug(mTag, "Token Refresh : Old");
                final ApiPostTask mRefreshTokenCall = new ApiPostTask(ApplicationLoader.getAppContext(), false, "", new JsonObjectWrapper(), "https://demo.example/api/login/token/refresh", 1, mTag);
                // The callback is attached after the task has started.
                mRefreshTokenCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{null, null, null});

                mRefreshTokenCall.setCallback(new ApiPostTask.TokenRefreshCallback() {
                    @Override
                    public void onTokenRefreshed(String[] mResponse) {
                        try {
                            // Index 0 is checked for success and index 1 holds the new token.
                            // Token, token time and the pending flag change only when both hold,
                            // so a failed refresh leaves the stored values as they were.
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

    public static String extractMessage(String mResponse) {
        String mMessage = "";
        try {
            if (!TextUtils.isEmpty(mResponse)) {
                JsonObjectWrapper mObject = new JsonObjectWrapper(mResponse);
                // "message" wins over "successMessage" here, the reverse of extractSuccessMessage.
                // A literal "null" in any letter case becomes "", and it does not fall back to the
                // other key.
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
        } catch (JsonException mEx) {
            FirestoreLogger.logException(logTag, mEx);
        }

        return mMessage;
    }

    /**
     * Function to convert milliseconds time to HH:mm:ss Timer Format
     */
    public static String formatDurationHms(long mMilliSeconds) {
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
            // The fallback drops hours and gives only minutes and seconds.
            return String.format("%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(mMilliSeconds) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(mMilliSeconds)),
                    TimeUnit.MILLISECONDS.toSeconds(mMilliSeconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mMilliSeconds)));
        }

    }

    /**
     * Input is in seconds. Minutes wrap at 60, so 3,725 gives "02:05". A null duration gives "".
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
        try {
            // The work runs later on the shared executor, so the boolean below never reflects the
            // download's outcome. It is always false.
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // When the file name is empty, buildFilePath returns null, the File
                        // constructor throws, and the exception is logged here. Nothing is
                        // downloaded.
                        File mFile = new File(buildFilePath(mType, mIsThumbnail, mFileName));
                        // The path is built (and the app folders created) before the permission
                        // check, so folders appear even when downloading is not allowed.
                        if (!ActivityNavigator.isDownloadAllowed()) {
                            return;
                        }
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
     * Gives true only when mDate is today and the current time is past mTimeParam. Any parse
     * failure gives false.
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

            // Both dates were parsed from the same "yyyy-MM-dd" form, so they compare equal only
            // for the same calendar day. Trailing text after the date, such as a time, is ignored
            // by parse.
            if (mDate1.equals(mDate2)) {
                // Both times are parsed from HH:mm:ss on the same base day, so this is a strict
                // "now is later than the scheduled time" test.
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
        // 3,725 seconds gives "02:05": the whole hour is dropped.
        return String.format("%02d:%02d",
                TimeUnit.SECONDS.toMinutes(mSeconds) - TimeUnit.HOURS.toMinutes(TimeUnit.SECONDS.toHours(mSeconds)),
                TimeUnit.SECONDS.toSeconds(mSeconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(mSeconds))
        );
    }

    public static JsonObject toJsonObject(JsonObjectWrapper mWrapper) {
        // This round-trips through text, and throws when the wrapper's text is not a JSON object.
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
        // applyDimension's result is truncated: 1 dp at density 2.625 gives 2, whereas dpToPixels
        // rounds it to 3.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mDp, mResources.getDisplayMetrics());
    }

    public static String formatPageCount(final int mType, final String mPageCount) {
        try {
            int mPage = Integer.parseInt(mPageCount);
            // -1 marks an unknown count and is shown as a blank. 0 and 1 both use the singular
            // word.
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

        // Types other than 3 to 6, and non-numeric counts, also give a single space.
        return " ";
    }

    /**
     * Function to convert seconds time to mm:ss Timer Format
     */
    public static String formatSecondsToTimer(final int mDuration) {
        // Hours are dropped here too: 3,725 seconds gives "02:05".
        return String.format("%02d:%02d",
                TimeUnit.SECONDS.toMinutes(mDuration) - TimeUnit.HOURS.toMinutes(TimeUnit.SECONDS.toHours(mDuration)),
                TimeUnit.SECONDS.toSeconds(mDuration) - TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(mDuration))
        );
    }

    public static Intent resolveLocationIntent(
            final Intent mIntent,
            final Activity mContext
    ) {

        //check whether GPS tracking is enabled//
        LocationManager mLocationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);

        // GPS is checked before the network provider, so at most one dialog is shown. On either
        // dialog the caller's intent comes back unchanged.
        if (mLocationManager != null) {
            if (!mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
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
        Resources mResources = mContext.getResources();
        DisplayMetrics mMetrics = mResources.getDisplayMetrics();
        // This rounds to the nearest pixel: 1 dp at density 2.625 gives 3.
        return Math.round(mDp * mMetrics.density);
    }

    public static String getFileName(final String mPath) {
        try {
            // A path without "/" is returned whole, since lastIndexOf gives -1. A null path is
            // logged and gives "".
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

    public static void sendNewNotificationBroadcast(final Context mContext, final String mMessage) {
        // Receivers must register for the exact action "NewNotification" and read the "message"
        // extra.
        Intent mIntent = new Intent("NewNotification");
        mIntent.putExtra("message", mMessage);
        mContext.sendBroadcast(mIntent);
    }

    public static void applyWindowInsets(View mRootView, Window mWindow, Context mContext) {
        applyInsetPadding(mRootView, mWindow, mContext, true, true);
    }

    public static String extractVideoId(String mUrl) {
        // Everything from three characters after the first "vi" is kept and slashes are stripped:
        // "x/vi/abc/def" gives "abcdef".
        return mUrl.substring(mUrl.indexOf("vi") + 3, mUrl.length()).replace("/", "");
    }

    /**
     * Function to convert milliseconds time to hh:mm aa clock time
     * <p>
     * Falls back to hours:minutes:seconds if formatting fails
     */
    public static String formatClockTime(long mMilliSeconds) {
        String mClockTime;
        try {
            Date mDate = new Date(mMilliSeconds);
            // This is wall-clock time in the default time zone, in 12-hour form with an AM/PM
            // marker, not a duration.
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

    public static void downloadThumbnailIfMissing() {
        try {
            final String mUrl = ApplicationLoader.getInstance().getPreferences().getProfileImageUrl();
            if (!TextUtils.isEmpty(mUrl)) {
                // Type 0 puts the profile image in the thumbnail folder, and it is fetched only
                // when no file exists at that path. A failed load is ignored.
                final String mFilePath = AppUtils.buildFilePath(0, false, AppUtils.getFileName(mUrl));
                if (!AppUtils.fileExists(mFilePath)) {
                    ImageLoader.getInstance()
                            .load(mUrl)
                            .into(new ImageTarget() {
                                @Override
                                public void onBitmapLoaded(Bitmap bitmap, ImageLoader.LoadedFrom from) {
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


    public static void applyInsetPadding(
            View mRootView,
            Window mWindow,
            Context mContext,
            boolean topPad,
            boolean bottomPad
    ) {
        ViewInsetsHelper.setInsetsListener(mRootView, new InsetsListener() {
            @Override
            public WindowInsetsCompat onApplyInsets(View v, WindowInsetsCompat insets) {
                Insets all = insets.getInsets(
                        WindowInsetsCompat.Type.e() |
                                WindowInsetsCompat.Type.a()
                );

                // Left and right padding are forced to 0, replacing any padding the view already
                // had.
                v.setPadding(
                        0,
                        topPad ? all.top : 0,
                        0,
                        bottomPad ? all.bottom : 0
                );

                // Returning CONSUMED stops these insets from reaching child views.
                return WindowInsetsCompat.CONSUMED;
            }
        });

        // The navigation bar is set to white on every call, whatever the padding flags.
        mWindow.setNavigationBarColor(
                ColorResolver.getColor(mContext, R.color.white)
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

        // Directories are created even when the method then returns null for an empty name.
        AppUtils.createAppDirectories();

        String mFilePath;
        if (TextUtils.isEmpty(mFileName)) {
            FirestoreLogger.logDebug(logTag, "mFileName is for downloading : " + mFileName);
            return null;
        }

        FirestoreLogger.logDebug(logTag, "mType ::" + mType + " mIsThumbnail ::" + mIsThumbnail + " mFileName :: " + mFileName);

        if (ActivityNavigator.useStoragePaths()) {
            // The thumbnail flag overrides the type, sending the file to the thumbnail folder.
            if (mIsThumbnail) {
                mFilePath = StoragePaths.thumbnailDir + mFileName;
            } else {
                // Types 0, 4 and 31 share the thumbnail folder, and 24 and 27 share the misc
                // folder. Unknown types fall back to the general file folder. The mapping below
                // must stay identical to this one.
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
}
