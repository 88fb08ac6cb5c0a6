package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * A resource wrapping an {@link android.graphics.drawable.BitmapDrawable}.
 */
public final class BitmapDrawableResource implements wl4, he2 {
    public final Resources resources;
    public final wl4 resource;

    /**
     * Returns a new {@link BitmapDrawableResource} wrapping the given {@link
     * wl4} if the given {@link wl4} is non-null and null otherwise.
     *
     * @param resources    Used to create a new {@link BitmapDrawable}.
     * @param bitmapResource An {@link wl4} to wrap.
     */
    public static wl4 obtain(Resources resources,
                             wl4 bitmapResource) {
        if (bitmapResource == null) {
            return null;
        } else {
            return new BitmapDrawableResource(resources, bitmapResource);
        }
    }

    public BitmapDrawableResource(Resources resources, wl4 resource) {
        this.resources = (Resources) p64.d(resources);
        this.resource = (wl4) p64.d(resource);
    }

    @Override
    public Class l() {
        return BitmapDrawable.class;
    }

    @Override
    public BitmapDrawable get() {
        return new BitmapDrawable(resources, (Bitmap) resource.get());
    }

    @Override
    public int k() {
        return resource.k();
    }

    @Override
    public void d() {
        resource.d();
    }

    @Override
    public void a() {
        if (resource instanceof he2) {
            ((he2) resource).a();
        }
    }
}
