/*
 * Binds the fragment_custom_todo_detail layout to typed fields so callers reach its child views
 * without repeated id lookups. Both inflate methods inflate the layout and then call bind, and
 * bind can also take a view inflated elsewhere. bind looks up every required child by id and
 * passes them all to the private constructor, which only stores them. A finished binding holds
 * final references to each child plus the RelativeLayout root, so nothing changes after
 * construction. If any required child is absent, no binding is produced and bind throws.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.application.ui.view.FloatingActionButton;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can take the root through getRoot without knowing this
 * concrete layout. Instances come only from bind, because the constructor is private.
 */
public final class FragmentCustomTodoDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to RelativeLayout, so a root of
   * any other class fails there with ClassCastException. It is reached from outside only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain TextView rather than the AppCompatTextView used by most text fields here. The
   * declared type of each field is what bind casts the looked-up view to.
   */
  @NonNull
  public final TextView TxtTimer;

  /**
   * Uses the FloatingActionButton class imported from com.application.ui.view. If the view found
   * under btnRecord is not an instance of that class, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final FloatingActionButton btnRecord;

  /**
   * One of four LinearLayout fields, the others being fragmentCaptureSubmitLayout,
   * llAttachmentTodo and llRecordAudioContainer.
   */
  @NonNull
  public final LinearLayout fragemntCaptureAttachAnotherLinearLayout;

  @NonNull
  public final AppCompatTextView fragmentApproverRemarkTv;

  /**
   * Separate from fragmentApproverRemarkTv above. Each is found under its own id,
   * fragment_capture_approver_remark_tv here versus fragment_approver_remark_tv.
   */
  @NonNull
  public final AppCompatTextView fragmentCaptureApproverRemarkTv;

  @NonNull
  public final AppCompatTextView fragmentCaptureAttachCountTv;

  /**
   * Despite the Layout suffix this is an AppCompatTextView, not a ViewGroup, so child views cannot
   * be added to it through this field.
   */
  @NonNull
  public final AppCompatTextView fragmentCaptureAttachedAnotherImageLayout;

  /**
   * Audio, document, image and video each have a badge text view, a label text view and a
   * FrameLayout, twelve fields in all.
   */
  @NonNull
  public final AppCompatTextView fragmentCaptureAudioBadgeTv;

  @NonNull
  public final AppCompatTextView fragmentCaptureAudioLabel;

  @NonNull
  public final FrameLayout fragmentCaptureAudioLayout;

  @NonNull
  public final AppCompatTextView fragmentCaptureDeadLineTV;

  @NonNull
  public final AppCompatTextView fragmentCaptureDocumentBadgeTv;

  @NonNull
  public final AppCompatTextView fragmentCaptureDocumentLabel;

  @NonNull
  public final FrameLayout fragmentCaptureDocumentLayout;

  /**
   * One of four AppCompatButton fields, together with fragmentCaptureImageBrowseBtn,
   * fragmentCaptureSubmitBtn and fragmentCaptureTakeAPicBtn.
   */
  @NonNull
  public final AppCompatButton fragmentCaptureFileBrowseBtn;

  @NonNull
  public final AppCompatTextView fragmentCaptureImageBadgeTv;

  @NonNull
  public final AppCompatButton fragmentCaptureImageBrowseBtn;

  @NonNull
  public final AppCompatTextView fragmentCaptureImageLabel;

  @NonNull
  public final FrameLayout fragmentCaptureImageLayout;

  /**
   * A NestedScrollView, distinct from the RecyclerView held in scrollWo.
   */
  @NonNull
  public final NestedScrollView fragmentCaptureNestedScrollView;

  @NonNull
  public final AppCompatTextView fragmentCaptureNoteDesignationTV;

  @NonNull
  public final AppCompatTextView fragmentCaptureNoteSubjectTagTV;

  @NonNull
  public final AppCompatTextView fragmentCaptureNoteSubjectTv;

  @NonNull
  public final AppCompatTextView fragmentCaptureNoteTv;

  /**
   * The only AppCompatEditText in the binding and so the only field typed for text entry. Its text
   * is read or set through the usual EditText methods.
   */
  @NonNull
  public final AppCompatEditText fragmentCaptureRemarkEd;

  /**
   * Typed as a text view, not a button. No click handling is attached in this class.
   */
  @NonNull
  public final AppCompatTextView fragmentCaptureResetFormTv;

  @NonNull
  public final AppCompatButton fragmentCaptureSubmitBtn;

  @NonNull
  public final LinearLayout fragmentCaptureSubmitLayout;

  @NonNull
  public final AppCompatButton fragmentCaptureTakeAPicBtn;

  @NonNull
  public final AppCompatTextView fragmentCaptureVideoBadgeTv;

  @NonNull
  public final AppCompatTextView fragmentCaptureVideoLabel;

  @NonNull
  public final FrameLayout fragmentCaptureVideoLayout;

  /**
   * Separate from fragmentCaptureDeadLineTV. This one is found under fragment_dead_line_tv, the
   * other under fragment_capture_dead_line_tv.
   */
  @NonNull
  public final AppCompatTextView fragmentDeadLineTv;

  /**
   * A read-only text view, distinct from the editable fragmentCaptureRemarkEd.
   */
  @NonNull
  public final AppCompatTextView fragmentRemarkTv;

  @NonNull
  public final AppCompatTextView fragmentTodoDetailStatus;

  @NonNull
  public final LinearLayout llAttachmentTodo;

  @NonNull
  public final LinearLayout llRecordAudioContainer;

  /**
   * Holds a RecyclerView found under the id scrollWo. The field name keeps the id's exact
   * spelling.
   */
  @NonNull
  public final RecyclerView scrollWo;

  @NonNull
  public final AppCompatTextView tvAudioRecorder;

  @NonNull
  public final AppCompatTextView tvPressHoldToRecord;

  /**
   * Typed as plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View viewAudioRecorder;

  /**
   * Stores each lookup result unchanged. The parameter order must match the call at the end of
   * bind one for one. Many parameters share the AppCompatTextView type, so swapping two of them
   * would still compile but would bind the wrong views to those fields.
   */
  private FragmentCustomTodoDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView TxtTimer, @NonNull FloatingActionButton btnRecord,
      @NonNull LinearLayout fragemntCaptureAttachAnotherLinearLayout,
      @NonNull AppCompatTextView fragmentApproverRemarkTv,
      @NonNull AppCompatTextView fragmentCaptureApproverRemarkTv,
      @NonNull AppCompatTextView fragmentCaptureAttachCountTv,
      @NonNull AppCompatTextView fragmentCaptureAttachedAnotherImageLayout,
      @NonNull AppCompatTextView fragmentCaptureAudioBadgeTv,
      @NonNull AppCompatTextView fragmentCaptureAudioLabel,
      @NonNull FrameLayout fragmentCaptureAudioLayout,
      @NonNull AppCompatTextView fragmentCaptureDeadLineTV,
      @NonNull AppCompatTextView fragmentCaptureDocumentBadgeTv,
      @NonNull AppCompatTextView fragmentCaptureDocumentLabel,
      @NonNull FrameLayout fragmentCaptureDocumentLayout,
      @NonNull AppCompatButton fragmentCaptureFileBrowseBtn,
      @NonNull AppCompatTextView fragmentCaptureImageBadgeTv,
      @NonNull AppCompatButton fragmentCaptureImageBrowseBtn,
      @NonNull AppCompatTextView fragmentCaptureImageLabel,
      @NonNull FrameLayout fragmentCaptureImageLayout,
      @NonNull NestedScrollView fragmentCaptureNestedScrollView,
      @NonNull AppCompatTextView fragmentCaptureNoteDesignationTV,
      @NonNull AppCompatTextView fragmentCaptureNoteSubjectTagTV,
      @NonNull AppCompatTextView fragmentCaptureNoteSubjectTv,
      @NonNull AppCompatTextView fragmentCaptureNoteTv,
      @NonNull AppCompatEditText fragmentCaptureRemarkEd,
      @NonNull AppCompatTextView fragmentCaptureResetFormTv,
      @NonNull AppCompatButton fragmentCaptureSubmitBtn,
      @NonNull LinearLayout fragmentCaptureSubmitLayout,
      @NonNull AppCompatButton fragmentCaptureTakeAPicBtn,
      @NonNull AppCompatTextView fragmentCaptureVideoBadgeTv,
      @NonNull AppCompatTextView fragmentCaptureVideoLabel,
      @NonNull FrameLayout fragmentCaptureVideoLayout,
      @NonNull AppCompatTextView fragmentDeadLineTv, @NonNull AppCompatTextView fragmentRemarkTv,
      @NonNull AppCompatTextView fragmentTodoDetailStatus, @NonNull LinearLayout llAttachmentTodo,
      @NonNull LinearLayout llRecordAudioContainer, @NonNull RecyclerView scrollWo,
      @NonNull AppCompatTextView tvAudioRecorder, @NonNull AppCompatTextView tvPressHoldToRecord,
      @NonNull View viewAudioRecorder) {
    this.rootView = rootView;
    this.TxtTimer = TxtTimer;
    this.btnRecord = btnRecord;
    this.fragemntCaptureAttachAnotherLinearLayout = fragemntCaptureAttachAnotherLinearLayout;
    this.fragmentApproverRemarkTv = fragmentApproverRemarkTv;
    this.fragmentCaptureApproverRemarkTv = fragmentCaptureApproverRemarkTv;
    this.fragmentCaptureAttachCountTv = fragmentCaptureAttachCountTv;
    this.fragmentCaptureAttachedAnotherImageLayout = fragmentCaptureAttachedAnotherImageLayout;
    this.fragmentCaptureAudioBadgeTv = fragmentCaptureAudioBadgeTv;
    this.fragmentCaptureAudioLabel = fragmentCaptureAudioLabel;
    this.fragmentCaptureAudioLayout = fragmentCaptureAudioLayout;
    this.fragmentCaptureDeadLineTV = fragmentCaptureDeadLineTV;
    this.fragmentCaptureDocumentBadgeTv = fragmentCaptureDocumentBadgeTv;
    this.fragmentCaptureDocumentLabel = fragmentCaptureDocumentLabel;
    this.fragmentCaptureDocumentLayout = fragmentCaptureDocumentLayout;
    this.fragmentCaptureFileBrowseBtn = fragmentCaptureFileBrowseBtn;
    this.fragmentCaptureImageBadgeTv = fragmentCaptureImageBadgeTv;
    this.fragmentCaptureImageBrowseBtn = fragmentCaptureImageBrowseBtn;
    this.fragmentCaptureImageLabel = fragmentCaptureImageLabel;
    this.fragmentCaptureImageLayout = fragmentCaptureImageLayout;
    this.fragmentCaptureNestedScrollView = fragmentCaptureNestedScrollView;
    this.fragmentCaptureNoteDesignationTV = fragmentCaptureNoteDesignationTV;
    this.fragmentCaptureNoteSubjectTagTV = fragmentCaptureNoteSubjectTagTV;
    this.fragmentCaptureNoteSubjectTv = fragmentCaptureNoteSubjectTv;
    this.fragmentCaptureNoteTv = fragmentCaptureNoteTv;
    this.fragmentCaptureRemarkEd = fragmentCaptureRemarkEd;
    this.fragmentCaptureResetFormTv = fragmentCaptureResetFormTv;
    this.fragmentCaptureSubmitBtn = fragmentCaptureSubmitBtn;
    this.fragmentCaptureSubmitLayout = fragmentCaptureSubmitLayout;
    this.fragmentCaptureTakeAPicBtn = fragmentCaptureTakeAPicBtn;
    this.fragmentCaptureVideoBadgeTv = fragmentCaptureVideoBadgeTv;
    this.fragmentCaptureVideoLabel = fragmentCaptureVideoLabel;
    this.fragmentCaptureVideoLayout = fragmentCaptureVideoLayout;
    this.fragmentDeadLineTv = fragmentDeadLineTv;
    this.fragmentRemarkTv = fragmentRemarkTv;
    this.fragmentTodoDetailStatus = fragmentTodoDetailStatus;
    this.llAttachmentTodo = llAttachmentTodo;
    this.llRecordAudioContainer = llRecordAudioContainer;
    this.scrollWo = scrollWo;
    this.tvAudioRecorder = tvAudioRecorder;
    this.tvPressHoldToRecord = tvPressHoldToRecord;
    this.viewAudioRecorder = viewAudioRecorder;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get RelativeLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching. LayoutInflater then ignores the root element's
   * layout_* attributes, and the caller must place the returned root somewhere itself.
   */
  @NonNull
  public static FragmentCustomTodoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root from that parent. The false
   * argument keeps the inflater from attaching the root. That matters because inflating with
   * attach true returns the parent instead of the layout root, and bind needs the root itself.
   */
  @NonNull
  public static FragmentCustomTodoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_custom_todo_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind behaves the same whether or not the root was just attached, because its lookups search
    // only the views below root.
    return bind(root);
  }

  /**
   * Works on any RelativeLayout that contains all 41 ids below it. None of the views is optional,
   * so a layout variant lacking even one of them makes this throw.
   */
  @NonNull
  public static FragmentCustomTodoDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing breaks out
    // with its id, which is then reported in the exception.
    int id;
    // The labeled block works like a forward jump: each break skips the return and lands on the
    // lines after the block. Sharing the name missingId with the String declared below is legal in
    // Java, because labels and variables live in separate namespaces.
    missingId: {
      // id is assigned before each lookup, so after a break it holds exactly the id that failed.
      id = R.id.TxtTimer;
      // findChildViewById returns null when no view below rootView carries the id. The generic
      // result is cast to the declared type at this assignment, so a wrong class throws here
      // rather than returning null.
      TextView TxtTimer = ViewBindings.findChildViewById(rootView, id);
      if (TxtTimer == null) {
        break missingId;
      }

      // Example: if TxtTimer is found but btnRecord is not, id ends as R.id.btnRecord, every later
      // lookup is skipped, and the exception names btnRecord.
      id = R.id.btnRecord;
      FloatingActionButton btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.fragemnt_capture_attach_another_linear_layout;
      LinearLayout fragemntCaptureAttachAnotherLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragemntCaptureAttachAnotherLinearLayout == null) {
        break missingId;
      }

      id = R.id.fragment_approver_remark_tv;
      AppCompatTextView fragmentApproverRemarkTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentApproverRemarkTv == null) {
        break missingId;
      }

      id = R.id.fragment_capture_approver_remark_tv;
      AppCompatTextView fragmentCaptureApproverRemarkTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureApproverRemarkTv == null) {
        break missingId;
      }

      id = R.id.fragment_capture_attach_count_tv;
      AppCompatTextView fragmentCaptureAttachCountTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureAttachCountTv == null) {
        break missingId;
      }

      id = R.id.fragment_capture_attached_another_image_layout;
      AppCompatTextView fragmentCaptureAttachedAnotherImageLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureAttachedAnotherImageLayout == null) {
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
      FrameLayout fragmentCaptureAudioLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureAudioLayout == null) {
        break missingId;
      }

      id = R.id.fragment_capture_dead_line_tv;
      AppCompatTextView fragmentCaptureDeadLineTV = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureDeadLineTV == null) {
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

      id = R.id.fragment_capture_image_label;
      AppCompatTextView fragmentCaptureImageLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureImageLabel == null) {
        break missingId;
      }

      id = R.id.fragment_capture_image_layout;
      FrameLayout fragmentCaptureImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureImageLayout == null) {
        break missingId;
      }

      id = R.id.fragment_capture_nested_scroll_view;
      // Like every lookup here, this one finds the view at any depth below the root, not only
      // among its direct children.
      NestedScrollView fragmentCaptureNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureNestedScrollView == null) {
        break missingId;
      }

      id = R.id.fragment_capture_note_designation_tv;
      AppCompatTextView fragmentCaptureNoteDesignationTV = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureNoteDesignationTV == null) {
        break missingId;
      }

      id = R.id.fragment_capture_note_subject_tag_tv;
      AppCompatTextView fragmentCaptureNoteSubjectTagTV = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureNoteSubjectTagTV == null) {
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

      id = R.id.fragment_capture_remark_ed;
      AppCompatEditText fragmentCaptureRemarkEd = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureRemarkEd == null) {
        break missingId;
      }

      id = R.id.fragment_capture_reset_form_tv;
      AppCompatTextView fragmentCaptureResetFormTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureResetFormTv == null) {
        break missingId;
      }

      id = R.id.fragment_capture_submit_btn;
      AppCompatButton fragmentCaptureSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureSubmitBtn == null) {
        break missingId;
      }

      id = R.id.fragment_capture_submit_layout;
      LinearLayout fragmentCaptureSubmitLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureSubmitLayout == null) {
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

      id = R.id.fragment_capture_video_label;
      AppCompatTextView fragmentCaptureVideoLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureVideoLabel == null) {
        break missingId;
      }

      id = R.id.fragment_capture_video_layout;
      FrameLayout fragmentCaptureVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureVideoLayout == null) {
        break missingId;
      }

      id = R.id.fragment_dead_line_tv;
      AppCompatTextView fragmentDeadLineTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDeadLineTv == null) {
        break missingId;
      }

      id = R.id.fragment_remark_tv;
      AppCompatTextView fragmentRemarkTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRemarkTv == null) {
        break missingId;
      }

      id = R.id.fragment_todo_detail_status;
      AppCompatTextView fragmentTodoDetailStatus = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTodoDetailStatus == null) {
        break missingId;
      }

      id = R.id.ll_attachment_todo;
      LinearLayout llAttachmentTodo = ViewBindings.findChildViewById(rootView, id);
      if (llAttachmentTodo == null) {
        break missingId;
      }

      id = R.id.ll_record_audio_container;
      LinearLayout llRecordAudioContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRecordAudioContainer == null) {
        break missingId;
      }

      // Despite its name, the view found here is cast to RecyclerView, and a view of another class
      // fails at this assignment.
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

      // Last lookup. Because the declared type is plain View, any view class under this id passes
      // the cast, and only its absence fails.
      id = R.id.view_audio_recorder;
      View viewAudioRecorder = ViewBindings.findChildViewById(rootView, id);
      if (viewAudioRecorder == null) {
        break missingId;
      }

      // Reached only when all 41 lookups succeeded. The cast to RelativeLayout is the only check
      // on the root's own class, so a different root class fails here with ClassCastException
      // rather than with the missing-view message.
      return new FragmentCustomTodoDetailBinding((RelativeLayout) rootView, TxtTimer, btnRecord,
          fragemntCaptureAttachAnotherLinearLayout, fragmentApproverRemarkTv,
          fragmentCaptureApproverRemarkTv, fragmentCaptureAttachCountTv,
          fragmentCaptureAttachedAnotherImageLayout, fragmentCaptureAudioBadgeTv,
          fragmentCaptureAudioLabel, fragmentCaptureAudioLayout, fragmentCaptureDeadLineTV,
          fragmentCaptureDocumentBadgeTv, fragmentCaptureDocumentLabel,
          fragmentCaptureDocumentLayout, fragmentCaptureFileBrowseBtn,
          fragmentCaptureImageBadgeTv, fragmentCaptureImageBrowseBtn, fragmentCaptureImageLabel,
          fragmentCaptureImageLayout, fragmentCaptureNestedScrollView,
          fragmentCaptureNoteDesignationTV, fragmentCaptureNoteSubjectTagTV,
          fragmentCaptureNoteSubjectTv, fragmentCaptureNoteTv, fragmentCaptureRemarkEd,
          fragmentCaptureResetFormTv, fragmentCaptureSubmitBtn, fragmentCaptureSubmitLayout,
          fragmentCaptureTakeAPicBtn, fragmentCaptureVideoBadgeTv, fragmentCaptureVideoLabel,
          fragmentCaptureVideoLayout, fragmentDeadLineTv, fragmentRemarkTv,
          fragmentTodoDetailStatus, llAttachmentTodo, llRecordAudioContainer, scrollWo,
          tvAudioRecorder, tvPressHoldToRecord, viewAudioRecorder);
    }
    // Turns the numeric id into its resource name through the root's Resources, so the message
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching that type also catch this. The message
    // names only the first missing view, even when later ones are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
