/*
 * Declares the Home tab as one static instance with route home. Its filled home icon is built from
 * a fixed sequence of path commands on class load, unless a.a_2.b already holds one.
 */
package app.screens;

import H.X0_2;

import a0.N_2;

public final class HomeTab extends Tab {
    public static final HomeTab home;

    static {
        // Built once and cached in the shared icon holder
        f0.e_2 icon = a.a_2.b;
        // The built icon is written back to a.a_2.b, so a later reader of that field reuses it
        // instead of rebuilding it.
        if (icon == null) {
            f0.d_2 builder = new f0.d_2(false, "Filled.Home");
            int fillType = f0.y_2.a;
            N_2 fill = new N_2(a0.r_2.b_3);
            X0_2 path = new X0_2(1);
            path.g(10.0f, 20.0f);
            path.j(-6.0f);
            path.d(4.0f);
            path.j(6.0f);
            path.d(5.0f);
            path.j(-8.0f);
            path.d(3.0f);
            path.e(12.0f, 3.0f);
            path.e(2.0f, 12.0f);
            path.d(3.0f);
            path.j(8.0f);
            path.a();
            f0.d_2.a(builder, path.d, fill);
            icon = builder.b();
            a.a_2.b = icon;
        }
        home = new HomeTab("home", "Home", icon);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality is by type only: every HomeTab is equal to every other and shares one constant
        // hashCode.
        if (!(other instanceof HomeTab)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1273985448;
    }

    @Override
    public final String toString() {
        return "Home";
    }

    public HomeTab(String route, String label, f0.e_2 icon) {
        super(route, label, icon);
    }
}
