/*
 * Holds typed references to 37 child views of the fragment_capture_new layout plus its root, so
 * callers look each view up once instead of calling findViewById repeatedly. Control starts in one
 * of the two inflate methods, which build the view tree from that layout and pass its root to
 * bind; bind can also be called directly on a tree inflated elsewhere. bind looks up the children
 * in a fixed order and either hands all of them to the private constructor or throws on the first
 * one it cannot find. The resulting object only stores the references and exposes the root through
 * getRoot.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import in.dortevex.core.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCaptureNewBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, so the ViewBinding interface is the one way
   * callers reach the top of the tree; bind casts the view it receives to ConstraintLayout before
   * storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field from here on is final and assigned once in the constructor from a view that
   * bind has already checked for null, so callers can use these references without null checks for
   * as long as the binding is held.
   */
  @NonNull
  public final ConstraintLayout audioAttachmentContainer;

  @NonNull
  public final AppCompatImageView btnRecord;

  @NonNull
  public final ConstraintLayout captureButtonLayout;

  @NonNull
  public final ConstraintLayout documentAttachmentContainer;

  @NonNull
  public final ConstraintLayout fragmentAttachmentButtonsLayout;

  @NonNull
  public final AppCompatTextView fragmentCaptureAttachCountTv;

  @NonNull
  public final AppCompatTextView fragmentCaptureAudioBadgeTv;

  @NonNull
  public final AppCompatTextView fragmentCaptureAudioLabel;

  @NonNull
  public final ConstraintLayout fragmentCaptureAudioLayout;

  @NonNull
  public final ConstraintLayout fragmentCaptureDescriptionLayout;

  @NonNull
  public final AppCompatTextView fragmentCaptureDocumentBadgeTv;

  @NonNull
  public final AppCompatTextView fragmentCaptureDocumentLabel;

  @NonNull
  public final ConstraintLayout fragmentCaptureDocumentLayout;

  @NonNull
  public final AppCompatTextView fragmentCaptureImageBadgeTv;

  @NonNull
  public final AppCompatTextView fragmentCaptureImageLabel;

  @NonNull
  public final ConstraintLayout fragmentCaptureImageLayout;

  /**
   * Typed as NestedScrollView, so scrolling of whatever content it wraps goes through this
   * reference; as with every field, bind's assignment casts the found view to this class and
   * throws ClassCastException if the view under this ID is of another type.
   */
  @NonNull
  public final NestedScrollView fragmentCaptureNestedScrollView;

  @NonNull
  public final AppCompatTextView fragmentCaptureNoteCharacterTv;

  /**
   * Typed as AppCompatEditText, so this and fragmentCaptureNoteSubjectEv are the two fields
   * through which typed input can be read with getText().
   */
  @NonNull
  public final AppCompatEditText fragmentCaptureNoteEd;

  @NonNull
  public final AppCompatEditText fragmentCaptureNoteSubjectEv;

  @NonNull
  public final ConstraintLayout fragmentCaptureNoteSubjectTagLayout;

  /**
   * The one AppCompatSpinner here; its selection is read and its adapter is set through this
   * reference, and the binding itself attaches no adapter.
   */
  @NonNull
  public final AppCompatSpinner fragmentCaptureNoteSubjectTagSpinner;

  @NonNull
  public final AppCompatTextView fragmentCaptureNoteSubjectTv;

  @NonNull
  public final AppCompatTextView fragmentCaptureNoteTv;

  /**
   * The one MaterialButton among the fields; the binding registers no click listener on it or on
   * any other view, so all behaviour is attached by whoever holds the binding.
   */
  @NonNull
  public final MaterialButton fragmentCaptureSubmitBtn;

  @NonNull
  public final AppCompatTextView fragmentCaptureVideoBadgeTv;

  @NonNull
  public final AppCompatTextView fragmentCaptureVideoLabel;

  @NonNull
  public final ConstraintLayout fragmentCaptureVideoLayout;

  @NonNull
  public final ConstraintLayout fragmentDocumentAudioLayout;

  @NonNull
  public final ConstraintLayout fragmentSubjectEvLayout;

  @NonNull
  public final ConstraintLayout fragmentVideoImageLayout;

  @NonNull
  public final ConstraintLayout imageAttachmentContainer;

  @NonNull
  public final ConstraintLayout llRecordAudioContainer;

  /**
   * Typed as RecyclerView, so it shows nothing until a caller gives it a layout manager and an
   * adapter; the binding stores the reference only.
   */
  @NonNull
  public final RecyclerView scrollWo;

  @NonNull
  public final AppCompatTextView tvAudioRecorder;

  @NonNull
  public final AppCompatTextView tvPressHoldToRecord;

  @NonNull
  public final ConstraintLayout videoAttachmentContainer;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees that no argument
   * is null; the parameters arrive in the same order as the fields are declared.
   */
  private FragmentCaptureNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout audioAttachmentContainer, @NonNull AppCompatImageView btnRecord,
      @NonNull ConstraintLayout captureButtonLayout,
      @NonNull ConstraintLayout documentAttachmentContainer,
      @NonNull ConstraintLayout fragmentAttachmentButtonsLayout,
      @NonNull AppCompatTextView fragmentCaptureAttachCountTv,
      @NonNull AppCompatTextView fragmentCaptureAudioBadgeTv,
      @NonNull AppCompatTextView fragmentCaptureAudioLabel,
      @NonNull ConstraintLayout fragmentCaptureAudioLayout,
      @NonNull ConstraintLayout fragmentCaptureDescriptionLayout,
      @NonNull AppCompatTextView fragmentCaptureDocumentBadgeTv,
      @NonNull AppCompatTextView fragmentCaptureDocumentLabel,
      @NonNull ConstraintLayout fragmentCaptureDocumentLayout,
      @NonNull AppCompatTextView fragmentCaptureImageBadgeTv,
      @NonNull AppCompatTextView fragmentCaptureImageLabel,
      @NonNull ConstraintLayout fragmentCaptureImageLayout,
      @NonNull NestedScrollView fragmentCaptureNestedScrollView,
      @NonNull AppCompatTextView fragmentCaptureNoteCharacterTv,
      @NonNull AppCompatEditText fragmentCaptureNoteEd,
      @NonNull AppCompatEditText fragmentCaptureNoteSubjectEv,
      @NonNull ConstraintLayout fragmentCaptureNoteSubjectTagLayout,
      @NonNull AppCompatSpinner fragmentCaptureNoteSubjectTagSpinner,
      @NonNull AppCompatTextView fragmentCaptureNoteSubjectTv,
      @NonNull AppCompatTextView fragmentCaptureNoteTv,
      @NonNull MaterialButton fragmentCaptureSubmitBtn,
      @NonNull AppCompatTextView fragmentCaptureVideoBadgeTv,
      @NonNull AppCompatTextView fragmentCaptureVideoLabel,
      @NonNull ConstraintLayout fragmentCaptureVideoLayout,
      @NonNull ConstraintLayout fragmentDocumentAudioLayout,
      @NonNull ConstraintLayout fragmentSubjectEvLayout,
      @NonNull ConstraintLayout fragmentVideoImageLayout,
      @NonNull ConstraintLayout imageAttachmentContainer,
      @NonNull ConstraintLayout llRecordAudioContainer, @NonNull RecyclerView scrollWo,
      @NonNull AppCompatTextView tvAudioRecorder, @NonNull AppCompatTextView tvPressHoldToRecord,
      @NonNull ConstraintLayout videoAttachmentContainer) {
    // Plain field assignments with no logic; because all fields are final, each reference is fixed
    // for the life of this object and a re-inflated tree needs a new binding.
    this.rootView = rootView;
    this.audioAttachmentContainer = audioAttachmentContainer;
    this.btnRecord = btnRecord;
    this.captureButtonLayout = captureButtonLayout;
    this.documentAttachmentContainer = documentAttachmentContainer;
    this.fragmentAttachmentButtonsLayout = fragmentAttachmentButtonsLayout;
    this.fragmentCaptureAttachCountTv = fragmentCaptureAttachCountTv;
    this.fragmentCaptureAudioBadgeTv = fragmentCaptureAudioBadgeTv;
    this.fragmentCaptureAudioLabel = fragmentCaptureAudioLabel;
    this.fragmentCaptureAudioLayout = fragmentCaptureAudioLayout;
    this.fragmentCaptureDescriptionLayout = fragmentCaptureDescriptionLayout;
    this.fragmentCaptureDocumentBadgeTv = fragmentCaptureDocumentBadgeTv;
    this.fragmentCaptureDocumentLabel = fragmentCaptureDocumentLabel;
    this.fragmentCaptureDocumentLayout = fragmentCaptureDocumentLayout;
    this.fragmentCaptureImageBadgeTv = fragmentCaptureImageBadgeTv;
    this.fragmentCaptureImageLabel = fragmentCaptureImageLabel;
    this.fragmentCaptureImageLayout = fragmentCaptureImageLayout;
    this.fragmentCaptureNestedScrollView = fragmentCaptureNestedScrollView;
    this.fragmentCaptureNoteCharacterTv = fragmentCaptureNoteCharacterTv;
    this.fragmentCaptureNoteEd = fragmentCaptureNoteEd;
    this.fragmentCaptureNoteSubjectEv = fragmentCaptureNoteSubjectEv;
    this.fragmentCaptureNoteSubjectTagLayout = fragmentCaptureNoteSubjectTagLayout;
    this.fragmentCaptureNoteSubjectTagSpinner = fragmentCaptureNoteSubjectTagSpinner;
    this.fragmentCaptureNoteSubjectTv = fragmentCaptureNoteSubjectTv;
    this.fragmentCaptureNoteTv = fragmentCaptureNoteTv;
    this.fragmentCaptureSubmitBtn = fragmentCaptureSubmitBtn;
    this.fragmentCaptureVideoBadgeTv = fragmentCaptureVideoBadgeTv;
    this.fragmentCaptureVideoLabel = fragmentCaptureVideoLabel;
    this.fragmentCaptureVideoLayout = fragmentCaptureVideoLayout;
    this.fragmentDocumentAudioLayout = fragmentDocumentAudioLayout;
    this.fragmentSubjectEvLayout = fragmentSubjectEvLayout;
    this.fragmentVideoImageLayout = fragmentVideoImageLayout;
    this.imageAttachmentContainer = imageAttachmentContainer;
    this.llRecordAudioContainer = llRecordAudioContainer;
    this.scrollWo = scrollWo;
    this.tvAudioRecorder = tvAudioRecorder;
    this.tvPressHoldToRecord = tvPressHoldToRecord;
    this.videoAttachmentContainer = videoAttachmentContainer;
  }

  /**
   * Returns the same ConstraintLayout passed to bind, which for the inflate paths is the root of
   * the newly inflated layout, not the parent it may have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes are not resolved
   * against any parent; the caller is expected to add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentCaptureNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaptureNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and uses parent only to build layout params, because
    // LayoutInflater returns the parent instead of the new view when it attaches; adding the view
    // manually below keeps root pointing at the inflated layout so bind receives it.
    View root = inflater.inflate(R.layout.fragment_capture_new, parent, false);
    // When attachToParent is true the new view is appended as the last child of parent via
    // addView, after inflation has already finished.
    if (attachToParent) {
      parent.addView(root);
    }
    // All three entry points end here, so the missing-view check in bind runs the same way whether
    // the tree came from inflate or from elsewhere.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because the constructor call below casts it and would
   * throw ClassCastException otherwise; the children are searched for among its descendants rather
   * than on rootView itself.
   */
  @NonNull
  public static FragmentCaptureNewBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after the block
    // with id still holding the ID that failed; only a run in which all 37 lookups succeed reaches
    // the return statement inside it.
    missingId: {
      // id is overwritten before every lookup, so on a break it always names the view that was
      // just found missing, not an earlier one.
      id = R.id.audio_attachment_container;
      ConstraintLayout audioAttachmentContainer = ViewBindings.findChildViewById(rootView, id);
      // Each check breaks at the first null, so when several views are missing only the one
      // earliest in this order is reported; for example, if the audio container is found but
      // btn_record is not, the loop stops there and the message names btn_record even if later
      // views are also absent.
      if (audioAttachmentContainer == null) {
        break missingId;
      }

      id = R.id.btn_record;
      AppCompatImageView btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.capture_button_layout;
      ConstraintLayout captureButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (captureButtonLayout == null) {
        break missingId;
      }

      id = R.id.document_attachment_container;
      ConstraintLayout documentAttachmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (documentAttachmentContainer == null) {
        break missingId;
      }

      id = R.id.fragment_attachment_buttons_layout;
      ConstraintLayout fragmentAttachmentButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAttachmentButtonsLayout == null) {
        break missingId;
      }

      id = R.id.fragment_capture_attach_count_tv;
      AppCompatTextView fragmentCaptureAttachCountTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureAttachCountTv == null) {
        break missingId;
      }

      id = R.id.fragment_capture_audio_badge_tv;
      AppCompatTextView fragmentCaptureAudioBadgeTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureAudioBadgeTv == null) {
        break missingId;
      }

      id = R.id.fragment_capture_audio_label;
      AppCompatTextView fragmentCaptureAudioLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureAudioLabel == null) {
        break missingId;
      }

      id = R.id.fragment_capture_audio_layout;
      ConstraintLayout fragmentCaptureAudioLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureAudioLayout == null) {
        break missingId;
      }

      id = R.id.fragment_capture_description_layout;
      ConstraintLayout fragmentCaptureDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.fragment_capture_document_badge_tv;
      AppCompatTextView fragmentCaptureDocumentBadgeTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureDocumentBadgeTv == null) {
        break missingId;
      }

      id = R.id.fragment_capture_document_label;
      AppCompatTextView fragmentCaptureDocumentLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureDocumentLabel == null) {
        break missingId;
      }

      id = R.id.fragment_capture_document_layout;
      ConstraintLayout fragmentCaptureDocumentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureDocumentLayout == null) {
        break missingId;
      }

      id = R.id.fragment_capture_image_badge_tv;
      AppCompatTextView fragmentCaptureImageBadgeTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureImageBadgeTv == null) {
        break missingId;
      }

      id = R.id.fragment_capture_image_label;
      AppCompatTextView fragmentCaptureImageLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureImageLabel == null) {
        break missingId;
      }

      id = R.id.fragment_capture_image_layout;
      ConstraintLayout fragmentCaptureImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureImageLayout == null) {
        break missingId;
      }

      // The local type of each variable forces a cast of the found view; a view that exists under
      // this ID but is not a NestedScrollView throws ClassCastException here rather than being
      // reported as missing.
      id = R.id.fragment_capture_nested_scroll_view;
      NestedScrollView fragmentCaptureNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureNestedScrollView == null) {
        break missingId;
      }

      id = R.id.fragment_capture_note_character_tv;
      AppCompatTextView fragmentCaptureNoteCharacterTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureNoteCharacterTv == null) {
        break missingId;
      }

      id = R.id.fragment_capture_note_ed;
      AppCompatEditText fragmentCaptureNoteEd = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureNoteEd == null) {
        break missingId;
      }

      id = R.id.fragment_capture_note_subject_ev;
      AppCompatEditText fragmentCaptureNoteSubjectEv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureNoteSubjectEv == null) {
        break missingId;
      }

      id = R.id.fragment_capture_note_subject_tag_layout;
      ConstraintLayout fragmentCaptureNoteSubjectTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureNoteSubjectTagLayout == null) {
        break missingId;
      }

      id = R.id.fragment_capture_note_subject_tag_spinner;
      AppCompatSpinner fragmentCaptureNoteSubjectTagSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureNoteSubjectTagSpinner == null) {
        break missingId;
      }

      id = R.id.fragment_capture_note_subject_tv;
      AppCompatTextView fragmentCaptureNoteSubjectTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureNoteSubjectTv == null) {
        break missingId;
      }

      id = R.id.fragment_capture_note_tv;
      AppCompatTextView fragmentCaptureNoteTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureNoteTv == null) {
        break missingId;
      }

      id = R.id.fragment_capture_submit_btn;
      MaterialButton fragmentCaptureSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureSubmitBtn == null) {
        break missingId;
      }

      id = R.id.fragment_capture_video_badge_tv;
      AppCompatTextView fragmentCaptureVideoBadgeTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureVideoBadgeTv == null) {
        break missingId;
      }

      id = R.id.fragment_capture_video_label;
      AppCompatTextView fragmentCaptureVideoLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureVideoLabel == null) {
        break missingId;
      }

      id = R.id.fragment_capture_video_layout;
      ConstraintLayout fragmentCaptureVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureVideoLayout == null) {
        break missingId;
      }

      id = R.id.fragment_document_audio_layout;
      ConstraintLayout fragmentDocumentAudioLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDocumentAudioLayout == null) {
        break missingId;
      }

      id = R.id.fragment_subject_ev_layout;
      ConstraintLayout fragmentSubjectEvLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSubjectEvLayout == null) {
        break missingId;
      }

      id = R.id.fragment_video_image_layout;
      ConstraintLayout fragmentVideoImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoImageLayout == null) {
        break missingId;
      }

      id = R.id.image_attachment_container;
      ConstraintLayout imageAttachmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageAttachmentContainer == null) {
        break missingId;
      }

      id = R.id.ll_record_audio_container;
      ConstraintLayout llRecordAudioContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRecordAudioContainer == null) {
        break missingId;
      }

      // Unlike the other IDs, this one is spelled in camel case, so the field name and the
      // resource ID are identical here.
      id = R.id.scrollWo;
      RecyclerView scrollWo = ViewBindings.findChildViewById(rootView, id);
      if (scrollWo == null) {
        break missingId;
      }

      id = R.id.tv_audio_recorder;
      AppCompatTextView tvAudioRecorder = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioRecorder == null) {
        break missingId;
      }

      id = R.id.tv_press_hold_to_record;
      AppCompatTextView tvPressHoldToRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvPressHoldToRecord == null) {
        break missingId;
      }

      // Last lookup in the sequence; reaching the return below means every one of the 37
      // references is non-null.
      id = R.id.video_attachment_container;
      ConstraintLayout videoAttachmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoAttachmentContainer == null) {
        break missingId;
      }

      // Passes the views in exactly the constructor's parameter order; since many of them share a
      // type, swapping two arguments of the same class would still compile but bind the wrong
      // views.
      return new FragmentCaptureNewBinding((ConstraintLayout) rootView, audioAttachmentContainer,
          btnRecord, captureButtonLayout, documentAttachmentContainer,
          fragmentAttachmentButtonsLayout, fragmentCaptureAttachCountTv,
          fragmentCaptureAudioBadgeTv, fragmentCaptureAudioLabel, fragmentCaptureAudioLayout,
          fragmentCaptureDescriptionLayout, fragmentCaptureDocumentBadgeTv,
          fragmentCaptureDocumentLabel, fragmentCaptureDocumentLayout, fragmentCaptureImageBadgeTv,
          fragmentCaptureImageLabel, fragmentCaptureImageLayout, fragmentCaptureNestedScrollView,
          fragmentCaptureNoteCharacterTv, fragmentCaptureNoteEd, fragmentCaptureNoteSubjectEv,
          fragmentCaptureNoteSubjectTagLayout, fragmentCaptureNoteSubjectTagSpinner,
          fragmentCaptureNoteSubjectTv, fragmentCaptureNoteTv, fragmentCaptureSubmitBtn,
          fragmentCaptureVideoBadgeTv, fragmentCaptureVideoLabel, fragmentCaptureVideoLayout,
          fragmentDocumentAudioLayout, fragmentSubjectEvLayout, fragmentVideoImageLayout,
          imageAttachmentContainer, llRecordAudioContainer, scrollWo, tvAudioRecorder,
          tvPressHoldToRecord, videoAttachmentContainer);
    }
    // Reached only through a break, so id is always the resource ID of the first missing view;
    // getResourceName turns it into the package:type/entry form, for example ending in
    // id/btn_record when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so that a layout lacking any required view fails at bind time
    // instead of later when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
