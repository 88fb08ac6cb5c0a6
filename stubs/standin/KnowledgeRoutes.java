/*
 * Stand-in for the app's backend server: knowledge and sales content. The content of a
 * knowledge bank, product portfolio or documents bank module with its tag tree (broadcast/posts
 * of the module, served through DashboardRoutes.modulePosts, which owns that path), one product
 * of a portfolio, and the shares and unlocks the app posts, kept as posted.
 * Seed: "contentBanks", by module id, each {"data": ..., "meta": {"Tags": [...]}}.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class KnowledgeRoutes {
    private KnowledgeRoutes() {
    }

    public static void register(StandInServer s) {
        s.get("/api/broadcast/{moduleId}/{contentId}/{userId}", KnowledgeRoutes::product);
        s.post("/api/product-portfolio/share", c -> keep(c, "productShares", "Product shared successfully"));
        s.post("/api/document-bank/share", c -> keep(c, "documentShares", "Documents shared successfully"));
        s.post("/api/product-library/unlock-content", KnowledgeRoutes::unlock);
    }

    /** The module's content bank (data and meta with its tags), or null when it has none. */
    static Reply contentBank(Call c) {
        JsonObject bank = bank(c, c.param("moduleId"));
        return bank == null ? null : Reply.ok(bank.get("data"), bank.get("meta"));
    }

    /** One product of a portfolio by its ContentID, as the one-row list the detail screen stores. */
    static Reply product(Call c) {
        JsonObject bank = bank(c, c.param("moduleId"));
        if (bank == null) return FeedRoutes.post(c, c.param("moduleId"), c.param("contentId"));
        if (bank.get("data").isJsonArray()) {
            for (JsonElement e : bank.getAsJsonArray("data")) {
                if (c.param("contentId").equals(Store.text(e.getAsJsonObject(), "ContentID"))) {
                    JsonArray one = new JsonArray();
                    one.add(e);
                    return Reply.ok(one);
                }
            }
        }
        return Reply.error(404, "No data found");
    }

    /** A share or unlock request as posted, with who sent it. */
    static Reply keep(Call c, String key, String message) {
        JsonObject body = c.json();
        if (body.size() == 0) {
            return Reply.error(400, "Nothing to share");
        }
        body.addProperty("SentBy", Store.text(c.user().getAsJsonObject("detail"), "EmployeeID"));
        c.store.add(key, body);
        return Reply.done(message, null);
    }

    static Reply unlock(Call c) {
        JsonObject body = c.json();
        if (Store.text(body, "ContentID") == null) {
            return Reply.error(400, "ContentID is required");
        }
        return keep(c, "unlockedContents", "Content unlocked");
    }

    private static JsonObject bank(Call c, String moduleId) {
        JsonObject banks = c.store.object("contentBanks");
        return banks.has(moduleId) ? banks.getAsJsonObject(moduleId) : null;
    }
}
