package com.application.ui.activity;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.beans.LanguagesKeySet;
import com.application.beans.ReadUnread;
import com.application.beans.ResponseListener;
import com.application.utils.ApplicationLoader;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

import in.dortevex.core.R;
import in.dortevex.core.databinding.ItemRecyclerReadunreadBinding;
import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import unnamed.BroadcastSyncManager;
import unnamed.FirestoreLogger;
import unnamed.ReadUnreadContract;

/**
 * The read/unread dashboard: for each module, how many posts the user received, read and left
 * unread. The rows are kept in the readUnread table, so the last fetched numbers show offline.
 */
public class ReadUnreadRecyclerActivity extends BaseActivity2 {
    public static final String TAG = ReadUnreadRecyclerActivity.class.getSimpleName();
    public String moduleId = "-1";
    public String title = "";
    public RecyclerView recyclerView;
    public AppCompatTextView emptyView;
    public final ArrayList<ReadUnread> items = new ArrayList<>();
    public final ReadUnreadAdapter adapter = new ReadUnreadAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_unread_recycler);
        if (getIntent().hasExtra("moduleId"))
            moduleId = getIntent().getStringExtra("moduleId");
        if (getIntent().hasExtra("title"))
            title = getIntent().getStringExtra("title");

        AppCompatTextView titleView = findViewById(R.id.read_unread_title);
        titleView.setText(!TextUtils.isEmpty(title) ? title : AppUtils.findModuleName(moduleId));
        ImageView backButton = findViewById(R.id.read_unread_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        emptyView = findViewById(R.id.read_unread_empty);
        recyclerView = findViewById(R.id.read_unread_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        loadFromDb();
        fetchReadUnread();
    }

    /**
     * Asks the server for the user's numbers per module; a success replaces the stored rows, a
     * failure leaves the stored ones on screen.
     */
    public void fetchReadUnread() {
        String url = "https://demo.example/api/broadcast/read-unread/" + ApplicationLoader.getInstance().getPreferences().getEmployeeId();
        BroadcastSyncManager.getInstance3().fetchResponse(this, 0, url, null, items.isEmpty(), "Loading...", new ResponseListener() {
            @Override
            public void onFailureResponse(String response) {
                AppUtils.hideLoading();
                loadFromDb();
            }

            @Override
            public void onSuccessResponse(String response) {
                AppUtils.hideLoading();
                try {
                    JsonObject root = JsonParser.parseString(response).getAsJsonObject();
                    if (root.has("data") && root.get("data").isJsonArray())
                        saveRows(root.get("data").getAsJsonArray());
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }
                loadFromDb();
            }
        });
    }

    private void saveRows(JsonArray rows) {
        getContentResolver().delete(ReadUnreadContract.CONTENT_URI, null, null);
        for (JsonElement element : rows) {
            JsonObject row = element.getAsJsonObject();
            ContentValues values = new ContentValues();
            values.put("_readunread_unq_id", text(row, "ModuleID"));
            values.put("_readunread_module_id", text(row, "ModuleID"));
            values.put("_readunread_module_name", text(row, "ModuleName"));
            values.put("_readunread_module_clientname", text(row, "ModuleClientName"));
            values.put("_readunread_total_broadcast", text(row, "TotalBroadcasts"));
            values.put("_readunread_total_read", text(row, "TotalReads"));
            values.put("_readunread_total_unread", text(row, "TotalUnreads"));
            values.put("_readunread_completion_percent", text(row, "CompletionPercent"));
            String priority = text(row, "Priority");
            values.put("_readunread_priority", TextUtils.isEmpty(priority) ? 0 : Integer.parseInt(priority));
            getContentResolver().insert(ReadUnreadContract.CONTENT_URI, values);
        }
    }

    private static String text(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : "";
    }

    public void loadFromDb() {
        items.clear();
        Cursor cursor = getContentResolver().query(ReadUnreadContract.CONTENT_URI, null, null, null, "_readunread_priority ASC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                items.add(new ReadUnread(
                        cursor.getString(cursor.getColumnIndexOrThrow("_readunread_unq_id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("_readunread_module_id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("_readunread_module_name")),
                        cursor.getString(cursor.getColumnIndexOrThrow("_readunread_module_clientname")),
                        cursor.getString(cursor.getColumnIndexOrThrow("_readunread_total_broadcast")),
                        cursor.getString(cursor.getColumnIndexOrThrow("_readunread_total_read")),
                        cursor.getString(cursor.getColumnIndexOrThrow("_readunread_total_unread")),
                        cursor.getString(cursor.getColumnIndexOrThrow("_readunread_completion_percent")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("_readunread_priority"))));
            }
            cursor.close();
        }
        adapter.notifyDataSetChanged();
        emptyView.setText(LanguagesKeySet.getInstance().getApp_this_section_is_empty("This section is empty!"));
        emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityNavigator.closeTransition(this);
    }

    public class ReadUnreadAdapter extends RecyclerView.Adapter<ReadUnreadAdapter.Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemRecyclerReadunreadBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            ReadUnread item = items.get(position);
            holder.binding.itemReadUnreadTitleTv.setText(item.getmModuleClientName());
            holder.binding.itemReadUnreadTotalTv.setText(item.getmTotalBroadcast());
            holder.binding.itemReadUnreadReadTv.setText(item.getmTotalRead());
            holder.binding.itemReadUnreadUnReadTv.setText(item.getmTotalUnread());
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class Holder extends RecyclerView.ViewHolder {
            final ItemRecyclerReadunreadBinding binding;

            Holder(ItemRecyclerReadunreadBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
