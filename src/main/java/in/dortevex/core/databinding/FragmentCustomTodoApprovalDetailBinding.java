/*
 * Binds the views of the fragment_custom_todo_approval_detail layout to typed fields, so callers
 * reach each one without their own lookups. Both inflate overloads create the view tree and pass
 * its root to bind. bind looks up every required child by id and builds an instance only when all
 * sixteen are present. The layout's root must be a RelativeLayout, since bind casts it. Each
 * instance holds nothing but these view references, all set once in the private constructor and
 * never changed.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implementing ViewBinding lets code that knows only that interface reach the root view through
 * getRoot.
 */
public final class FragmentCustomTodoApprovalDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a RelativeLayout rather
   * than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView fragmentCaptureDeadLineTV;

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
   * Held as an AppCompatButton, so click handling and button styling apply to it directly.
   */
  @NonNull
  public final AppCompatButton fragmentCaptureRejectFormTv;

  @NonNull
  public final AppCompatTextView fragmentCaptureRemarkTv;

  /**
   * The one editable view in this binding; the other fields are text views, buttons, containers or
   * a list.
   */
  @NonNull
  public final AppCompatEditText fragmentCaptureReplyEd;

  @NonNull
  public final AppCompatTextView fragmentCaptureSentOnTV;

  @NonNull
  public final AppCompatButton fragmentCaptureSubmitBtn;

  @NonNull
  public final LinearLayout fragmentCaptureSubmitLayout;

  @NonNull
  public final AppCompatTextView fragmentDeadLineTv;

  @NonNull
  public final AppCompatTextView fragmentRemarkTv;

  @NonNull
  public final AppCompatTextView fragmentReplykTv;

  /**
   * A RecyclerView shows no rows until the caller gives it an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView scrollWo;

  /**
   * Private, so bind is the only path that creates an instance, and it passes only views it has
   * already found, which keeps every field non-null.
   */
  private FragmentCustomTodoApprovalDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView fragmentCaptureDeadLineTV,
      @NonNull NestedScrollView fragmentCaptureNestedScrollView,
      @NonNull AppCompatTextView fragmentCaptureNoteDesignationTV,
      @NonNull AppCompatTextView fragmentCaptureNoteSubjectTagTV,
      @NonNull AppCompatTextView fragmentCaptureNoteSubjectTv,
      @NonNull AppCompatTextView fragmentCaptureNoteTv,
      @NonNull AppCompatButton fragmentCaptureRejectFormTv,
      @NonNull AppCompatTextView fragmentCaptureRemarkTv,
      @NonNull AppCompatEditText fragmentCaptureReplyEd,
      @NonNull AppCompatTextView fragmentCaptureSentOnTV,
      @NonNull AppCompatButton fragmentCaptureSubmitBtn,
      @NonNull LinearLayout fragmentCaptureSubmitLayout,
      @NonNull AppCompatTextView fragmentDeadLineTv, @NonNull AppCompatTextView fragmentRemarkTv,
      @NonNull AppCompatTextView fragmentReplykTv, @NonNull RecyclerView scrollWo) {
    this.rootView = rootView;
    this.fragmentCaptureDeadLineTV = fragmentCaptureDeadLineTV;
    this.fragmentCaptureNestedScrollView = fragmentCaptureNestedScrollView;
    this.fragmentCaptureNoteDesignationTV = fragmentCaptureNoteDesignationTV;
    this.fragmentCaptureNoteSubjectTagTV = fragmentCaptureNoteSubjectTagTV;
    this.fragmentCaptureNoteSubjectTv = fragmentCaptureNoteSubjectTv;
    this.fragmentCaptureNoteTv = fragmentCaptureNoteTv;
    this.fragmentCaptureRejectFormTv = fragmentCaptureRejectFormTv;
    this.fragmentCaptureRemarkTv = fragmentCaptureRemarkTv;
    this.fragmentCaptureReplyEd = fragmentCaptureReplyEd;
    this.fragmentCaptureSentOnTV = fragmentCaptureSentOnTV;
    this.fragmentCaptureSubmitBtn = fragmentCaptureSubmitBtn;
    this.fragmentCaptureSubmitLayout = fragmentCaptureSubmitLayout;
    this.fragmentDeadLineTv = fragmentDeadLineTv;
    this.fragmentRemarkTv = fragmentRemarkTv;
    this.fragmentReplykTv = fragmentReplykTv;
    this.scrollWo = scrollWo;
  }

  /**
   * Returns the same root that was handed to bind, so adding it to a parent shows all the views
   * held in the fields.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's layout_ attributes produce no LayoutParams, and
   * the view stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentCustomTodoApprovalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomTodoApprovalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams suited to it. attachToRoot stays
    // false because inflating with true would return the parent itself, and bind would then search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_custom_todo_approval_detail, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentCustomTodoApprovalDetailBinding.bind(root);
  }

  /**
   * Works on any existing view tree that has these ids, for example a root inflated elsewhere, and
   * never inflates anything itself.
   */
  @NonNull
  public static FragmentCustomTodoApprovalDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block and so skips the return. The code after the
    // block runs only on a miss, with id still holding the id that failed.
    missingId: {
      // Lookups run in field order and stop at the first miss, so if both this id and scroll_wo
      // were absent only this one would be named.
      id = R.id.fragment_capture_dead_line_TV;
      AppCompatTextView fragmentCaptureDeadLineTV = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureDeadLineTV == null) {
        break missingId;
      }

      id = R.id.fragment_capture_nestedScrollView;
      NestedScrollView fragmentCaptureNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureNestedScrollView == null) {
        break missingId;
      }

      id = R.id.fragment_capture_note_designation_TV;
      AppCompatTextView fragmentCaptureNoteDesignationTV = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureNoteDesignationTV == null) {
        break missingId;
      }

      id = R.id.fragment_capture_note_subject_tag_TV;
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

      id = R.id.fragment_capture_reject_form_tv;
      AppCompatButton fragmentCaptureRejectFormTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureRejectFormTv == null) {
        break missingId;
      }

      id = R.id.fragment_capture_remark_tv;
      AppCompatTextView fragmentCaptureRemarkTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureRemarkTv == null) {
        break missingId;
      }

      id = R.id.fragment_capture_reply_ed;
      AppCompatEditText fragmentCaptureReplyEd = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureReplyEd == null) {
        break missingId;
      }

      id = R.id.fragment_capture_sent_on_TV;
      AppCompatTextView fragmentCaptureSentOnTV = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureSentOnTV == null) {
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

      id = R.id.fragment_replyk_tv;
      AppCompatTextView fragmentReplykTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReplykTv == null) {
        break missingId;
      }

      // The last check; once it passes every field has a non-null view.
      id = R.id.scroll_wo;
      RecyclerView scrollWo = ViewBindings.findChildViewById(rootView, id);
      if (scrollWo == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A tree with every id but a root that
      // is not a RelativeLayout fails here with a ClassCastException instead of the message below.
      return new FragmentCustomTodoApprovalDetailBinding((RelativeLayout) rootView,
          fragmentCaptureDeadLineTV, fragmentCaptureNestedScrollView,
          fragmentCaptureNoteDesignationTV, fragmentCaptureNoteSubjectTagTV,
          fragmentCaptureNoteSubjectTv, fragmentCaptureNoteTv, fragmentCaptureRejectFormTv,
          fragmentCaptureRemarkTv, fragmentCaptureReplyEd, fragmentCaptureSentOnTV,
          fragmentCaptureSubmitBtn, fragmentCaptureSubmitLayout, fragmentDeadLineTv,
          fragmentRemarkTv, fragmentReplykTv, scrollWo);
    }
    // getResourceName returns package:type/entry text, so a tree without scroll_wo reports a name
    // ending in :id/scroll_wo; an id the resources do not know would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly bound instance with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
