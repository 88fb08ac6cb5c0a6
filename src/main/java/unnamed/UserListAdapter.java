/*
 * RecyclerView adapter for a fixed list of MgtDashUserList entries. Each row shows the user's name
 * and loads the profile picture with Picasso when there is a URL. The list passed to the
 * constructor is kept by reference, so the caller must change it and call the notify methods
 * itself.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.application.beans.MgtDashUserList;
import com.squareup.picasso.Picasso;

import java.util.List;

import in.dortevex.core.databinding.LayoutUserListBinding;

/**
 * A plain list of users: each row shows the user's picture and name.
 */
public class UserListAdapter extends RecyclerView.Adapter<UserListAdapter.UserHolder> {
    private final Context context;
    private final List<MgtDashUserList> users;

    public UserListAdapter(Context context, List<MgtDashUserList> users) {
        this.context = context;
        this.users = users;
    }

    @NonNull
    @Override
    public UserHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UserHolder(LayoutUserListBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull UserHolder holder, int position) {
        MgtDashUserList user = users.get(position);
        holder.binding.tvUserName.setText(user.getEmployeeName());
        // A picture is loaded only when the URL is neither null nor empty.
        if (!TextUtils.isEmpty(user.getEmployeeProfilePictureURL()))
            Picasso.get().load(user.getEmployeeProfilePictureURL()).into(holder.binding.ivUserImage);
        else {
            // The holder may be recycled from a row that had a picture. Cancelling its pending
            // load stops that older image from arriving late, and clearing the drawable removes
            // the image already shown.
            Picasso.get().cancelRequest(holder.binding.ivUserImage);
            holder.binding.ivUserImage.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        // The count is read from the caller's list on each call, so it follows any change made to
        // that list.
        return users.size();
    }

    static class UserHolder extends RecyclerView.ViewHolder {
        final LayoutUserListBinding binding;

        UserHolder(LayoutUserListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
