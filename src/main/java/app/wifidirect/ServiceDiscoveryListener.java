package app.wifidirect;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.util.Log;

import app.ui.screens.ScanResultHandler;

/**
 * Resolves found services whose type starts with "_norvirio", and removes lost services from the
 * scan list by service name.
 */
public final class ServiceDiscoveryListener implements NsdManager.DiscoveryListener {
    public final WifiSyncEngine engine;

    public ServiceDiscoveryListener(WifiSyncEngine engine) {
        this.engine = engine;
    }

    @Override
    public final void onDiscoveryStarted(String t) {
    }

    @Override
    public final void onServiceFound(NsdServiceInfo info) {
        String serviceType = info.getServiceType();
        if (serviceType.startsWith("_norvirio")) {
            WifiSyncEngine engine = this.engine;
            try {
                // Each found service gets its own resolve listener. A throw from resolveService
                // goes to createFailure, and the callback still returns normally.
                engine.nsdManager.resolveService(info, new ServiceResolveListener(engine));
            } catch (Throwable e) {
                kotlin.ResultKt.createFailure(e);
            }
        }
    }

    @Override
    public final void onServiceLost(NsdServiceInfo info) {
        String serviceName = info.getServiceName();
        // A lost service is ignored if it has no name or discoveryCallback is null.
        if (serviceName != null) {
            ScanResultHandler scanResultHandler = engine.discoveryCallback;
            if (scanResultHandler != null) {
                scanResultHandler.invoke(serviceName);
            }
        }
    }

    @Override
    public final void onDiscoveryStopped(String t) {
    }

    @Override
    public final void onStartDiscoveryFailed(String t, int e) {
        Log.w("WifiSync", "discovery failed: " + e);
    }

    @Override
    public final void onStopDiscoveryFailed(String t, int e) {
    }
}
