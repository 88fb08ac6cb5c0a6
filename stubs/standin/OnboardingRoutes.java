/*
 * Stand-in for the app's backend server: the onboarding journey. The journey card (progress
 * counted from the packages the user completed), the introduction page, the packages with their
 * modules, the manager's todo approval switch and the user's onboarding certificates; a todo's
 * checked options as submitted (the todo then waits for its approver) and the approver's decision
 * (2 verifies it; 3 rejects it, with a comment, and the todo is pending again). Seed: "onboarding" (journey, introduction, packages,
 * todoApproval, certificates); the onboarding todos are posts of the TodoApproval module (116).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class OnboardingRoutes {
    private OnboardingRoutes() {
    }

    public static void register(StandInServer s) {
        s.get("/api/onboarding/packages/journey", OnboardingRoutes::journey);
        s.get("/api/onboarding/introduction", c -> ok(onboarding(c).get("introduction")));
        s.get("/api/onboarding/packages/list", c -> Reply.ok(onboarding(c).get("packages")));
        s.get("/api/onboarding/todo/approval", c -> ok(onboarding(c).get("todoApproval")));
        s.get("/api/onboarding/certificates/{employeeId}", OnboardingRoutes::certificates);
        s.post("/api/todo/record", OnboardingRoutes::record);
        s.post("/api/todo/approve", OnboardingRoutes::approve);
    }

    private static JsonObject onboarding(Call c) {
        return c.store.object("onboarding");
    }

    /** The onboarding screens read "status" (a number) beside the envelope's status_code. */
    private static Reply ok(JsonElement data) {
        return Reply.ok(data).with("status", "200");
    }

    /** The journey card: packages done out of all, and the progress in percent. */
    static Reply journey(Call c) {
        JsonArray packages = onboarding(c).has("packages") ? onboarding(c).getAsJsonArray("packages") : new JsonArray();
        int done = 0;
        for (JsonElement p : packages) {
            if ("true".equalsIgnoreCase(Store.text(p.getAsJsonObject(), "IsCompleted"))) done++;
        }
        JsonObject data = onboarding(c).getAsJsonObject("journey").deepCopy();
        data.addProperty("totalJourney", String.valueOf(packages.size()));
        data.addProperty("completedJourney", String.valueOf(done));
        data.addProperty("progress", String.valueOf(packages.size() == 0 ? 0 : done * 100 / packages.size()));
        return ok(data);
    }

    static Reply certificates(Call c) {
        JsonArray list = new JsonArray();
        JsonArray all = onboarding(c).has("certificates") ? onboarding(c).getAsJsonArray("certificates") : new JsonArray();
        for (JsonElement e : all) {
            if (c.param("employeeId").equals(Store.text(e.getAsJsonObject(), "EmployeeID"))) list.add(e);
        }
        return ok(list);
    }

    private static JsonObject todo(Call c, String field, String value) {
        for (JsonElement e : c.store.filter("posts", "ModuleID", "116")) {
            if (value != null && value.equals(Store.text(e.getAsJsonObject(), field))) return e.getAsJsonObject();
        }
        return null;
    }

    /** A todo's options as checked by the user: kept, and the todo waits for approval (status 1). */
    static Reply record(Call c) {
        JsonObject body = c.json();
        if (!body.has("options") || body.getAsJsonArray("options").size() == 0) {
            return Reply.error(400, "No option checked");
        }
        c.store.add("todoRecords", body);
        String employeeId = Store.text(c.user().getAsJsonObject("detail"), "EmployeeID");
        for (JsonElement e : c.store.filter("posts", "ModuleID", "116")) {
            JsonObject t = e.getAsJsonObject();
            if (employeeId != null && employeeId.equals(Store.text(t, "SubmittedByEmployeeID"))) t.addProperty("Status", 1);
        }
        return Reply.done("Todo submitted for approval", null).with("status", "200");
    }

    /** The approver's decision on a todo: 2 verifies it, 3 sends it back to pending (a comment is needed). */
    static Reply approve(Call c) {
        JsonObject body = c.json();
        String status = Store.text(body, "status");
        if (!"2".equals(status) && !"3".equals(status)) return Reply.error(400, "Unknown decision");
        String comment = Store.text(body, "comment");
        if ("3".equals(status) && (comment == null || comment.isBlank())) return Reply.error(400, "A comment is needed to reject");
        JsonObject t = todo(c, "ApprovalID", Store.text(body, "approvalId"));
        if (t == null) return Reply.error(404, "No such approval");
        t.addProperty("Status", "2".equals(status) ? 2 : 0);
        c.store.add("todoApprovals", body);
        return Reply.done("2".equals(status) ? "Todo approved" : "Todo rejected", null).with("status", "200");
    }
}
