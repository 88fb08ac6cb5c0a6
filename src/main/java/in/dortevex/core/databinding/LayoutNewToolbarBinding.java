/*
 * Holds direct references to the views of the layout_new_toolbar layout, so callers reach the app
 * bar, the two image views, the title text and the inner ConstraintLayout without further lookups.
 * Both inflate overloads end in bind. bind finds each required child by id in a fixed order. It
 * either returns a binding with every field set or throws an error that names the first id it
 * could not find. The root is kept private and exposed through getRoot, while the child views are
 * public final fields set once in the constructor.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutNewToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBroadcastToolbar;

  @NonNull
  public final AppCompatImageView broadcastActAivClose;

  @NonNull
  public final AppCompatImageView broadcastActAivSearch;

  @NonNull
  public final AppCompatTextView broadcastActTvTitle;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field of a built
   * instance is null.
   */
  private LayoutNewToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBroadcastToolbar, @NonNull AppCompatImageView broadcastActAivClose,
      @NonNull AppCompatImageView broadcastActAivSearch,
      @NonNull AppCompatTextView broadcastActTvTitle,
      @NonNull ConstraintLayout constraintLayout) {
    this.rootView = rootView;
    this.appBroadcastToolbar = appBroadcastToolbar;
    this.broadcastActAivClose = broadcastActAivClose;
    this.broadcastActAivSearch = broadcastActAivSearch;
    this.broadcastActTvTitle = broadcastActTvTitle;
    this.constraintLayout = constraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can take the root's layout parameters from it, and
    // attaching is done in the next step. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_new_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewToolbarBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out of this block with id still set to the view just tried, so the
    // code after the block reports exactly that view. Reaching the return inside means all five
    // children were found.
    missingId: {
      id = R.id.app_broadcast_toolbar;
      AppBarLayout appBroadcastToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appBroadcastToolbar == null) {
        break missingId;
      }

      id = R.id.broadcast_act_aiv_close;
      AppCompatImageView broadcastActAivClose = ViewBindings.findChildViewById(rootView, id);
      if (broadcastActAivClose == null) {
        break missingId;
      }

      id = R.id.broadcast_act_aiv_search;
      AppCompatImageView broadcastActAivSearch = ViewBindings.findChildViewById(rootView, id);
      if (broadcastActAivSearch == null) {
        break missingId;
      }

      id = R.id.broadcast_act_tv_title;
      AppCompatTextView broadcastActTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (broadcastActTvTitle == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. Any other root type fails
      // here with a ClassCastException instead of the missing-view error.
      return new LayoutNewToolbarBinding((ConstraintLayout) rootView, appBroadcastToolbar,
          broadcastActAivClose, broadcastActAivSearch, broadcastActTvTitle, constraintLayout);
    }
    // getResourceName turns the int id into its readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
