package p6;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import pl.droidsonroids.gif.GifImageView;

/** The gif view's decoder is a native ARM library the JVM host cannot load: under test its image is left unset. */
@Implements(GifImageView.class)
public class ShadowGifImageView extends org.robolectric.shadows.ShadowView {
    @Implementation
    protected void setImageResource(int resId) {
    }
}
