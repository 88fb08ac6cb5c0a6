/*
 * Feeds a ViewPager with one page per LeaveApplication. getItem packs the page's index and a
 * summary text into the fragment's arguments, and the fragment builds its view in code from them,
 * so a page holds no reference to the list. The broadcast therefore names the application only by
 * that index. Since getItemPosition returns POSITION_NONE, updateData makes the pager rebuild
 * every page from the new list.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages of the leave dashboard, one leave application each. A page's APPROVE or REJECT sends the
 * dashboard's action broadcast ("com.app.ui.fragment.LeaveApprovalFragment") with the page's
 * position in "mPosition", the comment in "mComment" and "isApprove".
 */
public class LeavePagerAdapter extends FragmentStatePagerAdapter {

    private List<LeaveApplication> leaveList;

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen reaches RESUMED; the
     * pages kept beside it stop at STARTED.
     */
    public LeavePagerAdapter(FragmentManager fragmentManager, Context context, List<LeaveApplication> leaveList) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.leaveList = leaveList;
    }

    /**
     * The given list replaces the old reference and is not copied.
     */
    public void updateData(List<LeaveApplication> leaveList) {
        this.leaveList = leaveList;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        LeaveApplication leave = leaveList.get(position);
        // The data goes in arguments rather than fields, so the framework can recreate the
        // fragment with the same data after a state restore.
        Bundle args = new Bundle();
        args.putInt("position", position);
        // Example: name "A", type "Casual", days "2", date "D" and note "N" give the three lines
        // "A", "Casual, 2 day(s) from D" and "N".
        args.putString("text", leave.getName() + "\n" + leave.getType() + ", " + leave.getDays() + " day(s) from "
                + leave.getDate() + "\n" + leave.getNote());
        LeaveApprovalFragment fragment = new LeaveApprovalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged;
        // otherwise pages already built would keep the text of the old list.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return leaveList == null ? 0 : leaveList.size();
    }

    public static class LeaveApprovalFragment extends Fragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Kept for the click handlers, which send the broadcast through this context.
            final Context context = inflater.getContext();
            LinearLayout page = new LinearLayout(context);
            page.setOrientation(LinearLayout.VERTICAL);
            page.setPadding(32, 32, 32, 32);
            TextView detailText = new TextView(context);
            // requireArguments throws IllegalStateException for a fragment created without
            // arguments, that is, not through getItem.
            detailText.setText(requireArguments().getString("text"));
            final EditText commentInput = new EditText(context);
            commentInput.setHint("Comment");
            Button approveButton = new Button(context);
            approveButton.setText("APPROVE");
            Button rejectButton = new Button(context);
            rejectButton.setText("REJECT");
            page.addView(detailText);
            page.addView(commentInput);
            page.addView(approveButton);
            page.addView(rejectButton);
            approveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The comment is trimmed, so an empty input or spaces only send an empty
                    // string.
                    sendAction(context, true, commentInput.getText().toString().trim());
                }
            });
            rejectButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sendAction(context, false, commentInput.getText().toString().trim());
                }
            });
            return page;
        }

        private void sendAction(Context context, boolean approve, String comment) {
            Intent intent = new Intent("com.app.ui.fragment.LeaveApprovalFragment");
            // setPackage limits delivery to receivers in this app's own package.
            intent.setPackage(context.getPackageName());
            // The position is sent as a String, so a receiver must read it with getStringExtra;
            // getIntExtra would return its default.
            intent.putExtra("mPosition", String.valueOf(requireArguments().getInt("position")));
            intent.putExtra("mComment", comment);
            intent.putExtra("isApprove", approve);
            context.sendBroadcast(intent);
        }
    }
}
