package unnamed

object Utf8Utils {
    /**
     * Returns the number of UTF-8 bytes required to encode this string.
     *
     * @param beginIndex the index of the first character to encode, inclusive.
     * @param endIndex the index one past the last character to encode.
     */
    fun String.utf8Length(beginIndex: Int = 0, endIndex: Int = length): Long {
        require(beginIndex >= 0) {
            ("beginIndex < 0: $beginIndex")
        }
        require(endIndex >= beginIndex) {
            ("endIndex < beginIndex: $endIndex < $beginIndex")
        }
        require(endIndex <= length) {
            ("endIndex > string.length: $endIndex > ${(length)}")
        }

        // Long, since up to three bytes per char can exceed Int for long strings.
        var result: Long = 0
        var i = beginIndex
        // For example, "a€" counts 1 + 3 = 4 bytes.
        while (i < endIndex) {
            val c = this[i].code
            result += if (c < 0x80) {
                1
            } else if (c < 0x800) {
                2
            } else if (c < 0xd800 || c > 0xdfff) { // Not a surrogate.
                3
            } else {
                // A surrogate.
                val low: Int = ((if ((i + 1 < endIndex)) this[i + 1].code else 0))
                // A high surrogate at the end of the range has no partner, since low is then 0.
                if ((c > 0xdbff) || (low < 0xdc00) || (low > 0xdfff)) {
                    // Unpaired surrogate. Does not contributes 4 bytes. (One replacement character)
                    1
                } else {
                    // Steps past the low surrogate so the pair is counted once.
                    i++ // Paired surrogate. Contributes 4 bytes.
                    4
                }
            }
            i++
        }

        return result
    }
}
