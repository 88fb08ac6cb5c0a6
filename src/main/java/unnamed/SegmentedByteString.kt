/*
 * Presents bytes spread over several arrays as one byte string without copying them, using
 * directory to turn a logical offset into an array and an index inside it. Text conversions and
 * toString first join all segments into one contiguous ByteString, while digest, hashCode, equals,
 * rangeEquals and write walk the segments in place. Each segment walk keeps pos at the previous
 * segment's end offset, so a segment's length is its end offset minus pos. For example, directory
 * [3, 7, 2, 0] means offsets 0..2 come from segments[0] starting at index 2, and offsets 3..6 come
 * from segments[1] starting at index 0. The computed hash is cached through getHashCode and
 * setHashCode.
 */
package unnamed

import java.security.MessageDigest

// The first segments.size entries of directory hold each segment's cumulative end offset,
// the next segments.size entries hold each segment's start position inside its array.
class SegmentedByteString(
    @field:Transient val segments: Array<ByteArray>,
    @field:Transient val directory: IntArray
) : ByteString(ByteString.empty()) {
    /**
     * The last cumulative end offset is the total length, 7 for directory [3, 7, 2, 0].
     */
    override val size: Int
        get() = directory[segments.size - 1]

    override fun base64(): String {
        return toByteString().base64()
    }

    override fun hex(): String {
        return toByteString().hex()
    }

    override fun toAsciiLowercase(): ByteString {
        return toByteString().toAsciiLowercase()
    }

    override fun digest(algorithm: String): ByteString {
        // Feeds each segment's slice to one MessageDigest in order, so the result matches the
        // digest of the joined bytes.
        val digest = MessageDigest.getInstance(algorithm)
        val segmentCount = segments.size
        var s = 0
        var pos = 0
        while (s < segmentCount) {
            val segmentPos = directory[segmentCount + s]
            val nextSegmentOffset = directory[s]
            digest.update(
                segments[s], segmentPos, nextSegmentOffset - pos
            )
            pos = nextSegmentOffset
            s++
        }
        return ByteString(digest.digest())
    }

    /**
     * Copies every byte into a fresh array, so calls that go through it cost time and memory
     * proportional to size.
     */
    fun toByteString(): ByteString {
        return ByteString(join())
    }

    override fun join(): ByteArray {
        val result = ByteArray(size)
        val segmentCount = segments.size
        var s = 0
        var pos = 0
        while (s < segmentCount) {
            val segmentOffset = directory[segmentCount + s]
            val nextSegmentOffset = directory[s]
            val segmentSize = nextSegmentOffset - pos
            // Each slice lands at result offset pos, which equals the segment's start offset
            // because pos accumulates segment sizes.
            segments[s].copyInto(result, pos, segmentOffset, segmentOffset + segmentSize)
            pos += segmentSize
            s++
        }
        return result
    }

    override fun internalArray(): ByteArray {
        return join()
    }

    override fun getByte(pos: Int): Byte {
        // Rejects pos outside 0 until size before the directory is searched.
        checkOffsetAndCount(directory[segments.size - 1].toLong(), pos.toLong(), 1)
        val segment = segmentIndex(this, pos)
        val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
        val segmentPos = directory[segments.size + segment]
        // For getByte(5) with directory [3, 7, 2, 0], segment 1 has start offset 3 and array start
        // 0, so it reads segments[1][2].
        return segments[segment][pos - segmentOffset + segmentPos]
    }

    override fun rangeEquals(
        offset: Int,
        other: ByteString,
        otherOffset: Int,
        byteCount: Int
    ): Boolean {
        var offset = offset
        var otherOffset = otherOffset
        // Only this string's bounds are checked here, and an out-of-range request returns false
        // rather than throwing.
        if (offset < 0 || offset > size - byteCount) {
            return false
        }

        val limit = offset + byteCount
        var s = segmentIndex(this, offset)
        while (offset < limit) {
            val segmentOffset = if (s == 0) 0 else directory[s - 1]
            val segmentSize = directory[s] - segmentOffset
            val segmentPos = directory[segments.size + s]

            // Each step stops at the end of the current segment or at limit. With directory [3, 7,
            // 2, 0], offset 2 and byteCount 3 give a step of 1 in segment 0, then 2 in segment 1.
            val stepSize = (minOf(limit, segmentOffset + segmentSize)
                    - offset)
            if (!other.rangeEquals(
                    otherOffset,
                    segments[s],
                    segmentPos + (offset - segmentOffset),
                    stepSize
                )
            ) {
                return false
            }

            otherOffset += stepSize
            offset += stepSize
            s++
        }

        return true
    }

    override fun rangeEquals(
        offset: Int,
        other: ByteArray,
        otherOffset: Int,
        byteCount: Int
    ): Boolean {
        var offset = offset
        var otherOffset = otherOffset
        // Both ranges are checked here because arrayRangeEquals receives raw array indices.
        if (offset < 0 || offset > size - byteCount
            || otherOffset < 0 || otherOffset > other.size - byteCount
        ) {
            return false
        }

        val limit = offset + byteCount
        var s = segmentIndex(this, offset)
        while (offset < limit) {
            val segmentOffset = if (s == 0) 0 else directory[s - 1]
            val segmentSize = directory[s] - segmentOffset
            val segmentPos = directory[segments.size + s]

            val stepSize = (minOf(limit, segmentOffset + segmentSize)
                    - offset)
            if (!arrayRangeEquals(
                    segments[s],
                    segmentPos + (offset - segmentOffset),
                    other,
                    otherOffset,
                    stepSize
                )
            ) {
                return false
            }

            otherOffset += stepSize
            offset += stepSize
            s++
        }

        return true
    }

    override fun equals(other: Any?): Boolean {
        // Equal lengths are required before comparing, so a shorter or longer ByteString never
        // matches.
        return other === this || other is ByteString && other.size == size && rangeEquals(
            0,
            other,
            0,
            size
        )
    }

    override fun hashCode(): Int {
        var result = getHashCode()
        // A stored value of 0 counts as not yet computed, so the hash is worked out again.
        if (result != 0) return result
        result = 1
        val segmentCount = segments.size
        var s = 0
        var pos = 0
        while (s < segmentCount) {
            val segmentPos = directory[segmentCount + s]
            val nextSegmentOffset = directory[s]
            val segment = segments[s]
            var i = segmentPos
            val limit = segmentPos + (nextSegmentOffset - pos)
            while (i < limit) {
                // Bytes are signed, so values above 127 add negative terms, matching a 31-based
                // hash of the joined bytes.
                result = 31 * result + segment[i]
                i++
            }
            pos = nextSegmentOffset
            s++
        }
        setHashCode(result)
        return result
    }

    override fun toString(): String {
        return toByteString().toString()
    }

    override fun write(
        buffer: Buffer2,
        offset: Int,
        byteCount: Int
    ) {
        val offset1 = offset
        val segmentCount = segments.size
        var s = segmentIndex(this, offset1)
        var pos = offset1
        while (pos < offset1 + byteCount) {
            val segmentOffset = if (s == 0) 0 else directory[s - 1]
            val segmentSize = directory[s] - segmentOffset
            val segmentPos = directory[segmentCount + s]

            val stepSize =
                minOf(
                    offset1 + byteCount, segmentOffset + segmentSize
                ) - pos
            val offset2 = segmentPos + (pos - segmentOffset)
            // Shares the segment's bytes with the buffer instead of copying them
            val segment = Segment(
                segments[s], offset2, offset2 + stepSize, shared = true, owner = false
            )
            // An empty buffer gets a one-element circular list whose node points to itself;
            // otherwise the new node goes after head.prev, the current tail.
            if (buffer.head == null) {
                segment.prev = segment
                segment.next = segment.prev
                buffer.head = segment.next
            } else {
                buffer.head!!.prev!!.append(segment)
            }

            pos += stepSize
            s++
        }
        // The buffer size grows once by the full byteCount after every slice has been linked.
        buffer.size = buffer.size + byteCount
    }
}
