/*
 * Handler that runs on the looper it is given; mainLooper separately holds the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHandler extends Handler {
    public final Looper mainLooper = Looper.getMainLooper();
   public  MainThreadHandler(Looper looper) {
        super(looper);
    }
}
