/*
 * Shows one image out of a list of FileInfo items and opens a full-screen viewer when it is
 * tapped. newInstance writes the list, position and flags straight into fields, and onCreateView
 * binds the image view and progress wheel. Each onResume reattaches the click listener and then
 * reloads the image. If the item's local path names an existing file it is shown from disk;
 * otherwise the remote URL is fetched with Picasso through two chained targets, the first
 * adjusting scaling and the second drawing the bitmap. A tap hands the whole list and the position
 * to the full-screen activity and marks every item read.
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
import android.widget.ImageView;

import com.application.beans.FileInfo;
import com.application.ui.activity.ImageFullScreenActivityTest;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.io.File;
import java.util.ArrayList;

import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import unnamed.FirestoreLogger;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class ImageViewFragment extends BaseFragment {
    public static final String TAG = ImageViewFragment.class.getSimpleName();
    public ArrayList fileList;
    public ImageView imageView;
    public int position;
    public String moduleId = "";
    public ProgressWheel progressWheel;
    public boolean isPreview;
    public boolean isFromOnboarding;

    /**
     * The values go into fields, not fragment arguments, so a fragment rebuilt by the system
     * through the empty constructor has a null list and position 0, and loadImage then loads
     * nothing. The list is kept by reference, so read flags set later also show up in the caller's
     * list.
     */
    public static ImageViewFragment newInstance(int p, String m, ArrayList list, boolean b, boolean isFromOnboarding) {
        ImageViewFragment f = new ImageViewFragment();
        f.fileList = list;
        f.position = p;
        f.isPreview = b;
        f.moduleId = m;
        f.isFromOnboarding = isFromOnboarding;
        return f;
    }

    private void loadImage() {
        try {
            // A missing list or an index past the end leaves the view as it was laid out.
            if (fileList != null && position < fileList.size()) {
                // Only the local path decides the route: when it names an existing file, that path
                // is parsed as a URI and shown directly, without touching the progress wheel.
                if (isLocalFile(((FileInfo) fileList.get(position)).getRemoteURLPath())) {
                    imageView.setImageURI(Uri.parse(((FileInfo) fileList.get(position)).getRemoteURLPath()));
                } else {
                    // This target shows the result. The load target below passes its callbacks
                    // on to it.
                    final Target imageTarget = new Target() {
                        @Override
                        public void onBitmapLoaded(Bitmap p0, Picasso.LoadedFrom p1) {
                            try {
                                // If drawing throws, the exception is logged before the visibility
                                // changes run, so the wheel stays on screen.
                                AppUtils.showBitmap(p0, ((FileInfo) fileList.get(position)).getRemoteURLPath(), imageView);
                                progressWheel.setVisibility(View.GONE);
                                imageView.setVisibility(View.VISIBLE);
                            } catch (Exception e) {
                                FirestoreLogger.logException(TAG, e);
                            }
                        }

                        @Override
                        public void onBitmapFailed(Exception p0, Drawable p1) {
                            // On a failed download the wheel is hidden and the large placeholder
                            // takes the image's place.
                            progressWheel.setVisibility(View.GONE);
                            imageView.setVisibility(View.VISIBLE);
                            imageView.setImageResource(R.mipmap.image_placeholder_big);
                        }

                        @Override
                        public void onPrepareLoad(Drawable p0) {

                        }
                    };
                    // This target adjusts scaling for portrait bitmaps, meaning taller than
                    // wide, then hands the result to imageTarget.
                    Target loadTarget = new Target() {
                        @Override
                        public void onBitmapLoaded(Bitmap p0, Picasso.LoadedFrom p1) {
                            int width = p0.getWidth();
                            int height = p0.getHeight();
                            // Example: a 600x900 bitmap is taller than wide, so the view adjusts
                            // its bounds and FIT_XY stretches the bitmap to fill it; a square
                            // 800x800 or wider bitmap keeps the layout's scale type.
                            if (height > width) {
                                imageView.setAdjustViewBounds(true);
                                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            }
                            imageTarget.onBitmapLoaded(p0, p1);
                        }

                        @Override
                        public void onBitmapFailed(Exception p0, Drawable p1) {
                            imageTarget.onBitmapFailed(p0, p1);
                        }

                        @Override
                        public void onPrepareLoad(Drawable p0) {
                        }
                    };
                    // Picasso holds targets only weakly, so storing loadTarget in the view's tag
                    // keeps it reachable until the download finishes.
                    Picasso.get().load(((FileInfo) fileList.get(position)).getRemoteURL()).into(loadTarget);
                    imageView.setTag(loadTarget);
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    private void setupClickListener() {
        try {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View p1) {
                    try {

                        // The activity gets the full list plus the position and can therefore page
                        // from the tapped image; moduleId and the onboarding flag are passed along
                        // unchanged.
                        Intent intent = new Intent(getActivity(), ImageFullScreenActivityTest.class);
                        intent.putExtra("object", fileList);
                        intent.putExtra("position", position);
                        intent.putExtra("moduleId", moduleId);
                        intent.putExtra("is_from_onboarding", isFromOnboarding);
                        startActivity(intent);
                        ActivityNavigator.afterActivityStart(getActivity());
                        // After the launch, every item in the shared list is flagged read in
                        // memory, not just the one shown.
                        for (int i = 0; i < fileList.size(); i++) {
                            ((FileInfo) fileList.get(i)).setIsRead("true");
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

    /**
     * Called on every resume, so each call replaces the earlier click listener instead of adding a
     * second one.
     */
    private void setupListeners() {
        setupClickListener();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View v = layoutInflater.inflate(R.layout.fragment_image_view, viewGroup, false);
        imageView = (ImageView) v.findViewById(R.id.image_view_fragment_image);
        progressWheel = v.findViewById(R.id.pb_image_view_fragment_image);
        return v;
    }

    /**
     * Listeners are set before the load, and the image is fetched again each time the fragment
     * resumes, not only the first time.
     */
    @Override
    public void onResume() {
        super.onResume();
        setupListeners();
        loadImage();
    }

    /**
     * Returns true only for a non-empty path that names an existing file; empty input, a missing
     * file or any exception thrown while checking gives false, which sends the caller to the
     * remote URL.
     */
    public boolean isLocalFile(String url) {
        try {
            if (!TextUtils.isEmpty(url)) {
                File file = new File(url);
                if (file.exists()) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } catch (Exception ex) {
        }
        return false;
    }
}
