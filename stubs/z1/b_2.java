// Stands in for kotlin.collections.builders.ListBuilder (buildList) under its shrunk name.
package z1;

import java.util.ArrayList;

public final class b_2 extends ArrayList<Object> {
    public b_2(int initialCapacity) {
        super(initialCapacity);
    }
}
