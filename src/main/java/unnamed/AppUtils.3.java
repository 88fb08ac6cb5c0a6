package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.application.beans.LanguagesKeySet;
import com.application.beans.OfflineSync;
import com.application.beans.RCUSave;
import com.application.ui.R;
import com.application.ui.activity.AwardDetailActivityTest;
import com.application.ui.activity.BroadcastRecyclerActivityTest;
import com.application.ui.activity.CustomTodoApprovalDetailActivity;
import com.application.ui.activity.CustomTodoDetailActivity;
import com.application.ui.activity.GifDetailActivity;
import com.application.ui.activity.InteractiveDetailActivity;
import com.application.ui.activity.QuizDescriptionActivity;
import com.application.ui.activity.RecruitmentDetailActivity;
import com.application.ui.activity.TodoDetailActivity;
import com.application.ui.activity.YouTubeLiveStreamActivity;
import com.application.ui.activity.event_conference.NewEventDetailActivity;
import com.application.ui.kotlin.activity.assessment.NewAssessmentQuizActivity;
import com.application.ui.kotlin.activity.custom_course.ui.activities.CourseDetailsActivity;
import com.application.ui.kotlin.activity.feedback.FeedbackActivityNewUI;
import com.application.ui.kotlin.activity.product_portfolio_new.VideoLibraryNewFullDetailActivityKT;
import com.application.ui.materialdialog.MaterialDialog;
import com.application.ui.newuiannouncement.AudioDetailActivityTest;
import com.application.ui.newuiannouncement.DocDetailActivityTest;
import com.application.ui.newuiannouncement.ImageDetailActivityTest;
import com.application.ui.newuiannouncement.PdfDetailActivityTest;
import com.application.ui.newuiannouncement.PptDetailActivityTest;
import com.application.ui.newuiannouncement.TextDetailActivityTest;
import com.application.ui.newuiannouncement.VideoDetailActivityTest;
import com.application.ui.newuiannouncement.XlsDetailActivityTest;
import com.application.utils.ApplicationLoader;
import com.application.utils.LinearLayoutManager;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public abstract class AppUtils
{

    public static final String logTag = AppUtils.class.getSimpleName();
    public static String[] entries;
    public static ProgressDialogHolder progressDialog;
    public static Point displaySize ;
    public static Date lastDate;

    /**
     * volatile so a loader assigned on one thread is seen by reads on other threads without extra
     * locking.
     */
    public static volatile ApiLoader primaryLoader = null;
    public static volatile ApiLoader cacheExecutor = null;
    public interface JsonCallback
    {
        void onResult(JsonObjectWrapper jsonObjectWrapper);
    }


    /**
     *
     * @param activity : Activity as the context to access it by popup
     * @param parentLayout : Parent in which popup is displayed
     * @param title : Title of Popup
     * @param type : type of popup
     */

    public static void showPopup(Activity activity,ViewGroup parentLayout,String title,ImageStyle
        type){
        DialogFactory.initialize();
        DialogFactory.createPopup(activity, title, type, parentLayout).show();
    }
    /**
     * Copies every row of the offlineSync table into one request payload and saves it to
     * preferences. Any failure is logged and no backup is written.
     */
    public static void backUpOfflineSync(SQLiteDatabase db)
    {
        try
        {
            String selectQuery = "SELECT * FROM offlineSync";
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            List<OfflineSync> syncs = new ArrayList<>();

            if (cursor != null)
            {
                if (cursor.getCount() > 0)
                {
                    cursor.moveToFirst();

                    // Column indexes are looked up once here and reused for every row in the loop.
                    int offline_sync_url = cursor
                            .getColumnIndex("_offline_sync_url");
                    int offline_sync_json = cursor
                            .getColumnIndex("_offline_sync_json");
                    int offline_sync_requestType = cursor
                            .getColumnIndex("_offline_sync_request_type");
                    int offline_sync_flag = cursor
                            .getColumnIndex("_offline_sync_flag");

                    do
                    {
                        OfflineSync offlineSync = new OfflineSync();
                        offlineSync.setmURL(cursor.getString(offline_sync_url));
                        offlineSync.setmJSON(cursor.getString(offline_sync_json));
                        offlineSync.setmRequestType(cursor
                                .getString(offline_sync_requestType));
                        offlineSync.setmFlag(cursor.getString(offline_sync_flag));
                        syncs.add(offlineSync);
                    } while (cursor.moveToNext());
                }
            }

            try
            {
                FirestoreLogger.logDebug(logTag, "createBackUpOfOfflineSync of " + syncs.size());
            } catch (Exception ex)
            {
                FirestoreLogger.logException(logTag, ex);
            }

            // An empty table writes nothing, so a backup saved earlier stays in preferences
            // unchanged.
            if (syncs.size() > 0)
            {
                String offlineSyncBackUp = ApiRequestBuilder.buildOfflineSyncRequest(syncs).toString();

                if (!TextUtils.isEmpty(offlineSyncBackUp))
                {
                    ApplicationLoader.getInstance().getPreferences().saveOfflineBackup(offlineSyncBackUp);
                    FirestoreLogger.logDebug(logTag, "createBackUpOfOfflineSync JSON :: " + offlineSyncBackUp);
                }
            }

            if (cursor != null)
            {
                cursor.close();
            }
        } catch (Exception ex)
        {
            FirestoreLogger.logException(logTag, ex);
        }
    }

    /**
     * Returns ANDROID_ID, or a generated id when it can't be read or is empty. Never returns null.
     */
    public static String getDeviceId()
    {
        String deviceId;
        try
        {

            deviceId = Settings.Secure.getString(ApplicationLoader.getAppContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception ex)
        {
            ex.printStackTrace();
            deviceId = null;
        }


        if (deviceId == null || deviceId.length() == 0)
        {

            // The fallback is built again on every call and nothing here stores it, so callers
            // that need a stable id must keep the first value. It is 12 characters: 10 random
            // lowercased characters plus the "m1" suffix.
            deviceId = AppUtils.generateRandomString(10).toLowerCase() + "m1";
        }

        return deviceId;
    }

    /**
     * Maps an item type to a detail screen. A type that doesn't parse as a number is passed on as
     * -1.
     */
    public static Intent parseDetailIntent(BaseActivity2 activity, String itemType)
    {
        int fileType;
        try
        {
            fileType = AppUtils.getFileTypeCode(itemType);
        } catch (NumberFormatException nfEx)
        {
            nfEx.printStackTrace();
            fileType = -1;
        }

        return getDetailIntent(activity, fileType);
    }

    public static void showPermissionSnackbar(final Activity activity, View rootLayout, String permission)
    {

        Snackbar snackbar;

        // Indefinite length keeps the message up until the user acts on it or it is dismissed
        // elsewhere.
        snackbar = Snackbar
                .make(rootLayout, permission, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(com.application.ui.R.string.action_settings, new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Open the app info settings screen
                Intent aboutApp = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                aboutApp.setData(Uri.fromParts("package", ApplicationLoader
                        .getAppContext().getPackageName(), null));
                activity.startActivity(aboutApp);
            }
        });
        snackbar.X();

    }

    /**
     * Copies every row of rcuCaptureSave into one request payload and saves it to preferences. Any
     * failure is logged and no backup is written.
     */
    public static void backUpRcuSaves(SQLiteDatabase db)
    {
        try
        {
            String selectQuery = "SELECT * FROM rcuCaptureSave";
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            List<RCUSave> rcuSaves = new ArrayList<>();

            if (cursor != null)
            {
                if (cursor.getCount() > 0)
                {
                    cursor.moveToFirst();

                    int rcusave_unq_id = cursor
                            .getColumnIndex("_rcusave_unq_id");
                    // This column name differs from the one above only by the trailing underscore.
                    // The two map to different fields.
                    int rcusave_unq_value = cursor
                            .getColumnIndex("_rcusave_unq_id_");
                    int rcusave_title = cursor
                            .getColumnIndex("_rcusave_title_");
                    int rcusave_field_id = cursor
                            .getColumnIndex("_rcusave_field_id");
                    int rcusave_type_element = cursor
                            .getColumnIndex("_rcusave_type_element");
                    int rcusave_label = cursor
                            .getColumnIndex("_rcusave_label");
                    int rcusave_value_position = cursor
                            .getColumnIndex("_rcusave_value_position");
                    int rcusave_value = cursor
                            .getColumnIndex("_rcusave_value");
                    int rcusave_value_others = cursor
                            .getColumnIndex("_rcusave_value_others");
                    int rcusave_created = cursor
                            .getColumnIndex("_rcusave_created");
                    int rcusave_updated = cursor
                            .getColumnIndex("_rcusave_updated");
                    int rcusave_module_id = cursor
                            .getColumnIndex("_rcusave_module_id");
                    do
                    {
                        RCUSave rcuSave = new RCUSave();
                        rcuSave.setmId(cursor.getString(rcusave_unq_id));
                        rcuSave.setmUniqueId(cursor.getString(rcusave_unq_value));
                        rcuSave.setmTitle(cursor.getString(rcusave_title));
                        rcuSave.setmFieldId(cursor.getString(rcusave_field_id));
                        rcuSave.setmTypeElement(cursor
                                .getString(rcusave_type_element));

                        rcuSave.setmLabel(cursor.getString(rcusave_label));
                        rcuSave.setmValuePosition(cursor
                                .getString(rcusave_value_position));
                        rcuSave.setmValue(cursor.getString(rcusave_value));
                        rcuSave.setmValueOthers(cursor
                                .getString(rcusave_value_others));
                        rcuSave.setmCreated(cursor.getString(rcusave_created));
                        rcuSave.setmUpdated(cursor.getString(rcusave_updated));
                        // A failure here only costs this row its module id. The row is still added
                        // below.
                        try
                        {
                            String moduleId = cursor.getString(rcusave_module_id);

                            if (!TextUtils.isEmpty(moduleId))
                            {
                                rcuSave.setmModuleId(moduleId);
                            } else
                            {
                                // Rows with no stored module id fall back to the id of the
                                // "Capture" module.
                                rcuSave.setmModuleId(String.valueOf(getModuleId("Capture")));
                            }

                        } catch (Exception ex)
                        {
                            FirestoreLogger.logException(logTag, ex);
                        }

                        rcuSaves.add(rcuSave);

                    }
                    while (cursor.moveToNext());
                }
            }

            try
            {
                FirestoreLogger.logDebug(logTag, "createBackUpOfRCUDrafts of " + rcuSaves.size());
            } catch (Exception ex)
            {
                FirestoreLogger.logException(logTag, ex);
            }

            // As with the offline sync backup, no rows means the stored RCU backup is left as it
            // was.
            if (rcuSaves.size() > 0)
            {
                String rcuSaveBackUp = ApiRequestBuilder.buildRcuSaveRequest(rcuSaves).toString();

                if (!TextUtils.isEmpty(rcuSaveBackUp))
                {
                    ApplicationLoader.getInstance().getPreferences().saveRcuBackup(rcuSaveBackUp);

                    FirestoreLogger.logDebug(logTag, "createBackUpOfRCUDrafts JSON :: " + rcuSaveBackUp);
                }
            }

            if (cursor != null)
            {
                cursor.close();
            }
        } catch (Exception ex)
        {
            FirestoreLogger.logException(logTag, ex);
        }


    }

    /*
    Utils to Extract Device Information
     */
    public static String getDeviceManufacturer()
    {
        String manufacturer = "";
        try
        {

            manufacturer = Build.MANUFACTURER;
            manufacturer = ensureCapitalized(manufacturer);
        } catch (Exception ex)
        {
            // Same rule as getDeviceModel: a failure yields a fixed label.
            manufacturer = "Device Mfg Unidentified";
        }
        return manufacturer;
    }

    /**
     * Codes that aren't listed return null, so callers must check before starting the intent.
     * Several codes share one screen: 41/45, and 13/36/49.
     */
    public static Intent getDetailIntent2(BaseActivity2 activity, int fileType)
    {
        Intent mIntent = null;

        switch (fileType)
        {

            case 0:
                mIntent = new Intent(activity, ImageDetailActivityTest.class);
                break;

            case 1:
                mIntent = new Intent(activity, VideoDetailActivityTest.class);

                break;

            case 2:
                mIntent = new Intent(activity, AudioDetailActivityTest.class);
                break;

            case 3:
                mIntent = new Intent(activity, DocDetailActivityTest.class);
                break;

            case 4:
                mIntent = new Intent(activity, PdfDetailActivityTest.class);
                break;

            case 5:
                mIntent = new Intent(activity, PptDetailActivityTest.class);
                break;

            case 6:
                mIntent = new Intent(activity, XlsDetailActivityTest.class);
                break;

            case 11:
                mIntent = new Intent(activity, QuizDescriptionActivity.class);
                break;

            case 10:
                mIntent = new Intent(activity, FeedbackActivityNewUI.class);
                break;

            case 31:
                mIntent = new Intent(activity, GifDetailActivity.class);
                break;

            case 8:
                mIntent = new Intent(activity, TextDetailActivityTest.class);
                break;

            case 41:
            case 45:
                mIntent = new Intent(activity, BroadcastRecyclerActivityTest.class);
                break;

            case 9:
                mIntent = new Intent(activity, YouTubeLiveStreamActivity.class);
                break;
            case 24:
                mIntent = new Intent(activity, InteractiveDetailActivity.class);
                break;
            case 52:
                mIntent = new Intent(activity, VideoLibraryNewFullDetailActivityKT.class);
                break;
            case 13:
            case 36:
            case 49:
                mIntent = new Intent(activity, NewEventDetailActivity.class);
                break;
            case 14:
                mIntent = new Intent(activity, AwardDetailActivityTest.class);
                break;
            case 17:
                mIntent = new Intent(activity, RecruitmentDetailActivity.class);
                break;
            case 37:
                mIntent = new Intent(activity, TodoDetailActivity.class);
                break;
            case 39:
                mIntent = new Intent(activity, CustomTodoDetailActivity.class);
                break;
            case 40:
                mIntent = new Intent(activity, CustomTodoApprovalDetailActivity.class);
                break;
            case 32:
                mIntent = new Intent(activity, CourseDetailsActivity.class);
                break;
            case 33:
                mIntent = new Intent(activity, NewAssessmentQuizActivity.class);
                break;
        }

        return mIntent;
    }

    /**
     * Points the user to app settings after permissions were permanently denied. Errors while
     * building or showing the dialog are logged, not thrown.
     */
    public static void showPermissionDeniedDialog(final Activity activity)
    {

        try
        {
            new MaterialDialog.MaterialDialogBuilder(activity)
                    .title(activity.getResources().getString(R.string.permission_denied))
                    .titleColor(getDialogColor())
                    .content("Permissions Required:\nYou have forcefully denied some of the required permissions " +
                            "for this action. Please open settings, go to permissions and allow them.")
                    .contentColor(getDialogColor())
                    .positiveText("SETTINGS")
                    .positiveColor(getDialogColor())
                    .negativeText(activity.getResources().getString(R.string.cancel))
                    .negativeColor(getDialogColor())
                    .callback(new MaterialDialog.ButtonCallback()
                    {
                        @Override
                        public void onPositive(MaterialDialog dialog)
                        {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", activity.getPackageName(), null));
                            // NEW_TASK opens the settings screen in its own task rather than on
                            // this activity's stack.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(intent);

                            dialog.dismiss();
                        }

                        @Override
                        public void onNegative(MaterialDialog dialog)
                        {
                            dialog.dismiss();
                        }
                    }).show();
        } catch (Exception ex)
        {
            FirestoreLogger.logException(logTag, ex);
        }
    }

    /**
     * Creates the app folders on external storage when it is available, otherwise under the
     * internal paths. The first exception stops the remaining work.
     */
    public static void createAppDirectories()
    {
        try
        {
            if (ActivityNavigator.isExternalStorageAvailable())
            {

                File[] directories = new File[]{
                        new File(StoragePaths.documentsDir),
                        new File(StoragePaths.logsDir),
                        new File(StoragePaths.cacheDir),
                        new File(StoragePaths.sharedDir),
                        new File(StoragePaths.rcuDir),
                        new File(StoragePaths.thumbnailDir),
                        new File(StoragePaths.picturesDir),
                        new File(StoragePaths.videosDir),
                        new File(StoragePaths.exportsDir),
                        new File(StoragePaths.profileDir),
                        new File(StoragePaths.proposalDir),
                };

                for (File mDirectory : directories)
                {
                    // mkdirs returns false for folders that already exist, so calling this
                    // repeatedly is harmless.
                    mDirectory.mkdirs();
                }

                // profileDir and proposalDir are created but get no .nomedia marker. Their
                // contents stay visible to the media scanner.
                File[] nonMediaFiles = new File[]{
                        new File(StoragePaths.documentsDir),
                        new File(StoragePaths.logsDir),
                        new File(StoragePaths.cacheDir),
                        new File(StoragePaths.sharedDir),
                        new File(StoragePaths.rcuDir),
                        new File(StoragePaths.picturesDir),
                        new File(StoragePaths.videosDir),
                        new File(StoragePaths.exportsDir),
                        new File(StoragePaths.thumbnailDir),
                };

                for (File mFile : nonMediaFiles)
                {
                    // A .nomedia file keeps Android's media scanner from indexing the folder.
                    // createNewFile returns false if it already exists.
                    new File(mFile, ".nomedia").createNewFile();
                }

            } else
            {
                File[] directories = new File[]{
                        new File(InternalPaths.documentsDir),
                        new File(InternalPaths.logsDir),
                        new File(InternalPaths.cacheDir),
                        new File(InternalPaths.sharedDir),
                        new File(InternalPaths.rcuDir),
                        new File(InternalPaths.thumbnailDir),
                        new File(InternalPaths.picturesDir),
                        new File(InternalPaths.videosDir),
                        new File(InternalPaths.exportsDir),
                        new File(InternalPaths.profileDir),
                        new File(InternalPaths.proposalDir),
                };

                for (File mDirectory : directories)
                {
                    mDirectory.mkdirs();
                }

                File[] nonMediaFiles = new File[]{
                        new File(InternalPaths.documentsDir),
                        new File(InternalPaths.logsDir),
                        new File(InternalPaths.cacheDir),
                        new File(InternalPaths.sharedDir),
                        new File(InternalPaths.rcuDir),
                        new File(InternalPaths.picturesDir),
                        new File(InternalPaths.videosDir),
                        new File(InternalPaths.exportsDir),
                        new File(InternalPaths.thumbnailDir),
                };


                for (File mFile : nonMediaFiles)
                {
                    new File(mFile, ".nomedia").createNewFile();
                }
            }
        } catch (Exception ex)
        {
            FirestoreLogger.logException(logTag, ex);
        }
    }


    /**
     * Avoids repeating the brand when the model already starts with it. For example, "Google" with
     * "Pixel 7" gives "Google Pixel 7". The startsWith check is case-sensitive.
     */
    public static String getDeviceModel()
    {
        String deviceModelName = "";
        try
        {
            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            if (model.startsWith(manufacturer))
            {
                deviceModelName = ensureCapitalized(model);
            } else
            {
                deviceModelName = ensureCapitalized(manufacturer) + " " + model;
            }
        } catch (Exception ex)
        {
            // Any failure reading build fields gives a fixed label instead of an empty string.
            deviceModelName = "Device Unidentified";
        }

        return deviceModelName;

    }

    public static String getSdkVersion()
    {
        return String.valueOf(android.os.Build.VERSION.SDK_INT);
    }

    /**
     * Method codes 0 to 4. Any other code gives an empty string, not null.
     */
    public static String getHttpMethodName(int method)
    {
        switch (method)
        {
            case 1:
                return "POST";

            case 2:
                return "PUT";

            case 3:
                return "DELETE";

            case 0:
                return "GET";

            case 4:
                return "MULTIPART";

            default:
                return "";
        }
    }

    /**
     * Only one loading dialog exists at a time: the static holder is dismissed and cleared before
     * a new one is made. A null context only clears it. An empty message falls back to the
     * localized "please wait" text.
     */
    public static void showLoadingDialog(Context context, String message)
    {
        try
        {
            if (progressDialog != null)
            {
                progressDialog.dismiss();
                progressDialog = null;
            }

            if (context != null)
            {
                progressDialog = new ProgressDialogHolder(context);
                progressDialog.setMessage(TextUtils.isEmpty(message) ?
                        LanguagesKeySet.getInstance().getApp_loader_please_wait(ApplicationLoader.getAppContext().getString(R.string.loading_please_wait)) : message);
                progressDialog.show();
            }
        } catch (Exception ex)
        {
            FirestoreLogger.logException(logTag, ex);
        }
    }

    /**
     * Deletes files only. Directories are walked but not removed themselves.
     */
    public static void deleteRecursively(File fileOrDirectory)
    {
        try
        {
            if (fileOrDirectory.isFile())
            {
                FirestoreLogger.logDebug(logTag, fileOrDirectory.getAbsolutePath());
                fileOrDirectory.delete();
            } else
            {
                // listFiles returns null when the path can't be listed. The loop then throws, and
                // the catch below logs it.
                File[] files = fileOrDirectory.listFiles();

                for (File child : files)
                {
                    deleteRecursively(child);
                }
            }
        } catch (Exception ex)
        {
            FirestoreLogger.logException(logTag, ex);
        }
    }

    /**
     * Codes 4 and 8 both map to "longtext". An unlisted code returns null.
     */
    public static String getFieldTypeName(int formFieldType)
    {

        try
        {
            switch (formFieldType)
            {

                case 1:
                    return "shorttext";

                case 2:
                    return "numeric";

                case 4:
                case 8:
                    return "longtext";

                case 3:
                    return "ddsingle";

                case 11:
                    return "ddmultiple";

                case 12:
                    return "ddsingleopen";

                case 13:
                    return "ddmultipleopen";

                case 5:
                    return "datetimepicker";

                case 14:
                    return "timepicker";

                case 7:
                    return "file";

                case 10:
                    return "searchfilter";

                case 6:
                    return "geo";

            }
        } catch (Exception ex)
        {
            FirestoreLogger.logException(logTag, ex);
        }
        return null;
    }

    /**
     * With showSettings, Allow opens this app's system settings and the callback is not told.
     * Otherwise Allow calls onAllow. Close always calls onCancel. The callback may be null.
     */
    public static void showPermissionDialog(Context context, boolean showSettings, String[] permissionList, PermissionCallback callback)
    {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.permission_layout, null);
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        builder.setView(view);
        TextView title = view.findViewById(R.id.txt_title);
        TextView content = view.findViewById(R.id.txt_content);
        TextView allow = view.findViewById(R.id.txt_allow);
        ImageView close = view.findViewById(R.id.img_close);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        if (showSettings)
        {
            title.setText("Required permission");
            content.setText("Please allow permissions,So that you will be up to date");
            allow.setText("Allow using Setting");
        } else
        {

            title.setText("Permission Request");
            content.setText("Please allow permissions,So that you will be up to date");
            allow.setText("Allow");
        }
        android.app.AlertDialog dialog = builder.create();
        // Transparent window background so only the inflated layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back and outside taps can't dismiss it, so the Allow or close buttons are the only ways
        // out and the callback fires on every exit path.
        dialog.setCancelable(false);
        dialog.show();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(createAdapter(context, permissionList));
        allow.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
                if (showSettings)
                {
                    Intent intent = new Intent(Settings
                            .ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", ApplicationLoader.getAppContext().getPackageName(), null));
                    context.startActivity(intent);
                } else
                {
                    if (callback != null)
                    {
                        callback.onAllow();
                    }
                }
            }
        });
        close.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
                if (callback != null)
                {
                    callback.onCancel();
                }
            }
        });


    }


    /**
     * Whole days from now until a "yyyy-MM-dd HH:mm:ss" timestamp, read in the "IST" zone. Returns
     * null when the text doesn't parse. As a side effect it records the parsed date in the shared
     * lastDate field.
     */
    public static Integer getDaysUntil(String dueDate)
    {
        Date mDueDate = null;
        try
        {
            DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            formatter.setTimeZone(TimeZone.getTimeZone("IST"));

            mDueDate = formatter.parse(dueDate);
            if (mDueDate != null)
            {
                // lastDate keeps the most recent date parsed by any caller, not just this one.
                lastDate = mDueDate;
            }
            // Integer division truncates toward zero, so partial days are dropped: 36 hours ahead
            // gives 1, 12 hours ahead or behind gives 0, and 36 hours behind gives -1.
            return (int) ((mDueDate.getTime() - new Date().getTime()) / 1000 / 86400);
        } catch (ParseException pEx)
        {
            return null;
        }
    }

    /**
     * Color.parseColor throws IllegalArgumentException if the resource isn't a color string such
     * as "#RRGGBB".
     */
    public static int getPrimaryColor()
    {
        return Color.parseColor(ApplicationLoader.getAppContext().getResources().getString(R.string
                .material_primary_color));
    }
}
