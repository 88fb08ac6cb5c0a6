/*
 * Gives typed access to the error_dialog layout: a center image, message and okay-button text
 * views, a LinearLayout and a ScrollView, plus the root itself a second time as
 * relativeLayoutParent. inflate funnels into bind, which checks the five child ids in order and
 * throws on the first missing one, so every field of a returned instance is non-null.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ErrorDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView genericDialogIvCenterImg;

  @NonNull
  public final AppCompatTextView genericDialogTvMsg;

  @NonNull
  public final AppCompatTextView genericDialogTvOkayBtn;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout relativeLayoutParent;

  @NonNull
  public final ScrollView scrollView;

  private ErrorDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView genericDialogIvCenterImg, @NonNull AppCompatTextView genericDialogTvMsg,
      @NonNull AppCompatTextView genericDialogTvOkayBtn, @NonNull LinearLayout linearLayout,
      @NonNull RelativeLayout relativeLayoutParent, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.genericDialogIvCenterImg = genericDialogIvCenterImg;
    this.genericDialogTvMsg = genericDialogTvMsg;
    this.genericDialogTvOkayBtn = genericDialogTvOkayBtn;
    this.linearLayout = linearLayout;
    this.relativeLayoutParent = relativeLayoutParent;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching happens once in addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so on a break id names the first absent view, e.g.
    // R.id.genericDialogTvMsg when the image exists but the message does not.
    missingId: {
      id = R.id.genericDialogIvCenterImg;
      ImageView genericDialogIvCenterImg = ViewBindings.findChildViewById(rootView, id);
      if (genericDialogIvCenterImg == null) {
        break missingId;
      }

      id = R.id.genericDialogTvMsg;
      AppCompatTextView genericDialogTvMsg =
          ViewBindings.findChildViewById(rootView, id);
      if (genericDialogTvMsg == null) {
        break missingId;
      }

      id = R.id.genericDialogTvOkayBtn;
      AppCompatTextView genericDialogTvOkayBtn =
          ViewBindings.findChildViewById(rootView, id);
      if (genericDialogTvOkayBtn == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // No lookup: the root itself is used, so this step never breaks out and leaves id unchanged;
      // a missing scroll view is still reported by its own id below.
      RelativeLayout relativeLayoutParent = (RelativeLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new ErrorDialogBinding((RelativeLayout) rootView, genericDialogIvCenterImg,
          genericDialogTvMsg, genericDialogTvOkayBtn, linearLayout, relativeLayoutParent,
          scrollView);
    }
    // getResourceName turns the stored int id into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
