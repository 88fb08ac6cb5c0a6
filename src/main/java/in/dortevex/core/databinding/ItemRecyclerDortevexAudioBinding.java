/*
 * Wraps one inflated list-row layout in an object whose public final fields point straight at
 * sixteen child views and a ripple-layout root, so row code can reach them without repeated
 * findViewById calls. Both inflate overloads end in bind, which resolves every child id under the
 * root and only then calls the private constructor, so a binding never holds a missing view. When
 * a lookup fails, bind throws a NullPointerException carrying that id's resource name. The fields
 * are set once and never reassigned, so a binding stays tied to the view tree it was built from.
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

import com.balysv.materialripple.MaterialRippleLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecyclerDortevexAudioBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is typed MaterialRippleLayout because bind
   * casts the inflated root to that type.
   */
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final RelativeLayout itemRecyclerDortevexAudioByLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexAudioByTv;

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

  /**
   * The field is typed ImageView, so text setters are not available on it whatever the name
   * suggests.
   */
  @NonNull
  public final ImageView itemRecyclerDortevexAudioLinkTv;

  @NonNull
  public final View itemRecyclerDortevexAudioReadView;

  /**
   * This FrameLayout is found by its own id under the root rather than taken from rootView. Its
   * absence therefore fails bind like any other child.
   */
  @NonNull
  public final FrameLayout itemRecyclerDortevexAudioRootLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexAudioSummaryTv;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexAudioTitleTv;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexAudioViewCountTv;

  /**
   * Private, so bind is the only way to create a binding. It relies on bind having already
   * null-checked every argument and stores each one as given.
   */
  private ItemRecyclerDortevexAudioBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull RelativeLayout itemRecyclerDortevexAudioByLayout,
      @NonNull AppCompatTextView itemRecyclerDortevexAudioByTv,
      @NonNull AppCompatTextView itemRecyclerDortevexAudioDetailFileInfoDetailTv,
      @NonNull LinearLayout itemRecyclerDortevexAudioDetailFileInfoLayout,
      @NonNull AppCompatTextView itemRecyclerDortevexAudioDetailFileInfoNameTv,
      @NonNull ImageView itemRecyclerDortevexAudioDetailFileTypeIv,
      @NonNull LinearLayout itemRecyclerDortevexAudioDetailLayout,
      @NonNull ImageView itemRecyclerDortevexAudioIndicatorImageView,
      @NonNull AppCompatTextView itemRecyclerDortevexAudioLikeCountTv,
      @NonNull View itemRecyclerDortevexAudioLineView,
      @NonNull ImageView itemRecyclerDortevexAudioLinkTv, @NonNull View itemRecyclerDortevexAudioReadView,
      @NonNull FrameLayout itemRecyclerDortevexAudioRootLayout,
      @NonNull AppCompatTextView itemRecyclerDortevexAudioSummaryTv,
      @NonNull AppCompatTextView itemRecyclerDortevexAudioTitleTv,
      @NonNull AppCompatTextView itemRecyclerDortevexAudioViewCountTv) {
    this.rootView = rootView;
    this.itemRecyclerDortevexAudioByLayout = itemRecyclerDortevexAudioByLayout;
    this.itemRecyclerDortevexAudioByTv = itemRecyclerDortevexAudioByTv;
    this.itemRecyclerDortevexAudioDetailFileInfoDetailTv =
        itemRecyclerDortevexAudioDetailFileInfoDetailTv;
    this.itemRecyclerDortevexAudioDetailFileInfoLayout =
        itemRecyclerDortevexAudioDetailFileInfoLayout;
    this.itemRecyclerDortevexAudioDetailFileInfoNameTv = itemRecyclerDortevexAudioDetailFileInfoNameTv;
    this.itemRecyclerDortevexAudioDetailFileTypeIv = itemRecyclerDortevexAudioDetailFileTypeIv;
    this.itemRecyclerDortevexAudioDetailLayout = itemRecyclerDortevexAudioDetailLayout;
    this.itemRecyclerDortevexAudioIndicatorImageView = itemRecyclerDortevexAudioIndicatorImageView;
    this.itemRecyclerDortevexAudioLikeCountTv = itemRecyclerDortevexAudioLikeCountTv;
    this.itemRecyclerDortevexAudioLineView = itemRecyclerDortevexAudioLineView;
    this.itemRecyclerDortevexAudioLinkTv = itemRecyclerDortevexAudioLinkTv;
    this.itemRecyclerDortevexAudioReadView = itemRecyclerDortevexAudioReadView;
    this.itemRecyclerDortevexAudioRootLayout = itemRecyclerDortevexAudioRootLayout;
    this.itemRecyclerDortevexAudioSummaryTv = itemRecyclerDortevexAudioSummaryTv;
    this.itemRecyclerDortevexAudioTitleTv = itemRecyclerDortevexAudioTitleTv;
    this.itemRecyclerDortevexAudioViewCountTv = itemRecyclerDortevexAudioViewCountTv;
  }

  /**
   * Returns the root given to bind, typed narrowly so callers get a MaterialRippleLayout without
   * casting. This is the view to attach or hand over as the row.
   */
  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from XML are not turned into
   * LayoutParams. Rows that will sit in a container get correct params from the three-argument
   * overload with the real parent.
   */
  @NonNull
  public static ItemRecyclerDortevexAudioBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerDortevexAudioBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the row root and uses parent only
    // to build layout params. With true it would return parent, and bind would then cast the
    // parent instead of the row.
    View root = inflater.inflate(R.layout.item_recycler_dortevex_audio, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerDortevexAudioBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    // Each failed check breaks out of this labeled block with id still holding the id that failed,
    // and the code after the block reads it. The block is left normally only through the return.
    missingId: {
      id = R.id.item_recycler_dortevex_audio_by_layout;
      RelativeLayout itemRecyclerDortevexAudioByLayout =
          ViewBindings.findChildViewById(rootView, id);
      // findChildViewById returns null when no view under the root has the id. Because the result
      // is generic and assigned without an explicit cast, a view with this id but another type
      // fails here with ClassCastException instead.
      if (itemRecyclerDortevexAudioByLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_audio_by_tv;
      AppCompatTextView itemRecyclerDortevexAudioByTv =
          ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexAudioByTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_audio_detail_fileInfo_detail_tv;
      AppCompatTextView itemRecyclerDortevexAudioDetailFileInfoDetailTv =
          ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexAudioDetailFileInfoDetailTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_audio_detail_file_info_layout;
      LinearLayout itemRecyclerDortevexAudioDetailFileInfoLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexAudioDetailFileInfoLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_audio_detail_fileInfo_name_tv;
      AppCompatTextView itemRecyclerDortevexAudioDetailFileInfoNameTv =
          ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexAudioDetailFileInfoNameTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_audio_detail_file_type_iv;
      ImageView itemRecyclerDortevexAudioDetailFileTypeIv =
          ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexAudioDetailFileTypeIv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_audio_detail_layout;
      LinearLayout itemRecyclerDortevexAudioDetailLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexAudioDetailLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_audio_indicator_image_view;
      ImageView itemRecyclerDortevexAudioIndicatorImageView =
          ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexAudioIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_audio_like_count_tv;
      AppCompatTextView itemRecyclerDortevexAudioLikeCountTv =
          ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexAudioLikeCountTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_audio_line_view;
      // This and the read view are looked up as plain View, so any view type with the id is
      // accepted.
      View itemRecyclerDortevexAudioLineView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexAudioLineView == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_audio_link_tv;
      ImageView itemRecyclerDortevexAudioLinkTv =
          ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexAudioLinkTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_audio_read_view;
      View itemRecyclerDortevexAudioReadView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexAudioReadView == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_audio_root_layout;
      FrameLayout itemRecyclerDortevexAudioRootLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexAudioRootLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_audio_summary_tv;
      AppCompatTextView itemRecyclerDortevexAudioSummaryTv =
          ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexAudioSummaryTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_audio_title_tv;
      AppCompatTextView itemRecyclerDortevexAudioTitleTv =
          ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexAudioTitleTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_audio_view_count_tv;
      AppCompatTextView itemRecyclerDortevexAudioViewCountTv =
          ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexAudioViewCountTv == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a MaterialRippleLayout.
      return new ItemRecyclerDortevexAudioBinding((MaterialRippleLayout) rootView,
          itemRecyclerDortevexAudioByLayout, itemRecyclerDortevexAudioByTv,
          itemRecyclerDortevexAudioDetailFileInfoDetailTv, itemRecyclerDortevexAudioDetailFileInfoLayout,
          itemRecyclerDortevexAudioDetailFileInfoNameTv, itemRecyclerDortevexAudioDetailFileTypeIv,
          itemRecyclerDortevexAudioDetailLayout, itemRecyclerDortevexAudioIndicatorImageView,
          itemRecyclerDortevexAudioLikeCountTv, itemRecyclerDortevexAudioLineView,
          itemRecyclerDortevexAudioLinkTv, itemRecyclerDortevexAudioReadView,
          itemRecyclerDortevexAudioRootLayout, itemRecyclerDortevexAudioSummaryTv,
          itemRecyclerDortevexAudioTitleTv, itemRecyclerDortevexAudioViewCountTv);
    }
    // Example: if every view up to the summary text exists but
    // item_recycler_dortevex_audio_title_tv does not, the break at the title check leaves id set
    // to that id. getResourceName then gives a name of the form
    // package:id/item_recycler_dortevex_audio_title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull promise of bind, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
