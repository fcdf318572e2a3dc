/*
 * Callbacks for the listen screen that update the view model's uiState. Variant 0 takes a barcode
 * scan result and parses it as a join link. It then marks an error, falls back to handleUri,
 * stages a PIN-protected session, or connects at once. Any other variant removes every discovered
 * session with a given service name. Each state write goes through a compareAndSet retry loop on
 * uiState, so if another writer changes the value between the read and the write, the update is
 * retried rather than overwritten.
 */
package app.ui.screens;

import com.journeyapps.barcodescanner.ScanIntentResult;
import com.norvirio.viewmodel.ListenViewModel;

import app.wifidirect.WifiDirectJoinInfo;

import app.brilario.BrilaRioCodec;
import app.brilario.BrilaRioData;

import java.util.ArrayList;

import app.broadcast2.DiscoveredSession;
import app.broadcast2.ListenPhase;
import app.broadcast2.ListenUiState;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ScanResultHandler implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final ListenViewModel viewModel;

    public ScanResultHandler(ListenViewModel listenViewModel, int variant) {
        this.variant = variant;
        this.viewModel = listenViewModel;
    }

    @Override
    public final Object invoke(Object input) {
        Object value;
        switch (this.variant) {
            case 0:
                String contents = ((ScanIntentResult) input).getContents();
                // A scan with no contents does nothing and returns Unit.
                if (contents != null) {
                    ListenViewModel listenViewModel = this.viewModel;
                    BrilaRioCodec inviteParser = listenViewModel.inviteParser;
                    BrilaRioData joinPayload = BrilaRioCodec.parseJoinUri(contents);
                    MutableStateFlow uiState = listenViewModel.uiState;
                    // When parseJoinUri returns null, the phase is set to ERROR. The loop re-reads
                    // the value and retries compareAndSet until no other writer has changed it in
                    // between.
                    if (joinPayload == null) {
                        do {
                            value = uiState.getValue();
                        } while (!uiState.compareAndSet(value, ListenUiState.copy((ListenUiState) value, ListenPhase.ERROR, null, null, 0.0f, 0, 0, null, null, false, 0L, 0L, 2046)));
                    } else {
                        String networkName = joinPayload.ssid;
                        // A link with a null or blank ssid or host address, or a port that is not
                        // positive, is handed unchanged to handleUri. For example, port 0 takes
                        // this path even if ssid and hostIp are set.
                        if (networkName == null || kotlin.text.StringsKt.isBlank(networkName)) {
                            listenViewModel.handleUri(contents);
                            return kotlin.Unit.INSTANCE;
                        }
                        String hostAddress = joinPayload.hostIp;
                        if (hostAddress == null || kotlin.text.StringsKt.isBlank(hostAddress)) {
                            listenViewModel.handleUri(contents);
                            return kotlin.Unit.INSTANCE;
                        }
                        if (joinPayload.port <= 0) {
                            listenViewModel.handleUri(contents);
                            return kotlin.Unit.INSTANCE;
                        }
                        String name = joinPayload.name;
                        // A blank name becomes "Shared Session" and a null passphrase becomes an
                        // empty string, so the join info holds neither a blank name nor a null
                        // passphrase.
                        String sessionName = kotlin.text.StringsKt.isBlank(name) ? "Shared Session" : name;
                        String passphrase = joinPayload.passphrase;
                        if (passphrase == null) {
                            passphrase = "";
                        }
                        WifiDirectJoinInfo info = new WifiDirectJoinInfo(networkName, passphrase, hostAddress, joinPayload.port);
                        String sessionId = joinPayload.sessionCode;
                        String encryptionKey = joinPayload.secret;
                        boolean pinProtected = joinPayload.locked;
                        int maxListeners = joinPayload.protocolVersion;
                        // The session uses sessionCode as its id, carries secret and locked, and
                        // holds info for the later connection.
                        DiscoveredSession discoveredSession = new DiscoveredSession(sessionId, sessionName, "Wi-Fi Direct", pinProtected, encryptionKey, null, maxListeners, null, 0, info, 1664);
                        if (joinPayload.locked) {
                            // PIN-protected sessions wait for the PIN before connecting
                            inviteParser.failureCount = 0;
                            // The parser's failure, retry and lock-until fields are reset to zero
                            // before the session is staged with an empty string beside it, so
                            // earlier failure counts do not carry over to this invite.
                            inviteParser.retryCount = 0;
                            inviteParser.lockedUntilMs = 0L;
                            do {
                                value = uiState.getValue();
                            } while (!uiState.compareAndSet(value, ListenUiState.copy((ListenUiState) value, null, null, null, 0.0f, 0, 0, discoveredSession, "", false, 0L, 0L, 1599)));
                        } else {
                            // Sessions that are not locked connect right away, passing whatever
                            // decodePayload returns for the same session.
                            listenViewModel.connect(discoveredSession, listenViewModel.decodePayload(discoveredSession));
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                String serviceName = (String) input;
                // Throws if serviceName is null, before any state is read.
                Intrinsics.checkNotNullParameter(serviceName, "serviceName");
                MutableStateFlow stateFlow = this.viewModel.uiState;
                while (true) {
                    Object current = stateFlow.getValue();
                    ListenUiState currentState = (ListenUiState) current;
                    Iterable sessions = currentState.sessions;
                    // A new list is built on each attempt from the value just read, so a retry
                    // after a failed compareAndSet filters the fresh list. With sessions a, b, a
                    // and serviceName a, the stored list is b; with no match, an equal list is
                    // still written.
                    ArrayList remaining = new ArrayList();
                    for (Object session : sessions) {
                        if (!Intrinsics.areEqual(((DiscoveredSession) session).serviceName, serviceName)) {
                            remaining.add(session);
                        }
                    }
                    // The method returns only after a successful compareAndSet; otherwise the loop
                    // reads the value again.
                    if (stateFlow.compareAndSet(current, ListenUiState.copy(currentState, null, remaining, null, 0.0f, 0, 0, null, null, false, 0L, 0L, 2045))) {
                        return kotlin.Unit.INSTANCE;
                    }
                }
        }
    }
}
