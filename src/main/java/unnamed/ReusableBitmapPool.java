package unnamed;

import android.graphics.Bitmap;

/**
 * Interface for a bitmap pool: put returns bitmaps, get and getDirty look them up by width, height
 * and config, and trimMemory and clearMemory release them.
 */
public interface ReusableBitmapPool {
    void trimMemory(int level);

    void clearMemory();

    void put(Bitmap bitmap);

    Bitmap get(int width, int height, Bitmap.Config config);

    Bitmap getDirty(int width, int height, Bitmap.Config config);
}
