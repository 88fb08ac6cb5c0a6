/*
 * Maps adapter positions onto a header, the comments list and a footer. With n replies the count
 * is n+2: position 0 is the topic, 1 to n are comments[0] to comments[n-1], and n+1 is the footer.
 * With no replies there is only the header. The adapter owns the comments list, and getComments
 * hands out that same list. Reply-count changes are written into forumItem, then pushed to the
 * listener and to the reply-count view saved at the last header bind. Like, delete and report
 * actions go to the screen through its methods.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.application.beans.DiscussionForumItem;
import com.application.beans.DortevexComment;
import com.application.beans.LanguagesKeySet;
import com.application.ui.activity.discussionforum.DiscussionForumDetailsActivityTest;
import com.application.utils.ApplicationLoader;

import java.util.ArrayList;

import in.dortevex.core.R;

/**
 * The topic screen's list: the topic as header (row 0), then its replies, newest first, then a
 * footer once there is a reply. While fetching is on, binding the footer asks the screen for the
 * next page; once off, the footer shows the end message. A long press on a reply offers delete on
 * the user's own replies and report on the others; a tap on its like count likes or reverts.
 */
public class DiscussionForumAdapter4 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface ItemChangeListener {
        void onItemChanged(DiscussionForumItem item, int position);
    }

    private final DiscussionForumDetailsActivityTest activity;
    private final LayoutInflater inflater;
    private final String title;
    private final DiscussionForumItem forumItem;
    private final String currentEmployeeId;
    private final ArrayList<DortevexComment> comments = new ArrayList<>();
    private ItemChangeListener listener;
    /**
     * Read at each footer bind: while true, every bind of the footer, including a rebind after
     * notifyDataSetChanged, calls loadMoreComments again.
     */
    private boolean fetching = false;
    /**
     * Null until the header is bound; changeReplyCount sets its text directly, so the count
     * changes without rebinding the header.
     */
    private TextView replyCountView;

    public DiscussionForumAdapter4(DiscussionForumDetailsActivityTest activity, String moduleId, String title, DiscussionForumItem forumItem) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.title = title;
        this.forumItem = forumItem;
        this.currentEmployeeId = ApplicationLoader.getInstance().getPreferences().getEmployeeId();
    }

    public void setListener(ItemChangeListener listener) {
        this.listener = listener;
    }

    public void setFetching(boolean fetching) {
        this.fetching = fetching;
    }

    /** Refills the list in place; the screen keeps its own list and hands it in again. */
    public void setComments(ArrayList<DortevexComment> list) {
        // When getComments() itself is handed back, it must not be cleared first, since clear
        // would empty the source before addAll copies it.
        if (list != comments) {
            comments.clear();
            comments.addAll(list);
        }
        notifyDataSetChanged();
    }

    public ArrayList<DortevexComment> getComments() {
        return comments;
    }

    /** A new reply goes on top and raises the topic's reply count. */
    public void addComment(DortevexComment comment) {
        // A comment already present (as contains finds it) is neither added again nor counted,
        // though the list still refreshes.
        if (!comments.contains(comment)) {
            comments.add(0, comment);
            // Adds pass -1 to the listener as the position.
            changeReplyCount(1, -1);
        }
        notifyDataSetChanged();
    }

    /** Takes an adapter position: the header is row 0, so the reply is comments[position - 1]. */
    public void removeComment(int position) {
        // Position 0 (the header) and positions past the last reply (the footer) are ignored; e.g.
        // with 3 replies, position 2 removes comments[1] and position 4 does nothing.
        if (position > 0 && position <= comments.size()) {
            comments.remove(position - 1);
            changeReplyCount(-1, position);
        }
        notifyDataSetChanged();
    }

    private void changeReplyCount(int delta, int position) {
        try {
            // Floors at 0: "5" with -1 gives "4", and "0" with -1 stays "0". A count that isn't a
            // number is logged, and neither the listener nor the view is updated.
            String replyCount = String.valueOf(Math.max(0, Integer.parseInt(forumItem.getReplyCount()) + delta));
            forumItem.setReplyCount(replyCount);
            if (listener != null) {
                listener.onItemChanged(forumItem, position);
            }
            if (replyCountView != null) {
                replyCountView.setText("  " + replyCount);
            }
        } catch (Exception e) {
            FirestoreLogger.logException("DiscussionForumAdapter4", e);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The header test comes first, so with no replies (count 1) position 0 is the header and
        // there is no footer. E.g. with 2 replies, position 0 is the header, 1 and 2 are replies,
        // and 3 is the footer.
        return position == 0 ? 0 : position == getItemCount() - 1 ? 1 : 2;
    }

    @Override
    public int getItemCount() {
        return comments.isEmpty() ? 1 : comments.size() + 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == 0 ? R.layout.item_discussion_forum_list : viewType == 1 ? R.layout.item_load_more : R.layout.item_new_comment;
        return new RecyclerView.ViewHolder(inflater.inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        int type = getItemViewType(position);
        if (type == 0) {
            // A null topic leaves the inflated header unfilled and replyCountView unset.
            if (forumItem == null) {
                return;
            }
            ((TextView) view.findViewById(R.id.title)).setText(TextUtils.isEmpty(forumItem.getTitle()) ? title : forumItem.getTitle());
            ((TextView) view.findViewById(R.id.authorView)).setText(forumItem.getBy());
            ((TextView) view.findViewById(R.id.date)).setText("  " + forumItem.getSentDate() + " " + forumItem.getSentTime());
            ((TextView) view.findViewById(R.id.likeCountView)).setText("  " + forumItem.getLikeCount());
            replyCountView = view.findViewById(R.id.reply_count);
            replyCountView.setText("  " + forumItem.getReplyCount());
        } else if (type == 1) {
            TextView message = view.findViewById(R.id.message);
            view.findViewById(R.id.progress).setVisibility(fetching ? View.VISIBLE : View.GONE);
            if (fetching) {
                message.setText(LanguagesKeySet.getInstance().getApp_fetching_older_posts("Fetching older posts") + "...");
                // Hands the live comments list to the screen.
                activity.loadMoreComments(comments, false, false);
            } else {
                message.setText(LanguagesKeySet.getInstance().getApp_great_message(activity.getString(R.string.app_great_message)));
            }
        } else {
            // Offset by one for the header row.
            final DortevexComment comment = comments.get(position - 1);
            ((TextView) view.findViewById(R.id.comment)).setText(comment.getComment());
            ((TextView) view.findViewById(R.id.author)).setText(comment.getEmployeeName());
            String time = comment.getCustomTimezoneTimestamp();
            ((TextView) view.findViewById(R.id.date)).setText(TextUtils.isEmpty(time) ? comment.getCreatedAt() : time);
            final TextView likeCount = view.findViewById(R.id.like_count);
            likeCount.setText(comment.getLikeCount());
            likeCount.setCompoundDrawablesWithIntrinsicBounds(comment.getIsLiked() ? R.drawable.ic_like_new_dark : R.drawable.ic_like_new, 0, 0, 0);
            likeCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The like count must parse as an int or the tap throws. After the screen is
                    // called, the comment's flag and count are changed here, with unliking floored
                    // at 0, and the row is rebound.
                    int count = Integer.parseInt(comment.getLikeCount());
                    if (comment.getIsLiked()) {
                        activity.revertReplyLike("" + comment.getEntryID());
                        comment.setIsLiked("0");
                        comment.setLikeCount(String.valueOf(Math.max(0, count - 1)));
                    } else {
                        activity.likeReply("" + comment.getEntryID());
                        comment.setIsLiked("1");
                        comment.setLikeCount(String.valueOf(count + 1));
                    }
                    // Uses the holder's position at tap time, which stays correct after rows above
                    // it were added or removed.
                    notifyItemChanged(holder.getAdapterPosition());
                }
            });
            view.findViewById(R.id.container).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // A reply counts as the user's own when its employee id matches the stored
                    // one, ignoring case. A null employee id on the comment does not match, so
                    // that reply is offered for report.
                    if (currentEmployeeId.equalsIgnoreCase(comment.getEmployeeID())) {
                        activity.confirmDelete("" + comment.getEntryID(), holder.getAdapterPosition());
                    } else {
                        activity.confirmReport("" + comment.getEntryID(), holder.getAdapterPosition());
                    }
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });
        }
    }
}
