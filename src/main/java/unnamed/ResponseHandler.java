/*
 * Callback that receives an OkHttp Request together with the Response it produced.
 */
package unnamed;

import okhttp3.Request;
import okhttp3.Response;

public interface ResponseHandler {
    void onResponse(Request request, Response response);
}
