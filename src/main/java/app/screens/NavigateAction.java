/*
 * When invoked, maps kind to a route and passes it to D_2.k with null and 6: 1 goes to listen, 0
 * to broadcast, and 2 and every other value to home.
 */
package app.screens;

import androidx.navigation.D_2;

/** Navigates to a fixed route chosen by kind. */
public final class NavigateAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final D_2 navController;

    public NavigateAction(D_2 navController ,int kind){
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1: {
                String route = ListenTab.listen.route;
                D_2.k(navController, route, null, 6);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                String route = HomeTab.home.route;
                D_2.k(navController, route, null, 6);
                return kotlin.Unit.INSTANCE;
            }
            case 0: {
                String route = BroadcastTab.broadcast.route;
                D_2.k(navController, route, null, 6);
                return kotlin.Unit.INSTANCE;
            }
            // Any kind outside 0 to 2 lands here; RouteScreen passes 3, so the listen screen's
            // callback also goes home.
            default: {
                String route = HomeTab.home.route;
                D_2.k(navController, route, null, 6);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
