package p1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.application.ui.activity.ConfiguredLoginActivity;
import com.application.ui.activity.LoginActivity;
import com.application.ui.activity.MPinActivity;
import com.application.ui.activity.OTPVerifyActivity;
import com.application.ui.activity.PasswordActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import standin.TestKeyStore;

/** The older login screens, reached by nothing: each opens and shows its layout when started as Android starts it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class OldLoginScreensTest {
    @BeforeClass
    public static void setUp() throws Exception {
        TestKeyStore.install();
        P1.server();
    }

    @AfterClass
    public static void tearDown() {
        P1.stop();
    }

    @Test
    public void eachOlderLoginScreenOpens() {
        for (Class<? extends Activity> c : Arrays.asList(LoginActivity.class, OTPVerifyActivity.class, PasswordActivity.class, MPinActivity.class, ConfiguredLoginActivity.class)) {
            Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), c.getName()).putExtra("userName", "E1001").putExtra("mPin", 0);
            Activity a = Robolectric.buildActivity(c, intent).setup().get();
            assertFalse(c.getSimpleName(), a.isFinishing());
            assertEquals(c.getSimpleName(), 1, ((ViewGroup) a.findViewById(android.R.id.content)).getChildCount());
        }
    }
}
