/*
 * Shows leaderboard rows read straight from a Cursor that the adapter holds as its only data. Each
 * bind moves the cursor to the row's position and reads the columns rank, name, store,
 * total_points and profile_picture_url by name. A null or closed cursor counts as zero rows in
 * both getItemCount and onBindViewHolder.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

/**
 * The rows of a leaderboard tab (LeaderboardRecyclerViewFragment), read from the leaderboard
 * table's cursor: rank, picture, name, store and total points. changeCursor swaps in the rows of
 * a new load and closes the old cursor.
 */
public class LeaderboardCursorAdapter extends RecyclerView.Adapter<LeaderboardCursorAdapter.LeaderHolder> {

    private final Context context;
    private final View itemLayoutView;
    private Cursor cursor;

    public LeaderboardCursorAdapter(Context context, Cursor cursor, View itemLayoutView) {
        this.context = context;
        this.cursor = cursor;
        this.itemLayoutView = itemLayoutView;
    }

    /**
     * Passing the cursor already in use returns early, so the adapter never closes the cursor it
     * is still reading; passing null leaves the adapter with zero rows.
     */
    public void changeCursor(Cursor newCursor) {
        if (newCursor == cursor) {
            return;
        }
        Cursor old = cursor;
        cursor = newCursor;
        // The old cursor is closed only while it is still open, and only after the field points at
        // the new one; the caller must not use the old cursor after this.
        if (old != null && !old.isClosed()) {
            old.close();
        }
    }

    static class LeaderHolder extends RecyclerView.ViewHolder {
        final AppCompatTextView rank, name, store, points;
        final ImageView picture;

        LeaderHolder(View itemView) {
            super(itemView);
            rank = itemView.findViewById(R.id.item_recycler_leader_board_rank);
            name = itemView.findViewById(R.id.item_recycler_leader_board_name);
            store = itemView.findViewById(R.id.txt_store_name);
            points = itemView.findViewById(R.id.item_recycler_leader_board_rank_tv);
            picture = itemView.findViewById(R.id.item_recycler_leader_board_iv);
        }
    }

    @Override
    public LeaderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LeaderHolder(LayoutInflater.from(context).inflate(R.layout.item_recycler_leaderboard, parent, false));
    }

    @Override
    public void onBindViewHolder(LeaderHolder holder, int position) {
        // Returns without binding when there is no usable row, e.g. position 5 on a cursor of 5
        // rows makes moveToPosition return false.
        if (cursor == null || cursor.isClosed() || !cursor.moveToPosition(position)) {
            return;
        }
        // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing, so the
        // cursor's query must return all five column names used here.
        holder.rank.setText(String.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow("rank"))));
        holder.name.setText(cursor.getString(cursor.getColumnIndexOrThrow("name")));
        String store = cursor.getString(cursor.getColumnIndexOrThrow("store"));
        holder.store.setText(store);
        // Visibility is reset on every bind because holders are reused; an empty or null store
        // hides the line.
        holder.store.setVisibility(TextUtils.isEmpty(store) ? View.GONE : View.VISIBLE);
        holder.points.setText(String.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow("total_points"))));
        String pictureUrl = cursor.getString(cursor.getColumnIndexOrThrow("profile_picture_url"));
        // A null or empty URL is not handed to Picasso, which would reject an empty path.
        if (!TextUtils.isEmpty(pictureUrl)) {
            Picasso.get().load(pictureUrl).into(holder.picture);
        }
    }

    @Override
    public int getItemCount() {
        // Uses the same null and closed test as onBindViewHolder, so the row count and the binding
        // agree.
        return cursor == null || cursor.isClosed() ? 0 : cursor.getCount();
    }
}
