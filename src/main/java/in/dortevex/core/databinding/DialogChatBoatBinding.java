/*
 * Binds the dialog_chat_boat layout to typed fields under a RelativeLayout root: a WebView, a
 * SmoothProgressBar from the smoothprogressbar library, a cancel image and an inner
 * RelativeLayout. inflate builds the tree and hands its root to bind. bind checks the four ids in
 * order, throwing with the first missing one, and otherwise passes the views to the private
 * constructor.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import in.dortevex.core.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogChatBoatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the id chat_boat_webview, so the field name is that id in camel case and not its
   * literal spelling.
   */
  @NonNull
  public final WebView chatBoatWebview;

  @NonNull
  public final SmoothProgressBar fragmentWebViewProgressBar;

  @NonNull
  public final ImageView ivCancel;

  /**
   * This inner RelativeLayout is a child found by id, separate from the private root, which is
   * also a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlSelectMessage;

  private DialogChatBoatBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView chatBoatWebview, @NonNull SmoothProgressBar fragmentWebViewProgressBar,
      @NonNull ImageView ivCancel, @NonNull RelativeLayout rlSelectMessage) {
    this.rootView = rootView;
    this.chatBoatWebview = chatBoatWebview;
    this.fragmentWebViewProgressBar = fragmentWebViewProgressBar;
    this.ivCancel = ivCancel;
    this.rlSelectMessage = rlSelectMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatBoatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatBoatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching only after inflation keeps the returned binding tied to the inflated root; a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_chat_boat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatBoatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup uses the snake-case id from the layout, while the field uses the camel-case
      // name.
      id = R.id.chat_boat_webview;
      WebView chatBoatWebview = ViewBindings.findChildViewById(rootView, id);
      if (chatBoatWebview == null) {
        break missingId;
      }

      id = R.id.fragmentWebViewProgressBar;
      SmoothProgressBar fragmentWebViewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWebViewProgressBar == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.rlSelectMessage;
      RelativeLayout rlSelectMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectMessage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four children are found; a root of
      // another type throws ClassCastException here.
      return new DialogChatBoatBinding((RelativeLayout) rootView, chatBoatWebview,
          fragmentWebViewProgressBar, ivCancel, rlSelectMessage);
    }
    // id still holds the failed lookup, so the message names that view, for example
    // package:id/ivCancel if only the first two views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
