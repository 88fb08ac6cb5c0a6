package unnamed;

/** The todo screen's listener for a ticked or unticked option (the check-list adapter's listener). */
public interface TodoListener extends ApprovalCheckListener {
}
