/*
 * Wraps the item_recycler_capture layout, rooted at a MaterialRippleLayout, with ten typed
 * references to its child views. The inflate overloads produce the view tree and delegate to bind,
 * which looks up the ten ids in declaration order and constructs the binding only if none is
 * missing. A missing view stops the lookups at once and surfaces as a NullPointerException naming
 * that view's id. Callers therefore get either a fully populated binding or an exception, never a
 * partial one.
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

public final class ItemRecyclerCaptureBinding implements ViewBinding {
  /**
   * Concrete root type, returned as-is by getRoot.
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
   * Private constructor that only stores references; all null checks happen in bind before it is
   * called.
   */
  private ItemRecyclerCaptureBinding(@NonNull MaterialRippleLayout rootView,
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
   * Inflates detached with no parent, leaving the root without parent-derived layout params.
   */
  @NonNull
  public static ItemRecyclerCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is passed to the inflater for layout params only, never with attachToRoot true. The
   * explicit addView that follows is what attaches, and only when attachToParent is set. A null
   * parent with attachToParent true fails at addView with a NullPointerException.
   */
  @NonNull
  public static ItemRecyclerCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id first and then looks it up, so when a lookup returns null the break
   * leaves id on that view. For instance, with the delete icon present but the file image missing,
   * the second lookup breaks out and the exception names item_recycler_capture_file_iv; later
   * views are never searched.
   */
  @NonNull
  public static ItemRecyclerCaptureBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block whose only purpose is to let any failed lookup skip straight past the
    // constructor call.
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

      // Runs only once all ten children were found; casting rootView throws ClassCastException if
      // the layout root is not a MaterialRippleLayout.
      return new ItemRecyclerCaptureBinding((MaterialRippleLayout) rootView,
          itemRecyclerCaptureDeleteIv, itemRecyclerCaptureFileIv, itemRecyclerCaptureNameTv,
          itemRecyclerCaptureRootLayout, itemRecyclerCaptureSizeTv, itemRecyclerCaptureThumbnailIv,
          itemRecyclerCaptureThumbnailTv, playIv, playLayout, timerTv);
    }
    // getResourceName converts the integer id to its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null so every public field can keep its @NonNull promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
