/*
 * Wraps the activity_livestream_youtube_detail layout with no child fields, so the binding gives
 * access only to its LinearLayout root. The inflate overloads build the tree and pass it to bind,
 * which checks the root for null, casts it and constructs the binding.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityLivestreamYoutubeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityLivestreamYoutubeDetailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivestreamYoutubeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivestreamYoutubeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_livestream_youtube_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivestreamYoutubeDetailBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is on the root itself; a null root throws a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a LinearLayout; any other type throws
    // ClassCastException.
    return new ActivityLivestreamYoutubeDetailBinding((LinearLayout) rootView);
  }
}
