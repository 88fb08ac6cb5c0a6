/*
 * Reads every row of a chat cursor into GrievanceChat objects once, at construction, and shows
 * them in a RecyclerView. getItemViewType chooses one of two layouts by whether a row has an
 * employee id, and bindView fills the shared holder: a date header compared with the row above,
 * the message text, a look and tap target chosen by content type, and the clock time. Images not
 * yet on disk are loaded with Picasso into Target callbacks that update the holder and enable the
 * tap. Taps go to the ChatActionListener from setListener, and a pending load is kept in the image
 * view's tag so the holder's next bind can cancel it.
 */
package unnamed;

import com.squareup.picasso.Target;
import com.squareup.picasso.Picasso;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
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
     * Log tag passed to every FirestoreLogger call in this adapter and returned by getTag.
     */
    public static final String TAG = "f12";
    public Context context;
    /**
     * Rows in cursor order. bindView compares each row with the one above it by index, so rows of
     * the same day must sit next to each other for that day to get a single header.
     */
    public ArrayList chats = new ArrayList<>();
    /**
     * Null until setListener is called; every tap handler dereferences it, so a tap before then
     * throws a NullPointerException outside bindView's try block.
     */
    public ChatActionListener actionListener;
    public SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);

    /**
     * Reads the whole cursor right away and does not keep it, so later changes to the cursor never
     * reach the list. loadChats is only called for a cursor with at least one row, which its
     * do-while needs; a null or empty cursor leaves the list empty.
     */
    public GrievanceChatAdapter(Context context, Cursor cursor) {
        this.context = context;
        if (cursor != null && cursor.getCount() > 0) {
            FirestoreLogger.logDebug(TAG, "GrievanceChatAdapter " + cursor.getCount());
            loadChats(cursor);
        } else {
            FirestoreLogger.logDebug(TAG, "GrievanceChatAdapter is null ");
            chats.clear();
        }
    }

    /**
     * Starts at the first row and uses a do-while, so the body runs once before moveToNext is
     * checked; that holds only because the constructor checks the count first. Each call appends
     * to chats. An exception from any column read ends the walk, is printed, and keeps the rows
     * added before it.
     */
    public final void loadChats(Cursor chatCursor) {
        try {
            chatCursor.moveToFirst();
            do {
                GrievanceChat chat = new GrievanceChat();
                String chatEntryId = chatCursor.getString(chatCursor.getColumnIndex("chat_entry_id"));
                int chatContentType = chatCursor.getInt(chatCursor.getColumnIndex("chat_content_type"));
                String chatContent = chatCursor.getString(chatCursor.getColumnIndex("chat_content"));
                String filePath = chatCursor.getString(chatCursor.getColumnIndex("file_path"));
                String fileIconURL = chatCursor.getString(chatCursor.getColumnIndex("thumbnail_url"));
                String fileIconPath = chatCursor.getString(chatCursor.getColumnIndex("thumbnail_path"));
                long time = chatCursor.getLong(chatCursor.getColumnIndex("chat_timestamp"));
                // This string, not the unix timestamp, is what bindView splits into date and time;
                // the unix value is stored but not read in this adapter.
                String customtimezonetimestamp = chatCursor.getString(chatCursor.getColumnIndex("chat_customtimezonetimestamp"));
                String empId = chatCursor.getString(chatCursor.getColumnIndex("employee_id"));
                chat.setChatId(chatEntryId);

                chat.setEmpId(empId);
                chat.setContentType(chatContentType);
                chat.setContent(chatContent);
                chat.setFilePath(filePath);
                chat.setFileSize(chatCursor.getString(chatCursor.getColumnIndex("file_size")));
                chat.setFileThumbnailURL(fileIconURL);
                chat.setFileThumbnailPath(fileIconPath);
                chat.setUnixtimestamp(time);
                chat.setCustomtimestamp(customtimezonetimestamp);
                chats.add(chat);
            } while (chatCursor.moveToNext());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setListener(ChatActionListener listener) {
        this.actionListener = listener;
    }

    // ================= VIEW HOLDER =================

    public class MessageViewHolder extends RecyclerView.ViewHolder {

        public AppCompatTextView messageText, dateHeader, timeView;
        public RoundishImageView attachmentImage, overlayImage;
        public RelativeLayout fileLayout;
        public ProgressBar progressBar;
        public AppCompatImageView iconView;

        /**
         * Both layouts from onCreateViewHolder use this holder, so each needs every id looked up
         * here; a missing view comes back null and its first use in bindView throws, which
         * bindView catches and logs.
         */
        public MessageViewHolder(View itemView) {
            super(itemView);
            dateHeader = itemView.findViewById(R.id.tv_date_header);
            messageText = itemView.findViewById(R.id.tv_message_text);
            attachmentImage = itemView.findViewById(R.id.img_attachment);
            overlayImage = itemView.findViewById(R.id.img_overlay_icon);
            fileLayout = itemView.findViewById(R.id.rlScrollView);
            progressBar = itemView.findViewById(R.id.progress_bar_chat);
            timeView = itemView.findViewById(R.id.tv_chat_time);
            iconView = itemView.findViewById(R.id.iv_icon);
        }
    }

    // ================= ADAPTER CORE =================

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only builds MessageViewHolder instances.
        bindView((MessageViewHolder) holder, position);
    }

    /**
     * Runs in a fixed order: cancel the holder's pending load, set the date header, set and
     * linkify the text, style the row by content type, then set the time. Any exception ends the
     * bind early and is only logged, so the holder can keep views from the row it showed before.
     */
    public void bindView(final MessageViewHolder holder, final int position) {

        try {

            final GrievanceChat chat =
                    (GrievanceChat) chats.get(position);

            // Holders are reused for other rows; cancelling the Target stored by an earlier bind
            // stops that row's image from landing in this row when its load finishes.
            Object previousTarget = holder.attachmentImage.getTag();
            if (previousTarget instanceof Target) {
                Picasso.get().cancelRequest((Target) previousTarget);
            }

            // reset date header
            holder.dateHeader.setVisibility(View.GONE);
            String timestamp = formatTimestamp(
                    chat.getCustomtimestamp(), true);
            holder.dateHeader.setText(timestamp);

            // The header shows on the first row and on any row whose formatted date differs,
            // ignoring case, from the row above. Example: rows 0 and 1 on one day and row 2 on the
            // next give headers on rows 0 and 2 only.
            if (position == 0) {

                holder.dateHeader.setVisibility(View.VISIBLE);

            } else {

                GrievanceChat previous =
                        (GrievanceChat) chats.get(position - 1);

                String prevDate = formatTimestamp(
                        previous.getCustomtimestamp(), true);

                if (prevDate.equalsIgnoreCase(timestamp)) {
                    holder.dateHeader.setVisibility(View.GONE);
                } else {
                    holder.dateHeader.setVisibility(View.VISIBLE);
                }
            }

            // For type 4 rows this content string also serves as the URL that Picasso loads.
            String content = chat.getContent();

            holder.messageText.setText(chat.getContent());

            // Linkify runs on the content for every type, but every case except 0 and the default
            // replaces this text with the download label afterwards.
            AppUtils.linkify(holder.messageText);

            // The content type is the server's TypeID as the chat screen stores it: 1 image, 2
            // video, 3 audio, 4 pdf, 5 doc, 6 xls, 7 ppt.
            switch (chat.getContentType()) {

                // Text-only row. The empty listeners replace any that an earlier bind set on this
                // holder, so no tap action from a previous row carries over.
                case 0:

                    holder.iconView.setVisibility(View.GONE);
                    holder.fileLayout.setVisibility(View.GONE);
                    holder.messageText.setVisibility(View.VISIBLE);

                    holder.overlayImage.setImageResource(R.drawable.ic_error_menuitem);
                    holder.overlayImage.setVisibility(View.GONE);

                    holder.messageText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });

                    holder.overlayImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                    holder.attachmentImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });

                    break;

                // Content type 4 (pdf) shows the file layout. A tap reaches onFileClick only once
                // the file exists locally or the load has finished.
                case 4:
                    holder.iconView.setVisibility(View.GONE);
                    holder.fileLayout.setVisibility(View.VISIBLE);
                    holder.messageText.setVisibility(View.GONE);
                    holder.messageText.setText(context.getText(R.string.download));
                    holder.overlayImage.setImageResource(R.drawable.ic_download);
                    holder.overlayImage.setVisibility(View.GONE);

                    holder.messageText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });

                    holder.overlayImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });

                    // The file is checked on disk at each bind: if it is present it is shown
                    // directly with the tap enabled, and if it is absent a load starts.
                    String filePath = chat.getFilePath();

                    if (AppUtils.fileExists(filePath)) {

                        holder.progressBar.setVisibility(View.GONE);
                        holder.attachmentImage.setImageURI(Uri.parse(filePath));
                        holder.attachmentImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                actionListener.onFileClick(chat, holder.getAdapterPosition());
                            }
                        });

                    } else {
                        // The tap stays off until FileDownloadCallback succeeds, so taps during
                        // loading or after a failed load do nothing.
                        holder.attachmentImage.setOnClickListener(null);
                        FileDownloadCallback callback =
                                new FileDownloadCallback(this,
                                        filePath,
                                        holder,
                                        chat);

                        // The source is the message content, while filePath is only where the
                        // callback saves the result.
                        Picasso.get()
                                .load(content)
                                .into(callback);
                        // Keeping the callback in the tag is what lets the next bind of this
                        // holder cancel it.
                        holder.attachmentImage.setTag(callback);
                    }
                    break;

                // Content type 1 (image) shows the stored thumbnail, loading it from thumbnailURL
                // when it is missing on disk. A tap goes to onImageClick.
                case 1:
                    // Unlike the types below, image rows do not blank the attachment; it keeps its
                    // current image until the saved thumbnail or the load callbacks change it.
                    holder.iconView.setVisibility(View.VISIBLE);
                    holder.iconView.setImageResource(R.drawable.ic_media_outline);
                    holder.fileLayout.setVisibility(View.VISIBLE);
                    holder.messageText.setVisibility(View.GONE);
                    holder.messageText.setText(context.getText(R.string.download));
                    holder.progressBar.setVisibility(View.GONE);
                    holder.overlayImage.setImageResource(R.drawable.ic_media_outline_small);
                    holder.overlayImage.setVisibility(View.GONE);

                    holder.messageText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });

                    holder.overlayImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });

                    String thumbnailURL = chat.getFileThumbnailURL();
                    String thumbnailPath =
                            chat.getFileThumbnailPath();

                    // Readiness is judged by the thumbnail file, not the full file path, so a row
                    // whose thumbnail exists opens through onImageClick at once.
                    if (AppUtils.fileExists(thumbnailPath)) {

                        holder.progressBar.setVisibility(View.GONE);

                        holder.attachmentImage.setImageURI(
                                Uri.parse(thumbnailPath));

                        holder.attachmentImage.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        actionListener.onImageClick(chat, holder.getAdapterPosition());
                                    }
                                });

                    } else {
                        holder.attachmentImage.setOnClickListener(null);

                        // The callback passes thumbnailPath to AppUtils.saveBitmap, the same path
                        // that is checked on disk above at each bind.
                        FileThumbnailCallback callback =
                                new FileThumbnailCallback(this,
                                        thumbnailPath,
                                        holder,
                                        chat);

                        Picasso.get()
                                .load(thumbnailURL)
                                .into(callback);
                        holder.attachmentImage.setTag(callback);
                    }
                    break;

                // Content types 2, 3 and 5 to 7 share one pattern. The attachment is blanked with
                // drawable_white so that no image remains from a recycled row. The text and the
                // overlay icon both call the same listener method, onVideoClick for type 2 (video).
                case 2:
                    holder.iconView.setVisibility(View.VISIBLE);
                    holder.iconView.setImageResource(R.drawable.ic_bold_video);
                    holder.attachmentImage.setImageResource(R.drawable.drawable_white);
                    holder.fileLayout.setVisibility(View.GONE);
                    holder.messageText.setVisibility(View.VISIBLE);
                    holder.messageText.setText(context.getText(R.string.download));
                    holder.progressBar.setVisibility(View.GONE);
                    holder.overlayImage.setImageResource(R.drawable.ic_bold_video);
                    holder.overlayImage.setVisibility(View.VISIBLE);

                    holder.messageText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            actionListener.onVideoClick(chat, holder.getAdapterPosition());
                        }
                    });

                    holder.overlayImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            actionListener.onVideoClick(chat, holder.getAdapterPosition());
                        }
                    });

                    break;

                // Type 3 (audio) routes taps to onAudioClick.
                case 3:
                    holder.iconView.setVisibility(View.VISIBLE);
                    holder.iconView.setImageResource(R.drawable.ic_audio_);
                    holder.attachmentImage.setImageResource(R.drawable.drawable_white);
                    holder.fileLayout.setVisibility(View.GONE);
                    holder.messageText.setVisibility(View.VISIBLE);
                    holder.messageText.setText(context.getText(R.string.download));
                    holder.progressBar.setVisibility(View.GONE);
                    holder.overlayImage.setImageResource(R.drawable.ic_audio_);
                    holder.overlayImage.setVisibility(View.VISIBLE);

                    holder.messageText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            actionListener.onAudioClick(chat, holder.getAdapterPosition());
                        }
                    });

                    holder.overlayImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            actionListener.onAudioClick(chat, holder.getAdapterPosition());
                        }
                    });

                    break;

                // Type 5 repeats the pattern with the poll icon and onPollClick.
                case 5:
                    holder.iconView.setVisibility(View.VISIBLE);
                    holder.iconView.setImageResource(R.drawable.ic_bold_poll);
                    holder.attachmentImage.setImageResource(R.drawable.drawable_white);
                    holder.fileLayout.setVisibility(View.GONE);
                    holder.messageText.setVisibility(View.VISIBLE);
                    holder.messageText.setText(context.getText(R.string.download));
                    holder.progressBar.setVisibility(View.GONE);
                    holder.overlayImage.setImageResource(R.drawable.ic_bold_poll);
                    holder.overlayImage.setVisibility(View.VISIBLE);

                    holder.messageText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            actionListener.onPollClick(chat, holder.getAdapterPosition());
                        }
                    });

                    holder.overlayImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            actionListener.onPollClick(chat, holder.getAdapterPosition());
                        }
                    });

                    break;
                // Type 6 repeats it with the link icon and onLinkClick.
                case 6:
                    holder.iconView.setVisibility(View.VISIBLE);
                    holder.iconView.setImageResource(R.drawable.ic_bold_link);
                    holder.attachmentImage.setImageResource(R.drawable.drawable_white);
                    holder.fileLayout.setVisibility(View.GONE);
                    holder.messageText.setVisibility(View.VISIBLE);
                    holder.messageText.setText(context.getText(R.string.download));
                    holder.progressBar.setVisibility(View.GONE);
                    holder.overlayImage.setImageResource(R.drawable.ic_bold_link);
                    holder.overlayImage.setVisibility(View.VISIBLE);

                    holder.messageText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            actionListener.onLinkClick(chat, holder.getAdapterPosition());
                        }
                    });

                    holder.overlayImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            actionListener.onLinkClick(chat, holder.getAdapterPosition());
                        }
                    });

                    break;
                // Type 7 repeats it with the reminder icon and onReminderClick.
                case 7:
                    holder.iconView.setVisibility(View.VISIBLE);
                    holder.iconView.setImageResource(R.drawable.ic_bold_remind);
                    holder.attachmentImage.setImageResource(R.drawable.drawable_white);
                    holder.fileLayout.setVisibility(View.GONE);
                    holder.messageText.setVisibility(View.VISIBLE);
                    holder.messageText.setText(context.getText(R.string.download));
                    holder.progressBar.setVisibility(View.GONE);
                    holder.overlayImage.setImageResource(R.drawable.ic_bold_remind);
                    holder.overlayImage.setVisibility(View.VISIBLE);

                    holder.messageText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            actionListener.onReminderClick(chat, holder.getAdapterPosition());
                        }
                    });
                    holder.overlayImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            actionListener.onReminderClick(chat, holder.getAdapterPosition());
                        }
                    });
                    break;
                // Other types change no views, so a reused holder keeps the previous row's icons,
                // visibility and listeners; only the linkified text and the time are new.
                default:

            }
            // Uses the part from index 10 on; a timestamp of exactly ten characters gives an empty
            // string to AppUtils.formatTime12h.
            holder.timeView.setText(formatTimestamp(chat.getCustomtimestamp(), false));

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Splits the raw string at a fixed index and trims each part: characters 0 to 9 go to
     * AppUtils.formatDate and the rest to AppUtils.formatTime12h. For a 19-character value the
     * time part is characters 10 to 18. A null value, or one shorter than ten characters, throws
     * in either mode, and bindView catches it.
     */
    public final String formatTimestamp(String rawTimestamp, boolean isDate) {

        if (isDate) {
            return AppUtils.formatDate(rawTimestamp.substring(0, 10).trim());
        } else {
            return AppUtils.formatTime12h(rawTimestamp.substring(10).trim());
        }
    }

    /**
     * Loader target for type 4 rows. It shows the progress bar while loading and an error icon on
     * failure. On success it saves the bitmap to filePath and then enables the click.
     */
    public class FileDownloadCallback implements Target {
        private final GrievanceChatAdapter adapter;
        private final String filePath;
        /**
         * The holder bound when the load began; bindView cancels this Target when the holder is
         * bound again, so a reused holder is not updated for a row it no longer shows.
         */
        private final MessageViewHolder holder;
        private final GrievanceChat chat;

        public FileDownloadCallback(GrievanceChatAdapter adapter, String filePath, MessageViewHolder holder, GrievanceChat chat) {
            this.adapter = adapter;
            this.filePath = filePath;
            this.holder = holder;
            this.chat = chat;
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            try {
                // The bitmap is never set on the view here; the view is handed to
                // AppUtils.saveBitmap instead. If that call throws, the spinner stays visible and
                // the tap stays off.
                AppUtils.saveBitmap(bitmap, filePath, holder.attachmentImage);
                holder.progressBar.setVisibility(View.GONE);
                holder.attachmentImage.setVisibility(View.VISIBLE);
                holder.attachmentImage.setOnClickListener(new FileDownloadClickListener(this));
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            // A failed load leaves the tap off, because bindView cleared it before loading; the
            // row tries again only when it is bound again, since the file is still missing.
            holder.progressBar.setVisibility(View.GONE);
            holder.attachmentImage.setVisibility(View.VISIBLE);
            holder.attachmentImage.setImageResource(R.drawable.ic_error_menuitem);
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
            // Called as the load starts: the image is hidden so only the spinner shows until
            // success or failure.
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.attachmentImage.setVisibility(View.GONE);
        }
    }

    /**
     * Same flow as FileDownloadCallback, but for type 1 thumbnails. A successful load routes the
     * click to onImageClick.
     */
    public class FileThumbnailCallback implements Target {

        private final GrievanceChatAdapter adapter;
        private final String filePath;
        private final MessageViewHolder holder;
        private final GrievanceChat chat;

        public FileThumbnailCallback(GrievanceChatAdapter adapter, String filePath, MessageViewHolder holder, GrievanceChat chat) {
            this.adapter = adapter;
            // The thumbnail path that bindView checks on disk, which is also where the load result
            // is saved.
            this.filePath = filePath;
            this.holder = holder;
            this.chat = chat;
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            try {
                // If saveBitmap throws, the spinner stays visible and no tap is set.
                AppUtils.saveBitmap(bitmap, filePath, holder.attachmentImage);
                holder.progressBar.setVisibility(View.GONE);
                holder.attachmentImage.setVisibility(View.VISIBLE);

                holder.attachmentImage.setOnClickListener(new ThumbnailClickListener(this));
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {

            // Shows the error icon; the tap stays off until a later bind retries the load.
            holder.progressBar.setVisibility(View.GONE);
            holder.attachmentImage.setVisibility(View.VISIBLE);
            holder.attachmentImage.setImageResource(R.drawable.ic_error_menuitem);
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
            // START LOADING

            holder.progressBar.setVisibility(View.VISIBLE);
            holder.attachmentImage.setVisibility(View.GONE);
        }

    }

    // ================= SUPPORT =================

    @Override
    public int getItemCount() {
        return chats.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The literal text "null", in any case, counts as no id, so "NULL" also gives type 2.
        String empId = ((GrievanceChat) chats.get(position)).getEmpId();
        // messages with an employee id use view type 1, all others view type 2
        if (TextUtils.isEmpty(empId) || empId.equalsIgnoreCase("null")) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v;

        // Type 1 inflates the contact layout and type 2 the user layout. getItemViewType returns
        // only these two values, so the null return is not reached through it.
        switch (viewType) {
            case 1:
                v = LayoutInflater.from(context)
                        .inflate(R.layout.list_aichat_item_contact, parent, false);
                break;
            case 2:
                v = LayoutInflater.from(context)
                        .inflate(R.layout.list_aichat_item_user, parent, false);
                break;
            default:
                return null;
        }
        return new MessageViewHolder(v);
    }

    /**
     * Each method gets the row and the holder's adapter position read at tap time, which is
     * RecyclerView.NO_POSITION once the row has been removed.
     */
    public interface ChatActionListener {
        void onVideoClick(GrievanceChat chat, int pos);

        void onFileClick(GrievanceChat chat, int pos);

        void onAudioClick(GrievanceChat chat, int pos);

        void onPollClick(GrievanceChat chat, int pos);

        void onReminderClick(GrievanceChat chat, int pos);

        void onImageClick(GrievanceChat chat, int pos);

        void onLinkClick(GrievanceChat chat, int pos);

    }

    /**
     * Set only after a thumbnail load succeeds. It reads chat and holder from the callback, so the
     * position is taken when the row is tapped, not when the load finished.
     */
    public class ThumbnailClickListener implements View.OnClickListener {
        private final FileThumbnailCallback callback;

        public ThumbnailClickListener(FileThumbnailCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onClick(View v) {
            actionListener.onImageClick(callback.chat, callback.holder.getAdapterPosition());
        }
    }

    /**
     * Set only after a file load succeeds; like the thumbnail listener, it reads the position at
     * tap time and calls onFileClick.
     */
    public class FileDownloadClickListener implements View.OnClickListener {
        private final FileDownloadCallback callback;

        public FileDownloadClickListener(FileDownloadCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onClick(View v) {
            actionListener.onFileClick(callback.chat, callback.holder.getAdapterPosition());
        }
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Returns null until setListener has been called.
     */
    public static ChatActionListener getListener(GrievanceChatAdapter adapter) {
        return adapter.actionListener;
    }

}
