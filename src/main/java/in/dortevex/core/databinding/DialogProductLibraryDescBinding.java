/*
 * Connects the R.layout.dialog_product_library_desc tree to three typed fields under a
 * LinearLayout root: an AppCompatButton, an AppCompatTextView and a WebView. Callers either
 * inflate through the two overloads or hand an existing root to bind. Both paths end in the same
 * lookups and the same private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class DialogProductLibraryDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton dialogBYODAgreeBtn;

  @NonNull
  public final AppCompatTextView dialogBYODDescription;

  @NonNull
  public final WebView dialogBYODWebView;

  private DialogProductLibraryDescBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton dialogBYODAgreeBtn,
      @NonNull AppCompatTextView dialogBYODDescription, @NonNull WebView dialogBYODWebView) {
    this.rootView = rootView;
    this.dialogBYODAgreeBtn = dialogBYODAgreeBtn;
    this.dialogBYODDescription = dialogBYODDescription;
    this.dialogBYODWebView = dialogBYODWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductLibraryDescBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, and its XML layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductLibraryDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true, so root is always the inflated
    // layout root. Attaching happens in the next step instead.
    View root = inflater.inflate(R.layout.dialog_product_library_desc, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductLibraryDescBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dialogBYODAgreeBtn;
      AppCompatButton dialogBYODAgreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogBYODAgreeBtn == null) {
        break missingId;
      }

      id = R.id.dialogBYODDescription;
      AppCompatTextView dialogBYODDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogBYODDescription == null) {
        break missingId;
      }

      id = R.id.dialogBYODWebView;
      // The WebView is only located, not configured. Any settings or content must be applied by
      // the caller after binding.
      WebView dialogBYODWebView = ViewBindings.findChildViewById(rootView, id);
      if (dialogBYODWebView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown.
      return new DialogProductLibraryDescBinding((LinearLayout) rootView, dialogBYODAgreeBtn,
          dialogBYODDescription, dialogBYODWebView);
    }
    // This is reached only through a break, so id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
