/*
 * Binds the item_sp_hz_scroll layout, a CardView root holding two TextViews, subtitle_text and
 * title_text. Both inflate overloads inflate without attaching, add the view to the parent when
 * asked, then call bind. bind searches for the views in order inside a labelled block, and any
 * failed lookup breaks out to one shared throw.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class ItemSpHzScrollBinding implements ViewBinding {
    private final CardView rootView;

    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    private ItemSpHzScrollBinding(CardView rootView, TextView subtitleText, TextView titleText) {
        this.rootView = rootView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static ItemSpHzScrollBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSpHzScrollBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_sp_hz_scroll, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemSpHzScrollBinding bind(View rootView) {
        // id is set before each lookup, so after a break it names the view that was not found. For
        // example, if subtitle_text is found but title_text is not, id is R.id.title_text.
        int id;
        // The block can only end normally through its return, so any code after it runs solely
        // when a lookup failed.
        missingId: {
            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast requires the root view to be a CardView.
            return new ItemSpHzScrollBinding((CardView) rootView, subtitleText, titleText);
        }
        // This is reached only through a break, with id set to the missing view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
