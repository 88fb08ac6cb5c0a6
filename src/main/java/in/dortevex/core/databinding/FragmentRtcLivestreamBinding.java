/*
 * Binds the fragment_rtc_livestream layout, whose root is a WebView. bind casts that root and
 * stores it as both rootView and fragmentRtcWebview, so the two fields hold one object. There are
 * no child lookups, so no missing-view error can occur.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentRtcLivestreamBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView fragmentRtcWebview;

  private FragmentRtcLivestreamBinding(@NonNull WebView rootView,
      @NonNull WebView fragmentRtcWebview) {
    this.rootView = rootView;
    this.fragmentRtcWebview = fragmentRtcWebview;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRtcLivestreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRtcLivestreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; addView needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rtc_livestream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRtcLivestreamBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check keeps both fields from being null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a WebView throws ClassCastException here.
    WebView fragmentRtcWebview = (WebView) rootView;

    return new FragmentRtcLivestreamBinding((WebView) rootView, fragmentRtcWebview);
  }
}
