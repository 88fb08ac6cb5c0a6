package unnamed;

import android.content.Context;

/**
 * Hook that receives the Glide instance; does nothing by default.
 */
public abstract class ImageRequestHook {

    /**
     * The default does nothing; subclasses override it to change the request.
     */
    public void configure(Context context, com.bumptech.glide.a glide, ImageRequest imageRequest) {

    }

}
