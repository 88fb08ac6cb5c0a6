/*
 * Immutable snapshot of media properties. Each field is copied once from a QueryParamsBuilder in
 * the constructor and is exposed through a getter.
 */
package unnamed;

public final class MediaInfo {
    public final MediaFormatInfo format;

    public final MediaLocation location;

    public final Long timestamp;

    public final Integer width;

    public final Integer rotation;

    public final Integer height;

    public final Integer orientation;

    /**
     * Fields come from the builder accessors in this pairing: location from getListener, format
     * from getPayload, width from getLimit, height from getOffset, rotation from getPageSize and
     * orientation from getPriority.
     */
    public MediaInfo(QueryParamsBuilder input, BuilderToken token) {
        super();
        this.timestamp = QueryParamsBuilder.getTimestamp(input);
        this.location = QueryParamsBuilder.getListener(input);
        this.format = QueryParamsBuilder.getPayload(input);
        this.width = QueryParamsBuilder.getLimit(input);
        this.height = QueryParamsBuilder.getOffset(input);
        this.rotation = QueryParamsBuilder.getPageSize(input);
        this.orientation = QueryParamsBuilder.getPriority(input);
    }

    public final Long getTimestamp() {
        return this.timestamp;
    }

    public final MediaLocation getLocation() {
        return this.location;
    }

    public final MediaFormatInfo getFormat() {
        return this.format;
    }

    public final Integer getWidth() {
        return this.width;
    }

    public final Integer getHeight() {
        return this.height;
    }

    public final Integer getRotation() {
        return this.rotation;
    }

    public final Integer getOrientation() {
        return this.orientation;
    }
}
