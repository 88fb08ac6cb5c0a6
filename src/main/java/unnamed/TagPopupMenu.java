package unnamed;

import android.content.Context;
import android.view.View;
import androidx.appcompat.widget.PopupMenu;

/**
 * Popup menu of a quiz's tags, anchored to the tag view.
 */
public class TagPopupMenu extends PopupMenu {

    public TagPopupMenu(Context context, View anchor) {
        super(context, anchor);
    }
}
