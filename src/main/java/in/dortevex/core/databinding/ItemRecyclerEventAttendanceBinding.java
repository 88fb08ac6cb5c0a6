/*
 * Binds an event-attendance list-item layout whose root is a MaterialRippleLayout to nine typed
 * fields: image and text pairs, a title, a QR-code image with its frame, and a scan label. Both
 * inflate overloads end in bind, which looks up each child by id in declaration order. bind either
 * returns a binding with every field set or throws naming the first id it did not find. The
 * binding keeps only view references from one inflated tree, so each instance belongs to a single
 * item view.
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

import com.balysv.materialripple.MaterialRippleLayout;

import in.dortevex.core.R;

public final class ItemRecyclerEventAttendanceBinding implements ViewBinding {
    @NonNull
    private final MaterialRippleLayout rootView;

    @NonNull
    public final ImageView itemRecyclerEventAttendanceGoingIv;

    @NonNull
    public final AppCompatTextView itemRecyclerEventAttendanceGoingTv;

    /**
     * A frame found by id beneath the root, distinct from rootView.
     */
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

    /**
     * A second frame, found separately by its own id; nothing here ties it to the frame above.
     */
    @NonNull
    public final FrameLayout itemRecyclerEventQRCodeLayout;

    @NonNull
    public final AppCompatTextView tvScan;

    /**
     * Private, so instances are built only in bind, once all nine children are known to be
     * non-null.
     */
    private ItemRecyclerEventAttendanceBinding(@NonNull MaterialRippleLayout rootView,
                                               @NonNull ImageView itemRecyclerEventAttendanceGoingIv,
                                               @NonNull AppCompatTextView itemRecyclerEventAttendanceGoingTv,
                                               @NonNull FrameLayout itemRecyclerEventAttendanceLayout,
                                               @NonNull ImageView itemRecyclerEventAttendanceReadIv,
                                               @NonNull AppCompatTextView itemRecyclerEventAttendanceReadTv,
                                               @NonNull AppCompatTextView itemRecyclerEventAttendanceTitleTv,
                                               @NonNull ImageView itemRecyclerEventQRCodeIv,
                                               @NonNull FrameLayout itemRecyclerEventQRCodeLayout,
                                               @NonNull AppCompatTextView tvScan) {
        this.rootView = rootView;
        this.itemRecyclerEventAttendanceGoingIv = itemRecyclerEventAttendanceGoingIv;
        this.itemRecyclerEventAttendanceGoingTv = itemRecyclerEventAttendanceGoingTv;
        this.itemRecyclerEventAttendanceLayout = itemRecyclerEventAttendanceLayout;
        this.itemRecyclerEventAttendanceReadIv = itemRecyclerEventAttendanceReadIv;
        this.itemRecyclerEventAttendanceReadTv = itemRecyclerEventAttendanceReadTv;
        this.itemRecyclerEventAttendanceTitleTv = itemRecyclerEventAttendanceTitleTv;
        this.itemRecyclerEventQRCodeIv = itemRecyclerEventQRCodeIv;
        this.itemRecyclerEventQRCodeLayout = itemRecyclerEventQRCodeLayout;
        this.tvScan = tvScan;
    }

    @Override
    @NonNull
    public MaterialRippleLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerEventAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the layout root's layout_ attributes cannot be resolved into params,
        // so they are dropped until the view is added to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerEventAttendanceBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the parent only supplies layout params. If
        // attachToParent is true, addView is called on the parent, so the parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.item_recycler_event_attendance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerEventAttendanceBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this block straight to the throw, so the constructor runs
        // only when all nine lookups succeed.
        missingId: {
            id = R.id.item_recycler_event_attendance_going_iv;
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

            // The ids from here on are spelled in camelCase, unlike the snake_case ids above; each
            // constant must match the layout's id exactly, or the lookup returns null and bind
            // throws.
            id = R.id.itemRecyclerEventQRCodeIv;
            ImageView itemRecyclerEventQRCodeIv = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerEventQRCodeIv == null) {
                break missingId;
            }

            id = R.id.itemRecyclerEventQRCodeLayout;
            FrameLayout itemRecyclerEventQRCodeLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerEventQRCodeLayout == null) {
                break missingId;
            }

            // The last lookup, so a missing tvScan is reported only when every earlier child was
            // found.
            id = R.id.tvScan;
            AppCompatTextView tvScan = ViewBindings.findChildViewById(rootView, id);
            if (tvScan == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view given to bind is not a
            // MaterialRippleLayout, even though all nine children were found.
            return new ItemRecyclerEventAttendanceBinding((MaterialRippleLayout) rootView,
                    itemRecyclerEventAttendanceGoingIv, itemRecyclerEventAttendanceGoingTv,
                    itemRecyclerEventAttendanceLayout, itemRecyclerEventAttendanceReadIv,
                    itemRecyclerEventAttendanceReadTv, itemRecyclerEventAttendanceTitleTv,
                    itemRecyclerEventQRCodeIv, itemRecyclerEventQRCodeLayout, tvScan);
        }
        // Example: if the six attendance views are found but the QR image is not, id equals
        // R.id.itemRecyclerEventQRCodeIv at the break. getResourceName returns its
        // package-qualified name, and the message names that view while the QR frame and tvScan go
        // unchecked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
