/*
 * Gives typed access to the views of the item_recycler_capture_test layout, whose root is a
 * MaterialRippleLayout. It looks up the same ten ids, in the same order and with the same view
 * types, as ItemRecyclerCaptureBinding. It inflates a different layout resource and is a separate
 * type, so the two bindings are not interchangeable. Inflation feeds bind, bind fills the fields
 * only when every lookup finds a view, and the first missing id is reported by name in a
 * NullPointerException.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import de.hdodenhof.circleimageview.CircleImageView;
import com.application.ui.view.DontPressWithParentImageView;
import com.balysv.materialripple.MaterialRippleLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecyclerCaptureTestBinding implements ViewBinding {
  /**
   * Root view handed to bind, stored with its concrete type for getRoot.
   */
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final DontPressWithParentImageView itemRecyclerCaptureDeleteIv;

  @NonNull
  public final ImageView itemRecyclerCaptureFileIv;

  @NonNull
  public final AppCompatTextView itemRecyclerCaptureNameTv;

  @NonNull
  public final FrameLayout itemRecyclerCaptureRootLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerCaptureSizeTv;

  @NonNull
  public final CircleImageView itemRecyclerCaptureThumbnailIv;

  @NonNull
  public final AppCompatTextView itemRecyclerCaptureThumbnailTv;

  @NonNull
  public final DontPressWithParentImageView playIv;

  @NonNull
  public final FrameLayout playLayout;

  @NonNull
  public final AppCompatTextView timerTv;

  /**
   * Reachable only from bind, which passes ten views already checked for null, in lookup order.
   */
  private ItemRecyclerCaptureTestBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull DontPressWithParentImageView itemRecyclerCaptureDeleteIv,
      @NonNull ImageView itemRecyclerCaptureFileIv,
      @NonNull AppCompatTextView itemRecyclerCaptureNameTv,
      @NonNull FrameLayout itemRecyclerCaptureRootLayout,
      @NonNull AppCompatTextView itemRecyclerCaptureSizeTv,
      @NonNull CircleImageView itemRecyclerCaptureThumbnailIv,
      @NonNull AppCompatTextView itemRecyclerCaptureThumbnailTv,
      @NonNull DontPressWithParentImageView playIv, @NonNull FrameLayout playLayout,
      @NonNull AppCompatTextView timerTv) {
    this.rootView = rootView;
    this.itemRecyclerCaptureDeleteIv = itemRecyclerCaptureDeleteIv;
    this.itemRecyclerCaptureFileIv = itemRecyclerCaptureFileIv;
    this.itemRecyclerCaptureNameTv = itemRecyclerCaptureNameTv;
    this.itemRecyclerCaptureRootLayout = itemRecyclerCaptureRootLayout;
    this.itemRecyclerCaptureSizeTv = itemRecyclerCaptureSizeTv;
    this.itemRecyclerCaptureThumbnailIv = itemRecyclerCaptureThumbnailIv;
    this.itemRecyclerCaptureThumbnailTv = itemRecyclerCaptureThumbnailTv;
    this.playIv = playIv;
    this.playLayout = playLayout;
    this.timerTv = timerTv;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attachment; the returned root is not in any
   * hierarchy yet.
   */
  @NonNull
  public static ItemRecyclerCaptureTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater but never lets it attach, then calls addView only when
   * attachToParent is true. Because bind runs after that addView, a missing child throws while the
   * root is already inside parent. A null parent combined with true throws NullPointerException at
   * addView.
   */
  @NonNull
  public static ItemRecyclerCaptureTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_capture_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required ids in a fixed sequence and breaks out on the first null, leaving id on the
   * view that was not found. For example, if play_iv is absent but the seven views before it
   * exist, seven lookups succeed, the eighth breaks out, and play_layout and timer_tv are never
   * checked.
   */
  @NonNull
  public static ItemRecyclerCaptureTestBinding bind(@NonNull View rootView) {
    int id;
    // Jump target for every failed lookup; falling out of the block means some required view was
    // missing.
    missingId: {
      id = R.id.item_recycler_capture_delete_iv;
      DontPressWithParentImageView itemRecyclerCaptureDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerCaptureDeleteIv == null) {
        break missingId;
      }

      id = R.id.item_recycler_capture_file_iv;
      ImageView itemRecyclerCaptureFileIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerCaptureFileIv == null) {
        break missingId;
      }

      id = R.id.item_recycler_capture_name_tv;
      AppCompatTextView itemRecyclerCaptureNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerCaptureNameTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_capture_root_layout;
      FrameLayout itemRecyclerCaptureRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerCaptureRootLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_capture_size_tv;
      AppCompatTextView itemRecyclerCaptureSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerCaptureSizeTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_capture_thumbnail_iv;
      CircleImageView itemRecyclerCaptureThumbnailIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerCaptureThumbnailIv == null) {
        break missingId;
      }

      id = R.id.item_recycler_capture_thumbnail_tv;
      AppCompatTextView itemRecyclerCaptureThumbnailTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerCaptureThumbnailTv == null) {
        break missingId;
      }

      id = R.id.play_iv;
      DontPressWithParentImageView playIv = ViewBindings.findChildViewById(rootView, id);
      if (playIv == null) {
        break missingId;
      }

      id = R.id.play_layout;
      FrameLayout playLayout = ViewBindings.findChildViewById(rootView, id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.timer_tv;
      AppCompatTextView timerTv = ViewBindings.findChildViewById(rootView, id);
      if (timerTv == null) {
        break missingId;
      }

      // All ten lookups succeeded at this point; the cast throws ClassCastException if the
      // inflated root is not a MaterialRippleLayout.
      return new ItemRecyclerCaptureTestBinding((MaterialRippleLayout) rootView,
          itemRecyclerCaptureDeleteIv, itemRecyclerCaptureFileIv, itemRecyclerCaptureNameTv,
          itemRecyclerCaptureRootLayout, itemRecyclerCaptureSizeTv, itemRecyclerCaptureThumbnailIv,
          itemRecyclerCaptureThumbnailTv, playIv, playLayout, timerTv);
    }
    // Turns the stored id into its full resource name so the exception text identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
