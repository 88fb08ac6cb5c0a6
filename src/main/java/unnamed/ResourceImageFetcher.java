/*
 * Decodes Bitmaps from app resources. c accepts an ok4 request that has a non-zero id in e or an
 * android.resource scheme URI. f resolves the Resources and id through rx5, decodes the bitmap,
 * and tags the result with f34.e.DISK.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileNotFoundException;

/**
 * A class for loading {@link android.graphics.Bitmap}s from Resource Ids
 */
public class ResourceImageFetcher extends wk4 {
    public final Context context;

    public ResourceImageFetcher(Context context) {
        this.context = context;
    }

    @Override
    public boolean c(ok4 uri) {
        // A non-zero id is enough on its own, so the URI scheme is then never checked.
        if (uri.e != 0) {
            return true;
        }

        String scheme = uri.d.getScheme();
        return android.content.ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme);
    }

    @Override
    public wk4.a f(ok4 uri, int screenDensity)
            throws FileNotFoundException {
        Resources res = rx5.m(context, uri);
        int id = rx5.l(res, uri);
        Bitmap bm = decodeResource(res, id, uri);
        return new wk4.a(bm, f34.e.DISK);
    }

    public static Bitmap decodeResource(Resources res, int id, ok4 uri) {
        BitmapFactory.Options options = d(uri);

        // A first decoding pass runs before the final one when g() asks for it.
        if (g(options)) {
            // When g approves, this first decode is run only for its effect on options; b then
            // receives uri.h, uri.i and those same options before the decode whose result is
            // returned.
            BitmapFactory.decodeResource(res, id, options);

            b(uri.h, uri.i, options,  uri);
        }
        return BitmapFactory.decodeResource(res, id, options);
    }
}
