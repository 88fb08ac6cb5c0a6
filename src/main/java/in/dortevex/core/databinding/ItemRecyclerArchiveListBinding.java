/*
 * Holds typed references to the icon, next-info icon and label views of the
 * item_recycler_archive_list layout, whose root is a LinearLayout. Both inflate methods end in
 * bind. bind first takes the root itself as actMyPerformFlMRootLayout, then looks up the three
 * children and throws a NullPointerException naming the first one absent. Instances are built only
 * by bind and never change afterwards, and getRoot and actMyPerformFlMRootLayout return the same
 * object.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class ItemRecyclerArchiveListBinding implements ViewBinding {
  /**
   * Returned by getRoot, and it is the same instance as actMyPerformFlMRootLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled with rootView itself rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout actMyPerformFlMRootLayout;

  @NonNull
  public final AppCompatImageView actMyPerformIv;

  @NonNull
  public final AppCompatImageView actMyPerformIvNextinfo;

  @NonNull
  public final AppCompatTextView actMyPerformTvLabel;

  /**
   * Private, so the only route to an instance is bind after all lookups succeed.
   */
  private ItemRecyclerArchiveListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actMyPerformFlMRootLayout, @NonNull AppCompatImageView actMyPerformIv,
      @NonNull AppCompatImageView actMyPerformIvNextinfo,
      @NonNull AppCompatTextView actMyPerformTvLabel) {
    this.rootView = rootView;
    this.actMyPerformFlMRootLayout = actMyPerformFlMRootLayout;
    this.actMyPerformIv = actMyPerformIv;
    this.actMyPerformIvNextinfo = actMyPerformIvNextinfo;
    this.actMyPerformTvLabel = actMyPerformTvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerArchiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not applied as container LayoutParams
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerArchiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root matching LayoutParams without
    // attaching it. A true attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_archive_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerArchiveListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any id is assigned, so a root that is not a LinearLayout throws
      // ClassCastException here, before any lookup.
      LinearLayout actMyPerformFlMRootLayout = (LinearLayout) rootView;

      // Lookups follow this order. If both icons are missing, the message names act_my_perform_iv.
      id = R.id.act_my_perform_iv;
      AppCompatImageView actMyPerformIv = ViewBindings.findChildViewById(rootView, id);
      if (actMyPerformIv == null) {
        break missingId;
      }

      id = R.id.act_my_perform_iv_nextinfo;
      AppCompatImageView actMyPerformIvNextinfo = ViewBindings.findChildViewById(rootView, id);
      if (actMyPerformIvNextinfo == null) {
        break missingId;
      }

      id = R.id.act_my_perform_tv_label;
      AppCompatTextView actMyPerformTvLabel = ViewBindings.findChildViewById(rootView, id);
      if (actMyPerformTvLabel == null) {
        break missingId;
      }

      // The root is cast again, so the first two constructor arguments are the same view.
      return new ItemRecyclerArchiveListBinding((LinearLayout) rootView,
          actMyPerformFlMRootLayout, actMyPerformIv, actMyPerformIvNextinfo, actMyPerformTvLabel);
    }
    // Reached only through a break, with id set to the lookup that failed. getResourceName yields
    // a name ending in, for example, id/act_my_perform_tv_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
