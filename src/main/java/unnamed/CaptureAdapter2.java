/*
 * Backs a RecyclerView of attached files whose list lives on the host activity, not in the
 * adapter: sourceType picks which activity field is read, written and counted, and each access
 * casts activity to that type. Each row shows a file name, a size and a thumbnail chosen by file
 * type, and mp3 rows also get a play button. Audio runs through the single MediaPlayer held in
 * player. Starting a track releases the old player, creates a fresh one and clears every other
 * capture's playing flag. Most state changes end in notifyDataSetChanged, which rebinds the rows
 * so each play icon follows its Capture's isPlaying flag.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.application.R;
import com.application.beans.Capture;
import com.application.ui.activity.CaptureActivity;
import com.application.ui.activity.CustomTodoDetailActivity;
import com.application.ui.activity.GrievanceCreateActivity_;
import com.application.ui.activity.post.NewCaptureActivity;
import de.hdodenhof.circleimageview.CircleImageView;
import com.application.ui.view.DontPressWithParentImageView;

import java.io.IOException;
import java.util.ArrayList;

public class CaptureAdapter2 extends RecyclerView.Adapter {
    /**
     * Log tag used when bindItem catches an exception.
     */
    public static final String TAG = "f20";
    public int[] iconResIds = {2131231882, 2131231883, 2131231884, 2131231885};
    public Activity activity;
    public int sourceType = 0;
    /**
     * Shared player. The adapter releases it and sets it to null, then builds a new one on each
     * play, so this field may not remain the instance passed in.
     */
    public MediaPlayer player;
    public LayoutInflater inflater;
    public OnItemClickListener listener;

    public CaptureAdapter2(Activity activity, int sourceType, MediaPlayer player) {
        this.activity = activity;
        this.sourceType = sourceType;
        this.player = player;
        // Inflater created once and reused by onCreateViewHolder for every row.
        this.inflater = LayoutInflater.from(activity);
    }

    /**
     * Reads the row's Capture from the host activity's list chosen by sourceType: 0 is
     * NewCaptureActivity.captures, 1 is GrievanceCreateActivity_.attachments, 2 is
     * CustomTodoDetailActivity.attachments. Any other value leaves capture null, so nothing is
     * bound. The activity must be of the matching type, or the cast throws.
     */
    private void bindItem(RecyclerView.ViewHolder holder, int position) {
        Capture capture = null;
        try {
            if (sourceType == 0) {
                capture = composeList().get(position);
            } else if (sourceType == 1) {
                capture = ((GrievanceCreateActivity_) activity).attachments.get(position);
            } else if (sourceType == 2) {
                capture = ((CustomTodoDetailActivity) activity).attachments.get(position);
            }


            if (capture != null) {
                ((CaptureViewHolder) holder).titleText.setText(AppUtils.getFileName(capture.getmFilePath()));
                ((CaptureViewHolder) holder).sizeText.setText(capture.getmFileSize());
                // The value is compared against file extensions, so it holds a type string rather
                // than a path. jpg, png and jpeg, in any case, are decoded as images.
                if (capture.getmFileThumbnailPath().equalsIgnoreCase("jpg") || capture.getmFileThumbnailPath().equalsIgnoreCase("png") || capture.getmFileThumbnailPath().equalsIgnoreCase("jpeg")) {
                    Bitmap bitmap;
                    // inSampleSize 8 decodes at one eighth of the width and height. A 4000x3000
                    // photo becomes 500x375, which is 1/64 of the pixels, enough for a small
                    // circular thumbnail.
                    bitmap = BitmapFactory.decodeFile(capture.getmFilePath(), new BitmapFactory.Options() {{
                        inPreferredConfig = Bitmap.Config.ARGB_8888;
                        inSampleSize = 8;
                    }});
                    // decodeFile returns null when the file is missing or can't be decoded, and
                    // the row then falls back to a fixed drawable.
                    if (bitmap != null) {
                        ((CaptureViewHolder) holder).thumbnail.setImageBitmap(bitmap);
                    } else {
                        ((CaptureViewHolder) holder).thumbnail.setImageDrawable(activity.getResources().getDrawable(2131231476));
                    }
                    ((CaptureViewHolder) holder).badgeText.setVisibility(View.GONE);
                    ((CaptureViewHolder) holder).badgeIcon.setVisibility(View.GONE);
                } else {

                    if (capture.getmFileThumbnailPath().equalsIgnoreCase("mp4")) {
                        ((CaptureViewHolder) holder).thumbnail.setImageDrawable(activity.getResources().getDrawable(2131231482));
                        String extension = AppUtils.getFileName(capture.getmFilePath());
                        // Keeps the text after the last dot, so "clip.mp4" gives "mp4". With no
                        // dot, lastIndexOf returns -1 and the whole name is kept.
                        extension = extension.substring(extension.lastIndexOf(".") + 1);
                    } else if (capture.getmFileThumbnailPath().equalsIgnoreCase("mp3")) {
                        ((CaptureViewHolder) holder).thumbnail.setImageDrawable(activity.getResources().getDrawable(2131231470));
                        String extension = AppUtils.getFileName(capture.getmFilePath());
                        extension = extension.substring(extension.lastIndexOf(".") + 1);
                    } else {
                        ((CaptureViewHolder) holder).thumbnail.setImageDrawable(activity.getResources().getDrawable(2131231472));
                        String extension = AppUtils.getFileName(capture.getmFilePath());
                        extension = extension.substring(extension.lastIndexOf(".") + 1);
                    }
                }


                // Only mp3 rows show play controls. The icon is picked from the Capture's
                // isPlaying flag, which the playback methods set before they trigger a rebind.
                if (capture.getmFileThumbnailPath().equalsIgnoreCase("mp3")) {
                    ((CaptureViewHolder) holder).playControls.setVisibility(View.VISIBLE);
                    if (capture.isPlaying()) {
                        ((CaptureViewHolder) holder).playButton.setImageResource(2131231658);
                    } else {
                        ((CaptureViewHolder) holder).playButton.setImageResource(2131231667);
                    }
                    // capture is assigned in several branches, so it is not effectively final. The
                    // lambda needs this final copy.
                    final Capture clickedCapture = capture;
                    ((CaptureViewHolder) holder).playButton.setOnClickListener(view -> onPlayClicked(clickedCapture, holder, view));
                } else {
                    ((CaptureViewHolder) holder).playControls.setVisibility(View.GONE);
                }

            }

        } catch (Exception e) {
            // Any failure, such as a wrong activity cast or a position past the list end, is only
            // logged, and the row may stay partly bound.
            FirestoreLogger.logDebug(TAG, e.toString());
        }
    }

    private void onPlayClicked(Capture capture, RecyclerView.ViewHolder holder, View v) {
        try {
            // Pauses only when a player exists, is playing and this capture is the one marked
            // playing. Any other press starts or resumes this capture.
            if (player != null && player.isPlaying() && capture.isPlaying()) {
                // Pause playback
                player.pause();
                capture.setPlaying(false);
                // Saves the pause point, which startPlayback later seeks to when it resumes.
                capture.setCurrentPosition(player.getCurrentPosition());
            } else {
                // Start or resume playback
                startPlayback(capture, holder);
            }
            // Rebinds every row so the play and pause icons match the updated flags.
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startPlayback(Capture capture, RecyclerView.ViewHolder holder) {
        // releasePlayer always leaves player null, so the next line always builds a fresh
        // MediaPlayer.
        releasePlayer(); // Release old player
        if (player == null) player = new MediaPlayer();

        // Clears all flags before marking this capture. Reversing the order would clear this
        // capture's flag as well.
        resetAllPlaying();
        capture.setPlaying(true);

        try {
            player.setDataSource(capture.getmFilePath());
            player.prepare();
            player.setOnCompletionListener(mp -> {
                // Resets the saved position so that the next play of a finished track starts from
                // the beginning.
                capture.setCurrentPosition(0);
                onPlaybackComplete(holder, mp);
            });
        } catch (IOException e) {
            e.printStackTrace();
            capture.setPlaying(false);
            player.release();
            player = null;
            return;
        }

        // Runs only when setDataSource and prepare succeeded. It resumes from the
        // position saved on pause.
        player.seekTo(capture.getCurrentPosition());
        player.start();
    }

    /** Source 0 is the compose screen's list: NewCaptureActivity.captures, or attachments on the older CaptureActivity. */
    private ArrayList<Capture> composeList() {
        // Checked in this order in composeList and setCaptures alike. Any other host activity
        // makes the cast throw.
        return activity instanceof CaptureActivity ? ((CaptureActivity) activity).attachments : ((NewCaptureActivity) activity).captures;
    }

    private void resetAllPlaying() {
        if (sourceType == 0) {
            // Calls composeList on each pass, so the list is read again from the activity on every
            // iteration.
            for (int i = 0; i < composeList().size(); i++) {
                composeList().get(i).setPlaying(false);
            }
        } else if (sourceType == 1) {
            for (int i = 0; i < ((GrievanceCreateActivity_) activity).attachments.size(); i++) {
                ((GrievanceCreateActivity_) activity).attachments.get(i).setPlaying(false);
            }
        } else if (sourceType == 2) {
            for (int i = 0; i < ((CustomTodoDetailActivity) activity).attachments.size(); i++) {
                ((CustomTodoDetailActivity) activity).attachments.get(i).setPlaying(false);
            }
        }
        // Rebinds so that every row shows the non-playing icon.
        notifyDataSetChanged();
    }

    private void resetPlayerViews(DontPressWithParentImageView playButton, AppCompatTextView playerStatusText) {
        // Views are reset only while a player exists. The old player is stopped, reset and
        // released before the reference is dropped.
        if (player != null) {
            player.stop();
            player.reset();
            player.release();
            player = null;

            playButton.setImageResource(2131231667);
            playerStatusText.setVisibility(View.GONE);
        }
    }

    private void onPlaybackComplete(RecyclerView.ViewHolder holder, MediaPlayer mp) {
        CaptureViewHolder vh = (CaptureViewHolder) holder;
        // Called from the completion listener, while the finished player is still in the field, so
        // that player is the one released here.
        resetPlayerViews(vh.playButton, vh.playerStatusText);
        resetAllPlaying();
    }

    public void releasePlayer() {
        try {
            if (player != null) {
                player.stop();
                player.reset();
                player.release();
                player = null;
            }
            // Rebinds even when no player was held. Exceptions from stop, reset or release are
            // swallowed.
            notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the host activity's field itself, not a copy, so the adapter and the activity keep
     * reading the same list.
     */
    public void setCaptures(ArrayList captures) {
        if (sourceType == 0 && activity instanceof CaptureActivity) {
            ((CaptureActivity) activity).attachments = captures;
        } else if (sourceType == 0) {
            ((NewCaptureActivity) activity).captures = captures;
        } else if (sourceType == 1) {
            ((GrievanceCreateActivity_) activity).attachments = captures;
        } else if (sourceType == 2) {
            ((CustomTodoDetailActivity) activity).attachments = captures;
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, but the check keeps bindItem's casts
        // guarded.
        if (holder instanceof CaptureViewHolder) bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        if (sourceType == 0) {
            return composeList().size();
        } else if (sourceType == 1) {
            return ((GrievanceCreateActivity_) activity).attachments.size();
        } else if (sourceType == 2) {
            return ((CustomTodoDetailActivity) activity).attachments.size();
        }
        // An unknown sourceType shows an empty list.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One view type, so every row uses the same layout.
        return new CaptureViewHolder(inflater.inflate(R.layout.frag_capture_list_item, parent, false));
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public class CaptureViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public DontPressWithParentImageView menuButton, playButton;
        public AppCompatTextView titleText, sizeText, badgeText, playerStatusText;
        public CircleImageView thumbnail;
        public ImageView badgeIcon;
        public FrameLayout playControls, itemContainer;

        public CaptureViewHolder(View userView) {
            super(userView);


            titleText = userView.findViewById(R.id.frag_capture_list_item_title);
            sizeText = userView.findViewById(R.id.frag_capture_list_item_size);
            badgeText = userView.findViewById(R.id.frag_capture_list_item_badge);
            thumbnail = userView.findViewById(R.id.frag_capture_list_item_thumbnail);
            badgeIcon = userView.findViewById(R.id.frag_capture_list_item_dialog_icon);
            menuButton = userView.findViewById(R.id.frag_capture_list_item_dialog_button);
            itemContainer = userView.findViewById(R.id.frag_capture_list_item_container);

            // The menu button and the row container share onClick, so the listener tells them
            // apart by the view it receives.
            menuButton.setOnClickListener(this);
            itemContainer.setOnClickListener(this);

            playControls = userView.findViewById(R.id.frag_capture_list_item_mediacontrols_container);
            playButton = userView.findViewById(R.id.frag_capture_list_item_play);
            playerStatusText = userView.findViewById(R.id.frag_capture_list_item_badge_player);

            // For mp3 rows, bindItem later replaces this listener with onPlayClicked. Their play
            // button then no longer reaches the item listener.
            playButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                // getBindingAdapterPosition can return RecyclerView.NO_POSITION (-1) while the
                // item is being removed or rebound.
                listener.onItemClick(view, this.getBindingAdapterPosition());
            }
        }
    }
}
