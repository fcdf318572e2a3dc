// Stands in for kotlin.jvm.functions.Function0 under its shrunk name; invoke is a().
package I1;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
