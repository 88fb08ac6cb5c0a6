/*
 * Binds the fragment_feedback_selective_radio layout, whose root must be a NestedScrollView, to a
 * title text view and an ObservableRecyclerView named scroll. Both inflate overloads end in bind.
 * bind looks up the two children by ID and throws a NullPointerException naming the first missing
 * one. The root is held twice, as the private rootView and as fragmentFeedbackScrollView, and both
 * refer to the same object.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFeedbackSelectiveRadioBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Same object as the root; bind fills it by casting rather than by ID lookup.
   */
  @NonNull
  public final NestedScrollView fragmentFeedbackScrollView;

  @NonNull
  public final AppCompatTextView fragmentFeedbackSelectiveRadioTitleTv;

  @NonNull
  public final ObservableRecyclerView scroll;

  private FragmentFeedbackSelectiveRadioBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView fragmentFeedbackScrollView,
      @NonNull AppCompatTextView fragmentFeedbackSelectiveRadioTitleTv,
      @NonNull ObservableRecyclerView scroll) {
    this.rootView = rootView;
    this.fragmentFeedbackScrollView = fragmentFeedbackScrollView;
    this.fragmentFeedbackSelectiveRadioTitleTv = fragmentFeedbackSelectiveRadioTitleTv;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackSelectiveRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackSelectiveRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root itself. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_feedback_selective_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackSelectiveRadioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById looks only beneath the root, so the root's own scroll view is taken by a
      // cast. A root of another type throws ClassCastException here, before either child lookup.
      NestedScrollView fragmentFeedbackScrollView = (NestedScrollView) rootView;

      id = R.id.fragment_feedback_selective_radio_title_tv;
      AppCompatTextView fragmentFeedbackSelectiveRadioTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackSelectiveRadioTitleTv == null) {
        break missingId;
      }

      id = R.id.scroll;
      ObservableRecyclerView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      return new FragmentFeedbackSelectiveRadioBinding((NestedScrollView) rootView,
          fragmentFeedbackScrollView, fragmentFeedbackSelectiveRadioTitleTv, scroll);
    }
    // If the title and scroll are both missing, id still holds the title's ID, since the block
    // exits at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
