/*
 * Draws a pulse of rings around the canvas center. While $active, three accent rings are spread
 * evenly in phase over the value from $infiniteTransition.g; each grows from 0.34 to 1.0 of
 * minDimension while its color value falls, and a small filled disc is drawn on top. When
 * inactive, three static rings are drawn at fixed radii in ThemeColors.ColorSurfaceLight.
 */
package app.ui.spinner;

import java.util.Iterator;

import m.F_2;
import theme.ThemeColors;
import kotlin.jvm.internal.Intrinsics;

public final class DotsPulseDrawLambda implements kotlin.jvm.functions.Function1 {
    public final boolean $active;
    public final long $accentPurple;
    public final F_2 $infiniteTransition;

    public DotsPulseDrawLambda(boolean active, long j, F_2 infiniteTransition) {
        this.$active = active;
        this.$accentPurple = j;
        this.$infiniteTransition = infiniteTransition;
    }

    @Override
    public final Object invoke(Object obj) {
        c0.d_2 drawScope = (c0.d_2) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        long center = drawScope.R();
        // minDimension is half of Z.f_2.c on the draw size; every radius below is a fraction of
        // it.
        float minDimension = Z.f_2.c(drawScope.c()) / 2.0f;
        if (this.$active) {
            // Three expanding rings, fading as they grow
            for (int i = 0; i < 3; i++) {
                // Offsets of 0, 1/3 and 2/3 keep the rings evenly spaced. For a value of 0.5, the
                // phases are 0.5, about 0.833 and about 0.167, because the last one wraps.
                float phase = (((i / 3.0f) + ((Number) this.$infiniteTransition.g.getValue()).floatValue()) % 1.0f);
                // The first argument to a0.r_2.b falls from 0.5 at phase 0 toward 0 as the phase
                // nears 1.
                long ringColor = a0.r_2.b((1.0f - phase) * 0.5f, this.$accentPurple);
                // The radius factor is 0.34 at phase 0 and nears 1.0 as the phase nears 1.
                float f = minDimension * (0.34f + (phase * 0.66f));
                c0.h_2 stroke = new c0.h_2(drawScope.s0(3), 0.0f, 0, 0, 30);
                c0.d_2.Q(drawScope, ringColor, f, center, stroke, 104);
            }
            // The disc is drawn after the rings, at 0.3 of minDimension, with a0.r_2.b(0.12f,
            // accent) and a null style.
            c0.d_2.Q(drawScope, a0.r_2.b(0.12f, this.$accentPurple), minDimension * 0.3f, center, null, 120);
        } else {
            // Inactive radii are 0.42, 0.66 and 0.9 of minDimension, and they do not depend on the
            // transition value.
            Float[] elements = {Float.valueOf(0.42f), Float.valueOf(0.66f), Float.valueOf(0.9f)};

            Iterator iterator = kotlin.collections.CollectionsKt.listOf(elements).iterator();
            while (iterator.hasNext()) {
                float f2 = ((Number) iterator.next()).floatValue();
                // All three inactive rings share one color; a new c0.h_2 with s0(3) is built for
                // each ring.
                c0.d_2.Q(drawScope, ThemeColors.ColorSurfaceLight, minDimension * f2, center, new c0.h_2(drawScope.s0(3), 0.0f, 0, 0, 30), 104);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
