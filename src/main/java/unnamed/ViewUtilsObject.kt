package unnamed

import android.text.format.DateUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.application.beans.stories.StoriesDetails
import com.application.beans.stories.UserStory
import com.facebook.shimmer.ShimmerFrameLayout
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * View helpers called by class name: the data-binding adapters of ViewUtils.kt for the binding
 * classes and the search screens, and the state shared by the story screens (the users' stories
 * loaded by MyStoriesActivity and shown by ViewStoryPagerActivity).
 */
object ViewUtils {

    /** The users' stories last loaded (the first entry stands for the own story). */
    @JvmField
    var storyList: ArrayList<UserStory>? = ArrayList()

    /** The list the story viewer pages through: the same list as storyList. */
    @JvmField
    val sharedUserStories: ArrayList<UserStory> = storyList!!

    /** Every story of the loaded users, one entry per story. */
    @JvmStatic
    fun getStoriesList(): ArrayList<StoriesDetails> {
        val result = ArrayList<StoriesDetails>()
        storyList?.forEach { user ->
            val details = user.getmStoryDetails()
            if (!details.isNullOrEmpty()) {
                try {
                    val array = JSONArray(details)
                    for (i in 0 until array.length()) {
                        val story = StoriesDetails()
                        story.dataSetter(array.getJSONObject(i))
                        result.add(story)
                    }
                } catch (e: Exception) {
                    Logger.logException("ViewUtils", e)
                }
            }
        }
        return result
    }

    /** "yyyy-MM-dd HH:mm:ss" (or epoch milliseconds) as a relative time such as "2 hours ago". */
    @JvmStatic
    fun formatTimestamp(timestamp: String?): String {
        if (timestamp.isNullOrEmpty()) {
            return ""
        }
        val millis = timestamp.toLongOrNull() ?: try {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(timestamp)?.time
        } catch (e: Exception) {
            null
        } ?: return timestamp
        return DateUtils.getRelativeTimeSpanString(millis, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString()
    }

    /** How long a video story is shown: its "Duration" in seconds, else 25 seconds. */
    @JvmStatic
    fun getVideoDuration(mediaObject: JSONObject?): Long {
        val seconds = mediaObject?.optLong("Duration", 0L) ?: 0L
        return if (seconds > 0) seconds * 1000L else 25000L
    }

    @JvmStatic
    fun refreshEditText(editText: EditText) {
        editText.requestLayout()
        editText.invalidate()
    }

    @JvmStatic
    fun hideKeyboard(view: View?) = ActivityNavigator.hideKeyboard(view)

    @JvmStatic
    fun logError(tag: String?, message: String?) = Logger.logMessage(tag, message)

    @JvmStatic
    fun logMessage(tag: String?, message: String?) = Logger.logMessage(tag, message)

    @JvmStatic
    fun setX(view: View, x: Float) {
        view.x = x
    }

    // ---- binding adapters (bodies in ViewUtils.kt) ----

    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?) = imageView.loadImage(url)

    @JvmStatic
    fun setImageResourceIfNonZero(imageView: ImageView, resId: Int) = unnamed.setImageResourceIfNonZero(imageView, resId)

    @JvmStatic
    fun setSelectedAndFocusable(textView: AppCompatTextView, isSelected: Boolean) = unnamed.setSelectedAndFocusable(textView, isSelected)

    @JvmStatic
    fun toggleShimmer(shimmerFrameLayout: ShimmerFrameLayout, value: Int?) = unnamed.toggleShimmer(shimmerFrameLayout, value)

    /** A visibility flag: true is View.VISIBLE. */
    @JvmStatic
    fun toggleShimmer(shimmerFrameLayout: ShimmerFrameLayout, visible: Boolean?) =
        unnamed.toggleShimmer(shimmerFrameLayout, if (visible == true) View.VISIBLE else View.GONE)

    @JvmStatic
    @JvmOverloads
    fun setItems(recyclerView: RecyclerView, items: List<Any>?, listener: ((Any?) -> Unit)? = null) =
        recyclerView.setItems(items, listener)

    /** Fills the list and calls onScrolled with the last item whenever the list is scrolled to its end. */
    @JvmStatic
    fun setPagedItems(recyclerView: RecyclerView, items: List<Any>?, onScrolled: (Any?) -> Unit) {
        recyclerView.setItems(items)
        recyclerView.clearOnScrollListeners()
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0 && !rv.canScrollVertically(1) && !items.isNullOrEmpty()) {
                    onScrolled(items.last())
                }
            }
        })
    }
}
