/*
 * Shows an onboarding introduction screen by requesting the introduction from the server and
 * filling an intro text view and a WebView from the reply. A loading frame and a content card act
 * as two alternating states. The callback shows the card on success, and switches back to the
 * frame with an error message when the reply is bad or the call fails. onDestroy destroys the
 * WebView and nulls the field. Both callbacks test that field first, so a reply arriving after the
 * screen is gone touches no views.
 */
package com.application.ui.mvvm.onboarding.onboardingactivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.application.R;
import com.application.ui.activity.BaseActivity;
import com.application.ui.kotlin.retrofit.ApiInterface;
import com.application.ui.kotlin.retrofit.RetrofitAPIClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.ActivityHelper;
import unnamed.AppUtils;
import unnamed.Logger;
import unnamed.OnboardingIntroduction;

public class IntroductionOnboardingWebViewActivity extends BaseActivity {

    public static final String TAG = "IntroductionOnboardingWebViewActivity";

    public WebView webView;
    public FrameLayout loadingFrame;
    public CardView contentCard;
    public AppCompatTextView titleText;
    public AppCompatTextView introText;
    public AppCompatTextView errorText,messageText;
    public AppCompatButton skipButton;
    public ConstraintLayout rootLayout;
    public ApiInterface apiInterface;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityHelper.prepare(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_introduction_onboarding_webview);
        // initViews must run before initTitle and loadIntroduction, because both use the view
        // fields it assigns; initTitle then styles titleText a second time after initViews already
        // did.
        initViews();
        initTitle();
        loadIntroduction();
        AppUtils.setupWindow(rootLayout, getWindow(),this);

    }

    private void initViews() {
        rootLayout = findViewById(R.id.rootLayoutCertificateAcknowledgement);
        titleText = findViewById(R.id.titleText);
        AppUtils.styleTitle(titleText);
        introText = findViewById(R.id.introText);
        AppUtils.styleHeading(this, introText);
        webView = findViewById(R.id.webView);
        loadingFrame = findViewById(R.id.loadingFrame);
        contentCard = findViewById(R.id.contentCard);
        skipButton = findViewById(R.id.skipButton);
        errorText = findViewById(R.id.errorText);
        messageText = findViewById(R.id.messageText);

        // The skip button is hidden here, and nothing in this class makes it visible again.
        skipButton.setVisibility(View.GONE);
    }

    public final void initTitle() {
        // Any exception from styling is logged instead of ending onCreate.
        try {
            AppUtils.styleTitle(titleText);
        }catch (Exception e){
            Logger.logException(TAG,e);
        }
    }

    public final void loadIntroduction(){
        // A new ApiInterface is built on every call. When no network is available, no request is
        // sent and the frame and card keep whatever visibility the layout gave them.
        apiInterface = RetrofitAPIClient.getRetrofitClient(this).create(ApiInterface.class);

        try {
            if (AppUtils.isNetworkAvailable()) {
                Call<OnboardingIntroduction> call = apiInterface.getOnboardingIntroduction();
                call.enqueue(new Callback<OnboardingIntroduction>() {

                    @Override
                    public void onResponse(Call<OnboardingIntroduction> call, Response<OnboardingIntroduction> response) {
                        // onDestroy sets webView to null, so this guard skips all view updates for
                        // a reply that lands after the activity is destroyed.
                        if (webView == null) {
                            return;
                        }

                        loadingFrame.setVisibility(View.GONE);
                        contentCard.setVisibility(View.VISIBLE);

                        // The status checked is the field inside the parsed body, not the HTTP
                        // code. A null body, which Retrofit gives for unsuccessful HTTP responses,
                        // goes to the error branch.
                        if (response.body() != null && response.body().getStatus() == 200) {
                            String introText_data = response.body().getData().getIntroText();
                            if(!TextUtils.isEmpty(introText_data)){
                                introText.setText(introText_data);
                                introText.setVisibility(View.VISIBLE);
                            }else {
                                introText.setVisibility(View.GONE);
                            }
                            if(!TextUtils.isEmpty(response.body().getData().getHtmlContent())){

                                // The HTML is loaded as inline UTF-8 data, with no base URL and no
                                // history URL.
                                webView.loadDataWithBaseURL(null, response.body().getData().getHtmlContent(), "text/html", "UTF-8", null);
                            }else{
                                // Empty HTML reverts to the loading-frame state, but unlike the
                                // error branch it sets no error text.
                                loadingFrame.setVisibility(View.VISIBLE);
                                contentCard.setVisibility(View.GONE);
                            }
                        } else {
                            loadingFrame.setVisibility(View.VISIBLE);
                            contentCard.setVisibility(View.GONE);
                            errorText.setText("server issue");
                            messageText.setVisibility(View.GONE);
                        }
                    }
                    @Override
                    public void onFailure(Call<OnboardingIntroduction> call, Throwable t) {
                        // On failure, the error state is shown.
                        t.toString();
                        if (webView == null) {
                            return;
                        }
                        loadingFrame.setVisibility(View.VISIBLE);
                        contentCard.setVisibility(View.GONE);
                        errorText.setText("server issue");
                        messageText.setVisibility(View.GONE);
                    }
                });
            }
        } catch (Exception e) {
            Logger.logException(TAG,e);
        }
    }

    // Back button click handler
    public void OnBackClick(View view) {
        finish();
    }

    @Override
    public void onDestroy() {
        try {
            // Nulling the field is what the callback guards check. The try keeps a failure while
            // destroying from skipping super.onDestroy.
            if (webView != null) {
                webView.destroy();
                webView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
