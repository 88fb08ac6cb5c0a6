/*
 * Inflates or wraps item_todo_approval_list_layout and exposes its ConstraintLayout root plus
 * eight descendant views as final fields: one image view, two containers, four text views and one
 * plain View. Both inflate overloads end in bind. bind searches for the eight ids one at a time,
 * in the order the fields are declared, and stops at the first one it cannot find. A binding is
 * returned only when all eight are present; otherwise bind throws with that id's resource name, so
 * callers never receive a partly filled binding.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class ItemTodoApprovalListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final ConstraintLayout dateByCl;

  @NonNull
  public final CardView todoLayout;

  @NonNull
  public final AppCompatTextView tvTodoApprovalByName;

  @NonNull
  public final AppCompatTextView tvTodoApprovalDate;

  @NonNull
  public final AppCompatTextView tvTodoApprovalTask;

  @NonNull
  public final AppCompatTextView tvTodoApprovalTitle;

  /**
   * Typed only as View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View viewLine;

  private ItemTodoApprovalListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView3, @NonNull ConstraintLayout dateByCl,
      @NonNull CardView todoLayout, @NonNull AppCompatTextView tvTodoApprovalByName,
      @NonNull AppCompatTextView tvTodoApprovalDate, @NonNull AppCompatTextView tvTodoApprovalTask,
      @NonNull AppCompatTextView tvTodoApprovalTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.appCompatImageView3 = appCompatImageView3;
    this.dateByCl = dateByCl;
    this.todoLayout = todoLayout;
    this.tvTodoApprovalByName = tvTodoApprovalByName;
    this.tvTodoApprovalDate = tvTodoApprovalDate;
    this.tvTodoApprovalTask = tvTodoApprovalTask;
    this.tvTodoApprovalTitle = tvTodoApprovalTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodoApprovalListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without parent layout parameters. Adding it to a container
    // is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodoApprovalListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the return value stays the inflated root. Attaching, when
    // asked for, happens in the next step instead.
    View root = inflater.inflate(R.layout.item_todo_approval_list_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodoApprovalListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Every lookup first stores its id in id, which the failure path below reads to name the
      // missing view.
      id = R.id.appCompatImageView3;
      AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      // Reached only when the previous view was found; the first failed check skips all lookups
      // after it.
      id = R.id.dateByCl;
      ConstraintLayout dateByCl = ViewBindings.findChildViewById(rootView, id);
      if (dateByCl == null) {
        break missingId;
      }

      id = R.id.todoLayout;
      CardView todoLayout = ViewBindings.findChildViewById(rootView, id);
      if (todoLayout == null) {
        break missingId;
      }

      id = R.id.tvTodoApprovalByName;
      AppCompatTextView tvTodoApprovalByName = ViewBindings.findChildViewById(rootView, id);
      if (tvTodoApprovalByName == null) {
        break missingId;
      }

      id = R.id.tvTodoApprovalDate;
      AppCompatTextView tvTodoApprovalDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTodoApprovalDate == null) {
        break missingId;
      }

      id = R.id.tvTodoApprovalTask;
      AppCompatTextView tvTodoApprovalTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTodoApprovalTask == null) {
        break missingId;
      }

      id = R.id.tvTodoApprovalTitle;
      AppCompatTextView tvTodoApprovalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTodoApprovalTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Four parameters share the type AppCompatTextView, so swapping two of them in this call
      // still compiles but binds the wrong views. The root cast throws ClassCastException for a
      // non-ConstraintLayout view.
      return new ItemTodoApprovalListLayoutBinding((ConstraintLayout) rootView,
          appCompatImageView3, dateByCl, todoLayout, tvTodoApprovalByName, tvTodoApprovalDate,
          tvTodoApprovalTask, tvTodoApprovalTitle, viewLine);
    }
    // Example: if appCompatImageView3 is found but dateByCl is not, id holds R.id.dateByCl. The
    // message then names dateByCl, and the six later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, not a checked exception, so callers that
    // want to recover must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
