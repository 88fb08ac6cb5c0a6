/*
 * Holds the LogSessionId used for media metrics, wrapped in a holder that is null below API 31.
 * There, DEFAULT uses the no-argument constructor. From API 31 on, it uses the NONE holder.
 * getLogSessionId fails its not-null check when the holder is null, so it must only be called on
 * API 31 and above.
 */
package unnamed;

import android.media.metrics.LogSessionId;

public final class MediaSessionId {

    /** The default {@link MediaSessionId} instance. */
    public static final MediaSessionId DEFAULT = VersionInfo.sdkInt < 31 ? new MediaSessionId() : new MediaSessionId(SessionIdHolder.NONE);

    public final SessionIdHolder sessionHolder;

    public static final class SessionIdHolder {
        public static final SessionIdHolder NONE = new SessionIdHolder(LogSessionId.LOG_SESSION_ID_NONE);
        public final LogSessionId logSessionId;

        public SessionIdHolder(LogSessionId logSessionId) {
            this.logSessionId = logSessionId;
        }
    }

    /** Creates a {@link MediaSessionId} from a {@link LogSessionId} instance. */
    public MediaSessionId(LogSessionId logSessionId) {
        this(new SessionIdHolder(logSessionId));
    }

    public MediaSessionId(SessionIdHolder sessionIdHolder) {
        this.sessionHolder = sessionIdHolder;
    }

    public MediaSessionId() {
        this((MediaSessionId.SessionIdHolder) null);
        // This check runs after the null holder is stored and rejects API 31 and up.
        Assertions.checkArgument(VersionInfo.sdkInt < 31);
    }

    /** Returns the {@link LogSessionId}. */
    public LogSessionId getLogSessionId() {
        return ((SessionIdHolder) Assertions.checkNotNull(sessionHolder)).logSessionId;
    }
}
