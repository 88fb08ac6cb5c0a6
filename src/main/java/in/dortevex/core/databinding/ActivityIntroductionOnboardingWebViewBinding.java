/*
 * Binds the activity_introduction_onboarding_web_view layout, which holds a card-wrapped WebView,
 * an empty-state frame, a close icon and two title texts, to typed fields. Either inflate overload
 * creates the tree and passes it to bind, or bind is called on an existing tree. bind resolves
 * eight required children by ID in a fixed order. It constructs the binding only when all of them
 * exist, and otherwise throws with the first missing ID's resource name.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityIntroductionOnboardingWebViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so the layout's top element must
   * be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardWebview;

  @NonNull
  public final FrameLayout fragmentEmptyLayout;

  @NonNull
  public final WebView introductionWebview;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout toolbarRelativeLayout;

  @NonNull
  public final AppCompatTextView tvIntroductionTitle;

  @NonNull
  public final AppCompatTextView tvModuleName;

  /**
   * Private, so the only path to an instance runs through bind's null checks.
   */
  private ActivityIntroductionOnboardingWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardWebview, @NonNull FrameLayout fragmentEmptyLayout,
      @NonNull WebView introductionWebview, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout toolbarRelativeLayout,
      @NonNull AppCompatTextView tvIntroductionTitle, @NonNull AppCompatTextView tvModuleName) {
    this.rootView = rootView;
    this.cardWebview = cardWebview;
    this.fragmentEmptyLayout = fragmentEmptyLayout;
    this.introductionWebview = introductionWebview;
    this.ivClose = ivClose;
    this.rootLayout = rootLayout;
    this.toolbarRelativeLayout = toolbarRelativeLayout;
    this.tvIntroductionTitle = tvIntroductionTitle;
    this.tvModuleName = tvModuleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroductionOnboardingWebViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroductionOnboardingWebViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is a separate addView so that bind
    // always receives the inflated root itself, whether or not it was attached.
    View root = inflater.inflate(R.layout.activity_introduction_onboarding_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroductionOnboardingWebViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that lookup's ID. For example, if ivClose
    // is missing but every earlier view exists, id equals R.id.ivClose when control reaches the
    // throw.
    missingId: {
      id = R.id.card_webview;
      CardView cardWebview = ViewBindings.findChildViewById(rootView, id);
      if (cardWebview == null) {
        break missingId;
      }

      id = R.id.fragment_empty_layout;
      FrameLayout fragmentEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmptyLayout == null) {
        break missingId;
      }

      id = R.id.introduction_webview;
      WebView introductionWebview = ViewBindings.findChildViewById(rootView, id);
      if (introductionWebview == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // This is a child found by the ID rootLayout, so it is a separate object from rootView
      // unless the layout gives its top element that ID.
      id = R.id.rootLayout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_relative_layout;
      ConstraintLayout toolbarRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRelativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_introduction_title;
      AppCompatTextView tvIntroductionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroductionTitle == null) {
        break missingId;
      }

      id = R.id.tvModuleName;
      AppCompatTextView tvModuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleName == null) {
        break missingId;
      }

      // All eight lookups succeeded here, so every public field receives a non-null view.
      return new ActivityIntroductionOnboardingWebViewBinding((ConstraintLayout) rootView,
          cardWebview, fragmentEmptyLayout, introductionWebview, ivClose, rootLayout,
          toolbarRelativeLayout, tvIntroductionTitle, tvModuleName);
    }
    // Only failed lookups reach this point, and each one throws, so a partly filled binding is
    // never returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
