/*
 * Inflates or wraps layout_broadcast_headerview and exposes its LinearLayout root and one text
 * view, tvHeader. Both inflate overloads end in bind. bind throws NullPointerException if tvHeader
 * cannot be found below the root.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class LayoutBroadcastHeaderviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvHeader;

  private LayoutBroadcastHeaderviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvHeader) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBroadcastHeaderviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without parent layout parameters; the caller adds it where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBroadcastHeaderviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters. attachToRoot is false so the inflated
    // root is what gets returned.
    View root = inflater.inflate(R.layout.layout_broadcast_headerview, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBroadcastHeaderviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // tvHeader is the only id searched, so it is the only view that can be reported missing.
      id = R.id.tvHeader;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed-in view is not a LinearLayout.
      return new LayoutBroadcastHeaderviewBinding((LinearLayout) rootView, tvHeader);
    }
    // Example: if tvHeader is absent, id holds R.id.tvHeader, and its full resource name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
