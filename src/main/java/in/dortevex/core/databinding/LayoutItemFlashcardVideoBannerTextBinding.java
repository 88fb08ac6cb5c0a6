/*
 * Gives typed access to a view tree whose root is a CardView holding three image views, one text
 * view and one WebView. Both inflate methods build that tree from one layout resource and hand its
 * root to bind, which looks up each child by id and passes them all to the private constructor.
 * bind may also be called alone on a tree inflated elsewhere, and the resulting object only stores
 * and returns these references.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutItemFlashcardVideoBannerTextBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivBannerPreview;

  @NonNull
  public final AppCompatTextView tvPageHeading;

  @NonNull
  public final WebView wvDesc;

  /**
   * Private, so every instance comes from bind, which reaches this call only after all five
   * lookups returned non-null views.
   */
  private LayoutItemFlashcardVideoBannerTextBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imageView2, @NonNull AppCompatImageView ivBanner,
      @NonNull AppCompatImageView ivBannerPreview, @NonNull AppCompatTextView tvPageHeading,
      @NonNull WebView wvDesc) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.ivBanner = ivBanner;
    this.ivBannerPreview = ivBannerPreview;
    this.tvPageHeading = tvPageHeading;
    this.wvDesc = wvDesc;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemFlashcardVideoBannerTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemFlashcardVideoBannerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_flashcard_video_banner_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemFlashcardVideoBannerTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.imageView2;
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_banner_preview;
      AppCompatImageView ivBannerPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerPreview == null) {
        break missingId;
      }

      id = R.id.tv_page_heading;
      AppCompatTextView tvPageHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvPageHeading == null) {
        break missingId;
      }

      id = R.id.wv_desc;
      WebView wvDesc = ViewBindings.findChildViewById(rootView, id);
      if (wvDesc == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new LayoutItemFlashcardVideoBannerTextBinding((CardView) rootView, imageView2, ivBanner,
          ivBannerPreview, tvPageHeading, wvDesc);
    }
    // id still holds the id whose lookup came back null; if both iv_banner and wv_desc are absent,
    // the search stops at iv_banner and the message ends with a name of the form
    // package:id/iv_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
