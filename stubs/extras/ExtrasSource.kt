// Stands in for androidx.lifecycle.viewmodel.CreationExtras.
package extras

abstract class ExtrasSource {
    @JvmField val entries: MutableMap<Any, Any?> = LinkedHashMap()
}
