/*
 * Binds the twelve children of the R.layout.hs_course_view tree, whose root is a ConstraintLayout,
 * to typed final fields: a CardView, a nested ConstraintLayout, two CircleImageViews, a
 * ProgressBar and seven AppCompatTextViews. The inflate overloads create the tree and delegate to
 * bind. bind resolves the children one after another, stops at the first one not found and throws
 * with its resource name; otherwise it passes them all to the private constructor. getRoot hands
 * back the same root so the caller can place it in a hierarchy.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HsCourseViewBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the received root to that class before storing it
   * here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is non-null on any instance, because construction happens only after each
   * lookup has succeeded.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintDetailView;

  /**
   * The two CircleImageView fields come from separate IDs, and bind requires both to be present.
   */
  @NonNull
  public final CircleImageView hsRecommendedCourseColleagueimg1;

  @NonNull
  public final CircleImageView hsRecommendedCourseColleagueimg2;

  @NonNull
  public final AppCompatTextView hsRecommendedCourseColleaguetxt;

  /**
   * Only the reference is kept here; this class sets no progress value or range on it.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView textViewCount;

  @NonNull
  public final AppCompatTextView textViewExpiry;

  @NonNull
  public final AppCompatTextView textViewProgress;

  @NonNull
  public final AppCompatTextView textViewRatings;

  @NonNull
  public final AppCompatTextView textViewResume;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Private, so instances come only from bind. The twelve child parameters follow the same order
   * as the lookups and the final constructor call, and changes must be kept in step across all
   * three.
   */
  private HsCourseViewBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout constraintDetailView,
      @NonNull CircleImageView hsRecommendedCourseColleagueimg1,
      @NonNull CircleImageView hsRecommendedCourseColleagueimg2,
      @NonNull AppCompatTextView hsRecommendedCourseColleaguetxt,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView textViewCount,
      @NonNull AppCompatTextView textViewExpiry, @NonNull AppCompatTextView textViewProgress,
      @NonNull AppCompatTextView textViewRatings, @NonNull AppCompatTextView textViewResume,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.constraintDetailView = constraintDetailView;
    this.hsRecommendedCourseColleagueimg1 = hsRecommendedCourseColleagueimg1;
    this.hsRecommendedCourseColleagueimg2 = hsRecommendedCourseColleagueimg2;
    this.hsRecommendedCourseColleaguetxt = hsRecommendedCourseColleaguetxt;
    this.progressBar = progressBar;
    this.textViewCount = textViewCount;
    this.textViewExpiry = textViewExpiry;
    this.textViewProgress = textViewProgress;
    this.textViewRatings = textViewRatings;
    this.textViewResume = textViewResume;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, the view to add to a parent or show.
    return rootView;
  }

  @NonNull
  public static HsCourseViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root's layout_* attributes are not turned into
    // layout parameters and the caller must attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HsCourseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new view rather than parent. Passing
    // parent still gives it matching layout parameters.
    View root = inflater.inflate(R.layout.hs_course_view, parent, false);
    // A true attachToParent needs a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HsCourseViewBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing leaves the block and is reported below.
    int id;
    // Breaking out of this block skips the constructor call. Because id is assigned before each
    // lookup, id then holds the ID that failed.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.constraintDetailView;
      ConstraintLayout constraintDetailView = ViewBindings.findChildViewById(rootView, id);
      if (constraintDetailView == null) {
        break missingId;
      }

      // Example: if cardView and constraintDetailView are found but this ID is not, id is
      // R.id.hsRecommendedCourseColleagueimg1 when the block exits. The error names it, and the
      // nine later lookups do not run.
      id = R.id.hsRecommendedCourseColleagueimg1;
      CircleImageView hsRecommendedCourseColleagueimg1 = ViewBindings.findChildViewById(rootView, id);
      if (hsRecommendedCourseColleagueimg1 == null) {
        break missingId;
      }

      id = R.id.hsRecommendedCourseColleagueimg2;
      CircleImageView hsRecommendedCourseColleagueimg2 = ViewBindings.findChildViewById(rootView, id);
      if (hsRecommendedCourseColleagueimg2 == null) {
        break missingId;
      }

      id = R.id.hsRecommendedCourseColleaguetxt;
      AppCompatTextView hsRecommendedCourseColleaguetxt = ViewBindings.findChildViewById(rootView, id);
      if (hsRecommendedCourseColleaguetxt == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textViewCount;
      AppCompatTextView textViewCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewCount == null) {
        break missingId;
      }

      id = R.id.textViewExpiry;
      AppCompatTextView textViewExpiry = ViewBindings.findChildViewById(rootView, id);
      if (textViewExpiry == null) {
        break missingId;
      }

      id = R.id.textViewProgress;
      AppCompatTextView textViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (textViewProgress == null) {
        break missingId;
      }

      id = R.id.textViewRatings;
      AppCompatTextView textViewRatings = ViewBindings.findChildViewById(rootView, id);
      if (textViewRatings == null) {
        break missingId;
      }

      id = R.id.textViewResume;
      AppCompatTextView textViewResume = ViewBindings.findChildViewById(rootView, id);
      if (textViewResume == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Executed only when all twelve lookups returned views. A non-ConstraintLayout root throws
      // ClassCastException here.
      return new HsCourseViewBinding((ConstraintLayout) rootView, cardView, constraintDetailView,
          hsRecommendedCourseColleagueimg1, hsRecommendedCourseColleagueimg2,
          hsRecommendedCourseColleaguetxt, progressBar, textViewCount, textViewExpiry,
          textViewProgress, textViewRatings, textViewResume, textViewTitle);
    }
    // Turns the leftover numeric id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required ID therefore fails immediately in bind, with a
    // NullPointerException naming the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
