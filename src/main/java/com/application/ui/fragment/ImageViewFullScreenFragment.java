/*
 * Shows one FileInfo image full screen in a zoomable TouchImageView. When the view is created, the
 * file is recorded as viewed if canAccess allows it: a statistics broadcast is sent, the
 * content-provider row is updated and the in-memory flag is set. On each resume, loadBitmap
 * decodes the local copy, downsampled to the screen size, and falls back to a Glide download of
 * the remote URL when the local file is missing or cannot be decoded. newInstance puts the list
 * and position in fields and the selected file in the arguments, so a recreated fragment can
 * rebuild a one-item list.
 */
package com.application.ui.fragment;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.application.beans.Actions;
import com.application.beans.FileInfo;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.application.ui.view.TouchImageView;
import com.application.utils.ApplicationLoader;

import java.io.File;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.BroadcastReporter;
import com.bumptech.glide.request.target.CustomTarget;
import unnamed.FileContract;
import androidx.core.content.FileProvider;
import unnamed.FirestoreLogger;
import com.bumptech.glide.request.transition.Transition;

public class ImageViewFullScreenFragment extends BaseFragment {
    public static final String TAG = ImageViewFullScreenFragment.class.getSimpleName();
    public List fileList;
    public TouchImageView touchImageView;
    public int position;
    public ProgressWheel progressWheel;

    /**
     * Precondition: fileList is non-null and position is a valid index, because the get call below
     * runs right away and throws otherwise.
     */
    public static ImageViewFullScreenFragment newInstance(int position, List fileList) {
        ImageViewFullScreenFragment f = new ImageViewFullScreenFragment();
        f.fileList = fileList;
        f.position = position;
        // The system rebuilds the fragment (its activity made again, e.g. on rotation) with its
        // arguments only: they keep its one file, read back as a list of one at position 0.
        Bundle args = new Bundle();
        args.putParcelable("file", (FileInfo) fileList.get(position));
        f.setArguments(args);
        return f;
    }


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_full_screen_image, viewGroup, false);
        FirestoreLogger.logDebug(TAG, "ImageViewFullScreenFragment");
        touchImageView = view.findViewById(R.id.ziv_full_screen_image);
        progressWheel = view.findViewById(R.id.pb_full_screen_image);
        // After recreation the fields are back to null and 0, so wrapping the saved file in a
        // one-item list lines it up with the default position 0.
        if (fileList == null && getArguments() != null) {
            fileList = Collections.singletonList(getArguments().getParcelable("file"));
        }
        try {
            // Bookkeeping runs only when the index is in range and canAccess accepts the item's
            // current read value; any failure in these steps is logged and the view is still
            // returned.
            if (fileList != null && fileList.size() > position && canAccess(((FileInfo) fileList.get(position)).getIsRead())) {
                BroadcastReporter.sendFileStatistics(
                        ((FileInfo) fileList.get(position)).getFileID(),
                        Actions.getInstance().getView(), "1");

                // The provider row whose _fileid matches is marked read, and the file id is bound
                // as the selection argument rather than placed in the clause text.
                ContentValues values = new ContentValues();
                values.put("_fileid", ((FileInfo) fileList.get(position)).getFileID());
                values.put("_isread", true);
                ApplicationLoader.getInstance().getContentResolver().update(FileContract.CONTENT_URI, values,
                        "_fileid =?", new String[]{((FileInfo) fileList.get(position)).getFileID()});
                ((FileInfo) fileList.get(position)).setIsRead("true");

            }
        } catch (Exception ex) {
            FirestoreLogger.logException(TAG, ex);
        }
        return view;
    }

    private void prepareView() {
    }


    /**
     * The bitmap is decoded again on every resume, for example after returning from another app.
     */
    @Override
    public void onResume() {
        super.onResume();
        FirestoreLogger.logDebug(TAG, "Image Loaded");
        prepareView();
        loadBitmap();
    }


    /**
     * The placeholder is set first and stays if the path is empty or the download fails; on
     * success it is replaced. Exceptions here are only printed.
     */
    public final void loadGlideImage(String imagePath) {
        try {
            touchImageView.setImageResource(R.mipmap.image_placeholder_big);
            if (!TextUtils.isEmpty(imagePath))
            com.bumptech.glide.Glide.with(this)
                    .load(imagePath)
                            .into(new CustomTarget() {
                                @Override
                                public void onResourceReady(final Object resource, Transition transition) {
                                    applyDrawable((Drawable)resource, transition);
                                }

                                @Override
                                public void onLoadCleared(Drawable p0) {

                                }

                                // Portrait drawables (height greater than width) get FIT_XY;
                                // unlike loadBitmap, view-bounds adjustment is not switched on in
                                // this path.
                                public void applyDrawable(Drawable drawable, Transition transition) {
                                    int width = drawable.getIntrinsicWidth();
                                    int height = drawable.getIntrinsicHeight();
                                    if (height > width) {
                                        touchImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                    }

                                    touchImageView.setImageDrawable(drawable);

                                }


                            });
        }catch (Exception ex){
            ex.printStackTrace();

        }

    }

    public final void loadBitmap(){
        try{
            // The list must be non-empty and the position inside it; otherwise nothing is shown
            // beyond the layout.
            if(fileList.size() > 0 && position < fileList.size()) {
                File file = new File(((FileInfo) fileList.get(position)).getRemoteURLPath());
                if(file.exists()) {
                    Uri fileUri;
                    // Either kind of URI is opened through the content resolver below, so both
                    // decode passes read the same source.
                    if (ActivityNavigator.isContentUriRequired()) {
                        fileUri = FileProvider.getUriForFile(getActivity(), "com.example.core", file);
                    } else {
                        fileUri = Uri.fromFile(file);
                    }

                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // First pass: with inJustDecodeBounds, only the dimensions are read into
                    // options and no pixels are allocated. The stream is used up by this pass,
                    // which is why a new one is opened for the real decode.
                    options.inJustDecodeBounds = true;
                    InputStream inputStream = null;
                    inputStream = getActivity().getContentResolver().openInputStream(fileUri);
                    BitmapFactory.decodeStream(inputStream, null, options);
                    inputStream.close();

                    int imageWidth = options.outWidth;
                    int imageHeight = options.outHeight;
                    DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                    int screenWidth = displayMetrics.widthPixels;
                    int screenHeight = displayMetrics.heightPixels;

                    int scaleFactor = 1;

                    // Worked example: a 3000x4000 image (width x height) on a 1080x1920 screen has
                    // halves 1500 and 2000; both are at least the screen size, so the factor
                    // becomes 2; the next check fails at 1000 < 1920, so the decode gives
                    // 1500x2000. An image that fits on screen keeps factor 1.
                    if (imageHeight > screenHeight || imageWidth > screenWidth) {

                        final int halfHeight = imageHeight / 2;
                        final int halfWidth = imageWidth / 2;

                        // Calculate the largest inSampleSize value that is a power of 2 and keeps both
                        // height and width larger than the requested height and width.
                        while ((halfHeight / scaleFactor) >= screenHeight
                                && (halfWidth / scaleFactor) >= screenWidth) {
                            scaleFactor *= 2;
                        }
                    }


                    options.inJustDecodeBounds = false;
                    options.inSampleSize = scaleFactor;
                    // RGB_565 uses 2 bytes per pixel instead of 4 and drops alpha, which halves
                    // memory for large photos.
                    options.inPreferredConfig = Bitmap.Config.RGB_565;
                    inputStream = null;
                    inputStream = getActivity().getContentResolver().openInputStream(fileUri);
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, options);
                    inputStream.close();
                    // decodeStream returns null for data it cannot decode, and in that case the
                    // remote copy is loaded instead.
                    if (bitmap != null) {

                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        // The orientation is judged on the decoded bitmap; because both sides are
                        // divided by the same power of two, the ratio is unchanged.
                        if (height > width) {
                            touchImageView.setAdjustViewBounds(true);
                            touchImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            FirestoreLogger.logDebug(TAG, "ImageViewFullScreenFragment_Portrait");
                        } else {
                            FirestoreLogger.logDebug(TAG, "ImageViewFullScreenFragment_Landscape1");
                        }

                        touchImageView.setImageBitmap(bitmap);
                    }else{
                        loadGlideImage(((FileInfo) fileList.get(position)).getRemoteURL());
                    }
                }else{
                    // No local copy on disk, so the remote URL is loaded with Glide.
                    loadGlideImage(((FileInfo) fileList.get(position)).getRemoteURL());
                }

            }

        }catch (Exception ex){
            FirestoreLogger.logException(TAG,ex);
        }

    }


}
