/*
 * Shows one banner image and handles taps on it. The image comes from a local file when one exists
 * at the banner's path; otherwise it is downloaded with Picasso, saved to that path and displayed.
 * A tap either opens the banner through the hosting MotherActivity or starts a full-screen image
 * activity, then records an analytics event. onCreateView and onResume both set up the listener
 * and reload the image.
 */
package com.application.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.beans.Banner;
import com.application.beans.FileInfo;
import com.application.beans.MixPanel;
import com.application.ui.activity.ImageFullScreenActivityTest;
import com.application.ui.activity.MotherActivity;
import com.application.ui.pagerui.RoundishImageView;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.io.File;
import java.util.ArrayList;

import unnamed.ActivityNavigator;
import androidx.fragment.app.Fragment;
import androidx.core.content.FileProvider;
import unnamed.FirestoreLogger;
import com.squareup.picasso.Target;
import com.squareup.picasso.Picasso;
import unnamed.AppUtils;

public class BannerImageViewFragment extends Fragment {

    public final static String TAG = BannerImageViewFragment.class.getSimpleName();

    public Banner banner;

    public RoundishImageView bannerImage;

    public ProgressWheel progressWheel;
    public int position;

    public boolean fullScreenEnabled;

    /**
     * Fields are assigned directly instead of through an arguments Bundle, so they are not
     * restored if the system recreates the fragment.
     */
    public static BannerImageViewFragment newInstance(int position, Banner data, boolean fullScreenEnabled) {
        final BannerImageViewFragment fragment = new BannerImageViewFragment();
        fragment.banner = data;
        fragment.position = position;
        fragment.fullScreenEnabled = fullScreenEnabled;
        return fragment;
    }

    private void loadBanner () {
        try {

            // If a file from an earlier download exists at the path, it is shown at once and no
            // network request is made.
            if (banner != null && fileExists(banner.getmBannerURLPath())) {
                Uri uri;
                if (ActivityNavigator.isAtLeastQ()) {
                    // On Android Q and later, the file is exposed through the FileProvider
                    // authority; earlier versions parse the raw path as a URI.
                    uri = FileProvider.getUriForFile(getActivity(), "com.example.core",
                            new File(banner.getmBannerURLPath()));
                } else {
                    uri = Uri.parse(banner.getmBannerURLPath());
                }
                bannerImage.setImageURI(uri);
            } else if (banner != null) {

                Target target = new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom result) {
                        try {
                            // Saves the downloaded bitmap to the banner's path, so the next
                            // loadBanner call finds the file and skips the download.
                            AppUtils.saveBitmap(bitmap, banner.getmBannerURLPath(), bannerImage);
                            progressWheel.setVisibility(View.GONE);
                            bannerImage.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            FirestoreLogger.logException(TAG, e);
                        }
                    }


                    @Override
                    public void onBitmapFailed(Exception exception, Drawable errorDrawable) {
                        try {
                            progressWheel.setVisibility(View.GONE);
                            bannerImage.setVisibility(View.VISIBLE);
                            bannerImage.setImageResource(R.drawable.image_icon);
                            // After a failed load, anything at the target path is removed
                            // recursively and the placeholder icon is shown.
                            File file = new File(banner.getmBannerURLPath());
                            AppUtils.deleteRecursively(file);
                        } catch (Exception e) {
                            FirestoreLogger.logException(TAG, e);
                        }
                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {
                    }
                };
                Picasso.get().load(banner.getmBannerURL()).into(target);
                // Picasso keeps only a weak reference to a Target, so storing it as the view's tag
                // keeps it alive until the callback runs.
                bannerImage.setTag(target);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

    }

    private void setupClickListener () {
        try {
            bannerImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (banner != null) {
                            String linkType = banner.getmLinkType();
                            // The link type picks the route: "External" calls openBanner with
                            // false, "Internal" calls it with true. Any other value opens the
                            // full-screen view only when it is enabled.
                            if (linkType.equalsIgnoreCase("External") || linkType.equalsIgnoreCase("external")) {
                                if (getActivity() instanceof MotherActivity)
                                    ((MotherActivity) getActivity()).openBanner(banner, false);
                            } else if (linkType.equalsIgnoreCase("Internal") || linkType.equalsIgnoreCase("internal")) {
                                if (getActivity() instanceof MotherActivity)
                                    ((MotherActivity) getActivity()).openBanner(banner, true);
                            } else if(fullScreenEnabled) {
                                Intent fsIntent = new Intent(getActivity(), ImageFullScreenActivityTest.class);

                                FileInfo fileInfo = new FileInfo();
                                // The full-screen activity gets a one-item list. The file id is
                                // "0" and the read flag is the string "true", both built by string
                                // concatenation.
                                fileInfo.setFileID("" + 0);
                                fileInfo.setRemoteURL(banner.getmBannerURL());
                                fileInfo.setRemoteURLPath(banner.getmBannerURLPath());
                                fileInfo.setIsRead("" + true);

                                ArrayList<FileInfo> listFiles = new ArrayList<>();
                                listFiles.add(fileInfo);
                                fsIntent.putExtra("object", listFiles);
                                fsIntent.putExtra("position", position);
                                fsIntent.putExtra("title", banner.getmTitle());

                                startActivity(fsIntent);
                                // The current activity is finished after launching full screen, so
                                // Back does not return to it.
                                ActivityNavigator.finishActivity(getActivity());
                            }

                            // The analytics event fires for every tap on a non-null banner,
                            // whichever branch ran above, as long as the MixPanel instance exists.
                            if (MixPanel.getInstance() != null) {
                                MixPanel.getInstance().actionPerformed("Banner Clicked", null, null, null, banner.getmBannerType(), null, null, null, null, null,
                                        null, null, null, null, null, banner.getmBannerURL(), null);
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

    private void initListeners () {
        setupClickListener();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_banner_image_view, container, false);
        bannerImage = v.findViewById(R.id.banner_iv);
        progressWheel = v.findViewById(R.id.progress_wheel);
        initListeners();
        // The image views must be looked up before loadBanner runs, because loadBanner and its
        // callbacks write to them.
        loadBanner();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Running setup again on resume replaces the click listener and repeats the
        // file-or-download check each time the fragment returns.
        initListeners();
        loadBanner();
    }

    public boolean fileExists(String filePath) {
        try {
            // A null or empty path, or any exception while checking, yields false, which sends
            // loadBanner to the download branch.
            if (!TextUtils.isEmpty(filePath)) {
                File f = new File(filePath);
                return f.exists();
            }
        } catch (Exception ignore) { }
        return false;
    }
}
