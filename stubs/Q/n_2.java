// Stands in for androidx.compose.runtime.saveable.SaverKt (a = autoSaver()).
package Q;

public final class n_2 {
    private n_2() {
    }

    public static final x.t_2 a = new x.t_2(null, 0, null);
}
