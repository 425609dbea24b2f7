package bitset

// Yields the explicit words first, then the set bits of the low and high words relative to the offset
fun BitSetState.collectBits(): Sequence<Long> = sequence {
    words?.forEach { yield(it) }
    if (lowWord != 0L) {
        // Bit n yields offset+n; lowWord 0b101 gives offset and offset+2. highWord continues from
        // offset+64.
        for (bit in 0 until 64) {
            if (lowWord and (1L shl bit) != 0L) {
                yield(offset + bit)
            }
        }
    }
    if (highWord != 0L) {
        for (bit in 0 until 64) {
            if (highWord and (1L shl bit) != 0L) {
                yield(offset + bit + 64)
            }
        }
    }
}
