/*
 * Shows Capture items in a RecyclerView grid. Images get a Picasso thumbnail, other types get a
 * placeholder icon, and audio items also get a play/pause button. One MediaPlayer field is shared
 * by every row. startPlayback releases any current player, makes a fresh one, clears every
 * capture's playing flag and flags only the chosen capture. togglePlayback pauses instead when
 * that capture is the one playing. Row taps go to an optional OnItemClickListener, and playback
 * changes call notifyDataSetChanged so rebinding redraws the icons from the flags.
 */
package unnamed;

import com.squareup.picasso.Picasso;
import android.app.Activity;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.application.beans.Capture;
import de.hdodenhof.circleimageview.CircleImageView;
import com.application.ui.view.DontPressWithParentImageView;

import java.io.IOException;
import java.util.ArrayList;

public class CaptureAdapter extends RecyclerView.Adapter {

    /**
     * Replaced by setCaptures. getItemCount and bindCapture index into it, so it must be non-null.
     */
    public ArrayList<Capture> captures;
    public OnItemClickListener listener;
    public LayoutInflater inflater;
    public boolean showControls = true;
    /**
     * Non-image rows pick an icon by position modulo the length: positions 0 to 3 get t1 to t4,
     * and position 5 gets t2.
     */
    public int[] thumbnailIcons = {R.drawable.t1, R.drawable.t2, R.drawable.t3, R.drawable.t4};
    public Activity activity;
    /**
     * Null means nothing is loaded. A player passed to the constructor is released by the first
     * startPlayback, which goes through stopPlayback.
     */
    public MediaPlayer player;
    public static final String TAG = "el0";

    public interface OnItemClickListener {
        void onItemClick(View view, Capture capture, int position);
    }

    private void resetPlayingFlags(ArrayList<Capture> captures) {
        for (int i = 0; i < captures.size(); i++) {
            captures.get(i).setPlaying(false);
        }
    }

    /**
     * Notifying after clearing makes every bound row rebind and show the play icon.
     */
    private void clearPlayingState() {
        resetPlayingFlags(captures);
        notifyDataSetChanged();
    }

    /**
     * Only changes the given row's views when a player exists. If player is already null, the
     * button and duration stay as they are.
     */
    private void resetPlayerView(DontPressWithParentImageView playButton, AppCompatTextView duration) {
        if (player != null) {
            player.stop();
            player.reset();
            player.release();
            player = null;
            playButton.setImageResource(R.drawable.ic_media_play);
            duration.setVisibility(View.GONE);
        }
    }

    /**
     * Runs from the completion listener set in startPlayback. It releases the player and resets
     * the finished row, then clears the flags and redraws.
     */
    public final void onPlaybackCompleted(ViewHolder holder, MediaPlayer mp) {
        resetPlayerView(holder.playButton, holder.durationText);
        clearPlayingState();
    }

    @Override
    public int getItemCount() {
        return captures.size();
    }

    public final void togglePlayback(Capture capture, ViewHolder holder, View v) {
        try {
            // Pauses only if the player is actually playing and this capture is the flagged one.
            // Tapping another audio row, or a paused one, restarts playback from that capture's
            // saved position.
            if (player != null && player.isPlaying() && capture.isPlaying()) {
                player.pause();
                capture.setPlaying(false);
                // The saved position is where startPlayback's seekTo resumes next time.
                capture.setCurrentPosition(player.getCurrentPosition());
            } else {
                startPlayback(capture, holder);
            }
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * stopPlayback nulls the player, so a new MediaPlayer is always created here. Flags are
     * cleared before this capture is marked, so it ends up as the only one flagged playing.
     */
    public final void startPlayback(Capture capture, ViewHolder holder) {
        stopPlayback();
        if (player == null) player = new MediaPlayer();
        clearPlayingState();
        capture.setPlaying(true);
        try {
            player.setDataSource(capture.getmFilePath());
            // prepare is synchronous, so when it returns the player can seek and start.
            player.prepare();
            player.setOnCompletionListener(mp -> {
                // After a natural end the position resets to 0, so the next play starts from the
                // beginning.
                capture.setCurrentPosition(0);
                onPlaybackCompleted(holder, mp);
            });
        } catch (IOException e) {
            // On an unreadable path the flag set above is undone and the player dropped, leaving
            // no player and no capture flagged playing.
            e.printStackTrace();
            capture.setPlaying(false);
            player.release();
            player = null;
            return;
        }
        // Resumes from a position stored by a pause in togglePlayback, or from 0 after completion.
        player.seekTo(capture.getCurrentPosition());
        player.start();
    }

    public CaptureAdapter(Activity activity, MediaPlayer player) {
        this.activity = activity;
        this.player = player;
        captures = new ArrayList<>();
        this.inflater = LayoutInflater.from(activity);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public DontPressWithParentImageView controlsButton;
        public CircleImageView thumbnailImage;
        public AppCompatTextView fileNameView;
        public AppCompatTextView fileSizeView;
        public FrameLayout itemContainer;
        public AppCompatTextView thumbnailPathView;
        public ImageView iconView;
        public FrameLayout audioContainer;
        public DontPressWithParentImageView playButton;
        public AppCompatTextView durationText;

        /**
         * controlsButton, itemContainer and playButton all route to onClick. For audio rows,
         * bindCapture later replaces playButton's listener with the toggle.
         */
        public ViewHolder(View view) {
            super(view);
            fileNameView = (AppCompatTextView) view.findViewById(R.id.fileName);
            fileSizeView = (AppCompatTextView) view.findViewById(R.id.fileSize);
            thumbnailPathView = (AppCompatTextView) view.findViewById(R.id.thumbNail);
            thumbnailImage = (CircleImageView) view.findViewById(R.id.thumbnail);
            iconView = (ImageView) view.findViewById(R.id.iconImage);
            controlsButton = (DontPressWithParentImageView) view.findViewById(R.id.controls);
            itemContainer = (FrameLayout) view.findViewById(R.id.forGrid);
            controlsButton.setOnClickListener(this);
            itemContainer.setOnClickListener(this);
            audioContainer = view.findViewById(R.id.audioContainer);
            playButton = view.findViewById(R.id.msgPlay);
            durationText = view.findViewById(R.id.duration);
            playButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // The layout position is read at click time to pick the capture. The clicked view
                // is passed along so the listener can tell the controls button from the container.
                listener.onItemClick(v, captures.get(getLayoutPosition()), getLayoutPosition());
            }
        }
    }

    /**
     * Notifies even when no player existed. An exception from a player call is swallowed, and the
     * notify is then skipped.
     */
    public void stopPlayback() {
        try {
            if (player != null) {
                player.stop();
                player.reset();
                player.release();
                player = null;
            }
            notifyDataSetChanged();
        } catch (Exception ignored) {}
    }

    /**
     * A null capture keeps the row's text and images from its previous binding, but controls
     * visibility is still set.
     */
    public final void bindCapture(ViewHolder holder, int position) {
        try {
            Capture capture = captures.get(position);
            if (capture != null) {
                holder.fileNameView.setText(AppUtils.getFileName(capture.getmFilePath()));
                holder.fileSizeView.setText(capture.getmFileSize());
                // Matching is case-insensitive. Only "image" loads the remote thumbnail; every
                // other type shows the thumbnail path text and a placeholder icon.
                if (capture.getType().toLowerCase().equalsIgnoreCase("image")) {
                    Picasso.get().load(capture.getRemoteURL()).fit().centerCrop().into(holder.thumbnailImage);
                    holder.thumbnailPathView.setVisibility(View.GONE);
                    holder.iconView.setVisibility(View.GONE);
                } else {
                    holder.thumbnailPathView.setVisibility(View.VISIBLE);
                    holder.iconView.setVisibility(View.VISIBLE);
                    holder.thumbnailPathView.setText(capture.getmFileThumbnailPath());
                    holder.iconView.setImageDrawable(activity.getResources().getDrawable(thumbnailIcons[position % thumbnailIcons.length]));
                }
                // Checked separately from the image test, so an audio row shows both the
                // placeholder icon and the audio container.
                if (capture.getType().equalsIgnoreCase("audio")) {
                    holder.audioContainer.setVisibility(View.VISIBLE);
                    if (capture.isPlaying())
                        holder.playButton.setImageResource(R.drawable.ic_media_pause);
                    else holder.playButton.setImageResource(R.drawable.ic_media_play);

                    // The lambda binds this capture and holder. It replaces the ViewHolder's own
                    // listener, so play taps on audio rows do not reach OnItemClickListener.
                    holder.playButton.setOnClickListener(v -> {
                        togglePlayback(capture, holder, v);
                    });
                } else {
                    holder.audioContainer.setVisibility(View.GONE);
                }
            }
            if (showControls) holder.controlsButton.setVisibility(View.VISIBLE);
            else holder.controlsButton.setVisibility(View.GONE);
        } catch (Exception e) {
            // Any bind failure, such as a null type, is logged instead of thrown, which leaves the
            // row partly bound.
            FirestoreLogger.logDebug(TAG, e.toString());
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) bindCapture((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself.
        View itemView = inflater.inflate(R.layout.item_view_attachments_grid, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Keeps a reference to the caller's list, so later changes to it appear on the next bind. A
     * running player is not stopped.
     */
    public void setCaptures(boolean showControls, ArrayList<Capture> captures) {
        this.showControls = showControls;
        this.captures = captures;
        notifyDataSetChanged();
    }
}
