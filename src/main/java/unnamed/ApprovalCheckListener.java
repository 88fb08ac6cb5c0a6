package unnamed;

/** Told when an option of the todo check list is ticked or unticked, with the todo data. */
public interface ApprovalCheckListener {
    void onItemChecked(int status, TodoApprovalDataSource data);
}
