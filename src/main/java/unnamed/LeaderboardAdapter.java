/*
 * Shows a list of CustomLeaders in a RecyclerView, one bound item layout per row. setData copies
 * the given elements into the adapter's own list and redraws every row. onBindViewHolder fills a
 * row from that list and sets a click handler that reads the listener only when the tap happens,
 * so a listener set after binding still receives taps.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.application.beans.CustomLeaders;

import java.util.ArrayList;
import java.util.List;

import in.dortevex.core.databinding.ItemCustomLeaderboardRecyclerBinding;

/**
 * The rows of a custom leaderboard or contest (CustomLeaderboardActivity): rank, name (Title1),
 * second column (Title2, hidden when empty) and points. A tap goes to the listener.
 */
public class LeaderboardAdapter extends RecyclerView.Adapter<LeaderboardAdapter.LeaderHolder> {

    /**
     * Receives the tapped row view and the holder's adapter position at the moment of the tap,
     * which is RecyclerView.NO_POSITION if the row is being removed.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public static class LeaderHolder extends RecyclerView.ViewHolder {
        final ItemCustomLeaderboardRecyclerBinding binding;

        LeaderHolder(ItemCustomLeaderboardRecyclerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private final Context context;
    /**
     * The adapter owns this list: setData fills it from the caller's list, so later changes to the
     * caller's list do not show until setData is called again.
     */
    private final List<CustomLeaders> leaders = new ArrayList<>();
    private OnItemClickListener listener;

    public LeaderboardAdapter(Context context) {
        this.context = context;
    }

    /** Replaces the rows with the given CustomLeaders (listType is not used for these rows). */
    public void setData(List<?> data, String listType) {
        // Every element of data must be a CustomLeaders, or the cast throws ClassCastException
        // after the old rows are already cleared; a null data throws NullPointerException in the
        // loop.
        leaders.clear();
        for (Object o : data) {
            leaders.add((CustomLeaders) o);
        }
        // The whole set is redrawn because no per-item change is worked out.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public LeaderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LeaderHolder(ItemCustomLeaderboardRecyclerBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(final LeaderHolder holder, int position) {
        CustomLeaders leader = leaders.get(position);
        holder.binding.itemCLRank.setText(leader.getRank());
        holder.binding.itemCLName.setText(leader.getTitle1());
        holder.binding.itemCLTerritory.setText(leader.getTitle2());
        // Visibility is set on every bind because holders are reused, so a row that had an empty
        // Title2 does not stay GONE when it is bound to a leader with a second column.
        holder.binding.itemCLTerritory.setVisibility(TextUtils.isEmpty(leader.getTitle2()) ? View.GONE : View.VISIBLE);
        holder.binding.itemCLPoints.setText(leader.getPoints());
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read at click time and not taken from onBindViewHolder's
                    // argument, so it stays correct after rows are inserted or moved above this
                    // one.
                    listener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return leaders.size();
    }
}
