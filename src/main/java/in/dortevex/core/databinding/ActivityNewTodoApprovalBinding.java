/*
 * Binds the activity_new_todo_approval layout to typed fields for its buttons, comment field, task
 * list, labels and containers. inflate inflates the layout, attaches it to a parent only on
 * request, and then calls bind. bind looks up fifteen children by id in a fixed order and stops at
 * the first one missing. It also wraps the child with id layout in a nested
 * LayoutOnboardingBackgroundSmallBinding before building the object through the private
 * constructor. Because all checks happen in bind, every view field of a returned instance is
 * non-null.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityNewTodoApprovalBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout approverCl;

  @NonNull
  public final AppCompatButton btReject;

  @NonNull
  public final AppCompatButton btTodoApprove;

  @NonNull
  public final AppCompatEditText etComment;

  /**
   * Declared as a plain ImageView, so the lookup accepts any ImageView subclass under this id.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * Nested binding over the child with id layout; the field takes that id's name, and its own
   * views are reached through it.
   */
  @NonNull
  public final LayoutOnboardingBackgroundSmallBinding layout;

  @NonNull
  public final ConstraintLayout llTodoApprovalButtonLayout;

  @NonNull
  public final ConstraintLayout rlToolbarLayout;

  /**
   * A child found by id, separate from rootView, which is the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvTaskList;

  @NonNull
  public final ConstraintLayout submittedCl;

  /**
   * A plain TextView, unlike the AppCompatTextView labels, so any TextView subclass with this id
   * is accepted.
   */
  @NonNull
  public final TextView tvModuleName;

  @NonNull
  public final AppCompatTextView tvSubmitted;

  @NonNull
  public final AppCompatTextView tvTaskList;

  @NonNull
  public final AppCompatTextView tvTodoApprovalTitle;

  private ActivityNewTodoApprovalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout approverCl, @NonNull AppCompatButton btReject,
      @NonNull AppCompatButton btTodoApprove, @NonNull AppCompatEditText etComment,
      @NonNull ImageView ivClose, @NonNull LayoutOnboardingBackgroundSmallBinding layout,
      @NonNull ConstraintLayout llTodoApprovalButtonLayout,
      @NonNull ConstraintLayout rlToolbarLayout, @NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView rvTaskList, @NonNull ConstraintLayout submittedCl,
      @NonNull TextView tvModuleName, @NonNull AppCompatTextView tvSubmitted,
      @NonNull AppCompatTextView tvTaskList, @NonNull AppCompatTextView tvTodoApprovalTitle) {
    // Assigns only; validation happens in bind, the only caller of this private constructor.
    this.rootView = rootView;
    this.approverCl = approverCl;
    this.btReject = btReject;
    this.btTodoApprove = btTodoApprove;
    this.etComment = etComment;
    this.ivClose = ivClose;
    this.layout = layout;
    this.llTodoApprovalButtonLayout = llTodoApprovalButtonLayout;
    this.rlToolbarLayout = rlToolbarLayout;
    this.rootLayout = rootLayout;
    this.rvTaskList = rvTaskList;
    this.submittedCl = submittedCl;
    this.tvModuleName = tvModuleName;
    this.tvSubmitted = tvSubmitted;
    this.tvTaskList = tvTaskList;
    this.tvTodoApprovalTitle = tvTodoApprovalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind received, not rootLayout.
    return rootView;
  }

  @NonNull
  public static ActivityNewTodoApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewTodoApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the parent only supplies layout params; attaching, if asked for, is the
    // explicit addView below.
    View root = inflater.inflate(R.layout.activity_new_todo_approval, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the add, so a missing view throws with the root already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNewTodoApprovalBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Every lookup first assigns id, so after a break id names the failing view; success returns
    // from inside the block.
    missingId: {
      id = R.id.approverCl;
      // findChildViewById is generic, so the variable's declared type fixes the cast, and a
      // different view class under this id fails with ClassCastException.
      ConstraintLayout approverCl = ViewBindings.findChildViewById(rootView, id);
      if (approverCl == null) {
        break missingId;
      }

      id = R.id.btReject;
      AppCompatButton btReject = ViewBindings.findChildViewById(rootView, id);
      if (btReject == null) {
        break missingId;
      }

      id = R.id.btTodoApprove;
      AppCompatButton btTodoApprove = ViewBindings.findChildViewById(rootView, id);
      if (btTodoApprove == null) {
        break missingId;
      }

      id = R.id.etComment;
      AppCompatEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout;
      // Held as a plain View because only the wrapping binding is kept; null breaks out before the
      // nested bind is called.
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      // Wrapped right after its null check, before any later lookup runs.
      LayoutOnboardingBackgroundSmallBinding binding_layout = LayoutOnboardingBackgroundSmallBinding.bind(layout);

      id = R.id.llTodoApprovalButtonLayout;
      ConstraintLayout llTodoApprovalButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTodoApprovalButtonLayout == null) {
        break missingId;
      }

      id = R.id.rlToolbarLayout;
      ConstraintLayout rlToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbarLayout == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.rvTaskList;
      RecyclerView rvTaskList = ViewBindings.findChildViewById(rootView, id);
      if (rvTaskList == null) {
        break missingId;
      }

      id = R.id.submittedCl;
      ConstraintLayout submittedCl = ViewBindings.findChildViewById(rootView, id);
      if (submittedCl == null) {
        break missingId;
      }

      id = R.id.tvModuleName;
      TextView tvModuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleName == null) {
        break missingId;
      }

      id = R.id.tvSubmitted;
      AppCompatTextView tvSubmitted = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitted == null) {
        break missingId;
      }

      id = R.id.tvTaskList;
      AppCompatTextView tvTaskList = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskList == null) {
        break missingId;
      }

      id = R.id.tvTodoApprovalTitle;
      AppCompatTextView tvTodoApprovalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTodoApprovalTitle == null) {
        break missingId;
      }

      // rootView is cast only after all fifteen lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ActivityNewTodoApprovalBinding((ConstraintLayout) rootView, approverCl, btReject,
          btTodoApprove, etComment, ivClose, binding_layout, llTodoApprovalButtonLayout,
          rlToolbarLayout, rootLayout, rvTaskList, submittedCl, tvModuleName, tvSubmitted,
          tvTaskList, tvTodoApprovalTitle);
    }
    // Checks run in field order, so with btReject and etComment both missing, only btReject is
    // named, giving a message ending in package:id/btReject.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, with the resource name appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
