/*
 * Binds a checklist row layout whose root is a FrameLayout, exposing a check box, a text view and
 * the root itself as fields. Both inflate overloads lead to bind, which looks up the check box and
 * then the text by id and throws naming the first one missing. The layout field reuses the root,
 * so only two ids can fail.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class ItemRecyclerEmailDeclarationChecklistBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatCheckBox itemRecyclerEmailDeclarationCheckBox;

    /**
     * Refers to the same FrameLayout as rootView and getRoot.
     */
    @NonNull
    public final FrameLayout itemRecyclerEmailDeclarationCheckListRootLayout;

    /**
     * Found by id beneath the root, so it must exist in the layout for bind to succeed.
     */
    @NonNull
    public final AppCompatTextView itemRecyclerEmailDeclarationViewTv;

    /**
     * Private, so callers obtain instances only through bind or inflate.
     */
    private ItemRecyclerEmailDeclarationChecklistBinding(@NonNull FrameLayout rootView,
                                                         @NonNull AppCompatCheckBox itemRecyclerEmailDeclarationCheckBox,
                                                         @NonNull FrameLayout itemRecyclerEmailDeclarationCheckListRootLayout,
                                                         @NonNull AppCompatTextView itemRecyclerEmailDeclarationViewTv) {
        this.rootView = rootView;
        this.itemRecyclerEmailDeclarationCheckBox = itemRecyclerEmailDeclarationCheckBox;
        this.itemRecyclerEmailDeclarationCheckListRootLayout = itemRecyclerEmailDeclarationCheckListRootLayout;
        this.itemRecyclerEmailDeclarationViewTv = itemRecyclerEmailDeclarationViewTv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerEmailDeclarationChecklistBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout root's layout_ attributes are not turned into params
        // until a parent adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerEmailDeclarationChecklistBinding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always done by hand below, so the parent passed here only supplies layout
        // params. A true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_recycler_email_declaration_checklist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerEmailDeclarationChecklistBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            // The check box is looked up first, so if both children are missing the message names
            // the check box.
            id = R.id.item_recycler_email_declaration_check_box;
            AppCompatCheckBox itemRecyclerEmailDeclarationCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerEmailDeclarationCheckBox == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a FrameLayout; this happens
            // after the check box is found.
            FrameLayout itemRecyclerEmailDeclarationCheckListRootLayout = (FrameLayout) rootView;

            id = R.id.item_recycler_email_declaration_view_tv;
            AppCompatTextView itemRecyclerEmailDeclarationViewTv = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerEmailDeclarationViewTv == null) {
                break missingId;
            }

            return new ItemRecyclerEmailDeclarationChecklistBinding((FrameLayout) rootView,
                    itemRecyclerEmailDeclarationCheckBox, itemRecyclerEmailDeclarationCheckListRootLayout,
                    itemRecyclerEmailDeclarationViewTv);
        }
        // Example: if the check box is found but the text view is not, id holds the text view's id
        // at the break and its resource name is put in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
