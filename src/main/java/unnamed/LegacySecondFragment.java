/*
 * Builds a screen with one centred button that asks the system camera app to record a video capped
 * at 30 seconds. The returned content URI is put unchanged into a ThemeDetails of type
 * "CameraVideo" and passed to PostVideoStoryActivity, after which the host activity finishes.
 * Nothing is saved to a file here: the recorder's own URI becomes the media URL. setRedirected
 * only controls whether the redirect extra is added to that intent.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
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
import com.application.ui.activity.storymodule.create_story.PostVideoStoryActivity;

/**
 * Video tab of the create-story screen: records a clip of up to 30 seconds with the camera app
 * and opens it in the video story screen as a "CameraVideo".
 */
public class LegacySecondFragment extends Fragment {

    public static final int REQUEST_RECORD = 1525;
    public boolean redirected = false;

    public static LegacySecondFragment newInstance() {
        return new LegacySecondFragment();
    }

    public void setRedirected(boolean redirected) {
        this.redirected = redirected;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireContext());
        Button record = new Button(requireContext());
        record.setText("Record");
        record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCamera();
            }
        });
        root.addView(record, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }

    public void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // EXTRA_DURATION_LIMIT is read in seconds, so 30 asks the camera app to stop after thirty
        // seconds; the limit is enforced by that app, not by this code.
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 30);
        startActivityForResult(intent, REQUEST_RECORD);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns on another request code, a cancel or a result without a data URI, which is the
        // only part of the result used below.
        if (requestCode != REQUEST_RECORD || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        ThemeDetails themeDetails = new ThemeDetails();
        themeDetails.setMediaType("CameraVideo");
        themeDetails.setMediaURL(data.getData().toString());
        Intent intent = new Intent(requireContext(), PostVideoStoryActivity.class);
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
