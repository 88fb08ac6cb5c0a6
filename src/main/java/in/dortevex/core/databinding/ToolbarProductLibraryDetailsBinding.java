/*
 * Exposes the views of the toolbar_product_library_details layout as fields: a LinearLayout, a
 * back ImageView, a Toolbar and a title text, all under a FrameLayout root. inflate creates the
 * views and hands the root to bind. bind requires all four ids to resolve, checking
 * prodlibdoc_ll_delete first. It throws a NullPointerException naming the first unresolved id
 * instead of returning a holder with null fields.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarProductLibraryDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up with R.id.prodlibdoc_ll_delete. The resource id is the underscored form of this
   * field's name, so searches in the layout must use that form.
   */
  @NonNull
  public final LinearLayout prodlibdocLlDelete;

  @NonNull
  public final ImageView toolbarBackIv;

  @NonNull
  public final Toolbar toolbarLayout;

  @NonNull
  public final AppCompatTextView toolbarTitleTv;

  private ToolbarProductLibraryDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout prodlibdocLlDelete, @NonNull ImageView toolbarBackIv,
      @NonNull Toolbar toolbarLayout, @NonNull AppCompatTextView toolbarTitleTv) {
    this.rootView = rootView;
    this.prodlibdocLlDelete = prodlibdocLlDelete;
    this.toolbarBackIv = toolbarBackIv;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitleTv = toolbarTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarProductLibraryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller attaches getRoot later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarProductLibraryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params, while attachToRoot false
    // keeps the return value as the FrameLayout itself rather than parent. The explicit addView
    // then attaches the root, which requires a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_product_library_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarProductLibraryDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Four lookups run in order. A layout lacking only the title reaches the break after three
    // successful finds, with id at R.id.toolbarTitleTv.
    missingId: {
      id = R.id.prodlibdoc_ll_delete;
      LinearLayout prodlibdocLlDelete = ViewBindings.findChildViewById(rootView, id);
      if (prodlibdocLlDelete == null) {
        break missingId;
      }

      id = R.id.toolbarBackIv;
      ImageView toolbarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackIv == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      Toolbar toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbarTitleTv;
      AppCompatTextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout, so a view of another class throws ClassCastException
      // here, after all lookups have succeeded.
      return new ToolbarProductLibraryDetailsBinding((FrameLayout) rootView, prodlibdocLlDelete,
          toolbarBackIv, toolbarLayout, toolbarTitleTv);
    }
    // Built only when a lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
