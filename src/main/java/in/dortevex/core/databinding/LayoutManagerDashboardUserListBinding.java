/*
 * Binds a user-list row of the manager dashboard, holding an avatar, a remind icon, an inner card
 * layout and name and score text views under a LinearLayout root. inflate creates the tree from
 * layout_manager_dashboard_user_list and passes it to bind. bind looks up each of the five child
 * views by id and throws at the first one it cannot find, so every field of a returned binding is
 * non-null.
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

import de.hdodenhof.circleimageview.CircleImageView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Only bind creates instances, and every field is final, so a binding keeps the views it was built
 * with.
 */
public final class LayoutManagerDashboardUserListBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind gets it by casting the view it was given, so a non-LinearLayout
   * root throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivUserImage;

  @NonNull
  public final AppCompatImageView ivUserRemind;

  /**
   * Found by id among the root's descendants, so it is a separate view from rootView.
   */
  @NonNull
  public final LinearLayout llWholeCard;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView tvUserScore;

  private LayoutManagerDashboardUserListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivUserImage, @NonNull AppCompatImageView ivUserRemind,
      @NonNull LinearLayout llWholeCard, @NonNull AppCompatTextView tvUserName,
      @NonNull AppCompatTextView tvUserScore) {
    this.rootView = rootView;
    this.ivUserImage = ivUserImage;
    this.ivUserRemind = ivUserRemind;
    this.llWholeCard = llWholeCard;
    this.tvUserName = tvUserName;
    this.tvUserScore = tvUserScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutManagerDashboardUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutManagerDashboardUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching is handled
    // below.
    View root = inflater.inflate(R.layout.layout_manager_dashboard_user_list, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutManagerDashboardUserListBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // id is reassigned before each lookup, so a break leaves the first missing view's id in it; if
    // both tv_user_name and tv_user_score are absent, tv_user_name is reported.
    missingId: {
      id = R.id.iv_user_image;
      CircleImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.iv_user_remind;
      AppCompatImageView ivUserRemind = ViewBindings.findChildViewById(rootView, id);
      if (ivUserRemind == null) {
        break missingId;
      }

      id = R.id.ll_whole_card;
      LinearLayout llWholeCard = ViewBindings.findChildViewById(rootView, id);
      if (llWholeCard == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_score;
      AppCompatTextView tvUserScore = ViewBindings.findChildViewById(rootView, id);
      if (tvUserScore == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null views.
      return new LayoutManagerDashboardUserListBinding((LinearLayout) rootView, ivUserImage,
          ivUserRemind, llWholeCard, tvUserName, tvUserScore);
    }
    // Runs only after a break and converts the numeric id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
