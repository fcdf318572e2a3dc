/*
 * Implements one three-argument composable body whose behaviour is picked by kind, which is fixed
 * in the constructor. Kind 0 reads a padding receiver and pads a fill modifier with it. It then
 * builds or reuses an AppNavGraph from the stored controller and the two view models, and passes
 * the graph to A.g with the home route as the start. Every other kind reads a version string and
 * two d0_2 states and emits five LabeledValue rows. The terms and privacy rows sit inside boxes
 * whose modifiers carry cached FlagSetter callbacks.
 */
package app.screens;

import H.X_2;
import H.d0_2;
import H.o0_2;

import app.progress.flow.SettingsScreenKt;
import app.theme.AppPalette;
import app.ui.screens.FlagSetter;

import androidx.compose.foundation.layout.FillElement;
import androidx.navigation.D_2;

import b.A;

import com.norvirio.viewmodel.BroadcastViewModel;
import com.norvirio.viewmodel.ListenViewModel;

import o0.F_2;

import r.I_2;
import kotlin.jvm.internal.Intrinsics;

/** Kind 0: the NavHost inside the scaffold padding; otherwise the rows of the about card. */
public final class AboutContent implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the branch of invoke: 0 for the navigation content, every other value for the about
     * rows.
     */
    public final int kind;
    /**
     * Kind 0 casts this to D_2 and other kinds cast it to the version String, so a value of the
     * wrong type throws ClassCastException.
     */
    public final Object argument;
    /**
     * Despite the name, kind 0 casts this to BroadcastViewModel; other kinds cast it to d0_2 for
     * the terms FlagSetter.
     */
    public final Object termsState;
    /**
     * Kind 0 casts this to ListenViewModel; other kinds cast it to d0_2 for the privacy
     * FlagSetter.
     */
    public final Object privacyState;

    /**
     * The kind comes last as x, after the three payload values, so callers pass (argument,
     * termsState, privacyState, kind).
     */
    public AboutContent(Object argument, Object termsState, Object privacyState, int x) {
        this.kind = x;
        this.argument = argument;
        this.termsState = termsState;
        this.privacyState = privacyState;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                I_2 paddingValues = (I_2) receiver;
                int bits = ((Number) changedArg).intValue();
                H.p_2 composer = (H.p_2) composerArg;
                Intrinsics.checkNotNullParameter(paddingValues, "padding");
                // When neither bit in mask 6 is set, bit 4 or bit 2 is added from
                // composer.f(paddingValues); for example, bits 0 with f true becomes 4.
                if ((bits & 6) == 0) {
                    bits |= (composer.f(paddingValues)) ? 4 : 2;
                }
                // L runs instead of the body only when the masked value equals 18 and composer.x()
                // is true; bits 4 gives 4 & 19 = 4, so the body is built.
                if ((bits & 19) == 18 && composer.x()) {
                    composer.L();
                } else {
                    T.o_2 mod = androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.b, paddingValues);
                    String start = HomeTab.home.route;

                    composer.Q(753500032);
                    D_2 ctrl = (D_2) argument;
                    boolean f = composer.h(ctrl);

                    BroadcastViewModel broadvm = (BroadcastViewModel) termsState;
                    boolean bv = composer.h(broadvm);

                    ListenViewModel listvm = (ListenViewModel) privacyState;
                    boolean lv = composer.h(listvm);
                    Object g = composer.G();
                    // The graph is rebuilt when any of the three h results is true or when G
                    // returned the H.l_2.a marker; otherwise the cached graph is reused.
                    if (f | bv | lv || g == H.l_2.a) {
                        g = new AppNavGraph(ctrl, broadvm, listvm);
                        composer.a0(g);
                    }
                    kotlin.jvm.functions.Function1 graph = (kotlin.jvm.functions.Function1) g;
                    // This p(false) pairs with the earlier Q(753500032), so the cached graph
                    // lookup is closed before A.g is called.
                    composer.p(false);
                    // Passes the controller, the home route as start, the padded modifier and the
                    // graph builder, with every optional slot null.
                    A.g(ctrl, start, mod, null, null, null, null, null, null, null, graph, composer, 0, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                r.u_2 ColScop = (r.u_2) receiver;
                int bits = ((Number) changedArg).intValue();
                H.p_2 composer = (H.p_2) composerArg;
                Intrinsics.checkNotNullParameter(ColScop, "$this$NorviRioCard");
                // The bits come straight from changedArg with no receiver check merged in; L
                // replaces the rows only when bits & 17 equals 16 and composer.x() is true.
                if ((bits & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    String ver = (String) argument;
                    SettingsScreenKt.LabeledValue("Version", ver, 0L, composer, 54, 4);
                    SettingsScreenKt.LabeledValue("Device Compatibility", "Android 11+ · Auracast 13+", 0L, composer, 54, 4);

                    FillElement modifier = androidx.compose.foundation.layout.c_2.a;

                    composer.Q(-82529726);
                    Object ff = composer.G();
                    X_2 eot = H.l_2.a;
                    // The terms FlagSetter is created only when G returns the marker H.l_2.a;
                    // unlike kind 0, no h check is made on termsState.
                    if (ff == eot) {
                        ff = new FlagSetter((d0_2) termsState, 6);
                        composer.a0(ff);
                    }
                    kotlin.jvm.functions.Function0 composableFunction = (kotlin.jvm.functions.Function0) ff;
                    composer.p(false);
                    T.o_2 mod = androidx.compose.foundation.a_2.c(modifier, false, null, composableFunction, 7);

                    // Builds the box measure policy from T.b_2.d and false, then captures
                    // composer.P_3, the locals from m() and the materialized modifier, all before
                    // U is called.
                    F_2 mp = r.o_2.e(T.b_2.d, false);
                    int ch = composer.P_3;
                    o0_2 currentLoc = composer.m();
                    T.o_2 modChain = T.a_2.d(composer, mod);
                    q0.n_2 Con = q0.i_2.b;

                    composer.U();

                    // On the O path the node is created with l(Con), otherwise d0 is called;
                    // either way the R and k steps below follow in this order.
                    if (composer.O == true) {
                        composer.l(Con);
                    } else {
                        composer.d0();
                    }
                    H.d_2.R(composer, q0.i_2.e, mp);
                    H.d_2.R(composer, q0.i_2.d, currentLoc);
                    // k runs with the captured ch on the O path, or when G no longer equals ch;
                    // otherwise it is skipped.
                    if (composer.O == true) {
                        F0.r_2.k(ch, composer, ch, q0.i_2.f);
                    } else if (Intrinsics.areEqual(composer.G(), (Object) ch) == false) {
                        F0.r_2.k(ch, composer, ch, q0.i_2.f);
                    }
                    // The modifier is set last, after the policy, the locals and the key; the row
                    // is then emitted inside, and p(true) closes the box that U opened.
                    H.d_2.R(composer, q0.i_2.c, modChain);

                    // ColorInfo colours only the two link rows; the plain rows pass 0L.
                    long label = AppPalette.ColorInfo;
                    SettingsScreenKt.LabeledValue("Terms of Service", "View ›", label, composer, 54, 0);
                    composer.p(true);

                    composer.Q(-82524380);
                    // Follows the same steps as the terms box, with privacyState and FlagSetter 7,
                    // its own P_3 key and the shared marker eot.
                    Object pv = composer.G();
                    if (pv == eot) {
                        pv = new FlagSetter((d0_2) privacyState, 7);
                        composer.a0(pv);
                    }
                    kotlin.jvm.functions.Function0 privcb = (kotlin.jvm.functions.Function0) pv;
                    composer.p(false);
                    T.o_2 priMod = androidx.compose.foundation.a_2.c(modifier, false, null, privcb, 7);
                    F_2 mp2 = r.o_2.e(T.b_2.d, false);
                    int compositeKey = composer.P_3;
                    o0_2 currentLoc2 = composer.m();
                    T.o_2 modifierMaterializeModifier4 = T.a_2.d(composer, priMod);
                    composer.U();
                    if (composer.O == true) {
                        composer.l(Con);
                    } else {
                        composer.d0();
                    }
                    H.d_2.R(composer, q0.i_2.e, mp2);
                    H.d_2.R(composer, q0.i_2.d, currentLoc2);
                    // Folds the two-branch key check used for the terms box into a single
                    // condition with the same outcome.
                    if (composer.O == true || !Intrinsics.areEqual(composer.G(), (Object) compositeKey)) {
                        F0.r_2.k(compositeKey, composer, compositeKey, q0.i_2.f);
                    }
                    H.d_2.R(composer, q0.i_2.c, modifierMaterializeModifier4);
                    SettingsScreenKt.LabeledValue("Privacy Policy", "View ›", label, composer, 54, 0);
                    composer.p(true);
                    // The feedback row is emitted after p(true), outside both boxes, as a plain
                    // row.
                    SettingsScreenKt.LabeledValue("Send Feedback", "feedback.example", 0L, composer, 54, 4);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
