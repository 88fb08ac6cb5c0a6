/*
 * Stand-in for the app's backend server: the one setting that points the app at it. The system
 * property api.host (e.g. http://127.0.0.1:40123) is read on every request by this OkHttp
 * interceptor, which the app's HTTP clients add where they are built (unnamed.ApiClient,
 * RetrofitAPIClient); when it is set, each request's scheme, host and port are replaced and the
 * path and query stay. Unset, requests go out unchanged: the app's own URLs and its certificate
 * pinning stand. url(String) does the same for a URL string, for clients that are not OkHttp
 * (the Apache HttpClient uploads, which build their client at each call site).
 */
package standin;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ApiHost implements Interceptor {
    public static final String PROPERTY = "api.host";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = rewrite(request.url());
        return chain.proceed(url == request.url() ? request : request.newBuilder().url(url).build());
    }

    /** The URL aimed at api.host when it is set, else the URL itself. */
    public static String url(String url) {
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        return parsed == null ? url : rewrite(parsed).toString();
    }

    private static HttpUrl rewrite(HttpUrl url) {
        String host = System.getProperty(PROPERTY);
        HttpUrl target = host == null || host.isEmpty() ? null : HttpUrl.parse(host);
        if (target == null) {
            return url;
        }
        return url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
    }
}
