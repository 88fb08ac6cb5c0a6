/*
 * Binds a knowledge bank document row with a FrameLayout root and a single title text view. bind
 * casts the root, looks up the title by id, and throws a NullPointerException naming the id if the
 * title is absent.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.dortevex.core.R;

public final class ItemRecyclerKnowledgeBankDocListBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * The root itself, cast to FrameLayout in bind; it and rootView are the same object.
   */
  public final FrameLayout itemRecyclerKnowledgeBankDocListRootLayout;

  public final AppCompatTextView itemRecyclerKnowledgeBankDocListTitleTv;

  private ItemRecyclerKnowledgeBankDocListBinding(FrameLayout rootView,
      FrameLayout itemRecyclerKnowledgeBankDocListRootLayout,
      AppCompatTextView itemRecyclerKnowledgeBankDocListTitleTv) {
    this.rootView = rootView;
    this.itemRecyclerKnowledgeBankDocListRootLayout = itemRecyclerKnowledgeBankDocListRootLayout;
    this.itemRecyclerKnowledgeBankDocListTitleTv = itemRecyclerKnowledgeBankDocListTitleTv;
  }

  @Override
  public @NonNull FrameLayout getRoot() {
    return rootView;
  }

  public static ItemRecyclerKnowledgeBankDocListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecyclerKnowledgeBankDocListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. addView attaches the row and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_knowledge_bank_doc_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecyclerKnowledgeBankDocListBinding bind(@NonNull View rootView) {
    // This cast runs before the lookup, so a root of another type throws ClassCastException even
    // if the title is present.
    FrameLayout itemRecyclerKnowledgeBankDocListRootLayout = (FrameLayout) rootView;

    // With only one required view there is no labeled block; the check and the throw sit inline.
    int id = R.id.item_recycler_knowledge_bank_doc_list_title_tv;
    AppCompatTextView itemRecyclerKnowledgeBankDocListTitleTv = ViewBindings.findChildViewById(rootView, id);
    if (itemRecyclerKnowledgeBankDocListTitleTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemRecyclerKnowledgeBankDocListBinding((FrameLayout) rootView,
        itemRecyclerKnowledgeBankDocListRootLayout, itemRecyclerKnowledgeBankDocListTitleTv);
  }
}
