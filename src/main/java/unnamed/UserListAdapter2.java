/*
 * Shows a list of dashboard users as rows. updateList replaces the rows and the action name
 * together and redraws every row. onBindViewHolder fills each row from its MgtDashUserList. The
 * remind button appears only when the action name is Pending, and it passes that row's employee id
 * to the activity's sendReminder.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.application.beans.MgtDashUserList;
import com.application.ui.activity.ManagerDashboardUserListActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import in.dortevex.core.databinding.LayoutManagerDashboardUserListBinding;

/**
 * Employees of one manager dashboard post under the selected action ("Read", "InProgress" or
 * "Pending"). On the Pending tab each row has a remind button for that employee alone.
 */
public class UserListAdapter2 extends RecyclerView.Adapter<UserListAdapter2.UserHolder> {
    private final ManagerDashboardUserListActivity activity;
    private final List<MgtDashUserList> users = new ArrayList<>();
    /**
     * Stays "Read" until updateList is first called. Only a case-insensitive match with "Pending"
     * shows the remind button, so "pending" shows it as well.
     */
    private String actionName = "Read";

    public UserListAdapter2(ManagerDashboardUserListActivity activity) {
        this.activity = activity;
    }

    /**
     * The given items are copied into this adapter's own list, so later changes to the caller's
     * list show only after the next call. notifyDataSetChanged rebinds every row, which is how a
     * new action name reaches rows already on screen.
     */
    public void updateList(List<MgtDashUserList> list, String actionName) {
        users.clear();
        users.addAll(list);
        this.actionName = actionName;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public UserHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UserHolder(LayoutManagerDashboardUserListBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull UserHolder holder, int position) {
        final MgtDashUserList user = users.get(position);
        holder.binding.tvUserName.setText(user.getEmployeeName());
        // Completion percent wins when it is non-empty; otherwise the score is shown. For example,
        // "" and "80" show "80", while "45%" and "80" show "45%".
        holder.binding.tvUserScore.setText(TextUtils.isEmpty(user.getCompletionPercent()) ? user.getScore() : user.getCompletionPercent());
        if (!TextUtils.isEmpty(user.getEmployeeProfilePictureURL()))
            Picasso.get().load(user.getEmployeeProfilePictureURL()).into(holder.binding.ivUserImage);
        else {
            // A recycled holder may still have a load running for its earlier user's picture.
            // Cancelling it keeps that image from replacing the default avatar later.
            Picasso.get().cancelRequest(holder.binding.ivUserImage);
            holder.binding.ivUserImage.setImageResource(R.drawable.avatar_default);
        }
        if ("Pending".equalsIgnoreCase(actionName)) {
            holder.binding.ivUserRemind.setVisibility(View.VISIBLE);
            holder.binding.ivUserRemind.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.sendReminder(user.getEmployeeID());
                }
            });
        } else {
            // Holders are reused, so one last bound on the Pending tab would otherwise keep its
            // visible button and its old employee's listener.
            holder.binding.ivUserRemind.setVisibility(View.GONE);
            holder.binding.ivUserRemind.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    static class UserHolder extends RecyclerView.ViewHolder {
        final LayoutManagerDashboardUserListBinding binding;

        UserHolder(LayoutManagerDashboardUserListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
