/*
 * Draws a legal text panel: a title, a fixed line beneath it, a height-limited scrolling body
 * filled by the style callback, and a Close button that calls onClose. The nodes nest as an outer
 * box, a padded column, a scroll column and a button box. Each is opened with the same U, l-or-d0
 * and R sequence and closed with p(true) in reverse order. Only the title, the body callback and
 * the close action vary between uses.
 */
package app.ui.screens;

import E.b2;

import H.o0_2;

import a0.G_2;

import androidx.compose.foundation.layout.FillElement;

import app.activity.result.A;

import o0.F_2;

import theme.AppColors;
import kotlin.jvm.internal.Intrinsics;

/**
 * title, style and onClose are supplied per panel; the rest of the layout is fixed.
 */
public final class LegalSheetContent implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final P.b_2 style;
    public final kotlin.jvm.functions.Function0 onClose;

    public LegalSheetContent(String title, P.b_2 style, kotlin.jvm.functions.Function0 onClose) {
        this.title = title;
        this.style = style;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        H.p_2 composer = (H.p_2) composerObj;
        // The panel is built unless the changed bits masked with 3 equal 2 and composer.x()
        // returns true, in which case only composer.L() is called.
        if ((((Number) changed).intValue() & 3) != 2 || !composer.x()) {
            T.l_2 modifier = T.l_2.a;
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            T.o_2 sheetModifier = androidx.compose.foundation.a_2.a(L1.a_2.h(fillMaxWidth, u.e_2.a(20)), AppColors.ColorWhite, G_2.a_3);
            T.g_2 boxAlignment = T.b_2.d;
            F_2 boxPolicy = r.o_2.e(boxAlignment, false);
            int keyHash = composer.P_3;
            o0_2 localMap = composer.m();
            T.o_2 materialized = T.a_2.d(composer, sheetModifier);
            q0.j_2.c.getClass();
            q0.n_2 constructor = q0.i_2.b;
            // When composer.O is set, a new node is created from constructor with l; otherwise d0
            // is called. The R calls that follow write the policy, local map, key hash and
            // modifier in the same order used for every node here.
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            q0.h_2 setMeasurePolicy = q0.i_2.e;
            H.d_2.R(composer, setMeasurePolicy, boxPolicy);
            q0.h_2 setLocalMap = q0.i_2.d;
            H.d_2.R(composer, setLocalMap, localMap);
            q0.h_2 setKeyHash = q0.i_2.f;
            // The key hash is written only when the node is new or the slot read by G() no longer
            // matches P_3.
            if (composer.O || !Intrinsics.areEqual(composer.G(), Integer.valueOf(keyHash))) {
                F0.r_2.k(keyHash, composer, keyHash, setKeyHash);
            }
            q0.h_2 setModifier = q0.i_2.c;
            H.d_2.R(composer, setModifier, materialized);
            // A padding of 22 wraps the inner column, which stacks the title, the fixed line, the
            // body and the button using arrangement r.j_2.b and alignment T.b_2.p.
            T.o_2 contentPadding = androidx.compose.foundation.layout.a_2.d(modifier, 22);
            r.g_2 arrangement = r.j_2.b;
            T.e_2 horizontalAlignment = T.b_2.p;
            r.t_2 columnPolicy = r.r_2.a(arrangement, horizontalAlignment, composer, 0);
            int keyHash2 = composer.P_3;
            o0_2 localMap2 = composer.m();
            T.o_2 materialized2 = T.a_2.d(composer, contentPadding);
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            H.d_2.R(composer, setMeasurePolicy, columnPolicy);
            H.d_2.R(composer, setLocalMap, localMap2);
            if (composer.O || !Intrinsics.areEqual(composer.G(), Integer.valueOf(keyHash2))) {
                F0.r_2.k(keyHash2, composer, keyHash2, setKeyHash);
            }
            H.d_2.R(composer, setModifier, materialized2);
            long titleSize = L1.a_2.t(20);
            E0.l_2 titleWeight = E0.l_2.i;
            long titleColor = AppColors.ColorSuccess;
            // The title text comes from this.title, drawn at size 20 in ColorSuccess. The line
            // below it is a fixed string at size 12.
            b2.b(this.title, null, titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            long dateSize = L1.a_2.t(12);
            b2.b("Last updated 21 July 2026", null, AppColors.ColorAccent, dateSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
            // Body text scrolls inside a height-limited column
            T.o_2 scrollModifier = A.F(androidx.compose.foundation.layout.c_2.d(modifier, 0.0f, 440, 1), A.A(composer));
            // The scroll column uses the same arrangement and alignment as the padded column, so
            // the body lines up with the title.
            r.t_2 scrollPolicy = r.r_2.a(arrangement, horizontalAlignment, composer, 0);
            int keyHash3 = composer.P_3;
            o0_2 localMap3 = composer.m();
            T.o_2 materialized3 = T.a_2.d(composer, scrollModifier);
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            H.d_2.R(composer, setMeasurePolicy, scrollPolicy);
            H.d_2.R(composer, setLocalMap, localMap3);
            if (composer.O || !Intrinsics.areEqual(composer.G(), Integer.valueOf(keyHash3))) {
                F0.r_2.k(keyHash3, composer, keyHash3, setKeyHash);
            }
            H.d_2.R(composer, setModifier, materialized3);
            r.u_2 columnScope = r.u_2.a;
            Integer changedFlags = 6;
            // style emits the body inside the scroll column. It receives the shared r.u_2.a scope
            // and flags 6.
            this.style.invoke(columnScope, composer, changedFlags);
            // This p(true) closes only the scroll column, so the spacer of 18 and the button that
            // follow sit in the padded column below the scroll area.
            composer.p(true);
            r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 18));
            T.o_2 buttonShape = L1.a_2.h(fillMaxWidth, u.e_2.a(14));
            // The click action wraps onClose in o1.g_2 and is cached. It is rebuilt only when f
            // reports a different onClose or the slot holds the H.l_2.a marker.
            composer.Q(-1610020820);
            kotlin.jvm.functions.Function0 close = this.onClose;
            boolean closeChanged = composer.f(close);
            Object closeAction = composer.G();
            if (closeChanged || closeAction == H.l_2.a) {
                closeAction = new o1.g_2(1, close);
                composer.a0(closeAction);
            }
            kotlin.jvm.functions.Function0 onCloseClick = (kotlin.jvm.functions.Function0) closeAction;
            composer.p(false);
            T.o_2 buttonModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.a_2.c(buttonShape, false, null, onCloseClick, 7), 0.0f, 12, 1);
            F_2 buttonPolicy = r.o_2.e(boxAlignment, false);
            int keyHash4 = composer.P_3;
            o0_2 localMap4 = composer.m();
            T.o_2 materialized4 = T.a_2.d(composer, buttonModifier);
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            H.d_2.R(composer, setMeasurePolicy, buttonPolicy);
            H.d_2.R(composer, setLocalMap, localMap4);
            if (composer.O || !Intrinsics.areEqual(composer.G(), Integer.valueOf(keyHash4))) {
                F0.r_2.k(keyHash4, composer, keyHash4, setKeyHash);
            }
            H.d_2.R(composer, setModifier, materialized4);
            long closeColor = AppColors.ColorInfo;
            E0.l_2 closeWeight = E0.l_2.h;
            // The fixed Close label spans fillMaxWidth and is drawn in ColorInfo at size 16.
            b2.b("Close", fillMaxWidth, closeColor, L1.a_2.t(16), null, closeWeight, null, 0L, null, new K0.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 199734, 0, 130512);
            // Three p(true) calls close, innermost first, the button box, the padded column and
            // the outer panel. Dropping one would leave a node open for whatever the caller emits
            // next.
            composer.p(true);
            composer.p(true);
            composer.p(true);
        } else {
            composer.L();
        }
        return kotlin.Unit.INSTANCE;
    }
}
