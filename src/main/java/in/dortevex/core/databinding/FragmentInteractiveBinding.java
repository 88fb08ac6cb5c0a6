/*
 * Holds typed references to the views of the fragment_interactive layout. Both inflate overloads
 * inflate the layout without attaching it, add it to the parent only when asked, and pass the root
 * to bind. bind looks up each required child by ID in a fixed order; the first one not found ends
 * the lookup with a NullPointerException that names that ID. The root must itself be a ScrollView,
 * because bind casts it and stores it both as the root and as the scroll-view field. Instances
 * come only from bind, through the private constructor.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentInteractiveBinding implements ViewBinding {
  /**
   * This is the same object as fragmentInteractiveScrollView, because bind passes the one root
   * view, cast to ScrollView, into both parameters.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout fragmentInteractiveDetailByLayout;

  @NonNull
  public final AppCompatTextView fragmentInteractiveDetailByTv;

  @NonNull
  public final AppCompatTextView fragmentInteractiveDetailLikeTv;

  @NonNull
  public final ImageView fragmentInteractiveDetailLinkIv;

  @NonNull
  public final AppCompatTextView fragmentInteractiveDetailLinkTv;

  @NonNull
  public final AppCompatTextView fragmentInteractiveDetailSummaryTv;

  @NonNull
  public final AppCompatTextView fragmentInteractiveDetailTitleTv;

  @NonNull
  public final LinearLayout fragmentInteractiveDetailViewSourceLayout;

  @NonNull
  public final AppCompatTextView fragmentInteractiveDetailViewTv;

  /**
   * This view is not looked up by ID: bind reuses the root view here, so it is the same instance
   * that getRoot returns.
   */
  @NonNull
  public final ScrollView fragmentInteractiveScrollView;

  @NonNull
  public final SmoothProgressBar fragmentWebViewProgressBar;

  @NonNull
  public final WebView fragmentWebViewWebView;

  /**
   * The constructor is private so that only bind can create an instance, and it does so only after
   * every child has been found; the constructor just stores the references.
   */
  private FragmentInteractiveBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout fragmentInteractiveDetailByLayout,
      @NonNull AppCompatTextView fragmentInteractiveDetailByTv,
      @NonNull AppCompatTextView fragmentInteractiveDetailLikeTv,
      @NonNull ImageView fragmentInteractiveDetailLinkIv,
      @NonNull AppCompatTextView fragmentInteractiveDetailLinkTv,
      @NonNull AppCompatTextView fragmentInteractiveDetailSummaryTv,
      @NonNull AppCompatTextView fragmentInteractiveDetailTitleTv,
      @NonNull LinearLayout fragmentInteractiveDetailViewSourceLayout,
      @NonNull AppCompatTextView fragmentInteractiveDetailViewTv,
      @NonNull ScrollView fragmentInteractiveScrollView,
      @NonNull SmoothProgressBar fragmentWebViewProgressBar,
      @NonNull WebView fragmentWebViewWebView) {
    this.rootView = rootView;
    this.fragmentInteractiveDetailByLayout = fragmentInteractiveDetailByLayout;
    this.fragmentInteractiveDetailByTv = fragmentInteractiveDetailByTv;
    this.fragmentInteractiveDetailLikeTv = fragmentInteractiveDetailLikeTv;
    this.fragmentInteractiveDetailLinkIv = fragmentInteractiveDetailLinkIv;
    this.fragmentInteractiveDetailLinkTv = fragmentInteractiveDetailLinkTv;
    this.fragmentInteractiveDetailSummaryTv = fragmentInteractiveDetailSummaryTv;
    this.fragmentInteractiveDetailTitleTv = fragmentInteractiveDetailTitleTv;
    this.fragmentInteractiveDetailViewSourceLayout = fragmentInteractiveDetailViewSourceLayout;
    this.fragmentInteractiveDetailViewTv = fragmentInteractiveDetailViewTv;
    this.fragmentInteractiveScrollView = fragmentInteractiveScrollView;
    this.fragmentWebViewProgressBar = fragmentWebViewProgressBar;
    this.fragmentWebViewWebView = fragmentWebViewWebView;
  }

  /**
   * Returns the view given to bind, which is the inflated layout root when the binding was created
   * through inflate.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and no parent supplies layout parameters for
   * the root.
   */
  @NonNull
  public static FragmentInteractiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be built from it. attachToRoot
    // is always false here, so any attaching happens explicitly below.
    View root = inflater.inflate(R.layout.fragment_interactive, parent, false);
    // Passing true requires a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the returned binding refers to the same views that now sit in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentInteractiveBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Each lookup assigns id before searching, so after a break id holds the ID that failed. For
      // example, if the like text view is absent, id is R.id.fragment_interactive_detail_like_tv,
      // and the views already found are discarded.
      id = R.id.fragment_interactive_detail_by_layout;
      // findChildViewById searches the root's descendants and returns null when none has this ID.
      // The result takes the type of the variable it is assigned to.
      RelativeLayout fragmentInteractiveDetailByLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInteractiveDetailByLayout == null) {
        break missingId;
      }

      id = R.id.fragment_interactive_detail_by_tv;
      AppCompatTextView fragmentInteractiveDetailByTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInteractiveDetailByTv == null) {
        break missingId;
      }

      id = R.id.fragment_interactive_detail_like_tv;
      AppCompatTextView fragmentInteractiveDetailLikeTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInteractiveDetailLikeTv == null) {
        break missingId;
      }

      id = R.id.fragment_interactive_detail_link_iv;
      ImageView fragmentInteractiveDetailLinkIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInteractiveDetailLinkIv == null) {
        break missingId;
      }

      id = R.id.fragment_interactive_detail_link_tv;
      AppCompatTextView fragmentInteractiveDetailLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInteractiveDetailLinkTv == null) {
        break missingId;
      }

      id = R.id.fragment_interactive_detail_summary_tv;
      AppCompatTextView fragmentInteractiveDetailSummaryTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInteractiveDetailSummaryTv == null) {
        break missingId;
      }

      id = R.id.fragment_interactive_detail_title_tv;
      AppCompatTextView fragmentInteractiveDetailTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInteractiveDetailTitleTv == null) {
        break missingId;
      }

      id = R.id.fragment_interactive_detail_view_source_layout;
      LinearLayout fragmentInteractiveDetailViewSourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInteractiveDetailViewSourceLayout == null) {
        break missingId;
      }

      id = R.id.fragment_interactive_detail_view_tv;
      AppCompatTextView fragmentInteractiveDetailViewTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInteractiveDetailViewTv == null) {
        break missingId;
      }

      // The root itself serves as the scroll view, not a child, so no lookup or null check
      // applies. A root of another class throws ClassCastException here.
      ScrollView fragmentInteractiveScrollView = (ScrollView) rootView;

      id = R.id.fragment_webView_progress_bar;
      SmoothProgressBar fragmentWebViewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWebViewProgressBar == null) {
        break missingId;
      }

      id = R.id.fragment_webView_webView;
      WebView fragmentWebViewWebView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWebViewWebView == null) {
        break missingId;
      }

      // Reaching this point means every lookup succeeded, so the block is left by this return. The
      // code below runs only after a break.
      return new FragmentInteractiveBinding((ScrollView) rootView, fragmentInteractiveDetailByLayout,
          fragmentInteractiveDetailByTv, fragmentInteractiveDetailLikeTv,
          fragmentInteractiveDetailLinkIv, fragmentInteractiveDetailLinkTv,
          fragmentInteractiveDetailSummaryTv, fragmentInteractiveDetailTitleTv,
          fragmentInteractiveDetailViewSourceLayout, fragmentInteractiveDetailViewTv,
          fragmentInteractiveScrollView, fragmentWebViewProgressBar, fragmentWebViewWebView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
