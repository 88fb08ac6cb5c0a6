/*
 * Wraps the item_recycler_dortevex_custom_todo layout. inflate builds the view tree with
 * LayoutInflater, optionally adds it to a parent, then hands the root to bind. bind looks up
 * sixteen child views by resource ID in a fixed order. Only when every one is found does it pass
 * them, with the root, to the private constructor. The resulting object only holds those
 * references, and getRoot returns the outer ripple layout that the caller places in a view
 * hierarchy. A missing child stops the lookup and is reported as a NullPointerException naming the
 * absent ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import in.dortevex.core.R;

/**
 * Holds direct references to the views of item_recycler_dortevex_custom_todo so callers skip
 * repeated findViewById calls. All fields are final and non-null once bind returns.
 */
public final class ItemRecyclerDortevexCustomTodoBinding implements ViewBinding {
  /**
   * Outer view of the layout, kept private and exposed only through getRoot. bind casts the view
   * it receives to this type, so the layout's top element must be a MaterialRippleLayout.
   */
  @NonNull
  private final MaterialRippleLayout rootView;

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

  /**
   * Held as a plain View, so only View methods such as visibility or background are available
   * without a cast.
   */
  @NonNull
  public final View itemRecyclerDortevexTodoLineView;

  @NonNull
  public final ImageView itemRecyclerDortevexTodoLinkTv;

  @NonNull
  public final View itemRecyclerDortevexTodoReadView;

  /**
   * Not the binding's root: this FrameLayout is found by ID inside the ripple layout that getRoot
   * returns.
   */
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

  /**
   * The only field whose resource ID is written in camel case, so the field name and
   * R.id.ivClockTodo read the same.
   */
  @NonNull
  public final ImageView ivClockTodo;

  /**
   * Private, so instances come only from bind, after every reference has passed its null check.
   * The arguments are stored without being checked again.
   */
  private ItemRecyclerDortevexCustomTodoBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull RelativeLayout itemRecyclerDortevexTodoByLayout,
      @NonNull AppCompatTextView itemRecyclerDortevexTodoByTv,
      @NonNull AppCompatTextView itemRecyclerDortevexTodoDetailDeadlineTv,
      @NonNull LinearLayout itemRecyclerDortevexTodoDetailLayout,
      @NonNull ImageView itemRecyclerDortevexTodoIndicatorImageView,
      @NonNull AppCompatTextView itemRecyclerDortevexTodoLikeCountTv, @NonNull View itemRecyclerDortevexTodoLineView,
      @NonNull ImageView itemRecyclerDortevexTodoLinkTv, @NonNull View itemRecyclerDortevexTodoReadView,
      @NonNull FrameLayout itemRecyclerDortevexTodoRootLayout,
      @NonNull AppCompatTextView itemRecyclerDortevexTodoState, @NonNull ImageView itemRecyclerDortevexTodoStateIv,
      @NonNull AppCompatTextView itemRecyclerDortevexTodoTitleTv,
      @NonNull AppCompatTextView itemRecyclerDortevexTodoViewCountTv,
      @NonNull View itemRecyclerDortevexTodoViewLayout, @NonNull ImageView ivClockTodo) {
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
   * Narrows the ViewBinding return type, so callers get the MaterialRippleLayout without casting.
   */
  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to produce layout
   * parameters, and nothing is attached. The caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ItemRecyclerDortevexCustomTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerDortevexCustomTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, even when attaching. The parent then only supplies layout
    // parameters, and inflate returns the layout's own root rather than the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.item_recycler_dortevex_custom_todo, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional add, so a missing child throws with the root already sitting in
    // parent.
    return bind(root);
  }

  /**
   * Accepts any already-inflated copy of this layout, not only one from inflate. rootView must be
   * a MaterialRippleLayout holding all sixteen IDs, or this method throws.
   */
  @NonNull
  public static ItemRecyclerDortevexCustomTodoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after the block can still read the ID that
    // failed.
    int id;
    // Each lookup stores its resource ID in id before the null check. The first missing view
    // breaks out with id still naming it, and no later lookup runs. For example, if the deadline
    // text view is absent, the exception names item_recycler_dortevex_todo_detail_deadline_tv and
    // the remaining thirteen of the sixteen IDs are never searched.
    missingId: {
      id = R.id.item_recycler_dortevex_todo_by_layout;
      // findChildViewById takes its return type from this declaration. A view with this ID but
      // another class therefore fails here with ClassCastException rather than the missing-view
      // message.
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
      // Declared as View, so a view of any class under this ID is accepted.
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

      id = R.id.item_recycler_dortevex_todo_view_layout;
      View itemRecyclerDortevexTodoViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexTodoViewLayout == null) {
        break missingId;
      }

      // Checked last, so it is searched only once the other fifteen lookups have succeeded.
      id = R.id.ivClockTodo;
      ImageView ivClockTodo = ViewBindings.findChildViewById(rootView, id);
      if (ivClockTodo == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass. A root that is not a MaterialRippleLayout fails
      // here with ClassCastException, even though every child was found.
      return new ItemRecyclerDortevexCustomTodoBinding((MaterialRippleLayout) rootView,
          itemRecyclerDortevexTodoByLayout, itemRecyclerDortevexTodoByTv, itemRecyclerDortevexTodoDetailDeadlineTv,
          itemRecyclerDortevexTodoDetailLayout, itemRecyclerDortevexTodoIndicatorImageView,
          itemRecyclerDortevexTodoLikeCountTv, itemRecyclerDortevexTodoLineView, itemRecyclerDortevexTodoLinkTv,
          itemRecyclerDortevexTodoReadView, itemRecyclerDortevexTodoRootLayout, itemRecyclerDortevexTodoState,
          itemRecyclerDortevexTodoStateIv, itemRecyclerDortevexTodoTitleTv, itemRecyclerDortevexTodoViewCountTv,
          itemRecyclerDortevexTodoViewLayout, ivClockTodo);
    }
    // Reached only through a break. getResourceName turns the int ID into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The local String shares the label's name, which Java allows because labels and variables
    // live in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
