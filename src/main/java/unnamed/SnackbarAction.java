package unnamed;

/**
 * Runs the action of a snackbar's button (AppUtils.showSnackbarWithAction).
 */
public interface SnackbarAction {
    void onAction();
}
