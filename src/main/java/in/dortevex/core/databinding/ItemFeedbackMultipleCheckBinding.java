/*
 * Binds the item_feedback_multiple_check layout, whose NestedScrollView root holds a CardView, a
 * title text view, an included block wrapped as include5, and an ObservableRecyclerView named
 * scroll1. Inflation always goes through bind, which looks the children up in order. It either
 * builds the binding or throws a NullPointerException naming the first missing id.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;

import in.dortevex.core.R;

public final class ItemFeedbackMultipleCheckBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cdView;

  @NonNull
  public final AppCompatTextView fragmentFeedbackMultipleCheckTitleTv1;

  @NonNull
  public final ListItemQuizMediaNewBinding include5;

  @NonNull
  public final ObservableRecyclerView scroll1;

  private ItemFeedbackMultipleCheckBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cdView, @NonNull AppCompatTextView fragmentFeedbackMultipleCheckTitleTv1,
      @NonNull ListItemQuizMediaNewBinding include5,
      @NonNull ObservableRecyclerView scroll1) {
    this.rootView = rootView;
    this.cdView = cdView;
    this.fragmentFeedbackMultipleCheckTitleTv1 = fragmentFeedbackMultipleCheckTitleTv1;
    this.include5 = include5;
    this.scroll1 = scroll1;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackMultipleCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackMultipleCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root. A given parent only supplies layout params, and
    // attachToParent true needs it non-null.
    View root = inflater.inflate(R.layout.item_feedback_multiple_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackMultipleCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here cdView is a descendant of the root, not the root itself, so it must be found by id
      // and can be missing.
      id = R.id.cdView;
      CardView cdView = ViewBindings.findChildViewById(rootView, id);
      if (cdView == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_multiple_check_title_tv1;
      AppCompatTextView fragmentFeedbackMultipleCheckTitleTv1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackMultipleCheckTitleTv1 == null) {
        break missingId;
      }

      id = R.id.include5;
      View include5 = ViewBindings.findChildViewById(rootView, id);
      if (include5 == null) {
        break missingId;
      }
      // The include's binding is made as soon as the include is found, before scroll1 is looked
      // up.
      ListItemQuizMediaNewBinding binding_include5 = ListItemQuizMediaNewBinding.bind(include5);

      id = R.id.scroll1;
      ObservableRecyclerView scroll1 = ViewBindings.findChildViewById(rootView, id);
      if (scroll1 == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView; any other root type throws ClassCastException.
      return new ItemFeedbackMultipleCheckBinding((NestedScrollView) rootView, cdView,
          fragmentFeedbackMultipleCheckTitleTv1, binding_include5, scroll1);
    }
    // For example, with cdView and the title found but include5 absent, id still holds include5
    // when the block is left, so the message names include5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
