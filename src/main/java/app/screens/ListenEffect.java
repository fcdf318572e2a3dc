package app.screens;

import androidx.navigation.D_2;

import com.norvirio.viewmodel.ListenViewModel;

/** Effect keyed on the route AppRoot was started with: a norvirio://join link opens the listen screen and goes to the view model's join links. */
public final class ListenEffect extends D1.j_2 implements I1.e_2 {
    public final String route;
    public final D_2 navController;
    public final ListenViewModel listenViewModel;

    public ListenEffect(String route, D_2 navController, ListenViewModel listenViewModel, B1.d_2 continuation) {
        super(2, continuation);
        this.route = route;
        this.navController = navController;
        this.listenViewModel = listenViewModel;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        ListenEffect effect = (ListenEffect) j((B1.d_2) continuation, scope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        effect.l(unit);
        return unit;
    }

    @Override
    public final B1.d_2 j(B1.d_2 continuation, Object value) {
        return new ListenEffect(this.route, this.navController, this.listenViewModel, continuation);
    }

    @Override
    public final Object l(Object result) {
        app.progress.flow.SettingsScreenKt.throwIfFailed(result);
        String link = this.route;
        if (link != null && link.startsWith("norvirio://join")) {
            D_2.k(this.navController, ListenTab.listen.route, null, 6);
            ListenViewModel.joinLinks.tryEmit(link);
        }
        return kotlin.Unit.INSTANCE;
    }
}
