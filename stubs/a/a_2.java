// Stands in for the shrunk holder of material icon caches: a Bluetooth, b Home, c_3 Mic, e Settings (filled on first use by callers).
package a;

public final class a_2 {
    public static f0.e_2 a;
    public static f0.e_2 b;
    public static f0.e_2 c_3;
    public static f0.e_2 e;

    private a_2() {
    }
}
