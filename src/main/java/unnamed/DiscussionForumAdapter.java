/*
 * Shows discussion-forum posts in a RecyclerView, followed by one footer row that shows either a
 * loader or an end message. The posts live in items. computeItemCount adds the footer row, and
 * getItemViewType marks the last position as type 1 and the others as type 2. onCreateViewHolder
 * maps type 1 to EmptyStateHolder and type 2 to DiscussionViewHolder. The host activity is cast
 * according to screenType so it can open a post or load the next page. replaceItems and updateItem
 * change items from outside and then redraw the whole list.
 */
package unnamed;

import com.squareup.picasso.Picasso;
import org.json.JSONObject;

import android.content.Intent;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.application.beans.Actions;
import com.application.beans.DiscussionForumItem;
import com.application.beans.FileInfo;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.application.beans.Universal;
import com.application.ui.activity.BaseCommentActivity;
import com.application.ui.activity.DiscussionForumActivity;
import com.application.ui.activity.DiscussionForumSearchActivity;
import com.application.ui.activity.WebViewActivity;
import de.hdodenhof.circleimageview.CircleImageView;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.ArrayList;

public class DiscussionForumAdapter extends
        RecyclerView.Adapter {
    /**
     * Used as the log tag when updateItem reports an exception.
     */
    public static final String TAG = "t11";
    public LayoutInflater inflater;
    public BaseCommentActivity activity;
    public ArrayList<DiscussionForumItem> items = new ArrayList<>();
    /**
     * Together with showLoader this picks the footer: showLoader false gives a fixed end message,
     * showLoader true with endReached gives the end message from LanguagesKeySet, and showLoader
     * true without endReached shows the wheel and requests more posts.
     */
    public boolean endReached = false;
    public boolean showLoader = true;
    public String pageTitle = "";
    /**
     * 1 casts activity to DiscussionForumActivity and 2 to DiscussionForumSearchActivity, both for
     * opening a post and for paging; any other value makes those actions do nothing.
     */
    public int screenType = 0;

    /**
     * The activity passed in must match screenType, or the casts in the click and paging code
     * throw ClassCastException.
     */
    public DiscussionForumAdapter(BaseCommentActivity activity, String pageTitle,
                                  int screenType) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.pageTitle = pageTitle;
        this.screenType = screenType;
    }

    @Override
    public int getItemCount() {
        return computeItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is the last position, so with 3 posts the count is 4, position 3 gets type 1
        // and positions 0 to 2 get type 2.
        if (position == computeItemCount() - 1) {
            return 1;
        } else {
            return 2;
        }
    }

    // A non-empty list gets one extra footer row.
    private int computeItemCount() {
        int count = items.size();
        if (count > 0) {
            return count + 1;
        }
        // An empty list returns 0, so no footer row exists and no paging starts from binding.
        return count;
    }

    public void setShowLoader(boolean showLoader) {
        this.showLoader = showLoader;
    }

    public void setEndReached(boolean endReached) {
        this.endReached = endReached;
    }

    @Override
    public void onBindViewHolder(
            RecyclerView.ViewHolder viewHolder, int position) {
        // Any exception while binding is printed and swallowed, which can leave a row only partly
        // filled.
        try {
            if (viewHolder instanceof DiscussionViewHolder) {
                final DiscussionViewHolder holder = (DiscussionViewHolder) viewHolder;
                // Type 2 rows never reach the footer position, so position is always a valid index
                // into items here.
                final DiscussionForumItem item = items.get(position);
                holder.replyCount.setText("  " + AppUtils.formatCount(item.getReplyCount()));
                holder.dateText.setText("  " + AppUtils.formatDateTime(item.getSentDate(), item.getSentTime()));
                // A liked post gets the red icon and a listener that does nothing, which replaces
                // any like listener left on a recycled row.
                if (item.getIsLiked()) {
                    holder.likeButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_red_like, 0, 0, 0);
                    holder.likeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                } else {
                    holder.likeButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like, 0, 0, 0);
                    holder.likeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The listener sets the red icon first and sends a like request with
                            // value "1". It sends the request now when the network is up, and
                            // otherwise queues it and starts offline sync. Then it raises the
                            // stored count.
                            Universal postItem = new Universal();
                            postItem.setModuleID(item.getModuleID());
                            postItem.setBroadcastID(item.getBroadcastID());
                            // Once the stored item is marked liked, further taps on this same
                            // binding do nothing.
                            if (!item.getIsLiked()) {
                                holder.likeButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_red_like, 0, 0, 0);
                                JSONObject request = ApiRequestBuilder.buildBroadcastAction(item.getBroadcastID(), item.getModuleID(), Actions.getInstance().getLike(), "1");
                                if (AppUtils.isNetworkAvailable()) {
                                    BroadcastSyncManager.getInstance().fetchResponse(activity,
                                            1, "https://demo.forum.example/api/discussion-forum/statistics", request.toString(), false, "", null);
                                    // The action event is reported only when the singleton
                                    // instance exists.
                                    if (MixPanel.getInstance() != null){
                                        MixPanel.getInstance().actionPerformed("Discussion Forum like click", null, null, null,
                                                "", null, null, null, null,
                                                null, null, null, null, null, null);
                                    }
                                } else {
                                    AppUtils.queueOfflineRequest("https://demo.forum.example/api/discussion-forum/statistics", request.toString(), 1);
                                    AppUtils.startOfflineSync(activity, 109);
                                }
                                // The count is kept as a string, so "4" becomes "5"; a non-numeric
                                // count throws NumberFormatException inside the click handler,
                                // outside the bind-time try.
                                int likeCount = Integer.parseInt(item.getLikeCount());
                                likeCount = likeCount + 1;
                                String newLike = String.valueOf(likeCount);
                                // Writing the new count and liked flag back to the stored item
                                // makes a later rebind show the liked state.
                                items.get(position).setLikeCount(newLike);
                                holder.likeButton.setText("  " + AppUtils.formatCount(newLike));
                                items.get(position).setIsLiked("1");
                            }

                        }
                    });
                }


                holder.likeButton.setText("  " + AppUtils.formatCount(item.getLikeCount()));
                String itemTitle = item.getTitle();
                if (itemTitle.contains("http:") || itemTitle.contains("https:") ||
                        itemTitle.contains("www.")) {
                    SpannableString spannableString = new SpannableString(Html.fromHtml(itemTitle));
                    Linkify.addLinks(spannableString, Linkify.WEB_URLS);
                    URLSpan[] spans = spannableString.getSpans(0, spannableString.length(), URLSpan.class);
                    for (URLSpan span : spans) {
                        int start = spannableString.getSpanStart(span);
                        int end = spannableString.getSpanEnd(span);
                        spannableString.setSpan(new ScaledUrlSpan(span.getURL(), 0.8f), start, end, 33);
                        spannableString.removeSpan(span);
                    }
                    holder.titleText.setText(spannableString);
                    holder.titleText.setMovementMethod(LinkMovementMethod.getInstance());
                } else
                    holder.titleText.setText(itemTitle);
                holder.authorText.setText(item.getBy());
                // Tapping the row opens the post through whichever activity screenType selects.
                holder.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (screenType == 1)
                            ((DiscussionForumActivity) activity).openDetails(item);
                        else if (screenType == 2)
                            ((DiscussionForumSearchActivity) activity).openDetails(item);
                    }
                });
                // The placeholder is set and any pending load for this view is cancelled before
                // the new load. This stops a recycled row from receiving the previous post's
                // picture. Pictures are resized to 120 by 120.
                holder.profileImage.setImageResource(R.drawable.ic_profile_icon_placeholder);
                Picasso.get().cancelRequest(holder.profileImage);
                if (!TextUtils.isEmpty(item.getCreatedByProfilePicture()))
                    Picasso.get().load(item.getCreatedByProfilePicture()).resize(120, 120).into(holder.profileImage);
                // Only the first attachment is previewed. A type of "video" in any letter case
                // shows the video icon and loads the thumbnail URL. Other types load the remote
                // URL. An empty type hides the icon and keeps the default thumbnail.
                ArrayList<FileInfo> files = item.getFileInfo();
                if (files.size() > 0) {
                    holder.attachmentImage.setImageResource(R.drawable.thumbnail_default);
                    if (!TextUtils.isEmpty(files.get(0).getType())) {
                        if (files.get(0).getType().equalsIgnoreCase("video")) {
                            holder.videoIcon.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(files.get(0).getThumbnailURL()))
                                Picasso.get().load(files.get(0).getThumbnailURL()).into(holder.attachmentImage);
                        } else {
                            holder.videoIcon.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(files.get(0).getRemoteURL()))
                                Picasso.get().load(files.get(0).getRemoteURL()).into(holder.attachmentImage);
                        }
                    } else {
                        holder.videoIcon.setVisibility(View.GONE);
                    }
                    holder.attachmentImage.setVisibility(View.VISIBLE);
                } else {
                    holder.attachmentImage.setVisibility(View.GONE);
                    holder.videoIcon.setVisibility(View.GONE);
                }
            } else if (viewHolder instanceof EmptyStateHolder) {
                if (showLoader) {
                    if (endReached) {
                        ((EmptyStateHolder) viewHolder).progressWheel.setVisibility(View.GONE);
                        String message;
                        if (items.size() > 0)
                            message = LanguagesKeySet.getInstance().getApp_great_message(activity.getString(R.string.empty_search_loader_completed));
                        else
                            message = "It looks a little empty here! Check in a bit later :)";
                        ((EmptyStateHolder) viewHolder).messageText.setText(message);
                        ((EmptyStateHolder) viewHolder).messageText.setOnClickListener(null);
                    } else {
                        ((EmptyStateHolder) viewHolder).progressWheel.setVisibility(View.VISIBLE);
                        ((EmptyStateHolder) viewHolder).messageText.setText(Html.fromHtml("<u>" + LanguagesKeySet.getInstance().getApp_fetching_older_posts("Fetching older posts") + "...</u>"));
                        // Binding the footer while more posts may exist asks the activity to load
                        // the next page, passing the current items. Scrolling to the bottom of the
                        // list is what starts paging.
                        if (screenType == 1)
                            ((DiscussionForumActivity) activity).loadMoreFromDatabase(items, false, false);
                        else if (screenType == 2)
                            ((DiscussionForumSearchActivity) activity).loadMoreFromDatabase(items, false, false);
                    }
                } else {
                    ((EmptyStateHolder) viewHolder).progressWheel.setVisibility(View.GONE);
                    String message;
                    if (items.size() > 0)
                        message = "Great! You're all caught up.";
                    else
                        message = "It looks a little empty here! Check in a bit later :)";
                    ((EmptyStateHolder) viewHolder).messageText.setText(message);
                    ((EmptyStateHolder) viewHolder).messageText.setOnClickListener(null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        // Type 1 inflates the footer layout and type 2 the post layout. Any other type, or an
        // inflation exception, returns null.
        try {
            RecyclerView.ViewHolder holder = null;
            if (viewType == 1) {
                View v = inflater.inflate(R.layout.raw_no_items, parent, false);
                holder = new EmptyStateHolder(v);
            } else if (viewType == 2) {
                View v1 = inflater.inflate(R.layout.discussion_item, parent, false);
                holder = new DiscussionViewHolder(v1);
            }
            return holder;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Footer row holding the message text and the progress wheel; the message gets the app
     * typeface when the holder is created.
     */
    public class EmptyStateHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView messageText;
        public ProgressWheel progressWheel;

        public EmptyStateHolder(View view) {
            super(view);
            messageText =
                    view.findViewById(R.id.message_text);
            progressWheel =
                    view.findViewById(R.id.loader_view);
            AppUtils.applyTypeface(messageText);
        }

    }

    /**
     * Looks up a post row's views once per holder and applies the app typeface to its text views.
     * A lookup exception is printed and leaves the later fields null.
     */
    public static class DiscussionViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public AppCompatTextView replyCount;
        public AppCompatTextView titleText;
        public AppCompatTextView authorText;
        public AppCompatTextView likeButton;
        public AppCompatImageView attachmentImage;
        public AppCompatImageView videoIcon;
        public CircleImageView profileImage;
        public AppCompatTextView dateText;

        public DiscussionViewHolder(View v) {
            super(v);
            try {
                container = v.findViewById(R.id.container);
                replyCount = v.findViewById(R.id.comment_count);
                likeButton = v.findViewById(R.id.like_button);
                titleText = v.findViewById(R.id.title_text);
                authorText = v.findViewById(R.id.author_name);
                attachmentImage = v.findViewById(R.id.image);
                videoIcon = v.findViewById(R.id.video_icon);
                profileImage = v.findViewById(R.id.profile_image);
                dateText = v.findViewById(R.id.date_text);
                AppUtils.applyTypeface(titleText);
                AppUtils.applyTypeface(authorText);
                AppUtils.applyTypeface(replyCount);
                AppUtils.applyTypeface(likeButton);
                AppUtils.applyTypeface(dateText);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Inner class, so it reads the adapter's activity and pageTitle at the moment the link is
     * tapped.
     */
    public class ScaledUrlSpan extends URLSpan {
        public final float scale;

        public ScaledUrlSpan(String url, float scale) {
            super(url);
            this.scale = scale;
        }

        @Override
        public void onClick(View widget) {
            // replaceAll takes a regular expression, but http: has no special characters, so every
            // literal http: in the link becomes https: before the page opens.
            String url = getURL().replaceAll("http:", "https:");
            Intent i = new Intent(activity, WebViewActivity.class);
            i.putExtra("title", pageTitle);
            i.putExtra("activityTitle", "open");
            i.putExtra("link", url);
            activity.startActivity(i);
            // The transition is applied after startActivity.
            ActivityNavigator.applyTransition(activity);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // The default link styling comes first, then the size is scaled; for example a 40px
            // size with scale 0.8 draws at 32px.
            super.updateDrawState(ds);
            ds.setTextSize(ds.getTextSize() * scale);
        }
    }

    /**
     * The elements are copied into the adapter's own list, so later changes to the passed list
     * object do not reach items. The full refresh also redraws the footer.
     */
    public void replaceItems(ArrayList<DiscussionForumItem> modifiedDiscussions) {
        items.clear();
        for (int i = 0; i < modifiedDiscussions.size(); i++)
            items.add(modifiedDiscussions.get(i));
        notifyDataSetChanged();
    }

    /**
     * Finds the first post whose broadcast and module IDs match, ignoring case. It copies the
     * replies, the reply count, the like count and the liked flag onto that post, with the flag
     * turned into "true" or "false". When nothing matches nothing changes, but the list still
     * refreshes. Exceptions go to FirestoreLogger with TAG.
     */
    public void updateItem(String broadcastID, String moduleID, ArrayList replies, DiscussionForumItem modifiedItem) {
        try {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getBroadcastID().equalsIgnoreCase(broadcastID) && items.get(i).getModuleID().equalsIgnoreCase(moduleID)) {
                    items.get(i).setReplies(replies);
                    items.get(i).setReplyCount(modifiedItem.getReplyCount());
                    items.get(i).setLikeCount(modifiedItem.getLikeCount());
                    items.get(i).setIsLiked(String.valueOf(modifiedItem.getIsLiked()));
                    break;
                }
            }
            notifyDataSetChanged();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }
}
