// Stands in for androidx.collection's EmptyLongArray.
package collection

object LongArrays {
    val empty: LongArray = LongArray(0)
}
