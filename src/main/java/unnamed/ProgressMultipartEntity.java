/*
 * Reports upload progress for an Apache multipart entity. writeTo wraps the destination stream in
 * a counting filter, and each write reports the running byte total to the listener. Each writeTo
 * call makes a new filter, so a repeated write restarts the count from zero.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;

public class ProgressMultipartEntity extends MultipartEntity {
    public final ProgressListener listener;

    public ProgressMultipartEntity(HttpMultipartMode mode, String subType,Charset charSet, ProgressListener listener) {
        super(mode,subType,charSet);
        this.listener = listener;
    }

    @Override
    public void writeTo(OutputStream outstream) throws IOException {
        super.writeTo(new ProgressOutputStream(outstream, listener));
    }

    public static interface ProgressListener {
        void onProgress(long num);
    }

    public static class ProgressOutputStream extends FilterOutputStream {
        public final ProgressListener listener;
        public long bytesWritten;

        public ProgressOutputStream(OutputStream out, ProgressListener listener) {
            super(out);
            this.listener = listener;
            this.bytesWritten = 0;
        }

        @Override
        public void write(byte[] buffer, int offset, int count) throws IOException {
            // Sends the whole chunk in one call; FilterOutputStream's default would loop through
            // write(int) and report once per byte.
            out.write(buffer, offset, count);
            bytesWritten += count;
            // The listener gets the cumulative total, not the chunk size; chunks of 4096 then 100
            // bytes report 4096, then 4196.
            listener.onProgress(bytesWritten);
        }

        @Override
        public void write(int oneByte) throws IOException {
            out.write(oneByte);
            bytesWritten++;
            listener.onProgress(bytesWritten);
        }
    }
}
