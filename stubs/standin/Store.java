/*
 * Stand-in for the app's backend server: what the server knows. Seeded from one data file,
 * stubs/standin/seed.json (or the file named by the system property standin.seed); "{host}" in
 * the seed stands for the server's own URL, "{today}", "{today+N}", "{today-N}" for dates (yyyy-MM-dd)
 * counted from the machine's date and "{month}" for its month (yyyy-MM), so "upcoming" stays upcoming. Handlers read and change the seed's collections in
 * place (list/find/add), so what the app posts is served back. Also holds the login sessions
 * (tokens) and the uploaded files.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Store {

    /** A login session: the token the app got in the authorization-token header. */
    public static final class Session {
        public final String token;
        public final JsonObject user;
        public long expiresAt;

        Session(String token, JsonObject user, long expiresAt) {
            this.token = token;
            this.user = user;
            this.expiresAt = expiresAt;
        }
    }

    private final String seedText;
    private JsonObject data;
    private String baseUrl = "http://127.0.0.1";
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 900001;
    /** Every call served, "METHOD /path?query", for tests to look at; synchronized, so a test reading it while a request is recorded meets no ConcurrentModificationException. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    public Store() throws IOException {
        this(readSeed());
    }

    public Store(String seedText) {
        this.seedText = seedText;
        this.data = JsonParser.parseString(dates(seedText)).getAsJsonObject();
    }

    /** The seed's "{today}", "{today+N}", "{today-N}" and "{month}" as dates of the machine's calendar. */
    static String dates(String seed) {
        java.time.LocalDate today = java.time.LocalDate.now();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\{today(?:([+-])(\\d+))?}").matcher(seed);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            long n = m.group(2) == null ? 0 : Long.parseLong(m.group(2));
            m.appendReplacement(out, today.plusDays("-".equals(m.group(1)) ? -n : n).toString());
        }
        m.appendTail(out);
        return out.toString().replace("{month}", today.toString().substring(0, 7));
    }

    private static String readSeed() throws IOException {
        String file = System.getProperty("standin.seed");
        if (file != null) return Files.readString(Paths.get(file));
        Path p = Paths.get("stubs", "standin", "seed.json");
        if (Files.exists(p)) return Files.readString(p);
        try (InputStream in = Store.class.getResourceAsStream("/standin/seed.json")) {
            if (in == null) throw new IOException("stubs/standin/seed.json not found (run from the project root or set -Dstandin.seed)");
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Called once the port is known: puts the server's URL where the seed says {host}. */
    synchronized void setBaseUrl(String url) {
        baseUrl = url;
        data = JsonParser.parseString(dates(seedText).replace("{host}", url)).getAsJsonObject();
    }

    public String baseUrl() {
        return baseUrl;
    }

    /** The whole seed/state object. */
    public JsonObject root() {
        return data;
    }

    /** The seed's object under key (created empty if absent). */
    public JsonObject object(String key) {
        if (!data.has(key) || !data.get(key).isJsonObject()) data.add(key, new JsonObject());
        return data.getAsJsonObject(key);
    }

    /** The seed's collection under key (created empty if absent); changes stay. */
    public JsonArray list(String key) {
        if (!data.has(key) || !data.get(key).isJsonArray()) data.add(key, new JsonArray());
        return data.getAsJsonArray(key);
    }

    /** The first object of list(key) whose field equals value (compared as text, any case); under the lock the server's handlers hold, so a test may look while a request writes. */
    public synchronized JsonObject find(String key, String field, String value) {
        for (JsonElement e : list(key)) {
            if (e.isJsonObject() && value != null && value.equalsIgnoreCase(text(e.getAsJsonObject(), field))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The objects of list(key) whose field equals value; under the same lock as find. */
    public synchronized JsonArray filter(String key, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list(key)) {
            if (e.isJsonObject() && value != null && value.equalsIgnoreCase(text(e.getAsJsonObject(), field))) out.add(e);
        }
        return out;
    }

    /** Adds an object to list(key) and returns it. */
    public JsonObject add(String key, JsonObject item) {
        list(key).add(item);
        return item;
    }

    /** A new id for something the app creates. */
    public long nextId() {
        return nextId++;
    }

    public static String text(JsonObject o, String field) {
        if (o == null || !o.has(field) || o.get(field).isJsonNull()) return null;
        JsonElement e = o.get(field);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    // ---- users and sessions ----------------------------------------------------------------

    /** A user by login key, employee id, employee code, e-mail or mobile number. */
    public JsonObject user(String key) {
        if (key == null) return null;
        for (JsonElement e : list("users")) {
            JsonObject u = e.getAsJsonObject();
            JsonObject d = u.getAsJsonObject("detail");
            for (String v : new String[]{text(u, "loginKey"), text(d, "EmployeeID"), text(d, "EmployeeEmployeeID"),
                    text(d, "EmployeeEmailAddress"), text(d, "EmployeeMobileNumber")}) {
                if (v != null && v.equalsIgnoreCase(key.trim())) return u;
            }
        }
        return null;
    }

    /** Starts a session for the user; the token goes back in the authorization-token header. */
    public Session login(JsonObject user) {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder token = new StringBuilder();
        for (byte x : b) token.append(String.format("%02x", x));
        long ttl = data.has("tokenTtlSeconds") ? data.get("tokenTtlSeconds").getAsLong() : 86400;
        Session s = new Session(token.toString(), user, System.currentTimeMillis() + ttl * 1000);
        sessions.put(s.token, s);
        return s;
    }

    /** The live session of a token, or null for an unknown or expired one. */
    public Session session(String token) {
        Session s = token == null ? null : sessions.get(token);
        if (s == null) return null;
        if (System.currentTimeMillis() >= s.expiresAt) {
            sessions.remove(token);
            return null;
        }
        return s;
    }

    public void logout(String token) {
        sessions.remove(token);
    }

    /** Makes a token expire now (for tests of the expired-token path). */
    public synchronized void expire(String token) {
        Session s = sessions.get(token);
        if (s != null) s.expiresAt = 0;
    }

    // ---- files -----------------------------------------------------------------------------

    /** Keeps an uploaded file and returns the URL it is served at. */
    public String saveFile(String filename, byte[] content) {
        String name = nextId() + "-" + filename.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(name, content);
        return baseUrl + "/files/" + name;
    }

    public byte[] file(String name) {
        return files.get(name);
    }
}
