/*
 * Binds the dialog_terms layout, a FrameLayout root holding an AppCompatButton and a WebView. The
 * inflate overloads create the view tree and delegate to bind, which requires both children,
 * checking the button first. bind throws a NullPointerException naming the first missing id;
 * otherwise the private constructor stores the references.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogTermsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton dialogBYODAgreeBtn;

  /**
   * Only the WebView's presence is checked; this class applies no settings or content to it.
   */
  @NonNull
  public final WebView dialogBYODWebView;

  private DialogTermsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton dialogBYODAgreeBtn, @NonNull WebView dialogBYODWebView) {
    this.rootView = rootView;
    this.dialogBYODAgreeBtn = dialogBYODAgreeBtn;
    this.dialogBYODWebView = dialogBYODWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's root; a non-null parent only supplies
    // layout params before addView attaches the root.
    View root = inflater.inflate(R.layout.dialog_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTermsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.dialog_BYOD_agree_btn;
      AppCompatButton dialogBYODAgreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogBYODAgreeBtn == null) {
        break missingId;
      }

      id = R.id.dialog_BYOD_web_view;
      WebView dialogBYODWebView = ViewBindings.findChildViewById(rootView, id);
      if (dialogBYODWebView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's root must be that type or the cast
      // throws.
      return new DialogTermsBinding((FrameLayout) rootView, dialogBYODAgreeBtn, dialogBYODWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
