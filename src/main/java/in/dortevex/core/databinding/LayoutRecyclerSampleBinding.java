/*
 * Binds a LinearLayout row that holds a delete icon, an inner card container and two text views
 * found by id. inflate creates the row from its layout resource and delegates to bind, which
 * checks the four children in order and builds the holder only when all are present.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each field is final and set once from bind's lookups; getRoot returns the row itself.
 */
public final class LayoutRecyclerSampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llWholeCard;

  @NonNull
  public final TextView txtPort;

  @NonNull
  public final TextView txtUrl;

  private LayoutRecyclerSampleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llWholeCard, @NonNull TextView txtPort, @NonNull TextView txtUrl) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.llWholeCard = llWholeCard;
    this.txtPort = txtPort;
    this.txtUrl = txtUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the row, so bind can cast it and
    // later addView can attach it.
    View root = inflater.inflate(R.layout.layout_recycler_sample, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerSampleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in declaration order, and only the first failure is reported. If both txtPort
      // and txtUrl are missing, the exception names txtPort and txtUrl is never looked up.
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.llWholeCard;
      LinearLayout llWholeCard = ViewBindings.findChildViewById(rootView, id);
      if (llWholeCard == null) {
        break missingId;
      }

      id = R.id.txtPort;
      TextView txtPort = ViewBindings.findChildViewById(rootView, id);
      if (txtPort == null) {
        break missingId;
      }

      id = R.id.txtUrl;
      TextView txtUrl = ViewBindings.findChildViewById(rootView, id);
      if (txtUrl == null) {
        break missingId;
      }

      // Casts the root to LinearLayout here, after all children are found, so a wrong root type
      // surfaces as ClassCastException only for an otherwise complete layout.
      return new LayoutRecyclerSampleBinding((LinearLayout) rootView, ivDelete, llWholeCard,
          txtPort, txtUrl);
    }
    // Resolves the id held at the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
