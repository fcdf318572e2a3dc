/*
 * Fills three host-screen card bodies from one shared state holder, chosen by id. Id 0 draws the
 * session code with an optional PIN and QR code, id 1 draws the listener count with its list, and
 * other ids draw a Nearby Session Alerts switch. Ids 0 and 1 read the holder as a HostUiState and
 * call getValue() again at each use. Other ids read the holder as a Boolean and give the switch a
 * setter bound to the same holder. Each body is replaced by composer.L() when flags & 17 equals 16
 * and composer.x() is true.
 */
package app.ui.screens;

import E.b2;

import H.d0_2;
import H.o0_2;

import androidx.compose.foundation.layout.FillElement;

import o0.F_2;

import r.M_2;
import r.N_2;

import app.progress.flow.SettingsScreenKt;
import app.broadcast2.HostUiState;
import app.theme.NorviRioCardStyle;
import widgets.AudienceComponents;
import kotlin.jvm.internal.Intrinsics;

public final class SessionCodeLambda implements kotlin.jvm.functions.Function3 {
    public final int id;
    /**
     * Holds a HostUiState for ids 0 and 1 and a Boolean for any other id. A mismatched value
     * throws ClassCastException when it is read.
     */
    public final d0_2 state;

    /**
     * Parameter order is (state, id), the reverse of the field order.
     */
    public SessionCodeLambda(d0_2 mutableState, int id) {
        this.id = id;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        d0_2 mutableState = this.state;
        switch (this.id) {
            case 0: {
                r.u_2 columnScope = (r.u_2) scope;
                H.p_2 composer = (H.p_2) composerObject;
                int intValue = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$NorviRioCard");
                if ((intValue & 17) != 16 || !composer.x()) {
                    SettingsScreenKt.SectionHeader("Session Code", null, composer, 6);
                    // The display code is drawn in ColorSuccess at L1.a_2.t(34), larger than the
                    // PIN value below it at 26.
                    b2.b(((HostUiState) mutableState.getValue()).displayCode, null, NorviRioCardStyle.ColorSuccess, L1.a_2.t(34), null, E0.l_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    composer.Q(1447645747);
                    // An empty PIN skips the gap, the PIN header and the value.
                    // composer.Q(1447645747) and composer.p(false) run either way, so they stay
                    // paired whether or not the PIN appears.
                    if (((HostUiState) mutableState.getValue()).pin.length() > 0) {
                        T.l_2 emptyModifier = T.l_2.a;
                        r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(emptyModifier, 12));
                        SettingsScreenKt.SectionHeader("PIN", null, composer, 6);
                        String pin = ((HostUiState) mutableState.getValue()).pin;
                        long fontSize = L1.a_2.t(26);
                        long color = NorviRioCardStyle.ColorCaution;
                        // Compared with the display-code call, this passes ColorCaution and puts
                        // L1.a_2.t(4) where that call passes 0L.
                        b2.b(pin, null, color, fontSize, null, E0.l_2.i, null, L1.a_2.t(4), null, null, 0L, 0, false, 0, 0, null, null, composer, 12782592, 0, 130898);
                    }
                    composer.p(false);
                    // An empty qrPayload leaves the card with the code and, when set, the PIN. No
                    // gap, QR node or scan caption is drawn.
                    if (((HostUiState) mutableState.getValue()).qrPayload.length() > 0) {
                        r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(T.l_2.a, 16));
                        FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                        F_2 measurePolicy = r.o_2.e(T.b_2.h, false);
                        // The key hash is captured before the node is emitted. It is written only
                        // when composer.O is true or when composer.G() no longer equals it.
                        int compositeKeyHash = composer.P_3;
                        o0_2 localMap = composer.m();
                        T.o_2 modifier = T.a_2.d(composer, fillElement);
                        q0.j_2.c.getClass();
                        q0.n_2 nodeFactory = q0.i_2.b;
                        // Emit the layout node that holds the QR code
                        composer.U();
                        // composer.O decides between composer.l(nodeFactory) and composer.d0().
                        // Both paths then get the same property writes in the same order.
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.d0();
                        }
                        H.d_2.R(composer, q0.i_2.e, measurePolicy);
                        H.d_2.R(composer, q0.i_2.d, localMap);
                        q0.h_2 setKeyHash = q0.i_2.f;
                        if (composer.O || !Intrinsics.areEqual(composer.G(), compositeKeyHash)) {
                            F0.r_2.k(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                        }
                        H.d_2.R(composer, q0.i_2.c, modifier);
                        // QrCode receives the current payload with size 0.0f and flags 0, placed
                        // after the node properties are set.
                        AudienceComponents.QrCode(((HostUiState) mutableState.getValue()).qrPayload, 0.0f, composer, 0);
                        composer.p(true);
                        // The caption is drawn after composer.p(true), outside the block that
                        // began with composer.U(). It reuses fillElement, centred through new
                        // K0.i_2(3) in ColorAccent.
                        b2.b("Scan to join", androidx.compose.foundation.layout.a_2.g(fillElement, 0.0f, 8, 0.0f, 0.0f, 13), NorviRioCardStyle.ColorAccent, L1.a_2.t(13), null, null, null, 0L, null, new K0.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 130544);
                    }
                    break;
                } else {
                    composer.L();
                    break;
                }
            }
            case 1: {
                r.u_2 columnScope = (r.u_2) scope;
                H.p_2 composer = (H.p_2) composerObject;
                int intValue = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$NorviRioCard");
                if ((intValue & 17) != 16 || !composer.x()) {
                    T.l_2 emptyModifier = T.l_2.a;
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                    // The row uses r.j_2.d and T.b_2.n with flags 54. Its node follows the same
                    // creation and key-hash steps as the QR block in case 0.
                    N_2 rowMeasurePolicy = M_2.a(r.j_2.d, T.b_2.n, composer, 54);
                    int compositeKeyHash = composer.P_3;
                    o0_2 localMap = composer.m();
                    T.o_2 modifier = T.a_2.d(composer, fillElement);
                    q0.j_2.c.getClass();
                    q0.n_2 nodeFactory = q0.i_2.b;
                    // Emit the row node with the title and listener count
                    composer.U();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    H.d_2.R(composer, q0.i_2.e, rowMeasurePolicy);
                    H.d_2.R(composer, q0.i_2.d, localMap);
                    q0.h_2 setKeyHash = q0.i_2.f;
                    if (composer.O || !Intrinsics.areEqual(composer.G(), compositeKeyHash)) {
                        F0.r_2.k(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                    }
                    H.d_2.R(composer, q0.i_2.c, modifier);
                    b2.b("Listeners", null, NorviRioCardStyle.ColorSuccess, L1.a_2.t(16), null, E0.l_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                    // The count text is listeners.size() followed by maxListeners. For example, 3
                    // listeners with a maximum of 8 reads "3 / 8", and each part comes from a
                    // fresh getValue().
                    b2.b(((HostUiState) mutableState.getValue()).listeners.size() + " / " + ((HostUiState) mutableState.getValue()).maxListeners, null, NorviRioCardStyle.ColorAccent, L1.a_2.t(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    composer.p(true);
                    r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(emptyModifier, 12));
                    // The list is drawn after composer.p(true) and the r.c_2.a call with a
                    // modifier of 12, so it sits outside the title row.
                    AudienceComponents.SessionList(((HostUiState) mutableState.getValue()).listeners, composer, 0);
                    break;
                } else {
                    composer.L();
                    break;
                }
            }
            default: {
                r.u_2 columnScope = (r.u_2) scope;
                H.p_2 composer = (H.p_2) composerObject;
                int intValue = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$NorviRioCard");
                if ((intValue & 17) != 16 || !composer.x()) {
                    // The switch position is read from the holder as a Boolean each time this
                    // branch draws.
                    boolean enabled = ((Boolean) mutableState.getValue()).booleanValue();
                    composer.Q(-82539069);
                    Object remembered = composer.G();
                    // When composer.G() returns H.l_2.a, a BooleanStateSetter bound to this holder
                    // is created and passed to composer.a0. Otherwise, whatever G() returned is
                    // used as the callback.
                    if (remembered == H.l_2.a) {
                        remembered = new BooleanStateSetter(mutableState, 2);
                        composer.a0(remembered);
                    }
                    kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) remembered;
                    // composer.Q(-82539069) and this call bracket the lookup whether or not a new
                    // setter was created.
                    composer.p(false);
                    // The switch callback writes back into the same holder this branch reads, so
                    // the next draw shows the new value.
                    SettingsScreenKt.SwitchRow("Nearby Session Alerts", enabled, onChange, composer, 390);
                    break;
                } else {
                    composer.L();
                    break;
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
