/*
 * Gives typed access to the eight views of the newer record dialog layout: timer text, attach and
 * cancel buttons, record image, recording label, two containers and a progress wheel, all under a
 * ConstraintLayout root. Either inflate method inflates the layout without attaching it,
 * optionally adds it to the parent, and passes the root to bind. bind resolves the views one by
 * one in field order and leaves id set to the last lookup it attempted, so the first absent view
 * can be named in a NullPointerException. When all eight resolve, the private constructor stores
 * them.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.application.ui.view.ProgressTimerWheel;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecordDialogNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView TxtTimer;

  @NonNull
  public final AppCompatButton btnDialogAttach;

  @NonNull
  public final AppCompatButton btnDialogCancel;

  /**
   * Unlike in the older record dialog binding, btnRecord here is an AppCompatImageView, so code
   * written against the FloatingActionButton type there cannot be reused unchanged.
   */
  @NonNull
  public final AppCompatImageView btnRecord;

  @NonNull
  public final AppCompatTextView dialogAudioRecordingTv;

  /**
   * The mic and timer containers are resolved as separate views; bind does not check which views
   * sit inside them.
   */
  @NonNull
  public final ConstraintLayout dialogMicContainer;

  @NonNull
  public final ConstraintLayout dialogTimerContainer;

  @NonNull
  public final ProgressTimerWheel progressWheel;

  private RecordDialogNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView TxtTimer, @NonNull AppCompatButton btnDialogAttach,
      @NonNull AppCompatButton btnDialogCancel, @NonNull AppCompatImageView btnRecord,
      @NonNull AppCompatTextView dialogAudioRecordingTv,
      @NonNull ConstraintLayout dialogMicContainer,
      @NonNull ConstraintLayout dialogTimerContainer, @NonNull ProgressTimerWheel progressWheel) {
    this.rootView = rootView;
    this.TxtTimer = TxtTimer;
    this.btnDialogAttach = btnDialogAttach;
    this.btnDialogCancel = btnDialogCancel;
    this.btnRecord = btnRecord;
    this.dialogAudioRecordingTv = dialogAudioRecordingTv;
    this.dialogMicContainer = dialogMicContainer;
    this.dialogTimerContainer = dialogTimerContainer;
    this.progressWheel = progressWheel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params without
    // attaching; attachment is left to addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.record_dialog_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordDialogNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: if btnDialogAttach and
      // progressWheel are both missing, the message names btnDialogAttach because the block exits
      // at the first null.
      id = R.id.TxtTimer;
      AppCompatTextView TxtTimer = ViewBindings.findChildViewById(rootView, id);
      if (TxtTimer == null) {
        break missingId;
      }

      id = R.id.btnDialogAttach;
      AppCompatButton btnDialogAttach = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogAttach == null) {
        break missingId;
      }

      id = R.id.btnDialogCancel;
      AppCompatButton btnDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogCancel == null) {
        break missingId;
      }

      id = R.id.btnRecord;
      AppCompatImageView btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.dialogAudioRecordingTv;
      AppCompatTextView dialogAudioRecordingTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogAudioRecordingTv == null) {
        break missingId;
      }

      id = R.id.dialogMicContainer;
      ConstraintLayout dialogMicContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogMicContainer == null) {
        break missingId;
      }

      id = R.id.dialogTimerContainer;
      ConstraintLayout dialogTimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogTimerContainer == null) {
        break missingId;
      }

      id = R.id.progressWheel;
      ProgressTimerWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      // Only reached once every lookup returned non-null; the root cast to ConstraintLayout still
      // fails with ClassCastException for a different root type.
      return new RecordDialogNewBinding((ConstraintLayout) rootView, TxtTimer, btnDialogAttach,
          btnDialogCancel, btnRecord, dialogAudioRecordingTv, dialogMicContainer,
          dialogTimerContainer, progressWheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
