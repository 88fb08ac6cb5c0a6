/*
 * Shows one announcement. onCreate reads the module and broadcast ids from the intent, and
 * fetchAnnouncement asks the server for the announcement through Retrofit, then fills the title,
 * date, author and description views from the first returned message. That message's attachments
 * become fileList, which the pager and every download callback share by index. Each attachment
 * that checkIfFileExists rejects goes to downloadFile, which starts a FileDownloadTask and counts
 * it in pendingDownloads. When the last pending download succeeds, the pager is rebuilt over
 * fileList and the first attachment's thumbnail is fetched on a background executor.
 */
package com.application.ui.mvvm.announcement.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.application.R;
import com.application.beans.FileInfo;
import com.application.beans.LanguagesKeySet;
import com.application.ui.activity.BaseCommentActivity;
import com.application.ui.kotlin.retrofit.ApiInterface;
import com.application.ui.kotlin.retrofit.RetrofitAPIClient;
import com.application.ui.view.CirclePageIndicator;
import com.application.utils.ApplicationLoader;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.AnnouncementInfo;
import unnamed.AnnouncementPagerAdapter;
import unnamed.AppUtils;
import unnamed.ActivityNavigator;
import unnamed.FileDownloadTask;
import unnamed.FirestoreLogger;
import unnamed.ImageStyle;

public class AnnouncementImageActivity extends BaseCommentActivity {

    public AnnouncementPagerAdapter adapter;
    public ViewPager viewPager;
    public CirclePageIndicator pageIndicator;
    public FrameLayout imageContainer, snackbarContainer;
    /**
     * Starts empty and is replaced by the first message's attachment list. Download callbacks read
     * it by the position they were started with, so its entries must keep their order while
     * downloads are pending.
     */
    public List<FileInfo> fileList = new ArrayList<>();
    public ApiInterface apiInterface;
    public AppCompatTextView titleView,authorView,dateView,descriptionView;
    public String moduleId,broadcastId;
    /**
     * Serves as the log tag for FirestoreLogger and as the last argument of each FileDownloadTask.
     */
    public static final String TAG = AnnouncementImageActivity.class.getSimpleName();

    public String thumbnailURL;
    /**
     * Counts downloads started by downloadFile whose listener has not yet reported. It rises
     * before the task runs and falls at the top of each result, whether that result is a success
     * or a failure.
     */
    private int pendingDownloads;
    /**
     * Closes the screen by finishing the activity; the view argument is not used.
     */
    public void OnBackClick(View view) {
        finish();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindViews, or findViewById finds none of the views.
        setContentView(R.layout.activity_announcement_image);
        bindViews();
        moduleId = getIntent().getStringExtra("moduleID");
        broadcastId = getIntent().getStringExtra("broadcastID");
        // Runs last because its callback writes into the views bound above and sends both ids in
        // the request.
        fetchAnnouncement();
    }

    public final void fetchAnnouncement() {

        // The client is built again on each call. Without a connection nothing is requested, and
        // the screen keeps its empty views.
        apiInterface = RetrofitAPIClient.getRetrofitClient(AnnouncementImageActivity.this)
                .create(ApiInterface.class);


        if (AppUtils.isConnected()) {
            apiInterface.getAnnouncementInfo(moduleId,broadcastId,ApplicationLoader.getInstance().getPreferences().getUserId())
                    .enqueue(new Callback<AnnouncementInfo>() {
                        @Override
                        public void onResponse(Call<AnnouncementInfo> call, Response<AnnouncementInfo> response) {

                            // A missing body and an empty message list both end in the same short
                            // toast.
                            if (response.body() != null && !response.body().getMessages().isEmpty())
                            {

                                // Only the first message of the response is shown.
                                titleView.setText(response.body().getMessages().get(0).getTitle());
                                dateView.setText(response.body().getMessages().get(0).getSentDate());
                                authorView.setText("By "+response.body().getMessages().get(0).getBy());
                                descriptionView.setText(response.body().getMessages().get(0).getDescription());
                                fileList = (response.body().getMessages().get(0).getFileInfo());
                                // Missing files are downloaded; the pager is shown right away only if all are present
                                boolean isLoaded = true;
                                // isLoaded only turns false when checkIfFileExists accepts an
                                // entry whose remote path is empty; entries sent to downloadFile
                                // leave it true. So with two present files and one missing, the
                                // pager is built now and rebuilt once that download succeeds.
                                for(int i=0;i<fileList.size();i++) {
                                    if(checkIfFileExists(fileList.get(i).getRemoteURLPath())) {

                                        if (TextUtils.isEmpty(fileList.get(i).getRemoteURLPath())) {

                                            isLoaded = false;
                                        }

                                    }
                                    else {
                                        // Passes the index rather than the entry, so the callback
                                        // looks the file up in fileList again when it finishes.
                                        downloadFile(i);
                                    }
                                }

                                if(isLoaded)
                                {
                                    setupViewPager(fileList);
                                }


                                response.body().toString();
                                response.message().toString();
                            }
                            else
                            {
                                Toast.makeText(getApplicationContext(), "server issue", Toast.LENGTH_SHORT).show();
                            }

                        }

                        @Override
                        public void onFailure(Call<AnnouncementInfo> call, Throwable t) {

                            t.toString();
                            // The throwable's text is shown to the user as it is.
                            Toast.makeText(getApplicationContext(), t.toString(), Toast.LENGTH_SHORT).show();
                        }
                    });
        }

    }

    public final void bindViews() {

        // Each id must exist in activity_announcement_image. A missing one leaves its field null,
        // and the later setText or setAdapter on it fails.
        titleView = findViewById(R.id.titileView);
        authorView = findViewById(R.id.authorView);
        descriptionView = findViewById(R.id.descriptionView);
        dateView = findViewById(R.id.dateView);
        viewPager = findViewById(R.id.viewPager);
        pageIndicator = findViewById(R.id.viewPagerIndicator);
        imageContainer = findViewById(R.id.activity_image_container);
        snackbarContainer = findViewById(R.id.snackbarContainer);
    }

    public final void setupViewPager(List<FileInfo> fileInfo) {


        try {
            // The list is cast to ArrayList for the adapter. A list of another type makes the cast
            // throw, which is caught below and logged, and the pager then keeps whatever adapter
            // it had.
            adapter = new AnnouncementPagerAdapter(getSupportFragmentManager(), moduleId, (ArrayList<FileInfo>) fileInfo, false);
            viewPager.setAdapter(adapter);
            pageIndicator.setViewPager(viewPager);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);

        }
    }
    private void downloadFile(final int position) {

        try {
            if (AppUtils.isConnected()) {
                // The size is parsed as a long before the counter moves. A non-numeric size
                // therefore throws into the catch below and leaves pendingDownloads unchanged.
                FileDownloadTask task = new FileDownloadTask(this, false, false, fileList.get(position).getRemoteURL(),
                        fileList.get(position).getRemoteURLPath(), 0, Long.parseLong(fileList.get(position).getSize()), TAG);
                pendingDownloads++;
                task.execute();
                task.setDownloadListener(new FileDownloadTask.DownloadListener() {
                    @Override
                    public void onDownloadResult(boolean result, String path) {
                        // Decrements before the result is checked, so a failed download also
                        // counts as finished. With three downloads the callbacks take the counter
                        // to 2, 1 and 0.
                        pendingDownloads--;
                        if (result) {
                            // A successful download is still reported as a problem when the
                            // entry's local path is empty.
                            if (TextUtils.isEmpty(fileList.get(position).getRemoteURLPath())) {
                                ActivityNavigator.showMessage(AnnouncementImageActivity.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.app_please_download_again_by_clicking_download)));

                            } else {
                                // Only the successful download that finishes last rebuilds the
                                // pager and fetches the thumbnail. Downloads finishing earlier
                                // only report failures.
                                if (pendingDownloads == 0) {
                                    setupViewPager(fileList);
                                    if(fileList!=null)
                                        for(int i=0 ;i<fileList.size();i++)
                                        {
                                            // Only the entry at index 0 sets thumbnailURL; if that
                                            // entry is null, the field keeps its earlier value.
                                            FileInfo item  = fileList.get(i);
                                            if(item!=null)
                                            {
                                                if(i==0)
                                                {
                                                    thumbnailURL = item.getThumbnailURL();
                                                }
                                            }
                                        }
                                    prepareThumbnail();
                                }
                            }
                        } else {
                            ActivityNavigator.showMessage(AnnouncementImageActivity.this, LanguagesKeySet.getInstance().getApp_please_download_again_by_clicking_download(getResources().getString(R.string.app_please_download_again_by_clicking_download)));
                        }
                    }
                });
            } else {
                // When offline, no task is created and the counter is left alone; the popup
                // appears inside snackbarContainer.
                AppUtils.showPopup(this, snackbarContainer, LanguagesKeySet.getInstance().getApp_file_not_available(getResources().getString(R.string.app_file_not_available)), ImageStyle.ALERT);
            }
        }catch (Exception e) {
            // Exceptions from building or starting the task are only logged. If execute itself
            // throws, the counter has already risen.
            FirestoreLogger.logException(TAG, e);

        }
    }

    private void prepareThumbnail() {

        AppUtils.executor.execute(new Runnable() {
            @Override
            public void run() {

                // The file name comes from the URL through AppUtils.getFileName. thumbnailURL is
                // read when the task runs, not when it is queued.
                AppUtils.downloadFile(0,true,false,thumbnailURL,AppUtils.getFileName(thumbnailURL));

            }
        });




    }
}
