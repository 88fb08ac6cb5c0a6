/*
 * Gives typed access to the views of the activity_new_video_detail layout, so callers need no
 * repeated id look-ups. Either inflate overload builds the view tree and passes its root to bind.
 * bind finds every required child, wraps the included layout in its own binding, and hands
 * everything to the private constructor. A binding exists only once every lookup has succeeded;
 * otherwise bind throws with the resource name of the first id that was not found. All fields are
 * final and set once, so the binding stays tied to the tree it was built from.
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

/**
 * Instances come only from bind, because the constructor is private; getRoot returns the
 * ConstraintLayout under which every other field was found.
 */
public final class ActivityNewVideoDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView broadcastByIv;

  @NonNull
  public final ConstraintLayout broadcastByLayout;

  @NonNull
  public final AppCompatTextView fragmentVideoDetailByTv;

  @NonNull
  public final ConstraintLayout fragmentVideoDetailFrameLayout;

  @NonNull
  public final AppCompatTextView fragmentVideoDetailSummaryTv;

  @NonNull
  public final AppCompatTextView fragmentVideoDetailTitleTv;

  @NonNull
  public final ShapeableImageView fragmentVideoDetailVideoImageView;

  @NonNull
  public final ShapeableImageView fragmentVideoDetailVideoPlayIv;

  @NonNull
  public final NestedScrollView fragmentVideoScrollView;

  /**
   * This is not a plain view but the binding of the included layout, built by bind from the view
   * with R.id.include; reach that layout's children through this object.
   */
  @NonNull
  public final LayoutOnboardingBackgroundSmallBinding include;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivComments;

  @NonNull
  public final ImageView ivLikes;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  /**
   * Only stores its arguments; bind is the single caller and does all lookups and checks first, so
   * no argument reaching here is null.
   */
  private ActivityNewVideoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView broadcastByIv, @NonNull ConstraintLayout broadcastByLayout,
      @NonNull AppCompatTextView fragmentVideoDetailByTv,
      @NonNull ConstraintLayout fragmentVideoDetailFrameLayout,
      @NonNull AppCompatTextView fragmentVideoDetailSummaryTv,
      @NonNull AppCompatTextView fragmentVideoDetailTitleTv,
      @NonNull ShapeableImageView fragmentVideoDetailVideoImageView,
      @NonNull ShapeableImageView fragmentVideoDetailVideoPlayIv,
      @NonNull NestedScrollView fragmentVideoScrollView,
      @NonNull LayoutOnboardingBackgroundSmallBinding include, @NonNull ImageView ivClose,
      @NonNull ImageView ivComments, @NonNull ImageView ivLikes,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ConstraintLayout toolbarLayout) {
    this.rootView = rootView;
    this.broadcastByIv = broadcastByIv;
    this.broadcastByLayout = broadcastByLayout;
    this.fragmentVideoDetailByTv = fragmentVideoDetailByTv;
    this.fragmentVideoDetailFrameLayout = fragmentVideoDetailFrameLayout;
    this.fragmentVideoDetailSummaryTv = fragmentVideoDetailSummaryTv;
    this.fragmentVideoDetailTitleTv = fragmentVideoDetailTitleTv;
    this.fragmentVideoDetailVideoImageView = fragmentVideoDetailVideoImageView;
    this.fragmentVideoDetailVideoPlayIv = fragmentVideoDetailVideoPlayIv;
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

  /**
   * Shortcut that inflates with no parent, so the root gets no layout params from a parent and is
   * not attached anywhere.
   */
  @NonNull
  public static ActivityNewVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than the parent,
    // which is the view bind needs. A non-null parent still supplies layout params, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_new_video_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the listed ids, whether or not inflate built it. rootView
   * itself must be a ConstraintLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ActivityNewVideoDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves with its id.
    int id;
    // A failed lookup breaks out of the labeled block with id still set, while a full pass returns
    // from inside it. The lookup order only decides which id is named when several are missing:
    // with both iv_close and iv_likes absent, the message names iv_close.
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

      id = R.id.fragmentVideoDetailByTv;
      AppCompatTextView fragmentVideoDetailByTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoDetailByTv == null) {
        break missingId;
      }

      id = R.id.fragmentVideoDetailFrameLayout;
      ConstraintLayout fragmentVideoDetailFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoDetailFrameLayout == null) {
        break missingId;
      }

      id = R.id.fragmentVideoDetailSummaryTv;
      AppCompatTextView fragmentVideoDetailSummaryTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoDetailSummaryTv == null) {
        break missingId;
      }

      id = R.id.fragmentVideoDetailTitleTv;
      AppCompatTextView fragmentVideoDetailTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoDetailTitleTv == null) {
        break missingId;
      }

      id = R.id.fragmentVideoDetailVideoImageView;
      ShapeableImageView fragmentVideoDetailVideoImageView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoDetailVideoImageView == null) {
        break missingId;
      }

      id = R.id.fragmentVideoDetailVideoPlayIv;
      ShapeableImageView fragmentVideoDetailVideoPlayIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoDetailVideoPlayIv == null) {
        break missingId;
      }

      id = R.id.fragmentVideoScrollView;
      NestedScrollView fragmentVideoScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoScrollView == null) {
        break missingId;
      }

      // The include target is looked up as a plain View because only its binding is kept, and the
      // nested bind runs only after the view is found.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutOnboardingBackgroundSmallBinding binding_include = LayoutOnboardingBackgroundSmallBinding.bind(include);

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_comments;
      ImageView ivComments = ViewBindings.findChildViewById(rootView, id);
      if (ivComments == null) {
        break missingId;
      }

      id = R.id.iv_likes;
      ImageView ivLikes = ViewBindings.findChildViewById(rootView, id);
      if (ivLikes == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root is cast only after all fifteen lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new ActivityNewVideoDetailBinding((ConstraintLayout) rootView, broadcastByIv,
          broadcastByLayout, fragmentVideoDetailByTv, fragmentVideoDetailFrameLayout,
          fragmentVideoDetailSummaryTv, fragmentVideoDetailTitleTv, fragmentVideoDetailVideoImageView,
          fragmentVideoDetailVideoPlayIv, fragmentVideoScrollView, binding_include, ivClose,
          ivComments, ivLikes, swipeRefreshLayout, toolbarLayout);
    }
    // Reached only through a break, so id holds the lookup that failed. getResourceName turns it
    // into a full name of the form package:id/entry, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
