// Stands in for androidx.compose.ui.unit.Velocity (two floats packed in a long).
package unit

/**
 * Exposes only the raw long, without Velocity's x and y accessors.
 */
class PackedValue(val packed: Long)
