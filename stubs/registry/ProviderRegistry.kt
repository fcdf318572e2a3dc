// Stands in for androidx.compose.runtime.saveable.SaveableStateRegistryImpl (value providers by key).
package registry

class ProviderRegistry {
    val providers: MutableMap<String, MutableList<Any?>> = LinkedHashMap()
}
