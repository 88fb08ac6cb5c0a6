/*
 * Builds each story page in code from the story JSON text that newInstance puts into the
 * arguments. FileID and UserPostDetails are themselves JSON text, so they are parsed a second time
 * to get the media type, url, description and colour. A video story plays in a VideoView that is
 * kept in a field, so resumeStory can restart it. Another story with a url loads its image through
 * Picasso, and a story without a url shows only its caption. Touches on the root go to the
 * Listener that newInstance sets, and the story timer stays paused while a finger is down.
 */
package unnamed;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;

import org.json.JSONObject;

/**
 * One page of the story viewer: the story's image or video with its caption on the story's
 * colour. Holding a finger on it asks the Listener to stop the story timer; lifting it runs the
 * timer again.
 */
public class StoryFragment extends Fragment {

    /**
     * Implemented by the viewer that hosts the pages. Touches on the page call both methods, and
     * resumeStory also calls onRunTimer.
     */
    public interface Listener {
        void onStopTimer();

        void onRunTimer();
    }

    /**
     * Key of the story's JSON text in the arguments bundle.
     */
    public static final String ARG_STORY = "story";

    /**
     * Set directly by newInstance and not stored in the arguments. When it is null, touches go
     * unhandled and resumeStory skips the timer.
     */
    public Listener listener;
    public VideoView videoView;

    public static StoryFragment newInstance(String storyJson, Listener listener) {
        StoryFragment fragment = new StoryFragment();
        Bundle args = new Bundle();
        args.putString(ARG_STORY, storyJson);
        fragment.setArguments(args);
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireContext());
        root.setBackgroundColor(Color.BLACK);
        try {
            JSONObject story = new JSONObject(requireArguments().getString(ARG_STORY, "{}"));
            // A missing key gives an empty object, so every later lookup falls back to its
            // default.
            JSONObject media = story.has("FileID") ? new JSONObject(story.optString("FileID", "{}")) : new JSONObject();
            JSONObject post = story.has("UserPostDetails") ? new JSONObject(story.optString("UserPostDetails", "{}")) : new JSONObject();
            String color = post.optString("BackgroundColor", "");
            // MediaType wins, and Type is read only when MediaType is absent. For example,
            // "Video/MP4" lowercases to contain "video".
            String type = media.optString("MediaType", media.optString("Type", ""));
            String url = media.optString("MediaURL", "");
            // A video type with an empty url falls through to the caption-only layout.
            if (type.toLowerCase().contains("video") && !url.isEmpty()) {
                videoView = new VideoView(requireContext());
                root.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
                videoView.setVideoURI(Uri.parse(url));
                videoView.start();
            } else if (!url.isEmpty()) {
                ImageView imageView = new ImageView(requireContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                root.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                Picasso.get().load(Uri.parse(url)).into(imageView);
            }
            TextView caption = new TextView(requireContext());
            caption.setText(post.optString("Description", ""));
            caption.setGravity(Gravity.CENTER);
            caption.setTextColor(Color.WHITE);
            if (!color.isEmpty()) {
                // Text stories carry their card colour as the caption colour.
                int parsed = Color.parseColor(color.startsWith("#") ? color : "#" + color);
                if (url.isEmpty()) root.setBackgroundColor(parsed); else caption.setTextColor(parsed);
            }
            // With no media the caption fills the page. With media it wraps its text and sits at
            // the bottom.
            root.addView(caption, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    url.isEmpty() ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        } catch (Exception e) {
            Logger.error("StoryFragment", e);
        }
        root.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false with no listener leaves the touch to other handlers.
                if (listener == null) return false;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    listener.onStopTimer();
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    listener.onRunTimer();
                }
                // Consuming ACTION_DOWN is what makes the later UP or CANCEL events arrive here.
                return true;
            }
        });
        return root;
    }

    /** The page is shown again: the video plays from the start and the timer runs. */
    public void resumeStory() {
        if (videoView != null) {
            // Rewinds so that a page shown again plays its video from the beginning.
            videoView.seekTo(0);
            videoView.start();
        }
        if (listener != null) {
            listener.onRunTimer();
        }
    }
}
