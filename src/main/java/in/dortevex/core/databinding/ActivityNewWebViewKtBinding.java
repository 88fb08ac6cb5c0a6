/*
 * Gives typed access to the activity_new_web_view_kt layout: a LinearLayout root, exposed both
 * through getRoot and as main, plus four toolbar views. Either inflate overload builds the tree
 * and passes its root to bind. bind checks each toolbar child in turn and builds the binding only
 * when all four exist; otherwise it throws a NullPointerException naming the first missing id's
 * resource name.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNewWebViewKtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, so main and getRoot() refer to one view.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final AppCompatTextView toolBarNextTv;

  @NonNull
  public final ImageView toolbarBackIv;

  @NonNull
  public final ImageView toolbarRotateIv;

  @NonNull
  public final AppCompatTextView toolbarTitleTv;

  /**
   * Only stores its arguments; bind is the sole caller and has already found every view.
   */
  private ActivityNewWebViewKtBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout main, @NonNull AppCompatTextView toolBarNextTv,
      @NonNull ImageView toolbarBackIv, @NonNull ImageView toolbarRotateIv,
      @NonNull AppCompatTextView toolbarTitleTv) {
    this.rootView = rootView;
    this.main = main;
    this.toolBarNextTv = toolBarNextTv;
    this.toolbarBackIv = toolbarBackIv;
    this.toolbarRotateIv = toolbarRotateIv;
    this.toolbarTitleTv = toolbarTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewWebViewKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewWebViewKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root bind expects. Attaching to
    // parent is done by hand next, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_web_view_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewWebViewKtBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves with its id.
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root that is not a LinearLayout throws
      // ClassCastException even if children are also missing.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.toolBarNextTv;
      AppCompatTextView toolBarNextTv = ViewBindings.findChildViewById(rootView, id);
      if (toolBarNextTv == null) {
        break missingId;
      }

      id = R.id.toolbarBackIv;
      ImageView toolbarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackIv == null) {
        break missingId;
      }

      id = R.id.toolbarRotateIv;
      ImageView toolbarRotateIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRotateIv == null) {
        break missingId;
      }

      id = R.id.toolbarTitleTv;
      AppCompatTextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      return new ActivityNewWebViewKtBinding((LinearLayout) rootView, main, toolBarNextTv,
          toolbarBackIv, toolbarRotateIv, toolbarTitleTv);
    }
    // id still holds the lookup that broke out. For example, it is R.id.toolbarRotateIv when
    // toolBarNextTv and toolbarBackIv were found but the rotate icon was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
