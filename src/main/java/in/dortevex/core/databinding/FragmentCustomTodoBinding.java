/*
 * Binds sixteen views of the fragment_custom_todo layout, under a RelativeLayout root, to public
 * final fields. A caller either inflates the layout through one of the inflate overloads, which
 * then call bind, or calls bind directly on a tree it already has. bind finds each child by id in
 * a fixed order and throws on the first one that is absent; otherwise it passes them all to the
 * private constructor. The instance keeps no state beyond these references, and none of them is
 * reassigned after construction.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implementing ViewBinding supplies getRoot, the one method this class shares with other bindings.
 */
public final class FragmentCustomTodoBinding implements ViewBinding {
  /**
   * Reachable only via getRoot; its type is RelativeLayout because bind casts the inflated root to
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView fragmentCaptureDeadlineTv;

  @NonNull
  public final AppCompatTextView fragmentCaptureNoteCharacterTv;

  /**
   * One of two editable fields, along with fragmentCaptureNoteSubjectEv; both are
   * AppCompatEditText.
   */
  @NonNull
  public final AppCompatEditText fragmentCaptureNoteEd;

  @NonNull
  public final AppCompatEditText fragmentCaptureNoteSubjectEv;

  @NonNull
  public final LinearLayout fragmentCaptureNoteSubjectTagLayout;

  /**
   * A spinner lists nothing until the caller sets an adapter on it.
   */
  @NonNull
  public final AppCompatSpinner fragmentCaptureNoteSubjectTagSpinner;

  @NonNull
  public final AppCompatTextView fragmentCaptureNoteSubjectTv;

  @NonNull
  public final AppCompatTextView fragmentCaptureNoteTv;

  @NonNull
  public final ScrollView fragmentCaptureScrollView;

  @NonNull
  public final AppCompatButton fragmentCaptureSubmitBtn;

  @NonNull
  public final LinearLayout fragmentCaptureSubmitLayout;

  @NonNull
  public final LinearLayout fragmentCustomTodoLlDeadline;

  @NonNull
  public final LinearLayout fragmentCustomTodoLlUsers;

  @NonNull
  public final AppCompatTextView fragmentCustomTodoTvDeadline;

  @NonNull
  public final AppCompatTextView fragmentCustomTodoTvUsers;

  /**
   * Looked up by the id tv_select_user, unlike the other ids here, which all begin with fragment_.
   */
  @NonNull
  public final AppCompatTextView tvSelectUser;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null
   * there.
   */
  private FragmentCustomTodoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView fragmentCaptureDeadlineTv,
      @NonNull AppCompatTextView fragmentCaptureNoteCharacterTv,
      @NonNull AppCompatEditText fragmentCaptureNoteEd,
      @NonNull AppCompatEditText fragmentCaptureNoteSubjectEv,
      @NonNull LinearLayout fragmentCaptureNoteSubjectTagLayout,
      @NonNull AppCompatSpinner fragmentCaptureNoteSubjectTagSpinner,
      @NonNull AppCompatTextView fragmentCaptureNoteSubjectTv,
      @NonNull AppCompatTextView fragmentCaptureNoteTv,
      @NonNull ScrollView fragmentCaptureScrollView, @NonNull AppCompatButton fragmentCaptureSubmitBtn,
      @NonNull LinearLayout fragmentCaptureSubmitLayout,
      @NonNull LinearLayout fragmentCustomTodoLlDeadline,
      @NonNull LinearLayout fragmentCustomTodoLlUsers,
      @NonNull AppCompatTextView fragmentCustomTodoTvDeadline,
      @NonNull AppCompatTextView fragmentCustomTodoTvUsers, @NonNull AppCompatTextView tvSelectUser) {
    this.rootView = rootView;
    this.fragmentCaptureDeadlineTv = fragmentCaptureDeadlineTv;
    this.fragmentCaptureNoteCharacterTv = fragmentCaptureNoteCharacterTv;
    this.fragmentCaptureNoteEd = fragmentCaptureNoteEd;
    this.fragmentCaptureNoteSubjectEv = fragmentCaptureNoteSubjectEv;
    this.fragmentCaptureNoteSubjectTagLayout = fragmentCaptureNoteSubjectTagLayout;
    this.fragmentCaptureNoteSubjectTagSpinner = fragmentCaptureNoteSubjectTagSpinner;
    this.fragmentCaptureNoteSubjectTv = fragmentCaptureNoteSubjectTv;
    this.fragmentCaptureNoteTv = fragmentCaptureNoteTv;
    this.fragmentCaptureScrollView = fragmentCaptureScrollView;
    this.fragmentCaptureSubmitBtn = fragmentCaptureSubmitBtn;
    this.fragmentCaptureSubmitLayout = fragmentCaptureSubmitLayout;
    this.fragmentCustomTodoLlDeadline = fragmentCustomTodoLlDeadline;
    this.fragmentCustomTodoLlUsers = fragmentCustomTodoLlUsers;
    this.fragmentCustomTodoTvDeadline = fragmentCustomTodoTvDeadline;
    this.fragmentCustomTodoTvUsers = fragmentCustomTodoTvUsers;
    this.tvSelectUser = tvSelectUser;
  }

  /**
   * Gives back the root as a RelativeLayout; adding it to a parent displays every view held in the
   * fields.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and false. The returned root is
   * detached, and its root layout_ attributes get no parent LayoutParams.
   */
  @NonNull
  public static FragmentCustomTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true inflate would return the parent, not
    // the layout root, and bind would look in and cast the wrong view. Passing the parent still
    // lets the root get matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_custom_todo, parent, false);
    // Attaching by hand keeps the inflated root as the value passed to bind; a null parent with
    // attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentCustomTodoBinding.bind(root);
  }

  /**
   * Needs a view whose tree holds all sixteen ids and whose root is a RelativeLayout; it can be
   * used on a tree that was inflated without this class.
   */
  @NonNull
  public static FragmentCustomTodoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A labeled block stands in for a chain of nested null checks. Any break jumps past the return
    // to the throw, and id then names the failed lookup.
    missingId: {
      // Order decides which id is reported when several are absent: with both this view and
      // tv_select_user missing, only fragment_capture_deadline_tv is named.
      id = R.id.fragment_capture_deadline_tv;
      AppCompatTextView fragmentCaptureDeadlineTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureDeadlineTv == null) {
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

      id = R.id.fragment_capture_scroll_view;
      ScrollView fragmentCaptureScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCaptureScrollView == null) {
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

      id = R.id.fragment_custom_todo_ll_deadline;
      LinearLayout fragmentCustomTodoLlDeadline = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCustomTodoLlDeadline == null) {
        break missingId;
      }

      id = R.id.fragment_custom_todo_ll_users;
      LinearLayout fragmentCustomTodoLlUsers = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCustomTodoLlUsers == null) {
        break missingId;
      }

      id = R.id.fragment_custom_todo_tv_deadline;
      AppCompatTextView fragmentCustomTodoTvDeadline = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCustomTodoTvDeadline == null) {
        break missingId;
      }

      id = R.id.fragment_custom_todo_tv_users;
      AppCompatTextView fragmentCustomTodoTvUsers = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCustomTodoTvUsers == null) {
        break missingId;
      }

      // Final lookup; reaching the return means all sixteen are non-null.
      id = R.id.tv_select_user;
      AppCompatTextView tvSelectUser = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectUser == null) {
        break missingId;
      }

      // The cast of rootView runs only after every child is found, so a wrong root type shows up
      // as a ClassCastException rather than the missing-view message.
      return new FragmentCustomTodoBinding((RelativeLayout) rootView, fragmentCaptureDeadlineTv,
          fragmentCaptureNoteCharacterTv, fragmentCaptureNoteEd, fragmentCaptureNoteSubjectEv,
          fragmentCaptureNoteSubjectTagLayout, fragmentCaptureNoteSubjectTagSpinner,
          fragmentCaptureNoteSubjectTv, fragmentCaptureNoteTv, fragmentCaptureScrollView,
          fragmentCaptureSubmitBtn, fragmentCaptureSubmitLayout, fragmentCustomTodoLlDeadline,
          fragmentCustomTodoLlUsers, fragmentCustomTodoTvDeadline, fragmentCustomTodoTvUsers,
          tvSelectUser);
    }
    // Turns the id into package:id/entry text, so a missing tv_select_user gives a message ending
    // in :id/tv_select_user.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is returned; any missing view ends the call with this exception,
    // which callers can catch as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
