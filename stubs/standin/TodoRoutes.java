/*
 * Stand-in for the app's backend server: custom todos (create and assign to reportees,
 * the assignee's record with remark and files, the approver's approve or reject) and the people
 * they go to. A created todo becomes a custom-todo post of the CustomTodoEmployee module for each
 * assignee, and a record puts it into the CustomTodoApproval module for its creator; the posts'
 * IsApproved follows the flow: "0" assigned, "1" submitted, "2" approved, "3" rejected. The
 * Todo module's submit and the manager's approval are statistics posts (StatisticsRoutes).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class TodoRoutes {
    private TodoRoutes() {
    }

    public static void register(StandInServer s) {
        s.post("/api/customtodo/create", TodoRoutes::create);
        s.get("/api/reportees/{employeeId}", TodoRoutes::reportees);
        s.get("/api/employee-details/{employeeId}", TodoRoutes::employeeDetails);
        s.post("/api/customtodo/record", TodoRoutes::record);
        s.post("/api/customtodo/approve", TodoRoutes::approve);
    }

    private static String me(Call c) {
        return Store.text(c.user().getAsJsonObject("detail"), "EmployeeID");
    }

    private static String moduleId(Store store, String name) {
        JsonObject m = store.find("modules", "ModuleName", name);
        return m == null ? "0" : Store.text(m, "ModuleID");
    }

    static Reply create(Call c) {
        JsonObject body = c.json();
        String title = Store.text(body, "Title");
        JsonElement employees = body.get("Employees");
        if (title == null || title.trim().isEmpty()) return Reply.error(400, "Title is required");
        if (employees == null || !employees.isJsonArray() || employees.getAsJsonArray().size() == 0) {
            return Reply.error(400, "Select at least one employee");
        }
        JsonObject creator = c.user().getAsJsonObject("detail");
        long id = c.store.nextId();
        JsonObject post = new JsonObject();
        post.addProperty("BroadcastID", id);
        post.addProperty("ModuleID", moduleId(c.store, "CustomTodoEmployee"));
        post.addProperty("SubModuleID", Store.text(body, "ModuleID"));
        post.addProperty("Type", "custom-todo");
        post.addProperty("Title", title);
        post.addProperty("Description", Store.text(body, "Description"));
        post.addProperty("By", Store.text(creator, "EmployeeName"));
        post.addProperty("ApproverID", me(c));
        post.addProperty("ApproverName", Store.text(creator, "EmployeeName"));
        post.addProperty("Deadline", Store.text(body, "Deadline"));
        post.addProperty("IsApproved", "0");
        post.addProperty("UnixTimestamp", System.currentTimeMillis() / 1000);
        post.addProperty("IsRead", "false");
        post.addProperty("ViewCount", "0");
        post.addProperty("LikeCount", "0");
        post.add("Employees", employees.deepCopy());
        post.add("FileInfo", new JsonArray());
        c.store.add("posts", post);
        JsonObject data = new JsonObject();
        data.addProperty("BroadcastID", id);
        return Reply.created("Todo created", data);
    }

    /** Everyone the caller can assign a todo to: the other registered employees. */
    static Reply reportees(Call c) {
        JsonArray data = new JsonArray();
        for (JsonElement e : c.store.list("users")) {
            JsonObject d = e.getAsJsonObject().getAsJsonObject("detail");
            if (d == null || c.param("employeeId").equals(Store.text(d, "EmployeeID"))) continue;
            data.add(person(d));
        }
        if (data.size() == 0) return Reply.error(404, "No reportees found");
        return Reply.ok(data);
    }

    static Reply employeeDetails(Call c) {
        JsonObject d = RecognitionRoutes.userById(c.store, c.param("employeeId"));
        if (d == null) return Reply.error(404, "Employee not found");
        return Reply.ok(person(d));
    }

    private static JsonObject person(JsonObject d) {
        JsonObject p = new JsonObject();
        p.addProperty("EmployeeID", Store.text(d, "EmployeeID"));
        p.addProperty("EmployeeEmployeeID", Store.text(d, "EmployeeEmployeeID"));
        p.addProperty("EmployeeName", Store.text(d, "EmployeeName"));
        return p;
    }

    /** The assignee's submission (multipart): remark and files; the todo goes to its approver. */
    static Reply record(Call c) {
        JsonObject post = c.store.find("posts", "BroadcastID", c.fields.get("BroadcastID"));
        if (post == null) return Reply.error(404, "Todo not found");
        if ("2".equals(Store.text(post, "IsApproved"))) return Reply.error(400, "Todo is already approved");
        post.addProperty("IsApproved", "1");
        post.addProperty("ReporteeRemark", c.fields.get("ReporteeRemark"));
        JsonObject submitter = c.user().getAsJsonObject("detail");
        post.addProperty("SubmittedBy", Store.text(submitter, "EmployeeName"));
        post.addProperty("SubmittedByEmployeeID", me(c));
        JsonArray attachments = new JsonArray();
        for (String url : c.files.values()) {
            JsonObject f = new JsonObject();
            f.addProperty("Type", fileType(url));
            f.addProperty("RemoteURL", url);
            attachments.add(f);
        }
        post.add("Attachments", attachments);
        JsonObject approval = post.deepCopy();
        approval.addProperty("BroadcastID", c.store.nextId());
        approval.addProperty("ModuleID", moduleId(c.store, "CustomTodoApproval"));
        approval.addProperty("SubModuleID", Store.text(post, "ModuleID"));
        approval.addProperty("TodoBroadcastID", Store.text(post, "BroadcastID"));
        approval.addProperty("Type", "custom-todo-approval");
        c.store.add("posts", approval);
        return Reply.done("Todo submitted", new JsonObject());
    }

    /**
     * An attachment's Type as the approver's screen reads it (its CaptureAdapter gives an "audio" row
     * the play control). The app sends FileType "other" for every file, so the type comes from the
     * uploaded file's name, by the extensions CommunityRoutes.chatType knows.
     */
    private static String fileType(String name) {
        String[] types = {"image", "video", "audio", "pdf", "doc", "xls", "ppt"};
        return types[Integer.parseInt(CommunityRoutes.chatType(name)) - 1];
    }

    /** The approver's decision (multipart): IsApproved "2" or "3" with a remark. */
    static Reply approve(Call c) {
        String status = c.fields.get("IsApproved");
        if (!"2".equals(status) && !"3".equals(status)) return Reply.error(400, "IsApproved must be 2 or 3");
        JsonObject approval = c.store.find("posts", "BroadcastID", c.fields.get("BroadcastID"));
        if (approval == null) return Reply.error(404, "Todo not found");
        approval.addProperty("IsApproved", status);
        approval.addProperty("ApproverRemark", c.fields.get("Remark"));
        JsonObject todo = c.store.find("posts", "BroadcastID", Store.text(approval, "TodoBroadcastID"));
        if (todo != null) {
            todo.addProperty("IsApproved", status);
            todo.addProperty("ApproverRemark", c.fields.get("Remark"));
        }
        return Reply.done("2".equals(status) ? "Todo approved" : "Todo rejected", new JsonObject());
    }
}
