package unnamed;

import java.util.List;

/** Body of todo/record: the user, the approver chosen and the options checked. */
public class TodoRecordRequest {

    private String userId;
    private String approverId;
    private List<TodoOptionRequest> options;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setApproverId(String approverId) {
        this.approverId = approverId;
    }

    public void setOptions(List<TodoOptionRequest> options) {
        this.options = options;
    }
}
