/*
 * Binds the views of the fragment_doc layout, whose root is a NestedScrollView, to typed public
 * fields. Both inflate overloads inflate that layout and pass the new root to bind. bind looks up
 * seventeen required children by id in a fixed order and hands them, with the root, to the private
 * constructor. Callers then reach the views through the fields and getRoot. The binding holds no
 * other state, and bind throws at once, naming the first id it cannot find, so a layout that drops
 * or renames a view fails when it is bound.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.ui.view.FlowLayout;

import in.dortevex.core.R;

/**
 * The constructor is private, so instances come only from bind; every field is final and points
 * into the one view tree under rootView.
 */
public final class FragmentDocBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object again as fragmentDocScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout fragmentDocDetailByLayout;

  @NonNull
  public final AppCompatTextView fragmentDocDetailByTv;

  @NonNull
  public final AppCompatButton fragmentDocDetailDownloadBtn;

  /**
   * Declared as AppCompatTextView, so bind needs a view of that class under
   * fragment_doc_detail_file_detail_iv; the same holds for the field below.
   */
  @NonNull
  public final AppCompatTextView fragmentDocDetailFileDetailIv;

  @NonNull
  public final AppCompatTextView fragmentDocDetailFileNameIv;

  @NonNull
  public final ImageView fragmentDocDetailImageIv;

  /**
   * Its class comes from com.application.ui.view, so the layout must use that class under this id
   * or bind fails its cast.
   */
  @NonNull
  public final FlowLayout fragmentDocDetailLanguageFlowLayout;

  @NonNull
  public final AppCompatTextView fragmentDocDetailLanguageHeaderTv;

  @NonNull
  public final LinearLayout fragmentDocDetailLanguageLayout;

  @NonNull
  public final AppCompatTextView fragmentDocDetailLikeTv;

  @NonNull
  public final ImageView fragmentDocDetailLinkIv;

  @NonNull
  public final AppCompatTextView fragmentDocDetailLinkTv;

  @NonNull
  public final RelativeLayout fragmentDocDetailRelativeLayout;

  @NonNull
  public final AppCompatTextView fragmentDocDetailSummaryTv;

  @NonNull
  public final AppCompatTextView fragmentDocDetailTitleTv;

  @NonNull
  public final LinearLayout fragmentDocDetailViewSourceLayout;

  @NonNull
  public final AppCompatTextView fragmentDocDetailViewTv;

  /**
   * Never looked up by id: bind assigns the root itself here, so this field and getRoot return the
   * same NestedScrollView.
   */
  @NonNull
  public final NestedScrollView fragmentDocScrollView;

  /**
   * Stores the views in field order without checking them; the non-null guarantee rests on bind
   * breaking out before this call whenever a lookup returns null.
   */
  private FragmentDocBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout fragmentDocDetailByLayout,
      @NonNull AppCompatTextView fragmentDocDetailByTv,
      @NonNull AppCompatButton fragmentDocDetailDownloadBtn,
      @NonNull AppCompatTextView fragmentDocDetailFileDetailIv,
      @NonNull AppCompatTextView fragmentDocDetailFileNameIv,
      @NonNull ImageView fragmentDocDetailImageIv,
      @NonNull FlowLayout fragmentDocDetailLanguageFlowLayout,
      @NonNull AppCompatTextView fragmentDocDetailLanguageHeaderTv,
      @NonNull LinearLayout fragmentDocDetailLanguageLayout,
      @NonNull AppCompatTextView fragmentDocDetailLikeTv, @NonNull ImageView fragmentDocDetailLinkIv,
      @NonNull AppCompatTextView fragmentDocDetailLinkTv,
      @NonNull RelativeLayout fragmentDocDetailRelativeLayout,
      @NonNull AppCompatTextView fragmentDocDetailSummaryTv,
      @NonNull AppCompatTextView fragmentDocDetailTitleTv,
      @NonNull LinearLayout fragmentDocDetailViewSourceLayout,
      @NonNull AppCompatTextView fragmentDocDetailViewTv,
      @NonNull NestedScrollView fragmentDocScrollView) {
    this.rootView = rootView;
    this.fragmentDocDetailByLayout = fragmentDocDetailByLayout;
    this.fragmentDocDetailByTv = fragmentDocDetailByTv;
    this.fragmentDocDetailDownloadBtn = fragmentDocDetailDownloadBtn;
    this.fragmentDocDetailFileDetailIv = fragmentDocDetailFileDetailIv;
    this.fragmentDocDetailFileNameIv = fragmentDocDetailFileNameIv;
    this.fragmentDocDetailImageIv = fragmentDocDetailImageIv;
    this.fragmentDocDetailLanguageFlowLayout = fragmentDocDetailLanguageFlowLayout;
    this.fragmentDocDetailLanguageHeaderTv = fragmentDocDetailLanguageHeaderTv;
    this.fragmentDocDetailLanguageLayout = fragmentDocDetailLanguageLayout;
    this.fragmentDocDetailLikeTv = fragmentDocDetailLikeTv;
    this.fragmentDocDetailLinkIv = fragmentDocDetailLinkIv;
    this.fragmentDocDetailLinkTv = fragmentDocDetailLinkTv;
    this.fragmentDocDetailRelativeLayout = fragmentDocDetailRelativeLayout;
    this.fragmentDocDetailSummaryTv = fragmentDocDetailSummaryTv;
    this.fragmentDocDetailTitleTv = fragmentDocDetailTitleTv;
    this.fragmentDocDetailViewSourceLayout = fragmentDocDetailViewSourceLayout;
    this.fragmentDocDetailViewTv = fragmentDocDetailViewTv;
    this.fragmentDocScrollView = fragmentDocScrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that fit it, while attach stays false
    // so the call returns the inflated root rather than the parent; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_doc, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error message.
    int id;
    // Example: if fragment_doc_detail_like_tv is missing, the nine lookups before it succeed, id
    // still holds R.id.fragment_doc_detail_like_tv when the break fires, and the exception names
    // that id; any later missing ids go unreported.
    missingId: {
      id = R.id.fragment_doc_detail_by_layout;
      // The generic lookup casts to the declared type, so a view under this id with another class
      // throws ClassCastException instead of reaching the missing-view message.
      RelativeLayout fragmentDocDetailByLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDocDetailByLayout == null) {
        break missingId;
      }

      id = R.id.fragment_doc_detail_by_tv;
      AppCompatTextView fragmentDocDetailByTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDocDetailByTv == null) {
        break missingId;
      }

      id = R.id.fragment_doc_detail_download_btn;
      AppCompatButton fragmentDocDetailDownloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDocDetailDownloadBtn == null) {
        break missingId;
      }

      id = R.id.fragment_doc_detail_file_detail_iv;
      AppCompatTextView fragmentDocDetailFileDetailIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDocDetailFileDetailIv == null) {
        break missingId;
      }

      id = R.id.fragment_doc_detail_file_name_iv;
      AppCompatTextView fragmentDocDetailFileNameIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDocDetailFileNameIv == null) {
        break missingId;
      }

      id = R.id.fragment_doc_detail_image_iv;
      ImageView fragmentDocDetailImageIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDocDetailImageIv == null) {
        break missingId;
      }

      id = R.id.fragment_doc_detail_language_flow_layout;
      FlowLayout fragmentDocDetailLanguageFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDocDetailLanguageFlowLayout == null) {
        break missingId;
      }

      id = R.id.fragment_doc_detail_language_header_tv;
      AppCompatTextView fragmentDocDetailLanguageHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDocDetailLanguageHeaderTv == null) {
        break missingId;
      }

      id = R.id.fragment_doc_detail_language_layout;
      LinearLayout fragmentDocDetailLanguageLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDocDetailLanguageLayout == null) {
        break missingId;
      }

      id = R.id.fragment_doc_detail_like_tv;
      AppCompatTextView fragmentDocDetailLikeTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDocDetailLikeTv == null) {
        break missingId;
      }

      id = R.id.fragment_doc_detail_link_iv;
      ImageView fragmentDocDetailLinkIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDocDetailLinkIv == null) {
        break missingId;
      }

      id = R.id.fragment_doc_detail_link_tv;
      AppCompatTextView fragmentDocDetailLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDocDetailLinkTv == null) {
        break missingId;
      }

      id = R.id.fragment_doc_detail_relative_layout;
      RelativeLayout fragmentDocDetailRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDocDetailRelativeLayout == null) {
        break missingId;
      }

      id = R.id.fragment_doc_detail_summary_tv;
      AppCompatTextView fragmentDocDetailSummaryTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDocDetailSummaryTv == null) {
        break missingId;
      }

      id = R.id.fragment_doc_detail_title_tv;
      AppCompatTextView fragmentDocDetailTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDocDetailTitleTv == null) {
        break missingId;
      }

      id = R.id.fragment_doc_detail_view_source_layout;
      LinearLayout fragmentDocDetailViewSourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDocDetailViewSourceLayout == null) {
        break missingId;
      }

      id = R.id.fragment_doc_detail_view_tv;
      AppCompatTextView fragmentDocDetailViewTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDocDetailViewTv == null) {
        break missingId;
      }

      // The scroll view is the root itself, which a child lookup would not return, so it is cast
      // directly; a root of another class throws ClassCastException here, only after every child
      // was found.
      NestedScrollView fragmentDocScrollView = (NestedScrollView) rootView;

      return new FragmentDocBinding((NestedScrollView) rootView, fragmentDocDetailByLayout,
          fragmentDocDetailByTv, fragmentDocDetailDownloadBtn, fragmentDocDetailFileDetailIv,
          fragmentDocDetailFileNameIv, fragmentDocDetailImageIv, fragmentDocDetailLanguageFlowLayout,
          fragmentDocDetailLanguageHeaderTv, fragmentDocDetailLanguageLayout, fragmentDocDetailLikeTv,
          fragmentDocDetailLinkIv, fragmentDocDetailLinkTv, fragmentDocDetailRelativeLayout,
          fragmentDocDetailSummaryTv, fragmentDocDetailTitleTv, fragmentDocDetailViewSourceLayout,
          fragmentDocDetailViewTv, fragmentDocScrollView);
    }
    // Turns the numeric id into its full resource name, so the message points at the layout entry
    // rather than at a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
