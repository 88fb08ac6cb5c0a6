package unnamed;

/**
 * A todo as an element of the server's list (the manager's approval list and the todo screen read
 * the same elements under their own names).
 */
public class TodoApprovalItem extends ApprovalGroup {
}
