// Stands in for androidx.navigation.NavHostController: a back stack of routes; D = currentBackStackEntryFlow, k = navigate(route).
package androidx.navigation;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class D_2 {
    public final android.content.Context context;
    public final List<g_2> backStack = new ArrayList<>();
    public final MutableStateFlow<g_2> D = StateFlowKt.MutableStateFlow(null);
    public A graph;

    public D_2(android.content.Context context) {
        this.context = context;
    }

    /** navigate(route, navOptions, navigatorExtras) with defaults: a route already on the stack is popped back to, otherwise pushed. */
    public static void k(D_2 nav, String route, Object navOptions, int defaults) {
        // navOptions and defaults are ignored here, whereas NavController applies the options and,
        // by default, pushes a new entry even for a route already on the stack.
        nav.navigate(route);
    }

    public void navigate(String route) {
        for (int i = 0; i < backStack.size(); i++) {
            if (route.equals(backStack.get(i).e.j)) {
                backStack.subList(i + 1, backStack.size()).clear();
                D.setValue(backStack.get(i));
                return;
            }
        }
        g_2 entry = new g_2(new w_2(route));
        backStack.add(entry);
        D.setValue(entry);
    }

    /** popBackStack(): false when only the start destination is left. */
    public boolean popBackStack() {
        if (backStack.size() <= 1) {
            return false;
        }
        backStack.remove(backStack.size() - 1);
        D.setValue(backStack.get(backStack.size() - 1));
        return true;
    }

    /** Sets the graph from NavHost; the first time, the start destination becomes the stack's root. */
    public void setGraph(A graph, String startRoute) {
        this.graph = graph;
        if (backStack.isEmpty()) {
            navigate(startRoute);
        }
    }

    public g_2 currentEntry() {
        return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1);
    }
}
