/*
 * Lists TeamMember rows built in code, without a layout file. Each row is a vertical LinearLayout
 * holding three TextViews: name, user name and presence. Binding fills the texts from the member
 * at that position. A row tap hands the row view and its current position to the listener, if one
 * is set.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Rows of the manager's team: name, user name and whether the member is present (since when).
 * A click on a row goes to the listener.
 */
public class TeamAdapter extends RecyclerView.Adapter<TeamAdapter.MemberHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Context context;
    /**
     * The caller's list itself is kept, not a copy; a null list shows no rows.
     */
    private final List<TeamMember> members;
    private OnItemClickListener onItemClickListener;

    public TeamAdapter(Context context, List<TeamMember> members) {
        this.context = context;
        this.members = members;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public MemberHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        // The padding values are pixels, so the spacing on screen varies with display density.
        row.setPadding(32, 24, 32, 24);
        return new MemberHolder(row);
    }

    @Override
    public void onBindViewHolder(final MemberHolder holder, int position) {
        TeamMember member = members.get(position);
        holder.nameText.setText(member.getName());
        holder.usernameText.setText(member.getUsername());
        // Example: present with presentSince "08:45" shows "Present since 08:45". When not
        // present, the row shows "Not present" and presentSince is not read.
        holder.presentText.setText(member.isPresent() ? "Present since " + member.getPresentSince() : "Not present");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // The position is read at tap time, so it stays right after items move.
                    onItemClickListener.onItemClick(view, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return members == null ? 0 : members.size();
    }

    public static class MemberHolder extends RecyclerView.ViewHolder {
        final TextView nameText, usernameText, presentText;

        /**
         * The three views are added in this order, so the row reads name, user name and presence
         * from top to bottom.
         */
        MemberHolder(LinearLayout row) {
            super(row);
            nameText = new TextView(row.getContext());
            usernameText = new TextView(row.getContext());
            presentText = new TextView(row.getContext());
            row.addView(nameText);
            row.addView(usernameText);
            row.addView(presentText);
        }
    }
}
