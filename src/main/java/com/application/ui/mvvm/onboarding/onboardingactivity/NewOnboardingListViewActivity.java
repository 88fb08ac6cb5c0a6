package com.application.ui.mvvm.onboarding.onboardingactivity;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.beans.Announcement;
import com.application.beans.ApiResponse;
import com.application.beans.BaseBroadcast;
import com.application.beans.CourseList;
import com.application.beans.LanguagesKeySet;
import com.application.beans.QuizList;
import com.application.beans.QuizQuestion;
import com.application.beans.Universal;
import com.application.ui.activity.BaseActivity2;
import com.application.ui.kotlin.activity.custom_course.data.model.Question;
import com.application.ui.kotlin.retrofit.ApiInterface;
import com.application.ui.kotlin.retrofit.RetrofitAPIClient;
import com.application.ui.mvvm.assessment.NewOnboardingQuizActivity;
import com.application.ui.mvvm.onboarding.NewYouTubeLiveStreamActivity;
import com.application.ui.mvvm.onboarding.coursev2.activities.OnboardingCourseDetailsActivity;
import com.application.ui.mvvm.onboarding.feedback.NewOnboardingFeedbackActivity;
import com.application.ui.mvvm.todo.todoactivity.NewTodoActivity;
import com.application.ui.newuiannouncement.AudioDetailActivityTest;
import com.application.ui.newuiannouncement.DocDetailActivityTest;
import com.application.ui.newuiannouncement.ImageDetailActivityTest;
import com.application.ui.newuiannouncement.PdfDetailActivityTest;
import com.application.ui.newuiannouncement.PptDetailActivityTest;
import com.application.ui.newuiannouncement.TextDetailActivityTest;
import com.application.ui.newuiannouncement.VideoDetailActivityTest;
import com.application.ui.newuiannouncement.XlsDetailActivityTest;
import com.application.utils.ApplicationLoader;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.ActivityHelper;
import unnamed.ActivityNavigator;
import unnamed.Answer;
import unnamed.DortevexDataHelper;
import unnamed.CourseAdapter2;
import unnamed.CourseClickListener;
import unnamed.FirestoreLogger;
import unnamed.ModuleDetails;
import unnamed.OnboardingPackageList;
import unnamed.PackageAdapter;
import unnamed.PackageClickListener;
import unnamed.PackageItem;
import unnamed.AppUtils;

public class NewOnboardingListViewActivity extends BaseActivity2 {

    /**
     * Used as the tag for every FirestoreLogger call in this activity.
     */
    public static final String TAG = NewOnboardingListViewActivity.class.getSimpleName();
    public ConstraintLayout headerLayout;
    public ConstraintLayout listLayout;
    public RecyclerView packageRecyclerView, courseRecyclerView;
    public ApiInterface apiInterface;
    /**
     * Holds the last response accepted with status code 200; it stays null until then, and
     * onPackageSelected and selectInProgressPackage index straight into its data list.
     */
    public OnboardingPackageList packageListResponse;
    public PackageAdapter packageAdapter;
    public CourseAdapter2 courseAdapter;
    public PackageClickListener packageClickListener;
    public CourseClickListener courseClickListener;
    public AppCompatTextView titleView;
    public AppCompatTextView messageView, countView;
    public FrameLayout progressLayout;
    /**
     * Set on each module tap and read later, after an asynchronous fetch, when the detail or quiz
     * intent is built; launchQuizScreen calls equalsIgnoreCase on it, so it must be set before
     * that screen is launched.
     */
    public String category;
    /**
     * Replaced in bindViews by the intent extra, so it can become null when the extra is missing.
     */
    public String packageCompletedCount = "0";
    /**
     * Modules of the package chosen last; it is assigned only in onPackageSelected and
     * selectInProgressPackage. findCourseItem and showLockedDialog search only this list, so a
     * dependency is found only when it sits in the same package.
     */
    public List<ModuleDetails> courseItems;
    /**
     * False when the status of the package handled last is "inactive" (in any letter case), true
     * otherwise; it is handed to each new CourseAdapter2.
     */
    public boolean active;
    /**
     * Index in courseItems of the module shown in the last locked dialog; it stays -1 until such a
     * dialog is shown.
     */
    public int selectedIndex = -1;
    public Universal universalData;

    /**
     * Starts with an empty Universal and with modules treated as active until a package status
     * says otherwise.
     */
    public NewOnboardingListViewActivity() {
        universalData = new Universal();
        active = true;
    }

    private void initTitle() {
        AppUtils.styleTitle(titleView);
    }

    /**
     * Must run after setContentView, because every lookup here searches the inflated layout; it
     * also reads the completed-count extra that the first fetch uses.
     */
    private void bindViews() {
        headerLayout = findViewById(R.id.topConstraintLayout);
        listLayout = findViewById(R.id.package_list_detail_layout);
        titleView = findViewById(R.id.tvTitleText);
        messageView = findViewById(R.id.count_text);
        countView = findViewById(R.id.packageCompletedCount);
        // The extra is kept as a string and is parsed only once packages arrive; a missing extra
        // leaves null, which the fetch treats as index 0.
        packageCompletedCount = getIntent().getStringExtra("PackageCompletedCount");
        packageRecyclerView = findViewById(R.id.package_list);
        courseRecyclerView = findViewById(R.id.course_list);
        progressLayout = findViewById(R.id.progressContainerOnboarding);

        LinearLayoutManager packageLayoutManager = new LinearLayoutManager(this);
        packageRecyclerView.setLayoutManager(packageLayoutManager);
        // The list's own size does not change when the adapter's contents change, so RecyclerView
        // can skip relayout on item updates.
        packageRecyclerView.setHasFixedSize(true);

        LinearLayoutManager courseLayoutManager = new LinearLayoutManager(this);
        courseRecyclerView.setLayoutManager(courseLayoutManager);
        courseRecyclerView.setHasFixedSize(true);

    }

    /**
     * Builds the two listeners that every PackageAdapter and CourseAdapter2 receives; it runs in
     * onCreate, so it always comes before the first fetch in onResume.
     */
    public final void initCallbacks() {

        // The first argument is forwarded as a position into the package list and the second as a
        // package number, whatever the lambda parameters are called.
        packageClickListener = (startDate, packageId) -> {

            NewOnboardingListViewActivity.this.onPackageSelected(startDate, packageId);
        };

        courseClickListener = (packageNumber, moduleDetails) ->
                NewOnboardingListViewActivity.this.onCourseSelected(packageNumber, moduleDetails);
    }

    /**
     * Looks up the package at the given position in the last response. An inactive package opens a
     * message dialog and leaves the shown modules as they were, but courseItems still switches to
     * that package's modules, so later dependency lookups search them.
     */
    public final void onPackageSelected(int position, String packageNumber) {

        courseItems = new ArrayList();
        courseItems = packageListResponse.getData().get(position).getModules();
        // A status compared case-insensitively: "Inactive" and "INACTIVE" both mark the package
        // inactive.
        if (packageListResponse.getData().get(position).getStatus().equalsIgnoreCase("inactive")) {
            active = false;
        } else {
            active = true;
        }
        if (packageListResponse.getData().get(position).getStatus().equalsIgnoreCase("inactive")) {
            // The dialog shows only its second argument as text, so here the user sees the package
            // id.
            showMessageDialog(packageListResponse.getData().get(position).getTitle(),
                    packageListResponse.getData().get(position).getPackageId());
        } else {
            String packageID = packageListResponse.getData().get(position).getPackageId();
            // A new adapter is created for every selection rather than updating the old one.
            courseAdapter = new CourseAdapter2(courseItems, courseClickListener, NewOnboardingListViewActivity.this, active, packageID);
            courseRecyclerView.setAdapter(courseAdapter);
        }
    }

    /**
     * Records the category before anything opens, because the quiz and detail launchers read it
     * only after their fetch returns.
     */
    public final void onCourseSelected(int position, ModuleDetails moduleDetails) {

        category = moduleDetails.getCategory();
        openCourseItem(moduleDetails);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityHelper.prepare(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_onboarding_list_view_new);

        // Views must be bound before initTitle and setupHeader, which use titleView and
        // headerLayout.
        bindViews();
        initTitle();
        AppUtils.setupHeader(headerLayout, this.getWindow(), NewOnboardingListViewActivity.this);
        initCallbacks();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The package list is requested again on every resume, including each return from a module
        // screen, so statuses and completion always come from the latest response.
        fetchOnboardingPackages();
    }

    /**
     * Shows a progress dialog and requests the package list; each callback dismisses that dialog.
     * When no network is available nothing happens and no message is shown.
     */
    public final void fetchOnboardingPackages() {

        // A new ApiInterface is created for every request from the Retrofit client for this
        // context.
        apiInterface = RetrofitAPIClient.getRetrofitClient(this).create(ApiInterface.class);
        try {
            if (AppUtils.isNetworkAvailable()) {
                AppUtils.showProgressDialog(NewOnboardingListViewActivity.this, "Loading...");
                apiInterface.getOnboardingPackageList().enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) {
                        AppUtils.dismissProgressDialog();
                        // The list is shown before the body is checked; the empty and error
                        // branches below swap the two layouts back.
                        progressLayout.setVisibility(View.GONE);
                        listLayout.setVisibility(View.VISIBLE);
                        // Success needs both a body and a status code of 200 inside that body, not
                        // only a successful HTTP response.
                        if (response.body() != null &&
                                ((OnboardingPackageList) response.body()).getStatusCode() == 200) {
                            packageListResponse = ((OnboardingPackageList) response.body());
                            if (packageListResponse.getData() != null && !packageListResponse.getData().isEmpty()) {
                                packageAdapter = new PackageAdapter(packageListResponse.getData(), packageClickListener, NewOnboardingListViewActivity.this);
                                packageRecyclerView.setAdapter(packageAdapter);
                                int packageIndex = packageCompletedCount == null ? 0 :
                                        Math.min(Integer.parseInt(packageCompletedCount), packageListResponse.getData().size() - 1);
                                if (packageListResponse.getData().get(packageIndex).getStatus().equalsIgnoreCase("inactive")) {
                                    active = false;
                                } else {
                                    active = true;
                                }
                                String packageID = packageListResponse.getData().get(packageIndex).getPackageId();
                                // The modules shown first come from the package at the index given
                                // by the completed count passed in the intent, so a count of 2
                                // shows the third package's modules. The extra must be a
                                // non-negative integer; a missing extra counts as 0 and a count
                                // past the last package shows the last package.
                                // selectInProgressPackage() may replace this adapter straight
                                // after.
                                courseAdapter = new CourseAdapter2(packageListResponse.getData().get(packageIndex).getModules(),
                                        courseClickListener,
                                        NewOnboardingListViewActivity.this,
                                        active, packageID);
                                // For example, with three packages and a completed count of "1",
                                // the second package's modules appear here first.
                                courseRecyclerView.setAdapter(courseAdapter);
                                // Called after the default adapter is set, so when an in-progress
                                // package exists its modules win over the completed-count choice.
                                selectInProgressPackage();
                            } else {
                                // An empty or missing package list shows the progress container
                                // instead of the lists.
                                progressLayout.setVisibility(View.VISIBLE);
                                listLayout.setVisibility(View.GONE);
                            }
                        } else {
                            // A null body or a status code other than 200 shows this text and
                            // hides the completed count.
                            messageView.setText("server issue");
                            countView.setVisibility(View.GONE);
                            progressLayout.setVisibility(View.VISIBLE);
                            listLayout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        // A failed request only dismisses the dialog and shows the throwable's
                        // text as a toast; the layouts keep their previous visibility.
                        AppUtils.dismissProgressDialog();
                        t.toString();
                        Toast.makeText(NewOnboardingListViewActivity.this.getApplicationContext(), t.toString(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } catch (Exception e) {
            AppUtils.dismissProgressDialog();
            FirestoreLogger.logDebug(TAG, e.getMessage() + "");
        }
    }

    /**
     * Walks the packages in order and shows the modules of the first one whose completed value
     * does not parse as true and whose status is "inprogress". For example, statuses [completed,
     * inprogress, inprogress] pick the second package. active is recomputed for every package
     * visited, so after the loop it holds the status of the chosen package, or of the last package
     * when none matches; courseItems and the adapter are then left as they were.
     */
    public final void selectInProgressPackage() {

        Iterator<PackageItem> iterator = packageListResponse.getData().iterator();
        while (iterator.hasNext()) {
            PackageItem packageItem = iterator.next();
            if (packageItem.getStatus().equalsIgnoreCase("inactive")) {
                active = false;
            } else {
                active = true;
            }
            String packageID = packageItem.getPackageId();
            // Boolean.parseBoolean reads "True" or "true" as true and null or any other text as
            // false, so a missing completed value counts as not completed.
            if (!Boolean.parseBoolean(packageItem.getCompleted()) &&
                    packageItem.getStatus().equalsIgnoreCase("inprogress")) {
                courseItems = packageItem.getModules();
                courseAdapter = new CourseAdapter2(courseItems, courseClickListener, NewOnboardingListViewActivity.this, active, packageID);
                courseRecyclerView.setAdapter(courseAdapter);
                break;
            }
        }
    }

    /**
     * Looks up a module by a key of the form moduleId-broadcastId, compared case-insensitively;
     * for example "12-34" matches module 12 with broadcast 34, and for "12-34-5" only the first
     * two parts are used. The key must contain a dash, since the second part is read once the list
     * is not empty.
     */
    public final ModuleDetails findCourseItem(String courseModuleIdPair) {
        String[] ids = courseModuleIdPair.split("-");
        // The split above runs first, so the key is split even when the list is empty and null is
        // returned.
        if (courseItems == null || courseItems.isEmpty()) {
            return null;
        }
        Iterator<ModuleDetails> iterator = courseItems.iterator();
        while (iterator.hasNext()) {
            ModuleDetails item = iterator.next();
            if (item.getModuleId().equalsIgnoreCase(ids[0]) && item.getBroadcastId().equalsIgnoreCase(ids[1])) {
                return item;
            }
        }
        return null;
    }

    public final void openCourseItem(ModuleDetails moduleDetails) {
        ModuleDetails dependentItem = null;
        if (moduleDetails.getDependency() != null) {
            dependentItem = findCourseItem(moduleDetails.getDependency().getId());
        }
        // Content stays locked while its dependent content is not completed
        if (dependentItem != null && dependentItem.getCompleted().equalsIgnoreCase("false")) {
            showLockedDialog(moduleDetails.getModuleId(), moduleDetails.getBroadcastId(),
                    moduleDetails.getDependency().getTitle(), moduleDetails.getDependency().getId());
            return;
        }
        if (moduleDetails.getCategory().equalsIgnoreCase("Announcement")) {
            fetchAnnouncement(moduleDetails.getModuleId(), moduleDetails.getBroadcastId());
        } else if (moduleDetails.getCategory().equalsIgnoreCase("Todo")) {
            Intent intent = new Intent(NewOnboardingListViewActivity.this, NewTodoActivity.class);
            intent.putExtra("moduleID", moduleDetails.getModuleId());
            intent.putExtra("broadcastID", moduleDetails.getBroadcastId());
            startActivity(intent);
            ActivityNavigator.animateForward(this);
        } else if (moduleDetails.getCategory().equalsIgnoreCase("Course")) {
            Intent intent = new Intent(NewOnboardingListViewActivity.this, OnboardingCourseDetailsActivity.class);
            intent.putExtra("moduleId", moduleDetails.getModuleId());
            intent.putExtra("id", moduleDetails.getBroadcastId());
            intent.putExtra("is_from_onboarding", true);
            startActivity(intent);
            ActivityNavigator.animateForward(this);
        } else if (!moduleDetails.getCategory().equalsIgnoreCase("survey")
                && !moduleDetails.getCategory().equalsIgnoreCase("QuestionBank")) {
            Toast.makeText(getApplicationContext(), moduleDetails.getCategory(), Toast.LENGTH_SHORT).show();
        } else {
            fetchAssessment(moduleDetails.getModuleId(), moduleDetails.getBroadcastId());
        }
    }

    /**
     * The first two arguments are the locked module's module id and broadcast id, as
     * openCourseItem passes them. When a dependent title is given, OK opens the dependent module
     * if it is not completed; if it is completed, a locked dialog is shown for that module's own
     * dependency instead, so each tap walks one step along the dependency chain. Errors inside the
     * button handler, such as a dependency with no dependency of its own, are logged.
     */
    public void showLockedDialog(String packageNumber, String courseNumber,
                                 String dependentCourseTitle, String dependentCourseId) {

        if (courseItems != null && !courseItems.isEmpty()) {
            // The loop does not stop at a match, so with duplicate id pairs the last matching
            // index is kept.
            for (int index = 0; index < courseItems.size(); index++) {
                if (courseItems.get(index).getModuleId().equalsIgnoreCase(packageNumber) &&
                        courseItems.get(index).getBroadcastId().equalsIgnoreCase(courseNumber)) {
                    selectedIndex = index;
                }
            }
        }
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(NewOnboardingListViewActivity.this);
            builder.setTitle(LanguagesKeySet.getInstance().getApp_this_content_is_locked(getString(R.string.app_this_content_is_locked)));
            // An empty dependent title gives the generic text; otherwise the instruction text is
            // followed by a blank line and the dependent module's title. Each text comes from
            // LanguagesKeySet, with the string resource passed as the fallback.
            builder.setMessage(TextUtils.isEmpty(dependentCourseTitle) ?
                    LanguagesKeySet.getInstance().getApp_to_gain_access_for_this_content_seek_the_dependent_content(
                            getString(R.string.app_to_gain_access_for_this_content_seek_the_dependent_content)) :
                    LanguagesKeySet.getInstance().getApp_to_gain_access_for_this_content_you_will_need_to_complete_the_content(
                            getString(R.string.app_to_gain_access_for_this_content_you_will_need_to_complete_the_content)) + "\n\n" +
                            dependentCourseTitle);
            // The dialog cannot be dismissed with back or an outside tap, only with one of its two
            // buttons.
            builder.setCancelable(false);
            builder.setPositiveButton(LanguagesKeySet.getInstance().getApp_ok("OK"), (dialog, which) -> {

                dialog.dismiss();
                try {
                    if (!TextUtils.isEmpty(dependentCourseTitle)) {
                        ModuleDetails product = findCourseItem(dependentCourseId);
                        if (product != null) {
                            if (product.getCompleted().equalsIgnoreCase("false")) {
                                openCourseItem(product);
                            } else {
                                showLockedDialog(product.getModuleId(), product.getBroadcastId(),
                                        product.getDependency().getTitle(), product.getDependency().getId());
                            }
                        }
                    }
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }
            });
            builder.setNegativeButton(LanguagesKeySet.getInstance().getApp_cancel("Cancel"),
                    (dialog, which) -> onNegativeClick(dialog, which));
            // The buttons are styled only after show, because an AlertDialog's buttons exist only
            // once the dialog has been shown.
            AlertDialog dialog = builder.show();
            if (dialog != null) {
                Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                negativeButton.setBackgroundColor(Color.TRANSPARENT);
                negativeButton.setTextColor(Color.GRAY);
                Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                positiveButton.setBackgroundColor(Color.TRANSPARENT);
                positiveButton.setTextColor(Color.BLACK);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Shows a custom error layout whose text view holds the message argument, with a close button
     * that dismisses it. Touches outside the dialog do not close it.
     */
    public void showMessageDialog(String title, String message) {

        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater inflater = LayoutInflater.from(this);
            View dialogLayout = inflater.inflate(R.layout.popup_dialog_error, null);
            builder.setView(dialogLayout);
            final AlertDialog dialog = builder.create();
            // A transparent window background means only the inflated layout is drawn, without the
            // default dialog frame behind it.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(false);
            AppCompatTextView messageTextView = dialogLayout.findViewById(R.id.tv_dialog_text);
            AppCompatButton closeButton = dialogLayout.findViewById(R.id.btn_dialog_ok);
            messageTextView.setText(message);
            closeButton.setOnClickListener(v -> onDialogCloseClick(dialog, v));
            dialog.show();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * It has the signature Android uses for onClick handlers named in a layout; it closes this
     * screen with the back animation.
     */
    public void OnBackClick(View view) {

        finish();
        ActivityNavigator.animateBack(this);
    }

    /**
     * Copies the common properties, comments, recent comment and thumbnail from the saved
     * Announcement into a new Universal and opens its detail screen, storing 0 as the last
     * position.
     */
    private void onAnnouncementFetched(BaseBroadcast announcement, int responseLength) {

        Universal universal = new Universal();
        Announcement response = ((Announcement) announcement);
        universal.setCommonProperties(response);
        universal.setBroadcastComments(response.getBroadcastComments().toString());
        universal.setTotalBroadcastComments(response.getTotalBroadcastComments());
        universal.setRecentComment(response.getRecentComment());
        universal.setThumbLink(response.getThumbLink());
        launchDetailScreen(0, universal);
    }

    /**
     * Handles one item saved by DortevexDataHelper; entities that are not an Announcement are
     * ignored. When FileInfo is a non-empty array, the first file's ThumbnailURL becomes the
     * announcement's thumbnail before the detail screen opens.
     */
    public final void onAnnouncementItem(JsonObject broadcastObject, JsonArray dataArray, Object parsedEntity) {

        if (parsedEntity instanceof Announcement) {
            JsonArray fileArray = null;
            if (!broadcastObject.get("FileInfo").isJsonNull() &&
                    !broadcastObject.get("FileInfo").getAsJsonArray().isEmpty()) {
                fileArray = broadcastObject.getAsJsonArray("FileInfo");
            }
            if (fileArray != null) {
                JsonObject fileObject = fileArray.get(0).getAsJsonObject();
                String thumbUrl = fileObject.get("ThumbnailURL").getAsString();
                ((Announcement) parsedEntity).setThumbLink(thumbUrl);
            }
            onAnnouncementFetched((Announcement) parsedEntity, dataArray.size());
        }
    }

    /**
     * Requests one announcement for the current user. When no network is available nothing
     * happens. A body that is a JSON object is passed on only when AppUtils.isValidResponse
     * accepts it; an empty data array "[]" is logged but does not stop that step.
     */
    public final void fetchAnnouncement(String moduleID, String broadcastId) {

        apiInterface = RetrofitAPIClient.getRetrofitClient(this).create(ApiInterface.class);
        if (AppUtils.isNetworkAvailable()) {
            apiInterface.getAnnouncementInfoTesting(moduleID, broadcastId, ApplicationLoader.getInstance().getPreferences().getUserId())
                    .enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {
                            if (response.body() != null) {
                                try {
                                    FirestoreLogger.logDebug(TAG + "-TimeStamp", "onPostExecute" + " at :" + System.currentTimeMillis());
                                    if (JsonParser.parseString(response.body()).isJsonObject()) {
                                        ApiResponse apiResponse = new ApiResponse();
                                        apiResponse.dataSetter(JsonParser.parseString(response.body()).getAsJsonObject());
                                        FirestoreLogger.logDebug(TAG, "parseResponseData " + apiResponse.getData());
                                        if (apiResponse.getData().equalsIgnoreCase("[]")) {
                                            FirestoreLogger.logDebug(TAG, "Null completionListener listener detected");
                                        }
                                        if (AppUtils.isValidResponse(response.body())) {
                                            processAnnouncementResponse(response.body(), moduleID);
                                        }
                                    } else {
                                        FirestoreLogger.logDebug(TAG, "Null completionListener listener detected");
                                    }


                                } catch (Exception e) {
                                    FirestoreLogger.logException(TAG, e);
                                }
                                // Body and message are logged whether parsing succeeded or not.
                                FirestoreLogger.logDebug("response data", response.body());
                                FirestoreLogger.logDebug("response message", response.message());
                            } else {
                                // A null body, such as an error response, shows a "server issue"
                                // toast.
                                Toast.makeText(NewOnboardingListViewActivity.this.getApplicationContext(), "server issue", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {
                            FirestoreLogger.logDebug("response failed", t.toString());
                            Toast.makeText(NewOnboardingListViewActivity.this.getApplicationContext(), t.toString(), Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }

    /**
     * Handles one item saved by saveQuizListWithQuestions; only QuizList entities go on to the
     * quiz screen, others are ignored.
     */
    public final void onQuizItem(JsonArray dataArray, Object parsedEntity) {

        if (parsedEntity instanceof com.application.beans.QuizList) {

            onQuizFetched((QuizList) parsedEntity, dataArray.size());
        }
    }

    /**
     * Copies the common properties of the saved QuizList into a new Universal and launches the
     * quiz or feedback screen, storing 0 as the last position.
     */
    public final void onQuizFetched(BaseBroadcast quiz, int responseLength) {

        Universal universal = new Universal();
        QuizList response = ((QuizList) quiz);
        FirestoreLogger.logDebug(TAG, "Line 625 -> QuestionCount: " + quiz.toString());
        universal.setCommonProperties(response);
        launchQuizScreen(0, universal);
    }

    /**
     * Requests one survey or question-bank assessment for the current user. Unlike the
     * announcement fetch, a failed request or a body that is not a JSON object is only logged,
     * with no message to the user.
     */
    public final void fetchAssessment(String moduleID, String broadcastId) {

        try {
            apiInterface = RetrofitAPIClient.getRetrofitClient(this).create(ApiInterface.class);
            if (AppUtils.isNetworkAvailable()) {
                apiInterface.getAssessmentInfo(moduleID, broadcastId, ApplicationLoader.getInstance().getPreferences().getUserId())
                        .enqueue(new Callback<String>() {
                            @Override
                            public void onResponse(Call<String> call, Response<String> response) {
                                if (response.body() != null) {
                                    try {
                                        if (JsonParser.parseString(response.body()).isJsonObject()) {
                                            ApiResponse apiResponse = new ApiResponse();
                                            apiResponse.dataSetter(JsonParser.parseString(response.body()).getAsJsonObject());
                                            if (apiResponse.getData().equalsIgnoreCase("[]")) {
                                                FirestoreLogger.logDebug(TAG, "Null completionListener listener detected");
                                            }
                                            if (AppUtils.isValidResponse(response.body())) {
                                                processQuizResponse(response.body(), moduleID);
                                            }
                                        }

                                    } catch (Exception e) {
                                        FirestoreLogger.logException(TAG, e);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<String> call, Throwable t) {

                                FirestoreLogger.logDebug(TAG, t.toString());
                            }
                        });
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

    }

    /**
     * Parses the response's Data field, itself a JSON array string, and saves each item whose Type
     * maps to an announcement-like broadcast type. The callback given to the helper opens a detail
     * screen, so it runs for each item the helper reports back. The Meta field is parsed
     * afterwards and saved as broadcast options for the module.
     */
    public final void processAnnouncementResponse(String responseBody, String moduleID) {

        try {
            if (AppUtils.isValidResponse(responseBody)) {
                ApiResponse apiResponse = new ApiResponse();
                apiResponse.dataSetter(JsonParser.parseString(responseBody).getAsJsonObject());
                try {
                    JsonArray jsonItemDataArray = JsonParser.parseString(apiResponse.getData()).getAsJsonArray();
                    ContentResolver resolver = ApplicationLoader.getAppContext().getContentResolver();
                    for (int index = 0; index < jsonItemDataArray.size(); index++) {
                        JsonObject jsonObject = jsonItemDataArray.get(index).getAsJsonObject();
                        String broadcastTypeName = "";
                        // A missing or JSON-null Type leaves the name empty, and the item is
                        // skipped.
                        if (jsonObject.has("Type") && !jsonObject.get("Type").isJsonNull()) {
                            broadcastTypeName = jsonObject.get("Type").getAsString();
                        }
                        if (!TextUtils.isEmpty(broadcastTypeName)) {
                            int broadcastType = AppUtils.getBroadcastType(broadcastTypeName);
                            // Announcement-like broadcast types
                            switch (broadcastType) {
                                case 8:
                                case 0:
                                case 1:
                                case 2:
                                case 4:
                                case 3:
                                case 5:
                                case 6:
                                case 9:
                                    DortevexDataHelper.saveAnnouncement(jsonObject, resolver, o -> onAnnouncementItem(jsonObject, jsonItemDataArray, o));
                                    break;
                            }
                        }
                    }
                    // This runs only after every item is handled; an exception in the loop jumps
                    // to the catch below, so the metadata is not saved.
                    JsonObject metadata = JsonParser.parseString(apiResponse.getMeta()).getAsJsonObject();
                    DortevexDataHelper.saveBroadcastOptions(metadata, moduleID);
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Same parsing as processAnnouncementResponse, but only items of quiz, question or form types
     * are saved, each with its questions, and no metadata is stored.
     */
    public final void processQuizResponse(String responseBody, String moduleID) {
        try {
            if (AppUtils.isValidResponse(responseBody)) {
                ApiResponse apiResponse = new ApiResponse();
                apiResponse.dataSetter(JsonParser.parseString(responseBody).getAsJsonObject());
                try {
                    JsonArray jsonItemDataArray = JsonParser.parseString(apiResponse.getData()).getAsJsonArray();
                    ContentResolver resolver = ApplicationLoader.getAppContext().getContentResolver();
                    for (int index = 0; index < jsonItemDataArray.size(); index++) {
                        JsonObject jsonObject = jsonItemDataArray.get(index).getAsJsonObject();
                        String broadcastTypeName = "";
                        if (jsonObject.has("Type") && !jsonObject.get("Type").isJsonNull()) {
                            broadcastTypeName = jsonObject.get("Type").getAsString();
                        }
                        if (!TextUtils.isEmpty(broadcastTypeName)) {
                            int broadcastType = AppUtils.getBroadcastType(broadcastTypeName);
                            // Quiz, question and form broadcast types
                            switch (broadcastType) {
                                case 10:
                                case 32:
                                case 33:
                                    DortevexDataHelper.saveQuizListWithQuestions(jsonObject, resolver, o -> onQuizItem(jsonItemDataArray, o));
                                    break;
                            }
                        }
                    }
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    // Returns the detail screen for a broadcast type, or null if none fits
    public final Intent createDetailIntent(int broadcastType) {

        Intent intent = null;
        // The cases match the announcement-like set in processAnnouncementResponse; a type added
        // there must also get a screen here.
        switch (broadcastType) {
            case 8:
                intent = new Intent(NewOnboardingListViewActivity.this, TextDetailActivityTest.class);
                break;
            case 0:
                intent = new Intent(NewOnboardingListViewActivity.this, ImageDetailActivityTest.class);
                break;
            case 2:
                intent = new Intent(NewOnboardingListViewActivity.this, AudioDetailActivityTest.class);
                break;
            case 1:
                intent = new Intent(NewOnboardingListViewActivity.this, VideoDetailActivityTest.class);
                break;
            case 4:
                intent = new Intent(NewOnboardingListViewActivity.this, PdfDetailActivityTest.class);
                break;
            case 3:
                intent = new Intent(NewOnboardingListViewActivity.this, DocDetailActivityTest.class);
                break;
            case 5:
                intent = new Intent(NewOnboardingListViewActivity.this, PptDetailActivityTest.class);
                break;
            case 6:
                intent = new Intent(NewOnboardingListViewActivity.this, XlsDetailActivityTest.class);
                break;
            case 9:
                intent = new Intent(NewOnboardingListViewActivity.this, NewYouTubeLiveStreamActivity.class);
                break;
        }
        return intent;
    }

    /**
     * The screen is chosen from the type stored in data, not from the broadcastType argument,
     * which is only saved as the last position. Category, the Universal object and both ids travel
     * as extras.
     */
    public void launchDetailScreen(int broadcastType, Universal data) {

        try {
            int type = AppUtils.getBroadcastType(data.getType());
            Intent intent = createDetailIntent(type);
            intent.putExtra("category", category);
            intent.putExtra("universal_object", data);
            intent.putExtra("moduleId", data.getModuleID());
            intent.putExtra("id", data.getBroadcastID());
            // Here position is 0 when there are no questions and -1 otherwise, the reverse of the
            // rule in launchQuizScreen.
            intent.putExtra("position", data.getmArrayListQuestions().isEmpty() ? 0 : -1);
            intent.putExtra("is_from_onboarding", true);
            intent.putExtra("comingfrom", 1);
            startActivity(intent);
            ActivityNavigator.animateForward(this);
            ApplicationLoader.getInstance().getPreferences().setLastPosition(broadcastType);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Converts each QuizQuestion into a Question, parsing its ids, type id and points with
     * Integer.parseInt and its answers with parseAnswers; any text that is not a number ends in
     * the catch, and no screen starts. Attempt data comes from the first course, or is an empty
     * list when there are no courses. QuestionBank opens the quiz screen and survey opens the
     * feedback screen.
     */
    public void launchQuizScreen(int broadcastType, Universal data) {

        try {
            Intent intent = null;
            ArrayList<QuizQuestion> mArrayListQuestions = data.getmArrayListQuestions();
            ArrayList<Question> questionList = new ArrayList();

            for (int index = 0; index < mArrayListQuestions.size(); index++) {
                List<Answer> answerList = parseAnswers(mArrayListQuestions.get(index).getAnswers());
                Question question = new Question(
                        Integer.parseInt(mArrayListQuestions.get(index).getQuestionID()),
                        Integer.parseInt(mArrayListQuestions.get(index).getBroadcastID()),
                        Integer.parseInt(mArrayListQuestions.get(index).getModuleID()),
                        mArrayListQuestions.get(index).getTitle(),
                        Integer.parseInt(mArrayListQuestions.get(index).getTypeId()),
                        mArrayListQuestions.get(index).getQuestionType(),
                        Integer.parseInt(mArrayListQuestions.get(index).getPoints()),
                        mArrayListQuestions.get(index).getOrder(),
                        null,
                        null,
                        null,
                        null,
                        answerList,
                        mArrayListQuestions.get(index).getIsOptional(),
                        mArrayListQuestions.get(index).getUserAnswerId(),
                        mArrayListQuestions.get(index).getUserAnswerValue(),
                        mArrayListQuestions.get(index).getAttemptCount(),
                        mArrayListQuestions.get(index).getAttemptLimit(),
                        0.0F,
                        0.0F,
                        null
                );
                questionList.add(question);
            }
            ArrayList<CourseList> mArrayListCourses = data.getmArrayListCourses();
            ArrayList mArrayListAllAttemptData = mArrayListCourses == null || mArrayListCourses.isEmpty() ?
                    new ArrayList<>() :
                    mArrayListCourses.get(0).getmArrayListAllAttemptData();
            if (category.equalsIgnoreCase("QuestionBank")) {
                intent = new Intent(NewOnboardingListViewActivity.this, NewOnboardingQuizActivity.class);
            } else if (category.equalsIgnoreCase("survey")) {
                int attemptLimit = Integer.parseInt(data.getAttemptLimit());
                int attemptCount = Integer.parseInt(data.getAttemptCount());
                // A limit of 0 means no limit. For example, limit 3 with count 2 opens the
                // feedback screen, while limit 3 with count 3 shows the limit message.
                if (attemptLimit > attemptCount || attemptLimit == 0) {
                    intent = new Intent(NewOnboardingListViewActivity.this, NewOnboardingFeedbackActivity.class);
                } else {
                    showMessageDialog("", "You have reached the maximum attempt limit for this feedback.");
                }
            } else
                intent = null;

            if (intent != null) {
                intent.putExtra("category", category);
                intent.putExtra("universal_object", data);
                // The same question list is sent under both the QuestionList and Question keys.
                intent.putExtra("QuestionList", questionList);
                intent.putExtra("Question", questionList);
                intent.putExtra("AllAttemptData", mArrayListAllAttemptData);
                intent.putExtra("moduleId", data.getModuleID());
                intent.putExtra("id", data.getBroadcastID());
                // PassingPoints and TimeLimit must be numeric strings; any other value ends in the
                // catch before startActivity.
                intent.putExtra("PassingPoints", Integer.parseInt(data.getPassingPoints()));
                intent.putExtra("TimeLimit", Integer.parseInt(data.getTimeLimit()));
                intent.putExtra("position", data.getmArrayListQuestions().isEmpty() ? -1 : 0);
                intent.putExtra("is_from_onboarding", true);
                intent.putExtra("comingfrom", 1);

            }
            // Dismisses any progress dialog still showing before the next screen starts.
            AppUtils.dismissProgressDialog();
            startActivity(intent);
            ActivityNavigator.animateForward(this);
            ApplicationLoader.getInstance().getPreferences().setLastPosition(broadcastType);

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Turns a JSON array string of answer objects into Answer objects in array order. Input that
     * is not an array of objects makes Gson throw, and the exception reaches the caller, which in
     * launchQuizScreen is its catch block.
     */
    public static List<Answer> parseAnswers(String answersJsonArray) {

        List<Answer> answers = new ArrayList<>();

        JsonParser parser = new JsonParser();
        JsonElement elem = parser.parse(answersJsonArray);
        JsonArray jsonArray = elem.getAsJsonArray();

        for (JsonElement jsonElement : jsonArray) {

            JsonObject answerObject = jsonElement.getAsJsonObject();

            // Every answer needs AnswerID and Title. IsCorrect, broadcastID and moduleID are
            // optional, and are matched case-sensitively; broadcastID and moduleID default to 0.
            // The value of moduleID is stored as the question id.
            int id = answerObject.get("AnswerID").getAsInt();
            String name = answerObject.get("Title").getAsString();
            // Gson returns "true" from getAsString for a JSON boolean, so IsCorrect may be either
            // a boolean or a string; a JSON null is treated like a missing key.
            String isCorrect = answerObject.has("IsCorrect") && !answerObject.get("IsCorrect").isJsonNull() ? answerObject.get("IsCorrect").getAsString() : "";
            boolean correctBool = isCorrect.equalsIgnoreCase("true") || isCorrect.equalsIgnoreCase("1");
            // The correct flag is stored as 1 or 0. For example, IsCorrect true or 1 gives 1; a
            // missing IsCorrect (a survey's option) gives 0.
            int correct = correctBool ? 1 : 0;
            int broadcastId = 0;
            // Only the key's presence is checked, so when present the value must be a number.
            if (answerObject.has("broadcastID")) {
                broadcastId = answerObject.get("broadcastID").getAsInt();
            }
            int questionId = 0;
            if (answerObject.has("moduleID")) {
                questionId = answerObject.get("moduleID").getAsInt();
            }

            // Arguments in order: answer id, broadcast id, question id, title, correct flag.
            answers.add(new Answer(id, broadcastId, questionId, name, correct));
        }

        return answers;
    }

    /**
     * Handler for the locked dialog's Cancel button; it only closes the dialog, so selectedIndex
     * keeps the value set when the dialog opened.
     */
    public static void onNegativeClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Handler for the close button of the message dialog built in showMessageDialog.
     */
    public static void onDialogCloseClick(AlertDialog dialog, View v) {
        dialog.dismiss();
    }


}
