/*
 * Serves pages in two modes, and userStory picks the mode. While userStory is null, the fragments
 * list backs the count and the items. Once it is set, each call parses the user's story details
 * again, and each page is a new StoryFragment made from one element of the array. Both setters
 * call notifyDataSetChanged.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.application.beans.stories.UserStory;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Pages of the story screens: either the given fragments (the create-story tabs) or, once a
 * UserStory is set, one StoryFragment per story of that user.
 */
public class StoryPagerAdapter extends FragmentStatePagerAdapter {

    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public UserStory userStory;
    public StoryFragment.Listener listener;

    public StoryPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public void setFragments(Fragment... pages) {
        fragments.clear();
        fragments.addAll(Arrays.asList(pages));
        notifyDataSetChanged();
    }

    public void setLegacyFragments(Fragment... pages) {
        setFragments(pages);
    }

    public void setUserStory(UserStory userStory) {
        this.userStory = userStory;
        notifyDataSetChanged();
    }

    public void setListener(StoryFragment.Listener listener) {
        this.listener = listener;
    }

    /**
     * Parsed again on every call. A null userStory or bad JSON gives an empty array, which makes
     * the count 0.
     */
    public JSONArray getStories() {
        try {
            return new JSONArray(userStory.getmStoryDetails());
        } catch (Exception e) {
            return new JSONArray();
        }
    }

    @Override
    public Fragment getItem(int position) {
        if (userStory != null) {
            // Passes the listener held at the moment the page is made, so a later setListener
            // reaches only pages made after it.
            return StoryFragment.newInstance(getStories().optJSONObject(position).toString(), listener);
        }
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return userStory != null ? getStories().length() : fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // A new user's stories replace every page.
        return userStory != null ? POSITION_NONE : super.getItemPosition(object);
    }
}
