package unnamed;

/** The todo under the name the check-list adapter gives it (its options are the check boxes). */
public class ApprovalGroup extends TodoApproval {
}
