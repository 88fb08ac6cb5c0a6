/*
 * Binds a leaderboard row layout whose root is a LinearLayout to fields for an icon and two text
 * views. inflate creates the row and hands it to bind, which looks up three children by id and
 * throws naming the first one absent. The icon is typed as a plain ImageView, so any ImageView
 * subclass with that id satisfies the lookup. The layout field reuses the root instead of
 * searching for it.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class ItemRecyclerCustomleaderboardTestBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView customLeadListIv;

    /**
     * Same object as rootView, so getRoot and this field always refer to one view.
     */
    @NonNull
    public final LinearLayout customLeadListMRootLayout;

    @NonNull
    public final AppCompatTextView customLeadListTvDate;

    @NonNull
    public final AppCompatTextView customLeadListTvLabel;

    /**
     * Private, so instances come only from bind, with all children already found non-null.
     */
    private ItemRecyclerCustomleaderboardTestBinding(@NonNull LinearLayout rootView,
                                                     @NonNull ImageView customLeadListIv,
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
    public static ItemRecyclerCustomleaderboardTestBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent drops the layout root's layout_ attributes, because no parent exists to
        // generate params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerCustomleaderboardTestBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so the parent only supplies layout params. When
        // attachToParent is true the parent must be non-null, since addView is then called on it.
        View root = inflater.inflate(R.layout.item_recycler_customleaderboard_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerCustomleaderboardTestBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.customLeadListIv;
            // The result is cast to ImageView on assignment, so a view of an unrelated type under
            // this id throws ClassCastException instead of being treated as missing.
            ImageView customLeadListIv = ViewBindings.findChildViewById(rootView, id);
            if (customLeadListIv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout; no id lookup
            // is involved for this field.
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

            return new ItemRecyclerCustomleaderboardTestBinding((LinearLayout) rootView, customLeadListIv,
                    customLeadListMRootLayout, customLeadListTvDate, customLeadListTvLabel);
        }
        // Example: if the icon and date text are found but the label is not, id holds the label's
        // id and getResourceName turns it into the name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
