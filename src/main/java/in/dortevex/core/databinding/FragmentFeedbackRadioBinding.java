/*
 * Binds a feedback layout rooted at a ConstraintLayout that holds a NestedScrollView, a title text
 * view, an ObservableRecyclerView, and a nested ListItemQuizMediaNewBinding for an included
 * layout. inflate turns the layout resource into a view tree and passes its root to bind. bind
 * looks up the children in field order, binds the include before the recycler view, and builds the
 * object only when every lookup has succeeded. On the first missing child it throws a
 * NullPointerException naming that ID, so returned instances carry no null references.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFeedbackRadioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView fragmentFeedbackScrollView;

  @NonNull
  public final AppCompatTextView fragmentFeedbackSelectiveRadioTitleTv1;

  /**
   * Built from the view under R.id.include4. An exception from ListItemQuizMediaNewBinding.bind
   * propagates out of this bind before scroll_1 is looked up.
   */
  @NonNull
  public final ListItemQuizMediaNewBinding include4;

  @NonNull
  public final ObservableRecyclerView scroll1;

  private FragmentFeedbackRadioBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView fragmentFeedbackScrollView,
      @NonNull AppCompatTextView fragmentFeedbackSelectiveRadioTitleTv1,
      @NonNull ListItemQuizMediaNewBinding include4, @NonNull ObservableRecyclerView scroll1) {
    this.rootView = rootView;
    this.fragmentFeedbackScrollView = fragmentFeedbackScrollView;
    this.fragmentFeedbackSelectiveRadioTitleTv1 = fragmentFeedbackSelectiveRadioTitleTv1;
    this.include4 = include4;
    this.scroll1 = scroll1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself. attachToParent true then adds it to
    // parent, which must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_feedback_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackRadioBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported below.
    int id;
    missingId: {
      id = R.id.fragment_feedback_scroll_view;
      NestedScrollView fragmentFeedbackScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackScrollView == null) {
        break missingId;
      }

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

      id = R.id.scroll_1;
      // The same ID name scroll_1 is typed RecyclerView in FragmentFeedbackMultipleCheck2Binding
      // but ObservableRecyclerView here. The assignment's cast throws ClassCastException if this
      // layout holds a different type.
      ObservableRecyclerView scroll1 = ViewBindings.findChildViewById(rootView, id);
      if (scroll1 == null) {
        break missingId;
      }

      return new FragmentFeedbackRadioBinding((ConstraintLayout) rootView,
          fragmentFeedbackScrollView, fragmentFeedbackSelectiveRadioTitleTv1, binding_include4,
          scroll1);
    }
    // Example: a layout lacking the scroll view stops at the first check, leaving id at
    // R.id.fragment_feedback_scroll_view, whose name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
