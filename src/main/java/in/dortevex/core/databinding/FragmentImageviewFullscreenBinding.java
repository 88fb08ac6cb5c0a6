/*
 * Gives typed access to the fragment_imageview_fullscreen layout: a FrameLayout root with a
 * TouchImageView, a ProgressWheel and a CardView under it. Callers inflate through either overload
 * or pass an inflated root to bind. bind resolves the three views in order and throws a
 * NullPointerException naming the first one it cannot find, so a returned binding always has all
 * three set.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.pnikosis.materialishprogress.ProgressWheel;
import com.application.ui.view.TouchImageView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentImageviewFullscreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TouchImageView fragmentImageViewFullScreen;

  @NonNull
  public final ProgressWheel fragmentImageViewFullScreenPW;

  /**
   * Held as CardView, so the view with the layout_empty id must be a CardView or subclass, else
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView layoutEmpty;

  private FragmentImageviewFullscreenBinding(@NonNull FrameLayout rootView,
      @NonNull TouchImageView fragmentImageViewFullScreen,
      @NonNull ProgressWheel fragmentImageViewFullScreenPW, @NonNull CardView layoutEmpty) {
    this.rootView = rootView;
    this.fragmentImageViewFullScreen = fragmentImageViewFullScreen;
    this.fragmentImageViewFullScreenPW = fragmentImageViewFullScreenPW;
    this.layoutEmpty = layoutEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageviewFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageviewFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflates with false so the layout root itself comes back for bind; when attachToRoot is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(in.dortevex.core.R.layout.fragment_imageview_fullscreen, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageviewFullscreenBinding bind(@NonNull View rootView) {
    // Look up every required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fragment_image_view_full_screen;
      TouchImageView fragmentImageViewFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageViewFullScreen == null) {
        break missingId;
      }

      // Reached only after the TouchImageView was found; if both it and the wheel are absent, only
      // the TouchImageView's id is reported.
      id = R.id.fragment_image_view_full_screen_PW;
      ProgressWheel fragmentImageViewFullScreenPW = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageViewFullScreenPW == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      CardView layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      // The FrameLayout cast means this layout's top element must be a FrameLayout, or binding
      // fails here even with all three children present.
      return new FragmentImageviewFullscreenBinding((FrameLayout) rootView,
          fragmentImageViewFullScreen, fragmentImageViewFullScreenPW, layoutEmpty);
    }
    // id still holds the failed lookup's resource id; getResourceName turns it into a
    // package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
