package p6;

import com.application.utils.ApplicationLoader;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

/**
 * Test helpers of part P6: waiting for the app's background calls, and the logged-in state. The login screen of this
 * branch does not get through its own views yet (part P1 mends it), so the seeded user logs in at the stand-in server
 * and the app keeps the token as its login code does.
 */
final class P6 {
    private P6() {
    }

    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The seeded user E1001 logged in with OTP 123456; the token goes where the app's login keeps it. */
    static void signIn(StandInServer server) throws Exception {
        String body = "{\"EmployeeUsername\":\"E1001\",\"EmployeeOTP\":\"123456\",\"EmployeePassword\":\"\",\"ScreenNo\":0}";
        HttpResponse<String> r = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(server.url() + "/api/login/existing"))
                .method("PUT", HttpRequest.BodyPublishers.ofString(body)).build(), HttpResponse.BodyHandlers.ofString());
        ApplicationLoader.getInstance().getPreferences().setAccessToken(r.headers().firstValue("authorization-token").orElseThrow());
        ApplicationLoader.getInstance().getPreferences().setUserId("E1001");
    }
}
