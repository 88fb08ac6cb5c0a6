/*
 * Shows a course's flash cards as a swipeable pager with a two-digit page counter and a progress
 * bar, and opens a full-screen image or video viewer when a card's picture is tapped. onCreate
 * runs the setup steps in a fixed order. Views are found first. getIntentData then reads the
 * extras and fills the title. setupViewPager wraps the passed courses into items and builds the
 * adapter. setListeners runs last. The flashCardItems list is handed to the adapter, which reports
 * each tap back as a type and position that launchViewer turns into an Intent.
 */
package com.application.ui.activity.flashcard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.application.R;
import com.application.beans.Course;
import com.application.beans.Universal;
import com.application.ui.activity.BaseActivity2;
import com.application.ui.activity.ImageFullScreenActivityTest;
import com.application.ui.activity.VideoFullScreenActivity;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.FirestoreLogger;
import unnamed.FlashCardItem;

public class FlashCardActivity extends BaseActivity2 {
    public static final String TAG = FlashCardActivity.class.getSimpleName();

    public Universal universalObject;
    public ViewPager2 viewPager;

    public AppCompatImageView closeButton;

    /**
     * courseFlashCards holds the Course objects exactly as read from the intent; flashCardItems
     * holds one FlashCardItem wrapper per course, in the same order, and is what the adapter and
     * launchViewer index into.
     */
    public ArrayList courseFlashCards, flashCardItems;

    public FlashCardAdapter adapter;

    public AppCompatTextView titleText, currentPageText, totalPageText;
    public ProgressBar progressBar;
    public String title, category, moduleId, broadcastId;
    public ArrayList course;
    /**
     * Set from the intent with -1 when the extra is absent.
     */
    public int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flash_card);

        setSecurity();
        // getIntentData writes into titleText, so it needs initViews first; setListeners only
        // wires taps when adapter is non-null, so running it before setupViewPager would leave
        // every card tap unhandled.
        initViews();
        getIntentData();
        setupViewPager();
        setListeners();
    }

    /**
     * Pads single digits with one leading zero: 7 gives "07", 12 gives "12" and 100 gives "100".
     */
    public final String formatNumber(int pageNumber) {
        return pageNumber < 10 ? "0" + pageNumber : String.valueOf(pageNumber);
    }

    public final void initViews() {
        viewPager = findViewById(R.id.view_pager);
        // With clipping off, the neighbouring pages can draw inside the 25dp padding, so their
        // edges show beside the current card.
        viewPager.setClipToPadding(false);
        viewPager.setClipChildren(false);
        // Keeps up to three pages on each side of the current one created and bound, so nearby
        // cards are already laid out when swiped to.
        viewPager.setOffscreenPageLimit(3);

        int padding = AppUtils.dpToPixels(this, 25.0F);
        viewPager.setPadding(padding, padding, padding, padding);

        int pageMargin = AppUtils.dpToPixels(this, 10.0F);

        // Inserts a 10dp gap between adjacent pages as they scroll.
        MarginPageTransformer transformer = new MarginPageTransformer(pageMargin);
        viewPager.setPageTransformer(transformer);

        closeButton = findViewById(R.id.close_button);

        titleText = findViewById(R.id.title_text);
        titleText.setTextColor(getColor(R.color.theme_194869));

        progressBar = findViewById(R.id.progress_bar);
        currentPageText = findViewById(R.id.current_page_text);
        totalPageText = findViewById(R.id.total_page_text);

        AppUtils.applyFont(titleText);
        AppUtils.applyFont(currentPageText);
    }

    public final void setListeners() {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button behaves like the system back action.
                onBackPressed();
            }
        });
        // The adapter only exists when there are flash cards to show
        if (adapter != null) {
            adapter.setItemClickListener(new FlashCardAdapter.ItemClickListener() {
                @Override
                public void onItemClick(int type, int position) {
                    launchViewer(type, position);
                }
            });
        }
    }

    /**
     * Builds the Intent for the tapped card. Type 0 opens the image viewer and type 1 the video
     * viewer. Any other type leaves the intent null, so nothing starts. Any exception, such as a
     * position outside flashCardItems or a card with no file info, is logged, and no viewer opens.
     */
    private void launchViewer(int type, int position) {

        try {
            Intent intent = null;
            switch (type) {
                case 0:
                    intent = new Intent(FlashCardActivity.this, ImageFullScreenActivityTest.class);
                    // The image viewer gets a one-element list holding only this card's file info,
                    // which is why its position extra is 0 rather than the card's index.
                    ArrayList list = new ArrayList<>();
                    list.add(((FlashCardItem) flashCardItems.get(position)).course.getFieInfo());
                    intent.putExtra("object", list);
                    intent.putExtra("position", 0);
                    intent.putExtra("moduleId", moduleId);
                    intent.putExtra("category", AppUtils.findModuleName("" + moduleId));
                    break;
                case 1:
                    intent = new Intent(FlashCardActivity.this, VideoFullScreenActivity.class);
                    intent.putExtra("path", ((FlashCardItem) flashCardItems.get(position)).course.getFlashCardFileInfo().getRemoteURLPath());
                    intent.putExtra("filelink", ((FlashCardItem) flashCardItems.get(position)).course.getFlashCardFileInfo().getRemoteURL());
                    intent.putExtra("filesize", ((FlashCardItem) flashCardItems.get(position)).course.getmFileSize());
                    intent.putExtra("time", 0);
                    intent.putExtra("fileid", ((FlashCardItem) flashCardItems.get(position)).course.getFlashCardFileInfo().getFileID());
                    // ishideseekbar is the negation of the file's read flag, so it is true for a
                    // file not yet marked read.
                    intent.putExtra("ishideseekbar", !((FlashCardItem) flashCardItems.get(position)).course.getFlashCardFileInfo().getIsRead());
                    intent.putExtra("id", ((FlashCardItem) flashCardItems.get(position)).course.getmBroadcastID());
                    intent.putExtra("moduleId", ((FlashCardItem) flashCardItems.get(position)).course.getmModuleID());
                    intent.putExtra("category", category);
                    break;
            }
            // putExtra replaces any earlier value under the same key, so values set here take
            // precedence over those set in the cases above; the image viewer keeps its own
            // position and category.
            if (intent != null) {
                if (type != 0) {
                    intent.putExtra("position", position);
                }
                intent.putExtra("universal_object", universalObject);
                if (type != 0) {
                    intent.putExtra("category", "training");
                }
                // For video cards this replaces the card's own module id set above with the
                // activity's moduleId, which is null when the launching intent had no moduleId
                // extra.
                intent.putExtra("moduleId", moduleId);
                startActivity(intent);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Each optional extra is assigned only when present, so missing ones leave their fields null.
     * course and position are read unconditionally, and an absent course extra gives null.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        AppUtils.handleIntent(TAG, intent);

        if (intent.hasExtra("universal_object")) {
            universalObject = intent.getParcelableExtra("universal_object");
        }
        if (intent.hasExtra("course_flashcards")) {
            courseFlashCards = intent.getParcelableArrayListExtra("course_flashcards");
        }
        if (intent.hasExtra("title")) {
            title = intent.getStringExtra("title");
        }
        if (intent.hasExtra("moduleId")) {
            moduleId = intent.getStringExtra("moduleId");
        }
        if (intent.hasExtra("id")) {
            broadcastId = intent.getStringExtra("id");
        }
        if (intent.hasExtra("category")) {
            category = intent.getStringExtra("category");
        }

        course = intent.getParcelableArrayListExtra("course");
        position = intent.getIntExtra("position", -1);

        titleText.setText(title);
    }

    /**
     * Replaces flashCardItems with a new list holding one new FlashCardItem per course, in order.
     * The cast assumes every element is a Course; any other element fails the loop with a
     * ClassCastException.
     */
    public final void wrapItems(ArrayList courses) {
        int size = courses.size();
        flashCardItems = new ArrayList(size);
        for (Course course : (ArrayList<Course>) courses) {
            FlashCardItem item = new FlashCardItem();
            item.setCourse(course);
            flashCardItems.add(item);
        }
    }

    public final void setupViewPager() {

        // Relies on getIntentData having set courseFlashCards. When it is missing or empty, no
        // items or adapter are created and the pager stays empty.
        if (courseFlashCards != null && !courseFlashCards.isEmpty()) {
            wrapItems(courseFlashCards);
        }

        // Without items the counter and progress bar keep their layout values, no page callback is
        // registered, and adapter stays null.
        if (flashCardItems != null && !flashCardItems.isEmpty()) {

            adapter = new FlashCardAdapter(this, flashCardItems);

            // The counter starts on the first card against the total: with 5 cards it reads "01"
            // and "/05", and the progress bar's maximum becomes 5.
            currentPageText.setText(formatNumber(1));
            totalPageText.setText("/" + formatNumber(flashCardItems.size()));

            progressBar.setMax(flashCardItems.size());

            viewPager.setAdapter(adapter);
            viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // Page positions are zero-based, so selecting the third card (position 2)
                    // shows "03" and sets progress to 3 of the maximum.
                    currentPageText.setText(formatNumber(position + 1));
                    progressBar.setProgress(position + 1);
                }
            });


        }

    }
}
