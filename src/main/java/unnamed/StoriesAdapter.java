package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.application.beans.stories.StoriesDetails;
import com.application.beans.stories.UserStory;
import com.application.ui.activity.storymodule.my_stories.MyStoriesActivity;
import com.application.ui.activity.storymodule.view_story.ViewStoryPagerActivity;
import com.squareup.picasso.Picasso;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The grid of the user's stories: each story's thumbnail. A tap opens the story in the viewer, a
 * long press asks whether to delete it.
 */
public class StoriesAdapter extends RecyclerView.Adapter<StoriesAdapter.StoryHolder> {

    public final ArrayList<StoriesDetails> stories;
    public final MyStoriesActivity activity;

    public StoriesAdapter(ArrayList<StoriesDetails> stories, MyStoriesActivity activity) {
        this.stories = stories == null ? new ArrayList<StoriesDetails>() : stories;
        this.activity = activity;
    }

    public static class StoryHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;

        public StoryHolder(ImageView thumbnail) {
            super(thumbnail);
            this.thumbnail = thumbnail;
        }
    }

    @Override
    public StoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        int height = (int) (220 * parent.getResources().getDisplayMetrics().density);
        // At least 220dp tall: a fixed height would lose the screen's 150 px above the first and below the last story
        // (the staggered grid takes its decorations out of it), leaving a lone story 0 px tall on a small-density phone.
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        imageView.setMinimumHeight(height);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new StoryHolder(imageView);
    }

    @Override
    public void onBindViewHolder(StoryHolder holder, int position) {
        final StoriesDetails details = stories.get(position);
        Picasso.get().cancelRequest(holder.thumbnail);
        holder.thumbnail.setImageDrawable(null);
        try {
            JSONObject media = new JSONObject(details.getFileID());
            String url = media.optString("MediaThumbnailURL", "");
            if (TextUtils.isEmpty(url)) url = media.optString("MediaURL", "");
            if (!TextUtils.isEmpty(url)) Picasso.get().load(Uri.parse(url)).fit().centerCrop().into(holder.thumbnail);
        } catch (Exception e) {
            Logger.error("StoriesAdapter", e);
        }
        holder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ViewStoryPagerActivity.class);
                intent.putExtra("POSITION", getUserPosition(details));
                intent.putExtra("Item", details);
                activity.startActivity(intent);
            }
        });
        holder.thumbnail.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                activity.showDeleteDialog(details);
                return true;
            }
        });
    }

    /** Index, in the viewer's list, of the user whose story this is. */
    public int getUserPosition(StoriesDetails details) {
        ArrayList<UserStory> users = ViewUtils.sharedUserStories;
        for (int i = 0; i < users.size(); i++) {
            if (details.getEmployeeID().equalsIgnoreCase(users.get(i).getmEmployeeID())) return i;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return stories.size();
    }
}
