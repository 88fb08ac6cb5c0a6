/*
 * Offers a single button that opens the system content picker, limited to images and videos. The
 * picked item becomes a ThemeDetails, and the theme story screen is started with it. This
 * fragment's onActivityResult handles only the picker. The story screen is started from the host
 * activity, so its reply reaches the activity. The redirected flag, set before the pick, adds the
 * redirect extra to that launch.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.application.beans.stories.ThemeDetails;
import com.application.ui.activity.storymodule.create_story.CreateStoryViewPagerActivity;
import com.application.ui.activity.storymodule.create_story.PostThemeStoryActivity;

/**
 * Gallery tab of the create-story screen: picks a photo or a video from the device and opens it in
 * the theme story screen. That screen's result ("result") goes back to the create-story screen.
 */
public class ThirdFragment extends Fragment {

    /**
     * One request code serves both the picker launch here and the story-screen launch made through
     * the activity.
     */
    public static final int REQUEST_PICK = 1526;
    public boolean redirected = false;
    public FourthFragment.OnStoryPostListener listener;

    public static ThirdFragment newInstance() {
        return new ThirdFragment();
    }

    public void setRedirected(boolean redirected) {
        this.redirected = redirected;
    }

    public void setListener(FourthFragment.OnStoryPostListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireContext());
        Button pick = new Button(requireContext());
        pick.setText("Gallery");
        pick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
                startActivityForResult(intent, REQUEST_PICK);
            }
        });
        root.addView(pick, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and results without a content URI are ignored.
        if (requestCode != REQUEST_PICK || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String mimeType = requireContext().getContentResolver().getType(data.getData());
        ThemeDetails themeDetails = new ThemeDetails();
        // The type comes from the content resolver: "video/mp4" gives "CameraVideo", while
        // "image/png" or a null type gives "CameraImage".
        themeDetails.setMediaType(mimeType != null && mimeType.startsWith("video") ? "CameraVideo" : "CameraImage");
        // The content URI is passed on as a string; nothing is copied into a file here.
        themeDetails.setMediaURL(data.getData().toString());
        Intent intent = new Intent(requireContext(), PostThemeStoryActivity.class);
        intent.putExtra("inputObject", themeDetails);
        if (redirected) {
            intent.putExtra(CreateStoryViewPagerActivity.EXTRA_REDIRECT, true);
        }
        // Started from the screen so that its onActivityResult reads "result".
        requireActivity().startActivityForResult(intent, REQUEST_PICK);
    }
}
