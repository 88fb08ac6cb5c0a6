/*
 * Lets the user add a caption to an image and post it as a story. readIntent takes the
 * ThemeDetails from the "inputObject" extra. For an "image" theme it also starts downloading the
 * picture to a local media file. Meanwhile loadMedia shows the picture, through Picasso from its
 * URL or, for "CameraImage", straight from the URI. readIntent runs first in onCreate because
 * loadMedia and onClick read the themeDetails it sets. On post, an "image" theme is sent only once
 * that local file exists and has content, while a "CameraImage" is sent from its URL. The caption
 * color chosen with the two color buttons goes with the post.
 */
package com.application.ui.activity.storymodule.create_story;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import com.application.R;
import com.application.beans.MixPanel;
import com.application.beans.stories.ThemeDetails;
import com.application.ui.activity.storymodule.RoundishImageView;
import com.application.ui.activity.storymodule.my_stories.MyStoriesActivity;
import com.application.utils.ApplicationLoader;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;

import org.apache.http.entity.mime.content.FileBody;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.BaseActivity;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import unnamed.Logger;
import unnamed.ViewUtils;

/**
 * Screen for posting a story from an "image" theme or a "CameraImage". The post goes through
 * postStory, and the server reply arrives in onResponse, which closes the screen once the reply
 * is read.
 */
public class PostImageStoryActivity extends BaseActivity implements View.OnClickListener, BaseActivity.ResponseListener {

    public RoundishImageView storyImage;
    public AppCompatEditText captionInput;
    public AppCompatButton postButton;

    public FloatingActionButton colorOneButton;
    public FloatingActionButton colorTwoButton;

    public String logTag = PostImageStoryActivity.class.getSimpleName();

    /**
     * Flag to indicate redirection needs to happen
     */
    public boolean redirectToMyStories = false;
    /**
     * Set from the "inputObject" extra in readIntent. loadMedia does nothing while it is null, and
     * its media type chooses which post path onClick takes.
     */
    public ThemeDetails themeDetails = null;

    /**
     * Color resources for the two buttons: index 0 goes with first_color and index 1 with
     * second_color in onClick.
     */
    public int[] colorResIds = {2131099721, 2131100239};

    /**
     * Sent as the text color with every post from this screen. The color buttons set it to the
     * color they give the caption.
     */
    public String textColorHex = "ffffff";
    /**
     * Read again from captionInput at the start of every click, color and caption clicks included,
     * so it holds the text as of the last click.
     */
    public String captionText = "";
    /**
     * Passed as the extra-text argument of postStory; nothing on this screen changes it from
     * empty.
     */
    public String extraText = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558507);

        readIntent();
        bindViews();
        setupListeners();

        loadMedia();
    }

    /**
     * Read The Intent and get Theme object
     */
    public final void readIntent() {
        if (getIntent() != null) {
            // Only the presence of the extra matters, not its value; when it is set, onResponse
            // opens MyStoriesActivity before finishing.
            redirectToMyStories = getIntent().hasExtra(CreateStoryViewPagerActivity.EXTRA_REDIRECT);
        }
        themeDetails = getIntent().getParcelableExtra("inputObject");
        if (themeDetails != null && themeDetails.getMediaType().equalsIgnoreCase("image")) {
            // Downloads the theme image to the local "<mediaID>.jpg" path, the same path onClick
            // checks before posting. The expected size is parsed from getMediaSize, so a size that
            // is not numeric throws NumberFormatException here.
            downloadMedia(48, themeDetails.getMediaURL(),
                    AppUtils.getMediaPath(48, false,
                            themeDetails.getMediaID() + ".jpg"),
                    Long.parseLong(themeDetails.getMediaSize())
            );
        }

    }

    public final void bindViews() {

        storyImage = (RoundishImageView) findViewById(R.id.story_image);
        postButton = (AppCompatButton) findViewById(R.id.post_button);
        captionInput = (AppCompatEditText) findViewById(R.id.caption_input);
        LinearLayout rootLayout = (LinearLayout) findViewById(R.id.root_layout);
        colorOneButton = (FloatingActionButton) findViewById(R.id.first_color);
        colorTwoButton = (FloatingActionButton) findViewById(R.id.second_color);
        // The color buttons, and through setupListeners the post button and the caption, all go to
        // this activity's onClick, which tells them apart by view id.
        colorOneButton.setOnClickListener(this);
        colorTwoButton.setOnClickListener(this);

    }

    public final void setupListeners() {

        postButton.setOnClickListener(this);
        captionInput.setOnClickListener(this);
        captionInput.addTextChangedListener(captionWatcher);
    }

    public TextWatcher captionWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            // beforeTextChanged sees the text as it was before the edit, so onTextLimitReached
            // fires on an edit made while 200 or more characters are already present.
            if (s.length() > 199) {
                onTextLimitReached();
            }
            ViewUtils.refreshEditText(captionInput);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void onClick(View v) {
        captionText = captionInput.getText().toString();
        if (TextUtils.isEmpty(captionText)) {
            captionText = "";
        }
        switch (v.getId()) {

            case R.id.post_button:
                // An "image" theme posts the local copy fetched by readIntent, not the remote URL.
                // If that file is missing or empty, the click does nothing and shows no message.
                if (themeDetails.getMediaType().equalsIgnoreCase("image")) {
                    String imgPath = AppUtils.getMediaPath(48,
                            false, themeDetails.getMediaID() + ".jpg");

                    File imageFile = new File(imgPath);
                    // FileBody's content length is the file length, so a file that exists but has
                    // no bytes yet is skipped.
                    if (imageFile.exists() && new FileBody(imageFile).getContentLength() > 0) {
                        postStory(imgPath, captionText,
                                textColorHex, themeDetails.getMediaType(),
                                extraText, PostImageStoryActivity.this);
                    }
                } else if (themeDetails.getMediaType().equalsIgnoreCase("CameraImage")) {
                    // A "CameraImage" sends its media URL as the path with no check that the file
                    // exists; any other media type makes the post click do nothing.
                    postStory(themeDetails.getMediaURL(), captionText,
                            textColorHex, themeDetails.getMediaType(),
                            extraText, PostImageStoryActivity.this);
                }
                break;

            case R.id.first_color:
                captionInput.setTextColor(getResources().getColor(colorResIds[0]));
                // Masking with 0xFFFFFF drops the alpha, and %06X pads the result to six uppercase
                // hex digits. For example, 0xFF1A2B3C becomes "#1A2B3C", and stripping "#" leaves
                // "1A2B3C".
                textColorHex = String.format("#%06X", (0xFFFFFF & getResources().getColor(colorResIds[0]))).replace("#", "");
                break;

            case R.id.second_color:
                captionInput.setTextColor(getResources().getColor(colorResIds[1]));
                textColorHex = String.format("#%06X", (0xFFFFFF & getResources().getColor(colorResIds[1]))).replace("#", "");
                break;

            case R.id.caption_input:
                captionInput.setCursorVisible(true);
                break;

        }
    }

    public final void loadMedia() {
        if (themeDetails != null) {
            if (themeDetails.getMediaType().equalsIgnoreCase("image")) {
                storyImage.setVisibility(View.VISIBLE);

                // Picasso fits and center-crops the remote image into storyImage and shows the
                // placeholder until it arrives. This display does not depend on the download that
                // readIntent started.
                RequestCreator request = Picasso.get()
                        .load(Uri.parse(themeDetails.getMediaURL()));
                request.fit();
                request.centerCrop();
                request.placeholder(getResources().getDrawable(2131231410));
                request.into(storyImage);
            } else if (themeDetails.getMediaType().equalsIgnoreCase("CameraImage")) {
                storyImage.setVisibility(View.VISIBLE);
                // Camera captures are local URIs, set on the view directly without Picasso.
                storyImage.setImageURI(Uri.parse(themeDetails.getMediaURL()));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (MixPanel.getInstance() != null) {
            // Logged each time the screen comes to the foreground, and only when the analytics
            // instance exists.
            MixPanel.getInstance().screenVisited("Post Image Story", null, null, null);
        }
    }

    /**
     * The reply is parsed on the calling thread. If the JSON is invalid or has no "message",
     * nothing is logged to analytics, an error toast appears and the screen stays open.
     */
    @Override
    public void onResponse(String response) {

        try {
            Logger.debug(logTag, response);
            // A reply that is not valid JSON throws here and goes to the catch below.
            final JSONObject jsonObject = new JSONObject(response);

            final String message = jsonObject.getString("message");

            // runOnUiThread keeps the analytics call and the toast on the UI thread, whichever
            // thread delivered the reply.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    if (MixPanel.getInstance() != null) {
                        // Records the post under the "image" type with the server's message, the
                        // user group and a "name (id)" label built from the stored preferences.
                        MixPanel.getInstance().actionPerformed("Post Story"
                                , null, null
                                , ApplicationLoader.getInstance().getPreferences().getUserGroup()
                                , null, null,
                                "image"
                                , null
                                , null
                                , null,
                                null
                                , message,
                                ApplicationLoader.getInstance().getPreferences().getUserName() + " (" + ApplicationLoader.getInstance().getPreferences().getUserId() + ")"
                                , null, null);
                    }

                    try {
                        Toast.makeText(PostImageStoryActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            Logger.debug(logTag, "Post story reply not readable: " + e);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(PostImageStoryActivity.this, "Could not post story", Toast.LENGTH_SHORT).show();
                }
            });
            // Returning here skips the redirect and finish, so the screen stays open after a
            // failed reply.
            return;
        }

        // The redirect and finish run once the reply was read. MyStories opens only when the
        // intent carried the redirect extra.
        if (redirectToMyStories) {
            Intent intent = new Intent(PostImageStoryActivity.this, MyStoriesActivity.class);
            startActivity(intent);
        }

        finish();

    }
}
