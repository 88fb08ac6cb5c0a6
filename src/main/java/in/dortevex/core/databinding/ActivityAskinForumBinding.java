/*
 * Binds the activity_askin_forum layout to sixteen typed fields: fifteen children found by id plus
 * the root under a second name. inflate builds the tree from the layout resource and passes its
 * root to bind, the single place where instances are made. bind checks the children one by one in
 * a fixed order and stops at the first that is absent, reporting that id by resource name in a
 * NullPointerException. Only when all fifteen are present does it cast the root and call the
 * private constructor, so callers never see a partly filled binding.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.chip.ChipGroup;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and non-null, so after bind returns, callers can use any view without null
 * checks.
 */
public final class ActivityAskinForumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout askInRviewThumb1;

  /**
   * Declared as a text view while the similarly named askInViewThumb2 is an image view. Each
   * field's type must match the view in the layout, or the assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView askInViewThumb1;

  @NonNull
  public final AppCompatImageView askInViewThumb2;

  @NonNull
  public final AppCompatImageView askInViewThumbClose1;

  @NonNull
  public final AppCompatImageView askInViewThumbClose2;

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

  @NonNull
  public final LinearLayout llImgContainer;

  /**
   * The same LinearLayout as rootView, stored under a second name.
   */
  @NonNull
  public final LinearLayout rootlayout;

  /**
   * Eleven parameters share the type AppCompatTextView, so a swapped argument in the call from
   * bind would still compile and silently bind the wrong view to a field; the order here and in
   * that call must match.
   */
  private ActivityAskinForumBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout askInRviewThumb1, @NonNull AppCompatTextView askInViewThumb1,
      @NonNull AppCompatImageView askInViewThumb2, @NonNull AppCompatImageView askInViewThumbClose1,
      @NonNull AppCompatImageView askInViewThumbClose2, @NonNull ChipGroup chipGroup,
      @NonNull AppCompatEditText disfortagEtAsk, @NonNull AppCompatTextView disfortagTtvAsk,
      @NonNull AppCompatTextView disfortagTtvAttach,
      @NonNull AppCompatTextView disfortagTtvAttachOpt,
      @NonNull AppCompatTextView disfortagTtvLimitError,
      @NonNull AppCompatTextView disfortagTtvSelect,
      @NonNull AppCompatTextView disfortagTvNoteCharacter,
      @NonNull AppCompatTextView disfortagTvSave, @NonNull LinearLayout llImgContainer,
      @NonNull LinearLayout rootlayout) {
    this.rootView = rootView;
    this.askInRviewThumb1 = askInRviewThumb1;
    this.askInViewThumb1 = askInViewThumb1;
    this.askInViewThumb2 = askInViewThumb2;
    this.askInViewThumbClose1 = askInViewThumbClose1;
    this.askInViewThumbClose2 = askInViewThumbClose2;
    this.chipGroup = chipGroup;
    this.disfortagEtAsk = disfortagEtAsk;
    this.disfortagTtvAsk = disfortagTtvAsk;
    this.disfortagTtvAttach = disfortagTtvAttach;
    this.disfortagTtvAttachOpt = disfortagTtvAttachOpt;
    this.disfortagTtvLimitError = disfortagTtvLimitError;
    this.disfortagTtvSelect = disfortagTtvSelect;
    this.disfortagTvNoteCharacter = disfortagTvNoteCharacter;
    this.disfortagTvSave = disfortagTvSave;
    this.llImgContainer = llImgContainer;
    this.rootlayout = rootlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskinForumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskinForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always receives this layout's root; attaching is done
    // below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_askin_forum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskinForumBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id and ends in the exception below.
    int id;
    missingId: {
      // Each step sets id before the lookup, so on a break the code after the block knows which
      // view was missing. For example, if chipGroup is absent, the five thumb views pass, the
      // break leaves id equal to R.id.chipGroup, and the nine lookups after it never run.
      id = R.id.askInRviewThumb1;
      RelativeLayout askInRviewThumb1 = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.chipGroup;
      // ChipGroup comes from the Material Components library, so the layout must declare that
      // exact widget class under this id for the assignment's cast to pass.
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.disfortag_et_ask;
      // The only editable field in the binding, looked up like the others and equally required.
      AppCompatEditText disfortagEtAsk = ViewBindings.findChildViewById(rootView, id);
      if (disfortagEtAsk == null) {
        break missingId;
      }

      id = R.id.disfortag_ttv_ask;
      AppCompatTextView disfortagTtvAsk = ViewBindings.findChildViewById(rootView, id);
      if (disfortagTtvAsk == null) {
        break missingId;
      }

      id = R.id.disfortag_ttv_attach;
      AppCompatTextView disfortagTtvAttach = ViewBindings.findChildViewById(rootView, id);
      if (disfortagTtvAttach == null) {
        break missingId;
      }

      id = R.id.disfortag_ttv_attachOpt;
      AppCompatTextView disfortagTtvAttachOpt = ViewBindings.findChildViewById(rootView, id);
      if (disfortagTtvAttachOpt == null) {
        break missingId;
      }

      id = R.id.disfortag_ttv_limitError;
      AppCompatTextView disfortagTtvLimitError = ViewBindings.findChildViewById(rootView, id);
      if (disfortagTtvLimitError == null) {
        break missingId;
      }

      id = R.id.disfortag_ttv_select;
      AppCompatTextView disfortagTtvSelect = ViewBindings.findChildViewById(rootView, id);
      if (disfortagTtvSelect == null) {
        break missingId;
      }

      id = R.id.disfortag_tv_note_character;
      AppCompatTextView disfortagTvNoteCharacter = ViewBindings.findChildViewById(rootView, id);
      if (disfortagTvNoteCharacter == null) {
        break missingId;
      }

      id = R.id.disfortag_tv_save;
      AppCompatTextView disfortagTvSave = ViewBindings.findChildViewById(rootView, id);
      if (disfortagTvSave == null) {
        break missingId;
      }

      // The last lookup; once it passes, all fifteen children are known to exist.
      id = R.id.ll_img_container;
      LinearLayout llImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (llImgContainer == null) {
        break missingId;
      }

      // Not looked up by id: the root itself is used, so this view can never be the missing one.
      LinearLayout rootlayout = (LinearLayout) rootView;

      // The cast of rootView fails with a ClassCastException if the layout's root is not a
      // LinearLayout, even though every child was found.
      return new ActivityAskinForumBinding((LinearLayout) rootView, askInRviewThumb1,
          askInViewThumb1, askInViewThumb2, askInViewThumbClose1, askInViewThumbClose2, chipGroup,
          disfortagEtAsk, disfortagTtvAsk, disfortagTtvAttach, disfortagTtvAttachOpt,
          disfortagTtvLimitError, disfortagTtvSelect, disfortagTvNoteCharacter, disfortagTvSave,
          llImgContainer, rootlayout);
    }
    // The message names the first missing child only, so fixing it may reveal another missing view
    // on the next bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
