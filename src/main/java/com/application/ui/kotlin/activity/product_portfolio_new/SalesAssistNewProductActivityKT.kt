/*
 * Shows the sales-assist products that belong to one tag and one module, reading them from the
 * SalesAssistContract content provider into a list. onCreate binds the toolbar and list views,
 * then reads the intent extras, which runs the query. The query either fills the shared products
 * list and shows it through the inner adapter, or shows a welcome-style empty state. Tapping a row
 * checks the provider again for that row's tag and opens the detail screen. The views must be
 * bound before readIntentExtras runs, because it and the show methods write to those lateinit
 * views.
 */
package com.application.ui.kotlin.activity.product_portfolio_new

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
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.application.beans.LanguagesKeySet
import com.application.beans.SalesAssistProduct
import com.application.ui.activity.BaseActivity2
import com.application.ui.activity.SalesAssistActivity
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView
import com.pnikosis.materialishprogress.ProgressWheel
import com.application.ui.view.WrapLinearLayoutManager
import unnamed.ActivityNavigator
import unnamed.AppUtils
import unnamed.BroadcastCallbacks
import unnamed.FirestoreLogger
import unnamed.ScreenTracker
import unnamed.SalesAssistContract
import unnamed.ToolbarHelper

/**
 * Activity whose state (tag, module, title and products) comes from the launching intent and the
 * provider query, not from savedInstanceState.
 */
class SalesAssistNewProductActivityKT : BaseActivity2() {
    private lateinit var toolbar: Toolbar
    private lateinit var categoryView: AppCompatTextView
    private lateinit var titleView: AppCompatTextView
    private lateinit var backButton: ImageView
    private var category: String? = null
    private var productTitle: String? = null
    private var moduleId: String? = null
    private lateinit var contentFrame: FrameLayout
    private lateinit var emptyTitleView: AppCompatTextView
    private lateinit var emptyMessageView: AppCompatTextView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var emptyRefreshButton: AppCompatButton
    private lateinit var emptyButton: AppCompatButton
    private lateinit var recyclerView: ObservableRecyclerView
    private lateinit var progressWheel: ProgressWheel
    private var adapter: RecyclerAdapter? = null
    private lateinit var layoutManager: WrapLinearLayoutManager
    private var tagId: String? = null
    private var savedIntent: Intent? = null
    /**
     * Shared by loadProducts, which refills it, and the adapter, which reads it by position, so
     * the adapter sees whatever the latest query left here.
     */
    private var products: ArrayList<SalesAssistProduct> = arrayListOf()
    private val productType = 1

    /**
     * Adapter over the outer products list with a single row layout; it keeps no data of its own.
     */
    inner class RecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), BroadcastCallbacks.BroadcastListener {
        private val inflater: LayoutInflater
        /**
         * Never changed from 0, so getItemViewType gives every row the same type.
         */
        private var viewType: Int = 0
        /**
         * The tag comes from SalesAssistActivity.ProductAdapter, so exceptions logged here appear
         * under that class name.
         */
        private val TAG = SalesAssistActivity.ProductAdapter::class.java.simpleName

        init {
            inflater = LayoutInflater.from(this@SalesAssistNewProductActivityKT)
        }

        inner class ProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val titleView: AppCompatTextView = itemView.findViewById(com.application.R.id.productListNew_title_textView)
            val iconView: ImageView = itemView.findViewById(com.application.R.id.fileTypeImage)
            val progressView: ProgressWheel = itemView.findViewById(com.application.R.id.fileDownloadProgressWeel)
            val actionLayout: LinearLayout = itemView.findViewById(com.application.R.id.productListNew_action_layout)
            val contentLayout: ConstraintLayout = itemView.findViewById(com.application.R.id.productListNew_content_layout)
            val cardView: CardView = itemView.findViewById(com.application.R.id.productListNew_action_layout_tocard)

            init {
                // The content section of every row starts hidden; nothing in this adapter shows it
                // again.
                contentLayout.setVisibility(View.GONE)
            }
        }

        /**
         * Returns false, so this listener callback handles no clicks; row clicks are wired in
         * bindView instead.
         */
        override fun onItemClick(position: Int, parent: RecyclerView): Boolean {
            return false
        }

        fun getItemType(position: Int): Int {
            return viewType
        }

        /**
         * Looks up the tapped row's tag id in the provider. Only when at least one matching row
         * exists does it build an intent to the full detail screen, passing the product id, the
         * screen title and the module id.
         */
        private fun openItem(position: Int) {
            try {
                val cursor = contentResolver.query(SalesAssistContract.CONTENT_URI, null, "_sales_assist_tag_id=?", arrayOf(products[position].getmTagId()), "_sales_assist_tag_id ASC")
                var intent: Intent? = null
                if (cursor != null && cursor.getCount() > 0) {
                    intent = Intent(this@SalesAssistNewProductActivityKT, VideoLibraryNewFullDetailActivityKT::class.java)
                }

                // The cursor is only used for its count, so it is closed before the activity
                // starts, whether or not it matched.
                cursor?.close()

                if (intent != null) {
                    intent.putExtra("id", products[position].getmId())
                    intent.putExtra("title", productTitle)
                    intent.putExtra("moduleId", moduleId)
                    startActivity(intent)
                    // Runs after startActivity so the opening transition applies to the new
                    // screen.
                    ActivityNavigator.openAnimated(this@SalesAssistNewProductActivityKT)
                }
            } catch (e: Exception) {
                FirestoreLogger.logException(TAG, e)
            }

        }

        private fun bindView(holder: ProductViewHolder, position: Int) {
            try {
                holder.titleView.setText(products[position].getmTagName())
                // A product with a null or empty file link has its card hidden.
                if (TextUtils.isEmpty(products[position].getmFileLink())) {
                    holder.cardView.setVisibility(View.GONE)
                }
                // The listener captures the position at bind time, so openItem reads whichever
                // product sits at that index when the row is tapped.
                holder.actionLayout.setOnClickListener(View.OnClickListener { openItem(position) })
            } catch (e: Exception) {
                FirestoreLogger.logException(TAG, e)
            }
        }

        override fun getItemCount(): Int {
            return products.size
        }

        override fun getItemViewType(position: Int): Int {
            return getItemType(position)
        }

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            if (viewHolder is ProductViewHolder) {
                bindView(viewHolder, position)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, itemViewType: Int): RecyclerView.ViewHolder {
            val view = inflater.inflate(com.application.R.layout.sales_assist_product_new_item, parent, false)
            return ProductViewHolder(view)
        }
    }

    /**
     * Looks up each column index once, then copies every cursor row into a SalesAssistProduct. The
     * do-while reads the first row before checking moveToNext, so it relies on the caller having
     * checked that the cursor has rows. For example, a cursor with 3 rows yields 3 products in the
     * provider's sort order.
     */
    private fun loadProducts(cursor: Cursor) {
        try {
            val tagIdColumn = cursor.getColumnIndex("_sales_assist_tag_id")
            val titleColumn = cursor.getColumnIndex("_sales_assist_title")
            val priorityColumn = cursor.getColumnIndex("_sales_assist_priority")
            val idColumn = cursor.getColumnIndex("_sales_assist_id")
            // Clearing first makes a repeated query replace the list rather than append to it.
            products.clear()
            cursor.moveToFirst()
            do {
                val salesAssistProduct = SalesAssistProduct()
                salesAssistProduct.setmId(cursor.getString(idColumn))
                salesAssistProduct.setmTagId(cursor.getString(tagIdColumn))
                salesAssistProduct.setmTagName(cursor.getString(titleColumn))
                salesAssistProduct.setmPriority(cursor.getString(priorityColumn))
                products.add(salesAssistProduct)
            } while (cursor.moveToNext())
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }

    }

    private fun setupToolbarHelper() {
        try {
            ToolbarHelper.getInstance(this).setup(this, this, toolbar)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }

    }

    /**
     * Asks for rows that match both the tag id and the module id, sorted by priority and then by
     * id in ascending order. The result decides between the list and the empty state.
     */
    private fun queryProducts() {
        try {
            val cursor = contentResolver.query(SalesAssistContract.CONTENT_URI, null, "_sales_assist_tag_id=? AND _sales_assist_module_id=?", arrayOf(tagId, moduleId), "_sales_assist_priority ASC, _sales_assist_id ASC")
            if (cursor != null && cursor.getCount() > 0) {
                loadProducts(cursor)
                // If loadProducts throws after clearing, the list can be empty even though the
                // cursor had rows; this check then falls back to the empty state.
                if (products.size > 0) {
                    showList()
                } else
                    showEmptyState()
            } else
                showEmptyState()
            // Safe to close once loadProducts has copied the values into product objects.
            cursor?.close()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }

    }

    /**
     * Reads the tag, title, category and module from the launching intent, fills the toolbar texts
     * and then loads the products.
     */
    private fun readIntentExtras() {
        try {
            savedIntent = getIntent()
            if (savedIntent != null) {
                tagId = savedIntent!!.getStringExtra("id")
                productTitle = savedIntent!!.getStringExtra("title")
                category = savedIntent!!.getStringExtra("category")
                moduleId = savedIntent!!.getStringExtra("moduleId")

                /* Category */
                if (TextUtils.isEmpty(category)) {
                    category = AppUtils.findModuleName("ProductPortfolio")
                }

                if (TextUtils.isEmpty(tagId))
                    finish()
            }

            // Replaces the "KnowledgeBank" text that bindToolbarViews put in the same view.
            categoryView.setText(category)
            titleView.setText(productTitle)

            // Placed here so the query uses the tag and module ids just read.
            queryProducts()
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }

    }

    /**
     * Binds the toolbar views and installs the toolbar as the action bar; the title view stays
     * hidden.
     */
    private fun bindToolbarViews() {
        try {
            toolbar = findViewById(com.application.R.id.toolbar)
            categoryView = findViewById(com.application.R.id.toolbar_screen_title)
            categoryView.setText(AppUtils.findModuleName("KnowledgeBank"))
            backButton = findViewById(com.application.R.id.toolbar_back_btn)
            titleView = findViewById(com.application.R.id.toolbar_title)
            titleView.setVisibility(View.GONE)
            setSupportActionBar(toolbar)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }

    }

    /**
     * Binds the list and empty-state views and attaches the layout manager. Swipe refresh is
     * disabled and both buttons are hidden, so the empty state offers no refresh action.
     */
    private fun bindViews() {
        try {
            recyclerView = findViewById(com.application.R.id.productListNew_recyclerView)
            swipeRefreshLayout = findViewById(com.application.R.id.productListNew_swipe_refresh_layout)
            contentFrame = findViewById(com.application.R.id.productListNew_frame)
            emptyTitleView = findViewById(com.application.R.id.productListNew_empty_title_textView)
            emptyMessageView = findViewById(com.application.R.id.productListNew_empty_message_textView)
            emptyRefreshButton = findViewById(com.application.R.id.productListNew_empty_refresh_btn)
            // The label comes from LanguagesKeySet, with the string resource passed as its
            // default.
            emptyRefreshButton.text = LanguagesKeySet.getInstance().getApp_refresh_button(resources.getString(com.application.R.string.label_app_refresh))
            emptyButton = findViewById(com.application.R.id.productListNew_added_refresh_btn)
            progressWheel = findViewById(com.application.R.id.productListNew_progress_wheel)
            this.layoutManager = WrapLinearLayoutManager(this)
            recyclerView.setLayoutManager(this.layoutManager)
            emptyRefreshButton.setVisibility(View.GONE)
            swipeRefreshLayout.setEnabled(false)
            emptyButton.setVisibility(View.GONE)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }

    }

    private fun setupListeners() {
        try {
            backButton.setOnClickListener {
                finish()
                ActivityNavigator.closeAnimated(this@SalesAssistNewProductActivityKT)
            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }

    }

    /**
     * Hides the list and progress wheel and shows the frame with a welcome title and message built
     * from the module name.
     */
    private fun showEmptyState() {
        try {
            recyclerView.setVisibility(View.GONE)
            contentFrame.setVisibility(View.VISIBLE)
            progressWheel.setVisibility(View.GONE)
            emptyTitleView.setText(LanguagesKeySet.getInstance().getApp_welcome(resources.getString(com.application.R.string.label_app_welcome)) + " " + AppUtils.findModuleName(moduleId))
            // Unlike the title, the module name here is added to the default text passed to the
            // language lookup, not appended to its result.
            emptyMessageView.setText(LanguagesKeySet.getInstance().getApp_welcome_desc(resources.getString(com.application.R.string.label_app_welcome_desc) + " " + AppUtils.findModuleName(moduleId) + ", it will show up here."))
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }

    }

    /**
     * The first call creates the adapter and attaches it. Later calls refresh every row through
     * notifyAdapterChanged(-1, true), since the adapter already reads the refilled products list.
     */
    private fun showList() {
        try {
            if (adapter == null) {
                adapter = RecyclerAdapter()
                recyclerView.setHasFixedSize(false)
                recyclerView.setAdapter(adapter)
            } else
                notifyAdapterChanged(-1, true)
            recyclerView.setVisibility(View.VISIBLE)
            progressWheel.setVisibility(View.GONE)
            contentFrame.setVisibility(View.GONE)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }

    }

    /**
     * Posts the notification to a Handler on the current thread's looper, so it runs after the
     * current work. Four cases: (3, true) changes item 3 if the count is at least 3; (-1, true)
     * changes rows 0 up to the count; (3, false) removes item 3 if the count is at least 3 and the
     * position is above 0; (-1, false) changes all rows if there are any.
     */
    private fun notifyAdapterChanged(position: Int, isToChangeOrRemove: Boolean) {
        try {
            Handler().post {
                try {
                    val rvAdapter = recyclerView.getAdapter()
                    if (position != -1 && isToChangeOrRemove) {
                        if (rvAdapter!!.getItemCount() >= position) {
                            rvAdapter.notifyItemChanged(position)
                        }
                    } else if (position == -1 && isToChangeOrRemove) {
                        rvAdapter!!.notifyItemRangeChanged(0, adapter!!.getItemCount())
                    } else if (position != -1 && !isToChangeOrRemove) {
                        if (rvAdapter!!.getItemCount() >= position && position > 0) {
                            rvAdapter.notifyItemRemoved(position)
                        }
                    } else {
                        if (adapter!!.getItemCount() > 0) {
                            rvAdapter!!.notifyItemRangeChanged(0, adapter!!.getItemCount())
                        }
                    }
                } catch (e: Exception) {
                    FirestoreLogger.logException(TAG, e)
                }

            }
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }

    }

    /**
     * The order matters: views are bound before readIntentExtras, which writes to them and
     * triggers the query, and the back button exists before setupListeners wires it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.application.R.layout.layout_new_product_list)
        setSecurity()
        bindToolbarViews()
        bindViews()
        setupToolbarHelper()
        readIntentExtras()
        setupListeners()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            // The home button closes the screen with the same closing animation as the toolbar
            // back button.
            android.R.id.home -> {
                finish()
                ActivityNavigator.closeAnimated(this@SalesAssistNewProductActivityKT)
                return super.onOptionsItemSelected(item)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        try {
            // Logs the screen view on every resume, including returns from the detail screen.
            ScreenTracker.trackScreen("SalesAssist InnerList", this@SalesAssistNewProductActivityKT)
        } catch (e: Exception) {
            FirestoreLogger.logException(TAG, e)
        }

    }

    companion object {
        /**
         * Tag used by the outer class's methods when logging caught exceptions.
         */
        val TAG = SalesAssistNewProductActivityKT::class.java.simpleName
    }
}
