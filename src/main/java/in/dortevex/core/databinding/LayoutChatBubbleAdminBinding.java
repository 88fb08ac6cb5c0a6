/*
 * Binds the admin chat bubble layout: a LinearLayout root with eight typed child views, two of
 * them RoundishImageView, plus text views, an image view, a progress bar and a RelativeLayout
 * container. inflate produces the tree and hands it to bind, and bind resolves all eight children
 * or throws. The field names and types match the other two chat bubble bindings; only the inflated
 * layout resource differs.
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
 * View Binding class for layout_chat_bubble_admin.xml
 */
public final class LayoutChatBubbleAdminBinding implements ViewBinding {
  /**
   * Must be a LinearLayout: bind casts the view it receives to this type when it builds the
   * result.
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

  private LayoutChatBubbleAdminBinding(@NonNull LinearLayout rootView,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatBubbleAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root comes back detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatBubbleAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root that bind needs;
    // attaching, if asked for, happens below instead.
    View root = inflater.inflate(R.layout.layout_chat_bubble_admin, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatBubbleAdminBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup so that, after a break, it still holds the ID of the
    // view that was not found.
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
      // The cast comes last, so a root of the wrong type fails with ClassCastException only after
      // all eight children were found.
      return new LayoutChatBubbleAdminBinding((LinearLayout) rootView, iconChatContent,
          imgChatContent, imgChatType, progressBar, rltChatImage, txtChatContent, txtDateHeader,
          txtTimestamp);
    }
    // Example: if progressBar is absent, the three earlier lookups succeed, the block breaks with
    // id set to R.id.progressBar, and the message carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
