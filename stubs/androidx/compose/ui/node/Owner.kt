// Stands in for androidx.compose.ui.node.Owner (the AndroidComposeView side of the layout tree).
package androidx.compose.ui.node

interface Owner {
    /**
     * Only this member is declared here; Compose's real Owner interface has many more.
     */
    fun onEndChanges()
}
