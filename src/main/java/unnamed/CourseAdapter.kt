/*
 * Lists course rows, each with a title, a status icon and a content-type indicator icon. The title
 * comes from the course type, with Quiz and Feedback translated. The status icon is chosen from
 * the row's lock flag and type and, for Quiz and Feedback rows, from the previous row's lock flag.
 * Every row is read through itemAt, so the list may also hold beans.Course rows, which are
 * converted on the fly. Clicks on a row's root layout go to the optional listener with the current
 * position. Long clicks are consumed. Errors are logged through FirestoreLogger so one bad row
 * does not break the list.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.application.R
import com.application.beans.LanguagesKeySet
import com.application.ui.activity.BaseActivity2
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration
import `in`.dortevex.core.databinding.ItemRecyclerCourseRevampBinding

class CourseAdapter(
    private val activity: BaseActivity2,
    private var courses: ArrayList<CourseItem>
) : RecyclerView.Adapter<CourseAdapter.ViewHolder>(),
    FlexibleDividerDecoration.VisibilityProvider {

    /**
     * Assigned by the caller; while null, row clicks do nothing.
     */
    var listener: OnItemClickListener? = null

    fun interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    interface FooterListener

    /**
     * Quiz and Feedback are matched without regard to case and swapped for translated labels; any
     * other type is shown as it is. A null courseType fails both matches, so the final !! throws
     * and the outer catch in bind logs it, leaving the title unset.
     */
    private fun courseTitle(course: CourseItem): String {
        val title: String =
            if (course.courseType.equals("Quiz", ignoreCase = true)) {
                LanguagesKeySet.getInstance().getApp_quiz("Quiz")!!
            } else if (course.courseType.equals(
                    "Feedback",
                    ignoreCase = true
                )
            ) {
                LanguagesKeySet.getInstance()
                    .getApp_feedback("Feedback")!!
            } else {
                course.courseType!!
            }

        return title
    }

    /**
     * Returning false for every position means the divider decoration draws a divider under every
     * row.
     */
    override fun shouldHideDivider(
        position: Int,
        parent: RecyclerView
    ): Boolean {
        return false
    }

    override fun getItemCount(): Int = courses.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindItem(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemRecyclerCourseRevampBinding =
            ItemRecyclerCourseRevampBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    /**
     * Declared inner so the holder can reach the adapter's activity, listener, itemAt and
     * courseTitle.
     */
    inner class ViewHolder(
        val binding: ItemRecyclerCourseRevampBinding
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener, View.OnLongClickListener {

        /**
         * Listeners are attached once per holder here rather than on every bind; the holder itself
         * handles both events.
         */
        init {
            binding.itemRecyclerCourseRootLayout.setOnClickListener(this)
            binding.itemRecyclerCourseRootLayout.setOnLongClickListener(this)
        }

        /**
         * The list argument is used only for its size; rows are always read from the adapter's own
         * list through itemAt. The position comes from adapterPosition, and if that is NO_POSITION
         * (-1) itemAt throws and the outer catch logs it.
         */
        fun bind(courses: ArrayList<CourseItem>) {
            try {
                val position = adapterPosition
                val course = itemAt(position)
                binding.itemRecyclerCourseTitleLngTv.text = courseTitle(course)

                // This inner try keeps a failure in choosing the status icon from skipping the
                // indicator icon below.
                try {
                    // A locked row shows the lock icon whatever its type, so later branches only
                    // ever see unlocked rows.
                    if (course.isLocked) {
                        binding.itemRecyclerCourseLockImageView.setImageDrawable(
                            ContextCompat.getDrawable(
                                activity,
                                R.drawable.ic_lock
                            )
                        )
                    } else if (course.courseType.equals("Quiz", true)) {
                        // Unlocked Quiz rows: at position 0 the icon is pending; at a later
                        // position it is a check if the previous row is unlocked, otherwise
                        // pending. For example, rows [locked, Quiz] give pending at 1, while rows
                        // [unlocked, Quiz] give a check. The size test cannot decide anything on
                        // its own, because position > 0 already means at least two rows.
                        if (position == 0 || courses.size <= 1 || !itemAt(position - 1).isLocked) {
                            if (position == 0) {
                                binding.itemRecyclerCourseLockImageView.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        activity,
                                        R.drawable.ic_pending
                                    )
                                )
                            } else {
                                binding.itemRecyclerCourseLockImageView.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        activity,
                                        R.drawable.ic_check_circle
                                    )
                                )
                            }
                        } else {
                            binding.itemRecyclerCourseLockImageView.setImageDrawable(
                                ContextCompat.getDrawable(
                                    activity,
                                    R.drawable.ic_pending
                                )
                            )
                        }
                    } else if (course.courseType.equals(
                            "Feedback",
                            true
                        )
                    ) {
                        // Unlocked Feedback rows: after position 0, both branches below give a
                        // check when the previous row is unlocked and pending when it is locked,
                        // whether or not that row is a Quiz. At position 0, itemAt(position) is
                        // this row, already known to be unlocked, so the icon is pending.
                        try {
                            if (position != 0 && courses.size > 1 && itemAt(position - 1).courseType.equals(
                                    "Quiz",
                                    true
                                )
                            ) {
                                if (!itemAt(position - 1).isLocked) {
                                    binding.itemRecyclerCourseLockImageView.setImageDrawable(
                                        ContextCompat.getDrawable(
                                            activity,
                                            R.drawable.ic_check_circle
                                        )
                                    )
                                } else {
                                    binding.itemRecyclerCourseLockImageView.setImageDrawable(
                                        ContextCompat.getDrawable(
                                            activity,
                                            R.drawable.ic_pending
                                        )
                                    )
                                }
                            } else if (position != 0 && courses.size > 1) {
                                if (!itemAt(position - 1).isLocked) {
                                    binding.itemRecyclerCourseLockImageView.setImageDrawable(
                                        ContextCompat.getDrawable(
                                            activity,
                                            R.drawable.ic_check_circle
                                        )
                                    )
                                } else {
                                    binding.itemRecyclerCourseLockImageView.setImageDrawable(
                                        ContextCompat.getDrawable(
                                            activity,
                                            R.drawable.ic_pending
                                        )
                                    )
                                }
                            } else if (position == 0 && !itemAt(position).isLocked) {
                                binding.itemRecyclerCourseLockImageView.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        activity,
                                        R.drawable.ic_pending
                                    )
                                )
                            }
                        } catch (e: Exception) {
                            FirestoreLogger.logException(
                                TAG,
                                e
                            )
                        }
                    } else {
                        binding.itemRecyclerCourseLockImageView.setImageDrawable(
                            ContextCompat.getDrawable(
                                activity,
                                R.drawable.ic_pending
                            )
                        )
                    }
                } catch (e: Exception) {
                    FirestoreLogger.logException(TAG, e)
                }

                // When indicator is null, setIndicator is not called and the indicator view keeps
                // whatever image it already had.
                if (course.indicator != null) {
                    val typeCode =
                        AppUtils.getFileTypeCode(course.indicator)
                    setIndicator(
                        binding.itemRecyclerCourseIndicatorImageView,
                        typeCode,
                        activity
                    )
                }
            } catch (e: java.lang.Exception) {
                FirestoreLogger.logException(TAG, e)
            }
        }

        /**
         * The position is read at click time, so it follows moves since the last bind; for a
         * holder no longer in the adapter it is NO_POSITION (-1), and that is what the listener
         * receives.
         */
        override fun onClick(v: View) {
            listener?.onItemClick(v, bindingAdapterPosition)
        }

        /**
         * Returning true consumes the long press, so no other long-click handling runs for the
         * row.
         */
        override fun onLongClick(v: View): Boolean {
            val footerListener = footer
            return true
        }
    }

    /**
     * This getter returns null on every read.
     */
    val footer: FooterListener?
        get() = null

    /** The row at the position; the older screens (CourseActivity, AssessmentCourseActivity) hand theirs over as beans.Course. */
    private fun itemAt(position: Int): CourseItem {
        // Going through ArrayList<*> allows the type check below, since the list can hold
        // beans.Course objects despite its declared type.
        val row = (courses as ArrayList<*>)[position]
        if (row !is com.application.beans.Course) return row as CourseItem
        // The converted row copies only the file type and read flag. Every other field, including
        // courseType and isLocked, stays as a new CourseItem() has it. The object is new on each
        // call, so changing it never reaches the list.
        val item = CourseItem()
        item.setmFileType(row.getmFileType())
        item.setRead(row.isRead())
        return item
    }

    /**
     * A null holder is skipped, and the whole list is passed so bind can check its size.
     */
    private fun bindItem(
        viewHolder: ViewHolder?,
        position: Int
    ) {
        viewHolder?.bind(courses)
    }

    companion object {
        val TAG: String = CourseAdapter::class.java.simpleName
        /**
         * Maps a file-type code to an indicator drawable and does nothing for a null view. For
         * example, code 3 shows ic_pdf and code 49 shows ic_link. A code with no case (for example
         * 7) leaves the drawable null, so the view keeps its previous image.
         */
        fun setIndicator(
            view: ImageView?,
            i: Int,
            mContext: BaseActivity2
        ) {
            view?.let {
                try {
                    // If switching to a software layer fails, the error is logged and the icon is
                    // still set. The block is abandoned only if that logging itself throws.
                    view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                } catch (e: java.lang.Exception) {
                    try {
                        FirestoreLogger.logException(TAG, e)
                    } catch (ex: java.lang.Exception) {
                        FirestoreLogger.logException(TAG, ex)
                        return@let
                    }
                }
                try {
                    var drawable: Drawable? = null
                    when (i) {
                        0 -> drawable =
                            ContextCompat.getDrawable(mContext, R.drawable.ic_text)

                        1 -> drawable =
                            ContextCompat.getDrawable(mContext, R.drawable.ic_video_dark)

                        2 -> drawable =
                            ContextCompat.getDrawable(mContext, R.drawable.ic_audio)

                        3 -> drawable =
                            ContextCompat.getDrawable(mContext, R.drawable.ic_pdf)

                        4 -> drawable =
                            ContextCompat.getDrawable(mContext, R.drawable.ic_ppt)

                        5 -> drawable =
                            ContextCompat.getDrawable(mContext, R.drawable.ic_image)

                        6 -> drawable =
                            ContextCompat.getDrawable(mContext, R.drawable.ic_doc)

                        10 -> drawable =
                            ContextCompat.getDrawable(
                                mContext,
                                R.drawable.ic_supply_out
                            )

                        11 -> drawable =
                            ContextCompat.getDrawable(mContext, R.drawable.ic_assessment)

                        27 -> drawable =
                            ContextCompat.getDrawable(mContext, R.drawable.ic_web)

                        28 -> drawable =
                            ContextCompat.getDrawable(
                                mContext,
                                R.drawable.ic_recorded_lecture
                            )

                        49 -> drawable =
                            ContextCompat.getDrawable(mContext, R.drawable.ic_link)
                    }
                    if (drawable != null) {
                        view.setImageDrawable(drawable)
                    }
                } catch (e: java.lang.Exception) {
                    FirestoreLogger.logException(TAG, e)
                }
            }
        }
    }
}
