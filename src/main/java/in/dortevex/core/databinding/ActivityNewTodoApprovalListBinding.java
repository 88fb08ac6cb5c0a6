/*
 * Binds the activity_new_todo_approval_list layout to a close icon, toolbar and root containers, a
 * list, a title label and a nested included layout. inflate inflates the layout, optionally adds
 * it to a parent, and passes the root to bind. bind checks six children by id and builds the
 * object only if all are present. The include lookup comes first, so its absence is reported ahead
 * of any other missing view.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityNewTodoApprovalListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding made from the child with id include by
   * LayoutOnboardingBackgroundSmallBinding.bind.
   */
  @NonNull
  public final LayoutOnboardingBackgroundSmallBinding include;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ConstraintLayout rlToolbarLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvTodoApproveList;

  @NonNull
  public final AppCompatTextView tvModuleName;

  private ActivityNewTodoApprovalListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutOnboardingBackgroundSmallBinding include,
      @NonNull AppCompatImageView ivClose, @NonNull ConstraintLayout rlToolbarLayout,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView rvTodoApproveList,
      @NonNull AppCompatTextView tvModuleName) {
    // Only stores what bind found; the constructor is private and called from bind alone.
    this.rootView = rootView;
    this.include = include;
    this.ivClose = ivClose;
    this.rlToolbarLayout = rlToolbarLayout;
    this.rootLayout = rootLayout;
    this.rvTodoApproveList = rvTodoApproveList;
    this.tvModuleName = tvModuleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, not the rootLayout child.
    return rootView;
  }

  @NonNull
  public static ActivityNewTodoApprovalListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewTodoApprovalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forced false so the parent only supplies layout params; the add happens separately below.
    View root = inflater.inflate(R.layout.activity_new_todo_approval_list, parent, false);
    // A true flag needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any add, so a missing view throws with the root already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNewTodoApprovalListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // First lookup; if include and ivClose are both absent, the message names include because id
      // was last set here.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is built only after the null check, so a missing include never reaches
      // it.
      LayoutOnboardingBackgroundSmallBinding binding_include =
          LayoutOnboardingBackgroundSmallBinding.bind(include);

      id = R.id.ivClose;
      // The declared type sets the cast for the generic lookup, so a non-AppCompatImageView with
      // this id throws ClassCastException.
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.rvTodoApproveList;
      RecyclerView rvTodoApproveList = ViewBindings.findChildViewById(rootView, id);
      if (rvTodoApproveList == null) {
        break missingId;
      }

      id = R.id.tvModuleName;
      AppCompatTextView tvModuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleName == null) {
        break missingId;
      }

      // The root is cast after all six checks pass, so a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ActivityNewTodoApprovalListBinding((ConstraintLayout) rootView, binding_include,
          ivClose, rlToolbarLayout, rootLayout, rvTodoApproveList, tvModuleName);
    }
    // Reached only by a break; getResourceName turns the id into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
