/*
 * Gives typed access to the views of the event_declined_reason_dialog layout, found once instead
 * of on each use. Both inflate overloads build the view tree and pass its root to bind, which can
 * also be called directly on a tree inflated elsewhere. bind looks up the six required children by
 * ID, in alphabetical order of their names, and constructs the binding only when every one is
 * present, so all public fields are non-null. The root must be a ConstraintLayout, and a missing
 * child makes bind throw a NullPointerException naming it.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;

import in.dortevex.core.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EventDeclinedReasonDialogBinding implements ViewBinding
{

    /**
     * Kept private and returned through getRoot, the single accessor the ViewBinding interface
     * requires.
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout dialogActionButtons;

    public final AppCompatImageView dialogCloseIv;

    public final AppCompatButton dialogThemeListCancelTv;

    /**
     * Declared with the observable scroll view library's type, so the view with this ID must be an
     * ObservableRecyclerView or a subclass; another class fails at the assignment in bind with a
     * ClassCastException.
     */
    public final ObservableRecyclerView dialogThemeListRecyclerView;

    public final AppCompatButton dialogThemeListSubmitTv;

    public final AppCompatTextView dialogThemeListTitleTv;

    private EventDeclinedReasonDialogBinding( ConstraintLayout rootView, ConstraintLayout dialogActionButtons, AppCompatImageView dialogCloseIv, AppCompatButton dialogThemeListCancelTv, ObservableRecyclerView dialogThemeListRecyclerView, AppCompatButton dialogThemeListSubmitTv, AppCompatTextView dialogThemeListTitleTv ) {
        this.rootView = rootView;
        this.dialogActionButtons = dialogActionButtons;
        this.dialogCloseIv = dialogCloseIv;
        this.dialogThemeListCancelTv = dialogThemeListCancelTv;
        this.dialogThemeListRecyclerView = dialogThemeListRecyclerView;
        this.dialogThemeListSubmitTv = dialogThemeListSubmitTv;
        this.dialogThemeListTitleTv = dialogThemeListTitleTv;
    }

    @Override
    public ConstraintLayout getRoot( ) {
        return rootView;
    }

    public static EventDeclinedReasonDialogBinding inflate( LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent while not attaching lets the inflater build LayoutParams from the root's
     * layout_ attributes, and attaching is done separately afterwards. When attachToParent is
     * true, parent must not be null, since addView is called on it.
     */
    public static EventDeclinedReasonDialogBinding inflate( LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {

        View root = inflater.inflate(R.layout.event_declined_reason_dialog, parent, false);
        if ( attachToParent ) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EventDeclinedReasonDialogBinding bind( View rootView) {
        // Holds the ID under check, so after a break it still names the view that was not found.
        int id;
        missingId : {
            id = R.id.dialog_action_buttons;
            ConstraintLayout dialogActionButtons = ViewBindings.findChildViewById(rootView, id);
            if ( dialogActionButtons == null ) {
                break missingId;
            }
            id = R.id.dialog_close_iv;
            AppCompatImageView dialogCloseIv = ViewBindings.findChildViewById(rootView, id);
            if ( dialogCloseIv == null ) {
                break missingId;
            }
            id = R.id.dialog_theme_list_cancel_tv;
            AppCompatButton dialogThemeListCancelTv = ViewBindings.findChildViewById(rootView, id);
            if ( dialogThemeListCancelTv == null ) {
                break missingId;
            }
            id = R.id.dialog_theme_list_recycler_view;
            ObservableRecyclerView dialogThemeListRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if ( dialogThemeListRecyclerView == null ) {
                break missingId;
            }
            id = R.id.dialog_theme_list_submit_tv;
            AppCompatButton dialogThemeListSubmitTv = ViewBindings.findChildViewById(rootView, id);
            if ( dialogThemeListSubmitTv == null ) {
                break missingId;
            }
            id = R.id.dialog_theme_list_title_tv;
            AppCompatTextView dialogThemeListTitleTv = ViewBindings.findChildViewById(rootView, id);
            if ( dialogThemeListTitleTv == null ) {
                break missingId;
            }
            return  new EventDeclinedReasonDialogBinding((ConstraintLayout) rootView, dialogActionButtons, dialogCloseIv, dialogThemeListCancelTv, dialogThemeListRecyclerView, dialogThemeListSubmitTv, dialogThemeListTitleTv);
        }
        // Turns the numeric ID into its full name, of the form package:id/entry, so with the close
        // icon absent the message ends in id/dialog_close_iv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
