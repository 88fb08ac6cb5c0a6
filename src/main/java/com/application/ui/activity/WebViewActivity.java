/*
 * Shows a web page in a WebView for several launch modes: terms pages, help, plain links, SCORM
 * packages, course items and cross links whose address must first be fetched from a server.
 * onCreate builds the repository and view model, finds the views, reads the intent extras to pick
 * the address, title and mode, and then either configures and loads the WebView at once or, for a
 * cross link, runs BroadcastFetchTask, whose result reaches loadLink and then configureWebView.
 * MyWebViewClient and the JsBridge exposed to page script as "Android" pass page URLs and status
 * strings into checkCompletion. For a course item, checkCompletion marks the item read once per
 * activity instance and shows the next button. The views must be found before getIntentData runs,
 * because it writes the title and hides icons, and getIntentData must run before configureWebView,
 * which depends on the mode flags it sets.
 */
package com.application.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;

import com.application.R;
import com.application.beans.Actions;
import com.application.beans.Course;
import com.application.beans.FileInfo;
import com.application.beans.LanguagesKeySet;
import com.application.beans.Universal;
import com.application.ui.kotlin.activity.custom_course.data.model.CourseDetailData;
import com.application.ui.kotlin.activity.custom_course.data.model.Question;
import com.application.ui.kotlin.activity.leaderboard.database.local.database.AppDatabase;
import com.application.ui.kotlin.retrofit.ApiInterface;
import com.application.ui.kotlin.retrofit.RetrofitAPIClient;
import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import com.application.utils.ApplicationLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.ApiClient;
import unnamed.ScreenTracker;
import unnamed.CustomCourseLauncher;
import unnamed.AppDatabaseHolder;
import unnamed.ProgressDialogHolder;
import unnamed.ToolbarHelper;
import unnamed.FirestoreLogger;
import unnamed.AppUtils;
import org.json.JSONObject;
import unnamed.CourseDetailRepository2;
import unnamed.StateViewModel;
import unnamed.RepositoryViewModelFactory2;
import unnamed.BroadcastReporter;
import unnamed.ActivityNavigator;

/**
 * Most fields are public and are read and written by the inner client, bridge and task classes as
 * well as by the lifecycle methods.
 */
public class WebViewActivity extends BaseActivity {

   public static final String TAG = "WebViewActivity";

   public WebView webView;
   /**
    * Set from the "link" extra in getIntentData or from the fetched "Link" value in loadLink;
    * isSameOrigin, reloadPage and the open-external menu action all read it.
    */
   public String url;

   /**
    * Kept after getIntentData because checkCompletion reads the course list and position from this
    * intent again.
    */
   public Intent li;
   public Universal universal = new Universal();
   /**
    * Non-null after a recreation; configureWebView then skips its initial load, so the history put
    * back by onRestoreInstanceState is not replaced by a fresh page.
    */
   public Bundle savedState;
   public String moduleId;
   public String itemId;
   public boolean isRead = false;
   public FileInfo fileInfo;
   public ArrayList<Course> courseList;
   /**
    * Index of the current item in courseList; -1 when the "position" extra is absent, which stops
    * next navigation from being bound.
    */
   public int position;
   public AppCompatTextView nextButton;
   public AppCompatTextView finishButton;
   public AppCompatTextView titleView;
   public ImageView backIcon;
   public ImageView closeIcon;
   public ImageView fullscreenIcon;
   public ImageView fullscreenButton;
   public SmoothProgressBar progressBar;
   public FrameLayout webContainer;
   public String category;
   public String scormPath;
   public int themeId = 0;

   public boolean openExternally = true;
   /**
    * When true, the address comes from the server, initToolbar's mode handling in getIntentData is
    * skipped, and configureWebView leaves the file-access and window settings at their defaults.
    */
   public boolean isCrossLink = false;
   /**
    * Set only by the scorm mode; together with isCrossLink it decides whether loads carry the
    * credential headers.
    */
   public boolean isScorm = false;

   public String title = "";

   /**
    * Course data taken from the intent and handed unchanged to CustomCourseLauncher when the user
    * moves on to the next item.
    */
   public CourseDetailData courseDetail;
   public ArrayList<Question> questions = new ArrayList<>();
   public ArrayList<Question> feedbackQuestions = new ArrayList<>();
   public int timeLimit = 0;
   public int passingPoints = 0;
   public boolean isFeedbackAvailable = false;
   public boolean isFromNotification = false;
   public AppDatabase database;
   public ApiInterface retrofitAPIServiceService;
   public ConnectivityManager connectivityManager;
   public StateViewModel viewModel;
   public CourseDetailRepository2 repository;


   /**
    * Reads the stored fullscreen flag, requests an orientation based on it and then stores the
    * opposite value. For example, with the flag false it unlocks rotation, requests orientation 11
    * and stores true; the next tap requests 12 and stores false.
    */
   public View.OnClickListener fullscreenClickListener = new View.OnClickListener() {
      public void onClick(View paramView) {
         try {
            if (ApplicationLoader.getInstance().getPreferences().isFullscreenMode()) {
               setRequestedOrientation(12);
            } else {
               unlockRotation();
               setRequestedOrientation(11);
            }
            ApplicationLoader.getInstance().getPreferences().setFullscreenMode(!ApplicationLoader.getInstance().getPreferences().isFullscreenMode());
         } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
         }
      }
   };

   /**
    * Acts only for the "training" category with a non-empty list and a known position. With 3
    * items at position 1 it opens the item at index 2; at position 2 there is no further item, so
    * the activity finishes with the exit animation.
    */
   public View.OnClickListener nextClickListener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
         try {

            if (category.equalsIgnoreCase("training")) {
               if (position != -1 && courseList != null && courseList.size() > 0) {
                  if (courseList.size() > position + 1) {

                     CustomCourseLauncher.getInstance(WebViewActivity.this, courseDetail, courseList, position + 1, moduleId, questions, feedbackQuestions, timeLimit, passingPoints, isFromNotification).openCurrentItem();
                  } else {
                     finish();
                     ActivityNavigator.applyExitAnimation(WebViewActivity.this);
                  }
               }
            }
         } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
         }
      }
   };


   /**
    * Guard for checkCompletion: once it reaches 1, later completion signals are ignored, so an
    * item is marked read at most once per activity instance.
    */
   public int statusCheckCount = 0;
   /**
    * Read from the "IsTermsCondition" extra in getIntentData; configureWebView turns on overview
    * mode and the wide viewport when it is true.
    */
   public boolean isTermsCondition;

   /**
    * Method to apply theme
    */
   private void applyTheme() {
      try {
         // Needs progressBar from initViews, which is why onCreate calls this last.
         themeId = ApplicationLoader.getInstance().getPreferences().getAppTheme();
         ToolbarHelper.tintProgressBar(themeId, progressBar);
      } catch (Exception e) {
         FirestoreLogger.logException(TAG, e);
      }
   }

   /**
    * Method to initialize Toolbar
    */
   private void initToolbar() {
      try {
         // Called from onCreate and again from getIntentData; each call finds the views again and
         // replaces their listeners, so calling it twice leaves a single set of listeners.
         titleView = findViewById(R.id.title);
         backIcon = findViewById(R.id.ic_back);
         backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               onBackPressed();
            }
         });
         closeIcon = findViewById(R.id.ic_close_white);
         closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               onBackPressed();
            }
         });

         fullscreenIcon = findViewById(R.id.ic_fullscreen);
         fullscreenButton = findViewById(R.id.fullscreenIcon);
         fullscreenButton.setOnClickListener(fullscreenClickListener);
         fullscreenIcon.setOnClickListener(fullscreenClickListener);
         // On the first call in onCreate moduleId is still unset, so the title is "Web"; the later
         // call in getIntentData can show the module name, and the mode branches may then
         // overwrite it.
         titleView.setText(TextUtils.isEmpty(moduleId) ? "Web" : AppUtils.findModuleName(moduleId));
         AppUtils.applyTitleStyle(titleView);
      } catch (Exception e) {
         FirestoreLogger.logException(TAG, e);
      }
   }

   /**
    * Method to initialize views
    */
   private void initViews() {
      try {
         webView = findViewById(R.id.webView);
         progressBar = findViewById(R.id.smoothProgressBar);
         nextButton = findViewById(R.id.next_button);
         finishButton = findViewById(R.id.finish_button);
         webContainer = findViewById(R.id.webContainer);
         // These lookups repeat those in initToolbar, so the fullscreen views get their listener
         // even if initToolbar failed part way.
         closeIcon = findViewById(R.id.ic_close_white);
         fullscreenIcon = findViewById(R.id.ic_fullscreen);
         fullscreenButton = findViewById(R.id.fullscreenIcon);
         fullscreenButton.setOnClickListener(fullscreenClickListener);
         fullscreenIcon.setOnClickListener(fullscreenClickListener);
         // Must follow the webView lookup; it lets pages in this WebView set cookies for other
         // sites.
         CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);

      } catch (Exception e) {
         FirestoreLogger.logException(TAG, e);
      }
   }

   /**
    * Method to configure web view
    */
   private void configureWebView() {
      try {
         // The client is installed before any load, so the first page already goes through
         // MyWebViewClient and its completion checks.
         WebViewClient webViewClient = new MyWebViewClient();
         webView.setWebViewClient(webViewClient);
         try {
            // Terms pages are zoomed out to fit the screen width instead of opening at their
            // natural size.
            if (isTermsCondition) {
               webView.getSettings().setLoadWithOverviewMode(true);
               webView.getSettings().setUseWideViewPort(true);
            }
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(false);

            webView.getSettings().setJavaScriptEnabled(true);
            // Page script can call Android.markItRead(...) and Android.showToast(...) through this
            // bridge.
            webView.addJavascriptInterface(new JsBridge(this), "Android");
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setSaveFormData(true);
            webView.getSettings().setSavePassword(true);

            if (!isCrossLink) {
               webView.getSettings().setAllowFileAccessFromFileURLs(false);
               webView.getSettings().setSupportMultipleWindows(true);
               webView.getSettings().setAllowFileAccess(false);
               webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
               webView.getSettings().setAllowContentAccess(true);
               webView.getSettings().setPluginState(WebSettings.PluginState.ON);
               webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
            }
         } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
         }
         // An empty map makes loadUrl send no extra headers, so other modes load the URL plainly.
         Map<String, String> extraHeaders = new HashMap<String, String>();
         // Only a course or cross link, whose server asks for them, gets the user's credentials.
         if (isScorm || isCrossLink) {
            extraHeaders.put(
                    "X-MOODLEHOSTAUTHTOKEN",
                    ApplicationLoader.getInstance().getPreferences().getMoodleAuthToken());
            extraHeaders.put(
                    "X-MOBCASTUSERNAME",
                    ApplicationLoader.getInstance().getPreferences().getUserName());
            extraHeaders.put(
                    "X-MOBCASTPASSWORD",
                    ApplicationLoader.getInstance().getPreferences().getUserPassword());
            FirestoreLogger.logDebug("X-MOBCASTUSERNAME", ApplicationLoader.getInstance().getPreferences().getUserName());
         }
         // Skipped when restoring, so the history restored by onRestoreInstanceState is kept.
         if (savedState == null) {
            webView.loadUrl(url, extraHeaders);
         }
         supportInvalidateOptionsMenu();
         // Returning true consumes every long press, so the WebView's own long-press handling does
         // not run.
         webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
               return true;
            }
         });
         webView.setLongClickable(false);
      } catch (Exception e) {
         FirestoreLogger.logException(TAG, e);
      }
   }

   /**
    * Feeds each finished page URL and each requested resource URL into checkCompletion, and
    * toggles the progress bar around page loads.
    */
   public class MyWebViewClient extends WebViewClient {

      @Override
      public void onPageFinished(WebView view,
                                 String url) {
         FirestoreLogger.logDebug(TAG, "MyWebViewClient onPageFinished : " + url);
         super.onPageFinished(view, url);
         // Checked before the progress bar is hidden, so a completion URL is seen as soon as the
         // page has loaded.
         checkCompletion(url);
         if (progressBar != null)
            progressBar.setVisibility(View.GONE);
      }

      @Override
      public void onPageStarted(WebView view,
                                String url,
                                Bitmap favicon) {
         FirestoreLogger.logDebug(TAG, "MyWebViewClient onPageStarted : " + url);
         if (progressBar != null)
            progressBar.setVisibility(View.VISIBLE);
      }

      @Override
      public WebResourceResponse shouldInterceptRequest(WebView view,
                                                        WebResourceRequest request) {
         // WebView calls this off the UI thread, so the logging and completion check are posted to
         // the UI thread. The superclass result is returned, so the WebView fetches the resource
         // itself.
         try {
            runOnUiThread(new Runnable() {
               @Override
               public void run() {
                  try {
                     FirestoreLogger.logDebug(TAG, "MyWebViewClient shouldInterceptRequest webview : " + view.getUrl());
                     FirestoreLogger.logDebug(TAG, "MyWebViewClient shouldInterceptRequest webview : " + view.getOriginalUrl());
                     FirestoreLogger.logDebug(TAG, "MyWebViewClient shouldInterceptRequest request : " + request.getUrl());
                     String url = request.getUrl() + "";
                     checkCompletion(url);
                  } catch (Exception e) {
                     e.printStackTrace();
                  }
               }
            });
         } catch (Exception e) {
            e.printStackTrace();
         }
         return super.shouldInterceptRequest(view, request);
      }

      /**
       * Every navigation is loaded here and true is returned, so the WebView never follows a link
       * by itself. Credential headers are added only in scorm or cross-link mode, and only when
       * the target has the same origin as url; a link to another host is loaded without them.
       */
      @Override
      public boolean shouldOverrideUrlLoading(WebView view,
                                              String url) {
         try {
            FirestoreLogger.logDebug(TAG, "MyWebViewClient shouldOverrideUrlLoading : " + url + " : " + view.getUrl());
         } catch (Exception e) {
            e.printStackTrace();
         }
         Map<String, String> extraHeaders = new HashMap<String, String>();
         if ((isScorm || isCrossLink) && isSameOrigin(url)) {
            extraHeaders.put(
                    "X-MOODLEHOSTAUTHTOKEN",
                    ApplicationLoader.getInstance().getPreferences().getMoodleAuthToken());
            extraHeaders.put(
                    "X-MOBCASTUSERNAME",
                    ApplicationLoader.getInstance().getPreferences().getUserName());
            extraHeaders.put(
                    "X-MOBCASTPASSWORD",
                    ApplicationLoader.getInstance().getPreferences().getUserPassword());
            FirestoreLogger.logDebug("X-MOBCASTUSERNAME", ApplicationLoader.getInstance().getPreferences().getUserName());
         }
         view.loadUrl(url, extraHeaders);
         return true;
      }

      /**
       * Builds a message from the primary error and shows a dialog that cannot be dismissed by
       * tapping outside it. Both buttons call handler.cancel(), so the page is not loaded
       * whichever button is chosen.
       */
      @Override
      public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {

         try {
            AlertDialog.Builder builder = new AlertDialog.Builder(WebViewActivity.this);

            String message = "The SSL certificate has some unknown error.";

            switch (error.getPrimaryError()) {
               case SslError.SSL_DATE_INVALID:
                  message = "The SSL certificate has not a valid date.";
                  break;
               case SslError.SSL_EXPIRED:
                  message = "The SSL certificate has expired.";
                  break;
               case SslError.SSL_IDMISMATCH:
                  message = "The SSL certificate hostname mismatch.";
                  break;
               case SslError.SSL_INVALID:
                  message = "The SSL certificate is not valid.";
                  break;
               case SslError.SSL_NOTYETVALID:
                  message = "The SSL certificate is not yet valid.";
                  break;
               case SslError.SSL_UNTRUSTED:
                  message = "The SSL certificate authority is not trusted.";
                  break;
            }
            // Appended to whichever message the switch chose, including the default for error
            // codes it does not list.
            message += " The page cannot be loaded securely.";

            builder.setTitle("SSL Certificate Error");
            builder.setMessage(message);
            builder.setCancelable(false);
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
               @Override
               public void onClick(DialogInterface dialog, int which) {
                  try {
                     handler.cancel();
                  } catch (Exception e) {
                     FirestoreLogger.logException(TAG, e);
                  }
               }
            });
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
               @Override
               public void onClick(DialogInterface dialog, int which) {
                  try {
                     handler.cancel();
                  } catch (Exception e) {
                     FirestoreLogger.logException(TAG, e);
                  }
               }
            });

            final AlertDialog dialog = builder.create();
            dialog.show();

         } catch (Exception e) {

            // If the dialog cannot be built or shown, the request is cancelled here so the handler
            // does not stay pending.
            try {
               handler.cancel();
            } catch (Exception ex) {
               FirestoreLogger.logException(TAG, ex);
            }

            FirestoreLogger.logException(TAG, e);
         }
      }
   }

   private boolean isSameOrigin(String target) {
      try {
         if (TextUtils.isEmpty(url) || TextUtils.isEmpty(target))
            return false;
         Uri base = Uri.parse(url);
         Uri dest = Uri.parse(target);
         return base.getHost() != null
                 && base.getHost().equalsIgnoreCase(dest.getHost())
                 && base.getScheme() != null
                 && base.getScheme().equalsIgnoreCase(dest.getScheme())
                 && base.getPort() == dest.getPort();
      } catch (Exception e) {
         return false;
      }
   }

   /**
    * Called from BroadcastFetchTask.onPostExecute on the UI thread. On a success response it
    * stores data.Link as url and then binds the buttons and loads the page; any other response
    * leaves the WebView empty.
    */
   private void loadLink(String response) {
      try {

         if (AppUtils.isSuccessResponse(response)) {
            JSONObject jsonObject =
                    new JSONObject(response);
            // Concatenating with "" turns any JSON value, even a number, into a string.
            url = "" + jsonObject.getJSONObject("data").get("Link");
            bindNavigationClicks();
            configureWebView();
         }


      } catch (Exception e) {
         FirestoreLogger.logException(TAG, e);
      }
   }

   /**
    * Writing system settings needs the app to be allowed to change them; a refusal throws, and it
    * is logged so the orientation request in the caller still runs.
    */
   private void unlockRotation() {
      try {
         Settings.System.putInt(this.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
         Settings.System.putInt(getContentResolver(), "user_rotation", 2);
      } catch (Exception e) {
         FirestoreLogger.logException(TAG, e);
      }
   }

   /**
    * Method to get data received through intent
    */
   private void getIntentData() {
      // Logs every extra, with null values shown as "NULL", before choosing the mode.
      try {
         li = getIntent();
         if (li != null) {
            Bundle bundle = li.getExtras();

            if (bundle != null) {
               for (String key : bundle.keySet()) {
                  Object value = bundle.get(key);
                  if (value == null) {
                     value = "NULL";
                  }
                  FirestoreLogger.logDebug(TAG, key + " : " + value);
               }
            }

            if (li.hasExtra("universal_object"))
               universal = (Universal) li.getParcelableExtra("universal_object");


            // Defaults for every mode; the branches below may replace the title and hide the same
            // icons again.
            titleView.setText("Web");
            fullscreenIcon.setVisibility(View.GONE);
            closeIcon.setVisibility(View.GONE);
            if (li.hasExtra("moduleId")) {
               moduleId = li.getStringExtra("moduleId");
            }
            itemId = li.getStringExtra("id");
            isRead = li.getBooleanExtra("IsRead", false);


            if (li.hasExtra("object")) {
               fileInfo = li.getParcelableExtra("object");
            }


            // Cross links skip the whole mode and category block below, so only "IsTermsCondition"
            // is read after this for them.
            isCrossLink = li.getBooleanExtra("IsCrossLink", false);

            if (!isCrossLink) {
               // Run again here because moduleId has now been read, so the toolbar title can use
               // the module name.
               initToolbar();

               // The "activityTitle" extra selects the mode: termsprivacy and open take the link
               // and the "out" flag, help sets only the title, and scorm takes the link and path,
               // turns on the credential headers and forces an orientation.
               if (li.getStringExtra("activityTitle").equalsIgnoreCase("termsprivacy")) {
                  url = li.getStringExtra("link");
                  openExternally = li.getBooleanExtra("out", true);
                  supportInvalidateOptionsMenu();
                  titleView.setText("Terms & Privacy Policy");
               } else if (li.getStringExtra("activityTitle").equalsIgnoreCase("help")) {
                  titleView.setText(getResources().getString(R.string.help));
               } else if (li.getStringExtra("activityTitle").equalsIgnoreCase("open")) {
                  url = li.getStringExtra("link");
                  openExternally = li.getBooleanExtra("out", true);
                  if (li.hasExtra("title")) {
                     title = li.getStringExtra("title");
                  }
                  titleView.setText(title);
                  supportInvalidateOptionsMenu();
               }
               else if (li.getStringExtra("activityTitle").equalsIgnoreCase("scorm")) {

                  url = li.getStringExtra("link");
                  scormPath = li.getStringExtra("path");
                  openExternally = false;
                  isScorm = true;
                  if (universal != null)
                     title = universal.getTitle();

                  fullscreenIcon.setVisibility(View.GONE);
                  closeIcon.setVisibility(View.GONE);
                  supportInvalidateOptionsMenu();
                  titleView.setText("");
                  setRequestedOrientation(11);
               }
               category = li.getStringExtra("category");

               // Course items also carry the list, position, quiz settings and questions that are
               // needed to open the next item later.
               if (category.equalsIgnoreCase("training")) {
                  courseList = li.getParcelableArrayListExtra("course");
                  position = li.getIntExtra("position", -1);
                  // Navigation is bound only when there is a real item to move from; onCreate
                  // binds the buttons again for every non-cross-link launch anyway.
                  if (courseList != null && courseList.size() > 0 && position != -1) {
                     bindNavigationClicks();
                  }
                  if (li.hasExtra("CourseV2Universal")) {
                     courseDetail = li.getParcelableExtra("CourseV2Universal");
                  }

                  if (li.hasExtra("TimeLimit")) {
                     timeLimit = li.getIntExtra("TimeLimit", 0);
                  }

                  if (li.hasExtra("PassingPoints")) {
                     passingPoints = li.getIntExtra("PassingPoints", 0);
                  }
                  isFeedbackAvailable = li.getBooleanExtra("isFeedbackAvailable", false);

                  // From API 33 the typed getter is used; older platforms need the untyped one.
                  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                     questions = li.getParcelableArrayListExtra("Question", Question.class);
                     feedbackQuestions = li.getParcelableArrayListExtra("feedback", Question.class);
                  } else {
                     questions = li.getParcelableArrayListExtra("Question");
                     feedbackQuestions = li.getParcelableArrayListExtra("feedback");
                  }

                  title = courseDetail.getTitle();
                  isFromNotification = li.getBooleanExtra("isFromNotification", false);

               }
            }
            // Read for every launch, cross links included, before configureWebView uses it.
            if (li.hasExtra("IsTermsCondition")) {
               isTermsCondition = li.getBooleanExtra("IsTermsCondition", false);
            }

         }
      } catch (Exception e) {
         FirestoreLogger.logException(TAG, e);
      }
   }

   /**
    * Method to bindNavigationClicks
    */
   private void bindNavigationClicks() {
      try {
         nextButton.setOnClickListener(nextClickListener);
         finishButton.setOnClickListener(nextClickListener);

      } catch (Exception e) {
         FirestoreLogger.logException(TAG, e);
      }
   }

   /**
    * An object exposed to the page's JavaScript as "Android"
    */
   public class JsBridge {

      public Context context;

      /**
       * Constructor for JsBridge
       */
      public JsBridge(Context context) {
         this.context = context;
      }

      @JavascriptInterface
      public void showToast(String toast) {
         Toast.makeText(context, toast, Toast.LENGTH_SHORT).show();
      }

      @JavascriptInterface
      public void markItRead(String attemptStatus) {
         FirestoreLogger.logDebug(TAG, attemptStatus);
         // The page can report a status string such as "completed" directly, instead of relying on
         // URL matching.
         checkCompletion(attemptStatus);
      }
   }


   /**
    * Method used to reload page
    */
   private void reloadPage() {
      // Reloads without the extra headers that configureWebView sent, and does nothing while url
      // is empty.
      if (!TextUtils.isEmpty(url))
         webView.loadUrl(url);
      Handler handler = new Handler();
      handler.postDelayed(new Runnable() {
         public void run() {
         }
      }, 5000);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Stored before configureWebView runs so that it can tell a fresh start from a recreation.
      savedState = savedInstanceState;
      setContentView(R.layout.activity_web_view);
      database = AppDatabaseHolder.Companion.getInstance(getApplication()).getDatabase();
      connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
      retrofitAPIServiceService = RetrofitAPIClient.getRetrofitClient(this).create(ApiInterface.class);
      // The view model built on this repository is what markCurrentRead uses to update the stored
      // course state.
      repository = new CourseDetailRepository2(retrofitAPIServiceService, database.getEmployeeDao(), connectivityManager);
      viewModel = new ViewModelProvider(this, new RepositoryViewModelFactory2(repository)).get(StateViewModel.class);

      setSecurity();

      // Views must exist before getIntentData, which sets the title text and hides icons.
      initToolbar();
      initViews();
      getIntentData();
      // Non-cross-link modes load at once. A cross link first fetches its address in the
      // background, and with no network nothing is loaded.
      if (!isCrossLink) {
         bindNavigationClicks();
         configureWebView();
      } else {
         initToolbar();
         if (AppUtils.isNetworkAvailable()) {
            BroadcastFetchTask broadcastFetchTask = new BroadcastFetchTask(moduleId);
            // Runs on the thread pool, so it does not wait behind other tasks on the default
            // serial executor.
            broadcastFetchTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Void) null, null, null);
         }

      }
      applyTheme();

      AppUtils.checkPermissions(this, 123);
   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      // Saves the WebView's back/forward history into the bundle so that onRestoreInstanceState
      // can rebuild it.
      webView.saveState(outState);
   }

   @Override
   public void onRestoreInstanceState(Bundle savedInstanceState) {
      super.onRestoreInstanceState(savedInstanceState);
      webView.restoreState(savedInstanceState);
      // Set again so savedState reflects the bundle that was restored.
      savedState = savedInstanceState;
   }

   @Override
   public void onPause() {
      try {
         if (webView != null) {
            webView.onPause();
            // pauseTimers pauses JavaScript timers for every WebView in the process; onResume
            // starts them again.
            webView.pauseTimers();
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
      super.onPause();
   }

   @Override
   public void onResume() {
      super.onResume();
      try {
         ScreenTracker.trackScreen("WebView", this);
         // Throws after releaseWebView has nulled the field; the exception is caught and logged.
         webView.resumeTimers();
         webView.onResume();

      } catch (Exception e) {
         FirestoreLogger.logException(TAG, e);
      }
   }


   @Override
   public void onConfigurationChanged(Configuration newConfig) {
      super.onConfigurationChanged(newConfig);
   }


   /**
    * Runs on BroadcastFetchTask's background thread. The request path is built from the key and
    * the stored API token, and the raw response text is returned, or null if the request throws.
    */
   public String fetchBroadcastPost(String key) {
      String getData = null;
      try {
         String url = "https://demo.portal.example/api/broadcast/posts/" + key + "/" + ApplicationLoader.getInstance().getPreferences().getApiToken();
         JSONObject json = new JSONObject();
         getData = ApiClient.sendRequest(0, url, json,
                 TAG, null, null);
      } catch (Exception ex) {
         FirestoreLogger.logException(TAG, ex);
      }
      return getData;
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      // Inflate the menu; this adds items to the action bar if it is present.
      getMenuInflater().inflate(R.menu.scrolling, menu);
      return super.onCreateOptionsMenu(menu);
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {

      int id = item.getItemId();

      // Reload reuses the current url; home releases the WebView before finishing; open-external
      // passes url to any app that can view it.
      if (id == R.id.action_reload) {
         reloadPage();
         return true;
      } else if (id == android.R.id.home) {
         releaseWebView();
         finish();
         ActivityNavigator.applyExitAnimation(WebViewActivity.this);
         return true;
      } else if (id == R.id.action_open_external) {
         try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
            return true;
         } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
            return false;
         }
      } else if (id == R.id.action_fullscreen) {
         // Same toggle as fullscreenClickListener, triggered from the menu.
         if (ApplicationLoader.getInstance().getPreferences().isFullscreenMode()) {
            setRequestedOrientation(12);
         } else {
            unlockRotation();
            setRequestedOrientation(11);
         }
         ApplicationLoader.getInstance().getPreferences().setFullscreenMode(!ApplicationLoader.getInstance().getPreferences().isFullscreenMode());
         return true;
      }
      return super.onOptionsItemSelected(item);
   }

   /**
    * Loads a blank page to stop the current content, detaches and clears the view, then destroys
    * it and nulls the field. Later calls that reach webView throw and are caught, and onKeyDown
    * and onPause check for null.
    */
   public void releaseWebView() {
      try {
         webView.loadUrl("about:blank");
         webContainer.removeAllViews();
         webView.clearHistory();
         webView.clearCache(true);
         webView.onPause();
         webView.removeAllViews();
         webView.destroyDrawingCache();
         webView.pauseTimers();
         webView.destroy();
         webView = null;
      } catch (Exception e) {
         FirestoreLogger.logException(TAG, e);
      }
   }

   /**
    * Called from onPageFinished, from the posted shouldInterceptRequest work and from
    * JsBridge.markItRead. A status string that contains a completion marker such as "passed",
    * "completed" or "goodbye" triggers the UI work once.
    */
   public final void checkCompletion(final String status) {

      try {
         if (statusCheckCount < 1) {
            FirestoreLogger.logDebug("Status", status);

            if (!TextUtils.isEmpty(status) && status.contains("passed")
                    || status.contains("completed") || status.contains("goodbye.html")
                    || status.contains("goodbye")) {
               // Incremented before the UI work is posted, so a call that arrives while the post
               // is pending already sees the new count and is ignored.
               statusCheckCount++;
               runOnUiThread(new Runnable() {
                  public void run() {
                     try {
                        markCurrentRead();
                     } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                     }

                     try {
                        if (category.equalsIgnoreCase("training")) {
                           // Reads the list and position from the launching intent again after
                           // marking. With 4 items at position 1 the next button is shown and
                           // finish is hidden; at position 3 the buttons stay as they were.
                           courseList = li.getParcelableArrayListExtra("course");
                           position = li.getIntExtra("position", -1);
                           if (courseList != null && courseList.size() > 0 && position != -1 && courseList.size() > position + 1) {
                              nextButton.setVisibility(View.VISIBLE);
                              finishButton.setVisibility(View.GONE);
                              supportInvalidateOptionsMenu();
                              bindNavigationClicks();

                           }
                        }
                     } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                     }


                  }
               });
            }
         }
      } catch (Exception e) {
         FirestoreLogger.logException(TAG, e);
      }
   }

   @Override
   public void onBackPressed() {
      // Both toolbar icons end up here. The WebView is released before finishing, so it does not
      // keep loading after the screen closes.
      super.onBackPressed();
      try {
         releaseWebView();
         finish();
         ActivityNavigator.applyExitAnimation(WebViewActivity.this);
      } catch (Exception e) {
         FirestoreLogger.logException(TAG, e);
      }
   }

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      if (webView != null) {
         // Back first steps through the WebView's own history; only when there is none does the
         // key get default handling, which leads to onBackPressed.
         if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
         }
      }
      return super.onKeyDown(keyCode, event);
   }


   private void markCurrentRead() {
      try {
         // Works only when position is a valid index into courseList.
         if (courseList != null && position >= 0 && position < courseList.size()) {
            // Integer.parseInt throws on a non-numeric file id; the exception is caught below, and
            // the rest of the marking is skipped.
            viewModel.setVisible(Integer.parseInt(courseList.get(position).getmFileID()), true);
            // itemId from the intent takes priority; otherwise the item's broadcast id is used.
            // For example, with itemId null and broadcast id "57", deleteItem(57) is called, and a
            // key of 0 deletes nothing.
            int postKey = 0;
            if (itemId != null)
               postKey = Integer.parseInt(itemId);
            else if (courseList != null && position < courseList.size() && courseList.get(position) != null
                    && courseList.get(position).getmBroadcastID() != null) {
               postKey = Integer.parseInt(courseList.get(position).getmBroadcastID());
            }

            if (postKey != 0)
               viewModel.deleteItem(postKey);

            if (courseList != null && position >= 0 && position < courseList.size()) {
               // Reports a view action with count "1" for the item's file, broadcast and module
               // ids, then flags the in-memory item as read.
               BroadcastReporter.sendStatistics(courseList.get(position).getmFileID(), Actions.getInstance().getView(), "1", courseList.get(position).getmBroadcastID(), courseList.get(position).getmModuleID());
               courseList.get(position).setRead(true);
            }
         }
      } catch (Exception e) {
         FirestoreLogger.logException(TAG, e);
      }
   }

   /**
    * Fetches a cross link's address: a progress dialog is shown on the UI thread, the request runs
    * in the background, and onPostExecute, back on the UI thread, either loads the link or shows
    * the server's message. postId is the moduleId that onCreate passes in.
    */
   public class BroadcastFetchTask extends AsyncTask<Void, Void, Void> {

      public String postId;
      public boolean success = false;
      public String message = "";
      public ProgressDialogHolder progressDialog = null;
      public String result;

      public BroadcastFetchTask(String postId) {
         this.postId = postId;
      }

      @Override
      protected void onPreExecute() {
         super.onPreExecute();
         progressDialog = new ProgressDialogHolder(WebViewActivity.this);
         progressDialog.setMessage(LanguagesKeySet.getInstance().getApp_loader_refreshing(ApplicationLoader.getAppContext().getResources().getString(R.string.refreshing)));
         progressDialog.show();
      }

      @Override
      protected Void doInBackground(Void... params) {
         try {
            result = fetchBroadcastPost(postId);
            // The response is judged here, in the background, so onPostExecute only needs to
            // branch on success.
            success = AppUtils.isSuccessResponse(result);
         } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
            if (progressDialog != null)
               progressDialog.dismiss();
         }

         return null;
      }

      @Override
      protected void onPostExecute(Void _do) {
         super.onPostExecute(_do);
         try {
            if (success) {
               loadLink(result);

            } else {
               ActivityNavigator.showMessage(WebViewActivity.this, AppUtils.safeExtractMessage(result));
            }
            // Dismissed after both the success and the failure paths.
            if (progressDialog != null)
               progressDialog.dismiss();

         } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
         }
      }
   }
}
