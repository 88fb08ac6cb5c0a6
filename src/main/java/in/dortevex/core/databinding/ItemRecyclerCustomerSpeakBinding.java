/*
 * Binds one list-item layout whose root is a MaterialRippleLayout, giving callers typed fields for
 * an image, a like button, a progress wheel, a note text and an inner frame so they need no
 * repeated lookups. Both inflate overloads end in bind. bind finds each required child by id in a
 * fixed order and then either builds the binding or throws, naming the first id it could not find.
 * The instance holds only references into one inflated view tree and no other state, so one
 * binding belongs to one item view.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.ui.view.DontPressWithParentImageView;
import com.balysv.materialripple.MaterialRippleLayout;
import com.pnikosis.materialishprogress.ProgressWheel;

import in.dortevex.core.R;

public final class ItemRecyclerCustomerSpeakBinding implements ViewBinding {
    @NonNull
    private final MaterialRippleLayout rootView;

    @NonNull
    public final ImageView itemRecyclerCustomerSpeakImageIv;

    @NonNull
    public final DontPressWithParentImageView itemRecyclerCustomerSpeakLikeIv;

    @NonNull
    public final ProgressWheel itemRecyclerCustomerSpeakLoadingProgress;

    @NonNull
    public final AppCompatTextView itemRecyclerCustomerSpeakNoteTv;

    /**
     * Found by id beneath the root rather than taken from it, so this frame and getRoot are two
     * different views.
     */
    @NonNull
    public final FrameLayout itemRecyclerCustomerSpeakRootLayout;

    /**
     * Private, so instances come only from bind, after every argument has been found non-null.
     */
    private ItemRecyclerCustomerSpeakBinding(@NonNull MaterialRippleLayout rootView,
                                             @NonNull ImageView itemRecyclerCustomerSpeakImageIv,
                                             @NonNull DontPressWithParentImageView itemRecyclerCustomerSpeakLikeIv,
                                             @NonNull ProgressWheel itemRecyclerCustomerSpeakLoadingProgress,
                                             @NonNull AppCompatTextView itemRecyclerCustomerSpeakNoteTv,
                                             @NonNull FrameLayout itemRecyclerCustomerSpeakRootLayout) {
        this.rootView = rootView;
        this.itemRecyclerCustomerSpeakImageIv = itemRecyclerCustomerSpeakImageIv;
        this.itemRecyclerCustomerSpeakLikeIv = itemRecyclerCustomerSpeakLikeIv;
        this.itemRecyclerCustomerSpeakLoadingProgress = itemRecyclerCustomerSpeakLoadingProgress;
        this.itemRecyclerCustomerSpeakNoteTv = itemRecyclerCustomerSpeakNoteTv;
        this.itemRecyclerCustomerSpeakRootLayout = itemRecyclerCustomerSpeakRootLayout;
    }

    @Override
    @NonNull
    public MaterialRippleLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerCustomerSpeakBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout params from, so the layout
        // root's layout_ attributes are dropped until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerCustomerSpeakBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false here even when true is requested, so the parent only
        // supplies layout params and the view is added by hand below. A true flag therefore needs
        // a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.item_recycler_customer_speak, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerCustomerSpeakBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this block to the throw and skips the constructor, so
        // reaching the return means all five children were found.
        missingId: {
            id = R.id.item_recycler_customer_speak_image_iv;
            ImageView itemRecyclerCustomerSpeakImageIv = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerCustomerSpeakImageIv == null) {
                break missingId;
            }

            id = R.id.item_recycler_customer_speak_like_iv;
            DontPressWithParentImageView itemRecyclerCustomerSpeakLikeIv = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerCustomerSpeakLikeIv == null) {
                break missingId;
            }

            id = R.id.item_recycler_customer_speak_loading_progress;
            ProgressWheel itemRecyclerCustomerSpeakLoadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerCustomerSpeakLoadingProgress == null) {
                break missingId;
            }

            id = R.id.item_recycler_customer_speak_note_tv;
            AppCompatTextView itemRecyclerCustomerSpeakNoteTv = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerCustomerSpeakNoteTv == null) {
                break missingId;
            }

            id = R.id.item_recycler_customer_speak_root_layout;
            FrameLayout itemRecyclerCustomerSpeakRootLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerCustomerSpeakRootLayout == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view handed to bind is not a
            // MaterialRippleLayout, for example a root from another layout.
            return new ItemRecyclerCustomerSpeakBinding((MaterialRippleLayout) rootView,
                    itemRecyclerCustomerSpeakImageIv, itemRecyclerCustomerSpeakLikeIv,
                    itemRecyclerCustomerSpeakLoadingProgress, itemRecyclerCustomerSpeakNoteTv,
                    itemRecyclerCustomerSpeakRootLayout);
        }
        // Example: if the image is found but the like view is not, id still holds the like view's
        // id at the break, so its full resource name goes into the message and the later lookups
        // never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
