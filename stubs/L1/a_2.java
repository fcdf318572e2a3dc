// Stands in for R8-merged Compose helpers: t is .sp, h clip, a CornerRadius, y rememberSaveable, o a material icon getter; d, e, g cache the Lock, People and Wifi icons.
package L1;

public final class a_2 {
    /** Icons.Filled.Lock cache */
    public static f0.e_2 d;
    /** Icons.Filled.People cache */
    public static f0.e_2 e;
    /** Icons.Filled.Wifi cache */
    public static f0.e_2 g;

    private static f0.e_2 headphones;

    private a_2() {
    }

    /** Int.sp: a packed TextUnit of type Sp */
    public static long t(int value) {
        return 0x1_0000_0000L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** Modifier.clip(shape): not recorded */
    public static T.o_2 h(T.o_2 modifier, Object shape) {
        return modifier;
    }

    /** CornerRadius(x, y), packed */
    public static long a(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** rememberSaveable(inputs, saver, init): kept in a slot like remember; nothing outlives the activity. */
    public static Object y(Object[] inputs, Object saver, kotlin.jvm.functions.Function0 init, H.p_2 composer, int changed, int defaults) {
        // Here inputs and saver are never read, so a change in inputs never reruns init, unlike
        // Compose, where it resets the value.
        Object value = composer.G();
        if (value == H.l_2.a) {
            value = init.invoke();
            composer.a0(value);
        }
        return value;
    }

    /** The headphones glyph of the Listen tab and the session badge. */
    public static f0.e_2 o() {
        if (headphones == null) {
            headphones = new f0.d_2(false, "Filled.Headphones").b();
        }
        return headphones;
    }
}
