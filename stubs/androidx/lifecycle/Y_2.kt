// Stands in for androidx.lifecycle.ViewModelStore under its shrunk name; a is the key-to-model map.
package androidx.lifecycle

class Y_2 {
    @JvmField val a: MutableMap<String, T_2> = LinkedHashMap()
}
