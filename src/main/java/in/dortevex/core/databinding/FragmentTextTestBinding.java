/*
 * Binds the fragment_text_test layout, whose root is a RelativeLayout, to typed public fields.
 * Here the NestedScrollView lies below the root, so it is looked up by id like the other sixteen
 * children, and all seventeen fields come from bind's lookups. Both inflate overloads produce the
 * view tree and delegate to bind. bind checks each id in a fixed order. It either returns a
 * binding with every view present or throws a NullPointerException that names the first id it
 * could not find.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTextTestBinding implements ViewBinding {
  /**
   * RelativeLayout root returned by getRoot. It is a different object from
   * fragmentTextDetailScrollView, which sits somewhere inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the circleimageview library's CircleImageView. The lookup casts to that class, so the
   * layout must declare civ_byDate with it or a subclass.
   */
  @NonNull
  public final CircleImageView civByDate;

  @NonNull
  public final AppCompatTextView fragmentTextDetailByDate;

  @NonNull
  public final RelativeLayout fragmentTextDetailByLayout;

  @NonNull
  public final AppCompatTextView fragmentTextDetailByTv;

  @NonNull
  public final AppCompatTextView fragmentTextDetailLikeTv;

  @NonNull
  public final ImageView fragmentTextDetailLinkIv;

  @NonNull
  public final AppCompatTextView fragmentTextDetailLinkTv;

  /**
   * Found by id below the root, not taken from the root itself as a scroll-view-rooted binding
   * would do.
   */
  @NonNull
  public final NestedScrollView fragmentTextDetailScrollView;

  @NonNull
  public final AppCompatTextView fragmentTextDetailSummaryTv;

  @NonNull
  public final LinearLayout fragmentTextDetailViewSourceLayout;

  @NonNull
  public final AppCompatTextView fragmentTextDetailViewTv;

  @NonNull
  public final LinearLayout layoutStaticTables;

  /**
   * Typed as a plain View, so a view of any class declared with right_indicator satisfies the
   * lookup.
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
   * Private, so bind, which checks every view first, is the only path to an instance with all
   * fields non-null.
   */
  private FragmentTextTestBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civByDate, @NonNull AppCompatTextView fragmentTextDetailByDate,
      @NonNull RelativeLayout fragmentTextDetailByLayout,
      @NonNull AppCompatTextView fragmentTextDetailByTv,
      @NonNull AppCompatTextView fragmentTextDetailLikeTv,
      @NonNull ImageView fragmentTextDetailLinkIv,
      @NonNull AppCompatTextView fragmentTextDetailLinkTv,
      @NonNull NestedScrollView fragmentTextDetailScrollView,
      @NonNull AppCompatTextView fragmentTextDetailSummaryTv,
      @NonNull LinearLayout fragmentTextDetailViewSourceLayout,
      @NonNull AppCompatTextView fragmentTextDetailViewTv,
      @NonNull LinearLayout layoutStaticTables, @NonNull View rightIndicator,
      @NonNull RecyclerView rvTables, @NonNull AppCompatTextView tvFooter,
      @NonNull AppCompatTextView tvHeader, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.civByDate = civByDate;
    this.fragmentTextDetailByDate = fragmentTextDetailByDate;
    this.fragmentTextDetailByLayout = fragmentTextDetailByLayout;
    this.fragmentTextDetailByTv = fragmentTextDetailByTv;
    this.fragmentTextDetailLikeTv = fragmentTextDetailLikeTv;
    this.fragmentTextDetailLinkIv = fragmentTextDetailLinkIv;
    this.fragmentTextDetailLinkTv = fragmentTextDetailLinkTv;
    this.fragmentTextDetailScrollView = fragmentTextDetailScrollView;
    this.fragmentTextDetailSummaryTv = fragmentTextDetailSummaryTv;
    this.fragmentTextDetailViewSourceLayout = fragmentTextDetailViewSourceLayout;
    this.fragmentTextDetailViewTv = fragmentTextDetailViewTv;
    this.layoutStaticTables = layoutStaticTables;
    this.rightIndicator = rightIndicator;
    this.rvTables = rvTables;
    this.tvFooter = tvFooter;
    this.tvHeader = tvHeader;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to generate layout params. Attaching is done by the
    // addView below, never by inflate itself.
    View root = inflater.inflate(R.layout.fragment_text_test, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // May throw if the layout lacks any of the seventeen ids.
    return bind(root);
  }

  @NonNull
  public static FragmentTextTestBinding bind(@NonNull View rootView) {
    // Holds the id being tried, so the throw after a break can name exactly which view was
    // missing.
    int id;
    // Each failed lookup breaks out of this block to the throw. A full success returns from inside
    // it.
    missingId: {
      id = R.id.civ_byDate;
      // Checked first. If civ_byDate and later ids are all absent, the error names only
      // civ_byDate.
      CircleImageView civByDate = ViewBindings.findChildViewById(rootView, id);
      if (civByDate == null) {
        break missingId;
      }

      id = R.id.fragment_text_detail_by_date;
      AppCompatTextView fragmentTextDetailByDate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTextDetailByDate == null) {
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

      id = R.id.fragment_text_detail_like_tv;
      AppCompatTextView fragmentTextDetailLikeTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTextDetailLikeTv == null) {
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

      id = R.id.fragment_text_detail_scroll_view;
      // Looked up like any other child, because in this layout the scroll view is below the root.
      // findChildViewById searches only below rootView.
      NestedScrollView fragmentTextDetailScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTextDetailScrollView == null) {
        break missingId;
      }

      id = R.id.fragment_text_detail_summary_tv;
      AppCompatTextView fragmentTextDetailSummaryTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTextDetailSummaryTv == null) {
        break missingId;
      }

      id = R.id.fragment_text_detail_view_source_layout;
      LinearLayout fragmentTextDetailViewSourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTextDetailViewSourceLayout == null) {
        break missingId;
      }

      id = R.id.fragment_text_detail_view_tv;
      AppCompatTextView fragmentTextDetailViewTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTextDetailViewTv == null) {
        break missingId;
      }

      id = R.id.layout_static_tables;
      LinearLayout layoutStaticTables = ViewBindings.findChildViewById(rootView, id);
      if (layoutStaticTables == null) {
        break missingId;
      }

      id = R.id.right_indicator;
      // No cast beyond View applies here, so only a missing id, not a wrong class, can fail this
      // lookup.
      View rightIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rightIndicator == null) {
        break missingId;
      }

      id = R.id.rv_tables;
      RecyclerView rvTables = ViewBindings.findChildViewById(rootView, id);
      if (rvTables == null) {
        break missingId;
      }

      id = R.id.tv_footer;
      AppCompatTextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tv_header;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after all seventeen lookups. A root of
      // another type therefore passes every id check and then fails at this cast with a
      // ClassCastException.
      return new FragmentTextTestBinding((RelativeLayout) rootView, civByDate,
          fragmentTextDetailByDate, fragmentTextDetailByLayout, fragmentTextDetailByTv,
          fragmentTextDetailLikeTv, fragmentTextDetailLinkIv, fragmentTextDetailLinkTv,
          fragmentTextDetailScrollView, fragmentTextDetailSummaryTv,
          fragmentTextDetailViewSourceLayout, fragmentTextDetailViewTv, layoutStaticTables,
          rightIndicator, rvTables, tvFooter, tvHeader, tvTitle);
    }
    // Converts the numeric id to a name such as package:id/tv_header, which makes the message
    // readable. For example, if only tv_header is absent, this is the name that gets reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
