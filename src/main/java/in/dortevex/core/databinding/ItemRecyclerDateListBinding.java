/*
 * Binds a small list-row layout whose root is a RelativeLayout, exposing the root and one text
 * view as fields. inflate creates the row and passes it to bind, which requires only the text view
 * to be present.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class ItemRecyclerDateListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The same RelativeLayout as rootView; no lookup is made for it.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView tvTagName;

    private ItemRecyclerDateListBinding(@NonNull RelativeLayout rootView,
                                        @NonNull RelativeLayout rootLayout, @NonNull TextView tvTagName) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.tvTagName = tvTagName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerDateListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the layout root's layout_ attributes unused until the row is added
        // to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerDateListBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, because addView is called on it after
        // inflation.
        View root = inflater.inflate(R.layout.item_recycler_date_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerDateListBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root of another type fails with
            // ClassCastException before the text view is checked.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.tv_tag_name;
            TextView tvTagName = ViewBindings.findChildViewById(rootView, id);
            if (tvTagName == null) {
                break missingId;
            }

            return new ItemRecyclerDateListBinding((RelativeLayout) rootView, rootLayout, tvTagName);
        }
        // The only break follows the tv_tag_name lookup, so this message can only ever name that
        // one id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
