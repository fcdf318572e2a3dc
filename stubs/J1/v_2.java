// Stands in for kotlin.jvm.internal.Reflection under its shrunk name; a() is getOrCreateKotlinClass.
package J1;

public final class v_2 {
    private v_2() {
    }

    public static kotlin.reflect.KClass<?> a(Class<?> type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }
}
