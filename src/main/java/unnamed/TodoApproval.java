package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One onboarding todo as the server sends it: ids, title, status (0 pending, 1 completed and
 * pending, 2 verified, 3 awaiting approval), who submitted it and when, its items (fields with a
 * meta name and a value), its check options and its approver. The manager's approval screen gets
 * it as a Parcelable (carried as its JSON).
 */
public class TodoApproval implements Parcelable {

    @SerializedName("TodoID")
    private String todoId;
    @SerializedName("SubmittedByEmployeeID")
    private String userId;
    @SerializedName("ApprovalID")
    private String approvalId;
    @SerializedName("ApproverID")
    private String approverId;
    @SerializedName("BroadcastID")
    private String broadcastId;
    @SerializedName("ModuleID")
    private String moduleId;
    @SerializedName("Title")
    private String title;
    @SerializedName("SubmittedBy")
    private String submittedBy;
    @SerializedName("SubmittedOn")
    private String date;
    @SerializedName("IsHighlighted")
    private boolean highlighted;
    @SerializedName("Status")
    private int status;
    @SerializedName("Items")
    private List<TodoItem> items;
    @SerializedName("Options")
    private List<ApprovalItem> options;

    public String getTodoId() {
        return todoId;
    }

    public String getUserId() {
        return userId;
    }

    public String getApprovalId() {
        return approvalId;
    }

    public String getApproverId() {
        return approverId;
    }

    public String getBroadcastId() {
        return broadcastId;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getTitle() {
        return title;
    }

    public String getSubmittedBy() {
        return submittedBy;
    }

    public String getDate() {
        return date;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public int getStatus() {
        return status;
    }

    public List<TodoItem> getItems() {
        return items;
    }

    /** The list row counts the todo's items as its tasks. */
    public List<TodoItem> getTasks() {
        return getItems();
    }

    public List<ApprovalItem> getOptions() {
        return options;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<TodoApproval> CREATOR = new Creator<TodoApproval>() {
        @Override
        public TodoApproval createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), TodoApproval.class);
        }

        @Override
        public TodoApproval[] newArray(int size) {
            return new TodoApproval[size];
        }
    };
}
