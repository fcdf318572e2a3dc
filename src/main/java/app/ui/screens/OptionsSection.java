/*
 * Emits one of two settings card bodies, picked by variant. Variant 0 shows the consent text and
 * two link rows whose taps set a flag to true through FlagSetter. Any other value shows two switch
 * rows whose values come from the two state fields and whose changes go through
 * BooleanStateSetter. Each callback is cached in the composer slots on first use and then reused,
 * since none of the cached lookups compare keys.
 */
package app.ui.screens;

import E.b2;

import H.d0_2;

import app.progress.flow.SettingsScreenKt;

import theme.AppColors;
import kotlin.jvm.internal.Intrinsics;

public final class OptionsSection implements kotlin.jvm.functions.Function3 {
    public final int variant;
    public final d0_2 bluetoothEnabled;
    public final d0_2 termsAccepted;

    /**
     * The first argument is stored in termsAccepted and the second in bluetoothEnabled, so callers
     * must pass them in that order.
     */
    public OptionsSection(d0_2 mutableState, d0_2 mutableState2, int variant) {
        this.variant = variant;
        this.termsAccepted = mutableState;
        this.bluetoothEnabled = mutableState2;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changed) {
        switch (this.variant) {
            case 0:
                r.u_2 columnScope = (r.u_2) scope;
                H.p_2 composer = (H.p_2) composerObj;
                int intValue = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$NorviRioCard");
                // The card is drawn unless the changed bits masked with 17 equal 16 and
                // composer.x() returns true; then only composer.L() is called.
                if ((intValue & 17) != 16 || !composer.x()) {
                    long fontSize = L1.a_2.t(14);
                    b2.b("By tapping “Agree & Continue”, you confirm that you are at least 13 years old and that you have read and accept our:", null, AppColors.ColorSuccess, fontSize, null, null, null, 0L, null, null, L1.a_2.t(20), 0, false, 0, 0, null, null, composer, 3078, 6, 130034);
                    r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(T.l_2.a, 12));
                    composer.Q(1706455926);
                    Object termsAction = composer.G();
                    // Only the H.l_2.a marker triggers creation, so the FlagSetter built on the
                    // first pass is kept even if termsAccepted is later a different state object.
                    if (termsAction == H.l_2.a) {
                        // FlagSetter variant 2 writes true, so a tap on Terms of Service sets
                        // termsAccepted.
                        termsAction = new FlagSetter(termsAccepted, 2);
                        composer.a0(termsAction);
                    }
                    kotlin.jvm.functions.Function0 onTerms = (kotlin.jvm.functions.Function0) termsAction;
                    composer.p(false);
                    SettingsScreenKt.SettingsLinkRow("Terms of Service", onTerms, composer, 54);
                    composer.Q(1706457976);
                    Object privacyAction = composer.G();
                    if (privacyAction == H.l_2.a) {
                        // Privacy Policy uses variant 3, which also writes true, but it targets
                        // bluetoothEnabled.
                        privacyAction = new FlagSetter(bluetoothEnabled, 3);
                        composer.a0(privacyAction);
                    }
                    kotlin.jvm.functions.Function0 onPrivacy = (kotlin.jvm.functions.Function0) privacyAction;
                    composer.p(false);
                    SettingsScreenKt.SettingsLinkRow("Privacy Policy", onPrivacy, composer, 54);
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
                    d0_2 mutableState = this.termsAccepted;
                    // The Bluetooth LE Audio switch reads termsAccepted and writes to that same
                    // state through BooleanStateSetter variant 0.
                    boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                    composer2.Q(-82607554);
                    Object bluetoothAction = composer2.G();
                    if (bluetoothAction == H.l_2.a) {
                        bluetoothAction = new BooleanStateSetter(mutableState, 0);
                        composer2.a0(bluetoothAction);
                    }
                    kotlin.jvm.functions.Function1 onBluetoothChange = (kotlin.jvm.functions.Function1) bluetoothAction;
                    composer2.p(false);
                    SettingsScreenKt.SwitchRow("Bluetooth LE Audio", booleanValue, onBluetoothChange, composer2, 390);
                    d0_2 mutableState2 = this.bluetoothEnabled;
                    // Auto-Join Nearby reads bluetoothEnabled and writes to it through variant 1.
                    // This setter is cached once, like the one above.
                    boolean booleanValue2 = ((Boolean) mutableState2.getValue()).booleanValue();
                    composer2.Q(-82605345);
                    Object autoJoinAction = composer2.G();
                    if (autoJoinAction == H.l_2.a) {
                        autoJoinAction = new BooleanStateSetter(mutableState2, 1);
                        composer2.a0(autoJoinAction);
                    }
                    kotlin.jvm.functions.Function1 onAutoJoinChange = (kotlin.jvm.functions.Function1) autoJoinAction;
                    composer2.p(false);
                    SettingsScreenKt.SwitchRow("Auto-Join Nearby", booleanValue2, onAutoJoinChange, composer2, 390);
                } else {
                    composer2.L();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
