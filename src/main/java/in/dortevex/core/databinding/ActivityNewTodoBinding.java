/*
 * Binds the activity_new_todo layout to typed fields for its submit button, close icon, task list,
 * status and description labels, containers and an included layout. inflate inflates the layout,
 * optionally attaches it to a parent, and then calls bind. bind finds ten children by id in a
 * fixed order and breaks out at the first one missing. It wraps the include child in a
 * LayoutOnboardingBackgroundSmallBinding before passing everything to the private constructor, so
 * a returned object has all its looked-up views non-null.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityNewTodoBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnTodoSubmit;

  /**
   * Nested binding built in bind from the child with id include, giving field access to that
   * layout's views.
   */
  @NonNull
  public final LayoutOnboardingBackgroundSmallBinding include;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ConstraintLayout relativeLayout2;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvTaskList;

  @NonNull
  public final AppCompatTextView tvModuleName;

  @NonNull
  public final AppCompatTextView tvTaskList;

  @NonNull
  public final AppCompatTextView tvTodoDescription;

  @NonNull
  public final AppCompatTextView tvTodoStatus;

  private ActivityNewTodoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnTodoSubmit,
      @NonNull LayoutOnboardingBackgroundSmallBinding include,
      @NonNull AppCompatImageView ivClose, @NonNull ConstraintLayout relativeLayout2,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView rvTaskList,
      @NonNull AppCompatTextView tvModuleName, @NonNull AppCompatTextView tvTaskList,
      @NonNull AppCompatTextView tvTodoDescription, @NonNull AppCompatTextView tvTodoStatus) {
    // Assignments only; bind, the sole caller, has already checked every view.
    this.rootView = rootView;
    this.btnTodoSubmit = btnTodoSubmit;
    this.include = include;
    this.ivClose = ivClose;
    this.relativeLayout2 = relativeLayout2;
    this.rootLayout = rootLayout;
    this.rvTaskList = rvTaskList;
    this.tvModuleName = tvModuleName;
    this.tvTaskList = tvTaskList;
    this.tvTodoDescription = tvTodoDescription;
    this.tvTodoStatus = tvTodoStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, not the rootLayout child found by id.
    return rootView;
  }

  @NonNull
  public static ActivityNewTodoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only provides layout params, and the attach
    // is the addView below.
    View root = inflater.inflate(R.layout.activity_new_todo, parent, false);
    // Requires a non-null parent when attachToParent is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup leaves the root already attached to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNewTodoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each id assignment comes before its lookup, so after a break id holds the view that was not
    // found.
    missingId: {
      id = R.id.btnTodoSubmit;
      // btnTodoSubmit is checked first; with it and tvTodoStatus both missing, only btnTodoSubmit
      // appears in the message.
      AppCompatButton btnTodoSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnTodoSubmit == null) {
        break missingId;
      }

      id = R.id.include;
      // Found as a plain View and wrapped below only if non-null, so the nested bind never
      // receives null.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutOnboardingBackgroundSmallBinding binding_include =
          LayoutOnboardingBackgroundSmallBinding.bind(include);

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      ConstraintLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.rvTaskList;
      // The declared type fixes the cast of the generic lookup, so a non-RecyclerView with this id
      // throws ClassCastException instead of breaking out.
      RecyclerView rvTaskList = ViewBindings.findChildViewById(rootView, id);
      if (rvTaskList == null) {
        break missingId;
      }

      id = R.id.tvModuleName;
      AppCompatTextView tvModuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleName == null) {
        break missingId;
      }

      id = R.id.tvTaskList;
      AppCompatTextView tvTaskList = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskList == null) {
        break missingId;
      }

      id = R.id.tvTodoDescription;
      AppCompatTextView tvTodoDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTodoDescription == null) {
        break missingId;
      }

      id = R.id.tvTodoStatus;
      AppCompatTextView tvTodoStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTodoStatus == null) {
        break missingId;
      }

      // rootView is cast only after every lookup succeeds, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ActivityNewTodoBinding((ConstraintLayout) rootView, btnTodoSubmit, binding_include,
          ivClose, relativeLayout2, rootLayout, rvTaskList, tvModuleName, tvTaskList,
          tvTodoDescription, tvTodoStatus);
    }
    // getResourceName turns the failing id into a package:id/entry name; a missing tvTodoStatus
    // gives a message ending in :id/tvTodoStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
