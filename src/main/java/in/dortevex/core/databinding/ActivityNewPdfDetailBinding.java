/*
 * Maps the activity_new_pdf_detail layout onto typed fields for a ConstraintLayout root. Besides
 * platform and AndroidX views, two fields use library image types: CircleImageView and Material's
 * ShapeableImageView. inflate creates the tree and passes it to bind. bind checks fourteen IDs in
 * order and wraps the include view in a LayoutOnboardingBackgroundSmallBinding. It returns a
 * binding only when all are present and otherwise throws naming the first one not found. Callers
 * read views through the public final fields and the root through getRoot.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;
import com.google.android.material.imageview.ShapeableImageView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNewPdfDetailBinding implements ViewBinding {
  /**
   * Private root of the bound tree, exposed only through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup assigns to CircleImageView, so the view under this ID must be that class or a
   * subclass, otherwise bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView broadcastByIv;

  @NonNull
  public final ConstraintLayout broadcastByLayout;

  @NonNull
  public final AppCompatTextView fragmentPdfDetailByTv;

  @NonNull
  public final ConstraintLayout fragmentPdfDetailFrameLayout;

  @NonNull
  public final ShapeableImageView fragmentPdfDetailImageIv;

  @NonNull
  public final AppCompatTextView fragmentPdfDetailSummaryTv;

  @NonNull
  public final AppCompatTextView fragmentPdfDetailTitleTv;

  @NonNull
  public final NestedScrollView fragmentVideoScrollView;

  /**
   * Uses the small background binding type, unlike the onboarding screens, which hold an
   * OnboardingBackgroundBinding under the same field name.
   */
  @NonNull
  public final LayoutOnboardingBackgroundSmallBinding include;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivComments;

  @NonNull
  public final ImageView ivLikes;

  /**
   * Only referenced here; refresh listeners and refresh state are left for the caller to set.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  private ActivityNewPdfDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView broadcastByIv, @NonNull ConstraintLayout broadcastByLayout,
      @NonNull AppCompatTextView fragmentPdfDetailByTv,
      @NonNull ConstraintLayout fragmentPdfDetailFrameLayout,
      @NonNull ShapeableImageView fragmentPdfDetailImageIv,
      @NonNull AppCompatTextView fragmentPdfDetailSummaryTv,
      @NonNull AppCompatTextView fragmentPdfDetailTitleTv,
      @NonNull NestedScrollView fragmentVideoScrollView,
      @NonNull LayoutOnboardingBackgroundSmallBinding include, @NonNull ImageView ivClose,
      @NonNull ImageView ivComments, @NonNull ImageView ivLikes,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ConstraintLayout toolbarLayout) {
    this.rootView = rootView;
    this.broadcastByIv = broadcastByIv;
    this.broadcastByLayout = broadcastByLayout;
    this.fragmentPdfDetailByTv = fragmentPdfDetailByTv;
    this.fragmentPdfDetailFrameLayout = fragmentPdfDetailFrameLayout;
    this.fragmentPdfDetailImageIv = fragmentPdfDetailImageIv;
    this.fragmentPdfDetailSummaryTv = fragmentPdfDetailSummaryTv;
    this.fragmentPdfDetailTitleTv = fragmentPdfDetailTitleTv;
    this.fragmentVideoScrollView = fragmentVideoScrollView;
    this.include = include;
    this.ivClose = ivClose;
    this.ivComments = ivComments;
    this.ivLikes = ivLikes;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPdfDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPdfDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; parent must be non-null when
    // attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.activity_new_pdf_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPdfDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error below.
    int id;
    // Order matters for the error: broadcastByIv is checked first and toolbarLayout last, so if
    // only ivLikes and toolbarLayout are missing, the exception names ivLikes.
    missingId: {
      id = R.id.broadcastByIv;
      CircleImageView broadcastByIv = ViewBindings.findChildViewById(rootView, id);
      if (broadcastByIv == null) {
        break missingId;
      }

      id = R.id.broadcastByLayout;
      ConstraintLayout broadcastByLayout = ViewBindings.findChildViewById(rootView, id);
      if (broadcastByLayout == null) {
        break missingId;
      }

      id = R.id.fragmentPdfDetailByTv;
      AppCompatTextView fragmentPdfDetailByTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPdfDetailByTv == null) {
        break missingId;
      }

      id = R.id.fragmentPdfDetailFrameLayout;
      ConstraintLayout fragmentPdfDetailFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPdfDetailFrameLayout == null) {
        break missingId;
      }

      id = R.id.fragmentPdfDetailImageIv;
      // Assigned to ShapeableImageView, so a plain ImageView under this ID would fail with a cast
      // error rather than a missing-view error.
      ShapeableImageView fragmentPdfDetailImageIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPdfDetailImageIv == null) {
        break missingId;
      }

      id = R.id.fragmentPdfDetailSummaryTv;
      AppCompatTextView fragmentPdfDetailSummaryTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPdfDetailSummaryTv == null) {
        break missingId;
      }

      id = R.id.fragmentPdfDetailTitleTv;
      AppCompatTextView fragmentPdfDetailTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPdfDetailTitleTv == null) {
        break missingId;
      }

      id = R.id.fragmentVideoScrollView;
      NestedScrollView fragmentVideoScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoScrollView == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include binding is built immediately, before ivClose and the later IDs are looked up.
      LayoutOnboardingBackgroundSmallBinding binding_include = LayoutOnboardingBackgroundSmallBinding.bind(include);

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivComments;
      ImageView ivComments = ViewBindings.findChildViewById(rootView, id);
      if (ivComments == null) {
        break missingId;
      }

      id = R.id.ivLikes;
      ImageView ivLikes = ViewBindings.findChildViewById(rootView, id);
      if (ivLikes == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeed; the root must be a ConstraintLayout for this
      // cast to pass.
      return new ActivityNewPdfDetailBinding((ConstraintLayout) rootView, broadcastByIv,
          broadcastByLayout, fragmentPdfDetailByTv, fragmentPdfDetailFrameLayout,
          fragmentPdfDetailImageIv, fragmentPdfDetailSummaryTv, fragmentPdfDetailTitleTv,
          fragmentVideoScrollView, binding_include, ivClose, ivComments, ivLikes,
          swipeRefreshLayout, toolbarLayout);
    }
    // Resolves the ID still held in id to its resource name so the message identifies the missing
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
