package unnamed;

import androidx.fragment.app.FragmentManager;

/** The congratulated and messages tabs of the award wishes screens: a TabPagerAdapter. */
public class AwardPagerAdapter extends TabPagerAdapter {

    public AwardPagerAdapter(FragmentManager manager) {
        super(manager);
    }
}
