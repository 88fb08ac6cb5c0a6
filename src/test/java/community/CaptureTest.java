package community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;
import android.view.View;

import com.application.ui.activity.CPVRecyclerActivity;
import com.application.ui.activity.MotherActivity;

import in.dortevex.core.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.StandInServer;
import standin.TestKeyStore;
import unnamed.AppUtils;

/** 7.8: the location-based capture module from home: open with location on, a dialog without it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CaptureTest {
    static final String CAPTURE = "119";
    private StandInServer server;

    @BeforeClass
    public static void keyStore() {
        TestKeyStore.install();
    }

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    private static void location(MotherActivity home, boolean on) {
        LocationManager lm = (LocationManager) home.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, on);
    }

    @Test
    public void withLocationOnTheCaptureFormOpens() throws Exception {
        server = StandInServer.start();
        MotherActivity home = Community.logIn(server);
        location(home, true);
        CPVRecyclerActivity capture = Community.open(home, CAPTURE, CPVRecyclerActivity.class);
        assertEquals(View.VISIBLE, capture.findViewById(R.id.fragment_empty_layout).getVisibility());
    }

    @Test
    public void withLocationOffNothingOpens() throws Exception {
        server = StandInServer.start();
        MotherActivity home = Community.logIn(server);
        location(home, false);
        AppUtils.openModule(home, AppUtils.getModuleConfig(CAPTURE));
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
