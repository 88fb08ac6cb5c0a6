package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTodoManagerDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout activityTextDetailFrameLayout;

  @NonNull
  public final AppCompatTextView fragmentTodoDetailAccept;

  @NonNull
  public final LinearLayout fragmentTodoDetailLLBottom;

  @NonNull
  public final AppCompatTextView fragmentTodoDetailReject;

  /**
   * Typed as AppCompatEditText; a view with this ID of another type makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final AppCompatEditText fragmentTodoDetailRemark;

  private ActivityTodoManagerDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout activityTextDetailFrameLayout,
      @NonNull AppCompatTextView fragmentTodoDetailAccept,
      @NonNull LinearLayout fragmentTodoDetailLLBottom,
      @NonNull AppCompatTextView fragmentTodoDetailReject,
      @NonNull AppCompatEditText fragmentTodoDetailRemark) {
    this.rootView = rootView;
    this.activityTextDetailFrameLayout = activityTextDetailFrameLayout;
    this.fragmentTodoDetailAccept = fragmentTodoDetailAccept;
    this.fragmentTodoDetailLLBottom = fragmentTodoDetailLLBottom;
    this.fragmentTodoDetailReject = fragmentTodoDetailReject;
    this.fragmentTodoDetailRemark = fragmentTodoDetailRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTodoManagerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodoManagerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; attaching is left to addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_todo_manager_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTodoManagerDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the failing view: with the
    // frame, accept and bottom row present but reject absent, id ends as
    // R.id.fragmentTodoDetailReject.
    missingId: {
      id = R.id.activityTextDetailFrameLayout;
      FrameLayout activityTextDetailFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityTextDetailFrameLayout == null) {
        break missingId;
      }

      id = R.id.fragmentTodoDetailAccept;
      AppCompatTextView fragmentTodoDetailAccept = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTodoDetailAccept == null) {
        break missingId;
      }

      // The bottom row is looked up after accept, so a missing row is reported only when accept
      // exists.
      id = R.id.fragmentTodoDetailLLBottom;
      LinearLayout fragmentTodoDetailLLBottom = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTodoDetailLLBottom == null) {
        break missingId;
      }

      id = R.id.fragmentTodoDetailReject;
      AppCompatTextView fragmentTodoDetailReject = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTodoDetailReject == null) {
        break missingId;
      }

      id = R.id.fragmentTodoDetailRemark;
      AppCompatEditText fragmentTodoDetailRemark = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTodoDetailRemark == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even though all five children
      // were found.
      return new ActivityTodoManagerDetailBinding((LinearLayout) rootView,
          activityTextDetailFrameLayout, fragmentTodoDetailAccept, fragmentTodoDetailLLBottom,
          fragmentTodoDetailReject, fragmentTodoDetailRemark);
    }
    // The message names only the first missing view; later ones are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
