// Stands in for androidx.compose.foundation.text.KeyboardActions.
package keyboard

open class KeyboardActionSet
