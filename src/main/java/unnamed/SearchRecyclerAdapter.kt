/*
 * Displays search results in a RecyclerView using three row layouts: module headers, list rows
 * with an icon and a module title, and tag cards. getItemViewType picks a type code of 0, 1 or 2
 * for each result, and onCreateViewHolder turns that code into the matching holder.
 * onBindViewHolder then dispatches on the holder's class to the bind method that fills it from the
 * Search at that position. Taps on list rows and cards are forwarded with their adapter position
 * to whichever OnItemClickListener has been set. Each bind method catches and logs its own
 * exceptions, so one bad result does not stop the other rows from binding.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.application.beans.Search
import com.application.beans.Universal

class SearchRecyclerAdapter(private val mContext: Context, private var mArrayListSearch: ArrayList<Search>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), BroadcastCallbacks.BroadcastListener {
    private val inflater: LayoutInflater = LayoutInflater.from(mContext)

    /**
     * Header rows show only the result's title; a holder of the wrong class or a bad index raises
     * an exception that is logged rather than thrown.
     */
    private fun bindHeaderViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            val mSearch: Search = mArrayListSearch[position]
            val headerHolder: HeaderViewHolder = holder as HeaderViewHolder
            headerHolder.title.text = mSearch.getmTitle()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun bindTagViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            val mSearch: Search = mArrayListSearch[position]
            val headerHolder: TagViewHolder = holder as TagViewHolder
            headerHolder.title.text = mSearch.getmTitle()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Fills a list row: the result's title goes in the subtitle view, and the module name is shown
     * only on the first row of each run of results from the same module.
     */
    private fun bindTypeViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            val mSearch: Search = mArrayListSearch[position]
            val viewHolder: TypeViewHolder = holder as TypeViewHolder
            viewHolder.subtitle.text = mSearch.getmTitle()
            viewHolder.icon.setImageDrawable(
                ToolbarHelper.getIconForType(mContext.resources, mSearch.getmType())
            )

            viewHolder.title.text = AppUtils.findModuleName(mSearch.getModuleID())
            // Hidden first because a recycled holder may still show the title from an earlier row.
            viewHolder.title.visibility = View.GONE
            // Example: for rows whose modules are A, a, B, the name shows at positions 0 and 2
            // only, since the comparison ignores case.
            if (position == 0) {
                viewHolder.title.visibility = View.VISIBLE
            } else {
                val previousModule: String? = mArrayListSearch[position - 1].getmModule()
                if (!mSearch.getmModule().equals(previousModule, ignoreCase = true)) {
                    viewHolder.title.visibility = View.VISIBLE
                }
            }
            // When a Universal is attached, setReadIcon is applied to the same icon view after the
            // type icon is set, passing the read flag and the file type code.
            val mObjectUniversal: Universal? = mSearch.getmUniversal()
            if (mObjectUniversal != null) {
                ToolbarHelper.setReadIcon(
                    viewHolder.icon, mContext.resources,
                    mObjectUniversal.isRead, AppUtils.getFileTypeCode(mObjectUniversal.type), 0
                )
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    inner class TypeViewHolder(view: View) :
        RecyclerView.ViewHolder(view), View.OnClickListener {
        val title: AppCompatTextView = view.findViewById(R.id.module_name)
        val subtitle: AppCompatTextView = view.findViewById(R.id.file_title)
        val icon: ImageView = view.findViewById(R.id.icon)
        val container: LinearLayout = view.findViewById(R.id.container)

        /**
         * Reads adapterPosition at click time, so the reported position reflects any moves since
         * the row was bound.
         */
        override fun onClick(v: View) {
            if (onItemClickListener != null) {
                onItemClickListener!!.onItemClick(v, adapterPosition)
            }
        }

        init {
            AppUtils.setupTextView(subtitle)
            container.setOnClickListener(this)
        }
    }

    inner class TagViewHolder(view: View) :
        RecyclerView.ViewHolder(view), View.OnClickListener {
        val title: AppCompatTextView = view.findViewById(R.id.title)
        val card: CardView = view.findViewById(R.id.card)

        override fun onClick(v: View) {
            if (onItemClickListener != null) {
                onItemClickListener!!.onItemClick(v, adapterPosition)
            }
        }

        init {
            AppUtils.setupTextView(title)
            card.setOnClickListener(this)
        }
    }

    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: AppCompatTextView = view.findViewById(R.id.module_name)
    }

    /**
     * Gives any ProductPortfolio result code 2 whatever its own item type. Otherwise it returns
     * the stored item type when that is 0, 1 or 2, and 0 for any other value; for example, item
     * type 5 in another module yields 0, a header.
     */
    fun getItemType(position: Int): Int {

        // ProductPortfolio results are always shown as tag cards
        if (!TextUtils.isEmpty(mArrayListSearch[position].getmModule()) &&
            mArrayListSearch[position].getmModule().equals("ProductPortfolio", ignoreCase = true)
        ) {
            return 2
        }

        return when (mArrayListSearch[position].getmItemType()) {
            0 -> 0
            1 -> 1
            2 -> 2
            else -> 0
        }

    }

    override fun getItemViewType(position: Int): Int {
        return getItemType(position)
    }

    override fun getItemCount(): Int {
        return mArrayListSearch.size
    }

    /**
     * Returning false lets RecyclerView discard a holder it failed to recycle instead of reusing
     * it.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        return false
    }

    /**
     * Dispatches on the holder's class; this matches the position's type because
     * onCreateViewHolder built the holder from getItemViewType's code.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is TypeViewHolder -> {
                bindTypeViewHolder(viewHolder, position)
            }

            is HeaderViewHolder -> {
                bindHeaderViewHolder(viewHolder, position)
            }

            is SearchRecyclerAdapter.TagViewHolder -> {
                bindTagViewHolder(viewHolder, position)
            }

            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                HeaderViewHolder(inflater.inflate(R.layout.module_header, parent, false))

            }

            1 -> {
                TypeViewHolder(inflater.inflate(R.layout.item_search_list, parent, false))

            }

            2 -> {
                TagViewHolder(inflater.inflate(R.layout.item_search_cards, parent, false))

            }

            else -> {
                HeaderViewHolder(inflater.inflate(R.layout.module_header, parent, false))
            }
        }


    }

    //============Click Listeners===================

    private var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

    /**
     * Holders read this field on each tap, so it can be set after rows exist, and passing null
     * stops click reporting.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    fun getOnItemClickListener(): OnItemClickListener? {
        return onItemClickListener
    }
    //============Click Listener ends===================

    companion object {
        /**
         * Tag used for every exception this adapter logs.
         */
        val TAG = SearchRecyclerAdapter::class.java.simpleName
    }
}
