/*
 * Lets the user browse device storage and pick one spreadsheet, document, PDF or presentation
 * file, returning its absolute path to the calling activity. Browsing starts at a roots view
 * listing primary external storage, other storage mounts read from /proc/mounts, and the
 * filesystem root. Tapping a folder pushes a NavigationState onto history and lists that folder,
 * while the '..' row and Back pop history again. Every listing clears and refills the shared items
 * list, which FileListAdapter reads directly. A media broadcast receiver reloads the current view
 * when storage changes, and the list is rebuilt once storage permission is granted.
 */
package com.application.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.util.SparseBooleanArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.application.R;
import com.afollestad.materialdialogs.MaterialDialog;
import com.application.ui.view.SharedDocumentCell;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import android.widget.BaseAdapter;
import unnamed.ToolbarHelper;
import unnamed.FirestoreLogger;
import unnamed.AppUtils;
import com.fastaccess.permission.base.PermissionHelper;
import com.fastaccess.permission.base.callback.OnPermissionCallback;
import unnamed.ActivityNavigator;

/**
 * Implements OnPermissionCallback so the PermissionHelper created in requestStoragePermission
 * reports back through the on-Permission methods below.
 */
public class FileManagerActivity extends BaseActivity2 implements OnPermissionCallback {
    public static final String TAG = "FileManagerActivity";

    public ListView listView;
    public TextView emptyView;

    public FileListAdapter adapter;
    public PermissionHelper permissionRequester;

    /**
     * Directory now listed, or null while the roots view is shown; the media receiver uses this to
     * choose between loadRoots and loadDirectory.
     */
    public File currentDir;
    public Toolbar toolbar;
    public ArrayList<FileItem> items = new ArrayList<>();
    /**
     * Stack of places to return to: a state is pushed before entering a folder and popped by the
     * '..' row and by Back, with a null directory standing for the roots view.
     */
    public ArrayList<NavigationState> history = new ArrayList<>();
    /**
     * Files longer than this many bytes are refused on selection: 1536 * 1024 * 1024 =
     * 1,610,612,736, which still fits in int before widening to long. A value of 0 turns the check
     * off.
     */
    public long maxUploadSize = 1536 * 1024 * 1024; // 1.5GB maximum file size
    /**
     * onCreate and onResume both call registerMediaReceiver, so this flag keeps the receiver
     * registered at most once until onPause clears it.
     */
    public boolean receiverRegistered = false;
    /**
     * Paths handed back in the result Intent under "SelectedFiles".
     */
    public ArrayList<String> selectedFiles = new ArrayList<>();

    public BroadcastReceiver mediaReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Runnable r = () -> {
                try {
                    if (currentDir == null) {
                        loadRoots();
                    } else {
                        loadDirectory(currentDir);
                    }
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }
            };
            // An unmount event reloads one second later through the list view's message queue,
            // while every other media action reloads at once. A failing reload is logged, not
            // thrown.
            if (Intent.ACTION_MEDIA_UNMOUNTED.equals(intent.getAction())) {
                listView.postDelayed(r, 1000);
            } else {
                r.run();
            }
        }
    };

    /**
     * Must run after setupToolbar, since it attaches to that toolbar; any failure is only logged.
     */
    private void initBannerAds() {
        try {
            ToolbarHelper.getInstance(FileManagerActivity.this).attach(FileManagerActivity.this, this, toolbar);
        } catch (Exception e) {
            FirestoreLogger.logDebug(TAG, e.toString());
        }
    }

    /**
     * Creates the PermissionHelper that the permission callbacks and result forwarders use, then
     * asks for external storage write access. The outcome arrives in onPermissionGranted,
     * onPermissionNeedExplanation or a decline callback.
     */
    private void requestStoragePermission() {
        try {
            permissionRequester = PermissionHelper.getInstance(this);
            permissionRequester
                    .setForceAccepting(false)
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE
            );
        } catch (Exception e) {
            FirestoreLogger.logDebug(TAG, e.toString());
        }

    }

    private void setupToolbar(){
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.SelectFiles));
        setSupportActionBar(toolbar);
    }

    /**
     * Builds the list, which also loads the roots view. The close button finishes the activity
     * with an exit transition.
     */
    private void setupViews(){
        try {
            listView = findViewById(R.id.listview);
            emptyView = findViewById(R.id.empty_view);
            setupList();
            findViewById(R.id.close_activity).setOnClickListener(this::closeActivity);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Always returns true, so touches on the empty view are consumed instead of reaching views
     * beneath it.
     */
    public static boolean consumeTouch(View v, MotionEvent event) {
        return true;
    }


    private void closeActivity(View view) {
        finish();
        ActivityNavigator.applyExitTransition(this);
    }
    /**
     * Directories come before files, then names compare ignoring case: a folder "zeta" sorts
     * before the file "Alpha.pdf", and "apple.doc" before "Banana.doc".
     */
    public static int compareFiles(File file1, File file2) {
        if (file1.isDirectory() != file2.isDirectory()) {
            return file1.isDirectory() ? -1 : 1;
        }
        return file1.getName().compareToIgnoreCase(file2.getName());
    }
    /**
     * The positive "Request" button asks again through onPermissionDialogClick, while the cancel
     * button only closes the dialog.
     */
    public AlertDialog createPermissionDialog(String permission){
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.feature_name) + " requires "+ permission +" permission")
                .create();
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "Request", (dialogInterface, i) -> onPermissionDialogClick(permission, dialogInterface, i));
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getResources().getString(R.string.CancelAny), (DialogInterface.OnClickListener) null);
        return dialog;
    }

    @NonNull
    public final String getStorageSummary(String path) {
        StatFs stat = new StatFs(path);
        long total =  ((long)stat.getBlockCount() * (long)stat.getBlockSize());
        long free =  ((long)stat.getAvailableBlocks() * (long)stat.getBlockSize());
        String summary  = total == 0 ?  "" : "FreeOfTotal" + AppUtils.formatFileSize(free) + " / " + AppUtils.formatFileSize(total);
        return summary;
    }

    /**
     * Creates a fresh adapter over the shared items list, wires the empty view and row taps, and
     * loads the roots view. It runs from setupViews and again on permission grant, resetting the
     * list each time.
     */
    public final void setupList() {

        adapter = new FileListAdapter(this);
        emptyView.setOnTouchListener(FileManagerActivity::consumeTouch);
        // The empty view shows only when the count is zero; a directory listing always adds a '..'
        // row, so this happens for the cleared unmounted-storage case.
        listView.setEmptyView(emptyView);
        listView.setAdapter(this.adapter);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });

        this.listView.setOnItemClickListener(this::onItemClicked);
        loadRoots();
    }

    /**
     * Register a media plugged in & out receiver if not already registered
     */
    public final void registerMediaReceiver() {
        if (!receiverRegistered) {
            receiverRegistered = true;
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_MEDIA_BAD_REMOVAL);
            filter.addAction(Intent.ACTION_MEDIA_CHECKING);
            filter.addAction(Intent.ACTION_MEDIA_EJECT);
            filter.addAction(Intent.ACTION_MEDIA_MOUNTED);
            filter.addAction(Intent.ACTION_MEDIA_NOFS);
            filter.addAction(Intent.ACTION_MEDIA_REMOVED);
            filter.addAction(Intent.ACTION_MEDIA_SHARED);
            filter.addAction(Intent.ACTION_MEDIA_UNMOUNTABLE);
            filter.addAction(Intent.ACTION_MEDIA_UNMOUNTED);
            // Media broadcasts carry a file URI, and a filter without a data scheme does not match
            // intents that have data, so this scheme is needed for any of them to arrive.
            filter.addDataScheme("file");
            // From Android 13 the receiver's exported flag is passed explicitly, since these
            // broadcasts come from the system.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(mediaReceiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                registerReceiver(mediaReceiver, filter);
            }
        }
    }
    public final void onPermissionDialogClick(String permission, DialogInterface dialogInterface, int i) {
        permissionRequester.requestAfterExplanation(permission);
    }

    /**
     * Rows are looked up by position in items; positions outside it are ignored. The '..' row goes
     * back, a folder is entered, and a file is returned as the result.
     */
    public final void onItemClicked(AdapterView adapterView, View view, final int position, long id) {
        if (position < 0 || position >= items.size()) {
            return;
        }

        FileItem item = items.get(position);
        final File file = item.file;
        // Only the '..' row has no file; a null-file row with the music icon is ignored.
        if (file == null) {
            if (item.iconResId == R.drawable.ic_media_music) {
                return;
            } else {
                // Pops the latest state, reloads its directory or the roots, then restores the
                // saved scroll position.
                NavigationState state = history.remove(history.size() - 1);
                if (state.directory != null) {
                    loadDirectory(state.directory);
                } else {
                    loadRoots();
                }
                listView.setSelectionFromTop(state.firstVisiblePosition, state.topOffset);
                return;
            }
        }

        // Saves the current scroll position and directory before leaving, so going back can
        // restore them.
        if (file.isDirectory()) {
            NavigationState state = new NavigationState();
            state.firstVisiblePosition = listView.getFirstVisiblePosition();
            state.topOffset = this.listView.getChildAt(0).getTop();
            state.directory = this.currentDir;
            this.history.add(state);
            // If the folder can't be listed, the pushed state is removed, keeping history in step
            // with what is shown; on success the list scrolls to the top.
            if (!loadDirectory(file)) {
                this.history.remove(state);
            } else {
                this.listView.setSelection(0);
            }
        } else {
            if (!file.canRead()) {
                showError("AccessError");
                return;
            } else if (maxUploadSize != 0 && file.length() > maxUploadSize) {
                showError("FileUploadLimit");
                return;
            } else if (file.length() == 0) {
                return;
            } else {
                Intent intent = new Intent();
                selectedFiles.add(file.getAbsolutePath());
                intent.putExtra("SelectedFiles", selectedFiles);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }

    }


    /**
     * Returns true after listing dir, or shows an error and returns false, leaving currentDir and
     * items unchanged. Hidden entries are skipped and folders always kept, but files only when
     * their lowercase name ends in one of the document extensions below; a '..' row goes first.
     */
    public final boolean loadDirectory(File dir) {
        if (!dir.canRead()) {
            // An unreadable path under external storage, while that storage is neither mounted nor
            // mounted read-only, counts as success with an empty list. The empty view then says
            // whether storage is shared over USB or just not mounted.
            if (dir.getAbsolutePath().startsWith(Environment.getExternalStorageDirectory().toString()) || dir.getAbsolutePath().startsWith("/sdcard") || dir.getAbsolutePath().startsWith("/mnt/sdcard")) {
                if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) && !Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED_READ_ONLY)) {
                    currentDir = dir;
                    items.clear();
                    if (Environment.MEDIA_SHARED.equals(Environment.getExternalStorageState())) {
                        emptyView.setText("UsbActive");
                    } else {
                        emptyView.setText("NotMounted");
                    }
                    ActivityNavigator.animateListChange(listView);
                    this.adapter.notifyDataSetChanged();
                    return true;
                }
            }
            showError("AccessError");
            return false;
        } else {
            emptyView.setText("NoFiles");
        }
        File[] files = null;
        try {
            // A thrown exception and a null result both abort before currentDir or items change.
            files = dir.listFiles();
        } catch (Exception e) {
            showError(e.getLocalizedMessage());
            return false;
        }
        if (files == null) {
            showError("UnknownError");
            return false;
        }
        currentDir = dir;
        items.clear();
        // Sorting before filtering keeps folders first and names in case-insensitive order in the
        // final rows.
        Arrays.sort(files, FileManagerActivity::compareFiles);

        for (File file : files) {
            if (file.getName().startsWith(".")) {
                continue;
            }
            FileItem item = new FileItem();
            item.name = file.getName();
            item.file = file;
            if (file.isDirectory()) {
                item.iconResId = R.drawable.ic_directory;
                item.sizeText = "Folder";
                items.add(item);
            } else {
                String fname = file.getName();
                // The type label is the text after the last dot: "report.final.PDF" splits into
                // three parts and gives "PDF", and a name without a dot gets "?".
                String[] sp = fname.split("\\.");
                String ext = sp.length > 1 ? sp[sp.length - 1] : "?";
                item.typeLabel = ext;
                item.sizeText = AppUtils.formatFileSize(file.length());
                fname = fname.toLowerCase();
                // File rows keep iconResId 0, which makes the adapter show their type label
                // instead of an icon.
                if (fname.endsWith(".xls") || fname.endsWith(".xlsx") || fname.endsWith(".doc") || fname.endsWith(".docx") || fname.endsWith(".pdf") || fname.endsWith(".ppt") || fname.endsWith(".pptx")) {
                    items.add(item);
                }
            }
        }

        // The null file is how onItemClicked recognises this row. Its subtitle is the directory it
        // leads back to, or "Folder" when that is the roots view or history is empty.
        FileItem item = new FileItem();
        item.name = "..";
        if (history.size() > 0) {
            NavigationState state = history.get(history.size() - 1);
            if (state.directory == null) {
                item.sizeText = "Folder";
            } else {
                item.sizeText = state.directory.toString();
            }
        } else {
            item.sizeText = "Folder";
        }
        item.iconResId = R.drawable.ic_directory;
        item.file = null;
        items.add(0, item);
        ActivityNavigator.animateListChange(listView);
        adapter.notifyDataSetChanged();
        return true;
    }


    /**
     * Rebuilds items as the roots view and clears currentDir. Primary external storage comes
     * first, then other storage mounts from /proc/mounts, then the filesystem root, which is added
     * even if reading the mounts fails.
     */
    public final void loadRoots() {
        currentDir = null;
        items.clear();
        String defaultPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        FileItem local = new FileItem();
        if (Environment.isExternalStorageRemovable()) {
            local.name = "SdCard";
        } else {
            local.name = "InternalStorage";
        }
        local.iconResId = Environment.isExternalStorageRemovable() ? R.drawable.ic_external_storage : R.drawable.ic_storage;
        local.sizeText = getStorageSummary(defaultPath);

        local.file = Environment.getExternalStorageDirectory();
        items.add(local);

        try {
            // Each /proc/mounts line starts with the device and its mount point, separated by
            // spaces. Kept lines mention /mnt, /storage or /sdcard, except those containing asec,
            // tmpfs or none.
            BufferedReader reader = new BufferedReader(new FileReader("/proc/mounts"));
            String line;
            HashMap<String, ArrayList<String>> hashMap = new HashMap<>();
            ArrayList<String> otherItems = new ArrayList<>();
            String extrnal = null;
            while ((line = reader.readLine()) != null) {
                if (line.contains("/mnt") || line.contains("/storage") || line.contains("/sdcard")) {
                    if (line.contains("asec") || line.contains("tmpfs") || line.contains("none")) {
                        continue;
                    }
                    String[] info = line.split(" ");
                    // Groups mount points by device, so all paths of one device can be dropped
                    // together.
                    if (!hashMap.containsKey(info[0])) {
                        hashMap.put(info[0], new ArrayList<>());
                    }
                    hashMap.get(info[0]).add(info[1]);
                    if (info[1].equals(defaultPath)) {
                        extrnal = info[0];
                    }
                    otherItems.add(info[1]);
                }
            }
            reader.close();
            // Drops every mount point of the primary storage's device so it isn't listed twice: if
            // device D is mounted at the default path and at /mnt/x, both go. When the default
            // path is not found, no extra volumes are added.
            if (extrnal != null) {
                otherItems.removeAll(hashMap.get(extrnal));
                for (String path : otherItems) {

                    try {
                        FileItem item = new FileItem();
                        // The label only checks whether the lowercase path contains "sd". A
                        // failing summary is logged and skips that one volume.
                        if (path.toLowerCase().contains("sd")) {
                            item.name = "SdCard";
                        } else {
                            item.name = "ExternalStorage";
                        }
                        item.iconResId = R.drawable.ic_external_storage;
                        item.sizeText = getStorageSummary(path);

                        item.file = new File(path);
                        items.add(item);
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logDebug("tmessages", e.toString());
        }

        FileItem item = new FileItem();
        item.name = "/";
        item.sizeText = "SystemRoot";
        item.iconResId = R.drawable.ic_directory;
        item.file = new File("/");
        items.add(item);
        ActivityNavigator.animateListChange(listView);
        adapter.notifyDataSetChanged();
    }


    public final void showError(String error) {
        new MaterialDialog.Builder(this)
                .title("Docshare")
                .content(error)
                .positiveText("OK")
                .show();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards only the request code to the permission helper.
        permissionRequester.onActivityForResult(requestCode);
    }

    @Override
    public void onBackPressed() {
        // Back walks the same history as the '..' row, restoring each directory and its scroll
        // position; only with empty history does the activity close normally.
        if (history.size() > 0) {
            NavigationState state = history.remove(history.size() - 1);
            if (state.directory != null) {
                loadDirectory(state.directory);
            } else {
                loadRoots();
            }
            listView.setSelectionFromTop(state.firstVisiblePosition, state.topOffset);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout is set before any view lookup, the permission helper exists
        // before permission callbacks, and setupViews creates the adapter and shows the roots.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_manager);
        setSecurity();
        setupToolbar();
        requestStoragePermission();
        registerMediaReceiver();
        setupViews();
        initBannerAds();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_file_manager, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        int id = item.getItemId();
        // The toolbar's home button closes the picker with the same exit transition as the close
        // button.
        if (id == android.R.id.home) {
            finish();
            ActivityNavigator.applyExitTransition(this);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the flag after unregistering so onResume registers again; errors are logged, not
        // thrown.
        try {
            if (receiverRegistered) {
                unregisterReceiver(mediaReceiver);
                receiverRegistered = false;
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    @Override
    public void onPermissionDeclined(String[] permissions) {
        ActivityNavigator.showMessage(this, getString(R.string.gone_wrong));
    }

    @Override
    public void onPermissionNeedExplanation(String permissionName) {
        // Shows the explanation dialog; its Request button re-asks for the same permission.
        createPermissionDialog(permissionName).show();
    }

    @Override
    public void onPermissionPreGranted(String permissionsName) {
    }

    @Override
    public void onNoPermissionNeeded() {
    }

    @Override
    public void onPermissionReallyDeclined(String permission) {
        ActivityNavigator.showMessage(this, getString(R.string.gone_wrong));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        permissionRequester.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPermissionGranted(String[] permissions) {
        try {
           // Rebuilds the list with a new adapter and reloads the roots now that storage can be
           // read.
           setupList();
        } catch (Exception e) {
            FirestoreLogger.logDebug(TAG, e.toString());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        registerMediaReceiver();
        // The adapter is null if setupViews failed before creating it.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * One list row: a null file marks the '..' row, iconResId 0 marks a document shown by its type
     * label, and sizeText is the subtitle.
     */
    public class FileItem {
        public File file;
        public String name;
        public int iconResId;
        public String thumbnail;
        public String sizeText = "";
        public String typeLabel = "";
    }
    /**
     * getCount, getItem, getView and getItemViewType all read the activity's items list.
     */
    public class FileListAdapter extends BaseAdapter {
        public Context context;
        public ArrayList<FileItem> items;
        public SparseBooleanArray checkedItems;

        public FileListAdapter(Context context) {
            this.context = context;
            items = new ArrayList<>();
            checkedItems = new SparseBooleanArray();
        }

        @Override
        public int getCount() {
            return FileManagerActivity.this.items.size();
        }

        @Override
        public Object getItem(int i) {
            return FileManagerActivity.this.items.get(i);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Reuses the recycled view as a SharedDocumentCell when one is given.
            SharedDocumentCell view2 = view == null ? new com.application.ui.view.SharedDocumentCell(this.context) : (com.application.ui.view.SharedDocumentCell) view;
            FileItem item = FileManagerActivity.this.items.get(i);
            if(item.iconResId != 0){
                view2.setTextAndValueAndTypeAndThumb(item.name, item.sizeText, null, null, item.iconResId);
            } else{
                // Uppercases the type label and cuts it to four characters at most: "docx" becomes
                // "DOCX", and "?" stays "?".
                String ext = item.typeLabel.toUpperCase().substring(0, Math.min(item.typeLabel.length(), 4));
                view2.setTextAndValueAndTypeAndThumb(item.name,  item.sizeText, ext, item.thumbnail, 0);
            }
            // Positions flagged in checkedItems get a highlight colour; others get a transparent
            // background.
            view2.setBackgroundColor(this.checkedItems.get(i) ? -1724598812 : 0);

            return view2;
        }

        @Override
        public int getItemViewType(int i) {
            // Rows with a non-empty subtitle use type 0 and the rest type 1, matching the two
            // types from getViewTypeCount.
            return FileManagerActivity.this.items.get(i).sizeText.length()> 0 ? 0 : 1;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }
    }

    /**
     * Snapshot for going back: the first visible row, the pixel offset of the top child, and the
     * directory listed, or null for the roots view.
     */
    public class NavigationState {
        public int firstVisiblePosition;
        public int topOffset;
        public File directory;
    }
}
