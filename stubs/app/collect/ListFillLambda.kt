// Stands in for a shrunk merged FlowCollector lambda; kind 6 adds each value to the list and publishes a copy.
package app.collect

import app.runtime.ValueHolder
import kotlinx.coroutines.flow.FlowCollector

class ListFillLambda(
    private val result: MutableList<Any?>,
    private val kind: Int,
    private val holder: ValueHolder<List<Any?>?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        result.add(value)
        holder.value = ArrayList(result)
    }
}
