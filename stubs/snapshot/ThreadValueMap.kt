// Stands in for androidx.compose.runtime's SnapshotThreadLocalMap (thread id to value, copied on insert).
package snapshot

class ThreadValueMap(private val keys: LongArray, val values: Array<Any?>) {
    fun find(key: Long): Int = keys.indexOf(key)

    /**
     * The key is appended unsorted, whereas Compose's thread map keeps its keys in order for a
     * binary search in find.
     */
    fun newWith(key: Long, value: Any?): ThreadValueMap = ThreadValueMap(keys + key, values + value)
}
