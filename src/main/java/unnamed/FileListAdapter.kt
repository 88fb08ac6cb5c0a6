package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.beans.FileInfo

/**
 * Loads All the Files
 */
class FileListAdapter // Constructor to initialise field variables
	(
	// Declaring context
	val context: Context,
	// Declaring Click Listener for list handling
	val clickListener: (command: String, fileInfo: FileInfo) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	val inflater: LayoutInflater = LayoutInflater.from(context)
	// Array list to store the file details
	private var items = ArrayList<FileInfo>()

	/**
	 * Replaces the file list and refreshes the view
	 */
	fun setItems(mArrayList: ArrayList<FileInfo>) {
		// The caller's list is kept by reference, not copied. Later changes to it show up on the
		// next bind. Every row is redrawn.
		items = mArrayList
		notifyDataSetChanged()
	}

	override fun getItemCount(): Int {
		return items.size
	}

	override fun getItemViewType(position: Int): Int {
		// Every row is the same type, so onCreateViewHolder ignores viewType and always inflates
		// file_list_cell.
		return 101
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		when (holder) {
			is FileViewHolder -> holder.bind(items, clickListener)
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val view = inflater.inflate(R.layout.file_list_cell, parent, false)
		return FileViewHolder(view)
	}

	/**
	 * Contains all the views in the File List Cell. Serves as an interface between the program and the views
	 */
	inner class FileViewHolder(view: View) : RecyclerView.ViewHolder(view) {

		// Declare and initialize the cell views
		private val titleView: TextView = itemView.findViewById(R.id.txt_file_title)
		private val shareIcon: ImageView = itemView.findViewById(R.id.iv_share)
		private val emailIcon: ImageView = itemView.findViewById(R.id.iv_email)

		/**
		 * Share the file details
		 */
		private fun onShareClick(
			clickListener: (command: String, fileInfo: FileInfo) -> Unit,
			fileInfo: FileInfo,
			view: View
		) {
			// The listener gets one of the strings "Share", "Email" or "Open", so callers branch
			// on them exactly.
			clickListener("Share", fileInfo)
		}

		/**
		 * Email the file details
		 */
		private fun onEmailClick(
			clickListener: (command: String, fileInfo: FileInfo) -> Unit,
			fileInfo: FileInfo,
			view: View
		) {
			clickListener("Email", fileInfo)
		}

		/**
		 * Opens the file details stored in the array list on click
		 */
		private fun onOpenClick(
			clickListener: (command: String, fileInfo: FileInfo) -> Unit,
			fileInfo: FileInfo,
			view: View
		) {
			clickListener("Open", fileInfo)
		}

		/**
		 * Gets details of each file and refers them to the onclick listeners
		 */
		fun bind(
			fileInfoList: ArrayList<FileInfo>,
			clickListener: (command: String, fileInfo: FileInfo) -> Unit
		) {
			// The row is looked up by adapterPosition rather than the position passed to
			// onBindViewHolder.
			val info: FileInfo = fileInfoList.get(adapterPosition)
			titleView.text = info.name
			// Holders are recycled, so visibility is set in both branches. Otherwise a row would
			// show icons left over from a previous file.
			if (info.isSharing) {
				shareIcon.visibility = View.VISIBLE
				emailIcon.visibility = View.VISIBLE
				shareIcon.setOnClickListener{view -> onShareClick(clickListener, info, view) }
				emailIcon.setOnClickListener { view -> onEmailClick(clickListener, info, view) }
			} else {
				// Listeners from an earlier bind stay attached. GONE views take no clicks, so they
				// never fire here.
				shareIcon.visibility = View.GONE
				emailIcon.visibility = View.GONE

			}
			// A row click always opens the file, whether or not sharing is allowed.
			itemView.setOnClickListener { view -> onOpenClick(clickListener, info, view) }
		}
	}

	companion object {
		// Log tag
		val TAG = FileListAdapter::class.java.simpleName
	}
}
