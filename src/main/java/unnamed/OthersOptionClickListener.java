/*
 * Handles a click on one chip in a multi-select row that has an others field, passing the chip and
 * the listener's shared state to the adapter's removal routine.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class OthersOptionClickListener implements View.OnClickListener {

    public final AppCompatTextView optionView;
    public final OthersSelectionListener listener;

    public OthersOptionClickListener(OthersSelectionListener listener, AppCompatTextView optionView) {

        this.listener = listener;
        this.optionView = optionView;
    }

    @Override
    public void onClick(View v) {
        // The holder's adapter position is read at click time, so the removal clears the others
        // text on the record of the row that owns the chip.
        RecordListAdapter.removeOptionAt(listener.holder.outer(), optionView, listener.rcu, listener.options, listener.adapter, listener.viewHolder, listener.positionMap, listener.holder.getAdapterPosition());
    }
}
