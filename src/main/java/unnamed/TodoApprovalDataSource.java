package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the todo calls (one todo, or the manager's todos to approve): status 200 on success,
 * a message, and the todos. The screens read the list under several names.
 */
public class TodoApprovalDataSource {

    @SerializedName(value = "status_code", alternate = {"status"})
    private int status;
    private String message;
    private List<TodoApprovalItem> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TodoApprovalItem> getData() {
        return data;
    }

    public List<TodoApprovalItem> getItems() {
        return getData();
    }

    public List<TodoApprovalItem> getTodoList() {
        return getData();
    }

    public List<TodoApprovalItem> getGroups() {
        return getData();
    }
}
