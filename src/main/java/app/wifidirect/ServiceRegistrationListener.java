/*
 * Receives registration callbacks for a published network service. Only a failed registration has
 * any effect: it logs the error code under the WifiSync tag, while success and unregistration pass
 * silently.
 */
package app.wifidirect;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.util.Log;

public final class ServiceRegistrationListener implements NsdManager.RegistrationListener {
    public ServiceRegistrationListener() {
    }

    @Override
    public final void onServiceRegistered(NsdServiceInfo s) {
    }

    @Override
    public final void onRegistrationFailed(NsdServiceInfo s, int e) {
        Log.w("WifiSync", "NSD register failed: " + e);
    }

    @Override
    public final void onServiceUnregistered(NsdServiceInfo s) {
    }

    @Override
    public final void onUnregistrationFailed(NsdServiceInfo s, int e) {
    }
}
