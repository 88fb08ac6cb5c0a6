/*
 * Inflates or wraps layout_broadcast_footerview and exposes its LinearLayout root, a ProgressWheel
 * and a text view as final fields. The root is also exposed as linFooterView, so that field and
 * getRoot() return the same object. Both inflate overloads end in bind, which looks up the two
 * children in order and throws, naming the first missing id, if either is absent.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.pnikosis.materialishprogress.ProgressWheel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class LayoutBroadcastFooterviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linFooterView;

  @NonNull
  public final ProgressWheel pwLoadMore;

  @NonNull
  public final AppCompatTextView tvLoadMore;

  private LayoutBroadcastFooterviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linFooterView, @NonNull ProgressWheel pwLoadMore,
      @NonNull AppCompatTextView tvLoadMore) {
    this.rootView = rootView;
    this.linFooterView = linFooterView;
    this.pwLoadMore = pwLoadMore;
    this.tvLoadMore = tvLoadMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBroadcastFooterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBroadcastFooterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, comes back and is bound.
    View root = inflater.inflate(R.layout.layout_broadcast_footerview, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBroadcastFooterviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from the root without a lookup, so it can never be reported missing. id is still
      // unassigned at this point, which is allowed because every break follows an assignment.
      LinearLayout linFooterView = (LinearLayout) rootView;

      id = R.id.pwLoadMore;
      // id is stored before the search so the failure path can name this view if it is absent.
      ProgressWheel pwLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (pwLoadMore == null) {
        break missingId;
      }

      id = R.id.tvLoadMore;
      AppCompatTextView tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      // The root appears twice as the same object; the cast throws ClassCastException for a
      // non-LinearLayout view.
      return new LayoutBroadcastFooterviewBinding((LinearLayout) rootView, linFooterView, pwLoadMore,
          tvLoadMore);
    }
    // Example: with pwLoadMore present but tvLoadMore absent, id equals R.id.tvLoadMore and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
