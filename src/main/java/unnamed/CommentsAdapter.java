/*
 * Shows one discussion post and its replies in a RecyclerView: adapter position 0 is the post
 * header, positions 1 to n are the comments, and a footer follows once at least one comment
 * exists. The comments list is the shared state. setComments, addComment and removeComment change
 * it, and it is passed to the activity whenever the footer asks for more. The reply count lives in
 * the item and is copied into the header's reply-count view, which PostViewHolder hands to the
 * adapter when it is created. setListener must be called before comments are added or removed, or
 * the header is liked, because those paths call listener.onItemChanged.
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
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.application.beans.Actions;
import com.application.beans.DiscussionForumItem;
import com.application.beans.FileInfo;
import com.application.beans.LanguagesKeySet;
import com.application.beans.DortevexComment;
import com.application.beans.Universal;
import com.application.ui.activity.ImageFullScreenActivityTest;
import com.application.ui.activity.VideoFullScreenActivity;
import com.application.ui.activity.WebViewActivity;
import com.application.ui.activity.discussionforum.DiscussionForumDetailsActivityTest;
import com.application.ui.pagerui.RoundishImageView;
import de.hdodenhof.circleimageview.CircleImageView;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.application.utils.ApplicationLoader;

import java.util.ArrayList;

public class CommentsAdapter extends RecyclerView.Adapter {

    /**
     * Tag passed to FirestoreLogger and, in one place, logged with the module id.
     */
    public static final String TAG = "y11";
    public DiscussionForumDetailsActivityTest activity;
    public DiscussionForumItem item;
    /**
     * Comment at list index i is shown at adapter position i + 1, because the header takes
     * position 0. The adapter reads the live list from many places, and that same list object is
     * given out by getComments and loadMoreComments.
     */
    public ArrayList<DortevexComment> comments = new ArrayList<>();
    /**
     * While false, every bind of the footer shows a loading wheel and calls
     * activity.loadMoreComments. While true, the footer shows a message instead, so
     * setFetching(true) is what stops further load requests.
     */
    public boolean fetching = false;
    /**
     * Read once in the constructor and compared to each comment's employee ID, ignoring case, to
     * choose between delete and report on a long press.
     */
    public String currentEmployeeId = "";
    public String moduleId = "";
    public String title = "";
    /**
     * The header's reply-count view, taken from the most recently constructed PostViewHolder. It
     * stays null until a header holder exists, which is why both updates check it first.
     */
    public AppCompatTextView replyCountView = null;
    /**
     * Receives the changed item from addComment (with position -1), removeComment (with the
     * removed adapter position) and the header like click.
     */
    public ItemChangeListener listener;
    public LayoutInflater inflater;

    public interface ItemChangeListener {
        void onItemChanged(DiscussionForumItem item, int position);
    }

    /**
     * Replaces each URLSpan in linkified text so that a click opens the URL in WebViewActivity
     * instead of the default handler, and the link is drawn at a scaled text size.
     */
    public class ScaledLinkSpan extends URLSpan {

        public final float scale;

        public ScaledLinkSpan(String url, float scale) {
            super(url);
            this.scale = scale;
        }

        @Override
        public void onClick(View widget) {


            String url = getURL();

            if (url.contains("http:")) {

                url = url.replaceAll("http:", "https:");
            }

            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("activityTitle", "open");
            intent.putExtra("link", url);
            activity.startActivity(intent);
            // Every activity launch in this adapter except the header's video player is followed
            // by this same call.
            ActivityNavigator.closeActivity(activity);


        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // The URLSpan draw state is applied first, then the size is multiplied. With the 0.8
            // factor used below, a 40px paint draws the link at 32px.
            ds.setTextSize(ds.getTextSize() * scale);
        }

    }


    /**
     * moduleid and maintitle are not used here; they are only passed as extras to the web, image
     * and video activities.
     */
    public CommentsAdapter(DiscussionForumDetailsActivityTest activity, String moduleid, String maintitle, DiscussionForumItem item) {

        this.activity = activity;
        this.inflater = LayoutInflater.from(this.activity);
        this.currentEmployeeId = ApplicationLoader.getInstance().getPreferences().getEmployeeId();
        this.item = item;
        this.moduleId = moduleid;
        this.title = maintitle;
    }

    /**
     * A new comment goes to index 0, which is adapter position 1, directly under the header. The
     * reply count is raised only when the comment was not already present.
     */
    public void addComment(DortevexComment comment) {

        // The duplicate check relies on DortevexComment.equals.
        if (comments.contains(comment)) {
            // A duplicate leaves the list, the reply count and the view unchanged; no refresh is
            // done.
            return;
        }
        comments.add(0, comment);
        try {

            // The reply count is stored as a string, so "4" becomes "5". A missing or non-numeric
            // count throws. The exception is caught and logged, and the comment stays added and is
            // still shown by the refresh below.
            String postCount = String.valueOf(Integer.parseInt(item.getReplyCount()) + 1);
            item.setReplyCount(postCount);
            listener.onItemChanged(item, -1);
            if (replyCountView != null) {

                // The two leading spaces match the text format used when the header is bound.
                replyCountView.setText("  " + AppUtils.formatCount(postCount));
            }

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        // A full refresh is needed because inserting at index 0 moves every comment down one
        // position. With the first comment the item count also goes from 1 to 3, as the footer
        // appears.
        notifyDataSetChanged();
    }

    public ArrayList<DortevexComment> getComments() {
        return comments;
    }

    public void setFetching(boolean fetching) {

        this.fetching = fetching;
    }

    /**
     * position is an adapter position, so the comment removed is at index position - 1. Position 0
     * or a position past the end throws IndexOutOfBoundsException, which is caught and logged.
     */
    public void removeComment(int position) {

        try {
            try {
                // The reply count is lowered before the removal happens, so a failed removal still
                // leaves the count one lower, for example "5" becomes "4".
                String postCount = String.valueOf(Integer.parseInt(item.getReplyCount()) - 1);
                item.setReplyCount(postCount);
                listener.onItemChanged(item, position);
                if (replyCountView != null) {

                    replyCountView.setText("  " + AppUtils.formatCount(postCount));
                }


            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }
            // Removing the first comment (position 1) refreshes everything. Any other position
            // gets an item-removal notice. The finally block then always refreshes the whole list
            // as well, even after an exception.
            if (comments.size() > 0 && position == 1) {

                comments.remove(position - 1);
                notifyDataSetChanged();
            } else {
                comments.remove(position - 1);
                notifyItemRemoved(position);

            }

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        } finally {

            notifyDataSetChanged();
        }
    }

    public void setListener(ItemChangeListener listener) {

        this.listener = listener;
    }

    /**
     * Copies into the existing list instead of replacing it, so list references already handed out
     * stay current. A null argument throws from addAll after the list has already been cleared.
     */
    public void setComments(ArrayList<DortevexComment> comments) {

        this.comments.clear();
        this.comments.addAll(comments);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {

        // Types are 0 for the header, 1 for the footer and 2 for a comment. With 3 comments the
        // count is 5: position 0 is the header, 1 to 3 are comments, 4 is the footer. With no
        // comments the count is 1, and position 0 is tested first, so it stays the header.
        if (position == 0) {
            return 0;
        } else if (position == ((computeItemCount()) - 1)) {
            return 1;
        }
        return 2;
    }

    @Override
    public int getItemCount() {
        return computeItemCount();
    }

    // post header, then the comments, plus a footer once there are comments
    private int computeItemCount() {
        // Worked through: 0 comments gives 1 (header only), and 2 comments gives 2 + 1 + 1 = 4.
        int size = comments.size();
        ++size;
        if (size > 1) {
            size++;
        }
        return (size);
    }

    /**
     * Branches on the holder class that onCreateViewHolder made for the view type. Any exception
     * while binding is printed and leaves the row partly bound.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {

        try {

            if (h instanceof CommentViewHolder) {

                final CommentViewHolder holder = (CommentViewHolder) h;
                final DortevexComment comment = comments.get(position - 1);
                String text = comment.getComment();

                // Only text with one of these link markers is parsed as HTML. Other text is shown
                // as-is, so any HTML tags in it appear literally. Linkify adds spans for bare web
                // URLs, and every URLSpan, whether from an anchor tag or from Linkify, is swapped
                // for a ScaledLinkSpan over the same range.
                if (text.contains("http:") || text.contains("https:") || text.contains("www.")) {
                    SpannableString s = new SpannableString(Html.fromHtml(text));
                    Linkify.addLinks(s, Linkify.WEB_URLS);
                    for (URLSpan span : s.getSpans(0, s.length(), URLSpan.class)) {
                        s.setSpan(new ScaledLinkSpan(span.getURL(), 0.8f), s.getSpanStart(span), s.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        s.removeSpan(span);
                    }

                    holder.commentText.setText(s);
                    // Without LinkMovementMethod the TextView would not send touches to the spans,
                    // so the links would not open.
                    holder.commentText.setMovementMethod(LinkMovementMethod.getInstance());

                } else {

                    holder.commentText.setText(text);
                }

                holder.authorView.setText(comment.getEmployeeName());
                holder.likeCountView.setText(AppUtils.formatCount(comment.getLikeCount()));

                // getIsLiked returns a boolean, while setIsLiked below takes "0" or "1" as
                // strings.
                if (comment.getIsLiked()) {

                    holder.likeButton.setImageDrawable(activity.getDrawable(R.drawable.ic_action_liked));
                } else {

                    holder.likeButton.setImageDrawable(activity.getDrawable(R.drawable.ic_like_brand));

                }

                // Pressing your own comment asks to delete it; pressing anyone else's asks to
                // report it. Both calls pass the entry ID as a string and the adapter position
                // captured at bind time. Returning false leaves the long press unconsumed.
                if (currentEmployeeId.equalsIgnoreCase(comment.getEmployeeID())) {

                    holder.container.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {

                            activity.confirmDelete(comment.getEntryID() + "", position);
                            return false;
                        }
                    });
                } else {

                    holder.container.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {

                            activity.confirmReport(comment.getEntryID() + "", position);
                            return false;
                        }
                    });
                }

                holder.likeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // The liked state is read from the list on each click, not from bind time,
                        // so repeated taps toggle. Unliking lowers the count but never below zero:
                        // "3" gives "2", "0" stays "0". Liking raises it, so "3" gives "4". In
                        // both cases the icon changes before the activity request is made.
                        if (comments.get(position - 1).getIsLiked()) {

                            holder.likeButton.setImageDrawable(activity.getDrawable(R.drawable.ic_like_brand));
                            activity.revertReplyLike(comment.getEntryID() + "");
                            comments.get(position - 1).setIsLiked("0");
                            int likeCount = (Integer.parseInt(comment.getLikeCount()) - 1) < 0 ? 0 : Integer.parseInt(comment.getLikeCount()) - 1;
                            String count = String.valueOf(likeCount);
                            comments.get(position - 1).setLikeCount(count);
                            holder.likeCountView.setText(AppUtils.formatCount(count));

                        } else {

                            holder.likeButton.setImageDrawable(activity.getDrawable(R.drawable.ic_action_liked));
                            activity.likeReply(comment.getEntryID() + "");
                            int likeCount = Integer.parseInt(comment.getLikeCount()) + 1;
                            String count = String.valueOf(likeCount);
                            comments.get(position - 1).setLikeCount(count);
                            holder.likeCountView.setText(AppUtils.formatCount(count));
                            comments.get(position - 1).setIsLiked("1");
                        }
                    }
                });

                // The default image is set first because holders are reused. Without it, a
                // recycled row would show the previous author's picture until Picasso finishes, or
                // keep it when this comment has no URL.
                holder.profileImage.setImageResource(R.drawable.ic_default_profile);

                if (!TextUtils.isEmpty(comment.getEmployeeProfilePictureURL())) {

                    Picasso
                            .get()
                            .load(comment.getEmployeeProfilePictureURL())
                            .resize(120, 120)
                            .into(holder.profileImage);
                }

                // The custom-timezone timestamp is preferred and createdAt is the fallback. A
                // value with a space is split into its first two tokens, which are formatted as
                // date and time. Otherwise createdAt is shown raw, even if a custom timestamp was
                // present. A null createdAt here throws, and the outer catch handles it.
                String date = comment.getCustomTimezoneTimestamp();

                if (TextUtils.isEmpty(date)) {
                    date = comment.getCreatedAt();
                }

                if (date.contains(" ") && !date.equalsIgnoreCase("a moment ago")) {

                    String[] d = date.split(" ");
                    holder.dateView.setText(AppUtils.formatDateTime(d[0], d[1]));

                } else {

                    holder.dateView.setText(comment.getCreatedAt());
                }

                // Only the first attachment is shown. A "video" type shows the play icon over the
                // thumbnail. Any other non-empty type loads the remote URL. An empty type keeps
                // the attach-file placeholder with no play icon.
                final ArrayList<FileInfo> files = comment.getFileInfo();

                if (files.size() > 0) {

                    holder.attachmentImage.setImageResource(R.drawable.ic_attach_file_2);
                    if (!TextUtils.isEmpty(files.get(0).getType())) {

                        if (files.get(0).getType().equalsIgnoreCase("video")) {

                            holder.playIcon.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(files.get(0).getThumbnailURL())) {

                                Picasso
                                        .get()
                                        .load(files.get(0).getThumbnailURL())
                                        .into(holder.attachmentImage);
                            }
                        } else {

                            holder.playIcon.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(files.get(0).getRemoteURL())) {

                                Picasso.get().load(files.get(0).getRemoteURL()).into(holder.attachmentImage);
                            }
                        }
                    } else {

                        holder.playIcon.setVisibility(View.GONE);

                    }
                    holder.attachmentImage.setVisibility(View.VISIBLE);
                } else {

                    holder.attachmentImage.setVisibility(View.GONE);
                    holder.playIcon.setVisibility(View.GONE);
                }

                // The listener is set on every bind, even when the icon is hidden. The video
                // player gets the first file's path, link, size, file ID and the comment's
                // broadcast ID, and starts at time 0.
                holder.playIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (comment != null) {

                            ArrayList<FileInfo> file = comment.getFileInfo();
                            if (file.size() > 0) {
                                try {
                                    Intent intent = new Intent(activity, VideoFullScreenActivity.class);
                                    intent.putExtra("path", file.get(0).getRemoteURLPath());
                                    intent.putExtra("filelink", file.get(0).getRemoteURL());
                                    intent.putExtra("filesize", file.get(0).getSize());
                                    intent.putExtra("time", 0);
                                    intent.putExtra("id", comment.getBroadcastID());
                                    intent.putExtra("fileid", file.get(0).getFileID());
                                    intent.putExtra("category", "");
                                    intent.putExtra("moduleId", moduleId);
                                    intent.putExtra("ishideseekbar", false);
                                    activity.startActivity(intent);
                                    ActivityNavigator.closeActivity(activity);
                                } catch (Exception e) {
                                    FirestoreLogger.logException(TAG, e);
                                }
                            }
                        }
                    }
                });

                // A tap opens the image viewer only when the play icon is hidden and the first
                // file's type is "image" (ignoring case). The viewer gets a one-item list starting
                // at position 0.
                holder.attachmentImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (holder.playIcon.getVisibility() == View.GONE) {

                            if (comment != null) {

                                ArrayList<FileInfo> file = comment.getFileInfo();

                                if (files.size() > 0) {
                                    try {
                                        Intent intent = new Intent(activity, ImageFullScreenActivityTest.class);
                                        if (file.get(0).getType().equalsIgnoreCase("image")) {
                                            ArrayList<FileInfo> arrayList = new ArrayList<>();
                                            arrayList.add(file.get(0));
                                            intent.putExtra("object", arrayList);
                                            intent.putExtra("position", 0);
                                            intent.putExtra("title", title);
                                            intent.putExtra("moduleId", moduleId);
                                            activity.startActivity(intent);
                                            ActivityNavigator.closeActivity(activity);
                                        }
                                    } catch (Exception e) {
                                        FirestoreLogger.logException(TAG, e);
                                    }
                                }
                            }
                        }
                    }
                });

            } else if (h instanceof FooterViewHolder) {

                // When fetching is true, the loading layout and wheel are hidden and the click
                // handler is cleared. The message shown is a fixed string when there are no
                // comments, otherwise the localized great message.
                if (fetching) {

                    ((FooterViewHolder) h).footerLayout.setVisibility(View.GONE);
                    ((FooterViewHolder) h).loadingWheel.setVisibility(View.GONE);
                    String footer = "It looks a little empty here! Check in a bit later :)";
                    if (comments.size() > 0) {
                        footer = LanguagesKeySet.getInstance().getApp_great_message(activity.getString(R.string.great_message));
                    }
                    ((FooterViewHolder) h).footerText.setText(footer);
                    ((FooterViewHolder) h).footerText.setOnClickListener(null);
                } else {

                    ((FooterViewHolder) h).footerLayout.setVisibility(View.VISIBLE);
                    ((FooterViewHolder) h).loadingWheel.setVisibility(View.VISIBLE);
                    ((FooterViewHolder) h).footerText.setText(Html.fromHtml("<u>" + LanguagesKeySet.getInstance().getApp_fetching_older_posts("Fetching older posts") + "...</u>"));
                    // Binding the footer is the trigger for loading more, so each time it scrolls
                    // into view while fetching is false, another load request goes out.
                    activity.loadMoreComments(comments, false, false);
                }

            } else if (h instanceof PostViewHolder) {

                // With a null item the header row is left exactly as inflated or recycled.
                if (item != null) {

                    ((PostViewHolder) h).replyCountView.setText("  " + AppUtils.formatCount(item.getReplyCount()));
                    ((PostViewHolder) h).likeCountView.setText(AppUtils.formatCount(item.getLikeCount()));
                    ((PostViewHolder) h).dateView.setText(AppUtils.formatDateTime(item.getSentDate(), item.getSentTime()));

                    // A no-op listener is still set on an already-liked post, so a recycled holder
                    // does not keep the like handler of another post.
                    if (item.getIsLiked()) {

                        ((PostViewHolder) h).likeButton.setImageDrawable(activity.getDrawable(R.drawable.ic_action_liked));
                        ((PostViewHolder) h).likeButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // already liked, nothing to do

                            }
                        });

                    } else {

                        ((PostViewHolder) h).likeButton.setImageDrawable(activity.getDrawable(R.drawable.ic_like_brand));
                        ((PostViewHolder) h).likeButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // send request to like the post
                                Universal universal = new Universal();
                                universal.setModuleID(item.getModuleID());
                                universal.setBroadcastID(item.getBroadcastID());

                                // The flag is checked again because the post may have been liked
                                // after this row was bound. When connected, the request is sent
                                // now; when offline, it is queued with AppUtils and offline sync
                                // is started. The liked flag is set in both cases.
                                if (!item.getIsLiked()) {

                                    ((PostViewHolder) h).likeButton.setImageDrawable(activity.getDrawable(R.drawable.ic_action_liked));
                                    String payload = ApiRequestBuilder.buildBroadcastAction(item.getBroadcastID(), item.getModuleID(), Actions.getInstance().getLike(), "1").toString();
                                    if (AppUtils.isConnected()) {
                                        item.setIsLiked("1");
                                        BroadcastSyncManager.getInstance().fetchResponse(activity, 1, "https://app.example/api/discussion-forum/statistics", payload, false, "", null);
                                    } else {
                                        item.setIsLiked("1");
                                        AppUtils.sendRequest("https://app.example/api/discussion-forum/statistics", payload, 1);
                                        AppUtils.startOfflineSync(activity, 109);
                                    }
                                    // The listener runs before the like count is raised, so it
                                    // sees the liked flag but the old count. The count then goes
                                    // from, for example, "7" to "8".
                                    listener.onItemChanged(item, position);
                                    String count = String.valueOf(Integer.parseInt(item.getLikeCount()) + 1);
                                    item.setLikeCount(count);
                                    ((PostViewHolder) h).likeCountView.setText(AppUtils.formatCount(count));
                                    item.setIsLiked("1");
                                }
                            }
                        });
                    }
                    // This local title hides the adapter field of the same name, which is why the
                    // header's image click below uses CommentsAdapter.this.title. The link
                    // handling matches the comment rows.
                    String title = item.getTitle();

                    if (title.contains("http:") || title.contains("https:") || title.contains("www.")) {

                        SpannableString s = new SpannableString(Html.fromHtml(title));
                        Linkify.addLinks(s, Linkify.WEB_URLS);
                        for (URLSpan span : s.getSpans(0, s.length(), URLSpan.class)) {
                            s.setSpan(new ScaledLinkSpan(span.getURL(), 0.8f), s.getSpanStart(span), s.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            s.removeSpan(span);
                        }

                        ((PostViewHolder) h).titleView.setText(s);
                        ((PostViewHolder) h).titleView.setMovementMethod(LinkMovementMethod.getInstance());
                    } else {

                        ((PostViewHolder) h).titleView.setText(title);
                    }

                    ((PostViewHolder) h).authorView.setText("By " + item.getBy());

                    ((PostViewHolder) h).profileImage.setImageResource(R.drawable.ic_default_profile);

                    if (!TextUtils.isEmpty(item.getCreatedByProfilePicture())) {

                        Picasso
                                .get()
                                .load(item.getCreatedByProfilePicture())
                                .resize(120, 120)
                                .into(((PostViewHolder) h).profileImage);
                    }

                    ArrayList<FileInfo> files = item.getFileInfo();

                    // The header follows the same attachment rules as comment rows. When there is
                    // no attachment, the title padding is also set to zero.
                    if (files.size() > 0) {

                        ((PostViewHolder) h).attachmentImage.setImageResource(R.drawable.ic_attach_file_2);
                        if (!TextUtils.isEmpty(files.get(0).getType())) {

                            if (files.get(0).getType().equalsIgnoreCase("video")) {

                                ((PostViewHolder) h).playIcon.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(files.get(0).getThumbnailURL())) {

                                    Picasso.get()
                                            .load(files.get(0).getThumbnailURL())
                                            .into(((PostViewHolder) h).attachmentImage);
                                }
                            } else {

                                ((PostViewHolder) h).playIcon.setVisibility(View.GONE);
                                if (!TextUtils.isEmpty(files.get(0).getRemoteURL())) {

                                    Picasso.get().load(files.get(0).getRemoteURL()).into(((PostViewHolder) h).attachmentImage);
                                }
                            }
                        } else {

                            ((PostViewHolder) h).playIcon.setVisibility(View.GONE);
                        }

                        ((PostViewHolder) h).attachmentImage.setVisibility(View.VISIBLE);
                    } else {
                        ((PostViewHolder) h).titleView.setPadding(0, 0, 0, 0);
                        ((PostViewHolder) h).attachmentImage.setVisibility(View.GONE);
                        ((PostViewHolder) h).playIcon.setVisibility(View.GONE);
                    }

                    ((PostViewHolder) h).playIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (item != null) {

                                ArrayList<FileInfo> file = item.getFileInfo();
                                if (file.size() > 0) {
                                    try {
                                        Intent intent = new Intent(activity, VideoFullScreenActivity.class);
                                        intent.putExtra("path", file.get(0).getRemoteURLPath());
                                        intent.putExtra("filelink", file.get(0).getRemoteURL());
                                        intent.putExtra("filesize", file.get(0).getSize());
                                        intent.putExtra("time", 0);
                                        intent.putExtra("id", item.getBroadcastID());
                                        intent.putExtra("fileid", file.get(0).getFileID());
                                        intent.putExtra("category", "");
                                        intent.putExtra("moduleId", moduleId);
                                        intent.putExtra("ishideseekbar", false);
                                        // Unlike the other launches, the header's video player is
                                        // started without the closeActivity call afterwards.
                                        activity.startActivity(intent);
                                    } catch (Exception e) {
                                        FirestoreLogger.logException(TAG, e);
                                    }
                                }
                            }
                        }
                    });

                    ((PostViewHolder) h).attachmentImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The image viewer opens only for an image attachment, shown when the
                            // play icon is hidden.
                            if (((PostViewHolder) h).playIcon.getVisibility() == View.GONE) {

                                if (item != null) {

                                    ArrayList<FileInfo> file = item.getFileInfo();

                                    if (files.size() > 0) {

                                        try {
                                            Intent intent = new Intent(activity, ImageFullScreenActivityTest.class);
                                            if (file.get(0).getType().equalsIgnoreCase("image")) {
                                                FirestoreLogger.logDebug(TAG, moduleId);
                                                ArrayList<FileInfo> arrayList = new ArrayList<>();
                                                arrayList.add(file.get(0));
                                                intent.putExtra("object", arrayList);
                                                intent.putExtra("position", 0);
                                                // Needs the adapter's title field, because the local
                                                // title from the header binding would otherwise be
                                                // picked up.
                                                intent.putExtra("title", CommentsAdapter.this.title);
                                                intent.putExtra("moduleId", moduleId);
                                                activity.startActivity(intent);
                                                ActivityNavigator.closeActivity(activity);
                                            }
                                        } catch (Exception e) {
                                            FirestoreLogger.logException(TAG, e);
                                        }
                                    }
                                }
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * View type 0 inflates the post header, 1 the footer, and anything else a comment row. If
     * inflation fails, the error is printed and null is returned.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        try {


            if (viewType == 0) {

                View v = inflater.inflate(R.layout.layout_discussion_forum_post, parent, false);
                return new PostViewHolder(v);
            } else if (viewType == 1) {

                View v = inflater.inflate(R.layout.layout_discussion_forum_footer, parent, false);
                return new FooterViewHolder(v);
            } else {

                View view = inflater.inflate(R.layout.row_reply_layout, parent, false);
                return new CommentViewHolder(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Holds the header row's views. Its constructor also publishes the reply-count view to the
     * adapter.
     */
    public class PostViewHolder extends RecyclerView.ViewHolder {

        public AppCompatTextView titleView, replyCountView, likeCountView, authorView, dateView;
        public CircleImageView profileImage;
        public RoundishImageView attachmentImage;
        public AppCompatImageView playIcon;
        public ImageView likeButton;

        public PostViewHolder(View itemView) {
            super(itemView);

            titleView = (AppCompatTextView) itemView.findViewById(R.id.titleView);
            replyCountView = (AppCompatTextView) itemView.findViewById(R.id.replyCountView);
            likeCountView = (AppCompatTextView) itemView.findViewById(R.id.likeCountView);
            authorView = (AppCompatTextView) itemView.findViewById(R.id.authorView);
            profileImage = (CircleImageView) itemView.findViewById(R.id.profileImage);
            attachmentImage = (RoundishImageView) itemView.findViewById(R.id.attachmentImage);
            playIcon = (AppCompatImageView) itemView.findViewById(R.id.playIcon);
            dateView = (AppCompatTextView) itemView.findViewById(R.id.dateView);
            likeButton = (ImageView) itemView.findViewById(R.id.likeButton);

            // Lets addComment and removeComment update the header's reply count without rebinding.
            // Each new header holder replaces the previous reference.
            CommentsAdapter.this.replyCountView = replyCountView;

            AppUtils.applyFont(titleView);

        }

    }

    /**
     * Holds the footer's message text, loading wheel and the layout around them, which
     * onBindViewHolder shows or hides depending on fetching.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {

        public AppCompatTextView footerText;
        public ProgressWheel loadingWheel;
        public LinearLayout footerLayout;

        public FooterViewHolder(View itemView) {
            super(itemView);

            footerText = (AppCompatTextView) itemView.findViewById(R.id.footerText);
            loadingWheel = (ProgressWheel) itemView.findViewById(R.id.loadingWheel);
            footerLayout = (LinearLayout) itemView.findViewById(R.id.footerLayout);

            AppUtils.applyFont(footerText);

        }
    }

    /**
     * Static, so it cannot reach adapter state; all behavior is attached in onBindViewHolder. If a
     * lookup or cast fails, the error is printed and the remaining fields stay null. Only the
     * author name gets the custom font.
     */
    public static class CommentViewHolder extends RecyclerView.ViewHolder {

        public AppCompatTextView authorView;
        public AppCompatTextView dateView;
        public AppCompatTextView commentText;
        public CircleImageView profileImage;
        public AppCompatTextView likeCountView;
        public ImageView likeButton;
        public AppCompatImageView attachmentImage;
        public AppCompatImageView playIcon;
        public LinearLayout container;

        public CommentViewHolder(View itemView) {
            super(itemView);
            try {

                container = (LinearLayout) itemView.findViewById(R.id.container);
                dateView = (AppCompatTextView) itemView.findViewById(R.id.dateView);
                commentText = (AppCompatTextView) itemView.findViewById(R.id.commentText);
                authorView = (AppCompatTextView) itemView.findViewById(R.id.replyAuthorView);
                profileImage = (CircleImageView) itemView.findViewById(R.id.replyProfileImage);
                likeCountView = (AppCompatTextView) itemView.findViewById(R.id.replyLikeCountView);
                likeButton = (ImageView) itemView.findViewById(R.id.replyLikeButton);
                attachmentImage = (AppCompatImageView) itemView.findViewById(R.id.replyAttachmentImage);
                playIcon = (AppCompatImageView) itemView.findViewById(R.id.replyPlayIcon);
                AppUtils.applyFont(authorView);

            } catch (Exception e) {

                e.printStackTrace();
            }
        }
    }
}
