/*
 * Binds the celebration_wish_message_empty_layout: a ConstraintLayout root with an image view and
 * two text views. bind finds the image, takes the root itself as wishMessageLayout, then finds the
 * title and the message. It constructs the binding only when every lookup succeeded. The inflate
 * overloads build the tree and hand it to bind.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CelebrationWishMessageEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView wishMessageEmptyIv;

  /**
   * The root itself, not a descendant: the same object as rootView and getRoot().
   */
  @NonNull
  public final ConstraintLayout wishMessageLayout;

  @NonNull
  public final AppCompatTextView wishMessageTitleTv;

  @NonNull
  public final AppCompatTextView wishMessageTv;

  /**
   * Private; only bind calls it, after the three looked-up children were found non-null.
   */
  private CelebrationWishMessageEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView wishMessageEmptyIv,
      @NonNull ConstraintLayout wishMessageLayout,
      @NonNull AppCompatTextView wishMessageTitleTv, @NonNull AppCompatTextView wishMessageTv) {
    this.rootView = rootView;
    this.wishMessageEmptyIv = wishMessageEmptyIv;
    this.wishMessageLayout = wishMessageLayout;
    this.wishMessageTitleTv = wishMessageTitleTv;
    this.wishMessageTv = wishMessageTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CelebrationWishMessageEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CelebrationWishMessageEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so addView below is the single attach point and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.celebration_wish_message_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CelebrationWishMessageEmptyLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      // Lookups run image, title, message, so with the image and the message both absent the error
      // names wishMessageEmptyIv.
      id = R.id.wishMessageEmptyIv;
      AppCompatImageView wishMessageEmptyIv = ViewBindings.findChildViewById(rootView, id);
      if (wishMessageEmptyIv == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, and placed between the checks. Its cast runs
      // only after the image was found, and throws ClassCastException for a root that is not a
      // ConstraintLayout.
      ConstraintLayout wishMessageLayout = (ConstraintLayout) rootView;

      id = R.id.wishMessageTitleTv;
      AppCompatTextView wishMessageTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (wishMessageTitleTv == null) {
        break missingId;
      }

      id = R.id.wishMessageTv;
      AppCompatTextView wishMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (wishMessageTv == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail, because the earlier cast already succeeded.
      return new CelebrationWishMessageEmptyLayoutBinding((ConstraintLayout) rootView,
          wishMessageEmptyIv, wishMessageLayout, wishMessageTitleTv, wishMessageTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
