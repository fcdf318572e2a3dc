/*
 * Draws three fixed concentric rings in a faint accent color. It then draws a gradient over the
 * whole draw area with the state turned by the angle read from $infiniteTransition.g around the
 * center. The drawing state is saved before the turn and restored in a finally block, so the turn
 * stays within this gradient.
 */
package app.ui.spinner;

import F0.D_2;

import java.util.Iterator;

import m.F_2;
import kotlin.jvm.internal.Intrinsics;

public final class DotRowDrawLambda implements kotlin.jvm.functions.Function1 {
    public final long $accentPurple;
    public final F_2 $infiniteTransition;

    public DotRowDrawLambda(long j, F_2 infiniteTransition) {
        this.$accentPurple = j;
        this.$infiniteTransition = infiniteTransition;
    }

    @Override
    public final Object invoke(Object obj) {
        c0.d_2 drawScope = (c0.d_2) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // minDimension is half of Z.f_2.c on the draw size. The rings have radii 0.4, 0.7 and 1.0
        // times it; for a value of 200, that is 40, 70 and 100.
        float minDimension = Z.f_2.c(drawScope.c()) / 2.0f;
        Float[] elements = {Float.valueOf(0.4f), Float.valueOf(0.7f), Float.valueOf(1.0f)};

        Iterator iterator = kotlin.collections.CollectionsKt.listOf(elements).iterator();
        while (iterator.hasNext()) {
            float f = ((Number) iterator.next()).floatValue();
            // Each ring uses the same color, a0.r_2.b applied to 0.18f and $accentPurple; only the
            // radius varies.
            long ringColor = a0.r_2.b(0.18f, this.$accentPurple);
            float f2 = minDimension * f;
            // A new c0.h_2 is built for each ring, with drawScope.s0(2) as its first value, and is
            // handed to c0.d_2.Q along with the radius.
            c0.h_2 stroke = new c0.h_2(drawScope.s0(2), 0.0f, 0, 0, 30);
            c0.d_2.Q(drawScope, ringColor, f2, 0L, stroke, 108);
        }
        // The angle and the center from R() are read before the state is saved.
        float rotation = ((Number) this.$infiniteTransition.g.getValue()).floatValue();
        long center = drawScope.R();
        D1.f_2 areaSize = drawScope.B();
        // savedState is what F0.r_2.m restores in the finally block. That way, what the try block
        // changes through areaSize.b does not carry over to later drawing, even if the gradient
        // draw throws.
        long savedState = areaSize.o();
        areaSize.j().k();

        try {
            // Gradient sweep rotated around the center
            ((D_2) areaSize.b).x(rotation, center);
            long j = 0L;
            // The stops run from a0.r_2.b(0.45f, accent) at 0.0 to a0.r_2.f at 0.15, then hold
            // a0.r_2.f up to 1.0. Only the first 15 percent of the gradient carries the accent.
            drawScope.o(E0.a_2.k(new kotlin.Pair[]{
                    new kotlin.Pair(Float.valueOf(0.0f), new a0.r_2(a0.r_2.b(0.45f, this.$accentPurple))),
                    new kotlin.Pair(Float.valueOf(0.15f), new a0.r_2(a0.r_2.f)),
                    new kotlin.Pair(Float.valueOf(1.0f), new a0.r_2(a0.r_2.f))
            }), j, c0.d_2.p0(drawScope.c(), j), 1.0f, c0.g_2.a, null, 3);
        } finally {
            F0.r_2.m(areaSize, savedState);
        }
        return kotlin.Unit.INSTANCE;
    }
}
