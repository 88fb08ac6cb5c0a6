package unnamed

import java.util.concurrent.atomic.AtomicReference

internal object SegmentPool {
  val MAX_SIZE = 64 * 1024  // 64 KiB.

  /** A sentinel segment at the head of the bucket indicating that it's claimed by a caller. */
  val EMPTY = Segment(ByteArray(0), 0, 0, false, false)

  /**
   * Rounding 2n-1 down to a power of two gives a count in [n, 2n). For example, 6 processors gives
   * 11, then 8. A power of two lets the mask pick a bucket.
   */
  val HASH_BUCKET_COUNT = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1)
  private val buckets = Array(HASH_BUCKET_COUNT) { AtomicReference<Segment?>() }

  private val bucket: AtomicReference<Segment?>
    get() {
      val index = (java.lang.Thread.currentThread().id and (HASH_BUCKET_COUNT - 1L)).toInt()
      return buckets[index]
    }

  @JvmStatic
  fun take(): Segment {
    val bucket = bucket
    // Swapping in EMPTY claims the bucket. Every path that took a real value must store one back.
    val head = bucket.getAndSet(EMPTY)

    return when {
      head === EMPTY -> {
        // Another caller holds this bucket; allocate a new segment.
        Segment()
      }
      head == null -> {
        // The bucket is empty; release it and allocate a new segment.
        bucket.set(null)
        Segment()
      }
      else -> {
        // Pop the head and put its successor back into the bucket.
        bucket.set(head.next)
        head.next = null
        // The limit was holding the bucket's byte total, so it is reset before reuse.
        head.limit = 0
        head
      }
    }
  }

  @JvmStatic
  fun recycle(segment: Segment) {
    require(segment.next == null && segment.prev == null)
    if (segment.shared) return  // This segment cannot be recycled.

    val bucket = bucket
    val next = bucket.getAndSet(EMPTY)

    if (next === EMPTY) {
      // Another caller holds this bucket; don't recycle this segment.
      return
    }

    val byteCount = if (next != null) next.limit else 0
    // Each recycle adds 8192, so a bucket holds at most eight segments.
    if (byteCount >= MAX_SIZE) {
      // All pooled segments add up to the max size.
      bucket.set(next)
      return
    }

    segment.next = next
    segment.pos = 0
    // The head's limit tracks the total byte count held by the bucket.
    segment.limit = byteCount + 8192
    bucket.set(segment)
  }
}
