/*
 * RecyclerView adapter that shows one string per row and hides the divider under the last row.
 * onCreateViewHolder inflates the row layout, and onBindViewHolder hands each position to
 * bindText.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class StringListAdapter extends RecyclerView.Adapter {

    public List items;
    public Context context;
    public static final String TAG = "dk3";

    public StringListAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }


    /**
     * Each string is logged before it is shown. A non-String item throws ClassCastException, which
     * is caught and logged, and the row keeps its earlier text.
     */
    public void bindText(final ViewHolder viewHolder, int position) {
        try {
            FirestoreLogger.logDebug(TAG, ((String) items.get(position)).toString());
            viewHolder.titleView.setText(((String) items.get(position)).toString());
            // Only the last row hides its divider, and every other row shows it again, because
            // recycled views may come with either state.
            if (items.size() - 1 == position)
                viewHolder.dividerView.setVisibility(View.GONE);
            else
                viewHolder.dividerView.setVisibility(View.VISIBLE);

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_row_string_list, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindText((ViewHolder) holder, position);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public AppCompatTextView titleView, dividerView;

        /**
         * Looks up the title and divider views once for each row.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            titleView = (AppCompatTextView) itemView.findViewById(R.id.viewRowStringListTitleTextView);
            dividerView = (AppCompatTextView) itemView.findViewById(R.id.viewRowStringListDividerTextView);
        }
    }
}
