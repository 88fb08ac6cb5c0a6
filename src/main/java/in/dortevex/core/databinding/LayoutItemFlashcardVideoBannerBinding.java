/*
 * Holds typed references to layout_item_flashcard_video_banner: a CardView root with three image
 * views and a heading text view. Both inflate overloads inflate without attaching and then call
 * bind, which looks up the four ids in order, imageView2 first, and throws naming the first that
 * is absent. All public fields are therefore non-null on any instance.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutItemFlashcardVideoBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Looked up first in bind, so if it is absent the error names it even when later views are also
   * missing.
   */
  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivBannerPreview;

  @NonNull
  public final AppCompatTextView tvPageHeading;

  /**
   * Private, so callers obtain instances only through bind or the inflate overloads.
   */
  private LayoutItemFlashcardVideoBannerBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imageView2, @NonNull AppCompatImageView ivBanner,
      @NonNull AppCompatImageView ivBannerPreview, @NonNull AppCompatTextView tvPageHeading) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.ivBanner = ivBanner;
    this.ivBannerPreview = ivBannerPreview;
    this.tvPageHeading = tvPageHeading;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemFlashcardVideoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the card root unattached and without LayoutParams from its XML
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemFlashcardVideoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the CardView root is returned rather than parent; addView
    // attaches it when requested, and a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_item_flashcard_video_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemFlashcardVideoBannerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // id is reassigned before each lookup so that, after a break, it always identifies the view
    // that was not found.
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

      // The root is cast to CardView only after all four lookups succeed; another root type throws
      // ClassCastException here.
      return new LayoutItemFlashcardVideoBannerBinding((CardView) rootView, imageView2, ivBanner,
          ivBannerPreview, tvPageHeading);
    }
    // getResourceName converts the failing id into a name so the message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
