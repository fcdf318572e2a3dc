// Stands in for androidx.collection.MutableLongObjectMap (metadata bytes: 0x80 empty, below 0x80 full, 0xff end marker).
package collection

class LongObjectTable {
    var metadata: LongArray = TableSizing.emptyMetadata
    var keys: LongArray = LongArrays.empty
    var values: Array<Any?> = arrayOfNulls(0)
    var size: Int = 0
    var growthLimit: Int = 0
    var capacity: Int = 0
        private set

    fun initializeStorage(newCapacity: Int) {
        capacity = newCapacity
        metadata = if (newCapacity == 0) TableSizing.emptyMetadata else LongArray((newCapacity + 15) / 8).also {
            it.fill(-0x7f7f7f7f7f7f7f80L)
            val index = newCapacity shr 3
            it[index] = it[index] or (0xffL shl ((newCapacity and 7) shl 3))
        }
        keys = LongArray(newCapacity)
        values = arrayOfNulls(newCapacity)
        size = 0
        growthLimit = TableSizing.usableCapacity(newCapacity)
    }

    private fun isFull(slot: Int): Boolean = ((metadata[slot shr 3] shr ((slot and 7) shl 3)) and 0xffL) < 0x80L

    private fun find(key: Long): Int {
        // This is a linear scan of every slot, where MutableLongObjectMap probes hashed groups, so
        // a lookup here costs O(capacity).
        for (slot in 0 until capacity) {
            if (isFull(slot) && keys[slot] == key) return slot
        }
        return -1
    }

    operator fun get(key: Long): Any? {
        val slot = find(key)
        return if (slot < 0) null else values[slot]
    }

    operator fun set(key: Long, value: Any?) {
        var slot = find(key)
        if (slot < 0) {
            if (growthLimit == 0) {
                val oldKeys = keys
                val oldValues = values
                val oldCapacity = capacity
                val oldMetadata = metadata
                initializeStorage(TableSizing.capacityFor(oldCapacity + 1).coerceAtLeast(oldCapacity * 2 + 1))
                for (old in 0 until oldCapacity) {
                    if (((oldMetadata[old shr 3] shr ((old and 7) shl 3)) and 0xffL) < 0x80L) set(oldKeys[old], oldValues[old])
                }
            }
            slot = (0 until capacity).first { !isFull(it) }
            // The byte is cleared to 0 rather than set to the key's 7-bit hash, as the library
            // does.
            metadata[slot shr 3] = metadata[slot shr 3] and (0xffL shl ((slot and 7) shl 3)).inv()
            keys[slot] = key
            size++
            growthLimit--
        }
        values[slot] = value
    }
}
