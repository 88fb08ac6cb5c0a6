/*
 * Wraps the listitems layout, a LinearLayout root holding a single spinnertitle TextView. inflate
 * builds the layout unattached, attaches it to the parent only when asked, and binds it. bind
 * looks up the TextView and throws with the resource name if it is absent.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListitemsLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView spinnertitle;

    private ListitemsLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView spinnertitle) {
        this.rootView = rootView;
        this.spinnertitle = spinnertitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListitemsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A parent, when given, supplies layout params. Attaching is done separately so that bind
        // always receives the item root.
        View root = inflater.inflate(R.layout.listitems_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemsLayoutBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id.
        int id;
        missingId: {
            // This is the only required child, so its absence is the only way bind throws
            // NullPointerException here.
            TextView spinnertitle = ViewBindings.findChildViewById(rootView, R.id.spinnertitle);
            if (spinnertitle == null) {
                id = R.id.spinnertitle;
                break missingId;
            }

            // A root of any type other than LinearLayout throws ClassCastException at this cast.
            return new ListitemsLayoutBinding((LinearLayout) rootView, spinnertitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
