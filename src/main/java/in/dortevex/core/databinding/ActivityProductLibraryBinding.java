/*
 * Binds the activity_product_library layout. inflate creates the LinearLayout-rooted tree and
 * passes it to bind. bind fetches a LinearLayout, a RecyclerView and a text view by id, in that
 * order, and keeps them in final fields. A missing view stops the lookups and raises an exception
 * naming its id, so callers get a full binding or none.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class ActivityProductLibraryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentDortevexEmptyLayout;

  @NonNull
  public final RecyclerView myPerformanceActRv;

  @NonNull
  public final AppCompatTextView tvSupportEmail;

  private ActivityProductLibraryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentDortevexEmptyLayout, @NonNull RecyclerView myPerformanceActRv,
      @NonNull AppCompatTextView tvSupportEmail) {
    this.rootView = rootView;
    this.fragmentDortevexEmptyLayout = fragmentDortevexEmptyLayout;
    this.myPerformanceActRv = myPerformanceActRv;
    this.tvSupportEmail = tvSupportEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attaching; the caller adds getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below when requested, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_product_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductLibraryBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.fragment_dortevex_empty_layout;
      LinearLayout fragmentDortevexEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDortevexEmptyLayout == null) {
        break missingId;
      }

      id = R.id.my_performance_act_rv;
      RecyclerView myPerformanceActRv = ViewBindings.findChildViewById(rootView, id);
      if (myPerformanceActRv == null) {
        break missingId;
      }

      id = R.id.tv_support_email;
      AppCompatTextView tvSupportEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportEmail == null) {
        break missingId;
      }

      // Reached only when all three views exist. The cast requires the layout root to be a
      // LinearLayout.
      return new ActivityProductLibraryBinding((LinearLayout) rootView,
          fragmentDortevexEmptyLayout, myPerformanceActRv, tvSupportEmail);
    }
    // For example, if my_performance_act_rv is missing, id holds it, the message names it, and
    // tv_support_email is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
