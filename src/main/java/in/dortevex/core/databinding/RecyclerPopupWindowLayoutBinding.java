package in.dortevex.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.dortevex.core.R;

/**
 * Binding of recycler_popup_window_layout, the list popup RecyclerPopupWindow inflates through
 * DataBindingUtil (the certificates' month filter). It has no variables; RecyclerPopupWindow reads
 * the list by its id from the root.
 */
public class RecyclerPopupWindowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewCountList;

  public RecyclerPopupWindowLayoutBinding(@Nullable Object bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.recyclerViewCountList = root.findViewById(R.id.recycler_view_count_list);
    root.setTag(null);
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
