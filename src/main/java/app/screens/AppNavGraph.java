/*
 * Builds the navigation graph from the controller and two view models stored at construction:
 * invoke casts its argument to the graph builder and passes each route to b1.a_2.u, three of them
 * wrapped in keyed P.b_2 lambdas and one as a plain object.
 */
package app.screens;

import androidx.navigation.A;
import androidx.navigation.D_2;

import com.norvirio.viewmodel.BroadcastViewModel;
import com.norvirio.viewmodel.ListenViewModel;
import kotlin.jvm.internal.Intrinsics;

/** Registers the home, broadcast, listen and settings destinations of the NavHost. */
public final class AppNavGraph implements kotlin.jvm.functions.Function1 {
    public final D_2 navController;
    public final BroadcastViewModel broadcastViewModel;
    public final ListenViewModel    listenViewModel;

    public AppNavGraph(D_2 d2, BroadcastViewModel broadcastViewModel, ListenViewModel listenViewModel) {
        this.navController = d2;
        this.broadcastViewModel = broadcastViewModel;
        this.listenViewModel = listenViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        A builder = (A) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$NavHost");
        // The home route is paired with SettingsScreen, which receives only the controller.
        String route = HomeTab.home.route;
        D_2 d2 = this.navController;
        b1.a_2.u(builder, route,
                new P.b_2(163185642,
                        new SettingsScreen(d2), true));
        String route2 = BroadcastTab.broadcast.route;
        BroadcastViewModel broadcastViewModel = this.broadcastViewModel;
        // Broadcast and listen share RouteScreen, and its kind (0 or 1) decides which view model
        // cast and which screen call it uses.
        b1.a_2.u(builder, route2,
                new P.b_2(-829811437,
                        new RouteScreen(d2, broadcastViewModel, 0), true));
        String route3 = ListenTab.listen.route;
        ListenViewModel listenViewModel = this.listenViewModel;
        b1.a_2.u(builder, route3,
                new P.b_2(-593641614,
                        new RouteScreen(d2, listenViewModel, 1), true));
        // Settings gets the PlaceholderScreen singleton directly, with no controller or view
        // model.
        b1.a_2.u(builder, SettingsTab.settings.route, PlaceholderScreen.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
