package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.application.beans.Grievance;

import java.util.ArrayList;

import in.dortevex.core.databinding.ItemRecyclerGrievanceTestBinding;

/**
 * The grievance list: one row per grievance with its tag as title, the last chat response, its
 * status and the last chat time. The list is the screen's own and is read at bind time; a tap on
 * a row goes to the click listener with the row's position.
 */
public class GrievanceAdapter extends RecyclerView.Adapter<GrievanceAdapter.GrievanceViewHolder> {

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    /** Other name of ItemClickListener. */
    public interface OnItemClickListener extends ItemClickListener {
    }

    private final Context context;
    private final ArrayList items;
    private ItemClickListener listener;

    public GrievanceAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public GrievanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GrievanceViewHolder(ItemRecyclerGrievanceTestBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(GrievanceViewHolder holder, int position) {
        Grievance grievance = (Grievance) items.get(position);
        holder.binding.itemRecyclerGrievanceTitleTv.setText(grievance.getmTitle());
        holder.binding.itemRecyclerGrievanceMessageTv.setText(grievance.getmChatResponse());
        holder.binding.itemRecyclerGrievanceStatusTv.setText(grievance.getmGrievanceStatus());
        // The last chat's time comes in milliseconds (empty when the grievance has no chat yet).
        holder.binding.itemRecyclerGrievanceLastMessageTimeTv.setText(TextUtils.isEmpty(grievance.getmTime()) ? "" : AppUtils.formatRelativeDate(Long.parseLong(grievance.getmTime())));
        holder.binding.itemRecyclerGrievanceRootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(view, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class GrievanceViewHolder extends RecyclerView.ViewHolder {
        final ItemRecyclerGrievanceTestBinding binding;

        GrievanceViewHolder(ItemRecyclerGrievanceTestBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
