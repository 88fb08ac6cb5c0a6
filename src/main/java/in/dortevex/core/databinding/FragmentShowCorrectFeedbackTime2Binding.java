/*
 * Binds a scrollable screen with three required views: a title text, an image and a time text.
 * inflate builds the tree from R.layout.fragment_show_correct_feedback_time_2 and hands it to
 * bind. bind looks up the three views in that order and returns a binding only when all of them
 * are found. Otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class FragmentShowCorrectFeedbackTime2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Bound from R.id.fragment_feedback_like_dislike_title_tv, and the field name follows that id
   * rather than this layout's name.
   */
  @NonNull
  public final AppCompatTextView fragmentFeedbackLikeDislikeTitleTv;

  @NonNull
  public final ImageView fragmentFeedbackTimeIv;

  @NonNull
  public final AppCompatTextView fragmentFeedbackTimeTv;

  private FragmentShowCorrectFeedbackTime2Binding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView fragmentFeedbackLikeDislikeTitleTv,
      @NonNull ImageView fragmentFeedbackTimeIv,
      @NonNull AppCompatTextView fragmentFeedbackTimeTv) {
    this.rootView = rootView;
    this.fragmentFeedbackLikeDislikeTitleTv = fragmentFeedbackLikeDislikeTitleTv;
    this.fragmentFeedbackTimeIv = fragmentFeedbackTimeIv;
    this.fragmentFeedbackTimeTv = fragmentFeedbackTimeTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowCorrectFeedbackTime2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowCorrectFeedbackTime2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attachment is left to addView below. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_show_correct_feedback_time_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowCorrectFeedbackTime2Binding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      // The title is checked first, so when every view is missing the message names the title id.
      id = R.id.fragment_feedback_like_dislike_title_tv;
      AppCompatTextView fragmentFeedbackLikeDislikeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackLikeDislikeTitleTv == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_time_iv;
      ImageView fragmentFeedbackTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackTimeIv == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_time_tv;
      AppCompatTextView fragmentFeedbackTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackTimeTv == null) {
        break missingId;
      }

      // Reached only after all three lookups are non-null. The root must be a ScrollView or the
      // cast throws ClassCastException.
      return new FragmentShowCorrectFeedbackTime2Binding((ScrollView) rootView,
          fragmentFeedbackLikeDislikeTitleTv, fragmentFeedbackTimeIv, fragmentFeedbackTimeTv);
    }
    // id still holds the failing lookup's id; for example, a missing image view gives a message
    // ending in the fragment_feedback_time_iv resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
