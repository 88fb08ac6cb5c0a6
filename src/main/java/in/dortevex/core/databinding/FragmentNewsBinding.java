/*
 * Builds a typed holder for the fragment_news layout, whose root is a ScrollView, with one final
 * field per required child view. Callers either use an inflate overload, which inflates the layout
 * and passes the new root to bind, or call bind directly on a root they already have. bind looks
 * up eight child ids in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. A returned instance therefore always has every field set. The fields are assigned
 * once in the private constructor and never change.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout fragmentNewsDetailByLayout;

  @NonNull
  public final AppCompatTextView fragmentNewsDetailByTv;

  @NonNull
  public final ImageView fragmentNewsDetailLinkIv;

  @NonNull
  public final AppCompatTextView fragmentNewsDetailLinkTv;

  @NonNull
  public final AppCompatTextView fragmentNewsDetailSummaryTv;

  @NonNull
  public final AppCompatTextView fragmentNewsDetailTitleTv;

  @NonNull
  public final LinearLayout fragmentNewsDetailViewSourceLayout;

  @NonNull
  public final AppCompatTextView fragmentNewsDetailViewTv;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument reaches it as
   * null.
   */
  private FragmentNewsBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout fragmentNewsDetailByLayout,
      @NonNull AppCompatTextView fragmentNewsDetailByTv,
      @NonNull ImageView fragmentNewsDetailLinkIv, @NonNull AppCompatTextView fragmentNewsDetailLinkTv,
      @NonNull AppCompatTextView fragmentNewsDetailSummaryTv,
      @NonNull AppCompatTextView fragmentNewsDetailTitleTv,
      @NonNull LinearLayout fragmentNewsDetailViewSourceLayout,
      @NonNull AppCompatTextView fragmentNewsDetailViewTv) {
    this.rootView = rootView;
    this.fragmentNewsDetailByLayout = fragmentNewsDetailByLayout;
    this.fragmentNewsDetailByTv = fragmentNewsDetailByTv;
    this.fragmentNewsDetailLinkIv = fragmentNewsDetailLinkIv;
    this.fragmentNewsDetailLinkTv = fragmentNewsDetailLinkTv;
    this.fragmentNewsDetailSummaryTv = fragmentNewsDetailSummaryTv;
    this.fragmentNewsDetailTitleTv = fragmentNewsDetailTitleTv;
    this.fragmentNewsDetailViewSourceLayout = fragmentNewsDetailViewSourceLayout;
    this.fragmentNewsDetailViewTv = fragmentNewsDetailViewTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true inflate would return the parent
    // rather than the layout root that bind needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported below.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first in the
      // sequence is reported; if both by_layout and title_tv are absent, the message names
      // fragment_news_detail_by_layout.
      id = R.id.fragment_news_detail_by_layout;
      RelativeLayout fragmentNewsDetailByLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewsDetailByLayout == null) {
        break missingId;
      }

      id = R.id.fragment_news_detail_by_tv;
      AppCompatTextView fragmentNewsDetailByTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewsDetailByTv == null) {
        break missingId;
      }

      id = R.id.fragment_news_detail_link_iv;
      ImageView fragmentNewsDetailLinkIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewsDetailLinkIv == null) {
        break missingId;
      }

      id = R.id.fragment_news_detail_link_tv;
      AppCompatTextView fragmentNewsDetailLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewsDetailLinkTv == null) {
        break missingId;
      }

      id = R.id.fragment_news_detail_summary_tv;
      AppCompatTextView fragmentNewsDetailSummaryTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewsDetailSummaryTv == null) {
        break missingId;
      }

      id = R.id.fragment_news_detail_title_tv;
      AppCompatTextView fragmentNewsDetailTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewsDetailTitleTv == null) {
        break missingId;
      }

      id = R.id.fragment_news_detail_view_source_layout;
      LinearLayout fragmentNewsDetailViewSourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewsDetailViewSourceLayout == null) {
        break missingId;
      }

      id = R.id.fragment_news_detail_view_tv;
      AppCompatTextView fragmentNewsDetailViewTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewsDetailViewTv == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a ScrollView; on any other root type that
      // passes every lookup, bind throws ClassCastException here.
      return new FragmentNewsBinding((ScrollView) rootView, fragmentNewsDetailByLayout,
          fragmentNewsDetailByTv, fragmentNewsDetailLinkIv, fragmentNewsDetailLinkTv,
          fragmentNewsDetailSummaryTv, fragmentNewsDetailTitleTv,
          fragmentNewsDetailViewSourceLayout, fragmentNewsDetailViewTv);
    }
    // Reached only through a break, when id holds the lookup that failed; getResourceName turns it
    // into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
