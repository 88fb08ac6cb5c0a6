/*
 * RecyclerView adapter that shows users as checkbox rows. It keeps two lists. userList is replaced
 * whole by setUserList and holds every user. shownList is rebuilt by filter from userList and is
 * the only list that adapter positions index. Ticking a row writes the flag into the shared
 * SelectedUserList object, so the change also shows in userList, even when the row was reached
 * through a filter.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.application.beans.SelectedUserList;

import java.util.ArrayList;

import in.dortevex.core.databinding.LayoutSelectUserListBinding;

/**
 * Checkbox rows of SelectUserListActivity. userList is the full list, whose selection flags the
 * screen reads back; filter only narrows the rows shown to names containing the text.
 */
public class UserAdapter extends RecyclerView.Adapter<UserAdapter.ViewHolder> {
    public Context context;
    public ArrayList<SelectedUserList> userList = new ArrayList<>();
    /**
     * Rows are indexed by this list, so position n in onBindViewHolder means shownList.get(n), not
     * userList.get(n).
     */
    public ArrayList<SelectedUserList> shownList = new ArrayList<>();
    /**
     * The last filter text is kept so that setUserList can apply it again to new data.
     */
    public String filterText = "";

    public UserAdapter(Context context) {
        this.context = context;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final LayoutSelectUserListBinding binding;

        public ViewHolder(LayoutSelectUserListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setUserList(ArrayList<SelectedUserList> userList) {
        // The caller's list is stored by reference, not copied, so the selection flags set later
        // are visible through the caller's own list.
        this.userList = userList;
        filter(filterText);
    }

    public ArrayList<SelectedUserList> getUserList() {
        return userList;
    }

    // Case-insensitive match on the name; an empty text shows every user.
    public void filter(String text) {
        // text must not be null, because isEmpty is called on it below.
        filterText = text;
        shownList = new ArrayList<>();
        for (SelectedUserList user : userList) {
            // A null name counts as empty, so that user is shown only while the filter text is
            // empty.
            String name = user.getmEmployeeName() == null ? "" : user.getmEmployeeName();
            // Both sides are lowercased, so the text "b" matches a name "ABC" at any position.
            if (text.isEmpty() || name.toLowerCase().contains(text.toLowerCase())) {
                shownList.add(user);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutSelectUserListBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SelectedUserList user = shownList.get(position);
        holder.binding.tvUserName.setText(user.getmEmployeeName());
        // The old listener is removed first because a recycled holder still carries the listener
        // for its previous user. Without this, setChecked would write this row's state into that
        // other user.
        holder.binding.cbUserCheck.setOnCheckedChangeListener(null);
        holder.binding.cbUserCheck.setChecked(user.getmIsSelected());
        holder.binding.cbUserCheck.setOnCheckedChangeListener((buttonView, isChecked) -> user.setmIsSelected(isChecked ? "1" : "0"));
        // Tapping anywhere on the card toggles the checkbox, which fires the listener above and
        // updates the user.
        holder.binding.llWholeCard.setOnClickListener(v -> holder.binding.cbUserCheck.toggle());
    }

    @Override
    public int getItemCount() {
        return shownList.size();
    }
}
