// Stands in for the Compose text-field state holder whose state carries the resolved text style.
package textstate

import style.TextStyleSpec
import unit.DensitySpec
import unit.FontFamilySpec

class StyleOwner(val state: State) {
    class State(
        var textStyle: TextStyleSpec,
        var density: DensitySpec,
        var fontFamily: FontFamilySpec,
        var letterSpacing: Long,
    )
}
