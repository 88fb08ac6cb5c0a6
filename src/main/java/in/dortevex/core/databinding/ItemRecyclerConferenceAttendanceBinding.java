/*
 * Binds the views of the item_recycler_conference_attendance layout to typed, final fields so
 * callers can reach them without looking them up again. Callers start at either inflate overload,
 * which inflates the layout and passes its root to bind; bind can also be called directly on a
 * root that was inflated elsewhere. bind looks up each child by id in a fixed order. If every
 * lookup succeeds it builds the binding through the private constructor; otherwise it throws and
 * names the first id it could not find. The root must be a MaterialRippleLayout, and getRoot
 * returns it.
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

import com.balysv.materialripple.MaterialRippleLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

/**
 * Instances never change after construction: every reference is assigned once and is non-null,
 * because bind calls the constructor only after all eight child lookups have succeeded.
 */
public final class ItemRecyclerConferenceAttendanceBinding implements ViewBinding {
    /**
     * Kept private and reachable only through getRoot, which narrows the ViewBinding return type
     * to MaterialRippleLayout.
     */
    @NonNull
    private final MaterialRippleLayout rootView;

    @NonNull
    public final ImageView itemRecyclerEventAttendanceGoingIv;

    @NonNull
    public final AppCompatTextView itemRecyclerEventAttendanceGoingTv;

    @NonNull
    public final FrameLayout itemRecyclerEventAttendanceLayout;

    @NonNull
    public final ImageView itemRecyclerEventAttendanceReadIv;

    @NonNull
    public final AppCompatTextView itemRecyclerEventAttendanceReadTv;

    @NonNull
    public final AppCompatTextView itemRecyclerEventAttendanceTitleTv;

    @NonNull
    public final ImageView itemRecyclerEventQRCodeIv;

    @NonNull
    public final FrameLayout itemRecyclerEventQRCodeLayout;

    /**
     * Private, so bind is the only way to build an instance, and bind has already rejected any
     * null argument.
     */
    private ItemRecyclerConferenceAttendanceBinding(@NonNull MaterialRippleLayout rootView,
            @NonNull ImageView itemRecyclerEventAttendanceGoingIv,
            @NonNull AppCompatTextView itemRecyclerEventAttendanceGoingTv,
            @NonNull FrameLayout itemRecyclerEventAttendanceLayout,
            @NonNull ImageView itemRecyclerEventAttendanceReadIv,
            @NonNull AppCompatTextView itemRecyclerEventAttendanceReadTv,
            @NonNull AppCompatTextView itemRecyclerEventAttendanceTitleTv,
            @NonNull ImageView itemRecyclerEventQRCodeIv,
            @NonNull FrameLayout itemRecyclerEventQRCodeLayout) {
        this.rootView = rootView;
        this.itemRecyclerEventAttendanceGoingIv = itemRecyclerEventAttendanceGoingIv;
        this.itemRecyclerEventAttendanceGoingTv = itemRecyclerEventAttendanceGoingTv;
        this.itemRecyclerEventAttendanceLayout = itemRecyclerEventAttendanceLayout;
        this.itemRecyclerEventAttendanceReadIv = itemRecyclerEventAttendanceReadIv;
        this.itemRecyclerEventAttendanceReadTv = itemRecyclerEventAttendanceReadTv;
        this.itemRecyclerEventAttendanceTitleTv = itemRecyclerEventAttendanceTitleTv;
        this.itemRecyclerEventQRCodeIv = itemRecyclerEventQRCodeIv;
        this.itemRecyclerEventQRCodeLayout = itemRecyclerEventQRCodeLayout;
    }

    @Override
    @NonNull
    public MaterialRippleLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerConferenceAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not turned into layout parameters, so
        // use the three-argument form when the view is going into a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerConferenceAttendanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true. The parent
        // is still passed so that the root's layout attributes become parameters suited to that
        // parent, and any attaching is done separately below.
        View root = inflater.inflate(R.layout.item_recycler_conference_attendance, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, so parent must be non-null in that case or
            // this call throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerConferenceAttendanceBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id is overwritten before each lookup, so after a break it still holds the id that
        // failed. For example, if both going views are found but
        // item_recycler_event_attendance_layout is not, id equals
        // R.id.item_recycler_event_attendance_layout when control reaches the throw below.
        missingId: {
            id = R.id.item_recycler_event_attendance_going_iv;
            // findChildViewById searches only the views below rootView and returns null when
            // rootView is not a ViewGroup, so a root that is not a container fails on this first
            // id.
            ImageView itemRecyclerEventAttendanceGoingIv = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerEventAttendanceGoingIv == null) {
                break missingId;
            }

            id = R.id.item_recycler_event_attendance_going_tv;
            AppCompatTextView itemRecyclerEventAttendanceGoingTv = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerEventAttendanceGoingTv == null) {
                break missingId;
            }

            id = R.id.item_recycler_event_attendance_layout;
            FrameLayout itemRecyclerEventAttendanceLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerEventAttendanceLayout == null) {
                break missingId;
            }

            id = R.id.item_recycler_event_attendance_read_iv;
            ImageView itemRecyclerEventAttendanceReadIv = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerEventAttendanceReadIv == null) {
                break missingId;
            }

            id = R.id.item_recycler_event_attendance_read_tv;
            AppCompatTextView itemRecyclerEventAttendanceReadTv = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerEventAttendanceReadTv == null) {
                break missingId;
            }

            id = R.id.item_recycler_event_attendance_title_tv;
            AppCompatTextView itemRecyclerEventAttendanceTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerEventAttendanceTitleTv == null) {
                break missingId;
            }

            id = R.id.item_recycler_event_QRCode_iv;
            ImageView itemRecyclerEventQRCodeIv = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerEventQRCodeIv == null) {
                break missingId;
            }

            id = R.id.item_recycler_event_QRCode_layout;
            FrameLayout itemRecyclerEventQRCodeLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerEventQRCodeLayout == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a
            // MaterialRippleLayout, and that check happens only after every lookup has succeeded.
            return new ItemRecyclerConferenceAttendanceBinding((MaterialRippleLayout) rootView,
                    itemRecyclerEventAttendanceGoingIv, itemRecyclerEventAttendanceGoingTv,
                    itemRecyclerEventAttendanceLayout, itemRecyclerEventAttendanceReadIv,
                    itemRecyclerEventAttendanceReadTv, itemRecyclerEventAttendanceTitleTv,
                    itemRecyclerEventQRCodeIv, itemRecyclerEventQRCodeLayout);
        }
        // getResourceName turns the numeric id into its full name, in the form package:id/entry,
        // so the message names the missing view instead of showing an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never get a partly bound object. An
        // edit that removes or renames one of these ids in the layout surfaces here, at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
