// Stands in for androidx.lifecycle.viewmodel.MutableCreationExtras: a copy of the given extras that takes more.
package extras

class ExtrasBuilder(initial: ExtrasSource) : ExtrasSource() {
    init {
        entries.putAll(initial.entries)
    }
}
