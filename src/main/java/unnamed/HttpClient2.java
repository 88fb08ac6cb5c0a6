package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * HTTP client of the attendance part (its own backend): OkHttp with 60-second timeouts. Requests
 * go through HttpHelper.
 */
public class HttpClient2 {

    final OkHttpClient client;

    public HttpClient2() {
        client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new standin.ApiHost())
                .build();
    }
}
