// Stands in for Compose's NestedScrollNode (postValue onPostFling, preValue onPreFling).
package scroll

import unit.PackedValue

open class ScrollNode : T.n_2() {
    // No nested-scroll connection is held, so nothing of the velocity is consumed.
    open suspend fun postValue(consumed: Long, available: Long): PackedValue = PackedValue(0L)

    open suspend fun preValue(available: Long): PackedValue = PackedValue(0L)
}
