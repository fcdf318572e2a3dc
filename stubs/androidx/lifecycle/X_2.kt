// Stands in for androidx.lifecycle.ViewModelProvider.OnRequeryFactory under its shrunk name; d is onRequery.
package androidx.lifecycle

open class X_2 {
    open fun d(viewModel: T_2) {}
}
