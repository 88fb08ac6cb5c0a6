/*
 * Binds a leaderboard list-row layout whose root is a LinearLayout, exposing an image and two text
 * views as typed fields. inflate creates the row and passes it to bind, which checks three
 * children by id and throws naming the first one that is absent. The root itself also fills the
 * layout field, so that field needs no lookup and can never be reported missing.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class ItemRecyclerCustomleaderboardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView customLeadListIv;

    /**
     * Points to the same LinearLayout object as rootView and getRoot, so changes made through
     * either reference affect the one view.
     */
    @NonNull
    public final LinearLayout customLeadListMRootLayout;

    @NonNull
    public final AppCompatTextView customLeadListTvDate;

    @NonNull
    public final AppCompatTextView customLeadListTvLabel;

    /**
     * Private, so instances come only from bind once every child has been found.
     */
    private ItemRecyclerCustomleaderboardBinding(@NonNull LinearLayout rootView,
                                                 @NonNull AppCompatImageView customLeadListIv,
                                                 @NonNull LinearLayout customLeadListMRootLayout,
                                                 @NonNull AppCompatTextView customLeadListTvDate,
                                                 @NonNull AppCompatTextView customLeadListTvLabel) {
        this.rootView = rootView;
        this.customLeadListIv = customLeadListIv;
        this.customLeadListMRootLayout = customLeadListMRootLayout;
        this.customLeadListTvDate = customLeadListTvDate;
        this.customLeadListTvLabel = customLeadListTvLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerCustomleaderboardBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the layout root's layout_ attributes get no parent to build params
        // from and are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerCustomleaderboardBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is added by hand only when attachToParent is true, so a null parent with true
        // fails at addView; with false, a given parent only supplies layout params.
        View root = inflater.inflate(R.layout.item_recycler_customleaderboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerCustomleaderboardBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.customLeadListIv;
            AppCompatImageView customLeadListIv = ViewBindings.findChildViewById(rootView, id);
            if (customLeadListIv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout; this happens
            // after the image check but before the text lookups.
            LinearLayout customLeadListMRootLayout = (LinearLayout) rootView;

            id = R.id.customLeadListTvDate;
            AppCompatTextView customLeadListTvDate = ViewBindings.findChildViewById(rootView, id);
            if (customLeadListTvDate == null) {
                break missingId;
            }

            id = R.id.customLeadListTvLabel;
            AppCompatTextView customLeadListTvLabel = ViewBindings.findChildViewById(rootView, id);
            if (customLeadListTvLabel == null) {
                break missingId;
            }

            // Both the root argument and customLeadListMRootLayout come from the same rootView.
            return new ItemRecyclerCustomleaderboardBinding((LinearLayout) rootView, customLeadListIv,
                    customLeadListMRootLayout, customLeadListTvDate, customLeadListTvLabel);
        }
        // id holds whichever lookup failed first. Example: if the image is present but the date
        // text is missing, the message names the date view's resource and the label is never
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
