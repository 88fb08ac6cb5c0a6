/*
 * Holds typed references to six child views of the activity_webview_new layout, whose
 * RelativeLayout root is reached through getRoot. Both inflate overloads inflate that layout and
 * pass the root to bind. bind finds each child by id in declaration order. It then either returns
 * a holder with all six set or throws NullPointerException naming the first id it could not
 * resolve.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWebviewNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentProfileFlLayoutToBeReplacedByGenericDialog;

  @NonNull
  public final FrameLayout fragmentWebViewRootLayout;

  @NonNull
  public final TextView textView3;

  /**
   * Typed as plain ImageView, so the view under toolbar_back_iv, like the one under
   * toolbar_rotate_iv, must be an ImageView or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView toolbarBackIv;

  @NonNull
  public final ImageView toolbarRotateIv;

  @NonNull
  public final AppCompatTextView toolbarTitleTv;

  /**
   * Private, so bind is the only way to get an instance, and bind reaches it only after all six
   * lookups have succeeded.
   */
  private ActivityWebviewNewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentProfileFlLayoutToBeReplacedByGenericDialog,
      @NonNull FrameLayout fragmentWebViewRootLayout, @NonNull TextView textView3,
      @NonNull ImageView toolbarBackIv, @NonNull ImageView toolbarRotateIv,
      @NonNull AppCompatTextView toolbarTitleTv) {
    this.rootView = rootView;
    this.fragmentProfileFlLayoutToBeReplacedByGenericDialog = fragmentProfileFlLayoutToBeReplacedByGenericDialog;
    this.fragmentWebViewRootLayout = fragmentWebViewRootLayout;
    this.textView3 = textView3;
    this.toolbarBackIv = toolbarBackIv;
    this.toolbarRotateIv = toolbarRotateIv;
    this.toolbarTitleTv = toolbarTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params; attaching is done afterwards and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_webview_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it naming the failed view; for example, if
      // textView3 is absent, the first two lookups pass, id equals R.id.textView3, and the toolbar
      // views are never searched.
      id = R.id.fragmentProfileFlLayoutToBeReplacedByGenericDialog;
      FrameLayout fragmentProfileFlLayoutToBeReplacedByGenericDialog = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileFlLayoutToBeReplacedByGenericDialog == null) {
        break missingId;
      }

      id = R.id.fragmentWebViewRootLayout;
      FrameLayout fragmentWebViewRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWebViewRootLayout == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.toolbar_back_iv;
      ImageView toolbarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackIv == null) {
        break missingId;
      }

      id = R.id.toolbar_rotate_iv;
      ImageView toolbarRotateIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRotateIv == null) {
        break missingId;
      }

      id = R.id.toolbarTitleTv;
      AppCompatTextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // wrong root type would be.
      return new ActivityWebviewNewBinding((RelativeLayout) rootView,
          fragmentProfileFlLayoutToBeReplacedByGenericDialog, fragmentWebViewRootLayout, textView3,
          toolbarBackIv, toolbarRotateIv, toolbarTitleTv);
    }
    // getResourceName expands the failing id into its package-qualified name so the exception
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
