/*
 * Gives typed access to the two views of the fragment_imageview layout, a FrameLayout root with an
 * ImageView and a ProgressWheel under it. Both inflate overloads end in bind, which looks up the
 * image view first and then the progress wheel, throwing on the first one absent.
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

public final class FragmentImageviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView fragmentImageView;

  @NonNull
  public final ProgressWheel fragmentImageViewPW;

  private FragmentImageviewBinding(@NonNull FrameLayout rootView,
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
  public static FragmentImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the addView branch is never
    // taken.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflates with false so the returned view is the layout root itself; a true attachToRoot
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(in.dortevex.core.R.layout.fragment_imageview, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageviewBinding bind(@NonNull View rootView) {
    // Look up every required child; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id naming the missing view; for instance, an absent
    // progress wheel leaves id set to fragment_image_view_PW.
    missingId: {
      id = R.id.fragment_image_view;
      ImageView fragmentImageView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageView == null) {
        break missingId;
      }

      id = R.id.fragment_image_view_PW;
      ProgressWheel fragmentImageViewPW = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageViewPW == null) {
        break missingId;
      }

      return new FragmentImageviewBinding((FrameLayout) rootView, fragmentImageView,
          fragmentImageViewPW);
    }
    // The numeric id is turned into its package:id/entry name so the NullPointerException message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
