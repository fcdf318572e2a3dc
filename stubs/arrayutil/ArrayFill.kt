// Stands in for androidx.collection's metadata fill and kotlin's Array.fill(null, from, to) as the hit-path table uses them.
package arrayutil

object ArrayFill {
    fun fillMetadata(metadata: LongArray) {
        metadata.fill(-0x7f7f7f7f7f7f7f80L)
    }

    fun clearRange(values: Array<Any?>, fromIndex: Int, toIndex: Int) {
        values.fill(null, fromIndex, toIndex)
    }
}
