/*
 * Holds typed references to the layout_filter layout: its LinearLayout root plus two text views
 * and an image view inside it. bind takes the root as layoutFilter without a lookup, then finds
 * the three children by id and throws on the first absent one. Both inflate overloads finish by
 * calling bind.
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

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the private root; bind stores the cast root here instead of searching for it.
   */
  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final AppCompatTextView layoutFilterAll;

  @NonNull
  public final AppCompatImageView layoutFilterIv;

  @NonNull
  public final AppCompatTextView layoutFilterUnread;

  /**
   * Private, so instances are built only by bind once all three child lookups have succeeded.
   */
  private LayoutFilterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutFilter,
      @NonNull AppCompatTextView layoutFilterAll, @NonNull AppCompatImageView layoutFilterIv,
      @NonNull AppCompatTextView layoutFilterUnread) {
    this.rootView = rootView;
    this.layoutFilter = layoutFilter;
    this.layoutFilterAll = layoutFilterAll;
    this.layoutFilterIv = layoutFilterIv;
    this.layoutFilterUnread = layoutFilterUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout root itself; addView below attaches
    // it when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when every child exists.
      LinearLayout layoutFilter = (LinearLayout) rootView;

      id = R.id.layout_filter_all;
      AppCompatTextView layoutFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilterAll == null) {
        break missingId;
      }

      id = R.id.layout_filter_iv;
      AppCompatImageView layoutFilterIv = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilterIv == null) {
        break missingId;
      }

      id = R.id.layout_filter_unread;
      AppCompatTextView layoutFilterUnread = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilterUnread == null) {
        break missingId;
      }

      return new LayoutFilterBinding((LinearLayout) rootView, layoutFilter, layoutFilterAll,
          layoutFilterIv, layoutFilterUnread);
    }
    // id holds the lookup that came back null, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
