/*
 * Renders the body of one of three card layouts inside a column-scoped lambda, choosing the layout
 * by the int variant fixed at construction and reading its data from the untyped state object.
 * Variant 0 reads a ListenUiState and emits three StatRow lines. Variant 1 reads a
 * DiscoveredSession and builds nested row, box and column nodes by hand. Any other variant reads a
 * List of PermissionItem and emits one PermissionRow per entry. Each branch runs its body unless
 * (changed & 17) equals 16 and composer.x() returns true, in which case composer.L() runs instead.
 */
package app.ui.screens;

import E.b2;

import H.X0_2;
import H.o0_2;

import a0.G_2;

import androidx.compose.foundation.layout.FillElement;

import java.util.ListIterator;

import app.broadcast2.DiscoveredSession;
import app.broadcast2.ListenUiState;

import o0.F_2;

import permissions.PermissionsScreenKt;

import r.M_2;
import r.N_2;
import r.O_2;

import app.progress.flow.SettingsScreenKt;

import app.theme.NorviRioCardStyle;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements Function3 so an instance can go wherever a three-argument function is expected;
 * invoke receives the column scope, the composer and the changed flags, in that order.
 */
public final class NorviRioCardLambda implements kotlin.jvm.functions.Function3 {
    /**
     * Picks the branch in invoke: 0 and 1 have their own layouts, and any other value, negative
     * included, falls to the permission-list branch.
     */
    public final int variant;
    /**
     * Its runtime type must be ListenUiState for variant 0, DiscoveredSession for variant 1 and a
     * List of PermissionItem otherwise, because invoke casts it without checking and a mismatch
     * throws ClassCastException.
     */
    public final Object state;

    public NorviRioCardLambda(int i, Object obj) {
        this.variant = i;
        this.state = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        T.l_2 companion = T.l_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                r.u_2 columnScope = (r.u_2) obj;
                H.p_2 composer = (H.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                // Throws if the column scope is null; the string is only the parameter label used
                // in that error.
                Intrinsics.checkNotNullParameter(columnScope, "$this$NorviRioCard");
                // 17 is binary 10001, so the body is skipped only when bit 0 is clear, bit 4 is
                // set and composer.x() returns true; changed = 16 gives 16 & 17 = 16 and defers to
                // x(), while changed = 17 or 0 always runs the body.
                if ((changed & 17) != 16 || !composer.x()) {
                    ListenUiState listenUiState = (ListenUiState) this.state;
                    int signalBars = listenUiState.signal;
                    // Maps the bar count to a label: 4 or more gives Excellent, 3 Good, 2 Fair,
                    // and anything lower, including 0 or a negative value, Weak.
                    SettingsScreenKt.StatRow("Signal", signalBars >= 4 ? "Excellent" : signalBars == 3 ? "Good" : signalBars == 2 ? "Fair" : "Weak", 0L, composer, 6, 4);
                    int latencyMs = listenUiState.latencyMs;
                    // Builds text such as 42ms · Excellent; the cut-offs are strict, so 50 reads
                    // Good, 100 reads Fair, and a negative latency still reads Excellent.
                    SettingsScreenKt.StatRow("Latency", latencyMs + "ms · " + (latencyMs < 50 ? "Excellent" : latencyMs < 100 ? "Good" : "Fair"), 0L, composer, 6, 4);
                    // Fixed text that does not depend on listenUiState, drawn with the success
                    // colour where the two rows above pass 0L.
                    SettingsScreenKt.StatRow("Encryption", "AES-128-GCM", NorviRioCardStyle.success, composer, 54, 0);
                } else {
                    // Runs on the skip path, where nothing in the branch reads state.
                    composer.L();
                }
                return unit;
            case 1:
                r.u_2 columnScope2 = (r.u_2) obj;
                H.p_2 composer2 = (H.p_2) obj2;
                int changed2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope2, "$this$NorviRioCard");
                // Same skip test as variant 0; the body nests an outer row holding a badge box
                // with an icon, a weighted column with a title row and a detail row, and a
                // trailing indicator.
                if ((changed2 & 17) != 16 || !composer2.x()) {
                    // Outer row filling the card width
                    FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                    N_2 rowPolicy = M_2.a(r.j_2.a, T.b_2.n, composer2, 48);
                    // Read before U(); the comparison further down uses this captured value, and
                    // the same read, open, compare order repeats for each of the five nodes.
                    int rowHash = composer2.P_3;
                    o0_2 rowLocals = composer2.m();
                    T.o_2 rowModifier = T.a_2.d(composer2, fillWidth);
                    q0.j_2.c.getClass();
                    q0.n_2 nodeFactory = q0.i_2.b;
                    composer2.U();
                    // O chooses between handing nodeFactory to l() and calling d0(); the factory
                    // and the four setters are looked up once and reused for all five nodes.
                    if (composer2.O) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.d0();
                    }
                    q0.h_2 setPolicy = q0.i_2.e;
                    H.d_2.R(composer2, setPolicy, rowPolicy);
                    q0.h_2 setLocals = q0.i_2.d;
                    H.d_2.R(composer2, setLocals, rowLocals);
                    q0.h_2 setHash = q0.i_2.f;
                    // F0.r_2.k runs only when O is true or G() differs from the hash captured
                    // before U(); when O is false and the values match it is skipped.
                    if (composer2.O || !Intrinsics.areEqual(composer2.G(), Integer.valueOf(rowHash))) {
                        F0.r_2.k(rowHash, composer2, rowHash, setHash);
                    }
                    q0.h_2 setModifier = q0.i_2.c;
                    H.d_2.R(composer2, setModifier, rowModifier);
                    O_2 rowScope = O_2.a_3;
                    // Round icon badge with a tinted background
                    T.o_2 clipped = L1.a_2.h(androidx.compose.foundation.layout.c_2.g(companion, 44), u.e_2.a);
                    long accent = NorviRioCardStyle.accent;
                    // The background colour comes from the accent through a0.r_2.b with 0.12,
                    // while the icon inside uses the accent unchanged.
                    T.o_2 badgeBackground = androidx.compose.foundation.a_2.a(clipped, a0.r_2.b(0.12F, accent), G_2.a_3);
                    F_2 boxPolicy = r.o_2.e(T.b_2.h, false);
                    int boxHash = composer2.P_3;
                    o0_2 boxLocals = composer2.m();
                    T.o_2 boxModifier = T.a_2.d(composer2, badgeBackground);
                    composer2.U();
                    if (composer2.O) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.d0();
                    }
                    H.d_2.R(composer2, setPolicy, boxPolicy);
                    H.d_2.R(composer2, setLocals, boxLocals);
                    if (composer2.O || !Intrinsics.areEqual(composer2.G(), Integer.valueOf(boxHash))) {
                        F0.r_2.k(boxHash, composer2, boxHash, setHash);
                    }
                    H.d_2.R(composer2, setModifier, boxModifier);
                    // Only child of the badge box; its content description is null, whereas the
                    // lock icon below passes Locked.
                    E.v_2.a(L1.a_2.o(), null, androidx.compose.foundation.layout.c_2.g(companion, 22), accent, composer2, 432, 0);
                    // Pairs with the U() that opened the badge box, so the spacer and column that
                    // follow are siblings of the box inside the outer row.
                    composer2.p(true);
                    r.c_2.a(composer2, androidx.compose.foundation.layout.c_2.g(companion, 12));
                    T.o_2 weighted = O_2.a(rowScope, companion);
                    r.t_2 columnPolicy = r.r_2.a(r.j_2.b, T.b_2.p, composer2, 0);
                    int columnHash = composer2.P_3;
                    o0_2 columnLocals = composer2.m();
                    T.o_2 columnModifier = T.a_2.d(composer2, weighted);
                    composer2.U();
                    if (composer2.O) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.d0();
                    }
                    H.d_2.R(composer2, setPolicy, columnPolicy);
                    H.d_2.R(composer2, setLocals, columnLocals);
                    if (composer2.O || !Intrinsics.areEqual(composer2.G(), Integer.valueOf(columnHash))) {
                        F0.r_2.k(columnHash, composer2, columnHash, setHash);
                    }
                    H.d_2.R(composer2, setModifier, columnModifier);
                    N_2 titleRowPolicy = M_2.a(r.j_2.a, T.b_2.n, composer2, 48);
                    int titleRowHash = composer2.P_3;
                    o0_2 titleRowLocals = composer2.m();
                    T.o_2 titleRowModifier = T.a_2.d(composer2, companion);
                    composer2.U();
                    if (composer2.O) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.d0();
                    }
                    H.d_2.R(composer2, setPolicy, titleRowPolicy);
                    H.d_2.R(composer2, setLocals, titleRowLocals);
                    if (composer2.O || !Intrinsics.areEqual(composer2.G(), Integer.valueOf(titleRowHash))) {
                        F0.r_2.k(titleRowHash, composer2, titleRowHash, setHash);
                    }
                    H.d_2.R(composer2, setModifier, titleRowModifier);
                    // State is read here, inside the title row; name feeds the first text, and
                    // host and locked are read further down.
                    DiscoveredSession discoveredSession = (DiscoveredSession) this.state;
                    String sessionName = discoveredSession.name;
                    E0.l_2 fontWeight = E0.l_2.h;
                    // Session name in the primary text colour at size 16 with weight E0.l_2.h; the
                    // host and count texts below use size 13 and the secondary colour.
                    b2.b(sessionName, null, NorviRioCardStyle.textPrimary, L1.a_2.t(16), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199680, 0, 131026);
                    // Q(537748636) and the p(false) after the if bracket the lock branch; both run
                    // whether or not locked is true, so only what lies between them varies.
                    composer2.Q(537748636);
                    if (discoveredSession.locked) {
                        r.c_2.a(composer2, androidx.compose.foundation.layout.c_2.g(companion, 6));
                        f0.e_2 lockIcon = L1.a_2.d;
                        // The lock icon is built on first use and stored in the static L1.a_2.d,
                        // so later calls from any instance reuse that object instead of rebuilding
                        // the path.
                        if (lockIcon == null) {
                            f0.d_2 iconBuilder = new f0.d_2(false, "Filled.Lock");
                            int fillType = f0.y_2.a;
                            a0.N_2 fill = new a0.N_2(a0.r_2.b_3);
                            X0_2 pathBuilder = new X0_2(1);
                            pathBuilder.g(18.0f, 8.0f);
                            pathBuilder.d(-1.0f);
                            pathBuilder.e(17.0f, 6.0f);
                            pathBuilder.c(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f);
                            pathBuilder.h(7.0f, 3.24f, 7.0f, 6.0f);
                            pathBuilder.j(2.0f);
                            pathBuilder.e(6.0f, 8.0f);
                            pathBuilder.c(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                            pathBuilder.j(10.0f);
                            pathBuilder.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                            pathBuilder.d(12.0f);
                            pathBuilder.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            pathBuilder.e(20.0f, 10.0f);
                            pathBuilder.c(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                            pathBuilder.a();
                            pathBuilder.g(12.0f, 17.0f);
                            pathBuilder.c(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                            pathBuilder.i(0.9f, -2.0f, 2.0f, -2.0f);
                            pathBuilder.i(2.0f, 0.9f, 2.0f, 2.0f);
                            pathBuilder.i(-0.9f, 2.0f, -2.0f, 2.0f);
                            pathBuilder.a();
                            pathBuilder.g(15.1f, 8.0f);
                            pathBuilder.e(8.9f, 8.0f);
                            pathBuilder.e(8.9f, 6.0f);
                            pathBuilder.c(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f);
                            pathBuilder.c(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f);
                            pathBuilder.j(2.0f);
                            pathBuilder.a();
                            f0.d_2.a(iconBuilder, pathBuilder.d, fill);
                            lockIcon = iconBuilder.b();
                            L1.a_2.d = lockIcon;
                        }
                        E.v_2.a(lockIcon, "Locked", androidx.compose.foundation.layout.c_2.g(companion, 15), NorviRioCardStyle.textSecondary, composer2, 432, 0);
                    }
                    composer2.p(false);
                    // Pairs with the U() of the title row, so the spacer and detail row below sit
                    // in the column, not in the title row.
                    composer2.p(true);
                    // Reused for two spacers: the one between the title and detail rows and the
                    // one between the people icon and its count.
                    float gap = 3;
                    r.c_2.a(composer2, androidx.compose.foundation.layout.c_2.b(companion, gap));
                    N_2 detailRowPolicy = M_2.a(r.j_2.a, T.b_2.n, composer2, 48);
                    int detailRowHash = composer2.P_3;
                    o0_2 detailRowLocals = composer2.m();
                    T.o_2 detailRowModifier = T.a_2.d(composer2, companion);
                    composer2.U();
                    if (composer2.O) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.d0();
                    }
                    H.d_2.R(composer2, setPolicy, detailRowPolicy);
                    H.d_2.R(composer2, setLocals, detailRowLocals);
                    if (composer2.O || !Intrinsics.areEqual(composer2.G(), Integer.valueOf(detailRowHash))) {
                        F0.r_2.k(detailRowHash, composer2, detailRowHash, setHash);
                    }
                    H.d_2.R(composer2, setModifier, detailRowModifier);
                    b2.b(discoveredSession.host, null, NorviRioCardStyle.textSecondary, L1.a_2.t(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131058);
                    r.c_2.a(composer2, androidx.compose.foundation.layout.c_2.g(companion, 10));
                    // Cached in the static L1.a_2.e on first build, in the same way as the lock
                    // icon.
                    f0.e_2 peopleIcon = L1.a_2.e;
                    if (peopleIcon == null) {
                        f0.d_2 iconBuilder2 = new f0.d_2(false, "Filled.People");
                        int fillType2 = f0.y_2.a;
                        a0.N_2 fill2 = new a0.N_2(a0.r_2.b_3);
                        X0_2 pathBuilder2 = new X0_2(1);
                        pathBuilder2.g(16.0f, 11.0f);
                        pathBuilder2.c(1.66f, 0.0f, 2.99f, -1.34f, 2.99f, -3.0f);
                        pathBuilder2.h(17.66f, 5.0f, 16.0f, 5.0f);
                        pathBuilder2.c(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                        pathBuilder2.i(1.34f, 3.0f, 3.0f, 3.0f);
                        pathBuilder2.a();
                        pathBuilder2.g(8.0f, 11.0f);
                        pathBuilder2.c(1.66f, 0.0f, 2.99f, -1.34f, 2.99f, -3.0f);
                        pathBuilder2.h(9.66f, 5.0f, 8.0f, 5.0f);
                        pathBuilder2.b(6.34f, 5.0f, 5.0f, 6.34f, 5.0f, 8.0f);
                        pathBuilder2.i(1.34f, 3.0f, 3.0f, 3.0f);
                        pathBuilder2.a();
                        pathBuilder2.g(8.0f, 13.0f);
                        pathBuilder2.c(-2.33f, 0.0f, -7.0f, 1.17f, -7.0f, 3.5f);
                        pathBuilder2.e(1.0f, 19.0f);
                        pathBuilder2.d(14.0f);
                        pathBuilder2.j(-2.5f);
                        pathBuilder2.c(0.0f, -2.33f, -4.67f, -3.5f, -7.0f, -3.5f);
                        pathBuilder2.a();
                        pathBuilder2.g(16.0f, 13.0f);
                        pathBuilder2.c(-0.29f, 0.0f, -0.62f, 0.02f, -0.97f, 0.05f);
                        pathBuilder2.c(1.16f, 0.84f, 1.97f, 1.97f, 1.97f, 3.45f);
                        pathBuilder2.e(17.0f, 19.0f);
                        pathBuilder2.d(6.0f);
                        pathBuilder2.j(-2.5f);
                        pathBuilder2.c(0.0f, -2.33f, -4.67f, -3.5f, -7.0f, -3.5f);
                        pathBuilder2.a();
                        f0.d_2.a(iconBuilder2, pathBuilder2.d, fill2);
                        peopleIcon = iconBuilder2.b();
                        L1.a_2.e = peopleIcon;
                    }
                    E.v_2.a(peopleIcon, null, androidx.compose.foundation.layout.c_2.g(companion, 14), NorviRioCardStyle.textSecondary, composer2, 432, 0);
                    r.c_2.a(composer2, androidx.compose.foundation.layout.c_2.g(companion, gap));
                    // The count beside the people icon is always the text 0; nothing from
                    // discoveredSession feeds it.
                    b2.b(String.valueOf(0), null, NorviRioCardStyle.textSecondary, L1.a_2.t(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131058);
                    // This p(true) ends the detail row and the next one ends the column, leaving
                    // the indicator as a direct child of the outer row.
                    composer2.p(true);
                    composer2.p(true);
                    // Last child of the outer row; the p(true) after it pairs with the outer row's
                    // U().
                    SettingsScreenKt.TrailingIndicator(null, 0L, composer2, 0);
                    composer2.p(true);
                } else {
                    composer2.L();
                }
                return unit;
            default:
                r.u_2 columnScope3 = (r.u_2) obj;
                H.p_2 composer3 = (H.p_2) obj2;
                int changed3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope3, "$this$NorviRioCard");
                if ((changed3 & 17) != 16 || !composer3.x()) {
                    // An empty list emits nothing; each element must be a PermissionItem, or the
                    // cast below throws ClassCastException.
                    java.util.List permissionItems = (java.util.List) this.state;
                    ListIterator iterator = permissionItems.listIterator(0);
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        // Computed before the overflow check but assigned only at the end of the
                        // iteration, so index holds the current element's position throughout the
                        // body.
                        int nextIndex = index + 1;
                        // index starts at 0 and only increases, so this branch is reached only if
                        // the count passes Integer.MAX_VALUE and wraps. If throwIndexOverflow() returns normally,
                        // throw null raises a NullPointerException.
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        PermissionsScreenKt.PermissionRow((PermissionItem) item, composer3, 0);
                        // Q(-1601331504) and p(false) run on every iteration, the last included,
                        // so each element makes the same two calls whether or not a spacer is
                        // added.
                        composer3.Q(-1601331504);
                        // Spacer between rows, none after the last one
                        if (index < kotlin.collections.CollectionsKt.getLastIndex(permissionItems)) {
                            // For three items getLastIndex is 2, so spacers follow indices 0 and 1
                            // only; a one-item list gets none.
                            r.c_2.a(composer3, androidx.compose.foundation.layout.c_2.b(companion, 6));
                        }
                        composer3.p(false);
                        index = nextIndex;
                    }
                } else {
                    composer3.L();
                }
                return unit;
        }
    }
}
