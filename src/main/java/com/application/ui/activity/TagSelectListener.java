package com.application.ui.activity;

import android.os.Handler;
import android.view.View;

import com.application.beans.SimpleItem;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;

import java.util.ArrayList;

import unnamed.SimpleItemAdapter;

//Selects the tapped message option and refreshes the list
public class TagSelectListener implements SimpleItemAdapter.OnItemClickListener {
    public final ArrayList items;
    public final ObservableRecyclerView recyclerView;
    public final SimpleItemAdapter adapter;

    public TagSelectListener(EventConferanceActivity activity, ArrayList tagItems, ObservableRecyclerView tagRecyclerView, SimpleItemAdapter selectAdapter) {
        this.items = tagItems;
        this.recyclerView = tagRecyclerView;
        this.adapter = selectAdapter;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            if (position < 0 || position >= items.size()) {
                return;
            }
            // Single selection: every item is cleared before the tapped one is set.
            for (int i = 0; i < items.size(); i++) {
                ((SimpleItem) items.get(i)).setSelected(false);
            }
            ((SimpleItem) items.get(position)).setSelected(true);

            // The refresh is posted so it runs after the current click has been handled. A bad
            // position returns above, before the selection is touched.
            new Handler().post(new RefreshAdapterRunnable(this));
        } catch (Exception e) {

        }
    }
}
