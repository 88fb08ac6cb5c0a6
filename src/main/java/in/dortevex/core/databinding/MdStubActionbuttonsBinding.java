/*
 * Finds three MDButton views, the negative, neutral and positive buttons, under a given root and
 * keeps them in typed fields. Unlike a binding that owns its root, this inflate adds the layout's
 * views directly into the caller's parent and then binds that parent, so getRoot returns the
 * parent. bind can also be called on any view that already contains the three buttons.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.internal.MDButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MdStubActionbuttonsBinding implements ViewBinding {
    /**
     * Holds whatever view was passed to bind, with no narrower type, since the buttons may sit
     * under any container.
     */
    private final View rootView;

    @NonNull
    public final MDButton buttonDefaultNegative;

    @NonNull
    public final MDButton buttonDefaultNeutral;

    @NonNull
    public final MDButton buttonDefaultPositive;

    private MdStubActionbuttonsBinding(
            @NonNull View rootView, @NonNull MDButton buttonDefaultNegative,
            @NonNull MDButton buttonDefaultNeutral, @NonNull MDButton buttonDefaultPositive) {
        this.rootView = rootView;
        this.buttonDefaultNegative = buttonDefaultNegative;
        this.buttonDefaultNeutral = buttonDefaultNeutral;
        this.buttonDefaultPositive = buttonDefaultPositive;
    }

    @NonNull
    public static MdStubActionbuttonsBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, and the order is negative, neutral, positive, so the
        // exception names the first button not found. With negative and neutral present but
        // positive missing, control leaves the block by falling through with id at 2131362251.
        missingId:
        {
            id = 2131362249;
            MDButton buttonDefaultNegative = ViewBindings.findChildViewById(rootView, 2131362249);
            if (buttonDefaultNegative != null) {
                id = 2131362250;
                MDButton buttonDefaultNeutral = ViewBindings.findChildViewById(rootView, 2131362250);
                if (buttonDefaultNeutral != null) {
                    id = 2131362251;
                    MDButton buttonDefaultPositive =
                            ViewBindings.findChildViewById(rootView, 2131362251);
                    if (buttonDefaultPositive != null) {
                        // rootView is stored without a cast, so any View type is accepted as long
                        // as the three buttons are found under it.
                        return new MdStubActionbuttonsBinding(rootView, buttonDefaultNegative,
                                buttonDefaultNeutral, buttonDefaultPositive);
                    }
                } else {
                    break missingId;
                }
            } else {
                break missingId;
            }
        }
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

    @NonNull
    public static MdStubActionbuttonsBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The parent is required here, because the layout is always attached to it and then
        // searched.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, this two-argument inflate attaches the inflated views to parent.
        // bind therefore searches parent itself for the buttons, not a separate root.
        inflater.inflate(2131559197, parent);
        return bind(parent);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
