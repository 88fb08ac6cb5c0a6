package standin;

import android.graphics.ImageDecoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Robolectric's image decoder with the file-descriptor entry that Android 12+ calls for a content or file URI
 * (ImageView.setImageURI): Robolectric 4.18.1 shadows only the older form, so the view's measure threw a
 * NullPointerException. It hands the file on as a stream, which Robolectric reads.
 */
@Implements(value = ImageDecoder.class, isInAndroidSdk = false, minSdk = 28)
public class ContentImageDecoder extends ShadowImageDecoder {
    @Implementation(minSdk = 31)
    protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source source) throws IOException {
        return ShadowImageDecoder.nCreate(new FileInputStream(fd), new byte[8192], preferAnimation, source);
    }
}
