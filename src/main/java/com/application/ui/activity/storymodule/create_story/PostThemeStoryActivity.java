/*
 * Post screen for themes and camera captures of five media types: image, video, text, CameraImage
 * and CameraVideo. onCreate binds views and listeners first. readIntent then loads the
 * ThemeDetails extra and prepares its media. A theme image is fetched through Picasso and saved to
 * a local file. A theme video is downloaded unless a local copy with content already exists.
 * setupMediaByType shows the view that matches the type and starts playback. On post, images and
 * text go straight to postStory, while videos pause and open TrimVideoActivity. onActivityResult
 * gets the trimmed file and hands it to compressAndPost.
 */
package com.application.ui.activity.storymodule.create_story;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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
import com.application.ui.activity.storymodule.RoundishImageView;
import com.application.utils.ApplicationLoader;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.http.entity.mime.content.FileBody;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.BaseActivity;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;
import unnamed.Logger;
import unnamed.ViewUtils;

public class PostThemeStoryActivity extends BaseActivity implements View.OnClickListener, BaseActivity.ResponseListener {

    public RoundishImageView imageView;
    public VideoView videoView;
    public AppCompatEditText captionInput;
    public AppCompatButton postButton;
    public RelativeLayout videoContainer;
    public RelativeLayout textContainer;
    public MediaController mediaController;
    public FloatingActionButton colorOneButton;
    public FloatingActionButton colorTwoButton;

    /**
     * Color resources for the two buttons: index 0 goes with first_color and index 1 with
     * second_color in onClick.
     */
    public int[] colorResIds = {2131099721, 2131100239};
    public ThemeDetails themeDetails = null;
    public String logTag = PostThemeStoryActivity.class.getSimpleName();
    /**
     * Caption color as hex without "#", sent with every post; the color buttons replace this
     * default.
     */
    public String captionColor = "c3c3c3";
    /**
     * Flag to report redirection through the activity result
     */
    public boolean redirectFlag = false;
    /**
     * Keeps the Picasso Target for the theme image or the video thumbnail in a field. Picasso
     * holds targets only weakly, so without this reference the load's callbacks could be lost to
     * garbage collection.
     */
    public Target picassoTarget = null;
    /**
     * Passed as the extra-text argument for image, text and CameraImage posts; nothing on this
     * screen changes it from empty.
     */
    public String extraText = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558508);
        bindViews();
        setupListeners();
        // readIntent runs after bindViews because its image path writes into imageView through the
        // Picasso target. setupMediaByType runs last since it reads the themeDetails that
        // readIntent sets.
        readIntent();
        setupMediaByType();
    }


    public final void bindViews() {
        imageView = (RoundishImageView)
                findViewById(R.id.story_image);
        videoView = (VideoView) findViewById(R.id.video_view);
        postButton = (AppCompatButton) findViewById(R.id.post_button);
        captionInput = (AppCompatEditText) findViewById(R.id.caption_input);
        RelativeLayout rootLayout = (RelativeLayout) findViewById(R.id.theme_layout);

        RelativeLayout parentLayout = (RelativeLayout) findViewById(R.id.layout_parent);
        textContainer = (RelativeLayout) findViewById(R.id.card_view);
        videoContainer = (RelativeLayout) findViewById(R.id.video_container);
        LinearLayout textActionLayout = (LinearLayout) findViewById(R.id.root_layout);
        colorOneButton = (FloatingActionButton) findViewById(R.id.first_color);
        colorTwoButton = (FloatingActionButton) findViewById(R.id.second_color);
        colorOneButton.setOnClickListener(this);
        colorTwoButton.setOnClickListener(this);
    }

    /**
     * Read The Intent and get Theme object
     */
    public final void readIntent() {

        if (getIntent() != null) {
            // Only the presence of the extra matters; onResponse reports it back through the
            // "result" extra.
            redirectFlag = getIntent().hasExtra(CreateStoryViewPagerActivity.EXTRA_REDIRECT);
            Logger.debug(logTag, "Setting Redirection flag");
        }
        themeDetails = getIntent().getParcelableExtra("inputObject");
        if (themeDetails != null) {
            // For an image theme, the picture is fetched from its URL and saved to the path
            // getLocalImagePath gives for its URL and ID. onClick later requires that file to
            // exist before posting.
            if (themeDetails.getMediaType().equalsIgnoreCase("image"))
                loadImageBackground(themeDetails.getMediaURL(), getLocalImagePath(themeDetails.getMediaURL(), themeDetails.getMediaID()));
            else if (themeDetails.getMediaType().equalsIgnoreCase("video")) {

                // For a video theme, the local "<mediaID>.mp4" is reused when it has content.
                // Otherwise downloadMedia fetches the video to that same path, which onClick later
                // passes to the trim screen.
                if (AppUtils.fileExists(AppUtils.getMediaPath(48,
                        false, themeDetails.getMediaID() + ".mp4"))) {

                    File srcFile = new File(AppUtils.getMediaPath(48,
                            false, themeDetails.getMediaID() + ".mp4"));
                    int videoFileSizeInMB = Integer.parseInt(String.valueOf(srcFile.length() / 1024));
                    Logger.debug(logTag, "File length :" + videoFileSizeInMB + "MB");
                    Logger.debug(logTag, "File body Length :" + new FileBody(srcFile).getContentLength());
                    // A file of more than one byte counts as already downloaded, so readIntent
                    // returns early; a file of zero or one byte is downloaded again.
                    if (new FileBody(srcFile).getContentLength() > 1) {
                        return;

                    } else
                        downloadMedia(48, themeDetails.getMediaURL(), AppUtils.getMediaPath(48, false, themeDetails.getMediaID() + ".mp4"), Long.parseLong(themeDetails.getMediaSize()));

                } else
                    downloadMedia(48, themeDetails.getMediaURL(), AppUtils.getMediaPath(48, false, themeDetails.getMediaID() + ".mp4"), Long.parseLong(themeDetails.getMediaSize()));
            }
        }

    }

    /**
     * Method to setup Listeners
     */
    public final void setupListeners() {
        postButton.setOnClickListener(this);
        captionInput.setOnClickListener(this);
        captionInput.addTextChangedListener(captionWatcher);
    }

    public TextWatcher captionWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // onTextChanged sees the text after the edit, so the edit that brings the caption to
            // 200 characters calls onTextLimitReached.
            if (s.length() > 199) {
                onTextLimitReached();
            }
            ViewUtils.refreshEditText(captionInput);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Method to setup views wrt media type
     */
    public final void setupMediaByType() {
        // Each known type shows exactly one of imageView, the video views or textContainer. An
        // unknown type, or a null themeDetails, leaves the layout's own visibility.
        if (themeDetails != null) {
            if (themeDetails.getMediaType().equalsIgnoreCase("image")) {
                videoView.setVisibility(View.GONE);
                videoContainer.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                textContainer.setVisibility(View.GONE);
                videoView.setBackground(null);
            } else if (themeDetails.getMediaType().equalsIgnoreCase("video")) {
                videoView.setVisibility(View.VISIBLE);
                videoContainer.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
                textContainer.setVisibility(View.GONE);

                videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {

                        // The preview loops with volume 0 on both channels.
                        mp.setLooping(true);
                        mp.setVolume(0, 0);
                    }
                });

                videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        // The thumbnail set as the VideoView background covers the video until the
                        // first frame renders. It is then removed so the frames show through.
                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            Logger.debug(logTag, "video  Start Rendering");
                            videoView.setBackground(null);
                            return true;
                        }

                        return false;
                    }
                });

                videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        Logger.debug(logTag, "setOnErrorListener ");
                        // Returning true marks the error as handled, so VideoView neither shows
                        // its error dialog nor calls a completion listener.
                        return true;
                    }
                });

                mediaController = new MediaController(PostThemeStoryActivity.this);
                mediaController.setAnchorView(videoView);

                Uri video = Uri.parse(themeDetails.getMediaURL());
                // Plays straight from the remote URL, not from the local copy that readIntent may
                // still be downloading.
                videoView.setVideoURI(video);
                videoView.start();

                RequestCreator request = Picasso.get()
                        .load(themeDetails.getMediaThumbnailURL());
                request.placeholder(getResources().getDrawable(2131231751));
                // The thumbnail loads into picassoTarget and becomes the VideoView background,
                // with the placeholder resource shown while it loads.
                request.into(picassoTarget =
                        new Target() {
                            @Override
                            public void onPrepareLoad(Drawable drawable) {
                                videoView.setBackground(getDrawable(2131231751));
                            }

                            @Override
                            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                                Logger.debug("IOException", e.getLocalizedMessage());
                            }

                            @Override
                            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                                if (bitmap != null) {
                                    Logger.debug("PICASSO ", "download ");
                                    BitmapDrawable drawable = new BitmapDrawable(bitmap);
                                    videoView.setBackground(drawable);
                                }
                            }
                        }

                );
            } else if (themeDetails.getMediaType().equalsIgnoreCase("text")) {
                videoView.setVisibility(View.GONE);
                videoContainer.setVisibility(View.GONE);
                imageView.setVisibility(View.GONE);
                textContainer.setVisibility(View.VISIBLE);

            } else if (themeDetails.getMediaType().equalsIgnoreCase("CameraImage")) {
                videoView.setVisibility(View.GONE);
                videoContainer.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                textContainer.setVisibility(View.GONE);
                // Camera captures are local URIs, set on the view directly without Picasso.
                imageView.setImageURI(Uri.parse(themeDetails.getMediaURL()));
            } else if (themeDetails.getMediaType().equalsIgnoreCase("CameraVideo")) {
                videoView.setVisibility(View.VISIBLE);
                videoContainer.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
                textContainer.setVisibility(View.GONE);

                videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {

                        // Loops with volume 0, like the theme video. Only a prepared listener is
                        // set here, so there is no thumbnail background to clear.
                        mp.setLooping(true);
                        mp.setVolume(0, 0);
                    }
                });

                // The media URL is used as a file path here, unlike the URI parsing done for theme
                // videos.
                videoView.setVideoPath(themeDetails.getMediaURL());
                videoView.start();
            }
        }
    }

    public void loadImageBackground(String url, final String path) {
        Logger.debug("PICASSO 1", "download url :" + url);

        if (picassoTarget != null) {
            picassoTarget = null;
        }
        // Replacing the field drops the reference to any earlier target, so only the latest load
        // stays referenced.
        picassoTarget = new Target() {
            @Override
            public void onPrepareLoad(Drawable drawable) {
                // Picasso's placeholder is shown as the image background while the load runs.
                imageView.setBackgroundDrawable(drawable);
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                Logger.debug("IOException", e.getLocalizedMessage());
            }

            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                Logger.debug("PICASSO 2", "download " + from);
                // On success the bitmap is shown, the placeholder background is cleared, and the
                // bitmap is saved to path. That save creates the local file that onClick's image
                // post checks for.
                imageView.setImageBitmap(bitmap);
                imageView.setBackground(null);
                AppUtils.saveBitmap(bitmap, path);

            }
        };

        RequestCreator request = Picasso
                .get()
                .load(url);

        request.placeholder(2131231410);
        request.into(picassoTarget);
    }

    /**
     * Compresses the trimmed video and posts it.
     */
    public final void compressAndPost(String mFilePath) {
        // The compressed video always goes to the fixed file "compress.mp4" in the media path. It
        // is posted with the current caption and captionColor and an empty extra text, and the
        // reply arrives in onResponse.
        String caption = captionInput.getText().toString();
        ViewUtils.logError("Trim", mFilePath);
        compressAndPostVideo(AppUtils.getMediaPath(48, false, "compress.mp4"),
                mFilePath, caption, captionColor, themeDetails.getMediaType(), "", PostThemeStoryActivity.this);
    }

    /**
     * Opens TrimVideoActivity to trim the input video into the output path.
     */
    public final void openTrimVideo(String inputVideo, String outputVideo) {
        // Source and destination paths go in as extras; the path of the trimmed file comes back in
        // the EXTRA_RESULT extra that onActivityResult reads.
        Intent intent = new Intent(PostThemeStoryActivity.this, TrimVideoActivity.class);
        intent.putExtra(TrimVideoActivity.EXTRA_SOURCE_URL, inputVideo);
        intent.putExtra(TrimVideoActivity.EXTRA_DESTINATION_URL, outputVideo);
        startActivityForResult(intent, 10001);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every outcome restarts the paused preview. A null data, such as from a cancelled trim,
        // throws at getExtras; the catch still restarts playback, and nothing is posted.
        try {
            Bundle extras = data.getExtras();
            if (requestCode == TrimVideoActivity.REQUEST_CODE_TRIM) {
                Logger.debug(logTag, "onActivityResult " + requestCode);
                if (!videoView.isPlaying()) {
                    videoView.start();
                }

                // Only the trim request leads to a post; the path from EXTRA_RESULT is handed to
                // compressAndPost.
                String mFilePath = extras.getString(TrimVideoActivity.EXTRA_RESULT);
                compressAndPost(mFilePath);
            } else {
                if (!videoView.isPlaying()) {
                    videoView.start();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (!videoView.isPlaying()) {
                videoView.start();
            }
        }


    }

    @Override
    public void onClick(View v) {
        String caption = captionInput.getText().toString();
        switch (v.getId()) {
            case R.id.post_button:

                // An image is posted from its saved local copy. Until loadImageBackground has
                // saved a non-empty file, the click does nothing.
                if (themeDetails.getMediaType().equalsIgnoreCase("image")) {
                    String imgPath = getLocalImagePath(themeDetails.getMediaURL(), themeDetails.getMediaID());

                    File image = new File(imgPath);
                    if (image.exists() && new FileBody(image).getContentLength() > 0) {
                        postStory(imgPath, caption, captionColor, themeDetails.getMediaType(), extraText, this);
                    }
                } else if (themeDetails.getMediaType().equalsIgnoreCase("video")) {

                    // Playback pauses while the user trims; onActivityResult restarts it.
                    videoView.pause();
                    // The output is named "VID_" plus a yyyyMMdd_HHmmss timestamp of the click, so
                    // clicks in different seconds get separate files.
                    String outputMediaFile = AppUtils.getMediaPath(48, false,
                            "VID_" + new SimpleDateFormat("yyyyMMdd_HHmmss", getLocale()).format(new Date()) + ".mp4");
                    String inputMediaFile = AppUtils.getMediaPath(48, false, themeDetails.getMediaID() + ".mp4");
                    Logger.debug("THEME PATH", inputMediaFile);
                    // If the theme video has not been downloaded yet, the trim screen does not
                    // open and the preview stays paused.
                    if (new File(inputMediaFile).exists()) {
                        openTrimVideo(inputMediaFile, outputMediaFile);
                    }
                } else if (themeDetails.getMediaType().equalsIgnoreCase("text")) {
                    // Text stories send the literal "text" as the media path.
                    postStory("text", caption, captionColor, themeDetails.getMediaType(), extraText, PostThemeStoryActivity.this);
                } else if (themeDetails.getMediaType().equalsIgnoreCase("CameraImage")) {
                    postStory(themeDetails.getMediaURL(), caption, captionColor, themeDetails.getMediaType(), extraText, PostThemeStoryActivity.this);
                } else if (themeDetails.getMediaType().equalsIgnoreCase("CameraVideo")) {
                    String outputMediaFile = AppUtils.getMediaPath(48, false,
                            "VID_" + new SimpleDateFormat("yyyyMMdd_HHmmss", getLocale()).format(new Date()) + ".mp4");

                    videoView.pause();
                    // A camera video goes to the trim screen straight from its URL, with no check
                    // that the file exists.
                    String inputMediaFile = themeDetails.getMediaURL();
                    openTrimVideo(inputMediaFile, outputMediaFile);
                }
                break;

            case R.id.first_color:
                captionInput.setTextColor(getResources().getColor(colorResIds[0]));
                // Same hex conversion as for any caption color: the alpha is masked off, the value
                // is printed as six uppercase digits, and "#" is removed.
                captionColor = String.format("#%06X", (0xFFFFFF & getResources().getColor(colorResIds[0]))).replace("#", "");
                break;

            case R.id.second_color:
                captionInput.setTextColor(getResources().getColor(colorResIds[1]));
                captionColor = String.format("#%06X", (0xFFFFFF & getResources().getColor(colorResIds[1]))).replace("#", "");
                break;

            case R.id.caption_input:
                captionInput.setCursorVisible(true);
                break;

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (MixPanel.getInstance() != null) {
            MixPanel.getInstance().screenVisited("Post Theme Story", null, null, null);
        }
    }

    /**
     * Finishes with RESULT_OK once the reply is read; an unreadable reply shows an error toast and
     * the screen stays open. "result" carries redirectFlag.
     */
    @Override
    public void onResponse(String response) {

        try {

            final JSONObject jsonObject = new JSONObject(response);

            // A reply with no "message" still reaches finish below. The JSONException is thrown
            // inside the runnable and only printed, so neither the analytics event nor the toast
            // appears.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {


                        if (MixPanel.getInstance() != null) {
                            String message = jsonObject.getString("message");
                            // Logged under the "theme" type with the server's message and a "name
                            // (id)" user label.
                            MixPanel.getInstance().actionPerformed("Post Story"
                                    , null, null
                                    , null
                                    , null, null,
                                    "theme"
                                    , null
                                    , null
                                    , null,
                                    null
                                    , message,
                                    ApplicationLoader.getInstance().getPreferences().getUserName() + " (" + ApplicationLoader.getInstance().getPreferences().getUserId() + ")"
                                    , null, null);
                        }

                        Toast.makeText(PostThemeStoryActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception ex) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(PostThemeStoryActivity.this, "Could not post story", Toast.LENGTH_SHORT).show();
                }
            });
            return;
        }
        // The two branches differ only in the boolean value, so the caller must read the "result"
        // extra to tell a redirect from a plain close.
        Intent it = null;
        if (redirectFlag) {
            Logger.debug(logTag, "Setting Redirection flag  Action ");
            it = new Intent();
            it.putExtra("result", true);
            setResult(RESULT_OK, it);
        } else {
            it = new Intent();
            it.putExtra("result", false);
            setResult(RESULT_OK, it);
        }
        finish();

    }

}
