/*
 * Gives typed access to the views of the fragment_show_correct_feedback_date2 layout, whose root
 * is a ScrollView. Both inflate overloads end in bind, which looks up an image and two text views
 * by id and builds the binding only when all three exist. Otherwise it throws a
 * NullPointerException naming the first id it failed to find.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentShowCorrectFeedbackDate2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView fragmentFeedbackDateIv;

  @NonNull
  public final AppCompatTextView fragmentFeedbackDateTv;

  @NonNull
  public final AppCompatTextView fragmentFeedbackLikeDislikeTitleTv;

  private FragmentShowCorrectFeedbackDate2Binding(@NonNull ScrollView rootView,
      @NonNull ImageView fragmentFeedbackDateIv, @NonNull AppCompatTextView fragmentFeedbackDateTv,
      @NonNull AppCompatTextView fragmentFeedbackLikeDislikeTitleTv) {
    this.rootView = rootView;
    this.fragmentFeedbackDateIv = fragmentFeedbackDateIv;
    this.fragmentFeedbackDateTv = fragmentFeedbackDateTv;
    this.fragmentFeedbackLikeDislikeTitleTv = fragmentFeedbackLikeDislikeTitleTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowCorrectFeedbackDate2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowCorrectFeedbackDate2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it can supply layout parameters; attaching
    // is then done by hand. This requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_show_correct_feedback_date2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowCorrectFeedbackDate2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception
    int id;
    // Lookups run in a fixed order. The first null breaks out of the block with id still set to
    // that view's id, skipping the constructor.
    missingId: {
      id = R.id.fragmentFeedbackDateIv;
      ImageView fragmentFeedbackDateIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackDateIv == null) {
        break missingId;
      }

      id = R.id.fragmentFeedbackDateTv;
      AppCompatTextView fragmentFeedbackDateTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackDateTv == null) {
        break missingId;
      }

      id = R.id.fragmentFeedbackLikeDislikeTitleTv;
      AppCompatTextView fragmentFeedbackLikeDislikeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackLikeDislikeTitleTv == null) {
        break missingId;
      }

      // rootView is cast to ScrollView, so binding a tree with a different root type throws
      // ClassCastException.
      return new FragmentShowCorrectFeedbackDate2Binding((ScrollView) rootView,
          fragmentFeedbackDateIv, fragmentFeedbackDateTv, fragmentFeedbackLikeDislikeTitleTv);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
