/*
 * Stand-in for the app's backend server: the notification centre (v2/notifications:
 * pages of ten, newest first, filtered by module identifier names joined with "+", with the unread
 * count and the modules to filter by; notifications/read marks entries read) and one broadcast for
 * a push look-up (broadcast/{moduleId}/{broadcastId}/{employeeId}, from the seeded or posted posts);
 * notifications/{userId}: the whole list at once, for the older notification-centre tab;
 * employee/block: the app's report after a block push (sent once its session is cleared, so open).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public final class NotificationRoutes {
    private NotificationRoutes() {
    }

    private static final int PAGE_SIZE = 10;

    public static void register(StandInServer s) {
        s.get("/api/v2/notifications", NotificationRoutes::notifications);
        s.put("/api/v2/notifications/read", NotificationRoutes::read);
        s.get("/api/notifications/{userId}", c -> Reply.ok(c.store.list("notifications")));
        s.open("PUT", "/api/employee/block", c -> Reply.done("Blocked", null));
    }

    static Reply notifications(Call c) {
        String filter = c.query.getOrDefault("filter", "");
        List<String> names = Arrays.asList(filter.trim().split("[+ ]"));
        int page = Math.max(1, Integer.parseInt(c.query.getOrDefault("page", "1")));
        JsonArray all = new JsonArray();
        JsonArray modules = new JsonArray();
        int unread = 0;
        // newest first: the list keeps them as they came, and the screen shows them in the server's order
        List<JsonElement> newest = new ArrayList<>();
        c.store.list("notifications").forEach(newest::add);
        newest.sort(Comparator.comparing((JsonElement e) -> String.valueOf(Store.text(e.getAsJsonObject(), "CustomTimezoneTimestamp"))).reversed());
        for (JsonElement e : newest) {
            JsonObject n = e.getAsJsonObject();
            JsonObject module = n.getAsJsonObject("ModuleID");
            if (!modules.contains(module)) modules.add(module);
            if (!n.get("IsRead").getAsBoolean()) unread++;
            if (filter.trim().isEmpty() || names.contains(Store.text(module, "ModuleIdentifierName"))) all.add(n);
        }
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < all.size() && i < page * PAGE_SIZE; i++) data.add(all.get(i));
        JsonObject filters = new JsonObject();
        filters.add("Modules", modules);
        return Reply.ok(data).with("total_unread_count", String.valueOf(unread)).with("filter", filters);
    }

    static Reply read(Call c) {
        JsonElement ids = c.json().get("EntryID");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) return Reply.error(400, "EntryID is required");
        for (JsonElement id : ids.getAsJsonArray()) {
            JsonObject n = c.store.find("notifications", "EntryID", id.getAsString());
            if (n != null) n.addProperty("IsRead", true);
        }
        return Reply.done("Marked as read", null);
    }
}
