package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The small "please wait" dialog of the screens: a spinner with a message.
 */
public class ProgressDialogHolder extends ProgressDialog {

    public ProgressDialogHolder(Context context) {
        super(context);
        setIndeterminate(true);
    }

    public void setLoaderText(CharSequence text) {
        setMessage(text);
    }
}
