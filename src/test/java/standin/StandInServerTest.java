/*
 * Drives StandInServer over real HTTP with the JDK HttpClient and loads no app classes. Each test
 * starts a fresh server in start and stops it in stop, so tokens and posted state never carry from
 * one test to the next. The helpers call, json and login build requests, parse JSON bodies and
 * read the token from the authorization-token response header. That token goes back as a Bearer
 * Authorization header on the guarded routes. The last test points an OkHttp client at the server
 * through the ApiHost interceptor and its system property.
 */
package standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The stand-in server alone (no app classes): login flows, tokens, configuration and modules. */
public class StandInServerTest {
    private StandInServer server;
    private final HttpClient http = HttpClient.newHttpClient();

    @Before
    public void start() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Resolves path against the server's base URL. A null body becomes an empty body publisher,
     * and a null token leaves the Authorization header off, which is how the open routes are
     * reached.
     */
    private HttpResponse<String> call(String method, String path, String token, String body) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.url() + path))
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        if (token != null) b.header("Authorization", "Bearer " + token);
        return http.send(b.build(), HttpResponse.BodyHandlers.ofString());
    }

    /**
     * Expects the body to be a JSON object; a body that is not JSON, or is a JSON array, throws
     * from Gson and fails the test.
     */
    private static JsonObject json(HttpResponse<String> r) {
        return JsonParser.parseString(r.body()).getAsJsonObject();
    }

    /**
     * The JSON is built by concatenation with no escaping, so key, otp and password must not
     * contain quotes or backslashes. Any non-200 status returns null, and so does a 200 without
     * the header, so callers cannot tell the two apart.
     */
    private String login(String key, int screenNo, String otp, String password) throws Exception {
        String body = "{\"EmployeeUsername\":\"" + key + "\",\"EmployeeOTP\":\"" + otp + "\",\"EmployeePassword\":\""
                + password + "\",\"ScreenNo\":" + screenNo + "}";
        HttpResponse<String> r = call("PUT", "/api/login/existing", null, body);
        return r.statusCode() == 200 ? r.headers().firstValue("authorization-token").orElse(null) : null;
    }

    @Test
    public void configurationAndLoginKeyCheckNeedNoToken() throws Exception {
        JsonObject conf = json(call("GET", "/api/setup/configurations", null, null));
        assertEquals("200", conf.get("status_code").getAsString());
        assertEquals(3, conf.getAsJsonObject("data").getAsJsonArray("LoginFlow").size());
        // The employee check needs only the key in the path. An unknown key still answers with a
        // JSON body whose IsValidEmployee is false, and that body is what the test reads.
        JsonObject known = json(call("PUT", "/api/login/employee/E1001", null, "{\"ScreenNo\":0}"));
        assertTrue(known.getAsJsonObject("data").get("IsValidEmployee").getAsBoolean());
        JsonObject unknown = json(call("PUT", "/api/login/employee/X9", null, "{}"));
        assertEquals(false, unknown.getAsJsonObject("data").get("IsValidEmployee").getAsBoolean());
    }

    @Test
    public void loginWithOtpOrPasswordReturnsTheTokenHeader() throws Exception {
        HttpResponse<String> r = call("PUT", "/api/login/existing", null,
                "{\"EmployeeUsername\":\"E1001\",\"EmployeeOTP\":\"123456\",\"EmployeePassword\":\"123456\",\"ScreenNo\":0}");
        assertEquals(200, r.statusCode());
        assertNotNull(r.headers().firstValue("authorization-token").orElse(null));
        assertEquals("1001", json(r).getAsJsonArray("data").get(0).getAsJsonObject().get("EmployeeID").getAsString());
        // Screen 1 with "Secret@123" is the password case and yields a token, while screen 0 with
        // the wrong code "000000" yields none.
        assertNotNull(login("E1001", 1, "Secret@123", "Secret@123"));
        assertEquals(null, login("E1001", 0, "000000", "000000"));
    }

    @Test
    public void anAuthorisedCallWorksAndAWrongOrExpiredTokenGets401() throws Exception {
        String token = login("E1001", 0, "123456", "123456");
        JsonObject modules = json(call("GET", "/api/v2/modules/1001", token, null));
        assertEquals("200", modules.get("status_code").getAsString());
        // Both numbers come from the server's seeded data: more than 30 modules, and a Canceled
        // count of 1026 under meta.StatisticsActions.
        assertTrue(modules.getAsJsonArray("data").size() > 30);
        assertEquals(1026, modules.getAsJsonObject("meta").getAsJsonObject("StatisticsActions").get("Canceled").getAsInt());

        // A token the server never issued gets both an HTTP 401 status and a "401" status_code in
        // the JSON body.
        HttpResponse<String> wrong = call("GET", "/api/v2/modules/1001", "not-a-token", null);
        assertEquals(401, wrong.statusCode());
        assertEquals("401", json(wrong).get("status_code").getAsString());

        // expire ages the token out directly in the server's store, with no waiting, and the next
        // guarded call, here to banners, must then get 401.
        server.store().expire(token);
        assertEquals(401, call("GET", "/api/banners", token, null).statusCode());
    }

    @Test
    public void refreshGivesANewTokenAndWhatIsPostedIsKept() throws Exception {
        String token = login("E1001", 0, "123456", "123456");
        // Refresh takes the current token and returns a new one in the same response header, and
        // the check that follows shows the old token is then refused.
        HttpResponse<String> r = call("POST", "/api/login/token/refresh", token, "{}");
        String fresh = r.headers().firstValue("authorization-token").orElse(null);
        assertNotNull(fresh);
        assertEquals(401, call("GET", "/api/banners", token, null).statusCode());
        // The language posted with the fresh token changes the strings returned afterwards:
        // SelectedLanguageID "2" makes app_home come back as "Home (hi)".
        call("POST", "/api/save/selected/language", fresh, "{\"SelectedLanguageID\":\"2\"}");
        JsonObject strings = json(call("POST", "/api/get-language-strings", fresh, "{}"));
        assertEquals("Home (hi)", strings.getAsJsonObject("data").get("app_home").getAsString());

        // Module 101 starts with TotalUnread "2". Posting one statistics action for broadcast 5001
        // in that module drops it to "1", so the server counts the post against the user's unread
        // total.
        assertEquals("2", unread(fresh, "101"));
        call("POST", "/api/statistics", fresh, "{\"ModuleID\":\"101\",\"BroadcastID\":\"5001\",\"ActionID\":\"1001\",\"ActionValue\":\"1\"}");
        assertEquals("1", unread(fresh, "101"));
    }

    /**
     * Walks the module list, returns the TotalUnread of the first module whose ModuleID matches,
     * and returns null when no module matches.
     */
    private String unread(String token, String moduleId) throws Exception {
        for (com.google.gson.JsonElement m : json(call("GET", "/api/v2/modules/1001", token, null)).getAsJsonArray("data")) {
            if (m.getAsJsonObject().get("ModuleID").getAsString().equals(moduleId)) return m.getAsJsonObject().get("TotalUnread").getAsString();
        }
        return null;
    }

    @Test
    public void theApiHostSettingPointsOkHttpAtTheStandIn() throws Exception {
        // The ApiHost interceptor rewrites the request's scheme and host, and the final request
        // URL asserted below shows the call went to the server and not to the host named here.
        okhttp3.OkHttpClient client = new okhttp3.OkHttpClient.Builder().addInterceptor(new ApiHost()).build();
        okhttp3.Request request = new okhttp3.Request.Builder().url("https://demo.app.example/api/setup/configurations").build();
        // The property is set only after the client and its interceptor exist, so the interceptor
        // reads it per request and not when it is built.
        System.setProperty(ApiHost.PROPERTY, server.url());
        try (okhttp3.Response r = client.newCall(request).execute()) {
            assertEquals(server.url() + "/api/setup/configurations", r.request().url().toString());
            assertEquals("200", JsonParser.parseString(r.body().string()).getAsJsonObject().get("status_code").getAsString());
            // ApiHost.url applies the same rewrite to a string: the host part is replaced by
            // server.url() while path and query stay, so ".../v1/api/verifyUser?a=1" becomes
            // server.url() + "/v1/api/verifyUser?a=1".
            assertEquals(server.url() + "/v1/api/verifyUser?a=1", ApiHost.url("https://web.attendo.example/v1/api/verifyUser?a=1"));
        } finally {
            // Clearing the property in finally keeps a failed assertion from leaving later tests
            // in this JVM redirected. Once it is cleared, url returns its input unchanged.
            System.clearProperty(ApiHost.PROPERTY);
        }
        assertEquals("https://web.attendo.example/v1/api/verifyUser", ApiHost.url("https://web.attendo.example/v1/api/verifyUser"));
    }
}
