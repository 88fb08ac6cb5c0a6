/*
 * Binds the views of the activity_discussion_forum_tag_test layout to typed final fields: tag
 * chips, reset, save and select texts, an empty-state block, and a toolbar. inflate builds the
 * tree from that layout and calls bind; bind finds each required child in a fixed order, wraps the
 * include sub-layout in its own binding, and hands everything to the private constructor. The
 * empty-state views are looked up one by one at this level rather than through a nested binding.
 * If any view is absent, bind throws a NullPointerException naming the first missing resource.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.ChipGroup;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Only bind, or inflate through bind, can create this class, so each field is non-null and fixed
 * for the binding's lifetime.
 */
public final class ActivityDiscussionForumTagTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ConstraintLayout constraintEmptyLayout;

  @NonNull
  public final AppCompatTextView disfortagTvReset;

  @NonNull
  public final AppCompatTextView disfortagTvSave;

  @NonNull
  public final AppCompatTextView disfortagTvSelect;

  @NonNull
  public final AppCompatImageView emptyDataIv;

  /**
   * The view with id include, accessed through LayoutOnboardingBackgroundSmallBinding, which
   * performs its own lookups inside it.
   */
  @NonNull
  public final LayoutOnboardingBackgroundSmallBinding include;

  @NonNull
  public final AppCompatTextView layoutEmptyMessageTv;

  @NonNull
  public final AppCompatButton layoutEmptyRefreshBtn;

  @NonNull
  public final AppCompatTextView layoutEmptyTitleTv;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * The root view itself, cast by bind rather than found by id; getRoot returns the same object.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView toolbarBackIv;

  @NonNull
  public final AppCompatTextView toolbarTitleTv;

  private ActivityDiscussionForumTagTestBinding(@NonNull RelativeLayout rootView,
      @NonNull ChipGroup chipGroup, @NonNull ConstraintLayout constraintEmptyLayout,
      @NonNull AppCompatTextView disfortagTvReset, @NonNull AppCompatTextView disfortagTvSave,
      @NonNull AppCompatTextView disfortagTvSelect, @NonNull AppCompatImageView emptyDataIv,
      @NonNull LayoutOnboardingBackgroundSmallBinding include,
      @NonNull AppCompatTextView layoutEmptyMessageTv,
      @NonNull AppCompatButton layoutEmptyRefreshBtn,
      @NonNull AppCompatTextView layoutEmptyTitleTv, @NonNull LinearLayout linBottom,
      @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout rootLayout,
      @NonNull ImageView toolbarBackIv, @NonNull AppCompatTextView toolbarTitleTv) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.constraintEmptyLayout = constraintEmptyLayout;
    this.disfortagTvReset = disfortagTvReset;
    this.disfortagTvSave = disfortagTvSave;
    this.disfortagTvSelect = disfortagTvSelect;
    this.emptyDataIv = emptyDataIv;
    this.include = include;
    this.layoutEmptyMessageTv = layoutEmptyMessageTv;
    this.layoutEmptyRefreshBtn = layoutEmptyRefreshBtn;
    this.layoutEmptyTitleTv = layoutEmptyTitleTv;
    this.linBottom = linBottom;
    this.relativeLayout2 = relativeLayout2;
    this.rootLayout = rootLayout;
    this.toolbarBackIv = toolbarBackIv;
    this.toolbarTitleTv = toolbarTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscussionForumTagTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters from a parent are not applied and the root stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscussionForumTagTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the value handed to bind is always the layout's
    // own root.
    View root = inflater.inflate(R.layout.activity_discussion_forum_tag_test, parent, false);
    // A true flag with a null parent fails inside addView; the view is attached before bind checks
    // its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscussionForumTagTestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Thirteen lookups share this labelled block; a null result breaks out while id still names
    // the view just tried, and the views already found are discarded.
    missingId: {
      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.constraintEmptyLayout;
      ConstraintLayout constraintEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintEmptyLayout == null) {
        break missingId;
      }

      id = R.id.disfortag_tv_reset;
      AppCompatTextView disfortagTvReset = ViewBindings.findChildViewById(rootView, id);
      if (disfortagTvReset == null) {
        break missingId;
      }

      id = R.id.disfortag_tv_save;
      AppCompatTextView disfortagTvSave = ViewBindings.findChildViewById(rootView, id);
      if (disfortagTvSave == null) {
        break missingId;
      }

      id = R.id.disfortag_tv_select;
      AppCompatTextView disfortagTvSelect = ViewBindings.findChildViewById(rootView, id);
      if (disfortagTvSelect == null) {
        break missingId;
      }

      id = R.id.emptyDataIv;
      AppCompatImageView emptyDataIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataIv == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs only once the include view exists, so the nested binding always receives a non-null
      // view.
      LayoutOnboardingBackgroundSmallBinding binding_include = LayoutOnboardingBackgroundSmallBinding.bind(include);

      id = R.id.layout_empty_message_tv;
      AppCompatTextView layoutEmptyMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyMessageTv == null) {
        break missingId;
      }

      id = R.id.layout_empty_refresh_btn;
      AppCompatButton layoutEmptyRefreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyRefreshBtn == null) {
        break missingId;
      }

      id = R.id.layout_empty_title_tv;
      AppCompatTextView layoutEmptyTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyTitleTv == null) {
        break missingId;
      }

      id = R.id.linBottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      // No id is assigned for this step, so a root of another type throws ClassCastException
      // rather than the missing-view message.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.toolbar_back_iv;
      ImageView toolbarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackIv == null) {
        break missingId;
      }

      id = R.id.toolbar_title_tv;
      AppCompatTextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field and also passed as rootLayout, so
      // both fields refer to one view.
      return new ActivityDiscussionForumTagTestBinding((RelativeLayout) rootView, chipGroup,
          constraintEmptyLayout, disfortagTvReset, disfortagTvSave, disfortagTvSelect, emptyDataIv,
          binding_include, layoutEmptyMessageTv, layoutEmptyRefreshBtn, layoutEmptyTitleTv,
          linBottom, relativeLayout2, rootLayout, toolbarBackIv, toolbarTitleTv);
    }
    // Builds the message from the resource name of the failed id; any later views that are also
    // missing go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
