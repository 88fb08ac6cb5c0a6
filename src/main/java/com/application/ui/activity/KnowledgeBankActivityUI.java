/*
 * Shows a module's tag tree as an expandable list and sends taps on leaf tags to their content
 * screens. Tags are read from the tag content provider into the flat list tags, where each root
 * row is followed by its headers and each header by its products, and mPosition and
 * mHeaderPosition tie every child to its parents. TagAdapter picks a row layout from each tag's
 * type and shows or hides rows from the expanded flags; every expand or collapse rebuilds the
 * whole adapter. When no tags are cached, fetchFromApi downloads the module payload,
 * parseAndStoreJson rewrites the tag and item tables, and the tree is loaded again. A
 * pull-to-refresh stores the new payload and rebuilds the list only when it differs from the
 * cached response; a screen opened for a nested tag lists just that tag's headers and products,
 * with refresh and search turned off.
 */
package com.application.ui.activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.application.R;
import com.application.beans.KnowledgeBankTag;
import com.application.beans.LanguagesKeySet;
import com.application.beans.MixPanel;
import com.application.ui.kotlin.activity.module_search.SearchActivity;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.application.ui.view.WrapLinearLayoutManager;
import com.application.utils.ApplicationLoader;

import java.util.ArrayList;

import unnamed.ActivityNavigator;
import unnamed.ApiCacheContract;
import unnamed.ApiRequestTask;
import unnamed.AppUtils;
import unnamed.BroadcastCallbacks;
import unnamed.FirestoreLogger;
import org.json.JSONArray;
import org.json.JSONObject;
import unnamed.KnowledgeBankContract;
import unnamed.KnowledgeBankTagContract;
import androidx.core.content.ContextCompat;
import unnamed.ScreenTracker;

public class KnowledgeBankActivityUI extends BaseActivity2 {

    private Toolbar toolbar;
    private AppCompatTextView titleView;
    private ImageView backButton;
    private static final String TAG = "KnowledgeBankActivityUI";
    private String title;
    private AppCompatTextView headerTextView;
    /**
     * Read only when isFromRoot is false, where it is the parent id passed to loadHeaders and so
     * decides which headers the nested screen lists.
     */
    private String rootTagId;
    /**
     * getIntentData defaults this to true when the intent carries no isFromRoot extra. False
     * selects the nested view: one parent tag, a title banner, no pull-to-refresh and no search
     * item in the menu.
     */
    private boolean isFromRoot = false;
    private Intent intent;
    private FrameLayout frameContainer;
    private SwipeRefreshLayout swipeRefresh;
    private ObservableRecyclerView recyclerView;
    private ProgressWheel progressWheel;
    /**
     * Flat, display-ordered list backing TagAdapter, appended in depth-first order so each root is
     * followed by its headers and each header by its products. It is created lazily in
     * addTagsFromCursor and stays null until a provider query returns rows; collapsed rows stay in
     * the list and are only hidden when bound.
     */
    private ArrayList<KnowledgeBankTag> tags;
    private TagAdapter adapter;

    /**
     * Number of the last root added, -1 before any. addTagsFromCursor gives each new root the next
     * number and stamps it as mPosition on that root's headers and products, which is how
     * applyTagExpanded finds a root's descendants.
     */
    private int rootPosition=-1;
    /**
     * Number of the last header added, -1 before any. It becomes mHeaderPosition on a header and
     * on every product loaded under it, so applyHeaderExpanded can toggle exactly that header's
     * products.
     */
    private int headerPosition=-1;

    private WrapLinearLayoutManager layoutManager;
    private Context context;
    private Drawable collapsedIcon;
    private Drawable expandedIcon;
    private boolean tagSelected = false;

    /**
     * Set once the first header has been numbered and never cleared, even by loadRootTags. After a
     * reload headerPosition is back at -1, so the other branch in addTagsFromCursor gives
     * headerPosition + 1, which is again 0 for the first header.
     */
    boolean headerPositionSet = false;
    private int clickedPosition = -1;
    private boolean headerToggled =  false;
    private String moduleId;
    private String selectedTagId;
    /**
     * Turns true after the first successful non-sync download. loadRootTags checks it so that an
     * empty tag table after a download does not start yet another download.
     */
    private boolean responseLoaded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.knowledge_bank);
            setSecurity();
            initViews();
            // getIntentData has to run before setupViews, which branches on isFromRoot and queries
            // the provider with moduleId and rootTagId. setupListeners comes after setupViews
            // because it uses the swipe layout that setupViews looks up.
            getIntentData();
            setupViews();
            setupListeners();
            AppUtils.startOfflineSync(this,113);
        } catch (Exception e) {
            // An exception in any step skips all later steps, including the offline sync start,
            // and is only logged; the activity stays open in whatever state the earlier steps
            // left.
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void initViews() {
        try {
            toolbar = findViewById(R.id.toolbar);
            titleView = findViewById(R.id.tvTitle);
            // The toolbar title comes from the module name lookup, not from the intent, so nested
            // screens show the same toolbar title and put the tag name in the header banner
            // instead.
            String mName = AppUtils.findModuleName("KnowledgeBank");
            titleView.setText(mName);
            backButton = findViewById(R.id.back_button);
            setSupportActionBar(toolbar);


        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void setupViews() {
        try {
            frameContainer = findViewById(R.id.frame_container);
            swipeRefresh = findViewById(R.id.swipe_refresh);
            recyclerView = (ObservableRecyclerView) findViewById(R.id.listview);
            progressWheel = findViewById(R.id.progress_wheel);
            headerTextView = findViewById(R.id.text_view);
            headerTextView.setVisibility(View.GONE);
            layoutManager = new WrapLinearLayoutManager(context);
            recyclerView.setLayoutManager(layoutManager);

            context=this;

            // The root view first shows cached tags and then checks the server. loadRootTags
            // starts the first download by itself when no root tags are cached, so syncDataWithApi
            // only has work to do when something is already on screen.
            if (isFromRoot) {
                loadRootTags();
                syncDataWithApi();
            } else {
                // Nested view: rootTagId is the parent, and loadHeaders binds the adapter itself
                // in this mode because no root pass follows. Rows here carry mPosition -1, since
                // rootPosition has not moved from its start value.
                loadHeaders(rootTagId);
                headerTextView.setVisibility(View.VISIBLE);
                headerTextView.setText(title);
                headerTextView.setBackgroundColor(Color.parseColor("#ee4023"));
                headerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f);
            }

            // Pull-to-refresh is disabled in the nested view; only the root screen syncs with the
            // server.
            if (!isFromRoot) {
                swipeRefresh.setEnabled(false);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * The first call creates and attaches the adapter. Later calls go through resetAdapter, which
     * drops the adapter and calls back here, so every call ends with a fresh TagAdapter bound to
     * the current contents of tags.
     */
    private void setupAdapter() {
        try {
            if (adapter == null) {
                adapter = new TagAdapter();
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setHasFixedSize(false);
                recyclerView.setAdapter(adapter);
                // Change animations are made zero-length so the full rebinds after each expand or
                // collapse do not flash.
                recyclerView.getItemAnimator().setChangeDuration(0L);
                // Caches up to tags.size() - 1 off-screen item views; with 10 tags that is 9
                // views, so scrolling rarely rebinds rows.
                recyclerView.setItemViewCacheSize(tags.size() - 1);
            } else {
                resetAdapter(-1, true);
            }
            // Also hides the progress wheel that fetchFromApi shows during the first download.
            recyclerView.setVisibility(View.VISIBLE);
            progressWheel.setVisibility(View.GONE);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void setupRefreshColors() {
        try {
            swipeRefresh.setColorSchemeColors(Color.parseColor("#FD3F1F"),
                    Color.parseColor("#FFCD00"),
                    Color.parseColor("#8F46AD"),
                    Color.parseColor("#02B86B"),
                    Color.parseColor("#008CED"));
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void getIntentData() {
        try {
            intent = getIntent();
            title = intent.getStringExtra("title");
            // Without the extra the screen behaves as the root view, so any launcher that omits it
            // gets the full tree for moduleId.
            isFromRoot = intent.getBooleanExtra("isFromRoot", true);
            rootTagId = intent.getStringExtra("id");
            moduleId = intent.getStringExtra("moduleId");

            // Asks for the options menu to be prepared again so onPrepareOptionsMenu sees the
            // isFromRoot value just read and shows or hides search accordingly.
            supportInvalidateOptionsMenu();

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void setupListeners() {
        try {
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    ActivityNavigator.applyExitTransition(KnowledgeBankActivityUI.this);
                }
            });
            // Refresh colours and the refresh listener are installed only in the root view,
            // matching the disabled swipe layout in nested screens.
            if (isFromRoot) {
                setupRefreshColors();
                setupRefreshListener();
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Rebuilds instead of notifying changes: the adapter is dropped and setupAdapter creates and
     * attaches a new one, so every row is rebound from the flags now stored in tags.
     */
    private void resetAdapter(int position, boolean isExpand) {
        try {
            adapter = null;
            setupAdapter();
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void setupRefreshListener() {
        try {
            swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {

                    try {
                        syncDataWithApi();
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Runs at start and on each pull-to-refresh. With nothing loaded, or offline, it only stops
     * the refresh spinner, so a refresh on an empty list never reaches the network.
     */
    private void syncDataWithApi() {
        try {
            if (tags != null && tags.size() > 0 && AppUtils.isOnline()) {
                // true selects the sync branch of fetchFromApi: no progress wheel, and the list is
                // rebuilt only when the response differs from the cached one.
                fetchFromApi(true);
            } else {
                swipeRefresh.setRefreshing(false);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

    }

    /**
     * Called after a sync stored changed data. It empties tags in place, reloads the tree from the
     * provider through loadRootTags and forgets the selected tag.
     */
    private void clearTags() {
        try {
            // Removes from the front one element at a time. If tags is null the size call throws
            // and is logged, and the block below checks for null before clearing.
            int k = tags.size();
            for (int i = 0; i < k; i++) {
                tags.remove(0);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        try {
            if (tags != null) {
                tags.clear();
            }
            // loadRootTags resets rootPosition and headerPosition to -1, so the rebuilt rows are
            // numbered from 0 again and the stored positions stay consistent.
            loadRootTags();
            selectedTagId = null;
            tagSelected = false;
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Maps each element of tags to one of three row layouts by its mType. Collapsed rows are
     * hidden in place rather than removed, so getItemCount is always tags.size(); click handlers
     * flip flags on the tags and then rebuild the whole adapter.
     */
    private class TagAdapter extends RecyclerView.Adapter implements BroadcastCallbacks.BroadcastListener {
        private final String logTag = TagAdapter.class.getSimpleName();
        private LayoutInflater inflater;
        /**
         * View type ids returned by getViewType; unknown type strings fall back to TYPE_PRODUCT.
         */
        final int TYPE_PRODUCT = 0;
        final int TYPE_ROOT = 1;
        final int TYPE_HEADER = 2;

        public TagAdapter() {
            super();
            inflater = LayoutInflater.from(KnowledgeBankActivityUI.this);
            // The caret icons are stored in the activity's fields, so each adapter rebuild loads
            // them again.
            collapsedIcon = getResources().getDrawable(R.drawable.slice00001);
            expandedIcon = getResources().getDrawable(R.drawable.slice00000);
        }

        @Override
        public int getItemViewType(int position) {
            return getViewType(position);

        }

        @Override
        public int getItemCount() {
            return tags.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            switch (viewType) {
                case TYPE_PRODUCT:
                    View itemView = inflater.inflate(R.layout.sub_cate_item, parent, false);
                    return new ProductHolder(itemView);
                case TYPE_HEADER:
                    View headerView = inflater.inflate(R.layout.parent_view, parent, false);
                    return new HeaderHolder(headerView);
                case TYPE_ROOT:
                    View imgView = inflater.inflate(R.layout.root_item, parent, false);
                    return new RootHolder(imgView);
                default:
                    itemView = inflater.inflate(R.layout.sub_cate_item, parent, false);
                    return new ProductHolder(itemView);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ProductHolder) {
                bindProduct(holder, position);
            } else if (holder instanceof RootHolder) {
                bindRoot(holder, position);
            } else if (holder instanceof HeaderHolder) {
                bindHeader(holder, position);
            }

        }

        @Override
        public boolean onItemLongClick(int position, RecyclerView view) {
            return false;
        }

        /**
         * A header has three states. isExpanded false means its root is collapsed, and the row is
         * hidden. isExpanded with isHeaderExpanded shows the expanded caret, and isExpanded alone
         * shows the collapsed caret; the title is set only in the two visible states.
         */
        private void bindHeader(final RecyclerView.ViewHolder holder, final int position) {
            try {
                if (!tags.get(position).isExpanded()) {
                    // collapse all sub items
                    ((HeaderHolder) holder).iconView.setImageDrawable(collapsedIcon);
                    ((HeaderHolder) holder).childContainer.setVisibility(View.GONE);
                    ((HeaderHolder) holder).childContainer.setLayoutParams(new FrameLayout.LayoutParams(0, 0));

                } else {
                    if (tags.get(position).isHeaderExpanded()) {
                        ((HeaderHolder) holder).iconView.setImageDrawable(expandedIcon);
                        ((HeaderHolder) holder).titleView.setText(tags.get(position).getmTagName());

                        ((HeaderHolder) holder).childContainer.setVisibility(View.VISIBLE);

                    } else {
                        if (tags.get(position).isExpanded()) {
                            ((HeaderHolder) holder).iconView.setImageDrawable(collapsedIcon);
                            ((HeaderHolder) holder).titleView.setText(tags.get(position).getmTagName());

                            ((HeaderHolder) holder).childContainer.setVisibility(View.VISIBLE);
                        }
                    }

                }
            } catch (Exception e) {
                FirestoreLogger.logException(logTag, e);
            }
            try {

                // The caret is shown only for headers that had children when the tree was loaded,
                // from the childAvail flag set in addTagsFromCursor.
                if (tags.get(position).isChildAvail()) {
                    ((HeaderHolder) holder).iconView.setVisibility(View.VISIBLE);
                } else {
                    ((HeaderHolder) holder).iconView.setVisibility(View.GONE);
                }

                ((HeaderHolder) holder).childContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Children are checked in the provider again at click time. A header
                            // with children opens or closes its products; one without is treated
                            // as a leaf and its content opened.
                            if (hasChildren(tags.get(position).getmTagId())) {
                                boolean isExpanded = !tags.get(position).isHeaderExpanded();
                                tags.get(position).setHeaderExpanded(isExpanded);

                                headerToggled = true;
                                int mClickPos = position;
                                clickedPosition = mClickPos;

                                // Products are matched on both numbers: a header stamped mPosition
                                // 0 and mHeaderPosition 1 toggles only the products stamped 0 and
                                // 1.
                                applyHeaderExpanded(tags.get(position).getmPosition(), tags.get(position).getmHeaderPosition(), isExpanded, ((HeaderHolder) holder).childContainer);

                            } else {

                                openTagAt(position);
                            }
                        } catch (Exception e) {
                            FirestoreLogger.logException(logTag, e);
                        }

                    }

                });
            } catch (Exception e) {
                FirestoreLogger.logException(logTag, e);
            }

        }

        /**
         * Products are visible only while their header is open (isHeaderExpanded); otherwise the
         * row is hidden and shrunk to zero size like a collapsed header.
         */
        private void bindProduct(final RecyclerView.ViewHolder holder, final int position) {
            try {
                if (tags.get(position).isHeaderExpanded()) {

                    ((ProductHolder) holder).container.setVisibility(View.VISIBLE);

                    ((ProductHolder) holder).titleView.setText(tags.get(position).getmTagName());

                } else {
                    ((ProductHolder) holder).container.setVisibility(View.GONE);
                    ((ProductHolder) holder).container.setLayoutParams(new FrameLayout.LayoutParams(0, 0));
                }

                ((ProductHolder) holder).container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                        headerToggled =false;
                        clickedPosition = -1;
                            // A product with child tags of its own opens a new instance of this
                            // screen in nested mode with that tag as parent; a product without
                            // children opens its content through openTagAt.
                            if (!hasChildren(tags.get(position).getmTagId())) {
                                openTagAt(position);
                            } else {
                                Intent intent = new Intent(KnowledgeBankActivityUI.this, KnowledgeBankActivityUI.class);
                                intent.putExtra("isFromRoot", false);
                                intent.putExtra("id", tags.get(position).getmTagId());
                                intent.putExtra("title", tags.get(position).getmTagName());
                                // moduleId is forwarded so the nested screen queries the same
                                // module's tag and item tables.
                                intent.putExtra("moduleId", moduleId);

                                startActivity(intent);
                                ActivityNavigator.applyEnterTransition(KnowledgeBankActivityUI.this);
                            }
                            
                            // Both event calls run only when the MixPanel instance exists. They
                            // carry the tag name and module name and are sent after either branch
                            // above, including when openTagAt found no content and only showed a
                            // toast.
                            if(MixPanel.getInstance() != null){

                                MixPanel.getInstance().actionPerformed(
                                        "Tag Selected",
                                        null,
                                        null,
                                        tags.get(position).getmTagName(),
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        AppUtils.findModuleName(moduleId),
                                        null
                                );

                                MixPanel.getInstance().tagSelectEvent(
                                        AppUtils.findModuleName(moduleId),
                                        tags.get(position).getmTagName()
                                );

                            }
                        } catch (Exception e) {
                            FirestoreLogger.logException(logTag, e);
                        }

                    }
                });

            } catch (Exception e) {
                FirestoreLogger.logException(logTag, e);
            }

        }

        /**
         * Root rows are never hidden. Tapping the title flips the root's isExpanded, and
         * applyTagExpanded passes the new state on to every header and product sharing the root's
         * mPosition.
         */
        private void bindRoot(RecyclerView.ViewHolder holder, final int position) {
            try {
                ((RootHolder) holder).titleView.setText(tags.get(position).getmTagName());
                ((RootHolder) holder).titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        headerToggled =false;
                        clickedPosition = -1;
                        boolean isExpanded = !tags.get(position).isExpanded();
                        tags.get(position).setExpanded(isExpanded);
                        applyTagExpanded(true, tags.get(position).getmPosition(), isExpanded);

                    }
                });
            } catch (Exception e) {
                FirestoreLogger.logException(logTag, e);
            }
        }

        /**
         * Type strings are compared ignoring case, so "Header" and "header" give the same layout.
         */
        public int getViewType(final int position) {

            if (tags.get(position).getmType().equalsIgnoreCase("Header")) {
                return TYPE_HEADER;
            } else if (tags.get(position).getmType().equalsIgnoreCase("Root")) {
                return TYPE_ROOT;
            } else if (tags.get(position).getmType().equalsIgnoreCase("Product")) {
                return TYPE_PRODUCT;

            }
            // unknown types are shown as products
            return TYPE_PRODUCT;
        }

        /**
         * The container starts GONE; only bindProduct makes it visible, when the product's header
         * is open.
         */
        private class ProductHolder extends RecyclerView.ViewHolder {
            private AppCompatTextView titleView;
            private LinearLayout container;

            ProductHolder(View itemView) {
                super(itemView);
                titleView = (AppCompatTextView) itemView.findViewById(R.id.tvSubCatTitle);
                container = (LinearLayout) itemView.findViewById(R.id.ll_desclayout);
                container.setVisibility(View.GONE);
            }
        }

        /**
         * The child container starts GONE; bindHeader makes it visible while the header's root is
         * expanded.
         */
        private class HeaderHolder extends RecyclerView.ViewHolder {
            private AppCompatTextView titleView;
            private ImageView iconView;
            private FrameLayout childContainer;

            HeaderHolder(View itemView) {
                super(itemView);
                titleView = (AppCompatTextView) itemView.findViewById(R.id.cateTitle);
                iconView = (ImageView) itemView.findViewById(R.id.icon_caret);
                childContainer = (FrameLayout) itemView.findViewById(R.id.child_container);
                childContainer.setVisibility(View.GONE);
            }
        }

        private class RootHolder extends RecyclerView.ViewHolder {
            private AppCompatTextView titleView;

            RootHolder(View itemView) {
                super(itemView);
                titleView = (AppCompatTextView) itemView.findViewById(R.id.tvSubTitle);
            }
        }

        /**
         * Walks all tags and updates those with the root's mPosition. Root rows themselves are
         * skipped by the type check, and with mShowRoot false no row changes.
         */
        private void applyTagExpanded(boolean mShowRoot, int mPosition, boolean isExpanded) {
            try {
                for (int j = 0; j < tags.size(); j++) {
                    if (tags.get(j).getmPosition() == mPosition) {
                        if (mShowRoot) {
                            if (tags.get(j).getmType().equalsIgnoreCase("Product") || tags.get(j).getmType().equalsIgnoreCase("Header")) {
                                tags.get(j).setExpanded(isExpanded);
                                // Collapsing a root also closes its products' header state, so
                                // re-expanding the root does not bring back products that were
                                // open before.
                                if (tags.get(j).getmType().equalsIgnoreCase("Product") && !isExpanded) {
                                    // force collapse by default on sub items
                                    tags.get(j).setHeaderExpanded(isExpanded);
                                }
                                // On expand the headers are reset to the closed caret. Together
                                // with the product reset above, a root re-expands to a
                                // headers-only view: products have isExpanded true but
                                // isHeaderExpanded false, so bindProduct keeps them hidden.
                                if(tags.get(j).getmType().equalsIgnoreCase("Header") && isExpanded){
                                    // force collapse on Headers
                                    tags.get(j).setHeaderExpanded(false);
                                }
                            }
                        }
                    }

                }

                // Rebuild so every row is rebound with the new flags.
                resetAdapter(-1, true);
            } catch (Exception e) {
                FirestoreLogger.logException(logTag, e);
            }

        }

        /**
         * Only Product rows matching both the root number and the header number change; the
         * header's own flag was already flipped by its click handler.
         */
        private void applyHeaderExpanded(int mPosition, int mHeaderPosition, boolean isExpanded, FrameLayout childContainer) {
            try {
                for (int j = 0; j < tags.size(); j++) {
                    if (tags.get(j).getmPosition() == mPosition) {
                        if (tags.get(j).getmHeaderPosition() == mHeaderPosition) {
                            if (tags.get(j).getmType().equalsIgnoreCase("Product")) {
                                tags.get(j).setHeaderExpanded(isExpanded);
                            }
                        }
                    }

                }
                resetAdapter(-1, true);
            } catch (Exception e) {
                FirestoreLogger.logException(logTag, e);
            }

        }
    }

    /**
     * Turns every row of the cursor into a KnowledgeBankTag of the given type and appends it. For
     * Root and Header rows it immediately loads their children, so tags ends up depth-first.
     * rootPos and headerPos are the values the caller passed when it started and are shared by all
     * rows of this cursor.
     */
    private void addTagsFromCursor(Cursor cursor, int rootPos, int headerPos, String tagType) {
                 /*
                 *  ModuleID -> _knowledge_bank_module_id
                 *  TagID -> _knowledge_bank_tag_id
                 *  ParentTagID -> _knowledge_bank_tag_parent_id
                 *  TagName -> _knowledge_bank_tag_name
                 *  Priority -> _knowledge_bank_tag_priority
                 */
        try {
            int _knowledge_bank_tag_id = cursor.getColumnIndex("_knowledge_bank_tag_id");
            int _knowledge_bank_tag_name = cursor.getColumnIndex("_knowledge_bank_tag_name");
            int _knowledge_bank_tag_parent_id = cursor.getColumnIndex("_knowledge_bank_tag_parent_id");
            int _knowledge_bank_tag_priority = cursor.getColumnIndex("_knowledge_bank_tag_priority");

            if (tags == null) {
                tags = new ArrayList<>();
            }

            // Walks the cursor from its first row. Afterwards the cursor sits past its last row,
            // so the callers' own do-while loops end after this single call.
            cursor.moveToFirst();
            do {

                KnowledgeBankTag tagObj = new KnowledgeBankTag();
                tagObj.setmTagId(cursor.getString(_knowledge_bank_tag_id));
                tagObj.setmTagName(cursor.getString(_knowledge_bank_tag_name));
                tagObj.setmType(tagType);
                tagObj.setmParentTagId(cursor.getString(_knowledge_bank_tag_parent_id));
                tagObj.setmPriority(cursor.getString(_knowledge_bank_tag_priority));
                // Roots are numbered 0, 1, 2 in query order: the first sees rootPosition -1 and
                // gets 0, each later one gets rootPosition + 1, and rootPosition is advanced after
                // the add below.
                if (tagType.equalsIgnoreCase("Root")) {
                    tagObj.setExpanded(true);
                    if(rootPosition == -1) {
                        tagObj.setmPosition(0);
                    }else{
                        tagObj.setmPosition(rootPosition+ 1);
                    }
                    tagObj.setHeaderExpanded(false);
                    tagObj.setmHeaderPosition(headerPos);
                } else if (tagType.equalsIgnoreCase("Header")) {

                    tagObj.setExpanded(true);
                    // Headers are numbered across the whole list, not per root: with two roots of
                    // two headers each, the headers get 0, 1, 2, 3, because headerPosition is
                    // reset only in loadRootTags.
                    if(headerPos == -1) {
                        if(!headerPositionSet) {
                            tagObj.setmHeaderPosition(0);
                            headerPositionSet = true;
                        }else{
                            tagObj.setmHeaderPosition(headerPosition+1);
                        }
                    }else{
                        tagObj.setmHeaderPosition(headerPosition + 1);
                    }
                    tagObj.setHeaderExpanded(false);
                    // rootPos ties the header to its root for applyTagExpanded; in the nested view
                    // it is -1.
                    tagObj.setmPosition(rootPos);
                    // One extra provider query per header, so bindHeader can hide the caret on
                    // headers with no children.
                    tagObj.setChildAvail(hasChildren(tagObj.getmTagId()));
                } else {
                    // Products start closed and hidden until their root and header are opened.
                    tagObj.setExpanded(false);
                    tagObj.setHeaderExpanded(false);
                    tagObj.setmPosition(rootPos);
                    // Products carry the root and header numbers in force when loadProducts ran,
                    // and applyHeaderExpanded matches on both.
                    tagObj.setmHeaderPosition(headerPos);
                }

                tags.add(tagObj);


                // Children are loaded after the parent is added, so the parent row comes first.
                // The counter is advanced before the recursive load, so the children are stamped
                // with this parent's number; for example header 2's products receive
                // mHeaderPosition 2.
                if (tagType.equalsIgnoreCase("Root")) {
                    rootPosition=rootPosition+1;
                    loadHeaders(tagObj.getmTagId());
                } else if (tagType.equalsIgnoreCase("Header")) {
                    headerPosition=headerPosition+1;
                    loadProducts(tagObj.getmTagId());
                }


            } while (cursor.moveToNext());
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

    }

    /**
     * Every child of a header becomes a Product row whatever its depth; deeper tags are not loaded
     * here and are reached through a nested screen opened from bindProduct.
     */
    private void loadProducts(String tagId) {
        try {
            Cursor cursor = getContentResolver().query(
                    KnowledgeBankTagContract.CONTENT_URI,
                    null,
                    "_knowledge_bank_tag_parent_id=? AND _knowledge_bank_tag_module_id=?",
                    new String[]{tagId,moduleId},
                    "_knowledge_bank_tag_priority ASC"
            );

            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    addTagsFromCursor(cursor, rootPosition,headerPosition, "Product");
                } while (cursor.moveToNext());

            } else {
                if (cursor != null) {
                    cursor.close();
                }
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

    }

    /**
     * Called for each root while the tree is built, and directly for the parent tag of a nested
     * screen. Rows are sorted by the priority column ascending.
     */
    private void loadHeaders(String tagId) {
        try {
            Cursor cursor = getContentResolver().query(
                    KnowledgeBankTagContract.CONTENT_URI,
                    null,
                    "_knowledge_bank_tag_parent_id=? AND _knowledge_bank_tag_module_id=?",
                    new String[]{tagId,moduleId},
                    "_knowledge_bank_tag_priority ASC"
            );

            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    addTagsFromCursor(cursor, rootPosition,headerPosition, "Header");
                } while (cursor.moveToNext());
                // Only the nested view binds here; in the root view loadRootTags binds once after
                // all roots and their subtrees have been walked.
                if (!isFromRoot) {
                    if (tags.size() > 0) {
                        setupAdapter();

                        cursor.close();
                    }
                }
            } else {
                if (cursor != null) {
                    cursor.close();
                }
            }
            if (cursor != null) {
                cursor.close();
            }


        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

    }

    /**
     * Root tags are those whose parent id is "0", the value parseAndStoreJson writes for top-level
     * tags of this module.
     */
    private void loadRootTags() {
        try {
            // Counters are reset so a reload numbers roots and headers from 0 again.
            rootPosition=-1;
            headerPosition=-1;
            Cursor cursor = getContentResolver().query(
                    KnowledgeBankTagContract.CONTENT_URI,
                    null,
                    "_knowledge_bank_tag_parent_id=? AND _knowledge_bank_tag_module_id=?",
                    new String[]{"0",moduleId},
                    "_knowledge_bank_tag_priority ASC"
            );

            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                   addTagsFromCursor(cursor,rootPosition,headerPosition,"Root");
                } while (cursor.moveToNext());

                if (tags.size() > 0) {
                    setupAdapter();
                    cursor.close();
                }
            } else if (!responseLoaded) {
                // nothing cached yet, load from the server
                fetchFromApi(false);
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * One provider query per call, true when any tag in this module has tagId as parent. A failed
     * query gives false, because the exception is logged and the initial value returned.
     */
    boolean hasChildren(String tagId) {
        boolean hasChildren = false;
        try {
            Cursor cursor = getContentResolver().query(
                    KnowledgeBankTagContract.CONTENT_URI,
                    null,
                    "_knowledge_bank_tag_parent_id=? AND _knowledge_bank_tag_module_id=?",
                    new String[]{tagId,moduleId},
                    "_knowledge_bank_tag_priority ASC, _knowledge_bank_tag_id ASC"
            );

            if (cursor != null && cursor.getCount() > 0) {
                hasChildren = true;
            }
            if (cursor != null) {
                cursor.close();
            }

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return hasChildren;
    }

    /**
     * Looks up the content items stored under the tag for this module and opens either a single
     * document or a list screen. With no items it shows a toast and returns.
     */
    private void openTagAt(int position) {
        try {
            Cursor cursor = getContentResolver().query(
                    KnowledgeBankContract.CONTENT_URI,
                    null,
                    "_knowledge_bank_tag_id=? AND _knowledge_bank_module_id=?",
                    new String[]{tags.get(position).getmTagId(), moduleId},
                    "_knowledge_bank_tag_id ASC"
            );
            if (cursor == null || cursor.getCount() <= 0) {
                if (cursor != null) {
                    cursor.close();
                }
                ActivityNavigator.showToast(this, "No content found!");
                return;
            }
            cursor.moveToFirst();
            // The id read back equals the queried tag id. It is kept in selectedTagId and used for
            // the second query and for the list intent.
            selectedTagId = cursor.getString(cursor.getColumnIndex("_knowledge_bank_tag_id"));
            cursor.close();

            if (!TextUtils.isEmpty(selectedTagId)) {
                Cursor itemCursor = getContentResolver().query(
                        KnowledgeBankContract.CONTENT_URI,
                        null,
                        "_knowledge_bank_tag_id=? AND _knowledge_bank_module_id=?",
                        new String[]{selectedTagId, moduleId},
                        "_knowledge_bank_tag_id ASC"
                );
                String type;
                String itemTitle;
                String itemId;
                int count;
                // Type, title and id come from the first row returned, while count covers all rows
                // of any type; one FAQ plus one document gives count 2, so the list screen opens
                // under the first row's type.
                if (itemCursor != null && itemCursor.getCount() > 0) {
                    itemCursor.moveToFirst();
                    type = itemCursor.getString(itemCursor.getColumnIndex("_knowledge_bank_type"));
                    itemTitle = itemCursor.getString(itemCursor.getColumnIndex("_knowledge_bank_title"));
                    itemId = itemCursor.getString(itemCursor.getColumnIndex("_knowledge_bank_id"));
                    count = itemCursor.getCount();
                } else {
                    type = null;
                    count = 0;
                    itemTitle = null;
                    itemId = null;
                }
                if (itemCursor != null) {
                    itemCursor.close();
                }

                // Without a type nothing opens and no message is shown.
                if (!TextUtils.isEmpty(type)) {
                    Intent intent;
                    // a single document opens directly, everything else opens as a list
                    if (count == 1 && type.equalsIgnoreCase("documents")) {
                        // The document screen is given the item id and item title, while list
                        // screens get the tag id and the tag name as title.
                        intent = new Intent(this, KnowledgeBankDocumentActivity.class);
                        intent.putExtra("id", itemId);
                        intent.putExtra("title", itemTitle);
                        intent.putExtra("type", "documents");
                    } else {
                        // The three known types and any other value all go to the same list
                        // activity, with the type passed through as given.
                        if (type.equalsIgnoreCase("documents")) {
                            intent = new Intent(context, KnowledgeBankRecyclerActivity.class);
                            intent.putExtra("type", "documents");
                        } else if (type.equalsIgnoreCase("faqs")) {
                            intent = new Intent(context, KnowledgeBankRecyclerActivity.class);
                            intent.putExtra("type", "faqs");
                        } else if (type.equalsIgnoreCase("checklists")) {
                            intent = new Intent(context, KnowledgeBankRecyclerActivity.class);
                            intent.putExtra("type", "checklists");
                        } else {
                            intent = new Intent(context, KnowledgeBankRecyclerActivity.class);
                            intent.putExtra("type", type);
                        }
                        intent.putExtra("id", selectedTagId);
                        intent.putExtra("title", tags.get(position).getmTagName());
                    }
                    intent.putExtra("moduleId", moduleId);
                    startActivity(intent);
                    ActivityNavigator.applyEnterTransition(this);
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.module, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
            ActivityNavigator.applyExitTransition(this);
            return true;
        }
        // Opens search with the knowledge-bank category, the module filter flag and this module's
        // id.
        if (itemId == R.id.action_search) {
            Intent intent = new Intent(this, SearchActivity.class);
            intent.putExtra("category", "knowledgebank");
            intent.putExtra("moduleFilter", true);
            intent.putExtra("moduleId", moduleId);
            startActivity(intent);
            ActivityNavigator.applyEnterTransition(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Search shows only in the root view, and its icon is tinted white each time the menu is
     * prepared.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        try {
            MenuItem show_search = menu.findItem(R.id.action_search);
            if(show_search != null){
                show_search.setVisible(isFromRoot);
                if(show_search.getIcon() != null){
                    @ColorInt int color = ContextCompat.getColor(this,R.color.white);
                    show_search.getIcon().setTint(color);
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first; finish and the exit transition follow so leaving
        // by back matches the toolbar back button.
        super.onBackPressed();
        try {
            finish();
            ActivityNavigator.applyExitTransition(this);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }



    /**
     * Downloads the module payload with an ApiRequestTask on the thread pool. isSync false is the
     * first load: it shows the progress wheel and, on success, stores the data, reloads the tree
     * and inserts the API cache row. isSync true is a refresh: it stores the data and, only if the
     * cached JSON differs, updates the cache row and rebuilds through clearTags. Offline nothing
     * happens.
     */
    private void fetchFromApi(final boolean isSync) {

        try {
            if (AppUtils.isOnline()) {
                if (!isSync) {
                    progressWheel.setVisibility(View.VISIBLE);
                }

                // The request path takes the module id and the user id read from stored
                // preferences.
                String url = "https://portal.example" + "/api/broadcast/posts/" + moduleId + "/" + ApplicationLoader.getInstance().getPreferences().getUserId();
                ApiRequestTask task = new ApiRequestTask(this, false, LanguagesKeySet.getInstance().getApp_loader_requesting(ApplicationLoader.getInstance().getResources().getString(R.string.app_loader_requesting)), null, url, 0, TAG);
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{null, null, null});

                task.setResponseListener(new ApiRequestTask.ResponseListener2() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            if (AppUtils.isSuccessResponse(response)) {
                                // Parsing runs before the branch, so a refresh rewrites the tag
                                // and item tables even when the cache comparison below finds no
                                // change.
                                parseAndStoreJson(response);
                                if (!isSync) {
                                    // Set before loadRootTags, so a download that yields no root
                                    // tags does not loop back into fetchFromApi.
                                    responseLoaded = true;
                                    loadRootTags();
                                    ContentValues values = new ContentValues();

                                    /*
                                     * "_json", "_tag", "_timeStamp"
                                     */
                                    values.put("_json", response);
                                    // Cache key is "KnowledgeBank_" plus the module id, the same
                                    // key the sync branch looks up and updates.
                                    values.put("_tag", "KnowledgeBank_" + moduleId);
                                    values.put("_timeStamp", System.currentTimeMillis());

                                    getContentResolver().insert(ApiCacheContract.CONTENT_URI, values);

                                    progressWheel.setVisibility(View.GONE);
                                } else {
                                    // compare with the cached response and reload the tags if it changed
                                    if (isSync) {
                                        Cursor cursor = getContentResolver().query(
                                                ApiCacheContract.CONTENT_URI,
                                                null,
                                                "_tag=?",
                                                new String[]{String.valueOf("KnowledgeBank" + "_" + moduleId)},
                                                null
                                        );


                                        if (cursor != null && cursor.getCount() > 0) {
                                            cursor.moveToFirst();

                                            // Only a non-empty cached JSON that differs, ignoring
                                            // case, triggers the update and rebuild; without a
                                            // cache row the list is left as it is.
                                            if ((!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex("_json"))) &&
                                                    !response.equalsIgnoreCase(cursor.getString(cursor.getColumnIndex("_json"))))) {
                                                ContentValues values = new ContentValues();

                                                values.put("_json", response);
                                                values.put("_tag", "KnowledgeBank_" + moduleId);
                                                values.put("_timeStamp", System.currentTimeMillis());

                                                String tag = "KnowledgeBank" + "_" + moduleId;
                                                getContentResolver().update(
                                                        ApiCacheContract.CONTENT_URI,
                                                        values,
                                                        "_tag=?",
                                                        new String[]{tag}
                                                );

                                                ActivityNavigator.showToast(KnowledgeBankActivityUI.this, "Content Refershed!");
                                                clearTags();
                                            }

                                        }
                                        if (cursor != null) {
                                            cursor.close();
                                        }
                                    }
                                }
                            }

                            // Any message the response carries is shown as a toast, for success
                            // and failure alike.
                            if (!TextUtils.isEmpty(AppUtils.safeExtractMessage(response))) {
                                ActivityNavigator.showToast(KnowledgeBankActivityUI.this, AppUtils.safeExtractMessage(response));
                                if (!isSync) {
                                    progressWheel.setVisibility(View.GONE);
                                }
                            }

                            // Every response that reaches here stops the refresh spinner, and on a
                            // first load hides the progress wheel.
                            swipeRefresh.setRefreshing(false);
                            if (!isSync) {
                                progressWheel.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            FirestoreLogger.logException(TAG, e);
                        }
                    }
                });


            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Rewrites this module's stored tags from meta.Tags and its checklists, FAQs and documents
     * from data. The tag rows are written within this call; the item rows are written by a
     * Runnable handed to AppUtils.sharedFlow.
     */
    public void parseAndStoreJson(String response) {
        try {

            if (AppUtils.isSuccessResponse(response)) {

                JSONObject jsonObject = new JSONObject(response);

                try {
                    JSONObject product = jsonObject.getJSONObject("meta");
                    JSONArray jsonArray = product.getJSONArray("Tags");

                    // The delete removes only this module's tag rows. It
                    // runs only after meta.Tags has been read, so a response without it leaves the
                    // stored tags in place.
                    getContentResolver().delete(KnowledgeBankTagContract.CONTENT_URI, "_knowledge_bank_tag_module_id=?", new String[]{moduleId});
                    for (int tagIndex = 0; tagIndex < jsonArray.length(); tagIndex++) {
                        JSONObject jsonInnerObject = jsonArray.getJSONObject(tagIndex);
            /*
            ModuleID -> _knowledge_bank_module_id
            TagID -> _knowledge_bank_tag_id
            TagName -> _knowledge_bank_tag_name
            Priority -> _knowledge_bank_tag_priority*/

                        ContentValues values = new ContentValues();
                        values.put("_knowledge_bank_tag_id", jsonInnerObject.getString("TagID"));
                        values.put("_knowledge_bank_module_id", jsonInnerObject.getString("ModuleID"));
                        values.put("_knowledge_bank_tag_name", jsonInnerObject.getString("TagName"));
                        values.put("_knowledge_bank_tag_priority", jsonInnerObject.getString("Priority"));
                        // Top-level tags get parent id "0", which is what loadRootTags queries
                        // for.
                        values.put("_knowledge_bank_tag_parent_id", "0");
                        // The JSON's ModuleID and this screen's moduleId go into separate columns;
                        // every tag query in this activity filters on
                        // _knowledge_bank_tag_module_id.
                        values.put("_knowledge_bank_tag_module_id", moduleId);

                        getContentResolver().insert(KnowledgeBankTagContract.CONTENT_URI, values);

                        try {
                            // Concatenation turns a JSON null into "null", which is skipped. A
                            // missing Children key makes get throw; that is logged and ends this
                            // tag's children without stopping the loop over top-level tags.
                            String children = "" + jsonInnerObject.get("Children");
                            if (!TextUtils.isEmpty(children) && !children.equalsIgnoreCase("null")) {
                                JSONArray childJsonArray = jsonInnerObject.getJSONArray("Children");
                                for (int childTagIndex = 0; childTagIndex < childJsonArray.length(); childTagIndex++) {
                                    JSONObject mProductsObj = childJsonArray.getJSONObject(childTagIndex);
                                    values = new ContentValues();
                                    values.put("_knowledge_bank_tag_id", mProductsObj.getString("TagID"));
                                    values.put("_knowledge_bank_module_id", mProductsObj.getString("ModuleID"));
                                    values.put("_knowledge_bank_tag_name", mProductsObj.getString("TagName"));
                                    values.put("_knowledge_bank_tag_parent_id", mProductsObj.getString("ParentTagID"));
                                    values.put("_knowledge_bank_tag_priority", mProductsObj.getString("Priority"));
                                    values.put("_knowledge_bank_tag_module_id", moduleId);

                                    getContentResolver().insert(KnowledgeBankTagContract.CONTENT_URI, values);

                                    try {
                                        // Tags below the second level go through insertChildTags,
                                        // which recurses as deep as the JSON nests; a missing
                                        // Children key at this level is ignored.
                                        insertChildTags(mProductsObj.getJSONArray("Children"));
                                    } catch (Exception e) {
                                        // deeper children are optional
                                    }
                                }
                            }
                        } catch (Exception e) {
                            FirestoreLogger.logException(TAG, e);
                        }
                    }
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }

                // store checklists, FAQs and documents in the background
                final JSONObject jsonObject1 = jsonObject;
                AppUtils.sharedFlow.execute(new Runnable() {
                    @Override
                    public void run() {

                        JSONObject jsonObject = null;
                        try {
                            // A missing data object throws before any delete, ending the Runnable
                            // and leaving all stored items untouched.
                            jsonObject = jsonObject1.getJSONObject("data");
                            String checkLists = "";
                            try {
                                // Checklists are deleted before the array is read, so a response
                                // without Checklists still clears the stored ones. FAQs and
                                // documents are deleted only when their array is present. Each
                                // delete matches on type within this module.
                                getContentResolver().delete(KnowledgeBankContract.CONTENT_URI, "_knowledge_bank_type=? AND _knowledge_bank_module_id=?", new String[]{"checklists", moduleId});
                                checkLists = "" + jsonObject.get("Checklists");
                                if (!TextUtils.isEmpty(checkLists) && !checkLists.equalsIgnoreCase("null")) {
                                    JSONArray jArray = jsonObject.getJSONArray("Checklists");

                                    for (int i = 0; i < jArray.length(); i++) {
                                        JSONObject jsonObject1 = jArray.getJSONObject(i);
                                        ContentValues values = new ContentValues();
                                        values.put("_knowledge_bank_id", jsonObject1.getString("BroadcastID"));
                                        values.put("_knowledge_bank_title", jsonObject1.getString("Title"));
                                        values.put("_knowledge_bank_desc", jsonObject1.getString("Description"));
                                        // IsOptional and ShowNotApplicable arrive as strings and
                                        // are stored as integers. A non-numeric value throws, is
                                        // logged, and stops the remaining checklists after the
                                        // delete has already run.
                                        values.put("_knowledge_bank_is_optional", Integer.parseInt(jsonObject1.getString("IsOptional")));
                                        values.put("_knowledge_bank_is_show_na", Integer.parseInt(jsonObject1.getString("ShowNotApplicable")));
                                        values.put("_knowledge_bank_tag_id", jsonObject1.getString("TagID"));
                                        values.put("_knowledge_bank_priority", jsonObject1.getString("Priority"));
                                        values.put("_knowledge_bank_type", "checklists");
                                        // The unique id prefixes the type to the broadcast id, for
                                        // example "checklists-42", which keeps equal ids of
                                        // different item types apart.
                                        values.put("_knowledge_bank_unique_id", "checklists" + "-" + jsonObject1.getString("BroadcastID"));
                                        values.put("_knowledge_bank_module_id", moduleId);
                                        try {
                                            if (!TextUtils.isEmpty(jsonObject1.getString("Keywords")) && !jsonObject1.getString("Keywords").equalsIgnoreCase("null")) {
                                                // Keywords are stored lower-cased; empty or "null"
                                                // keywords leave the column unset, and a missing
                                                // Keywords key is logged without dropping the row.
                                                String keywords = jsonObject1.getString("Keywords").toLowerCase();
                                                values.put("_knowledge_bank_keywords", keywords);
                                            }
                                        } catch (Exception e) {
                                            FirestoreLogger.logException(TAG, e);
                                        }
                            /*
                            JSON nodes -> DB field names
                            BroadcastID -> _knowledge_bank_id
                            Title -> _knowledge_bank_title
                            Description -> _knowledge_bank_desc
                            IsOptional -> _knowledge_bank_is_optional
                            ShowNotApplicable -> _knowledge_bank_is_show_na
                            TagID -> _knowledge_bank_tag_id
                            Priority -> _knowledge_bank_priority
                           */

                                        getContentResolver().insert(KnowledgeBankContract.CONTENT_URI, values);


                                    }
                                }
                            } catch (Exception e) {
                                FirestoreLogger.logException(TAG, e);
                            }
                            String faqs = "";
                            try {
                                faqs = "" + jsonObject.get("FAQs");
                                // A JSON null FAQs value skips both the delete and the insert, so
                                // the stored FAQs stay as they were.
                                if (!TextUtils.isEmpty(faqs) && !faqs.equalsIgnoreCase("null")) {

                                    JSONArray jArray = jsonObject.getJSONArray("FAQs");
                                    getContentResolver().delete(KnowledgeBankContract.CONTENT_URI, "_knowledge_bank_type=? AND _knowledge_bank_module_id=?", new String[]{"faqs", moduleId});

                                    for (int i = 0; i < jArray.length(); i++) {
                                        JSONObject jsonObject1 = jArray.getJSONObject(i);
                                        ContentValues values = new ContentValues();

                                        values.put("_knowledge_bank_id", jsonObject1.getString("BroadcastID"));
                                        values.put("_knowledge_bank_title", jsonObject1.getString("Title"));
                                        values.put("_knowledge_bank_desc", jsonObject1.getString("Description"));
                                        values.put("_knowledge_bank_tag_id", jsonObject1.getString("TagID"));
                                        values.put("_knowledge_bank_priority", jsonObject1.getString("Priority"));
                                        values.put("_knowledge_bank_type", "faqs");
                                        values.put("_knowledge_bank_unique_id", "faqs" + "-" + jsonObject1.getString("BroadcastID"));
                                        values.put("_knowledge_bank_module_id", moduleId);
                                        try {
                                            if (!TextUtils.isEmpty(jsonObject1.getString("Keywords")) && !jsonObject1.getString("Keywords").equalsIgnoreCase("null")) {
                                                String keywords = jsonObject1.getString("Keywords").toLowerCase();
                                                values.put("_knowledge_bank_keywords", keywords);
                                            }
                                        } catch (Exception e) {
                                            FirestoreLogger.logException(TAG, e);
                                        }
                            /*
                            JSON nodes -> DB field names
                            Description -> _knowledge_bank_desc
                            Title -> _knowledge_bank_title
                            BroadcastID -> _knowledge_bank_id
                            TagID -> _knowledge_bank_tag_id
                            Priority -> _knowledge_bank_priority
                           */

                                        getContentResolver().insert(KnowledgeBankContract.CONTENT_URI, values);


                                    }
                                }
                            } catch (Exception e) {
                                FirestoreLogger.logException(TAG, e);
                            }
                            String documents = "";
                            try {
                                documents = "" + jsonObject.get("Documents");
                                if (!TextUtils.isEmpty(documents) && !documents.equalsIgnoreCase("null")) {
                                    JSONArray jArray = jsonObject.getJSONArray("Documents");
                                    getContentResolver().delete(KnowledgeBankContract.CONTENT_URI, "_knowledge_bank_type=? AND _knowledge_bank_module_id=?", new String[]{"documents", moduleId});

                                    for (int i = 0; i < jArray.length(); i++) {
                                        JSONObject jsonObject1 = jArray.getJSONObject(i);
                                        ContentValues values = new ContentValues();
                                        values.put("_knowledge_bank_id", jsonObject1.getString("BroadcastID"));
                                        values.put("_knowledge_bank_title", jsonObject1.getString("Title"));
                                        // Documents fill the description column from Content, not
                                        // Description.
                                        values.put("_knowledge_bank_desc", jsonObject1.getString("Content"));
                                        values.put("_knowledge_bank_tag_id", jsonObject1.getString("TagID"));
                                        values.put("_knowledge_bank_priority", jsonObject1.getString("Priority"));
                                        values.put("_knowledge_bank_type", "documents");
                                        values.put("_knowledge_bank_unique_id", "documents" + "-" + jsonObject1.getString("BroadcastID"));
                                        values.put("_knowledge_bank_module_id", moduleId);
                                        try {
                                            if (!TextUtils.isEmpty(jsonObject1.getString("Keywords")) && !jsonObject1.getString("Keywords").equalsIgnoreCase("null")) {
                                                String keywords = jsonObject1.getString("Keywords").toLowerCase();
                                                values.put("_knowledge_bank_keywords", keywords);
                                            }
                                        } catch (Exception e) {
                                            FirestoreLogger.logException(TAG, e);
                                        }
                            /*
                            JSON nodes -> DB field names
                            Content -> _knowledge_bank_desc
                            Title -> _knowledge_bank_title
                            BroadcastID -> _knowledge_bank_id
                            TagID -> _knowledge_bank_tag_id
                            Priority -> _knowledge_bank_priority
                           */

                                        getContentResolver().insert(KnowledgeBankContract.CONTENT_URI, values);


                                    }
                                }
                            } catch (Exception e) {
                                FirestoreLogger.logException(TAG, e);
                            }
                        } catch (Exception e) {
                            FirestoreLogger.logException(TAG, e);
                        }

                    }
                });
            }

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

    }

    /**
     * Depth-first insert of a tag subtree: each row is written before its children, and each child
     * keeps its own ParentTagID. A failure in one tag's Children is logged without stopping its
     * siblings, while a failure reading a tag's own fields ends the rest of this array.
     */
    private void insertChildTags(JSONArray childTagJsonArray) {
       /*
       ModuleID -> _knowledge_bank_module_id
                TagID -> _knowledge_bank_tag_id
                ParentTagID -> _knowledge_bank_tag_parent_id
                TagName -> _knowledge_bank_tag_name
                Priority -> _knowledge_bank_tag_priority
       */
        try {
            for (int i = 0; i < childTagJsonArray.length(); i++) {
                JSONObject jsonInnerObject = childTagJsonArray.getJSONObject(i);
                ContentValues values = new ContentValues();
                values.put("_knowledge_bank_tag_id", jsonInnerObject.getString("TagID"));
                values.put("_knowledge_bank_module_id", jsonInnerObject.getString("ModuleID"));
                values.put("_knowledge_bank_tag_name", jsonInnerObject.getString("TagName"));
                values.put("_knowledge_bank_tag_parent_id", jsonInnerObject.getString("ParentTagID"));
                values.put("_knowledge_bank_tag_priority", jsonInnerObject.getString("Priority"));
                values.put("_knowledge_bank_tag_module_id", moduleId);

                getContentResolver().insert(KnowledgeBankTagContract.CONTENT_URI, values);
                try {
                    String children = "" + jsonInnerObject.get("Children");
                    if (!TextUtils.isEmpty(children) && !children.equalsIgnoreCase("null")) {
                        JSONArray childJsonArray = jsonInnerObject.getJSONArray("Children");
                        insertChildTags(childJsonArray);

                    }
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }

            }

        } catch (Exception e) {
            try {
                FirestoreLogger.logException(TAG, e);
            } catch (Exception e1) {
                FirestoreLogger.logException(TAG, e1);
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Reported on every resume, including returns from nested screens and item screens.
            ScreenTracker.trackScreen("KnowledgeBank List",this);
        }catch (Exception e){
            FirestoreLogger.logException(TAG, e);
        }
    }


}
