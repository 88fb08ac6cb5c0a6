/*
 * Binds the current user's leaderboard row: a LinearLayout with an avatar, a name text, a date
 * text, and paired title and value texts for rank and next. inflate creates the row, and bind
 * resolves all seven children by ID, then casts the root for itemLeaderboardYouLayout. The
 * instance is built only when each lookup succeeds, so callers can set text and images on any
 * field without null checks. A missing child aborts with a NullPointerException naming that ID.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLeaderboardYouBinding implements ViewBinding {
  /**
   * Same object as itemLeaderboardYouLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemLeaderboardDateTv;

  @NonNull
  public final AppCompatTextView itemLeaderboardNextTitleTv;

  @NonNull
  public final AppCompatTextView itemLeaderboardNextTv;

  @NonNull
  public final AppCompatTextView itemLeaderboardRankTitleTv;

  @NonNull
  public final AppCompatTextView itemLeaderboardRankTv;

  /**
   * Circular avatar view from the de.hdodenhof circleimageview library.
   */
  @NonNull
  public final CircleImageView itemLeaderboardYouIv;

  @NonNull
  public final LinearLayout itemLeaderboardYouLayout;

  @NonNull
  public final AppCompatTextView itemLeaderboardYouTv;

  private ItemLeaderboardYouBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemLeaderboardDateTv,
      @NonNull AppCompatTextView itemLeaderboardNextTitleTv,
      @NonNull AppCompatTextView itemLeaderboardNextTv,
      @NonNull AppCompatTextView itemLeaderboardRankTitleTv,
      @NonNull AppCompatTextView itemLeaderboardRankTv,
      @NonNull CircleImageView itemLeaderboardYouIv,
      @NonNull LinearLayout itemLeaderboardYouLayout,
      @NonNull AppCompatTextView itemLeaderboardYouTv) {
    this.rootView = rootView;
    this.itemLeaderboardDateTv = itemLeaderboardDateTv;
    this.itemLeaderboardNextTitleTv = itemLeaderboardNextTitleTv;
    this.itemLeaderboardNextTv = itemLeaderboardNextTv;
    this.itemLeaderboardRankTitleTv = itemLeaderboardRankTitleTv;
    this.itemLeaderboardRankTv = itemLeaderboardRankTv;
    this.itemLeaderboardYouIv = itemLeaderboardYouIv;
    this.itemLeaderboardYouLayout = itemLeaderboardYouLayout;
    this.itemLeaderboardYouTv = itemLeaderboardYouTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderboardYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent only informs the layout parameters; with true, the row is
   * added through addView and parent must be non-null.
   */
  @NonNull
  public static ItemLeaderboardYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_leaderboard_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderboardYouBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run date, next title, next, rank title, rank, avatar, then name; id always holds the
    // one being tried, so the first absent view in that order is the one reported.
    missingId: {
      id = R.id.item_leaderboard_date_tv;
      AppCompatTextView itemLeaderboardDateTv = ViewBindings.findChildViewById(rootView, id);
      if (itemLeaderboardDateTv == null) {
        break missingId;
      }

      id = R.id.item_leaderboard_next_title_tv;
      AppCompatTextView itemLeaderboardNextTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemLeaderboardNextTitleTv == null) {
        break missingId;
      }

      id = R.id.item_leaderboard_next_tv;
      AppCompatTextView itemLeaderboardNextTv = ViewBindings.findChildViewById(rootView, id);
      if (itemLeaderboardNextTv == null) {
        break missingId;
      }

      id = R.id.item_leaderboard_rank_title_tv;
      AppCompatTextView itemLeaderboardRankTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemLeaderboardRankTitleTv == null) {
        break missingId;
      }

      id = R.id.item_leaderboard_rank_tv;
      AppCompatTextView itemLeaderboardRankTv = ViewBindings.findChildViewById(rootView, id);
      if (itemLeaderboardRankTv == null) {
        break missingId;
      }

      // findChildViewById returns its result with a generic type, so a view of another class under
      // this ID fails with ClassCastException at this assignment rather than as a missing ID.
      id = R.id.item_leaderboard_you_iv;
      CircleImageView itemLeaderboardYouIv = ViewBindings.findChildViewById(rootView, id);
      if (itemLeaderboardYouIv == null) {
        break missingId;
      }

      // The root is cast between the avatar and name lookups, so a non-LinearLayout root throws
      // before item_leaderboard_you_tv is checked.
      LinearLayout itemLeaderboardYouLayout = (LinearLayout) rootView;

      id = R.id.item_leaderboard_you_tv;
      AppCompatTextView itemLeaderboardYouTv = ViewBindings.findChildViewById(rootView, id);
      if (itemLeaderboardYouTv == null) {
        break missingId;
      }

      return new ItemLeaderboardYouBinding((LinearLayout) rootView, itemLeaderboardDateTv,
          itemLeaderboardNextTitleTv, itemLeaderboardNextTv, itemLeaderboardRankTitleTv,
          itemLeaderboardRankTv, itemLeaderboardYouIv, itemLeaderboardYouLayout, itemLeaderboardYouTv);
    }
    // For example, if only item_leaderboard_rank_tv is missing, the first four lookups succeed, id
    // is that ID when the break happens, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
