package unnamed;

import android.os.AsyncTask;

/**
 * Asks the attendance server whether an app update is available; the reply also carries the
 * day's punch state, the team-list flag and the company id (read by MotherActivity_).
 */
public class VersionCheckTask extends AsyncTask<String, Void, String> {

    private static final String TAG = VersionCheckTask.class.getSimpleName();

    public interface VersionCheckListener {
        void onResult(String response);
    }

    private VersionCheckListener listener;

    public void setListener(VersionCheckListener listener) {
        this.listener = listener;
    }

    @Override
    protected String doInBackground(String... params) {
        try {
            return HttpHelper.post(new HttpClient2(), "https://web.punchclock.example/v1/api/checkAppVersion",
                    LeaveRequestFactory.buildRequest("appVersion").toString(), TAG);
        } catch (Exception e) {
            Logger.logException(TAG, e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(String response) {
        if (listener != null) {
            listener.onResult(response);
        }
    }
}
