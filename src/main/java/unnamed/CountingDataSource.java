package unnamed;

import android.net.Uri;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

/**
 * A data source that wraps another data source and counts the number of bytes that have
 * been successfully read.
 */
public final class CountingDataSource implements DataSource {

	public final DataSource upstream;

	/**
	 * Cumulative across opens; the shown code never resets it.
	 */
	public long bytesRead;
	public Uri openedUri;
	public Map responseHeaders;

	/**
	 * @param upstream The upstream data source.
	 */
	public CountingDataSource(DataSource upstream) {
		this.upstream = Assertions.checkNotNull(upstream);
		openedUri = Uri.EMPTY;
		responseHeaders = Collections.emptyMap();
	}

	/**
	 * Returns the total number of bytes that have been successfully read.
	 *
	 * @return The total number of bytes read.
	 */
	public long getBytesRead() {
		return bytesRead;
	}

	/**
	 * Returns the URI from which data is being consumed.
	 */
	public Uri getOpenedUri() {
		return openedUri;
	}

	/**
	 * Returns the response headers from the most recent call to {@link #open}.
	 */
	public Map getLastResponseHeaders() {
		return responseHeaders;
	}

	/**
	 * The listener goes straight to upstream; this wrapper registers none of its own.
	 */
	@Override
	public void addTransferListener(TransferListener transferListener) {
		Assertions.checkNotNull(transferListener);
		upstream.addTransferListener(transferListener);
	}

	@Override
	public long open(DataSpec dataSpec) throws UnsupportedEncodingException, PlaybackException, DataSourceOpenException {
		// Set before opening so the requested URI is visible if upstream open throws. Headers are
		// cleared so earlier ones don't linger.
		openedUri = dataSpec.uri;
		responseHeaders = Collections.emptyMap();
		final long length = upstream.open(dataSpec);
		// After a successful open, this is replaced by the URI upstream reports, which may differ
		// from the request.
		openedUri = Assertions.checkNotNull(getUri());
		responseHeaders = getResponseHeaders();
		return length;
	}

	@Override
	public int read(byte[] buffer, int offset, int length) throws EOFException, InterruptedIOException, MediaErrors.UnsupportedFormatException, ParserException, DataSourceException.DrmException, LoaderException.TrackException, DrmErrors.SeekException, CryptoError.ReadException {
		final int bytesRead = upstream.read(buffer, offset, length);
		// A return of -1 marks end of input and is not counted.
		if (bytesRead != -1) {
			this.bytesRead += bytesRead;
		}
		return bytesRead;
	}

	@Override
	public Uri getUri() {
		return upstream.getUri();
	}

	@Override
	public void close() throws MediaErrors.UnsupportedFormatException, ParserException, LoaderException.TrackException, DrmErrors.SeekException, CryptoError.ReadException {
		// Leaves openedUri and the headers untouched, so they stay readable after close.
		upstream.close();
	}

	@Override
	public Map getResponseHeaders() {
		return upstream.getResponseHeaders();
	}

}
