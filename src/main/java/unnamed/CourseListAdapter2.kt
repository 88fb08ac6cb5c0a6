/*
 * Shows a list of course items in a RecyclerView, one row per item with a title, a lock-state icon
 * and a file-type indicator icon. onCreateViewHolder inflates the row binding, onBindViewHolder
 * hands each holder to bindHolder, and CourseViewHolder.bind reads its row's item from the shared
 * courseList. bind picks the lock icon from the item's type, its own lock flag and the item just
 * before it. The indicator comes from the static setCourseIcon, which maps a numeric file type
 * code to a drawable. Row taps are forwarded with the adapter position to the listener given to
 * setClickListener, if one is set.
 */
package unnamed

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView
import com.application.beans.LanguagesKeySet
import com.application.ui.activity.BaseActivity2
import `in`.dortevex.core.R
import `in`.dortevex.core.databinding.ItemRecyclerCourseRevampBinding

/**
 * The context must be the BaseActivity2 hosting the list; it is kept for resolving drawables and
 * colors. Failures while binding a row are caught and logged under TAG rather than thrown, so a
 * bad row shows partial content instead of stopping the list.
 */
class CourseListAdapter2(context: BaseActivity2, courseList: ArrayList<CourseItem>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemEventListener {
    private val context: BaseActivity2
    /**
     * The caller's list is kept by reference, not copied, so getItemCount reads its current size
     * on every call and changes to it show after the usual RecyclerView notify calls.
     */
    private var courseList: ArrayList<CourseItem>

    override fun getItemCount(): Int {
        return courseList.size
    }

    /**
     * Stays null until setClickListener is called; until then onClick ignores taps.
     */
    private var clickListener: OnItemClickListener? = null
    fun getClickListener(): OnItemClickListener? {
        return clickListener
    }

    fun getLongClickListener(): ItemLongClickListener? {
        return null
    }

    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): CourseViewHolder {
        val binding: ItemRecyclerCourseRevampBinding = ItemRecyclerCourseRevampBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false)
        return CourseViewHolder(binding)
    }

    override fun onBindViewHolder(@NonNull holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns CourseViewHolder.
        bindHolder(holder as CourseViewHolder, position)
    }

    /**
     * bind takes the whole list and picks its row from the position passed here.
     */
    fun bindHolder(holder: CourseViewHolder, position: Int) {
        holder.bind(courseList, position)
    }

    inner class CourseViewHolder(val binding: ItemRecyclerCourseRevampBinding) :
            RecyclerView.ViewHolder(binding.root), View.OnClickListener, View.OnLongClickListener {
        /**
         * An out-of-range position throws inside the outer try and is only logged, so the holder
         * keeps whatever the previous row left in it.
         */
        fun bind(@NonNull mArrayListCourse: ArrayList<CourseItem>, position: Int) {
            try {
                val item = mArrayListCourse[position]
                binding.itemRecyclerCourseTitleLngTv.setText(getItemTitle(item))
                // A locked item always gets the round lock. An unlocked Quiz is open at row 0 or
                // when the row before is locked, and hollow otherwise. An unlocked Feedback is
                // open at row 0; after row 0 it is hollow when the previous row is unlocked and
                // open when that row is locked. Any other type is open. Example: for [locked item,
                // unlocked Quiz, unlocked Feedback], row 1 is open because row 0 is locked, and
                // row 2 is hollow because row 1 is unlocked.
                try {
                    if (item.isLocked()) {
                        binding.itemRecyclerCourseLockImageView
                                .setImageResource(R.drawable.ic_round_lock_24)
                    } else if (item.getType().equals("Quiz", ignoreCase = true)) {
                        if (position == 0) {
                            binding.itemRecyclerCourseLockImageView.setImageDrawable(
                                    ContextCompat.getDrawable(context,
                                            R.drawable.ic_lock_open_black_24dp)
                            )
                        } else if (position != 0 && mArrayListCourse.size > 1 &&
                                mArrayListCourse[position - 1].isLocked()) {
                            val drawable: Drawable? = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.ic_lock_open_black_24dp
                            )
                            // Only this branch checks for a missing drawable, and it falls back to
                            // setting the resource id directly.
                            if (drawable != null) {
                                binding.itemRecyclerCourseLockImageView.setImageDrawable(drawable)
                            } else {
                                binding.itemRecyclerCourseLockImageView.setImageResource(
                                        R.drawable.ic_lock_open_black_24dp
                                )
                            }
                        } else {
                            binding.itemRecyclerCourseLockImageView.setImageDrawable(
                                    ContextCompat.getDrawable(
                                            context,
                                            R.drawable.ic_action_lock_hollow
                                    )
                            )
                        }
                    } else if (item.getType().equals("Feedback", ignoreCase = true)) {
                        try {
                            if (position == 0) {
                                if (!mArrayListCourse[position].isLocked()) {
                                    binding.itemRecyclerCourseLockImageView.setImageDrawable(
                                            ContextCompat.getDrawable(context,
                                                    R.drawable.ic_lock_open_black_24dp)
                                    )
                                }
                            } else if (position != 0 && mArrayListCourse.size > 1 &&
                                    mArrayListCourse[position - 1].getType()
                                            .equals("Quiz", ignoreCase = true)
                            ) {
                                if (!mArrayListCourse[position - 1].isLocked()) {
                                    binding.itemRecyclerCourseLockImageView.setImageDrawable(
                                            ContextCompat.getDrawable(
                                                    context,
                                                    R.drawable.ic_action_lock_hollow
                                            )
                                    )
                                } else {
                                    binding.itemRecyclerCourseLockImageView.setImageDrawable(
                                            ContextCompat.getDrawable(
                                                    context,
                                                    R.drawable.ic_lock_open_black_24dp
                                            )
                                    )
                                }
                            } else if (position != 0 && mArrayListCourse.size > 1) {
                                if (!mArrayListCourse[position - 1].isLocked()) {
                                    binding.itemRecyclerCourseLockImageView.setImageDrawable(
                                            ContextCompat.getDrawable(
                                                    context,
                                                    R.drawable.ic_action_lock_hollow
                                            )
                                    )
                                } else {
                                    binding.itemRecyclerCourseLockImageView.setImageDrawable(
                                            ContextCompat.getDrawable(
                                                    context,
                                                    R.drawable.ic_lock_open_black_24dp
                                            )
                                    )
                                }
                            } else {
                                if (position == 0 && !mArrayListCourse[position].isLocked()) {
                                    binding.itemRecyclerCourseLockImageView.setImageDrawable(
                                            ContextCompat.getDrawable(context,
                                                    R.drawable.ic_lock_open_black_24dp)
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            Logger.logException(TAG, e)
                        }
                    } else {
                        binding.itemRecyclerCourseLockImageView.setImageDrawable(
                                ContextCompat.getDrawable(
                                        context,
                                        R.drawable.ic_lock_open_black_24dp
                                )
                        )
                    }
                } catch (e: Exception) {
                    // A failure while choosing the lock icon is logged here, so the file-type
                    // indicator below is still set.
                    Logger.logException(TAG, e)
                }
                // The indicator is cleared first, so a row with no file type or no icon for its
                // code shows none.
                binding.itemRecyclerCourseIndicatorImageView.setImageDrawable(null)
                // getFileTypeCode is only asked for a code when the item has a file type.
                if (item.getFileType() != null) {
                    val iconType: Int = AppUtils.getFileTypeCode(item.getFileType())
                    setCourseIcon(
                            binding.itemRecyclerCourseIndicatorImageView, iconType,
                            context
                    )
                }
            } catch (e: Exception) {
                Logger.logException(TAG, e)
            }
        }

        init {
            // The listeners go on the root layout once per holder, so a recycled holder keeps them
            // and only bind changes from row to row.
            binding.itemRecyclerCourseRootLayout.setOnClickListener(this)
            binding.itemRecyclerCourseRootLayout.setOnLongClickListener(this)
        }

        override fun onClick(v: View) {
            // The position is read at tap time rather than stored during bind, so the listener
            // gets the row's current position; RecyclerView gives NO_POSITION (-1) when the holder
            // has no current position.
            if (getClickListener() != null) getClickListener()!!.onItemClick(v, getAdapterPosition())
        }

        override fun onLongClick(v: View): Boolean {
            getLongClickListener()
            // Returning true marks the long press as handled, so Android dispatches no click after
            // it.
            return true
        }
    }

    /**
     * As a fun interface it can be set from a Kotlin lambda that takes the tapped view and its
     * position.
     */
    fun interface OnItemClickListener {
        fun onItemClick(v: View, position: Int)
    }

    interface ItemLongClickListener

    /**
     * Passing null clears the listener, after which taps do nothing.
     */
    fun setClickListener(listener: OnItemClickListener?) {
        clickListener = listener
    }

    override fun isFullSpan(position: Int, parent: RecyclerView): Boolean {
        return false
    }

    fun getItemTitle(item: CourseItem): String {
        // Quiz and Feedback match case-insensitively and show localized text from LanguagesKeySet.
        // For example, type "QUIZ" gives getApp_quiz("Quiz"), while any other type, say "Video",
        // is shown as its raw type string.
        if (item.getType().equals("Quiz", ignoreCase = true)) {
            return LanguagesKeySet.getInstance().getApp_quiz("Quiz")
        } else if (item.getType().equals("Feedback", ignoreCase = true)) {
            return LanguagesKeySet.getInstance().getApp_feedback("Feedback")
        }
        return item.getType()
    }

    companion object {
        /**
         * The simple class name, CourseListAdapter2, tags every exception this adapter logs.
         */
        private val TAG: String = CourseListAdapter2::class.java.getSimpleName()

        /**
         * A null imageView makes this a no-op. A code missing from the table gives no drawable and
         * leaves the view as it was, so a caller that wants a blank view must clear it first.
         */
        fun setCourseIcon(imageView: ImageView?, fileTypeCode: Int, context: BaseActivity2) {
            if (imageView != null) {
                try {
                    try {
                        // The software layer is set before every icon; if that throws, the failure
                        // is logged and the icon is still chosen and set.
                        imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                    } catch (e: Exception) {
                        Logger.logException(TAG, e)
                    }
                    // Icon drawable for each file type code
                    var drawable: Drawable?
                    when (fileTypeCode) {
                        0 -> drawable = ContextCompat.getDrawable(context, 2131231809)
                        1 -> drawable = ContextCompat.getDrawable(context, 2131232360)
                        2 -> drawable = ContextCompat.getDrawable(context, 2131230880)
                        3 -> drawable = ContextCompat.getDrawable(context, 2131231064)
                        4 -> drawable = ContextCompat.getDrawable(context, 2131231952)
                        5 -> drawable = ContextCompat.getDrawable(context, 2131231964)
                        6 -> drawable = ContextCompat.getDrawable(context, 2131231092)
                        10 -> drawable = ContextCompat.getDrawable(context, 2131231179)
                        11 -> drawable = ContextCompat.getDrawable(context, 2131231993)
                        27 -> drawable = ContextCompat.getDrawable(context, 2131231572)
                        28 -> drawable = ContextCompat.getDrawable(context, 2131232098)
                        49 -> drawable = ContextCompat.getDrawable(context, 2131231197)
                        else -> drawable = null
                    }
                    if (drawable != null) {
                        try {
                            // File type 27 shows a tinted copy of its icon
                            if (fileTypeCode == 27) {
                                try {
                                    val color: Int = ContextCompat.getColor(context, 2131099768)
                                    // mutate gives this wrapper its own state, so the tint does
                                    // not spread to other drawables loaded from the same resource.
                                    // SRC_IN keeps the icon's shape and fills it with the color.
                                    val wrapDrawable: Drawable = DrawableCompat.wrap(drawable).mutate()
                                    DrawableCompat.setTint(wrapDrawable, color)
                                    DrawableCompat.setTintMode(wrapDrawable, PorterDuff.Mode.SRC_IN)
                                    imageView.setImageDrawable(wrapDrawable)
                                } catch (e: Exception) {
                                    // If tinting fails, the icon is not set at all, not even
                                    // untinted.
                                    Logger.logException(TAG, e)
                                }
                            } else {
                                try {
                                    imageView.setImageDrawable(drawable)
                                } catch (e: Exception) {
                                    Logger.logException(TAG, e)
                                }
                            }
                        } catch (e: Exception) {
                            Logger.logException(TAG, e)
                        }
                    }
                } catch (e: Exception) {
                    Logger.logException(TAG, e)
                }
            }
        }
    }

    init {
        // This init runs after the property initializers above it, so context and courseList are
        // set before any view holder is created or bound.
        this.courseList = courseList
        this.context = context
    }
}
