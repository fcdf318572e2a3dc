// Stands in for androidx.compose.ui.text.TextStyle.
package style

open class TextStyleSpec
