/*
 * Shows the products for one sales-assist tag and module as a list. onCreate binds the header and
 * views, then readIntentExtras takes the tag, title, category and module id from the launching
 * intent, and loadProducts queries SalesAssistContract.CONTENT_URI filtered by tag and module.
 * readProducts copies the rows into the shared products list, which the inner RecyclerAdapter
 * reads for its count and rows. showList or showEmptyState then switches between the list and the
 * empty panel. Tapping a row checks that rows for its tag exist and opens
 * VideoLibraryNewFullDetailActivityKT; most steps catch any exception and log it through
 * FirestoreLogger.
 */
package com.application.ui.kotlin.activity.product_portfolio_new.new_ui

import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.application.R
import com.application.beans.LanguagesKeySet
import com.application.beans.SalesAssistProduct
import com.application.ui.activity.BaseActivity2
import com.application.ui.activity.SalesAssistActivity
import com.application.ui.kotlin.activity.product_portfolio_new.VideoLibraryNewFullDetailActivityKT
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView
import com.pnikosis.materialishprogress.ProgressWheel
import com.application.ui.view.WrapLinearLayoutManager
import unnamed.ActivityHelper
import unnamed.ActivityNavigator
import unnamed.AppUtils
import unnamed.BroadcastCallbacks
import unnamed.FirestoreLogger
import unnamed.SalesAssistContract
import unnamed.ScreenTracker

class NewSalesAssistProductActivity : BaseActivity2() {
    private val mode = 1
    private var category: String? = null
    private var title: String? = null
    private var tagId: String? = null
    private var moduleId: String? = null

    /**
     * Written by readProducts and read directly by RecyclerAdapter, which keeps no copy. It is
     * cleared and refilled in place, so the adapter sees new contents without being handed a new
     * list.
     */
    private var products = ArrayList<SalesAssistProduct>()
    private var layoutManager: WrapLinearLayoutManager? = null
    /**
     * Nullable field that shadows the activity's own intent property; it is filled from
     * getIntent() in readIntentExtras.
     */
    private var intent: Intent? = null

    private var rootLayout: ConstraintLayout? = null
    private var titleTextView: AppCompatTextView? = null
    private var backButton: ImageView? = null
    /**
     * These lateinit views are assigned in bindViews, which must run before any method that
     * touches them.
     */
    private lateinit var emptyFrameLayout: FrameLayout
    private lateinit var emptyTitleTextView: AppCompatTextView
    private lateinit var emptyMessageTextView: AppCompatTextView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var emptyRefreshButton: AppCompatButton
    private var footerButton: AppCompatButton? = null
    private var progressWheel: ProgressWheel? = null
    private lateinit var recyclerView: ObservableRecyclerView

    private var adapter: RecyclerAdapter? = null

    /**
     * Column indexes are looked up by name once, before the loop. The do/while reads the first row
     * before calling moveToNext, which relies on loadProducts only calling this when count > 0.
     * For example, a three-row cursor yields three products in query order. A missing column gives
     * index -1, getString throws, and the catch logs it; products then keeps only the rows read
     * before the failure.
     */
    private fun readProducts(cursor: Cursor) {
        try {
            val tagIndex = cursor.getColumnIndex("_sales_assist_tag_id")
            val tagTitleIndex = cursor.getColumnIndex("_sales_assist_title")
            val priorityIndex = cursor.getColumnIndex("_sales_assist_priority")
            val idIndex = cursor.getColumnIndex("_sales_assist_id")
            // Clearing first stops a repeated load from appending duplicates.
            products.clear()
            cursor.moveToFirst()
            do {
                val product = SalesAssistProduct()
                product.setmId(cursor.getString(idIndex))
                product.setmTagId(cursor.getString(tagIndex))
                product.setmTagName(cursor.getString(tagTitleIndex))
                product.setmPriority(cursor.getString(priorityIndex))
                products.add(product)
            } while (cursor.moveToNext())
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    private fun initUnused() {}

    /**
     * Both selection arguments come from the intent. The sort order (priority, then id) sets the
     * row order shown in the list. A null or empty cursor goes straight to the empty state. A
     * cursor with rows still falls back to the empty state if readProducts added nothing.
     */
    private fun loadProducts() {
        try {
            val cursor =
                contentResolver.query(
                    SalesAssistContract.CONTENT_URI,
                    null,
                    "_sales_assist_tag_id=? AND _sales_assist_module_id=?",
                    arrayOf(tagId, moduleId),
                    "_sales_assist_priority ASC, _sales_assist_id ASC",
                )
            if (cursor != null && cursor.count > 0) {
                readProducts(cursor)
                if (products.size > 0) showList() else showEmptyState()
            } else {
                showEmptyState()
            }
            // Every value has already been copied into products, so the list no longer depends on
            // the cursor.
            cursor?.close()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Reads the extras "id", "title", "category" and "moduleId" into tagId, title, category and
     * moduleId. When category is missing or empty, the ProductPortfolio module name is used
     * instead.
     */
    private fun readIntentExtras() {
        try {
            intent = getIntent()
            if (intent != null) {
                tagId = intent?.getStringExtra("id")
                title = intent?.getStringExtra("title")
                category = intent?.getStringExtra("category")
                moduleId = intent?.getStringExtra("moduleId")

                if (category.isNullOrEmpty()) category = AppUtils.findModuleName("ProductPortfolio")
                // finish() only schedules the activity to close; the title assignment and
                // loadProducts below still run in this call.
                if (tagId.isNullOrEmpty()) finish()
            }
            // Replaces the KnowledgeBank name set in bindHeader, so bindHeader must run before
            // this method or titleTextView is still null here.
            titleTextView!!.text = category
            loadProducts()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Must run before readIntentExtras and setupBackListener, which dereference titleTextView and
     * backButton with !!.
     */
    private fun bindHeader() {
        try {
            titleTextView = findViewById(R.id.vlTitleTextView)
            titleTextView!!.text = AppUtils.findModuleName("KnowledgeBank")
            AppUtils.applyTextStyle(titleTextView)

            backButton = findViewById(R.id.cvBackImage)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Finds the list, refresh, empty-state, footer and spinner views and attaches a
     * WrapLinearLayoutManager to the list. The refresh button, swipe-to-refresh and footer are all
     * turned off, so the list is loaded only once, during onCreate.
     */
    private fun bindViews() {
        try {
            rootLayout = findViewById(R.id.sap_root_layout)

            recyclerView = findViewById(R.id.swipe_target)

            swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout)

            emptyFrameLayout = findViewById(R.id.empty_frame_layout)
            emptyTitleTextView = findViewById(R.id.emptyTitleTextView)
            emptyMessageTextView = findViewById(R.id.emptyMessageTextView)
            emptyRefreshButton = findViewById(R.id.emptyRefreshButton)
            // The localized label is looked up with the bundled string resource passed in as the
            // default.
            emptyRefreshButton.text =
                LanguagesKeySet
                    .getInstance()
                    .getApp_refresh_button(
                        resources.getString(R.string.app_refresh_button),
                    )

            footerButton = findViewById(R.id.findAnswerButton)

            progressWheel = findViewById(R.id.progressWheel)

            layoutManager = WrapLinearLayoutManager(this)
            recyclerView.layoutManager = layoutManager
            emptyRefreshButton.visibility = View.GONE
            swipeRefreshLayout.isEnabled = false
            footerButton!!.visibility = View.GONE
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Relies on bindHeader having assigned backButton.
     */
    private fun setupBackListener() {
        try {
            backButton!!.setOnClickListener { v -> onBackClicked(v) }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Uses the same finish-then-close-transition sequence as the home menu item.
     */
    private fun onBackClicked(v: View) {
        finish()
        ActivityNavigator.applyCloseTransition(this)
    }

    /**
     * Hides the list and the spinner and shows the empty panel. The title is the localized welcome
     * text followed by a space and the module name resolved from moduleId.
     */
    private fun showEmptyState() {
        try {
            recyclerView.visibility = View.GONE
            emptyFrameLayout.visibility = View.VISIBLE
            progressWheel!!.visibility = View.GONE

            emptyTitleTextView.text =
                LanguagesKeySet.getInstance().getApp_welcome(
                    resources.getString(R.string.app_welcome),
                ) + " " + AppUtils.findModuleName(moduleId)
            // Unlike the title, the module name and trailing sentence are built into the default
            // string passed to getApp_welcome_desc, rather than appended to its result.
            emptyMessageTextView.text =
                LanguagesKeySet.getInstance().getApp_welcome_desc(
                    resources.getString(R.string.app_welcome_desc) + " " + AppUtils.findModuleName(moduleId) + ", it will show up here.",
                )
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * The first call creates the adapter and attaches it. Later calls reuse the adapter and post a
     * full-range refresh through postNotify(-1, true), which picks up the refilled products list.
     */
    private fun showList() {
        try {
            if (adapter == null) {
                adapter = RecyclerAdapter()
                // False because the row count changes with each load.
                recyclerView.setHasFixedSize(false)
                recyclerView.adapter = adapter
            } else {
                postNotify(-1, true)
            }
            recyclerView.visibility = View.VISIBLE
            progressWheel!!.visibility = View.GONE
            emptyFrameLayout.visibility = View.GONE
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Handler() with no argument binds to the calling thread's looper. Called here from the main
     * thread, the notification runs after the current message finishes, not inside it.
     */
    private fun postNotify(
        position: Int,
        isToChangeOrRemove: Boolean,
    ) {
        try {
            Handler().post {
                applyNotify(position, isToChangeOrRemove)
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    // A position of -1 refreshes the whole list; otherwise a single item is changed or removed.
    private fun applyNotify(
        position: Int,
        isToChangeOrRemove: Boolean,
    ) {
        val finalPosition = position
        try {
            // Picks one of four cases. A position with the flag true changes one item; -1 with
            // true refreshes the whole range. A position with the flag false removes one item; -1
            // with false refreshes the whole range only when the list is non-empty. For example,
            // applyNotify(-1, true) with five products calls notifyItemRangeChanged(0, 5).
            if (finalPosition != -1 && isToChangeOrRemove) {
                if (recyclerView.adapter!!.itemCount >= finalPosition) {
                    recyclerView.adapter!!.notifyItemChanged(finalPosition)
                }
            } else if (finalPosition == -1 && isToChangeOrRemove) {
                recyclerView.adapter!!.notifyItemRangeChanged(0, adapter!!.itemCount)
            } else if (finalPosition != -1) {
                // Removal also requires position > 0, so position 0 is never removed through this
                // branch.
                if (recyclerView.adapter!!.itemCount >= finalPosition && finalPosition > 0) {
                    recyclerView.adapter!!.notifyItemRemoved(finalPosition)
                }
            } else {
                if (adapter!!.itemCount > 0) {
                    recyclerView.adapter!!.notifyItemRangeChanged(0, adapter!!.itemCount)
                }
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * The order matters here. setContentView must come before any findViewById call, and
     * bindHeader before readIntentExtras, which writes titleTextView and loads the list into the
     * views from bindViews. Insets are applied last, to the rootLayout found in bindViews.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.enableEdgeToEdge(this)
        setContentView(R.layout.sales_assist_product_layout)
        setSecurity()

        bindHeader()
        bindViews()
        initUnused()
        readIntentExtras()
        setupBackListener()

        AppUtils.applyWindowInsets(rootLayout!!, window, this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The home button closes the screen with the close transition, but still returns whatever
        // super reports.
        return if (id == android.R.id.home) {
            finish()
            ActivityNavigator.applyCloseTransition(this)
            super.onOptionsItemSelected(item)
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Logs a screen view every time the activity returns to the foreground, not only on
            // creation.
            ScreenTracker.trackScreen("SalesAssist InnerList", this)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }
    }

    /**
     * Reads the outer activity's products list directly. The viewType field is never changed from
     * 0, so every row uses one view type and one layout.
     */
    inner class RecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
        BroadcastCallbacks.BroadcastListener {
        private var viewType = 0
        /**
         * Log entries from this adapter carry the simple name of
         * SalesAssistActivity.ProductAdapter, not this class's name.
         */
        private val tag: String? = SalesAssistActivity.ProductAdapter::class.java.simpleName
        private val inflater: LayoutInflater = LayoutInflater.from(this@NewSalesAssistProductActivity)

        /**
         * Queries by the row's tag id alone, without the module filter, and uses only whether any
         * row matches. When one does, it starts the detail screen with the product id, this
         * screen's title extra and moduleId, then applies the open transition. With no matching
         * rows, the tap does nothing.
         */
        private fun openProductDetail(position: Int) {
            try {
                val cursor =
                    contentResolver.query(
                        SalesAssistContract.CONTENT_URI,
                        null,
                        "_sales_assist_tag_id=?",
                        arrayOf(products[position].getmTagId()),
                        "_sales_assist_tag_id ASC",
                    )
                var intent: Intent? = null
                if (cursor != null && cursor.count > 0) {
                    intent =
                        Intent(
                            this@NewSalesAssistProductActivity,
                            VideoLibraryNewFullDetailActivityKT::class.java,
                        )
                }
                // Closed before the activity starts, since only the row count was needed.
                cursor?.close()
                if (intent != null) {
                    intent.putExtra("id", products[position].getmId())
                    intent.putExtra("title", title)
                    intent.putExtra("moduleId", moduleId)
                    startActivity(intent)
                    ActivityNavigator.applyOpenTransition(this@NewSalesAssistProductActivity)
                }
            } catch (e: Exception) {
                FirestoreLogger.logException(tag, e)
            }
        }

        /**
         * Sets the row title from the tag name. The download card is hidden when the product's
         * file link is empty; this method never makes it visible again. The click listener
         * captures the position as it is at bind time.
         */
        private fun bindProduct(
            holder: RecyclerView.ViewHolder,
            position: Int,
        ) {
            try {
                val viewHolder = holder as ProductViewHolder
                viewHolder.titleTextView.text = products[position].getmTagName()
                if (TextUtils.isEmpty(products[position].getmFileLink())) {
                    viewHolder.downloadCard.visibility = View.GONE
                }
                viewHolder.primaryCard.setOnClickListener { openProductDetail(position) }
            } catch (e: Exception) {
                FirestoreLogger.logException(tag, e)
            }
        }

        override fun onItemLongClick(
            position: Int,
            recyclerView: RecyclerView,
        ): Boolean = false

        /**
         * Returns the single viewType field whatever the position is.
         */
        fun getViewTypeAt(position: Int): Int = viewType

        override fun getItemCount(): Int = products.size

        override fun getItemViewType(position: Int): Int = getViewTypeAt(position)

        /**
         * Binds only ProductViewHolder instances and skips any other holder type.
         * onCreateViewHolder always creates a ProductViewHolder, so every row gets bound.
         */
        override fun onBindViewHolder(
            viewHolder: RecyclerView.ViewHolder,
            i: Int,
        ) {
            val holder =
                if (viewHolder is ProductViewHolder) {
                    viewHolder
                } else {
                    null
                }
            holder?.let { bindProduct(it, i) }
        }

        /**
         * Ignores viewType and inflates the same row layout every time. attachToRoot is false
         * because RecyclerView adds the view itself.
         */
        override fun onCreateViewHolder(
            viewGroup: ViewGroup,
            viewType: Int,
        ): RecyclerView.ViewHolder {
            val view = inflater.inflate(R.layout.tools_row_layout, viewGroup, false)
            return ProductViewHolder(view)
        }

        /**
         * Looks up the row's child views once, when the holder is created, so binding does no view
         * searches.
         */
        inner class ProductViewHolder internal constructor(
            itemView: View,
        ) : RecyclerView.ViewHolder(itemView) {
            val titleTextView: AppCompatTextView
            val thumbnailImage: AppCompatImageView
            val progressWheel: ProgressWheel
            val primaryCard: CardView
            val infoLayout: ConstraintLayout

            val downloadCard: CardView

            init {
                titleTextView =
                    itemView.findViewById<View>(R.id.toolsTitleTextView) as AppCompatTextView
                thumbnailImage =
                    itemView.findViewById<View>(R.id.toolsThumbImage) as AppCompatImageView
                progressWheel = itemView.findViewById<View>(R.id.ttProgress) as ProgressWheel
                primaryCard = itemView.findViewById<View>(R.id.ttPrimaryCard) as CardView

                infoLayout = itemView.findViewById<View>(R.id.ttInfoLayout) as ConstraintLayout
                // The info section is hidden on every row as soon as its holder is created.
                infoLayout.visibility = View.GONE

                downloadCard = itemView.findViewById<View>(R.id.ttActionCard) as CardView
            }
        }
    }

    companion object {
        /**
         * Class simple name used as the log tag for exceptions caught in the activity.
         */
        private val TAG = NewSalesAssistProductActivity::class.java.simpleName
    }
}
