/*
 * Binds a list of discussion forum posts to a RecyclerView and adds one footer row after the
 * posts. replaceItems and updateReplies rewrite the shared items list and redraw everything.
 * onCreateViewHolder and onBindViewHolder turn each position into a post row or the footer. When
 * the footer is bound while more posts exist and no load is flagged, the adapter asks the hosting
 * activity, picked by type, for more posts. The host reports back through setHasMore and
 * setLoadingOlder. Post rows send likes to the server or queue them offline, and links in titles
 * open in an in-app web view.
 */
package unnamed;

import com.squareup.picasso.Picasso;
import org.json.JSONObject;

import android.content.Intent;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.application.beans.MixPanel;
import com.application.beans.Universal;
import com.application.ui.activity.BaseCommentActivity;
import com.application.ui.activity.WebViewActivity;
import com.application.ui.activity.discussionforum.DiscussionForumActivityTest;
import com.application.ui.activity.discussionforum.DiscussionForumSearchActivityTest;
import de.hdodenhof.circleimageview.CircleImageView;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.application.utils.shadow.ShadowView;

import java.util.ArrayList;

public class DiscussionForumAdapter2 extends RecyclerView.Adapter {


    /**
     * Log tag passed with the exceptions caught in updateReplies.
     */
    public static final String TAG = "u" + 11;

    public LayoutInflater inflater;
    /**
     * Backing list of posts. Adapter position i maps to items.get(i), and the footer sits at index
     * items.size().
     */
    public ArrayList<DiscussionForumItem> items = new ArrayList<>();
    /**
     * Read only when the footer is bound. When hasMore is true, this flag picks between a plain
     * message (true) and the progress wheel plus a load-more request (false).
     */
    public boolean loadingOlder = false;
    /**
     * When false, the footer shows a final message and stops asking the host for more posts.
     */
    public boolean hasMore = true;
    /**
     * Forwarded as the "title" extra when a link in a post title opens the web view.
     */
    public String title = "";
    /**
     * Selects the host for both detail clicks and load-more requests. 1 casts activity to
     * DiscussionForumActivityTest, 2 casts it to DiscussionForumSearchActivityTest, and any other
     * value makes both actions do nothing.
     */
    public int type = 0;
    public BaseCommentActivity activity;

    /**
     * The inflater is built from the activity, so every row is inflated with that activity's
     * context and theme.
     */
    public DiscussionForumAdapter2(BaseCommentActivity activity, String title, int type) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.title = title;
        this.type = type;
    }


    // One extra row for the footer when there are items
    private int getAdjustedCount() {
        // Worked example: 3 posts give a count of 4, with the footer at position 3. An empty list
        // gives 0 rows, so no footer is shown.
        int count = items.size();
        if (count > 0) {
            count++;
        }
        return count;
    }

    @Override
    public int getItemCount() {
        return getAdjustedCount();
    }

    @Override
    public int getItemViewType(int position) {
        // 1: footer (last row), 2: discussion item
        if (position == getAdjustedCount() - 1) return 1;
        else return 2;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }


    public void setLoadingOlder(boolean loadingOlder) {
        this.loadingOlder = loadingOlder;
    }

    /**
     * Finds the first post whose broadcast ID and module ID both match, ignoring case. It copies
     * the replies, reply count, like count and liked flag from the supplied item onto that post.
     * The whole list is redrawn even if nothing matched, and any exception is logged rather than
     * thrown.
     */
    public void updateReplies(String commentID, String moduleID, ArrayList replies, DiscussionForumItem item) {
        try {
            for (int index = 0; index < items.size(); index++) {
                if (items.get(index).getBroadcastID().equalsIgnoreCase(commentID) && items.get(index).getModuleID().equalsIgnoreCase(moduleID)) {
                    items.get(index).setReplies(replies);
                    items.get(index).setReplyCount(item.getReplyCount());
                    items.get(index).setLikeCount(item.getLikeCount());
                    items.get(index).setIsLiked(String.valueOf(item.getIsLiked()));
                    break;
                }
            }
            notifyDataSetChanged();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Each element of newItems is cast to DiscussionForumItem. The old list is emptied first, so
     * passing an empty list leaves zero rows and no footer.
     */
    public void replaceItems(ArrayList newItems) {
        items.clear();

        for (int i = 0; i < newItems.size(); i++)
            items.add((DiscussionForumItem) newItems.get(i));

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            if (holder instanceof DiscussionItemViewHolder) {
                DiscussionItemViewHolder itemHolder = (DiscussionItemViewHolder) holder;
                // Post rows only occupy positions below items.size(), so this index stays inside
                // the list.
                DiscussionForumItem item = items.get(position);

                itemHolder.replyCountView.setText("" + AppUtils.formatCount(item.getReplyCount()));

                itemHolder.dateView.setText("" + AppUtils.formatDateTime(item.getSentDate(), item.getSentTime()));

                // Already-liked posts get the filled icon and a listener that does nothing.
                // Setting a listener in both branches replaces any listener left over from a
                // recycled row.
                if (item.getIsLiked()) {
                    itemHolder.likeButton.setImageDrawable(activity.getDrawable(R.drawable.ic_like));
                    itemHolder.likeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });

                } else {
                    itemHolder.likeButton.setImageDrawable(activity.getDrawable(R.drawable.ic_like_outline));
                    itemHolder.likeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // This object is filled in but not passed to the calls below.
                            Universal data = new Universal();
                            data.setModuleID(item.getModuleID());
                            data.setBroadcastID(item.getBroadcastID());
                            // Checked again at click time because the item may have been marked
                            // liked since the row was bound.
                            if (!item.getIsLiked()) {
                                // The filled icon is shown before the request completes, so the
                                // like appears at once in both the online and offline paths.
                                itemHolder.likeButton.setImageDrawable(activity.getDrawable(R.drawable.ic_like));
                                JSONObject actionObject = ApiRequestBuilder.buildBroadcastAction(item.getBroadcastID(), item.getModuleID(), Actions.getInstance().getLike(), "1");
                                // Online, the action is sent through the broadcast sync manager
                                // and an analytics event is recorded. Offline, the same JSON is
                                // stored through AppUtils.postJson and offline sync is started.
                                if (AppUtils.isNetworkAvailable()) {
                                    BroadcastSyncManager.getInstance().fetchResponse(activity, 1, "https://app.example/api/discussion-forum/statistics",
                                            actionObject.toString(), false, "", null);

                                    if (MixPanel.getInstance() != null) {
                                        MixPanel.getInstance().actionPerformed("Discussion Forum like click", null, null, null, "", null, null, null, null, null, null, null, null, null, null);
                                    }
                                } else {
                                    AppUtils.postJson("https://app.example/api/discussion-forum/statistics", actionObject.toString(), 1);
                                    AppUtils.startOfflineSync(activity, 109);
                                }
                                // The like count string is parsed and incremented, so "4" becomes
                                // "5". The stored item, the visible count and the liked flag are
                                // updated together, so a later rebind shows the same state.
                                String likeCount = String.valueOf(Integer.parseInt(item.getLikeCount()) + 1);
                                items.get(position).setLikeCount(likeCount);
                                itemHolder.likeCountView.setText("" + AppUtils.formatCount(likeCount));
                                items.get(position).setIsLiked("1");
                            }
                        }
                    });
                }
                itemHolder.likeCountView.setText("" + AppUtils.formatCount(item.getLikeCount()));

                String text = item.getTitle();

                // Only titles that look like they hold a URL are parsed as HTML and linkified.
                // Other titles are shown as plain text.
                if (text.contains("http:") || text.contains("https:") || text.contains("www.")) {
                    SpannableString s = new SpannableString(Html.fromHtml(text));
                    Linkify.addLinks(s, Linkify.WEB_URLS);

                    // Each URLSpan that Linkify created is swapped for a ScaledUrlSpan over the
                    // same start and end. This gives links the smaller text size and the in-app
                    // web view on click.
                    for (URLSpan span : s.getSpans(0, s.length(), URLSpan.class)) {
                        s.setSpan(new ScaledUrlSpan(span.getURL(), 0.8f), s.getSpanStart(span), s.getSpanEnd(span), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        s.removeSpan(span);
                    }

                    itemHolder.titleView.setText(s);
                    // Without LinkMovementMethod the spans would be drawn but taps on them would
                    // not reach ScaledUrlSpan.onClick.
                    itemHolder.titleView.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    itemHolder.titleView.setText(text);
                }

                itemHolder.byView.setText(item.getBy());


                itemHolder.shadow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (type == 1) {
                            ((DiscussionForumActivityTest) activity).openDetails(item);
                        } else if (type == 2) {
                            ((DiscussionForumSearchActivityTest) activity).openDetails(item);
                        }

                    }
                });


                // Rows are recycled, so a pending load from the previous post is cancelled and the
                // default avatar is restored. Otherwise an older image could land on this row.
                Picasso.get().cancelRequest(itemHolder.avatar);
                itemHolder.avatar.setImageResource(R.drawable.default_avatar);
                if (!TextUtils.isEmpty(item.getCreatedByProfilePicture())) {
                    Picasso.get().load(item.getCreatedByProfilePicture()).resize(120, 120).into(itemHolder.avatar);
                }

                // Only the first attachment is shown. A video shows the play icon and loads its
                // thumbnail URL, and any other type loads its remote URL. An attachment with an
                // empty type keeps the placeholder and hides the play icon.
                ArrayList<FileInfo> fileInfo = item.getFileInfo();
                if (fileInfo.size() > 0) {
                    itemHolder.thumbnail.setImageResource(R.drawable.paragraph_selector);
                    if (!TextUtils.isEmpty(fileInfo.get(0).getType())) {
                        if (fileInfo.get(0).getType().equalsIgnoreCase("video")) {
                            itemHolder.playIcon.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(fileInfo.get(0).getThumbnailURL())) {
                                Picasso.get().load(fileInfo.get(0).getThumbnailURL()).into(itemHolder.thumbnail);
                            }
                        } else {
                            itemHolder.playIcon.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(fileInfo.get(0).getRemoteURL())) {
                                Picasso.get().load(fileInfo.get(0).getRemoteURL()).into(itemHolder.thumbnail);
                            }
                        }
                    } else {
                        itemHolder.playIcon.setVisibility(View.GONE);
                    }
                    itemHolder.thumbnail.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.thumbnail.setVisibility(View.GONE);
                    itemHolder.playIcon.setVisibility(View.GONE);
                }
            } else if (holder instanceof FooterViewHolder) {
                // The footer message differs on whether items is empty, but the footer row only
                // exists when items has at least one post.
                if (hasMore) {
                    if (loadingOlder) {
                        ((FooterViewHolder) holder).container.setVisibility(View.VISIBLE);
                        ((FooterViewHolder) holder).progress.setVisibility(View.GONE);
                        ((FooterViewHolder) holder).text.setText((items.size() > 0) ? LanguagesKeySet.getInstance().getApp_great_message(activity.getString(R.string.app_great_message)) : "It looks a little empty here! Check in a bit later :)");
                        ((FooterViewHolder) holder).text.setOnClickListener(null);
                    } else {
                        ((FooterViewHolder) holder).container.setVisibility(View.VISIBLE);
                        ((FooterViewHolder) holder).progress.setVisibility(View.VISIBLE);
                        ((FooterViewHolder) holder).text.setText(Html.fromHtml("<u>" + LanguagesKeySet.getInstance().getApp_fetching_older_posts("Fetching older posts") + "...</u>"));

                        // Binding the footer is what requests the next page. The host is given the
                        // current items list and reports progress back through setLoadingOlder and
                        // setHasMore.
                        if (type == 1) {
                            ((DiscussionForumActivityTest) activity).loadMore(items, false, false);
                        } else if (type == 2) {
                            ((DiscussionForumSearchActivityTest) activity).loadMoreData(items, false, false);
                        }

                    }
                } else {
                    ((FooterViewHolder) holder).container.setVisibility(View.VISIBLE);
                    ((FooterViewHolder) holder).progress.setVisibility(View.GONE);
                    ((FooterViewHolder) holder).text.setText((items.size() > 0) ? "Great! You're all caught up." : "It looks a little empty here! Check in a bit later :)");
                    ((FooterViewHolder) holder).text.setOnClickListener(null);
                }

            }
        } catch (Exception e) {
            // Any binding failure is printed, and the row keeps whatever it showed before.
            e.printStackTrace();
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        try {
            // The view type numbers match getItemViewType: 1 is the footer and 2 is a post. Any
            // other type, or an inflation failure, returns null.
            if (viewType == 1) {
                View view = inflater.inflate(R.layout.footer_alt, parent, false);
                return new FooterViewHolder(view);
            } else if (viewType == 2) {
                View view = inflater.inflate(R.layout.r_discussion_item, parent, false);
                return new DiscussionItemViewHolder(view);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Holds the views of one post row. If a lookup throws, the exception is printed and the
     * remaining fields stay null.
     */
    public static class DiscussionItemViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView replyCountView, likeCountView, titleView, byView, dateView;
        public CircleImageView avatar;
        public AppCompatImageView thumbnail, playIcon;
        public ImageView likeButton;
        public ShadowView shadow;


        public DiscussionItemViewHolder(View view) {
            super(view);

            try {
                shadow = view.findViewById(R.id.item_content);
                replyCountView = view.findViewById(R.id.reply_count);
                likeCountView = view.findViewById(R.id.like_count);
                titleView = view.findViewById(R.id.title);
                byView = view.findViewById(R.id.by);
                thumbnail = view.findViewById(R.id.thumbnail);
                playIcon = view.findViewById(R.id.play_icon);
                avatar = view.findViewById(R.id.avatar);
                dateView = view.findViewById(R.id.date);
                likeButton = view.findViewById(R.id.like_button);

                AppUtils.applyFontStyle(titleView);
                AppUtils.applyFontStyle(byView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * An inner class, so each footer holder keeps a reference to its enclosing adapter.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView text;
        public ProgressWheel progress;
        public LinearLayout container;

        public FooterViewHolder(View view) {
            super(view);

            text = view.findViewById(R.id.text);
            progress = view.findViewById(R.id.progress);
            container = view.findViewById(R.id.frame);

            AppUtils.applyFontStyle(text);
        }
    }


    /**
     * A link span that draws its text at a fraction of the surrounding size and opens its URL in
     * the app's web view instead of the default handler.
     */
    public class ScaledUrlSpan extends URLSpan {
        public final float scale;

        public ScaledUrlSpan(String url, float scale) {
            super(url);
            this.scale = scale;
        }

        @Override public void onClick(View widget) {
            String linkUrl = getURL().replaceAll("http:", "https:");
            Intent i = new Intent(activity, WebViewActivity.class);
            i.putExtra("title", title);
            i.putExtra("activityTitle", "open");
            i.putExtra("link", linkUrl);
            activity.startActivity(i);
            ActivityNavigator.finishActivity(activity);
        }

        @Override public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // With a scale of 0.8, text drawn at 40 px becomes 32 px for the link's range only.
            ds.setTextSize(ds.getTextSize() * scale);
        }
    }



}
