/*
 * Inflates or wraps layout_birthday_dialog and exposes its RelativeLayout root plus seven
 * descendant views as final fields: a Button, a CircleImageView, an ImageView, two KonfettiView
 * instances and two TextViews. Both inflate overloads end in bind. bind searches for the seven ids
 * in the order the fields are declared and stops at the first one it cannot find. A binding is
 * built only when all seven are present; otherwise bind throws NullPointerException carrying that
 * id's resource name.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import nl.dionsegijn.konfetti.KonfettiView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class LayoutBirthdayDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button closeDialog;

  @NonNull
  public final CircleImageView ivThumb;

  @NonNull
  public final ImageView ivThumbHat;

  @NonNull
  public final KonfettiView konfettiView;

  /**
   * Shares its type with konfettiView, so swapping the two in the constructor call would compile
   * and quietly bind each field to the other view.
   */
  @NonNull
  public final KonfettiView konfettiView1;

  @NonNull
  public final TextView tvDialogMessage;

  @NonNull
  public final TextView tvDialogTitle;

  private LayoutBirthdayDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button closeDialog, @NonNull CircleImageView ivThumb,
      @NonNull ImageView ivThumbHat, @NonNull KonfettiView konfettiView,
      @NonNull KonfettiView konfettiView1, @NonNull TextView tvDialogMessage,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.ivThumb = ivThumb;
    this.ivThumbHat = ivThumbHat;
    this.konfettiView = konfettiView;
    this.konfettiView1 = konfettiView1;
    this.tvDialogMessage = tvDialogMessage;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBirthdayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached and without parent layout parameters; adding it anywhere is up
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBirthdayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned; attaching, if asked for, follows as
    // a separate step.
    View root = inflater.inflate(R.layout.layout_birthday_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBirthdayDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The id searched is close_dialog while the field is closeDialog; renaming the id in the
      // layout changes only this lookup.
      id = R.id.close_dialog;
      Button closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      // Reached only if close_dialog was found; each failed check skips every later lookup.
      id = R.id.ivThumb;
      CircleImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.ivThumbHat;
      ImageView ivThumbHat = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbHat == null) {
        break missingId;
      }

      id = R.id.konfettiView;
      KonfettiView konfettiView = ViewBindings.findChildViewById(rootView, id);
      if (konfettiView == null) {
        break missingId;
      }

      id = R.id.konfettiView1;
      KonfettiView konfettiView1 = ViewBindings.findChildViewById(rootView, id);
      if (konfettiView1 == null) {
        break missingId;
      }

      id = R.id.tvDialogMessage;
      TextView tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The two KonfettiView and two TextView arguments must keep this order to match the
      // constructor. The root cast throws ClassCastException if the view is not a RelativeLayout.
      return new LayoutBirthdayDialogBinding((RelativeLayout) rootView, closeDialog, ivThumb,
          ivThumbHat, konfettiView, konfettiView1, tvDialogMessage, tvDialogTitle);
    }
    // Example: if konfettiView is found but konfettiView1 is not, id holds R.id.konfettiView1
    // here. The two TextViews are never searched, and the message names konfettiView1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
