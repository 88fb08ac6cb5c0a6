/*
 * Binds the activity_knowledge_bank_document layout's empty-state frame, smooth progress bar,
 * title text and WebView to typed fields. The inflate overloads create the view tree and pass it
 * to bind, which resolves each child by ID. If any required child is absent, bind throws naming
 * the first one, so a returned binding always has all four views.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityKnowledgeBankDocumentBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the root to LinearLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentEmptyLayout;

  /**
   * Typed as the third-party SmoothProgressBar, so the layout must declare that class for this ID,
   * or the typed lookup fails with a ClassCastException.
   */
  @NonNull
  public final SmoothProgressBar fragmentWebViewProgressBar;

  @NonNull
  public final AppCompatTextView fragmentWebViewTitleTv;

  @NonNull
  public final WebView fragmentWebViewWebView;

  private ActivityKnowledgeBankDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentEmptyLayout,
      @NonNull SmoothProgressBar fragmentWebViewProgressBar,
      @NonNull AppCompatTextView fragmentWebViewTitleTv, @NonNull WebView fragmentWebViewWebView) {
    this.rootView = rootView;
    this.fragmentEmptyLayout = fragmentEmptyLayout;
    this.fragmentWebViewProgressBar = fragmentWebViewProgressBar;
    this.fragmentWebViewTitleTv = fragmentWebViewTitleTv;
    this.fragmentWebViewWebView = fragmentWebViewWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKnowledgeBankDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKnowledgeBankDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then attaches by hand when asked; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_knowledge_bank_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKnowledgeBankDocumentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id naming that view. If only
    // the WebView is missing, the three earlier lookups succeed and id ends as
    // R.id.fragment_web_view_web_view.
    missingId: {
      id = R.id.fragment_empty_layout;
      FrameLayout fragmentEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmptyLayout == null) {
        break missingId;
      }

      id = R.id.fragment_web_view_progress_bar;
      SmoothProgressBar fragmentWebViewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWebViewProgressBar == null) {
        break missingId;
      }

      id = R.id.fragment_web_view_title_tv;
      AppCompatTextView fragmentWebViewTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWebViewTitleTv == null) {
        break missingId;
      }

      id = R.id.fragment_web_view_web_view;
      WebView fragmentWebViewWebView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWebViewWebView == null) {
        break missingId;
      }

      // Reached only after all four lookups returned views.
      return new ActivityKnowledgeBankDocumentBinding((LinearLayout) rootView, fragmentEmptyLayout,
          fragmentWebViewProgressBar, fragmentWebViewTitleTv, fragmentWebViewWebView);
    }
    // Turns the integer ID into its full resource name so the exception message identifies which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
