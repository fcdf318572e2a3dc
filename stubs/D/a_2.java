// Stands in for an R8-merged Compose lambda class; id 15 is rememberNavController's init (createNavController(context)).
package D;

public final class a_2 implements I1.a_2 {
    public final int id;
    public final Object captured;

    public a_2(int id, Object captured) {
        this.id = id;
        this.captured = captured;
    }

    @Override
    public Object a() {
        return new androidx.navigation.D_2((android.content.Context) captured);
    }
}
