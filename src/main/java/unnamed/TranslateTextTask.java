package unnamed;

import android.os.AsyncTask;

/**
 * Translates a text into a locale off the main thread and hands the result to its listener.
 * Stand-in for the hosted translation service: no such service is reachable here, so the text
 * comes back as given.
 */
public class TranslateTextTask extends AsyncTask<Object, Void, String> {

    public interface OnTranslatedListener {
        void onTranslated(String text);
    }

    private final OnTranslatedListener listener;

    public TranslateTextTask(OnTranslatedListener listener) {
        this.listener = listener;
    }

    @Override
    protected String doInBackground(Object... params) {
        return params.length > 0 && params[0] != null ? params[0].toString() : "";
    }

    @Override
    protected void onPostExecute(String text) {
        listener.onTranslated(text);
    }
}
