// Stands in for androidx.collection.MutableObjectList.
package collection

class ObjectList {
    val items = ArrayList<Any?>()

    fun add(element: Any?): Boolean = items.add(element)
}
