// Stands in for Compose's LongSparseArray<PointerInputChange> of one pointer event.
package collection

class LongKeyedChanges
