@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")

package bitset

import androidx.compose.runtime.snapshots.SnapshotIdSet

// The set's state is private to the library, so it is read through reflection.
private fun SnapshotIdSet.state(name: String): Any? =
    SnapshotIdSet::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)
private val SnapshotIdSet.words get() = state("belowBound") as LongArray?
private val SnapshotIdSet.lowWord get() = state("lowerSet") as Long
private val SnapshotIdSet.highWord get() = state("upperSet") as Long
private val SnapshotIdSet.offset get() = state("lowerBound") as Long

// Yields the explicit words first, then the set bits of the low and high words relative to the offset
fun SnapshotIdSet.collectBits(): Sequence<Long> = sequence {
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
