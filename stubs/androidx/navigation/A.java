// Stands in for androidx.navigation.NavGraphBuilder: route -> destination content, in registration order.
package androidx.navigation;

import java.util.LinkedHashMap;
import java.util.Map;

public final class A {
    public final Map<String, Object> destinations = new LinkedHashMap<>();
}
