/*
 * Declares a factory that builds the playback renderers, given a main-thread handler and the
 * video, audio, caption and metadata listeners.
 */
package unnamed;

import android.os.Handler;

/**
 * A builder for renderers.
 */
public interface RendererBuilder {

  PlaybackRenderer[] createRenderers(Handler mainHandler, VideoListener videoListener,
      AudioListener audioListener, CaptionListener captionListener,
      MetadataListener metadataListener);

}
