// Stands in for kotlin.collections.CollectionsKt under its shrunk name: l0 is listOf(vararg), k0 lastIndex, n0 throwIndexOverflow.
package y1;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class l_2 {
    private l_2() {
    }

    public static List l0(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static int k0(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static void n0() {
        CollectionsKt.throwIndexOverflow();
    }
}
