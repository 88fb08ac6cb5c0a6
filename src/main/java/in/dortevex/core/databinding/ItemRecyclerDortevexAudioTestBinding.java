/*
 * Binds the views of the layout item_recycler_dortevex_audio_test to typed, final fields so
 * callers can reach each child without repeated lookups. Callers can inflate the layout through
 * one of the two inflate methods, which then delegate to bind, or pass an already inflated view
 * straight to bind. bind looks up every expected child id in a fixed order and builds the instance
 * only when all of them are found. Otherwise it throws with the resource name of the first id that
 * was missing. Once built, the instance holds no other state and its fields never change.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import de.hdodenhof.circleimageview.CircleImageView;
import com.balysv.materialripple.MaterialRippleLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecyclerDortevexAudioTestBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy, returned by getRoot. bind casts the passed view to
   * MaterialRippleLayout, so the layout's root element has to be of that type.
   */
  @NonNull
  private final MaterialRippleLayout rootView;

  /**
   * Each public field is assigned once in the constructor and is never null, because bind throws
   * before construction if any lookup returns null. Callers can therefore use these fields without
   * null checks for the life of the binding.
   */
  @NonNull
  public final FrameLayout frameProfile;

  @NonNull
  public final ImageView itemAudioCommentLike;

  @NonNull
  public final CardView itemCardRecyclerAwardIv;

  @NonNull
  public final RelativeLayout itemRecyclerDortevexAudioByLayout;

  @NonNull
  public final RelativeLayout itemRecyclerDortevexAudioByLayoutElements;

  @NonNull
  public final CircleImageView itemRecyclerDortevexAudioDateIv;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexAudioDateTv;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexAudioDetailFileInfoDetailTv;

  @NonNull
  public final LinearLayout itemRecyclerDortevexAudioDetailFileInfoLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexAudioDetailFileInfoNameTv;

  @NonNull
  public final ImageView itemRecyclerDortevexAudioDetailFileTypeIv;

  @NonNull
  public final LinearLayout itemRecyclerDortevexAudioDetailLayout;

  @NonNull
  public final ImageView itemRecyclerDortevexAudioIndicatorImageView;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexAudioLikeCountTv;

  @NonNull
  public final View itemRecyclerDortevexAudioLineView;

  @NonNull
  public final ImageView itemRecyclerDortevexAudioLinkTv;

  @NonNull
  public final RelativeLayout itemRecyclerDortevexAudioParentView;

  @NonNull
  public final CircleImageView itemRecyclerDortevexAudioProfileOne;

  @NonNull
  public final CircleImageView itemRecyclerDortevexAudioProfileTwo;

  @NonNull
  public final View itemRecyclerDortevexAudioReadView;

  @NonNull
  public final FrameLayout itemRecyclerDortevexAudioRootLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexAudioSummaryTv;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexAudioTitleTv;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexAudioViewCountTv;

  @NonNull
  public final View itemRecyclerDortevexView;

  @NonNull
  public final LinearLayout linDortevexComment;

  /**
   * Private, so the only way to obtain an instance is through bind or the inflate methods that
   * call it. The arguments arrive in the same order in which bind looks the views up.
   */
  private ItemRecyclerDortevexAudioTestBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull FrameLayout frameProfile, @NonNull ImageView itemAudioCommentLike,
      @NonNull CardView itemCardRecyclerAwardIv,
      @NonNull RelativeLayout itemRecyclerDortevexAudioByLayout,
      @NonNull RelativeLayout itemRecyclerDortevexAudioByLayoutElements,
      @NonNull CircleImageView itemRecyclerDortevexAudioDateIv,
      @NonNull AppCompatTextView itemRecyclerDortevexAudioDateTv,
      @NonNull AppCompatTextView itemRecyclerDortevexAudioDetailFileInfoDetailTv,
      @NonNull LinearLayout itemRecyclerDortevexAudioDetailFileInfoLayout,
      @NonNull AppCompatTextView itemRecyclerDortevexAudioDetailFileInfoNameTv,
      @NonNull ImageView itemRecyclerDortevexAudioDetailFileTypeIv,
      @NonNull LinearLayout itemRecyclerDortevexAudioDetailLayout,
      @NonNull ImageView itemRecyclerDortevexAudioIndicatorImageView,
      @NonNull AppCompatTextView itemRecyclerDortevexAudioLikeCountTv,
      @NonNull View itemRecyclerDortevexAudioLineView, @NonNull ImageView itemRecyclerDortevexAudioLinkTv,
      @NonNull RelativeLayout itemRecyclerDortevexAudioParentView,
      @NonNull CircleImageView itemRecyclerDortevexAudioProfileOne,
      @NonNull CircleImageView itemRecyclerDortevexAudioProfileTwo,
      @NonNull View itemRecyclerDortevexAudioReadView,
      @NonNull FrameLayout itemRecyclerDortevexAudioRootLayout,
      @NonNull AppCompatTextView itemRecyclerDortevexAudioSummaryTv,
      @NonNull AppCompatTextView itemRecyclerDortevexAudioTitleTv,
      @NonNull AppCompatTextView itemRecyclerDortevexAudioViewCountTv,
      @NonNull View itemRecyclerDortevexView, @NonNull LinearLayout linDortevexComment) {
    // Plain assignment of each argument; no checks happen here because bind has already rejected
    // nulls.
    this.rootView = rootView;
    this.frameProfile = frameProfile;
    this.itemAudioCommentLike = itemAudioCommentLike;
    this.itemCardRecyclerAwardIv = itemCardRecyclerAwardIv;
    this.itemRecyclerDortevexAudioByLayout = itemRecyclerDortevexAudioByLayout;
    this.itemRecyclerDortevexAudioByLayoutElements = itemRecyclerDortevexAudioByLayoutElements;
    this.itemRecyclerDortevexAudioDateIv = itemRecyclerDortevexAudioDateIv;
    this.itemRecyclerDortevexAudioDateTv = itemRecyclerDortevexAudioDateTv;
    this.itemRecyclerDortevexAudioDetailFileInfoDetailTv = itemRecyclerDortevexAudioDetailFileInfoDetailTv;
    this.itemRecyclerDortevexAudioDetailFileInfoLayout = itemRecyclerDortevexAudioDetailFileInfoLayout;
    this.itemRecyclerDortevexAudioDetailFileInfoNameTv = itemRecyclerDortevexAudioDetailFileInfoNameTv;
    this.itemRecyclerDortevexAudioDetailFileTypeIv = itemRecyclerDortevexAudioDetailFileTypeIv;
    this.itemRecyclerDortevexAudioDetailLayout = itemRecyclerDortevexAudioDetailLayout;
    this.itemRecyclerDortevexAudioIndicatorImageView = itemRecyclerDortevexAudioIndicatorImageView;
    this.itemRecyclerDortevexAudioLikeCountTv = itemRecyclerDortevexAudioLikeCountTv;
    this.itemRecyclerDortevexAudioLineView = itemRecyclerDortevexAudioLineView;
    this.itemRecyclerDortevexAudioLinkTv = itemRecyclerDortevexAudioLinkTv;
    this.itemRecyclerDortevexAudioParentView = itemRecyclerDortevexAudioParentView;
    this.itemRecyclerDortevexAudioProfileOne = itemRecyclerDortevexAudioProfileOne;
    this.itemRecyclerDortevexAudioProfileTwo = itemRecyclerDortevexAudioProfileTwo;
    this.itemRecyclerDortevexAudioReadView = itemRecyclerDortevexAudioReadView;
    this.itemRecyclerDortevexAudioRootLayout = itemRecyclerDortevexAudioRootLayout;
    this.itemRecyclerDortevexAudioSummaryTv = itemRecyclerDortevexAudioSummaryTv;
    this.itemRecyclerDortevexAudioTitleTv = itemRecyclerDortevexAudioTitleTv;
    this.itemRecyclerDortevexAudioViewCountTv = itemRecyclerDortevexAudioViewCountTv;
    this.itemRecyclerDortevexView = itemRecyclerDortevexView;
    this.linDortevexComment = linDortevexComment;
  }

  /**
   * Satisfies ViewBinding by returning the same view that was passed to bind, typed as the ripple
   * layout rather than plain View.
   */
  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container, and the caller
   * must attach the returned root itself if it is to be shown.
   */
  @NonNull
  public static ItemRecyclerDortevexAudioTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   * When the flag is false, parent may be null and only supplies layout params during inflation.
   */
  @NonNull
  public static ItemRecyclerDortevexAudioTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root instead of the parent, which bind
    // needs. The parent still lets the root's layout params from the layout file be resolved.
    View root = inflater.inflate(R.layout.item_recycler_dortevex_audio_test, parent, false);
    // Attaching is done separately here so that bind always receives the item's own root, whatever
    // the flag is.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only if every one of the listed ids is found beneath rootView. Otherwise it throws
   * NullPointerException naming the first id that is missing in lookup order.
   */
  @NonNull
  public static ItemRecyclerDortevexAudioTestBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. It is assigned before each lookup so that, after a break, it
    // still names the view that was not found.
    int id;
    // Labeled block: any failed lookup breaks out of it and falls through to the error path below,
    // while success returns from inside. The code after the block therefore runs only on failure.
    missingId: {
      // findChildViewById searches the children of rootView, not rootView itself. A null result
      // means no descendant carries this id.
      id = R.id.frame_profile;
      FrameLayout frameProfile = ViewBindings.findChildViewById(rootView, id);
      if (frameProfile == null) {
        break missingId;
      }

      // Example: if frame_profile is found but item_audio_comment_like is not, id now holds
      // R.id.item_audio_comment_like, the break happens here, and the later checks are skipped.
      id = R.id.item_audio_comment_like;
      ImageView itemAudioCommentLike = ViewBindings.findChildViewById(rootView, id);
      if (itemAudioCommentLike == null) {
        break missingId;
      }

      id = R.id.item_card_recycler_award_iv;
      CardView itemCardRecyclerAwardIv = ViewBindings.findChildViewById(rootView, id);
      if (itemCardRecyclerAwardIv == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported when several are missing: only the
      // first failure is named.
      id = R.id.item_recycler_dortevex_audio_by_layout;
      RelativeLayout itemRecyclerDortevexAudioByLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexAudioByLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_audio_by_layout_elements;
      RelativeLayout itemRecyclerDortevexAudioByLayoutElements = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexAudioByLayoutElements == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_audio_date_iv;
      CircleImageView itemRecyclerDortevexAudioDateIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexAudioDateIv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_audio_date_tv;
      AppCompatTextView itemRecyclerDortevexAudioDateTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexAudioDateTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_audio_detail_file_info_detail_tv;
      AppCompatTextView itemRecyclerDortevexAudioDetailFileInfoDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexAudioDetailFileInfoDetailTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_audio_detail_file_info_layout;
      LinearLayout itemRecyclerDortevexAudioDetailFileInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexAudioDetailFileInfoLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_audio_detail_file_info_name_tv;
      AppCompatTextView itemRecyclerDortevexAudioDetailFileInfoNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexAudioDetailFileInfoNameTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_audio_detail_file_type_iv;
      ImageView itemRecyclerDortevexAudioDetailFileTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexAudioDetailFileTypeIv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_audio_detail_layout;
      LinearLayout itemRecyclerDortevexAudioDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexAudioDetailLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_audio_indicator_image_view;
      ImageView itemRecyclerDortevexAudioIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexAudioIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_audio_like_count_tv;
      AppCompatTextView itemRecyclerDortevexAudioLikeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexAudioLikeCountTv == null) {
        break missingId;
      }

      // Declared as plain View, so any view type with this id satisfies the lookup; only a null
      // result fails it.
      id = R.id.item_recycler_dortevex_audio_line_view;
      View itemRecyclerDortevexAudioLineView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexAudioLineView == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_audio_link_tv;
      ImageView itemRecyclerDortevexAudioLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexAudioLinkTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_audio_parent_view;
      RelativeLayout itemRecyclerDortevexAudioParentView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexAudioParentView == null) {
        break missingId;
      }

      // profile_one and profile_two are separate ids with separate lookups, and both must be
      // present.
      id = R.id.item_recycler_dortevex_audio_profile_one;
      CircleImageView itemRecyclerDortevexAudioProfileOne = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexAudioProfileOne == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_audio_profile_two;
      CircleImageView itemRecyclerDortevexAudioProfileTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexAudioProfileTwo == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_audio_read_view;
      View itemRecyclerDortevexAudioReadView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexAudioReadView == null) {
        break missingId;
      }

      // This FrameLayout is a descendant located by id, separate from the MaterialRippleLayout
      // root that getRoot returns.
      id = R.id.item_recycler_dortevex_audio_root_layout;
      FrameLayout itemRecyclerDortevexAudioRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexAudioRootLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_audio_summary_tv;
      AppCompatTextView itemRecyclerDortevexAudioSummaryTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexAudioSummaryTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_audio_title_tv;
      AppCompatTextView itemRecyclerDortevexAudioTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexAudioTitleTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_audio_view_count_tv;
      AppCompatTextView itemRecyclerDortevexAudioViewCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexAudioViewCountTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_view;
      View itemRecyclerDortevexView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexView == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means all the ids above were found.
      id = R.id.lin_dortevex_comment;
      LinearLayout linDortevexComment = ViewBindings.findChildViewById(rootView, id);
      if (linDortevexComment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a MaterialRippleLayout, even when
      // every child id was found.
      return new ItemRecyclerDortevexAudioTestBinding((MaterialRippleLayout) rootView, frameProfile,
          itemAudioCommentLike, itemCardRecyclerAwardIv, itemRecyclerDortevexAudioByLayout,
          itemRecyclerDortevexAudioByLayoutElements, itemRecyclerDortevexAudioDateIv,
          itemRecyclerDortevexAudioDateTv, itemRecyclerDortevexAudioDetailFileInfoDetailTv,
          itemRecyclerDortevexAudioDetailFileInfoLayout, itemRecyclerDortevexAudioDetailFileInfoNameTv,
          itemRecyclerDortevexAudioDetailFileTypeIv, itemRecyclerDortevexAudioDetailLayout,
          itemRecyclerDortevexAudioIndicatorImageView, itemRecyclerDortevexAudioLikeCountTv,
          itemRecyclerDortevexAudioLineView, itemRecyclerDortevexAudioLinkTv,
          itemRecyclerDortevexAudioParentView, itemRecyclerDortevexAudioProfileOne,
          itemRecyclerDortevexAudioProfileTwo, itemRecyclerDortevexAudioReadView,
          itemRecyclerDortevexAudioRootLayout, itemRecyclerDortevexAudioSummaryTv,
          itemRecyclerDortevexAudioTitleTv, itemRecyclerDortevexAudioViewCountTv,
          itemRecyclerDortevexView, linDortevexComment);
    }
    // Turns the numeric id into its full resource name so the message is readable. In the example
    // above this is a name of the form package:id/item_audio_comment_like.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name. Throwing here instead of returning a
    // partial binding means no caller ever sees a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
