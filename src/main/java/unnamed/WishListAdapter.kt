/*
 * Shows a fixed array of wish texts as radio buttons where at most one row can be selected.
 * selectedPosition holds the chosen row, and each bind sets a row's checked state from it. A tap
 * toggles the choice, redraws all rows and passes the chosen text to the hosting activity. The
 * adapter only works when mContext is a NewBirthdayActivity, because the click handler casts it.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView
import com.application.ui.kotlin.activity.birthday.NewBirthdayActivity

class WishListAdapter(private val mContext: Context, private val mWishList: Array<String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * -1 means no wish is selected.
     */
    private var selectedPosition = -1

    inner class WishViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val radioButton: AppCompatRadioButton = view.findViewById(R.id.wish_radio_button)
        val editText: AppCompatEditText = view.findViewById(R.id.wish_edit)
    }

    fun bindItem(holder: WishViewHolder, position: Int) {
        try {
            holder.radioButton.text = mWishList[position]
            // Recycled rows may keep an old checked state, so every bind sets it again from
            // selectedPosition.
            holder.radioButton.isChecked = position == selectedPosition
            // The listener captures the position at bind time, which matches the row because the
            // list never changes.
            holder.radioButton.setOnClickListener {
                // Tapping the selected wish again clears the selection
                if (selectedPosition == position) {
                    selectedPosition = -1
                } else {
                    selectedPosition = position
                }
                // Rebinds every row so the previously selected button is unchecked.
                notifyDataSetChanged()
                // The activity receives the wish text, or an empty message when the tap cleared the selection.
                val wish = if (selectedPosition == -1) "" else holder.radioButton.text.toString()
                (mContext as NewBirthdayActivity).setWishMessage(wish)
            }
        } catch (e: Exception) {
            // Failures while binding or casting the context are logged instead of crashing the
            // list.
            FirestoreLogger.logException(TAG, e)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WishViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_wish, parent, false)
        return WishViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mWishList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder always returns a WishViewHolder.
        bindItem(holder as WishViewHolder, position)
    }

    companion object {
        val TAG: String = WishListAdapter::class.java.simpleName
    }
}
