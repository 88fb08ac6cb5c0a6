/*
 * Binds the layout_chat_bubble_admin_test resource to a LinearLayout root and eight typed
 * children, with the same field names and types as LayoutChatBubbleAdminBinding. A caller either
 * inflates through inflate, which then delegates to bind, or passes an existing tree to bind
 * directly. bind fills every field or throws, so a constructed binding never holds a null view.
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
 * View Binding class for layout_chat_bubble_admin_test.xml
 */
public final class LayoutChatBubbleAdminTestBinding implements ViewBinding {
  /**
   * bind casts the incoming root to LinearLayout without a check, so any other root type fails
   * there.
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
   * Private, so instances exist only through bind, which passes views only once all eight lookups
   * are non-null.
   */
  private LayoutChatBubbleAdminTestBinding(@NonNull LinearLayout rootView,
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
  public static LayoutChatBubbleAdminTestBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument form passes a null parent and false, so the root element's layout
    // attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatBubbleAdminTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, keeping the return value as the layout root rather than the
    // parent; the parent still shapes the layout params.
    View root = inflater.inflate(R.layout.layout_chat_bubble_admin_test, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so that combination needs a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatBubbleAdminTestBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in a fixed order and each one overwrites id first, so a break always leaves id
    // naming the first child that was not found.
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
      // The LinearLayout cast runs after all eight lookups, so a wrong root type surfaces as
      // ClassCastException instead of the missing-view error.
      return new LayoutChatBubbleAdminTestBinding((LinearLayout) rootView, iconChatContent,
          imgChatContent, imgChatType, progressBar, rltChatImage, txtChatContent, txtDateHeader,
          txtTimestamp);
    }
    // Example: if txtTimestamp is the only absent view, the seven earlier lookups succeed, id ends
    // as R.id.txtTimestamp, and the exception text ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
