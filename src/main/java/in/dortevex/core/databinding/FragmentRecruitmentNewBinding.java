/*
 * Connects the fragment_recruitment_new layout to typed fields, so callers reach its text views,
 * image, web view and layouts without their own id lookups. Either inflate overload builds the
 * view tree and hands it to bind. bind looks up each required child by id and only then calls the
 * private constructor, so every public field is set once and never reassigned. The
 * NestedScrollView root also fills the scroll view field. A missing child stops binding with a
 * NullPointerException naming its resource.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRecruitmentNewBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; bind passes the same cast root object here and to
   * fragmentTextDetailScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView fragmentTextDetail;

  @NonNull
  public final RelativeLayout fragmentTextDetailByLayout;

  @NonNull
  public final AppCompatTextView fragmentTextDetailByTv;

  @NonNull
  public final ImageView fragmentTextDetailLinkIv;

  @NonNull
  public final AppCompatTextView fragmentTextDetailLinkTv;

  /**
   * Not found by id: bind fills it with the root itself, so it is the same instance getRoot
   * returns.
   */
  @NonNull
  public final NestedScrollView fragmentTextDetailScrollView;

  @NonNull
  public final WebView fragmentTextDetailSummaryWebview;

  @NonNull
  public final AppCompatTextView fragmentTextDetailTitleTv;

  @NonNull
  public final LinearLayout fragmentTextDetailViewSourceLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexRecruitmentLikeCountTv;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexRecruitmentViewCountTv;

  @NonNull
  public final AppCompatTextView itemRecyclerRecruitmentLikeShareTv;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has succeeded, so no field is null.
   */
  private FragmentRecruitmentNewBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView fragmentTextDetail,
      @NonNull RelativeLayout fragmentTextDetailByLayout,
      @NonNull AppCompatTextView fragmentTextDetailByTv, @NonNull ImageView fragmentTextDetailLinkIv,
      @NonNull AppCompatTextView fragmentTextDetailLinkTv,
      @NonNull NestedScrollView fragmentTextDetailScrollView,
      @NonNull WebView fragmentTextDetailSummaryWebview,
      @NonNull AppCompatTextView fragmentTextDetailTitleTv,
      @NonNull LinearLayout fragmentTextDetailViewSourceLayout,
      @NonNull AppCompatTextView itemRecyclerDortevexRecruitmentLikeCountTv,
      @NonNull AppCompatTextView itemRecyclerDortevexRecruitmentViewCountTv,
      @NonNull AppCompatTextView itemRecyclerRecruitmentLikeShareTv) {
    this.rootView = rootView;
    this.fragmentTextDetail = fragmentTextDetail;
    this.fragmentTextDetailByLayout = fragmentTextDetailByLayout;
    this.fragmentTextDetailByTv = fragmentTextDetailByTv;
    this.fragmentTextDetailLinkIv = fragmentTextDetailLinkIv;
    this.fragmentTextDetailLinkTv = fragmentTextDetailLinkTv;
    this.fragmentTextDetailScrollView = fragmentTextDetailScrollView;
    this.fragmentTextDetailSummaryWebview = fragmentTextDetailSummaryWebview;
    this.fragmentTextDetailTitleTv = fragmentTextDetailTitleTv;
    this.fragmentTextDetailViewSourceLayout = fragmentTextDetailViewSourceLayout;
    this.itemRecyclerDortevexRecruitmentLikeCountTv = itemRecyclerDortevexRecruitmentLikeCountTv;
    this.itemRecyclerDortevexRecruitmentViewCountTv = itemRecyclerDortevexRecruitmentViewCountTv;
    this.itemRecyclerRecruitmentLikeShareTv = itemRecyclerRecruitmentLikeShareTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the inflated root gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentRecruitmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecruitmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false lets the inflater build layout params for that
    // parent without attaching; attaching, when asked for, is done by addView next.
    View root = inflater.inflate(R.layout.fragment_recruitment_new, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecruitmentNewBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing id is reported.
    int id;
    // id is set before each lookup, so breaking out of this block leaves the failing id for the
    // message below; the success path returns from inside and never reaches the throw.
    missingId: {
      id = R.id.fragment_text_detail;
      // The order of these checks decides which id is reported when several are absent: if both
      // the title and the link text are missing, the link text id is reported, because its check
      // comes first.
      AppCompatTextView fragmentTextDetail = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTextDetail == null) {
        break missingId;
      }

      id = R.id.fragment_text_detail_by_layout;
      RelativeLayout fragmentTextDetailByLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTextDetailByLayout == null) {
        break missingId;
      }

      id = R.id.fragment_text_detail_by_tv;
      AppCompatTextView fragmentTextDetailByTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTextDetailByTv == null) {
        break missingId;
      }

      id = R.id.fragment_text_detail_link_iv;
      ImageView fragmentTextDetailLinkIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTextDetailLinkIv == null) {
        break missingId;
      }

      id = R.id.fragment_text_detail_link_tv;
      AppCompatTextView fragmentTextDetailLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTextDetailLinkTv == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast, so a root of another class throws
      // ClassCastException at this step, once the five children before it were found.
      NestedScrollView fragmentTextDetailScrollView = (NestedScrollView) rootView;

      id = R.id.fragment_text_detail_summary_webview;
      WebView fragmentTextDetailSummaryWebview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTextDetailSummaryWebview == null) {
        break missingId;
      }

      id = R.id.fragment_text_detail_title_tv;
      AppCompatTextView fragmentTextDetailTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTextDetailTitleTv == null) {
        break missingId;
      }

      id = R.id.fragment_text_detail_view_source_layout;
      LinearLayout fragmentTextDetailViewSourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTextDetailViewSourceLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_recruitment_like_count_tv;
      AppCompatTextView itemRecyclerDortevexRecruitmentLikeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexRecruitmentLikeCountTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_recruitment_view_count_tv;
      AppCompatTextView itemRecyclerDortevexRecruitmentViewCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexRecruitmentViewCountTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_recruitment_like_share_tv;
      AppCompatTextView itemRecyclerRecruitmentLikeShareTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerRecruitmentLikeShareTv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed.
      return new FragmentRecruitmentNewBinding((NestedScrollView) rootView, fragmentTextDetail,
          fragmentTextDetailByLayout, fragmentTextDetailByTv, fragmentTextDetailLinkIv,
          fragmentTextDetailLinkTv, fragmentTextDetailScrollView, fragmentTextDetailSummaryWebview,
          fragmentTextDetailTitleTv, fragmentTextDetailViewSourceLayout,
          itemRecyclerDortevexRecruitmentLikeCountTv, itemRecyclerDortevexRecruitmentViewCountTv,
          itemRecyclerRecruitmentLikeShareTv);
    }
    // Resolves the stored numeric id to its full resource name, in package:type/entry form, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
