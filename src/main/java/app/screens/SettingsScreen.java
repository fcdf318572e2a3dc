/*
 * Renders the content of its navigation destination. invoke null-checks the scope and the entry,
 * then builds or reuses two NavigateAction callbacks on the controller, kind 0 for broadcast and
 * kind 1 for listen. It passes them in that order to A.a.
 */
package app.screens;

import androidx.navigation.D_2;

import b.A;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsScreen implements kotlin.jvm.functions.Function4 {public final D_2 navController;

    /** navController: used to navigate to the broadcast and listen routes. */
    public SettingsScreen(D_2 navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object composerObj, Object obj4) {
        l.i_2 $this$composable = (l.i_2) obj;
        androidx.navigation.g_2 backStackEntry = (androidx.navigation.g_2) obj2;
        H.p_2 composer = (H.p_2) composerObj;
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter($this$composable, "$this$composable");
        Intrinsics.checkNotNullParameter(backStackEntry, "it");
        // i holds the key for the second Q group; the two callbacks sit in separate groups, so
        // each is cached on its own.
        int i = 2131462551;
        composer.Q(2131459770);
        D_2 d2 = this.navController;
        boolean changed = composer.h(d2);
        Object rememberedValue = composer.G();
        // Each callback is rebuilt when h reports a new controller or G returns the H.l_2.a
        // marker.
        if (changed || rememberedValue == H.l_2.a) {
            rememberedValue = new NavigateAction(d2, 0);
            composer.a0(rememberedValue);
        }
        kotlin.jvm.functions.Function0 composableFunction = (kotlin.jvm.functions.Function0) rememberedValue;
        composer.p(false);
        composer.Q(i);
        boolean changed2 = composer.h(d2);
        Object rememberedValue2 = composer.G();
        if (changed2 || rememberedValue2 == H.l_2.a) {
            rememberedValue2 = new NavigateAction(d2, 1);
            composer.a0(rememberedValue2);
        }
        composer.p(false);
        A.a(composableFunction,(kotlin.jvm.functions.Function0) rememberedValue2, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
