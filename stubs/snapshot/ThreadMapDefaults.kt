// Stands in for androidx.compose.runtime's emptyThreadMap.
package snapshot

object ThreadMapDefaults {
    val empty = ThreadValueMap(LongArray(0), arrayOfNulls(0))
}
