/*
 * Shows a vertical list of message rows from a Cursor handed in through the CursorCallback method
 * showCursor, or an empty-state layout when that cursor has no rows. onCreateView inflates the
 * layout, looks up the list and the empty container, and records an analytics event when a
 * MixPanel instance exists. showCursor relies on those two views, so it has to run after
 * onCreateView. Each row shows the action value, the employee name and an avatar loaded by Picasso
 * from a URL column, with drawable fallbacks.
 */
package com.application.ui.fragment;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.R;
import com.application.beans.MixPanel;
import de.hdodenhof.circleimageview.CircleImageView;

import androidx.fragment.app.Fragment;
import unnamed.CursorCallback;
import unnamed.CursorRecyclerViewAdapter;
import unnamed.FirestoreLogger;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class MessagesFragment extends Fragment implements CursorCallback {
    public static final String TAG = MessagesFragment.class.getSimpleName();
    public RecyclerView recyclerView;
    public ConstraintLayout emptyLayout;

    public static String getLogTag() {
        return TAG;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_messages, container, false);
        try {
            // A failed lookup is only logged, leaving the field null; showCursor then fails on it
            // and logs again rather than crashing.
            recyclerView = (RecyclerView) view.findViewById(R.id.profile_list);
            emptyLayout = (ConstraintLayout) view.findViewById(R.id.empty_container);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

        if (MixPanel.getInstance() != null)
            MixPanel.getInstance().actionPerformed("Massage List Open", null, null, null,
                    "", null, null, null,
                    null, null, null, null, null, null, null);
        return view;
    }

    @Override
    public void showCursor(Cursor data) {
        try {
            // Exactly one of the two views is visible: count 0 shows only the empty layout, and
            // any positive count shows only the list.
            emptyLayout.setVisibility(data.getCount() == 0 ? View.VISIBLE : View.GONE);
            recyclerView.setVisibility(data.getCount() > 0 ? View.VISIBLE : View.GONE);
            if (data.getCount() > 0) {
                // Each call with rows builds a fresh adapter and layout manager over the new
                // cursor. A zero-row call leaves the previous adapter attached but hides the list.
                MessagesAdapter adapter = new MessagesAdapter(getActivity(), data);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                recyclerView.setAdapter(adapter);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    public class MessagesAdapter extends CursorRecyclerViewAdapter {

        public MessagesAdapter(Context context, Cursor c) {
            super(context, c);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, Cursor data) {
            // The cast holds because onCreateViewHolder returns a MessageViewHolder for every view
            // type.
            bindItem((MessageViewHolder) holder, data);
        }

        public void bindItem(final MessageViewHolder holder, Cursor data) {
            // Any exception while reading columns is logged, and the fields not yet set keep the
            // values bound earlier to this recycled holder.
            try {
                holder.actionValueView.setText(data.getString(data.getColumnIndex("action_value")));
                holder.employeeNameView.setText(data.getString(data.getColumnIndex("employee_name")));
                String empDarkIcon = data.getString(data.getColumnIndex("employee_picture_url"));
                String empDarkIconFilePath = data.getString(data.getColumnIndex("employee_picture_file_path"));
                // A null or empty URL shows the default avatar. Otherwise Picasso loads the URL,
                // scales it to 120 by 120 pixels, and switches to the transparent avatar only if
                // the load fails.
                if (!TextUtils.isEmpty(empDarkIcon)) {
                    Picasso.get()
                            .load(empDarkIcon)
                            .resize(120, 120)
                            .into(holder.avatarView, new Callback() {
                                @Override
                                public void onSuccess() {

                                }

                                @Override
                                public void onError(Exception e) {
                                    holder.avatarView.setImageResource(R.drawable.transparent_avatar);
                                }
                            });
                } else {
                    holder.avatarView.setImageResource(R.drawable.avatar_default);
                }
            } catch (Exception e) {
                FirestoreLogger.logException(MessagesFragment.getLogTag(), e);
            }
        }

        @Override
        public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates with attachToRoot false, because the RecyclerView attaches row views
            // itself.
            return new MessageViewHolder(LayoutInflater.from(MessagesFragment.this.getContext()).inflate(R.layout.list_item_action_chat_detail, parent, false));
        }

        /**
         * Caches the avatar and the two text views once per row, so binding avoids repeated
         * findViewById calls.
         */
        public class MessageViewHolder extends RecyclerView.ViewHolder {
            public CircleImageView avatarView;
            public AppCompatTextView actionValueView, employeeNameView;

            public MessageViewHolder(View itemView) {
                super(itemView);
                avatarView = (CircleImageView) itemView.findViewById(R.id.action_chat_img);
                actionValueView = (AppCompatTextView) itemView.findViewById(R.id.chat_content_view);
                employeeNameView = (AppCompatTextView) itemView.findViewById(R.id.employee_name_view);
            }
        }
    }
}
