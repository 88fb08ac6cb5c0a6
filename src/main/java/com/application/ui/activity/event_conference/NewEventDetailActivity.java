/*
 * Shows one event or conference broadcast and lets the user respond to it. The data starts as the
 * Universal passed in the intent. When the screen is opened from a notification, the matching
 * local BroadcastContract2 row replaces it. bindUniversal copies that data into string fields and
 * bindEventDetails renders them, after which fetchEventDetails pulls fresh counts from the server
 * and applyStatistics writes them to the local row and the views. Plain events use accept/decline
 * buttons that update the row and report through BroadcastReporter. Conferences use
 * register/cancel, which go through ReportUpdateTask or ReleaseUpdateTask and return through
 * applyRsvpResponse; the response handlers read and rewrite the shared isGoing and totalGoing
 * fields and keep the device calendar entry, whose id is held in calendarId, in step.
 */
package com.application.ui.activity.event_conference;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.CalendarContract;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.application.R;
import com.application.beans.Actions;
import com.application.beans.FileInfo;
import com.application.beans.MixPanel;
import com.application.beans.SimpleItem;
import com.application.beans.Universal;
import com.application.ui.activity.BaseActivity2;
import com.application.ui.activity.ImageFullScreenActivityTest;
import com.application.ui.activity.MotherActivity;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.application.utils.ApplicationLoader;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import unnamed.ActivityHelper;
import unnamed.ActivityNavigator;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.ApiRequestTask;
import unnamed.AppUtils;
import unnamed.BroadcastContract2;
import unnamed.BroadcastReporter;
import androidx.core.content.ContextCompat;
import unnamed.FileDownloadTask;
import unnamed.FirestoreLogger;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.MessageHelper;
import unnamed.PermissionCallback;
import unnamed.PermissionManager;
import unnamed.PermissionResultListener;
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import unnamed.ScreenTracker;
import unnamed.SimpleItemAdapter;

public class NewEventDetailActivity  extends BaseActivity2 {

    /**
     * Dates are kept as text in yyyy-MM-dd form and times as HH:mm:ss, the forms that the
     * calendar, expiry and display code all parse. isGoing holds "1"/"true" for going and
     * "0"/"false" for not going.
     */
    private String startDate,startTime,endDate,endTime,venue,description,title,trainerName,isGoing, moduleId,defaultLocation;
    /**
     * isConference is derived from conferenceFlag in bindUniversal and decides whether the
     * register/cancel layout or the accept/decline layout is shown.
     */
    private boolean fromNotification = false,isRead, isConference = false, sharingEnabled = true;
    private ShapeableImageView bannerImage;
    private ImageView linkButton, backButton, calendarButton;
    /**
     * Date, count and venue labels that bindEventDetails, applyStatistics and updateAcceptedCount
     * write into.
     */
    private AppCompatTextView startMonth,startDay,startDateTime,endDateTime,endMonth,endDay,invitedCount,acceptedCount,venueText, descriptionText;
    /**
     * accept/decline serve plain events; register/cancel serve conferences.
     */
    private AppCompatButton acceptButton,declineButton, cancelButton, registerButton;
    /**
     * Log tag, also handed to the response listener and the task classes through getTag.
     */
    private static final String TAG = NewEventConferenceActivity.class.getSimpleName();
    /**
     * url holds the part of actionUrl before the first "@@". calendarId is the device calendar row
     * id of the entry this screen inserted, and it is empty when there is none.
     */
    private String category, url = "", calendarId;
    private Intent intent;
    private String broadcastId;
    private boolean liked = false;
    private String likeCount,viewCount,organizer,sentDate, sentTime;
    private ConstraintLayout rootLayout, expiredLayout;
    /**
     * Count strings. For non-conference events, bindEventDetails may left-pad values 1 to 8 with
     * "0"; Integer.parseInt still reads the padded form, e.g. "05" parses as 5.
     */
    private String totalInvited, totalGoing, actionUrl;
    /**
     * Starts as an empty object so the null checks pass before the intent is read; getIntentData
     * replaces it.
     */
    private Universal universal = new Universal();
    private boolean fromNotificationCenter = false;
    /**
     * Only one of nonConferenceLayout and conferenceLayout is visible at a time, chosen by
     * isConference.
     */
    private ConstraintLayout interestLayout, nonConferenceLayout, conferenceLayout;
    private Toolbar toolbar;
    private AppCompatTextView toolbarTitle;
    /**
     * Copied from the Universal; a cancelled event hides expiredLayout.
     */
    private boolean cancelled;
    private ConstraintLayout seatLayout;
    private AppCompatTextView seatsText, seatsLabel, dateHeader, timeHeader, titleText;
    private SwipeRefreshLayout swipeRefresh;
    /**
     * limitedSeats is the seat limit as text, passed with the going count to
     * AppUtils.formatSeatsLeft.
     */
    private String limitedSeats, conferenceFlag;
    /**
     * Raw list of FileInfo. Element 0 is the banner image, and the whole list is passed to the
     * full-screen viewer.
     */
    private ArrayList fileList = new ArrayList<>();
    /**
     * Registered in createPermissionLauncher during onCreate and reused by
     * requestCalendarPermission and the denial dialogs.
     */
    private ActivityResultLauncher permissionLauncher;

    /**
     * Opens url in whatever app handles ACTION_VIEW; an unparseable url or a missing handler
     * throws, and the exception is only logged.
     */
    private void openActionUrl() {
        try {
            Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(webIntent);
            ActivityNavigator.animateForward(this);
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * Removes the calendar entry this screen inserted earlier. For category "event" it first
     * deletes by an _id selection, but returns without deleting anything when WRITE_CALENDAR is
     * not granted. Otherwise it then deletes through the id-appended uri. A non-numeric calendarId
     * makes parseLong throw, which is logged; calendarId itself is not cleared here.
     */
    private void deleteCalendarEvent() {
        try{
            if(category.equalsIgnoreCase("event")){
                if(!TextUtils.isEmpty(calendarId)) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
                        getContentResolver().delete(CalendarContract.Events.CONTENT_URI, "_id = ?", new String[]{calendarId});
                    } else {
                        return;
                    }
                }
            }
            if(!TextUtils.isEmpty(calendarId)) {
                Uri deleteUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, Long.parseLong(calendarId));
                getContentResolver().delete(deleteUri, null, null);
            }
        }catch (Exception ex) {
            FirestoreLogger.logException(TAG,ex);
        }
    }

    private void setRefreshColors() {

        // The refresh spinner cycles through these five colors.
        swipeRefresh.setColorSchemeColors(

                Color.parseColor("#FD3F1F"),
                Color.parseColor("#FFCD00"),
                Color.parseColor("#8F46AD"),
                Color.parseColor("#02B86B"),
                Color.parseColor("#008CED")
        );
    }

    private void setRefreshListener() {
        // A pull-to-refresh reruns reloadEvent, which refetches only when the network is
        // available.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadEvent();
            }
        });
    }

    /**
     * Downloads the first file (the banner) to its remoteURLPath. getSize must be numeric, or
     * parseLong throws before the download starts and the exception is only logged.
     */
    private void downloadBanner(){
        try {
            if (fileList.size() > 0 && !TextUtils.isEmpty(((FileInfo) fileList.get(0)).getRemoteURL())) {
                FileDownloadTask downloader = new FileDownloadTask(this,
                        false,
                        false,
                        ((FileInfo) fileList.get(0)).getRemoteURL(),
                        ((FileInfo) fileList.get(0)).getRemoteURLPath(),
                        0,
                        Long.parseLong(((FileInfo) fileList.get(0)).getSize()),
                        TAG);
                downloader.execute();
                // The listener is attached after execute(). The banner is shown only when the
                // download reports success and checkIfFileExists finds the file at remoteURLPath.
                downloader.setDownloadListener(new FileDownloadTask.DownloadListener() {
                    @Override
                    public void onDownloadComplete(boolean downloadSuccess, String localPath) {
                        if (downloadSuccess) {
                            if (checkIfFileExists(((FileInfo) fileList.get(0)).getRemoteURLPath())) {
                                bannerImage.setImageURI(Uri.parse(((FileInfo) fileList.get(0)).getRemoteURLPath()));
                            }
                        }
                    }
                });
            }
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * Requests the latest figures for this broadcast and user. The URL is the base followed by
     * moduleId, broadcastId and the user id, separated by "/", so getIntentData must have set both
     * ids first. The ApiRequestTask shows the loading_data message, and the answer arrives in the
     * listener below.
     */
    private void fetchEventDetails() {
        try {
            String uri = "https://demo.example/api/broadcast/" + moduleId + "/" + broadcastId + "/" + ApplicationLoader.getInstance().getPreferences().getUserId();
            ApiRequestTask task = new ApiRequestTask(this,
                    true,
                    getString(R.string.loading_data),
                    null,
                    uri,
                    0,
                    TAG);
            task.setResponseListener(new ApiRequestTask.ResponseListener2() {
                @Override
                public void onResponse(String apiResponse) {
                    try {
                        // Stops the pull-to-refresh spinner as soon as any response arrives,
                        // successful or not.
                        swipeRefresh.setRefreshing(false);
                        if (AppUtils.isSuccessResponse(apiResponse)) {
                            try {
                                JSONObject data = new JSONObject(apiResponse);
                                // Only the first element of "data" is used; an empty array throws,
                                // and nothing is updated.
                                JSONArray statsArray = data.getJSONArray("data");
                                JSONObject first = statsArray.getJSONObject(0);
                                // Counts are packed as "view,invited" and "like,going" pairs for
                                // applyStatistics. For example, ViewCount "12" and TotalInvited
                                // "30" give "12,30".
                                String countsPayload = first.getString("ViewCount") + "," + first.getString("TotalInvited");
                                String interestPayload = first.getString("LikeCount") + "," +first.getString("TotalGoing");
                                JSONArray configs = first.getJSONArray("AdvancedConfigurations");
                                String limitedSeatsValue = null;
                                // The seat limit is the ConfigurationValue of the first advanced
                                // configuration; with no configurations, null is passed on.
                                if(configs.length() > 0) {
                                    JSONObject config = configs.getJSONObject(0);
                                    limitedSeatsValue = config.getString("ConfigurationValue");
                                    FirestoreLogger.logDebug("ConfigValue",limitedSeatsValue +"---"+first.getString("TotalGoing"));
                                }
                                applyStatistics(limitedSeatsValue, countsPayload, interestPayload);
                            } catch (JSONException e) {
                                FirestoreLogger.logException(getTag(), e);
                            } catch (Exception e) {
                                FirestoreLogger.logException(getTag(), e);
                            }
                        }
                    } catch (Exception ex) {
                        FirestoreLogger.logException(getTag(), ex);
                    }
                }
            });
            task.execute();
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    private void reloadEvent() {
        // Wrapper used by the click handlers and the refresh listener, so that any failure during
        // the reload is logged.
        try {
            reloadEventFromRefresh();
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    private void reloadEventFromRefresh() {
        // Offline, nothing happens. Online, the spinner is shown if it is not already showing and
        // the details are fetched again.
        if (AppUtils.isNetworkAvailable()) {
            if (!swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(true);
            }
            fetchEventDetails();
        }
    }

    private void loadNotificationEvent(){
        // Replaces the intent's Universal with the stored BroadcastContract2 row for this module
        // and broadcast. The intent copy is kept when no row matches, and only the first matching
        // row is used.
        if (fromNotification) {
            FirestoreLogger.logDebug(TAG, "Opening Content : " + moduleId + "::" + broadcastId);
            String selectionsArgs[] = {""+moduleId, ""+broadcastId};
            Cursor cursor = getContentResolver().query(BroadcastContract2.CONTENT_URI, null, "_moduleid=? AND _broadcastid=?", selectionsArgs, null);
            if(cursor != null && cursor.getCount()>0) {
                universal = Universal.retrieveFromDatabase(cursor).get(0);
            }
            // The cursor is closed whether or not a row matched.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Marks the local row read, but only for the categories event and event_conference. A null
     * category throws here, and the catch in bindEventDetails then skips the rest of the binding.
     */
    private void markAsRead() {

        ContentValues values = new ContentValues();
        if (category.equalsIgnoreCase("event")||
                category.equalsIgnoreCase("event_conference")) {
            // The read flag is stored as the text "true".
            values.put("_isread", "true");
            getContentResolver().update(BroadcastContract2.CONTENT_URI, values, "_broadcastid=?", new String[]{broadcastId});
        }

    }

    /**
     * Stores the inserted calendar row id both in the field and in the local row, where
     * bindUniversal reads it back through getCalendarID. For other categories neither the field
     * nor the row changes.
     */
    private void saveCalendarId(String calendarId) {

        try {

            ContentValues values = new ContentValues();

            if (category.equalsIgnoreCase("event")||
                    category.equalsIgnoreCase("event_conference")) {

                values.put("_calendarid", calendarId);
                this.calendarId = calendarId;
                getContentResolver().update(BroadcastContract2.CONTENT_URI, values, "_broadcastid=?", new String[]{broadcastId});

            }

        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }

    }

    /*
    * READING DATA FROM INTENT
    *
    * */
    private void getIntentData() {

        // Reads the ids and flags before anything is bound. moduleId and broadcastId must be set
        // before loadNotificationEvent queries the row, and bindViews must already have run
        // because bindUniversal writes into the views.
        intent = getIntent();
        if (intent != null) {
            try {

                if (intent.hasExtra("id")) {
                    broadcastId = intent.getStringExtra("id");
                }
                if (intent.hasExtra("category")) {
                    category = intent.getStringExtra("category");
                }
                // Missing flags default to false, so the screen behaves as a normal in-app open.
                fromNotification = intent.getBooleanExtra("isFromNotification",false);
                fromNotificationCenter =  intent.getBooleanExtra("from_notification_center",false);
                if (intent.hasExtra("moduleId")) {
                    moduleId = intent.getStringExtra("moduleId");
                }

                // Only the universal_object extra lets the screen render. loadNotificationEvent
                // may swap in the database copy before bindUniversal copies its fields.
                if (intent.hasExtra("universal_object")) {
                    universal = intent.getParcelableExtra("universal_object");

                    loadNotificationEvent();
                    bindUniversal(universal);

                    if (intent.hasExtra("comingfrom")) {
                        // The comingfrom value is forwarded unchanged to the MixPanel screen-visit
                        // call.
                        int from = intent.getIntExtra("comingfrom",0);
                        if (MixPanel.getInstance() != null) {
                            MixPanel.getInstance().screenVisitedDetails(moduleId, universal, from);
                        }
                    }
                } else {
                    // Without the Universal there is nothing to show, so the screen closes with
                    // the back animation.
                    finish();
                    ActivityNavigator.animateBack(this);
                }

            } catch (Exception ex) {
                FirestoreLogger.logException(TAG,ex);
            }
        }
    }

    private void requestCalendarPermission(){
        // Acts only when WRITE_CALENDAR is denied. It shows the app's explanation dialog, and the
        // dialog's positive button launches the system request through permissionLauncher; the
        // negative choice does nothing.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_DENIED) {
            String []permissions = {Manifest.permission.WRITE_CALENDAR};
            AppUtils.showPermissionDialog(this, false, permissions, new PermissionCallback() {
                @Override
                public void onGranted() {
                    PermissionManager.getInstance().requestPermission(NewEventDetailActivity.this,
                            Manifest.permission.WRITE_CALENDAR,
                            permissionLauncher);
                }

                @Override
                public void onDenied() {

                }
            });
        }
    }

    /**
     * Writes the event directly into the device calendar. It refuses expired events, deletes any
     * entry this screen made before so repeated accepts do not stack duplicates, inserts the new
     * entry and remembers its row id. Without WRITE_CALENDAR the insert throws, and only the log
     * records it.
     */
    private void insertCalendarEvent(){

        try {

            if(isEventExpired()){
                ActivityNavigator.showToast(this,"Event expired!");
                return;
            }

            deleteCalendarEvent();

            ContentValues values = new ContentValues();
            try {
                // Start and end are parsed in the device default zone, which matches
                // EVENT_TIMEZONE below. If parsing fails, DTSTART and DTEND are left out, but the
                // insert is still attempted with the remaining values.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                Date start = formatter.parse(startDate +" " + startTime);
                Date stop = formatter.parse(endDate + " " + endTime);

                values.put(CalendarContract.Events.DTSTART, start.getTime());
                values.put(CalendarContract.Events.DTEND, stop.getTime());
                values.put(CalendarContract.Events.EVENT_LOCATION, venue);
                values.put(CalendarContract.Events.ALL_DAY, false);
                // Status 1 is CalendarContract.Events.STATUS_CONFIRMED.
                values.put(CalendarContract.Events.STATUS, 1);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
            values.put(CalendarContract.Events.TITLE, title);
            values.put(CalendarContract.Events.DESCRIPTION, description);
            values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            // The entry goes into calendar 1 with a reminder alarm requested.
            values.put(CalendarContract.Events.CALENDAR_ID, 1);
            values.put(CalendarContract.Events.HAS_ALARM, 1);

            Uri uri = getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values);

            // An insert counts as successful only when AppUtils.isNumericUri accepts the returned
            // uri; its trailing id is then saved for later deletion.
            if(AppUtils.isNumericUri(TAG,uri)){
                ActivityNavigator.showToast(this,getResources().getString(R.string.event_inserted));
                saveCalendarId(String.valueOf(ContentUris.parseId(uri)));
            }else {
                ActivityNavigator.showToast(this,getResources().getString(R.string.event_not_inserted));
            }

        } catch (Exception ex) {

            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * Opens the calendar app's edit screen prefilled with the event, instead of writing to the
     * calendar directly. This needs no calendar permission, and no calendar id is kept. Expired
     * events are refused first, and a parse failure leaves out the begin and end times.
     */
    private void addToCalendar() {
        try {
            if(isEventExpired()){
                ActivityNavigator.showToast(this,"Event expired!");
                return;
            }

            Intent calendarIntent = new Intent(Intent.ACTION_EDIT);
            calendarIntent.setType("vnd.android.cursor.item/event");

            try{
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date start = formatter.parse(startDate +" " + startTime);
                Date stop = formatter.parse(endDate + " " + endTime);

                calendarIntent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, start.getTime());
                calendarIntent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME,stop.getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            calendarIntent.putExtra(CalendarContract.Events.TITLE, title);
            calendarIntent.putExtra(CalendarContract.Events.DESCRIPTION, description);
            calendarIntent.putExtra(CalendarContract.Events.EVENT_LOCATION, venue);
            calendarIntent.putExtra(CalendarContract.Events.ALL_DAY, false);
            calendarIntent.putExtra(CalendarContract.Events.STATUS, 1);
            calendarIntent.putExtra(CalendarContract.Events.VISIBLE, 0);
            calendarIntent.putExtra(CalendarContract.Events.HAS_ALARM, 1);

            startActivity(calendarIntent);

        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * Copies every displayed value out of the Universal, then renders. A null conferenceFlag
     * throws before bindEventDetails runs, leaving the fields after it unset, and the exception
     * reaches the catch in getIntentData.
     */
    private void bindUniversal(Universal universal) {
        if (universal != null) {

            title = universal.getTitle();
            description = universal.getDescription();
            liked = universal.getIsLike();
            sharingEnabled = universal.getIsSharingEnabled();
            isGoing = universal.getIsGoing();
            likeCount = universal.getLikeCount();
            viewCount = universal.getViewCount();
            organizer = universal.getBy();
            calendarId = universal.getCalendarID();
            sentDate = universal.getSentDate();
            sentTime = universal.getSentTime();
            startDate = universal.getStartDate();
            startTime = universal.getStartTime();
            endDate = universal.getEndDate();
            endTime = universal.getEndTime();
            venue = universal.getVenue();
            totalInvited = universal.getTotalInvited();
            totalGoing = universal.getTotalGoing();
            // Set to the same fixed pair whatever the item holds.
            defaultLocation = "0.0,0.0";
            isRead = universal.getIsRead();
            cancelled = universal.getIsCancelled();
            actionUrl = universal.getActionURL();
            limitedSeats = universal.getLimitedSeats();
            conferenceFlag = universal.getIsConference();
            // Conference mode is on for "true" or "1" in any letter case; any other value means a
            // plain event.
            isConference = conferenceFlag.equalsIgnoreCase("true")||
                    conferenceFlag.equalsIgnoreCase("1");

            try{
                // If reading the file list fails, the previous list stays, which is empty on first
                // bind.
                fileList = universal.getmArrayListFileInfo();
            }catch (Exception ex){
                ex.printStackTrace();
            }

            trainerName = universal.getTrainerName();

            bindEventDetails();

        }
    }

    /**
     * Stores fresh server counts in the local row and shows them. invited is a "view,invited" pair
     * and going is a "like,going" pair, as built in fetchEventDetails, and a null pair is skipped.
     * Each column is written with its own update. A pair without a comma throws at index 1, which
     * skips everything after it.
     */
    private void applyStatistics(String seats, String invited, String going) {

        try {
            ContentValues values;

            String count[];
            String mCount = "";
            if (invited != null) {
                count = invited.split(",");
                String mCountView = count[0];
                String mInvited = count[1];

                values = new ContentValues();
                values.put("_viewcount", mCountView);
                getContentResolver().update(BroadcastContract2.CONTENT_URI, values, "_broadcastid=?", new String[]{broadcastId});

                values = new ContentValues();
                values.put("_totalinvited", mInvited);
                getContentResolver().update(BroadcastContract2.CONTENT_URI, values, "_broadcastid=?", new String[]{broadcastId});
                invitedCount.setText(mInvited + " Invited");
            }

            if (going != null) {
                count = going.split(",");
                String mCountLike = count[0];
                mCount = count[1];

                values = new ContentValues();
                values.put("_likecount", mCountLike);
                getContentResolver().update(BroadcastContract2.CONTENT_URI, values, "_broadcastid=?", new String[]{broadcastId});

                values = new ContentValues();
                values.put("_totalgoing", mCount);
                getContentResolver().update(BroadcastContract2.CONTENT_URI, values, "_broadcastid=?", new String[]{broadcastId});
                // Values 1 to 8 are padded with a leading zero for display, so "5" becomes "05";
                // 0, and 9 and above, are shown as they are. The unpadded value was already stored
                // above.
                mCount = Integer.parseInt(mCount) < 9 && Integer.parseInt(mCount) > 0 ? "0" + mCount : "" + mCount;
                FirestoreLogger.logDebug(TAG,"Line 766 -> mGoing: " + mCount );
                acceptedCount.setText(mCount + " Accepted");
            }

            // When going is null, mCount stays "" and formatSeatsLeft receives the empty string.
            seatsText.setText(""+ AppUtils.formatSeatsLeft(seats, mCount));

        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }
    /**
     * Renders the bound fields, chooses the conference or plain layout, marks the item read and
     * reports the read, and loads the banner. Everything runs inside one try, so the first
     * exception stops every step after it. Examples are a non-numeric totalInvited or a date that
     * is not in ISO form.
     */
    private void bindEventDetails() {

        try {

            // The link button appears only when there is an actionUrl. The url is the text before
            // the first "@@", so "A@@B" yields "A".
            if (!TextUtils.isEmpty(actionUrl)) {

                if (actionUrl.contains("@@")) {
                    url = actionUrl.split("@@")[0];
                } else {
                    url = actionUrl;
                }

                linkButton.setVisibility(View.VISIBLE);

            } else {
                linkButton.setVisibility(View.GONE);
            }


            titleText.setText(title);
            descriptionText.setText(description);

            if(!TextUtils.isEmpty(venue)) {
                // The literal text "null" is treated as having no venue.
                if(venue.equalsIgnoreCase("null")) {
                    venueText.setVisibility(View.GONE);
                }else {
                    venueText.setText(venue);
                }
            }else {
                venueText.setVisibility(View.GONE);
            }

            // Plain events pad counts 1 to 8 to two digits, so "7" becomes "07", while conferences
            // keep the raw counts. The fields themselves are rewritten, so later arithmetic parses
            // the padded text.
            if(!isConference) {
                if (Integer.parseInt(totalInvited) < 9 && Integer.parseInt(totalInvited) > 0) {
                    totalInvited = "" + "0" + totalInvited;
                }
                if (Integer.parseInt(totalGoing) < 9 && Integer.parseInt(totalGoing) > 0) {
                    totalGoing = "" + "0" + totalGoing;
                }
            }

            invitedCount.setText("" + totalInvited + " Invited");
            acceptedCount.setText("" + totalGoing + " Accepted");

            // java.time is used only on API 26 and above; below that, the month, day and date-time
            // views keep whatever text they already had. LocalDate.parse needs yyyy-MM-dd, and
            // LocalTime.parse needs HH:mm or HH:mm:ss.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                DateTimeFormatter mTargetFormat,eeeMMMDD,hhmmss,dd;
                // MMM gives the short month name, EEEE the full weekday, hh:mm a the 12-hour time
                // with AM/PM, and dd the zero-padded day.
                mTargetFormat = DateTimeFormatter.ofPattern("MMM");
                eeeMMMDD = DateTimeFormatter.ofPattern("EEEE");
                hhmmss = DateTimeFormatter.ofPattern("hh:mm a");
                dd = DateTimeFormatter.ofPattern("dd");

                LocalDate mStartDate = LocalDate.parse(startDate);
                LocalDate mEndDate = LocalDate.parse(endDate);

                LocalTime mStartTime = LocalTime.parse(startTime);
                LocalTime mEndTime = LocalTime.parse(endTime);

                startMonth.setText(mTargetFormat.format(mStartDate));
                startDay.setText(dd.format(mStartDate));

                endMonth.setText(mTargetFormat.format(mEndDate));
                endDay.setText(dd.format(mEndDate));

                startDateTime.setText(eeeMMMDD.format(mStartDate)+", "+ hhmmss.format(mStartTime));
                endDateTime.setText(eeeMMMDD.format(mEndDate)+", "+hhmmss.format(mEndTime));
            }

            // expiredLayout ends up visible only when the event is not cancelled and
            // AppUtils.isExpired reports that its end has not yet passed.
            expiredLayout.setVisibility(cancelled?View.GONE:View.VISIBLE);

            if(AppUtils.isExpired("yyyy-MM-dd HH:mm:ss",endDate+" "+endTime)){
                expiredLayout.setVisibility(View.GONE);
            }

            // supportInvalidateOptionsMenu asks for the options menu to be rebuilt after the state
            // has changed.
            markAsRead();
            supportInvalidateOptionsMenu();

            // The read report goes out only for non-archived items, and only when validReadCall
            // accepts the isRead value captured before markAsRead ran.
            if(universal!=null&&!universal.getIsArchived())
                if(validReadCall(isRead)){
                    BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category,
                            Actions.getInstance().getRead(), "");
                }

            // The banner is shown from disk if already downloaded, downloaded otherwise, and
            // hidden when there is no file or no local path.
            if (! fileList.isEmpty()) {
                if (!TextUtils.isEmpty(((FileInfo) fileList.get(0)).getRemoteURLPath())) {
                    if (checkIfFileExists(((FileInfo) fileList.get(0)).getRemoteURLPath())) {
                        bannerImage.setImageURI(Uri.parse(((FileInfo) fileList.get(0)).getRemoteURLPath()));
                    }else {
                        downloadBanner();
                    }
                } else {
                    bannerImage.setVisibility(View.GONE);
                }
            }else{
                bannerImage.setVisibility(View.GONE);
            }

            // Replaces the provisional title set in bindToolbar with this module's name.
            toolbarTitle.setText(AppUtils.findModuleName(moduleId));

            // Conferences hide the accept/decline and interest layouts and show the seat counter
            // and the register/cancel controls.
            if(isConference){
                nonConferenceLayout.setVisibility(View.GONE);
                interestLayout.setVisibility(View.GONE);
                conferenceLayout.setVisibility(View.VISIBLE);

                // Seats left are computed from limitedSeats and the unpadded totalGoing, because
                // conferences skip the padding above.
                seatsText.setText(""+AppUtils.formatSeatsLeft(limitedSeats,totalGoing));

                // both values are only parsed; a malformed value ends the binding here
                Integer.parseInt(limitedSeats);
                Integer.parseInt(universal.getTotalGoing());

                seatLayout.setVisibility(View.VISIBLE);

                // Sets up register/cancel from the current response state.
                postInterestState(isGoing);
            }else{
                seatLayout.setVisibility(View.GONE);
                nonConferenceLayout.setVisibility(View.VISIBLE);
                interestLayout.setVisibility(View.VISIBLE);
                conferenceLayout.setVisibility(View.GONE);
                // The cancel button belongs to conferences, so it is hidden for plain events.
                cancelButton.setVisibility(View.GONE);
            }

            // Styles the accept/decline pair from isGoing. Going marks accept as chosen and
            // disables it while enabling decline, and not going does the reverse. Any other value
            // leaves both buttons as laid out, and a null value throws here.
            if (isGoing.equalsIgnoreCase("1") ||
                    isGoing.equalsIgnoreCase("true")) {

                acceptButton.setTextColor(ContextCompat.getColor(this, R.color.light_primary));
                acceptButton.setBackgroundResource(R.drawable.background_button_rsvp_not_going);
                acceptButton.setEnabled(false);
                declineButton.setEnabled(true);

            } else if (isGoing.equalsIgnoreCase("0") ||
                    isGoing.equalsIgnoreCase("false")) {

                declineButton.setTextColor(ContextCompat.getColor(this, R.color.light_primary));
                declineButton.setBackgroundResource(R.drawable.background_button_rsvp_going);
                declineButton.setEnabled(false);
                acceptButton.setEnabled(true);

            }


        }catch (Exception ex) {
            FirestoreLogger.logException(TAG,ex);
        }
    }

    /**
     * Runs updateInterestButton on the UI thread, so it can be called from any thread.
     */
    private void postInterestState(String state) {
        try {
            runOnUiThread(()->updateInterestButton(state));
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * "0"/"false", and any value not recognised, show the register button enabled and hide the
     * cancel button. "1"/"true" shows cancel and disables register. A null state throws, and the
     * exception is logged.
     */
    private void updateInterestButton(String state) {
        try {
            if (state.equalsIgnoreCase("0") || state.equalsIgnoreCase("false")) {
                cancelButton.setVisibility(View.GONE);
                registerButton.setText("Register Your Interest");
                registerButton.setEnabled(true);
            } else if (state.equalsIgnoreCase("1") || state.equalsIgnoreCase("true")) {
                cancelButton.setVisibility(View.VISIBLE);
                registerButton.setEnabled(false);
            } else {
                cancelButton.setVisibility(View.GONE);
                registerButton.setText("Register Your Interest");
                registerButton.setEnabled(true);
            }
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * Turns on marquee scrolling for labels whose text may not fit.
     */
    private void applyTextStyles() {
        try {
            AppUtils.enableMarquee(titleText);
            AppUtils.enableMarquee(seatsText);
            AppUtils.enableMarquee(seatsLabel);
            AppUtils.enableMarquee(dateHeader);
            AppUtils.enableMarquee(timeHeader);
            AppUtils.enableMarquee(startDay);
            AppUtils.enableMarquee(endDay);
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * All view lookups must finish before getIntentData, because binding writes into these views.
     */
    private void bindViews() {
        try {
            rootLayout = findViewById(R.id.activity_new_event_detail_root);
            swipeRefresh = findViewById(R.id.swipe_refresh);
            nonConferenceLayout = findViewById(R.id.layout_non_conference);
            seatLayout = findViewById(R.id.layout_seat);
            seatsText = findViewById(R.id.text_seats);
            seatsLabel = findViewById(R.id.text_seats_label);
            dateHeader = findViewById(R.id.dateHeader);
            timeHeader = findViewById(R.id.timeHeader);
            titleText = findViewById(R.id.event_title);
            interestLayout = findViewById(R.id.layout_interest);
            conferenceLayout = findViewById(R.id.layout_conference);
            acceptButton = findViewById(R.id.accept);
            declineButton = findViewById(R.id.decline);
            registerButton = findViewById(R.id.registerButton);
            cancelButton = findViewById(R.id.cancel_button);
            bannerImage = findViewById(R.id.bannerImage);
            startMonth = findViewById(R.id.startMonth);
            startDay = findViewById(R.id.startDay);
            startDateTime = findViewById(R.id.startDateTime);
            endDateTime = findViewById(R.id.endDateTime);
            endMonth = findViewById(R.id.endMonth);
            endDay = findViewById(R.id.endDay);
            invitedCount = findViewById(R.id.inviteCounts);
            acceptedCount = findViewById(R.id.goingCounts);
            venueText = findViewById(R.id.venueText);
            descriptionText = findViewById(R.id.descriptionTxt);
            expiredLayout = findViewById(R.id.layout_expired);
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * Must run after bindToolbar and bindViews, because the listeners attach to the views those
     * methods find.
     */
    private void setupListeners() {
        setClickListeners();
        setRefreshListener();
    }

    /**
     * Treats the event as expired unless its end time parses and lies in the future. A missing or
     * malformed endDate or endTime therefore counts as expired, and an end exactly equal to now
     * also returns true.
     */
    private boolean isEventExpired() {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date end = formatter.parse(endDate + " " + endTime);
            long endTimestamp = end.getTime();
            if (endTimestamp > System.currentTimeMillis()) {
                return false;
            }
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
        return true;
    }

    /**
     * Sets a provisional title for the "Event" module; bindEventDetails later replaces it using
     * moduleId.
     */
    private void bindToolbar() {
        toolbar = findViewById(R.id.material_toolbar);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setText(AppUtils.findModuleName("Event"));
        AppUtils.enableMarquee(toolbarTitle);
        backButton = findViewById(R.id.back_button);
        linkButton = findViewById(R.id.btn_open_link);
        calendarButton = findViewById(R.id.btn_calendar);
        setSupportActionBar(toolbar);
    }

    /**
     * Each button is routed to its handler through a method reference.
     */
    private void setClickListeners() {
        linkButton.setOnClickListener(this::onOpenLinkClicked);
        backButton.setOnClickListener(this::onBackClicked);
        bannerImage.setOnClickListener(this::onImageClicked);
        calendarButton.setOnClickListener(this::onCalendarClicked);
        acceptButton.setOnClickListener(this::onAcceptClicked);
        declineButton.setOnClickListener(this::onDeclineClicked);
        registerButton.setOnClickListener(this::onRegisterClicked);
        cancelButton.setOnClickListener(this::onCancelRegistrationClicked);
    }

    private void onOpenLinkClicked(View view) {
        if (!AppUtils.isNetworkAvailable()) {
            ActivityNavigator.showToast(this, getString(R.string.no_connection));
        } else {
            openActionUrl();
        }
        // The button press is reported whether or not the link could be opened.
        BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category,
                Actions.getInstance().getActionButtonClicked(), "");
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Passes the whole file list to the viewer, starting at index 0, then marks each FileInfo read
     * in memory only; the database is not updated here.
     */
    private void onImageClicked(View view) {
        Intent intent = new Intent(this, ImageFullScreenActivityTest.class);
        intent.putExtra("object", fileList);
        intent.putExtra("position", 0);
        intent.putExtra("moduleId", moduleId);
        intent.putExtra("category", "event");
        startActivity(intent);
        ActivityNavigator.animateForward(this);
        for (int i = 0; i < fileList.size(); i++) {
            ((FileInfo) fileList.get(i)).setIsRead("true");
        }
    }

    private void onCalendarClicked(View view) {
        // Archived items cannot be added to the calendar, and addToCalendar also refuses expired
        // events.
        if (universal != null && !universal.getIsArchived()) {
            addToCalendar();
        }
    }

    /**
     * Accept for plain events. Archived items are ignored, and any existing calendar entry is
     * removed before the expiry check, so even an expired event loses it. If the user is already
     * going ("1"), it returns early. Otherwise it reports the choice, raises the going count in
     * memory and in the row, restyles both buttons, adds the calendar entry again, refetches and
     * bumps the on-screen count.
     */
    private void onAcceptClicked(View view) {
        try {
            if (universal != null && universal.getIsArchived()) return;

            deleteCalendarEvent();
            if(isEventExpired()){
                ActivityNavigator.showToast(this,"Event expired!");
                return;
            }

            if (isGoing.equalsIgnoreCase("1")) {
                return;
            }

            // A statistic and a report entry are both sent before the local row changes.
            BroadcastReporter.sendBroadcastStatistic(broadcastId, moduleId, category,
                    Actions.getInstance().getDecline(), "");
            BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category,
                    Actions.getInstance().getAccept(), "");

            ContentValues values = new ContentValues();

            // The field totalGoing is raised as well. If bindEventDetails padded it to "05",
            // parseInt reads 5 and "6" is stored.
            isGoing = "1";
            totalGoing = String.valueOf(Integer.parseInt(totalGoing) + 1);
            values.put("_isgoing", "1");
            values.put("_totalgoing", totalGoing);

            getContentResolver().update(
                    BroadcastContract2.CONTENT_URI,
                    values,
                    "_broadcastid=?",
                    new String[]{broadcastId});

            acceptButton.setBackgroundResource(R.drawable.background_button_rsvp_not_going);
            acceptButton.setTextColor(ContextCompat.getColor(this, R.color.light_primary));
            declineButton.setBackgroundResource(2131231078);
            declineButton.setTextColor(ContextCompat.getColor(this, R.color.color_primary_black));
            declineButton.setEnabled(true);


            // insertCalendarEvent deletes any previous entry again before it inserts the new one.
            insertCalendarEvent();
            reloadEvent();
            ScreenTracker.trackEvent("Accepted", "Accept");
            acceptButton.setEnabled(false);
            MessageHelper.showMessage(this, "You have accepted this event", false);

            updateAcceptedCount(true);

        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * Adjusts the "NN Accepted" label by one, using only its digits. For example, "05 Accepted"
     * increased gives "06 Accepted", and "10 Accepted" decreased gives "9 Accepted". A result
     * below 0 is clamped to 0. Text with no digits reduces to "", so parseInt throws and the count
     * starts from 0.
     */
    private void updateAcceptedCount(boolean increase) {
        String countText = acceptedCount.getText().toString();
        if (countText.equals("") || countText.equals("null")) {
            countText = "0";
        }
        int count = 0;
        try {
            count = Integer.parseInt(countText.replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        if (increase) {
            acceptedCount.setText((++count > 9 ? count : "0" + count) + " Accepted");
        } else {
            count = count - 1;
            if (count < 0) count = 0;
            acceptedCount.setText(
                    (count < 9 && count > 0 ? "0" + count : count) + " Accepted");
        }
    }

    /**
     * Decline for plain events. Expired events only lose their calendar entry. When the decline
     * button shows the not_responded text, it only flips the buttons and removes the entry,
     * without asking for a reason. If already declined ("0"), nothing happens; otherwise a
     * confirmation dialog leads on to the reasons dialog.
     */
    private void onDeclineClicked(View view) {
        try {
            if (universal != null && universal.getIsArchived()) return;

            if(isEventExpired()){
                deleteCalendarEvent();
                ActivityNavigator.showToast(this,"Event expired!");
                return;
            }

            String mStatusInfo = declineButton.getText().toString();
            if(mStatusInfo.equalsIgnoreCase(getResources().getString(R.string.not_responded))){
                declineButton.setEnabled(false);
                acceptButton.setEnabled(true);
                deleteCalendarEvent();
                return;
            }

            if (isGoing.equalsIgnoreCase("0")) {
                return;
            }
            showDeclineConfirmation();
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * A non-cancelable confirmation dialog. Its confirm button opens showDeclineReasons, and close
     * only dismisses it.
     */
    private void showDeclineConfirmation() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            View dialogView = LayoutInflater.from(this).inflate(2131558711, null);
            builder.setView(dialogView);
            AlertDialog dialog = builder.create();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            AppCompatImageView close = dialogView.findViewById(R.id.close_button);
            AppCompatButton confirm = dialogView.findViewById(2131362682);
            close.setOnClickListener(v -> dialog.dismiss());
            confirm.setOnClickListener(v -> {
                dialog.dismiss();
                showDeclineReasons();
            });
            dialog.show();
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * Offers the comma-separated decline reasons from preferences; "Busy,Travel,Others" gives
     * three choices. With no reasons configured, it declines at once without a reason. That path
     * clears the calendar entry, reports, stores _isgoing "0" and restyles the buttons, but leaves
     * totalGoing unchanged in the row.
     */
    private void showDeclineReasons() {
        ArrayList list = new ArrayList<>();
        try {
            if (!TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getDeclineReasons())) {
                String[] reasons = ApplicationLoader.getInstance().getPreferences().getDeclineReasons().split(",");
                if (reasons.length > 0) {
                    for (int i = 0; i < reasons.length; i++) {
                        list.add(new SimpleItem(reasons[i], false));
                    }
                }
            }
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }

        if (!list.isEmpty()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            View dialogView = LayoutInflater.from(this).inflate(2131558712, null);
            builder.setView(dialogView);
            AlertDialog dialog = builder.create();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            AppCompatImageView close = dialogView.findViewById(R.id.close_button);
            ObservableRecyclerView reasonList = dialogView.findViewById(2131362554);
            AppCompatButton submit = dialogView.findViewById(2131362555);
            AppCompatButton cancel = dialogView.findViewById(2131362553);
            AppUtils.enableMarquee((AppCompatTextView) dialogView.findViewById(2131362556));
            // A one-column grid, so the reasons appear as a vertical list.
            reasonList.setLayoutManager(new GridLayoutManager(this, 1));
            try {
                if (!list.isEmpty()) {
                    SimpleItemAdapter adapter = new SimpleItemAdapter(this, list);
                    reasonList.setAdapter(adapter);
                    adapter.setOnItemClickListener((itemView, position) -> onReasonSelected(list, reasonList, adapter, position));
                    submit.setOnClickListener(v -> submitDeclineReason(list, dialog));
                    close.setOnClickListener(v -> dialog.dismiss());
                    cancel.setOnClickListener(v -> dialog.dismiss());
                    dialog.show();
                    // lets the soft keyboard open for the remark field inside the dialog
                    dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                }
            } catch (Exception ex) {
                FirestoreLogger.logException(TAG, ex);
            }
        } else {
            deleteCalendarEvent();
            BroadcastReporter.sendBroadcastStatistic(broadcastId, moduleId, category,
                    Actions.getInstance().getAccept(), "");
            BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category,
                    Actions.getInstance().getDecline(), "");
            ContentValues values = new ContentValues();
            values.put("_isgoing", "0");
            isGoing = "0";
            getContentResolver().update(BroadcastContract2.CONTENT_URI, values, "_broadcastid=?", new String[]{broadcastId});
            declineButton.setBackgroundResource(R.drawable.background_button_rsvp_going);
            declineButton.setTextColor(getResources().getColor(R.color.light_primary));
            declineButton.setEnabled(false);
            acceptButton.setBackgroundResource(2131231076);
            acceptButton.setTextColor(getResources().getColor(R.color.color_primary_black));
            acceptButton.setEnabled(true);
            reloadEvent();
            MessageHelper.showNotice(this, "You have declined this event");
            updateAcceptedCount(false);
        }
    }

    /**
     * Keeps exactly one reason selected and flags it as needing a remark when its text is "other"
     * or "others" in any letter case. The adapter refresh is posted to this thread's looper
     * instead of running inside the click callback.
     */
    private static void onReasonSelected(ArrayList list, ObservableRecyclerView reasonList,
                                         SimpleItemAdapter adapter, int position) {
        try {
            for (int i = 0; i < list.size(); i++) {
                ((SimpleItem) list.get(i)).setSelected(false);
                ((SimpleItem) list.get(i)).setReason(false);
            }
            ((SimpleItem) list.get(position)).setSelected(true);
            String reason = ((SimpleItem) list.get(position)).getmString();
            ((SimpleItem) list.get(position)).setReason(reason.equalsIgnoreCase("others") || reason.equalsIgnoreCase("other"));
            new Handler().post(() -> refreshReasons(reasonList, adapter));
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    private static void refreshReasons(ObservableRecyclerView reasonList, SimpleItemAdapter adapter) {
        try {
            reasonList.getAdapter().notifyItemRangeChanged(0, adapter.getItemCount());
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * If several items were selected, the last one wins, and for Other/Others the remark replaces
     * the label. Selecting "Busy" declines with "Busy". Others with an empty or null remark gives
     * "Please select reason!", and Others with the remark "other" gives "Please enter reason!".
     * Only a real reason dismisses the dialog and records the decline.
     */
    private void submitDeclineReason(ArrayList list, AlertDialog dialog) {
        String reason = "";
        for (int i = 0; i < list.size(); i++) {
            if (((SimpleItem) list.get(i)).isSelected()) {
                reason = ((SimpleItem) list.get(i)).getmString();
                if (reason.equalsIgnoreCase("Other") || reason.equalsIgnoreCase("Others")) {
                    reason = ((SimpleItem) list.get(i)).getmRemark();
                }
            }
        }
        if (!TextUtils.isEmpty(reason)) {
            if (!reason.equalsIgnoreCase("Other") && !reason.equalsIgnoreCase("Others")) {
                dialog.dismiss();
                deleteCalendarEvent();
                BroadcastReporter.sendBroadcastStatistic(broadcastId, moduleId, category,
                        Actions.getInstance().getAccept(), "");
                BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category,
                        Actions.getInstance().getDecline(), reason);
                ContentValues values = new ContentValues();
                values.put("_isgoing", "0");
                isGoing = "0";
                // "0" stays 0; anything else drops by one, e.g. "05" stores 4. The field follows.
                totalGoing = String.valueOf(!totalGoing.equalsIgnoreCase("0") ? Integer.parseInt(totalGoing) - 1 : 0);
                values.put("_totalgoing", totalGoing);
                getContentResolver().update(BroadcastContract2.CONTENT_URI, values, "_broadcastid=?", new String[]{broadcastId});
                declineButton.setBackgroundResource(R.drawable.background_button_rsvp_going);
                declineButton.setTextColor(getResources().getColor(R.color.light_primary));
                declineButton.setEnabled(false);
                acceptButton.setBackgroundResource(2131231076);
                acceptButton.setTextColor(getResources().getColor(R.color.color_primary_black));
                acceptButton.setEnabled(true);
                reloadEvent();
                MessageHelper.showMessage(this, "You have declined this event", false);
                ScreenTracker.trackEvent("Declined", "Decline");
                updateAcceptedCount(false);
            } else {
                Toast.makeText(this, "Please enter reason!", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "Please select reason!", Toast.LENGTH_SHORT).show();
        }
    }

    private void onRegisterClicked(View view) {
        showConfirmDialog(true);
    }

    private void onCancelRegistrationClicked(View view) {
        showConfirmDialog(false);
    }

    /**
     * Applies the server's answer to a conference booking or release. An unparseable response
     * leaves an empty object, so only the default message is shown. With status_code "200" or
     * "201", the row's _isgoing, the register/cancel buttons, the calendar entry and the going
     * count are updated. Any other status only shows the server's message, and the outcome is
     * shown in a dialog.
     */
    private void handleRsvpResponse(String response, boolean accepted) {
        try {
            JsonObject object = new JsonObject();
            try {
                object = JsonParser.parseString(response).getAsJsonObject();
            } catch (JsonSyntaxException ex) {
                ex.printStackTrace();
            }

            // The default message depends on the direction and is replaced by any non-null server
            // message.
            String message = accepted ? "Your seat has been booked for this conference" : "Your response is duly noted.\nThank you.";
            if (object.has("status_code") && !object.get("status_code").isJsonNull()) {
                // status_code is read as text, so a numeric 200 and the string "200" both match.
                String statusCode = object.get("status_code").getAsString();
                if (statusCode.equalsIgnoreCase("200") || statusCode.equalsIgnoreCase("201")) {
                    if (object.has("message") && !object.get("message").isJsonNull()) {
                        message = object.get("message").getAsString();
                    }
                    ContentValues values = new ContentValues();
                    if (accepted) {
                        values.put("_isgoing", "1");
                        getContentResolver().update(BroadcastContract2.CONTENT_URI, values, "_broadcastid=?", new String[]{broadcastId});
                        postInterestState("1");
                        insertCalendarEvent();
                    } else {
                        values.put("_isgoing", "0");
                        isGoing = "0";
                        getContentResolver().update(BroadcastContract2.CONTENT_URI, values, "_broadcastid=?", new String[]{broadcastId});
                        postInterestState("0");
                        deleteCalendarEvent();
                    }
                    // updateGoingCount also writes _isgoing again with the same flag, together
                    // with the new count.
                    updateGoingCount(accepted);
                } else {
                    if (object.has("message") && !object.get("message").isJsonNull()) {
                        message = object.get("message").getAsString();
                    }
                }
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_caution_ui, null);
            builder.setView(dialogView);
            AlertDialog mAlertDialog = builder.create();
            mAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            mAlertDialog.setCanceledOnTouchOutside(false);
            AppCompatTextView mMessageView = dialogView.findViewById(R.id.txt_message);
            AppCompatButton mConfirmButton = dialogView.findViewById(R.id.btn_yes);
            AppCompatImageView mCloseButton = dialogView.findViewById(R.id.close_button);
            mMessageView.setText(message);
            // Both buttons only dismiss the dialog.
            mConfirmButton.setOnClickListener(v -> confirmBookedDialog(mAlertDialog, v));
            mCloseButton.setOnClickListener(v -> closeBookedDialog(mAlertDialog, v));
            mAlertDialog.show();

        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * Confirmation for registering (interested) or cancelling a registration. The close icon is
     * shown only for cancellation, and the dialog stays cancelable in both cases.
     */
    private void showConfirmDialog(boolean interested) {
        try {
            String title = interested
                    ? "Do you wish to register your interest for \"" + this.title + "\" ?"
                    : "The cancellation policy may apply. Do you still wish to proceed?";
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_caution_ui, null);
            builder.setView(dialogView);
            AlertDialog dialog = builder.create();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.setCancelable(true);
            AppCompatTextView message = dialogView.findViewById(R.id.txt_message);
            AppCompatButton confirm = dialogView.findViewById(R.id.btn_yes);
            AppCompatImageView close = dialogView.findViewById(R.id.close_button);
            if (!interested) {
                close.setVisibility(View.VISIBLE);
            } else {
                close.setVisibility(View.GONE);
            }
            message.setText(title);
            confirm.setOnClickListener(v -> onConfirmRegistration(dialog, interested, v));
            close.setOnClickListener(v -> dismissDialog(dialog, v));
            dialog.show();
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * This helper and the two after it only dismiss the dialog they are given.
     */
    private static void confirmBookedDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    private static void closeBookedDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    private static void dismissDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Dismisses first, then requires a connection before booking through acceptEvent or releasing
     * through declineEvent.
     */
    private void onConfirmRegistration(AlertDialog dialog, boolean interested, View view) {
        dialog.dismiss();
        if (AppUtils.isNetworkAvailable()) {
            if (interested) {
                acceptEvent();
            } else {
                declineEvent();
            }
        } else {
            Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Booking for conferences. The calendar entry is removed before the expiry and archive checks.
     * The booking goes through ReportUpdateTask with rsvp and showResult both true, so
     * handleRsvpResponse shows and applies the reply. reloadEvent runs right after the task is
     * handed to AppUtils.primaryLoader.
     */
    private void acceptEvent() {
        try {
            deleteCalendarEvent();
            if (isEventExpired()) {
                ActivityNavigator.showToast(this, "Event expired!");
                return;
            }

            if (universal != null && universal.getIsArchived()) return;

            submitBookingReport(broadcastId,
                    moduleId,
                    category,
                    Actions.getInstance().getAccept(),
                    "",
                    true,
                    true);

            reloadEvent();
            ScreenTracker.trackEvent("Accepted", "Accept");

        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * Release for conferences. Expired events only lose their calendar entry. Otherwise the entry
     * is removed and, for non-archived items, ReleaseUpdateTask is sent with rsvp false, so the
     * reply is applied as a release. A null universal sends nothing.
     */
    private void declineEvent() {
        try {
            if (isEventExpired()) {
                deleteCalendarEvent();
                ActivityNavigator.showToast(this, "Event expired!");
                return;
            }

            deleteCalendarEvent();

            if (universal != null && !universal.getIsArchived()) {
                submitReleaseReport(broadcastId,
                        moduleId,
                        Actions.getInstance().getAccept(),
                        "",
                        false,
                        true);
            }

            reloadEvent();
            ScreenTracker.trackEvent("Declined", "Decline");

        } catch (Exception e) {
            e.printStackTrace();
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Moves totalGoing by one and stores it with the matching _isgoing flag, then refreshes the
     * seats-left text. For example, "05" accepted becomes "6". The seat layout is hidden after a
     * booking and shown after a release.
     */
    private void updateGoingCount(boolean accepted) {
        try {
            int going = 0;
            String flag = "0";
            if (accepted) {
                flag = "1";
                going = Integer.parseInt(totalGoing) + 1;
            } else {
                going = Integer.parseInt(totalGoing) - 1;
            }

            ContentValues values = new ContentValues();
            values.put("_isgoing", flag);
            values.put("_totalgoing", String.valueOf(going));
            totalGoing = String.valueOf(going);

            getContentResolver().update(
                    BroadcastContract2.CONTENT_URI,
                    values,
                    "_broadcastid=?",
                    new String[]{broadcastId});

            seatsText.setText(""+AppUtils.formatSeatsLeft(limitedSeats,totalGoing));

            if(!accepted){
                seatLayout.setVisibility(View.VISIBLE);
            }else{
                seatLayout.setVisibility(View.GONE);
            }

        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
    }

    /**
     * Static accessors that let the task classes in this package reach this activity's private
     * state.
     */
    public static Universal getUniversal(NewEventDetailActivity activity) {
        return activity.universal;
    }

    public static String getModuleId(NewEventDetailActivity activity) {
        return activity.moduleId;
    }

    /**
     * Entry point for ReportResultTask and ReleaseResultTask. Those tasks run through
     * runOnUiThread, which suits the dialog built here.
     */
    public static void applyRsvpResponse(NewEventDetailActivity activity, String response, boolean accepted) {
        activity.handleRsvpResponse(response, accepted);
    }

    /**
     * The task's constructor takes (category, broadcastId, action, moduleId, remark, showResult,
     * accepted), so rating becomes the remark and rsvp becomes the accepted flag.
     */
    public void submitBookingReport(String broadcastId, String moduleId, String category,
                                    String action, String rating, boolean rsvp, boolean showResult) {
        AppUtils.primaryLoader.execute(new ReportUpdateTask(
                this,
                category,
                broadcastId,
                action,
                moduleId,
                rating,
                showResult,
                rsvp
        ));
    }

    /**
     * The same mapping applies to ReleaseUpdateTask, which takes moduleId before broadcastId and
     * has no category.
     */
    public void submitReleaseReport(String broadcastId, String moduleId, String action,
                                    String rating, boolean rsvp, boolean showResult) {
        AppUtils.primaryLoader.execute(new ReleaseUpdateTask(
                this,
                moduleId,
                broadcastId,
                action,
                rating,
                showResult,
                rsvp
        ));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {
            // A screen opened from a notification starts MotherActivity before finishing; both
            // paths end with the back animation.
            if (fromNotification) {
                Intent mIntent = new Intent(this, MotherActivity.class);
                startActivity(mIntent);
                finish();
                ActivityNavigator.animateBack(this);
            } else {
                finish();
                ActivityNavigator.animateBack(this);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG,e);
        }
    }

    /*
     *
     *  ACTIVITY LIFECYCLE METHODS
     *
     * */

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The theme is applied before super.onCreate so that it is in place when the window and
        // content view are created.
        ActivityHelper.applyTheme(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_new_event_detail);
        setSecurity();

        // The order matters. Views come before the permission prompt and the intent binding.
        // Intent data comes before the listeners and before fetchEventDetails, which builds its
        // URL from moduleId and broadcastId.
        try {
            bindToolbar();
            bindViews();

            // registerForActivityResult must be called before the activity is started, so the
            // launcher is created here and not later.
            createPermissionLauncher();

            requestCalendarPermission();

            getIntentData();

            setupListeners();

            applyTextStyles();

            setRefreshColors();

            AppUtils.applyInsetPadding(rootLayout,getWindow(),this, false,true);

            fetchEventDetails();

            // The analytics events read universal, so they run after getIntentData; the "FCM
            // Clicked" event is added only for launches from a notification.
            if(MixPanel.getInstance()!=null){

                if(fromNotification) {
                    MixPanel.getInstance().actionPerformed(universal.getBroadcastID() + " - " + universal.getTitle() + " - FCM Clicked", null,
                            null, null, "", null, null, null,
                            null, null, null, null, universal.getBroadcastID() + " - " + universal.getTitle() + " - FCM Clicked",
                            AppUtils.findModuleName(universal.getModuleID()), null);
                }

                MixPanel.getInstance().actionPerformed(universal.getBroadcastID()+" - "+universal.getTitle()+" - Open",
                        null,null,null,"",null,null,null,null,
                        null,null,null,universal.getBroadcastID()+" - "+universal.getTitle()+" - Open",
                        AppUtils.findModuleName(universal.getModuleID()),null);

            }

        } catch (Exception ex) {
            FirestoreLogger.logException(TAG,ex);
        }
    }

    /**
     * Handles only denials. PermissionManager.checkPermissions classifies the result and reports
     * one of two codes, and the two branches differ by the flag passed to showPermissionDialog and
     * by what its positive button does.
     */
    private void createPermissionLauncher() {

        permissionLauncher = registerForActivityResult(new RequestPermission(), new ActivityResultCallback<Boolean>() {
            @Override
            public void onActivityResult(Boolean granted) {
                if (!granted) {
                    PermissionManager.getInstance().checkPermissions(granted, new PermissionResultListener() {
                        @Override
                        public void onPermissionResult(ArrayList permissionsList, ArrayList grantedList, ArrayList deniedList, int from) {
                            if (from == 101010) {
                                AppUtils.showPermissionDialog(NewEventDetailActivity.this, false, (String[]) permissionsList.toArray(new String[0]), new PermissionCallback() {
                                    @Override
                                    public void onGranted() {
                                        // Requests only the first permission in the list again,
                                        // through the same launcher.
                                        PermissionManager.getInstance().requestPermission(NewEventDetailActivity.this, (String) permissionsList.get(0), permissionLauncher);
                                    }

                                    @Override
                                    public void onDenied() {
                                    }
                                });
                            } else if (from == 202020) {
                                AppUtils.showPermissionDialog(NewEventDetailActivity.this, true, (String[]) PermissionManager.getInstance().getDeniedPermissions(NewEventDetailActivity.this, permissionsList).toArray(new String[0]), new PermissionCallback() {
                                    @Override
                                    public void onGranted() {
                                        // Opens this app's details page in system settings, where
                                        // the permission can be changed by hand.
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", ApplicationLoader.getAppContext().getPackageName(), null);
                                        intent.setData(uri);
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onDenied() {
                                    }
                                });
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Records a screen view on every resume.
            ScreenTracker.trackScreen("Event Detail", this);

        } catch (Exception ex) {
            FirestoreLogger.logException(TAG,ex);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }
    /**
     * Gives the response listener and the task classes the same log tag.
     */
    public static String getTag(){
        return TAG;
    }
}
