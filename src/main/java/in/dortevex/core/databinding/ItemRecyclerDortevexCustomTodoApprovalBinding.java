/*
 * Binds the views of the layout item_recycler_dortevex_custom_todo_approval to final, typed
 * fields. The inflate methods inflate that layout and hand its root to bind. bind looks up each
 * expected child id in a fixed order and constructs the binding only when all of them are present,
 * and a missing id ends in a NullPointerException naming the first one not found. The root must be
 * a MaterialRippleLayout, and the resulting object keeps no state beyond these view references.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.balysv.materialripple.MaterialRippleLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecyclerDortevexCustomTodoApprovalBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to
   * MaterialRippleLayout.
   */
  @NonNull
  private final MaterialRippleLayout rootView;

  /**
   * Every public field is set once by the constructor and is non-null, since bind throws before
   * construction when any lookup fails.
   */
  @NonNull
  public final RelativeLayout itemRecyclerDortevexTodoByLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexTodoByTv;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexTodoDetailDeadlineTv;

  @NonNull
  public final LinearLayout itemRecyclerDortevexTodoDetailLayout;

  @NonNull
  public final ImageView itemRecyclerDortevexTodoIndicatorImageView;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexTodoLikeCountTv;

  @NonNull
  public final View itemRecyclerDortevexTodoLineView;

  @NonNull
  public final ImageView itemRecyclerDortevexTodoLinkTv;

  @NonNull
  public final View itemRecyclerDortevexTodoReadView;

  @NonNull
  public final FrameLayout itemRecyclerDortevexTodoRootLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexTodoState;

  @NonNull
  public final ImageView itemRecyclerDortevexTodoStateIv;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexTodoTitleTv;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexTodoViewCountTv;

  @NonNull
  public final View itemRecyclerDortevexTodoViewLayout;

  @NonNull
  public final ImageView ivClockTodo;

  /**
   * Private; instances come only from bind, which passes the views in its own lookup order.
   */
  private ItemRecyclerDortevexCustomTodoApprovalBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull RelativeLayout itemRecyclerDortevexTodoByLayout,
      @NonNull AppCompatTextView itemRecyclerDortevexTodoByTv,
      @NonNull AppCompatTextView itemRecyclerDortevexTodoDetailDeadlineTv,
      @NonNull LinearLayout itemRecyclerDortevexTodoDetailLayout,
      @NonNull ImageView itemRecyclerDortevexTodoIndicatorImageView,
      @NonNull AppCompatTextView itemRecyclerDortevexTodoLikeCountTv,
      @NonNull View itemRecyclerDortevexTodoLineView,
      @NonNull ImageView itemRecyclerDortevexTodoLinkTv,
      @NonNull View itemRecyclerDortevexTodoReadView,
      @NonNull FrameLayout itemRecyclerDortevexTodoRootLayout,
      @NonNull AppCompatTextView itemRecyclerDortevexTodoState,
      @NonNull ImageView itemRecyclerDortevexTodoStateIv,
      @NonNull AppCompatTextView itemRecyclerDortevexTodoTitleTv,
      @NonNull AppCompatTextView itemRecyclerDortevexTodoViewCountTv,
      @NonNull View itemRecyclerDortevexTodoViewLayout, @NonNull ImageView ivClockTodo) {
    // Stores each argument as given; null checks were already done in bind.
    this.rootView = rootView;
    this.itemRecyclerDortevexTodoByLayout = itemRecyclerDortevexTodoByLayout;
    this.itemRecyclerDortevexTodoByTv = itemRecyclerDortevexTodoByTv;
    this.itemRecyclerDortevexTodoDetailDeadlineTv = itemRecyclerDortevexTodoDetailDeadlineTv;
    this.itemRecyclerDortevexTodoDetailLayout = itemRecyclerDortevexTodoDetailLayout;
    this.itemRecyclerDortevexTodoIndicatorImageView = itemRecyclerDortevexTodoIndicatorImageView;
    this.itemRecyclerDortevexTodoLikeCountTv = itemRecyclerDortevexTodoLikeCountTv;
    this.itemRecyclerDortevexTodoLineView = itemRecyclerDortevexTodoLineView;
    this.itemRecyclerDortevexTodoLinkTv = itemRecyclerDortevexTodoLinkTv;
    this.itemRecyclerDortevexTodoReadView = itemRecyclerDortevexTodoReadView;
    this.itemRecyclerDortevexTodoRootLayout = itemRecyclerDortevexTodoRootLayout;
    this.itemRecyclerDortevexTodoState = itemRecyclerDortevexTodoState;
    this.itemRecyclerDortevexTodoStateIv = itemRecyclerDortevexTodoStateIv;
    this.itemRecyclerDortevexTodoTitleTv = itemRecyclerDortevexTodoTitleTv;
    this.itemRecyclerDortevexTodoViewCountTv = itemRecyclerDortevexTodoViewCountTv;
    this.itemRecyclerDortevexTodoViewLayout = itemRecyclerDortevexTodoViewLayout;
    this.ivClockTodo = ivClockTodo;
  }

  /**
   * Fulfils ViewBinding by returning the root as the ripple layout type.
   */
  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no layout params from a
   * container and the caller must attach it.
   */
  @NonNull
  public static ItemRecyclerDortevexCustomTodoApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static ItemRecyclerDortevexCustomTodoApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item's own root rather than the parent, which is what
    // bind needs. Here parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_recycler_dortevex_custom_todo_approval, parent, false);
    // Attaching after inflation keeps bind's input the same whether or not the view is added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all sixteen child ids resolve beneath rootView; otherwise it
   * throws for the first one missing.
   */
  @NonNull
  public static ItemRecyclerDortevexCustomTodoApprovalBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, on a break, it holds the id that failed.
    int id;
    // A failed lookup breaks out of this block to the throw below, while success returns from
    // inside. The code after the block is therefore reached only on failure.
    missingId: {
      // findChildViewById searches the children of rootView and returns null when no descendant
      // has the id. Example: if this first id is absent, the break comes here and the message
      // names item_recycler_dortevex_todo_by_layout, even if later ids are also missing.
      id = R.id.item_recycler_dortevex_todo_by_layout;
      RelativeLayout itemRecyclerDortevexTodoByLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexTodoByLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_todo_by_tv;
      AppCompatTextView itemRecyclerDortevexTodoByTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexTodoByTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_todo_detail_deadline_tv;
      AppCompatTextView itemRecyclerDortevexTodoDetailDeadlineTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexTodoDetailDeadlineTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_todo_detail_layout;
      LinearLayout itemRecyclerDortevexTodoDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexTodoDetailLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_todo_indicator_image_view;
      ImageView itemRecyclerDortevexTodoIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexTodoIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_todo_like_count_tv;
      AppCompatTextView itemRecyclerDortevexTodoLikeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexTodoLikeCountTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_todo_line_view;
      View itemRecyclerDortevexTodoLineView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexTodoLineView == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_todo_link_tv;
      ImageView itemRecyclerDortevexTodoLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexTodoLinkTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_todo_read_view;
      View itemRecyclerDortevexTodoReadView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexTodoReadView == null) {
        break missingId;
      }

      // This FrameLayout is a descendant found by id, distinct from the ripple-layout root.
      id = R.id.item_recycler_dortevex_todo_root_layout;
      FrameLayout itemRecyclerDortevexTodoRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexTodoRootLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_todo_state;
      AppCompatTextView itemRecyclerDortevexTodoState = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexTodoState == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_todo_state_iv;
      ImageView itemRecyclerDortevexTodoStateIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexTodoStateIv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_todo_title_tv;
      AppCompatTextView itemRecyclerDortevexTodoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexTodoTitleTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_todo_view_count_tv;
      AppCompatTextView itemRecyclerDortevexTodoViewCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexTodoViewCountTv == null) {
        break missingId;
      }

      // Typed as plain View, so any view with this id passes; only absence fails.
      id = R.id.item_recycler_dortevex_todo_view_layout;
      View itemRecyclerDortevexTodoViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexTodoViewLayout == null) {
        break missingId;
      }

      // Final lookup; passing it means every required child was found.
      id = R.id.iv_clock_todo;
      ImageView ivClockTodo = ViewBindings.findChildViewById(rootView, id);
      if (ivClockTodo == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a MaterialRippleLayout, even though all
      // children were found.
      return new ItemRecyclerDortevexCustomTodoApprovalBinding((MaterialRippleLayout) rootView,
          itemRecyclerDortevexTodoByLayout, itemRecyclerDortevexTodoByTv,
          itemRecyclerDortevexTodoDetailDeadlineTv, itemRecyclerDortevexTodoDetailLayout,
          itemRecyclerDortevexTodoIndicatorImageView, itemRecyclerDortevexTodoLikeCountTv,
          itemRecyclerDortevexTodoLineView, itemRecyclerDortevexTodoLinkTv,
          itemRecyclerDortevexTodoReadView, itemRecyclerDortevexTodoRootLayout,
          itemRecyclerDortevexTodoState, itemRecyclerDortevexTodoStateIv,
          itemRecyclerDortevexTodoTitleTv, itemRecyclerDortevexTodoViewCountTv,
          itemRecyclerDortevexTodoViewLayout, ivClockTodo);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a null field. The message is the
    // fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
