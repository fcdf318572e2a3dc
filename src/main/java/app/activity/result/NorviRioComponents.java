/*
 * Builds the home screen, the listen screen and the rounded card both use, emitting nodes into the
 * H.p_2 composer passed down every call. ListenScreen takes one ListenUiState snapshot from the
 * view model's uiState flow, draws the header and hands that snapshot to ListenContent, then adds
 * a bottom sheet while a session is pending or a lockout runs. ListenContent picks its body by
 * phase: a status row and Leave while connecting or listening, otherwise the nearby-session list
 * with scan and QR actions. Tapping a session goes through joinSession, which either writes the
 * session into uiState as pending, opening that sheet, or connects straight away.
 */
package app.activity.result;

import E.b2;

import H.Y0_2;
import H.d0_2;

import androidx.compose.material3.ModalBottomSheetKt;

import app.focus.FocusCleanupTask;
import app.broadcast2.DiscoveredSession;
import app.broadcast2.ListenPhase;
import app.broadcast2.ListenUiState;
import app.progress.flow.SettingsScreenKt;
import app.screens.ScreenContent;
import app.theme.AppPalette;
import app.ui.screens.HowItWorksHolder;
import app.ui.screens.IdleStateCollector;
import app.ui.screens.NorviRioCardLambda;
import app.ui.screens.ScanResultHandler;
import app.wifidirect.SessionState;
import app.wifidirect.WifiSyncState;

import com.norvirio.viewmodel.ListenViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;

/** The home screen, the listen screen and the card container they share. */
public final class NorviRioComponents {
    private NorviRioComponents() {
    }

    /**
     * Draws the text after a bullet and two spaces at size 14 in the accent colour, e.g. "Low
     * latency" becomes "•  Low latency".
     */
    public static void BulletPoint(String text, H.p_2 composer, int changed) {
        b2.b("•  " + text, null, AppPalette.ColorAccent, L1.a_2.t(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
    }

    /** A rounded card whose body is content(ColumnScope). */
    public static void NorviRioCard(T.o_2 modifier, kotlin.jvm.functions.Function3 content, H.p_2 composer, int changed) {
        // The modifier is applied to the Column node before startNode, and content runs between
        // startNode and endNode, so everything it emits lands inside this card; it receives
        // r.u_2.a as its scope and 6 as its changed value.
        H.UiNode card = new H.UiNode("Column", null);
        H.p_2.applyModifier(card, modifier);
        composer.startNode(card);
        content.invoke(r.u_2.a, composer, 6);
        composer.endNode();
    }

    /** The home screen: Broadcast and Listen, and how it works. */
    public static void NorviRioCard(kotlin.jvm.functions.Function0 onBroadcast, kotlin.jvm.functions.Function0 onListen, H.p_2 composer, int changed) {
        composer.startNode(new H.UiNode("Column", null));
        b2.b("NorviRio", null, AppPalette.ColorSuccess, L1.a_2.t(30), null, E0.l_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131026);
        SettingsScreenKt.CaptionText("Live audio, shared nearby.", AppPalette.ColorAccent, composer, 0);
        SettingsScreenKt.ActionButton("Broadcast", AppPalette.ColorInfo, androidx.compose.foundation.layout.c_2.a, true, null, onBroadcast, composer, 0, 0);
        SettingsScreenKt.OutlinedActionButton("Listen", androidx.compose.foundation.layout.c_2.a, AppPalette.ColorInfo, onListen, composer, 0);
        // Calls the other overload (modifier, content) with no modifier, so the how-it-works body
        // sits in its own card under the two buttons.
        NorviRioCard(null, HowItWorksHolder.lambda, composer, 0);
        composer.endNode();
    }

    /** The listen screen: scans on entry, shows sessions or the connection, and the PIN sheet while a locked session waits. */
    public static void ListenScreen(kotlin.jvm.functions.Function0 onBack, ListenViewModel viewModel, H.p_2 composer, int changed) {
        composer.Q(-704307423);
        // Built from viewModel.uiState with the flow's current value passed as the initial value.
        Y0_2 state = H.d_2.v(viewModel.uiState, viewModel.uiState.getValue(), null, composer, 0, 0);
        // IdleStateCollector receives the view model and this same state object, cast to d0_2; the
        // key is the constant kotlin.Unit.INSTANCE.
        H.d_2.e(composer, new IdleStateCollector(viewModel, (d0_2) state, null), kotlin.Unit.INSTANCE);
        // Read once and passed down, so the header, ListenContent and the sheet check below all
        // see the same snapshot in one call.
        ListenUiState uiState = (ListenUiState) state.getValue();
        composer.startNode(new H.UiNode("Column", null));
        SettingsScreenKt.BackButton(onBack, composer, 0);
        b2.b("Listen", null, AppPalette.ColorSuccess, L1.a_2.t(26), null, E0.l_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131026);
        ListenContent(uiState, viewModel, composer, 0);
        composer.endNode();
        composer.Q(1);
        // The sheet shows while either holds: joinSession sets pendingSession for a locked
        // session, and lockoutRemainingMs above zero keeps it up even with no pending session,
        // e.g. pendingSession null with 30000 ms left still shows it, while 0 ms and no pending
        // session hides it.
        if (uiState.pendingSession != null || uiState.lockoutRemainingMs > 0L) {
            ModalBottomSheetKt.ModalBottomSheet(() -> kotlin.Unit.INSTANCE, null, new ScreenContent(viewModel, 1, state), composer, 0);
        }
        composer.p(false);
        composer.p(false);
    }

    /** Body of the listen screen for the current phase. */
    public static void ListenContent(ListenUiState state, ListenViewModel viewModel, H.p_2 composer, int changed) {
        // Created before the phase branch so the Scan QR Code button below can capture it;
        // ScanResultHandler(viewModel, 0) is handed in alongside f.c_2(2).
        c.g_2 scanner = c.c_2.h0(new f.c_2(2), new ScanResultHandler(viewModel, 0), composer, 0);
        composer.Q(state.phase.ordinal());
        if (state.phase == ListenPhase.CONNECTING) {
            // With no active session the name falls back to the word session, giving "Connecting
            // to session…".
            SettingsScreenKt.StatusRow("Connecting to " + (state.active != null ? state.active.name : "session") + "…", true, null, null, composer, 0);
        } else if (state.phase == ListenPhase.LISTENING) {
            SettingsScreenKt.StatusRow("Listening to " + (state.active != null ? state.active.name : "session"), true, null, null, composer, 0);
            // Listening shows two cards: NorviRioCardLambda kind 0 built from the state, then
            // ScreenContent kind 2 with the state and the view model.
            NorviRioCard(null, new NorviRioCardLambda(0, state), composer, 0);
            NorviRioCard(null, new ScreenContent(state, 2, viewModel), composer, 0);
        }
        // Leave appears in both connected phases; every other phase, ERROR and SCANNING among
        // them, takes the else branch with the session list.
        if (state.phase == ListenPhase.CONNECTING || state.phase == ListenPhase.LISTENING) {
            // The stop action: FocusCleanupTask's default branch is the listening teardown.
            SettingsScreenKt.ActionButton("Leave", AppPalette.ColorCaution, null, true, null,
                    new FocusCleanupTask(0, viewModel, ListenViewModel.class, "stopListening", "stopListening()V", 0, 12), composer, 0, 0);
        } else {
            if (state.phase == ListenPhase.ERROR) {
                // A session that ended after joining says why (the host ended it, the connection was lost).
                WifiSyncState sync = viewModel.sessionClient.getUiStateWrapper().getValue();
                // The session client's own message is used only when its phase is
                // SessionState.ERROR and the message is non-null; an error phase with a null
                // message falls back to the generic join text.
                SettingsScreenKt.InfoBanner(sync.phase == SessionState.ERROR && sync.message != null ? sync.message : "Could not join the session. Scan again or use the QR code.", null, composer, 0);
            }
            SettingsScreenKt.SectionHeader("Nearby Sessions", null, composer, 6);
            // While scanning the spinner replaces the empty-list caption, so "No sessions found"
            // appears only outside SCANNING with an empty list.
            if (state.phase == ListenPhase.SCANNING) {
                SettingsScreenKt.RadarSpinner(AppPalette.ColorInfo, null, 0f, composer, 0);
                SettingsScreenKt.CaptionText("Searching for sessions…", AppPalette.ColorAccent, composer, 0);
            } else if (state.sessions.isEmpty()) {
                SettingsScreenKt.CaptionText("No sessions found", AppPalette.ColorAccent, composer, 0);
            }
            // Sessions already found are listed even during a scan; sessions holds Object, so each
            // element is cast and anything else throws ClassCastException.
            for (Object item : state.sessions) {
                DiscoveredSession session = (DiscoveredSession) item;
                // Each row's lambda captures its own session, so a tap joins exactly the session
                // on that row.
                SessionRow(session, () -> {
                    joinSession(viewModel, session);
                    return kotlin.Unit.INSTANCE;
                }, composer, 0);
            }
            SettingsScreenKt.ActionButton("Scan Again", AppPalette.ColorInfo, null, true, null, () -> {
                viewModel.startScan();
                return kotlin.Unit.INSTANCE;
            }, composer, 0, 0);
            SettingsScreenKt.OutlinedActionButton("Scan QR Code", null, AppPalette.ColorInfo, () -> {
                scanner.a(null);
                return kotlin.Unit.INSTANCE;
            }, composer, 0);
        }
        composer.p(false);
    }

    /** A locked session waits for its PIN in the sheet; an open one connects at once. */
    private static void joinSession(ListenViewModel viewModel, DiscoveredSession session) {
        // The compare-and-set loop rereads uiState until no other write slipped in between read
        // and set, so changes made meanwhile are kept; the tapped session, an empty PIN entry and
        // false go in the pendingSession, pinEntry and pinError places. A non-null pendingSession
        // is what makes ListenScreen show the PIN sheet.
        if (session.locked) {
            MutableStateFlow uiState = viewModel.uiState;
            Object value;
            do {
                value = uiState.getValue();
            } while (!uiState.compareAndSet(value, ListenUiState.copy((ListenUiState) value, null, null, null, 0.0f, 0, 0, session, "", false, 0L, 0L, 1599)));
        } else {
            // An open session connects at once with whatever decodePayload returns for it, with no
            // state write first, unlike the locked branch.
            viewModel.connect(session, viewModel.decodePayload(session));
        }
    }

    /** One discovered session as a tappable card. */
    public static void SessionRow(DiscoveredSession session, kotlin.jvm.functions.Function0 onClick, H.p_2 composer, int changed) {
        // onClick is attached through the card's modifier, built on layout.c_2.a, rather than on a
        // child node; NorviRioCardLambda kind 1 draws the session inside.
        NorviRioCard(androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.c_2.a, false, null, onClick, 7), new NorviRioCardLambda(1, session), composer, 0);
    }
}
