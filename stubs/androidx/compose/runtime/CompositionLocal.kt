// Stands in for androidx.compose.runtime's CompositionLocal, staticCompositionLocalOf and CompositionLocalMap.
package androidx.compose.runtime

open class CompositionLocal<T>(private val defaultFactory: () -> T) {
    /**
     * Here the factory runs on every read, unlike Compose, which computes the default once and
     * keeps it.
     */
    val defaultValue: T get() = defaultFactory()
}

class ProvidableCompositionLocal<T>(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory)

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    ProvidableCompositionLocal(defaultFactory)

interface CompositionLocalMap {
    operator fun <T> get(key: CompositionLocal<T>): T

    companion object {
        // No value is provided, so every local reads as its default.
        val Empty: CompositionLocalMap = object : CompositionLocalMap {
            override fun <T> get(key: CompositionLocal<T>): T = key.defaultValue
        }
    }
}
