/*
 * Shows a list of question strings in a RecyclerView, one row per string, with each row fading in
 * over one second when it is bound. setItems replaces the whole list and refreshes every row;
 * binding reads the string at the holder's layoutPosition. Failures while finding the title view
 * or binding a row are logged through FirestoreLogger instead of being thrown.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.ui.activity.BaseActivity

class WrongQuestionsAdapter(private var activity: BaseActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: ArrayList<String>
    private var inflater: LayoutInflater
    inner class WrongQuestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var titleView: TextView

        init {
            try {
                titleView = itemView.findViewById(R.id.tvQueNumber)
            } catch (e: Exception) {
                FirestoreLogger.logException(TAG, e)
            }
        }

        fun bindData(dataArrayList: ArrayList<String>) {

            // Uses layoutPosition rather than the position passed to onBindViewHolder, so the
            // index comes from the holder's current place in the layout.
            val questionString = dataArrayList[layoutPosition]
            titleView.setText(questionString)
            fadeInView(itemView)
        }
    }

    private fun fadeInView(view: View) {
        val fadeIn = AnimationUtils.loadAnimation(view.context, android.R.anim.fade_in).apply {
            duration = 1000 // Animation duration in milliseconds
        }


        view.startAnimation(fadeIn)
    }

    fun bindQuestion(holder: WrongQuestionViewHolder, position: Int) {
        try {
            holder.bindData(items)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WrongQuestionViewHolder {
        val view = inflater.inflate(R.layout.item_wrong_question_row, parent, false)
        return WrongQuestionViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Copies into the adapter's own list, so later changes to the caller's list don't show until
     * setItems is called again.
     */
    fun setItems(items: ArrayList<String>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates WrongQuestionViewHolder.
        val viewHolder = holder as WrongQuestionViewHolder
        bindQuestion(viewHolder, position)
    }

    init {
        items = ArrayList()
        this.inflater = LayoutInflater.from(activity)
    }

    companion object {
        private const val TAG = "WrongQuestionsAdapter"
    }
}
