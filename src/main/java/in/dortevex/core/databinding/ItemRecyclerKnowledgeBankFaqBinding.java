/*
 * Binds a list-row layout with a FrameLayout root and two text views, giving callers direct field
 * access to them. inflate builds the view tree and passes its root to bind. bind finds both text
 * views under the root and calls the private constructor only when both exist. Otherwise it throws
 * a NullPointerException naming the id that was not found.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecyclerKnowledgeBankFaqBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView itemRecyclerKnowledgeBankFAQListDescTv;

  @NonNull
  public final AppCompatTextView itemRecyclerKnowledgeBankFAQListTitleTv;

  /**
   * Same object as rootView, because bind takes it from the root itself rather than looking it up.
   * It can never cause a missing-id failure.
   */
  @NonNull
  public final FrameLayout itemRecyclerKnowledgeBankFAQRootLayout;

  private ItemRecyclerKnowledgeBankFaqBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView itemRecyclerKnowledgeBankFAQListDescTv,
      @NonNull AppCompatTextView itemRecyclerKnowledgeBankFAQListTitleTv,
      @NonNull FrameLayout itemRecyclerKnowledgeBankFAQRootLayout) {
    this.rootView = rootView;
    this.itemRecyclerKnowledgeBankFAQListDescTv = itemRecyclerKnowledgeBankFAQListDescTv;
    this.itemRecyclerKnowledgeBankFAQListTitleTv = itemRecyclerKnowledgeBankFAQListTitleTv;
    this.itemRecyclerKnowledgeBankFAQRootLayout = itemRecyclerKnowledgeBankFAQRootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerKnowledgeBankFaqBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerKnowledgeBankFaqBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row root, not parent; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_recycler_knowledge_bank_faq, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerKnowledgeBankFaqBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.item_recycler_knowledge_bank_f_a_q_list_desc_tv;
      AppCompatTextView itemRecyclerKnowledgeBankFAQListDescTv =
          ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerKnowledgeBankFAQListDescTv == null) {
        break missingId;
      }

      id = R.id.item_recycler_knowledge_bank_f_a_q_list_title_tv;
      AppCompatTextView itemRecyclerKnowledgeBankFAQListTitleTv =
          ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerKnowledgeBankFAQListTitleTv == null) {
        break missingId;
      }

      // No lookup or null check is made here, since the field is the root itself. A root that is
      // not a FrameLayout fails this cast with ClassCastException.
      FrameLayout itemRecyclerKnowledgeBankFAQRootLayout = (FrameLayout) rootView;

      return new ItemRecyclerKnowledgeBankFaqBinding((FrameLayout) rootView,
          itemRecyclerKnowledgeBankFAQListDescTv, itemRecyclerKnowledgeBankFAQListTitleTv,
          itemRecyclerKnowledgeBankFAQRootLayout);
    }
    // Runs only after a break, when id holds the id of whichever text view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
