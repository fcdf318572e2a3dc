/*
 * Returns a suspending block that, on each run, collects the source's readiness flow through a
 * ListFillLambda built from a fresh list, 6 and the holder.
 */
package app.collect

import app.runtime.ValueHolder
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList

class ListCollector(private val source: ReadinessSource) {
    fun collect(collector: ValueHolder<List<Any?>?>): suspend CoroutineScope.() -> Unit {
        return {
            val result = ArrayList<Any?>()
            source.readiness().collect(ListFillLambda(result, 6, collector))
        }
    }
}
