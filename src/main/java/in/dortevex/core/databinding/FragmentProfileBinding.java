/*
 * Gives typed access to the views of the fragment_profile layout. inflate creates the layout and
 * passes its root to bind, and bind finds each child by id before calling the private constructor.
 * Thirteen references come from id lookups. The fourteenth, profileRoot, is the root itself rather
 * than a found child, so profileRoot and getRoot return the same LinearLayout. Any missing id
 * makes bind throw, so every field of a built instance is set.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Same object as profileRoot. It is exposed through getRoot with its type narrowed to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView fragmentProfileBuildVersion;

  @NonNull
  public final ImageView fragmentProfileCoverImageView;

  @NonNull
  public final SwitchCompat fragmentProfileFingerPrintSwitch;

  @NonNull
  public final ImageView fragmentProfileImageView;

  @NonNull
  public final AppCompatButton fragmentProfileLogOutBtn;

  @NonNull
  public final LinearLayout fragmentProfileQRCodeLayout;

  @NonNull
  public final RecyclerView fragmentProfileRv;

  @NonNull
  public final ImageView fragmentProfileUploadIv;

  @NonNull
  public final AppCompatImageView dortevexBrandingIv;

  @NonNull
  public final AppCompatTextView profilePrivacyTv;

  @NonNull
  public final AppCompatTextView profileQr;

  /**
   * Assigned in bind by casting the root rather than by searching for an id, so it can never be
   * the view named in a missing-id error.
   */
  @NonNull
  public final LinearLayout profileRoot;

  @NonNull
  public final AppCompatSpinner spinnerLanguage;

  @NonNull
  public final AppCompatTextView tvLanguageTitle;

  /**
   * Private, so instances come only from bind, after all thirteen lookups have returned non-null
   * views.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView fragmentProfileBuildVersion,
      @NonNull ImageView fragmentProfileCoverImageView,
      @NonNull SwitchCompat fragmentProfileFingerPrintSwitch,
      @NonNull ImageView fragmentProfileImageView, @NonNull AppCompatButton fragmentProfileLogOutBtn,
      @NonNull LinearLayout fragmentProfileQRCodeLayout,
      @NonNull RecyclerView fragmentProfileRv, @NonNull ImageView fragmentProfileUploadIv,
      @NonNull AppCompatImageView dortevexBrandingIv,
      @NonNull AppCompatTextView profilePrivacyTv, @NonNull AppCompatTextView profileQr,
      @NonNull LinearLayout profileRoot, @NonNull AppCompatSpinner spinnerLanguage,
      @NonNull AppCompatTextView tvLanguageTitle) {
    this.rootView = rootView;
    this.fragmentProfileBuildVersion = fragmentProfileBuildVersion;
    this.fragmentProfileCoverImageView = fragmentProfileCoverImageView;
    this.fragmentProfileFingerPrintSwitch = fragmentProfileFingerPrintSwitch;
    this.fragmentProfileImageView = fragmentProfileImageView;
    this.fragmentProfileLogOutBtn = fragmentProfileLogOutBtn;
    this.fragmentProfileQRCodeLayout = fragmentProfileQRCodeLayout;
    this.fragmentProfileRv = fragmentProfileRv;
    this.fragmentProfileUploadIv = fragmentProfileUploadIv;
    this.dortevexBrandingIv = dortevexBrandingIv;
    this.profilePrivacyTv = profilePrivacyTv;
    this.profileQr = profileQr;
    this.profileRoot = profileRoot;
    this.spinnerLanguage = spinnerLanguage;
    this.tvLanguageTitle = tvLanguageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching it; the caller must place getRoot into a
    // view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the layout's own root is returned, while the given parent still
    // supplies the root's layout params. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path after it. Only the
    // return inside the block skips that path.
    missingId: {
      // Lookups run in this order. When several ids are missing, only the earliest one is
      // reported, for example fragment_profile_build_version if it is absent along with any later
      // id.
      id = R.id.fragment_profile_build_version;
      AppCompatTextView fragmentProfileBuildVersion = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileBuildVersion == null) {
        break missingId;
      }

      id = R.id.fragment_profile_cover_image_view;
      ImageView fragmentProfileCoverImageView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileCoverImageView == null) {
        break missingId;
      }

      id = R.id.fragment_profile_finger_print_switch;
      SwitchCompat fragmentProfileFingerPrintSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileFingerPrintSwitch == null) {
        break missingId;
      }

      id = R.id.fragment_profile_image_view;
      ImageView fragmentProfileImageView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileImageView == null) {
        break missingId;
      }

      id = R.id.fragment_profile_log_out_btn;
      AppCompatButton fragmentProfileLogOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileLogOutBtn == null) {
        break missingId;
      }

      id = R.id.fragment_profile_q_r_code_layout;
      LinearLayout fragmentProfileQRCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileQRCodeLayout == null) {
        break missingId;
      }

      id = R.id.fragment_profile_rv;
      RecyclerView fragmentProfileRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileRv == null) {
        break missingId;
      }

      id = R.id.fragment_profile_upload_iv;
      ImageView fragmentProfileUploadIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileUploadIv == null) {
        break missingId;
      }

      id = R.id.dortevexBrandingIv;
      AppCompatImageView dortevexBrandingIv = ViewBindings.findChildViewById(rootView, id);
      if (dortevexBrandingIv == null) {
        break missingId;
      }

      id = R.id.profile_privacy_tv;
      AppCompatTextView profilePrivacyTv = ViewBindings.findChildViewById(rootView, id);
      if (profilePrivacyTv == null) {
        break missingId;
      }

      id = R.id.profile_qr;
      AppCompatTextView profileQr = ViewBindings.findChildViewById(rootView, id);
      if (profileQr == null) {
        break missingId;
      }

      // The root is cast partway through the lookups. With a root that is not a LinearLayout, a
      // failure among the eleven lookups above is still reported as a missing id; otherwise this
      // cast throws ClassCastException before spinner_language is checked.
      LinearLayout profileRoot = (LinearLayout) rootView;

      id = R.id.spinner_language;
      AppCompatSpinner spinnerLanguage = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLanguage == null) {
        break missingId;
      }

      id = R.id.tv_language_title;
      AppCompatTextView tvLanguageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageTitle == null) {
        break missingId;
      }

      return new FragmentProfileBinding((LinearLayout) rootView, fragmentProfileBuildVersion,
          fragmentProfileCoverImageView, fragmentProfileFingerPrintSwitch, fragmentProfileImageView,
          fragmentProfileLogOutBtn, fragmentProfileQRCodeLayout, fragmentProfileRv,
          fragmentProfileUploadIv, dortevexBrandingIv, profilePrivacyTv, profileQr, profileRoot,
          spinnerLanguage, tvLanguageTitle);
    }
    // id still holds the failed lookup's id, and getResourceName expands it to a package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no binding exists with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
