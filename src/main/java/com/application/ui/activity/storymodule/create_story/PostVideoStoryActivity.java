/*
 * Runs a fixed pipeline. onCreate binds the views, wires the listeners, reads the story from the
 * intent and only then starts the preview, because setupVideoPreview needs themeDetails already
 * set. Tapping trim pauses playback and hands the media URL to TrimVideoActivity. Its result path
 * comes back through onActivityResult into compressVideo, which passes the caption and the chosen
 * textColor to uploadStory with this activity as the listener. The reply lands in onResponse,
 * which may open MyStoriesActivity and then closes this screen. themeDetails, textColor and
 * returnToMyStories carry state between these steps.
 */
package com.application.ui.activity.storymodule.create_story;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import com.application.R;
import com.application.beans.MixPanel;
import com.application.beans.stories.ThemeDetails;
import com.application.ui.activity.storymodule.my_stories.MyStoriesActivity;
import com.application.utils.ApplicationLoader;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.Logger;
import unnamed.ViewUtils;

/**
 * Preview screen for a camera video story. It plays the clip muted and looping, lets the user pick
 * a caption colour, and sends the trimmed clip for upload. It finishes once the post response
 * is read.
 */
public class PostVideoStoryActivity extends BaseActivity implements View.OnClickListener, BaseActivity.ResponseListener {

    public String tag = PostVideoStoryActivity.class.getSimpleName();
    /**
     * Story built on the previous screen and read from the "inputObject" extra; it stays null if
     * the extra is absent, and then no preview is set up.
     */
    public ThemeDetails themeDetails = null;
    /**
     * Sent as the caption colour in compressVideo. The colour buttons recolour the caption view
     * and set this value to the same colour.
     */
    public String textColor = "c3c3c3";
    public AppCompatEditText captionEdit;
    public AppCompatButton trimButton;
    public FloatingActionButton colorButtonFirst, colorButtonSecond;
    public VideoView videoView;
    public RelativeLayout controlsLayout;
    public MediaController mediaController;
    /**
     * True when the launching intent carried CreateStoryViewPagerActivity.EXTRA_REDIRECT; only the
     * extra's presence counts, not its value. onResponse reads it to open MyStoriesActivity before
     * finishing.
     */
    public boolean returnToMyStories = false;
    /**
     * Colour resources behind the two colour buttons: index 0 belongs to colorButtonFirst and
     * index 1 to colorButtonSecond.
     */
    public int[] colorResIds = new int[]{R.color.white, R.color.slider_grey};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_post);
        bindViews();
        setListeners();
        readIntentExtras();
        setupVideoPreview();

    }


    public final void readIntentExtras() {
        themeDetails = getIntent().getParcelableExtra("inputObject");
        if(getIntent() != null) {
            returnToMyStories = getIntent().hasExtra(CreateStoryViewPagerActivity.EXTRA_REDIRECT);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (MixPanel.getInstance() != null) {
            MixPanel.getInstance().screenVisited("Post Video Story", null, null, null);
        }
    }

    /**
     * The colour buttons are registered with onClick here, while the trim button and the caption
     * are registered in setListeners.
     */
    public final void bindViews() {
        videoView = (VideoView) findViewById(R.id.media_view);
        trimButton = (AppCompatButton) findViewById(R.id.trim_button);
        captionEdit = (AppCompatEditText) findViewById(R.id.caption_edit);
        RelativeLayout videoPostBottomLayout = (RelativeLayout) findViewById(R.id.video_bottom_layout);
        controlsLayout = (RelativeLayout) findViewById(R.id.controls_layout);
        LinearLayout colorPickerLayout = (LinearLayout) findViewById(R.id.color_picker_layout);
        colorButtonFirst = (FloatingActionButton) findViewById(R.id.color_button_first);
        colorButtonSecond = (FloatingActionButton) findViewById(R.id.color_button_second);

        colorButtonFirst.setOnClickListener(this);
        colorButtonSecond.setOnClickListener(this);

    }

    public final void setupVideoPreview() {
        // Only a camera video gets a preview; any other media type, or a null story, leaves the
        // video and controls as the layout defines them. The match ignores case, so "cameravideo"
        // also qualifies.
        if (themeDetails != null && themeDetails.getMediaType().equalsIgnoreCase("CameraVideo")) {
            videoView.setVisibility(View.VISIBLE);
            controlsLayout.setVisibility(View.VISIBLE);
            mediaController = new MediaController(this);
            mediaController.setAnchorView(videoView);
            Uri video = Uri.parse(themeDetails.getMediaURL());
            videoView.setVideoURI(video);
            // VideoView defers playback until the media is prepared, so start() may be called
            // before the player is ready.
            videoView.start();
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    // Loop the preview without sound
                    mediaPlayer.setLooping(true);
                    mediaPlayer.setVolume(0f, 0f);
                }
            });
        }
    }

    public final void setListeners() {
        trimButton.setOnClickListener(this);
        captionEdit.setOnClickListener(this);
        captionEdit.addTextChangedListener(textWatcher);
    }

    /**
     * Fires on every edit. A 199-character caption passes, but typing the 200th character gives a
     * length of 200, so onCaptionLimitReached runs and the keyboard is hidden. This check repeats
     * for each further change while the caption stays at 200 or more.
     */
    public TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            if(s.length() > 199) {
                onCaptionLimitReached();
                ViewUtils.hideKeyboard(captionEdit);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };


    @Override
    public void onClick(View v) {
        captionEdit.getText().toString();

        switch (v.getId()) {
            case R.id.caption_edit:
                captionEdit.setCursorVisible(true);
                break;
            case R.id.color_button_first:
                captionEdit.setTextColor(getResources().getColor(colorResIds[0]));
                // Masks off the alpha byte, prints the remaining RGB as six upper-case hex digits
                // and drops the '#'. For example, a colour of 0x80336699 becomes "336699", so the
                // colour shown on the caption matches the textColor that is uploaded.
                textColor = String.format("#%06X", (0xFFFFFF & getResources().getColor(colorResIds[0]))).replace("#", "");
                break;
            case R.id.color_button_second:
                captionEdit.setTextColor(getResources().getColor(colorResIds[1]));
                textColor = String.format("#%06X", (0xFFFFFF & getResources().getColor(colorResIds[1]))).replace("#", "");
                break;
            case R.id.trim_button:
                // Only camera videos can be trimmed. The clip is paused so it does not keep
                // playing behind the trimmer, and the same URL is passed as both source and
                // destination.
                if (themeDetails.getMediaType().equalsIgnoreCase("CameraVideo")) {
                    videoView.pause();
                    openTrimmer(themeDetails.getMediaURL(), themeDetails.getMediaURL());
                }
                break;
        }
    }

    /**
     * Handles the upload reply. If the JSON is malformed, the toast and analytics are skipped, an
     * error toast appears and the screen stays open.
     */
    @Override
    public void onResponse(String postResponse) {

        try {
            // A reply that is not a JSON object throws here and takes the error path below. A
            // valid object gets past this point even if it lacks "message".
            final JSONObject jsonObject = new JSONObject(postResponse);

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // A missing "message" throws a JSONException that is caught just below,
                        // which skips the analytics and the toast. The screen still finishes,
                        // because finish() runs outside this runnable.
                        String message = jsonObject.getString("message");
                        if (MixPanel.getInstance() != null) {
                            MixPanel mixPanel = MixPanel.getInstance();
                            ApplicationLoader.getInstance();
                            String userName = ApplicationLoader.getInstance().getPreferences().getUserName();
                            ApplicationLoader.getInstance();
                            mixPanel.actionPerformed("Post Story", null, null, null, null, null, "video", null, null,
                                    null, null, message, userName + " ("+ApplicationLoader.getInstance().getPreferences().getUserIdentifier()+")", null, null);
                        }
                        Toast.makeText(PostVideoStoryActivity.this, message, Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(PostVideoStoryActivity.this, "Could not post story", Toast.LENGTH_SHORT).show();
                }
            });
            return;
        }

        // Reached for any reply that parses as JSON, whatever its content. finish() runs at once
        // on this thread and does not wait for the toast runnable.
        if(returnToMyStories) {
            startActivity(new Intent(this, MyStoriesActivity.class));
        }
        finish();
    }

    /**
     * Logs the trimmed path, then uploads the trimmed file with an output file from
     * AppUtils.getOutputFile. It uses the caption as typed at this moment and the current
     * textColor. Passing this activity routes the reply to onResponse.
     */
    public final void compressVideo(String filePath) {
        ViewUtils.logMessage("Trim", filePath);
        String caption = captionEdit.getText().toString();
        uploadStory(AppUtils.getOutputFile(48, false, "compress.mp4"), filePath, caption, textColor, themeDetails.getMediaType(), "", this);
    }

    public final void openTrimmer(String sourceURI, String destinationURI) {
        Intent videoTrimmer = new Intent(this, TrimVideoActivity.class);
        videoTrimmer.putExtra(TrimVideoActivity.EXTRA_SOURCE_URL, sourceURI);
        videoTrimmer.putExtra(TrimVideoActivity.EXTRA_DESTINATION_URL, destinationURI);
        startActivityForResult(videoTrimmer, TrimVideoActivity.REQUEST_CODE_TRIM);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // A cancelled trim returns no data intent, so this line throws a NullPointerException
            // that the catch below absorbs; nothing is uploaded and the screen stays open.
            Bundle bundle = data.getExtras();
            // Only the request code is checked, not resultCode; TrimVideoActivity returns
            // REQUEST_CODE_TRIM as its result code.
            if (requestCode == TrimVideoActivity.REQUEST_CODE_TRIM) {
                Logger.debug(tag, "onActivityResult " + requestCode);
                if (bundle != null) {
                    for (String key : bundle.keySet()) {
                        Logger.debug(tag, key + " : " + (bundle.get(key) != null ? bundle.get(key) : "NULL"));
                    }
                }
                // The path of the trimmed file, placed under EXTRA_RESULT by
                // TrimVideoActivity.getResult.
                String result = bundle.getString(TrimVideoActivity.EXTRA_RESULT);
                compressVideo(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
