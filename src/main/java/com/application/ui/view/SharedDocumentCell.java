/*
 * Builds a list row in code: a 40dp square frame that stacks a cropped thumbnail under a centred
 * type label, then a column with a single-line name above a single-line value. Callers fill the
 * row through setTextAndValueAndTypeAndThumb, which sets the three texts and decides which of the
 * two stacked icon views shows. The view fields are public, so callers can also reach them
 * directly.
 */
package com.application.ui.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of FileManagerActivity: an icon (a resource, a thumbnail file, or a type label such as
 * "PDF" when there is neither) beside the name and a second line (size or "Folder").
 */
public class SharedDocumentCell extends LinearLayout {
    public ImageView thumbView;
    public TextView typeView;
    public TextView nameView;
    public TextView valueView;

    public SharedDocumentCell(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // pad is 8dp in pixels, and the sides get twice that. At density 2 that is 16px at the top
        // and bottom and 32px at the left and right.
        int pad = dp(8);
        setPadding(pad * 2, pad, pad * 2, pad);
        FrameLayout iconFrame = new FrameLayout(context);
        thumbView = new ImageView(context);
        thumbView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        iconFrame.addView(thumbView, new FrameLayout.LayoutParams(dp(40), dp(40)));
        typeView = new TextView(context);
        typeView.setGravity(Gravity.CENTER);
        typeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // The label gets the same 40dp square as the thumbnail, so it sits exactly over the image
        // area when the image is hidden.
        iconFrame.addView(typeView, new FrameLayout.LayoutParams(dp(40), dp(40)));
        addView(iconFrame, new LayoutParams(dp(40), dp(40)));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setPadding(pad * 2, 0, 0, 0);
        nameView = new TextView(context);
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        nameView.setSingleLine(true);
        texts.addView(nameView);
        valueView = new TextView(context);
        valueView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        valueView.setSingleLine(true);
        texts.addView(valueView);
        // Width 0 with weight 1 gives the text column all the width the icon frame leaves, so a
        // long single-line name is cut at the row's edge.
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    private int dp(int value) {
        // applyDimension returns a float and the cast truncates it. At density 1.5, 8dp gives
        // 12.0, which becomes 12; at density 1.75, 40dp gives 70.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    // resId wins over thumb; with neither, only the type label shows.
    public void setTextAndValueAndTypeAndThumb(String text, String value, String type, String thumb, int resId) {
        nameView.setText(text);
        valueView.setText(value);
        typeView.setText(type);
        // The label shows only when a type is given and there is no image source. For example,
        // type "PDF" with resId 0 and thumb null is visible, but any non-zero resId hides it even
        // if a thumb path is also given.
        typeView.setVisibility(type != null && resId == 0 && thumb == null ? View.VISIBLE : View.GONE);
        if (resId != 0) {
            thumbView.setImageResource(resId);
            thumbView.setVisibility(View.VISIBLE);
        } else if (thumb != null) {
            // decodeFile reads and decodes the file on the calling thread. If the file can't be
            // decoded, it returns null and the view draws nothing while staying visible.
            thumbView.setImageBitmap(BitmapFactory.decodeFile(thumb));
            thumbView.setVisibility(View.VISIBLE);
        } else {
            // Clearing the drawable drops the image from a previous call instead of only hiding
            // it.
            thumbView.setImageDrawable(null);
            thumbView.setVisibility(View.GONE);
        }
    }
}
