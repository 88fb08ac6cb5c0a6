package unnamed;

import okhttp3.MediaType;

/**
 * Media type of the JSON request bodies ApiClient sends.
 */
public class ApiMediaType {
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
}
