/*
 * Gives typed access to the fragment_show_correct_feedback_radio layout. Its root is a
 * NestedScrollView holding an EditText, a title, an included media layout and an
 * ObservableRecyclerView. bind looks up the children by id in order, wraps the include in a
 * ListItemQuizMediaNewBinding and throws a NullPointerException naming the first missing id.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentShowCorrectFeedbackRadioBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText editText;

  /**
   * Holds the same object as rootView, since bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final NestedScrollView fragmentFeedbackScrollView;

  @NonNull
  public final AppCompatTextView fragmentFeedbackSelectiveRadioTitleTv1;

  @NonNull
  public final ListItemQuizMediaNewBinding include4;

  @NonNull
  public final ObservableRecyclerView scroll1;

  private FragmentShowCorrectFeedbackRadioBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText editText, @NonNull NestedScrollView fragmentFeedbackScrollView,
      @NonNull AppCompatTextView fragmentFeedbackSelectiveRadioTitleTv1,
      @NonNull ListItemQuizMediaNewBinding include4, @NonNull ObservableRecyclerView scroll1) {
    this.rootView = rootView;
    this.editText = editText;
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
  public static FragmentShowCorrectFeedbackRadioBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root receives no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowCorrectFeedbackRadioBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets it supply layout parameters. The manual
    // addView then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_show_correct_feedback_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowCorrectFeedbackRadioBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception
    int id;
    // Children are checked in order (editText, title, include4, scroll1), and the first one
    // missing decides the id in the exception.
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The scroll view is the root itself, so it needs no lookup and no null check; getRoot and
      // fragmentFeedbackScrollView return the same view.
      NestedScrollView fragmentFeedbackScrollView = (NestedScrollView) rootView;

      id = R.id.fragmentFeedbackSelectiveRadioTitleTv1;
      AppCompatTextView fragmentFeedbackSelectiveRadioTitleTv1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackSelectiveRadioTitleTv1 == null) {
        break missingId;
      }

      id = R.id.include4;
      View include4 = ViewBindings.findChildViewById(rootView, id);
      if (include4 == null) {
        break missingId;
      }
      // Wrapping happens right after the include is found, so an exception from the nested bind
      // comes before scroll1 is checked.
      ListItemQuizMediaNewBinding binding_include4 = ListItemQuizMediaNewBinding.bind(include4);

      id = R.id.scroll1;
      ObservableRecyclerView scroll1 = ViewBindings.findChildViewById(rootView, id);
      if (scroll1 == null) {
        break missingId;
      }

      // The cast to NestedScrollView throws ClassCastException if the root has another type.
      return new FragmentShowCorrectFeedbackRadioBinding((NestedScrollView) rootView, editText,
          fragmentFeedbackScrollView, fragmentFeedbackSelectiveRadioTitleTv1, binding_include4,
          scroll1);
    }
    // Reached only through a break; the id's resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
