package onboarding;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.application.ui.activity.MotherActivity;

import java.util.function.BooleanSupplier;

import standin.AppSession;
import standin.StandInServer;
import unnamed.AppUtils;

/** Test helper of the onboarding tests: the program's start (splash, login key, OTP) to home, onboarding opened from home. */
final class OnboardingSession {
    private OnboardingSession() {
    }

    static StandInServer start() throws java.io.IOException {
        return AppSession.start();
    }

    /** Picasso's singleton, set in the Application's onCreate, is cleared after each test. */
    static void stop(StandInServer server) {
        AppSession.stop(server);
    }

    static void waitFor(BooleanSupplier condition) {
        AppSession.waitFor(condition);
    }

    /** The next screen the given one started, or null. */
    static Intent started(Activity from) {
        return AppSession.started(from);
    }

    /** The activity the given one started next (waits for it), created and resumed. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        return AppSession.next(from, type);
    }

    /** Splash, the login screen's first flow, key E1001 and OTP 123456, then home, on a device online (the course screen asks its capabilities). */
    static MotherActivity loginToHome() {
        AppSession.online();
        return AppSession.loginToHome();
    }

    /** Home opens the onboarding module (139) as its module row does. */
    static <T extends Activity> T openOnboarding(MotherActivity home, Class<T> type) {
        while (started(home) != null) ;
        AppUtils.openModule(home, AppUtils.getModuleConfig("139"));
        T page = next(home, type);
        // Covered by onboarding, home stops and its window is taken away (banner images Robolectric can't decode).
        AppSession.leaveHome(home);
        return page;
    }

    /** The row of the list at the position, as it shows once the list is scrolled to it. */
    static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
