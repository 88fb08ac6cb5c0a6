/*
 * Wraps the fragment_event_detail_new layout in an object that holds its root and eight required
 * descendant views, each in a final field. There are two ways in. The inflate methods build the
 * view hierarchy and pass its root to bind, or a caller can hand bind a root it already has. bind
 * looks up each id in a fixed order and calls the private constructor only after every lookup has
 * returned a view. Otherwise it throws a NullPointerException that names the first missing id, so
 * a returned instance never holds a null field.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.dortevex.core.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEventDetailNewBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot. It is typed ConstraintLayout
     * because bind casts the root it is given to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like every public field here, this is set once in the constructor from a value that bind has
     * already checked for null.
     */
    @NonNull
    public final ConstraintLayout fragmentEventConfSeat;

    @NonNull
    public final AppCompatButton fragmentEventDetailBookSeatLayout;

    @NonNull
    public final AppCompatButton fragmentEventDetailChangeLayout;

    @NonNull
    public final AppCompatButton fragmentEventDetailDeclineBtn;

    @NonNull
    public final ConstraintLayout fragmentEventDetailEventActionLayout;

    @NonNull
    public final AppCompatButton fragmentEventDetailJoinBtn;

    @NonNull
    public final AppCompatTextView fragmentEventDetailTitleTv;

    @NonNull
    public final ConstraintLayout layouteventActions;

    /**
     * Reached only from bind, which passes the checked views in field order, so every argument is
     * non-null by the time it arrives.
     */
    private FragmentEventDetailNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout fragmentEventConfSeat,
            @NonNull AppCompatButton fragmentEventDetailBookSeatLayout,
            @NonNull AppCompatButton fragmentEventDetailChangeLayout,
            @NonNull AppCompatButton fragmentEventDetailDeclineBtn,
            @NonNull ConstraintLayout fragmentEventDetailEventActionLayout,
            @NonNull AppCompatButton fragmentEventDetailJoinBtn,
            @NonNull AppCompatTextView fragmentEventDetailTitleTv,
            @NonNull ConstraintLayout layouteventActions) {
        this.rootView = rootView;
        this.fragmentEventConfSeat = fragmentEventConfSeat;
        this.fragmentEventDetailBookSeatLayout = fragmentEventDetailBookSeatLayout;
        this.fragmentEventDetailChangeLayout = fragmentEventDetailChangeLayout;
        this.fragmentEventDetailDeclineBtn = fragmentEventDetailDeclineBtn;
        this.fragmentEventDetailEventActionLayout = fragmentEventDetailEventActionLayout;
        this.fragmentEventDetailJoinBtn = fragmentEventDetailJoinBtn;
        this.fragmentEventDetailTitleTv = fragmentEventDetailTitleTv;
        this.layouteventActions = layouteventActions;
    }

    /**
     * Narrows the View return type of ViewBinding to ConstraintLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEventDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the new root gets no layout parameters from a parent and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEventDetailNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that bind always gets the layout's own root rather
        // than the parent. The addView below does the attaching. If attachToParent is true, parent
        // must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_event_detail_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEventDetailNewBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            // Lookups run in field order. Once one fails, the later ids are neither searched nor
            // reported. For example, if the seat layout is found but
            // fragment_event_detail_book_seat_layout is absent, id still holds that second id when
            // the block is left.
            id = R.id.fragment_event_conf_seat;
            ConstraintLayout fragmentEventConfSeat = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventConfSeat == null) {
                break missingId;
            }

            id = R.id.fragment_event_detail_book_seat_layout;
            AppCompatButton fragmentEventDetailBookSeatLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventDetailBookSeatLayout == null) {
                break missingId;
            }

            id = R.id.fragment_event_detail_change_layout;
            AppCompatButton fragmentEventDetailChangeLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventDetailChangeLayout == null) {
                break missingId;
            }

            id = R.id.fragment_event_detail_decline_btn;
            AppCompatButton fragmentEventDetailDeclineBtn = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventDetailDeclineBtn == null) {
                break missingId;
            }

            id = R.id.fragment_event_detail_event_action_layout;
            ConstraintLayout fragmentEventDetailEventActionLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventDetailEventActionLayout == null) {
                break missingId;
            }

            id = R.id.fragment_event_detail_join_btn;
            AppCompatButton fragmentEventDetailJoinBtn = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventDetailJoinBtn == null) {
                break missingId;
            }

            id = R.id.fragment_event_detail_title_tv;
            AppCompatTextView fragmentEventDetailTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEventDetailTitleTv == null) {
                break missingId;
            }

            id = R.id.layoutevent_actions;
            ConstraintLayout layouteventActions = ViewBindings.findChildViewById(rootView, id);
            if (layouteventActions == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout. Any other root class throws
            // ClassCastException here, after all eight lookups have succeeded.
            return new FragmentEventDetailNewBinding((ConstraintLayout) rootView, fragmentEventConfSeat,
                    fragmentEventDetailBookSeatLayout, fragmentEventDetailChangeLayout, fragmentEventDetailDeclineBtn,
                    fragmentEventDetailEventActionLayout, fragmentEventDetailJoinBtn, fragmentEventDetailTitleTv,
                    layouteventActions);
        }
        // getResourceName gives the full package:type/entry name, so in the example above the
        // message ends in id/fragment_event_detail_book_seat_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
