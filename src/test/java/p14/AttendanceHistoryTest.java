package p14;

import static org.junit.Assert.assertTrue;

import com.renvavo.ui.activity.AttendanceHistoryActivity_;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import standin.StandInServer;
import standin.TestKeyStore;

/** 14.3: the month calendar shows the punches the server holds for this month. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceHistoryTest {
    private StandInServer server;

    @BeforeClass
    public static void keyStore() {
        TestKeyStore.install();
    }

    @Before
    public void logIn() throws Exception {
        server = P14Session.start();
    }

    @After
    public void stop() {
        P14Session.stop(server);
    }

    @Test
    public void monthShowsThePunchesOfTheFirst() {
        P14Session.launch();
        AttendanceHistoryActivity_ a = P14Session.open(AttendanceHistoryActivity_.class);
        List<?> days = ReflectionHelpers.getField(a, "days");
        boolean shown = false;
        for (Object d : days) shown |= "09:05 AM".equals(ReflectionHelpers.callInstanceMethod(d, "getInTime"));
        assertTrue(shown);
    }
}
