/*
 * Shows one recruitment item passed in the launching intent and lets the user like it, share it,
 * open its link, apply themselves or refer a phone contact. onCreate finds the views and registers
 * the permission launcher, then getIntentData hands the parcelled item to loadRecruitment, which
 * copies it into fields and calls bindRecruitmentData to render them and mark the item read. Like
 * and share taps change those fields, write the new counts through the content resolver, report
 * the action and rebuild the options menu, which reads isLiked and isSharingEnabled. A referral
 * starts from either button and ends in sendReferralRequest. A self apply uses the user's stored
 * details. A contact referral passes through the consent dialog, the READ_CONTACTS launcher and
 * the phone picker. A successful self apply hides the self-apply button and stores the applied
 * flag.
 */
package com.application.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.application.beans.Actions;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.application.beans.Universal;
import com.application.ui.view.ShareDialog;
import com.application.utils.ApplicationLoader;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.ArrayList;

import androidx.activity.result.ActivityResultLauncher;
import unnamed.ActivityNavigator;
import androidx.activity.result.ActivityResultCallback;
import unnamed.ApiRequestTask;
import unnamed.AppUtils;
import unnamed.BroadcastContract2;
import unnamed.BroadcastReporter;
import unnamed.EventTracker;
import unnamed.FirestoreLogger;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.DortevexContract;
import unnamed.PermissionCallback;
import androidx.core.content.ContextCompat;
import unnamed.PermissionManager;
import unnamed.PermissionResultListener;
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import unnamed.ScreenTracker;
import unnamed.TargetContract;
import unnamed.ToolbarHelper;
import unnamed.TrainingContract;

/**
 * Keeps all item state in public fields so the static accessors and the anonymous listeners below
 * can read and change it; the archived flag of recruitment is checked before each like, share,
 * link and referral action.
 */
public class RecruitmentDetailActivity extends BaseActivity2 {

    /**
     * Tag for every FirestoreLogger call in this class; getLogTag returns the same value to the
     * anonymous listeners.
     */
    public static final String LOG_TAG = "RecruitmentDetailActivity";

    /* ================= VIEWS ================= */

    public FrameLayout headerFrame;
    /**
     * Pull-to-refresh container; its listener only clears the spinner, so pulling reloads nothing.
     */
    public SwipeRefreshLayout swipeRefreshLayout;

    public View loadingView;

    public Toolbar toolbar;
    public AppCompatTextView moduleTextView;
    public ImageView backButton;

    public AppCompatTextView titleTextView;
    public AppCompatTextView byTextView;
    public AppCompatTextView detailsLabel;
    /**
     * Renders the item description as inline HTML, loaded in bindRecruitmentData.
     */
    public WebView contentWebView;

    public AppCompatTextView shareCountTextView;
    public AppCompatTextView viewCountTextView;
    /**
     * Also acts as the like toggle: its click listener holds the whole like logic, and the menu
     * like item triggers it through performClick.
     */
    public AppCompatTextView likeCountTextView;

    public AppCompatTextView sourceTextView;

    /**
     * Tapping this row opens webLink in WebViewActivity; bindRecruitmentData hides it when the
     * item has no link.
     */
    public LinearLayout linkLayout;
    public NestedScrollView scrollView;

    public FrameLayout bannerContainer;

    /**
     * Sends a self-apply referral with the user's stored details; hidden once the item is marked
     * self-applied.
     */
    public AppCompatButton selfApplyButton;
    public AppCompatButton referContactsButton;

    /* ================= STATE ================= */

    public ActivityResultLauncher permissionLauncher;

    /**
     * Decides whether the share menu item shows; false until an item is loaded.
     */
    public boolean isSharingEnabled = false;
    /**
     * Current like state, toggled by the like listener; it drives both the text view icon and the
     * menu icon.
     */
    public boolean isLiked = false;
    /**
     * Copied from the item in loadRecruitment and set by onSelfAppliedChanged; true hides the
     * self-apply button and persists the flag.
     */
    public boolean isSelfApplied = false;
    /**
     * Read state copied from the item before markAsRead runs; only when it is false does opening
     * the item add one to the stored view count.
     */
    public boolean isRead;
    /**
     * Either notification flag makes each back path start the redirect intent from
     * AppUtils.getRedirectIntent after finishing.
     */
    public boolean isFromNotification = false;
    public boolean isFromNotificationCenter = false;

    public int userRole = 0;

    /**
     * Key of the item in each content-resolver update, report and referral below; an empty value
     * closes the screen in getIntentData.
     */
    public String broadcastId;
    public String category;
    public String moduleId;
    /**
     * Counts are kept as text, as the item supplies them; the like and share handlers parse them,
     * add or subtract one and store the text back.
     */
    public String likeCount;
    public String shareCount;
    public String viewCount;
    public String sentDate;
    public String byName;

    /**
     * link, linkUrl and webLink all take the item's link in loadRecruitment; link decides whether
     * the link row shows and webLink is what WebViewActivity receives.
     */
    public String link;
    public String linkUrl;
    public String webLink = "";
    public String sentTime;

    /**
     * contactName, contactEmail and publicUrl feed only the share message built in
     * buildShareDialog.
     */
    public String contactName;
    public String contactEmail;
    public String publicUrl;

    public String recruitmentTitle;
    public String description;

    public Intent intent;

    public Context context;
    /**
     * Starts as an empty Universal so the archived checks have an object before the intent is
     * read; getIntentData replaces it with the parcelled item, which is null if the extra is
     * absent.
     */
    public Universal recruitment = new Universal();

    /**
     * The consent dialog last built, kept so a new one can dismiss the old one first; its cancel
     * button clears it through setDialog.
     */
    public AlertDialog dialog = null;

    /* ================= PAGE LOAD ================= */

    private void initPageLoader() {
        try {
            userRole = ApplicationLoader.getInstance().getPreferences().getUserRole();

            // Runs last in onCreate because it receives the toolbar and byTextView, which
            // initToolbar and initViews must have found first.
            ToolbarHelper.forActivity(this).setup(
                    this,
                    this,
                    toolbar,
                    byTextView
            );

        } catch (Exception e) {
            // Failures are logged rather than thrown so onCreate goes on to its analytics calls.
            FirestoreLogger.logError(LOG_TAG, e);
        }
    }

    /* ================= PERMISSION ================= */

    private void registerPermissionLauncher() {
        // The callback handles both outcomes of one READ_CONTACTS request: a grant opens the phone
        // picker, a refusal hands over to PermissionManager for the follow-up dialog.
        permissionLauncher = registerForActivityResult(
                new RequestPermission(),
                new ActivityResultCallback() {
                    @Override
                    public void onActivityResult(Object result) {
                        // The RequestPermission contract delivers a Boolean, so the untyped result
                        // is cast before use.
                        onPermissionResult((Boolean) result);
                    }

                    public void onPermissionResult(Boolean isGranted) {

                        // Granted: open the phone picker at once with request code 2512, which
                        // onActivityResult routes to handleContactPicked.
                        if (isGranted) {
                            Intent intent = new Intent(
                                    Intent.ACTION_PICK,
                                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI
                            );
                            startActivityForResult(intent, 2512);

                        } else {

                            // Denied: PermissionManager decides which follow-up applies and
                            // reports it through result, with the permissions that were asked,
                            // allowed and denied in the three lists.
                            PermissionManager.getInstance().request(
                                    isGranted,
                                    new PermissionResultListener() {
                                        @Override
                                        public void onResult(
                                                ArrayList askPermissionList,
                                                ArrayList allowPermissionList,
                                                ArrayList deniedPermissionList,
                                                int result) {

                                            // 101010: explain the permission and ask again, 202020: send the user to the app settings
                                            if (result == 101010) {
                                                // On OK the first permission in the asked list is
                                                // requested again through the same launcher, so a
                                                // later grant comes back into onPermissionResult and
                                                // opens the picker.
                                                AppUtils.showPermissionDialog(
                                                        RecruitmentDetailActivity.this,
                                                        false,
                                                        (String[]) askPermissionList.toArray(new String[0]),
                                                        new PermissionCallback() {
                                                            @Override
                                                            public void onGranted() {
                                                                PermissionManager.getInstance().requestPermission(
                                                                        RecruitmentDetailActivity.this,
                                                                        (String) askPermissionList.get(0),
                                                                        permissionLauncher
                                                                );
                                                            }

                                                            // Declining leaves the screen as it is; no referral
                                                            // is sent.
                                                            @Override
                                                            public void onDenied() { }
                                                        }
                                                );
                                            }

                                            else if (result == 202020) {
                                                // Only the permissions PermissionManager reports as
                                                // denied are listed in this dialog.
                                                AppUtils.showPermissionDialog(
                                                        RecruitmentDetailActivity.this,
                                                        true,
                                                        (String[]) PermissionManager.getInstance()
                                                                .getDeniedPermissions(
                                                                        RecruitmentDetailActivity.this,
                                                                        askPermissionList
                                                                ).toArray(new String[0]),
                                                        new PermissionCallback() {
                                                            @Override
                                                            public void onGranted() {
                                                                // A package URI for this app makes the settings
                                                                // screen open on the app's own details page, where
                                                                // the permission can be granted by hand.
                                                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                                Uri uri = Uri.fromParts(
                                                                        "package",
                                                                        ApplicationLoader.getAppContext().getPackageName(),
                                                                        null
                                                                );
                                                                intent.setData(uri);
                                                                startActivity(intent);
                                                            }

                                                            @Override
                                                            public void onDenied() { }
                                                        }
                                                );
                                            }
                                        }
                                    }

                            );
                        }
                    }
                }
        );
    }

    /* ================= INIT TOOLBAR ================= */

    private void initToolbar() {

        toolbar = findViewById(R.id.toolbar);

        moduleTextView = findViewById(R.id.activity_toolbar_moduleNameTextView);
        // Left blank until bindRecruitmentData fills it with the module name for moduleId.
        moduleTextView.setText("");

        backButton = findViewById(R.id.activity_toolbar_backImageView);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // finish only schedules the close, so the redirect activity started below still
                // launches; the home menu item and onBackPressed repeat this sequence.
                finish();
                ActivityNavigator.applyBackTransition(RecruitmentDetailActivity.this);

                try {
                    if (isFromNotification || isFromNotificationCenter) {
                        // Opened from a notification or the notification center, back leads to the
                        // screen AppUtils.getRedirectIntent builds from the category, module id
                        // and the item's group type, group id and tag id.
                        Intent intent = AppUtils.getRedirectIntent(
                                RecruitmentDetailActivity.this,
                                category,
                                moduleId,
                                recruitment.getGroupType(),
                                recruitment.getGroupID(),
                                recruitment.getTagID(),
                                isFromNotificationCenter,
                                isFromNotification
                        );
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    FirestoreLogger.logError(getLogTag(), e);
                }
            }
        });

        // Installs the toolbar as the action bar so the menu inflated in onCreateOptionsMenu
        // appears on it.
        setSupportActionBar(toolbar);
    }

    /* ================= INIT VIEWS ================= */

    private void initViews() {

        headerFrame = findViewById(R.id.part_header_frameLayout);
        loadingView = findViewById(R.id.loadingIndicatorView);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);

        titleTextView = findViewById(R.id.activity_text_detail_titleTextView);
        byTextView = findViewById(R.id.activity_text_detail_byTextView);

        detailsLabel = findViewById(R.id.activity_text_detail_detailLabelTextView);
        detailsLabel.setText(LanguagesKeySet.getInstance().getApp_recruitment_details("DETAILS"));

        contentWebView = findViewById(R.id.activity_text_detail_descriptionWebView);

        shareCountTextView = findViewById(R.id.activity_text_detail_shareCountTextView);
        viewCountTextView = findViewById(R.id.activity_text_detail_viewCountTextView);
        likeCountTextView = findViewById(R.id.activity_text_detail_likeCountTextView);

        sourceTextView = findViewById(R.id.activity_text_detail_sourceTextView);

        linkLayout = findViewById(R.id.activity_text_detail_link_linear);
        scrollView = findViewById(R.id.activity_text_detail_scrollView);

        bannerContainer = findViewById(R.id.part_placeholder_bannerContainer);

        context = this;

        userRole = ApplicationLoader.getInstance().getPreferences().getUserRole();

        selfApplyButton = findViewById(R.id.activity_recruitment_detail_selfApplyButton);
        selfApplyButton.setText(
                LanguagesKeySet.getInstance()
                        .getApp_recruitment_self_apply("Self Apply")
        );
        selfApplyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // Archived items ignore the tap; recruitment is checked for null because
                    // getIntentData may have set it from a missing extra.
                    if (recruitment != null && recruitment.getIsArchived()) {
                        return;
                    }

                    // true selects self apply: the referral is sent with the user's own stored
                    // details and no contact is picked.
                    startRefer(RecruitmentDetailActivity.this, true);
                }

                catch (Exception e) {
                    FirestoreLogger.logError(getLogTag(), e);
                }

            }
        });
        // getIntentData has not run yet, so isSelfApplied is still false here and the button
        // shows; updateSelfApplyVisibility corrects it once the item is bound.
        if (isSelfApplied) {
            selfApplyButton.setVisibility(View.GONE);
        } else {
            selfApplyButton.setVisibility(View.VISIBLE);
        }

        referContactsButton = findViewById(R.id.activity_recruitment_detail_referContactsButton);
        referContactsButton.setText(
                LanguagesKeySet.getInstance()
                        .getApp_recruitment_refer_from_contacts("Refer From Contacts")
        );
        referContactsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (recruitment != null && recruitment.getIsArchived()) {
                        return;
                    }

                    // false routes through the consent dialog and the contact picker before
                    // anything is sent.
                    startRefer(RecruitmentDetailActivity.this, false);
                }
                catch (Exception e) {
                    FirestoreLogger.logError(getLogTag(), e);
                }
            }
        });
    }

    /* ================= INTENT ================= */

    private void getIntentData() {

        intent = getIntent();
        if (intent != null) {

            try {

                broadcastId = intent.getStringExtra("id");
                // Joining with "" turns a missing category into the text "null". That text is not
                // empty, so the check below lets it through, but it does not match "Recruitment",
                // so nothing is bound.
                category = "" + intent.getStringExtra("category");
                moduleId = intent.getStringExtra("moduleId");

                isFromNotification = intent.getBooleanExtra("isFromNotification", false);
                isFromNotificationCenter = intent.getBooleanExtra("from_notification_center", false);

                // A missing id or category closes the screen; onCreate still runs its remaining
                // steps after this returns.
                if (TextUtils.isEmpty(broadcastId) || TextUtils.isEmpty(category)) {
                    finish();
                    ActivityNavigator.applyBackTransition(this);
                    return;
                }

                // Only the Recruitment category is bound from the parcelled universal_object; any
                // other category keeps the empty default item and shows nothing.
                if (category.equalsIgnoreCase("Recruitment")) {
                    recruitment = intent.getParcelableExtra("universal_object");
                    loadRecruitment(recruitment);
                }

            } catch (Exception e) {
                // Any failure while reading the extras is logged and the screen closes the same
                // way as for missing extras.
                FirestoreLogger.logError(LOG_TAG, e);
                finish();
                ActivityNavigator.applyBackTransition(this);
            }

        }
    }

    /* ================= SOURCE TEXT ================= */

    private void setSourceText() {

        // An empty translation falls back to the bundled string resource, parsed as HTML; a
        // translation is set as plain text.
        if (TextUtils.isEmpty(LanguagesKeySet.getInstance().getApp_recruitment_view_source())) {
            sourceTextView.setText(Html.fromHtml(getResources().getString(R.string.app_recruitment_view_source)));
        } else {
            sourceTextView.setText(LanguagesKeySet.getInstance().getApp_recruitment_view_source());
        }

    }

    /* ================= OPEN WEBVIEW ================= */

    private void openWebViewActivity() {
        try {

            // Passes webLink together with the category and module id; activityTitle is the fixed
            // text "open".
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("category", category);
            intent.putExtra("moduleId", moduleId);
            intent.putExtra("activityTitle", "open");
            intent.putExtra("link", webLink);

            startActivity(intent);
            ActivityNavigator.applyForwardTransition(this);
        } catch (Exception e) {
            FirestoreLogger.logError(LOG_TAG, e);
        }
    }

    /* ================= TITLE ANIMATION ================= */

    private void animateTitle() {
        try {
            // Zooms the title in over 500 ms when the screen opens.
            YoYo.with(Techniques.ZoomIn)
                    .duration(500)
                    .playOn(titleTextView);
        } catch (Exception e) {
            // Animation failures are only logged at debug level and do not stop onCreate.
            FirestoreLogger.logDebug(LOG_TAG, e.toString());
        }
    }

    /* ================= LOAD RECRUITMENT ================= */

    public final void loadRecruitment(Universal universal) {

        // A null item leaves every field and view as it was, so the screen stays blank.
        if (universal != null) {

            recruitmentTitle = universal.getTitle();
            description = universal.getDescription();
            isLiked = universal.getIsLike();
            isSharingEnabled = universal.getIsSharingEnabled();
            isSelfApplied = universal.getIsSelfApplied();
            likeCount = universal.getLikeCount();
            shareCount = universal.getShareCount();
            viewCount = universal.getViewCount();
            link = universal.getLink();
            byName = universal.getBy();
            sentDate = universal.getSentDate();
            sentTime = universal.getSentTime();
            isRead = universal.getIsRead();
            linkUrl = universal.getLink();
            webLink = universal.getLink();
            contactName = universal.getContactName();
            contactEmail = universal.getContactEmailAddress();
            publicUrl = universal.getPublicURL();

            // Binding happens right after the fields are filled, since bindRecruitmentData reads
            // only these fields and not the item.
            bindRecruitmentData();

        }
    }

    /* ================= BIND DATA ================= */

    private void bindRecruitmentData() {

        try {

            titleTextView.setText(recruitmentTitle);

            // Concatenation turns a null description into the text "null", which is then rendered
            // as the page body.
            String html = "" + description;

            // With a null base URL the HTML is loaded as inline data, decoded as UTF-8.
            contentWebView.loadDataWithBaseURL(
                    null,
                    html,
                    "text/html",
                    "UTF-8",
                    null
            );

            // Each count is formatted only when present, so an empty count leaves the view's
            // layout text in place.
            if (!TextUtils.isEmpty(likeCount))
                likeCountTextView.setText(AppUtils.formatCount(likeCount));

            if (!TextUtils.isEmpty(viewCount))
                viewCountTextView.setText(AppUtils.formatCount(viewCount));

            if (!TextUtils.isEmpty(shareCount))
                shareCountTextView.setText(AppUtils.formatCount(shareCount));

            if (!TextUtils.isEmpty(byName))
                byTextView.setText(byName);

            // The row's click listener is still set in setupActionClickListeners, but a hidden row
            // cannot be tapped.
            if (TextUtils.isEmpty(link))
                linkLayout.setVisibility(View.GONE);

            // Sets the liked icon and colour for an item liked earlier; the like listener keeps
            // them in step afterwards.
            if (isLiked) {

                likeCountTextView.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_action_liked,
                        0,
                        0,
                        0
                );

                likeCountTextView.setTextColor(getResources().getColor(R.color.sky_blue));

                isLiked = true;
            }

            // Opening the item counts as reading it. The local row is marked read, the self-apply
            // button and the stored flag are synced, and the menu is rebuilt so its share and like
            // items follow the loaded flags.
            markAsRead();
            updateSelfApplyVisibility();
            supportInvalidateOptionsMenu();

            // Archived items are not reported as read; the analytics event below is sent for them
            // anyway.
            if (recruitment != null && !recruitment.getIsArchived()) {
                BroadcastReporter.updateBroadcastReport(
                        broadcastId,
                        moduleId,
                        category,
                        Actions.getInstance().getRead(),
                        ""
                );
            }

            EventTracker.trackEvent(
                    EventTracker.buildEvent(
                            moduleId,
                            category,
                            Actions.getInstance().getRead(),
                            broadcastId,
                            recruitmentTitle
                    )
            );

            moduleTextView.setText(AppUtils.findModuleName(moduleId));

        } catch (Exception e) {
            FirestoreLogger.logError(LOG_TAG, e);
        }
    }

    /* ================= REFRESH ================= */

    private void setupRefreshColors() {

        // Five colours cycle in the refresh spinner.
        swipeRefreshLayout.setColorSchemeColors(
                Color.parseColor("#FD3F1F"),
                Color.parseColor("#FFCD00"),
                Color.parseColor("#8F46AD"),
                Color.parseColor("#02B86B"),
                Color.parseColor("#008CED")
        );

    }

    private void setupRefreshListener() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Stops the spinner at once; no data is fetched again.
                swipeRefreshLayout.setRefreshing(false);

            }
        });
    }

    /* ================= INIT ================= */

    private void setupEmptyHook() {
    }

    private void setupActionClickListeners() {
        try {
            linkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Archived items keep their link closed.
                    if (recruitment != null && recruitment.getIsArchived()) {
                        return;
                    }
                    openWebViewActivity();
                }
            });

            likeCountTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        if (recruitment != null && recruitment.getIsArchived()) {
                            return;
                        }

                        // Toggles on the current state: a like adds one and writes a true flag, an
                        // unlike subtracts one and writes a false flag. In both cases the new
                        // count goes to the provider for the category before the view and menu
                        // change.
                        if (!isLiked) {

                            // LIKE ACTION
                            if (!AppUtils.isCountOverflow(
                                    String.valueOf(Integer.parseInt(likeCount) + 1))) {

                                likeCount = String.valueOf(Integer.parseInt(likeCount) + 1);
                            }

                            // UPDATE TO DATABASE
                            if (category.equalsIgnoreCase("dortevex")) {
                                ContentValues contentValues = new ContentValues();
                                contentValues.put("_dortevex_is_like", "true");
                                contentValues.put("_dortevex_seen_no", likeCount);
                                getContentResolver().update(
                                        DortevexContract.CONTENT_URI,
                                        contentValues,
                                        "_dortevex_id=?",
                                        new String[]{broadcastId}
                                );
                            } else if (category.equalsIgnoreCase("Recruitment")) {
                                ContentValues contentValues = new ContentValues();
                                contentValues.put("_islike", "true");
                                contentValues.put("_likecount", likeCount);
                                getContentResolver().update(
                                        BroadcastContract2.CONTENT_URI,
                                        contentValues,
                                        "_broadcastid=?",
                                        new String[]{broadcastId}
                                );
                            } else if (category.equalsIgnoreCase("training")) {
                                ContentValues contentValues = new ContentValues();
                                contentValues.put("_training_is_like", "true");
                                contentValues.put("_training_seen_no", likeCount);
                                getContentResolver().update(
                                        TrainingContract.CONTENT_URI,
                                        contentValues,
                                        "_training_id=?",
                                        new String[]{broadcastId}
                                );
                            } else if (category.equalsIgnoreCase("TargetedNotification")) {
                                ContentValues contentValues = new ContentValues();
                                contentValues.put("_target_is_like", "true");
                                contentValues.put("_target_seen_no", likeCount);
                                getContentResolver().update(
                                        TargetContract.CONTENT_URI,
                                        contentValues,
                                        "_target_id=?",
                                        new String[]{broadcastId}
                                );
                            }
                            // UI UPDATE
                            isLiked = true;
                            // The view takes the updated count as raw text here, not passed
                            // through AppUtils.formatCount as at bind time.
                            likeCountTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_action_liked, 0, 0, 0);
                            likeCountTextView.setText(likeCount);
                            likeCountTextView.setTextColor(getResources().getColor(R.color.sky_blue));
                            // REPORT
                            BroadcastReporter.updateBroadcastReport(
                                    broadcastId,
                                    moduleId,
                                    category,
                                    Actions.getInstance().getLike(),
                                    ""
                            );
                            // ANALYTICS
                            EventTracker.trackEvent(
                                    EventTracker.buildEvent(
                                            moduleId,
                                            category,
                                            Actions.getInstance().getLike(),
                                            broadcastId,
                                            recruitmentTitle
                                    )
                            );
                        } else if (isLiked) {
                            // DISLIKE ACTION
                            if (!AppUtils.isCountOverflow(
                                    String.valueOf(Integer.parseInt(likeCount) - 1))) {

                                // Unliking subtracts one and clamps at zero, so "5" becomes "4"
                                // and "0" stays "0".
                                likeCount = String.valueOf(
                                        (Integer.parseInt(likeCount) - 1) < 0
                                                ? 0
                                                : Integer.parseInt(likeCount) - 1
                                );
                            }
                            // UPDATE TO DATABASE
                            if (category.equalsIgnoreCase("dortevex")) {
                                // Mirrors the like branch with the flag set to "false" and the
                                // reduced count, per category provider.
                                ContentValues contentValues = new ContentValues();
                                contentValues.put("_dortevex_is_like", "false");
                                contentValues.put("_dortevex_seen_no", likeCount);
                                getContentResolver().update(
                                        DortevexContract.CONTENT_URI,
                                        contentValues,
                                        "_dortevex_id=?",
                                        new String[]{broadcastId}
                                );
                            } else if (category.equalsIgnoreCase("Recruitment")) {
                                ContentValues contentValues = new ContentValues();
                                contentValues.put("_islike", "false");
                                contentValues.put("_likecount", likeCount);
                                getContentResolver().update(
                                        BroadcastContract2.CONTENT_URI,
                                        contentValues,
                                        "_broadcastid=?",
                                        new String[]{broadcastId}
                                );
                            } else if (category.equalsIgnoreCase("training")) {
                                ContentValues contentValues = new ContentValues();
                                contentValues.put("_training_is_like", "false");
                                contentValues.put("_training_seen_no", likeCount);
                                getContentResolver().update(
                                        TrainingContract.CONTENT_URI,
                                        contentValues,
                                        "_training_id=?",
                                        new String[]{broadcastId}
                                );
                            } else if (category.equalsIgnoreCase("TargetedNotification")) {
                                ContentValues contentValues = new ContentValues();
                                contentValues.put("_target_is_like", "false");
                                contentValues.put("_target_seen_no", likeCount);
                                getContentResolver().update(
                                        TargetContract.CONTENT_URI,
                                        contentValues,
                                        "_target_id=?",
                                        new String[]{broadcastId}
                                );
                            }
                            // UI UPDATE
                            isLiked = false;

                            // Restores the not-liked icon and colour; after the writes, only
                            // BroadcastReporter.sendBroadcastStatistic is called, with the like
                            // action.
                            likeCountTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_action_like, 0, 0, 0);
                            likeCountTextView.setText(likeCount);
                            likeCountTextView.setTextColor(getResources().getColor(R.color.blue_500));
                            // REPORT
                            BroadcastReporter.sendBroadcastStatistic(
                                    broadcastId,
                                    moduleId,
                                    category,
                                    Actions.getInstance().getLike(),
                                    ""
                            );
                        }
                        // Rebuilds the menu so onPrepareOptionsMenu swaps the like icon to match
                        // isLiked.
                        supportInvalidateOptionsMenu();
                    } catch (Exception e) {
                        // Any failure in the toggle, including a non-numeric count, is logged;
                        // fields changed before the failure keep their new values.
                        FirestoreLogger.logError(getLogTag(), e);
                    }
                }
            });
        } catch (Exception e){
            FirestoreLogger.logError(LOG_TAG, e);
        }
    }

    /**
     * Called from onCreate after getIntentData. The listeners set here read isLiked, likeCount and
     * category only when tapped, so they act on whatever item was loaded.
     */
    private void setupPage() {
        setupEmptyHook();
        setupActionClickListeners();
        setToolBarOption();
        setupRefreshListener();
    }

    /* ================= DB ================= */

    private void putViewCount(ContentValues contentValues) {
        // Only an unread item gets a view increment; for example viewCount "41" writes 42. A
        // missing or non-numeric count throws inside this try and is logged, so the caller still
        // writes the read flag without a count.
        try {

            if (!isRead && !AppUtils.isCountOverflow(String.valueOf(Integer.parseInt(viewCount) + 1))) {
                contentValues.put("_viewcount", (Integer.parseInt(viewCount) + 1));
            }
        } catch (Exception e) {
            FirestoreLogger.logError(LOG_TAG, e);
        }
    }

    private void markAsRead() {

        try {
            // The read flag always goes into the update; the view count is added only when
            // putViewCount accepts it.
            ContentValues contentValues = new ContentValues();
            contentValues.put("_isread", "true");

            putViewCount(contentValues);

            // The row is matched on both broadcast and module id, so the same broadcast under
            // another module stays unread.
            getContentResolver().update(
                    BroadcastContract2.CONTENT_URI,
                    contentValues,
                    "_broadcastid=? AND _moduleid=?",
                    new String[]{
                            broadcastId,
                            moduleId
                    }
            );
        } catch (Exception e) {
            FirestoreLogger.logError(LOG_TAG, e);

        }

    }

    /* ================= CONTACT PICK ================= */

    public final void handleContactPicked(Intent data) {

        // These empty defaults are what gets sent when the picked row yields nothing.
        String phoneNo = "";
        String name = "";
        String referrerEmailAddress = "";

        try {
            Uri uri = data.getData();
            // The picker returns a single phone data row, and only its first row is read. If the
            // cursor is empty, the name, number and email stay "", and a null data intent ends up
            // in the catch below, which tells the user and sends nothing.
            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
            // The first row is moved to before the count is checked; an empty cursor skips the
            // reads below.
            cursor.moveToFirst();

            if (cursor.getCount() > 0) {
                // The phone row's _ID is taken as the contact id passed to getContactEmailAddress.
                String contactId = cursor.getString(
                        cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID)
                );

                int phoneIndex = cursor.getColumnIndex(
                        ContactsContract.CommonDataKinds.Phone.NUMBER
                );

                int nameIndex = cursor.getColumnIndex(
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
                );

                phoneNo = cursor.getString(phoneIndex);
                name = cursor.getString(nameIndex);

                // getContactEmailAddress returns the localized "Not Available" text for any cursor
                // and id, so that text is sent as the referral email.
                referrerEmailAddress = getContactEmailAddress(cursor, contactId);
            }

            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
            // A failed lookup shows a toast and returns before any request is sent.
            Toast.makeText(this, "Could not read the selected contact", Toast.LENGTH_SHORT).show();
            return;
        }

        // The referral is sent once the contact query has run
        try {
            // The referral details are logged one per line before the request.
            FirestoreLogger.logDebug(LOG_TAG, "Refer Sending details");
            FirestoreLogger.logDebug(LOG_TAG, name + " ..... ");
            FirestoreLogger.logDebug(LOG_TAG, phoneNo + " ..... ");
            FirestoreLogger.logDebug(LOG_TAG, referrerEmailAddress + " ..... ");

            // false marks this as a referral of someone else, so a success does not by itself
            // change the self-apply state.
            sendReferralRequest(name, phoneNo, referrerEmailAddress, false);

        } catch (Exception e) {
            // A failure here is only printed; the user gets no message from this path.
            e.printStackTrace();
        }

    }

    /**
     * Ignores both arguments and returns the localized "Not Available" text.
     */
    public String getContactEmailAddress(Cursor cursor, String contactId) {
        return LanguagesKeySet.getInstance().getApp_recruitment_not_available("Not Available");
    }

    /* ================= SHARE ================= */

    public ShareDialog buildShareDialog() {

        // The fields are joined with +, so any null field appears as "null" in the shared text.
        String shareMessage = "Opening for: " + recruitmentTitle +
                ".\n" + "Send your resumes to " + contactName +
                " at " + contactEmail + ".\n" +
                "Read more about the opening here: " + publicUrl;

        // The builder is given its title and message before the layout is set and the dialog
        // built.
        return getShareActions(new ShareDialog.ShareDialogBuilder(this).initialize()
                        .setTitle(LanguagesKeySet.getInstance().getApp_event_share_to("Share To ")), shareMessage)
                .setLayout(R.layout.layout_custom_dialog_share)
                .build();
    }

    /**
     * Reached through showDialog(0) from the share menu. Activity calls this only the first time
     * an id is shown and reuses that dialog afterwards, so this report and event fire once per
     * activity instance, while incrementShareCount runs on every tap.
     */
    @Override
    public Dialog onCreateDialog(int id, Bundle args) {
        BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category, Actions.getInstance().getShare(), "");

        EventTracker.trackEvent(EventTracker.buildEvent(moduleId, category, Actions.getInstance().getShare(), broadcastId, recruitmentTitle));
        return buildShareDialog();
    }

    // ---------- Activity lifecycle ----------
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruitment_detail);

        // Called straight after the layout is set and before any view lookup.
        setSecurity();

        // Order matters: the toolbar and views are found first, the launcher is registered before
        // the activity starts, the intent is read and bound before the page listeners, and
        // initPageLoader runs last because it needs the toolbar and byTextView.
        try {
            initToolbar();
            initViews();
            registerPermissionLauncher();
            getIntentData();
            setSourceText();
            setupPage();
            animateTitle();
            setupRefreshColors();
            initPageLoader();

            // These calls read recruitment directly; if the parcelled item was null they throw and
            // the catch below logs it.
            if (MixPanel.getInstance() != null) {
                if (isFromNotification) {
                    // A notification launch records an extra "FCM Clicked" action before the
                    // "Open" action sent for every launch.
                    MixPanel.getInstance().actionPerformed(recruitment.getBroadcastID() + " - " +
                                    recruitment.getTitle() + " - FCM Clicked",
                            null,
                            null,
                            null,
                            "",
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            recruitment.getBroadcastID() + " - " + recruitment.getTitle() + " - FCM Clicked",
                            AppUtils.findModuleName(recruitment.getModuleID()),
                            null
                    );
                }
                MixPanel.getInstance().actionPerformed(recruitment.getBroadcastID() + " - " +
                                recruitment.getTitle() + " - Open",
                        null,
                        null,
                        null,
                        "",
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        recruitment.getBroadcastID() + " - " + recruitment.getTitle() + " - Open",
                        AppUtils.findModuleName(recruitment.getModuleID()),
                        null
                );
                // Also records a broadcast click with the title and the module name.
                MixPanel.getInstance().broadcast_click_event(recruitment.getTitle(), AppUtils.findModuleName(recruitment.getModuleID()));
            }
        } catch (Exception e) {
            FirestoreLogger.logError(LOG_TAG, e);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only logs: setIntent is not called and nothing is reloaded, so the screen keeps the item
        // it was created with.
        FirestoreLogger.logDebug(LOG_TAG, "onNewIntent");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_text_detail, menu);
        try {
            MenuItem itemLike = menu.findItem(R.id.menu_text_detail_likeItem);
            // Items whose stats view is hidden lose the like item; onPrepareOptionsMenu never
            // makes it visible again.
            if (itemLike != null && recruitment.getHideStatsView()) {
                itemLike.setVisible(false);
            }
        } catch (Exception e) {
            FirestoreLogger.logError(LOG_TAG, e);

        }
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {


        try {
            MenuItem itemShare = menu.findItem(R.id.menu_text_detail_shareItem);
            if (itemShare != null) {
                // Share shows only when the loaded item enables sharing; before binding the flag
                // is false.
                itemShare.setVisible(isSharingEnabled);
            }

            MenuItem itemLike = menu.findItem(R.id.menu_text_detail_likeItem);
            if (itemLike != null) {
                // Runs after each supportInvalidateOptionsMenu, so the icon follows isLiked after
                // every toggle.
                if (isLiked) itemLike.setIcon(R.drawable.ic_like_84);
                else itemLike.setIcon(R.drawable.ic_like_less);

                // Targeted notifications never show the like item.
                if (category.equalsIgnoreCase("TargetedNotification")) {
                    itemLike.setVisible(false);
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logError(LOG_TAG, e);

        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The home item follows the same close-then-redirect sequence as the toolbar back image.
        if (item.getItemId() == android.R.id.home) {

            finish();
            ActivityNavigator.applyBackTransition(this);

            try {
                if (isFromNotification || isFromNotificationCenter) {
                    Intent intent = AppUtils.getRedirectIntent(
                            this,
                            category,
                            moduleId,
                            recruitment.getGroupType(),
                            recruitment.getGroupID(),
                            recruitment.getTagID(),
                            isFromNotificationCenter,
                            isFromNotification
                    );
                    startActivity(intent);
                }
            } catch (Exception e) {
                FirestoreLogger.logError(LOG_TAG, e);
            }

            return true;

        } else if (item.getItemId() == R.id.menu_text_detail_shareItem) {

            if (recruitment != null && !recruitment.getIsArchived()) {
                // showDialog(0) builds the share dialog through onCreateDialog; the count goes up
                // as soon as the menu is tapped, before the user picks a target.
                showDialog(0);
                incrementShareCount();
            }

            return true;

        } else if (item.getItemId() == R.id.menu_text_detail_likeItem) {

            if (recruitment != null && !recruitment.getIsArchived()) {
                // performClick runs the like listener, so the menu and the text view share one
                // toggle; the listener repeats the archived check.
                likeCountTextView.performClick();
            }

            return true;

        }

        // Any other item goes to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity before the redirect starts, matching the other back paths.
        super.onBackPressed();
        try {
            if (isFromNotification || isFromNotificationCenter) {
                Intent intent = AppUtils.getRedirectIntent(
                        this,
                        category,
                        moduleId,
                        recruitment.getGroupType(),
                        recruitment.getGroupID(),
                        recruitment.getTagID(),
                        isFromNotificationCenter,
                        isFromNotification
                );
                startActivity(intent);
            }
        } catch (Exception e) {
            FirestoreLogger.logError(LOG_TAG, e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {

            // Records the screen name "Text Detail" on each resume, not only on first open.
            ScreenTracker.trackScreen("Text Detail", this);
        } catch (Exception e) {
            FirestoreLogger.logError(LOG_TAG, e);

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //check whether the result is ok
        if (resultCode == RESULT_OK) {
            //Check for the request code of the contact picker
            switch (requestCode) {
                // 2512 is the request code used by both picker launches; after handling it falls
                // into default, which only breaks.
                case 2512:
                    handleContactPicked(data);
                default:
                    break;
            }
        } else {
            // A cancelled picker or any other non-OK result is only logged.
            FirestoreLogger.logDebug("MainActivity", "Failed to pick contact");
        }
    }

    public static String getLogTag() {
        return LOG_TAG;
    }

    /**
     * Static accessors reach fields and methods through an instance; within this file the
     * listeners use getDialog, setDialog, getPermissionLauncher, canReadContacts, startRefer and
     * setSelfAppliedState.
     */
    public static AlertDialog getDialog(RecruitmentDetailActivity recruitmentDetailActivity) {
        return recruitmentDetailActivity.dialog;
    }

    public static boolean isLiked(RecruitmentDetailActivity recruitmentDetailActivity) {
        return recruitmentDetailActivity.isLiked;
    }

    public static boolean isFromNotification(RecruitmentDetailActivity recruitmentDetailActivity) {
        return recruitmentDetailActivity.isFromNotification;
    }

    public static boolean isFromNotificationCenter(RecruitmentDetailActivity recruitmentDetailActivity) {
        return recruitmentDetailActivity.isFromNotificationCenter;
    }

    public static String getCategory(RecruitmentDetailActivity recruitmentDetailActivity) {
        return recruitmentDetailActivity.category;
    }

    public static String getLikeCount(RecruitmentDetailActivity recruitmentDetailActivity) {
        return recruitmentDetailActivity.likeCount;
    }

    public static String getRecruitmentTitle(RecruitmentDetailActivity recruitmentDetailActivity) {
        return recruitmentDetailActivity.recruitmentTitle;
    }

    public static String getBroadcastId(RecruitmentDetailActivity recruitmentDetailActivity) {
        return recruitmentDetailActivity.broadcastId;
    }

    public static String getModuleId(RecruitmentDetailActivity recruitmentDetailActivity) {
        return recruitmentDetailActivity.moduleId;
    }

    public static SwipeRefreshLayout getSwipeRefreshLayout(RecruitmentDetailActivity recruitmentDetailActivity) {
        return recruitmentDetailActivity.swipeRefreshLayout;
    }

    public static AppCompatTextView getLikeCountView(RecruitmentDetailActivity recruitmentDetailActivity) {
        return recruitmentDetailActivity.likeCountTextView;
    }

    public static ActivityResultLauncher getPermissionLauncher(RecruitmentDetailActivity recruitmentDetailActivity) {
        return recruitmentDetailActivity.permissionLauncher;
    }

    public static Universal getRecruitment(RecruitmentDetailActivity recruitmentDetailActivity) {
        return recruitmentDetailActivity.recruitment;
    }

    public static void setDialog(RecruitmentDetailActivity recruitmentDetailActivity, AlertDialog alertDialog) {
        recruitmentDetailActivity.dialog = alertDialog;
    }

    public static void setLiked(RecruitmentDetailActivity recruitmentDetailActivity, boolean z) {
        recruitmentDetailActivity.isLiked = z;
    }

    public static void setLikeCount(RecruitmentDetailActivity recruitmentDetailActivity, String str) {
        recruitmentDetailActivity.likeCount = str;
    }

    /**
     * Goes through onSelfAppliedChanged rather than setting the field, so the button and the
     * stored flag update too.
     */
    public static void setSelfAppliedState(RecruitmentDetailActivity recruitmentDetailActivity, boolean selfApplied) {
        recruitmentDetailActivity.onSelfAppliedChanged(selfApplied);
    }

    public static boolean canReadContacts(RecruitmentDetailActivity recruitmentDetailActivity) {
        return recruitmentDetailActivity.hasContactsPermission();
    }

    public static void startRefer(RecruitmentDetailActivity recruitmentDetailActivity, boolean selfApply) {
        // Passes the flag on to handleReferAction: true sends a self apply, false opens the
        // consent dialog.
        recruitmentDetailActivity.handleReferAction(selfApply);
    }

    public static void openLinkPage(RecruitmentDetailActivity recruitmentDetailActivity) {
        recruitmentDetailActivity.openWebViewActivity();
    }

    public final void onSelfAppliedChanged(boolean z) {

        // true sets isSelfApplied, disables the button and relabels it; false leaves the flag as
        // it was. updateSelfApplyVisibility then hides the button and persists the flag whenever
        // it is set.
        if (z) {

            isSelfApplied = true;

            selfApplyButton.setEnabled(false);
            selfApplyButton.setText(LanguagesKeySet.getInstance().getApp_recruitment_already_applied("Already Applied"));
        }
        updateSelfApplyVisibility();
    }

    public final boolean hasContactsPermission() {
        // Checks READ_CONTACTS only; nothing is asked for here.
        return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
    }

    public final void handleReferAction(boolean selfApply) {

        // Self apply sends the user's stored referrer name, mobile and email at once; a contact
        // referral only opens the consent dialog here and sends later from handleContactPicked.
        if (selfApply) {

            String referrerName =
                    ApplicationLoader.getInstance().getPreferences().getReferrerName();

            String referrerMobileNo =
                    ApplicationLoader.getInstance().getPreferences().getReferrerMobile();

            String referrerEmailAddress =
                    ApplicationLoader.getInstance().getPreferences().getReferrerEmail();

            FirestoreLogger.logDebug(LOG_TAG, "Refer Sending details");
            FirestoreLogger.logDebug(LOG_TAG, referrerName + " ..... ");
            FirestoreLogger.logDebug(LOG_TAG, referrerMobileNo + " ..... ");
            FirestoreLogger.logDebug(LOG_TAG, referrerEmailAddress + " ..... ");

            sendReferralRequest(
                    referrerName,
                    referrerMobileNo,
                    referrerEmailAddress,
                    true
            );

        } else {
            showContactConsentDialog();
        }
    }

    public final void incrementShareCount() {
        // An empty count starts at "0", so the first share shows "1"; "12" becomes "13". A
        // non-numeric count makes parseInt throw before anything is written.
        if (TextUtils.isEmpty(shareCount)) {
            shareCount = "0";
        }

        if (!AppUtils.isCountOverflow(String.valueOf(Integer.parseInt(shareCount) + 1)))
            shareCount = String.valueOf(Integer.parseInt(shareCount) + 1);

        ContentValues contentValues = new ContentValues();
        contentValues.put("_sharing", "true");
        contentValues.put("_sharecount", shareCount);
        // Written to the broadcast provider whatever the category, matched on broadcastId only.
        getContentResolver().update(BroadcastContract2.CONTENT_URI, contentValues, "_broadcastid=?", new String[]{broadcastId});
        shareCountTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_action_share, 0, 0, 0);
        shareCountTextView.setText(shareCount);
        shareCountTextView.setTextColor(getResources().getColor(R.color.sky_blue));
        // The share is reported only for items that are not archived; the menu handler has already
        // checked this before calling.
        if (recruitment != null && !recruitment.getIsArchived()) {
            BroadcastReporter.updateBroadcastReport(broadcastId, moduleId, category, Actions.getInstance().getShare(), "");
        }

    }

    public final void sendReferralRequest(String name, String mobile, String email, boolean isSelfApply) {

        // Without a network connection only a toast is shown and nothing is queued for later.
        if (AppUtils.isNetworkConnected()) {

            JSONObject jsonObjectWrapper = new JSONObject();

            try {
                // JSONObject.put with a null value removes the key, so a missing name, email or
                // mobile is left out of the body; the ids are joined with "" and so always
                // present.
                jsonObjectWrapper.put("ReferralName", name);
                jsonObjectWrapper.put("ReferralEmailAddress", email);
                jsonObjectWrapper.put("ReferralMobileNumber", mobile);
                jsonObjectWrapper.put("EmployeeID", "" + ApplicationLoader.getInstance().getPreferences().getEmployeeId());
                jsonObjectWrapper.put("ModuleID", "" + moduleId);
                jsonObjectWrapper.put("BroadcastID", "" + broadcastId);
                // SelfApply is sent as the text "true" or "false".
                jsonObjectWrapper.put("SelfApply", String.valueOf(isSelfApply));


            } catch (JSONException e) {
                e.printStackTrace();
            }

            ApiRequestTask submitReferral = new ApiRequestTask(this,
                    true, LanguagesKeySet.getInstance().getApp_loader_requesting(ApplicationLoader.getInstance().getResources().getString(R.string.app_item_requesting)), jsonObjectWrapper,
                    "https://demo.example/api/recruitment/share-referral", 1, RecruitmentDetailActivity.LOG_TAG);

            // THREAD_POOL_EXECUTOR lets this request run in parallel with other AsyncTasks instead
            // of queuing behind them on the serial executor.
            submitReferral.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);
            submitReferral.setResponseListener(new ApiRequestTask.ResponseListener2() {
                @Override
                public void onResponse(String response) {
                    try {
                        // Only a successful response changes the self-apply state. For a self
                        // apply it disables, hides and stores it; for a contact referral it only
                        // refreshes the button's visibility.
                        if (AppUtils.isSuccessResponse(response)) {
                            setSelfAppliedState(RecruitmentDetailActivity.this, isSelfApply);
                        }
                        // Any non-empty message in the response is shown, whether or not the call
                        // succeeded; a message equal to the app's null-response string becomes a
                        // timeout toast instead.
                        if (!TextUtils.isEmpty(AppUtils.safeExtractMessage(response))) {
                            if (AppUtils.safeExtractMessage(response).equalsIgnoreCase(ApplicationLoader.getAppContext().getResources().getString(R.string.app_null_response))) {
                                Toast.makeText(RecruitmentDetailActivity.this, LanguagesKeySet.getInstance().getApp_operation_timeout(ApplicationLoader.getAppContext().getResources().getString(R.string.app_operation_timeout)), Toast.LENGTH_LONG).show();
                            } else {
                                ActivityNavigator.showErrorMessage(RecruitmentDetailActivity.this, AppUtils.safeExtractMessage(response));
                            }
                        }
                    } catch (Exception e) {
                        // A failure while reading the response is logged and the self-apply state
                        // stays as it was.
                        FirestoreLogger.logError(getLogTag(), e);
                    }
                }
            });
        } else {
            // The toast text comes from LanguagesKeySet with the bundled string resource as its
            // argument.
            Toast.makeText(this, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.app_check_your_internet_connection)), Toast.LENGTH_SHORT).show();
        }

    }

    public final void updateSelfApplyVisibility() {

        // Also called from bindRecruitmentData, so an item already marked self-applied rewrites
        // the same stored flag each time it opens.
        if (isSelfApplied) {

            selfApplyButton.setVisibility(View.GONE);

            persistSelfApplied();

        } else {

            selfApplyButton.setVisibility(View.VISIBLE);
        }
    }

    public final void showContactConsentDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
        builder.setMessage(LanguagesKeySet.getInstance().getApp_contact_warning("selected will be used by the concerned admins for communication regarding recruitment activities only."));
        // Not cancelable, so only OK or CANCEL closes it.
        builder.setCancelable(false);
        builder.setTitle(LanguagesKeySet.getInstance().getApp_important("Important!"));
        builder.setPositiveButton(LanguagesKeySet.getInstance().getApp_ok("OK"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // With READ_CONTACTS already granted the picker opens directly; otherwise the
                // launcher asks, and its callback opens the same picker on a grant.
                if (canReadContacts(RecruitmentDetailActivity.this)) {
                    Intent intent = new Intent(
                            Intent.ACTION_PICK,
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI
                    );
                    startActivityForResult(intent, 2512);

                } else {
                    PermissionManager.getInstance().requestPermission(
                            RecruitmentDetailActivity.this,
                            Manifest.permission.READ_CONTACTS,
                            getPermissionLauncher(RecruitmentDetailActivity.this));

                }
            }
        });
        builder.setNeutralButton(LanguagesKeySet.getInstance().getApp_cancel("CANCEL"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Clears the field so the next call has no dialog to dismiss.
                if (getDialog(RecruitmentDetailActivity.this) != null) {
                    getDialog(RecruitmentDetailActivity.this).dismiss();
                    setDialog(RecruitmentDetailActivity.this, null);
                }
            }
        });
        // Any earlier dialog is dismissed before the field is replaced, so only one consent dialog
        // shows at a time.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        dialog = builder.create();
        dialog.show();
        // AlertDialog buttons exist only after show, which is why the styling comes after it.
        if (dialog != null) {
            Button neutralButton = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
            neutralButton.setBackgroundColor(Color.TRANSPARENT);
            neutralButton.setTextColor(Color.GRAY);

            Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            positiveButton.setBackgroundColor(Color.TRANSPARENT);
            positiveButton.setTextColor(Color.BLACK);
        }
    }

    public final void persistSelfApplied() {

        try {

            ContentValues cv = new ContentValues();

            // Only the flag is written; the button state was already set by the caller.
            cv.put(
                    "_isselfapplied",
                    "true"
            );

            // Matched on both broadcast and module id, like markAsRead; a failure is logged and
            // the on-screen state stays as set.
            getContentResolver().update(
                    BroadcastContract2.CONTENT_URI,
                    cv,
                    "_broadcastid=? AND _moduleid=?",
                    new String[]{
                            broadcastId,
                            moduleId
                    }
            );

        } catch (Exception e) {
            FirestoreLogger.logError(LOG_TAG, e);
        }
    }
}
