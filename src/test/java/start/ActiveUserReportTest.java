package start;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.startup.InitializationProvider;

import com.application.ui.activity.SplashActivity;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import standin.AppSession;

/**
 * The start's active-user report as the process lifecycle gives it (the manifest's androidx.startup provider sets the
 * process lifecycle up): the logged-in user's app coming to the foreground reports the user active, going to the
 * background inactive. Its own Robolectric sandbox (a configuration no other class has): androidx.startup runs the
 * initializers once per class loader, as Android does once per process.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, instrumentedPackages = "androidx.startup")
public class ActiveUserReportTest extends AppSession.Case {
    /** The IsActive flags the server received, in order, joined with ",". */
    private String reports() {
        StringBuilder sb = new StringBuilder();
        for (JsonElement e : server.store().list("activeUserReports")) {
            sb.append(sb.length() > 0 ? "," : "").append(e.getAsJsonObject().get("IsActive").getAsString());
        }
        return sb.toString();
    }

    /** What Android does as the process starts and Robolectric leaves out: the manifest's androidx.startup provider created. */
    private static void startupProvider() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo p : providers) {
            if (p.name.equals(InitializationProvider.class.getName())) {
                Robolectric.setupContentProvider(InitializationProvider.class, p.authority);
                return;
            }
        }
        throw new AssertionError("the manifest declares no androidx.startup provider");
    }

    @Test
    public void theAppInTheForegroundReportsTheUserActiveAndInTheBackgroundInactive() throws Exception {
        startupProvider();
        AppSession.logIn();
        AppSession.loadModules(); // the server allows the report (IsUserActiveStatsReportAllowed)
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        AppSession.waitFor(() -> reports().equals("1"));
        splash.pause().stop();
        AppSession.waitFor(() -> reports().equals("1,0"));
        assertEquals("1001", server.store().list("activeUserReports").get(1).getAsJsonObject().get("EmployeeID").getAsString());
    }
}
