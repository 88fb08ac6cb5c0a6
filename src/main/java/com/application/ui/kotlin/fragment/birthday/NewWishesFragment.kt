/*
 * Shows a vertical list of wish rows, each with a contact name and an avatar, read from a database
 * cursor. onCreateView inflates the layout, looks up the list and empty-state views, and records
 * an open event with MixPanel when its singleton exists. onCursorLoaded must come after that,
 * since it dereferences those fields; it toggles between the empty state and the list and attaches
 * a new adapter. The adapter reuses the contact row layout, hides the subtitle and fills the name
 * and avatar from named cursor columns.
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

class NewWishesFragment : Fragment(), CursorLoadListener {
    /**
     * Assigned in onCreateView; onCursorLoaded's !! uses need it set before any cursor arrives.
     */
    var recyclerView: ObservableRecyclerView? = null
    var emptyView: View? = null
    private var emptyImage: AppCompatImageView? = null
    private var emptyTitle: AppCompatTextView? = null
    private var emptyText: AppCompatTextView? = null



    companion object {


        fun newInstance(): NewWishesFragment {
            return NewWishesFragment()
        }


        private val TAG: String = NewWishesFragment::class.java.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(
            R.layout.fragment_new_wishes_list,
            container,
            false
        )

        // These lookups are not wrapped in a try, so any exception here propagates out of
        // onCreateView.
        recyclerView = root.findViewById(R.id.fragment_new_wishes_recyclerView)
        emptyView = root.findViewById(R.id.emptyLayout_layout)
        emptyImage = root.findViewById(R.id.main_item_image)
        emptyTitle = root.findViewById(R.id.main_item_title)
        emptyText = root.findViewById(R.id.main_item_text)

        // Records the list-open event only when a MixPanel singleton is present.
        if (null != MixPanel.getInstance()) {
            MixPanel.getInstance().actionPerformed(
                "Wishes List Open", null, null, null, "", null, null,
                null, null, null, null, null, null, null, null
            )
        }

        return root
    }


    /**
     * With count 0, emptyView is shown with "No wishes yet" and the list is hidden. With count 5,
     * emptyView is hidden, the text is cleared, the list is shown and a new WishesAdapter is
     * bound. A null cursor or unset views throw into the catch and are logged.
     */
    override fun onCursorLoaded(cursor: Cursor?) {
        try {
            emptyView!!.visibility = if (cursor!!.count == 0) View.VISIBLE else View.GONE
            emptyText!!.text = if (cursor.count == 0) "No wishes yet" else ""
            recyclerView!!.visibility = if (cursor.count > 0) View.VISIBLE else View.GONE
            if (cursor.count > 0) {
                val adapter = WishesAdapter(requireActivity(), cursor)
                val mLayoutManager: RecyclerView.LayoutManager =
                    LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
                recyclerView!!.layoutManager = mLayoutManager
                recyclerView!!.setAdapter(adapter)
            }
        }catch (e:Exception){
            FirestoreLogger.logException(TAG,e)
        }
    }



    internal inner class WishesAdapter(context: Context?, cursor: Cursor?) :
        CursorRecyclerAdapter(context, cursor) {

        /**
         * Rows use the same item_message_contact layout as contact rows, and creation requires the
         * fragment to be attached because of requireContext.
         */
        public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WishViewHolder {
            val view: View? = LayoutInflater.from(requireContext())
                .inflate(R.layout.item_message_contact, parent, false)
            return WishViewHolder(view!!)
        }

        public override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder?, cursor: Cursor?) {
            bindItem(viewHolder as WishViewHolder?, cursor)
        }



        /**
         * Reads employee_name from the cursor's current position and hides the subtitle. Nothing
         * here is caught, so a missing column or a null holder or cursor throws out of binding.
         */
        fun bindItem(holder: WishViewHolder?, cursor: Cursor?) {
            holder!!.name.text = cursor!!.getString(cursor.getColumnIndexOrThrow("employee_name"))
            holder.subtitle.visibility = View.GONE
            val pictureUrl = cursor.getString(cursor.getColumnIndexOrThrow("employee_picture_url"))
            val localPhoto =
                cursor.getString(cursor.getColumnIndexOrThrow("employee_picture_file_path"))
            // A non-empty URL loads a 120x120 image with avatar_default on failure. Otherwise any
            // pending Picasso load on this recycled view is cancelled before the placeholder is
            // set, so a stale request cannot replace it.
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
        }

        /**
         * Holds only the views bindItem touches; the row's other views stay as inflated.
         */
        internal inner class WishViewHolder(itemView: View) : RecyclerView.ViewHolder(
            itemView
        ) {
            val avatar: CircleImageView = itemView.findViewById(R.id.item_avatar)
            val name: AppCompatTextView = itemView.findViewById(R.id.item_title)
            val subtitle: AppCompatTextView = itemView.findViewById(R.id.item_second)

        }
    }
}
