/*
 * Supplies one pager page per feedback question and picks the fragment kind from the question's
 * typeID. The pager calls getCount and getItem, and each fragment receives its position, the
 * category and type strings, and the question itself.
 */
package unnamed

import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment
import android.view.ViewGroup
import com.application.ui.kotlin.activity.custom_course.data.model.Question
import com.application.ui.kotlin.activity.custom_course.ui.fragment.FeedbackMultipleCheckFragmentNewUI
import com.application.ui.kotlin.activity.custom_course.ui.fragment.FeedbackRadioFragmentNewUI
import com.application.ui.kotlin.activity.custom_course.ui.fragment.FeedbackSubjectiveFragmentNewUI
import java.util.ArrayList

/**
 * A null fragmentManager makes the !! throw NullPointerException during construction.
 */
class FeedbackPagerAdapter4(
    fragmentManager: FragmentManager?,
    private val mCategory: String,
    private val mType: String,
    private val mArrayListFeedbackPagerInfo: ArrayList<Question>,
) : FragmentStatePagerAdapter(fragmentManager!!) {

    /**
     * Because super is not called, FragmentStatePagerAdapter does not remove the fragments of
     * pages that leave the pager and does not save their state.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // No-op: the base implementation is not called.
    }

    override fun getCount(): Int {
        return mArrayListFeedbackPagerInfo.size
    }

    override fun getItem(position: Int): Fragment {
        val fragment: Fragment
        // typeID 6 gives a radio page and 7 gives a multiple-check page. Any other value, for
        // example 3, gives a subjective page.
        when {
            mArrayListFeedbackPagerInfo[position].typeID == 6 -> {
                fragment = FeedbackRadioFragmentNewUI.newInstance(
                    position,
                    mCategory,
                    mType,
                    mArrayListFeedbackPagerInfo[position]
                )
            }
            mArrayListFeedbackPagerInfo[position].typeID == 7 -> {
                fragment = FeedbackMultipleCheckFragmentNewUI.newInstance(
                    position,
                    mCategory,
                    mType,
                    mArrayListFeedbackPagerInfo[position]
                )
            }
            else -> {
                fragment = FeedbackSubjectiveFragmentNewUI.newInstance(
                    position,
                    mCategory,
                    mType,
                    mArrayListFeedbackPagerInfo[position]
                )
            }
        }
        return fragment
    }
}
