/*
 * View binding for the pop_up_announcepager layout whose only reference is the RelativeLayout
 * root. Both inflate overloads end in bind, which wraps that root.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;

public final class PopUpAnnouncepagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private PopUpAnnouncepagerBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpAnnouncepagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpAnnouncepagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the parent's layout params while
    // bind still gets the new root rather than the parent. If attachToParent is true with a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_up_announcepager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpAnnouncepagerBinding bind(@NonNull View rootView) {
    // The explicit check stays because @NonNull does not stop Java callers from passing null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast assumes the layout's root element is a RelativeLayout; any other view type fails
    // here with ClassCastException.
    return new PopUpAnnouncepagerBinding((RelativeLayout) rootView);
  }
}
