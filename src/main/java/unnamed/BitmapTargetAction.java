/*
 * Delivers a finished image load to an ImageTarget: complete hands over the decoded bitmap, and
 * error hands over the exception with a failure drawable. The target comes from getTarget on each
 * call and may be null, in which case nothing is delivered.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class BitmapTargetAction extends ImageAction {
    @Override
    public void complete(Bitmap result, ImageLoader.LoadedFrom loadedFrom) {
        if (result == null) {
            throw new AssertionError(
                    String.format("Attempted to complete action with no result!\n%s", this));
        }

        ImageTarget target = (ImageTarget) getTarget();
        if (target != null) {
            target.onBitmapLoaded(result, loadedFrom);
            // Checked after the callback returns, so a target that recycles the bitmap it was
            // given triggers an IllegalStateException.
            if (result.isRecycled()) {
                throw new IllegalStateException("Target callback must not recycle bitmap!");
            }
        }
    }

    @Override
    public void error(Exception e) {
        ImageTarget target = (ImageTarget) getTarget();
        if (target != null) {
            // A nonzero errorResId wins over errorDrawable and is loaded from the loader's context
            // resources.
            if (errorResId != 0) {
                target.onBitmapFailed(e, loader.context.getResources().getDrawable(errorResId));
            } else {
                target.onBitmapFailed(e, errorDrawable);
            }
        }
    }

    public BitmapTargetAction(ImageLoader loader, ImageTarget target, ImageRequest request, int memoryPolicy,
                    int networkPolicy, Drawable errorDrawable, String key, Object tag,
                    int errorResId) {
        super(loader, target, request, memoryPolicy, networkPolicy, errorResId, errorDrawable, key,
                        tag, false);
    }
}
