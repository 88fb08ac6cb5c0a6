/*
 * Contract for a media loader: a Factory creates one per MediaSessionId, load opens the source
 * given by a DataSpec and Uri with a map, position, length and plugin, and the other methods
 * prepare, read, seek, report duration and release.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Map;

public interface MediaSourceLoader {

    public interface Factory {
        MediaSourceLoader create(MediaSessionId json);
    }

    void load(DataSpec dataSpec, Uri uri, Map map, long position, long length, Plugin plugin) throws InterruptedIOException, MediaErrors.UnsupportedFormatException, ParserException, DataSourceException.DrmException, LoaderException.TrackException, PlaybackException, DrmErrors.SeekException, CryptoError.ReadException;

    void prepare();

    long getDuration();

    void release();

    int read(DefaultTracker chart) throws IOException;

    void seek(long position, long timeUs);
}
