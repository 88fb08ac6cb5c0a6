/*
 * Gives typed access to the fragment_imageview_test layout, a FrameLayout root with an ImageView
 * and a ProgressWheel, looked up by the same ids as the fragment_imageview binding. Both inflate
 * overloads end in bind, which checks the image view and then the wheel and throws on the first
 * that is missing.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pnikosis.materialishprogress.ProgressWheel;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentImageviewTestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView fragmentImageView;

  @NonNull
  public final ProgressWheel fragmentImageViewPW;

  private FragmentImageviewTestBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView fragmentImageView, @NonNull ProgressWheel fragmentImageViewPW) {
    this.rootView = rootView;
    this.fragmentImageView = fragmentImageView;
    this.fragmentImageViewPW = fragmentImageViewPW;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageviewTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageviewTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing false keeps the layout root as the returned view; with attachToRoot true, a null
    // parent would fail at addView.
    View root = inflater.inflate(in.dortevex.core.R.layout.fragment_imageview_test, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageviewTestBinding bind(@NonNull View rootView) {
    // Look up every required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fragment_image_view;
      ImageView fragmentImageView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageView == null) {
        break missingId;
      }

      // Checked only after the ImageView lookup succeeded, so id here names the wheel when it
      // alone is missing.
      id = R.id.fragment_image_view_PW;
      ProgressWheel fragmentImageViewPW = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageViewPW == null) {
        break missingId;
      }

      return new FragmentImageviewTestBinding((FrameLayout) rootView, fragmentImageView,
          fragmentImageViewPW);
    }
    // Converts the leftover id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
