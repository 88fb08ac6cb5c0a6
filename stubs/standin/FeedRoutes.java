/*
 * Stand-in for the app's backend server: the feed and the announcement viewers. One post (or
 * course) of a module (broadcast/{moduleId}/{broadcastId}/{employeeId}, served through KnowledgeRoutes.product,
 * which owns that path), the comments a user posts on a post, kept under "comments", and the
 * comment counts and latest comment of the posts the feed asks about, the comments of the posts a
 * viewer's comment sheet asks for (page by page), and the referrals a recruitment post's user shares.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class FeedRoutes {
    private FeedRoutes() {
    }

    public static void register(StandInServer s) {
        s.post("/api/broadcast/post-comment", FeedRoutes::postComment);
        s.post("/api/comments/update/list", FeedRoutes::commentUpdates);
        s.post("/api/comments/bulk/fetch/cloned", FeedRoutes::bulkComments);
        s.post("/api/recruitment/share-referral", FeedRoutes::shareReferral);
    }

    /** A referral to a recruitment post (the user's own with SelfApply "true"): kept under "referrals". */
    static Reply shareReferral(Call c) {
        JsonObject body = c.json();
        c.store.add("referrals", body);
        return Reply.done("Referral shared", body);
    }

    /** One post of the module, or a course of its catalogue, with the user's read and like state, in a one-item list (meta: the module's options, as for its posts). */
    static Reply post(Call c, String moduleId, String broadcastId) {
        java.util.List<JsonObject> all = StartRoutes.posts(c, moduleId);
        for (JsonElement e : c.store.filter("courses", "ModuleID", moduleId)) {
            JsonObject course = StatisticsRoutes.decorate(c.store, e.getAsJsonObject(), Store.text(c.user().getAsJsonObject("detail"), "EmployeeID"));
            // A course of the catalogue has no Type, only its TypeID.
            if (!course.has("Type")) course.addProperty("Type", "course");
            all.add(course);
        }
        for (JsonObject p : all) {
            if (broadcastId.equals(Store.text(p, "BroadcastID"))) {
                if (!p.has("Link")) p.addProperty("Link", "");
                p.add("BroadcastComments", comments(c, broadcastId));
                p.addProperty("TotalBroadcastComments", String.valueOf(p.getAsJsonArray("BroadcastComments").size()));
                JsonArray data = new JsonArray();
                data.add(p);
                return Reply.ok(data, c.store.object("postsMeta").get(moduleId));
            }
        }
        return Reply.error(404, "No data found");
    }

    /** A comment: kept with an id, when it has a post and some text. */
    static Reply postComment(Call c) {
        JsonObject body = c.json();
        String text = Store.text(body, "Comment");
        if (Store.text(body, "BroadcastID") == null || text == null || text.isEmpty()) {
            return Reply.error(400, "Comment is required");
        }
        body.addProperty("CommentID", String.valueOf(c.store.nextId()));
        c.store.add("comments", body);
        return Reply.done("Comment posted", body);
    }

    /** For each asked post (ModuleID, BroadcastID): its comment count and its latest comment. */
    static Reply commentUpdates(Call c) {
        JsonArray data = new JsonArray();
        for (JsonElement e : c.array()) {
            String broadcastId = Store.text(e.getAsJsonObject(), "BroadcastID");
            JsonArray all = comments(c, broadcastId);
            JsonObject row = new JsonObject();
            row.addProperty("ModuleID", Store.text(e.getAsJsonObject(), "ModuleID"));
            row.addProperty("BroadcastID", broadcastId);
            row.addProperty("TotalBroadcastComments", String.valueOf(all.size()));
            JsonArray recent = new JsonArray();
            if (all.size() > 0) recent.add(all.get(all.size() - 1));
            row.add("RecentComment", recent);
            data.add(row);
        }
        return Reply.ok(data);
    }

    /** Comments per page of the comment sheet. */
    static final int COMMENT_PAGE_SIZE = 10;

    /**
     * For each asked post (ModuleID, BroadcastID, page from 1): its comments, newest first, one page
     * of them when page is given, all of them when not (the feed's sync stores them all).
     */
    static Reply bulkComments(Call c) {
        JsonArray data = new JsonArray();
        for (JsonElement e : c.array()) {
            JsonObject asked = e.getAsJsonObject();
            String broadcastId = Store.text(asked, "BroadcastID");
            JsonArray all = comments(c, broadcastId);
            String page = Store.text(asked, "page");
            int from = page == null ? 0 : (Integer.parseInt(page) - 1) * COMMENT_PAGE_SIZE;
            int to = page == null ? all.size() : Math.min(all.size(), from + COMMENT_PAGE_SIZE);
            JsonArray list = new JsonArray();
            for (int i = from; i < to; i++) list.add(all.get(all.size() - 1 - i));
            JsonObject row = new JsonObject();
            row.addProperty("ModuleID", Store.text(asked, "ModuleID"));
            row.addProperty("BroadcastID", broadcastId);
            row.add("BroadcastComments", list);
            data.add(row);
        }
        return Reply.ok(data);
    }

    private static JsonArray comments(Call c, String broadcastId) {
        return c.store.filter("comments", "BroadcastID", broadcastId);
    }
}
