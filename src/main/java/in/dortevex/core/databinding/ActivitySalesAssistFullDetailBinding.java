/*
 * Binds the activity_sales_assist_full_detail layout to typed fields: a title text, a WebView, a
 * submit button, a PDF layout and two RecyclerViews. inflate builds the view tree and passes its
 * root to bind. bind looks up the six children by ID and either returns a complete binding or
 * throws a NullPointerException that names the first absent ID. The root is exposed twice, through
 * getRoot and through the rootlayout field.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySalesAssistFullDetailBinding implements ViewBinding {
  /**
   * The root of the inflated layout. bind also stores this same object in rootlayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton activitySalesAssistDetailSubmitBtn;

  @NonNull
  public final LinearLayout activitySalesAssistPdfLayout;

  @NonNull
  public final AppCompatTextView activitySalesAssistTitleTv;

  @NonNull
  public final WebView activitySalesAssistWebView;

  @NonNull
  public final RecyclerView fragmentProductImageViewPager;

  @NonNull
  public final RecyclerView fragmentProductVideoViewPager;

  /**
   * Set from a cast of the root rather than found by ID, so it is never null and never reported as
   * missing.
   */
  @NonNull
  public final LinearLayout rootlayout;

  /**
   * Private, so only bind creates instances, and only after all six lookups succeed.
   */
  private ActivitySalesAssistFullDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton activitySalesAssistDetailSubmitBtn,
      @NonNull LinearLayout activitySalesAssistPdfLayout,
      @NonNull AppCompatTextView activitySalesAssistTitleTv, @NonNull WebView activitySalesAssistWebView,
      @NonNull RecyclerView fragmentProductImageViewPager,
      @NonNull RecyclerView fragmentProductVideoViewPager, @NonNull LinearLayout rootlayout) {
    this.rootView = rootView;
    this.activitySalesAssistDetailSubmitBtn = activitySalesAssistDetailSubmitBtn;
    this.activitySalesAssistPdfLayout = activitySalesAssistPdfLayout;
    this.activitySalesAssistTitleTv = activitySalesAssistTitleTv;
    this.activitySalesAssistWebView = activitySalesAssistWebView;
    this.fragmentProductImageViewPager = fragmentProductImageViewPager;
    this.fragmentProductVideoViewPager = fragmentProductVideoViewPager;
    this.rootlayout = rootlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static ActivitySalesAssistFullDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static ActivitySalesAssistFullDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sales_assist_full_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if bind throws, the view is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySalesAssistFullDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported below.
    int id;
    // The lookups run in field order, so the first absent child decides the message. If both
    // RecyclerViews are missing, only fragmentProductImageViewPager is named.
    missingId: {
      id = R.id.activitySalesAssistDetailSubmitBtn;
      AppCompatButton activitySalesAssistDetailSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (activitySalesAssistDetailSubmitBtn == null) {
        break missingId;
      }

      id = R.id.activitySalesAssistPdfLayout;
      LinearLayout activitySalesAssistPdfLayout = ViewBindings.findChildViewById(rootView, id);
      if (activitySalesAssistPdfLayout == null) {
        break missingId;
      }

      id = R.id.activitySalesAssistTitleTv;
      AppCompatTextView activitySalesAssistTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (activitySalesAssistTitleTv == null) {
        break missingId;
      }

      id = R.id.activitySalesAssistWebView;
      WebView activitySalesAssistWebView = ViewBindings.findChildViewById(rootView, id);
      if (activitySalesAssistWebView == null) {
        break missingId;
      }

      id = R.id.fragmentProductImageViewPager;
      RecyclerView fragmentProductImageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProductImageViewPager == null) {
        break missingId;
      }

      id = R.id.fragmentProductVideoViewPager;
      RecyclerView fragmentProductVideoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProductVideoViewPager == null) {
        break missingId;
      }

      // This cast has no lookup behind it. A root that is not a LinearLayout throws
      // ClassCastException here, after all six lookups have succeeded.
      LinearLayout rootlayout = (LinearLayout) rootView;

      return new ActivitySalesAssistFullDetailBinding((LinearLayout) rootView,
          activitySalesAssistDetailSubmitBtn, activitySalesAssistPdfLayout,
          activitySalesAssistTitleTv, activitySalesAssistWebView, fragmentProductImageViewPager,
          fragmentProductVideoViewPager, rootlayout);
    }
    // id holds the last ID set before the break, which is the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
