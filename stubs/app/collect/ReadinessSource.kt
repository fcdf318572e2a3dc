// Stands in for the library source whose readiness flow ListCollector gathers.
package app.collect

import kotlinx.coroutines.flow.Flow

interface ReadinessSource {
    fun readiness(): Flow<Any?>
}
