/*
 * Shows a list of strings as tappable text rows inflated from text_layout, and passes the tapped
 * row's string to the listener given at construction.
 */
package com.application.ui.adapter.tts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.application.R;

import java.util.ArrayList;

public class StringAdapter extends RecyclerView.Adapter {
    public OnStringClickListener listener;
    public ArrayList items;

    public interface OnStringClickListener {
        void onStringClick(String value);
    }

    public static class StringViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public StringViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.txtTextBubbleText);
        }
    }

    /**
     * The list is kept by reference and cast to String per row. Changes to it show only after the
     * caller notifies the adapter.
     */
    public StringAdapter(ArrayList exampleList, OnStringClickListener listener) {
        this.items = exampleList;
        this.listener = listener;
    }

    @Override
    public StringViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.text_layout, parent, false);
        StringViewHolder staggeredViewHolder = new StringViewHolder(layoutView);
        return staggeredViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        bindText((StringViewHolder) holder, position);
    }

    /**
     * Sets a new click listener on every bind, replacing the one from the holder's previous
     * position, so a recycled row always reports its current text.
     */
    public void bindText(final StringViewHolder holder, int position) {
        final String text = (String) items.get(position);
        holder.textView.setText(text);
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a null listener, taps do nothing.
                if (listener != null) {
                    listener.onStringClick(text);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
