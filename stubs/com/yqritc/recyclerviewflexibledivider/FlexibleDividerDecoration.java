/*
 * Stand-in for recyclerview-flexibledivider (not served): the base of the divider decoration,
 * holding the callback that hides the divider below chosen rows.
 */
package com.yqritc.recyclerviewflexibledivider;

import androidx.recyclerview.widget.RecyclerView;

public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {
    public interface VisibilityProvider {
        boolean shouldHideDivider(int position, RecyclerView parent);
    }
}
