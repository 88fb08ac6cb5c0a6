package unnamed;

/** Listener handed to the approval list adapter (the screen passes none). */
public interface TodoApprovalListener {
}
