/*
 * Walks a segment list backwards from an end offset to find the byte range of the first segment
 * and of a video/mp4 segment. Each segment after the first starts offsetDelta before its end; the
 * first steps back by lengthBytes and then starts at zero.
 */
package unnamed;

import java.util.List;

public final class SeekIndex {
    public final long totalSize;
    public final List<Segment> segments;

    public SeekIndex(long totalSize, List segments) {
        this.totalSize = totalSize;
        this.segments = segments;
    }

    public SeekPoints findSeekPoints(long targetOffset) {
        if (segments.size() < 2) {
            return null;
        }

        long currentOffset = targetOffset;
        long foundSegmentLength = -1;
        long foundSegmentOffset = -1;
        long calculatedOffset = -1;
        long calculatedLength = -1;
        boolean hasMatchingType = false;

        // Walk the segments backwards from the end, tracking where each one starts.
        for (int i = segments.size() - 1; i >= 0; i--) {
            Segment currentSegment = (Segment) segments.get(i);
            boolean isMatchingType = "video/mp4".equals(currentSegment.mimeType);
            // The flag stays set until a segment with a non-empty span is recorded, which may be
            // the mp4 segment or an earlier one; a later record overwrites an earlier one.
            hasMatchingType = isMatchingType | hasMatchingType;

            long segmentStart;
            // Example: target 1000 with segments [first, lengthBytes 100], [video/mp4, delta 300],
            // [other, delta 200] gives spans 800-1000, mp4 500-800 and first 0-400. The result is
            // offset 0, length 400, mp4 offset 500, mp4 length 300.
            if (i == 0) {
                currentOffset -= currentSegment.lengthBytes;
                segmentStart = 0L;
            } else {
                segmentStart = currentOffset - currentSegment.offsetDelta;
            }

            long segmentEnd = currentOffset;
            currentOffset = segmentStart;

            if (hasMatchingType && currentOffset != segmentEnd) {
                foundSegmentLength = segmentEnd - currentOffset;
                foundSegmentOffset = currentOffset;
                hasMatchingType = false;
            }

            if (i == 0) {
                calculatedOffset = currentOffset;
                calculatedLength = segmentEnd;
            }
        }

        // Null when no mp4 span was recorded.
        if (foundSegmentOffset == -1 || foundSegmentLength == -1 || calculatedOffset == -1 || calculatedLength == -1) {
            return null;
        }

        return new SeekPoints(calculatedOffset, calculatedLength, totalSize, foundSegmentOffset, foundSegmentLength);
    }

    public static final class Segment {
        public final String mimeType;
        public final String label;
        public final long offsetDelta;
        public final long lengthBytes;

        public Segment(String mimeType, String label, long offsetDelta, long lengthBytes) {
            this.mimeType = mimeType;
            this.label = label;
            this.offsetDelta = offsetDelta;
            this.lengthBytes = lengthBytes;
        }
    }
}
