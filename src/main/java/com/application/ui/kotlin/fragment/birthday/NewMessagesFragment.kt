/*
 * Shows a vertical list of message rows, each with a contact name, a message line and an avatar,
 * read from a database cursor. onCreateView inflates the layout, looks up the list and empty-state
 * views, and reports an open event to MixPanel when its singleton exists. onCursorLoaded depends
 * on those view fields, so it only works after onCreateView has run. For each cursor it switches
 * between the empty state and the list and attaches a new adapter, whose view holder reads columns
 * by name for each row. Exceptions from view lookup, cursor handling and row binding are logged
 * through FirestoreLogger and not rethrown.
 */
package com.application.ui.kotlin.fragment.birthday

import android.content.Context
import android.database.Cursor
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.beans.MixPanel
import de.hdodenhof.circleimageview.CircleImageView
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView
import androidx.fragment.app.Fragment
import unnamed.CursorLoadListener
import unnamed.CursorRecyclerAdapter
import unnamed.FirestoreLogger
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class NewMessagesFragment : Fragment(), CursorLoadListener {
    /**
     * Set in onCreateView and null until then; the !! uses in onCursorLoaded throw into its catch
     * if they run earlier.
     */
    var recyclerView: ObservableRecyclerView? = null
    var emptyView: View? = null
    private var emptyImage: AppCompatImageView? = null
    private var emptyTitle: AppCompatTextView? = null
    private var emptyText: AppCompatTextView? = null


    companion object {
        fun newInstance(): NewMessagesFragment {
            return NewMessagesFragment()
        }


        private val TAG: String = NewMessagesFragment::class.java.simpleName
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(
            R.layout.fragment_new_messages_list,
            container,
            false
        )

        // A failed lookup is logged and the view is still returned, leaving later fields null;
        // their !! uses then fail inside onCursorLoaded's try.
        try{
            recyclerView = root.findViewById(R.id.fragment_new_messages_recyclerView)
            emptyView = root.findViewById(R.id.emptyLayout_layout)
            emptyImage = root.findViewById(R.id.main_item_image)
            emptyTitle = root.findViewById(R.id.main_item_title)
            emptyText = root.findViewById(R.id.main_item_text)
        }
        catch (e:Exception){
            FirestoreLogger.logException(TAG,e)

        }


        // Skips the analytics event when no MixPanel singleton is available.
        if (null != MixPanel.getInstance()) {
            MixPanel.getInstance().actionPerformed(
                "Massage List Open", null, null, null, "", null, null,
                null, null, null, null, null, null, null, null
            )
        }

        return root
    }


    /**
     * The row count picks the state. With count 0, emptyView is shown with "No messages yet" and
     * the list is hidden. With count 3, emptyView is hidden, the text is cleared, the list is
     * shown and a new adapter is bound. A null cursor throws on !! and is logged, leaving
     * visibilities unchanged.
     */
    override fun onCursorLoaded(cursor: Cursor?) {
        try {
            emptyView!!.visibility = if (cursor!!.count == 0) View.VISIBLE else View.GONE
            emptyText!!.text = if (cursor.count == 0) "No messages yet" else ""
            recyclerView!!.visibility = if (cursor.count > 0) View.VISIBLE else View.GONE


            // Each non-empty load builds a fresh adapter and layout manager; an empty load leaves
            // any earlier adapter attached but hidden.
            if (cursor.count > 0) {
                val adapter = MessagesAdapter(requireActivity(), cursor)
                val mLayoutManager: RecyclerView.LayoutManager =
                    LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
                recyclerView!!.layoutManager = mLayoutManager
                recyclerView!!.setAdapter(adapter)
            }

        }catch (e:Exception){
            FirestoreLogger.logException(TAG,e)
        }
    }



    internal inner class MessagesAdapter(context: Context?, cursor: Cursor?) :
        CursorRecyclerAdapter(context, cursor) {

        /**
         * Inflates with the fragment's context through requireContext, so rows can only be created
         * while the fragment is attached.
         */
        public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
            val view: View? = LayoutInflater.from(requireContext())
                .inflate(R.layout.item_message_contact, parent, false)
            return MessageViewHolder(view!!)
        }

        /**
         * The cast relies on every holder having been created by onCreateViewHolder above.
         */
        public override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder?, cursor: Cursor?) {
            bindItem(viewHolder as MessageViewHolder?, cursor)
        }



        /**
         * Fills a row from the cursor's current position: the name from employee_name, an
         * always-visible subtitle from action_value, and the badge hidden. A missing column makes
         * getColumnIndexOrThrow throw, which is logged and leaves the row partly filled.
         */
        fun bindItem(holder: MessageViewHolder?, cursor: Cursor?) {
            try {
                holder!!.name.text = cursor!!.getString(cursor.getColumnIndexOrThrow("employee_name"))
                holder.subtitle.visibility = View.VISIBLE
                holder.subtitle.text =
                    cursor.getString(cursor.getColumnIndexOrThrow("action_value"))
                holder.badgeView.visibility = View.GONE
                val pictureUrl =
                    cursor.getString(cursor.getColumnIndexOrThrow("employee_picture_url"))
                val localPhoto =
                    cursor.getString(cursor.getColumnIndexOrThrow("employee_picture_file_path"))
                // A non-empty URL loads a 120x120 image through Picasso and falls back to
                // avatar_default on failure. An empty or null URL cancels any pending load on this
                // recycled view, so an older request cannot overwrite the placeholder.
                if (!TextUtils.isEmpty(pictureUrl)) {
                    Picasso.get()
                        .load(pictureUrl)
                        .resize(120, 120)
                        .into(holder.avatar,object : Callback {
                            override fun onSuccess() {
                            }

                            override fun onError(e: java.lang.Exception) {
                                holder.avatar.setImageResource(R.drawable.avatar_default)
                            }
                        })
                } else {
                    Picasso.get().cancelRequest(holder.avatar)
                    holder.avatar.setImageResource(R.drawable.avatar_placeholder)
                }
            }catch (e:Exception){
                FirestoreLogger.logException(TAG,e)
            }
        }

        internal inner class MessageViewHolder(itemView: View) : RecyclerView.ViewHolder(
            itemView
        ) {
            val avatar: CircleImageView = itemView.findViewById(R.id.item_avatar)
            val name: AppCompatTextView = itemView.findViewById(R.id.item_title)
            val subtitle: AppCompatTextView = itemView.findViewById(R.id.item_second)

            /**
             * Present in the row layout but always hidden by bindItem.
             */
            val badgeView : AppCompatImageView = itemView.findViewById(R.id.video_badge)

        }
    }
}
