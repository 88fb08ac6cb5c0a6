/*
 * Gives typed access to the views of the event_declined_reasons_item layout. The inflate overloads
 * build the tree and hand its root to bind, which looks up four children by ID in alphabetical
 * order and throws a NullPointerException naming the first absent one. The root itself, cast to
 * ConstraintLayout, serves both as getRoot's result and as itemSimpleLayout, so those two always
 * refer to one object.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.dortevex.core.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EventDeclinedReasonsItemBinding implements ViewBinding
{

    private final ConstraintLayout rootView;

    public final ConstraintLayout itemConstraintLayout;

    public final AppCompatEditText itemSimpleEditText;

    public final ImageView itemSimpleImageView;

    /**
     * Not looked up by ID: bind assigns the root view here, so changes made through this field,
     * such as padding or visibility, affect the whole item.
     */
    public final ConstraintLayout itemSimpleLayout;

    public final AppCompatTextView itemSimpleTextView;

    private EventDeclinedReasonsItemBinding( ConstraintLayout rootView, ConstraintLayout itemConstraintLayout, AppCompatEditText itemSimpleEditText, ImageView itemSimpleImageView, ConstraintLayout itemSimpleLayout, AppCompatTextView itemSimpleTextView ) {
        this.rootView = rootView;
        this.itemConstraintLayout = itemConstraintLayout;
        this.itemSimpleEditText = itemSimpleEditText;
        this.itemSimpleImageView = itemSimpleImageView;
        this.itemSimpleLayout = itemSimpleLayout;
        this.itemSimpleTextView = itemSimpleTextView;
    }

    @Override
    public ConstraintLayout getRoot( ) {
        return rootView;
    }

    public static EventDeclinedReasonsItemBinding inflate( LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it; the
     * inflater itself never attaches.
     */
    public static EventDeclinedReasonsItemBinding inflate( LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {

        View root = inflater.inflate(R.layout.event_declined_reasons_item, parent, false);
        if ( attachToParent ) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EventDeclinedReasonsItemBinding bind( View rootView) {
        int id;
        // Any failed lookup breaks out of this block to the error path; reaching the return means
        // all four children were found.
        missingId : {
            id = R.id.item_constraint_layout;
            ConstraintLayout itemConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if ( itemConstraintLayout == null ) {
                break missingId;
            }
            id = R.id.item_simple_edit_text;
            AppCompatEditText itemSimpleEditText = ViewBindings.findChildViewById(rootView, id);
            if ( itemSimpleEditText == null ) {
                break missingId;
            }
            id = R.id.item_simple_image_view;
            ImageView itemSimpleImageView = ViewBindings.findChildViewById(rootView, id);
            if ( itemSimpleImageView == null ) {
                break missingId;
            }
            // The root view itself is the simple layout
            ConstraintLayout itemSimpleLayout = (ConstraintLayout) rootView;
            id = R.id.item_simple_text_view;
            AppCompatTextView itemSimpleTextView = ViewBindings.findChildViewById(rootView, id);
            if ( itemSimpleTextView == null ) {
                break missingId;
            }
            // The root cast just above runs before the text view lookup, so a root of another
            // class throws ClassCastException even if item_simple_text_view is also absent.
            return  new EventDeclinedReasonsItemBinding(itemSimpleLayout, itemConstraintLayout, itemSimpleEditText, itemSimpleImageView, itemSimpleLayout, itemSimpleTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
