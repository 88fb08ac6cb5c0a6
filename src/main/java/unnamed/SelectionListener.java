/*
 * Handles spinner picks for a plain multi-select row. A real pick is appended to the record's
 * semicolon-joined value and position strings and removed from the shared option list. The pick
 * then appears as a chip whose click goes back through OptionClickListener, and the spinner
 * returns to its placeholder. The option list, adapter and index map are the same objects the
 * holder's stored chips use.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.application.beans.RCU;

import java.util.ArrayList;
import java.util.HashMap;

public class SelectionListener implements AdapterView.OnItemSelectedListener {

    public final RCU rcu;
    public final ArrayList options;
    /**
     * Option count at bind time, Add included, taken before stored selections were removed.
     */
    public final int size;
    public final RecyclerView.ViewHolder viewHolder;
    public final RecordListAdapter.OptionSpinnerAdapter adapter;
    public final HashMap positionMap;
    public final RecordListAdapter.MultiSelectSpinnerViewHolder holder;

    public SelectionListener(RecordListAdapter.MultiSelectSpinnerViewHolder holder, RCU rcu, ArrayList options, int size, RecyclerView.ViewHolder viewHolder, RecordListAdapter.OptionSpinnerAdapter adapter, HashMap positionMap) {
        this.holder = holder;
        this.rcu = rcu;
        this.options = options;
        this.size = size;
        this.viewHolder = viewHolder;
        this.adapter = adapter;
        this.positionMap = positionMap;
    }

    @Override
    public void onItemSelected(final AdapterView<?> adapterView, View view, final int i, long l) {
        try {
            // Index 0 is the Add placeholder; the setSelection(0) below calls back with it, and
            // that call only refreshes.
            if (i != 0) {
                String valueListTemp = rcu.getmValue();
                String valuePositionTemp = rcu.getmValuePosition();
                final String selectedOption = (String) options.get(i);
                if (!TextUtils.isEmpty(valueListTemp)) {
                    rcu.setmValue(valueListTemp + ";" + selectedOption);
                    // The original slot is the current index plus the count of options already
                    // removed. Bound with Add, A, B, C (size 4) and B taken, picking C at index 2
                    // stores 4 - 3 + 2 = 3.
                    rcu.setmValuePosition(valuePositionTemp + ";" + (size - options.size() + i));
                } else {
                    rcu.setmValue(selectedOption);
                    rcu.setmValuePosition(String.valueOf(i));
                }
                final AppCompatTextView optionView = (AppCompatTextView) RecordListAdapter.getInflater(holder.outer()).inflate(R.layout.list_multiple_option_item, ((RecordListAdapter.MultiSelectSpinnerViewHolder) viewHolder).flowContainer, false);
                optionView.setText(selectedOption);
                // Passing an int selects remove by index. It runs after options.size() was read
                // above, so the offset used the size from before this removal.
                options.remove(i);
                optionView.setOnClickListener(new OptionClickListener(SelectionListener.this, optionView));
                ((RecordListAdapter.MultiSelectSpinnerViewHolder) viewHolder).flowContainer.addView(optionView);
                // Updates the dropdown, which wraps this same list, so the taken option disappears
                // from it.
                adapter.notifyDataSetChanged();

                ((RecordListAdapter.MultiSelectSpinnerViewHolder) viewHolder).spinner.setSelection(0);
                ((RecordListAdapter.MultiSelectSpinnerViewHolder) viewHolder).flowContainer.invalidate();
            }
            ActivityNavigator.refreshView(((RecordListAdapter.MultiSelectSpinnerViewHolder) viewHolder).spinner);
        }catch (Exception ex) {
            FirestoreLogger.logException(RecordListAdapter.getLogTag(), ex);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
