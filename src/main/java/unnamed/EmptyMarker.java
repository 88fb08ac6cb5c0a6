package unnamed;

/**
 * Implements Marker with an empty body, adding nothing to the interface.
 */
public final class EmptyMarker implements Marker {
}
