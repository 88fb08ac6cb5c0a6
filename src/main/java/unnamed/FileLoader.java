/*
 * Turns a File model into loaded data in two stages. FileLoader accepts any File and builds load
 * data from an xk3 key over the file plus a FileFetcher. The fetcher opens the file through its
 * FileOpener when c is called, passes the result to the callback, and keeps it in data so that b
 * can close it later. Each Factory subclass fixes the opener: one yields a FileInputStream, the
 * other a read-only ParcelFileDescriptor.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * A simple class for loading data from local files on disk.
 *
 * @param <T> The type of data to load from the {@link java.io.File}.
 */
public class FileLoader<T> implements z53 {
    public final FileOpener<T> fileOpener;

    public FileLoader(FileOpener<T> fileOpener) {
        this.fileOpener = fileOpener;
    }

    @Override
    public boolean a(Object model) {
        // The model is cast without a check, so a model that is not a File throws
        // ClassCastException.
        return handlesFile((File) model);
    }

    @Override
    public z53.a b(Object model, int width, int height, wt3 options) {
        return createLoadData((File) model, width, height, options);
    }

    public z53.a createLoadData(File file, int width, int height, wt3 options) {
        return new z53.a(new xk3(file), new FileFetcher<>(file, fileOpener));
    }

    /**
     * @return true for every {@link java.io.File}.
     */
    public boolean handlesFile(File file) {
        return true;
    }

    public static final class FileFetcher<T> implements jo0 {
        /**
         * Holds the opened object between c and b; it stays null when opening failed, so b then
         * has nothing to close.
         */
        public T data;
        public final File file;
        public final FileOpener<T> opener;

        public FileFetcher(File file, FileOpener<T> opener) {
            this.file = file;
            this.opener = opener;
        }

        @Override
        public Class<T> a() {
            return opener.getDataClass();
        }

        @Override
        public void b() {
            if (data != null) {
                try {
                    // An IOException from closing is swallowed, because the data was already
                    // handed to the callback.
                    opener.close(data);
                } catch (IOException e) {
                    // Do nothing.
                }
            }
        }

        /**
         * Opening runs synchronously inside c, so once c returns there is no pending work for
         * cancel to stop.
         */
        @Override
        public void cancel() {
            // Intentionally empty.
        }

        @Override
        public void c(w74 priority, jo0.a callback) {
            // A missing file is reported through callback.d instead of being thrown; only
            // FileNotFoundException is caught, so other exceptions from the opener propagate to
            // the caller.
            try {
                data = opener.open(file);
                callback.f(data);
            } catch (FileNotFoundException e) {
                callback.d(e);
            }
        }

        @Override
        public vo0 e() {
            return vo0.LOCAL;
        }
    }

    public interface FileOpener<T> {
        T open(File file) throws FileNotFoundException;

        void close(T data) throws IOException;

        Class<T> getDataClass();
    }

    public abstract static class Factory<T> implements a63 {
        public final FileOpener<T> opener;

        public Factory(FileOpener<T> opener) {
            this.opener = opener;
        }

        @Override
        public final z53 b(v83 multiFactory) {
            // Each call builds a new FileLoader, but every loader from one factory shares the same
            // opener.
            return new FileLoader<>(opener);
        }
    }

    /**
     * Factory for loading {@link InputStream}s from {@link java.io.File}s.
     */
    public static class InputStreamFactory extends Factory<InputStream> {
        public InputStreamFactory() {
            super(new FileOpener<InputStream>() {
                @Override
                public InputStream open(File file) throws FileNotFoundException {
                    return new FileInputStream(file);
                }

                @Override
                public void close(InputStream inputStream) throws IOException {
                    inputStream.close();
                }

                @Override
                public Class<InputStream> getDataClass() {
                    return InputStream.class;
                }
            });
        }
    }

    /**
     * Factory for loading {@link ParcelFileDescriptor}s from {@link java.io.File}s.
     */
    public static class ParcelFileDescriptorFactory extends Factory<ParcelFileDescriptor> {
        public ParcelFileDescriptorFactory() {
            super(new FileOpener<ParcelFileDescriptor>() {
                @Override
                public ParcelFileDescriptor open(File file) throws FileNotFoundException {
                    return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                }

                @Override
                public void close(ParcelFileDescriptor parcelFileDescriptor) throws IOException {
                    parcelFileDescriptor.close();
                }

                @Override
                public Class<ParcelFileDescriptor> getDataClass() {
                    return ParcelFileDescriptor.class;
                }
            });
        }
    }
}
