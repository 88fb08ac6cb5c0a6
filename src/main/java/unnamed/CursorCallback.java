package unnamed;

import android.database.Cursor;

/**
 * A fragment that shows the rows of a cursor its host activity loaded. The screens call it by two
 * names, showCursor and onCursorLoaded: an implementer overrides one, the other hands over to it.
 */
public interface CursorCallback {

    default void showCursor(Cursor cursor) {
        onCursorLoaded(cursor);
    }

    default void onCursorLoaded(Cursor cursor) {
        showCursor(cursor);
    }
}
