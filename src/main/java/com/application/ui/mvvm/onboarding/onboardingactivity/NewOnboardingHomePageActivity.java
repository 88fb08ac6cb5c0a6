/*
 * Drives the onboarding home screen: it shows the user's journey progress, a to-do approvals
 * button for managers and a certificate card, and routes taps to the list, approvals, certificate
 * dashboard and introduction screens. onCreate builds and styles the views and wires the click
 * listeners once. onResume re-fetches the journey and the certificate list, and also the approval
 * info when the stored user info marks the user as a manager. Each fetch builds its Retrofit
 * service, sends nothing without a network, and updates views only inside its asynchronous
 * callback. The moduleId saved by the approval fetch is what openTodoApprovals passes on.
 */
package com.application.ui.mvvm.onboarding.onboardingactivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.application.R;
import com.application.beans.LanguagesKeySet;
import com.application.ui.activity.BaseActivity2;
import com.application.ui.kotlin.activity.certificate.ui.dashboard.CertificateDashboardActivity;
import com.application.ui.kotlin.retrofit.ApiInterface;
import com.application.ui.kotlin.retrofit.RetrofitAPIClient;
import com.application.ui.mvvm.todo.todoactivity.NewTodoApprovalListActivity;
import com.application.utils.ApplicationLoader;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.ActivityHelper;
import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import unnamed.Logger;
import unnamed.OnboardingCertificate;
import unnamed.OnboardingJourney;
import unnamed.OnboardingTodoApprovalInfo;

public class NewOnboardingHomePageActivity extends BaseActivity2 {
    public static final String TAG = "NewOnboardingHomePageActivity";

    public ConstraintLayout rootLayout;
    public AppCompatTextView headerText;

    public ProgressBar progressBar;
    public AppCompatTextView percentText;
    public AppCompatTextView subtitleText;
    public AppCompatTextView titleText;
    public AppCompatButton todoButton;
    public AppCompatButton listButton;
    public ConstraintLayout journeyLayout;
    public AppCompatTextView greetingText;
    public AppCompatTextView congratsText;
    public ConstraintLayout certificateCard;

    /**
     * This field is never reassigned in this class, so the list screen always receives "0".
     */
    public String packageCompletedCount = "0";
    /**
     * Set only when the approval info reports the feature enabled; it stays null until then and
     * keeps its last value on later refreshes.
     */
    public String moduleId;

    public ApiInterface apiInterface;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityHelper.prepare(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_onboarding_home);
        initViews();
        applyTextStyles();
        AppUtils.setupWindow(rootLayout, getWindow(),this);

        setupCertificateClick();

        listButton.setOnClickListener(this::openOnboardingList);
        todoButton.setOnClickListener(this::openTodoApprovals);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because the fetches run in onResume rather than onCreate, they repeat each time the
        // screen returns to the foreground, for example after the list screen finishes.
        fetchJourney();
        if(isManager()) {
            fetchTodoApprovalInfo();
        }
        fetchCertificate();
    }

    private void initViews() {

        rootLayout = findViewById(R.id.rootLayoutCertificateAcknowledgement);
        headerText = findViewById(R.id.headerText);


        journeyLayout = findViewById(R.id.journeyLayout);
        progressBar = findViewById(R.id.progressBar);
        percentText = findViewById(R.id.percentText);
        subtitleText = findViewById(R.id.subtitleText);
        titleText = findViewById(R.id.journeyTitleText);
        todoButton = findViewById(R.id.todoButton);
        listButton = findViewById(R.id.listButton);

        // The list button starts with the get-started label; fetchJourney replaces it with the
        // resume label when progress is above zero.
        listButton.setText(LanguagesKeySet.getInstance().getApp_get_started("Get Started"));
        greetingText = findViewById(R.id.greetingText);
        congratsText = findViewById(R.id.congratsText);
        certificateCard = findViewById(R.id.certificateCard);

        ApplicationLoader.getInstance().getPreferences().getUserName();
        // String concatenation turns a null user name into "null!".
        greetingText.setText(ApplicationLoader.getInstance().getPreferences().getUserName() + "!");

    }

    private void applyTextStyles() {

        AppUtils.styleHeading(this, headerText);
        AppUtils.styleHeading(this, greetingText);

        AppUtils.styleProgressText(this, percentText);
        AppUtils.styleBodyText(this, subtitleText);
        AppUtils.styleBodyText(this, titleText);
    }

    public void OnBackClick(View v){
        finish();
    }

    public void fetchCertificate(){
        apiInterface = RetrofitAPIClient.getRetrofitClient(this).create(ApiInterface.class);
        try {
            if (AppUtils.isNetworkAvailable()) {
                Call<OnboardingCertificate> call = apiInterface.getOnboardingCertificate(ApplicationLoader.getInstance().getPreferences().getUserId());
                call.enqueue(new Callback<OnboardingCertificate>() {
                    @Override
                    public void onResponse(Call<OnboardingCertificate> call, Response<OnboardingCertificate> response) {
                        try {
                            // A null body or any other status leaves the certificate card as it
                            // was.
                            if (response.body() != null && response.body().getStatus() == 200 ) {
                                ArrayList<?> data = response.body().getData();
                                // Calling size() on a null data list throws inside this try and is
                                // only logged, which again leaves the card untouched.
                                Logger.logMessage(TAG, "Line 135 -> Data:" +data.size());

                                // The card appears when at least one certificate entry exists; the
                                // entries themselves are not read.
                                if (!data.isEmpty()) {
                                    certificateCard.setVisibility(View.VISIBLE);
                                } else {
                                    certificateCard.setVisibility(View.GONE);
                                }
                            }
                        }catch (Exception e){
                            Logger.logException(TAG, e);
                        }
                    }

                    @Override
                    public void onFailure(Call<OnboardingCertificate> call, Throwable t) {
                        // A failed call is only logged, and the card keeps its previous
                        // visibility.
                        Logger.logMessage(TAG, t.getMessage());
                    }
                });
            }
        }catch (Exception e){
            Logger.logException(TAG, e);
        }
    }

    public final void fetchJourney(){
        apiInterface = RetrofitAPIClient.getRetrofitClient(this).create(ApiInterface.class);

        try {
            if (AppUtils.isNetworkAvailable()) {
                // Every path dismisses this dialog: the end of the success and error branches, the
                // inner catch, onFailure and the outer catch.
                AppUtils.showProgressDialog(this, "Loading...");
                Call<OnboardingJourney> call = apiInterface.getOnboardingJourney();
                call.enqueue(new Callback<OnboardingJourney>() {

                    @Override
                    public void onResponse(Call<OnboardingJourney> call, Response<OnboardingJourney> response) {

                        try {
                            if (response.body() != null && response.body().getStatus() == 200) {

                                // The progress string is parsed as a float and truncated toward
                                // zero, so "42.7" gives 42, shown as "42%" and set on the bar. A
                                // null or non-numeric value throws and lands in the catch below,
                                // which dismisses the dialog and logs.
                                int progress = (int)Float.parseFloat(response.body().getData().getProgress());
                                percentText.setText(progress + "%");
                                titleText.setText(response.body().getData().getTitle());
                                subtitleText.setText(response.body().getData().getSubtitle());
                                progressBar.setProgress(progress);

                                percentText.setText(progress + "%");

                                // Visibility uses the truncated int but the Resume check below
                                // uses the raw float. So a progress of "0.5" hides the congrats
                                // text (0 after truncation) yet still switches the button to
                                // Resume.
                                if (progress > 0) {
                                    congratsText.setVisibility(View.VISIBLE);
                                } else {
                                    congratsText.setVisibility(View.GONE);
                                }

                                String text = "Congrats! You have reached " + progress + "% of your onboarding journey.";
                                congratsText.setText(text);

                                if (Float.parseFloat(response.body().getData().getProgress()) > 0) {
                                    // Nothing sets the label back if progress later reads zero, so
                                    // once changed it stays on the resume label for this activity
                                    // instance.
                                    listButton.setText(LanguagesKeySet.getInstance().getApp_resume("Resume"));
                                }

                            } else {
                                Toast.makeText(getApplicationContext(), "server issue", Toast.LENGTH_SHORT).show();
                            }

                            // Reached only when no exception was thrown above. The catch also
                            // dismisses.
                            AppUtils.dismissProgressDialog();
                        }catch (Exception e){
                            AppUtils.dismissProgressDialog();
                            Logger.logException(TAG, e);
                        }
                    }

                    @Override
                    public void onFailure(Call<OnboardingJourney> call, Throwable t) {
                        AppUtils.dismissProgressDialog();
                        t.toString();
                    }
                });
            }
        } catch (Exception e) {
            AppUtils.dismissProgressDialog();
            Logger.logMessage(TAG, "Line 140 -> Error: " +e);
        }
    }

    public final void fetchTodoApprovalInfo(){
        apiInterface = RetrofitAPIClient.getRetrofitClient(this).create(ApiInterface.class);

        try {
            if (AppUtils.isNetworkAvailable()) {
                // The dialog stays up for the duration of the call; onResponse dismisses it first
                // thing, and onFailure and the outer catch also dismiss it.
                AppUtils.showProgressDialog(this, "Loading...");
                Call<OnboardingTodoApprovalInfo> call = apiInterface.getOnboardingTodoApprovalInfo();
                call.enqueue(new Callback<OnboardingTodoApprovalInfo>() {

                    @Override
                    public void onResponse(Call<OnboardingTodoApprovalInfo> call, Response<OnboardingTodoApprovalInfo> response) {

                        AppUtils.dismissProgressDialog();

                        if (response.body() != null && response.body().getStatus() == 200) {

                            // The flag is a string compared case-insensitively, so "true" or
                            // "TRUE" shows the button and any other text hides it.
                            if (response.body().getData().getIsEnabled().equalsIgnoreCase("true")) {
                                todoButton.setVisibility(View.VISIBLE);
                                moduleId = response.body().getData().getModuleId();
                            }else {
                                todoButton.setVisibility(View.GONE);
                            }
                        } else {
                            AppUtils.dismissProgressDialog();
                            Toast.makeText(getApplicationContext(), "server issue", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<OnboardingTodoApprovalInfo> call, Throwable t) {
                        AppUtils.dismissProgressDialog();
                        t.toString();
                    }
                });
            }
        } catch (Exception e) {
            AppUtils.dismissProgressDialog();
            Logger.logMessage(TAG, "" + e.getMessage());
        }
    }

    // Reads the "IsManager" flag from the stored user info JSON
    public final boolean isManager() {
        String userInfo = ApplicationLoader.getInstance().getPreferences().getUserInfo();

        // A null or empty stored string becomes "{}", so parsing yields an empty object and the
        // method returns false.
        JsonElement jsonElement = JsonParser.parseString(TextUtils.isEmpty(userInfo) ? "{}" : userInfo);

        if (jsonElement.isJsonObject()) {
            JsonObject jsonObject = jsonElement.getAsJsonObject();
            // The key must be present and not JSON null. Gson's getAsBoolean parses a string
            // primitive, so a quoted "true" also counts.
            if (jsonObject.has("IsManager") && !jsonObject.get("IsManager").isJsonNull()) {
                return jsonObject.get("IsManager").getAsBoolean();
            }
        }

        // Non-object JSON such as an array, or a missing or null key, falls through to false.
        return false;
    }

    public final void openTodoApprovals(View v) {
        Intent intent = new Intent(NewOnboardingHomePageActivity.this, NewTodoApprovalListActivity.class);
        // moduleId is null until an approval response has enabled the button. The button is only
        // made visible in the same branch that sets moduleId.
        intent.putExtra("moduleID", moduleId);
        startActivity(intent);
        ActivityNavigator.applyTransition(this);
    }

    public void setupCertificateClick() {
        try {
            // The listener is attached once in onCreate; fetchCertificate later decides whether
            // the card is visible.
            certificateCard.setOnClickListener(v -> {
                openCertificateDashboard(v);
            });
        }catch (Exception e){
            Logger.logException(TAG,e);
        }
    }

    private void openOnboardingList(View v) {
        Intent intent = new Intent(NewOnboardingHomePageActivity.this, NewOnboardingListViewActivity.class);
        // The extra carries the string field, not a number.
        intent.putExtra("PackageCompletedCount", packageCompletedCount);
        startActivity(intent);
        ActivityNavigator.applyTransition(this);
    }

    private void openCertificateDashboard(View v) {
        Intent intent = new Intent(NewOnboardingHomePageActivity.this, CertificateDashboardActivity.class);
        intent.putExtra("is_from_onboarding", true);
        intent.putExtra("comingfrom", 1);
        startActivity(intent);
        ActivityNavigator.applyTransition(this);
    }

    public void clickOnIntroduction(View v) {
        // No extras are passed; the introduction activity fetches its own content when created.
        Intent intent = new Intent(NewOnboardingHomePageActivity.this, IntroductionOnboardingWebViewActivity.class);
        startActivity(intent);
        ActivityNavigator.applyTransition(this);
    }
}
