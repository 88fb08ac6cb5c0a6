/*
 * Holds typed references to the fifteen required views of the fragment_gif layout under a
 * LinearLayout root. These include a GifImageView, two ProgressWheel instances, a
 * NestedScrollView, a SwipeRefreshLayout and a download button. Callers either use inflate, which
 * builds the tree and routes it through bind, or call bind directly on a tree that is already
 * inflated. bind resolves the ids one at a time in a fixed order and abandons the build at the
 * first one missing, so a binding exists only when every view was found. All fields are final and
 * assigned once in the private constructor.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pnikosis.materialishprogress.ProgressWheel;
import com.felipecsl.gifimageview.library.GifImageView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentGifBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout activityGifDetailFrameLayout;

  @NonNull
  public final RelativeLayout fragmentGifDetailByLayout;

  @NonNull
  public final AppCompatTextView fragmentGifDetailByTv;

  @NonNull
  public final AppCompatButton fragmentGifDetailDownloadBtn;

  @NonNull
  public final LinearLayout fragmentGifDetailDownloadLayout;

  @NonNull
  public final FrameLayout fragmentGifDetailFrameLayout;

  @NonNull
  public final AppCompatTextView fragmentGifDetailLikeTv;

  @NonNull
  public final AppCompatTextView fragmentGifDetailSummaryTv;

  @NonNull
  public final AppCompatTextView fragmentGifDetailTitleTv;

  @NonNull
  public final AppCompatTextView fragmentGifDetailViewTv;

  @NonNull
  public final ProgressWheel fragmentGifProgressWheel;

  @NonNull
  public final NestedScrollView fragmentGifScrollView;

  /**
   * Typed GifImageView although its id says webView; bind casts whatever view carries that id to
   * this class, so a view of another class there throws ClassCastException.
   */
  @NonNull
  public final GifImageView fragmentGifWebView;

  /**
   * A second ProgressWheel, separate from fragmentGifProgressWheel and bound to its own id; both
   * fields share one type, so swapping them would still compile.
   */
  @NonNull
  public final ProgressWheel fragmentGifWebViewProgressWheel;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentGifBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout activityGifDetailFrameLayout,
      @NonNull RelativeLayout fragmentGifDetailByLayout,
      @NonNull AppCompatTextView fragmentGifDetailByTv,
      @NonNull AppCompatButton fragmentGifDetailDownloadBtn,
      @NonNull LinearLayout fragmentGifDetailDownloadLayout,
      @NonNull FrameLayout fragmentGifDetailFrameLayout,
      @NonNull AppCompatTextView fragmentGifDetailLikeTv,
      @NonNull AppCompatTextView fragmentGifDetailSummaryTv,
      @NonNull AppCompatTextView fragmentGifDetailTitleTv,
      @NonNull AppCompatTextView fragmentGifDetailViewTv,
      @NonNull ProgressWheel fragmentGifProgressWheel,
      @NonNull NestedScrollView fragmentGifScrollView, @NonNull GifImageView fragmentGifWebView,
      @NonNull ProgressWheel fragmentGifWebViewProgressWheel,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.activityGifDetailFrameLayout = activityGifDetailFrameLayout;
    this.fragmentGifDetailByLayout = fragmentGifDetailByLayout;
    this.fragmentGifDetailByTv = fragmentGifDetailByTv;
    this.fragmentGifDetailDownloadBtn = fragmentGifDetailDownloadBtn;
    this.fragmentGifDetailDownloadLayout = fragmentGifDetailDownloadLayout;
    this.fragmentGifDetailFrameLayout = fragmentGifDetailFrameLayout;
    this.fragmentGifDetailLikeTv = fragmentGifDetailLikeTv;
    this.fragmentGifDetailSummaryTv = fragmentGifDetailSummaryTv;
    this.fragmentGifDetailTitleTv = fragmentGifDetailTitleTv;
    this.fragmentGifDetailViewTv = fragmentGifDetailViewTv;
    this.fragmentGifProgressWheel = fragmentGifProgressWheel;
    this.fragmentGifScrollView = fragmentGifScrollView;
    this.fragmentGifWebView = fragmentGifWebView;
    this.fragmentGifWebViewProgressWheel = fragmentGifWebViewProgressWheel;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree here; attaching is done by hand below, so the method
    // always returns the inflated LinearLayout rather than the parent.
    View root = inflater.inflate(R.layout.fragment_gif, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a missing view fails the same way whether the tree came
    // from here or from elsewhere.
    return bind(root);
  }

  @NonNull
  public static FragmentGifBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Labeled block: a break skips the return and lands on the throw below; only a pass that finds
    // all fifteen views reaches the constructor call.
    missingId: {
      id = R.id.activityGifDetail_frameLayout;
      FrameLayout activityGifDetailFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityGifDetailFrameLayout == null) {
        break missingId;
      }

      id = R.id.fragmentGifDetail_byLayout;
      RelativeLayout fragmentGifDetailByLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGifDetailByLayout == null) {
        break missingId;
      }

      // The order of lookups decides which id gets reported. If both byTv and likeTv were missing,
      // id would hold fragmentGifDetail_byTv, because that check comes first and breaks.
      id = R.id.fragmentGifDetail_byTv;
      AppCompatTextView fragmentGifDetailByTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGifDetailByTv == null) {
        break missingId;
      }

      id = R.id.fragmentGifDetail_downloadBtn;
      // Each assignment casts the found view to the local's type, so a view with this id but a
      // different class throws ClassCastException instead of the missing-view exception.
      AppCompatButton fragmentGifDetailDownloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGifDetailDownloadBtn == null) {
        break missingId;
      }

      id = R.id.fragmentGifDetail_downloadLayout;
      LinearLayout fragmentGifDetailDownloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGifDetailDownloadLayout == null) {
        break missingId;
      }

      id = R.id.fragmentGifDetail_frameLayout;
      FrameLayout fragmentGifDetailFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGifDetailFrameLayout == null) {
        break missingId;
      }

      id = R.id.fragmentGifDetail_likeTv;
      AppCompatTextView fragmentGifDetailLikeTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGifDetailLikeTv == null) {
        break missingId;
      }

      id = R.id.fragmentGifDetail_summaryTv;
      AppCompatTextView fragmentGifDetailSummaryTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGifDetailSummaryTv == null) {
        break missingId;
      }

      id = R.id.fragmentGifDetail_titleTv;
      AppCompatTextView fragmentGifDetailTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGifDetailTitleTv == null) {
        break missingId;
      }

      id = R.id.fragmentGifDetail_viewTv;
      AppCompatTextView fragmentGifDetailViewTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGifDetailViewTv == null) {
        break missingId;
      }

      id = R.id.fragmentGif_progressWheel;
      ProgressWheel fragmentGifProgressWheel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGifProgressWheel == null) {
        break missingId;
      }

      id = R.id.fragmentGif_scrollView;
      NestedScrollView fragmentGifScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGifScrollView == null) {
        break missingId;
      }

      id = R.id.fragmentGif_webView;
      GifImageView fragmentGifWebView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGifWebView == null) {
        break missingId;
      }

      id = R.id.fragmentGif_webView_progressWheel;
      ProgressWheel fragmentGifWebViewProgressWheel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGifWebViewProgressWheel == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind works only on a tree whose top view is a
      // LinearLayout.
      return new FragmentGifBinding((LinearLayout) rootView, activityGifDetailFrameLayout,
          fragmentGifDetailByLayout, fragmentGifDetailByTv, fragmentGifDetailDownloadBtn,
          fragmentGifDetailDownloadLayout, fragmentGifDetailFrameLayout, fragmentGifDetailLikeTv,
          fragmentGifDetailSummaryTv, fragmentGifDetailTitleTv, fragmentGifDetailViewTv,
          fragmentGifProgressWheel, fragmentGifScrollView, fragmentGifWebView,
          fragmentGifWebViewProgressWheel, swipeRefreshLayout);
    }
    // Reached only through a break, so id names the first missing view, for example
    // R.id.fragmentGif_scrollView when every earlier lookup succeeded and that one returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
