/*
 * Uploads one form as a multipart POST inside an AsyncTask and hands the server's reply to a
 * listener. onPreExecute can show a progress dialog on the UI thread. doInBackground goes through
 * runInBackground to uploadForm, which sends a bearer header, fixed identity parts, parts for each
 * form field, and the file number. The reply body is returned only for status 200 with non-empty
 * content; any other outcome becomes an error response built by ApiRequestBuilder. onPostExecute
 * passes the string to the listener and then dismisses the dialog.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.application.beans.Capture;
import com.application.beans.LanguagesKeySet;
import com.application.beans.RCU;
import com.application.utils.ApplicationLoader;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

public class MultipartUploadTask extends AsyncTask<String, String, String> {
    public Context context;
  /**
   * A raw list in which every element is cast to RCU during upload; any other element type is
   * caught inside uploadForm and ends in the retry-later error response.
   */
  public ArrayList formFields;
  public String fileNumber;
  public String url;
  /**
   * Created only in onPreExecute when showProgress is true and context is non-null; otherwise it
   * stays null and dismissal is skipped.
   */
  public ProgressDialogHolder progressDialog;
  public boolean showProgress;
  public String progressMessage;
  public String moduleId;
    /**
     * Read only in onPostExecute; if setListener has not been called by then, the result is
     * dropped.
     */
    public ResultListener listener;
    public String logTag;

  /**
   * Only stores its arguments; nothing is read from preferences or sent until the task executes.
   */
  public MultipartUploadTask(Context context, boolean showProgress, String progressMessage, ArrayList formFields, String fileNumber, String moduleId, String url, String logTag) {
    try {
        this.logTag = logTag;
        this.context = context;
      this.formFields = formFields;
      this.fileNumber = fileNumber;
      this.url = url;
      this.showProgress = showProgress;
        this.progressMessage = progressMessage;
        this.moduleId = moduleId;
    } catch (Exception e) {
        FirestoreLogger.logDebug(logTag,e.toString());
    }
  }

  public String uploadForm() {
        try {
          HttpClient client = null;
          BasicHttpParams params = new BasicHttpParams();
          // 900000 ms is 15 minutes, and it bounds only connection setup, since no socket read
          // timeout is set on these params.
          int timeoutInMillis = 900000;
          HttpConnectionParams.setConnectionTimeout(params, timeoutInMillis);
         client = new DefaultHttpClient(params);

          HttpPost httpPost = new HttpPost(url);

          // The auth token is read from preferences at send time, so the most recently stored
          // token is used.
          httpPost.addHeader("Authorization", "Bearer " + ApplicationLoader.getInstance().getPreferences().getAuthToken());

          // Browser-compatible mode with a UTF-8 charset; passing a null boundary lets the library
          // generate one.
          MultipartEntity mpEntity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE, null, StandardCharsets.UTF_8);

          String historyUpdateResponse = null;

          try {
          HttpResponse response = null;
          HttpEntity httpEntity = null;

          StringBody stringBody = null;

          // Milliseconds since the epoch, taken on the worker thread just before the parts are
          // built.
          String currentUnixTime = String.valueOf(Calendar.getInstance().getTimeInMillis());
          stringBody = new StringBody(currentUnixTime);
          mpEntity.addPart("SubmitTime", stringBody);

          String employeeAccessToken = ApplicationLoader.getInstance().getPreferences().getAccessToken();
          stringBody = new StringBody(employeeAccessToken);
          mpEntity.addPart("accessToken", stringBody);

          String employeeEmailAddress = ApplicationLoader.getInstance().getPreferences().getEmployeeEmailAddress();
          stringBody = new StringBody(employeeEmailAddress);
          mpEntity.addPart("EmployeeEmailAddress", stringBody);

          String employeeId = ApplicationLoader.getInstance().getPreferences().getEmployeeId();
          stringBody = new StringBody(employeeId);
          mpEntity.addPart("EmployeeID", stringBody);

          String moduleId = this.moduleId;
          stringBody = new StringBody(moduleId);
          mpEntity.addPart("ModuleID", stringBody);

          // Branch order matters: a file-type field, or any field with an empty value, is handled
          // by the first branch, so empty non-file fields send no part at all, including dropdowns
          // whose others text is filled and empty date pickers.
          for (int i = 0; i < formFields.size(); i++) {

              if (((RCU) formFields.get(i)).getmElementType().equalsIgnoreCase("file") || (TextUtils.isEmpty(((RCU) formFields.get(i)).getmValue()))) {
                    // A file field sends one part for each listed path that exists, keyed by its
                    // position in the list. For example, field 7 with two files gives Files[7][0]
                    // and Files[7][1]; if the first file is missing, only Files[7][1] is sent.
                    if (((RCU) formFields.get(i)).getmElementType().equalsIgnoreCase("file") && (((RCU) formFields.get(i)).getmListFile() != null && ((RCU) formFields.get(i)).getmListFile().size() > 0)) {
                        for (int fileCounter = 0; fileCounter < ((RCU) formFields.get(i)).getmListFile().size(); fileCounter++) {
                            if (!TextUtils.isEmpty(((RCU) formFields.get(i)).getmListFile().get(fileCounter).getmFilePath())) {
                                File file = new File(((RCU) formFields.get(i)).getmListFile().get(fileCounter).getmFilePath());
                                if (file.exists()) {
                                    mpEntity.addPart("Files[" + ((RCU) formFields.get(i)).getmFieldId() + "][" + fileCounter + "]", new FileBody((new File(((RCU) formFields.get(i)).getmListFile().get(fileCounter).getmFilePath()))));
                                }
                            }
                        }
                    }
                } else if (((RCU) formFields.get(i)).getmElementType().equalsIgnoreCase("ddsingleopen")) {
                    // Reaching here means the value is non-empty. Others text takes priority: the
                    // default-others label, " : ", then the others text, so "Other" and "Blue"
                    // give "Other : Blue".
                    String dropdownsFieldValue = TextUtils.isEmpty(((RCU) formFields.get(i)).getmValueOthers()) ? TextUtils.isEmpty(((RCU) formFields.get(i)).getmValue()) ? "" : ((RCU) formFields.get(i)).getmValue() : ((RCU) formFields.get(i)).getmDefaultOthers() + " : " + ((RCU) formFields.get(i)).getmValueOthers();
                    stringBody = new StringBody(dropdownsFieldValue, StandardCharsets.UTF_8);
                    mpEntity.addPart("Fields[" + ((RCU) formFields.get(i)).getmFieldId() + "]", stringBody);
                } else if (((RCU) formFields.get(i)).getmElementType().equalsIgnoreCase("ddmultipleopen")) {
                    try {
                        // With others text, it is appended to the selected values after ";", so
                        // "A;B" with "Other" and "Blue" gives "A;B;Other : Blue".
                        String dropdownsFieldValue = TextUtils.isEmpty(((RCU) formFields.get(i)).getmValueOthers()) ? TextUtils.isEmpty(((RCU) formFields.get(i)).getmValue()) ? "" : ((RCU) formFields.get(i)).getmValue() : ((RCU) formFields.get(i)).getmValue() + ";" + ((RCU) formFields.get(i)).getmDefaultOthers() + " : " + ((RCU) formFields.get(i)).getmValueOthers();
                        stringBody = new StringBody(dropdownsFieldValue, StandardCharsets.UTF_8);
                        mpEntity.addPart("Fields[" + ((RCU) formFields.get(i)).getmFieldId() + "]", stringBody);
                    } catch (Exception e) {
                        // If building the combined part fails, the plain value is still sent under
                        // the same field key.
                        FirestoreLogger.logDebug(logTag, e.toString());
                        stringBody = new StringBody(TextUtils.isEmpty(((RCU) formFields.get(i)).getmValue()) ? "" : ((RCU) formFields.get(i)).getmValue(), StandardCharsets.UTF_8);
                        mpEntity.addPart("Fields[" + ((RCU) formFields.get(i)).getmFieldId() + "]", stringBody);
                    }
                } else if (((RCU) formFields.get(i)).getmElementType().equalsIgnoreCase("datetimepicker") && !TextUtils.isEmpty(((RCU) formFields.get(i)).getmValue()) && !((RCU) formFields.get(i)).getmValue().equalsIgnoreCase("null")) {
                    stringBody = new StringBody(TextUtils.isEmpty(((RCU) formFields.get(i)).getmValue()) ? "" : ((RCU) formFields.get(i)).getmValue(), StandardCharsets.UTF_8);
                    mpEntity.addPart("Fields[" + ((RCU) formFields.get(i)).getmFieldId() + "]", stringBody);
                } else {
                    stringBody = new StringBody(TextUtils.isEmpty(((RCU) formFields.get(i)).getmValue()) ? "" : ((RCU) formFields.get(i)).getmValue(), StandardCharsets.UTF_8);
                    mpEntity.addPart("Fields[" + ((RCU) formFields.get(i)).getmFieldId() + "]", stringBody);
                }
            }

          // The file number is added after all form fields, so it is the last part in the body.
          stringBody = new StringBody(fileNumber);
          mpEntity.addPart("FileNumber", stringBody);

          httpPost.setEntity(mpEntity);

          response = client.execute(httpPost);

          httpEntity = response.getEntity();

          final int statusCode = response.getStatusLine().getStatusCode();
          // Only status 200 reads the body; any other status leaves the response null, which leads
          // to the retry-later error below.
          if (statusCode == 200)
            historyUpdateResponse = EntityUtils.toString(httpEntity);
          } catch (ClientProtocolException e) {
              FirestoreLogger.logDebug(logTag, e.toString());
          } catch (IOException e) {
              FirestoreLogger.logDebug(logTag, e.toString());
          } catch (Exception e) {
              FirestoreLogger.logDebug(logTag, e.toString());
          } finally {
              // Runs after success and after every caught failure, shutting down this one-off
              // client's connections.
              client.getConnectionManager().shutdown();
          }

          FirestoreLogger.logDebug(logTag, "Response:: " + historyUpdateResponse);

          // An empty body from a 200 reply is treated like a failure and returns the same
          // localized error.
          if (!TextUtils.isEmpty(historyUpdateResponse))
            return historyUpdateResponse;
          else
            return ApiRequestBuilder.buildErrorResponse(LanguagesKeySet.getInstance().getApp_please_try_again_in_few_minutes(ApplicationLoader.getAppContext().getResources().getString(R.string.please_try_again_in_few_minutes))).toString();
        } catch (Exception e) {
            // Catches failures outside the inner try, such as building the client or the auth
            // header, and returns the same localized error.
            return ApiRequestBuilder.buildErrorResponse(LanguagesKeySet.getInstance().getApp_please_try_again_in_few_minutes(ApplicationLoader.getAppContext().getResources().getString(R.string.please_try_again_in_few_minutes))).toString();
        }
      }

  public String runInBackground(String... params) {
    try {
        // uploadForm handles its own exceptions, so this fallback only covers whatever still
        // escapes; it uses the literal message text shown rather than the localized one.
        return uploadForm();
    } catch (Exception e) {
        FirestoreLogger.logException(logTag, e);
    }
    return ApiRequestBuilder.buildErrorResponse("mErrorMessage").toString();
  }

  /**
   * Runs on the worker thread; the params are ignored because everything needed is set in the
   * constructor.
   */
  @Override
  public String doInBackground(String... params) {
    return runInBackground(params);
  }

  public void handleCancelled(String result) {
    super.onCancelled(result);
  }

  @Override
  public void onCancelled(String result) {
    handleCancelled(result);
  }

  /**
   * The listener is called before the dialog is dismissed; if the listener throws, the exception
   * is logged and the dismissal is skipped.
   */
  public void handlePostExecute(String result) {
    super.onPostExecute(result);
    try {
        if (listener != null)
            listener.onResult(result);
        if (progressDialog != null) progressDialog.dismiss();
    } catch (Exception e) {
        FirestoreLogger.logDebug(logTag, e.toString());
    }
  }

  @Override
  public void onPostExecute(String result) {
    handlePostExecute(result);
  }

    public interface ResultListener {
       void onResult(String result);
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCancelled() {
        super.onCancelled();
    }

    /**
     * Runs on the UI thread before the background work; this is the only place the progress dialog
     * is created.
     */
    @Override
    public void onPreExecute() {
        super.onPreExecute();
        try {
            if (context != null && showProgress) {
                progressDialog = new ProgressDialogHolder(context);
                if (!TextUtils.isEmpty(progressMessage))
                    progressDialog.setMessage(progressMessage);
                progressDialog.show();
            }
        } catch (Exception e) {
            FirestoreLogger.logDebug(logTag, e.toString());
        }
    }
}
