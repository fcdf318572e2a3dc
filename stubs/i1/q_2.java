// Stands in for the NavController saver's save lambda (NavHostControllerKt); the stand-in controller saves nothing.
package i1;

public final class q_2 implements kotlin.jvm.functions.Function2 {
    public static final q_2 e = new q_2();

    private q_2() {
    }

    @Override
    public Object invoke(Object saverScope, Object navController) {
        return null;
    }
}
