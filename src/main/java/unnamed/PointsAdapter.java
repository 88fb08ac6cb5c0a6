/*
 * Gives each Points item one of two row types from its element type. "header" in any letter case
 * becomes a header row whose root view is itself a TextView. Anything else becomes a label row
 * with separate text and value views. onBindViewHolder works out the view type again from the item
 * instead of reading it from the holder, so the inflated layout and the binding branch always
 * follow the same check.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.application.beans.Points;

import java.util.ArrayList;

/**
 * The points rules list of the old leaderboard (PointsRecyclerActivity): a "header" row per tag
 * with its name, then a "label" row per rule with what earns points and the points.
 */
public class PointsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements BroadcastCallbacks.BroadcastListener {

    private static final int HEADER = 0;
    private static final int LABEL = 1;

    private final Context context;
    private final ArrayList<Points> points;

    public PointsAdapter(Context context, ArrayList<Points> points) {
        this.context = context;
        this.points = points;
    }

    @Override
    public int getItemViewType(int position) {
        // Calling equalsIgnoreCase on the literal means a null element type does not throw; such
        // an item falls to LABEL.
        return "header".equalsIgnoreCase(points.get(position).getmElementType()) ? HEADER : LABEL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(viewType == HEADER ? R.layout.item_recycler_points_header : R.layout.item_recycler_points_label, parent, false);
        // An anonymous holder is enough, because binding looks up the label views by id each time.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Points item = points.get(position);
        // The header layout's root is cast straight to TextView, so that layout's root has to be a
        // TextView.
        if (getItemViewType(position) == HEADER) {
            ((TextView) holder.itemView).setText(item.getmLabel());
        } else {
            ((TextView) holder.itemView.findViewById(R.id.item_recycler_points_label_text_tv)).setText(item.getmLabel());
            ((TextView) holder.itemView.findViewById(R.id.item_recycler_points_label_value_tv)).setText(item.getmValue());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the position-based methods are never reached for it.
        return points == null ? 0 : points.size();
    }
}
