package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * "Loading" dialog of the renvavo and award screens: a spinner with a message.
 */
public class LoadingDialog extends ProgressDialog {

    public LoadingDialog(Context context) {
        super(context);
        setIndeterminate(true);
    }
}
