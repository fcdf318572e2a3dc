// Stands in for androidx.collection's ScatterMap sizing helpers (EmptyGroup, unloadedCapacity, loadedCapacity).
package collection

object TableSizing {
    // One group whose first byte is the end marker and the others empty.
    val emptyMetadata: LongArray = longArrayOf(-0x7f7f7f7f7f7f7f01L)

    // The capacity, of the form 2^n - 1, that holds count entries at 7/8 load.
    fun capacityFor(count: Int): Int {
        if (count == 0) return 0
        val needed = if (count == 7) 8 else count + (count - 1) / 7
        return if (needed > 0) -1 ushr Integer.numberOfLeadingZeros(needed) else 0
    }

    fun usableCapacity(capacity: Int): Int = if (capacity == 7) 6 else capacity - capacity / 8
}
