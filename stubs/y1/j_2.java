// Stands in for kotlin.collections.ArraysKt under its shrunk name: b0 is copyOfRange(byte[], from, to).
package y1;

import kotlin.collections.ArraysKt;

public final class j_2 {
    private j_2() {
    }

    public static byte[] b0(byte[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }
}
