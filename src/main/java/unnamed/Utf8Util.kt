/*
 * Walks a UTF-8 byte array to turn a code-point count into the matching UTF-16 char index; it also
 * holds small hex-digit helpers and a byte-copy extension. utf8ByteOffsetToCharIndex decodes one
 * code point at a time, adding one UTF-16 unit below 0x10000 and two otherwise. It returns as soon
 * as the running code-point count equals the target. Malformed or truncated sequences and
 * disallowed control characters end the scan with -1, but only when they come before the target.
 * utf8ToCharIndex and hexDigitToInt simply forward to the longer-named methods.
 */
package unnamed

object Utf8Util {
    /**
     * Lowercase hex characters indexed by nibble value, so HEX_DIGITS[11] is 'b'.
     */
    val HEX_DIGITS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

    /**
     * The offset argument becomes the target and is compared with a count of decoded code points,
     * not bytes.
     */
    fun utf8ToCharIndex(bytes: ByteArray, offset: Int): Int {
        return utf8ByteOffsetToCharIndex(bytes, offset)
    }

    fun hexDigitToInt(ch: Char): Int {
        return parseHexDigit(ch)
    }

    /**
     * Example: bytes 61 F0 9F 98 80 62 ("a", one 4-byte code point, "b") with target 2. 'a' moves
     * charIndex to 1, the 4-byte code point adds 2 to reach 3, and 'b' matches the target, so the
     * result is 3. Empty data returns 0.
     */
    fun utf8ByteOffsetToCharIndex(
        data: ByteArray,
        targetCharIndex: Int
    ): Int {
        // byteIndex walks the bytes, charIndex counts UTF-16 units emitted so far, and
        // currentCharIndex counts code points seen, including the one being examined.
        var byteIndex = 0
        var charIndex = 0
        val size = data.size
        var currentCharIndex = 0
        while (byteIndex < size) {
            val b0 = data[byteIndex].toInt()
            // Kotlin bytes are signed, so 0x00 to 0x7F are the only non-negative values; every
            // other byte starts or continues a multibyte sequence.
            if (b0 >= 0) {
                val c = currentCharIndex++
                if (c == targetCharIndex) {
                    return charIndex
                }
                // The target check comes first, so a rejected code point is still returned when it
                // is itself the target. Rejected values are control characters below 0x20 other
                // than \n and \r, 0x7F to 0x9F, and U+FFFD.
                if (b0 != '\n'.code && b0 != '\r'.code && (b0 in 0..<0x20 ||
                    0x7f <= b0 && b0 < 0xa0) ||
                    b0 == 0xfffd)  return -1

                // An ASCII byte is always one UTF-16 unit.
                charIndex += if (b0 < 0x10000) 1 else 2
                byteIndex++

                while (byteIndex < size) {
                    // Fast path that consumes a run of ASCII bytes and breaks at the first
                    // negative byte without advancing, so the outer loop decodes that lead byte
                    // next.
                    val b00 = data[byteIndex].toInt()
                    if (b00 < 0) {
                        break
                    }
                    byteIndex++

                    val cIndex = currentCharIndex++
                    if (cIndex == targetCharIndex) {
                        return charIndex
                    }
                    if (b00 != '\n'.code && b00 != '\r'.code &&
                        (b00 in 0..<0x20 ||
                        0x7f <= b00 &&
                        b00 < 0xa0) ||
                        b00 == 0xfffd
                    ) {
                        return -1
                    }
                    charIndex += if (b00 < 0x10000) 1 else 2
                }
                continue
            }
            val codePoint: Int
            // Arithmetic shifts classify the signed lead byte: shr 5 == -2 matches 110xxxxx, shr 4
            // == -2 matches 1110xxxx, and shr 3 == -2 matches 11110xxx.
            if (b0 shr 5 == -2) {
                // 2-byte UTF-8 sequence
                if (size <= byteIndex + 1) {
                    // The sequence runs past the end of data, but it still counts as one code
                    // point for the target check.
                    val cIndex = currentCharIndex++
                    if (cIndex == targetCharIndex) {
                        return charIndex
                    }
                    return -1 // Insufficient bytes to parse to codepoint.
                } else {
                    val b1 = data[byteIndex + 1].toInt()
                    // Each continuation byte must have the form 10xxxxxx.
                    if ((b1 and 0xc0) != 0x80) {
                        val cIndex = currentCharIndex++
                        if (cIndex == targetCharIndex) {
                            return charIndex
                        }
                        return -1
                    }
                    // The xor constant cancels the sign-extension and marker bits. Example: C3 A9
                    // gives b0 = -61 and b1 = -87; 0xFFFFFFA9 xor 0xFFFFF0C0 is 0xF69, and xor
                    // 0x0F80 leaves 0xE9.
                    codePoint = b1 xor (b0 shl 6) xor 0x0f80
                    // Below 0x80 the value fits in one byte, so this 2-byte form is overlong and
                    // rejected.
                    if (codePoint < 0x80) {
                        val cIndex = currentCharIndex++
                        if (cIndex == targetCharIndex) {
                            return charIndex
                        }
                        return -1
                    }
                    val cIndex = currentCharIndex++
                    if (cIndex == targetCharIndex) {
                        return charIndex
                    }
                    if (codePoint != '\n'.code && codePoint != '\r'.code &&
                        (codePoint in 0..<0x20 ||
                        0x7f <= codePoint &&
                        codePoint < 0xa0) ||
                        codePoint == 0xfffd
                    ) {
                        return -1
                    }
                    // Always 1 here, since a 2-byte code point is below 0x800.
                    charIndex += if (codePoint < 0x10000) 1 else 2
                    byteIndex += 2
                }
            } else if (b0 shr 4 == -2) {
                // 3-byte UTF-8 sequence
                if (size <= byteIndex + 2) {
                    val cIndex = currentCharIndex++
                    if (cIndex == targetCharIndex) {
                        return charIndex
                    }
                    return -1 // Insufficient bytes to parse to codepoint.
                } else {
                    val b1 = data[byteIndex + 1].toInt()
                    if ((b1 and 0xc0) != 0x80) {
                        val cIndex = currentCharIndex++
                        if (cIndex == targetCharIndex) {
                            return charIndex
                        }
                        return -1
                    }
                    val b2 = data[byteIndex + 2].toInt()
                    if ((b2 and 0xc0) != 0x80) {
                        val cIndex = currentCharIndex++
                        if (cIndex == targetCharIndex) {
                            return charIndex
                        }
                        return -1
                    }
                    // Same technique for three bytes: the constant clears the marker bits and the
                    // sign extension carried by b2, b1 shl 6 and b0 shl 12.
                    codePoint = b2 xor (b1 shl 6) xor (b0 shl 12) xor 0xfffe1f80.toInt()
                    // Values under 0x800 are overlong for three bytes.
                    if (codePoint < 0x800) {
                        val cIndex = currentCharIndex++
                        if (cIndex == targetCharIndex) {
                            return charIndex
                        }
                        return -1
                    }
                    // UTF-16 surrogate values are rejected as code points.
                    if (0xd800 <= codePoint && codePoint < 0xe000) {
                        val cIndex = currentCharIndex++
                        if (cIndex == targetCharIndex) {
                            return charIndex
                        }
                        return -1
                    }
                    val cIndex = currentCharIndex++
                    if (cIndex == targetCharIndex) {
                        return charIndex
                    }
                    if (codePoint != '\n'.code && codePoint != '\r'.code &&
                        (codePoint in 0..<0x20 ||
                        0x7f <= codePoint &&
                        codePoint < 0xa0) ||
                        codePoint == 0xfffd
                    ) {
                        return -1
                    }
                    charIndex += if (codePoint < 0x10000) 1 else 2
                    byteIndex += 3
                }
            } else if (b0 shr 3 == -2) {
                // 4-byte UTF-8 sequence
                if (size <= byteIndex + 3) {
                    val cIndex = currentCharIndex++
                    if (cIndex == targetCharIndex) {
                        return charIndex
                    }
                    return -1 // Insufficient bytes to parse to codepoint.
                } else {
                    val b1 = data[byteIndex + 1].toInt()
                    if ((b1 and 0xc0) != 0x80) {
                        val cIndex = currentCharIndex++
                        if (cIndex == targetCharIndex) {
                            return charIndex
                        }
                        return -1
                    }
                    val b2 = data[byteIndex + 2].toInt()
                    if ((b2 and 0xc0) != 0x80) {
                        val cIndex = currentCharIndex++
                        if (cIndex == targetCharIndex) {
                            return charIndex
                        }
                        return -1
                    }
                    val b3 = data[byteIndex + 3].toInt()
                    if ((b3 and 0xc0) != 0x80) {
                        val cIndex = currentCharIndex++
                        if (cIndex == targetCharIndex) {
                            return charIndex
                        }
                        return -1
                    }
                    // The constant cancels the sign-extension and marker bits left by the four
                    // shifted bytes, leaving a 21-bit value; leads F5 to F7 decode above 0x10FFFF
                    // and are rejected next.
                    codePoint = b3 xor (b2 shl 6) xor (b1 shl 12) xor (b0 shl 18) xor
                            0x381f80
                    if (codePoint > 0x10ffff) {
                        val cIndex = currentCharIndex++
                        if (cIndex == targetCharIndex) {
                            return charIndex
                        }
                        return -1
                    }
                    if (0xd800 <= codePoint && codePoint < 0xe000) {
                        val cIndex = currentCharIndex++
                        if (cIndex == targetCharIndex) {
                            return charIndex
                        }
                        return -1
                    }
                    // A 4-byte form below 0x10000 is overlong.
                    if ((codePoint < 0x10000)) {
                        val cIndex = currentCharIndex++
                        if (cIndex == targetCharIndex) {
                            return charIndex
                        }
                        return -1
                    }
                    val cIndex = currentCharIndex++
                    if (cIndex == targetCharIndex) {
                        return charIndex
                    }
                    if (codePoint != '\n'.code && codePoint != '\r'.code &&
                        (codePoint in 0..<0x20 ||
                        0x7f <= codePoint &&
                        codePoint < 0xa0) ||
                        codePoint == 0xfffd
                    ) {
                        return -1
                    }
                    // Always 2 here, because the code point is at least 0x10000 and needs a
                    // surrogate pair.
                    charIndex += if (codePoint < 0x10000) 1 else 2
                    byteIndex += 4
                }
            } else {
                // Reached by a stray continuation byte (10xxxxxx) or a lead of F8 and above; it
                // counts as one code point and then fails.
                val cIndex = currentCharIndex++
                if (cIndex == targetCharIndex) {
                    return charIndex
                }
                return -1
            }
        }

        // Reached only when the target was never matched and nothing was rejected, giving the full
        // UTF-16 length.
        return charIndex
    }

    /**
     * Copies byteCount bytes of the receiver's data from offset into buffer through Buffer2.write;
     * no range is checked here.
     */
    fun ByteString2.writeBytesTo(buffer: Buffer2, offset: Int, byteCount: Int) {
        buffer.write(data, offset, byteCount)
    }

    /**
     * Accepts either case, so 'B' and 'b' both give 11; any other character throws
     * IllegalArgumentException.
     */
    fun parseHexDigit(c: Char): Int {
        return when (c) {
            in '0'..'9' -> c - '0'
            in 'a'..'f' -> c - 'a' + 10
            in 'A'..'F' -> c - 'A' + 10
            else -> throw IllegalArgumentException("Unexpected hex digit: $c")
        }
    }
}
