/*
 * Binds the fragment_about layout, a ScrollView root holding a WebView and an ImageView, into a
 * holder of typed references. inflate inflates without attaching, adds the root to the parent if
 * asked, and calls bind. bind looks up the WebView and then the ImageView and throws a
 * NullPointerException naming the first one missing.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final WebView fragmentAboutDetailWebView;

  @NonNull
  public final ImageView fragmentAboutLogoIv;

  private FragmentAboutBinding(@NonNull ScrollView rootView,
      @NonNull WebView fragmentAboutDetailWebView, @NonNull ImageView fragmentAboutLogoIv) {
    this.rootView = rootView;
    this.fragmentAboutDetailWebView = fragmentAboutDetailWebView;
    this.fragmentAboutLogoIv = fragmentAboutLogoIv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the ScrollView itself; the parent is added to
    // separately.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the shared failure path after the block reports the right
    // name; the WebView is checked first.
    missingId: {
      id = R.id.fragment_about_detail_web_view;
      WebView fragmentAboutDetailWebView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAboutDetailWebView == null) {
        break missingId;
      }

      id = R.id.fragment_about_logo_iv;
      ImageView fragmentAboutLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAboutLogoIv == null) {
        break missingId;
      }

      // The root is cast to ScrollView; any other root type throws ClassCastException.
      return new FragmentAboutBinding((ScrollView) rootView, fragmentAboutDetailWebView,
          fragmentAboutLogoIv);
    }
    // Reached only through a break, with id naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
