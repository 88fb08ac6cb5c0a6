/*
 * Shows a vertical list of people, each row holding a name and a round avatar, from a cursor
 * passed in through onCursorLoaded, or an empty-state view when that cursor has no rows.
 * onCreateView looks up both views and sends a list-open event to MixPanel. onCursorLoaded then
 * sets which view is visible and attaches a new adapter. The inner adapter binds each row's name
 * and loads its picture URL with Picasso, and shows a drawable when the URL is empty or the load
 * fails.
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
import unnamed.CursorLoadListener;
import unnamed.CursorRecyclerAdapter;
import unnamed.FirestoreLogger;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class WishesFragment extends Fragment implements CursorLoadListener {

    public static final String TAG = "WishesFragment";
    public RecyclerView recyclerView;
    public ConstraintLayout emptyView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.layout_wishes, container, false);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);

        emptyView = (ConstraintLayout) rootView.findViewById(R.id.emptyView);

        // The event is sent once, only when a MixPanel instance exists.
        if (MixPanel.getInstance() != null) {
            MixPanel.getInstance().actionPerformed("Wishes List Open", null, null, null, "", null, null, null, null,
                    null, null, null, null, null, null);
        }

        return rootView;
    }

    @Override
    public void onCursorLoaded(Cursor cursor) {
        try {
            // Only one of the two views is visible at a time: a count of 0 shows emptyView, and
            // any positive count shows the list. With 0 rows no adapter is set, so an adapter from
            // an earlier cursor stays attached but hidden.
            emptyView.setVisibility(cursor.getCount() == 0 ? View.VISIBLE : View.GONE);
            recyclerView.setVisibility(cursor.getCount() > 0 ? View.VISIBLE : View.GONE);
            if (cursor.getCount() > 0) {
                // A new adapter and layout manager are built on every non-empty load instead of
                // handing the new cursor to the current adapter.
                WishesAdapter adapter = new WishesAdapter(getActivity(), cursor);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(adapter);
            }
        } catch (Exception ex) {
            // Only the exception's message is logged, at debug level, so the stack trace is lost.
            FirestoreLogger.logDebug(TAG, ex.getMessage());
        }
    }

    public class WishesAdapter extends CursorRecyclerAdapter {

        public WishesAdapter(final Context context, final Cursor cursor) {
            super(context, cursor);
        }

        @Override
        public WishesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new WishesViewHolder(LayoutInflater.from(WishesFragment.this.getContext()).inflate(R.layout.layout_wishes_row, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Cursor cursor) {
            bindViewHolder((WishesViewHolder) viewHolder, cursor);
        }

        public void bindViewHolder(WishesViewHolder viewHolder, Cursor cursor) {
            // Columns are looked up by name in the cursor's current row, which the base adapter
            // passes in for the position being bound.
            viewHolder.nameView.setText(cursor.getString(cursor.getColumnIndex("employee_name")));
            String avatarUrl = cursor.getString(cursor.getColumnIndex("employee_picture_url"));
            String avatarFile = cursor.getString(cursor.getColumnIndex("employee_picture_file_path"));

            // Images are requested at 120 by 120 pixels; if loading fails, the onError callback
            // shows the avathar drawable instead.
            if (!TextUtils.isEmpty(avatarUrl)) {
                Picasso.get()
                        .load(avatarUrl)
                        .resize(120, 120)
                        .into(viewHolder.avatarView, new Callback() {

                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onError(Exception e) {
                                viewHolder.avatarView.setImageResource(R.drawable.avathar);
                            }
                        });
            } else {
                // Holders are recycled, so without this cancel a request still running for the
                // row's previous URL could finish later and overwrite the default icon.
                Picasso.get().cancelRequest(viewHolder.avatarView);
                viewHolder.avatarView.setImageResource(R.drawable.ic_baseline_person_24);
            }
        }

        public class WishesViewHolder extends RecyclerView.ViewHolder {

            public CircleImageView avatarView;
            public AppCompatTextView nameView;

            public WishesViewHolder(View itemView) {
                super(itemView);

                // Both views are looked up once, when the holder is created, and reused for every
                // row it binds.
                avatarView = (CircleImageView) itemView.findViewById(R.id.rowAvatar);
                nameView = (AppCompatTextView) itemView.findViewById(R.id.rowPersonName);
            }
        }
    }
}
