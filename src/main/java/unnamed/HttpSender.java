package unnamed;

/**
 * The award wishes screens' name for ApiClient.sendRequest: sends the JSON body (its text) with
 * the method code (0 GET, 1 POST, 2 PUT, 3 DELETE) and returns the response text.
 */
public final class HttpSender {

    private HttpSender() {
    }

    public static String sendRequest(int method, String url, Object body, String tag, String header, String headerValue) {
        return ApiClient.sendRequestWithBody(method, url, String.valueOf(body), tag, header, headerValue, "", false);
    }
}
