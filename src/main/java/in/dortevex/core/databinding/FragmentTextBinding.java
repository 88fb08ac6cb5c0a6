/*
 * Wraps the views of the fragment_text layout, whose root is a NestedScrollView, in typed public
 * fields so callers can reach them without their own lookups. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up fourteen required children by id in a fixed
 * order and takes the scroll view from the root itself. It returns a binding only when every
 * lookup succeeds. Otherwise the first id that is not found ends the search, and the method throws
 * a NullPointerException that names that id, so no instance ever holds a missing view.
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

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTextBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy and the value getRoot returns. bind stores this same object in
   * fragmentTextDetailScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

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
   * Not a separate child view: bind fills this field with rootView itself, cast to
   * NestedScrollView.
   */
  @NonNull
  public final NestedScrollView fragmentTextDetailScrollView;

  @NonNull
  public final AppCompatTextView fragmentTextDetailSummaryTv;

  @NonNull
  public final AppCompatTextView fragmentTextDetailTitleTv;

  @NonNull
  public final LinearLayout fragmentTextDetailViewSourceLayout;

  @NonNull
  public final AppCompatTextView fragmentTextDetailViewTv;

  @NonNull
  public final LinearLayout layoutStaticTables;

  @NonNull
  public final RecyclerView rvTables;

  @NonNull
  public final AppCompatTextView tvFooter;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so bind is the only way to create an instance. Because bind checks each view before
   * calling this, every field can be marked non-null.
   */
  private FragmentTextBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout fragmentTextDetailByLayout,
      @NonNull AppCompatTextView fragmentTextDetailByTv,
      @NonNull AppCompatTextView fragmentTextDetailLikeTv,
      @NonNull ImageView fragmentTextDetailLinkIv,
      @NonNull AppCompatTextView fragmentTextDetailLinkTv,
      @NonNull NestedScrollView fragmentTextDetailScrollView,
      @NonNull AppCompatTextView fragmentTextDetailSummaryTv,
      @NonNull AppCompatTextView fragmentTextDetailTitleTv,
      @NonNull LinearLayout fragmentTextDetailViewSourceLayout,
      @NonNull AppCompatTextView fragmentTextDetailViewTv,
      @NonNull LinearLayout layoutStaticTables, @NonNull RecyclerView rvTables,
      @NonNull AppCompatTextView tvFooter, @NonNull AppCompatTextView tvHeader,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.fragmentTextDetailByLayout = fragmentTextDetailByLayout;
    this.fragmentTextDetailByTv = fragmentTextDetailByTv;
    this.fragmentTextDetailLikeTv = fragmentTextDetailLikeTv;
    this.fragmentTextDetailLinkIv = fragmentTextDetailLinkIv;
    this.fragmentTextDetailLinkTv = fragmentTextDetailLinkTv;
    this.fragmentTextDetailScrollView = fragmentTextDetailScrollView;
    this.fragmentTextDetailSummaryTv = fragmentTextDetailSummaryTv;
    this.fragmentTextDetailTitleTv = fragmentTextDetailTitleTv;
    this.fragmentTextDetailViewSourceLayout = fragmentTextDetailViewSourceLayout;
    this.fragmentTextDetailViewTv = fragmentTextDetailViewTv;
    this.layoutStaticTables = layoutStaticTables;
    this.rvTables = rvTables;
    this.tvFooter = tvFooter;
    this.tvHeader = tvHeader;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same NestedScrollView that is exposed as fragmentTextDetailScrollView.
    return rootView;
  }

  @NonNull
  public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root therefore gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated for that container. The
    // false flag leaves attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_text, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required id. Removing or renaming one of those
    // ids in the layout therefore fails here at runtime.
    return bind(root);
  }

  @NonNull
  public static FragmentTextBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so after a break it still holds the id of the view
    // that was missing.
    int id;
    // Labeled block that gives every failure one exit. Each failed lookup breaks to the throw
    // below, while the success path returns from inside and never reaches it.
    missingId: {
      id = R.id.fragment_text_detail_by_layout;
      // findChildViewById searches below rootView and returns null when the id is absent. The
      // result is cast to the declared variable type, so a view of another class under this id
      // causes a ClassCastException instead.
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

      // The scroll view is the root, which a search below the root would not find, so it is
      // obtained by casting rootView. A root of another type fails here with a ClassCastException,
      // but only after the five lookups above have succeeded.
      NestedScrollView fragmentTextDetailScrollView = (NestedScrollView) rootView;

      id = R.id.fragment_text_detail_summary_tv;
      AppCompatTextView fragmentTextDetailSummaryTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTextDetailSummaryTv == null) {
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

      // Reached only when all fourteen lookups have found a view. rootView is cast again for the
      // root field, so rootView and fragmentTextDetailScrollView end up referring to one object.
      return new FragmentTextBinding((NestedScrollView) rootView, fragmentTextDetailByLayout,
          fragmentTextDetailByTv, fragmentTextDetailLikeTv, fragmentTextDetailLinkIv,
          fragmentTextDetailLinkTv, fragmentTextDetailScrollView, fragmentTextDetailSummaryTv,
          fragmentTextDetailTitleTv, fragmentTextDetailViewSourceLayout, fragmentTextDetailViewTv,
          layoutStaticTables, rvTables, tvFooter, tvHeader, tvTitle);
    }
    // getResourceName turns the numeric id into its full name in the form package:id/entry. For
    // example, if tv_footer is absent, the message ends in :id/tv_footer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
