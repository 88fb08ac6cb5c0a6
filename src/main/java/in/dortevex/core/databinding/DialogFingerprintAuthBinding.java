/*
 * Inflates dialog_fingerprint_auth, or binds an existing root, and exposes a private
 * RelativeLayout root plus eleven typed fields. They are an image, six AppCompatTextViews named
 * for a title, a message, bottom text and negative, neutral and positive buttons, two
 * LinearLayouts, a ScrollView, and the root itself again. Both inflate overloads lead into bind,
 * which finds ten children by id in a fixed order. It throws a NullPointerException naming the
 * first id it cannot find.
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

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DialogFingerprintAuthBinding implements ViewBinding {
  /**
   * The same object as relativeLayoutParent; both come from one cast of the view given to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView genericDialogIvCenterImg;

  @NonNull
  public final LinearLayout genericDialogLlBottomLayout;

  @NonNull
  public final AppCompatTextView genericDialogTvBottomText;

  @NonNull
  public final AppCompatTextView genericDialogTvMsg;

  /**
   * The button-named fields are AppCompatTextView instances. This class sets no listeners or text
   * on them.
   */
  @NonNull
  public final AppCompatTextView genericDialogTvNegativeBtn;

  @NonNull
  public final AppCompatTextView genericDialogTvNeutralBtn;

  @NonNull
  public final AppCompatTextView genericDialogTvPositiveBtn;

  @NonNull
  public final AppCompatTextView genericDialogTvTitle;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Not found by id. bind assigns the root itself here, so this field always equals getRoot().
   */
  @NonNull
  public final RelativeLayout relativeLayoutParent;

  /**
   * Looked up with an id from a different R class than every other field here; see the note inside
   * bind.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so only bind constructs instances, after all ten lookups have returned non-null
   * views.
   */
  private DialogFingerprintAuthBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView genericDialogIvCenterImg,
      @NonNull LinearLayout genericDialogLlBottomLayout,
      @NonNull AppCompatTextView genericDialogTvBottomText,
      @NonNull AppCompatTextView genericDialogTvMsg,
      @NonNull AppCompatTextView genericDialogTvNegativeBtn,
      @NonNull AppCompatTextView genericDialogTvNeutralBtn,
      @NonNull AppCompatTextView genericDialogTvPositiveBtn,
      @NonNull AppCompatTextView genericDialogTvTitle, @NonNull LinearLayout linearLayout,
      @NonNull RelativeLayout relativeLayoutParent, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.genericDialogIvCenterImg = genericDialogIvCenterImg;
    this.genericDialogLlBottomLayout = genericDialogLlBottomLayout;
    this.genericDialogTvBottomText = genericDialogTvBottomText;
    this.genericDialogTvMsg = genericDialogTvMsg;
    this.genericDialogTvNegativeBtn = genericDialogTvNegativeBtn;
    this.genericDialogTvNeutralBtn = genericDialogTvNeutralBtn;
    this.genericDialogTvPositiveBtn = genericDialogTvPositiveBtn;
    this.genericDialogTvTitle = genericDialogTvTitle;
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
  public static DialogFingerprintAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFingerprintAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, so the root returned is the layout's own
    // root and not parent. Attaching happens below only on request.
    View root = inflater.inflate(R.layout.dialog_fingerprint_auth, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFingerprintAuthBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.generic_dialog_iv_center_img;
      ImageView genericDialogIvCenterImg = ViewBindings.findChildViewById(rootView, id);
      if (genericDialogIvCenterImg == null) {
        break missingId;
      }

      id = R.id.generic_dialog_ll_bottom_layout;
      LinearLayout genericDialogLlBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (genericDialogLlBottomLayout == null) {
        break missingId;
      }

      id = R.id.generic_dialog_tv_bottom_text;
      AppCompatTextView genericDialogTvBottomText = ViewBindings.findChildViewById(rootView, id);
      if (genericDialogTvBottomText == null) {
        break missingId;
      }

      id = R.id.generic_dialog_tv_msg;
      AppCompatTextView genericDialogTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (genericDialogTvMsg == null) {
        break missingId;
      }

      id = R.id.generic_dialog_tv_negative_btn;
      AppCompatTextView genericDialogTvNegativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (genericDialogTvNegativeBtn == null) {
        break missingId;
      }

      id = R.id.generic_dialog_tv_neutral_btn;
      AppCompatTextView genericDialogTvNeutralBtn = ViewBindings.findChildViewById(rootView, id);
      if (genericDialogTvNeutralBtn == null) {
        break missingId;
      }

      id = R.id.generic_dialog_tv_positive_btn;
      AppCompatTextView genericDialogTvPositiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (genericDialogTvPositiveBtn == null) {
        break missingId;
      }

      id = R.id.generic_dialog_tv_title;
      AppCompatTextView genericDialogTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (genericDialogTvTitle == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Cast before the scroll view lookup, so a root of the wrong type throws ClassCastException
      // here even if the scroll view is also missing.
      RelativeLayout relativeLayoutParent = (RelativeLayout) rootView;

      // This id comes from the com.daimajia.easing R class, not in.dortevex.core.R. The lookup
      // succeeds only if the layout's scroll view carries that same id value.
      id = com.daimajia.easing.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as relativeLayoutParent.
      return new DialogFingerprintAuthBinding((RelativeLayout) rootView, genericDialogIvCenterImg,
          genericDialogLlBottomLayout, genericDialogTvBottomText, genericDialogTvMsg,
          genericDialogTvNegativeBtn, genericDialogTvNeutralBtn, genericDialogTvPositiveBtn,
          genericDialogTvTitle, linearLayout, relativeLayoutParent, scrollView);
    }
    // id holds whichever lookup broke out of the block, which can also be the scroll view id from
    // the other R class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
