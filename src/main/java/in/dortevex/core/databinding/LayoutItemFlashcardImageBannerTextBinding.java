/*
 * Holds typed references to layout_item_flashcard_image_banner_text, a CardView root whose
 * children are the two banner images and heading also used by the image-banner card, plus a plain
 * View and a WebView. Both inflate overloads inflate without attaching and hand the root to bind,
 * which checks the five ids in a fixed order and throws naming the first absent one, so a returned
 * binding never has a null field.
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

public final class LayoutItemFlashcardImageBannerTextBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivBannerPreview;

  @NonNull
  public final AppCompatTextView tvPageHeading;

  /**
   * Typed only as View, so callers need a cast to use any subclass methods.
   */
  @NonNull
  public final View view;

  @NonNull
  public final WebView wvDesc;

  /**
   * Private, so bind is the single place instances are made, after all five lookups succeed.
   */
  private LayoutItemFlashcardImageBannerTextBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivBanner, @NonNull AppCompatImageView ivBannerPreview,
      @NonNull AppCompatTextView tvPageHeading, @NonNull View view, @NonNull WebView wvDesc) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.ivBannerPreview = ivBannerPreview;
    this.tvPageHeading = tvPageHeading;
    this.view = view;
    this.wvDesc = wvDesc;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemFlashcardImageBannerTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_ attributes yield no
    // LayoutParams yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemFlashcardImageBannerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the card root rather than parent; addView below
    // attaches it and requires parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.layout_item_flashcard_image_banner_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemFlashcardImageBannerTextBinding bind(@NonNull View rootView) {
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

      // Looked up by the plain view id with no type check beyond View, so any view carrying this
      // id below the root satisfies the lookup.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.wv_desc;
      WebView wvDesc = ViewBindings.findChildViewById(rootView, id);
      if (wvDesc == null) {
        break missingId;
      }

      // The CardView cast comes last; a root of another type throws ClassCastException after the
      // five lookups pass.
      return new LayoutItemFlashcardImageBannerTextBinding((CardView) rootView, ivBanner,
          ivBannerPreview, tvPageHeading, view, wvDesc);
    }
    // The id left over from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
