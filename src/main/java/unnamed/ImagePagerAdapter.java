/*
 * Supplies one fragment per image for a ViewPager in one of two modes, fixed by the constructor
 * used. The module-id constructor makes detail-screen ImageViewFragment pages, with preview and
 * onboarding flags. The position constructors make full-screen pages: the custom-course viewer's
 * pages when a context is given, and ImageViewFullScreenFragment pages when it is not.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.application.beans.FileInfo;
import com.application.ui.fragment.ImageViewFragment;
import com.application.ui.fragment.ImageViewFullScreenFragment;
import com.application.ui.kotlin.activity.custom_course.ui.fragment.CustomCourseImageViewFullScreenFragmentKT;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per image of a broadcast. Built with a module id it shows the detail screen's image
 * pages (a tap opens the full-screen viewer); built with a start position it shows full-screen
 * zoomable pages, the course viewer's own pages when a context is given.
 */
public class ImagePagerAdapter extends FragmentStatePagerAdapter {

    private final List fileList;
    private final String moduleId;
    private final boolean isPreview;
    private final boolean fullScreen;
    private final int position;
    private final Context context;
    /**
     * This flag is false unless set, and only the detail-screen pages read it. Set it before pages
     * are created, because getItem reads it when each page is made.
     */
    private boolean fromOnboarding;

    public ImagePagerAdapter(FragmentManager fragmentManager, String moduleId, ArrayList fileList, boolean isPreview) {
        super(fragmentManager);
        this.moduleId = moduleId;
        this.fileList = fileList;
        this.isPreview = isPreview;
        // Detail-screen mode has no context, so getItem always takes the first branch.
        this.fullScreen = false;
        this.position = 0;
        this.context = null;
    }

    public ImagePagerAdapter(FragmentManager fragmentManager, List fileList, int position) {
        // Passing a null context selects the generic full-screen pages.
        this(fragmentManager, fileList, position, null);
    }

    public ImagePagerAdapter(FragmentManager fragmentManager, List fileList, int position, Context context) {
        super(fragmentManager);
        this.moduleId = "";
        this.fileList = fileList;
        this.isPreview = false;
        this.fullScreen = true;
        this.position = position;
        this.context = context;
    }

    public void setFromOnboarding(boolean fromOnboarding) {
        this.fromOnboarding = fromOnboarding;
    }

    @Override
    public Fragment getItem(int index) {
        // For example, a list of 3 built with a context gives 3 custom-course full-screen pages at
        // indexes 0 to 2.
        if (!fullScreen) {
            return ImageViewFragment.newInstance(index, moduleId, (ArrayList) fileList, isPreview, fromOnboarding);
        }
        if (context != null) {
            // In this mode the list is handed on as a list of FileInfo.
            return CustomCourseImageViewFullScreenFragmentKT.Companion.newInstance(index, (List<FileInfo>) fileList, context);
        }
        return ImageViewFullScreenFragment.newInstance(index, fileList);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return fileList == null ? 0 : fileList.size();
    }
}
