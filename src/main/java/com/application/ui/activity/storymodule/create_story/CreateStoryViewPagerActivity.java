/*
 * Runs the story-creation flow as four fragment pages in a non-swipeable pager, driven by a custom
 * four-tab bar. Tab clicks and page changes both go through selectTab, which restyles the tabs and
 * moves the pager, so the two stay in step. The fragment set depends on the API level. A redirect
 * flag, set when the launch intent carries EXTRA_REDIRECT, is handed to the fragments. The same
 * flag decides whether closing after a post or a successful result also opens MyStoriesActivity.
 * Missing runtime permissions are requested once at creation.
 */
package com.application.ui.activity.storymodule.create_story;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import com.application.beans.MixPanel;
import com.application.ui.activity.storymodule.my_stories.MyStoriesActivity;
import com.application.ui.view.NonSwipeableViewPager;
import com.application.utils.ApplicationLoader;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppBaseActivity;
import unnamed.FirstFragment;
import unnamed.FourthFragment;
import unnamed.LegacyFirstFragment;
import unnamed.LegacySecondFragment;
import unnamed.Logger;
import unnamed.SecondFragment;
import unnamed.StoryPagerAdapter;
import unnamed.ThirdFragment;
import unnamed.UiUtils;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

public class CreateStoryViewPagerActivity extends AppBaseActivity implements View.OnClickListener, FourthFragment.OnStoryPostListener {

    public final String TAG = CreateStoryViewPagerActivity.class.getSimpleName();


    /**
     * Only the presence of this extra key is checked, never its value.
     */
    public static String EXTRA_REDIRECT = "empty";
    /**
     * Set in applyRedirection and read whenever the activity closes after a post or a successful
     * result.
     */
    public boolean redirected = false;
    public Intent launchIntent = null;
    public LinearLayout firstTabLayout;
    public LinearLayout secondTabLayout;
    public LinearLayout thirdTabLayout;
    public LinearLayout fourthTabLayout;

    public LinearLayout firstTabContent;
    public LinearLayout secondTabContent;
    public LinearLayout thirdTabContent;
    public LinearLayout fourthTabContent;

    public AppCompatImageView firstTabIcon;
    public AppCompatImageView secondTabIcon;
    public AppCompatImageView thirdTabIcon;
    public AppCompatImageView fourthTabIcon;

    public TextView firstTabText;
    public TextView secondTabText;
    public TextView thirdTabText;
    public TextView fourthTabText;

    public NonSwipeableViewPager viewPager;
    public StoryPagerAdapter pagerAdapter;
    /**
     * Only one pair of first and second fragments is created: the regular pair on Marshmallow and
     * above, the legacy pair otherwise. The other pair stays null, and later null checks rely on
     * that.
     */
    public FirstFragment firstFragment;
    public SecondFragment secondFragment;
    public LegacyFirstFragment legacyFirstFragment;
    public LegacySecondFragment legacySecondFragment;
    public ThirdFragment thirdFragment;
    public FourthFragment fourthFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558455);


        // Initialize tabs
        firstTabLayout = (LinearLayout) findViewById(2131364091);
        secondTabLayout = (LinearLayout) findViewById(2131364088);
        thirdTabLayout = (LinearLayout) findViewById(2131364090);
        fourthTabLayout = (LinearLayout) findViewById(2131364089);

        firstTabContent = (LinearLayout) findViewById(2131364086);
        secondTabContent = (LinearLayout) findViewById(2131364083);
        thirdTabContent = (LinearLayout) findViewById(2131364085);
        fourthTabContent = (LinearLayout) findViewById(2131364084);

        firstTabIcon = (AppCompatImageView) findViewById(2131363204);
        secondTabIcon = (AppCompatImageView) findViewById(2131363205);
        thirdTabIcon = (AppCompatImageView) findViewById(2131363206);
        fourthTabIcon = (AppCompatImageView) findViewById(2131363207);

        firstTabText = (TextView) findViewById(2131364339);
        secondTabText = (TextView) findViewById(2131364340);
        thirdTabText = (TextView) findViewById(2131364341);
        fourthTabText = (TextView) findViewById(2131364342);

        firstTabLayout.setOnClickListener(this);
        secondTabLayout.setOnClickListener(this);
        thirdTabLayout.setOnClickListener(this);
        fourthTabLayout.setOnClickListener(this);


        viewPager = (NonSwipeableViewPager) findViewById(2131364529);

        pagerAdapter = new StoryPagerAdapter(getSupportFragmentManager());
        // With four pages, a limit of four keeps every fragment alive while another page is shown.
        viewPager.setOffscreenPageLimit(4);
        // Both branches share the third and fourth fragments. The fourth reports finished posts
        // back through onStoryPosted.
        if (UiUtils.isMarshmallowOrAbove()) {
            firstFragment = FirstFragment.newInstance();
            secondFragment = SecondFragment.newInstance();
            thirdFragment = ThirdFragment.newInstance();
            fourthFragment = FourthFragment.newInstance();
            fourthFragment.setListener(this);

            pagerAdapter.setFragments(firstFragment, secondFragment, thirdFragment, fourthFragment);
        } else {

            Logger.debug(TAG, "Below MarshMallow");
            legacyFirstFragment = LegacyFirstFragment.newInstance();
            legacySecondFragment = LegacySecondFragment.newInstance();
            thirdFragment = ThirdFragment.newInstance();
            fourthFragment = FourthFragment.newInstance();
            fourthFragment.setListener(this);

            pagerAdapter.setLegacyFragments(legacyFirstFragment, legacySecondFragment, thirdFragment, fourthFragment);
        }


        viewPager.setAdapter(pagerAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // Do nothing
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Do nothing
            }

            @Override
            public void onPageSelected(int position) {
                // Because offscreen pages stay alive, the regular first and second fragments are
                // paused and resumed by hand when the pager switches between them. firstFragment
                // is null on the legacy path, which skips this step. secondFragment is always
                // created alongside it, so checking one covers both.
                switch (position) {
                    case 0:
                        if (firstFragment != null) {
                            secondFragment.onPause();
                            firstFragment.onResume();
                        }
                        break;

                    case 1:
                        if (firstFragment != null) {
                            firstFragment.onPause();
                            secondFragment.onResume();
                        }
                        break;
                }
                // selectTab moves the pager only when it is not already on that page, so this call
                // just restyles the tabs and does not loop back here.
                syncTabToPage(CreateStoryViewPagerActivity.this, position);
            }
        });
        // Must run after the fragments exist, since it calls thirdFragment directly.
        applyRedirection();
        // Opens on the third tab. The pager starts on page 0, so setCurrentItem fires
        // onPageSelected, which reselects the same tab without moving again.
        selectTab(2);

        requestStoragePermissions();

    }


    // Sync tab with page on page change
    public static void syncTabToPage(final CreateStoryViewPagerActivity activity, final int position) {
        activity.selectTab(position);
    }


    /**
     * Tab positions run from 0 to 3. Any other value leaves all four tabs in the reset, unselected
     * state.
     */
    public final void selectTab(int position) {
        // Reset the tabs
        firstTabLayout.setBackground(null);
        secondTabLayout.setBackground(null);
        thirdTabLayout.setBackground(null);
        fourthTabLayout.setBackground(null);

        firstTabContent.setVisibility(View.GONE);
        secondTabContent.setVisibility(View.GONE);
        thirdTabContent.setVisibility(View.GONE);
        fourthTabContent.setVisibility(View.GONE);

        firstTabIcon.setVisibility(View.GONE);
        secondTabIcon.setVisibility(View.GONE);
        thirdTabIcon.setVisibility(View.GONE);
        fourthTabIcon.setVisibility(View.GONE);

        firstTabText.setTextColor(getResources().getColor(2131100141));
        secondTabText.setTextColor(getResources().getColor(2131100141));
        thirdTabText.setTextColor(getResources().getColor(2131100141));
        fourthTabText.setTextColor(getResources().getColor(2131100141));

        switch (position) {
            case 0:
                firstTabLayout.setBackground(getResources().getDrawable(2131231733));
                firstTabIcon.setVisibility(View.VISIBLE);
                firstTabContent.setVisibility(View.VISIBLE);
                firstTabText.setTextColor(getResources().getColor(2131100140));

                // When the page does change, onPageSelected calls back into this method with the
                // same position. This check then stops the cycle.
                if (viewPager.getCurrentItem() != 0) {
                    viewPager.setCurrentItem(0);
                }
                break;

            case 1:
                secondTabLayout.setBackground(getResources().getDrawable(2131231733));
                secondTabIcon.setVisibility(View.VISIBLE);
                secondTabContent.setVisibility(View.VISIBLE);
                secondTabText.setTextColor(getResources().getColor(2131100140));
                if (viewPager.getCurrentItem() == 1)
                    break;
                viewPager.setCurrentItem(1);
                break;

            case 2:
                thirdTabLayout.setBackground(getResources().getDrawable(2131231733));
                thirdTabIcon.setVisibility(View.VISIBLE);
                thirdTabContent.setVisibility(View.VISIBLE);
                thirdTabText.setTextColor(getResources().getColor(2131100140));
                if (viewPager.getCurrentItem() == 2)
                    break;
                viewPager.setCurrentItem(2);
                break;

            case 3:
                fourthTabLayout.setBackground(getResources().getDrawable(2131231733));
                fourthTabIcon.setVisibility(View.VISIBLE);
                fourthTabContent.setVisibility(View.VISIBLE);
                fourthTabText.setTextColor(getResources().getColor(2131100140));
                if (viewPager.getCurrentItem() == 3)
                    break;
                viewPager.setCurrentItem(3);
                break;
        }
    }


    public final void requestStoragePermissions() {
        try {
            // Runtime permission checks apply only on API 23 and above; older versions skip the
            // request entirely.
            if (UiUtils.isMarshmallowOrAbove()) {
                // Only permissions not yet granted are collected, so one system dialog asks for
                // all of them together. Nothing is requested when every one is already held.
                ArrayList<String> listPermissionsNeeded = new ArrayList<>();
                listPermissionsNeeded.clear();

                if (ContextCompat.checkSelfPermission(
                        CreateStoryViewPagerActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                        PackageManager.PERMISSION_GRANTED) {

                    listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }

                if (ContextCompat.checkSelfPermission(
                        CreateStoryViewPagerActivity.this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) !=
                        PackageManager.PERMISSION_GRANTED) {

                    listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }

                if (ContextCompat.checkSelfPermission(
                        CreateStoryViewPagerActivity.this,
                        Manifest.permission.CAMERA) !=
                        PackageManager.PERMISSION_GRANTED) {

                    listPermissionsNeeded.add(Manifest.permission.CAMERA);
                }

                if (ContextCompat.checkSelfPermission(
                        CreateStoryViewPagerActivity.this,
                        Manifest.permission.READ_CALENDAR) !=
                        PackageManager.PERMISSION_GRANTED) {

                    listPermissionsNeeded.add(Manifest.permission.READ_CALENDAR);
                }

                if (ContextCompat.checkSelfPermission(
                        CreateStoryViewPagerActivity.this,
                        Manifest.permission.WRITE_CALENDAR) !=
                        PackageManager.PERMISSION_GRANTED) {

                    listPermissionsNeeded.add(Manifest.permission.WRITE_CALENDAR);
                }

                if (ContextCompat.checkSelfPermission(
                        CreateStoryViewPagerActivity.this,
                        Manifest.permission.READ_PHONE_STATE) !=
                        PackageManager.PERMISSION_GRANTED) {

                    listPermissionsNeeded.add(Manifest.permission.READ_PHONE_STATE);
                }
                if (listPermissionsNeeded.size() > 0)
                    ActivityCompat.requestPermissions(
                            CreateStoryViewPagerActivity.this,
                            listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),
                            1523);
            }
        } catch (Exception e) {
            // Any failure while checking or requesting is logged, and the activity carries on.
            Logger.error(TAG, e);
        }

    }

    public final void applyRedirection() {
        launchIntent = getIntent();
        if (launchIntent != null) {
            redirected = launchIntent.hasExtra(EXTRA_REDIRECT);
            thirdFragment.setRedirected(redirected);
            thirdFragment.setListener(this);
            // Only the fragments created for this API level are non-null, so each optional one is
            // checked before it gets the flag.
            if (secondFragment != null)
                secondFragment.setRedirected(redirected);
            if (firstFragment != null)
                firstFragment.setRedirected(redirected);
            if (legacySecondFragment != null)
                legacySecondFragment.setRedirected(redirected);
            if (legacyFirstFragment != null)
                legacyFirstFragment.setRedirected(redirected);
            Logger.debug(TAG, "Setting Redirection flag");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.debug(TAG, "onActivityResult");
        // Success is signalled by a boolean "result" extra. A missing extra reads as false, so the
        // activity stays open.
        if (data != null) {
            try {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    boolean result = bundle.getBoolean("result");
                    if (result) {
                        // When launched with the redirect extra, MyStoriesActivity is started
                        // before this activity finishes.
                        if (redirected) {
                            Intent intent1 = new Intent(CreateStoryViewPagerActivity.this, MyStoriesActivity.class);
                            CreateStoryViewPagerActivity.this.startActivity(intent1);
                        }

                        // Close the activity.
                        CreateStoryViewPagerActivity.this.finish();
                    }
                }

            } catch (Exception e) {
                // An exception while reading the extras or starting the next screen is printed,
                // and the activity stays open.
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onClick(View v) {
        // Each case matches a tab container id that was given this listener in onCreate and maps
        // it to that tab's index.
        switch (v.getId()) {
            case 2131364091:
                selectTab(0);
                break;

            case 2131364088:
                selectTab(1);
                break;

            case 2131364090:
                selectTab(2);
                break;

            case 2131364089:
                selectTab(3);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen visit is reported only when the analytics singleton exists.
        if (MixPanel.getInstance() != null)
            MixPanel.getInstance().screenVisited("Create Story", null, null, null);
    }

    @Override
    public void onStoryPosted(final String response) {
        // The response is parsed inside the posted runnable so the toast is shown on the UI
        // thread. A response that is not JSON, or that lacks "message", is only printed and shows
        // no toast.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(response);
                    String status = jsonObject.getString("message");
                    if (MixPanel.getInstance() != null)
                        MixPanel.getInstance().actionPerformed("Post Story",
                                null, null, null, null, null, "text", null, null, null,
                                null, status, ApplicationLoader.getInstance().getPreferences().getUserName() + " (" + ApplicationLoader.getInstance().getPreferences().getUserId() + ")", null, null);
                    Toast.makeText(CreateStoryViewPagerActivity.this, jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The redirect and finish happen right after the runnable is handed over, whether or not
        // the response parsed.
        if (redirected) {
            Intent intent1 = new Intent(CreateStoryViewPagerActivity.this, MyStoriesActivity.class);
            CreateStoryViewPagerActivity.this.startActivity(intent1);
        }
        // Close the activity.
        finish();
    }
}
