/*
 * Keeps typed references to the views of the item_recycler_award_test layout so callers reach each
 * one without repeated lookups. Both inflate overloads build the view tree from that layout
 * resource and pass its root to bind, which resolves fourteen child ids in a fixed order. A
 * binding is created only when every one of those lookups succeeds. The first id that is not found
 * stops the search and is reported by resource name in a NullPointerException. All view references
 * are final and set once in the private constructor, so bind is the single route to an instance.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import de.hdodenhof.circleimageview.CircleImageView;
import com.balysv.materialripple.MaterialRippleLayout;
import com.pnikosis.materialishprogress.ProgressWheel;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecyclerAwardTestBinding implements ViewBinding {
  /**
   * Typed as the concrete MaterialRippleLayout so getRoot can return that type without a cast;
   * bind provides it by casting the view it was handed.
   */
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final CardView itemCardRecyclerAwardIv;

  @NonNull
  public final AppCompatTextView itemRecyclerAwardByName;

  @NonNull
  public final AppCompatButton itemRecyclerAwardCongratulateBtn;

  @NonNull
  public final AppCompatTextView itemRecyclerAwardDateTime;

  @NonNull
  public final ProgressWheel itemRecyclerAwardImageLoadingProgress;

  @NonNull
  public final RelativeLayout itemRecyclerAwardInfoLayout;

  @NonNull
  public final ImageView itemRecyclerAwardIv;

  @NonNull
  public final AppCompatButton itemRecyclerAwardMessageBtn;

  @NonNull
  public final AppCompatTextView itemRecyclerAwardName;

  @NonNull
  public final FrameLayout itemRecyclerAwardRootLayout;

  @NonNull
  public final CircleImageView itemRecyclerDortevexTextDateIv;

  @NonNull
  public final View itemRecyclerReadView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final View view;

  /**
   * Private, so every instance comes from bind after all fourteen views were found non-null; the
   * parameter order matches the order of the lookups in bind.
   */
  private ItemRecyclerAwardTestBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull CardView itemCardRecyclerAwardIv, @NonNull AppCompatTextView itemRecyclerAwardByName,
      @NonNull AppCompatButton itemRecyclerAwardCongratulateBtn,
      @NonNull AppCompatTextView itemRecyclerAwardDateTime,
      @NonNull ProgressWheel itemRecyclerAwardImageLoadingProgress,
      @NonNull RelativeLayout itemRecyclerAwardInfoLayout, @NonNull ImageView itemRecyclerAwardIv,
      @NonNull AppCompatButton itemRecyclerAwardMessageBtn,
      @NonNull AppCompatTextView itemRecyclerAwardName,
      @NonNull FrameLayout itemRecyclerAwardRootLayout,
      @NonNull CircleImageView itemRecyclerDortevexTextDateIv,
      @NonNull View itemRecyclerReadView, @NonNull RelativeLayout relativeLayout,
      @NonNull View view) {
    this.rootView = rootView;
    this.itemCardRecyclerAwardIv = itemCardRecyclerAwardIv;
    this.itemRecyclerAwardByName = itemRecyclerAwardByName;
    this.itemRecyclerAwardCongratulateBtn = itemRecyclerAwardCongratulateBtn;
    this.itemRecyclerAwardDateTime = itemRecyclerAwardDateTime;
    this.itemRecyclerAwardImageLoadingProgress = itemRecyclerAwardImageLoadingProgress;
    this.itemRecyclerAwardInfoLayout = itemRecyclerAwardInfoLayout;
    this.itemRecyclerAwardIv = itemRecyclerAwardIv;
    this.itemRecyclerAwardMessageBtn = itemRecyclerAwardMessageBtn;
    this.itemRecyclerAwardName = itemRecyclerAwardName;
    this.itemRecyclerAwardRootLayout = itemRecyclerAwardRootLayout;
    this.itemRecyclerDortevexTextDateIv = itemRecyclerDortevexTextDateIv;
    this.itemRecyclerReadView = itemRecyclerReadView;
    this.relativeLayout = relativeLayout;
    this.view = view;
  }

  /**
   * Returns the exact view given to bind, which on the inflate paths is the root of the freshly
   * inflated layout.
   */
  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated with no parent to derive layout params
   * from and is left detached for the caller to place.
   */
  @NonNull
  public static ItemRecyclerAwardTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always calls the inflater with attachToRoot false, so parent only contributes layout params,
   * then attaches the root with addView when attachToParent is true. Because bind runs after
   * attaching, a missing view throws with the root already added to parent. Passing true with a
   * null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ItemRecyclerAwardTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_award_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerAwardTestBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last assignment survives a break and names the
    // view that was not found.
    int id;
    // The label is only a jump target: any break missingId skips the constructor call and falls
    // through to the error path below. Lookups run in this order, so if both the date/time text
    // and the message button were absent, the break would fire at the fourth lookup and only
    // item_recycler_award_date_time would be reported.
    missingId: {
      id = R.id.item_card_recycler_award_iv;
      CardView itemCardRecyclerAwardIv = ViewBindings.findChildViewById(rootView, id);
      if (itemCardRecyclerAwardIv == null) {
        break missingId;
      }

      id = R.id.item_recycler_award_by_name;
      AppCompatTextView itemRecyclerAwardByName = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerAwardByName == null) {
        break missingId;
      }

      id = R.id.item_recycler_award_congratulate_btn;
      AppCompatButton itemRecyclerAwardCongratulateBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerAwardCongratulateBtn == null) {
        break missingId;
      }

      id = R.id.item_recycler_award_date_time;
      AppCompatTextView itemRecyclerAwardDateTime = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerAwardDateTime == null) {
        break missingId;
      }

      id = R.id.item_recycler_award_image_loading_progress;
      ProgressWheel itemRecyclerAwardImageLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerAwardImageLoadingProgress == null) {
        break missingId;
      }

      id = R.id.item_recycler_award_info_layout;
      RelativeLayout itemRecyclerAwardInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerAwardInfoLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_award_iv;
      ImageView itemRecyclerAwardIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerAwardIv == null) {
        break missingId;
      }

      id = R.id.item_recycler_award_message_btn;
      AppCompatButton itemRecyclerAwardMessageBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerAwardMessageBtn == null) {
        break missingId;
      }

      id = R.id.item_recycler_award_name;
      AppCompatTextView itemRecyclerAwardName = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerAwardName == null) {
        break missingId;
      }

      id = R.id.item_recycler_award_root_layout;
      FrameLayout itemRecyclerAwardRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerAwardRootLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_dortevex_text_date_iv;
      CircleImageView itemRecyclerDortevexTextDateIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerDortevexTextDateIv == null) {
        break missingId;
      }

      id = R.id.item_recycler_read_view;
      View itemRecyclerReadView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerReadView == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null views; the cast assumes the
      // layout root is a MaterialRippleLayout and throws ClassCastException for any other root
      // type.
      return new ItemRecyclerAwardTestBinding((MaterialRippleLayout) rootView,
          itemCardRecyclerAwardIv, itemRecyclerAwardByName, itemRecyclerAwardCongratulateBtn,
          itemRecyclerAwardDateTime, itemRecyclerAwardImageLoadingProgress,
          itemRecyclerAwardInfoLayout, itemRecyclerAwardIv, itemRecyclerAwardMessageBtn,
          itemRecyclerAwardName, itemRecyclerAwardRootLayout, itemRecyclerDortevexTextDateIv,
          itemRecyclerReadView, relativeLayout, view);
    }
    // getResourceName turns the numeric id into its full package:type/entry form so the message
    // names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no caller ever receives a binding with a null field, which is what lets
    // every field carry @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
