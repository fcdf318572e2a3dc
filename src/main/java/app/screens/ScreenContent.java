/*
 * Supplies three composable bodies selected by kind, and each kind reads its two stored values as
 * different types. Kind 0 loops over AppRoot.tabs and emits one H0_2.b item per tab, with a cached
 * ItemClickAction, two ItemIconContent lambdas and a colour set. Kind 1 lays out a column that
 * reads a ListenUiState from the d0_2 state. It shows either a lockout countdown or PIN entry with
 * a keypad bound to the view model. Other kinds draw a wave, a label and an N1_2.b control tied to
 * setVolume.
 */
package app.screens;

import E.C;
import E.H0_2;
import E.N1_2;
import E.b2;
import E.x0_2;

import H.Y0_2;
import H.d0_2;
import H.o0_2;

import app.broadcast2.DiscoveredSession;
import app.broadcast2.ListenUiState;
import app.focus.FocusCleanupTask;
import app.progress.flow.SettingsScreenKt;
import app.reference.BoundMethodReference;
import app.theme.AppPalette;

import androidx.navigation.D_2;

import com.norvirio.viewmodel.ListenViewModel;

import java.util.List;

import r.O_2;
import kotlin.jvm.internal.Intrinsics;

/** Composable content chosen by kind: 0 = navigation bar items, 1 = PIN sheet, otherwise the volume card. */
public final class ScreenContent implements kotlin.jvm.functions.Function3 {
    public final int kind;
    /**
     * Kind 0: the D_2 controller; kind 1: the d0_2 holding a ListenUiState; other kinds: the
     * ListenViewModel.
     */
    public final Object extra;
    /**
     * Kind 0: the current route String; kind 1: the ListenViewModel; other kinds: the
     * ListenUiState read for the volume.
     */
    public final Object argument;
    /**
     * The kind sits between the two payloads, so callers write (argument, kind, extra).
     */
    public ScreenContent(Object argument, int kind, Object extra) {
        this.kind = kind;
        this.argument = argument;
        this.extra  = extra;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 1: {
                r.u_2 columnScope = (r.u_2) receiver;
                H.p_2 composer = (H.p_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$ModalBottomSheet");
                // L replaces the whole sheet only when changed & 17 equals 16 and composer.x() is
                // true.
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    T.l_2 companion = T.l_2.a;
                    T.o_2 modifierE = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.c_2.a, 24, 8);
                    T.e_2 horizontal = T.b_2.q;
                    r.t_2 columnMeasurePolicy = r.r_2.a(r.j_2.b, horizontal, composer, 48);
                    int groupHash = composer.P_3;
                    o0_2 currentCompositionLocalScope = composer.m();
                    T.o_2 modifierMaterializeModifier = T.a_2.d(composer, modifierE);
                    q0.n_2 composeUiNodeConstructor = q0.i_2.b;
                    // The column node follows the same order as the other layouts here: U, then l
                    // or d0 depending on composer.O, then the policy, the locals, the key via k
                    // when needed, and the modifier; p(true) at the end closes it.
                    composer.U();
                    if (composer.O) {
                        composer.l(composeUiNodeConstructor);
                    } else {
                        composer.d0();
                    }
                    H.d_2.R(composer, q0.i_2.e, columnMeasurePolicy);
                    H.d_2.R(composer, q0.i_2.d, currentCompositionLocalScope);
                    q0.h_2 setter = q0.i_2.f;
                    if (composer.O || !Intrinsics.areEqual(composer.G(), (Object) groupHash)) {
                        F0.r_2.k(groupHash, composer, groupHash, setter);
                    }
                    H.d_2.R(composer, q0.i_2.c, modifierMaterializeModifier);
                    // The state is read through getValue at each use, so remaining and total below
                    // come from separate reads.
                    final Y0_2 state = (d0_2) this.extra;
                    // A remaining lockout of 0 or less shows PIN entry; any positive value, say
                    // 30000 ms, shows the countdown instead.
                    if (((ListenUiState) state.getValue()).lockoutRemainingMs > 0L) {
                        // Each branch opens its own Q group and closes it with p(false) before the
                        // shared 24 spacer that follows the if.
                        composer.Q(-1459491825);
                        E0.l_2 titleWeight = E0.l_2.i;
                        long j = AppPalette.ColorCaution;
                        b2.b("Too many attempts", null, j, L1.a_2.t(18), null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                        r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(companion, 20));
                        final long remaining = ((ListenUiState) state.getValue()).lockoutRemainingMs;
                        final long total  = ((ListenUiState) state.getValue()).lockoutTotalMs;
                        // CountdownView gets remaining and total, for example 30000 and 60000, in
                        // the caution colour.
                        SettingsScreenKt.CountdownView(remaining,total,j, null, 0.0f, composer, 0);
                        r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(companion, 20));
                        b2.b("Please wait before trying again.", null, AppPalette.ColorAccent, L1.a_2.t(14), null, null, null, 0L, null, new K0.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 130546);
                        composer.p(false);
                    } else {
                        long j2 = AppPalette.ColorSuccess;
                        E0.l_2 titleWeight2 = E0.l_2.i;
                        composer.Q(-1459029491);
                        b2.b("Enter PIN", null, j2, L1.a_2.t(18), null, titleWeight2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                        r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(companion, 4));
                        DiscoveredSession discoveredSession = ((ListenUiState) state.getValue()).pendingSession;
                        // pendingSession must be non-null whenever no lockout is active; otherwise
                        // checkNotNull throws.
                        Intrinsics.checkNotNull(discoveredSession);
                        b2.b(discoveredSession.name, null, AppPalette.ColorAccent, L1.a_2.t(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                        r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(companion, 24));
                        // The indicator gets the current digit count and a fixed length of 6; for
                        // a pinEntry of 123, it is called with 3 and 6.
                        SettingsScreenKt.PinIndicator(((ListenUiState) state.getValue()).pinEntry.length(), 6, composer, null);
                        r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(companion, 12));
                        // With no error, a 20 spacer is emitted in place of the error text.
                        if (((ListenUiState) state.getValue()).pinError) {
                            composer.Q(-1458598529);
                            b2.b("Wrong PIN, try again", null, AppPalette.ColorCaution, L1.a_2.t(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                            composer.p(false);
                        } else {
                            composer.Q(-1458481566);
                            r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(companion, 20));
                            composer.p(false);
                        }
                        r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(companion, 12));

                        final ListenViewModel viewModel = (ListenViewModel) this.argument;

                        final kotlin.jvm.functions.Function1 onDigit;
                        composer.Q(507146816);
                        // onDigit and onDelete are cached in separate Q groups and are rebuilt
                        // only when h reports a new view model or G returns the marker.
                        boolean changed2 = composer.h(viewModel);
                        Object rememberedValue = composer.G();
                        if (changed2 || rememberedValue == H.l_2.a) {
                            // Binds onPinDigit(I)V on this view model as a one-argument function.
                            BoundMethodReference digitReference = new BoundMethodReference(1, viewModel, ListenViewModel.class, "onPinDigit", "onPinDigit(I)V", 0, 6);
                            composer.a0(digitReference);
                            rememberedValue = digitReference;
                        }
                        composer.p(false);
                        onDigit = (kotlin.jvm.functions.Function1) rememberedValue;

                        final kotlin.jvm.functions.Function0 onDelete;
                        composer.Q(507147681);
                        boolean changed3 = composer.h(viewModel);
                        Object rememberedValue2 = composer.G();
                        if (changed3 || rememberedValue2 == H.l_2.a) {
                            // onPinDelete()V is wrapped in a FocusCleanupTask, which is cast below
                            // to a no-argument function.
                            FocusCleanupTask focusCleanupTask = new FocusCleanupTask(0,viewModel,ListenViewModel.class,"onPinDelete","onPinDelete()V", 0, 11);
                            composer.a0(focusCleanupTask);
                            rememberedValue2 = focusCleanupTask;
                        }
                        composer.p(false);
                        onDelete = (kotlin.jvm.functions.Function0) rememberedValue2;

                        SettingsScreenKt.KeypadPanel(null, onDigit, onDelete, composer, 0);
                        composer.p(false);
                    }
                    r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(companion, 24));
                    composer.p(true);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 0: {
                O_2 navigationBar = (O_2) receiver;
                H.p_2 composer2 = (H.p_2) composerObj;
                int changed4 = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(navigationBar, "$this$NavigationBar");
                // If mask 6 is clear, bit 4 or bit 2 is set from composer.f(navigationBar); for
                // example, 0 with f false gives 2, and 2 & 19 = 2, so the items are built.
                int dirty = (changed4 & 6) == 0 ? changed4 | (composer2.f(navigationBar) ? 4 : 2) : changed4;
                if ((dirty & 19) == 18 && composer2.x()) {
                    composer2.L();
                } else {
                    // AppRoot.tabs is cast to List<Tab>, and items are emitted in its order, one
                    // per tab.
                    for (final Tab tab : (List<Tab>) AppRoot.tabs) {
                        // Selection compares the stored route with tab.route through
                        // Intrinsics.areEqual, which treats two nulls as equal.
                        boolean selected = Intrinsics.areEqual((String) argument, tab.route);
                        composer2.Q(731530076);
                        final D_2 navController = (D_2) this.extra;
                        // The click action is rebuilt when h reports a new controller or f reports
                        // a new tab; both calls run because | does not short-circuit.
                        boolean changed5 = composer2.h(navController) | composer2.f(tab);
                        Object rememberedValue3 = composer2.G();
                        if (changed5 || rememberedValue3 == H.l_2.a) {
                            rememberedValue3 = new ItemClickAction(navController, 1, tab);
                            composer2.a0(rememberedValue3);
                        }
                        kotlin.jvm.functions.Function0 composableFunction = (kotlin.jvm.functions.Function0) rememberedValue3;
                        composer2.p(false);
                        P.b_2 composableLambdaK = P.g_2.b(-620260499, new ItemIconContent(tab, 0), composer2);
                        P.b_2 composableLambdaK2 = P.g_2.b(-1296617974, new ItemIconContent(tab, 1), composer2);
                        long j3 = AppPalette.ColorInfo;
                        // The selected indicator is ColorInfo passed through a0.r_2.b with 0.12f;
                        // the selected icon and text use ColorInfo, the unselected ones
                        // ColorAccent, and the disabled ones a0.r_2.g.
                        long jCopy = a0.r_2.b(0.12f, j3);
                        long j4 = AppPalette.ColorAccent;
                        long j5 = a0.r_2.g;
                        // Defaults come from C.c applied to what composer.k returns for E.g_2.a,
                        // and are used only for slots equal to 16.
                        x0_2 defaultColors = C.c((E.e_2) composer2.k(E.g_2.a));
                        // Unspecified (16) colors fall back to the defaults of the color scheme.
                        long selectedIcon = j3 != 16 ? j3 : defaultColors.a;
                        long selectedText = j3 != 16 ? j3 : defaultColors.b;
                        long selectedIndicator = jCopy != 16 ? jCopy : defaultColors.c;
                        long unselectedIcon = j4 != 16 ? j4 : defaultColors.d;
                        long unselectedText = j4 != 16 ? j4 : defaultColors.e;
                        long disabledIcon = j5 != 16 ? j5 : defaultColors.f;
                        long disabledText = j5 != 16 ? j5 : defaultColors.g;
                        // Only the bits of dirty under mask 14 pass through, OR-ed with a fixed
                        // constant; dirty 4 contributes 4.
                        H0_2.b(navigationBar, selected, composableFunction, composableLambdaK, null, false, composableLambdaK2, false, new x0_2(selectedIcon, selectedText, selectedIndicator, unselectedIcon, unselectedText, disabledIcon, disabledText), null, composer2, (dirty & 14) | 1575936);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                r.u_2 cardScope = (r.u_2) receiver;
                H.p_2 composer3 = (H.p_2) composerObj;
                int changedBits = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$NorviRioCard");
                if ((changedBits & 17) == 16 && composer3.x()) {
                    composer3.L();
                } else {
                    SettingsScreenKt.WaveAnimation(AppPalette.ColorInfo, null, 0, true, composer3, 3072);
                    r.c_2.a(composer3, androidx.compose.foundation.layout.c_2.b(T.l_2.a, 8));
                    b2.b("Volume", null, AppPalette.ColorAccent, L1.a_2.t(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 3078, 0, 131058);
                    // The volume shown is read once from the ListenUiState in argument; no range
                    // check is made here.
                    final float fFloatValue =((ListenUiState) argument).volume;
                    final kotlin.jvm.functions.Function1 v2;
                    composer3.Q(1946316427);
                    ListenViewModel viewModel2 = (ListenViewModel) this.extra;
                    boolean changed6 = composer3.h(viewModel2);
                    Object rememberedValue4 = composer3.G();
                    // setVolume(F)V is bound to the view model in extra and stays cached until h
                    // reports a change or G returns the marker.
                    if (changed6 || rememberedValue4 == H.l_2.a) {
                        BoundMethodReference volumeReference = new BoundMethodReference(1, viewModel2, ListenViewModel.class, "setVolume", "setVolume(F)V", 0, 7);
                        composer3.a0(volumeReference);
                        rememberedValue4 = volumeReference;
                    }
                    composer3.p(false);
                    v2 = (kotlin.jvm.functions.Function1) rememberedValue4;
                    // N1_2.b receives the volume and the bound setVolume function, with every
                    // other slot left default or null.
                    N1_2.b(fFloatValue, v2, null, false, null, 0, null,null,null, composer3, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
