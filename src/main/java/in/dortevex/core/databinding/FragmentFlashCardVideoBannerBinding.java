/*
 * Binds the fragment_flash_card_video_banner layout to typed fields for its CardView root and
 * three required children. inflate builds the view tree and passes it to bind. bind looks up each
 * child by id and builds the holder only when all three are found. The fields are final and set
 * once in the private constructor, so a binding never changes which views it points to.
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

public final class FragmentFlashCardVideoBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatTextView textView;

  private FragmentFlashCardVideoBannerBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView imageView2,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.textView = textView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlashCardVideoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlashCardVideoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree here, so the call returns the layout's own root rather
    // than the parent; parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_flash_card_video_banner, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and parent must then be non-null; the
      // one-argument inflate passes null with false, so it never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlashCardVideoBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root throws
      // ClassCastException here, after all three lookups have succeeded.
      return new FragmentFlashCardVideoBannerBinding((CardView) rootView, imageView, imageView2,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
