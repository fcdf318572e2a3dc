// Stands in for an R8-merged Compose lambda class; id 16 is the NavController saver's restore (createNavController(context).restoreState).
package E;

public final class h0_2 implements kotlin.jvm.functions.Function1 {
    public final int id;
    public final Object captured;

    public h0_2(int id, Object captured) {
        this.id = id;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object saved) {
        // The saved state is not kept by this stand-in, so a restore is a fresh controller.
        return new androidx.navigation.D_2((android.content.Context) captured);
    }
}
