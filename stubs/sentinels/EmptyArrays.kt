// Stands in for androidx.collection's EMPTY_OBJECTS.
package sentinels

object EmptyArrays {
    val objects: Array<Any?> = arrayOfNulls(0)
}
