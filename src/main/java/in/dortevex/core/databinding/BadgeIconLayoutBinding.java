/*
 * Binds the badge_icon_layout layout, a RelativeLayout root holding a count text view, a counter
 * panel and a badge image. inflate inflates it without attaching, adds it to the parent on request
 * and calls bind. bind looks up the three views by id in the order count, panel, icon and throws
 * with the name of the first missing one.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BadgeIconLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final FrameLayout counterValuePanel;

  @NonNull
  public final ImageView iconBadge;

  private BadgeIconLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView count,
      @NonNull FrameLayout counterValuePanel, @NonNull ImageView iconBadge) {
    this.rootView = rootView;
    this.count = count;
    this.counterValuePanel = counterValuePanel;
    this.iconBadge = iconBadge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the layout unattached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view is never added twice; the branch below does the single
    // add.
    View root = inflater.inflate(R.layout.badge_icon_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeIconLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.counterValuePanel;
      FrameLayout counterValuePanel = ViewBindings.findChildViewById(rootView, id);
      if (counterValuePanel == null) {
        break missingId;
      }

      // The resource id is icon_badge while the field is iconBadge; the layout must define the id,
      // not the field name.
      id = R.id.icon_badge;
      ImageView iconBadge = ViewBindings.findChildViewById(rootView, id);
      if (iconBadge == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a RelativeLayout.
      return new BadgeIconLayoutBinding((RelativeLayout) rootView, count, counterValuePanel,
          iconBadge);
    }
    // Builds the message from the resource name of whichever of the three ids was assigned last
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
