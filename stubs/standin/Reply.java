/*
 * Stand-in for the app's backend server: one reply, in the app's envelope
 * {status_code: "200"|"201"|..., message, data, meta} (status_code as text, as the app compares it),
 * or raw bytes for files.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Reply {
    private final int status;
    private final JsonObject body;
    private final byte[] raw;
    private final String contentType;
    private final Map<String, String> headers = new LinkedHashMap<>();

    private Reply(int status, JsonObject body, byte[] raw, String contentType) {
        this.status = status;
        this.body = body;
        this.raw = raw;
        this.contentType = contentType;
    }

    /** An envelope with the given status (HTTP status and status_code alike). */
    public static Reply envelope(int status, String message, JsonElement data, JsonElement meta) {
        JsonObject o = new JsonObject();
        o.addProperty("status_code", String.valueOf(status));
        if (message != null) o.addProperty("message", message);
        if (data != null) o.add("data", data);
        if (meta != null) o.add("meta", meta);
        return new Reply(status, o, null, "application/json; charset=utf-8");
    }

    public static Reply ok(JsonElement data) {
        return envelope(200, null, data, null);
    }

    public static Reply ok(JsonElement data, JsonElement meta) {
        return envelope(200, null, data, meta);
    }

    /** 200 with a message, and successMessage too (some screens read that one). */
    public static Reply done(String message, JsonElement data) {
        Reply r = envelope(200, message, data, null);
        r.body.addProperty("successMessage", message);
        return r;
    }

    public static Reply created(String message, JsonElement data) {
        Reply r = envelope(201, message, data, null);
        r.body.addProperty("successMessage", message);
        return r;
    }

    public static Reply error(int status, String message) {
        return envelope(status, message, null, null);
    }

    public static Reply file(byte[] bytes, String contentType) {
        return new Reply(200, null, bytes, contentType);
    }

    /** Adds a response header (e.g. authorization-token). */
    public Reply header(String name, String value) {
        headers.put(name, value);
        return this;
    }

    /** Adds a top-level field beside the envelope's own (e.g. banners' AnimationFileUrl). */
    public Reply with(String key, JsonElement value) {
        body.add(key, value);
        return this;
    }

    public Reply with(String key, String value) {
        body.addProperty(key, value);
        return this;
    }

    public int status() { return status; }
    public JsonObject body() { return body; }
    public Map<String, String> headers() { return headers; }
    public String contentType() { return contentType; }

    byte[] bytes() {
        return raw != null ? raw : body.toString().getBytes(StandardCharsets.UTF_8);
    }
}
