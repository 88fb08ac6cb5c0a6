package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTodoDetailRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox activtiyTodoDetailRowCbTask;

  /**
   * The same object as getRoot(); it is never looked up, so it cannot be reported as missing.
   */
  @NonNull
  public final LinearLayout activtiyTodoDetailRowLlRootTaskLayout;

  @NonNull
  public final AppCompatTextView activtiyTodoDetailRowTvTask;

  private ActivityTodoDetailRowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox activtiyTodoDetailRowCbTask,
      @NonNull LinearLayout activtiyTodoDetailRowLlRootTaskLayout,
      @NonNull AppCompatTextView activtiyTodoDetailRowTvTask) {
    this.rootView = rootView;
    this.activtiyTodoDetailRowCbTask = activtiyTodoDetailRowCbTask;
    this.activtiyTodoDetailRowLlRootTaskLayout = activtiyTodoDetailRowLlRootTaskLayout;
    this.activtiyTodoDetailRowTvTask = activtiyTodoDetailRowTvTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTodoDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodoDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the root gets layout params from it but stays detached unless attachToParent
    // leads to addView below.
    View root = inflater.inflate(R.layout.activity_todo_detail_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTodoDetailRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a row missing both children reports the checkbox ID.
      id = R.id.activtiyTodoDetailRow_cb_task;
      AppCompatCheckBox activtiyTodoDetailRowCbTask = ViewBindings.findChildViewById(rootView, id);
      if (activtiyTodoDetailRowCbTask == null) {
        break missingId;
      }

      // The cast runs before the text view lookup, so a root that is not a LinearLayout fails with
      // ClassCastException instead of a missing-ID message.
      LinearLayout activtiyTodoDetailRowLlRootTaskLayout = (LinearLayout) rootView;

      id = R.id.activtiyTodoDetailRow_tv_task;
      AppCompatTextView activtiyTodoDetailRowTvTask = ViewBindings.findChildViewById(rootView, id);
      if (activtiyTodoDetailRowTvTask == null) {
        break missingId;
      }

      return new ActivityTodoDetailRowBinding((LinearLayout) rootView, activtiyTodoDetailRowCbTask,
          activtiyTodoDetailRowLlRootTaskLayout, activtiyTodoDetailRowTvTask);
    }
    // id still holds the ID that was not found, and getResourceName turns it into its
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
