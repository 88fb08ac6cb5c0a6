/*
 * Binds the birthday_list_screen layout, a ConstraintLayout root with one ObservableRecyclerView.
 * The inflate overloads inflate it detached, optionally add it to the parent and call bind. bind
 * looks up the recycler view by id and either wraps it or throws NullPointerException with that
 * id's resource name.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BirthdayListScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ObservableRecyclerView recyclerBirthdays;

  private BirthdayListScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObservableRecyclerView recyclerBirthdays) {
    this.rootView = rootView;
    this.recyclerBirthdays = recyclerBirthdays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BirthdayListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BirthdayListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.birthday_list_screen, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BirthdayListScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The id is given as a literal integer, so the layout must contain a view whose id equals
      // exactly this value.
      id = 2131364974;
      ObservableRecyclerView recyclerBirthdays = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBirthdays == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new BirthdayListScreenBinding((ConstraintLayout) rootView, recyclerBirthdays);
    }
    // With a single lookup, id can only hold the literal above when this runs; getResourceName
    // throws Resources.NotFoundException itself if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
