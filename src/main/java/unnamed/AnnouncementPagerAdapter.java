package unnamed;

import androidx.fragment.app.FragmentManager;

import com.application.beans.FileInfo;

import java.util.ArrayList;

/**
 * The image pages of an announcement, as on the image detail screen.
 */
public class AnnouncementPagerAdapter extends ImagePagerAdapter {

    public AnnouncementPagerAdapter(FragmentManager fragmentManager, String moduleId, ArrayList<FileInfo> fileList, boolean isPreview) {
        super(fragmentManager, moduleId, fileList, isPreview);
    }
}
