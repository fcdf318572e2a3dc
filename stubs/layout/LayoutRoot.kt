// Stands in for Compose's root LayoutCoordinates handed to the hit-path tracker.
package layout

open class LayoutRoot
