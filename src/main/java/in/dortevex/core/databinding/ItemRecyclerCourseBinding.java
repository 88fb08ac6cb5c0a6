/*
 * Gives typed access to nine child views of the item_recycler_course layout under a
 * MaterialRippleLayout root. Either inflate overload inflates the layout and passes its root to
 * bind, and bind can also be applied to a root obtained elsewhere. bind resolves each id in a
 * fixed order and builds the binding through the private constructor only when every id resolves;
 * otherwise it throws with the name of the first missing id. The image views in the layout must be
 * AppCompatImageView instances and the text views AppCompatTextView instances, or the typed
 * assignments in bind fail.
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

import com.balysv.materialripple.MaterialRippleLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

/**
 * Every field is final and non-null once constructed, because bind checks each lookup before it
 * calls the constructor.
 */
public final class ItemRecyclerCourseBinding implements ViewBinding {
    /**
     * Typed as the ripple layout because bind casts the root to it; callers reach it through
     * getRoot.
     */
    @NonNull
    private final MaterialRippleLayout rootView;

    @NonNull
    public final AppCompatImageView itemRecyclerCourseDeleteImageView;

    @NonNull
    public final AppCompatImageView itemRecyclerCourseDownloadImageView;

    @NonNull
    public final AppCompatImageView itemRecyclerCourseIndicatorImageView;

    @NonNull
    public final AppCompatImageView itemRecyclerCourseLockImageView;

    /**
     * Found below the root by findChildViewById, so this LinearLayout is a child of the ripple
     * root and a different object from getRoot.
     */
    @NonNull
    public final LinearLayout itemRecyclerCourseRootLayout;

    @NonNull
    public final AppCompatTextView itemRecyclerCourseSubTitleTv;

    /**
     * Matches the id item_recycler_course_title_2_tv; the field name drops the underscore before
     * the digit.
     */
    @NonNull
    public final AppCompatTextView itemRecyclerCourseTitle2Tv;

    @NonNull
    public final AppCompatTextView itemRecyclerCourseTitleLngTv;

    @NonNull
    public final AppCompatTextView itemRecyclerCourseTitleTv;

    /**
     * Private so that instances come only from bind, which guarantees none of these nine children
     * is null.
     */
    private ItemRecyclerCourseBinding(@NonNull MaterialRippleLayout rootView,
            @NonNull AppCompatImageView itemRecyclerCourseDeleteImageView,
            @NonNull AppCompatImageView itemRecyclerCourseDownloadImageView,
            @NonNull AppCompatImageView itemRecyclerCourseIndicatorImageView,
            @NonNull AppCompatImageView itemRecyclerCourseLockImageView,
            @NonNull LinearLayout itemRecyclerCourseRootLayout,
            @NonNull AppCompatTextView itemRecyclerCourseSubTitleTv,
            @NonNull AppCompatTextView itemRecyclerCourseTitle2Tv,
            @NonNull AppCompatTextView itemRecyclerCourseTitleLngTv,
            @NonNull AppCompatTextView itemRecyclerCourseTitleTv) {
        this.rootView = rootView;
        this.itemRecyclerCourseDeleteImageView = itemRecyclerCourseDeleteImageView;
        this.itemRecyclerCourseDownloadImageView = itemRecyclerCourseDownloadImageView;
        this.itemRecyclerCourseIndicatorImageView = itemRecyclerCourseIndicatorImageView;
        this.itemRecyclerCourseLockImageView = itemRecyclerCourseLockImageView;
        this.itemRecyclerCourseRootLayout = itemRecyclerCourseRootLayout;
        this.itemRecyclerCourseSubTitleTv = itemRecyclerCourseSubTitleTv;
        this.itemRecyclerCourseTitle2Tv = itemRecyclerCourseTitle2Tv;
        this.itemRecyclerCourseTitleLngTv = itemRecyclerCourseTitleLngTv;
        this.itemRecyclerCourseTitleTv = itemRecyclerCourseTitleTv;
    }

    @Override
    @NonNull
    public MaterialRippleLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root's layout attributes are not converted into layout parameters
        // at inflation time.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent forced to false so the inflater returns the layout's own
        // root for bind; the parent still supplies the layout parameter type.
        View root = inflater.inflate(R.layout.item_recycler_course, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, because this call
            // dereferences it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerCourseBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // The assignment to id before each lookup is what lets the error path name the failed
        // view. If the delete, download and indicator views resolve but
        // item_recycler_course_lock_image_view does not, id holds that value and the five
        // remaining lookups are skipped.
        missingId: {
            id = R.id.item_recycler_course_delete_image_view;
            // Assigning the generic result to AppCompatImageView inserts a cast, so a plain
            // ImageView with this id throws ClassCastException here rather than breaking out.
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

            id = R.id.item_recycler_course_root_layout;
            // This lookup searches only below rootView, so the id must belong to a descendant; an
            // id placed on the root itself would return null and end in the missing-view
            // exception.
            LinearLayout itemRecyclerCourseRootLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerCourseRootLayout == null) {
                break missingId;
            }

            id = R.id.item_recycler_course_sub_title_tv;
            AppCompatTextView itemRecyclerCourseSubTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerCourseSubTitleTv == null) {
                break missingId;
            }

            id = R.id.item_recycler_course_title_2_tv;
            AppCompatTextView itemRecyclerCourseTitle2Tv = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerCourseTitle2Tv == null) {
                break missingId;
            }

            id = R.id.item_recycler_course_title_lng_tv;
            AppCompatTextView itemRecyclerCourseTitleLngTv = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerCourseTitleLngTv == null) {
                break missingId;
            }

            id = R.id.item_recycler_course_title_tv;
            AppCompatTextView itemRecyclerCourseTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerCourseTitleTv == null) {
                break missingId;
            }

            // Runs only after all nine lookups have succeeded; the root cast then requires the
            // layout's root to be a MaterialRippleLayout.
            return new ItemRecyclerCourseBinding((MaterialRippleLayout) rootView,
                    itemRecyclerCourseDeleteImageView, itemRecyclerCourseDownloadImageView,
                    itemRecyclerCourseIndicatorImageView, itemRecyclerCourseLockImageView,
                    itemRecyclerCourseRootLayout, itemRecyclerCourseSubTitleTv,
                    itemRecyclerCourseTitle2Tv, itemRecyclerCourseTitleLngTv,
                    itemRecyclerCourseTitleTv);
        }
        // Converts the failed numeric id into its resource name, in the form package:id/entry, for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception prevents a binding with null fields from ever existing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
