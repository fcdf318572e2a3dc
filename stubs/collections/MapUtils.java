// Stands in for kotlin.collections.MapsKt.toMap(Iterable<Pair>) under an invented name; the pairs are kotlin.Pair.
package collections;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapUtils {
    private MapUtils() {
    }

    public static Map toMap(List pairs) {
        List<Pair<Object, Object>> kotlinPairs = new ArrayList<>(pairs.size());
        for (Object item : pairs) {
            kotlin.Pair pair = (kotlin.Pair) item;
            kotlinPairs.add(new Pair<>(pair.getFirst(), pair.getSecond()));
        }
        return MapsKt.toMap(kotlinPairs);
    }
}
