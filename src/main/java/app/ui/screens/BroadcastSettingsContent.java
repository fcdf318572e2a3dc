/*
 * Builds the body of one of two settings cards for a broadcast host, chosen by variant. Variant 0
 * shows a live audio section with a volume control. Any other value shows the session name, a PIN
 * switch and a max-listeners stepper. Both read the current HostUiState from volumeState on each
 * pass and send edits back through bound references to the view model's setters, so this class
 * only renders and forwards. Each callback is cached in the composer's slots and rebuilt only when
 * the objects it depends on change.
 */
package app.ui.screens;

import E.N1_2;
import E.S0_2;
import E.b2;

import H.X_2;
import H.d0_2;
import H.o0_2;

import app.reference.BoundMethodReference;

import androidx.compose.foundation.layout.FillElement;

import com.norvirio.viewmodel.BroadcastViewModel;

import app.progress.flow.SettingsScreenKt;

import r.M_2;
import r.N_2;

import app.broadcast2.HostUiState;

import theme.AppColors;

import widgets.ListenerCountRow;
import kotlin.jvm.internal.Intrinsics;

/**
 * One instance serves one card. variant picks which card body invoke emits, and every callback it
 * creates shares the same viewModel and state.
 */
public final class BroadcastSettingsContent implements kotlin.jvm.functions.Function3 {
    public final int variant;
    public final BroadcastViewModel viewModel;
    /**
     * Holds a HostUiState, from which the two variants read volume, sessionName, pinEnabled and
     * maxListeners.
     */
    public final d0_2 volumeState;

    public BroadcastSettingsContent(BroadcastViewModel broadcastViewModel, d0_2 mutableState, int variant) {
        this.variant = variant;
        this.viewModel = broadcastViewModel;
        this.volumeState = mutableState;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changed) {
        kotlin.jvm.functions.Function0 onDecrement;
        switch (this.variant) {
            case 0:
                r.u_2 columnScope = (r.u_2) scope;
                H.p_2 composer = (H.p_2) composerObj;
                int intValue = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$NorviRioCard");
                // The card body is emitted unless the changed bits masked with 17 equal 16 and
                // composer.x() returns true; in that case only composer.L() is called.
                if ((intValue & 17) != 16 || !composer.x()) {
                    SettingsScreenKt.SectionHeader("Live Audio", null, composer, 6);
                    SettingsScreenKt.WaveAnimation(AppColors.ColorMuted, null, 0, true, composer, 3072);
                    r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(T.l_2.a, 8));
                    b2.b("Broadcast Volume", null, AppColors.ColorAccent, L1.a_2.t(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                    float volume = ((HostUiState) this.volumeState.getValue()).volume;
                    // Q and p(false) bracket the cached-callback lookup. G() returns the slot
                    // value, and a new BoundMethodReference to setVolume is stored with a0 only
                    // when h reports a different view model or the slot still holds the H.l_2.a
                    // marker.
                    composer.Q(1447703904);
                    BroadcastViewModel broadcastViewModel = this.viewModel;
                    boolean viewModelChanged = composer.h(broadcastViewModel);
                    Object volumeCallback = composer.G();
                    if (viewModelChanged || volumeCallback == H.l_2.a) {
                        volumeCallback = new BoundMethodReference(1, broadcastViewModel, BroadcastViewModel.class, "setVolume", "setVolume(F)V", 0, 3);
                        composer.a0(volumeCallback);
                    }
                    composer.p(false);
                    // The volume passed here is the value read on this pass, so the control shows
                    // a new value only once setVolume has updated the state and invoke runs again.
                    N1_2.b(volume, (kotlin.jvm.functions.Function1) volumeCallback, null, false, null, 0, null, null, null, composer, 0);
                } else {
                    composer.L();
                }
                return kotlin.Unit.INSTANCE;
            default:
                r.u_2 columnScope2 = (r.u_2) scope;
                H.p_2 composer2 = (H.p_2) composerObj;
                int intValue2 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(columnScope2, "$this$NorviRioCard");
                if ((intValue2 & 17) != 16 || !composer2.x()) {
                    SettingsScreenKt.SectionHeader("Session Settings", null, composer2, 6);
                    d0_2 mutableState = this.volumeState;
                    // The name field shows sessionName and sends edits through setSessionName,
                    // cached the same way as the volume reference.
                    String sessionName = ((HostUiState) mutableState.getValue()).sessionName;
                    composer2.Q(1447714245);
                    BroadcastViewModel broadcastViewModel2 = this.viewModel;
                    boolean nameChanged = composer2.h(broadcastViewModel2);
                    Object nameCallback = composer2.G();
                    X_2 empty = H.l_2.a;
                    if (nameChanged || nameCallback == empty) {
                        nameCallback = new BoundMethodReference(1, broadcastViewModel2, BroadcastViewModel.class, "setSessionName", "setSessionName(Ljava/lang/String;)V", 0, 4);
                        composer2.a0(nameCallback);
                    }
                    composer2.p(false);
                    T.l_2 modifier = T.l_2.a;
                    FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                    S0_2.a(sessionName, (kotlin.jvm.functions.Function1) nameCallback, fillMaxWidth, false, false, null, SessionNameHolder.lambda, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer2, 1573248, 12582912, 0);
                    r.c_2.a(composer2, androidx.compose.foundation.layout.c_2.b(modifier, 12));
                    boolean pinEnabled = ((HostUiState) mutableState.getValue()).pinEnabled;
                    composer2.Q(1447723588);
                    boolean pinChanged = composer2.h(broadcastViewModel2);
                    Object pinCallback = composer2.G();
                    if (pinChanged || pinCallback == empty) {
                        pinCallback = new BoundMethodReference(1, broadcastViewModel2, BroadcastViewModel.class, "setPinEnabled", "setPinEnabled(Z)V", 0, 5);
                        composer2.a0(pinCallback);
                    }
                    composer2.p(false);
                    // PIN Protection reflects pinEnabled and toggles through setPinEnabled, cached
                    // per view model.
                    SettingsScreenKt.SwitchRow("PIN Protection", pinEnabled, (kotlin.jvm.functions.Function1) pinCallback, composer2, 6);
                    r.c_2.a(composer2, androidx.compose.foundation.layout.c_2.b(modifier, 4));
                    // The max-listeners row is emitted as its own node. When composer.O is set, a
                    // node is created from constructor with l; otherwise d0 is called. R then
                    // writes the measure policy, local map and modifier, and the key hash is
                    // rewritten only when O is set or the stored slot differs from P_3.
                    T.o_2 rowModifier = androidx.compose.foundation.layout.a_2.f(fillMaxWidth, 0.0f, 6, 1);
                    N_2 measurePolicy = M_2.a(r.j_2.d, T.b_2.n, composer2, 54);
                    int keyHash = composer2.P_3;
                    o0_2 localMap = composer2.m();
                    T.o_2 materialized = T.a_2.d(composer2, rowModifier);
                    q0.j_2.c.getClass();
                    q0.n_2 constructor = q0.i_2.b;
                    composer2.U();
                    if (composer2.O) {
                        composer2.l(constructor);
                    } else {
                        composer2.d0();
                    }
                    H.d_2.R(composer2, q0.i_2.e, measurePolicy);
                    H.d_2.R(composer2, q0.i_2.d, localMap);
                    q0.h_2 keyHashSetter = q0.i_2.f;
                    if (composer2.O || !Intrinsics.areEqual(composer2.G(), Integer.valueOf(keyHash))) {
                        F0.r_2.k(keyHash, composer2, keyHash, keyHashSetter);
                    }
                    H.d_2.R(composer2, q0.i_2.c, materialized);
                    b2.b("Max Listeners", null, AppColors.ColorSuccess, L1.a_2.t(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3078, 0, 131058);
                    int maxListeners = ((HostUiState) mutableState.getValue()).maxListeners;
                    composer2.Q(12281852);
                    BroadcastViewModel broadcastViewModel3 = this.viewModel;
                    // The single | makes both h and f run on every pass, so the composer sees the
                    // same sequence of checks each time. The action is rebuilt if either the view
                    // model or mutableState differs.
                    boolean decrementChanged = composer2.h(broadcastViewModel3) | composer2.f(mutableState);
                    Object decrementAction = composer2.G();
                    if (decrementChanged || decrementAction == empty) {
                        // ListenerCountAction variant 0 lowers maxListeners by one and variant 1
                        // raises it, each reading the count when clicked.
                        decrementAction = new ListenerCountAction(broadcastViewModel3, mutableState, 0);
                        composer2.a0(decrementAction);
                    }
                    onDecrement = (kotlin.jvm.functions.Function0) decrementAction;
                    composer2.p(false);
                    composer2.Q(12283548);
                    boolean incrementChanged = composer2.h(broadcastViewModel3) | composer2.f(mutableState);
                    Object incrementAction = composer2.G();
                    if (incrementChanged || incrementAction == empty) {
                        incrementAction = new ListenerCountAction(broadcastViewModel3, mutableState, 1);
                        composer2.a0(incrementAction);
                    }
                    composer2.p(false);
                    ListenerCountRow.Stepper(maxListeners, onDecrement, (kotlin.jvm.functions.Function0) incrementAction, composer2, 0);
                    // p(true) closes the row node opened above, after the label and stepper have
                    // been emitted inside it.
                    composer2.p(true);
                } else {
                    composer2.L();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
