/*
 * Inflates or wraps item_todo_task_list, whose root is a CardView, and exposes one checkbox plus
 * the root itself. bind looks up only ivTick by id. taskRootLayout is not searched for but is the
 * cast root view, so it and getRoot() return the same object.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class ItemTodoTaskListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatCheckBox ivTick;

  @NonNull
  public final CardView taskRootLayout;

  private ItemTodoTaskListBinding(@NonNull CardView rootView,
      @NonNull AppCompatCheckBox ivTick, @NonNull CardView taskRootLayout) {
    this.rootView = rootView;
    this.ivTick = ivTick;
    this.taskRootLayout = taskRootLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodoTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodoTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the inflated root; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_todo_task_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodoTaskListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // ivTick is the only id looked up, so it is the only view this binding can report as
      // missing.
      id = R.id.ivTick;
      AppCompatCheckBox ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      // No lookup is needed, since the root is the passed-in view. Changes made through
      // taskRootLayout are seen through getRoot() as well.
      CardView taskRootLayout = (CardView) rootView;

      // Both root arguments are the same object; the cast throws ClassCastException if the view is
      // not a CardView.
      return new ItemTodoTaskListBinding((CardView) rootView, ivTick, taskRootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
