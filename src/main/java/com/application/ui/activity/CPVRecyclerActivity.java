/*
 * Builds a capture form for one module from local rows and keeps it in step with the server.
 * loadFields reads the module's rcuCapture rows into the shared fields list, lays any draft's
 * saved values over them, fills empty geo fields from the device's last location and appends a
 * submit row. requestFields later replaces those rows from the server and reloads the same list,
 * so the adapter, which holds that list, only needs notifying. The adapter's button callback
 * routes to saveDraft or submitForm, the image broadcast edits the list in place, and cleanContent
 * resets draftId so the next save starts a new draft.
 */
package com.application.ui.activity;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.application.beans.Capture;
import com.application.beans.LanguagesKeySet;
import com.application.beans.RCU;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.UUID;

import in.dortevex.core.R;
import in.dortevex.core.databinding.ActivityRecyclerRcuTestBinding;
import unnamed.ActivityNavigator;
import unnamed.ApiRequestTask;
import unnamed.AppUtils;
import unnamed.DraftsContract;
import unnamed.FirestoreLogger;
import unnamed.MultipartUploadTask;
import unnamed.RcuCaptureContract;
import unnamed.RecordListAdapter;

/**
 * Location-based capture (CPV): the module's capture form, one row per field of the rcuCapture
 * table in priority order, shown by RecordListAdapter. On open the module's fields are fetched
 * from the server into rcuCapture. Opened from a draft (extras isOpenFromDraft, mDraftId), the
 * fields take the values saved under that draft; an empty geo field takes the device's location.
 * The first button of the submit row saves the form as a draft (rcuCaptureSave rows, one per
 * field, sharing the draft's id), the second sends it (MultipartUploadTask) once every shown
 * required field holds a value, then empties and closes it (RefreshTask); the draft icon opens the
 * module's drafts. A tap on a captured image's cross (the adapter's broadcast, category false)
 * removes that image from its field.
 */
public class CPVRecyclerActivity extends BaseActivity2 {

    private static final String TAG = CPVRecyclerActivity.class.getSimpleName();
    /**
     * Action of the image-removal broadcast; the receiver is registered for this exact string, so
     * a sender must use it verbatim.
     */
    private static final String ACTION = "com.application.ui.activity.CPVRecyclerActivity";

    private ActivityRecyclerRcuTestBinding binding;
    /**
     * The one list the adapter renders; every reload clears and refills it rather than replacing
     * it, which keeps the adapter's reference valid.
     */
    private final ArrayList<RCU> fields = new ArrayList<>();
    private RecordListAdapter adapter;
    private String moduleId;
    /**
     * Id shared by all draft rows of this form; it is null until a draft is opened or first saved,
     * and cleanContent resets it.
     */
    private String draftId;

    /**
     * Acts only when the category extra is false; a missing category counts as true and is
     * ignored. Both indexes default to -1, so a broadcast without them fails the range checks and
     * changes nothing. Example: position 2 and itemPosition 0 remove the first file of the third
     * row and redraw only that row.
     */
    private final BroadcastReceiver imageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int position = intent.getIntExtra("position", -1);
            int itemPosition = intent.getIntExtra("itemPosition", -1);
            if (!intent.getBooleanExtra("category", true) && position >= 0 && position < fields.size()) {
                ArrayList<Capture> files = fields.get(position).getmListFile();
                if (files != null && itemPosition >= 0 && itemPosition < files.size()) {
                    files.remove(itemPosition);
                    adapter.notifyItemChanged(position);
                }
            }
        }
    };

    public static String getTag() {
        return TAG;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecyclerRcuTestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        moduleId = getIntent().getStringExtra("moduleId");
        // The draft id is read only when the draft flag is set, so an mDraftId extra on its own
        // does not prefill the form.
        if (getIntent().getBooleanExtra("isOpenFromDraft", false)) {
            draftId = getIntent().getStringExtra("mDraftId");
        }
        // Fields are loaded before the adapter is built because the adapter takes the list at
        // construction, and the empty layout below depends on this first read.
        loadFields();
        adapter = new RecordListAdapter(this, fields);
        // Only the submit row's two buttons are routed here; any other view passed to the listener
        // is ignored.
        adapter.setListener(new RecordListAdapter.ValueSelectionListener() {
            @Override
            public void onValueSelected(View view, int position, String value) {
                if (view.getId() == R.id.submit_button_one) {
                    saveDraft();
                } else if (view.getId() == R.id.submit_button_two) {
                    submitForm();
                }
            }
        });
        binding.scrollWo.setLayoutManager(new LinearLayoutManager(this));
        binding.scrollWo.setAdapter(adapter);
        // The list includes the submit row, so it is empty only when the module has no rows.
        binding.fragmentEmptyLayout.setVisibility(fields.isEmpty() ? View.VISIBLE : View.GONE);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackButtonInterrupt();
            }
        });
        binding.ivDraft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CPVRecyclerActivity.this, CPVSaveRecyclerActivity.class);
                intent.putExtra("moduleId", moduleId);
                startActivity(intent);
                ActivityNavigator.openTransition(CPVRecyclerActivity.this);
            }
        });
        // Not exported, so only this app's broadcasts reach the receiver; onDestroy unregisters it
        // to pair with this call.
        ContextCompat.registerReceiver(this, imageReceiver, new IntentFilter(ACTION), ContextCompat.RECEIVER_NOT_EXPORTED);
        // The local rows show first; the server's fields replace them only when the request
        // succeeds.
        requestFields();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(imageReceiver);
        super.onDestroy();
    }

    /**
     * Rebuilds the list from the module's rows ordered by _rcu_priority. Draft values are applied
     * before the geo fill so that a saved location is kept, and the device location only fills geo
     * fields that are still empty. Required and hidden are true only for the exact string "1". A
     * null cursor leaves the list empty and without a submit row.
     */
    private void loadFields() {
        fields.clear();
        Cursor cursor = getContentResolver().query(RcuCaptureContract.CONTENT_URI, null, "_rcu_module_id=?", new String[]{moduleId}, "_rcu_priority ASC");
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            RCU rcu = new RCU();
            rcu.setmId(column(cursor, "_rcu_unq_id"));
            rcu.setmFieldId(column(cursor, "_rcu_field_id"));
            rcu.setmElementType(column(cursor, "_rcu_type_element"));
            rcu.setmLabel(column(cursor, "_rcu_label"));
            rcu.setmHint(column(cursor, "_rcu_hint"));
            rcu.setmOptions(column(cursor, "_rcu_options"));
            rcu.setmDefault(column(cursor, "_rcu_default"));
            rcu.setmMin(column(cursor, "_rcu_min"));
            rcu.setmMax(column(cursor, "_rcu_max"));
            rcu.setmPriority(column(cursor, "_rcu_priority"));
            rcu.setmTagId(column(cursor, "_rcu_tag_id"));
            rcu.setmRequired("1".equals(column(cursor, "_rcu_required")));
            rcu.setmHidden("1".equals(column(cursor, "_rcu_hidden")));
            rcu.setmValueOthers(column(cursor, "_rcu_value_others"));
            // Every field starts at position "0" with an empty file list, so file counts and
            // removals need no null checks; a draft may overwrite the position.
            rcu.setmValuePosition("0");
            rcu.setmListFile(new ArrayList<Capture>());
            fields.add(rcu);
        }
        cursor.close();
        if (draftId != null) {
            fillFromDraft();
        }
        for (RCU rcu : fields) {
            if ("geo".equalsIgnoreCase(rcu.getmElementType()) && TextUtils.isEmpty(rcu.getmValue())) {
                rcu.setmValue(deviceLocation());
            }
        }
        // The submit row is added only when the module has fields, so an empty module shows the
        // empty layout and no buttons.
        if (!fields.isEmpty()) {
            RCU submit = new RCU();
            submit.setmElementType("submit");
            fields.add(submit);
        }
    }

    /** Fetches the module's fields; on success they replace the module's rcuCapture rows and the form shows them. */
    private void requestFields() {
        // The capture module's fields: GET api/capture/fields/{ModuleID} (path chosen here; no file names one).
        String url = "https://demo.example/api/capture/fields/" + moduleId;
        ApiRequestTask task = new ApiRequestTask(this, true, getString(R.string.loading), null, url, 0, TAG);
        task.setOnResponseListener(new ApiRequestTask.ResponseListener() {
            @Override
            public void onResponse(String response) {
                // On a failed response nothing changes and the cached rows stay on screen.
                if (AppUtils.isSuccessResponse(response)) {
                    saveFields(response);
                    // Reloading re-applies the draft values and the location to the new rows; new
                    // RCU objects replace the old ones, so values typed before the response are
                    // not carried over.
                    loadFields();
                    adapter.notifyDataSetChanged();
                    binding.fragmentEmptyLayout.setVisibility(fields.isEmpty() ? View.VISIBLE : View.GONE);
                }
            }
        });
        task.execute();
    }

    private void saveFields(String response) {
        try {
            // The response is parsed before anything is deleted, so malformed JSON throws here and
            // the module's existing rows are kept. Once the delete has run, a missing data array
            // leaves the module with no rows.
            JSONArray data = new JSONObject(response).optJSONArray("data");
            getContentResolver().delete(RcuCaptureContract.CONTENT_URI, "_rcu_module_id=?", new String[]{moduleId});
            // optString turns a missing key into an empty string, so every column gets a value,
            // and flags such as Hidden and Required only count when the server sends "1".
            for (int i = 0; data != null && i < data.length(); i++) {
                JSONObject field = data.getJSONObject(i);
                ContentValues values = new ContentValues();
                values.put("_rcu_unq_id", field.optString("UniqueID"));
                values.put("_rcu_field_id", field.optString("FieldID"));
                values.put("_rcu_type_id", field.optString("TypeID"));
                values.put("_rcu_type_name", field.optString("TypeName"));
                values.put("_rcu_type_element", field.optString("TypeElement"));
                values.put("_rcu_priority", field.optString("Priority"));
                values.put("_rcu_tag_priority", field.optString("TagPriority"));
                values.put("_rcu_tag_name", field.optString("TagName"));
                values.put("_rcu_tag_id", field.optString("TagID"));
                values.put("_rcu_label", field.optString("Label"));
                values.put("_rcu_hint", field.optString("Hint"));
                values.put("_rcu_filter_type", field.optString("FilterType"));
                values.put("_rcu_filter_radius", field.optString("FilterRadius"));
                values.put("_rcu_default", field.optString("Default"));
                values.put("_rcu_default_date", field.optString("DefaultDate"));
                values.put("_rcu_hidden", field.optString("Hidden"));
                values.put("_rcu_min", field.optString("Min"));
                values.put("_rcu_max", field.optString("Max"));
                values.put("_rcu_required", field.optString("Required"));
                values.put("_rcu_select_type", field.optString("SelectType"));
                values.put("_rcu_options", field.optString("Options"));
                values.put("_rcu_value_others", field.optString("ValueOthers"));
                values.put("_rcu_module_id", moduleId);
                getContentResolver().insert(RcuCaptureContract.CONTENT_URI, values);
            }
        } catch (Exception e) {
            // An exception partway through the loop leaves only the rows inserted so far; it is
            // logged, and requestFields reloads all the same.
            FirestoreLogger.logException(TAG, e);
        }
    }

    /** The device's last known location as "latitude,longitude" (GPS, else network), or null. */
    private String deviceLocation() {
        try {
            LocationManager manager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
            // GPS is tried first and the network provider only when GPS has no cached fix; neither
            // call starts a new fix. Example: latitude 12.5 and longitude 77.6 give "12.5,77.6".
            Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            return location == null ? null : location.getLatitude() + "," + location.getLongitude();
        } catch (Exception e) {
            // Any exception, such as the SecurityException thrown without location permission,
            // yields null, which leaves the geo field empty.
            FirestoreLogger.logException(TAG, e);
            return null;
        }
    }

    /**
     * Sends the form; once the server has it, the form is emptied and closed. A shown required
     * field left empty (a file field without a file) is named instead and nothing is sent.
     */
    private void submitForm() {
        StringBuilder missing = new StringBuilder();
        for (RCU rcu : fields) {
            // A file field counts as empty when it has no captured files; any other type counts as
            // empty when its value is null or empty.
            boolean empty = "file".equalsIgnoreCase(rcu.getmElementType())
                    ? rcu.getmListFile() == null || rcu.getmListFile().isEmpty()
                    : TextUtils.isEmpty(rcu.getmValue());
            // Hidden fields are never demanded, even when required. Example: empty required fields
            // labelled Name and Photo append "Name, Photo" after the prompt.
            if (rcu.ismRequired() && !rcu.ismHidden() && empty) {
                missing.append(missing.length() == 0 ? "" : ", ").append(rcu.getmLabel());
            }
        }
        if (missing.length() > 0) {
            ActivityNavigator.showToast(this, LanguagesKeySet.getInstance().getApp_please_fill_the_following_fields_to_submit("Please fill the following fields to submit") + ": " + missing);
            return;
        }
        // Total of captured files across all rows, sent as text; two files in one field and one in
        // another give "3".
        int files = 0;
        for (RCU rcu : fields) {
            files += rcu.getmListFile() == null ? 0 : rcu.getmListFile().size();
        }
        // A capture module's filled form: POST api/capture/record (path chosen here; no file names one).
        MultipartUploadTask task = new MultipartUploadTask(this, true, getString(R.string.loading), fields, String.valueOf(files), moduleId, standin.ApiHost.url("https://demo.example/api/capture/record"), TAG);
        task.setListener(new MultipartUploadTask.ResultListener() {
            @Override
            public void onResult(String result) {
                try {
                    if (AppUtils.isSuccessResponse(result)) {
                        // On success, RefreshTask runs on a new thread and is given this activity.
                        new Thread(new RefreshTask(CPVRecyclerActivity.this, true)).start();
                    } else {
                        // On failure the server's message field is shown; an unparseable result
                        // falls into the catch, which shows a fixed message.
                        ActivityNavigator.showToast(CPVRecyclerActivity.this, new JSONObject(result).optString("message"));
                    }
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                    ActivityNavigator.showToast(CPVRecyclerActivity.this, "Could not send the form");
                }
            }
        });
        task.execute();
    }

    /**
     * Copies saved values onto fields with the same field id. A draft row without a field id, or
     * without a matching field, is skipped, and when several rows share a field id the last one
     * read wins.
     */
    private void fillFromDraft() {
        Cursor cursor = getContentResolver().query(DraftsContract.CONTENT_URI, null, "_rcusave_unq_id=?", new String[]{draftId}, null);
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            String fieldId = column(cursor, "_rcusave_field_id");
            for (RCU rcu : fields) {
                if (fieldId != null && fieldId.equals(rcu.getmFieldId())) {
                    rcu.setmValue(column(cursor, "_rcusave_value"));
                    rcu.setmValuePosition(column(cursor, "_rcusave_value_position"));
                    rcu.setmValueOthers(column(cursor, "_rcusave_value_others"));
                }
            }
        }
        cursor.close();
    }

    /**
     * Returns null instead of throwing when the column is missing, so an absent column just leaves
     * that property null.
     */
    private static String column(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        return index < 0 ? null : cursor.getString(index);
    }

    /** Saves the form as a draft: the earlier rows of this draft are replaced. */
    private void saveDraft() {
        // The first save creates the draft id; later saves delete this draft's rows and insert the
        // current ones, so repeated saves do not pile up rows.
        try {
            String now = String.valueOf(System.currentTimeMillis());
            if (draftId == null) {
                draftId = UUID.randomUUID().toString();
            } else {
                getContentResolver().delete(DraftsContract.CONTENT_URI, "_rcusave_unq_id=?", new String[]{draftId});
            }
            // The title is the first row's value, or the app name when that value is empty; every
            // row of the draft carries the same title and timestamp.
            String title = fields.isEmpty() || TextUtils.isEmpty(fields.get(0).getmValue()) ? getString(R.string.app_name) : fields.get(0).getmValue();
            for (RCU rcu : fields) {
                ContentValues values = new ContentValues();
                values.put("_rcusave_unq_id", draftId);
                values.put("_rcusave_unq_id_", rcu.getmId());
                values.put("_rcusave_title_", title);
                values.put("_rcusave_field_id", rcu.getmFieldId());
                values.put("_rcusave_type_element", rcu.getmElementType());
                values.put("_rcusave_label", rcu.getmLabel());
                values.put("_rcusave_value", rcu.getmValue());
                values.put("_rcusave_value_position", rcu.getmValuePosition());
                values.put("_rcusave_value_others", rcu.getmValueOthers());
                values.put("_rcusave_created", now);
                values.put("_rcusave_updated", now);
                values.put("_rcusave_module_id", moduleId);
                getContentResolver().insert(DraftsContract.CONTENT_URI, values);
            }
            // The toast shows only when every insert succeeds; an exception is only logged.
            ActivityNavigator.showToast(this, "Saved as draft");
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /** Empties the form's values and captured files. */
    public void cleanContent() {
        // Labels, options and flags stay; only entered values, positions and files are cleared.
        for (RCU rcu : fields) {
            rcu.setmValue(null);
            rcu.setmValuePosition(null);
            if (rcu.getmListFile() != null) {
                rcu.getmListFile().clear();
            }
        }
        // Forgetting the draft id makes the next save create a new draft instead of overwriting
        // the one just sent.
        draftId = null;
        if (adapter != null) {
            // The refresh is posted to the main thread, so this method may be called from a
            // background thread.
            ActivityNavigator.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    /** Leaves the form. */
    public void onBackButtonInterrupt() {
        // Closes the screen and plays the closing transition without saving anything.
        finish();
        ActivityNavigator.closeTransition(this);
    }
}
