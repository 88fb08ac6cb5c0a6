/*
 * Binds the activity_r_t_c_live_streaming layout, whose root is a RelativeLayout, to typed fields
 * for its WebView and a LinearLayout. inflate builds the view tree and passes it to bind. bind
 * finds both children by ID and returns the binding only when both exist. Otherwise it throws a
 * NullPointerException that names the first missing ID.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRTCLiveStreamingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView fragmentRtcWebview;

  @NonNull
  public final LinearLayout toolbarlo;

  private ActivityRTCLiveStreamingBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView fragmentRtcWebview, @NonNull LinearLayout toolbarlo) {
    this.rootView = rootView;
    this.fragmentRtcWebview = fragmentRtcWebview;
    this.toolbarlo = toolbarlo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRTCLiveStreamingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRTCLiveStreamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only supplies layout parameters. The add below happens only on
    // request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_r_t_c_live_streaming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRTCLiveStreamingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // fragment_rtc_webview is checked first, so when both views are missing the message names it
      // rather than toolbarlo.
      id = R.id.fragment_rtc_webview;
      WebView fragmentRtcWebview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRtcWebview == null) {
        break missingId;
      }

      id = R.id.toolbarlo;
      LinearLayout toolbarlo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarlo == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed. A root of the wrong type with
      // missing children therefore reports the missing ID instead of a ClassCastException.
      return new ActivityRTCLiveStreamingBinding((RelativeLayout) rootView, fragmentRtcWebview,
          toolbarlo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
