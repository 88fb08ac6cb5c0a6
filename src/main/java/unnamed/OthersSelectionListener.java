/*
 * Handles spinner picks for a multi-select row that has an others field. Each real pick is
 * appended to the record's semicolon-joined value and position strings. The option is then moved
 * out of the shared option list into a removable chip, and the spinner is reset to its
 * placeholder. Picking the record's others option also sets the flag, shows the field and
 * schedules a rebind of the row. The option list, adapter and index map are the objects the
 * holder's existing chips use, so picks and chip removals edit one shared state.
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

public class OthersSelectionListener implements AdapterView.OnItemSelectedListener {

    public final RCU rcu;
    public final ArrayList options;
    /**
     * Option count at bind time, placeholder included, taken before stored selections were removed
     * from the list.
     */
    public final int size;
    public final RecyclerView.ViewHolder viewHolder;
    public final RecordListAdapter.OptionSpinnerAdapter adapter;
    public final HashMap positionMap;
    public final RecordListAdapter.MultiSelectWithOthersViewHolder holder;

    public OthersSelectionListener(RecordListAdapter.MultiSelectWithOthersViewHolder holder, RCU rcu, ArrayList options, int size, RecyclerView.ViewHolder viewHolder, RecordListAdapter.OptionSpinnerAdapter adapter, HashMap positionMap) {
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
            // Index 0 is the placeholder. The setSelection(0) below re-enters this method with it,
            // and that call reaches only the refresh.
            if (i != 0) {
                String valueListTemp = rcu.getmValue();
                String valuePositionTemp = rcu.getmValuePosition();
                final String selectedOption = (String) options.get(i);
                if (!TextUtils.isEmpty(valueListTemp)) {
                    rcu.setmValue(valueListTemp + ";" + selectedOption);
                    // Adding the count of already removed options to the current index gives the
                    // original slot. With Add, A, B, C (size 4) and B already taken, picking C at
                    // index 2 stores 4 - 3 + 2 = 3.
                    rcu.setmValuePosition(valuePositionTemp + ";" + (size - options.size() + i));
                } else {
                    rcu.setmValue(selectedOption);
                    rcu.setmValuePosition(String.valueOf(i));
                }
                final AppCompatTextView optionView = (AppCompatTextView) RecordListAdapter.getInflater(holder.outer()).inflate(R.layout.list_multiple_option_item, ((RecordListAdapter.MultiSelectWithOthersViewHolder) viewHolder).flowContainer, false);
                optionView.setText(selectedOption);
                // Removed by index only after its text and position were read, so the option now
                // appears only as a chip.
                options.remove(i);
                optionView.setOnClickListener(new OthersOptionClickListener(OthersSelectionListener.this, optionView));
                ((RecordListAdapter.MultiSelectWithOthersViewHolder) viewHolder).flowContainer.addView(optionView);
                adapter.notifyDataSetChanged();

                ((RecordListAdapter.MultiSelectWithOthersViewHolder) viewHolder).spinner.setSelection(0);
                ((RecordListAdapter.MultiSelectWithOthersViewHolder) viewHolder).flowContainer.invalidate();

                if(selectedOption.equalsIgnoreCase(rcu.getmDefaultOthers())) {
                    rcu.setOthersSelected(true);
                    ((RecordListAdapter.MultiSelectWithOthersViewHolder) viewHolder).othersField.setVisibility(View.VISIBLE);
                    // refreshItem posts the rebind, so it runs after this callback has returned.
                    holder.outer().refreshItem(holder.getAdapterPosition());
                }
            }
            ActivityNavigator.refreshView(((RecordListAdapter.MultiSelectWithOthersViewHolder) viewHolder).spinner);
        }catch (Exception ex) {
            FirestoreLogger.logException(RecordListAdapter.getLogTag(), ex);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
