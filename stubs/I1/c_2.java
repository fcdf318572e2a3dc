// Stands in for kotlin.jvm.functions.Function1 under its shrunk name; invoke is h(p).
package I1;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object h(Object p1);

    @Override
    default Object invoke(Object p1) {
        return h(p1);
    }
}
