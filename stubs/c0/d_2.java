// Stands in for androidx.compose.ui.graphics.drawscope.DrawScope: sizes are answered, drawing records nothing.
package c0;

public class d_2 {
    private final D1.f_2 context;
    private final float density;

    public d_2(long size, float density) {
        this.context = new D1.f_2(size);
        this.density = density;
    }

    /** size */
    public long c() {
        return context.o();
    }

    /** center */
    public long R() {
        long size = c();
        return Z.f_2.pack(Z.f_2.d(size) / 2f, Z.f_2.b(size) / 2f);
    }

    /** Dp.toPx */
    public float s0(float dp) {
        return dp * density;
    }

    /** drawContext */
    public D1.f_2 B() {
        return context;
    }

    /** drawRoundRect(color, topLeft, size, cornerRadius, style, alpha, colorFilter, blendMode) */
    public void h0(long color, long topLeft, long size, long cornerRadius, Object style, float alpha, Object colorFilter, int blendMode) {
    }

    /** drawRect(brush, topLeft, size, alpha, style, colorFilter, blendMode) */
    public void o(Object brush, long topLeft, long size, float alpha, Object style, Object colorFilter, int blendMode) {
    }

    /** drawCircle$default(color, radius, center, style) */
    public static void Q(d_2 scope, long color, float radius, long center, Object style, int mask) {
    }

    /** drawArc$default(color, startAngle, sweepAngle, topLeft, size, style) */
    public static void J(d_2 scope, long color, float startAngle, float sweepAngle, long topLeft, long size, Object style, int mask) {
    }

    /** offsetSize: the size left after moving the top-left corner by offset */
    public static long p0(long size, long offset) {
        return Z.f_2.pack(Z.f_2.d(size) - Z.f_2.d(offset), Z.f_2.b(size) - Z.f_2.b(offset));
    }
}
