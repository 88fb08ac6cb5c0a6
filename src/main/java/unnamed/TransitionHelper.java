package unnamed;

import android.app.Activity;

/**
 * Splash's name for the exit animation of a screen; the animation itself is
 * ActivityNavigator.applyExitTransition, as on every other screen.
 */
public class TransitionHelper {

    public static void applyExitTransition(Activity activity) {
        ActivityNavigator.applyExitTransition(activity);
    }
}
