// Stands in for androidx.compose.ui.input.pointer.PointerInputModifierNode (a node on a hit path).
package node

abstract class InputNode : T.n_2()
