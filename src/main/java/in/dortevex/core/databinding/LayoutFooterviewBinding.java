/*
 * Wraps the layout_footerview layout, a LinearLayout root holding one ProgressWheel, and hands out
 * a typed reference to that wheel. Both inflate overloads inflate without attaching and then call
 * bind, which throws if the wheel is absent.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pnikosis.materialishprogress.ProgressWheel;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutFooterviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressWheel itemFooterProgressWheel;

  /**
   * Private, so an instance exists only after bind has found the wheel.
   */
  private LayoutFooterviewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressWheel itemFooterProgressWheel) {
    this.rootView = rootView;
    this.itemFooterProgressWheel = itemFooterProgressWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the LinearLayout root; attaching is done by hand,
    // and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_footerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterviewBinding bind(@NonNull View rootView) {
    // The required view is looked up; if it is missing, it is reported by its id.
    int id;
    missingId: {
      id = R.id.itemFooterProgressWheel;
      ProgressWheel itemFooterProgressWheel = ViewBindings.findChildViewById(rootView, id);
      if (itemFooterProgressWheel == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after the wheel is found, so a wrong root type surfaces
      // as ClassCastException, not as the missing-view message.
      return new LayoutFooterviewBinding((LinearLayout) rootView, itemFooterProgressWheel);
    }
    // Only one id is ever tried, so this message can name nothing but the wheel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
