/*
 * Binds the item_feedback_radio layout: a NestedScrollView root also exposed as
 * fragmentFeedbackScrollView, holding a CardView, a title text view, an included block wrapped as
 * include4, and an ObservableRecyclerView named scroll1. The inflate overloads hand the new tree
 * to bind. bind finds each child in a fixed order and throws a NullPointerException naming the
 * first missing id.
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

public final class ItemFeedbackRadioBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cdView;

  /**
   * The same object as the root, so getRoot and this field return one view.
   */
  @NonNull
  public final NestedScrollView fragmentFeedbackScrollView;

  @NonNull
  public final AppCompatTextView fragmentFeedbackSelectiveRadioTitleTv1;

  @NonNull
  public final ListItemQuizMediaNewBinding include4;

  @NonNull
  public final ObservableRecyclerView scroll1;

  private ItemFeedbackRadioBinding(@NonNull NestedScrollView rootView, @NonNull CardView cdView,
      @NonNull NestedScrollView fragmentFeedbackScrollView,
      @NonNull AppCompatTextView fragmentFeedbackSelectiveRadioTitleTv1,
      @NonNull ListItemQuizMediaNewBinding include4,
      @NonNull ObservableRecyclerView scroll1) {
    this.rootView = rootView;
    this.cdView = cdView;
    this.fragmentFeedbackScrollView = fragmentFeedbackScrollView;
    this.fragmentFeedbackSelectiveRadioTitleTv1 = fragmentFeedbackSelectiveRadioTitleTv1;
    this.include4 = include4;
    this.scroll1 = scroll1;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the result. A parent only supplies layout
    // params, and attachToParent true needs it non-null.
    View root = inflater.inflate(R.layout.item_feedback_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackRadioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cdView;
      // Here cdView is a descendant of the root, so it is found by id and can be missing.
      CardView cdView = ViewBindings.findChildViewById(rootView, id);
      if (cdView == null) {
        break missingId;
      }

      // The scroll view field is the root itself, taken by cast since findChildViewById only
      // searches below rootView. A root of another type throws ClassCastException here, after
      // cdView has already been checked.
      NestedScrollView fragmentFeedbackScrollView = (NestedScrollView) rootView;

      id = R.id.fragment_feedback_selective_radio_title_tv1;
      AppCompatTextView fragmentFeedbackSelectiveRadioTitleTv1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackSelectiveRadioTitleTv1 == null) {
        break missingId;
      }

      id = R.id.include4;
      View include4 = ViewBindings.findChildViewById(rootView, id);
      if (include4 == null) {
        break missingId;
      }
      ListItemQuizMediaNewBinding binding_include4 = ListItemQuizMediaNewBinding.bind(include4);

      id = R.id.scroll1;
      ObservableRecyclerView scroll1 = ViewBindings.findChildViewById(rootView, id);
      if (scroll1 == null) {
        break missingId;
      }

      return new ItemFeedbackRadioBinding((NestedScrollView) rootView, cdView,
          fragmentFeedbackScrollView, fragmentFeedbackSelectiveRadioTitleTv1,
          binding_include4, scroll1);
    }
    // For example, with cdView, the title and include4 found but scroll1 absent, id was last set
    // to scroll1, so the message names scroll1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
