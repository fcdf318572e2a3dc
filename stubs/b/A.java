// Stands in for androidx.navigation.compose.NavHostKt (g = NavHost: shows the current route's content); a and c are the app's home and listen screens under shrunk names.
package b;

import androidx.navigation.D_2;

public final class A {
    private A() {
    }

    public static void g(D_2 nav, String startRoute, T.o_2 modifier, Object contentAlignment, Object route, Object enter,
                         Object exit, Object popEnter, Object popExit, Object sizeTransform, kotlin.jvm.functions.Function1 builder,
                         H.p_2 composer, int changed, int changed1) {
        // enter, exit, popEnter, popExit, sizeTransform and contentAlignment are ignored and no
        // transition runs, unlike NavHost, which animates between entries.
        androidx.navigation.A graph = new androidx.navigation.A();
        builder.invoke(graph);
        nav.setGraph(graph, startRoute);
        composer.backHandler = nav::popBackStack;
        androidx.navigation.g_2 entry = nav.currentEntry();
        Object content = graph.destinations.get(entry.e.j);
        H.UiNode node = new H.UiNode("Box", null);
        H.p_2.applyModifier(node, modifier);
        composer.startNode(node);
        // One group per route, so each destination keeps its own remembered values.
        composer.Q(entry.e.j.hashCode());
        // Unregistered routes render nothing here; NavController rejects routes missing from its
        // graph.
        if (content != null) {
            ((kotlin.jvm.functions.Function4) content).invoke(l.i_2.a, entry, composer, 0);
        }
        composer.p(false);
        composer.endNode();
    }

    /** The app's home screen; one implementation in NorviRioComponents.NorviRioCard(onBroadcast, onListen). */
    public static void a(kotlin.jvm.functions.Function0 onBroadcast, kotlin.jvm.functions.Function0 onListen, H.p_2 composer, int changed) {
        app.activity.result.NorviRioComponents.NorviRioCard(onBroadcast, onListen, composer, changed);
    }

    /** The app's listen screen; one implementation in NorviRioComponents.ListenScreen. */
    public static void c(kotlin.jvm.functions.Function0 onBack, com.norvirio.viewmodel.ListenViewModel viewModel, H.p_2 composer, int changed) {
        app.activity.result.NorviRioComponents.ListenScreen(onBack, viewModel, composer, changed);
    }
}
