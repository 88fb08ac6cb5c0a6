/*
 * Stand-in for the app's backend server: birthdays and work anniversaries (with the
 * user's wish and message state), the wishes and messages of a celebration or award
 * (statistics-detail), the monthly content leaderboard and the points rules. Wishes, messages,
 * congratulations, RSVPs and QR attendance are statistics posts (StatisticsRoutes); the lists
 * here read them back from the store's actions.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class RecognitionRoutes {
    private RecognitionRoutes() {
    }

    public static void register(StandInServer s) {
        s.get("/api/celebrations/birthdays/{employeeId}", c -> celebrations(c, "birthdays"));
        s.get("/api/celebrations/anniversaries/{employeeId}", c -> celebrations(c, "anniversaries"));
        s.get("/api/statistics-detail/{module}/{broadcastId}/{actionId}", RecognitionRoutes::statisticsDetail);
        s.get("/api/leaderboard/rules", c -> Reply.ok(c.store.list("leaderboardRules"), tags(c)));
        s.get("/api/new-leaderboard/rules", c -> Reply.ok(c.store.list("newLeaderboardRules")));
        s.get("/api/leaderboard/{employeeId}/{year}/{month}", RecognitionRoutes::leaderboard);
    }

    private static String me(Call c) {
        return Store.text(c.user().getAsJsonObject("detail"), "EmployeeID");
    }

    /** The seeded people of the day, with IsWished / IsMessaged from the user's actions. */
    static Reply celebrations(Call c, String kind) {
        JsonObject all = c.store.object("celebrations");
        JsonArray data = new JsonArray();
        String wish = StatisticsRoutes.actionId(c.store, "Wish");
        String message = StatisticsRoutes.actionId(c.store, "Message");
        if (all.has(kind)) {
            for (JsonElement e : all.getAsJsonArray(kind)) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                String id = Store.text(p, "EmployeeID");
                p.addProperty("IsWished", hasAction(c.store, id, wish, me(c)));
                p.addProperty("IsMessaged", hasAction(c.store, id, message, me(c)));
                data.add(p);
            }
        }
        JsonObject meta = all.has("meta") ? all.getAsJsonObject("meta").deepCopy() : new JsonObject();
        Reply r = Reply.ok(data, meta);
        if (data.size() == 0) r.with("message", "No " + kind + " today");
        return r;
    }

    /** Everyone's actions of one kind on a post or person, with who sent them. */
    static Reply statisticsDetail(Call c) {
        JsonArray data = new JsonArray();
        for (JsonElement e : c.store.list("actions")) {
            JsonObject a = e.getAsJsonObject();
            if (!c.param("broadcastId").equals(Store.text(a, "BroadcastID")) || !c.param("actionId").equals(Store.text(a, "ActionID"))) continue;
            JsonObject row = new JsonObject();
            String by = Store.text(a, "EmployeeID");
            JsonObject employee = new JsonObject();
            JsonObject user = userById(c.store, by);
            employee.addProperty("EmployeeID", by);
            employee.addProperty("EmployeeName", user == null ? "" : Store.text(user, "EmployeeName"));
            employee.addProperty("EmployeeProfilePictureURL", user == null ? "" : Store.text(user, "EmployeeProfilePictureURL"));
            row.addProperty("EmployeeID", by);
            row.addProperty("EmployeeName", Store.text(employee, "EmployeeName"));
            row.addProperty("EmployeeProfilePictureURL", Store.text(employee, "EmployeeProfilePictureURL"));
            row.add("Employee", employee);
            row.addProperty("ActionID", Store.text(a, "ActionID"));
            row.addProperty("ActionValue", Store.text(a, "ActionValue"));
            row.addProperty("Message", Store.text(a, "ActionValue"));
            data.add(row);
        }
        return Reply.ok(data);
    }

    /** The seeded tabs of the month (a tab without MonthYear is every month's); Self is the caller's row of each tab's Others. */
    static Reply leaderboard(Call c) {
        String month = c.param("year") + "-" + c.param("month");
        JsonArray data = new JsonArray();
        for (JsonElement e : c.store.list("leaderboards")) {
            JsonObject tab = e.getAsJsonObject();
            if (Store.text(tab, "MonthYear") != null && !month.equals(Store.text(tab, "MonthYear"))) continue;
            JsonObject out = tab.deepCopy();
            out.remove("MonthYear");
            for (JsonElement o : out.getAsJsonArray("Others")) {
                if (c.param("employeeId").equals(Store.text(o.getAsJsonObject(), "EmployeeID"))) out.add("Self", o.deepCopy());
            }
            data.add(out);
        }
        if (data.size() == 0) return Reply.error(404, "No leaderboard for this month");
        return Reply.ok(data);
    }

    private static JsonObject tags(Call c) {
        JsonObject meta = new JsonObject();
        meta.add("Tags", c.store.list("leaderboardRuleTags"));
        return meta;
    }

    private static boolean hasAction(Store store, String broadcastId, String actionId, String employeeId) {
        for (JsonElement e : store.list("actions")) {
            JsonObject a = e.getAsJsonObject();
            if (String.valueOf(broadcastId).equals(Store.text(a, "BroadcastID")) && String.valueOf(actionId).equals(Store.text(a, "ActionID"))
                    && String.valueOf(employeeId).equals(Store.text(a, "EmployeeID"))) return true;
        }
        return false;
    }

    static JsonObject userById(Store store, String employeeId) {
        for (JsonElement e : store.list("users")) {
            JsonObject d = e.getAsJsonObject().getAsJsonObject("detail");
            if (d != null && String.valueOf(employeeId).equals(Store.text(d, "EmployeeID"))) return d;
        }
        return null;
    }
}
