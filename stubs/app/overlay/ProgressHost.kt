// Stands in for Compose's CursorAnimationState (the cursor alpha).
package app.overlay

class ProgressHost {
    val progress = FloatValue()

    /** A MutableFloatState. */
    class FloatValue {
        var floatValue: Float = 0f
            private set

        fun setValue(value: Float) {
            floatValue = value
        }
    }
}
