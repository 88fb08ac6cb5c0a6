/*
 * Shows one discussion-forum post and its replies in a RecyclerView: adapter position 0 is the
 * post header, the comments follow, and a footer row comes last once at least one comment exists.
 * The comments list is the shared state: addComment, removeComment and replaceComments change it,
 * and each change ends in a notify call. Adding or removing a comment also changes the post's
 * reply count, reports it through the listener and updates the header's reply-count view. Binding
 * the footer while fetchComplete is false asks the activity for more comments, so paging stops
 * only when setFetchComplete(true) is called. Link text in the title and comments uses
 * ScaledUrlSpan, which opens links in WebViewActivity.
 */
package unnamed;

import com.squareup.picasso.Picasso;
import android.content.Intent;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import org.json.JSONObject;

import com.application.beans.Actions;
import com.application.beans.DiscussionForumItem;
import com.application.beans.FileInfo;
import com.application.beans.LanguagesKeySet;
import com.application.beans.DortevexComment;
import com.application.beans.Universal;
import com.application.ui.activity.DiscussionForumDetailsActivity;
import com.application.ui.activity.ImageFullScreenActivityTest;
import com.application.ui.activity.VideoFullScreenActivity;
import com.application.ui.activity.WebViewActivity;
import com.application.ui.pagerui.RoundishImageView;
import de.hdodenhof.circleimageview.CircleImageView;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.application.utils.ApplicationLoader;

import java.util.ArrayList;

/**
 * View types are 0 for the header (ForumItemViewHolder), 1 for the footer (LoadingViewHolder) and
 * 2 for a comment (CommentViewHolder). getItemViewType and onCreateViewHolder must use the same
 * numbers.
 */
public class DiscussionForumAdapter3 extends RecyclerView.Adapter {
    public static final String LOG_TAG = "x11";

    /**
     * Called without a null check in addComment, removeComment and the header like click, so
     * setListener should run before any of them. In the first two methods a null listener throws
     * inside the try, which skips the reply-count view update.
     */
    public OnItemChangedListener listener;
    public DiscussionForumDetailsActivity activity;
    public LayoutInflater inflater;
    /**
     * Holds only the comments. Because the header sits at position 0, comment i is at adapter
     * position i + 1, and every lookup here uses position - 1.
     */
    public ArrayList comments = new ArrayList();
    /**
     * While false, each bind of the footer starts another loadMoreComments call on the activity.
     */
    public boolean fetchComplete = false;
    /**
     * Compared ignoring case with each comment's employee ID, to choose between delete and report
     * on long press.
     */
    public String currentEmployeeId = "";
    public DiscussionForumItem forumItem;
    public String moduleId = "";
    public String title = "";
    /**
     * Set by the ForumItemViewHolder constructor so that reply-count changes show in the header
     * without a rebind. If several header holders are created, the last one built is the one that
     * gets updated.
     */
    public AppCompatTextView replyCountView = null;

    public DiscussionForumAdapter3(DiscussionForumDetailsActivity activity, String moduleId, String title, DiscussionForumItem forumItem) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.currentEmployeeId = ApplicationLoader.getInstance().getPreferences().getEmployeeId();
        this.forumItem = forumItem;
        this.moduleId = moduleId;
        this.title = title;
    }

    // header + comments, plus a footer once there is at least one comment
    private int computeItemCount() {
        // With 0 comments: size 1, and only the header is shown. With 3 comments: size 4, plus the
        // footer makes 5.
        int size = this.comments.size() + 1;
        return size > 1 ? size + 1 : size;
    }

    /**
     * Position 0 is the header and the last position is the footer; the rest are comments. With 3
     * comments (count 5), positions 1–3 give 2 and position 4 gives 1. With 0 comments the count
     * is 1, so position 0 matches the header test first and no footer exists.
     */
    @Override
    public int getItemViewType(int i) {
        return i == 0 ? 0 : i == computeItemCount() - 1 ? 1 : 2;
    }

    /**
     * Uses the same count as getItemViewType, so the footer test there always points at the last
     * row.
     */
    @Override
    public int getItemCount() {
        return computeItemCount();
    }

    /**
     * Newest first: a new comment goes to index 0, which is adapter position 1. A comment already
     * in the list, judged by equals, is not added again and leaves the reply count as it is.
     */
    public void addComment(DortevexComment dortevexComment) {
        if (this.comments.contains(dortevexComment)) {
            return;
        }
        this.comments.add(0, dortevexComment);

        try {
            // The reply count is stored as a string: "4" becomes "5". A non-numeric value throws
            // here. The error is logged, the count is not changed, and the comment stays added.
            String replyCount = String.valueOf(Integer.parseInt(this.forumItem.getReplyCount()) + 1);
            this.forumItem.setReplyCount(replyCount);
            this.listener.onItemChanged(this.forumItem, -1);

            // The two leading spaces match the header bind, which also puts two spaces before the
            // formatted count.
            if (replyCountView != null)
                replyCountView.setText("  " + AppUtils.formatCount(replyCount));
        } catch (Exception e) {
            // A failure here is only logged, so the list change below still happens.
            FirestoreLogger.logException(LOG_TAG,e);
        }

        // A full refresh is needed, not only an insert: the first comment takes the count from 1
        // to 3 because the footer appears too, and every existing comment moves down one position.
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy. A change made by the caller alters what the adapter
     * shows, with no notify call.
     */
    public ArrayList getCommentList(){
        return this.comments;
    }

    /**
     * Only stored. The footer shows the new state at its next bind, so the caller must trigger a
     * refresh for it to show.
     */
    public void setFetchComplete(boolean fetchComplete) {
        this.fetchComplete = fetchComplete;
    }

    /**
     * Takes an adapter position, not a list index: position 3 removes comments[2]. The decremented
     * reply count and the same position go to the listener before the item is removed.
     */
    public void removeComment(int position) {
        try {
            try {
                // Works like addComment in reverse: "5" becomes "4". A parse failure is caught
                // here, so the removal below still runs.
                String replyCount = String.valueOf(Integer.parseInt(this.forumItem.getReplyCount()) - 1);
                this.forumItem.setReplyCount(replyCount);
                this.listener.onItemChanged(this.forumItem, position);

                if(replyCountView !=null)
                    replyCountView.setText("  " + AppUtils.formatCount(replyCount));
            } catch (Exception e) {
                FirestoreLogger.logException(LOG_TAG, e);
            }

            // Both branches remove the same entry. Removing the first comment (position 1)
            // refreshes everything, and any other position animates a single removal.
            if (this.comments.size() <= 0 || position != 1) {
                this.comments.remove(position - 1);
                notifyItemRemoved(position);
            } else {
                this.comments.remove(position - 1);
                notifyDataSetChanged();
            }
        } catch (Exception e) {
            FirestoreLogger.logException(LOG_TAG, e);
        } finally {
            // Runs after either branch, and also when the removal throws (for example, a position
            // outside the list), so the list is refreshed in every case.
            notifyDataSetChanged();
        }
    }

    public void setListener(OnItemChangedListener onItemChangedListener) {
        this.listener = onItemChangedListener;
    }

    /**
     * Clears first and then copies from the given list, so the adapter keeps its own list object.
     * Later changes the caller makes to its list do not reach the adapter.
     */
    public void replaceComments(ArrayList list) {
        this.comments.clear();
        this.comments.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Fills the row by holder type. The listeners set here capture this bind's position and
     * objects, and each rebind replaces them. Any exception during a bind is only printed, which
     * can leave the row partly filled.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        try {
            if (viewHolder instanceof CommentViewHolder) {
                final CommentViewHolder commentViewHolder = (CommentViewHolder) viewHolder;
                // Adapter position 1 is comments[0].
                final DortevexComment dortevexComment = (DortevexComment) this.comments.get(position - 1);

                String comment = dortevexComment.getComment();

                // Only text that looks like it has a link goes through HTML parsing and link
                // detection. Other text is set as plain text, so its markup is shown as written.
                if (comment.contains("http:") || comment.contains("https:") || comment.contains("www.")) {
                    Spanned spanned = Html.fromHtml(comment);
                    SpannableString spannableString = new SpannableString(spanned);
                    // Mask 1 is Linkify.WEB_URLS, so only web addresses get URLSpans here.
                    Linkify.addLinks(spannableString, 1);

                    // Each URLSpan is swapped for a ScaledUrlSpan over the same range with flag 33
                    // (SPAN_EXCLUSIVE_EXCLUSIVE). Taps then open the in-app web view, and the link
                    // text is drawn at 0.8 of its size.
                    for (URLSpan urlSpan : spannableString.getSpans(0, spannableString.length(), URLSpan.class)) {
                        spannableString.setSpan(new ScaledUrlSpan(urlSpan.getURL(),0.8f), spannableString.getSpanStart(urlSpan), spannableString.getSpanEnd(urlSpan), 33);
                        spannableString.removeSpan(urlSpan);
                    }

                    CommentViewHolder.getCommentTextView(commentViewHolder).setText(spannableString);
                    CommentViewHolder.getCommentTextView(commentViewHolder).setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    CommentViewHolder.getCommentTextView(commentViewHolder).setText(comment);
                }

                CommentViewHolder.getAuthorView(commentViewHolder).setText(dortevexComment.getEmployeeName());
                CommentViewHolder.getLikeCountView(commentViewHolder).setText(AppUtils.formatCount(dortevexComment.getLikeCount()));

                // Both branches set the drawable because holders are reused: a row that showed a
                // liked comment must be reset for one that is not liked.
                if (dortevexComment.getIsLiked()) {
                    CommentViewHolder.getLikeCountView(commentViewHolder).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_new_dark, 0, 0, 0);
                } else {
                    CommentViewHolder.getLikeCountView(commentViewHolder).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_new, 0, 0, 0);
                }

                // The current user's own comments offer delete on long press, and everyone else's
                // offer report. Both pass the entry ID and this bind's adapter position.
                if (this.currentEmployeeId.equalsIgnoreCase(dortevexComment.getEmployeeID())) {
                    CommentViewHolder.getContainerLayout(commentViewHolder).setOnLongClickListener(new OnLongClickListener() {
                        public boolean onLongClick(View view) {
                            DiscussionForumAdapter3.this.activity.confirmDelete("" + dortevexComment.getEntryID(), position);
                            // Returning false leaves the long press unconsumed.
                            return false;
                        }
                    });
                } else {
                    CommentViewHolder.getContainerLayout(commentViewHolder).setOnLongClickListener(new OnLongClickListener() {
                        public boolean onLongClick(View view) {
                            DiscussionForumAdapter3.this.activity.confirmReport("" + dortevexComment.getEntryID(), position);
                            return false;
                        }
                    });
                }

                CommentViewHolder.getLikeCountView(commentViewHolder).setOnClickListener(new OnClickListener() {
                    public void onClick(View view) {
                        // The list entry is reread on each click, while counts are read from
                        // dortevexComment, the object captured at bind. Both are the same object
                        // unless the list changed without a rebind.
                        if (((DortevexComment) DiscussionForumAdapter3.this.comments.get(position - 1)).getIsLiked()) {
                            // do unlike
                            CommentViewHolder.getLikeCountView(commentViewHolder).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_new, 0, 0, 0);
                            activity.unlikeReply("" + dortevexComment.getEntryID());
                            ((DortevexComment) DiscussionForumAdapter3.this.comments.get(position - 1)).setIsLiked("0");
                            // The count is lowered but not taken below zero: "5" gives "4", and
                            // "0" stays "0". It must parse as an int.
                            String likeCount = String.valueOf(Integer.parseInt(dortevexComment.getLikeCount()) - 1 >= 0 ? Integer.parseInt(dortevexComment.getLikeCount()) - 1 : 0);
                            ((DortevexComment) DiscussionForumAdapter3.this.comments.get(position - 1)).setLikeCount(likeCount);
                            CommentViewHolder.getLikeCountView(commentViewHolder).setText(AppUtils.formatCount(likeCount));
                        } else {
                            // do like
                            CommentViewHolder.getLikeCountView(commentViewHolder).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_new_dark, 0, 0, 0);
                            activity.likeReply("" + dortevexComment.getEntryID());
                            // "5" gives "6". The drawable and the activity call change before the
                            // count is worked out.
                            String likeCount = String.valueOf(Integer.parseInt(dortevexComment.getLikeCount()) + 1);
                            ((DortevexComment) DiscussionForumAdapter3.this.comments.get(position - 1)).setLikeCount(likeCount);
                            CommentViewHolder.getLikeCountView(commentViewHolder).setText(AppUtils.formatCount(likeCount));
                            ((DortevexComment) DiscussionForumAdapter3.this.comments.get(position - 1)).setIsLiked("1");
                        }
                    }
                });

                // The placeholder is set first so a reused holder does not show the previous
                // author's avatar while Picasso loads, or when there is no URL.
                CommentViewHolder.getAvatarView(commentViewHolder).setImageResource(R.drawable.ic_user_placeholder);
                if (!TextUtils.isEmpty(dortevexComment.getEmployeeProfilePictureURL())) {
                    Picasso.get().load(dortevexComment.getEmployeeProfilePictureURL()).resize(120, 120).into(CommentViewHolder.getAvatarView(commentViewHolder));
                }

                // Uses the custom-timezone timestamp when it is present, and createdAt otherwise.
                String customTimezoneTimestamp = dortevexComment.getCustomTimezoneTimestamp();
                if (TextUtils.isEmpty(customTimezoneTimestamp)) {
                    customTimezoneTimestamp = dortevexComment.getCreatedAt();
                }

                // A value like "<date> <time>" is split on spaces, and the first two parts are
                // formatted. "a moment ago" also has spaces, so it is excluded by name, and it and
                // other values with no space show createdAt as it is.
                if (customTimezoneTimestamp.contains(" ") && !customTimezoneTimestamp.equalsIgnoreCase("a moment ago")) {
                    String[] split = customTimezoneTimestamp.split(" ");
                    CommentViewHolder.getDateView(commentViewHolder).setText(AppUtils.formatDateTime(split[0], split[1]));
                } else {
                    CommentViewHolder.getDateView(commentViewHolder).setText(dortevexComment.getCreatedAt());
                }

                // Only the first attachment is shown or opened.
                final ArrayList fileInfo = dortevexComment.getFileInfo();

                // The placeholder is set before any Picasso load, so a reused holder does not keep
                // an old thumbnail.
                if (fileInfo.size() > 0) {
                    CommentViewHolder.getThumbnailView(commentViewHolder).setImageResource(R.drawable.ic_folder_placeholder_2);
                    // An attachment with no type keeps the placeholder and hides the overlay. A
                    // video shows the overlay and loads the thumbnail URL, and other types load
                    // the remote URL itself.
                    if (!TextUtils.isEmpty(((FileInfo) fileInfo.get(0)).getType())) {
                        if (((FileInfo) fileInfo.get(0)).getType().equalsIgnoreCase("video")) {
                            CommentViewHolder.getVideoOverlayView(commentViewHolder).setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(((FileInfo) fileInfo.get(0)).getThumbnailURL())) {
                                Picasso.get().load(((FileInfo) fileInfo.get(0)).getThumbnailURL()).into(CommentViewHolder.getThumbnailView(commentViewHolder));
                            }
                        } else {
                            CommentViewHolder.getVideoOverlayView(commentViewHolder).setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(((FileInfo) fileInfo.get(0)).getRemoteURL())) {
                                Picasso.get().load(((FileInfo) fileInfo.get(0)).getRemoteURL()).into(CommentViewHolder.getThumbnailView(commentViewHolder));
                            }
                        }
                    } else {
                        CommentViewHolder.getVideoOverlayView(commentViewHolder).setVisibility(View.GONE);
                    }
                    CommentViewHolder.getThumbnailView(commentViewHolder).setVisibility(View.VISIBLE);
                } else {
                    CommentViewHolder.getThumbnailView(commentViewHolder).setVisibility(View.GONE);
                    CommentViewHolder.getVideoOverlayView(commentViewHolder).setVisibility(View.GONE);
                }

                // Reads the file list again at click time and opens the first file in the video
                // player, with the post's broadcast ID and this adapter's module ID. Launch errors
                // are logged.
                CommentViewHolder.getVideoOverlayView(commentViewHolder).setOnClickListener(new OnClickListener() {
                    public void onClick(View view) {
                        ArrayList fileInfo;
                        if (dortevexComment != null && (fileInfo = dortevexComment.getFileInfo()).size() > 0) {
                            try {
                                Intent intent = new Intent(DiscussionForumAdapter3.this.activity, VideoFullScreenActivity.class);
                                intent.putExtra("path", ((FileInfo) fileInfo.get(0)).getRemoteURLPath());
                                intent.putExtra("filelink", ((FileInfo) fileInfo.get(0)).getRemoteURL());
                                intent.putExtra("filesize", ((FileInfo) fileInfo.get(0)).getSize());
                                intent.putExtra("time", 0);
                                intent.putExtra("id", dortevexComment.getBroadcastID());
                                intent.putExtra("fileid", ((FileInfo) fileInfo.get(0)).getFileID());
                                intent.putExtra("category", "");
                                intent.putExtra("moduleId", moduleId);
                                intent.putExtra("ishideseekbar", false);
                                DiscussionForumAdapter3.this.activity.startActivity(intent);
                                ActivityNavigator.applyTransition(activity);
                            } catch (Exception e) {
                               FirestoreLogger.logException(LOG_TAG,e);
                            }
                        }
                    }
                });

                // Opens the full-screen image viewer only when no video overlay is shown and the
                // first file's type is "image" (ignoring case). Other types do nothing.
                CommentViewHolder.getThumbnailView(commentViewHolder).setOnClickListener(new OnClickListener() {
                    public void onClick(View view) {
                        if (CommentViewHolder.getVideoOverlayView(commentViewHolder).getVisibility() == View.GONE) {
                            if (dortevexComment != null) {
                                ArrayList commentFiles = dortevexComment.getFileInfo();
                                if (fileInfo.size() > 0) {
                                    try {
                                        Intent intent = new Intent(DiscussionForumAdapter3.this.activity, ImageFullScreenActivityTest.class);
                                        if (((FileInfo) commentFiles.get(0)).getType().equalsIgnoreCase("image")) {
                                            ArrayList arrayList = new ArrayList();
                                            arrayList.add((FileInfo) commentFiles.get(0));
                                            intent.putExtra("object", arrayList);
                                            intent.putExtra("position", 0);
                                            intent.putExtra("title", title);
                                            DiscussionForumAdapter3.this.activity.startActivity(intent);
                                            ActivityNavigator.applyTransition(activity);
                                        }
                                    } catch (Exception e) {
                                        FirestoreLogger.logException(LOG_TAG,e);
                                    }
                                }
                            }
                        }
                    }
                });
            } else if (viewHolder instanceof LoadingViewHolder) {
                // After the fetch is complete, the progress wheel hides and the footer shows a
                // closing message. Its click listener is cleared.
                if (this.fetchComplete) {
                    ((LoadingViewHolder) viewHolder).progressView.setVisibility(View.GONE);
                    AppCompatTextView messageView = ((LoadingViewHolder) viewHolder).messageView;

                    // Picks the closing message by whether any comments exist. The localized
                    // lookup gets the string resource as its fallback.
                    messageView.setText(this.comments.size() > 0 ? LanguagesKeySet.getInstance().getApp_great_message(this.activity.getString(R.string.app_great_message)) : "It looks a little empty here! Check in a bit later :)");
                    ((LoadingViewHolder) viewHolder).messageView.setOnClickListener(null);
                } else {
                    ((LoadingViewHolder) viewHolder).progressView.setVisibility(View.VISIBLE);
                    ((LoadingViewHolder) viewHolder).messageView.setText(Html.fromHtml("<u>"+LanguagesKeySet.getInstance().getApp_fetching_older_posts("Fetching older posts") + "...</u>"));
                    // Called on every footer bind until fetchComplete turns true, including the
                    // rebinds caused by notifyDataSetChanged, so the activity receives repeated
                    // requests.
                    this.activity.loadMoreComments(this.comments, false, false);
                }
            } else if ((viewHolder instanceof ForumItemViewHolder) && this.forumItem != null) {
                // The header binds only when forumItem is non-null. Otherwise its views keep
                // whatever they last showed.
                ForumItemViewHolder.getReplyCountView((ForumItemViewHolder) viewHolder).setText("  " + AppUtils.formatCount(this.forumItem.getReplyCount()));
                ForumItemViewHolder.getLikeCountView((ForumItemViewHolder) viewHolder).setText("  " + AppUtils.formatCount(this.forumItem.getLikeCount()));
                ForumItemViewHolder.getDateView((ForumItemViewHolder) viewHolder).setText("  " + AppUtils.formatDateTime(this.forumItem.getSentDate(), this.forumItem.getSentTime()));
                if (this.forumItem.getIsLiked()) {
                    // Resource 2131231791 is used for the liked state, both here and after a
                    // successful like tap below.
                    ForumItemViewHolder.getLikeCountView((ForumItemViewHolder) viewHolder).setCompoundDrawablesWithIntrinsicBounds(2131231791, 0, 0, 0);
                    ForumItemViewHolder.getLikeCountView((ForumItemViewHolder) viewHolder).setOnClickListener(new OnClickListener() {
                        // An empty listener replaces the like handler a reused header may still
                        // hold, so tapping an already-liked post does nothing.
                        public void onClick(View view) {
                        }
                    });
                } else {
                    ForumItemViewHolder.getLikeCountView((ForumItemViewHolder) viewHolder).setCompoundDrawablesWithIntrinsicBounds(2131231793, 0, 0, 0);
                    ForumItemViewHolder.getLikeCountView((ForumItemViewHolder) viewHolder).setOnClickListener(new OnClickListener() {
                        // Likes only. No unlike path exists in this listener.
                        public void onClick(View view) {
                            Universal universal = new Universal();
                            universal.setModuleID(forumItem.getModuleID());
                            universal.setBroadcastID(forumItem.getBroadcastID());
                            // Checked again at click time, so a second tap after a like does
                            // nothing, even though this listener stays attached until the next
                            // bind.
                            if (!DiscussionForumAdapter3.this.forumItem.getIsLiked()) {
                                ForumItemViewHolder.getLikeCountView((ForumItemViewHolder) viewHolder).setCompoundDrawablesWithIntrinsicBounds(2131231791, 0, 0, 0);
                                // The like payload carries the post's broadcast and module IDs,
                                // the like action name and the value "1".
                                JSONObject payload = ApiRequestBuilder.buildBroadcastAction(forumItem.getBroadcastID(), forumItem.getModuleID(), Actions.getInstance().getLike(), "1");
                                // With a network, the request is sent at once. Without one, it is
                                // queued and offline sync is started. Either way the post is
                                // marked liked right away.
                                if (AppUtils.isNetworkAvailable()) {
                                    forumItem.setIsLiked("1");
                                    BroadcastSyncManager.getInstance().fetchResponse(DiscussionForumAdapter3.this.activity, 1, "https://demo.app.example/api/discussion-forum/statistics", payload.toString(), false, "", null);
                                } else {
                                    forumItem.setIsLiked("1");
                                    // Queued with the same endpoint and payload that the online
                                    // branch sends.
                                    AppUtils.queueOfflineRequest("https://demo.app.example/api/discussion-forum/statistics", payload.toString(), 1);
                                    AppUtils.startOfflineSync(activity, 109);
                                }
                                // The listener is told before the like count goes up, so it sees
                                // isLiked as "1" but the old count.
                                DiscussionForumAdapter3.this.listener.onItemChanged(forumItem, position);
                                String likeCount = String.valueOf(Integer.parseInt(forumItem.getLikeCount()) + 1);
                                forumItem.setLikeCount(likeCount);
                                ForumItemViewHolder.getLikeCountView((ForumItemViewHolder) viewHolder).setText("  " + AppUtils.formatCount(likeCount));
                                forumItem.setIsLiked("1");
                            }
                        }
                    });
                }

                // The title gets the same link handling as comment text: HTML parsing, web-link
                // detection and ScaledUrlSpan.
                String title = this.forumItem.getTitle();
                if (title.contains("http:") || title.contains("https:") || title.contains("www.")) {
                    Spanned titleSpanned = Html.fromHtml(title);
                    SpannableString titleSpannable = new SpannableString(titleSpanned);
                    Linkify.addLinks(titleSpannable, 1);
                    for (URLSpan titleUrlSpan : titleSpannable.getSpans(0, titleSpannable.length(), URLSpan.class)) {
                        titleSpannable.setSpan(new ScaledUrlSpan(titleUrlSpan.getURL(),0.8f), titleSpannable.getSpanStart(titleUrlSpan), titleSpannable.getSpanEnd(titleUrlSpan), 33);
                        titleSpannable.removeSpan(titleUrlSpan);
                    }
                    ForumItemViewHolder.getTitleView((ForumItemViewHolder) viewHolder).setText(titleSpannable);
                    ForumItemViewHolder.getTitleView((ForumItemViewHolder) viewHolder).setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    ForumItemViewHolder.getTitleView((ForumItemViewHolder) viewHolder).setText(title);
                }

                ForumItemViewHolder.getAuthorView((ForumItemViewHolder) viewHolder).setText(this.forumItem.getBy());
                // The placeholder comes first for the same reason as the comment avatar: a reused
                // header must not keep an old image.
                ForumItemViewHolder.getAvatarView((ForumItemViewHolder) viewHolder).setImageResource(R.drawable.ic_user_placeholder);

                if (!TextUtils.isEmpty(this.forumItem.getCreatedByProfilePicture())) {
                    Picasso.get().load(this.forumItem.getCreatedByProfilePicture()).resize(120, 120).into(ForumItemViewHolder.getAvatarView((ForumItemViewHolder) viewHolder));
                }

                // The header attachment follows the comment rules: only the first file is used, a
                // video shows the play icon, and a file with no type keeps the placeholder.
                final ArrayList forumFiles = this.forumItem.getFileInfo();
                if (forumFiles.size() > 0) {
                    ForumItemViewHolder.getThumbnailView((ForumItemViewHolder) viewHolder).setImageResource(R.drawable.ic_folder_placeholder_2);
                    if (!TextUtils.isEmpty(((FileInfo) forumFiles.get(0)).getType())) {
                        if (((FileInfo) forumFiles.get(0)).getType().equalsIgnoreCase("video")) {
                            ForumItemViewHolder.getPlayIconView((ForumItemViewHolder) viewHolder).setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(((FileInfo) forumFiles.get(0)).getThumbnailURL())) {
                                Picasso.get().load(((FileInfo) forumFiles.get(0)).getThumbnailURL()).into(ForumItemViewHolder.getThumbnailView((ForumItemViewHolder) viewHolder));
                            }
                        } else {
                            ForumItemViewHolder.getPlayIconView((ForumItemViewHolder) viewHolder).setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(((FileInfo) forumFiles.get(0)).getRemoteURL())) {
                                Picasso.get().load(((FileInfo) forumFiles.get(0)).getRemoteURL()).into(ForumItemViewHolder.getThumbnailView((ForumItemViewHolder) viewHolder));
                            }
                        }
                    } else {
                        ForumItemViewHolder.getPlayIconView((ForumItemViewHolder) viewHolder).setVisibility(View.GONE);
                    }
                    ForumItemViewHolder.getThumbnailView((ForumItemViewHolder) viewHolder).setVisibility(View.VISIBLE);
                } else {
                    ForumItemViewHolder.getThumbnailView((ForumItemViewHolder) viewHolder).setVisibility(View.GONE);
                    ForumItemViewHolder.getPlayIconView((ForumItemViewHolder) viewHolder).setVisibility(View.GONE);
                }

                // Same as the comment video overlay, for the post's first file, but without the
                // transition animation after launch.
                ForumItemViewHolder.getPlayIconView((ForumItemViewHolder) viewHolder).setOnClickListener(new OnClickListener() {
                    public void onClick(View view) {
                        ArrayList fileInfo;
                        if (forumItem != null && (fileInfo = forumItem.getFileInfo()).size() > 0) {
                            try {
                                Intent intent = new Intent(DiscussionForumAdapter3.this.activity, VideoFullScreenActivity.class);
                                intent.putExtra("path", ((FileInfo) fileInfo.get(0)).getRemoteURLPath());
                                intent.putExtra("filelink", ((FileInfo) fileInfo.get(0)).getRemoteURL());
                                intent.putExtra("filesize", ((FileInfo) fileInfo.get(0)).getSize());
                                intent.putExtra("time", 0);
                                intent.putExtra("id", forumItem.getBroadcastID());
                                intent.putExtra("fileid", ((FileInfo) fileInfo.get(0)).getFileID());
                                intent.putExtra("category", "");
                                intent.putExtra("moduleId", moduleId);
                                intent.putExtra("ishideseekbar", false);
                                DiscussionForumAdapter3.this.activity.startActivity(intent);
                            } catch (Exception e) {
                                FirestoreLogger.logException(LOG_TAG,e);
                            }
                        }
                    }
                });

                // Acts only while the play icon is hidden and the first file's type is "image". It
                // then opens that one file at index 0, under the adapter's title.
                ForumItemViewHolder.getThumbnailView((ForumItemViewHolder) viewHolder).setOnClickListener(new OnClickListener() {
                    public void onClick(View view) {
                        if (ForumItemViewHolder.getPlayIconView((ForumItemViewHolder) viewHolder).getVisibility() == View.GONE) {
                            if (forumItem != null) {
                                ArrayList fileInfo = forumItem.getFileInfo();
                                if (forumFiles.size() > 0) {
                                    try {
                                        Intent intent = new Intent(DiscussionForumAdapter3.this.activity, ImageFullScreenActivityTest.class);
                                        if (((FileInfo) fileInfo.get(0)).getType().equalsIgnoreCase("image")) {
                                            ArrayList arrayList = new ArrayList();
                                            arrayList.add((FileInfo) fileInfo.get(0));
                                            intent.putExtra("object", arrayList);
                                            intent.putExtra("position", 0);
                                            intent.putExtra("title", DiscussionForumAdapter3.this.title);
                                            DiscussionForumAdapter3.this.activity.startActivity(intent);
                                            ActivityNavigator.applyTransition(activity);
                                        }
                                    } catch (Exception e) {
                                        FirestoreLogger.logException(LOG_TAG,e);
                                    }
                                }
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The mapping must match getItemViewType: 0 is the header layout, 1 the load-more footer, and
     * anything else a comment.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        try {
            if (i == 0) {
                return new ForumItemViewHolder(this.inflater.inflate(R.layout.item_discussion_forum_list, viewGroup, false));
            }
            if (i == 1) {
                return new LoadingViewHolder(this.inflater.inflate(R.layout.item_load_more, viewGroup, false));
            }
            return new CommentViewHolder(this.inflater.inflate(R.layout.item_new_comment, viewGroup, false));
        } catch (Exception e) {
            e.printStackTrace();
            // If inflation fails, null is returned to RecyclerView after the stack trace is
            // printed.
            return null;
        }
    }

    /**
     * Receives the forum item after its reply or like count changes. The position is the adapter
     * position from removeComment or the header bind, and -1 from addComment.
     */
    public interface OnItemChangedListener {
        void onItemChanged(DiscussionForumItem item, int position);
    }

    /**
     * Static, so it holds no reference to the adapter. The static getters take the holder as an
     * argument, and the bind code uses them instead of reading the fields directly.
     */
    public static class CommentViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout containerLayout;
        public AppCompatTextView likeCountView;
        public AppCompatTextView commentTextView;
        public CircleImageView avatarView;
        public AppCompatTextView dateView;
        public AppCompatTextView authorView;
        public AppCompatImageView thumbnailView;
        public AppCompatImageView videoOverlayView;

        /**
         * Lookups are inside a try. A failure is printed and leaves the remaining fields null, and
         * the next bind then throws, which onBindViewHolder catches.
         */
        public CommentViewHolder(View view) {
            super(view);
            try {
                this.containerLayout = view.findViewById(R.id.container);
                this.dateView = view.findViewById(R.id.date);
                this.commentTextView = view.findViewById(R.id.comment);
                this.authorView = view.findViewById(R.id.author);
                this.avatarView = view.findViewById(R.id.avatar);
                this.likeCountView = view.findViewById(R.id.like_count);
                // reply_image1 shows the thumbnail and reply_image2 is the video overlay. The bind
                // code uses the overlay's visibility to decide whether a thumbnail tap opens an
                // image.
                this.thumbnailView = view.findViewById(R.id.reply_image1);
                this.videoOverlayView = view.findViewById(R.id.reply_image2);
                AppUtils.applyTypeface(this.commentTextView);
                AppUtils.applyTypeface(this.authorView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static LinearLayout getContainerLayout(CommentViewHolder commentViewHolder) {
            return commentViewHolder.containerLayout;
        }

        public static AppCompatTextView getDateView(CommentViewHolder commentViewHolder) {
            return commentViewHolder.dateView;
        }

        public static AppCompatTextView getCommentTextView(CommentViewHolder commentViewHolder) {
            return commentViewHolder.commentTextView;
        }

        public static AppCompatTextView getAuthorView(CommentViewHolder commentViewHolder) {
            return commentViewHolder.authorView;
        }

        public static AppCompatTextView getLikeCountView(CommentViewHolder commentViewHolder) {
            return commentViewHolder.likeCountView;
        }

        public static CircleImageView getAvatarView(CommentViewHolder commentViewHolder) {
            return commentViewHolder.avatarView;
        }

        public static AppCompatImageView getThumbnailView(CommentViewHolder commentViewHolder) {
            return commentViewHolder.thumbnailView;
        }

        public static AppCompatImageView getVideoOverlayView(CommentViewHolder commentViewHolder) {
            return commentViewHolder.videoOverlayView;
        }
    }

    /**
     * An inner class, because its constructor writes to the adapter's replyCountView field.
     */
    public class ForumItemViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView likeCountView;
        public AppCompatTextView dateView;
        public AppCompatTextView replyCountView;
        public CircleImageView avatarView;
        public AppCompatTextView authorView;
        public AppCompatTextView titleView;
        public RoundishImageView thumbnailView;
        public AppCompatImageView playIconView;

        public ForumItemViewHolder(View view) {
            super(view);
            this.titleView = view.findViewById(R.id.title);
            this.replyCountView = view.findViewById(R.id.reply_count);
            this.likeCountView = view.findViewById(2131362464);
            this.authorView = view.findViewById(2131362474);
            this.avatarView = view.findViewById(2131362466);
            this.thumbnailView = view.findViewById(2131362461);
            this.playIconView = view.findViewById(2131362462);
            this.dateView = view.findViewById(R.id.date);
            // This hands the header's reply-count view to the adapter, so addComment and
            // removeComment can change its text directly.
            DiscussionForumAdapter3.this.replyCountView = this.replyCountView;
            AppUtils.applyTypeface(this.titleView);
            AppUtils.applyTypeface(this.likeCountView);
            AppUtils.applyTypeface(this.replyCountView);
            AppUtils.applyTypeface(this.dateView);
        }

        public static AppCompatTextView getTitleView(ForumItemViewHolder forumItemViewHolder) {
            return forumItemViewHolder.titleView;
        }

        public static AppCompatTextView getReplyCountView(ForumItemViewHolder forumItemViewHolder) {
            return forumItemViewHolder.replyCountView;
        }

        public static AppCompatTextView getAuthorView(ForumItemViewHolder forumItemViewHolder) {
            return forumItemViewHolder.authorView;
        }

        public static AppCompatTextView getLikeCountView(ForumItemViewHolder forumItemViewHolder) {
            return forumItemViewHolder.likeCountView;
        }

        public static AppCompatTextView getDateView(ForumItemViewHolder forumItemViewHolder) {
            return forumItemViewHolder.dateView;
        }

        public static CircleImageView getAvatarView(ForumItemViewHolder forumItemViewHolder) {
            return forumItemViewHolder.avatarView;
        }

        public static RoundishImageView getThumbnailView(ForumItemViewHolder forumItemViewHolder) {
            return forumItemViewHolder.thumbnailView;
        }

        public static AppCompatImageView getPlayIconView(ForumItemViewHolder forumItemViewHolder) {
            return forumItemViewHolder.playIconView;
        }
    }

    /**
     * The footer row: a progress wheel shown while more comments are loading, and a message that
     * changes with fetchComplete.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView messageView;
        public ProgressWheel progressView;

        public LoadingViewHolder(View view) {
            super(view);
            this.messageView = view.findViewById(R.id.message);
            this.progressView = view.findViewById(R.id.progress);
            AppUtils.applyTypeface(this.messageView);
        }
    }

    /**
     * An inner class, so it can use the adapter's activity and title when clicked.
     */
    public class ScaledUrlSpan extends URLSpan{
        public final float textScale;

        public ScaledUrlSpan(String url, float textScale) {
            super(url);
            this.textScale = textScale;
        }

        @Override
        public void onClick(@NonNull View widget) {
            // Every "http:" in the URL becomes "https:". An "https:" link stays the same, because
            // "https:" does not contain "http:".
            String secureUrl = getURL().replaceAll("http:", "https:");
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("activityTitle", "open");
            intent.putExtra("link", secureUrl);
            activity.startActivity(intent);
            ActivityNavigator.applyTransition(activity);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            // Runs after the parent has applied link styling. A 40px text size becomes 32px with
            // textScale 0.8.
            ds.setTextSize(ds.getTextSize() * textScale);
        }
    }
}
