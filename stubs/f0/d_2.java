// Stands in for ImageVector.Builder (24 dp defaults folded in); paths are not kept, the built vector has only its name.
package f0;

public final class d_2 {
    private final String name;

    public d_2(boolean autoMirror, String name) {
        // autoMirror is dropped here, while the real builder carries it into the built
        // ImageVector.
        this.name = name;
    }

    /** addPath(pathData, fill = SolidColor) */
    public static d_2 a(d_2 builder, java.util.List<?> pathData, a0.N_2 fill) {
        return builder;
    }

    /** build() */
    public e_2 b() {
        return new e_2(name);
    }
}
