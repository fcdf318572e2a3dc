// Stands in for androidx.compose.ui.geometry.Offset: two floats packed in a Long (x high, y low); e() is y.
package Z

@JvmInline
value class c_2(val packed: Long) {
    /** y */
    fun e(): Float = java.lang.Float.intBitsToFloat(packed.toInt())
}
