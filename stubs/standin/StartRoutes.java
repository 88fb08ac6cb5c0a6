/*
 * Stand-in for the app's backend server: the calls of the start - setup configuration, the login
 * flows (login key, then OTP or password; token refresh; logout), modules, home (banners, explore
 * modules, recent and recommended posts, leaderboard points), language strings, deleted data,
 * device profile and active-user reports, and the files the server hands out (/files/...).
 * One small handler per endpoint; every answer is computed from the call and the store.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;

public final class StartRoutes {
    private StartRoutes() {
    }

    /** A 1x1 PNG for seeded image URLs that no upload has filled. */
    private static final byte[] PIXEL = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    public static void register(StandInServer s) {
        s.open("GET", "/api/setup/configurations", StartRoutes::configurations);
        s.open("PUT", "/api/login/employee/{loginKey}", StartRoutes::checkEmployee);
        s.open("PUT", "/api/login/existing", c -> login(c, "existing"));
        s.open("PUT", "/api/login/prejoining", c -> login(c, "prejoining"));
        s.open("PUT", "/api/login/{employeeId}", StartRoutes::passwordLogin);
        s.put("/api/login/mpin", StartRoutes::setMpin);
        s.post("/api/login/token/refresh", StartRoutes::refresh);
        s.put("/api/logout", StartRoutes::logout);
        s.get("/api/v2/modules/{employeeId}", StartRoutes::modules);
        s.get("/api/modules/{employeeId}", StartRoutes::modules);
        s.get("/api/banners", StartRoutes::banners);
        s.get("/api/home/explore-modules", StartRoutes::exploreModules);
        s.get("/api/broadcast/recent-posts", StartRoutes::recentPosts);
        s.get("/api/broadcast/recommended-posts", StartRoutes::recommendedPosts);
        s.get("/api/home/leaderboard-point-summary", StartRoutes::pointSummary);
        s.post("/api/get-language-strings", StartRoutes::languageStrings);
        s.post("/api/save/selected/language", StartRoutes::saveLanguage);
        s.get("/api/deleted-data/{employeeId}", StartRoutes::deletedData);
        s.put("/api/employee/profile", StartRoutes::deviceProfile);
        s.post("/api/employee/activeuser", StartRoutes::activeUser);
        s.open("GET", "/files/{name}", StartRoutes::file);
    }

    // ---- setup and login -------------------------------------------------------------------

    static Reply configurations(Call c) {
        return Reply.ok(c.store.object("configuration"));
    }

    static Reply checkEmployee(Call c) {
        JsonObject data = new JsonObject();
        boolean valid = c.store.user(c.param("loginKey")) != null;
        data.addProperty("IsValidEmployee", valid);
        return Reply.envelope(200, valid ? null : "Employee is not registered yet", data, null);
    }

    /** login/existing and login/prejoining: the login key and the secret of the chosen flow. */
    static Reply login(Call c, String status) {
        JsonObject body = c.json();
        String key = Store.text(body, "EmployeeUsername");
        JsonObject user = c.store.user(key != null ? key : Store.text(body, "EmployeeEmailAddress"));
        if (user == null || !status.equalsIgnoreCase(Store.text(user, "status"))) {
            return Reply.error(404, "Employee is not registered yet");
        }
        String secretType = flowSecretType(c.store, body);
        String given = "Password".equalsIgnoreCase(secretType) ? Store.text(body, "EmployeePassword") : Store.text(body, "EmployeeOTP");
        boolean ok = secretType == null
                ? matches(user, "otp", Store.text(body, "EmployeeOTP")) || matches(user, "password", Store.text(body, "EmployeePassword"))
                : matches(user, "Password".equalsIgnoreCase(secretType) ? "password" : "otp", given);
        if (!ok) {
            return Reply.error(400, "Password".equalsIgnoreCase(secretType) ? "Invalid password" : "Invalid OTP");
        }
        return loggedIn(c, user, body);
    }

    /** login/{employeeId} from the password screen. */
    static Reply passwordLogin(Call c) {
        JsonObject body = c.json();
        JsonObject user = c.store.user(c.param("employeeId"));
        if (user == null) return Reply.error(404, "Employee is not registered yet");
        if (!matches(user, "password", Store.text(body, "EmployeePassword"))) return Reply.error(400, "Invalid password");
        return loggedIn(c, user, body);
    }

    private static Reply loggedIn(Call c, JsonObject user, JsonObject body) {
        JsonObject detail = user.getAsJsonObject("detail");
        for (String device : new String[]{"EmployeeLoginDeviceType", "EmployeeDeviceManufacturer", "EmployeeLoginDevicePushNotificationID"}) {
            if (body.has(device)) detail.add(device, body.get(device));
        }
        Store.Session session = c.store.login(user);
        JsonArray data = new JsonArray();
        data.add(detail);
        JsonObject meta = new JsonObject();
        meta.add("AppProfileConfiguration", profileConfiguration(c, detail));
        return Reply.envelope(200, "Login successful", data, meta).header("authorization-token", session.token);
    }

    /** The Screen2 type ("OTP", "Password", ...) of the login flow picked by ScreenNo, or null. */
    private static String flowSecretType(Store store, JsonObject body) {
        JsonObject conf = store.object("configuration");
        if (!conf.has("LoginFlow")) return null;
        JsonArray flows = conf.getAsJsonArray("LoginFlow");
        int screenNo = body.has("ScreenNo") ? body.get("ScreenNo").getAsInt() : (flows.size() == 1 ? 0 : -1);
        if (screenNo < 0 || screenNo >= flows.size()) return null;
        JsonObject flow = flows.get(screenNo).getAsJsonObject().getAsJsonObject("Flow");
        return Store.text(flow.getAsJsonObject("Screen2"), "Type");
    }

    private static boolean matches(JsonObject user, String field, String given) {
        String expected = Store.text(user, field);
        return expected != null && !expected.isEmpty() && expected.equals(given);
    }

    /** The MPIN screen's new 6-digit MPIN (EmployeeMPin) becomes the calling user's. */
    static Reply setMpin(Call c) {
        String mpin = Store.text(c.json(), "EmployeeMPin");
        if (mpin == null || !mpin.matches("\\d{6}")) return Reply.error(400, "Please enter a 6 digit MPIN");
        JsonObject detail = c.user().getAsJsonObject("detail");
        detail.addProperty("EmployeeMPin", mpin);
        detail.addProperty("IsSetMPin", "1");
        return Reply.done("MPIN set successfully", new JsonObject());
    }

    static Reply refresh(Call c) {
        c.store.logout(c.session().token);
        Store.Session session = c.store.login(c.user());
        return Reply.done("Token refreshed", new JsonObject()).header("authorization-token", session.token);
    }

    static Reply logout(Call c) {
        c.store.logout(c.session().token);
        return Reply.done("Logged out successfully", new JsonObject());
    }

    // ---- modules and home ------------------------------------------------------------------

    /** The modules with their unread counts computed from the posts the user has not read. */
    static Reply modules(Call c) {
        JsonArray data = new JsonArray();
        for (JsonElement e : c.store.list("modules")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            m.addProperty("TotalUnread", String.valueOf(unread(c, Store.text(m, "ModuleID"))));
            if (!m.has("ModuleIdentifierName")) m.addProperty("ModuleIdentifierName", Store.text(m, "ModuleName"));
            data.add(m);
        }
        JsonObject meta = c.store.object("modulesMeta").deepCopy();
        meta.add("DeletedBroadcasts", c.store.list("deletedBroadcasts"));
        meta.add("CancelledEvents", c.store.list("cancelledEvents"));
        meta.add("DeletedCommentEntryIDs", c.store.list("deletedCommentEntryIDs"));
        String lang = Store.text(c.user().getAsJsonObject("detail"), "SelectedLanguageID");
        if (lang != null) meta.addProperty("SelectedLanguageID", lang);
        return Reply.ok(data, meta);
    }

    private static int unread(Call c, String moduleId) {
        int n = 0;
        for (JsonObject p : posts(c, moduleId)) {
            String read = Store.text(p, "IsRead");
            if (!"1".equals(read) && !"true".equalsIgnoreCase(read)) n++;
        }
        return n;
    }

    static Reply banners(Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : c.store.list("banners")) {
            if (Store.text(e.getAsJsonObject(), "DeletedAt") == null) list.add(e.getAsJsonObject());
        }
        list.sort(Comparator.comparingInt(b -> b.get("Priority").getAsInt()));
        JsonArray data = new JsonArray();
        list.forEach(data::add);
        JsonObject settings = c.store.object("bannerSettings");
        Reply r = Reply.ok(data);
        settings.entrySet().forEach(en -> r.with(en.getKey(), en.getValue()));
        return r;
    }

    /** The module groups of modulesMeta.Groupings, each with the modules of its GroupID. */
    static Reply exploreModules(Call c) {
        JsonArray data = new JsonArray();
        JsonObject meta = c.store.object("modulesMeta");
        if (meta.has("Groupings")) {
            for (JsonElement g : meta.getAsJsonArray("Groupings")) {
                JsonObject group = g.getAsJsonObject().deepCopy();
                JsonArray modules = new JsonArray();
                for (JsonElement m : c.store.filter("modules", "GroupID", Store.text(group, "GroupID"))) {
                    JsonObject mod = m.getAsJsonObject().deepCopy();
                    mod.addProperty("ModuleIdentifierName", Store.text(mod, "ModuleName"));
                    // home reads the icon address flat and IsHidden as a number
                    if (mod.has("IconID") && mod.get("IconID").isJsonObject()) mod.addProperty("IconRemoteURL", Store.text(mod.getAsJsonObject("IconID"), "IconRemoteURL"));
                    mod.addProperty("IsHidden", "true".equalsIgnoreCase(Store.text(mod, "IsHidden")) ? 1 : 0);
                    modules.add(mod);
                }
                group.add("Modules", modules);
                data.add(group);
            }
        }
        return Reply.ok(data);
    }

    /** Per module, its newest posts (by UnixTimestamp), newest module first. */
    static Reply recentPosts(Call c) {
        JsonArray data = new JsonArray();
        for (JsonElement e : c.store.list("modules")) {
            JsonObject m = e.getAsJsonObject();
            List<JsonObject> posts = newest(posts(c, Store.text(m, "ModuleID")));
            if (posts.isEmpty()) continue;
            JsonObject entry = new JsonObject();
            entry.addProperty("ModuleName", Store.text(m, "ModuleName"));
            entry.addProperty("ModuleID", m.get("ModuleID").getAsInt());
            entry.addProperty("ModuleClientName", Store.text(m, "ModuleClientName"));
            entry.addProperty("ModuleIdentifierName", Store.text(m, "ModuleName"));
            entry.addProperty("Title", Store.text(m, "ModuleClientName"));
            JsonArray list = new JsonArray();
            posts.stream().limit(3).forEach(list::add);
            entry.add("posts", list);
            data.add(entry);
        }
        return Reply.ok(data);
    }

    /** The courses (posts of the Course modules) the user has not finished, newest first. */
    static Reply recommendedPosts(Call c) {
        List<JsonObject> courses = new ArrayList<>();
        for (JsonElement m : c.store.filter("modules", "ModuleName", "Course")) {
            for (JsonObject p : posts(c, Store.text(m.getAsJsonObject(), "ModuleID"))) {
                if ("true".equalsIgnoreCase(Store.text(p, "IsRead"))) continue;
                // the home screen's recommended list reads these course fields as well
                p = p.deepCopy();
                p.addProperty("type", Store.text(p, "Type"));
                p.addProperty("CreatedAt", Store.text(p, "SentOn"));
                for (String k : new String[]{"TimeLimit", "ArchiveDate", "ContentScheduling", "ContentExpiry", "Result"}) if (!p.has(k)) p.addProperty(k, "");
                courses.add(p);
            }
        }
        JsonArray data = new JsonArray();
        newest(courses).forEach(data::add);
        return Reply.ok(data);
    }

    /** The module's posts as the calling user sees them (StatisticsRoutes.decorate; a question bank's AttemptCount from its answers). */
    static List<JsonObject> posts(Call c, String moduleId) {
        String employeeId = Store.text(c.user().getAsJsonObject("detail"), "EmployeeID");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement p : c.store.filter("posts", "ModuleID", moduleId)) {
            JsonObject post = StatisticsRoutes.decorate(c.store, p.getAsJsonObject(), employeeId);
            // a question bank's attempts are the answers kept for it, as a course's (CourseRoutes.detail), on the post and its
            // courses (the app takes the first course's)
            if ("questionbank".equals(Store.text(post, "Type"))) {
                String attempts = String.valueOf(CourseRoutes.attempts(c, Store.text(post, "BroadcastID")).size());
                post.addProperty("AttemptCount", attempts);
                for (JsonElement course : post.has("Courses") ? post.getAsJsonArray("Courses") : new JsonArray()) course.getAsJsonObject().addProperty("AttemptCount", attempts);
            }
            list.add(post);
        }
        return list;
    }

    private static List<JsonObject> newest(List<JsonObject> posts) {
        List<JsonObject> list = new ArrayList<>(posts);
        list.sort(Comparator.comparingLong((JsonObject p) -> p.has("UnixTimestamp") ? p.get("UnixTimestamp").getAsLong() : 0).reversed());
        return list;
    }

    /** The user's points, one row per module and month. */
    static Reply pointSummary(Call c) {
        String id = Store.text(c.user().getAsJsonObject("detail"), "EmployeeID");
        JsonArray points = c.store.filter("points", "Employee ID", id);
        // the card opens the leaderboard module its points belong to
        return Reply.ok(points).with("ModuleID", points.size() > 0 ? Store.text(points.get(0).getAsJsonObject(), "ModuleID") : "0");
    }

    // ---- languages, deleted data, device reports --------------------------------------------

    static Reply languageStrings(Call c) {
        JsonObject languages = c.store.object("languageStrings");
        String id = Store.text(c.json(), "SelectedLanguageID");
        if (id == null || !languages.has(id)) id = Store.text(c.user().getAsJsonObject("detail"), "SelectedLanguageID");
        if (id == null || !languages.has(id)) return Reply.error(404, "No strings for this language");
        return Reply.done("Language strings", languages.get(id));
    }

    static Reply saveLanguage(Call c) {
        String id = Store.text(c.json(), "SelectedLanguageID");
        if (id == null) return Reply.error(400, "SelectedLanguageID is required");
        c.user().getAsJsonObject("detail").addProperty("SelectedLanguageID", id);
        return Reply.done("Language saved", new JsonObject());
    }

    static Reply deletedData(Call c) {
        JsonObject data = new JsonObject();
        data.add("DeletedBroadcasts", c.store.list("deletedBroadcasts"));
        data.add("CancelledEvents", c.store.list("cancelledEvents"));
        data.add("DeletedCommentEntryIDs", c.store.list("deletedCommentEntryIDs"));
        return Reply.ok(data);
    }

    /** The device fields of buildDeviceInfoRequest are kept on the user; the profile comes back. */
    static Reply deviceProfile(Call c) {
        JsonObject detail = c.user().getAsJsonObject("detail");
        c.json().entrySet().forEach(en -> {
            if (en.getKey().startsWith("Employee") && !en.getKey().equals("EmployeeID") && !en.getKey().equals("EmployeeOTP")) {
                detail.add(en.getKey(), en.getValue());
            }
        });
        JsonObject meta = new JsonObject();
        meta.add("AppProfileConfiguration", profileConfiguration(c, detail));
        Reply reply = Reply.envelope(200, "Profile updated", detail, meta);
        // The dashboards read the manager flags at the top of this reply, which the profile tab stores.
        DashboardRoutes.dashboards(c).getAsJsonObject("userStatisticsMeta").entrySet().forEach(en -> reply.body().add(en.getKey(), en.getValue()));
        return reply;
    }

    /** The profile configuration with each display field's value taken from the user's detail. */
    static JsonObject profileConfiguration(Call c, JsonObject detail) {
        JsonObject conf = c.store.object("appProfileConfiguration").deepCopy();
        for (JsonElement f : conf.getAsJsonArray("DisplayFields")) {
            String v = Store.text(detail, Store.text(f.getAsJsonObject(), "Field"));
            f.getAsJsonObject().addProperty("Value", v == null ? "" : v);
        }
        return conf;
    }

    static Reply activeUser(Call c) {
        JsonObject row = c.json();
        row.addProperty("At", System.currentTimeMillis());
        c.store.add("activeUserReports", row);
        return Reply.done("Recorded", new JsonObject());
    }

    static Reply file(Call c) {
        byte[] bytes = c.store.file(c.param("name"));
        if (bytes != null) return Reply.file(bytes, "application/octet-stream");
        if (c.param("name").matches("(?i).*\\.(png|jpe?g|gif|webp)$")) return Reply.file(PIXEL, "image/png");
        return Reply.error(404, "No such file");
    }
}
