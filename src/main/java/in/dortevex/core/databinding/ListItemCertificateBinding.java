/*
 * Holds direct references to the views of the certificate list item, so callers avoid repeated
 * lookups. inflate creates the layout without attaching it, adds it to the parent only when asked,
 * and then hands it to bind. bind finds each required child by id and builds the holder, or throws
 * a NullPointerException naming the first id it could not find. The root LinearLayout is also
 * exposed as clCertificateRoot.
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

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemCertificateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout clCertificateRoot;

    @NonNull
    public final AppCompatTextView tvAchieved;

    @NonNull
    public final AppCompatImageView tvCertificateImage;

    @NonNull
    public final AppCompatTextView tvCertificateTitle;

    @NonNull
    public final AppCompatTextView tvShare;

    @NonNull
    public final AppCompatTextView tvView;

    private ListItemCertificateBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout clCertificateRoot, @NonNull AppCompatTextView tvAchieved,
            @NonNull AppCompatImageView tvCertificateImage,
            @NonNull AppCompatTextView tvCertificateTitle, @NonNull AppCompatTextView tvShare,
            @NonNull AppCompatTextView tvView) {
        this.rootView = rootView;
        this.clCertificateRoot = clCertificateRoot;
        this.tvAchieved = tvAchieved;
        this.tvCertificateImage = tvCertificateImage;
        this.tvCertificateTitle = tvCertificateTitle;
        this.tvShare = tvShare;
        this.tvView = tvView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemCertificateBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater creates no layout params for the root from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemCertificateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the item's own LinearLayout rather than
        // the parent, which is what bind needs. A true attachToParent requires a non-null parent,
        // because addView is called on it.
        View root = inflater.inflate(R.layout.list_item_certificate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemCertificateBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id.
        int id;
        missingId: {
            // The root serves as this view, so it needs no lookup. A root of another type throws
            // ClassCastException here, before any child is checked.
            LinearLayout clCertificateRoot = (LinearLayout) rootView;

            // Lookups run in a fixed order and stop at the first view that is missing, so only
            // that one is reported even when several are absent.
            id = R.id.tv_achieved;
            // findChildViewById searches the root's descendants, not the root itself.
            AppCompatTextView tvAchieved = ViewBindings.findChildViewById(rootView, id);
            if (tvAchieved == null) {
                break missingId;
            }

            id = R.id.tv_certificateImage;
            AppCompatImageView tvCertificateImage = ViewBindings.findChildViewById(rootView, id);
            if (tvCertificateImage == null) {
                break missingId;
            }

            id = R.id.tv_certificate_title;
            AppCompatTextView tvCertificateTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCertificateTitle == null) {
                break missingId;
            }

            id = R.id.tv_share;
            AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tv_view;
            AppCompatTextView tvView = ViewBindings.findChildViewById(rootView, id);
            if (tvView == null) {
                break missingId;
            }

            return new ListItemCertificateBinding((LinearLayout) rootView, clCertificateRoot,
                    tvAchieved, tvCertificateImage, tvCertificateTitle, tvShare, tvView);
        }
        // Reached only through a break, so id holds the last id tried, which is the missing one.
        // getResourceName turns it into the package:type/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here means a layout without these ids fails when it is bound, rather than at a
        // later access to a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
