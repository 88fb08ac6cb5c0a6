/*
 * Sends blocking OkHttp calls through the client held by HttpClient2. post and get each build a
 * Request and pass it to execute, which returns the body text. The alias methods forward to them
 * unchanged.
 */
package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Blocking requests of the attendance part (run them off the main thread): a JSON POST or a GET,
 * returning the response body, or null when the request failed.
 */
public final class HttpHelper {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private HttpHelper() {
    }

    public static String post(HttpClient2 httpClient, String url, String json, String tag) {
        Request request = new Request.Builder().url(url)
                .post(RequestBody.create(JSON, json == null ? "{}" : json)).build();
        return execute(httpClient, request, tag);
    }

    /**
     * These aliases behave exactly like post.
     */
    public static String postRequest(HttpClient2 httpClient, String url, String json, String tag) { return post(httpClient, url, json, tag); }
    public static String postJson(HttpClient2 httpClient, String url, String json, String tag) { return post(httpClient, url, json, tag); }

    public static String get(HttpClient2 httpClient, String url, String tag) {
        return execute(httpClient, new Request.Builder().url(url).get().build(), tag);
    }

    public static String getRequest(HttpClient2 httpClient, String url, String tag) { return get(httpClient, url, tag); }

    private static String execute(HttpClient2 httpClient, Request request, String tag) {
        // The try-with-resources closes the response. The body is returned whatever the HTTP
        // status is, so an error page comes back as text.
        try (Response response = httpClient.client.newCall(request).execute()) {
            return response.body() == null ? null : response.body().string();
        } catch (IOException e) {
            // An IOException is logged under the caller's tag, and the caller gets null.
            Logger.logException(tag, e);
            return null;
        }
    }
}
