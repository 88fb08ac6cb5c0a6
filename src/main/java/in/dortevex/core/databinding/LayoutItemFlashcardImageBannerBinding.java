/*
 * Holds typed references to layout_item_flashcard_image_banner: a CardView root with two image
 * views and a heading text view. Both inflate overloads inflate without attaching and then call
 * bind, which checks the three ids in order before building the holder and throws on the first
 * that is absent.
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

public final class LayoutItemFlashcardImageBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivBannerPreview;

  @NonNull
  public final AppCompatTextView tvPageHeading;

  /**
   * Private, so an instance always comes from bind with all three views present.
   */
  private LayoutItemFlashcardImageBannerBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivBanner, @NonNull AppCompatImageView ivBannerPreview,
      @NonNull AppCompatTextView tvPageHeading) {
    this.rootView = rootView;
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
  public static LayoutItemFlashcardImageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the card root gets no LayoutParams until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemFlashcardImageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the CardView itself instead of parent; addView then
    // attaches it when requested, which fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_item_flashcard_image_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemFlashcardImageBannerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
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

      // The root is cast to CardView only after every lookup succeeds; another root type throws
      // ClassCastException here.
      return new LayoutItemFlashcardImageBannerBinding((CardView) rootView, ivBanner,
          ivBannerPreview, tvPageHeading);
    }
    // id is left at the view that was not found, and its resource name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
