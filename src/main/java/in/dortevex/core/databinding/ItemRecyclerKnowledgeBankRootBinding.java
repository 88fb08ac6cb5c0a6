/*
 * Binds a list-row layout whose root is a LinearLayout, exposing an image view, a FrameLayout and
 * a text view found under that root. inflate creates the tree and passes it to bind, which checks
 * the three ids in order and builds the binding only when all are present. A missing id ends bind
 * with a NullPointerException carrying its resource name.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecyclerKnowledgeBankRootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemRecyclerKnowledgeBankRootIv;

  /**
   * This FrameLayout is found by id lookup, not taken from rootView, unlike the FAQ row's root
   * layout field. Its absence therefore fails bind.
   */
  @NonNull
  public final FrameLayout itemRecyclerKnowledgeBankRootLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerKnowledgeBankRootTv;

  private ItemRecyclerKnowledgeBankRootBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemRecyclerKnowledgeBankRootIv,
      @NonNull FrameLayout itemRecyclerKnowledgeBankRootLayout,
      @NonNull AppCompatTextView itemRecyclerKnowledgeBankRootTv) {
    this.rootView = rootView;
    this.itemRecyclerKnowledgeBankRootIv = itemRecyclerKnowledgeBankRootIv;
    this.itemRecyclerKnowledgeBankRootLayout = itemRecyclerKnowledgeBankRootLayout;
    this.itemRecyclerKnowledgeBankRootTv = itemRecyclerKnowledgeBankRootTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerKnowledgeBankRootBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerKnowledgeBankRootBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the row root that bind expects. Attaching, when
    // asked for, happens through addView.
    View root = inflater.inflate(R.layout.item_recycler_knowledge_bank_root, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerKnowledgeBankRootBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.item_recycler_knowledge_bank_root_iv;
      ImageView itemRecyclerKnowledgeBankRootIv =
          ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerKnowledgeBankRootIv == null) {
        break missingId;
      }

      id = R.id.item_recycler_knowledge_bank_root_layout;
      FrameLayout itemRecyclerKnowledgeBankRootLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerKnowledgeBankRootLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_knowledge_bank_root_tv;
      AppCompatTextView itemRecyclerKnowledgeBankRootTv =
          ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerKnowledgeBankRootTv == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemRecyclerKnowledgeBankRootBinding((LinearLayout) rootView,
          itemRecyclerKnowledgeBankRootIv, itemRecyclerKnowledgeBankRootLayout,
          itemRecyclerKnowledgeBankRootTv);
    }
    // id still holds the value from the failed check, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
