/*
 * Binds one inflated item_recycler_dortevex_todo tree to fifteen typed, final fields plus its
 * MaterialRippleLayout root. The inflate overloads create the tree from the layout resource,
 * attach it to a parent only when asked, and pass it to bind. bind resolves each child by id in a
 * fixed sequence and constructs the object only if all fifteen exist. Callers that already hold an
 * inflated view can go straight to bind. There are no static fields, so nothing is shared between
 * instances, and each call to bind builds a new object around the views it was given.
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

/**
 * Typed holder for the fifteen child views of item_recycler_dortevex_todo. All fields are non-null
 * for the object's whole life, since bind throws before calling the constructor if any view is
 * absent.
 */
public final class ItemRecyclerDortevexTodoBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the view passed to bind, stored after the
   * cast in bind succeeds.
   */
  @NonNull
  private final MaterialRippleLayout rootView;

  /**
   * Field names follow the lookup ids in camel case (item_recycler_dortevex_todo_by_layout becomes
   * itemRecyclerDortevexTodoByLayout).
   */
  @NonNull
  public final RelativeLayout itemRecyclerDortevexTodoByLayout;

  /**
   * Six fields share the type AppCompatTextView, so their constructor positions must match the
   * argument order in bind exactly, as a swap among them still compiles.
   */
  @NonNull
  public final AppCompatTextView itemRecyclerDortevexTodoByTv;

  @NonNull
  public final LinearLayout itemRecyclerDortevexTodoDetailLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexTodoDetailQuestionTv;

  @NonNull
  public final ImageView itemRecyclerDortevexTodoIndicatorImageView;

  @NonNull
  public final AppCompatTextView itemRecyclerDortevexTodoLikeCountTv;

  /**
   * Declared as plain View, like two other fields here, so callers need a cast for anything beyond
   * the View API.
   */
  @NonNull
  public final View itemRecyclerDortevexTodoLineView;

  @NonNull
  public final ImageView itemRecyclerDortevexTodoLinkTv;

  @NonNull
  public final View itemRecyclerDortevexTodoReadView;

  /**
   * A FrameLayout child found by id beneath the root, distinct from rootView despite the
   * RootLayout in its name.
   */
  @NonNull
  public final FrameLayout itemRecyclerDortevexTodoRootLayout;

  /**
   * itemRecyclerDortevexTodoState and itemRecyclerDortevexTodoStateIv come from two separate ids,
   * and bind requires each of them.
   */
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

  /**
   * Only bind calls this; the sixteen arguments must stay in parameter order, and among same-typed
   * parameters a swap compiles silently.
   */
  private ItemRecyclerDortevexTodoBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull RelativeLayout itemRecyclerDortevexTodoByLayout,
      @NonNull AppCompatTextView itemRecyclerDortevexTodoByTv,
      @NonNull LinearLayout itemRecyclerDortevexTodoDetailLayout,
      @NonNull AppCompatTextView itemRecyclerDortevexTodoDetailQuestionTv,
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
      @NonNull View itemRecyclerDortevexTodoViewLayout) {
    this.rootView = rootView;
    this.itemRecyclerDortevexTodoByLayout = itemRecyclerDortevexTodoByLayout;
    this.itemRecyclerDortevexTodoByTv = itemRecyclerDortevexTodoByTv;
    this.itemRecyclerDortevexTodoDetailLayout = itemRecyclerDortevexTodoDetailLayout;
    this.itemRecyclerDortevexTodoDetailQuestionTv = itemRecyclerDortevexTodoDetailQuestionTv;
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
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    // Returns the stored root, the view that every lookup in bind searched under.
    return rootView;
  }

  /**
   * No parent means no parent layout params are applied to the root and nothing is attached.
   */
  @NonNull
  public static ItemRecyclerDortevexTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerDortevexTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the new root, which bind needs; the parent,
    // if given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_recycler_dortevex_todo, parent, false);
    // Attaching by hand means a non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach has already happened, so a missing view throws with the root left inside the
    // parent.
    return bind(root);
  }

  /**
   * Each call repeats all fifteen searches and returns a new object, so keeping the result is
   * cheaper than calling bind again for the same view.
   */
  @NonNull
  public static ItemRecyclerDortevexTodoBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // A break from inside skips the return and lands on the error path, with id left at the
    // failing lookup's value.
    missingId: {
      // The order here fixes which id appears in the error when several are absent; it does not
      // need to match field order or layout order.
      id = R.id.item_recycler_dortevex_todo_by_layout;
      // A view found under this id but of another class throws ClassCastException at this
      // assignment, since the generic result is cast to RelativeLayout.
      RelativeLayout itemRecyclerDortevexTodoByLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexTodoByLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_todo_by_tv;
      AppCompatTextView itemRecyclerDortevexTodoByTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexTodoByTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_todo_detail_layout;
      LinearLayout itemRecyclerDortevexTodoDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexTodoDetailLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_todo_detail_question_tv;
      AppCompatTextView itemRecyclerDortevexTodoDetailQuestionTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexTodoDetailQuestionTv == null) {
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

      // Final lookup; getting past it means all fifteen children exist.
      id = R.id.item_recycler_dortevex_todo_view_layout;
      View itemRecyclerDortevexTodoViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexTodoViewLayout == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a MaterialRippleLayout fails with
      // ClassCastException only after all fifteen lookups passed.
      return new ItemRecyclerDortevexTodoBinding((MaterialRippleLayout) rootView,
          itemRecyclerDortevexTodoByLayout, itemRecyclerDortevexTodoByTv,
          itemRecyclerDortevexTodoDetailLayout, itemRecyclerDortevexTodoDetailQuestionTv,
          itemRecyclerDortevexTodoIndicatorImageView, itemRecyclerDortevexTodoLikeCountTv,
          itemRecyclerDortevexTodoLineView, itemRecyclerDortevexTodoLinkTv,
          itemRecyclerDortevexTodoReadView, itemRecyclerDortevexTodoRootLayout,
          itemRecyclerDortevexTodoState, itemRecyclerDortevexTodoStateIv,
          itemRecyclerDortevexTodoTitleTv, itemRecyclerDortevexTodoViewCountTv,
          itemRecyclerDortevexTodoViewLayout);
    }
    // The resource name reads like "<package>:id/item_recycler_dortevex_todo_by_layout" when the
    // first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view produces this same exception type; only the appended resource name tells
    // them apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
