/*
 * Turns a resolved network service into a DiscoveredSession and adds it to the listen screen's
 * session list. onServiceResolved reads the host, the port and the TXT attributes through
 * getAttribute, builds the entry, then updates the view model's MutableStateFlow in a
 * compare-and-set retry loop. Nothing is added unless the host address is known and the engine's
 * sessionSettings is set, and resolve failures are ignored.
 */
package app.wifidirect;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import app.broadcast2.DiscoveredSession;
import app.broadcast2.ListenPhase;
import app.broadcast2.ListenSetup;
import app.broadcast2.ListenUiState;

import java.net.InetAddress;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ServiceResolveListener implements NsdManager.ResolveListener {
    public final WifiSyncEngine engine;

    public ServiceResolveListener(WifiSyncEngine engine) {
        this.engine = engine;
    }

    @Override
    public final void onResolveFailed(NsdServiceInfo s, int e) {
    }

    @Override
    public final void onServiceResolved(NsdServiceInfo s) {
        InetAddress host = s.getHost();
        // A service without a host or host address adds nothing, because the address is part of
        // the session id.
        if (host != null) {
            String hostAddress = host.getHostAddress();
            if (hostAddress != null) {
                ListenSetup listenSetup = this.engine.sessionSettings;
                if (listenSetup != null) {
                    String serviceName = s.getServiceName();
                    if (serviceName == null) {
                        serviceName = "NorviRio Session";
                    }
                    String str = serviceName;
                    int port = s.getPort();
                    String attribute = getAttribute(s, "enc");
                    // Only the exact text "1" marks a session locked, so "true" or a missing key
                    // both give false.
                    boolean areEqual = getAttribute(s, "locked").equals("1");
                    // A missing or non-numeric "pv" attribute falls back to version 1; for example
                    // "" or "v2" both give 1.
                    Integer parsedVersion = kotlin.text.StringsKt.toIntOrNull(getAttribute(s, "pv"));
                    int intValue = parsedVersion != null ? parsedVersion.intValue() : 1;
                    // substring(9) drops the 9-character prefix, so "NorviRio-Kitchen" is shown as
                    // "Kitchen".
                    String displayName = str.startsWith("NorviRio-") ? str.substring(9) : str;
                    // A name that is exactly the prefix strips to "", which is blank, so its title
                    // becomes "Nearby Session".
                    String title = kotlin.text.StringsKt.isBlank(displayName) ? "Nearby Session" : displayName;
                    DiscoveredSession discoveredSession = new DiscoveredSession(hostAddress + ":" + port, title,
                            "Wi-Fi", areEqual, attribute, str, intValue, hostAddress, port, null, 2048);
                    MutableStateFlow uiState = listenSetup.viewModel.uiState;
                    Object value;
                    ListenUiState listenUiState;
                    // Each pass rebuilds from a fresh getValue. The loop repeats until compareAndSet
                    // returns true for that value.
                    do {
                        value = uiState.getValue();
                        listenUiState = (ListenUiState) value;
                        List list = listenUiState.sessions;
                        // a session that is already listed leaves the state unchanged
                        boolean z = false;
                        if (!list.isEmpty()) {
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                if (Objects.equals(((DiscoveredSession) it.next()).id,
                                        discoveredSession.id)) {
                                    z = true;
                                    break;
                                }
                            }
                        }
                        if (!z) {
                            // A new session moves the phase to FOUND and is appended to a new
                            // list, so the state object read from the flow is not changed.
                            listenUiState = ListenUiState.copy(listenUiState, ListenPhase.FOUND,
                                    kotlin.collections.CollectionsKt.plus(listenUiState.sessions, discoveredSession), null, 0.0F, 0, 0, null, null,
                                    false, 0L, 0L, 2044);
                        }
                    } while (!uiState.compareAndSet(value, listenUiState));
                }
            }
        }
    }

    /**
     * Returns a TXT attribute as text and never null, so callers can use equals and toIntOrNull on
     * it directly.
     */
    public static final String getAttribute(NsdServiceInfo info, String key) {
        byte[] bArr;
        Map attributes = info.getAttributes();
        String str = null;
        if (attributes != null && (bArr = (byte[]) attributes.get(key)) != null) {
            // Bytes are decoded with the charset kotlin.text.Charsets.UTF_8. A missing map, key or value yields "".
            str = new String(bArr, kotlin.text.Charsets.UTF_8);
        }
        return str == null ? "" : str;
    }
}
