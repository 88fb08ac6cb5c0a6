/*
 * Binds the activity_language_picker layout's preferred-language text, image, observable recycler,
 * submit button and containers to typed fields. The inflate overloads inflate the layout and call
 * bind. bind resolves each child by ID, takes the root itself as the main field, and throws naming
 * the first ID not found.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLanguagePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView lanPreferredTv;

  @NonNull
  public final AppCompatImageView languageIv;

  @NonNull
  public final ObservableRecyclerView languageRv;

  /**
   * Refers to the same object as rootView, so changes through main and through getRoot affect the
   * same view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatButton submitBtn;

  @NonNull
  public final ConstraintLayout submitButtonLayout;

  /**
   * Private, so instances come only from bind, which sets main and the root to the same view.
   */
  private ActivityLanguagePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView lanPreferredTv, @NonNull AppCompatImageView languageIv,
      @NonNull ObservableRecyclerView languageRv, @NonNull ConstraintLayout main,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatButton submitBtn,
      @NonNull ConstraintLayout submitButtonLayout) {
    this.rootView = rootView;
    this.lanPreferredTv = lanPreferredTv;
    this.languageIv = languageIv;
    this.languageRv = languageRv;
    this.main = main;
    this.rootLayout = rootLayout;
    this.submitBtn = submitBtn;
    this.submitButtonLayout = submitButtonLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches through addView only on request; a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_language_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguagePickerBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last attempted ID, so after any break it names the failed view. The three
    // lookups before main run first, so a missing language_rv is reported even if submitBtn is
    // also gone.
    missingId: {
      id = R.id.lan_preferred_tv;
      AppCompatTextView lanPreferredTv = ViewBindings.findChildViewById(rootView, id);
      if (lanPreferredTv == null) {
        break missingId;
      }

      id = R.id.language_iv;
      AppCompatImageView languageIv = ViewBindings.findChildViewById(rootView, id);
      if (languageIv == null) {
        break missingId;
      }

      id = R.id.language_rv;
      ObservableRecyclerView languageRv = ViewBindings.findChildViewById(rootView, id);
      if (languageRv == null) {
        break missingId;
      }

      // The root view itself is the "main" layout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // This lookup starts after main is assigned, so a failure here reports R.id.rootLayout, not
      // the root.
      id = R.id.rootLayout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      AppCompatButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.submit_button_layout;
      ConstraintLayout submitButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitButtonLayout == null) {
        break missingId;
      }

      // The same cast root is passed twice, as rootView and as main, which is why the two fields
      // always match.
      return new ActivityLanguagePickerBinding((ConstraintLayout) rootView, lanPreferredTv,
          languageIv, languageRv, main, rootLayout, submitBtn, submitButtonLayout);
    }
    // Only missing views reach here; the resource name makes the exception say which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
