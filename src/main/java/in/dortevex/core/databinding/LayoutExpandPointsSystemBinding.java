/*
 * Holds typed references to the views of the layout_expand_points_system layout, whose root is a
 * ShadowView. Callers either inflate the layout through one of the two inflate methods, which both
 * end in bind, or pass an already inflated root straight to bind. bind finds seven child views by
 * id, reuses the root itself as parentLayout, and builds the holder; if any lookup fails it throws
 * instead of returning a partial binding.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.application.utils.shadow.ShadowView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutExpandPointsSystemBinding implements ViewBinding {
  /**
   * Root handed out by getRoot; bind stores this same object in parentLayout as well.
   */
  @NonNull
  private final ShadowView rootView;

  @NonNull
  public final ImageView arrowUpDown;

  @NonNull
  public final ImageView ivPoints;

  @NonNull
  public final AppCompatTextView moduleTextView;

  /**
   * Not looked up by id: bind casts the root to ShadowView and stores it here, so parentLayout and
   * getRoot() are one view.
   */
  @NonNull
  public final ShadowView parentLayout;

  @NonNull
  public final RecyclerView recyclerViewData;

  @NonNull
  public final RelativeLayout relReadView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private LayoutExpandPointsSystemBinding(@NonNull ShadowView rootView,
      @NonNull ImageView arrowUpDown, @NonNull ImageView ivPoints,
      @NonNull AppCompatTextView moduleTextView, @NonNull ShadowView parentLayout,
      @NonNull RecyclerView recyclerViewData, @NonNull RelativeLayout relReadView,
      @NonNull RelativeLayout relativeLayout, @NonNull View view) {
    this.rootView = rootView;
    this.arrowUpDown = arrowUpDown;
    this.ivPoints = ivPoints;
    this.moduleTextView = moduleTextView;
    this.parentLayout = parentLayout;
    this.recyclerViewData = recyclerViewData;
    this.relReadView = relReadView;
    this.relativeLayout = relativeLayout;
    this.view = view;
  }

  @Override
  @NonNull
  public ShadowView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpandPointsSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExpandPointsSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout's own root rather than
    // parent, while parent still supplies LayoutParams for that root. Attaching is done by hand
    // next, so a true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_expand_points_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExpandPointsSystemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.arrow_up_down;
      ImageView arrowUpDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowUpDown == null) {
        break missingId;
      }

      id = R.id.ivPoints;
      ImageView ivPoints = ViewBindings.findChildViewById(rootView, id);
      if (ivPoints == null) {
        break missingId;
      }

      id = R.id.module_text_view;
      AppCompatTextView moduleTextView = ViewBindings.findChildViewById(rootView, id);
      if (moduleTextView == null) {
        break missingId;
      }

      // The root is taken as-is rather than searched for among its children; a root that is not a
      // ShadowView throws ClassCastException here, before the remaining lookups run.
      ShadowView parentLayout = (ShadowView) rootView;

      id = R.id.recyclerViewData;
      RecyclerView recyclerViewData = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewData == null) {
        break missingId;
      }

      id = R.id.relReadView;
      RelativeLayout relReadView = ViewBindings.findChildViewById(rootView, id);
      if (relReadView == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new LayoutExpandPointsSystemBinding((ShadowView) rootView, arrowUpDown, ivPoints,
          moduleTextView, parentLayout, recyclerViewData, relReadView, relativeLayout, view);
    }
    // id still holds the lookup that failed, so getResourceName turns it into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
