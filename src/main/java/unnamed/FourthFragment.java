/*
 * Builds the text-story tab in code as a capped text field above a Post button. Tapping Post sends
 * a non-empty caption through BaseActivity.sendStory, and the reply text goes to whatever
 * OnStoryPostListener is set when the reply arrives.
 */
package unnamed;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

/**
 * Text tab of the create-story screen: posts a text story (up to 200 characters) and hands the
 * server's reply to the OnStoryPostListener.
 */
public class FourthFragment extends Fragment {

    public interface OnStoryPostListener {
        void onStoryPosted(String response);
    }

    /**
     * This may stay null, and then replies are dropped. It is read at reply time, so a listener
     * set after the tap still gets the result.
     */
    public OnStoryPostListener listener;

    public static FourthFragment newInstance() {
        return new FourthFragment();
    }

    public void setListener(OnStoryPostListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        final EditText captionInput = new EditText(requireContext());
        // The LengthFilter stops both typed and pasted text at 200 characters.
        captionInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        Button post = new Button(requireContext());
        post.setText("Post");
        post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String caption = captionInput.getText().toString();
                // Only a zero-length caption is blocked. A caption of spaces is still sent.
                if (TextUtils.isEmpty(caption)) {
                    return;
                }
                // The caption is the only value that comes from the user. The story type and the
                // other arguments are fixed.
                BaseActivity.sendStory("text", caption, "c3c3c3", "text", "", new BaseActivity.ResponseListener() {
                    @Override
                    public void onResponse(String response) {
                        if (listener != null) listener.onStoryPosted(response);
                    }
                });
            }
        });
        root.addView(captionInput, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(post, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }
}
