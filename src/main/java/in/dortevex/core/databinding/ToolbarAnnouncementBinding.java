/*
 * Gives typed access to an announcement toolbar whose root is an androidx Toolbar holding back and
 * overflow image views and a title text view. inflate produces the tree from toolbar_announcement
 * and hands it to bind, which can also wrap a root built elsewhere. Lookups run back icon,
 * overflow icon, then title, and the first one that is null is reported by id in a
 * NullPointerException.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarAnnouncementBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView toolbarBackIv;

  /**
   * This is the same Toolbar instance as rootView, published as a field for callers.
   */
  @NonNull
  public final Toolbar toolbarLayout;

  @NonNull
  public final ImageView toolbarOverflowIv;

  @NonNull
  public final TextView toolbarTitleTv;

  private ToolbarAnnouncementBinding(@NonNull Toolbar rootView, @NonNull ImageView toolbarBackIv,
      @NonNull Toolbar toolbarLayout, @NonNull ImageView toolbarOverflowIv,
      @NonNull TextView toolbarTitleTv) {
    this.rootView = rootView;
    this.toolbarBackIv = toolbarBackIv;
    this.toolbarLayout = toolbarLayout;
    this.toolbarOverflowIv = toolbarOverflowIv;
    this.toolbarTitleTv = toolbarTitleTv;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarAnnouncementBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.toolbar_back_iv;
      ImageView toolbarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackIv == null) {
        break missingId;
      }

      // This field is taken from the root by cast, not by id, between the two icon lookups. It
      // changes no id, so a failure after this point still reports the overflow or title id.
      Toolbar toolbarLayout = (Toolbar) rootView;

      id = R.id.toolbar_overflow_iv;
      ImageView toolbarOverflowIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOverflowIv == null) {
        break missingId;
      }

      id = R.id.toolbar_title_tv;
      TextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      return new ToolbarAnnouncementBinding((Toolbar) rootView, toolbarBackIv, toolbarLayout,
          toolbarOverflowIv, toolbarTitleTv);
    }
    // getResourceName turns the int id into a package:type/name string for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
