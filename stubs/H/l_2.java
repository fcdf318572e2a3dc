// Stands in for Composer.Companion: a is Composer.Empty, the value of a slot never written.
package H;

public final class l_2 {
    public static final X_2 a = new X_2("Empty");

    private l_2() {
    }
}
