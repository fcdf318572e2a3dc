/*
 * Runs once as a coroutine body: invoke makes a fresh copy through create and runs invokeSuspend
 * at once, and invokeSuspend never suspends. Each copy keeps the route, nav controller and view
 * model given to the first constructor, so every launch acts on the same captured values.
 */
package app.screens;

import androidx.navigation.D_2;

import com.norvirio.viewmodel.ListenViewModel;

/** Effect keyed on the route AppRoot was started with: a norvirio://join link opens the listen screen and goes to the view model's join links. */
public final class ListenEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String route;
    public final D_2 navController;
    public final ListenViewModel listenViewModel;

    public ListenEffect(String route, D_2 navController, ListenViewModel listenViewModel, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches Function2, the (scope, continuation) shape the coroutine builder calls.
        super(2, continuation);
        this.route = route;
        this.navController = navController;
        this.listenViewModel = listenViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ListenEffect effect = (ListenEffect) create(scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ListenEffect(this.route, this.navController, this.listenViewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any navigation happens.
        kotlin.ResultKt.throwOnFailure(result);
        String link = this.route;
        // A null route means the app was opened without a link. Any string with the prefix passes,
        // and it is handed on whole, query included.
        if (link != null && link.startsWith("norvirio://join")) {
            D_2.k(this.navController, ListenTab.listen.route, null, 6);
            // joinLinks is reached through the class, so the link goes to the one shared stream
            // and not to the listenViewModel field. tryEmit does not wait, so the effect ends in
            // the same call.
            ListenViewModel.joinLinks.tryEmit(link);
        }
        return kotlin.Unit.INSTANCE;
    }
}
