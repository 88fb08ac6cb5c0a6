/*
 * Pages home-screen banners in a pager, with an optional leaderboard page placed before them. Page
 * count and each page's fragment come from the shared banners and leaderboard lists. updateData
 * replaces those lists in place and then calls notifyDataSetChanged, which rebuilds every page
 * because getItemPosition never reports a page as unchanged.
 */
package unnamed;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import com.application.beans.Banner;
import com.application.ui.fragment.BannerImageViewFragment;
import com.application.ui.kotlin.fragment.homescreen.HomeLeaderBoardFragment;

import java.util.ArrayList;
import java.util.List;

public class BannerPagerAdapter extends FragmentStatePagerAdapter {

    public ArrayList<Banner> banners;
    public boolean showImages;

    /**
     * Untyped list; it is handed straight to the leaderboard fragment, so its element type is set
     * by that fragment.
     */
    public ArrayList leaderboard;

    public BannerPagerAdapter(FragmentManager fm,
                              ArrayList<Banner> banners,
                              boolean showImages,
                              ArrayList leaderboard) {
        super(fm);
        this.banners = banners;
        this.showImages = showImages;
        this.leaderboard = leaderboard;
    }

    @Override
    public int getCount() {
        // A null list counts as zero banners; one extra page is added only when the leaderboard
        // has entries, so 3 banners plus a leaderboard give 4 pages.
        int bannerCount = (banners != null) ? banners.size() : 0;
        int totalPages = bannerCount;

        if (leaderboard != null && !leaderboard.isEmpty()) {
            totalPages += 1;
        }

        return totalPages;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE
        return -2;
    }

    @Override
    public Fragment getItem(int position) {
        boolean hasLeaderboard = (leaderboard != null && !leaderboard.isEmpty());
        boolean hasBanners = (banners != null && !banners.isEmpty());

        // The leaderboard, when present, always takes page 0.
        if (position == 0 && hasLeaderboard) {
            return HomeLeaderBoardFragment.Companion.newInstance(leaderboard);
        }

        if (position == 0 && !hasLeaderboard && hasBanners) {
            return BannerImageViewFragment.newInstance(0, banners.get(0), showImages);
        }

        // the leaderboard page, if any, comes before the banners
        int bannerIndex = hasLeaderboard ? position - 1 : position;

        // Any index outside the banner list is rejected with the raw position, the shifted index
        // and the list size in the message.
        if (bannerIndex < 0 || bannerIndex >= banners.size()) {
            throw new IndexOutOfBoundsException("Invalid position: " + position +
                    ", Adjusted: " + bannerIndex + ", Banner Size: " + (banners != null ? banners.size() : "null"));
        }

        return BannerImageViewFragment.newInstance(bannerIndex, banners.get(bannerIndex), showImages);
    }

    /**
     * Both arguments must be non-null, since their sizes are logged first; the existing lists are
     * refilled rather than replaced, so the lists given to the constructor are the ones changed.
     */
    public void updateData(List<Banner> newBanners, List newLeaderboard) {
        Logger.log("Adapter", "Updating Data - Banner List Size: " + newBanners.size());
        Logger.log("Adapter", "Updating Data - Leaderboard List Size: " + newLeaderboard.size());

        banners.clear();
        banners.addAll(newBanners);

        // An empty new leaderboard leaves the old entries in place, so the leaderboard page is
        // never removed here.
        if (!newLeaderboard.isEmpty()) {
            Logger.log("Adapter", "Leaderboard List Updated: " + newLeaderboard.size());
            leaderboard.clear();
            leaderboard.addAll(newLeaderboard);
        } else {
            Logger.log("Adapter", "Leaderboard List Kept Unchanged: " + leaderboard.size());
        }

        notifyDataSetChanged();
    }

}
