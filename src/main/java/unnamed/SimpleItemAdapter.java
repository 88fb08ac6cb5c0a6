/*
 * Shows a RecyclerView list of selectable items, each with a title, a check-box icon for its
 * selected state and an optional remark field. Binding writes back into the item list. Rows marked
 * as a reason show a focused remark box with the keyboard. A text watcher stores empty or valid
 * input as that item's remark. Other rows hide the box and take their title as remark. Row clicks
 * are forwarded with the adapter position to the listener set by setOnItemClickListener.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.application.beans.SimpleItem;

import java.util.ArrayList;

public class SimpleItemAdapter extends RecyclerView.Adapter {

    public static final String TAG = "q35";
    public LayoutInflater inflater;
    public Context context;

    public ArrayList<SimpleItem> items;
    public OnItemClickListener listener;

    /**
     * The list is kept by reference, so the caller's later edits change what is shown, and remarks
     * written during binding land in the caller's own items.
     */
    public SimpleItemAdapter(Context context, ArrayList<SimpleItem> items) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.items = items;
    }

    /**
     * The int argument is RecyclerView's view type and is ignored, since every row uses one
     * layout; inflating with attachToRoot false leaves attaching to RecyclerView.
     */
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup view, int position) {
        //Inflate item layout and create ViewHolder
        return new ItemViewHolder(inflater.inflate(R.layout.simple_list_item, view, false));
    }


    /**
     * Posted from bindItem, so it runs after the current binding pass, once the remark view has
     * requested focus.
     */
    public final void showKeyboard(ItemViewHolder holder) {
        // Force the keyboard to show
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(holder.remarkView, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder iholder, int iposition) {
        // The cast holds because onCreateViewHolder only ever creates ItemViewHolder instances.
        bindItem((ItemViewHolder) iholder, iposition);
    }

    /**
     * ***** Binding item element ******
     */
    public void bindItem(ItemViewHolder holder, int position) {
        // A failure while binding, such as a position outside items, is logged and leaves the row
        // partly bound instead of crashing.
        try {
            String item = items.get(position).getmString();
            holder.titleView.setText(item);

            // The adapter never changes isSelected itself, so a click listener must update the
            // item and rebind the row for the icon to change.
            if (items.get(position).isSelected()) {
                holder.iconView.setBackgroundResource(R.drawable.ic_check_box_black_24dp);
            } else {
                holder.iconView.setBackgroundResource(R.drawable.ic_check_box_outline_blank_black_24dp);
            }

            // A recycled holder may still carry the watcher from its previous row.
            if (holder.remarkWatcher != null) {
                // Without this, the old watcher would keep writing edits into the previous row's
                // item.
                holder.remarkView.removeTextChangedListener(holder.remarkWatcher);
                holder.remarkWatcher = null;
            }

            if (items.get(position).isReason()) {
                holder.remarkView.setVisibility(View.VISIBLE);
                // The remark is reset to the title on every bind, replacing any remark stored
                // earlier for this item.
                items.get(position).setmRemark(item);
                holder.remarkView.setFocusableInTouchMode(true);
                // Every bound reason row requests focus, so when several are visible the one bound
                // last holds it.
                holder.remarkView.requestFocus();
                // Deferred with post so the keyboard request runs after binding finishes rather
                // than inside it.
                holder.remarkView.post(() -> showKeyboard(holder));
                // The watcher captures the bind-time position, so the row must be rebound if items
                // move.
                holder.remarkWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        final String editText = s.toString();
                        // Empty text is stored, so clearing the box clears the remark. Non-empty
                        // text is stored only when the validator accepts it. Otherwise the item
                        // keeps its previous remark and the field shows an error.
                        if (TextUtils.isEmpty(editText.toString()) || ValidationUtils.Validator.isValid(editText.toString())) {
                            items.get(position).setmRemark(editText);
                        } else {
                            holder.remarkView.setError("Please enter valid data");
                        }
                    }
                };
                // Added only after the old watcher is removed, so each holder carries at most one
                // watcher.
                holder.remarkView.addTextChangedListener(holder.remarkWatcher);
            } else {
                holder.remarkView.setVisibility(View.GONE);
                // Non-reason rows have no remark box, so the title becomes their remark.
                items.get(position).setmRemark(item);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    @Override
    public int getItemCount() {
        // items must be non-null here; an empty list shows no rows.
        return items.size();
    }

    /**
     * ***** ItemViewHolder Clickable holder ******
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public AppCompatTextView titleView;
        public AppCompatImageView iconView;
        public AppCompatEditText remarkView;
        public TextWatcher remarkWatcher;

        public ConstraintLayout rootView;

        /**
         * The layout must contain all four ids; root_view is dereferenced here, so a layout
         * without it fails when the holder is created.
         */
        public ItemViewHolder(View view) {
            super(view);
            titleView = (AppCompatTextView) view.findViewById(R.id.title_view);
            iconView = (AppCompatImageView) view.findViewById(R.id.icon_view);
            remarkView = (AppCompatEditText) view.findViewById(R.id.edit_remark);
            rootView = (ConstraintLayout) view.findViewById(R.id.root_view);
            // Only the root layout takes clicks, so the whole row area acts as one click target.
            rootView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Clicks are ignored until a listener is set, and while the row has no position.
            if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION)
{
                // The position is read again at click time, so the current row is reported even
                // after items have moved.
                listener.onItemClick(view, getAdapterPosition());
            }
        }
    }// End of viewHolder

    /**
     * interface CLick
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Binding listener
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Replaces any earlier listener; passing null turns row clicks off again.
        this.listener = listener;
    }
}
