/*
 * Renders the broadcast or listen destination in the four-argument composable slot. invoke
 * null-checks the scope and the back-stack entry and reads and discards the fourth argument. It
 * then builds or reuses a NavigateAction on the stored controller and passes it, with the view
 * model, to the screen call for its kind.
 */
package app.screens;

import androidx.lifecycle.AndroidViewModel;
import androidx.navigation.D_2;

import b.A;

import com.norvirio.viewmodel.BroadcastViewModel;
import com.norvirio.viewmodel.ListenViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Destination content for the broadcast (kind 0) and listen routes;
 * each screen gets a callback that navigates to the home route.
 */
public final class RouteScreen implements kotlin.jvm.functions.Function4 {
    public final int kind;
    public final D_2 navController;
    /**
     * Held as AndroidViewModel and cast per kind: kind 0 needs a BroadcastViewModel and any other
     * kind a ListenViewModel, or the cast throws ClassCastException.
     */
    public final AndroidViewModel viewModel;
    public RouteScreen(D_2 d2, AndroidViewModel vm,int k) {
        this.navController = d2;
        this.viewModel = vm;
        this.kind = k;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object composerObj, Object obj4) {
        switch (kind) {
            case 0: { // broadcast
                l.i_2 $this$composable = (l.i_2) obj;
                androidx.navigation.g_2 it = (androidx.navigation.g_2) obj2;
                H.p_2 composer = (H.p_2) composerObj;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter($this$composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                composer.Q(2131467669);
                D_2 d2 = this.navController;
                boolean changed = composer.h(d2);
                Object rememberedValue = composer.G();
                // The callback is rebuilt when h reports a changed controller or G returns the
                // H.l_2.a marker; otherwise the cached one is reused.
                if (changed || rememberedValue == H.l_2.a) {
                    // In NavigateAction, kind 2 maps to the home route.
                    rememberedValue = new NavigateAction(d2, 2);
                    composer.a0(rememberedValue);
                    }
                kotlin.jvm.functions.Function0 composableFunction = (kotlin.jvm.functions.Function0) rememberedValue;
                composer.p(false);
                b1.a_2.b(composableFunction,
                        (BroadcastViewModel) this.viewModel, composer, 64);
                return kotlin.Unit.INSTANCE;
            }
            default: {//listen
                l.i_2 $this$composable = (l.i_2) obj;
                androidx.navigation.g_2 it = (androidx.navigation.g_2) obj2;
                H.p_2 composer = (H.p_2) composerObj;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter($this$composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                composer.Q(2131472533);
                D_2 d2 = this.navController;
                boolean changed = composer.h(d2);
                Object rememberedValue = composer.G();
                if (changed || rememberedValue == H.l_2.a) {
                    // Kind 3 falls through to NavigateAction's default branch, which also goes
                    // home.
                    rememberedValue = new NavigateAction(d2, 3);
                    composer.a0(rememberedValue);
                    }
                kotlin.jvm.functions.Function0 composableFunction = (kotlin.jvm.functions.Function0) rememberedValue;
                composer.p(false);
                A.c(composableFunction,(ListenViewModel) this.viewModel, composer, 64);
                return kotlin.Unit.INSTANCE;
            } }
    } }
