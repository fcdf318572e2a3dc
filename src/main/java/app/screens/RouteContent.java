/*
 * Renders one of two two-argument composable bodies, picked by which constructor ran: the
 * controller form builds the navigation bar, and the icon form draws one icon.
 */
package app.screens;

import E.H0_2;

import androidx.navigation.D_2;

import app.theme.AppPalette;

/** Kind 0: the bottom navigation bar; kind 1: a tab icon. */
public final class RouteContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * In kind 0 this is the current route handed to ScreenContent; in kind 1 it holds the str
     * passed to E.v_2.a along with the icon.
     */
    public final String route;
    public final Object host;

    public RouteContent(String route, D_2 navHostController) {
        this.kind = 0;
        this.route = route;
        this.host = navHostController;
    }

    public RouteContent(f0.e_2 imageVector, String str) {
        this.kind = 1;
        this.host = imageVector;
        this.route = str;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 1: {
                H.p_2 composer = (H.p_2) composerObj;
                // L replaces the body only when changed & 3 equals 2 and composer.x() is true;
                // changed 3 gives 3 & 3 = 3, so the icon is drawn.
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    E.v_2.a((f0.e_2) host, route, null, AppPalette.ColorInfo, composer, 0, 4);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                H.p_2 composer2 = (H.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer2.x()) {
                    composer2.L();
                } else {
                    // Passes ColorWhite and, through P.g_2.b, a ScreenContent of kind 0 for this
                    // route and controller.
                    H0_2.a(null, AppPalette.ColorWhite, 0L, 0.0f, null, P.g_2.b(671443722, new ScreenContent(this.route,0, (D_2) this.host), composer2), composer2, 196608);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
