/*
 * Supplies one onboarding full-screen image fragment per FileInfo, created when the pager needs
 * that page. The page count is the list size.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.application.beans.FileInfo
import com.application.ui.mvvm.onboarding.coursev2.fragment.OnboardingCustomCourseImageViewFullScreenFragmentKT

/** The onboarding course's images, one full-screen zoomable page each. */
class ImagePagerAdapter2(
    fragmentManager: FragmentManager,
    private val fileList: List<FileInfo>,
    private val position: Int,
    private val context: Context
) : FragmentStatePagerAdapter(fragmentManager) {

    /**
     * Each page gets its index with the whole list and the context.
     */
    override fun getItem(index: Int): Fragment =
        OnboardingCustomCourseImageViewFullScreenFragmentKT.newInstance(index, fileList, context)

    override fun getCount(): Int = fileList.size
}
