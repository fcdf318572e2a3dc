/*
 * Composable screens for hosting a broadcast, plus the small pieces they use: a stepper row, the
 * listener list, the QR image, the signature warning, the permission gate and an icon row.
 * BroadcastControls reads the view model's uiState and picks one of three layouts by phase:
 * ACTIVE, STARTING, or any other phase. The Start button opens the screen-capture consent through
 * the consent object built from BroadcastCallback(viewModel, 0); the button itself never touches
 * the view model. Each function opens its container with composer.startNode and closes it with
 * composer.endNode on every path, so children land inside the right parent.
 */
package widgets;

import E.b2;

import H.Y0_2;
import H.d0_2;

import android.content.Context;
import android.media.projection.MediaProjectionManager;

import app.broadcast2.BroadcastPhase;
import app.broadcast2.HostUiState;
import app.focus.FocusCleanupTask;
import app.progress.flow.SettingsScreenKt;
import app.theme.AppPalette;
import app.ui.screens.BroadcastCallback;
import app.ui.screens.BroadcastSettingsContent;
import app.ui.screens.NorviRioCardLambda;
import app.ui.screens.PermissionItem;
import app.ui.screens.SessionCodeLambda;

import app.activity.result.NorviRioComponents;

import com.norvirio.viewmodel.BroadcastViewModel;

import java.util.List;

import permissions.PermissionsScreenKt;

/** The broadcast screen and its parts, the permission gate and the signature warning. */
public final class AudienceComponents {
    /**
     * Holds only static composables and is never instantiated.
     */
    private AudienceComponents() {
    }

    /** The broadcast screen: session settings and Start; once live, the code, the listeners, the volume and Stop. */
    public static void BroadcastControls(kotlin.jvm.functions.Function0 onBack, BroadcastViewModel viewModel, H.p_2 composer, int changed) {
        composer.Q(1339460431);
        // The same state object is passed to SessionCodeLambda and BroadcastSettingsContent below,
        // so those cards read the state themselves instead of taking the uiState snapshot taken on
        // the next line.
        Y0_2 state = H.d_2.v(viewModel.uiState, viewModel.uiState.getValue(), null, composer, 0, 0);
        HostUiState uiState = (HostUiState) state.getValue();
        c.g_2 consent = c.c_2.h0(new f.c_2(1), new BroadcastCallback(viewModel, 0), composer, 0);
        // Captured during composition so the Start lambda can reach MEDIA_PROJECTION_SERVICE
        // later, when it is tapped.
        Context context = composer.context();
        composer.startNode(new H.UiNode("Column", null));
        SettingsScreenKt.BackButton(onBack, composer, 0);
        b2.b("Broadcast", null, AppPalette.ColorSuccess, L1.a_2.t(26), null, E0.l_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131026);
        composer.Q(uiState.phase.ordinal());
        // The error banner sits above whichever phase branch follows, so an error can show next to
        // any phase.
        if (uiState.error != null) {
            SettingsScreenKt.InfoBanner(uiState.error, null, composer, 0);
        }
        // The cards differ only in their selector: SessionCodeLambda 0, then SessionCodeLambda 1,
        // then BroadcastSettingsContent 0. The other branch shows BroadcastSettingsContent 1 first
        // and 0 second.
        if (uiState.phase == BroadcastPhase.ACTIVE) {
            SettingsScreenKt.PulsingRings(AppPalette.ColorMuted, true, null, null, 0f, composer, 0, 0);
            NorviRioComponents.NorviRioCard(null, new SessionCodeLambda((d0_2) state, 0), composer, 0);
            NorviRioComponents.NorviRioCard(null, new SessionCodeLambda((d0_2) state, 1), composer, 0);
            NorviRioComponents.NorviRioCard(null, new BroadcastSettingsContent(viewModel, (d0_2) state, 0), composer, 0);
            // The transport carrying the session, why LE Audio was not chosen, and the Wi-Fi Direct group's state.
            SettingsScreenKt.LabeledValue("Transport", uiState.connectionMode.name(), 0L, composer, 0, 4);
            // One caption per reason. An empty list adds nothing, and String.valueOf turns a null
            // element into the text "null".
            for (Object reason : uiState.connectionModeReasons) {
                SettingsScreenKt.CaptionText(String.valueOf(reason), AppPalette.ColorAccent, composer, 0);
            }
            // The hint banner appears only while the hint is non-null.
            if (uiState.wifiDirectHint != null) {
                SettingsScreenKt.InfoBanner(uiState.wifiDirectHint, null, composer, 0);
            }
            // The Stop action is a FocusCleanupTask built from viewModel,
            // BroadcastViewModel.class, the method name stopBroadcast and its descriptor ()V.
            SettingsScreenKt.ActionButton("Stop Broadcast", AppPalette.ColorCaution, androidx.compose.foundation.layout.c_2.a, true, null,
                    new FocusCleanupTask(0, viewModel, BroadcastViewModel.class, "stopBroadcast", "stopBroadcast()V", 0, 7), composer, 0, 0);
        } else if (uiState.phase == BroadcastPhase.STARTING) {
            // This branch has neither a Start nor a Stop button, so nothing can be tapped a second
            // time while the session comes up.
            SettingsScreenKt.StatusRow("Starting broadcast…", true, null, null, composer, 0);
        } else {
            // Every phase other than ACTIVE and STARTING lands here, including the case where an
            // error banner is showing.
            NorviRioComponents.NorviRioCard(null, new BroadcastSettingsContent(viewModel, (d0_2) state, 1), composer, 0);
            NorviRioComponents.NorviRioCard(null, new BroadcastSettingsContent(viewModel, (d0_2) state, 0), composer, 0);
            // Screen-capture consent first; BroadcastCallback 0 keeps the result and starts the session.
            SettingsScreenKt.ActionButton("Start Broadcast", AppPalette.ColorInfo, androidx.compose.foundation.layout.c_2.a, true, null, () -> {
                // The capture intent is built at tap time from the captured context, not during
                // composition.
                consent.a(((MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE)).createScreenCaptureIntent());
                return kotlin.Unit.INSTANCE;
            }, composer, 0, 0);
        }
        composer.p(false);
        composer.endNode();
        composer.p(false);
    }

    /** "−  n  +" stepper. */
    public static void BroadcastSliderRow(int value, kotlin.jvm.functions.Function0 onDecrement, kotlin.jvm.functions.Function0 onIncrement, H.p_2 composer, int changed) {
        // The value is drawn exactly as given. Nothing here clamps it, so any bounds depend on the
        // onDecrement and onIncrement callbacks.
        composer.startNode(new H.UiNode("Row", null));
        H.UiNode minus = new H.UiNode("Button", "−");
        // The handler is set on the node before emit, and the same is done for the plus button.
        minus.onClick = onDecrement;
        composer.emit(minus);
        b2.b(String.valueOf(value), null, AppPalette.ColorSuccess, L1.a_2.t(16), null, E0.l_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131026);
        H.UiNode plus = new H.UiNode("Button", "+");
        plus.onClick = onIncrement;
        composer.emit(plus);
        composer.endNode();
    }

    /** The connected listeners, one line each. */
    public static void SessionList(List listeners, H.p_2 composer, int changed) {
        H.UiNode list = new H.UiNode("List", null);
        composer.startNode(list);
        // The waiting caption appears only for an empty list. Any other list gives one line per
        // element and no caption.
        if (listeners.isEmpty()) {
            SettingsScreenKt.CaptionText("Waiting for listeners…", AppPalette.ColorAccent, composer, 0);
        }
        for (Object listener : listeners) {
            // A Listener shows its id. Any other element shows its String.valueOf form, so a null
            // element reads "null".
            b2.b(listener instanceof app.broadcast2.Listener ? ((app.broadcast2.Listener) listener).id : String.valueOf(listener), null,
                    AppPalette.ColorSuccess, L1.a_2.t(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
        }
        composer.endNode();
    }

    public static void PermissionRow(PermissionItem item, H.p_2 composer, int changed) {
        PermissionsScreenKt.PermissionRow(item, composer, changed);
    }

    /** The join link as a QR code, recorded with its payload; its caption is the caller's. */
    public static void QrCode(String payload, float size, H.p_2 composer, int changed) {
        // The node text is "QR " followed by the payload, for example "QR " plus a full join link.
        composer.emit(new H.UiNode("Image", "QR " + payload));
    }

    /** Shown instead of everything else when the app is not signed with the expected certificate. */
    public static void SignatureWarning(int changed, H.p_2 composer) {
        // Unlike the other functions here, this one takes changed before composer.
        composer.startNode(new H.UiNode("Column", null));
        b2.b("Unverified copy", null, AppPalette.ColorCaution, L1.a_2.t(22), null, E0.l_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131026);
        SettingsScreenKt.CaptionText("This copy of NorviRio is not signed by its developer. Install NorviRio from its official source.", AppPalette.ColorAccent, composer, 0);
        composer.endNode();
    }

    /** The permissions still missing, with "Grant" (asks for them) and "Open settings". */
    public static void PermissionGate(List items, kotlin.jvm.functions.Function0 onRequest, kotlin.jvm.functions.Function0 onOpenSettings, H.p_2 composer, int changed) {
        // Does no filtering itself. Whatever items holds goes into NorviRioCardLambda with
        // selector 2, and both buttons pass onRequest and onOpenSettings through unchanged.
        composer.startNode(new H.UiNode("Column", null));
        b2.b("Permissions needed", null, AppPalette.ColorSuccess, L1.a_2.t(24), null, E0.l_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131026);
        SettingsScreenKt.CaptionText("NorviRio needs these to find nearby devices and share audio.", AppPalette.ColorAccent, composer, 0);
        NorviRioComponents.NorviRioCard(null, new NorviRioCardLambda(2, items), composer, 0);
        SettingsScreenKt.ActionButton("Grant", AppPalette.ColorInfo, androidx.compose.foundation.layout.c_2.a, true, null, onRequest, composer, 0, 0);
        SettingsScreenKt.OutlinedActionButton("Open settings", androidx.compose.foundation.layout.c_2.a, AppPalette.ColorInfo, onOpenSettings, composer, 0);
        composer.endNode();
    }

    /**
     * Gives the same output as PermissionGate, with every argument forwarded unchanged.
     */
    public static void itemRow(List items, kotlin.jvm.functions.Function0 onRequest, kotlin.jvm.functions.Function0 onOpenSettings, H.p_2 composer, int changed) {
        PermissionGate(items, onRequest, onOpenSettings, composer, changed);
    }

    /** A tappable row with an icon and a text. */
    public static void brushRow(f0.e_2 icon, String text, kotlin.jvm.functions.Function0 onClick, H.p_2 composer, int changed) {
        H.UiNode row = new H.UiNode("Row", null);
        // onClick is attached to the row node through applyModifier before startNode, so it
        // belongs to the row that holds both the icon and the text.
        H.p_2.applyModifier(row, androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.c_2.a, false, null, onClick, 7));
        composer.startNode(row);
        E.v_2.a(icon, null, null, AppPalette.ColorInfo, composer, 0, 4);
        b2.b(text, null, AppPalette.ColorSuccess, L1.a_2.t(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
        composer.endNode();
    }
}
