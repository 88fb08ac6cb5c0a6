/*
 * Gives typed access to the two image views of the event_qr_dialog_layout layout, the close icon
 * and the QR code image. The inflate overloads build the tree and pass its root to bind, which
 * finds both by ID, casts the root to ConstraintLayout and throws a NullPointerException naming
 * the first absent ID.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.dortevex.core.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EventQrDialogLayoutBinding implements ViewBinding
{

    private final ConstraintLayout rootView;

    public final AppCompatImageView dialogCloseIv;

    public final AppCompatImageView eventQrCodeIv;

    private EventQrDialogLayoutBinding( ConstraintLayout rootView, AppCompatImageView dialogCloseIv, AppCompatImageView eventQrCodeIv ) {
        this.rootView = rootView;
        this.dialogCloseIv = dialogCloseIv;
        this.eventQrCodeIv = eventQrCodeIv;
    }

    @Override
    public ConstraintLayout getRoot( ) {
        return rootView;
    }

    public static EventQrDialogLayoutBinding inflate( LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true; it is passed to the inflater only to
     * derive LayoutParams.
     */
    public static EventQrDialogLayoutBinding inflate( LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {

        View root = inflater.inflate(R.layout.event_qr_dialog_layout, parent, false);
        if ( attachToParent ) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EventQrDialogLayoutBinding bind( View rootView) {
        int id;
        // dialog_close_iv is checked first, so if both IDs are absent the error names it and
        // event_qr_code_iv is never looked up.
        missingId : {
            id = R.id.dialog_close_iv;
            AppCompatImageView dialogCloseIv = ViewBindings.findChildViewById(rootView, id);
            if ( dialogCloseIv == null ) {
                break missingId;
            }
            id = R.id.event_qr_code_iv;
            AppCompatImageView eventQrCodeIv = ViewBindings.findChildViewById(rootView, id);
            if ( eventQrCodeIv == null ) {
                break missingId;
            }
            // Requires a ConstraintLayout root; any other root class throws ClassCastException
            // here.
            return  new EventQrDialogLayoutBinding((ConstraintLayout) rootView, dialogCloseIv, eventQrCodeIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
