/*
 * On each click hands the stored navController and tab.route to D_2.k, with null and 6 as the
 * remaining arguments, then returns Unit; the same tab is used on every click.
 */
package app.screens;

import androidx.navigation.D_2;

/** Bottom-bar tab click: navigates to the tab's route. */
public final class ItemClickAction implements kotlin.jvm.functions.Function0 {
    public final D_2 navController;
    public final int kind;
    public final Tab tab;

    public ItemClickAction(D_2 navController, int kind, Tab tab) {
        this.navController = navController;
        this.kind = kind;
        this.tab = tab;
    }

    @Override
    public final Object invoke() {
        D_2.k(navController, tab.route, null, 6);
        return kotlin.Unit.INSTANCE;
    }
}
