/*
 * Binds the activity_product_library_details layout with the same three ids as the product library
 * binding, a LinearLayout, a RecyclerView and a text view, looked up in the same order. inflate
 * creates the tree and bind fills the final fields. The first id not found ends the lookups and is
 * named in the thrown exception.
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

public final class ActivityProductLibraryDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentDortevexEmptyLayout;

  @NonNull
  public final RecyclerView myPerformanceActRv;

  @NonNull
  public final AppCompatTextView tvSupportEmail;

  private ActivityProductLibraryDetailsBinding(@NonNull LinearLayout rootView,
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
  public static ActivityProductLibraryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and is not attached; the caller
    // adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductLibraryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params. A true attachToParent needs a non-null parent for
    // addView below.
    View root = inflater.inflate(R.layout.activity_product_library_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductLibraryDetailsBinding bind(@NonNull View rootView) {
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

      // All three lookups succeeded; the cast needs the root to be a LinearLayout or a
      // ClassCastException escapes.
      return new ActivityProductLibraryDetailsBinding((LinearLayout) rootView,
          fragmentDortevexEmptyLayout, myPerformanceActRv, tvSupportEmail);
    }
    // For example, if fragment_dortevex_empty_layout is missing, the first break fires and the
    // message names that id without either later view being searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
