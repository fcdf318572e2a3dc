// Stands in for androidx.compose.runtime.Recomposer and its State (as the window-recomposer cleanup watches it).
package app.textinput

import kotlinx.coroutines.flow.Flow

interface InputNodeRef {
    val state: Flow<InputNodeState>
}

enum class InputNodeState {
    Closed,
    Running,
}
