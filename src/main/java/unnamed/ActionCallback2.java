package unnamed;

/**
 * Runs the action of a snackbar's button (AppUtils.showSnackbarWithAction).
 */
public interface ActionCallback2 {
    void onAction();
}
