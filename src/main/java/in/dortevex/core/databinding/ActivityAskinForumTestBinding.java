/*
 * Holds typed references to the views of the activity_askin_forum_test layout, so callers can
 * reach them without doing their own lookups. Both inflate overloads inflate the layout and pass
 * the result to bind. bind finds each required child by id in a fixed order, builds the nested
 * binding for the include view, and only then calls the private constructor. The root must be a
 * ConstraintLayout. The first absent view stops bind with a NullPointerException naming that id,
 * so a returned binding has every field set.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.chip.ChipGroup;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can call getRoot. Instances come only from bind, because
 * the constructor is private.
 */
public final class ActivityAskinForumTestBinding implements ViewBinding {
  /**
   * The inflated top-level view. It is the same object as the public main field, since both come
   * from casting the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout askInRviewThumb1;

  @NonNull
  public final AppCompatTextView askInViewThumb1;

  @NonNull
  public final AppCompatImageView askInViewThumb2;

  @NonNull
  public final AppCompatImageView askInViewThumbClose1;

  @NonNull
  public final AppCompatImageView askInViewThumbClose2;

  @NonNull
  public final CardView cdPostButton;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final AppCompatEditText disfortagEtAsk;

  @NonNull
  public final AppCompatTextView disfortagTtvAsk;

  @NonNull
  public final AppCompatTextView disfortagTtvAttach;

  @NonNull
  public final AppCompatTextView disfortagTtvAttachOpt;

  @NonNull
  public final AppCompatTextView disfortagTtvLimitError;

  @NonNull
  public final AppCompatTextView disfortagTtvSelect;

  @NonNull
  public final AppCompatTextView disfortagTvNoteCharacter;

  @NonNull
  public final AppCompatTextView disfortagTvSave;

  /**
   * Binding for the included layout, built by LayoutOnboardingBackgroundSmallBinding.bind on the
   * view with id include. The included layout's own views are reached through this field, not
   * directly.
   */
  @NonNull
  public final LayoutOnboardingBackgroundSmallBinding include;

  @NonNull
  public final ConstraintLayout llImgContainer;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so this field and getRoot
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout relUpload;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout textLayout;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Typed as the framework ImageView while its neighbours use AppCompat classes. Any view with
   * this id that is an ImageView or a subclass satisfies the assignment in bind.
   */
  @NonNull
  public final ImageView toolbarBackIv;

  @NonNull
  public final AppCompatTextView toolbarTitleTv;

  /**
   * Takes the root plus one argument per field, in declaration order. Several arguments share a
   * type, so a swapped pair would still compile and mix up views; the call in bind must keep this
   * order.
   */
  private ActivityAskinForumTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout askInRviewThumb1, @NonNull AppCompatTextView askInViewThumb1,
      @NonNull AppCompatImageView askInViewThumb2,
      @NonNull AppCompatImageView askInViewThumbClose1,
      @NonNull AppCompatImageView askInViewThumbClose2, @NonNull CardView cdPostButton,
      @NonNull ChipGroup chipGroup, @NonNull AppCompatEditText disfortagEtAsk,
      @NonNull AppCompatTextView disfortagTtvAsk, @NonNull AppCompatTextView disfortagTtvAttach,
      @NonNull AppCompatTextView disfortagTtvAttachOpt,
      @NonNull AppCompatTextView disfortagTtvLimitError,
      @NonNull AppCompatTextView disfortagTtvSelect,
      @NonNull AppCompatTextView disfortagTvNoteCharacter,
      @NonNull AppCompatTextView disfortagTvSave,
      @NonNull LayoutOnboardingBackgroundSmallBinding include,
      @NonNull ConstraintLayout llImgContainer, @NonNull ConstraintLayout main,
      @NonNull ConstraintLayout relUpload, @NonNull ConstraintLayout rootLayout,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout textLayout,
      @NonNull ConstraintLayout toolbar, @NonNull ImageView toolbarBackIv,
      @NonNull AppCompatTextView toolbarTitleTv) {
    this.rootView = rootView;
    this.askInRviewThumb1 = askInRviewThumb1;
    this.askInViewThumb1 = askInViewThumb1;
    this.askInViewThumb2 = askInViewThumb2;
    this.askInViewThumbClose1 = askInViewThumbClose1;
    this.askInViewThumbClose2 = askInViewThumbClose2;
    this.cdPostButton = cdPostButton;
    this.chipGroup = chipGroup;
    this.disfortagEtAsk = disfortagEtAsk;
    this.disfortagTtvAsk = disfortagTtvAsk;
    this.disfortagTtvAttach = disfortagTtvAttach;
    this.disfortagTtvAttachOpt = disfortagTtvAttachOpt;
    this.disfortagTtvLimitError = disfortagTtvLimitError;
    this.disfortagTtvSelect = disfortagTtvSelect;
    this.disfortagTvNoteCharacter = disfortagTvNoteCharacter;
    this.disfortagTvSave = disfortagTvSave;
    this.include = include;
    this.llImgContainer = llImgContainer;
    this.main = main;
    this.relUpload = relUpload;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.textLayout = textLayout;
    this.toolbar = toolbar;
    this.toolbarBackIv = toolbarBackIv;
    this.toolbarTitleTv = toolbarTitleTv;
  }

  /**
   * Returns the ConstraintLayout that was passed to bind, which is the view callers display or
   * attach.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static ActivityAskinForumTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * then called on it.
   */
  @NonNull
  public static ActivityAskinForumTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root rather than parent. With
    // true it would return parent, and bind would search from the wrong top view. parent, when
    // given, still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_askin_forum_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in a fixed order, and the first missing id ends the labelled block. For example,
   * if both chipGroup and toolbar were absent, the error would name chipGroup because it is
   * checked first.
   */
  @NonNull
  public static ActivityAskinForumTestBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.askInRviewThumb1;
      // findChildViewById searches beneath rootView and returns null when nothing matches, which
      // is what lets each check break out. The result is typed by the assignment, so a view of
      // another class with this id throws ClassCastException here.
      ConstraintLayout askInRviewThumb1 = ViewBindings.findChildViewById(rootView, id);
      if (askInRviewThumb1 == null) {
        break missingId;
      }

      id = R.id.askInViewThumb1;
      AppCompatTextView askInViewThumb1 = ViewBindings.findChildViewById(rootView, id);
      if (askInViewThumb1 == null) {
        break missingId;
      }

      id = R.id.askInViewThumb2;
      AppCompatImageView askInViewThumb2 = ViewBindings.findChildViewById(rootView, id);
      if (askInViewThumb2 == null) {
        break missingId;
      }

      id = R.id.askInViewThumbClose1;
      AppCompatImageView askInViewThumbClose1 = ViewBindings.findChildViewById(rootView, id);
      if (askInViewThumbClose1 == null) {
        break missingId;
      }

      id = R.id.askInViewThumbClose2;
      AppCompatImageView askInViewThumbClose2 = ViewBindings.findChildViewById(rootView, id);
      if (askInViewThumbClose2 == null) {
        break missingId;
      }

      id = R.id.cdPostButton;
      CardView cdPostButton = ViewBindings.findChildViewById(rootView, id);
      if (cdPostButton == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.disfortagEtAsk;
      AppCompatEditText disfortagEtAsk = ViewBindings.findChildViewById(rootView, id);
      if (disfortagEtAsk == null) {
        break missingId;
      }

      id = R.id.disfortagTtvAsk;
      AppCompatTextView disfortagTtvAsk = ViewBindings.findChildViewById(rootView, id);
      if (disfortagTtvAsk == null) {
        break missingId;
      }

      id = R.id.disfortagTtvAttach;
      AppCompatTextView disfortagTtvAttach = ViewBindings.findChildViewById(rootView, id);
      if (disfortagTtvAttach == null) {
        break missingId;
      }

      id = R.id.disfortagTtvAttachOpt;
      AppCompatTextView disfortagTtvAttachOpt = ViewBindings.findChildViewById(rootView, id);
      if (disfortagTtvAttachOpt == null) {
        break missingId;
      }

      id = R.id.disfortagTtvLimitError;
      AppCompatTextView disfortagTtvLimitError = ViewBindings.findChildViewById(rootView, id);
      if (disfortagTtvLimitError == null) {
        break missingId;
      }

      id = R.id.disfortagTtvSelect;
      AppCompatTextView disfortagTtvSelect = ViewBindings.findChildViewById(rootView, id);
      if (disfortagTtvSelect == null) {
        break missingId;
      }

      id = R.id.disfortagTvNoteCharacter;
      AppCompatTextView disfortagTvNoteCharacter = ViewBindings.findChildViewById(rootView, id);
      if (disfortagTvNoteCharacter == null) {
        break missingId;
      }

      id = R.id.disfortagTvSave;
      AppCompatTextView disfortagTvSave = ViewBindings.findChildViewById(rootView, id);
      if (disfortagTvSave == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Wraps the found include view in its own binding at once, before the remaining lookups of
      // this layout run.
      LayoutOnboardingBackgroundSmallBinding binding_include = LayoutOnboardingBackgroundSmallBinding.bind(include);

      id = R.id.llImgContainer;
      ConstraintLayout llImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (llImgContainer == null) {
        break missingId;
      }

      // No lookup or null check here: the root is reused as main. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, but only after all earlier
      // lookups have succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.relUpload;
      ConstraintLayout relUpload = ViewBindings.findChildViewById(rootView, id);
      if (relUpload == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textLayout;
      ConstraintLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarBackIv;
      ImageView toolbarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackIv == null) {
        break missingId;
      }

      id = R.id.toolbarTitleTv;
      AppCompatTextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the private rootView
      // field, so main and getRoot refer to one object.
      return new ActivityAskinForumTestBinding((ConstraintLayout) rootView, askInRviewThumb1,
          askInViewThumb1, askInViewThumb2, askInViewThumbClose1, askInViewThumbClose2, cdPostButton,
          chipGroup, disfortagEtAsk, disfortagTtvAsk, disfortagTtvAttach, disfortagTtvAttachOpt,
          disfortagTtvLimitError, disfortagTtvSelect, disfortagTvNoteCharacter, disfortagTvSave,
          binding_include, llImgContainer, main, relUpload, rootLayout, scrollView, textLayout,
          toolbar, toolbarBackIv, toolbarTitleTv);
    }
    // Runs only after a break. id still holds the id tried last, which is the missing one, and
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
