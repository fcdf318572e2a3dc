// Stands in for RoundedCornerShapeKt: a(dp) is RoundedCornerShape(dp), field a is CircleShape.
package u;

public final class e_2 {
    /** CircleShape (50 percent corners) */
    public static final e_2 a = new e_2(-50f);

    /** corner size in dp; negative values are percent */
    public final float corner;

    private e_2(float corner) {
        this.corner = corner;
    }

    public static e_2 a(int dp) {
        return new e_2(dp);
    }
}
