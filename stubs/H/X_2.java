// Stands in for the R8-merged runtime singleton class: Composer.Empty (H.l_2.a) and structuralEqualityPolicy() (i).
package H;

public final class X_2 {
    /** structuralEqualityPolicy() */
    public static final X_2 i = new X_2("StructuralEqualityPolicy");

    private final String name;

    X_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
