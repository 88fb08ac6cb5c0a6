/*
 * Binds a list-row layout with a LinearLayout root holding a FlowLayout and a title text view. The
 * two inflate overloads create the tree and pass its root to bind. bind resolves both ids beneath
 * the root and builds the binding only when both are found. Otherwise it throws a
 * NullPointerException with the missing id's resource name.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.application.ui.view.FlowLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecyclerKnowledgeBankTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The FlowLayout type comes from com.application.ui.view. The lookup assigns the found view to
   * this type, so a view of another type with the same id fails with ClassCastException.
   */
  @NonNull
  public final FlowLayout itemRecyclerKnowledgeBankTagFlowLayout;

  @NonNull
  public final AppCompatTextView itemRecyclerKnowledgeBankTagTitleTv;

  private ItemRecyclerKnowledgeBankTagBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout itemRecyclerKnowledgeBankTagFlowLayout,
      @NonNull AppCompatTextView itemRecyclerKnowledgeBankTagTitleTv) {
    this.rootView = rootView;
    this.itemRecyclerKnowledgeBankTagFlowLayout = itemRecyclerKnowledgeBankTagFlowLayout;
    this.itemRecyclerKnowledgeBankTagTitleTv = itemRecyclerKnowledgeBankTagTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerKnowledgeBankTagBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerKnowledgeBankTagBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the row root rather than parent.
    View root = inflater.inflate(R.layout.item_recycler_knowledge_bank_tag, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerKnowledgeBankTagBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.item_recycler_knowledge_bank_tag_flow_layout;
      FlowLayout itemRecyclerKnowledgeBankTagFlowLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerKnowledgeBankTagFlowLayout == null) {
        break missingId;
      }

      id = R.id.item_recycler_knowledge_bank_tag_title_tv;
      AppCompatTextView itemRecyclerKnowledgeBankTagTitleTv =
          ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerKnowledgeBankTagTitleTv == null) {
        break missingId;
      }

      // Runs only when both lookups succeeded. The cast assumes the inflated root is a
      // LinearLayout.
      return new ItemRecyclerKnowledgeBankTagBinding((LinearLayout) rootView,
          itemRecyclerKnowledgeBankTagFlowLayout, itemRecyclerKnowledgeBankTagTitleTv);
    }
    // id holds whichever of the two ids failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
