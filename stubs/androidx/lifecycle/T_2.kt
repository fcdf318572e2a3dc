// Stands in for androidx.lifecycle.ViewModel under its shrunk name; b is clear.
package androidx.lifecycle

abstract class T_2 {
    open fun b() {}
}
