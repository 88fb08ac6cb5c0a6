/*
 * Stand-in for android-gif-drawable's GifImageView (pl.droidsonroids.gif:android-gif-drawable): the
 * served AAR's view decodes through its own native library, built for Android's ABIs only, which the
 * JVM host can't load, so the error screens holding it could not open. The app's layouts place it and
 * its data bindings set its image resource; here it is a plain ImageView that shows the image (a GIF's
 * first frame, unanimated).
 */
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
