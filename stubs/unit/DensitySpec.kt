// Stands in for androidx.compose.ui.unit.Density.
package unit

/**
 * Holds only the two values, without Density's dp, sp and pixel conversions.
 */
open class DensitySpec(val density: Float, val fontScale: Float)
