/*
 * Draws a circular progress indicator on a canvas. A faint full ring in the captured color is
 * drawn first, then an arc in the full color whose sweep is $progress times 360 degrees.
 */
package app.ui.spinner;

import kotlin.jvm.internal.Intrinsics;

public final class SpinnerArcDrawLambda implements kotlin.jvm.functions.Function1 {
    public final long $color;
    public final float $progress;

    /**
     * The float comes first here but is stored as $progress; the long is stored as $color.
     */
    public SpinnerArcDrawLambda(float f, long j) {
        this.$color = j;
        this.$progress = f;
    }

    @Override
    public final Object invoke(Object obj) {
        c0.d_2 drawContextDrawScope = (c0.d_2) obj;
        Intrinsics.checkNotNullParameter(drawContextDrawScope, "$this$Canvas");
        // One stroke width, s0(10), serves both arcs.
        float px = drawContextDrawScope.s0(10);
        // Faint full track, then the progress arc from the top
        long trackColor = a0.r_2.b(0.15f, this.$color);
        c0.h_2 trackStroke = new c0.h_2(px, 0.0f, 0, 0, 30);
        c0.d_2.J(drawContextDrawScope, trackColor, -90.0f, 360.0f, 0L, 0L, trackStroke, 880);
        // The sweep scales with $progress: 0.25 gives 90 degrees starting at -90, and 1.0 closes
        // the circle over the track.
        c0.d_2.J(drawContextDrawScope, this.$color, -90.0f, 360.0f * this.$progress, 0L, 0L, new c0.h_2(px, 0.0f, 0, 0, 30), 880);
        return kotlin.Unit.INSTANCE;
    }
}
