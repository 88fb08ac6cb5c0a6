/*
 * Lets the user type a text story on a card with a random background color and post it. onCreate
 * binds the views. loadTheme then reads the ThemeDetails extra and clicks the refresh button in
 * code, which runs randomizeBackground. That sets a new card color, stores its hex in captionColor
 * and picks caption and hint colors that contrast with it. The post button sends the caption only
 * for a "text" theme with a non-empty caption, and onResponse shows the server's message and then
 * closes the screen.
 */
package com.application.ui.activity.storymodule.create_story;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;

import com.application.R;
import com.application.beans.stories.ThemeDetails;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseActivity;

public class PostTextStoryActivity extends BaseActivity implements View.OnClickListener, BaseActivity.ResponseListener {

    public AppCompatEditText captionInput;
    public AppCompatButton postButton;
    public CardView cardView;
    public FloatingActionButton refreshButton;
    /**
     * Holds the card's background color as hex without "#". randomizeBackground overwrites this
     * default on the first refresh, and postStory receives it as the color argument.
     */
    public String captionColor = "c3c3c3";
    public ThemeDetails themeDetails = null;
    /**
     * The refresh button's tint from the layout, saved in bindViews so that applyTextContrast can
     * restore it on light backgrounds.
     */
    private ColorStateList defaultRefreshTint;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558670);

        bindViews();
        bindPostButton();
        // loadTheme must run after bindViews, because its performClick needs refreshButton and the
        // views that randomizeBackground changes.
        loadTheme();
        initTheme();

    }

    public final void loadTheme() {
        themeDetails = getIntent().getParcelableExtra("inputObject");
        // performClick goes through onClick to randomizeBackground, which replaces the card color
        // from bindViews and sets captionColor.
        refreshButton.performClick();
    }

    public final void initTheme() {
    }

    /**
     * Returns true when the given color is dark; in that case the refresh button is tinted white.
     */
    public boolean applyTextContrast(int color) {

        // Uses the 0.299/0.587/0.114 luma weights. Pure blue (0,0,255) gives 1 - 29.07/255 ≈
        // 0.886, so it counts as dark, while white gives 0 and counts as light. A value of exactly
        // 0.5 also counts as dark.
        double darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        if (darkness < 0.5) {
            refreshButton.setBackgroundTintList(defaultRefreshTint);
            return false;

        } else {
            refreshButton.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
            return true;
        }

    }

    public void randomizeBackground() {
        Random rnd = new Random();
        // Alpha is fixed at 255 so the card is always opaque; each channel is drawn from 0 to 255.
        int color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));

        // For example, 0xFF00FF80 is masked to 0x00FF80 and formatted as "00FF80" once "#" is
        // removed.
        captionColor = String.format("#%06X", (0xFFFFFF & color)).replace("#", "");

        cardView.setCardBackgroundColor(color);
        // Text and hint turn white on dark cards and black on light ones; applyTextContrast also
        // retints the refresh button.
        if (applyTextContrast(color)) {
            captionInput.setTextColor(Color.WHITE);
            captionInput.setHintTextColor(Color.WHITE);
        } else {
            captionInput.setTextColor(Color.BLACK);
            captionInput.setHintTextColor(Color.BLACK);
        }
    }

    public final void bindPostButton() {
        postButton.setOnClickListener(this);
    }

    /**
     * Bind the View Objects
     */
    public final void bindViews() {
        postButton = (AppCompatButton) findViewById(R.id.post_button);
        captionInput = (AppCompatEditText) findViewById(R.id.caption_input);
        LinearLayout rootLayout = (LinearLayout) findViewById(R.id.root_layout);

        cardView = (CardView) findViewById(R.id.card_view);

        Random rnd = new Random();
        // This first color shows only until loadTheme's click replaces it, and it is not written
        // to captionColor.
        int color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
        cardView.setCardBackgroundColor(color);
        refreshButton = (FloatingActionButton) findViewById(R.id.first_color);
        defaultRefreshTint = refreshButton.getBackgroundTintList();
        refreshButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.post_button:

                // Posts the literal "text" as the media path. With a blank caption or a theme that
                // is not "text", the click does nothing.
                if (themeDetails.getMediaType().equalsIgnoreCase("text") && !captionInput.getText().toString().isEmpty()) {
                    postStory("text", captionInput.getText().toString(),
                            captionColor, themeDetails.getMediaType(),
                            "", PostTextStoryActivity.this);
                }
                break;
            case R.id.first_color:
                randomizeBackground();
                break;
        }

    }

    @Override
    public void onResponse(String response) {

        try {

            JSONObject jsonObject = new JSONObject(response);

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A reply that parses but has no "message" still reaches finish below, because
                    // that JSONException is caught inside the runnable and only printed.
                    try {
                        Toast.makeText(PostTextStoryActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception ex) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(PostTextStoryActivity.this, "Could not post story", Toast.LENGTH_SHORT).show();
                }
            });
            // Returning skips finish, so the screen stays open after an unreadable reply.
            return;
        }

        // Runs once the reply is read.
        finish();
    }


}
