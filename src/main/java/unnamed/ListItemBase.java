/*
 * Abstract list entry whose label defaults to getName(); subclasses supply items, selectability
 * and view type.
 */
package unnamed;

import java.util.Collection;

public abstract class ListItemBase
  extends BaseCallbacks.Callback
{
  public ListItemBase() {}
  
  public String getLabel()
  {
    return getName();
  }
  
  public abstract Collection getItems();
  
  public abstract boolean isSelectable();
  
  public abstract int getViewType();
}
