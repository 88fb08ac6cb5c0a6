/*
 * Stand-in for the app's backend server: dashboards, charts and performance, and the profile
 * picture and visiting card of the profile tab. The posts of the chart, sales-performance and
 * performance modules come in their module's own shape; the statistics come from the seed's
 * "dashboards" object, and a reminder the manager sends is kept in "reminders".
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DashboardRoutes {
    private DashboardRoutes() {
    }

    public static void register(StandInServer s) {
        s.get("/api/broadcast/posts/{moduleId}/{userId}", DashboardRoutes::modulePosts);
        s.get("/api/content-dashboard/{userId}", c -> Reply.ok(dashboards(c).get("contentConfig")));
        s.post("/api/content-dashboard/overview", c -> Reply.ok(dashboards(c).get("contentOverview")));
        s.post("/api/content-dashboard/my-summary", c -> Reply.ok(dashboards(c).get("contentSummary")));
        s.post("/api/managerdashboard/manager-broadcast-stats", DashboardRoutes::managerStats);
        s.get("/api/managerdashboard/employee-activity/{moduleId}/{broadcastId}/{employeeId}/{action}", DashboardRoutes::employeeActivity);
        s.post("/api/notifications/send-remainder", DashboardRoutes::remind);
        s.get("/api/v2/manager/dashboard-statistics/{moduleId}", DashboardRoutes::managerStatistics);
        s.post("/api/v2/dashboard-statistics", c -> Reply.ok(dashboards(c).get("userStatistics"), dashboards(c).get("userStatisticsMeta")));
        s.get("/api/broadcast/read-unread/{userId}", c -> Reply.ok(dashboards(c).get("readUnread")));
        s.post("/api/employee/profile-picture", DashboardRoutes::profilePicture);
    }

    static JsonObject dashboards(Call c) {
        return c.store.object("dashboards");
    }

    /**
     * A module's posts: the charts of the Chart module, the tables and five-pointers of the
     * SalesPerformance module, the report of the Performance module, the content bank of a knowledge,
     * sales or documents module (KnowledgeRoutes), else its posts, or those of the group in the GroupID
     * header, of the tags in the TagID header (meta: the module's options in the seed's "postsMeta", e.g.
     * decline reasons, congratulation templates).
     */
    static Reply modulePosts(Call c) {
        String moduleId = c.param("moduleId");
        JsonObject module = c.store.find("modules", "ModuleID", moduleId);
        String name = module != null ? Store.text(module, "ModuleName") : "";
        if ("Grievance".equalsIgnoreCase(name)) {
            return CommunityRoutes.grievances(c, moduleId);
        }
        if ("Chart".equalsIgnoreCase(name)) {
            return Reply.ok(c.store.filter("charts", "ModuleID", moduleId));
        }
        if ("SalesPerformance".equalsIgnoreCase(name)) {
            JsonObject sales = c.store.object("salesPerformance");
            return Reply.ok(sales.get("data")).with("Quarter", Store.text(sales, "Quarter"))
                    .with("Year", Store.text(sales, "Year")).with("5-pointers", sales.get("5-pointers"));
        }
        if ("Performance".equalsIgnoreCase(name)) {
            JsonObject report = c.store.object("performance");
            return Reply.ok(report.get("data"), report.get("meta")).with("ModuleID", moduleId).with("Date", Store.text(report, "Date"));
        }
        Reply bank = KnowledgeRoutes.contentBank(c);
        if (bank != null) {
            return bank;
        }
        // A group's feed (GroupID header) lists the posts of the group's modules; a TagID header
        // (one tag id or several, comma-separated) keeps the posts of those tags.
        String groupId = c.header("GroupID");
        String tagIds = c.header("TagID");
        List<JsonObject> list = new ArrayList<>();
        if (groupId == null) {
            list.addAll(StartRoutes.posts(c, moduleId));
        } else {
            for (JsonElement m : c.store.filter("modules", "GroupID", groupId)) {
                list.addAll(StartRoutes.posts(c, Store.text(m.getAsJsonObject(), "ModuleID")));
            }
        }
        JsonArray posts = new JsonArray();
        for (JsonObject p : list) {
            if (tagIds == null || Arrays.asList(tagIds.split("\\s*,\\s*")).contains(Store.text(p, "TagID"))) posts.add(p);
        }
        return Reply.ok(posts, c.store.object("postsMeta").get(moduleId));
    }

    /** The team's statistics of a module for the asked month (the seed's, whatever the month), of the team and designation asked. */
    static Reply managerStats(Call c) {
        if (Store.text(c.json(), "ModuleID") == null) return Reply.error(400, "ModuleID is required");
        JsonObject stats = dashboards(c).getAsJsonObject("managerBroadcastStats");
        JsonObject data = stats.getAsJsonObject("data").deepCopy();
        JsonArray rows = new JsonArray();
        // the posts of the module asked for, of the team and designation asked for (a row naming none is everyone's)
        for (JsonElement e : data.getAsJsonArray("DataList")) {
            JsonObject row = e.getAsJsonObject();
            if (asked(c, row, "ModuleID") && asked(c, row, "Team") && asked(c, row, "Designation")) rows.add(row);
        }
        data.add("DataList", rows);
        return Reply.ok(data, stats.get("meta"));
    }

    /** Whether the row is of the value the request asks for under the key (none asked, or none on the row: yes). */
    private static boolean asked(Call c, JsonObject row, String key) {
        String value = Store.text(c.json(), key);
        return value == null || value.isEmpty() || !row.has(key) || value.equals(Store.text(row, key));
    }

    /** The team's statistics of the posts of one module (data null when it has none). */
    static Reply managerStatistics(Call c) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : dashboards(c).getAsJsonObject("managerStatistics").getAsJsonArray("DataList")) {
            if (c.param("moduleId").equals(Store.text(e.getAsJsonObject(), "ModuleID"))) rows.add(e);
        }
        JsonObject data = new JsonObject();
        data.add("DataList", rows);
        // a module with no posts: data null, which the screen reads as no data (an empty DataList hid its no-data view)
        return Reply.ok(rows.size() == 0 ? JsonNull.INSTANCE : data);
    }

    /** The employees of a post under one action: Read, InProgress or Pending. */
    static Reply employeeActivity(Call c) {
        JsonArray users = new JsonArray();
        for (JsonElement e : dashboards(c).getAsJsonArray("employeeActivity")) {
            JsonObject u = e.getAsJsonObject();
            if (c.param("action").equalsIgnoreCase(Store.text(u, "ActionName"))) users.add(u);
        }
        return Reply.ok(users);
    }

    static Reply remind(Call c) {
        JsonObject body = c.json();
        if (!body.has("EmployeeIDs") || body.getAsJsonArray("EmployeeIDs").size() == 0) {
            return Reply.error(400, "Nobody to remind");
        }
        c.store.add("reminders", body);
        return Reply.done("Reminder sent", new JsonObject());
    }

    /** The uploaded picture becomes the user's profile picture. */
    static Reply profilePicture(Call c) {
        String url = c.files.get("File");
        if (url == null) return Reply.error(400, "File is required");
        c.user().getAsJsonObject("detail").addProperty("EmployeeProfilePictureURL", url);
        Reply r = Reply.done("Profile picture updated", new JsonObject());
        return r.with("EmployeeProfilePictureURL", url);
    }
}
