/*
 * Gives typed access to the seventeen child views of the item_recycler_conference layout, whose
 * root is a MaterialRippleLayout. The inflate overloads build that layout from a LayoutInflater
 * and hand its root to bind; bind can also be used directly on a root that was inflated elsewhere.
 * bind resolves every id in one fixed order. Only when all of them resolve does it build the
 * binding through the private constructor; otherwise it throws with the resource name of the first
 * id that did not resolve. getRoot returns the ripple root, and each public field exposes one
 * resolved child.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.balysv.materialripple.MaterialRippleLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

/**
 * Once built, an instance holds seventeen non-null child references plus the root, none of which
 * can be reassigned. Binding the same root twice performs the lookups again and gives a second
 * instance that points at the same views.
 */
public final class ItemRecyclerConferenceBinding implements ViewBinding {
    /**
     * Typed as MaterialRippleLayout because bind casts the root to that class; the field is
     * exposed only through getRoot.
     */
    @NonNull
    private final MaterialRippleLayout rootView;

    @NonNull
    public final RelativeLayout itemRecyclerEventByLayout;

    @NonNull
    public final AppCompatTextView itemRecyclerEventByTv;

    @NonNull
    public final RelativeLayout itemRecyclerEventDetailAvailableLayout;

    @NonNull
    public final AppCompatTextView itemRecyclerEventDetailAvailableTv;

    @NonNull
    public final RelativeLayout itemRecyclerEventDetailDateLayout;

    @NonNull
    public final AppCompatTextView itemRecyclerEventDetailDateTv;

    /**
     * Typed as LinearLayout, so the view in the layout with this id must be a LinearLayout;
     * otherwise bind fails with a ClassCastException at the assignment instead of with the
     * missing-view message.
     */
    @NonNull
    public final LinearLayout itemRecyclerEventDetailLayout;

    @NonNull
    public final RelativeLayout itemRecyclerEventDetailTimeLayout;

    @NonNull
    public final AppCompatTextView itemRecyclerEventDetailTimeTv;

    @NonNull
    public final ImageView itemRecyclerEventGoingIv;

    @NonNull
    public final ImageView itemRecyclerEventIndicatorImageView;

    @NonNull
    public final AppCompatTextView itemRecyclerEventLikeCountTv;

    /**
     * Declared as plain View, so any view type with this id is accepted and only View methods are
     * available without a cast.
     */
    @NonNull
    public final View itemRecyclerEventLineView;

    @NonNull
    public final View itemRecyclerEventReadView;

    /**
     * Despite its name, this is found by findChildViewById, so it is a descendant of the ripple
     * root and not the object returned by getRoot.
     */
    @NonNull
    public final FrameLayout itemRecyclerEventRootLayout;

    @NonNull
    public final AppCompatTextView itemRecyclerEventTitleTv;

    @NonNull
    public final AppCompatTextView itemRecyclerEventViewCountTv;

    /**
     * Takes the root first and then the seventeen children in the same order bind finds them.
     * Because the constructor is private, bind's null checks are the only guard on these
     * arguments.
     */
    private ItemRecyclerConferenceBinding(@NonNull MaterialRippleLayout rootView,
            @NonNull RelativeLayout itemRecyclerEventByLayout,
            @NonNull AppCompatTextView itemRecyclerEventByTv,
            @NonNull RelativeLayout itemRecyclerEventDetailAvailableLayout,
            @NonNull AppCompatTextView itemRecyclerEventDetailAvailableTv,
            @NonNull RelativeLayout itemRecyclerEventDetailDateLayout,
            @NonNull AppCompatTextView itemRecyclerEventDetailDateTv,
            @NonNull LinearLayout itemRecyclerEventDetailLayout,
            @NonNull RelativeLayout itemRecyclerEventDetailTimeLayout,
            @NonNull AppCompatTextView itemRecyclerEventDetailTimeTv,
            @NonNull ImageView itemRecyclerEventGoingIv,
            @NonNull ImageView itemRecyclerEventIndicatorImageView,
            @NonNull AppCompatTextView itemRecyclerEventLikeCountTv,
            @NonNull View itemRecyclerEventLineView, @NonNull View itemRecyclerEventReadView,
            @NonNull FrameLayout itemRecyclerEventRootLayout,
            @NonNull AppCompatTextView itemRecyclerEventTitleTv,
            @NonNull AppCompatTextView itemRecyclerEventViewCountTv) {
        this.rootView = rootView;
        this.itemRecyclerEventByLayout = itemRecyclerEventByLayout;
        this.itemRecyclerEventByTv = itemRecyclerEventByTv;
        this.itemRecyclerEventDetailAvailableLayout = itemRecyclerEventDetailAvailableLayout;
        this.itemRecyclerEventDetailAvailableTv = itemRecyclerEventDetailAvailableTv;
        this.itemRecyclerEventDetailDateLayout = itemRecyclerEventDetailDateLayout;
        this.itemRecyclerEventDetailDateTv = itemRecyclerEventDetailDateTv;
        this.itemRecyclerEventDetailLayout = itemRecyclerEventDetailLayout;
        this.itemRecyclerEventDetailTimeLayout = itemRecyclerEventDetailTimeLayout;
        this.itemRecyclerEventDetailTimeTv = itemRecyclerEventDetailTimeTv;
        this.itemRecyclerEventGoingIv = itemRecyclerEventGoingIv;
        this.itemRecyclerEventIndicatorImageView = itemRecyclerEventIndicatorImageView;
        this.itemRecyclerEventLikeCountTv = itemRecyclerEventLikeCountTv;
        this.itemRecyclerEventLineView = itemRecyclerEventLineView;
        this.itemRecyclerEventReadView = itemRecyclerEventReadView;
        this.itemRecyclerEventRootLayout = itemRecyclerEventRootLayout;
        this.itemRecyclerEventTitleTv = itemRecyclerEventTitleTv;
        this.itemRecyclerEventViewCountTv = itemRecyclerEventViewCountTv;
    }

    @Override
    @NonNull
    public MaterialRippleLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerConferenceBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent leaves the root without parameters from a container, which matters
        // when the item is later added to a parent that expects its own layout parameter type.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerConferenceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is held back here and done by hand below, so the inflater only uses parent to
        // build layout parameters and the root that comes back is always the layout's own root,
        // ready for bind.
        View root = inflater.inflate(R.layout.item_recycler_conference, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws a NullPointerException on this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerConferenceBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // The labeled block lets any failed lookup jump straight to the error code with id still
        // set. For example, if the first six views resolve but item_recycler_event_detail_layout
        // does not, the seventh assignment has set id to that value, the break skips the remaining
        // ten lookups, and the exception names item_recycler_event_detail_layout.
        missingId: {
            id = R.id.item_recycler_event_by_layout;
            // findChildViewById is generic, so the found view is cast to the declared type when it
            // is assigned; a view of another class with this id causes a ClassCastException here,
            // not a break.
            RelativeLayout itemRecyclerEventByLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerEventByLayout == null) {
                break missingId;
            }

            id = R.id.item_recycler_event_by_tv;
            AppCompatTextView itemRecyclerEventByTv = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerEventByTv == null) {
                break missingId;
            }

            id = R.id.item_recycler_event_detail_available_layout;
            RelativeLayout itemRecyclerEventDetailAvailableLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerEventDetailAvailableLayout == null) {
                break missingId;
            }

            id = R.id.item_recycler_event_detail_available_tv;
            AppCompatTextView itemRecyclerEventDetailAvailableTv = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerEventDetailAvailableTv == null) {
                break missingId;
            }

            id = R.id.item_recycler_event_detail_date_layout;
            RelativeLayout itemRecyclerEventDetailDateLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerEventDetailDateLayout == null) {
                break missingId;
            }

            id = R.id.item_recycler_event_detail_date_tv;
            AppCompatTextView itemRecyclerEventDetailDateTv = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerEventDetailDateTv == null) {
                break missingId;
            }

            id = R.id.item_recycler_event_detail_layout;
            LinearLayout itemRecyclerEventDetailLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerEventDetailLayout == null) {
                break missingId;
            }

            id = R.id.item_recycler_event_detail_time_layout;
            RelativeLayout itemRecyclerEventDetailTimeLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerEventDetailTimeLayout == null) {
                break missingId;
            }

            id = R.id.item_recycler_event_detail_time_tv;
            AppCompatTextView itemRecyclerEventDetailTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerEventDetailTimeTv == null) {
                break missingId;
            }

            id = R.id.item_recycler_event_going_iv;
            ImageView itemRecyclerEventGoingIv = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerEventGoingIv == null) {
                break missingId;
            }

            id = R.id.item_recycler_event_indicator_image_view;
            ImageView itemRecyclerEventIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerEventIndicatorImageView == null) {
                break missingId;
            }

            id = R.id.item_recycler_event_like_count_tv;
            AppCompatTextView itemRecyclerEventLikeCountTv = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerEventLikeCountTv == null) {
                break missingId;
            }

            id = R.id.item_recycler_event_line_view;
            // Because the declared type is View, this lookup can fail only by returning null and
            // never by a cast.
            View itemRecyclerEventLineView = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerEventLineView == null) {
                break missingId;
            }

            id = R.id.item_recycler_event_read_view;
            View itemRecyclerEventReadView = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerEventReadView == null) {
                break missingId;
            }

            id = R.id.item_recycler_event_root_layout;
            // A FrameLayout inside the ripple root, looked up like every other child; it is not
            // the root itself.
            FrameLayout itemRecyclerEventRootLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerEventRootLayout == null) {
                break missingId;
            }

            id = R.id.item_recycler_event_title_tv;
            AppCompatTextView itemRecyclerEventTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerEventTitleTv == null) {
                break missingId;
            }

            id = R.id.item_recycler_event_view_count_tv;
            AppCompatTextView itemRecyclerEventViewCountTv = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerEventViewCountTv == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups are non-null. The root cast is checked last,
            // so a root of the wrong type is reported only after every child was found.
            return new ItemRecyclerConferenceBinding((MaterialRippleLayout) rootView,
                    itemRecyclerEventByLayout, itemRecyclerEventByTv,
                    itemRecyclerEventDetailAvailableLayout, itemRecyclerEventDetailAvailableTv,
                    itemRecyclerEventDetailDateLayout, itemRecyclerEventDetailDateTv,
                    itemRecyclerEventDetailLayout, itemRecyclerEventDetailTimeLayout,
                    itemRecyclerEventDetailTimeTv, itemRecyclerEventGoingIv,
                    itemRecyclerEventIndicatorImageView, itemRecyclerEventLikeCountTv,
                    itemRecyclerEventLineView, itemRecyclerEventReadView,
                    itemRecyclerEventRootLayout, itemRecyclerEventTitleTv,
                    itemRecyclerEventViewCountTv);
        }
        // Resolves the failed id to its full resource name for the message, so a failure shows
        // which layout entry is missing rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning a partial binding, so code holding an instance can use every
        // field without null checks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
