package unnamed;

/** Body of todo/approve: the approval, approver, user and todo, the comment and the decision (2 approve, 3 reject). */
public class TodoApproveRequest {

    private Integer approvalId;
    private Integer approverId;
    private Integer userId;
    private Integer todoId;
    private String comment;
    private Integer status;

    public void setApprovalId(Integer approvalId) {
        this.approvalId = approvalId;
    }

    public void setApproverId(Integer approverId) {
        this.approverId = approverId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setTodoId(Integer todoId) {
        this.todoId = todoId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
