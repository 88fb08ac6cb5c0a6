/*
 * Holds typed references to the views of the fragment_image_test layout so callers can reach them
 * without their own findViewById calls. A caller either inflates the layout through one of the two
 * inflate overloads, which both end in bind, or passes an already inflated root straight to bind.
 * bind resolves twenty-nine child views by resource id in a fixed order and stops at the first one
 * that is absent, throwing an exception that names it. Only when all are found does it build the
 * instance. Every field is final and set once in the private constructor, so a binding always
 * refers to one inflated view tree.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import de.hdodenhof.circleimageview.CircleImageView;
import com.application.ui.view.CirclePageIndicator;
import com.application.ui.view.FlowLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic callers can obtain the root through getRoot; instances come
 * only from bind, since the constructor is private.
 */
public final class FragmentImageTestBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; bind casts it to
   * RelativeLayout, so a layout whose top element is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public view field here, set once from its lookup in bind and never null afterward,
   * because bind throws before constructing when any lookup returns null.
   */
  @NonNull
  public final CircleImageView civByDate;

  @NonNull
  public final AppCompatTextView fragmentImageDetailByDate;

  @NonNull
  public final RelativeLayout fragmentImageDetailByLayout;

  @NonNull
  public final AppCompatTextView fragmentImageDetailByTv;

  @NonNull
  public final CirclePageIndicator fragmentImageDetailCirclePageIndicator;

  @NonNull
  public final AppCompatImageView fragmentImageDetailDownloadBtn;

  @NonNull
  public final AppCompatTextView fragmentImageDetailFileDetailIv;

  @NonNull
  public final AppCompatTextView fragmentImageDetailFileNameIv;

  @NonNull
  public final FrameLayout fragmentImageDetailFrameLayout;

  /**
   * Typed as FlowLayout; the view carrying this id must be that class or a subclass, else the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FlowLayout fragmentImageDetailLanguageFlowLayout;

  @NonNull
  public final AppCompatTextView fragmentImageDetailLanguageHeaderTv;

  @NonNull
  public final LinearLayout fragmentImageDetailLanguageLayout;

  @NonNull
  public final AppCompatTextView fragmentImageDetailLikeTv;

  @NonNull
  public final ImageView fragmentImageDetailLinkIv;

  @NonNull
  public final AppCompatTextView fragmentImageDetailLinkTv;

  @NonNull
  public final ImageView fragmentImageDetailNextIv;

  @NonNull
  public final ImageView fragmentImageDetailPreviousIv;

  @NonNull
  public final RelativeLayout fragmentImageDetailRelativeLayout;

  @NonNull
  public final AppCompatTextView fragmentImageDetailSummaryTv;

  /**
   * Typed as the androidx ViewPager; a layout using another pager class under this id fails the
   * cast in bind.
   */
  @NonNull
  public final ViewPager fragmentImageDetailViewPager;

  @NonNull
  public final LinearLayout fragmentImageDetailViewSourceLayout;

  @NonNull
  public final AppCompatTextView fragmentImageDetailViewTv;

  @NonNull
  public final NestedScrollView fragmentImageScrollView;

  @NonNull
  public final LinearLayout layoutStaticTables;

  /**
   * Declared as plain View, so whatever view type carries the rightIndicator id satisfies this
   * field; callers needing a subtype must cast it themselves.
   */
  @NonNull
  public final View rightIndicator;

  @NonNull
  public final RecyclerView rvTables;

  @NonNull
  public final AppCompatTextView tvFooter;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only stores its arguments; every check happens in bind, which is the sole caller, so the
   * parameter order here must match the order bind passes them in.
   */
  private FragmentImageTestBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView civByDate,
      @NonNull AppCompatTextView fragmentImageDetailByDate,
      @NonNull RelativeLayout fragmentImageDetailByLayout,
      @NonNull AppCompatTextView fragmentImageDetailByTv,
      @NonNull CirclePageIndicator fragmentImageDetailCirclePageIndicator,
      @NonNull AppCompatImageView fragmentImageDetailDownloadBtn,
      @NonNull AppCompatTextView fragmentImageDetailFileDetailIv,
      @NonNull AppCompatTextView fragmentImageDetailFileNameIv,
      @NonNull FrameLayout fragmentImageDetailFrameLayout,
      @NonNull FlowLayout fragmentImageDetailLanguageFlowLayout,
      @NonNull AppCompatTextView fragmentImageDetailLanguageHeaderTv,
      @NonNull LinearLayout fragmentImageDetailLanguageLayout,
      @NonNull AppCompatTextView fragmentImageDetailLikeTv, @NonNull ImageView fragmentImageDetailLinkIv,
      @NonNull AppCompatTextView fragmentImageDetailLinkTv,
      @NonNull ImageView fragmentImageDetailNextIv,
      @NonNull ImageView fragmentImageDetailPreviousIv,
      @NonNull RelativeLayout fragmentImageDetailRelativeLayout,
      @NonNull AppCompatTextView fragmentImageDetailSummaryTv,
      @NonNull ViewPager fragmentImageDetailViewPager,
      @NonNull LinearLayout fragmentImageDetailViewSourceLayout,
      @NonNull AppCompatTextView fragmentImageDetailViewTv,
      @NonNull NestedScrollView fragmentImageScrollView,
      @NonNull LinearLayout layoutStaticTables, @NonNull View rightIndicator,
      @NonNull RecyclerView rvTables, @NonNull AppCompatTextView tvFooter,
      @NonNull AppCompatTextView tvHeader, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.civByDate = civByDate;
    this.fragmentImageDetailByDate = fragmentImageDetailByDate;
    this.fragmentImageDetailByLayout = fragmentImageDetailByLayout;
    this.fragmentImageDetailByTv = fragmentImageDetailByTv;
    this.fragmentImageDetailCirclePageIndicator = fragmentImageDetailCirclePageIndicator;
    this.fragmentImageDetailDownloadBtn = fragmentImageDetailDownloadBtn;
    this.fragmentImageDetailFileDetailIv = fragmentImageDetailFileDetailIv;
    this.fragmentImageDetailFileNameIv = fragmentImageDetailFileNameIv;
    this.fragmentImageDetailFrameLayout = fragmentImageDetailFrameLayout;
    this.fragmentImageDetailLanguageFlowLayout = fragmentImageDetailLanguageFlowLayout;
    this.fragmentImageDetailLanguageHeaderTv = fragmentImageDetailLanguageHeaderTv;
    this.fragmentImageDetailLanguageLayout = fragmentImageDetailLanguageLayout;
    this.fragmentImageDetailLikeTv = fragmentImageDetailLikeTv;
    this.fragmentImageDetailLinkIv = fragmentImageDetailLinkIv;
    this.fragmentImageDetailLinkTv = fragmentImageDetailLinkTv;
    this.fragmentImageDetailNextIv = fragmentImageDetailNextIv;
    this.fragmentImageDetailPreviousIv = fragmentImageDetailPreviousIv;
    this.fragmentImageDetailRelativeLayout = fragmentImageDetailRelativeLayout;
    this.fragmentImageDetailSummaryTv = fragmentImageDetailSummaryTv;
    this.fragmentImageDetailViewPager = fragmentImageDetailViewPager;
    this.fragmentImageDetailViewSourceLayout = fragmentImageDetailViewSourceLayout;
    this.fragmentImageDetailViewTv = fragmentImageDetailViewTv;
    this.fragmentImageScrollView = fragmentImageScrollView;
    this.layoutStaticTables = layoutStaticTables;
    this.rightIndicator = rightIndicator;
    this.rvTables = rvTables;
    this.tvFooter = tvFooter;
    this.tvHeader = tvHeader;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root that bind received, narrowed to RelativeLayout; no views are looked up
   * again.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for when there is no parent: passes null and false, which keeps the three-argument
   * form from calling addView on a missing parent.
   */
  @NonNull
  public static FragmentImageTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_image_test and binds it; any failure in bind propagates, so a layout lacking
   * a required view throws here rather than returning a partial binding.
   */
  @NonNull
  public static FragmentImageTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Always passes false so inflate returns the layout's own root instead of the parent; the
    // parent, if given, still supplies the layout parameters for that root.
    View root = inflater.inflate(in.dortevex.core.R.layout.fragment_image_test, parent, false);
    // Attaching is done by hand after inflation; with attachToRoot true the parent must be
    // non-null, since addView is called on it directly.
    if (attachToRoot) {
      parent.addView(root);
    }
    // bind runs after addView, so when a required view is absent the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, whether or not inflate produced it; it
   * performs twenty-nine lookups under rootView and either returns a complete binding or throws.
   */
  @NonNull
  public static FragmentImageTestBinding bind(@NonNull View rootView) {
    // Look up every required child; the first one missing is reported by its resource name.
    int id;
    // Labeled block used as a single exit: each failed lookup breaks out with id still holding the
    // resource id that failed, and only the return at the end of the block skips the throw below.
    missingId: {
      // Lookups run in a fixed order, civ_by_date first and tvTitle last; if several views are
      // missing, the one earliest in this order is the one reported.
      id = R.id.civ_by_date;
      // findChildViewById is generic, so the cast to CircleImageView happens at this assignment; a
      // view with this id but a different class raises ClassCastException, not the missing-view
      // error.
      CircleImageView civByDate = ViewBindings.findChildViewById(rootView, id);
      // A null result means no child under rootView carries this id, so the remaining lookups are
      // skipped.
      if (civByDate == null) {
        break missingId;
      }

      id = R.id.fragment_image_detail_by_date;
      AppCompatTextView fragmentImageDetailByDate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageDetailByDate == null) {
        break missingId;
      }

      id = R.id.fragment_image_detail_by_layout;
      RelativeLayout fragmentImageDetailByLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageDetailByLayout == null) {
        break missingId;
      }

      id = R.id.fragment_image_detail_by_tv;
      AppCompatTextView fragmentImageDetailByTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageDetailByTv == null) {
        break missingId;
      }

      id = R.id.fragment_image_detail_circle_page_indicator;
      CirclePageIndicator fragmentImageDetailCirclePageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageDetailCirclePageIndicator == null) {
        break missingId;
      }

      id = R.id.fragment_image_detail_download_btn;
      AppCompatImageView fragmentImageDetailDownloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageDetailDownloadBtn == null) {
        break missingId;
      }

      id = R.id.fragment_image_detail_file_detail_iv;
      AppCompatTextView fragmentImageDetailFileDetailIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageDetailFileDetailIv == null) {
        break missingId;
      }

      id = R.id.fragment_image_detail_file_name_iv;
      AppCompatTextView fragmentImageDetailFileNameIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageDetailFileNameIv == null) {
        break missingId;
      }

      id = R.id.fragment_image_detail_frame_layout;
      FrameLayout fragmentImageDetailFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageDetailFrameLayout == null) {
        break missingId;
      }

      id = R.id.fragment_image_detail_language_flow_layout;
      FlowLayout fragmentImageDetailLanguageFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageDetailLanguageFlowLayout == null) {
        break missingId;
      }

      id = R.id.fragment_image_detail_language_header_tv;
      AppCompatTextView fragmentImageDetailLanguageHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageDetailLanguageHeaderTv == null) {
        break missingId;
      }

      id = R.id.fragment_image_detail_language_layout;
      LinearLayout fragmentImageDetailLanguageLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageDetailLanguageLayout == null) {
        break missingId;
      }

      id = R.id.fragment_image_detail_like_tv;
      AppCompatTextView fragmentImageDetailLikeTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageDetailLikeTv == null) {
        break missingId;
      }

      id = R.id.fragment_image_detail_link_iv;
      ImageView fragmentImageDetailLinkIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageDetailLinkIv == null) {
        break missingId;
      }

      id = R.id.fragment_image_detail_link_tv;
      AppCompatTextView fragmentImageDetailLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageDetailLinkTv == null) {
        break missingId;
      }

      id = R.id.fragment_image_detail_next_iv;
      ImageView fragmentImageDetailNextIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageDetailNextIv == null) {
        break missingId;
      }

      id = R.id.fragment_image_detail_previous_iv;
      ImageView fragmentImageDetailPreviousIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageDetailPreviousIv == null) {
        break missingId;
      }

      id = R.id.fragment_image_detail_relative_layout;
      RelativeLayout fragmentImageDetailRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageDetailRelativeLayout == null) {
        break missingId;
      }

      id = R.id.fragment_image_detail_summary_tv;
      AppCompatTextView fragmentImageDetailSummaryTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageDetailSummaryTv == null) {
        break missingId;
      }

      id = R.id.fragment_image_detail_view_pager;
      ViewPager fragmentImageDetailViewPager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageDetailViewPager == null) {
        break missingId;
      }

      id = R.id.fragment_image_detail_view_source_layout;
      LinearLayout fragmentImageDetailViewSourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageDetailViewSourceLayout == null) {
        break missingId;
      }

      id = R.id.fragment_image_detail_view_tv;
      AppCompatTextView fragmentImageDetailViewTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageDetailViewTv == null) {
        break missingId;
      }

      id = R.id.fragment_image_scroll_view;
      NestedScrollView fragmentImageScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageScrollView == null) {
        break missingId;
      }

      id = R.id.layout_static_tables;
      LinearLayout layoutStaticTables = ViewBindings.findChildViewById(rootView, id);
      if (layoutStaticTables == null) {
        break missingId;
      }

      // Requested as plain View, so this lookup fails only when the id is absent, never because of
      // the view's class.
      id = R.id.rightIndicator;
      View rightIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rightIndicator == null) {
        break missingId;
      }

      id = R.id.rv_tables;
      RecyclerView rvTables = ViewBindings.findChildViewById(rootView, id);
      if (rvTables == null) {
        break missingId;
      }

      id = R.id.tvFooter;
      AppCompatTextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // Last lookup; once tvTitle is found, all twenty-nine views are known non-null and the block
      // returns.
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with every local non-null; the cast assumes the layout's top element is a
      // RelativeLayout, matching the type of the rootView field.
      return new FragmentImageTestBinding((RelativeLayout) rootView, civByDate,
          fragmentImageDetailByDate, fragmentImageDetailByLayout, fragmentImageDetailByTv,
          fragmentImageDetailCirclePageIndicator, fragmentImageDetailDownloadBtn,
          fragmentImageDetailFileDetailIv, fragmentImageDetailFileNameIv,
          fragmentImageDetailFrameLayout, fragmentImageDetailLanguageFlowLayout,
          fragmentImageDetailLanguageHeaderTv, fragmentImageDetailLanguageLayout,
          fragmentImageDetailLikeTv, fragmentImageDetailLinkIv, fragmentImageDetailLinkTv,
          fragmentImageDetailNextIv, fragmentImageDetailPreviousIv,
          fragmentImageDetailRelativeLayout, fragmentImageDetailSummaryTv,
          fragmentImageDetailViewPager, fragmentImageDetailViewSourceLayout,
          fragmentImageDetailViewTv, fragmentImageScrollView, layoutStaticTables, rightIndicator,
          rvTables, tvFooter, tvHeader, tvTitle);
    }
    // Converts the numeric id left by the failing lookup into its full resource name, of the form
    // package:id/entry, so the message shows, say, tvFooter's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as NullPointerException, so callers handling missing views must catch
    // that type; for example a layout without rv_tables yields a message ending in id/rv_tables.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
