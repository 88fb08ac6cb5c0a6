package com.application.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Base of most screens: the helpers of BaseActivity (the helper classes take a BaseActivity, so
 * every screen is one).
 */
public class BaseActivity2 extends unnamed.ActivityContext {

    /** Shows the given heart in the middle of the screen; it grows and fades out. */
    public void showEmojiLike(Context context, int drawableRes) {
        if (!(context instanceof Activity)) {
            return;
        }
        final ViewGroup root = (ViewGroup) ((Activity) context).getWindow().getDecorView();
        final ImageView heart = new ImageView(context);
        heart.setImageResource(drawableRes);
        int size = (int) (96 * context.getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, Gravity.CENTER);
        root.addView(heart, params);
        heart.setScaleX(0.5f);
        heart.setScaleY(0.5f);
        heart.animate().scaleX(1.3f).scaleY(1.3f).alpha(0f).setDuration(700)
                .withEndAction(() -> root.removeView(heart)).start();
    }

    /** The script face of the congratulation titles (Niconne is not among the assets: the system's cursive family). */
    public Typeface mTfNiconne = Typeface.create("cursive", Typeface.NORMAL);

    /** Regular face of the charts' labels. */
    public Typeface mTfRegular = Typeface.create("sans-serif", Typeface.NORMAL);

    /** Light face of the charts' values and axes. */
    public Typeface mTfLight = Typeface.create("sans-serif-light", Typeface.NORMAL);
}
