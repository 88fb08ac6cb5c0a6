/*
 * Stand-in for the app's backend server: the search. broadcast/search?q= finds the posts, the
 * course catalogue's courses and the content banks' products whose title holds the query (any case)
 * and groups them by module, one entry per module with its matches as Contents; with filter (a
 * module's client name, or its name when the first search found nothing in it) and page it lists
 * that module's matches page by page, as the module tab's rows.
 * Seed: "posts", "courses", "contentBanks" and "modules" (shared with the other routes).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class SearchRoutes {
    private SearchRoutes() {
    }

    /** Rows per page of a module tab. */
    static final int PAGE_SIZE = 10;

    public static void register(StandInServer s) {
        s.get("/api/broadcast/search", SearchRoutes::search);
    }

    static Reply search(Call c) {
        String q = c.query.getOrDefault("q", "").trim().toLowerCase(Locale.ROOT);
        if (q.isEmpty()) {
            return Reply.error(400, "Please enter a search keyword");
        }
        String filter = c.query.get("filter");
        return filter == null ? byModule(c, q) : modulePage(c, q, filter);
    }

    private static boolean matches(JsonObject post, String q) {
        String title = Store.text(post, "Title");
        return title != null && title.toLowerCase(Locale.ROOT).contains(q);
    }

    /** What the search looks through: the posts, the courses of the course catalogue, then the content banks' products. */
    private static JsonArray content(Call c) {
        JsonArray all = new JsonArray();
        all.addAll(c.store.list("posts"));
        all.addAll(c.store.list("courses"));
        JsonObject banks = c.store.object("contentBanks");
        for (String moduleId : banks.keySet()) {
            JsonElement data = banks.getAsJsonObject(moduleId).get("data");
            if (data == null || !data.isJsonArray()) continue;
            for (JsonElement e : data.getAsJsonArray()) {
                JsonObject item = e.getAsJsonObject();
                if (Store.text(item, "ContentTitle") == null) continue;
                // a product as a post: its ContentID and ContentTitle, in its bank's module
                JsonObject product = new JsonObject();
                product.addProperty("BroadcastID", Store.text(item, "ContentID"));
                product.addProperty("ModuleID", moduleId);
                product.addProperty("Title", Store.text(item, "ContentTitle"));
                product.addProperty("Description", Store.text(item, "ContentText"));
                product.addProperty("Type", item.has("Type") ? Store.text(item, "Type") : "productportfolionew");
                all.add(product);
            }
        }
        return all;
    }

    static Reply byModule(Call c, String q) {
        Map<String, JsonObject> results = new LinkedHashMap<>();
        for (JsonElement e : content(c)) {
            JsonObject post = e.getAsJsonObject();
            if (!matches(post, q)) continue;
            JsonObject module = c.store.find("modules", "ModuleID", Store.text(post, "ModuleID"));
            if (module == null) continue;
            JsonObject result = results.computeIfAbsent(Store.text(module, "ModuleID"), id -> moduleResult(module));
            JsonObject content = new JsonObject();
            content.add("BroadcastID", post.get("BroadcastID"));
            content.add("Title", post.get("Title"));
            result.getAsJsonArray("Contents").add(content);
        }
        JsonArray data = new JsonArray();
        results.values().forEach(data::add);
        return Reply.envelope(200, data.size() == 0 ? "No data found" : null, data, null);
    }

    private static JsonObject moduleResult(JsonObject module) {
        JsonObject r = new JsonObject();
        r.add("Contents", new JsonArray());
        r.addProperty("IconName", Store.text(module, "ModuleName"));
        JsonObject icon = module.getAsJsonObject("IconID");
        r.addProperty("IconRemoteURL", icon == null ? null : Store.text(icon, "IconRemoteURL"));
        r.addProperty("ModuleClientName", Store.text(module, "ModuleClientName"));
        r.addProperty("ModuleID", Integer.parseInt(Store.text(module, "ModuleID")));
        r.addProperty("ModuleIdentifierName", Store.text(module, "ModuleClientName"));
        r.addProperty("ModuleName", Store.text(module, "ModuleName"));
        r.addProperty("TypeID", 0);
        r.addProperty("SubTagID", 0);
        r.addProperty("TagID", 0);
        r.addProperty("BroadcastID", 0);
        return r;
    }

    /** The matching posts of the module filter names (its name or client name, as the app sends either), one page (from 1). */
    static Reply modulePage(Call c, String q, String filter) {
        int page;
        try {
            page = Integer.parseInt(c.query.getOrDefault("page", "1"));
        } catch (NumberFormatException e) {
            return Reply.error(400, "page must be a number");
        }
        JsonObject module = null;
        for (JsonElement e : c.store.list("modules")) {
            JsonObject m = e.getAsJsonObject();
            if (filter.equalsIgnoreCase(Store.text(m, "ModuleClientName")) || filter.equalsIgnoreCase(Store.text(m, "ModuleName"))) module = m;
        }
        JsonArray rows = new JsonArray();
        if (module != null) {
            int index = 0;
            for (JsonElement e : content(c)) {
                JsonObject post = e.getAsJsonObject();
                if (!Store.text(module, "ModuleID").equals(Store.text(post, "ModuleID")) || !matches(post, q)) continue;
                if (index >= (page - 1) * PAGE_SIZE && index < page * PAGE_SIZE) rows.add(row(post, module));
                index++;
            }
        }
        return Reply.envelope(200, rows.size() == 0 ? "No data found" : null, rows, null);
    }

    /** A post as a module tab's row (the field names of the app's row model). */
    private static JsonObject row(JsonObject post, JsonObject module) {
        JsonObject r = new JsonObject();
        r.addProperty("broadcastID", Store.text(post, "BroadcastID"));
        r.addProperty("moduleID", Store.text(post, "ModuleID"));
        r.addProperty("moduleClientName", Store.text(module, "ModuleClientName"));
        r.addProperty("title", Store.text(post, "Title"));
        r.addProperty("description", Store.text(post, "Description"));
        // A course of the catalogue has no Type, only its TypeID.
        r.addProperty("type", post.has("Type") ? Store.text(post, "Type") : "course");
        if (post.has("TypeID")) r.addProperty("typeId", post.get("TypeID").getAsInt());
        r.addProperty("by", Store.text(post, "By"));
        r.addProperty("sentDate", Store.text(post, "SentDate"));
        r.addProperty("sentTime", Store.text(post, "SentTime"));
        r.addProperty("unixTimestamp", Store.text(post, "UnixTimestamp"));
        r.addProperty("isTargettedNotification", false);
        return r;
    }
}
