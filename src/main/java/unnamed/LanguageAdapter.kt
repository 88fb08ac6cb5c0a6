/*
 * RecyclerView adapter that shows each AppLanguage as a radio button row. selectedLanguageId is
 * the one piece of state. Binding checks and colours the row whose id matches it. A click stores
 * the new id, rebinds every row and passes the choice to the hosting LanguagePickerActivity.
 * Binding and selection catch and log any Exception, so a failure leaves the rows as they were
 * instead of crashing.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.beans.AppLanguage
import com.application.ui.kotlin.activity.language.LanguagePickerActivity
import `in`.dortevex.core.databinding.LanguageListItemsBinding

class LanguageAdapter(
        val context: Context?,
        private val languages: ArrayList<AppLanguage>?,
        private var selectedLanguageId: String?
    ) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

        override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
            bindLanguageItem(holder, position)
        }

        /**
         * languages must be non-null, because this is outside any try block.
         */
        override fun getItemCount(): Int = languages!!.size

        inner class LanguageViewHolder(val binding: LanguageListItemsBinding) :
            RecyclerView.ViewHolder(binding.root)

        private fun selectLanguage(position: Int) {
            try {
                // A null languageID is stored as an empty string, so the !! at the activity call
                // cannot throw.
                selectedLanguageId = languages!![position].languageID ?: ""
                // Every row is rebound so the previously checked row is redrawn unchecked.
                // Refreshing only the clicked row would leave two rows checked.
                notifyItemRangeChanged(0, itemCount)
                Logger.log(
                    TAG,
                    "Line 53 -> SelectedLanguageID: ${selectedLanguageId}",
                )
                (context as LanguagePickerActivity).setSelectedLanguage(
                    selectedLanguageId!!,
                    languages[position].languageName
                )
            } catch (e: Exception) {
                Logger.logException(
                    TAG,
                    e,
                )
            }
        }

        private fun bindLanguageItem(holder: LanguageViewHolder, position: Int) {
            try {
                Logger.log(
                    TAG,
                    "Line 31 -> SelectedLanguageID: ${selectedLanguageId}",
                )
                Logger.log(
                    TAG,
                    "Line 32 -> LanguageID: ${languages!![position].languageID}",
                )
                holder.binding.languageRb.text = languages[position].languageName
                // The match ignores case, so "EN" matches "en". Two null ids also count as a
                // match.
                if (selectedLanguageId.equals(languages[position].languageID, true)) {
                    holder.binding.languageRb.isChecked = true
                    holder.binding.languageLayout.setBackgroundResource(2131099766)
                    holder.binding.languageRb.setTextColor(
                        context!!.resources.getColor(
                            R.color.white
                        )
                    )
                } else {
                    holder.binding.languageRb.isChecked = false
                    holder.binding.languageLayout.setBackgroundResource(R.color.white)
                    holder.binding.languageRb.setTextColor(
                        context!!.resources.getColor(
                            R.color.black
                        )
                    )
                }
                // The listener captures the position at bind time. It stays current because each
                // selection rebinds all rows.
                holder.binding.languageRb.setOnClickListener {
                    onItemClicked(position, it)
                }
            } catch (e: Exception) {
                Logger.logException(
                    TAG,
                    e
                )
            }
        }

        private fun onItemClicked(position: Int, view: View) {
            selectLanguage(position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
            // attachToParent is false because RecyclerView attaches the row itself.
            val binding = LanguageListItemsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            return LanguageViewHolder(binding)
        }

        companion object {
            val TAG: String = LanguageAdapter::class.java.simpleName
        }

    }
