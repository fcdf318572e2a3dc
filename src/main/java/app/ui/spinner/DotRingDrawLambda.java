/*
 * Draws $dotCount bars side by side on a canvas. Each bar sits in an equal slot, is half the slot
 * wide and is centered vertically. While $active, each height follows the absolute sine of the
 * value in $infiniteTransition.g plus a per-index offset, so neighbouring bars move out of step.
 * Otherwise every bar gets the same fixed height.
 */
package app.ui.spinner;

import m.F_2;
import kotlin.jvm.internal.Intrinsics;

public final class DotRingDrawLambda implements kotlin.jvm.functions.Function1 {
    public final boolean $active;
    public final F_2 $infiniteTransition;
    public final long $trackTint;
    public final int $dotCount;

    public DotRingDrawLambda(int i, boolean active, long j, F_2 infiniteTransition) {
        this.$dotCount = i;
        this.$active = active;
        this.$trackTint = j;
        this.$infiniteTransition = infiniteTransition;
    }

    @Override
    public final Object invoke(Object obj) {
        c0.d_2 drawScope = (c0.d_2) obj;
        // A null draw scope throws here, before any drawing.
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // Slot width is Z.f_2.d of the draw size divided by $dotCount; with $dotCount 0 the loop
        // below never runs.
        float width = Z.f_2.d(drawScope.c()) / this.$dotCount;
        // Bars are half a slot wide. For a value of 100 and 5 dots, width is 20, f is 10, and bar
        // i starts at i*20 + 5.
        float f = 0.5f * width;
        // The height factor lies between 0.18 and 1.0 while active, since the absolute sine is
        // scaled by 0.82 and then 0.18 is added. Each index shifts the sine by 0.5.
        for (int i = 0; i < this.$dotCount; i++) {
            // Animated bar height while active, flat bars otherwise
            float height = this.$active
                    ? Z.f_2.b(drawScope.c()) * ((Math.abs((float) Math.sin((i * 0.5f) + ((Number) this.$infiniteTransition.g.getValue()).floatValue())) * 0.82f) + 0.18f)
                    : Z.f_2.b(drawScope.c()) * 0.14f;
            // The vertical offset is half the leftover height, which keeps short bars centered.
            long offset = i0.c_2.c((i * width) + ((width - f) / 2.0f), (Z.f_2.b(drawScope.c()) - height) / 2.0f);
            long sizeOf = i0.c_2.d(f, height);
            float f2 = f / 2.0f;
            // Half the bar width is passed as both values to L1.a_2.a.
            long pack = L1.a_2.a(f2, f2);
            c0.g_2 fill = c0.g_2.a;
            // Every bar uses $trackTint, whether active or not; only the height differs.
            drawScope.h0(this.$trackTint, offset, sizeOf, pack, fill, 1.0f, null, 3);
        }
        return kotlin.Unit.INSTANCE;
    }
}
