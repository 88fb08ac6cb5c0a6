/*
 * Binds the dialog_theme_list layout, a FrameLayout root with three TextViews and an
 * ObservableRecyclerView from the observablescrollview library. bind looks up the four children by
 * id in the order cancel, recycler, submit, title. The private constructor runs only when all are
 * found, so each public field is non-null. The inflate overloads build the views and finish
 * through bind; a missing child raises a NullPointerException naming its id.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogThemeListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dialogThemeListCancelTv;

  /**
   * Typed as ObservableRecyclerView, so bind's lookup assigns to that type; a plain RecyclerView
   * at this id would fail with a ClassCastException.
   */
  @NonNull
  public final ObservableRecyclerView dialogThemeListRecyclerView;

  @NonNull
  public final TextView dialogThemeListSubmitTv;

  @NonNull
  public final TextView dialogThemeListTitleTv;

  private DialogThemeListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dialogThemeListCancelTv,
      @NonNull ObservableRecyclerView dialogThemeListRecyclerView,
      @NonNull TextView dialogThemeListSubmitTv,
      @NonNull TextView dialogThemeListTitleTv) {
    this.rootView = rootView;
    this.dialogThemeListCancelTv = dialogThemeListCancelTv;
    this.dialogThemeListRecyclerView = dialogThemeListRecyclerView;
    this.dialogThemeListSubmitTv = dialogThemeListSubmitTv;
    this.dialogThemeListTitleTv = dialogThemeListTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogThemeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThemeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root is returned; a non-null parent only supplies
    // layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.dialog_theme_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThemeListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    // Checks run in the order the fields are declared; with only the title missing, the first
    // three pass and the message names dialog_theme_list_title_tv.
    missingId: {
      id = R.id.dialog_theme_list_cancel_tv;
      TextView dialogThemeListCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogThemeListCancelTv == null) {
        break missingId;
      }

      id = R.id.dialog_theme_list_recyclerView;
      ObservableRecyclerView dialogThemeListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dialogThemeListRecyclerView == null) {
        break missingId;
      }

      id = R.id.dialog_theme_list_submit_tv;
      TextView dialogThemeListSubmitTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogThemeListSubmitTv == null) {
        break missingId;
      }

      id = R.id.dialog_theme_list_title_tv;
      TextView dialogThemeListTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogThemeListTitleTv == null) {
        break missingId;
      }

      return new DialogThemeListBinding((FrameLayout) rootView, dialogThemeListCancelTv,
          dialogThemeListRecyclerView, dialogThemeListSubmitTv, dialogThemeListTitleTv);
    }
    // Reached only through a break; id holds the last attempted id, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
