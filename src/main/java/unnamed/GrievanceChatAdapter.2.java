/*
 * Reads every row of a chat cursor into GrievanceChat beans once, in the constructor, and shows
 * them in a RecyclerView as sent or received bubbles. getItemViewType splits rows on whether an
 * employee id is present, onCreateViewHolder inflates the matching bubble layout, and
 * onBindViewHolder fills the holder through bindChatItem. Binding shows a date header only where
 * the date changes, picks an icon and a view arrangement per content type, and wires taps to the
 * ChatActionListener stored by setListener. Media not yet on disk is loaded through ImageLoader
 * into FileLoadCallback or ThumbnailLoadCallback, which finish the row when the load ends.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.application.beans.GrievanceChat;
import com.application.ui.pagerui.RoundishImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class GrievanceChatAdapter extends RecyclerView.Adapter {

    /**
     * Receives taps on chat rows. Each method is given the row's chat and the adapter position
     * read when the tap happens.
     */
    public interface ChatActionListener {
        void onFileClick(GrievanceChat chat, int position);
        void onThumbnailClick(GrievanceChat chat, int position);
        void onDocumentClick(GrievanceChat chat, int position);
        void onLinkClick(GrievanceChat chat, int position);
        void onContactClick(GrievanceChat chat, int position);
        void onLocationClick(GrievanceChat chat, int position);
        void onVideoClick(GrievanceChat chat, int position);
    }

    /**
     * Static accessor used by the click listeners that the load callbacks create. It returns
     * whatever setListener last stored, which is null until it is called.
     */
    public static ChatActionListener getListener(GrievanceChatAdapter adapter) {
        return adapter.listener;
    }


    /**
     * Log tag for this adapter; the load callbacks use it too, through getTag.
     */
    public static final String TAG = "g12";
    public Context context;
    public ChatActionListener listener;
    /**
     * Only the constructor fills this list in the adapter's own code, so the row count is fixed at
     * the cursor's count when the adapter is built.
     */
    public ArrayList<com.application.beans.GrievanceChat>
            items = new ArrayList<GrievanceChat>();

    public SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);

    /**
     * The cursor is read completely here, so later changes to it do not reach the adapter. A null
     * cursor or one with no rows leaves the list empty.
     */
    public GrievanceChatAdapter(Context context, Cursor cursor) {
        this.context = context;
        if (cursor != null && cursor.getCount() > 0) {
            FirestoreLogger.logDebug(TAG, new StringBuilder().append("GrievanceChatAdapter ")
                    .append(cursor.getCount()).toString());
            readChats(cursor);
        } else {
            FirestoreLogger.logDebug(TAG, "GrievanceChatAdapter is null ");
            items.clear();
        }
    }

    /**
     * Splits the custom timestamp by position. The first 10 characters are the date part and
     * everything from index 10 on is the time part; each is trimmed and formatted by AppUtils. For
     * example, a 19-character string gives characters 0 to 9 as the date and 10 to 18 as the time.
     * A null string, or one shorter than 10 characters, makes this throw, and bindChatItem's catch
     * then logs the error.
     */
    private String formatTimestamp(String timestamp, boolean b) {
        if (b) {
            return AppUtils.formatDate(timestamp.substring(0, 10).trim());
        } else {
            return AppUtils.formatTime12h(timestamp.substring(10).trim());
        }
    }

    /**
     * Copies each row, from the first to the last, into a new GrievanceChat, looking up columns by
     * name on every row. The result of moveToFirst is not checked here, because the constructor
     * calls this method only after confirming the cursor has rows. Any exception stops the read,
     * and the rows already added stay in items.
     */
    private void readChats(Cursor cursor) {
        GrievanceChat chat;
        try {
            cursor.moveToFirst();
            while (true) {
                chat = new com.application.beans.GrievanceChat();
                String chatId = cursor.getString(cursor.getColumnIndex("chat_entry_id"));
                int contentType = cursor.getInt(cursor.getColumnIndex("chat_content_type"));
                String content = cursor.getString(cursor.getColumnIndex("chat_content"));
                String fileURL = cursor.getString(cursor.getColumnIndex("file_path"));
                String thumbnailURL = cursor.getString(cursor.getColumnIndex("thumbnail_url"));
                String thumbnailPath = cursor.getString(cursor.getColumnIndex("thumbnail_path"));
                long timestamp = cursor.getLong(cursor.getColumnIndex("chat_timestamp"));
                String customTimestamp = cursor.getString(cursor.getColumnIndex("chat_customtimezonetimestamp"));
                String empId = cursor.getString(cursor.getColumnIndex("employee_id"));
                chat.setChatId(chatId);
                chat.setEmpId(empId);
                chat.setContentType(contentType);
                chat.setContent(content);
                chat.setFilePath(fileURL);
                chat.setFileThumbnailURL(thumbnailURL);
                chat.setFileThumbnailPath(thumbnailPath);
                chat.setUnixtimestamp(timestamp);
                chat.setCustomtimestamp(customTimestamp);
                items.add(chat);
                // moveToNext returns false after the last row, which is the only normal way out of
                // the loop.
                if (!cursor.moveToNext())
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills a recycled holder for one row. Each content-type case sets the visibility and click
     * listeners of the views it uses, because a holder that showed another type before would
     * otherwise keep that row's state. Any exception is logged under TAG and can leave the holder
     * only partly bound.
     */
    public void bindChatItem(final ChatViewHolder holder, int position) {
        // Passed to the load callbacks so their click listeners can reach the adapter's listener
        // through getListener.
        final GrievanceChatAdapter self = this;
        try {
            final GrievanceChat chat = items.get(position);
            holder.timestampText.setVisibility(View.GONE);
            String dateStr = formatTimestamp(chat.getCustomtimestamp(), true);
            holder.timestampText.setText(dateStr);


            // The date header shows on the first row and wherever the formatted date differs from
            // the previous row's, compared without regard to case. For example, if rows 2 and 3
            // share a date but row 1 has another, the header shows on rows 1 and 2 and is hidden
            // on row 3.
            if (position == 0) {
                holder.timestampText.setVisibility(View.VISIBLE);
            } else {
                String prevDateStr = formatTimestamp(items.get(position - 1).getCustomtimestamp(), true);
                if (prevDateStr.equalsIgnoreCase(dateStr)) {
                    holder.timestampText.setVisibility(View.GONE);
                } else {
                    holder.timestampText.setVisibility(View.VISIBLE);
                }
            }

            String content = chat.getContent();
            holder.contentText.setText(content);
            AppUtils.setupTextView(holder.contentText);

            // The icon depends on content type and direction. isSender is true for view type 1, a
            // row with an employee id. Types 0 and 5 use the same icons, and any type outside 0 to
            // 7 gets the broken-image icon.
            int icon, contentType = chat.getContentType();
            boolean isSender = getItemViewType(position) == 1;
            switch (contentType) {
                case 0:
                    icon = isSender ? R.drawable.localization_icon_send : R.drawable.localization_icon;
                    break;
                case 1:
                    icon = isSender ? R.drawable.image_send : R.drawable.image_receive;
                    break;
                case 2:
                    icon = isSender ? R.drawable.video_send : R.drawable.video_receive;
                    break;
                case 3:
                    icon = isSender ? R.drawable.av_ring_send : R.drawable.av_ring;
                    break;
                case 4:
                    icon = isSender ? R.drawable.link_send : R.drawable.link;
                    break;
                case 5:
                    icon = isSender ? R.drawable.localization_icon_send : R.drawable.localization_icon;
                    break;
                case 6:
                    icon = isSender ? R.drawable.location_send : R.drawable.location_receive;
                    break;
                case 7:
                    icon = isSender ? R.drawable.vid_send : R.drawable.vid_receive;
                    break;
                default:
                    icon = R.drawable.broken_image_icon;
            }


            holder.iconImage.setImageResource(icon);

            // Sets the view arrangement and click targets for each type. Type 0 is plain text:
            // only the text is shown, and all three click listeners are replaced with empty ones
            // so a recycled holder loses the handlers of an earlier row. Types outside 0 to 7
            // match no case here.
            switch (contentType) {
                case 0:
                    holder.statusIcon.setVisibility(View.GONE);
                    holder.bubbleLayout.setVisibility(View.GONE);
                    holder.contentText.setVisibility(View.VISIBLE);
                    holder.iconImage.setVisibility(View.GONE);
                    holder.contentText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });

                    holder.iconImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });

                    holder.mediaImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
                    break;
                // Image row. If the file at filePath exists it is shown straight from its URI.
                // Otherwise the image is loaded from the URL held in content, and the
                // FileLoadCallback handles the progress bar, display and click wiring.
                case 1: {
                    holder.statusIcon.setVisibility(View.GONE);
                    holder.bubbleLayout.setVisibility(View.VISIBLE);
                    holder.contentText.setVisibility(View.GONE);
                    holder.contentText.setText(context.getText(R.string.loading));
                    holder.iconImage.setVisibility(View.GONE);

                    holder.contentText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });

                    holder.iconImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });

                    final String filePath = chat.getFilePath();
                    if (AppUtils.fileExists(filePath)) {
                        holder.progressBar.setVisibility(View.GONE);
                        holder.mediaImage.setImageURI(Uri.parse(filePath));

                        // position comes from holder.k() when the tap happens, not when the row is
                        // bound.
                        holder.mediaImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                listener.onFileClick(chat, holder.k());
                            }


                        });
                    } else {

                        FileLoadCallback callback = new FileLoadCallback(self, filePath, holder,
                                chat);
                        ImageLoader.getInstance().load(content).into(callback);
                        // The tag keeps a strong reference to the callback on the view while the
                        // load is in flight.
                        holder.mediaImage.setTag(callback);
                    }

                }
                break;
                // Video row: a status icon is shown over the thumbnail in the bubble. A thumbnail
                // already at thumbPath is shown directly. Otherwise it is loaded from the
                // thumbnail URL into a ThumbnailLoadCallback, which receives the same local path.
                case 2: {
                    holder.statusIcon.setVisibility(View.VISIBLE);
                    holder.statusIcon.setImageResource(R.drawable.slow_motion_video_black_24dp);
                    holder.bubbleLayout.setVisibility(View.VISIBLE);
                    holder.contentText.setVisibility(View.GONE);
                    holder.contentText.setText(context.getText(R.string.loading));
                    holder.progressBar.setVisibility(View.GONE);
                    holder.iconImage.setVisibility(View.GONE);
                    holder.contentText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });

                    holder.iconImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });

                    final String mediUrl = chat.getFileThumbnailURL();
                    final String thumbPath = chat.getFileThumbnailPath();
                    if (AppUtils.fileExists(thumbPath)) {
                        holder.progressBar.setVisibility(View.GONE);
                        holder.mediaImage.setImageURI(Uri.parse(thumbPath));

                        holder.mediaImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                listener.onThumbnailClick(chat, holder.k());
                            }
                        });
                    } else {
                        ThumbnailLoadCallback callback = new ThumbnailLoadCallback(self, thumbPath, holder, chat);
                        ImageLoader.getInstance().load(mediUrl).into(callback);
                        holder.mediaImage.setTag(callback);
                    }
                }
                break;
                // Types 3 to 7 follow one pattern: text visible, bubble hidden, type icon visible,
                // and both the text and the icon send taps to one listener method. The types
                // differ only in the status icon and that method: 3 document, 4 link, 5 contact, 6
                // location, 7 video.
                case 3:
                    holder.statusIcon.setVisibility(View.VISIBLE);
                    holder.statusIcon.setImageResource(R.drawable.av_ring);
                    holder.mediaImage.setImageResource(R.drawable.av_ring);
                    holder.bubbleLayout.setVisibility(View.GONE);
                    holder.contentText.setVisibility(View.VISIBLE);
                    holder.contentText.setText(content);
                    holder.progressBar.setVisibility(View.GONE);
                    holder.iconImage.setVisibility(View.VISIBLE);
                    holder.contentText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            listener.onDocumentClick(chat, holder.k());
                        }
                    });

                    holder.iconImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            listener.onDocumentClick(chat, holder.k());
                        }
                    });
                    break;
                case 4:
                    holder.statusIcon.setVisibility(View.VISIBLE);
                    holder.statusIcon.setImageResource(R.drawable.link);
                    holder.mediaImage.setImageResource(R.drawable.ic_description_black_24dp);
                    holder.bubbleLayout.setVisibility(View.GONE);
                    holder.contentText.setVisibility(View.VISIBLE);
                    holder.contentText.setText(content);
                    holder.progressBar.setVisibility(View.GONE);
                    holder.iconImage.setVisibility(View.VISIBLE);
                    holder.contentText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            listener.onLinkClick(chat, holder.k());
                        }
                    });

                    holder.iconImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            listener.onLinkClick(chat, holder.k());
                        }
                    });
                    break;
                case 5:
                    holder.statusIcon.setVisibility(View.VISIBLE);
                    holder.statusIcon.setImageResource(R.drawable.localization_icon);
                    holder.mediaImage.setImageResource(R.drawable.ic_description_black_24dp);
                    holder.bubbleLayout.setVisibility(View.GONE);
                    holder.contentText.setVisibility(View.VISIBLE);
                    holder.contentText.setText(content);
                    holder.progressBar.setVisibility(View.GONE);
                    holder.iconImage.setVisibility(View.VISIBLE);
                    holder.contentText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            listener.onContactClick(chat, holder.k());
                        }
                    });

                    holder.iconImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            listener.onContactClick(chat, holder.k());
                        }
                    });
                    break;
                case 6:
                    holder.statusIcon.setVisibility(View.VISIBLE);
                    holder.statusIcon.setImageResource(R.drawable.location_receive);
                    holder.mediaImage.setImageResource(R.drawable.ic_description_black_24dp);
                    holder.bubbleLayout.setVisibility(View.GONE);
                    holder.contentText.setVisibility(View.VISIBLE);
                    holder.contentText.setText(content);
                    holder.progressBar.setVisibility(View.GONE);
                    holder.iconImage.setVisibility(View.VISIBLE);
                    holder.contentText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            listener.onLocationClick(chat, holder.k());
                        }
                    });

                    holder.iconImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            listener.onLocationClick(chat, holder.k());
                        }
                    });
                    break;
                case 7:
                    holder.statusIcon.setVisibility(View.VISIBLE);
                    holder.statusIcon.setImageResource(R.drawable.vid_receive);
                    holder.mediaImage.setImageResource(R.drawable.ic_description_black_24dp);
                    holder.bubbleLayout.setVisibility(View.GONE);
                    holder.contentText.setVisibility(View.VISIBLE);
                    holder.contentText.setText(content);
                    holder.progressBar.setVisibility(View.GONE);
                    holder.iconImage.setVisibility(View.VISIBLE);
                    holder.contentText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            listener.onVideoClick(chat, holder.k());
                        }
                    });

                    holder.iconImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            listener.onVideoClick(chat, holder.k());
                        }
                    });
                    break;
            }

            // The time comes from index 10 onward of the same custom timestamp. It is set after
            // the switch so that every content type gets it.
            holder.timeText.setText(formatTimestamp(chat.getCustomtimestamp(), false));

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    // 1: message with an employee id, 2: message without one
    @Override
    public int getItemViewType(int position) {
        GrievanceChat chat = items.get(position);
        String empId = chat.getEmpId();
        // An empty id counts as no id, and so does the literal text "null" in any letter case. For
        // example, "NULL" or "" gives type 2, and "E42" gives type 1.
        if (TextUtils.isEmpty(empId) || empId.equalsIgnoreCase("null")) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public ChatViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {

        // getItemViewType produces only 1 or 2, so each of the adapter's own types inflates a
        // layout; any other type returns null.
        int layout = R.layout.bubble_sent;
        switch (type) {
            case 1:
                layout = R.layout.bubble_sent;
                break;
            case 2:
                layout = R.layout.bubble_received;
                break;
            default:
                return null;
        }
        View view = LayoutInflater.from(context).inflate(layout, viewGroup, false);
        return new ChatViewHolder(view);
    }

    /**
     * Tap handlers read the listener field when tapped, not when bound, so this must be called
     * before the first tap.
     */
    public void setListener(ChatActionListener listener) {
        this.listener = listener;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ChatViewHolder holder
                = (ChatViewHolder) viewHolder;
        bindChatItem(holder, i);
    }

    /**
     * Lets the load callbacks log under this adapter's tag.
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * Holds the views of either bubble layout. Both layouts need all eight ids, because a missing
     * one is null and binding would then throw and log.
     */
    public class ChatViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView timestampText;
        public AppCompatTextView contentText;
        public RoundishImageView mediaImage;
        public RoundishImageView iconImage;
        public RelativeLayout bubbleLayout;
        public ProgressBar progressBar;
        public AppCompatTextView timeText;
        public AppCompatImageView statusIcon;

        public ChatViewHolder(View view) {
            super(view);
            timestampText = view.findViewById(R.id.timestampText);
            contentText = view.findViewById(R.id.contentText);
            mediaImage = view.findViewById(R.id.mediaImage);
            iconImage = view.findViewById(R.id.iconImage);
            bubbleLayout = view.findViewById(R.id.bubbleLayout);
            progressBar = view.findViewById(R.id.progressBar);
            timeText = view.findViewById(R.id.timeText);
            statusIcon = view.findViewById(R.id.statusIcon);
        }
    }


}
