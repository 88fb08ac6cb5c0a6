/*
 * Keeps the pages and their titles in two parallel lists filled by addFragment, and serves
 * position n from index n of both.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the content dashboard: the fragments in the order added, each with its tab title.
 */
public class DashboardPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public DashboardPagerAdapter(FragmentManager fragmentManager) {
        // With this behavior only the page on screen reaches RESUMED and the others stop at
        // STARTED, so onResume work runs for the visible page only.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addFragment(Fragment fragment, String title) {
        // Only this method adds to the two lists, so they grow together and each page's title sits
        // at the page's own index.
        fragments.add(fragment);
        titles.add(title);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
