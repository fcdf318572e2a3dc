// Stands in for kotlinx.coroutines.CoroutineScopeKt under its shrunk name: p is isActive.
package S1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class z_2 {
    private z_2() {
    }

    public static boolean p(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }
}
