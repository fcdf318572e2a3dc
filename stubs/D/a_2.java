// Stands in for an R8-merged Compose lambda class; id 15 is rememberNavController's init (createNavController(context)).
package D;

public final class a_2 implements kotlin.jvm.functions.Function0 {
    public final int id;
    public final Object captured;

    public a_2(int id, Object captured) {
        this.id = id;
        this.captured = captured;
    }

    @Override
    public Object invoke() {
        return new androidx.navigation.D_2((android.content.Context) captured);
    }
}
