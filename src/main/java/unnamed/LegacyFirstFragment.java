/*
 * Builds a screen with one centred button that launches the system camera app for a still picture.
 * When the camera returns a thumbnail, the bitmap is saved to a media path and wrapped as a
 * ThemeDetails of type "CameraImage" with its file URI. That object is handed to
 * PostImageStoryActivity, and then the host activity finishes. The redirected flag, set by the
 * host through setRedirected, only decides whether the redirect extra is added to that intent.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.application.beans.stories.ThemeDetails;
import com.application.ui.activity.storymodule.create_story.CreateStoryViewPagerActivity;
import com.application.ui.activity.storymodule.create_story.PostImageStoryActivity;

import java.io.File;

/**
 * Photo tab of the create-story screen: takes a picture with the camera app and opens it in the
 * image story screen as a "CameraImage".
 */
public class LegacyFirstFragment extends Fragment {

    /**
     * Request code that onActivityResult matches, so results of any other request sent through
     * this fragment are ignored.
     */
    public static final int REQUEST_CAPTURE = 1524;
    public boolean redirected = false;

    public static LegacyFirstFragment newInstance() {
        return new LegacyFirstFragment();
    }

    public void setRedirected(boolean redirected) {
        this.redirected = redirected;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireContext());
        Button capture = new Button(requireContext());
        capture.setText("Capture");
        capture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCamera();
            }
        });
        root.addView(capture, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }

    public void openCamera() {
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAPTURE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns on another request code, a cancelled capture or a result with no extras, since
        // the picture is read from the extras below.
        if (requestCode != REQUEST_CAPTURE || resultCode != Activity.RESULT_OK || data == null || data.getExtras() == null) {
            return;
        }
        // The capture intent carries no output URI, so the camera app returns only a small bitmap
        // under the "data" extra; that bitmap is what gets saved.
        Bitmap bitmap = (Bitmap) data.getExtras().get("data");
        if (bitmap == null) {
            return;
        }
        // The file name is IMG_ followed by the current milliseconds and .jpg, so captures taken
        // at different moments get different names.
        String path = AppUtils.getMediaPath(48, false, "IMG_" + System.currentTimeMillis() + ".jpg");
        AppUtils.saveBitmap(bitmap, path);
        ThemeDetails themeDetails = new ThemeDetails();
        themeDetails.setMediaType("CameraImage");
        themeDetails.setMediaURL(Uri.fromFile(new File(path)).toString());
        Intent intent = new Intent(requireContext(), PostImageStoryActivity.class);
        intent.putExtra("inputObject", themeDetails);
        if (redirected) {
            intent.putExtra(CreateStoryViewPagerActivity.EXTRA_REDIRECT, true);
        }
        startActivity(intent);
        // Finishing the host after starting the story screen takes the create-story screen off the
        // back stack.
        requireActivity().finish();
    }
}
