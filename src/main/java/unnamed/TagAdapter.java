/*
 * Binds one list of tag names for two screens. The list may hold Tag items (product library) or
 * TagModel items (event filters), and each row is typed at bind time with instanceof. Tag rows
 * call the library activity: the selection is reported, then the tag is opened. TagModel rows show
 * the selected tag in bold and pass the tapped position to the listener set with
 * setOnTagClickListener. setTags replaces the whole list and redraws every row.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.application.beans.Tag;
import com.application.beans.TagModel;
import com.application.ui.activity.ProductLibraryActivity;

import java.util.ArrayList;

import in.dortevex.core.R;

/**
 * A list of tags by name. The product library's tags (Tag), once reported as selected
 * (ProductLibraryActivity.reportTagSelected), open their level or documents through
 * ProductLibraryActivity.openTag; the event list's filter tags (TagModel) show the selected one in
 * bold and report a tap to the TagClickListener.
 */
public class TagAdapter extends RecyclerView.Adapter<TagAdapter.TagViewHolder> {

    public static final String TAG = "TagAdapter";

    public interface TagClickListener {
        void onTagClick(View view, int position);
    }

    private final Context context;
    private ProductLibraryActivity productLibrary;
    /**
     * Raw list so that one adapter can hold either bean type; it starts empty, so getItemCount is
     * 0 until a list is given.
     */
    private ArrayList tags = new ArrayList();
    private TagClickListener tagClickListener;

    /**
     * Library constructor: the activity is both the inflation context and the target of Tag row
     * clicks.
     */
    public TagAdapter(ProductLibraryActivity activity) {
        this.context = activity;
        this.productLibrary = activity;
    }

    /**
     * Event-list constructor: stores the given list itself and keeps no library activity.
     */
    public TagAdapter(Context context, ArrayList<TagModel> tags) {
        this.context = context;
        this.tags = tags;
    }

    public void setTags(ArrayList tags) {
        this.tags = tags;
        notifyDataSetChanged();
    }

    public void setOnTagClickListener(TagClickListener tagClickListener) {
        this.tagClickListener = tagClickListener;
    }

    @Override
    public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TagViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recycler_tag_list, parent, false));
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    @Override
    public void onBindViewHolder(TagViewHolder holder, int position) {
        Object item = tags.get(position);
        if (item instanceof Tag) {
            Tag tag = (Tag) item;
            holder.name.setText(tag.getmTagName());
            holder.itemView.setOnClickListener(v -> {
                // The selection is reported first and the tag is opened second, both through the
                // activity kept by the library constructor.
                productLibrary.reportTagSelected(tag.getmTagId(), tag.getmTagName());
                productLibrary.openTag(tag);
            });
        } else if (item instanceof TagModel) {
            TagModel tag = (TagModel) item;
            holder.name.setText(tag.getTagName());
            // Either flag form counts: "TRUE" or "1" gives bold, while "false", "0" or null give
            // normal. The constant-first equals calls keep a null flag from throwing.
            boolean selected = "true".equalsIgnoreCase(tag.getIsSelected()) || "1".equals(tag.getIsSelected());
            holder.name.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            holder.itemView.setOnClickListener(v -> {
                // The position is read when the row is tapped, not captured at bind, so inserts or
                // removals after binding don't shift the reported index. NO_POSITION means the row
                // is being removed, and then nothing is sent.
                int at = holder.getBindingAdapterPosition();
                if (tagClickListener != null && at != RecyclerView.NO_POSITION) {
                    tagClickListener.onTagClick(v, at);
                }
            });
        }
    }

    public static class TagViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public TagViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_tag_name);
        }
    }
}
