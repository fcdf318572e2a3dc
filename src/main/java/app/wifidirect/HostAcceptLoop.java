/*
 * Coroutine body for the host side of a sync session. It opens a server socket on a free port and
 * reports that port. It then registers a network service, starts the Opus host and capture, and
 * marks the UI state as streaming. After that it accepts listeners in a loop. Each accepted socket
 * becomes a ClientConnection in the engine's shared list, the listener count is updated, and the
 * connection gets its own ClientStreamLoop on the engine scope. Any exception ends the loop, but
 * it is reported only while this coroutine's scope is still active.
 */
package app.wifidirect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.Intent;

import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.CopyOnWriteArrayList;

public final class HostAcceptLoop extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WifiSyncEngine engine;
    public final Intent intent;
    public final Function1 listener;
    public final WifiHostConfig config;

    public Object scope;
    public final int startId;

    public HostAcceptLoop(WifiSyncEngine engine, Function1 listener, WifiHostConfig config, int startId, Intent intent, Continuation continuation) {
        super(2, continuation);
        this.engine = engine;
        this.listener = listener;
        this.config = config;
        this.startId = startId;
        this.intent = intent;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        HostAcceptLoop loop = (HostAcceptLoop) create((CoroutineScope) scope, (Continuation) continuation);
        loop.invokeSuspend(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        HostAcceptLoop loop = new HostAcceptLoop(this.engine, this.listener, this.config, this.startId, this.intent, continuation);
        loop.scope = value;
        return loop;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object result) {
        WifiHostConfig wifiHostConfig = this.config;
        WifiSyncEngine wifiSyncEngine = this.engine;
        // Rethrows if the coroutine was resumed with a failure.
        kotlin.ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        try {
            // Port 0 lets the system pick a free ephemeral port, which getLocalPort then reports.
            ServerSocket serverSocket = new ServerSocket(0);
            wifiSyncEngine.serverSocket = serverSocket;
            MutableStateFlow stateFlow = wifiSyncEngine.uiStateFlow;
            // The caller learns the port before service registration, Opus setup and capture
            // start.
            this.listener.invoke(Integer.valueOf(serverSocket.getLocalPort()));
            WifiSyncEngine.registerNsdService(wifiSyncEngine, wifiHostConfig, serverSocket.getLocalPort());
            WifiSyncEngine.startOpusHost(wifiSyncEngine);
            WifiSyncEngine.startCapture(wifiSyncEngine, this.startId, this.intent);
            WifiSyncState wifiSyncStateValue = (WifiSyncState) stateFlow.getValue();
            stateFlow.setValue(WifiSyncState.copy(wifiSyncStateValue, SessionState.STREAMING, 0, 0L, 0, 0, 0, "Waiting for listeners", 125));
            // Accept listeners until the scope is cancelled or the socket is closed
            while (CoroutineScopeKt.isActive(coroutineScope) && !serverSocket.isClosed()) {
                // accept blocks until a listener connects. Closing the server socket makes it
                // throw, which leaves the loop through the catch.
                Socket socketAccept = serverSocket.accept();
                Intrinsics.checkNotNull(socketAccept);
                ClientConnection clientConnection = new ClientConnection(socketAccept);
                CopyOnWriteArrayList connections = wifiSyncEngine.connections;
                // CopyOnWriteArrayList lets other coroutines iterate connections while this loop
                // adds to it.
                connections.add(clientConnection);
                WifiSyncState wifiSyncStateValue2 = (WifiSyncState) stateFlow.getValue();
                stateFlow.setValue(WifiSyncState.copy(wifiSyncStateValue2, null, connections.size(), 0L, 0, 0, 0, null, 251));
                // Launched on the engine's scope, so each client loop is not a child of this
                // coroutine.
                BuildersKt.launch(wifiSyncEngine.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClientStreamLoop(wifiSyncEngine, clientConnection, wifiHostConfig, null));
            }
        } catch (Exception e) {
            // When the scope is no longer active, the exception is dropped without a report.
            if (CoroutineScopeKt.isActive(coroutineScope)) {
                wifiSyncEngine.reportError("Host error: " + e.getMessage());
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
