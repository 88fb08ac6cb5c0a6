/*
 * Gives typed access to the activity_new_webview layout: its LinearLayout root and four toolbar
 * views. Either inflate overload builds the tree and passes the root to bind. bind looks up each
 * toolbar child and constructs the binding only when all four are present; otherwise it throws a
 * NullPointerException naming the first missing id. No main field is kept, so the root is reached
 * only through getRoot.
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

public final class ActivityNewWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView toolBarNextTv;

  @NonNull
  public final ImageView toolbarBackIv;

  @NonNull
  public final ImageView toolbarRotateIv;

  @NonNull
  public final AppCompatTextView toolbarTitleTv;

  /**
   * Only stores its arguments; bind is the sole caller and has already checked each view.
   */
  private ActivityNewWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView toolBarNextTv, @NonNull ImageView toolbarBackIv,
      @NonNull ImageView toolbarRotateIv, @NonNull AppCompatTextView toolbarTitleTv) {
    this.rootView = rootView;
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
  public static ActivityNewWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout root rather than the parent; when
    // attachToParent is true, parent must be non-null for the manual addView.
    View root = inflater.inflate(R.layout.activity_new_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewWebviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves with its id.
    int id;
    missingId: {
      // Lookups run in a fixed order, so with both toolBarNextTv and toolbarTitleTv missing, the
      // message names toolBarNextTv.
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

      // The root is cast only here, after the four lookups, so a missing child is reported before
      // a non-LinearLayout root throws ClassCastException.
      return new ActivityNewWebviewBinding((LinearLayout) rootView, toolBarNextTv, toolbarBackIv,
          toolbarRotateIv, toolbarTitleTv);
    }
    // Reached only via a break; getResourceName maps the stored id to its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
