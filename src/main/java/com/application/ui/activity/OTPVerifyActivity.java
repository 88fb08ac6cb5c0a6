/*
 * Collects a six-digit one-time code and posts it with the user name to a login endpoint. The code
 * is typed into six one-character fields or filled from an SMS that arrives through the SMS
 * Retriever broadcast. onCreate inflates and wires the views, reads the user name and the optional
 * id/module pair from the intent, asks for missing permissions, fetches the FCM token and
 * registers the SMS receiver. Filling the sixth field clicks the verify button, whose handler
 * checks all six fields, unregisters the receiver and calls submitOtp. On a success response the
 * payload and token go to preferences and MotherActivity starts as a new task, carrying the id,
 * module and verify flags from the shared fields.
 */
package com.application.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.application.R;
import com.application.beans.EmployeeDetail;
import com.application.beans.LanguagesKeySet;
import com.application.ui.activity.login.ConfiguredLoginActivityNew;
import com.application.utils.ApplicationLoader;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

import unnamed.ApiPostTask;
import unnamed.ApiRequestBuilder;
import unnamed.AppUtils;
import unnamed.BroadcastReporter;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import unnamed.FirestoreLogger;
import org.json.JSONObject;
import unnamed.PermissionRequester;
import androidx.core.content.ContextCompat;
import unnamed.ScreenTracker;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import unnamed.SmsReceiver;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import unnamed.UiHelper;

/**
 * Implements SmsCodeListener so the registered SmsReceiver can deliver a retrieved code, a failure
 * or a timeout back to this screen.
 */
public class OTPVerifyActivity extends BaseActivity implements SmsReceiver.SmsCodeListener
{
  public static final String TAG = OTPVerifyActivity.class.getSimpleName();
  AppCompatTextView titleText;
  ImageView backButton;
  AppCompatEditText otpDigit1, otpDigit2, otpDigit3, otpDigit4, otpDigit5, otpDigit6;
  AppCompatButton verifyButton;
  View digit1Underline, digit2Underline, digit3Underline, digit4Underline, digit5Underline, digit6Underline;
  View loadingView1, loadingView2, loadingView3;

  /**
   * Set to true by moveFocusToNext and fillOtpFromSms once all six fields hold text.
   */
  private boolean allDigitsFilled = false;
  /**
   * userName falls back to the saved preference when the intent has none; userId and moduleId are
   * forwarded only when both are non-empty.
   */
  private String userName, userId, moduleId;
  /**
   * Chooses the "mPin" extra (2 when true, 0 when false) and the "isToVerify" extra passed to
   * MotherActivity.
   */
  private boolean toVerify = false;
  private boolean hasIdAndModule = false;
  /**
   * Non-null only while registered; each unregister site sets it to null so onDestroy does not
   * unregister it again, which would throw IllegalArgumentException.
   */
  private SmsReceiver smsReceiver = null;

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    try
    {
      // The layout must be inflated before initViews, because findViewById returns null otherwise.
      // The fields must exist before setupViews attaches listeners. An exception in any step skips
      // all later ones, so the SMS receiver, for example, would not be registered.
      setContentView(R.layout.activity_otp_verification_new);
      setSecurity();
      initViews();
      setupViews();
      getIntentData();
      requestStoragePermissions();
      registerFcmToken();
      registerSmsReceiver();
    }
    catch (Exception e)
    {
      FirestoreLogger.logException(TAG, e);
    }
  }

  @Override
  public void onDestroy()
  {
    super.onDestroy();
    try
    {
      // The receiver may already be gone after a submit or a received SMS, so the null check
      // avoids a second unregister.
      if (smsReceiver != null) unregisterReceiver(smsReceiver);
    }
    catch (Exception e)
    {
      FirestoreLogger.logException(TAG, e);
    }
  }

  @Override
  public void onPause()
  {
    super.onPause();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
  {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Request code 15 is the one requestStoragePermissions passes; the length check guards against
    // an empty result when the request is interrupted.
    if ((requestCode == 13 || requestCode == 15)
        && grantResults.length > 0)
    {
      int telephonePermission = grantResults[0];
    }
  }

  @Override
  public void onResume()
  {
    super.onResume();
    try
    {
      // Records a screen view named "OTP" on every resume, including returns from the permission
      // dialog.
      ScreenTracker.trackScreen("OTP", this);
    }
    catch (Exception e)
    {
      FirestoreLogger.logException(TAG, e);
    }
  }

  @Override
  public void onStart()
  {
    super.onStart();
  }

  @Override
  public void onStop()
  {
    super.onStop();
  }

  /**
   * Collects only the permissions not yet granted and asks for them in one request with code 15.
   * For example, if storage is granted but phone state is not, the array holds just
   * READ_PHONE_STATE. When both are granted, no dialog appears.
   */
  private void requestStoragePermissions()
  {
    try
    {
      ArrayList<String> permissionArray = new ArrayList<>();
      permissionArray.clear();

      if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
      {
        permissionArray.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
      }

      if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)
      {
        permissionArray.add(Manifest.permission.READ_PHONE_STATE);
      }

      if (permissionArray.size() > 0)
      {
        PermissionRequester.requestPermissions(this, permissionArray.toArray(new String[permissionArray.size()]), 15);
      }
    }
    catch (Exception e)
    {
      FirestoreLogger.logException(TAG, e);
    }
  }

  private void submitOtp()
  {
    try
    {
      if (AppUtils.isNetworkAvailable())
      {
        // The code is the six fields joined in order. Fields holding 4, 8, 1, 5, 9, 2 give
        // "481592".
        JSONObject jsonObject = ApiRequestBuilder.buildRegistrationRequest(userName,
                otpDigit1.getText() + "" + otpDigit2.getText() + "" + otpDigit3.getText() + "" + otpDigit4.getText() + "" + otpDigit5.getText() + "" + otpDigit6.getText());

        // The loader text comes from the localized key set, with the string resource as fallback.
        ApiPostTask api_postTask = new ApiPostTask(OTPVerifyActivity.this, true,
                LanguagesKeySet.getInstance().getApp_loader_submitting(ApplicationLoader.getAppContext().getResources().getString(R.string.app_loader_submitting)),
                jsonObject,
                "https://demo.example/api/login/existing",
                2,
                OTPVerifyActivity.TAG);
        api_postTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{null, null, null});

        api_postTask.setCallback(new ApiPostTask.ResultCallback()
        {
          @Override
          public void onResult(String[] result)
          {
            try
            {
              // From its use here, result[0] is the response body and result[1] the auth token. On
              // success the token, the login time and a cleared pending-sync flag are stored. An
              // empty token only shows a message, and the next screen still opens.
              if (AppUtils.isSuccessResponse(result[0]))
              {
                saveLoginDetails(result[0]);
                if (!TextUtils.isEmpty(result[1]))
                {
                  ApplicationLoader.getInstance().getPreferences().saveAuthToken(result[1]);
                  ApplicationLoader.getInstance().getPreferences().setLastLoginTime(System.currentTimeMillis());
                  ApplicationLoader.getInstance().getPreferences().setPendingSync(false);
                }
                else
                {
                  UiHelper.showMessage(OTPVerifyActivity.this, "Unable to fetch Authorization-Token. Please try again!");
                }
                openMotherActivity();
              }

              // Runs for success and failure alike, so any message the server returns is shown
              // even after the next screen has started.
              if (!TextUtils.isEmpty(AppUtils.safeExtractMessage(result[0])))
                UiHelper.showMessage(OTPVerifyActivity.this, AppUtils.safeExtractMessage(result[0]));

            }
            catch (Exception e)
            {
              FirestoreLogger.logException(OTPVerifyActivity.TAG, e);
            }
          }
        });
      }
      else
      {
        // With no network no request is sent; only a localized notice is shown.
        UiHelper.showMessage(this, LanguagesKeySet.getInstance().getApp_check_your_internet_connection(getString(R.string.app_check_your_internet_connection)));
      }
    }
    catch (Exception e)
    {
      FirestoreLogger.logException(TAG, e);
    }
  }

  private void initViews()
  {
    try
    {
      // Initialize header
      titleText = findViewById(R.id.title_text);
      backButton = findViewById(R.id.back_button);

      // Initialize OTP input fields
      otpDigit1 = findViewById(R.id.otp_digit_1);
      otpDigit2 = findViewById(R.id.otp_digit_2);
      otpDigit3 = findViewById(R.id.otp_digit_3);
      otpDigit4 = findViewById(R.id.otp_digit_4);
      otpDigit5 = findViewById(R.id.otp_digit_5);
      otpDigit6 = findViewById(R.id.otp_digit_6);

      // Initialize verify button
      verifyButton = findViewById(R.id.verify_button);

      // Initialize underlines
      digit1Underline = findViewById(R.id.digit_1_underline);
      digit2Underline = findViewById(R.id.digit_2_underline);
      digit3Underline = findViewById(R.id.digit_3_underline);
      digit4Underline = findViewById(R.id.digit_4_underline);
      digit5Underline = findViewById(R.id.digit_5_underline);
      digit6Underline = findViewById(R.id.digit_6_underline);

      // Initialize loading views
      loadingView1 = findViewById(R.id.loading_view_1);
      loadingView2 = findViewById(R.id.loading_view_2);
      loadingView3 = findViewById(R.id.loading_view_3);

      // Show the first two loading views
      loadingView1.setVisibility(View.VISIBLE);
      loadingView2.setVisibility(View.VISIBLE);
    }
    catch (Exception e)
    {
      FirestoreLogger.logException(TAG, e);
    }
  }

  private void setupViews()
  {
    // Setup focus change listeners for underlines
    setFocusListeners();

    // Setup text watchers for auto-advance
    addDigitTextWatchers();

    // Setup key listeners for keyboard actions
    setDigitKeyListeners();

    // Apply ripple effect
    applyRippleEffect();

    // Set click listeners
    setClickListeners();
  }

  private void setFocusListeners()
  {
    setUnderlineFocusListener(otpDigit1, digit1Underline);
    setUnderlineFocusListener(otpDigit2, digit2Underline);
    setUnderlineFocusListener(otpDigit3, digit3Underline);
    setUnderlineFocusListener(otpDigit4, digit4Underline);
    setUnderlineFocusListener(otpDigit5, digit5Underline);
    setUnderlineFocusListener(otpDigit6, digit6Underline);
  }

  /**
   * Focus gained paints the underline colorOne and focus lost paints it edittext_color, so only
   * the focused digit's underline is highlighted.
   */
  private void setUnderlineFocusListener(View editText, View underline)
  {
    editText.setOnFocusChangeListener(new View.OnFocusChangeListener()
    {
      @Override
      public void onFocusChange(View v, boolean hasFocus)
      {
        if (hasFocus)
        {
          // Change underline color when focused
          underline.setBackgroundColor(getResources().getColor(R.color.colorOne));
        }
        else
        {
          // Revert underline color when not focused
          underline.setBackgroundColor(getResources().getColor(R.color.edittext_color));
        }
      }
    });
  }

  private void addDigitTextWatchers()
  {
    addDigitTextWatcher(otpDigit1, 1);
    addDigitTextWatcher(otpDigit2, 2);
    addDigitTextWatcher(otpDigit3, 3);
    addDigitTextWatcher(otpDigit4, 4);
    addDigitTextWatcher(otpDigit5, 5);
    addDigitTextWatcher(otpDigit6, 6);
  }

  /**
   * Runs moveFocusToNext on every change to this field, including deletions and programmatic
   * setText calls.
   */
  private void addDigitTextWatcher(AppCompatEditText editText, int digitNumber)
  {
    editText.addTextChangedListener(new TextWatcher()
    {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after)
      {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count)
      {
        try
        {
          moveFocusToNext(editText);
          // Before 1 and count 0 means the field's single character was removed. Setting the
          // now-empty text again fires this watcher once more with before 0, so it does not
          // recurse.
          if (before == 1 && count == 0)
          {
            String text = s + "";
            editText.setText(text);
          }
        }
        catch (Exception e)
        {
          FirestoreLogger.logException(TAG, e);
        }
      }

      @Override
      public void afterTextChanged(Editable s)
      {
      }
    });
  }

  private void setDigitKeyListeners()
  {
    setDigitKeyListener(otpDigit1, 1);
    setDigitKeyListener(otpDigit2, 2);
    setDigitKeyListener(otpDigit3, 3);
    setDigitKeyListener(otpDigit4, 4);
    setDigitKeyListener(otpDigit5, 5);
    setDigitKeyListener(otpDigit6, 6);
  }

  /**
   * On key-up of BACK or DEL, all six fields are cleared and focus returns to the first, so a
   * delete always restarts the whole code. Each clear fires that field's watcher, but with length
   * 0 no focus moves. Returning false lets the key still reach default handling, so BACK can still
   * leave the screen.
   */
  private void setDigitKeyListener(AppCompatEditText editText, int digitNumber)
  {
    try
    {
      editText.setOnKeyListener(new View.OnKeyListener()
      {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event)
        {
          try
          {
            if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_DEL)
            {
              if (event.getAction() == KeyEvent.ACTION_UP)
              {
                otpDigit1.setText("");
                otpDigit2.setText("");
                otpDigit3.setText("");
                otpDigit4.setText("");
                otpDigit5.setText("");
                otpDigit6.setText("");
                otpDigit1.requestFocus();
              }
            }
          }
          catch (Exception e)
          {
            FirestoreLogger.logException(TAG, e);
          }
          return false;
        }
      });
    }
    catch (Exception e)
    {
      FirestoreLogger.logException(TAG, e);
    }
  }

  private void applyRippleEffect()
  {
    try
    {
      // A ripple failure is logged only at debug level and does not stop the remaining setup.
      setMaterialRippleOnView(verifyButton);
    }
    catch (Exception e)
    {
      FirestoreLogger.logDebug(TAG, e.toString());
    }
  }

  private void setClickListeners()
  {
    try
    {
      verifyButton.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View view)
        {
          // All six fields must be non-empty. Otherwise a prompt is shown and nothing is sent.
          if (!TextUtils.isEmpty(otpDigit1.getText() + "") && !TextUtils.isEmpty(otpDigit2.getText() + "")
              && !TextUtils.isEmpty(otpDigit3.getText() + "") && !TextUtils.isEmpty(otpDigit4.getText() + "")
              && !TextUtils.isEmpty(otpDigit5.getText() + "") && !TextUtils.isEmpty(otpDigit6.getText() + ""))
          {
            // Stopping the receiver before sending keeps a late SMS from refilling the fields
            // during the request. The null assignment stops onDestroy from unregistering it twice.
            if (smsReceiver != null)
            {
              unregisterReceiver(smsReceiver);
              smsReceiver = null;
            }
            submitOtp();
          }
          else
          {
            UiHelper.showMessage(OTPVerifyActivity.this, getResources().getString(R.string.please_enter_otp));
          }
        }
      });

      backButton.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View view)
        {
          try
          {
            // Closes this screen and reopens the configured login screen with the exit transition.
            finish();
            Intent intent = new Intent(OTPVerifyActivity.this, ConfiguredLoginActivityNew.class);
            startActivity(intent);
            UiHelper.applyExitTransition(OTPVerifyActivity.this);
          }
          catch (Exception e)
          {
            FirestoreLogger.logException(TAG, e);
          }
        }
      });
    }
    catch (Exception e)
    {
      FirestoreLogger.logException(TAG, e);
    }
  }

  /**
   * Builds an EmployeeDetail from the first element of "data", which writes the user details to
   * preferences. It then stores meta.AppProfileConfiguration as a JSON string when present. An
   * empty "data" array throws at get(0) before meta is read, so nothing is saved. The exception is
   * only printed, and the caller still stores the token and moves on.
   */
  private void saveLoginDetails(String result)
  {
    try
    {
      JsonObject rootObject = JsonParser.parseString(result).getAsJsonObject();
      JsonArray jArrayData = rootObject.getAsJsonArray("data");
      JsonObject dataObject = jArrayData.get(0).getAsJsonObject();


      // Process User Data
      EmployeeDetail employeeDetail = new EmployeeDetail(dataObject);
      employeeDetail.setUserDetailsAppPreferences();

      // Process App Configuration from meta
      if (rootObject.has("meta"))
      {
        JsonObject meta = rootObject.get("meta").getAsJsonObject();
        if (meta.has("AppProfileConfiguration"))
        {
          ApplicationLoader.getInstance().getPreferences().saveProfileConfiguration(meta.get("AppProfileConfiguration").toString());
        }
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }


  private void openMotherActivity()
  {
    try
    {
      // Reports active state 1 only when preferences mark the user as active.
      if(ApplicationLoader.getInstance().getPreferences().isUserActive())
      {
        BroadcastReporter.reportUserActiveState(1);
      }

      Intent intent;
      if (toVerify && !TextUtils.isEmpty(ApplicationLoader.getInstance().getPreferences().getAuthToken()))
      {
        intent = new Intent(OTPVerifyActivity.this, MotherActivity.class);
      }
      else
      {
        intent = new Intent(OTPVerifyActivity.this, MotherActivity.class);
      }

      // Id and module travel together: both were non-empty in getIntentData or neither is sent.
      if (hasIdAndModule)
      {
        intent.putExtra("id", userId);
        intent.putExtra("moduleId", moduleId);
      }
      intent.putExtra("mPin", toVerify ? 2 : 0);
      intent.putExtra("isToVerify", toVerify);
      // Clearing the task makes MotherActivity the new root, so BACK from it cannot return to this
      // screen or the login screen.
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      intent.putExtra("isFromLogin", true);

      startActivity(intent);
      UiHelper.applyExitTransition(OTPVerifyActivity.this);
      finish();
    }
    catch (Exception e)
    {
      FirestoreLogger.logException(TAG, e);
    }
  }

  /**
   * Fetches the FCM token asynchronously, apart from the code flow. A failed task is only logged.
   * A non-empty token is saved to preferences for later use.
   */
  private void registerFcmToken()
  {
    try
    {
      FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>()
      {
        @Override
        public void onComplete(Task<String> task)
        {
          if (!task.isSuccessful())
          {
            FirestoreLogger.logDebug(TAG, "FCM Registration Token : failed");
            return;
          }

          // Get new FCM registration token
          String token = task.getResult();
          if (token != null)
          {
            FirestoreLogger.logDebug(TAG, "FCM Registration Token : " + token);
            if (!TextUtils.isEmpty(token))
            {
              // Save token to preferences
              ApplicationLoader.getInstance().getPreferences().saveFcmToken(token);
            }
          }
        }
      });
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * A failure from the receiver changes nothing on screen; the user can still type the code.
   */
  @Override
  public void onOtpFailed(String errorMessage)
  {
  }

  /**
   * A retriever timeout is likewise ignored, and manual entry stays available.
   */
  @Override
  public void onSmsTimedOut()
  {
  }

  @Override
  public void onSmsReceived(String otp)
  {
    try
    {
      if (smsReceiver != null)
      {
        unregisterReceiver(smsReceiver);
        smsReceiver = null;
      }
      fillOtpFromSms(otp);
    }
    catch (Exception e)
    {
      FirestoreLogger.logException(TAG, e);
    }
  }

  /**
   * Expects at least six characters and copies the first six into the fields in order. Each
   * setText fires that field's watcher, which moves focus forward. When field 6 is set, its
   * watcher finds length 1 and clicks verify, so the code is sent without a tap. A shorter string
   * throws StringIndexOutOfBoundsException at the first missing index. That is logged, and the
   * fields before it stay filled.
   */
  private void fillOtpFromSms(String otp)
  {
    try
    {
      if (!TextUtils.isEmpty(otp))
      {
        otpDigit1.setText(String.valueOf(otp.charAt(0)));
        otpDigit2.setText(String.valueOf(otp.charAt(1)));
        otpDigit3.setText(String.valueOf(otp.charAt(2)));
        otpDigit4.setText(String.valueOf(otp.charAt(3)));
        otpDigit5.setText(String.valueOf(otp.charAt(4)));
        otpDigit6.setText(String.valueOf(otp.charAt(5)));
        if (!TextUtils.isEmpty(otpDigit1.getText() + "") && !TextUtils.isEmpty(otpDigit2.getText() + "")
            && !TextUtils.isEmpty(otpDigit3.getText() + "") && !TextUtils.isEmpty(otpDigit4.getText() + "")
            && !TextUtils.isEmpty(otpDigit5.getText() + "") && !TextUtils.isEmpty(otpDigit6.getText() + ""))
          allDigitsFilled = true;
      }
    }
    catch (Exception e)
    {
      FirestoreLogger.logException(TAG, e);
    }
  }

  /**
   * Listens for the SMS Retriever broadcast, accepted only from senders holding the Google Play
   * services SEND permission. On API 33 and above the overload with a flags argument is used.
   * RECEIVER_EXPORTED lets the broadcast from Google Play services, another app, be delivered.
   */
  private void registerSmsReceiver()
  {
    try
    {
      smsReceiver = new SmsReceiver();
      smsReceiver.setCodeListener(this);

      IntentFilter intentFilter = new IntentFilter();
      intentFilter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
      String senderPermission = "com.google.android.gms.auth.api.phone.permission.SEND";
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
      {
        registerReceiver(smsReceiver, intentFilter, senderPermission, null, Context.RECEIVER_EXPORTED);
      }
      else
      {
        registerReceiver(smsReceiver, intentFilter, senderPermission, null);
      }

      // Starts the retriever so a matching SMS is broadcast to the receiver above; the success and
      // failure callbacks take no action.
      Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();
      task.addOnSuccessListener(new OnSuccessListener<Void>()
      {
        @Override
        public void onSuccess(Void aVoid)
        {
        }
      });
      task.addOnFailureListener(new OnFailureListener()
      {
        @Override
        public void onFailure(Exception e)
        {
        }
      });
    }
    catch (Exception e)
    {
      FirestoreLogger.logException(TAG, e);
    }
  }

  /**
   * Focus advances only when the changed field holds exactly one character. The next field is
   * found by view id. For example, typing 7 into field 3 gives length 1 and focuses field 4, while
   * clearing a field gives length 0 and leaves focus put. In field 6 the same condition clicks
   * verify.
   */
  private void moveFocusToNext(AppCompatEditText editText)
  {
    try
    {
      if (!TextUtils.isEmpty(otpDigit1.getText() + "") && !TextUtils.isEmpty(otpDigit2.getText() + "") && !TextUtils.isEmpty(otpDigit3.getText() + "")
          && !TextUtils.isEmpty(otpDigit4.getText() + "") && !TextUtils.isEmpty(otpDigit5.getText() + "") && !TextUtils.isEmpty(otpDigit6.getText() + ""))
        allDigitsFilled = true;

      int length = (editText.getText() + "").length();
      if (length == 1)
      {
        if (editText.getId() == R.id.otp_digit_1)
          otpDigit2.requestFocus();
        else if (editText.getId() == R.id.otp_digit_2)
          otpDigit3.requestFocus();
        else if (editText.getId() == R.id.otp_digit_3)
          otpDigit4.requestFocus();
        else if (editText.getId() == R.id.otp_digit_4)
          otpDigit5.requestFocus();
        else if (editText.getId() == R.id.otp_digit_5)
          otpDigit6.requestFocus();
        else if (editText.getId() == R.id.otp_digit_6)
          verifyButton.performClick();
      }
    }
    catch (Exception e)
    {
      FirestoreLogger.logException(TAG, e);
    }
  }

  /**
   * userName comes from the "userName" extra, or from the saved user name when the extra is
   * absent. Any exception here closes the screen with the back transition.
   */
  private void getIntentData()
  {
    try
    {
      userName = getIntent().getStringExtra("userName");
      if (userName == null)
        userName = ApplicationLoader.getInstance().getPreferences().getSavedUserName();
      userId = getIntent().getStringExtra("id");
      moduleId = getIntent().getStringExtra("moduleId");
      if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(moduleId))
        hasIdAndModule = true;
    }
    catch (Exception e)
    {
      FirestoreLogger.logException(TAG, e);
      finish();
      UiHelper.applyBackTransition(OTPVerifyActivity.this);
    }
  }
}
