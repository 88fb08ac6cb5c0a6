/*
 * Plays one user's stories at a time in a vertical pager, with a top progress bar driven by a
 * background timer thread. readIntent takes the starting user index and an optional chosen story,
 * and reads the user list from ViewUtils.sharedUserStories. setupPager then fills the header,
 * binds the adapter, picks the starting story and sets listSize. The first call to setupPager also
 * starts the timer. The timer adds one progress step per tick unless a touch or fragment callback
 * has set touched, and at 99 it moves to the next story or the next user, or it finishes.
 * Positions and sizes are static fields that the timer's static helpers read and write, and
 * onDestroy resets them.
 */
package com.application.ui.activity.storymodule.view_story;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.application.beans.MixPanel;
import com.application.beans.stories.StoriesDetails;
import com.application.beans.stories.UserPostDetails;
import com.application.beans.stories.UserStory;
import de.hdodenhof.circleimageview.CircleImageView;
import com.application.ui.view.VerticalViewPager;

import java.text.ParseException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppBaseActivity;
import com.squareup.picasso.Picasso;
import unnamed.Logger;
import unnamed.StoryFragment;
import unnamed.StoryPagerAdapter;
import unnamed.ViewUtils;

public class ViewStoryPagerActivity extends AppBaseActivity implements StoryFragment.Listener, VerticalViewPager.TouchListener {

    public String logTag = ViewStoryPagerActivity.class.getSimpleName();
    public VerticalViewPager verticalPager;
    public StoryPagerAdapter pagerAdapter;
    public Intent intent;
    /**
     * The user index starts at -1 and is set by readIntent. The user count is set by setupPager.
     * Being static, both outlive the instance until onDestroy resets them.
     */
    public static int mUserStoryDetailsListPosition = -1, mUserStoryDetailsListSize = 0;
    public CircleImageView userAvatar;
    public AppCompatTextView employeeNameText, storyTimeText;
    public ArrayList<UserStory> mUserStoryArrayList;
    /**
     * listPosition is the index of the story within the current user's story array, and listSize
     * is that array's length. The timer compares the two to detect that the last story has ended.
     */
    public static int listPosition = 0, listSize = 0;
    /**
     * Non-null only when the intent carried an "Item". In that case the first story shown is the
     * one matching it, and the screen closes after that user instead of moving on to the next
     * user.
     */
    public StoriesDetails mStoryDetails = null;
    public View overlay;
    public ProgressBar progressBar;
    /**
     * Ranges from 0 to 100. It is written by the timer thread and by UI callbacks, and is read on
     * the UI thread to draw the bar.
     */
    public volatile int progress = 0;
    public Handler mHandler = new Handler();
    /**
     * The playing time of the current story in milliseconds. showStoryInfo replaces this starting
     * value whenever a story is shown.
     */
    public long DURATION = 25000;
    /**
     * The timer loop runs only while this field still refers to its own thread, so clearing it in
     * onDestroy ends the loop.
     */
    public volatile Thread thread;
    /**
     * While touched is true the timer loop adds no progress. startedOnce keeps setupPager, which
     * reloadPager reruns for every new user, from starting a second timer thread or adding a
     * second page listener.
     */
    public volatile boolean touched = false, startedOnce = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vertical_pager);
        verticalPager = findViewById(R.id.view_story_car_vertical_viewpager);
        readIntent();
        bindViews();

        // The user story is given to the adapter before it is attached. setupPager repeats both
        // steps later for the user it finally settles on.
        pagerAdapter = new StoryPagerAdapter(getSupportFragmentManager());
        verticalPager.setOffscreenPageLimit(4);
        pagerAdapter.setListener(this);
        pagerAdapter.setUserStory(mUserStoryArrayList.get(mUserStoryDetailsListPosition));
        verticalPager.setAdapter(pagerAdapter);
        verticalPager.setTouchListener(this);
        try {
            setupPager();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void readIntent() {
        intent = getIntent();
        // Defaults to user 0 when no "POSITION" extra is present.
        mUserStoryDetailsListPosition = intent.getIntExtra("POSITION", 0);
        mStoryDetails = intent.getParcelableExtra("Item");
        mUserStoryArrayList = ViewUtils.sharedUserStories;
        Logger.log(logTag, "StorySize : " + mUserStoryArrayList.size());
        if (mStoryDetails != null) {
            Logger.log(logTag, "Selected MODULE :" + mStoryDetails.getModuleID());
        }
    }

    public final void bindViews() {
        RelativeLayout parent = findViewById(R.id.parent_rl);
        userAvatar = findViewById(R.id.view_story_car_user_avatar_imageview);
        employeeNameText = findViewById(R.id.view_story_car_employee_name_textview);
        storyTimeText = findViewById(R.id.view_story_car_story_time_textview);
        overlay = findViewById(R.id.view_story_overlay_view);
        progressBar = findViewById(R.id.view_story_top_progressbar);
        // The bar's maximum becomes 10000 rather than 100, so that the animation in
        // animateProgress can move in fine steps.
        progress = 0;
        setProgressMax(progressBar, 100);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Setting progress to 100 and clearing the thread both stop the timer loop. The static
        // positions are reset so that the next launch of this screen starts clean.
        progress = 100;
        mUserStoryDetailsListPosition = -1;
        mUserStoryDetailsListSize = 0;
        thread = null;
        listPosition = 0;
        listSize = 0;
    }

    /**
     * Runs on create and again from reloadPager for each new user. It fills the name and avatar
     * from the user's employee JSON, and a missing name or picture key only skips that header
     * step. It then rebinds the adapter, selects the starting story and updates listSize.
     */
    public final void setupPager() throws JSONException {
        Logger.log(logTag, "Position user  " + mUserStoryDetailsListPosition);
        mUserStoryDetailsListSize = mUserStoryArrayList.size();
        JSONObject jsonObject = new JSONObject(mUserStoryArrayList.get(mUserStoryDetailsListPosition).getmEmployeeDetails());
        // Employee JSON shorter than 5 characters, such as "{}" with length 2, is treated as
        // empty, and the next user, if any, is shown instead. Only one entry is skipped, and the
        // replacement is used without this check.
        if (mUserStoryDetailsListPosition + 1 < mUserStoryArrayList.size() && (new JSONObject(mUserStoryArrayList.get(mUserStoryDetailsListPosition).getmEmployeeDetails())).toString().length() < 5) {
            Logger.log(logTag, "Getting null object... to skip " + mUserStoryArrayList.get(mUserStoryDetailsListPosition).getmEmployeeDetails());
            mUserStoryDetailsListPosition++;
            jsonObject = new JSONObject(mUserStoryArrayList.get(mUserStoryDetailsListPosition).getmEmployeeDetails());
        }
        try {
            employeeNameText.setText(jsonObject.getString("EmployeeName"));
            Picasso.get().load(Uri.parse(jsonObject.getString("EmployeeProfilePictureURL"))).into(userAvatar);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Disabling clipping together with 30 px of bottom padding and a 24 px page margin lets
        // part of the next page show below the current one.
        verticalPager.setClipToPadding(false);
        verticalPager.setPageMargin(24);
        verticalPager.setPadding(0, 0, 0, 30);
        if (!startedOnce)
        verticalPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the timer's story index in step with swipes, so the timer continues from
                // the page the user chose. The call to showStoryInfo then resets progress and
                // DURATION for that page.
                setListPosition(position);
                if (getListPosition() < verticalPager.getAdapter().getCount()) {
                    try {
                        refreshStoryInfo(ViewStoryPagerActivity.this, position);
                        // Fetches the fragment for the selected page through the adapter so that
                        // its story can be resumed.
                        StoryFragment storyFragment = (StoryFragment) verticalPager.getAdapter().instantiateItem(verticalPager, position);
                        storyFragment.resumeStory();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        pagerAdapter.setUserStory(mUserStoryArrayList.get(mUserStoryDetailsListPosition));
        verticalPager.setAdapter(pagerAdapter);

        if (mStoryDetails != null) {
            try {
                // Finds the index of the story whose module ID and broadcast ID both match the
                // passed story, ignoring case. If nothing matches, or the array is empty, the
                // pager starts at 0.
                JSONArray mStoryDetailsArray = new JSONArray(mUserStoryArrayList.get(mUserStoryDetailsListPosition).getmStoryDetails());
                int selectedPostion = 0;
                if (mStoryDetailsArray.length() > 0) {
                    for (int positionCount = 0; positionCount < mStoryDetailsArray.length(); positionCount++) {
                        StoriesDetails moduleObject = new StoriesDetails();
                        moduleObject.dataSetter(mStoryDetailsArray.getJSONObject(positionCount));
                        if (mStoryDetails.getModuleID().equalsIgnoreCase(moduleObject.getModuleID()) && mStoryDetails.getBroadcastID().equalsIgnoreCase(moduleObject.getBroadcastID())) {
                            listPosition = positionCount;
                            selectedPostion = positionCount;
                            break;
                        }
                    }
                }
                scrollToPosition(selectedPostion);
                showStoryInfo(selectedPostion);
                Logger.log(logTag, "Position " + selectedPostion);
            } catch (Exception e) {

            }
        } else {
            try {

                // Without a chosen story, the pager starts at the first story whose IsRead value
                // is empty. For example, values "1", "", "1" select index 1, and if every story
                // has been read it starts at 0.
                JSONArray mStoryDetailsArray = new JSONArray(mUserStoryArrayList.get(mUserStoryDetailsListPosition).getmStoryDetails());
                int selectedPostion = 0;
                if (mStoryDetailsArray.length() > 0) {
                    for (int positionCount = 0; positionCount < mStoryDetailsArray.length(); positionCount++) {
                        StoriesDetails moduleObject = new StoriesDetails();
                        moduleObject.dataSetter(mStoryDetailsArray.getJSONObject(positionCount));
                        if (moduleObject.getIsRead().equalsIgnoreCase("")) {
                            listPosition = positionCount;
                            selectedPostion = positionCount;
                            showStoryInfo(selectedPostion);
                            break;
                        }
                    }
                }
                showStoryInfo(selectedPostion);
                scrollToPosition(selectedPostion);
                Logger.log(logTag, "Position " + selectedPostion);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        listSize = 0;
        UserStory currentUserStory = mUserStoryArrayList.get(mUserStoryDetailsListPosition);

        // listSize is the current user's story count. For example, with 3 stories the timer ends
        // this user once listPosition reaches 3.
        JSONArray moduleArray = new JSONArray(currentUserStory.getmStoryDetails());
        listSize = moduleArray.length();

        if (startedOnce == false) {
            startTimer();
        }

    }

    public final void animateProgress(ProgressBar mProgressBar, int progress) {

        // A reset to 0 is applied at once instead of being animated back down. Other values are
        // scaled by 100, so a progress of 37 animates to 3700 out of 10000 over 200 ms.
        if (progress == 0) {
            mProgressBar.setProgress(0);
        } else {
            ObjectAnimator animation = ObjectAnimator.ofInt(mProgressBar, "progress", mProgressBar.getProgress(), progress * 100);
            animation.setDuration(200);
            animation.setInterpolator(new DecelerateInterpolator());
            animation.start();
        }

    }

    public final void setProgressMax(ProgressBar mProgressBar, int max) {
        mProgressBar.setMax(max * 100);
    }

    /**
     * Reads the story at the given index of the current user. It sets the timestamp text and
     * resets progress to 0. DURATION comes from ViewUtils.getVideoDuration when the media Type is
     * "video", ignoring case. Otherwise, or on any parse error, DURATION is 5000 ms.
     */
    public final void showStoryInfo(int position) {
        try {
            if (mUserStoryArrayList.size() > 0) {

                StoriesDetails moduleObject = new StoriesDetails();
                JSONArray mStoryDetailsArray = new JSONArray(mUserStoryArrayList.get(mUserStoryDetailsListPosition).getmStoryDetails());
                moduleObject.dataSetter(mStoryDetailsArray.getJSONObject(position));

                storyTimeText.setText(ViewUtils.formatTimestamp(moduleObject.getCustomTimezoneTimestamp()));

                JSONObject jsonObject = new JSONObject(moduleObject.getUserPostDetails());
                Logger.log(logTag, jsonObject.toString());
                UserPostDetails objPostDetails = new UserPostDetails();
                objPostDetails.dataSetter(jsonObject);
                // The FileID of the post details is itself a JSON object, and its Type field
                // decides the timing.
                JSONObject mediaObject = new JSONObject(objPostDetails.getFileID());
                if (mediaObject.has("Type") && !mediaObject.isNull("Type") && mediaObject.getString("Type").equalsIgnoreCase("video")) {
                    progress = 0;
                    DURATION = ViewUtils.getVideoDuration(mediaObject);
                } else {
                    progress = 0;
                    DURATION = 5000;
                }
            }
        } catch (Exception e) {
            progress = 0;
            DURATION = 5000;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (MixPanel.getInstance() != null) {
            MixPanel.getInstance().screenVisited("View Story", null, null, null);
        }
    }

    @Override
    public void onStopTimer() {
        // This and onRunTimer are the fragment's way to pause and resume the timer. Both only
        // toggle touched, which the loop checks before each step.
        Logger.log(logTag, "Thread stop");
        if (!touched)
            touched = true;

    }

    @Override
    public void onRunTimer() {
        Logger.log(logTag, "Thread run");
        if (touched)
            touched = false;

    }

    /**
     * These two callbacks come from the pager's touch listener. Holding a finger down freezes
     * progress, and lifting it resumes progress.
     */
    @Override
    public void onTouch() {
        Logger.log(logTag, "MASK ACTION TOUCH");
        touched = true;
    }

    @Override
    public void onUntouched() {
        Logger.log(logTag, "MASK ACTION UNTOUCH");
        touched = false;
        Logger.log(logTag, "mUserStoryDetailsListPosition  -> " + mUserStoryDetailsListPosition + "   mUserStoryDetailsListSize -> " + mUserStoryDetailsListSize);
        Logger.log(logTag, "listPosition  -> " + listPosition + "   listSIZE -> " + listSize);

        // Lifting the finger on the last story jumps progress to 98, so the next tick reaches 99
        // and ends this user's stories.
        if (listPosition == listSize - 1) {
            progress = 98;
        }

    }

    public final void scrollToPosition(int position) {
        Logger.log(logTag, "Recycler ScrollToPosition >> " + position);
        // The page change is posted on the pager's queue 100 ms later rather than being made at
        // once. setupPager calls this right after setAdapter.
        verticalPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                verticalPager.setCurrentItem(position);
            }
        }, 100);
    }


    // Advances the progress bar; at the end of a story moves to the next one, the next user, or closes the screen.
    public void startTimer() {
        // startedOnce is set before the thread exists, so a reloadPager during the first run
        // cannot start a second timer.
        startedOnce = true;
        try {
            thread = new Thread(new Runnable() {
                public void run() {
                    // The loop ends when progress reaches 100 or when another thread replaces or
                    // clears the thread field. Each step is only taken while touched is false.
                    while (thread == Thread.currentThread() && getProgress(ViewStoryPagerActivity.this) < 100) {
                        if (!touched) {
                            addProgress(ViewStoryPagerActivity.this, 1);
                            try {
                                // Each tick sleeps one hundredth of DURATION. With 5000 ms that is
                                // 50 ms, so progress reaches 99 after about 4.95 s.
                                Thread.sleep(getDuration(ViewStoryPagerActivity.this) / 100);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            // ProgressBar animation must run on the main thread, so each step is
                            // posted through mHandler.
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    animateProgressBar(ViewStoryPagerActivity.this, progressBar, getProgress(ViewStoryPagerActivity.this));
                                }
                            });
                            // A story ends at 99 rather than 100, because 100 is what stops the
                            // loop. That value is kept for finishing the screen.
                            if (getProgress(ViewStoryPagerActivity.this) == 99) {
                                incrementListPosition();
                                // With 3 stories, the index moves from 2 to 3 here, which equals
                                // listSize, so this user is done.
                                if (getListSize() == getListPosition()) {
                                    if (getSelectedStory(ViewStoryPagerActivity.this) == null) {
                                        incrementUserStoryPosition();
                                        // The user index has already been incremented, so a value
                                        // below the user count means another user exists. Progress
                                        // and position are reset on this thread as well as on the
                                        // UI thread, so the loop carries on from 0 before
                                        // reloadPager runs.
                                        if (getUserStoryListSize() > getUserStoryPosition()) {
                                            setProgress(ViewStoryPagerActivity.this, 0);
                                            setListPosition(0);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    try {
                                                        Logger.log(logTag, "New Employee >> reset list ");
                                                        setProgress(ViewStoryPagerActivity.this, 0);
                                                        setListPosition(0);
                                                        reloadPager(ViewStoryPagerActivity.this);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            });
                                        } else {
                                            // No user is left. Progress 100 ends the loop before
                                            // the activity finishes.
                                            setProgress(ViewStoryPagerActivity.this, 0);
                                            setListPosition(0);
                                            setUserStoryPosition(0);
                                            setProgress(ViewStoryPagerActivity.this, 100);
                                            finish();
                                        }
                                    } else {
                                        // When the screen was opened on a chosen story, it closes
                                        // after that user's last story instead of moving on to the
                                        // next user.
                                        setProgress(ViewStoryPagerActivity.this, 0);
                                        setListPosition(0);
                                        setUserStoryPosition(0);
                                        setProgress(ViewStoryPagerActivity.this, 100);
                                        finish();
                                    }
                                } else {
                                    // Moves on to the next story of the same user. The page change
                                    // then triggers onPageSelected, which sets that story's
                                    // duration.
                                    setProgress(ViewStoryPagerActivity.this, 0);
                                    scrollPagerTo(ViewStoryPagerActivity.this, getListPosition());
                                }
                            }
                        }
                    }
                }
            });
            thread.start();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The static helpers below let the timer thread's anonymous classes read and write the
     * activity's fields through an explicit instance.
     */
    public static int getProgress(ViewStoryPagerActivity activity) {
        return activity.progress;
    }

    public static void scrollPagerTo(ViewStoryPagerActivity activity, int position) {
        activity.scrollToPosition(position);
    }

    public static void reloadPager(ViewStoryPagerActivity activity) throws JSONException {
        activity.setupPager();
    }

    public static int setProgress(ViewStoryPagerActivity activity, int value) {
        activity.progress = value;
        return value;
    }

    /**
     * The increment is not done as one atomic step, while the field is also written from UI
     * callbacks.
     */
    public static int addProgress(ViewStoryPagerActivity activity, int value) {
        return activity.progress += value;
    }

    public static long getDuration(ViewStoryPagerActivity activity) {
        return activity.DURATION;
    }

    public static void animateProgressBar(ViewStoryPagerActivity activity, ProgressBar progressBar, int progress) {
        activity.animateProgress(progressBar, progress);
    }

    public static Handler getHandler(ViewStoryPagerActivity activity) {
        return activity.mHandler;
    }

    public static int getListSize() {
        return listSize;
    }

    public static StoriesDetails getSelectedStory(ViewStoryPagerActivity activity) {
        return activity.mStoryDetails;
    }

    public static int getListPosition() {
        return listPosition;
    }

    public static int getUserStoryListSize() {
        return mUserStoryDetailsListSize;
    }

    public static int getUserStoryPosition() {
        return mUserStoryDetailsListPosition;
    }

    public static int setUserStoryPosition(int value) {
        mUserStoryDetailsListPosition = value;
        return value;
    }

    /**
     * Returns the index before the increment. The timer ignores the result and reads the new value
     * through getUserStoryPosition.
     */
    public static int incrementUserStoryPosition() {
        return mUserStoryDetailsListPosition++;
    }

    public static int setListPosition(int value) {
        listPosition = value;
        return value;
    }

    /**
     * Returns the old story index, and callers read the new value afterwards through
     * getListPosition.
     */
    public static int incrementListPosition() {
        return listPosition++;
    }

    /**
     * Called from onPageSelected so that the timestamp and DURATION match the page just selected.
     */
    public static void refreshStoryInfo(ViewStoryPagerActivity activity, int position) throws JSONException, ParseException {
        activity.showStoryInfo(position);
    }
}
