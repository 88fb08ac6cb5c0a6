package unnamed;

/** The wishes and messages tabs' name for CursorCallback (onCursorLoaded). */
public interface CursorLoadListener extends CursorCallback {
}
