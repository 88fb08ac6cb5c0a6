/*
 * Binds a LinearLayout list row holding a checkbox, an inner card container and a user-name text
 * view. inflate builds the row and calls bind, which requires each of the three children by id and
 * throws with the first missing one's name. The holder only exposes the views; reading or setting
 * the checkbox state is left to the caller.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and non-null once construction succeeds.
 */
public final class LayoutSelectUserListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbUserCheck;

  @NonNull
  public final LinearLayout llWholeCard;

  @NonNull
  public final AppCompatTextView tvUserName;

  private LayoutSelectUserListBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbUserCheck, @NonNull LinearLayout llWholeCard,
      @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.cbUserCheck = cbUserCheck;
    this.llWholeCard = llWholeCard;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the row; attaching, if asked for, happens
    // afterward through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_select_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectUserListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first missing child ends the search, so a layout lacking all three reports only
      // cb_user_check.
      id = R.id.cb_user_check;
      CheckBox cbUserCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbUserCheck == null) {
        break missingId;
      }

      // Ids resolve only within rootView's subtree, so another layout that also uses llWholeCard
      // does not affect this lookup.
      id = R.id.llWholeCard;
      LinearLayout llWholeCard = ViewBindings.findChildViewById(rootView, id);
      if (llWholeCard == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root cast to LinearLayout must match the layout file's root element, or this throws
      // ClassCastException.
      return new LayoutSelectUserListBinding((LinearLayout) rootView, cbUserCheck, llWholeCard,
          tvUserName);
    }
    // The reported name comes from whichever id was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
