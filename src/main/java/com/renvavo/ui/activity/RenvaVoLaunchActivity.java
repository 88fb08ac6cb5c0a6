/*
 * Decides at startup whether to open the main screen directly or to verify the user first.
 * onCreate records the activity as launchActivity, and scheduleLaunch waits 500 ms, or 1000 ms
 * when an access token and user mobile are already stored. If both are stored when the delay ends,
 * it opens the tablet or phone main activity and finishes. Otherwise VerifyUserTask posts the
 * stored mobile number to the verifyUser endpoint off the UI thread. A success response goes to
 * saveUserSession, which writes fixed login-field settings, the access token and the profile into
 * the app preferences before opening the main activity.
 */
package com.renvavo.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;

import com.application.utils.ApplicationLoader;

import org.json.JSONObject;

import unnamed.ActivityContext;
import unnamed.AppUtils;
import unnamed.HttpClient2;
import unnamed.HttpHelper;
import unnamed.LoadingDialog;
import unnamed.LeaveRequestFactory;
import unnamed.Logger;
import unnamed.UiUtils;

public class RenvaVoLaunchActivity extends ActivityContext {

    public static final String TAG = RenvaVoLaunchActivity.class.getSimpleName();

    /**
     * Starting delay for scheduleLaunch, raised to 1000 there when a session is already stored.
     */
    public int splashDelay = 500;
    public Activity launchActivity;

    public static String getTag() {
        return TAG;
    }

    public static void saveLoginResponse(RenvaVoLaunchActivity renvaVoLaunchActivity, String response) {
        renvaVoLaunchActivity.saveUserSession(response);
    }

    public static Activity getLaunchActivity(RenvaVoLaunchActivity renvaVoLaunchActivity) {
        return renvaVoLaunchActivity.launchActivity;
    }

    public static void startVerifyTask(RenvaVoLaunchActivity renvaVoLaunchActivity) {
        renvaVoLaunchActivity.startVerifyTask();
    }

    public static String requestVerifyUser(RenvaVoLaunchActivity renvaVoLaunchActivity) {
        return renvaVoLaunchActivity.verifyUser();
    }

    /**
     * The loading dialog is created on the UI thread in onPreExecute and dismissed in
     * onPostExecute, whatever the result. Only a success response is saved; otherwise the server's
     * message is shown.
     */
    public class VerifyUserTask extends AsyncTask<Void,Void,Void>{

        public String response;
        /**
         * Set on the background thread and read in onPostExecute. It stays false if the response
         * check throws, so only a response that AppUtils accepts as success is saved.
         */
        public boolean verified = false;
        public LoadingDialog progressDialog;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new LoadingDialog(RenvaVoLaunchActivity.this);
            progressDialog.setMessage("Requesting...");
            progressDialog.show();
        }

        @Override
        public Void doInBackground(Void... voids) {
            try{
                response = requestVerifyUser(RenvaVoLaunchActivity.this);
                verified = AppUtils.isSuccessResponse(response);
            }catch(Exception e){
                Logger.logError(getTag(),e.toString());
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            try{
                if(progressDialog != null)
                    progressDialog.dismiss();
                if(verified)
                    saveLoginResponse(RenvaVoLaunchActivity.this,response);
                else
                    UiUtils.showDialog(RenvaVoLaunchActivity.this, "Attendo", AppUtils.getErrorMessage(response));
            }catch(Exception e){
                Logger.logError(getTag(),e.toString());
            }
        }
    }

    public final void startVerifyTask(){
        try{
            // When the network is unavailable, no task is started and nothing is shown, so the
            // launch screen stays open.
            if(AppUtils.isNetworkAvailable()){
                VerifyUserTask verifyUserTask = new VerifyUserTask();
                verifyUserTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,null,null,null);
            }
        }catch(Exception e){
            Logger.logException(TAG,e);
        }
    }

    /**
     * Reads the stored mobile number, so that number must already be in preferences. Returns the
     * raw response body, or null when building or posting the request throws.
     */
    public final String verifyUser(){
        try{
            JSONObject jsonVerifyUser = LeaveRequestFactory.buildVerifyUserRequest(ApplicationLoader.getInstance().getPreferences().getMobileNumber(),"RenvaVoOTP");
            return HttpHelper.postJson(new HttpClient2(),"https://api.attendance.example/v1/api/verifyUser",jsonVerifyUser.toString(),TAG);
        }catch(Exception e){
            Logger.logError(TAG,e.toString());
        }
        return null;
    }

    /**
     * Writes the fixed login-field defaults and the login time before parsing, so a response that
     * fails to parse leaves those written but saves no token and opens nothing. accessToken and a
     * user object with name, emailAddress, employeeId, profileImage and userId are required; a
     * missing key ends the method in the catch.
     */
    public final void saveUserSession(String response){
        try{
            ApplicationLoader.getInstance().getPreferences().setCompanyCode("dortevex");
            ApplicationLoader.getInstance().getPreferences().setUserMobile(ApplicationLoader.getInstance().getPreferences().getMobileNumber());
            ApplicationLoader.getInstance().getPreferences().setLoginFieldMandatory(Boolean.parseBoolean("true"));
            ApplicationLoader.getInstance().getPreferences().setLoginFieldKey("mobileNumber");
            ApplicationLoader.getInstance().getPreferences().setLoginFieldHint("Enter Mobile Number");
            ApplicationLoader.getInstance().getPreferences().setLoginFieldValue("");
            ApplicationLoader.getInstance().getPreferences().setLoginFieldInputType("numeric");
            ApplicationLoader.getInstance().getPreferences().setLoginFieldKeyboardType("numeric");
            ApplicationLoader.getInstance().getPreferences().setLoginButtonText("NEXT");
            ApplicationLoader.getInstance().getPreferences().setLoginRequired(false);
            ApplicationLoader.getInstance().getPreferences().setLastLoginTime(System.currentTimeMillis());
            JSONObject jsonResponse = new JSONObject(response);
            ApplicationLoader.getInstance().getPreferences().setAccessToken(jsonResponse.getString("accessToken"));

            JSONObject jsonProfile = jsonResponse.getJSONObject("user");
            String username = jsonProfile.getString("name");
            String email = jsonProfile.getString("emailAddress");
            String empId = jsonProfile.getString("employeeId");
            String profileImage = jsonProfile.getString("profileImage");
            String userId = jsonProfile.getString("userId");
            // Empty profile values are skipped, so whatever was stored earlier for that field is
            // kept.
            if(!TextUtils.isEmpty(username))
                ApplicationLoader.getInstance().getPreferences().setUserName(username);
            if(!TextUtils.isEmpty(email))
                ApplicationLoader.getInstance().getPreferences().setUserEmail(email);
            if(!TextUtils.isEmpty(empId))
                ApplicationLoader.getInstance().getPreferences().setEmployeeId(empId);
            if(!TextUtils.isEmpty(profileImage))
                ApplicationLoader.getInstance().getPreferences().setProfileImage(profileImage);
            if(!TextUtils.isEmpty(userId))
                ApplicationLoader.getInstance().getPreferences().setUserId(userId);
            ApplicationLoader.refreshUserSession();
            ApplicationLoader.refreshUserProfile();
            ApplicationLoader.refreshUserSettings();
            // These keys are optional. A missing or mistyped one is logged and skips only the
            // remaining lines of this block, so the order decides which values still get saved;
            // navigation continues either way.
            try{
                ApplicationLoader.getInstance().getPreferences().setShowTeamList(jsonResponse.getBoolean("isToShowTeamList"));
                ApplicationLoader.getInstance().getPreferences().setCompanyId(jsonProfile.getString("company_id"));
                ApplicationLoader.getInstance().getPreferences().setPremiseApp(jsonResponse.getBoolean("isPremiseApp"));
                ApplicationLoader.getInstance().getPreferences().setPremiseUserName(jsonResponse.getString("permiseUserName"));
            }catch(Exception e){
                Logger.logError(TAG,e.toString());
            }
            ApplicationLoader.getInstance().getPreferences().setLoginRequired(false);
            Intent intent;
            // Makes the same tablet or phone choice as scheduleLaunch. editProfile false is passed
            // to the opened activity, and finish removes the launch screen from the back stack.
            if(ApplicationLoader.getInstance().getPreferences().isTablet())
                intent = new Intent(launchActivity,MotherActivityTab.class);
            else
                intent = new Intent(launchActivity,MotherActivity_.class);
            intent.putExtra("editProfile",false);
            startActivity(intent);
            UiUtils.applyOpenTransition(launchActivity);
            finish();
        }catch(Exception e){
            Logger.logError(TAG,e.toString());
        }
    }

    /**
     * The stored-session check is made twice: once now to pick the delay, and again when the
     * Runnable runs, which decides the route. For example, a stored token and mobile give a 1000
     * ms wait and then the main activity; if either is missing, the wait is 500 ms and then the
     * verify request.
     */
    public final void scheduleLaunch(){
        if(ApplicationLoader.getInstance().getPreferences().getAccessToken() != null && ApplicationLoader.getInstance().getPreferences().getUserMobile() != null)
            splashDelay = 1000;

        UiUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent;
                if(ApplicationLoader.getInstance().getPreferences().getAccessToken() != null && ApplicationLoader.getInstance().getPreferences().getUserMobile() != null){
                    if(ApplicationLoader.getInstance().getPreferences().isTablet())
                        intent = new Intent(getLaunchActivity(RenvaVoLaunchActivity.this),MotherActivityTab.class);
                    else
                        intent = new Intent(getLaunchActivity(RenvaVoLaunchActivity.this),MotherActivity_.class);
                    startActivity(intent);
                    UiUtils.applyOpenTransition(getLaunchActivity(RenvaVoLaunchActivity.this));
                    finish();
                }else
                    startVerifyTask(RenvaVoLaunchActivity.this);
            }
        },splashDelay);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launchActivity = RenvaVoLaunchActivity.this;
        scheduleLaunch();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
