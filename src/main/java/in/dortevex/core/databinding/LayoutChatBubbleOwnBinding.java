/*
 * Binds the layout_chat_bubble_own resource: a LinearLayout root and eight typed child views whose
 * names and types match the admin chat bubble bindings. inflate turns the resource into a view
 * tree and passes it to bind, which also accepts a tree built elsewhere. bind resolves each child
 * by ID in a fixed order and returns a binding only when all eight are present, otherwise it
 * throws.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.application.ui.pagerui.RoundishImageView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View Binding class for layout_chat_bubble_own.xml
 */
public final class LayoutChatBubbleOwnBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout, so the bound layout's root must be of
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundishImageView iconChatContent;

  @NonNull
  public final RoundishImageView imgChatContent;

  @NonNull
  public final AppCompatImageView imgChatType;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rltChatImage;

  @NonNull
  public final AppCompatTextView txtChatContent;

  @NonNull
  public final AppCompatTextView txtDateHeader;

  @NonNull
  public final AppCompatTextView txtTimestamp;

  /**
   * Private: the only caller is bind, after it has confirmed each of the eight views exists.
   */
  private LayoutChatBubbleOwnBinding(@NonNull LinearLayout rootView,
      @NonNull RoundishImageView iconChatContent, @NonNull RoundishImageView imgChatContent,
      @NonNull AppCompatImageView imgChatType, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rltChatImage, @NonNull AppCompatTextView txtChatContent,
      @NonNull AppCompatTextView txtDateHeader, @NonNull AppCompatTextView txtTimestamp) {
    this.rootView = rootView;
    this.iconChatContent = iconChatContent;
    this.imgChatContent = imgChatContent;
    this.imgChatType = imgChatType;
    this.progressBar = progressBar;
    this.rltChatImage = rltChatImage;
    this.txtChatContent = txtChatContent;
    this.txtDateHeader = txtDateHeader;
    this.txtTimestamp = txtTimestamp;
  }

  /**
   * Returns the root as LinearLayout, narrowing the View type that ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatBubbleOwnBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root has no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatBubbleOwnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout's own root, which bind
    // needs; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_chat_bubble_own, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatBubbleOwnBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each step writes the target ID into id and breaks on a null lookup, so the code after the
    // block knows which view was missing without any further flag.
    missingId: {
      id = R.id.iconChatContent;
      RoundishImageView iconChatContent = ViewBindings.findChildViewById(rootView, id);
      if (iconChatContent == null) {
        break missingId;
      }
      id = R.id.imgChatContent;
      RoundishImageView imgChatContent = ViewBindings.findChildViewById(rootView, id);
      if (imgChatContent == null) {
        break missingId;
      }
      id = R.id.imgChatType;
      AppCompatImageView imgChatType = ViewBindings.findChildViewById(rootView, id);
      if (imgChatType == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.rltChatImage;
      RelativeLayout rltChatImage = ViewBindings.findChildViewById(rootView, id);
      if (rltChatImage == null) {
        break missingId;
      }
      id = R.id.txtChatContent;
      AppCompatTextView txtChatContent = ViewBindings.findChildViewById(rootView, id);
      if (txtChatContent == null) {
        break missingId;
      }
      id = R.id.txtDateHeader;
      AppCompatTextView txtDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtDateHeader == null) {
        break missingId;
      }
      id = R.id.txtTimestamp;
      AppCompatTextView txtTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (txtTimestamp == null) {
        break missingId;
      }
      // The cast happens only after every child was found, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new LayoutChatBubbleOwnBinding((LinearLayout) rootView, iconChatContent,
          imgChatContent, imgChatType, progressBar, rltChatImage, txtChatContent, txtDateHeader,
          txtTimestamp);
    }
    // Example: if imgChatContent and txtChatContent are both missing, imgChatContent is checked
    // first, so its resource name is reported and txtChatContent is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
