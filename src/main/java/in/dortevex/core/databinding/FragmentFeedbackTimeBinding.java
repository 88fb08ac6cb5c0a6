/*
 * Binds the views of the fragment_feedback_time layout, whose root is a ScrollView: a title text
 * view, an image view and a text view. inflate builds the layout and hands its root to bind, which
 * checks the three ids in order and, only if all are found, returns a binding whose public fields
 * are final and set once.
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

public final class FragmentFeedbackTimeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView fragmentFeedbackLikeDislikeTitleTv;

  @NonNull
  public final ImageView fragmentFeedbackTimeIv;

  @NonNull
  public final AppCompatTextView fragmentFeedbackTimeTv;

  private FragmentFeedbackTimeBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView fragmentFeedbackLikeDislikeTitleTv,
      @NonNull ImageView fragmentFeedbackTimeIv, @NonNull AppCompatTextView fragmentFeedbackTimeTv) {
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
  public static FragmentFeedbackTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root-level layout_ attributes are dropped and the caller must attach
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, which bind expects.
    View root = inflater.inflate(R.layout.fragment_feedback_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackTimeBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // The first lookup that misses ends the block with id set to it; a root that is not a
    // ViewGroup has no children to search, so the first id, the title view, is reported.
    missingId: {
      id = R.id.fragmentFeedbackLikeDislikeTitleTv;
      AppCompatTextView fragmentFeedbackLikeDislikeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackLikeDislikeTitleTv == null) {
        break missingId;
      }

      id = R.id.fragmentFeedbackTimeIv;
      ImageView fragmentFeedbackTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackTimeIv == null) {
        break missingId;
      }

      id = R.id.fragmentFeedbackTimeTv;
      AppCompatTextView fragmentFeedbackTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackTimeTv == null) {
        break missingId;
      }

      // The cast to ScrollView happens after all three views are found, so a wrong root type shows
      // up as ClassCastException.
      return new FragmentFeedbackTimeBinding((ScrollView) rootView,
          fragmentFeedbackLikeDislikeTitleTv, fragmentFeedbackTimeIv, fragmentFeedbackTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
