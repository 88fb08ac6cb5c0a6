/*
 * Gives typed access to the timer text, record button and progress wheel of the record dialog
 * layout, whose root is a LinearLayout. Inflation through either inflate method ends in bind,
 * which checks the three views in order and throws on the first missing one. Construction
 * therefore only happens with all three present.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.ui.view.FloatingActionButton;
import com.application.ui.view.ProgressTimerWheel;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecordDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TxtTimer;

  /**
   * The type is the application's own FloatingActionButton from com.application.ui.view, so its
   * API is that class's.
   */
  @NonNull
  public final FloatingActionButton btnRecord;

  @NonNull
  public final ProgressTimerWheel progressWheel;

  private RecordDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView TxtTimer,
      @NonNull FloatingActionButton btnRecord, @NonNull ProgressTimerWheel progressWheel) {
    this.rootView = rootView;
    this.TxtTimer = TxtTimer;
    this.btnRecord = btnRecord;
    this.progressWheel = progressWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.record_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order TxtTimer, btnRecord, progressWheel, so if both TxtTimer and
      // progressWheel are absent the exception names TxtTimer.
      id = R.id.TxtTimer;
      TextView TxtTimer = ViewBindings.findChildViewById(rootView, id);
      if (TxtTimer == null) {
        break missingId;
      }

      id = R.id.btnRecord;
      FloatingActionButton btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.progressWheel;
      ProgressTimerWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only at this point, after all three children were found.
      return new RecordDialogBinding((LinearLayout) rootView, TxtTimer, btnRecord, progressWheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
