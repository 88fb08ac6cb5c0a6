/*
 * Binds a media-controller layout whose LinearLayout root holds six ImageButtons, a SeekBar and
 * two TextViews, exposed as public final fields. bind resolves the nine children by id in field
 * order and stops at the first one that is absent. The constructor is private, so callers get an
 * instance only through inflate or bind. Every instance has therefore passed bind's checks, and
 * none of its fields is null.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daimajia.easing.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MediaControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ffwd;

  @NonNull
  public final ImageButton fullscreen;

  @NonNull
  public final SeekBar mediacontrollerProgress;

  @NonNull
  public final ImageButton next;

  @NonNull
  public final ImageButton pause;

  @NonNull
  public final ImageButton prev;

  @NonNull
  public final ImageButton rew;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeCurrent;

  private MediaControllerBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ffwd,
      @NonNull ImageButton fullscreen, @NonNull SeekBar mediacontrollerProgress,
      @NonNull ImageButton next, @NonNull ImageButton pause, @NonNull ImageButton prev,
      @NonNull ImageButton rew, @NonNull TextView time, @NonNull TextView timeCurrent) {
    this.rootView = rootView;
    this.ffwd = ffwd;
    this.fullscreen = fullscreen;
    this.mediacontrollerProgress = mediacontrollerProgress;
    this.next = next;
    this.pause = pause;
    this.prev = prev;
    this.rew = rew;
    this.time = time;
    this.timeCurrent = timeCurrent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131559202, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    // The inflater itself never attaches here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaControllerBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // The break skips the return, so code after the block runs only on failure. id is definitely
    // assigned there because every break follows an assignment to it.
    missingId: {
      // Lookups run in field order. If ffwd and fullscreen are found but the SeekBar is not, id is
      // left at the SeekBar's id and only that view is named in the error.
      id = 2131362758;
      ImageButton ffwd = ViewBindings.findChildViewById(rootView, id);
      if (ffwd == null) {
        break missingId;
      }

      id = 2131363458;
      ImageButton fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = 2131364682;
      SeekBar mediacontrollerProgress = ViewBindings.findChildViewById(rootView, id);
      if (mediacontrollerProgress == null) {
        break missingId;
      }

      id = 2131364809;
      ImageButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = 2131364866;
      ImageButton pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = 2131364894;
      ImageButton prev = ViewBindings.findChildViewById(rootView, id);
      if (prev == null) {
        break missingId;
      }

      id = 2131365001;
      ImageButton rew = ViewBindings.findChildViewById(rootView, id);
      if (rew == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = 2131365318;
      TextView timeCurrent = ViewBindings.findChildViewById(rootView, id);
      if (timeCurrent == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException when the root has another type, even
      // after all nine children were found.
      return new MediaControllerBinding((LinearLayout) rootView, ffwd, fullscreen,
          mediacontrollerProgress, next, pause, prev, rew, time, timeCurrent);
    }
    // getResourceName turns the id into its package:type/name form for the message. An id unknown
    // to these resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
