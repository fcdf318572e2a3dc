// Stands in for androidx.compose.ui.text.font.FontFamily.Resolver.
package unit

/**
 * Empty, unlike FontFamily.Resolver, which resolves font families to typefaces.
 */
open class FontFamilySpec
