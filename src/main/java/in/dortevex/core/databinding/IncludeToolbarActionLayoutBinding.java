/*
 * Wraps the toolbar action item layout, whose root is a FrameLayout holding a counter text view
 * inside a panel. The inflate overloads inflate the layout and call bind, which finds the two
 * children by ID, then uses the root itself as actionItemLayout, and passes everything to the
 * private constructor.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

/**
 * A view binding class for the toolbar action item layout.
 */
public final class IncludeToolbarActionLayoutBinding implements ViewBinding {

  /**
   * Same object as actionItemLayout; bind passes the root for both.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * An appCompat text view to display the action item counter.
   */
  @NonNull
  public final AppCompatTextView actionItemCounter;

  /**
   * A relative layout to create counter panel layout.
   */
  @NonNull
  public final RelativeLayout actionItemCounterPanelLayout;

  /**
   * A frame layout to create item.
   */
  @NonNull
  public final FrameLayout actionItemLayout;

  private IncludeToolbarActionLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView actionItemCounter,
      @NonNull RelativeLayout actionItemCounterPanelLayout,
      @NonNull FrameLayout actionItemLayout) {
    this.rootView = rootView;
    this.actionItemCounter = actionItemCounter;
    this.actionItemCounterPanelLayout = actionItemCounterPanelLayout;
    this.actionItemLayout = actionItemLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes are ignored and the caller must attach
   * the root itself.
   */
  @NonNull
  public static IncludeToolbarActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches the root only when attachToParent is true; a null parent with a true flag throws a
   * NullPointerException from addView.
   */
  @NonNull
  public static IncludeToolbarActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_toolbar_action_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarActionLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and throws with the name of its ID.
    int id;
    // Each lookup stores its ID in id first, so the first missing child is the one named in the
    // error message.
    missingId: {
      id = R.id.action_item_counter;
      AppCompatTextView actionItemCounter = ViewBindings.findChildViewById(rootView, id);
      if (actionItemCounter == null) {
        break missingId;
      }

      id = R.id.action_item_counter_panel_layout;
      RelativeLayout actionItemCounterPanelLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionItemCounterPanelLayout == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // non-FrameLayout root would throw ClassCastException.
      FrameLayout actionItemLayout = (FrameLayout) rootView;

      return new IncludeToolbarActionLayoutBinding((FrameLayout) rootView, actionItemCounter,
          actionItemCounterPanelLayout, actionItemLayout);
    }
    // Reached only after a break, when id holds the ID of the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
