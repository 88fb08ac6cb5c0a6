/*
 * Holds typed references to the views of the fragment_grievance_create_test layout, whose root is
 * a ShadowView, so callers can reach its 38 child views without repeated lookups. Control flows
 * from either inflate overload, which builds the hierarchy, into bind, which finds each child by
 * its resource id and only then calls the private constructor. If any child is absent, bind throws
 * a NullPointerException naming that id's resource, so an existing binding always has every field
 * set. All fields are final and written once, so an instance reflects one inflated hierarchy for
 * its whole life.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.utils.shadow.ShadowView;

import in.dortevex.core.R;

/**
 * Instances come only from bind, because the constructor is private. Keep one per inflated
 * hierarchy: the fields point into that tree and are never refreshed if views are later replaced.
 */
public final class FragmentGrievanceCreateTestBinding implements ViewBinding {
  /**
   * The layout's top-level view, typed as ShadowView because bind casts the inflated root to that
   * class; getRoot hands it out.
   */
  @NonNull
  private final ShadowView rootView;

  /**
   * Named with a leading capital to match R.id.TxtTimer exactly; renaming the id in the layout
   * means this field and its lookup in bind must change together.
   */
  @NonNull
  public final TextView TxtTimer;

  @NonNull
  public final ImageView btnRecord;

  @NonNull
  public final ImageView dropDown;

  /**
   * Spelled as the layout id fragemnt_capture_attach_another_linearLayout is spelled; the lookup
   * in bind uses that id as it stands.
   */
  @NonNull
  public final LinearLayout fragemntCaptureAttachAnotherLinearLayout;

  @NonNull
  public final AppCompatTextView fragmentCaptureAttachCountTv;

  @NonNull
  public final AppCompatTextView fragmentCaptureAttachedAnotherImageLayout;

  @NonNull
  public final AppCompatTextView fragmentCaptureAudioBadgeTv;

  @NonNull
  public final FrameLayout fragmentCaptureAudioLayout;

  @NonNull
  public final AppCompatTextView fragmentCaptureDocumentBadgeTv;

  @NonNull
  public final FrameLayout fragmentCaptureDocumentLayout;

  @NonNull
  public final AppCompatButton fragmentCaptureFileBrowseBtn;

  @NonNull
  public final AppCompatTextView fragmentCaptureImageBadgeTv;

  @NonNull
  public final AppCompatButton fragmentCaptureImageBrowseBtn;

  @NonNull
  public final FrameLayout fragmentCaptureImageLayout;

  @NonNull
  public final NestedScrollView fragmentCaptureNestedScrollView;

  @NonNull
  public final AppCompatTextView fragmentCaptureNoteCharacterTv;

  @NonNull
  public final AppCompatEditText fragmentCaptureNoteEd;

  @NonNull
  public final AppCompatEditText fragmentCaptureNoteSubjectEv;

  @NonNull
  public final LinearLayout fragmentCaptureNoteSubjectTagLayout;

  /**
   * Typed as AppCompatSpinner, so a plain framework Spinner carrying this id would not satisfy the
   * cast when bind assigns it.
   */
  @NonNull
  public final AppCompatSpinner fragmentCaptureNoteSubjectTagSpinner;

  @NonNull
  public final AppCompatTextView fragmentCaptureNoteSubjectTv;

  @NonNull
  public final AppCompatTextView fragmentCaptureNoteTv;

  @NonNull
  public final AppCompatTextView fragmentCaptureResetFormTv;

  /**
   * Typed as a plain TextView, not an AppCompatButton like the other buttons, so any TextView or
   * subclass with id fragment_capture_submit_btn satisfies bind.
   */
  @NonNull
  public final TextView fragmentCaptureSubmitBtn;

  @NonNull
  public final AppCompatButton fragmentCaptureTakeAPicBtn;

  @NonNull
  public final AppCompatTextView fragmentCaptureVideoBadgeTv;

  @NonNull
  public final FrameLayout fragmentCaptureVideoLayout;

  /**
   * Bound from the id lin_fragment_Capture_submit_btn, whose capital C differs from the other
   * fragment_capture ids; resource ids are case-sensitive.
   */
  @NonNull
  public final LinearLayout linFragmentCaptureSubmitBtn;

  @NonNull
  public final LinearLayout llRecordAudioContainer;

  /**
   * Bound from id scrollWo and typed as RecyclerView, so the layout element with that id must be a
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView scrollWo;

  @NonNull
  public final RelativeLayout spinnerRel;

  @NonNull
  public final AppCompatTextView textViewCaptureAudioLayout;

  @NonNull
  public final AppCompatTextView textViewCaptureDocumentLayout;

  @NonNull
  public final AppCompatTextView textViewCaptureImageLayout;

  @NonNull
  public final AppCompatTextView textViewCaptureVideoLayout;

  @NonNull
  public final AppCompatTextView tvAudioRecorder;

  @NonNull
  public final AppCompatTextView tvFileUploadError;

  @NonNull
  public final AppCompatTextView tvPressHoldToRecord;

  /**
   * Every argument has already been checked non-null by bind. Parameters follow the field
   * declaration order and bind passes them by position, so reordering one side without the other
   * would silently swap views of the same type, such as two AppCompatTextViews, without a compile
   * error.
   */
  private FragmentGrievanceCreateTestBinding(@NonNull ShadowView rootView, @NonNull TextView TxtTimer,
      @NonNull ImageView btnRecord, @NonNull ImageView dropDown,
      @NonNull LinearLayout fragemntCaptureAttachAnotherLinearLayout,
      @NonNull AppCompatTextView fragmentCaptureAttachCountTv,
      @NonNull AppCompatTextView fragmentCaptureAttachedAnotherImageLayout,
      @NonNull AppCompatTextView fragmentCaptureAudioBadgeTv,
      @NonNull FrameLayout fragmentCaptureAudioLayout,
      @NonNull AppCompatTextView fragmentCaptureDocumentBadgeTv,
      @NonNull FrameLayout fragmentCaptureDocumentLayout,
      @NonNull AppCompatButton fragmentCaptureFileBrowseBtn,
      @NonNull AppCompatTextView fragmentCaptureImageBadgeTv,
      @NonNull AppCompatButton fragmentCaptureImageBrowseBtn,
      @NonNull FrameLayout fragmentCaptureImageLayout,
      @NonNull NestedScrollView fragmentCaptureNestedScrollView,
      @NonNull AppCompatTextView fragmentCaptureNoteCharacterTv,
      @NonNull AppCompatEditText fragmentCaptureNoteEd,
      @NonNull AppCompatEditText fragmentCaptureNoteSubjectEv,
      @NonNull LinearLayout fragmentCaptureNoteSubjectTagLayout,
      @NonNull AppCompatSpinner fragmentCaptureNoteSubjectTagSpinner,
      @NonNull AppCompatTextView fragmentCaptureNoteSubjectTv,
      @NonNull AppCompatTextView fragmentCaptureNoteTv,
      @NonNull AppCompatTextView fragmentCaptureResetFormTv,
      @NonNull TextView fragmentCaptureSubmitBtn, @NonNull AppCompatButton fragmentCaptureTakeAPicBtn,
      @NonNull AppCompatTextView fragmentCaptureVideoBadgeTv,
      @NonNull FrameLayout fragmentCaptureVideoLayout,
      @NonNull LinearLayout linFragmentCaptureSubmitBtn,
      @NonNull LinearLayout llRecordAudioContainer, @NonNull RecyclerView scrollWo,
      @NonNull RelativeLayout spinnerRel, @NonNull AppCompatTextView textViewCaptureAudioLayout,
      @NonNull AppCompatTextView textViewCaptureDocumentLayout,
      @NonNull AppCompatTextView textViewCaptureImageLayout,
      @NonNull AppCompatTextView textViewCaptureVideoLayout,
      @NonNull AppCompatTextView tvAudioRecorder, @NonNull AppCompatTextView tvFileUploadError,
      @NonNull AppCompatTextView tvPressHoldToRecord) {
    this.rootView = rootView;
    this.TxtTimer = TxtTimer;
    this.btnRecord = btnRecord;
    this.dropDown = dropDown;
    this.fragemntCaptureAttachAnotherLinearLayout = fragemntCaptureAttachAnotherLinearLayout;
    this.fragmentCaptureAttachCountTv = fragmentCaptureAttachCountTv;
    this.fragmentCaptureAttachedAnotherImageLayout = fragmentCaptureAttachedAnotherImageLayout;
    this.fragmentCaptureAudioBadgeTv = fragmentCaptureAudioBadgeTv;
    this.fragmentCaptureAudioLayout = fragmentCaptureAudioLayout;
    this.fragmentCaptureDocumentBadgeTv = fragmentCaptureDocumentBadgeTv;
    this.fragmentCaptureDocumentLayout = fragmentCaptureDocumentLayout;
    this.fragmentCaptureFileBrowseBtn = fragmentCaptureFileBrowseBtn;
    this.fragmentCaptureImageBadgeTv = fragmentCaptureImageBadgeTv;
    this.fragmentCaptureImageBrowseBtn = fragmentCaptureImageBrowseBtn;
    this.fragmentCaptureImageLayout = fragmentCaptureImageLayout;
    this.fragmentCaptureNestedScrollView = fragmentCaptureNestedScrollView;
    this.fragmentCaptureNoteCharacterTv = fragmentCaptureNoteCharacterTv;
    this.fragmentCaptureNoteEd = fragmentCaptureNoteEd;
    this.fragmentCaptureNoteSubjectEv = fragmentCaptureNoteSubjectEv;
    this.fragmentCaptureNoteSubjectTagLayout = fragmentCaptureNoteSubjectTagLayout;
    this.fragmentCaptureNoteSubjectTagSpinner = fragmentCaptureNoteSubjectTagSpinner;
    this.fragmentCaptureNoteSubjectTv = fragmentCaptureNoteSubjectTv;
    this.fragmentCaptureNoteTv = fragmentCaptureNoteTv;
    this.fragmentCaptureResetFormTv = fragmentCaptureResetFormTv;
    this.fragmentCaptureSubmitBtn = fragmentCaptureSubmitBtn;
    this.fragmentCaptureTakeAPicBtn = fragmentCaptureTakeAPicBtn;
    this.fragmentCaptureVideoBadgeTv = fragmentCaptureVideoBadgeTv;
    this.fragmentCaptureVideoLayout = fragmentCaptureVideoLayout;
    this.linFragmentCaptureSubmitBtn = linFragmentCaptureSubmitBtn;
    this.llRecordAudioContainer = llRecordAudioContainer;
    this.scrollWo = scrollWo;
    this.spinnerRel = spinnerRel;
    this.textViewCaptureAudioLayout = textViewCaptureAudioLayout;
    this.textViewCaptureDocumentLayout = textViewCaptureDocumentLayout;
    this.textViewCaptureImageLayout = textViewCaptureImageLayout;
    this.textViewCaptureVideoLayout = textViewCaptureVideoLayout;
    this.tvAudioRecorder = tvAudioRecorder;
    this.tvFileUploadError = tvFileUploadError;
    this.tvPressHoldToRecord = tvPressHoldToRecord;
  }

  /**
   * Narrows ViewBinding's View return type to ShadowView, so callers get the layout root with its
   * concrete type and need no cast.
   */
  @Override
  @NonNull
  public ShadowView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentGrievanceCreateTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGrievanceCreateTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true: inflating with true would
    // return the parent instead of the layout root, and bind needs the root ShadowView. A non-null
    // parent still lets the inflater build matching layout params for the root.
    View root = inflater.inflate(R.layout.fragment_grievance_create_test, parent, false);
    if (attachToParent) {
      // Attachment is done here by hand instead; when attachToParent is true the parent must be
      // non-null, since addView is called on it directly.
      parent.addView(root);
    }
    // bind runs after attachment, so if a required view is missing the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  /**
   * Accepts any root whose hierarchy holds this layout's views, not only one from inflate; the
   * root itself must be a ShadowView because of the cast before construction. Nothing is cached,
   * so each call repeats every lookup.
   */
  @NonNull
  public static FragmentGrievanceCreateTestBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    // id is reassigned before every lookup so that, after a break, it still holds the id that
    // failed. For example, if TxtTimer and btnRecord are found but dropDown is not, the break
    // leaves id equal to R.id.dropDown and the exception names that resource.
    missingId: {
      id = R.id.TxtTimer;
      // findChildViewById searches below rootView and returns null when no view there has the id.
      // Its generic result is cast to the declared local type, so a view with the right id but a
      // different class throws ClassCastException here rather than reaching the break.
      TextView TxtTimer = ViewBindings.findChildViewById(rootView, id);
      if (TxtTimer == null) {
        break missingId;
      }

      id = R.id.btnRecord;
      ImageView btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.dropDown;
      ImageView dropDown = ViewBindings.findChildViewById(rootView, id);
      if (dropDown == null) {
        break missingId;
      }

      // The id is spelled fragemnt here and must match the layout's spelling letter for letter, or
      // this lookup returns null and binding fails.
      id = R.id.fragemnt_capture_attach_another_linearLayout;
      LinearLayout fragemntCaptureAttachAnotherLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragemntCaptureAttachAnotherLinearLayout == null) {
        break missingId;
      }

      id = R.id.fragment_capture_attach_count_tv;
      AppCompatTextView fragmentCaptureAttachCountTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureAttachCountTv == null) {
        break missingId;
      }

      id = R.id.fragment_capture_attached_another_image_layout;
      AppCompatTextView fragmentCaptureAttachedAnotherImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureAttachedAnotherImageLayout == null) {
        break missingId;
      }

      id = R.id.fragment_capture_audio_badge_tv;
      AppCompatTextView fragmentCaptureAudioBadgeTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureAudioBadgeTv == null) {
        break missingId;
      }

      id = R.id.fragment_capture_audio_layout;
      FrameLayout fragmentCaptureAudioLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureAudioLayout == null) {
        break missingId;
      }

      id = R.id.fragment_capture_document_badge_tv;
      AppCompatTextView fragmentCaptureDocumentBadgeTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureDocumentBadgeTv == null) {
        break missingId;
      }

      id = R.id.fragment_capture_document_layout;
      FrameLayout fragmentCaptureDocumentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureDocumentLayout == null) {
        break missingId;
      }

      id = R.id.fragment_capture_file_browse_btn;
      AppCompatButton fragmentCaptureFileBrowseBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureFileBrowseBtn == null) {
        break missingId;
      }

      id = R.id.fragment_capture_image_badge_tv;
      AppCompatTextView fragmentCaptureImageBadgeTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureImageBadgeTv == null) {
        break missingId;
      }

      id = R.id.fragment_capture_image_browse_btn;
      AppCompatButton fragmentCaptureImageBrowseBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureImageBrowseBtn == null) {
        break missingId;
      }

      id = R.id.fragment_capture_image_layout;
      FrameLayout fragmentCaptureImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureImageLayout == null) {
        break missingId;
      }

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

      // The note body and the subject below are both AppCompatEditText and differ only by id, so
      // swapping these two ids in the layout would still bind without error but with the fields
      // reversed.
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
      LinearLayout fragmentCaptureNoteSubjectTagLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.fragment_capture_reset_form_tv;
      AppCompatTextView fragmentCaptureResetFormTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureResetFormTv == null) {
        break missingId;
      }

      id = R.id.fragment_capture_submit_btn;
      TextView fragmentCaptureSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureSubmitBtn == null) {
        break missingId;
      }

      id = R.id.fragment_capture_take_a_pic_btn;
      AppCompatButton fragmentCaptureTakeAPicBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureTakeAPicBtn == null) {
        break missingId;
      }

      id = R.id.fragment_capture_video_badge_tv;
      AppCompatTextView fragmentCaptureVideoBadgeTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureVideoBadgeTv == null) {
        break missingId;
      }

      id = R.id.fragment_capture_video_layout;
      FrameLayout fragmentCaptureVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureVideoLayout == null) {
        break missingId;
      }

      // Both this container and the submit view found just above are required; a layout that keeps
      // only one of them still fails binding.
      id = R.id.lin_fragment_Capture_submit_btn;
      LinearLayout linFragmentCaptureSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (linFragmentCaptureSubmitBtn == null) {
        break missingId;
      }

      id = R.id.llRecordAudioContainer;
      LinearLayout llRecordAudioContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRecordAudioContainer == null) {
        break missingId;
      }

      id = R.id.scrollWo;
      RecyclerView scrollWo = ViewBindings.findChildViewById(rootView, id);
      if (scrollWo == null) {
        break missingId;
      }

      id = R.id.spinnerRel;
      RelativeLayout spinnerRel = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRel == null) {
        break missingId;
      }

      id = R.id.textViewCaptureAudioLayout;
      AppCompatTextView textViewCaptureAudioLayout = ViewBindings.findChildViewById(rootView, id);
      if (textViewCaptureAudioLayout == null) {
        break missingId;
      }

      id = R.id.textViewCaptureDocumentLayout;
      AppCompatTextView textViewCaptureDocumentLayout = ViewBindings.findChildViewById(rootView, id);
      if (textViewCaptureDocumentLayout == null) {
        break missingId;
      }

      id = R.id.textViewCaptureImageLayout;
      AppCompatTextView textViewCaptureImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (textViewCaptureImageLayout == null) {
        break missingId;
      }

      id = R.id.textViewCaptureVideoLayout;
      AppCompatTextView textViewCaptureVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (textViewCaptureVideoLayout == null) {
        break missingId;
      }

      id = R.id.tvAudioRecorder;
      AppCompatTextView tvAudioRecorder = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioRecorder == null) {
        break missingId;
      }

      id = R.id.tvFileUploadError;
      AppCompatTextView tvFileUploadError = ViewBindings.findChildViewById(rootView, id);
      if (tvFileUploadError == null) {
        break missingId;
      }

      // Last lookup; only when it succeeds does control fall through to construction, otherwise
      // the break skips straight past the return to the error path below the block.
      id = R.id.tvPressHoldToRecord;
      AppCompatTextView tvPressHoldToRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvPressHoldToRecord == null) {
        break missingId;
      }

      // Reaching this line means all 38 lookups returned views. The lookups above never check the
      // root's class, so a root that is not a ShadowView throws ClassCastException here, after
      // every child was already found.
      return new FragmentGrievanceCreateTestBinding((ShadowView) rootView, TxtTimer, btnRecord,
          dropDown, fragemntCaptureAttachAnotherLinearLayout, fragmentCaptureAttachCountTv,
          fragmentCaptureAttachedAnotherImageLayout, fragmentCaptureAudioBadgeTv,
          fragmentCaptureAudioLayout, fragmentCaptureDocumentBadgeTv, fragmentCaptureDocumentLayout,
          fragmentCaptureFileBrowseBtn, fragmentCaptureImageBadgeTv, fragmentCaptureImageBrowseBtn,
          fragmentCaptureImageLayout, fragmentCaptureNestedScrollView, fragmentCaptureNoteCharacterTv,
          fragmentCaptureNoteEd, fragmentCaptureNoteSubjectEv, fragmentCaptureNoteSubjectTagLayout,
          fragmentCaptureNoteSubjectTagSpinner, fragmentCaptureNoteSubjectTv, fragmentCaptureNoteTv,
          fragmentCaptureResetFormTv, fragmentCaptureSubmitBtn, fragmentCaptureTakeAPicBtn,
          fragmentCaptureVideoBadgeTv, fragmentCaptureVideoLayout, linFragmentCaptureSubmitBtn,
          llRecordAudioContainer, scrollWo, spinnerRel, textViewCaptureAudioLayout,
          textViewCaptureDocumentLayout, textViewCaptureImageLayout, textViewCaptureVideoLayout,
          tvAudioRecorder, tvFileUploadError, tvPressHoldToRecord);
    }
    // getResourceName turns the failing integer id into a full resource name of the form
    // package:id/entry, so for the earlier trace the name ends in id/dropDown, which makes the
    // message readable instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as a NullPointerException carrying that name, so the caller sees
    // which view the layout lacks; no binding object is returned in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
