/*
 * Stand-in for the app's backend server: the statistics calls every module uses - a user's
 * actions on a post (read, like, view, share, accept, wish, ...; ids from
 * modulesMeta.StatisticsActions) recorded one by one or in bulk, undone with DELETE, and counted;
 * the tags a user opens (tag/bulk-statistics) kept as they come; an event's QR check-in is an
 * action naming the attendee (AttendanceEmployeeID), kept once per attendee. decorate() gives a post
 * the calling user's state (IsRead, IsLiked, IsSelfApplied), the counts (with the event's checked-in
 * attendees in TotalPresent) and a to-do's latest approval decision (IsApproved), for every handler
 * that serves posts.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class StatisticsRoutes {
    private StatisticsRoutes() {
    }

    public static void register(StandInServer s) {
        s.post("/api/statistics", c -> record(c, single(c)));
        s.delete("/api/statistics", c -> undo(c, single(c)));
        s.post("/api/statistics/bulk", c -> record(c, c.array()));
        s.delete("/api/statistics/bulk", c -> undo(c, c.array()));
        s.post("/api/statistics/bulk/fetch", StatisticsRoutes::fetch);
        s.post("/api/tag/bulk-statistics", StatisticsRoutes::tagStatistics);
    }

    /** The tags a user opened, [{ModuleID, TagID, EmployeeID, ActionID, ActionValue}], kept under "tagStatistics". */
    static Reply tagStatistics(Call c) {
        JsonArray rows = c.array();
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject();
            if (Store.text(row, "TagID") == null || Store.text(row, "ActionID") == null) return Reply.error(400, "TagID and ActionID are required");
        }
        for (JsonElement e : rows) c.store.add("tagStatistics", e.getAsJsonObject());
        return Reply.done("Recorded", new JsonObject());
    }

    private static JsonArray single(Call c) {
        JsonArray a = new JsonArray();
        a.add(c.json());
        return a;
    }

    static Reply record(Call c, JsonArray actions) {
        for (JsonElement e : actions) {
            JsonObject a = action(c, e.getAsJsonObject());
            if (a == null) return Reply.error(400, "BroadcastID and ActionID are required");
            String attendee = Store.text(a, "AttendanceEmployeeID");
            if (attendee != null && !"0".equals(attendee) && c.store.user(attendee) == null) return Reply.error(404, "No employee has the code " + attendee);
            if (find(c.store, a) == null || isMultipleAllowed(c.store)) c.store.add("actions", a);
        }
        return Reply.done("Recorded", new JsonObject());
    }

    static Reply undo(Call c, JsonArray actions) {
        for (JsonElement e : actions) {
            JsonObject a = action(c, e.getAsJsonObject());
            if (a == null) return Reply.error(400, "BroadcastID and ActionID are required");
            JsonObject found = find(c.store, a);
            if (found != null) c.store.list("actions").remove(found);
        }
        return Reply.done("Removed", new JsonObject());
    }

    /**
     * [{ModuleID, BroadcastID:[ids], ActionID:[ids]}] to data[{ModuleID, BroadcastID, Actions[{ActionID, Total}]}]: Total is
     * the action's count, or for TodoApprovalStatus the to-do's status (todoStatus).
     */
    static Reply fetch(Call c) {
        JsonArray data = new JsonArray();
        for (JsonElement e : c.array()) {
            JsonObject q = e.getAsJsonObject();
            for (JsonElement b : ids(q.get("BroadcastID"))) {
                JsonObject row = new JsonObject();
                row.addProperty("ModuleID", Store.text(q, "ModuleID"));
                row.addProperty("BroadcastID", b.getAsString());
                JsonArray totals = new JsonArray();
                for (JsonElement id : ids(q.get("ActionID"))) {
                    JsonObject t = new JsonObject();
                    t.addProperty("ActionID", id.getAsString());
                    t.addProperty("Total", count(c.store, b.getAsString(), id.getAsString(), null));
                    // a to-do's approval status is its status, not a count
                    String decision = id.getAsString().equals(actionId(c.store, "TodoApprovalStatus")) ? todoStatus(c.store, b.getAsString()) : null;
                    if (decision != null) t.addProperty("Total", decision);
                    totals.add(t);
                }
                row.add("Actions", totals);
                data.add(row);
            }
        }
        return Reply.ok(data);
    }

    /** The post with the user's IsRead/IsLiked/IsSelfApplied and the read, view and like counts. */
    public static JsonObject decorate(Store store, JsonObject post, String employeeId) {
        JsonObject p = post.deepCopy();
        String broadcastId = Store.text(p, "BroadcastID");
        String read = actionId(store, "Read");
        String like = actionId(store, "Like");
        if (count(store, broadcastId, read, employeeId) > 0) p.addProperty("IsRead", "true");
        if (count(store, broadcastId, like, employeeId) > 0) {
            p.addProperty("IsLiked", "true");
            p.addProperty("IsLike", "true");
        }
        // a recruitment post the user applied to (Self Apply: the user's referral with SelfApply "true")
        for (JsonElement e : store.list("referrals")) {
            JsonObject r = e.getAsJsonObject();
            if (String.valueOf(broadcastId).equals(Store.text(r, "BroadcastID")) && String.valueOf(employeeId).equals(Store.text(r, "EmployeeID"))
                    && "true".equals(Store.text(r, "SelfApply"))) p.addProperty("IsSelfApplied", "true");
        }
        p.addProperty("LikeCount", String.valueOf(base(p, "LikeCount") + count(store, broadcastId, like, null)));
        p.addProperty("ViewCount", String.valueOf(base(p, "ViewCount") + count(store, broadcastId, actionId(store, "View"), null)));
        if (p.has("TotalPresent")) p.addProperty("TotalPresent", String.valueOf(base(p, "TotalPresent") + present(store, broadcastId)));
        // a to-do the approver decided (TodoApprovalStatus, ActionValue "2" approved or "3" rejected): the latest decision;
        // a to-do of the Todo module its status (todoStatus)
        String decision = "todo".equals(Store.text(p, "Type")) ? todoStatus(store, broadcastId) : latest(store, broadcastId, actionId(store, "TodoApprovalStatus"));
        if (decision != null) p.addProperty("IsApproved", decision);
        return p;
    }

    /** The id of a named action (Read, Like, ...) from modulesMeta.StatisticsActions. */
    public static String actionId(Store store, String name) {
        JsonObject actions = store.object("modulesMeta").getAsJsonObject("StatisticsActions");
        return actions == null ? null : Store.text(actions, name);
    }

    private static JsonObject action(Call c, JsonObject body) {
        if (Store.text(body, "BroadcastID") == null || Store.text(body, "ActionID") == null) return null;
        JsonObject a = new JsonObject();
        a.addProperty("EmployeeID", Store.text(c.user().getAsJsonObject("detail"), "EmployeeID"));
        for (String k : new String[]{"ModuleID", "BroadcastID", "ActionID", "ActionValue", "FileID", "AttendanceEmployeeID"}) {
            if (Store.text(body, k) != null) a.addProperty(k, Store.text(body, k));
        }
        a.addProperty("At", System.currentTimeMillis());
        return a;
    }

    private static JsonObject find(Store store, JsonObject a) {
        for (JsonElement e : store.list("actions")) {
            JsonObject x = e.getAsJsonObject();
            if (same(x, a, "EmployeeID") && same(x, a, "BroadcastID") && same(x, a, "ActionID") && same(x, a, "FileID")
                    && same(x, a, "AttendanceEmployeeID")) return x;
        }
        return null;
    }

    private static boolean same(JsonObject x, JsonObject y, String k) {
        String a = Store.text(x, k);
        String b = Store.text(y, k);
        return a == null ? b == null || "0".equals(b) : a.equals(b) || (b == null && "0".equals(a));
    }

    private static boolean isMultipleAllowed(Store store) {
        return "true".equalsIgnoreCase(Store.text(store.object("modulesMeta"), "IsMultipleReadAllowed"));
    }

    private static int count(Store store, String broadcastId, String actionId, String employeeId) {
        int n = 0;
        for (JsonElement e : store.list("actions")) {
            JsonObject x = e.getAsJsonObject();
            if (String.valueOf(broadcastId).equals(Store.text(x, "BroadcastID")) && String.valueOf(actionId).equals(Store.text(x, "ActionID"))
                    && (employeeId == null || employeeId.equals(Store.text(x, "EmployeeID")))) n++;
        }
        return n;
    }

    /** The value of the post's latest action of that id (any user's), or null when there is none. */
    private static String latest(Store store, String broadcastId, String actionId) {
        String value = null;
        for (JsonElement e : store.list("actions")) {
            JsonObject x = e.getAsJsonObject();
            if (String.valueOf(broadcastId).equals(Store.text(x, "BroadcastID")) && String.valueOf(actionId).equals(Store.text(x, "ActionID"))) value = Store.text(x, "ActionValue");
        }
        return value;
    }

    /**
     * A to-do's status: the approver's latest decision ("2" approved, "3" rejected), else "1" once its assignee submitted it
     * (the Todo module's submit is an Accept action), else null.
     */
    private static String todoStatus(Store store, String broadcastId) {
        String decision = latest(store, broadcastId, actionId(store, "TodoApprovalStatus"));
        return decision == null && count(store, broadcastId, actionId(store, "Accept"), null) > 0 ? "1" : decision;
    }

    /** The attendees checked in at an event (its statistics actions that name an AttendanceEmployeeID), each once. */
    private static int present(Store store, String broadcastId) {
        java.util.Set<String> attendees = new java.util.HashSet<>();
        for (JsonElement e : store.list("actions")) {
            JsonObject x = e.getAsJsonObject();
            String attendee = Store.text(x, "AttendanceEmployeeID");
            if (String.valueOf(broadcastId).equals(Store.text(x, "BroadcastID")) && attendee != null && !"0".equals(attendee)) attendees.add(attendee);
        }
        return attendees.size();
    }

    private static int base(JsonObject p, String k) {
        try {
            return Integer.parseInt(Store.text(p, k));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static JsonArray ids(JsonElement e) {
        if (e == null || e.isJsonNull()) return new JsonArray();
        if (e.isJsonArray()) return e.getAsJsonArray();
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }
}
