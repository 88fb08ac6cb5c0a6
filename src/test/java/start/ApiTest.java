/*
 * Runs the app's ApiClient request methods under Robolectric against the server that StartSession
 * starts once for the class, after TestKeyStore.install. Each test first logs in through the real
 * login screen with LoginTest.loginWithOtp, then sends requests to a fixed https host and reads
 * the replies from the server. The second test expires the token on the server and checks that the
 * app drops its session and routes to login.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.application.ui.activity.login.ConfiguredLoginActivityNew;
import com.application.utils.ApplicationLoader;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.TestKeyStore;
import unnamed.ApiClient;

/** The app's own request code against the stand-in, and the forced re-login on an invalid token. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ApiTest {
    @BeforeClass
    public static void setUp() throws Exception {
        TestKeyStore.install();
        StartSession.server();
    }

    @AfterClass
    public static void tearDown() {
        StartSession.stop();
    }

    /**
     * Sends "{}" through ApiClient.sendRequestWithBody and parses the reply as a JSON object. The
     * leading 0, the empty strings and false are passed as they stand.
     */
    static JsonObject get(String path) {
        String body = ApiClient.sendRequestWithBody(0, "https://api.service.example" + path, "{}", "ApiTest", "", "", "", false);
        return JsonParser.parseString(body).getAsJsonObject();
    }

    @Test
    public void loginStoresTheHeaderTokenThenConfigurationAndModulesLoadAndAWrongTokenGets401() throws Exception {
        LoginTest.loginWithOtp("E1001", "123456");
        String token = StartSession.token();
        // The server's session for the token the app stored belongs to employee 1001, so the app
        // kept the token from the login response header.
        assertEquals("1001", StartSession.server.store().session(token).user.getAsJsonObject("detail").get("EmployeeID").getAsString());
        assertEquals(3, get("/api/setup/configurations").getAsJsonObject("data").getAsJsonArray("LoginFlow").size());
        JsonObject modules = get("/api/v2/modules/1001");
        assertEquals("200", modules.get("status_code").getAsString());
        assertTrue(modules.getAsJsonArray("data").size() > 30);

        // Replacing the saved token with one the server never issued makes sendRequestForAuthToken
        // get a 401 body, and the reply's second element is null.
        ApplicationLoader.getInstance().getPreferences().setAccessToken("wrong-" + token);
        String[] reply = ApiClient.sendRequestForAuthToken(null, 0, "https://api.service.example/api/v2/modules/1001", null, "ApiTest");
        assertEquals("401", JsonParser.parseString(reply[0]).getAsJsonObject().get("status_code").getAsString());
        assertNull(reply[1]);
    }

    @Test
    public void anExpiredTokenClearsTheSessionAndOpensLogin() throws Exception {
        LoginTest.loginWithOtp("E1001", "123456");
        // The token is expired on the server side only, so the app learns of it from the next
        // call's reply.
        StartSession.server.store().expire(StartSession.token());
        // The 401 wipes the session; the app's retry with override headers then has no employee id and fails.
        assertFalse("200".equals(get("/api/banners").get("status_code").getAsString()));
        assertNull(StartSession.token());
        // Once the session is wiped, both the screen the app starts next and a fresh launch lead
        // to ConfiguredLoginActivityNew.
        assertEquals(ConfiguredLoginActivityNew.class.getName(), StartSession.waitForNext(null).getComponent().getClassName());
        assertEquals(ConfiguredLoginActivityNew.class.getName(), StartSession.launch().getComponent().getClassName());
    }
}
