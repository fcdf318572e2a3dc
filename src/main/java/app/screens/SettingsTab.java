/*
 * Declares the Settings tab as one static instance with route settings. Its filled settings icon
 * is built from two closed command sequences, unless a.a_2.e already holds one, and the result is
 * stored there for reuse. Equality is by type alone.
 */
package app.screens;

import H.X0_2;

import a0.N_2;

public final class SettingsTab extends Tab {
    public static final SettingsTab settings;

    static {
        // Built once and cached in the shared icon holder
        f0.e_2 icon = a.a_2.e;
        // Only a null cache field triggers the build. The finished icon is stored in a.a_2.e
        // before the instance is created, so both refer to the same icon object.
        if (icon == null) {
            f0.d_2 builder = new f0.d_2(false, "Filled.Settings");
            int fillType = f0.y_2.a;
            N_2 fill = new N_2(a0.r_2.b_3);
            X0_2 path = new X0_2(1);
            // The first sequence starts at (19.14, 12.94) and returns to that same point before
            // a() ends it.
            path.g(19.14f, 12.94f);
            path.c(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
            path.c(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
            path.f(2.03f, -1.58f);
            path.c(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
            path.f(-1.92f, -3.32f);
            path.c(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
            path.f(-2.39f, 0.96f);
            path.c(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
            path.e(14.4f, 2.81f);
            path.c(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
            path.d(-3.84f);
            path.c(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
            path.e(9.25f, 5.35f);
            path.b(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f);
            path.e(5.24f, 5.33f);
            path.c(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
            path.e(2.74f, 8.87f);
            path.b(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f);
            path.f(2.03f, 1.58f);
            path.b(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f);
            path.i(0.02f, 0.64f, 0.07f, 0.94f);
            path.f(-2.03f, 1.58f);
            path.c(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
            path.f(1.92f, 3.32f);
            path.c(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
            path.f(2.39f, -0.96f);
            path.c(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
            path.f(0.36f, 2.54f);
            path.c(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
            path.d(3.84f);
            path.c(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
            path.f(0.36f, -2.54f);
            path.c(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
            path.f(2.39f, 0.96f);
            path.c(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
            path.f(1.92f, -3.32f);
            path.c(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
            path.e(19.14f, 12.94f);
            path.a();
            // The second sequence starts and ends at (12.0, 15.6). Both sequences sit in path.d,
            // which is handed to the builder once with one fill, so they form a single icon.
            path.g(12.0f, 15.6f);
            path.c(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
            path.i(1.62f, -3.6f, 3.6f, -3.6f);
            path.i(3.6f, 1.62f, 3.6f, 3.6f);
            path.h(13.98f, 15.6f, 12.0f, 15.6f);
            path.a();
            f0.d_2.a(builder, path.d, fill);
            icon = builder.b();
            a.a_2.e = icon;
        }
        settings = new SettingsTab("settings", "Settings", icon);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any SettingsTab equals any other, consistent with the constant hashCode below.
        if (!(other instanceof SettingsTab)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 64678172;
    }

    @Override
    public final String toString() {
        return "Settings";
    }

    public SettingsTab(String route, String label, f0.e_2 icon) {
        super(route, label, icon);
    }
}
