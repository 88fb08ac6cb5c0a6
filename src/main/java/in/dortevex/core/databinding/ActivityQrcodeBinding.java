/*
 * Binds the activity_qrcode layout. inflate builds the ConstraintLayout-rooted tree and bind looks
 * up a toolbar, a text view, an image view and a descendant ConstraintLayout by id. The toolbar
 * view is wrapped in its own nested binding. Lookups stop at the first missing id, which the
 * thrown exception names, so a partial binding is never returned.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class ActivityQrcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, built in bind from the view found under new_toolbar, rather than a raw view.
   */
  @NonNull
  public final ToolbarPlainProfileInfoNewBinding newToolbar;

  @NonNull
  public final AppCompatTextView profileQrBottomTv;

  @NonNull
  public final AppCompatImageView qrCodeIv;

  /**
   * Found by id among the root's descendants, so it is a separate ConstraintLayout from the one
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private ActivityQrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarPlainProfileInfoNewBinding newToolbar,
      @NonNull AppCompatTextView profileQrBottomTv, @NonNull AppCompatImageView qrCodeIv,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.newToolbar = newToolbar;
    this.profileQrBottomTv = profileQrBottomTv;
    this.qrCodeIv = qrCodeIv;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.new_toolbar;
      View newToolbar = ViewBindings.findChildViewById(rootView, id);
      if (newToolbar == null) {
        break missingId;
      }
      // The nested bind runs before the other three lookups. Any exception it throws leaves this
      // method directly instead of producing the missing-id message.
      ToolbarPlainProfileInfoNewBinding binding_newToolbar = ToolbarPlainProfileInfoNewBinding.bind(newToolbar);

      id = R.id.profile_qr_bottom_tv;
      AppCompatTextView profileQrBottomTv = ViewBindings.findChildViewById(rootView, id);
      if (profileQrBottomTv == null) {
        break missingId;
      }

      id = R.id.qr_code_iv;
      AppCompatImageView qrCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeIv == null) {
        break missingId;
      }

      id = R.id.root_layout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the root must be a ConstraintLayout for the
      // cast.
      return new ActivityQrcodeBinding((ConstraintLayout) rootView, binding_newToolbar,
          profileQrBottomTv, qrCodeIv, rootLayout);
    }
    // For example, if the toolbar and text view are found but qr_code_iv is missing, id holds that
    // id, the message names it, and root_layout is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
