/*
 * Lists the sales-assist entries for one tag and module, read from a content provider, and opens a
 * detail screen when one is tapped. onCreate sets up the toolbar and views, then getIntentData
 * reads the launching extras and runs queryProducts. queryProducts fills al_product from the
 * cursor and switches between the list and the empty-state layout. ProductAdapter reads the
 * activity's al_product directly, so the list and the adapter share that state. The adapter is
 * built only on the first successful load; later loads only notify it.
 */
package com.application.ui.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.application.beans.LanguagesKeySet;
import com.application.beans.SalesAssistProduct;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.application.ui.view.WrapLinearLayoutManager;

import java.util.ArrayList;

import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import unnamed.BroadcastCallbacks;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import unnamed.FirestoreLogger;
import unnamed.ScreenTracker;
import unnamed.SalesAssistContract;
import unnamed.ToolbarHelper;

public class SalesAssistProductActivity extends BaseActivity2 {

    public static final String TAG = SalesAssistProductActivity.class.getSimpleName();
    public ProgressWheel mProgress;
    public Toolbar kit_toolbar;
    public ImageView kit_Backbtn;
    public WrapLinearLayoutManager layoutManager;
    public ProductAdapter adapter;
    public ArrayList<SalesAssistProduct> al_product;
    public FrameLayout emptyLayout;
    public AppCompatButton refreshButton,actionButton;
    public ObservableRecyclerView recycler_productList;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    public AppCompatTextView mToolbar_Title,welcomeText,welcomeDescText,kit_ToolbarTitle;
    public Intent intent;
    /**
     * TagID and ModuleName are the two selection arguments of queryProducts; ModuleName is also
     * passed to AppUtils.findModuleName to build the empty-state text and is forwarded to the
     * detail screen.
     */
    public String TagID,Category,activtyname, ModuleName;
    public int pageIndex = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters: initToolbar and initViews must run before getIntentData, because
        // getIntentData writes the toolbar titles and its query ends by showing or hiding views
        // found in initViews.
        super.onCreate(savedInstanceState);
        setContentView(2131558595);
        setSecurity();
        initToolbar();
        initViews();
        initKitHelper();
        getIntentData();
        setupBackButton();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home item closes the screen with the same close animation as the back
        // button, then still hands the item to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            ActivityNavigator.animateClose(SalesAssistProductActivity.this);
        }
        return super.onOptionsItemSelected(item);
    }

    private void initKitHelper() {
        try {
            ToolbarHelper.getInstance(this).setupToolbar(this, this, kit_toolbar);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Copies every row of an already non-empty cursor into SalesAssistProduct beans, looking up
     * each column index once before the loop. An existing list is cleared rather than replaced, so
     * repeated loads never append duplicates. Any failure, such as an empty cursor or a missing
     * column, is logged and leaves whatever rows were added before it.
     */
    private void loadProductsFromCursor(Cursor cursor) {
        try {
            int tagIdIndex = cursor.getColumnIndex("_sales_assist_tag_id");
            int tagNameIndex = cursor.getColumnIndex("_sales_assist_title");
            int occurrenceIndex = cursor.getColumnIndex("_sales_assist_priority");
            int idIndex = cursor.getColumnIndex("_sales_assist_id");

            if (al_product == null) {
                al_product = new ArrayList<>();
            } else {
                al_product.clear();
            }

            // The do-while reads the first row before calling moveToNext, so this relies on the
            // caller having checked getCount() > 0; the loop stops when moveToNext returns false
            // after the last row.
            cursor.moveToFirst();
            do {
                SalesAssistProduct product = new SalesAssistProduct();
                product.setmId(cursor.getString(idIndex));
                product.setmTagId(cursor.getString(tagIdIndex));
                product.setmTagName(cursor.getString(tagNameIndex));
                product.setmPriority(cursor.getString(occurrenceIndex));
                al_product.add(product);
            } while (cursor.moveToNext());

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void queryProducts() {
        try {
            // Rows must match both the tag id and the module id; they are ordered by priority, and
            // rows with equal priority are ordered by id.
            String selection = "_sales_assist_tag_id=? AND _sales_assist_module_id=?";
            String[] selectionArgs = {TagID, ModuleName};

            Cursor cursor = getContentResolver().query(
                    SalesAssistContract.CONTENT_URI,
                    null,
                    selection,
                    selectionArgs,
                    "_sales_assist_priority ASC, _sales_assist_id ASC"
            );

            if (cursor != null && cursor.getCount() > 0) {
                loadProductsFromCursor(cursor);
                // Checked again because loadProductsFromCursor swallows its own exceptions and can
                // leave the list empty even when the cursor had rows.
                if (al_product.size() > 0) {
                    showProductList();
                } else {
                    showEmptyState();
                }
            } else {
                showEmptyState();
            }

            // The cursor is closed only after its rows have been copied into beans, so the list
            // stays usable once the cursor is gone.
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void initToolbar() {
        try {
            kit_toolbar = findViewById(2131365348);
            mToolbar_Title = findViewById(2131365364);

            // This title is temporary; getIntentData later overwrites it with Category.
            mToolbar_Title.setText(AppUtils.findModuleName("KnowledgeBank"));

            kit_Backbtn = findViewById(2131365341);
            kit_ToolbarTitle = findViewById(2131364535);
            setSupportActionBar(kit_toolbar);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void initViews() {
        try {
            recycler_productList = findViewById(2131365070);
            mSwipeRefreshLayout = findViewById(2131365200);
            emptyLayout = findViewById(2131362909);
            welcomeText = findViewById(2131364512);
            welcomeDescText = findViewById(2131364510);
            refreshButton = findViewById(2131364511);
            // The refresh button's label comes from LanguagesKeySet, which is handed the resource
            // string as its argument, but the button is hidden a few lines below.
            refreshButton.setText(LanguagesKeySet.getInstance().getApp_refresh_button(getResources().getString(2132017633)));
            actionButton = findViewById(2131361986);
            mProgress = findViewById(2131361985);
            layoutManager = new WrapLinearLayoutManager(this);
            recycler_productList.setLayoutManager(layoutManager);
            // Hiding the refresh and action buttons and disabling swipe-refresh means the empty
            // state offers no way to reload; new data only appears when the screen is opened
            // again.
            refreshButton.setVisibility(View.GONE);
            mSwipeRefreshLayout.setEnabled(false);
            actionButton.setVisibility(View.GONE);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void setupBackButton() {
        try {
            kit_Backbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                    ActivityNavigator.animateClose(SalesAssistProductActivity.this);
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void showEmptyState() {
        try {
            recycler_productList.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            mProgress.setVisibility(View.GONE);
            // The module's display name is appended after the text LanguagesKeySet returns. In the
            // next line, by contrast, the whole sentence, including the module name, is built
            // first and passed to the getter.
            welcomeText.setText(LanguagesKeySet.getInstance().getApp_welcome(getResources().getString(2132017623)) + " " + AppUtils.findModuleName(ModuleName));
            welcomeDescText.setText(LanguagesKeySet.getInstance().getApp_welcome_desc(getResources().getString(2132017622) + " " + AppUtils.findModuleName(ModuleName) + ", it will show up here."));
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void showProductList() {
        try {
            // The first call creates the adapter, animator and divider together, so the divider
            // decoration is added only once; calling addItemDecoration on every load would stack
            // dividers. Later calls only refresh the existing rows.
            if (adapter == null) {
                adapter = new ProductAdapter();
                recycler_productList.setItemAnimator(new DefaultItemAnimator());
                recycler_productList.setHasFixedSize(false);
                recycler_productList.setAdapter(adapter);

                HorizontalDividerItemDecoration itemDecoration = new HorizontalDividerItemDecoration.Builder(this)
                        .color(AppUtils.getPrimaryColor())
                        .sizeResId(2131165720)
                        .margin(48, 48)
                        .visibilityProvider(adapter)
                        .build();

                recycler_productList.addItemDecoration(itemDecoration);
            } else {
                // Position -1 with append true makes notifyAdapterChanged refresh the whole range
                // from 0 to the item count.
                notifyAdapterChanged(-1, true);
            }

            recycler_productList.setVisibility(View.VISIBLE);
            mProgress.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    // A position of -1 refreshes the whole list; append == false removes the item at position
    private void notifyAdapterChanged(final int position, final boolean append) {
        try {
            // The notification is posted through a Handler, so it runs as a later message on the
            // calling thread's looper instead of inside the current call.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Example: position 3 with append true and 5 items calls
                        // notifyItemChanged(3); position 0 with append false does nothing, because
                        // removal also requires position > 0.
                        if (position != -1 && append) {
                            if (recycler_productList.getAdapter().getItemCount() >= position) {
                                recycler_productList.getAdapter().notifyItemChanged(position);
                            }
                        } else if (position == -1 && append) {
                            recycler_productList.getAdapter().notifyItemRangeChanged(0, adapter.getItemCount());
                        } else if (position != -1 && !append) {
                            if (recycler_productList.getAdapter().getItemCount() >= position && position > 0) {
                                recycler_productList.getAdapter().notifyItemRemoved(position);
                            }
                        } else {
                            // Reached only for position -1 with append false; like the -1/true
                            // case, it refreshes every row, but only when the list is not empty.
                            if (adapter.getItemCount() > 0) {
                                recycler_productList.getAdapter().notifyItemRangeChanged(0, adapter.getItemCount());
                            }
                        }
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void getIntentData() {
        try {
            intent = getIntent();
            // Extras read: "id" is the tag id, "title" is the toolbar subtitle, "category" is the
            // main title, and "moduleId" is the module id.
            TagID = intent.getStringExtra("id");
            activtyname = intent.getStringExtra("title");
            Category = intent.getStringExtra("category");
            ModuleName = intent.getStringExtra("moduleId");
            // An empty or missing category falls back to the display name of the ProductPortfolio
            // module.
            if (TextUtils.isEmpty(Category)) Category = AppUtils.findModuleName("ProductPortfolio");
            // finish() only schedules the close, so the rest of this method still runs, including
            // setting the titles and calling queryProducts.
            if (TextUtils.isEmpty(TagID)) finish();
            mToolbar_Title.setText(Category);
            kit_ToolbarTitle.setText(activtyname);
            queryProducts();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Binds one row per element of the activity's al_product. It is created only after al_product
     * has been loaded, because getItemCount reads that list without a null check.
     */
    public class ProductAdapter extends RecyclerView.Adapter implements BroadcastCallbacks.BroadcastListener {
        public final String TAG = SalesAssistActivity.ProductAdapter.class.getSimpleName();
        public final int viewType = 0;
        public LayoutInflater inflater;

        public ProductAdapter() {
            inflater = LayoutInflater.from(SalesAssistProductActivity.this);
        }

        @Override
        public int getItemViewType(int position) {
            return getItemType(position);
        }

        @Override
        public int getItemCount() {
            return al_product.size();
        }

        /**
         * Every position returns type 0, so onCreateViewHolder inflates the same row layout for
         * all items and ignores viewType.
         */
        public int getItemType(int position) {
            return 0;
        }

        @Override
        public boolean onItemLongClick(int position, RecyclerView recyclerView) {
            return false;
        }

        /**
         * Queries the provider again using only the tapped item's tag id, without the module
         * filter. The detail screen opens only if at least one row matches. It receives the item's
         * own id, this screen's title and the module id, but not the category.
         */
        private void openDetail(final int position) {
            try {
                String[] args = {al_product.get(position).getmTagId()};
                String selection = "_sales_assist_tag_id=?";
                Cursor cursor = getContentResolver().query(SalesAssistContract.CONTENT_URI, null, selection, args, "_sales_assist_tag_id ASC");

                Intent intent = null;
                if (cursor != null && cursor.getCount() > 0) intent = new Intent(SalesAssistProductActivity.this, SalesAssistFullDetailActivity.class);

                if (cursor != null) cursor.close();

                if (intent != null) {
                    intent.putExtra("id", al_product.get(position).getmId());
                    intent.putExtra("title", activtyname);
                    intent.putExtra("moduleId", ModuleName);
                    startActivity(intent);
                    ActivityNavigator.animateOpen(SalesAssistProductActivity.this);
                }
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }
        }

        private void bindTitle(RecyclerView.ViewHolder holder, final int position) {
            try {
                ((ProductViewHolder) holder).title.setText(al_product.get(position).getmTagName());
                ((ProductViewHolder) holder).container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openDetail(position);
                    }
                });
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Every holder comes from onCreateViewHolder as a ProductViewHolder, so this check
            // only guards the casts inside bindTitle.
            if (holder instanceof ProductViewHolder) bindTitle(holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ProductViewHolder(inflater.inflate(2131559021, parent, false));
        }

        /**
         * bindTitle sets only the title and the container's click listener, so the overlay is
         * hidden once here and never shown by this adapter.
         */
        public class ProductViewHolder extends RecyclerView.ViewHolder {
            public ImageView image;
            public AppCompatTextView title;
            public LinearLayout container;
            public FrameLayout overlay;
            public ProgressWheel loader;

            public ProductViewHolder(View view) {
                super(view);
                title = view.findViewById(2131364168);
                image = view.findViewById(2131364163);
                loader = view.findViewById(2131364166);
                container = view.findViewById(2131364167);
                overlay = view.findViewById(2131364164);
                overlay.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The screen is reported each time the activity returns to the foreground, not only
            // when it is first created.
            ScreenTracker.trackScreen("SalesAssist InnerList", this);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }
}
