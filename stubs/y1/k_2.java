// Stands in for kotlin.collections.CollectionsKt under its shrunk name: C0 is plus(collection, element).
package y1;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class k_2 {
    private k_2() {
    }

    public static List C0(Collection collection, Object element) {
        return CollectionsKt.plus(collection, element);
    }
}
