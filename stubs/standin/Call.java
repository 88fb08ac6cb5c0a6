/*
 * Stand-in for the app's backend server: one incoming call as the handlers see it - path
 * parameters, query, headers, the JSON body (or the fields and files of a multipart upload),
 * and the session of the token it carried (null on open routes).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Call {
    public final Store store;
    public final String method;
    public final String path;
    public final Map<String, String> params;
    public final Map<String, String> query = new LinkedHashMap<>();
    /** Text fields of a multipart body. */
    public final Map<String, String> fields = new LinkedHashMap<>();
    /** Files of a multipart body, each stored and served at /files/{name}: field name to URL. */
    public final Map<String, String> files = new LinkedHashMap<>();
    private final HttpExchange exchange;
    private final byte[] body;
    Store.Session session;

    Call(Store store, HttpExchange exchange, Map<String, String> params, byte[] body) {
        this.store = store;
        this.exchange = exchange;
        this.method = exchange.getRequestMethod().toUpperCase();
        this.path = exchange.getRequestURI().getPath();
        this.params = params;
        this.body = body;
        String q = exchange.getRequestURI().getRawQuery();
        if (q != null) {
            for (String pair : q.split("&")) {
                int i = pair.indexOf('=');
                query.put(decode(i < 0 ? pair : pair.substring(0, i)), i < 0 ? "" : decode(pair.substring(i + 1)));
            }
        }
        String type = header("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/form-data")) parseMultipart(type);
    }

    public String param(String name) {
        return params.get(name);
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** The token of "Authorization: Bearer <token>" (also with a leading space or no scheme). */
    public String bearerToken() {
        String h = header("Authorization");
        if (h == null) return null;
        h = h.trim();
        return h.regionMatches(true, 0, "Bearer", 0, 6) ? h.substring(6).trim() : h;
    }

    /** The logged-in user of this call (routes added with add/get/post/put/delete). */
    public JsonObject user() {
        return session == null ? null : session.user;
    }

    public Store.Session session() {
        return session;
    }

    /** The body as JSON; an empty body reads as {}. */
    public JsonElement body() {
        String text = text();
        if (text.isBlank() || !fields.isEmpty() || !files.isEmpty()) return new JsonObject();
        return JsonParser.parseString(text);
    }

    /** The body's JSON object ({} when the body is not an object). */
    public JsonObject json() {
        JsonElement b = body();
        return b.isJsonObject() ? b.getAsJsonObject() : new JsonObject();
    }

    /** The body's JSON array ([] when the body is not an array). */
    public JsonArray array() {
        JsonElement b = body();
        return b.isJsonArray() ? b.getAsJsonArray() : new JsonArray();
    }

    /** A string member of the JSON body, else a multipart field, else null. */
    public String str(String key) {
        JsonObject o = json();
        if (o.has(key) && !o.get(key).isJsonNull()) {
            JsonElement e = o.get(key);
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return fields.get(key);
    }

    public String text() {
        return new String(body, StandardCharsets.UTF_8);
    }

    private static String decode(String s) {
        return java.net.URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private void parseMultipart(String type) {
        int b = type.indexOf("boundary=");
        if (b < 0) return;
        String boundary = type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int next = indexOf(body, sep, start);
            if (next < 0) break;
            byte[] part = Arrays.copyOfRange(body, start, next);
            int headEnd = indexOf(part, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
            if (headEnd >= 0) {
                String head = new String(part, 0, headEnd, StandardCharsets.UTF_8);
                int end = part.length;
                if (end >= 2 && part[end - 2] == '\r' && part[end - 1] == '\n') end -= 2;
                byte[] content = Arrays.copyOfRange(part, headEnd + 4, Math.max(headEnd + 4, end));
                String name = attr(head, "name");
                String filename = attr(head, "filename");
                if (name != null) {
                    if (filename != null) files.put(name, store.saveFile(filename, content));
                    else fields.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
