/*
 * Holds typed references to the views of the splash layout so callers reach them without repeated
 * ID lookups. A caller either inflates the layout through one of the two inflate methods, both of
 * which end in bind, or passes an already inflated root straight to bind. bind looks up each
 * required child by ID in a fixed order and keeps the root and every child in final fields for the
 * life of the binding. A layout lacking any required child makes bind throw instead of returning a
 * partial binding.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.facebook.shimmer.ShimmerFrameLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; activitySplashLayout refers to this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView AnimationIv;

  @NonNull
  public final WebView AnimationSvgWebView;

  @NonNull
  public final AppCompatTextView activitySplashAppNameTv;

  /**
   * Not a separate child: bind sets it to rootView, so it is always identical to getRoot().
   */
  @NonNull
  public final FrameLayout activitySplashLayout;

  @NonNull
  public final ProgressWheel activitySplashLoadingProgress;

  @NonNull
  public final ImageView activitySplashLogoIv;

  @NonNull
  public final ShimmerFrameLayout activitySplashShimmerLayout;

  @NonNull
  public final FrameLayout layoutModuleAnimationFrameLayout;

  @NonNull
  public final LottieAnimationView lottieDynamic;

  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull ImageView AnimationIv,
      @NonNull WebView AnimationSvgWebView, @NonNull AppCompatTextView activitySplashAppNameTv,
      @NonNull FrameLayout activitySplashLayout, @NonNull ProgressWheel activitySplashLoadingProgress,
      @NonNull ImageView activitySplashLogoIv, @NonNull ShimmerFrameLayout activitySplashShimmerLayout,
      @NonNull FrameLayout layoutModuleAnimationFrameLayout,
      @NonNull LottieAnimationView lottieDynamic) {
    this.rootView = rootView;
    this.AnimationIv = AnimationIv;
    this.AnimationSvgWebView = AnimationSvgWebView;
    this.activitySplashAppNameTv = activitySplashAppNameTv;
    this.activitySplashLayout = activitySplashLayout;
    this.activitySplashLoadingProgress = activitySplashLoadingProgress;
    this.activitySplashLogoIv = activitySplashLogoIv;
    this.activitySplashShimmerLayout = activitySplashShimmerLayout;
    this.layoutModuleAnimationFrameLayout = layoutModuleAnimationFrameLayout;
    this.lottieDynamic = lottieDynamic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself, so bind always receives the layout's own root and
    // not the parent, which inflate would return when attaching. A non-null parent still lets the
    // inflater give the root layout params that suit that parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Holds the ID of the view currently being looked up; after a break it still names the view
    // that was not found, which the code after the block reports.
    int id;
    missingId: {
      id = R.id.AnimationIv;
      ImageView AnimationIv = ViewBindings.findChildViewById(rootView, id);
      if (AnimationIv == null) {
        break missingId;
      }

      id = R.id.AnimationSvgWebView;
      WebView AnimationSvgWebView = ViewBindings.findChildViewById(rootView, id);
      if (AnimationSvgWebView == null) {
        break missingId;
      }

      id = R.id.activity_splash_app_name_tv;
      AppCompatTextView activitySplashAppNameTv = ViewBindings.findChildViewById(rootView, id);
      if (activitySplashAppNameTv == null) {
        break missingId;
      }

      // The cast runs before the remaining lookups, so a root that is not a FrameLayout throws
      // ClassCastException even when later children are also missing.
      FrameLayout activitySplashLayout = (FrameLayout) rootView;

      id = R.id.activity_splash_loading_progress;
      ProgressWheel activitySplashLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (activitySplashLoadingProgress == null) {
        break missingId;
      }

      id = R.id.activity_splash_logo_iv;
      ImageView activitySplashLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (activitySplashLogoIv == null) {
        break missingId;
      }

      id = R.id.activity_splash_shimmer_layout;
      ShimmerFrameLayout activitySplashShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (activitySplashShimmerLayout == null) {
        break missingId;
      }

      id = R.id.layoutModuleAnimationFrameLayout;
      FrameLayout layoutModuleAnimationFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutModuleAnimationFrameLayout == null) {
        break missingId;
      }

      id = R.id.lottieDynamic;
      LottieAnimationView lottieDynamic = ViewBindings.findChildViewById(rootView, id);
      if (lottieDynamic == null) {
        break missingId;
      }

      return new ActivitySplashBinding((FrameLayout) rootView, AnimationIv, AnimationSvgWebView,
          activitySplashAppNameTv, activitySplashLayout, activitySplashLoadingProgress,
          activitySplashLogoIv, activitySplashShimmerLayout, layoutModuleAnimationFrameLayout,
          lottieDynamic);
    }
    // Reached only through a break. Turns the numeric ID into its resource name: if every view up
    // to lottieDynamic is present but that one is absent, id still holds R.id.lottieDynamic and
    // the message ends with its package:id/lottieDynamic name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
