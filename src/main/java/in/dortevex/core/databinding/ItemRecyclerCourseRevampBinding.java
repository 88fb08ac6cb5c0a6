/*
 * Gives typed access to the views of the item_recycler_course_revamp layout, whose root is a
 * MaterialCardView. It uses the same course ids as ItemRecyclerCourseBinding, except that the
 * root-layout id belongs to the card root itself, so that field and getRoot refer to one object.
 * Inflation goes through either inflate overload into bind, which resolves the five child ids in
 * order. bind then builds the binding or throws with the name of the first id it could not find.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

/**
 * Holds the card root twice, once privately for getRoot and once in the public root-layout field;
 * both refer to the same instance.
 */
public final class ItemRecyclerCourseRevampBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final AppCompatImageView itemRecyclerCourseDeleteImageView;

    @NonNull
    public final AppCompatImageView itemRecyclerCourseDownloadImageView;

    @NonNull
    public final AppCompatImageView itemRecyclerCourseIndicatorImageView;

    @NonNull
    public final AppCompatImageView itemRecyclerCourseLockImageView;

    /**
     * Set from the root cast in bind rather than from a child lookup, so this field refers to the
     * same object that getRoot returns.
     */
    @NonNull
    public final MaterialCardView itemRecyclerCourseRootLayout;

    @NonNull
    public final AppCompatTextView itemRecyclerCourseTitleLngTv;

    /**
     * Private, so every argument comes from bind, which has either found each child or thrown; the
     * root-layout argument is the root itself.
     */
    private ItemRecyclerCourseRevampBinding(@NonNull MaterialCardView rootView,
            @NonNull AppCompatImageView itemRecyclerCourseDeleteImageView,
            @NonNull AppCompatImageView itemRecyclerCourseDownloadImageView,
            @NonNull AppCompatImageView itemRecyclerCourseIndicatorImageView,
            @NonNull AppCompatImageView itemRecyclerCourseLockImageView,
            @NonNull MaterialCardView itemRecyclerCourseRootLayout,
            @NonNull AppCompatTextView itemRecyclerCourseTitleLngTv) {
        this.rootView = rootView;
        this.itemRecyclerCourseDeleteImageView = itemRecyclerCourseDeleteImageView;
        this.itemRecyclerCourseDownloadImageView = itemRecyclerCourseDownloadImageView;
        this.itemRecyclerCourseIndicatorImageView = itemRecyclerCourseIndicatorImageView;
        this.itemRecyclerCourseLockImageView = itemRecyclerCourseLockImageView;
        this.itemRecyclerCourseRootLayout = itemRecyclerCourseRootLayout;
        this.itemRecyclerCourseTitleLngTv = itemRecyclerCourseTitleLngTv;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerCourseRevampBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container supplies layout parameters for the card.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerCourseRevampBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view; parent only shapes the layout parameters, and
        // attaching happens below.
        View root = inflater.inflate(R.layout.item_recycler_course_revamp, parent, false);
        if (attachToParent) {
            // Only reached with attachToParent true, and then parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerCourseRevampBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Five of the six fields are found by id here. For example, if the delete and download
        // views resolve but item_recycler_course_indicator_image_view does not, id holds that
        // value and the exception names it.
        missingId: {
            id = R.id.item_recycler_course_delete_image_view;
            AppCompatImageView itemRecyclerCourseDeleteImageView = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerCourseDeleteImageView == null) {
                break missingId;
            }

            id = R.id.item_recycler_course_download_image_view;
            AppCompatImageView itemRecyclerCourseDownloadImageView = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerCourseDownloadImageView == null) {
                break missingId;
            }

            id = R.id.item_recycler_course_indicator_image_view;
            AppCompatImageView itemRecyclerCourseIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerCourseIndicatorImageView == null) {
                break missingId;
            }

            id = R.id.item_recycler_course_lock_image_view;
            AppCompatImageView itemRecyclerCourseLockImageView = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerCourseLockImageView == null) {
                break missingId;
            }

            // findChildViewById searches only below rootView and would not match an id on the
            // root, so the root is reused directly. id is not updated for this step, and a root
            // that is not a MaterialCardView throws ClassCastException here instead of going to
            // the missing-view path.
            MaterialCardView itemRecyclerCourseRootLayout = (MaterialCardView) rootView;

            id = R.id.item_recycler_course_title_lng_tv;
            AppCompatTextView itemRecyclerCourseTitleLngTv = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerCourseTitleLngTv == null) {
                break missingId;
            }

            // Passes the same card object both as the root and as the root-layout field.
            return new ItemRecyclerCourseRevampBinding((MaterialCardView) rootView,
                    itemRecyclerCourseDeleteImageView, itemRecyclerCourseDownloadImageView,
                    itemRecyclerCourseIndicatorImageView, itemRecyclerCourseLockImageView,
                    itemRecyclerCourseRootLayout, itemRecyclerCourseTitleLngTv);
        }
        // Turns the failed id into its resource name so the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // Prevents a binding with any null child from being created.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
