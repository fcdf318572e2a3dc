// Stands in for Compose's InternalPointerEvent (the changes of one pointer event).
package pointer

import collection.LongKeyedChanges

class PointerEventBatch(val changes: LongKeyedChanges)
