/*
 * Handles a click on one chip in a plain multi-select row by handing the chip and the owning
 * SelectionListener's shared option list, adapter, holder and index map to the adapter's removal
 * routine.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class OptionClickListener implements View.OnClickListener {

    public final AppCompatTextView optionView;
    public final SelectionListener listener;

    public OptionClickListener(SelectionListener listener, AppCompatTextView optionView) {

        this.listener = listener;
        this.optionView = optionView;
    }

    @Override
    public void onClick(View v) {
        RecordListAdapter.removeOptionFromList(listener.holder.outer(), optionView, listener.rcu, listener.options, listener.adapter, listener.viewHolder, listener.positionMap);
    }
}
