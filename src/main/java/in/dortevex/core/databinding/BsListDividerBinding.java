/*
 * Binds the bs_list_divider layout, whose FrameLayout root has one looked-up child, header. The
 * inflate overloads create the tree and call bind. bind finds header by id and throws if it is
 * absent; otherwise it builds the binding with the root filling both rootView and headerlayout.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.widget.FrameLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BsListDividerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View header;

  /**
   * The same object as rootView and getRoot(), not a separate child; bind sets it from the cast
   * root.
   */
  @NonNull
  public final FrameLayout headerlayout;

  private BsListDividerBinding(@NonNull FrameLayout rootView, @NonNull View header,
      @NonNull FrameLayout headerlayout) {
    this.rootView = rootView;
    this.header = header;
    this.headerlayout = headerlayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsListDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsListDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand when attachToParent is set, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.bs_list_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsListDividerBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view; a root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout headerlayout = (FrameLayout) rootView;

      return new BsListDividerBinding((FrameLayout) rootView, header, headerlayout);
    }
    // Only header can be reported, since it is the single id assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
