// Stands in for androidx.compose.ui.graphics.vector.PathBuilder; drawing records nothing, so the path commands are dropped.
package H;

import java.util.ArrayList;

/**
 * d stays empty, unlike PathBuilder, whose nodes gain one PathNode per command.
 */
public final class X0_2 {
    /** nodes */
    public final ArrayList<Object> d = new ArrayList<>();

    public X0_2(int unused) {
    }

    /** close */
    public void a() {
    }

    /** curveTo */
    public void b(float x1, float y1, float x2, float y2, float x3, float y3) {
    }

    /** curveToRelative */
    public void c(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
    }

    /** horizontalLineToRelative */
    public void d(float dx) {
    }

    /** lineTo */
    public void e(float x, float y) {
    }

    /** lineToRelative */
    public void f(float dx, float dy) {
    }

    /** moveTo */
    public void g(float x, float y) {
    }

    /** reflectiveCurveTo */
    public void h(float x1, float y1, float x2, float y2) {
    }

    /** reflectiveCurveToRelative */
    public void i(float dx1, float dy1, float dx2, float dy2) {
    }

    /** verticalLineToRelative */
    public void j(float dy) {
    }
}
