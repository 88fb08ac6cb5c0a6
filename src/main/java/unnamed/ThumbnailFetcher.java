/*
 * Loads a MediaStore thumbnail for an image or video URI as an InputStream for Glide.
 * buildImageFetcher and buildVideoFetcher each choose a cursor query for their media type, and
 * buildFetcher wraps that query in a ThumbnailStreamSource with Glide's header parsers, array pool
 * and the content resolver. loadData opens the stream, keeps it so that cleanup can close it, and
 * passes it to the callback. When an orientation is found, the stream is wrapped so that
 * orientation goes with it.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class ThumbnailFetcher implements Fetcher {
    public final ThumbnailStreamSource queryHelper;
    /**
     * Set only by loadData; cleanup closes it.
     */
    public InputStream stream;
    public final Uri uri;

    public ThumbnailFetcher(Uri uri, ThumbnailStreamSource queryHelper) {
        this.uri = uri;
        this.queryHelper = queryHelper;
    }

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    public final InputStream openStream() throws FileNotFoundException {
        int orientation;
        InputStream input = this.queryHelper.openStream(this.uri);
        // Orientation is looked up only when a stream was opened; -1 means none, and the plain
        // stream, or null, is returned.
        if (input != null) {
            orientation = this.queryHelper.readOrientation(this.uri);
        } else {
            orientation = -1;
        }
        if (orientation != -1) {
            return new OrientedInputStream(input, orientation);
        }
        return input;
    }

    @Override
    public void cleanup() {
        InputStream inputStream = this.stream;
        // A failure while closing is ignored.
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException unused) {
            }
        }
    }

    @Override
    public void loadData(LoadPriority priority, Fetcher.Callback callback) {
        try {
            // The stream is stored before the callback runs, so cleanup can close it even if the
            // callback keeps it.
            this.stream = openStream();
            callback.onDataReady(this.stream);
        } catch (FileNotFoundException e) {
            // Only a missing file is reported to the callback; other exceptions propagate from
            // loadData.
            callback.onLoadFailed(e);
        }
    }

    /**
     * Loading is synchronous, so there is nothing to cancel here.
     */
    @Override
    public void cancel() {
    }

    @Override
    public DataOrigin getDataOrigin() {
        return DataOrigin.LOCAL;
    }

    public static class ImageThumbnailQuery implements ThumbnailCursorQuery {
        public static final String[] PROJECTION = {"_data"};
        public final ContentResolver resolver;

        public ImageThumbnailQuery(ContentResolver contentResolver) {
            this.resolver = contentResolver;
        }

        @Override
        public Cursor query(Uri uri) {
            // Looks up thumbnails of kind 1 whose image id is the URI's last segment, for example
            // 42 for a URI ending in /media/42.
            return this.resolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, PROJECTION, "kind = 1 AND image_id = ?", new String[]{uri.getLastPathSegment()}, null);
        }
    }

    public static class VideoThumbnailQuery implements ThumbnailCursorQuery {
        public static final String[] PROJECTION = {"_data"};
        public final ContentResolver resolver;

        public VideoThumbnailQuery(ContentResolver contentResolver) {
            this.resolver = contentResolver;
        }

        @Override
        public Cursor query(Uri uri) {
            // Same lookup as for images, matched on the video id instead.
            return this.resolver.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, PROJECTION, "kind = 1 AND video_id = ?", new String[]{uri.getLastPathSegment()}, null);
        }
    }

    public static ThumbnailFetcher buildFetcher(Context context, Uri uri, ThumbnailCursorQuery query) {
        return new ThumbnailFetcher(uri, new ThumbnailStreamSource(com.bumptech.glide.Glide.get(context).getRegistry().getImageHeaderParsers(), query, com.bumptech.glide.Glide.get(context).getArrayPool(), context.getContentResolver()));
    }

    public static ThumbnailFetcher buildImageFetcher(Context context, Uri uri) {
        return buildFetcher(context, uri, new ImageThumbnailQuery(context.getContentResolver()));
    }

    public static ThumbnailFetcher buildVideoFetcher(Context context, Uri uri) {
        return buildFetcher(context, uri, new VideoThumbnailQuery(context.getContentResolver()));
    }
}
