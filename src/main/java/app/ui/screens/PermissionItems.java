/*
 * Holds five fixed permission descriptions, each a Triple of title, rationale text and icon,
 * created once when the class is initialised. Each icon is taken from a static slot in another
 * class if that slot is already filled. Otherwise the static block builds the vector from its path
 * commands, writes it into that slot and uses it, so any later reader of the slot gets the same
 * object. The Triple components line up with PermissionItem's first three constructor parameters.
 */
package app.ui.screens;

import H.X0_2;

/**
 * Abstract and without instance members, so only its static fields are used.
 */
public abstract class PermissionItems {
    /**
     * Each field is a Triple of title, rationale and icon, assigned once in the static block
     * below.
     */
    public static final kotlin.Triple bluetooth;
    public static final kotlin.Triple audioCapture;
    public static final kotlin.Triple notifications;
    public static final kotlin.Triple nearbyDevices;
    public static final kotlin.Triple location;

    static {
        // Reads the shared slot a.a_2.a; only when it is null is the path below built.
        f0.e_2 bluetoothIcon = a.a_2.a;
        if (bluetoothIcon == null) {
            // The name string labels the vector; every builder in this block takes false as its
            // first argument.
            f0.d_2 iconBuilder = new f0.d_2(false, "Filled.Bluetooth");
            int fillType = f0.y_2.a;
            a0.N_2 fill = new a0.N_2(a0.r_2.b_3);
            X0_2 pathBuilder = new X0_2(1);
            pathBuilder.g(17.71f, 7.71f);
            pathBuilder.e(12.0f, 2.0f);
            pathBuilder.d(-1.0f);
            pathBuilder.j(7.59f);
            pathBuilder.e(6.41f, 5.0f);
            pathBuilder.e(5.0f, 6.41f);
            pathBuilder.e(10.59f, 12.0f);
            pathBuilder.e(5.0f, 17.59f);
            pathBuilder.e(6.41f, 19.0f);
            pathBuilder.e(11.0f, 14.41f);
            pathBuilder.e(11.0f, 22.0f);
            pathBuilder.d(1.0f);
            pathBuilder.f(5.71f, -5.71f);
            pathBuilder.f(-4.3f, -4.29f);
            pathBuilder.f(4.3f, -4.29f);
            pathBuilder.a();
            pathBuilder.g(13.0f, 5.83f);
            pathBuilder.f(1.88f, 1.88f);
            pathBuilder.e(13.0f, 9.59f);
            pathBuilder.e(13.0f, 5.83f);
            pathBuilder.a();
            pathBuilder.g(14.88f, 16.29f);
            pathBuilder.e(13.0f, 18.17f);
            pathBuilder.j(-3.76f);
            pathBuilder.f(1.88f, 1.88f);
            pathBuilder.a();
            // Hands the finished path and fill to the builder; b() returns the icon, which is
            // written back to the slot so later readers skip the rebuild.
            f0.d_2.a(iconBuilder, pathBuilder.d, fill);
            f0.e_2 built = iconBuilder.b();
            a.a_2.a = built;
            bluetoothIcon = built;
        }
        // Title and rationale are literals; only the icon depends on the state of the slot.
        bluetooth = new kotlin.Triple("Bluetooth", "Discover and connect to nearby broadcasts", bluetoothIcon);
        // Same lookup-or-build pattern for the microphone icon, in slot a.a_2.c_3.
        f0.e_2 micIcon = a.a_2.c_3;
        if (micIcon == null) {
            f0.d_2 iconBuilder2 = new f0.d_2(false, "Filled.Mic");
            int fillType2 = f0.y_2.a;
            a0.N_2 fill2 = new a0.N_2(a0.r_2.b_3);
            X0_2 pathBuilder2 = new X0_2(1);
            pathBuilder2.g(12.0f, 14.0f);
            pathBuilder2.c(1.66f, 0.0f, 2.99f, -1.34f, 2.99f, -3.0f);
            pathBuilder2.e(15.0f, 5.0f);
            pathBuilder2.c(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
            pathBuilder2.h(9.0f, 3.34f, 9.0f, 5.0f);
            pathBuilder2.j(6.0f);
            pathBuilder2.c(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
            pathBuilder2.a();
            pathBuilder2.g(17.3f, 11.0f);
            pathBuilder2.c(0.0f, 3.0f, -2.54f, 5.1f, -5.3f, 5.1f);
            pathBuilder2.h(6.7f, 14.0f, 6.7f, 11.0f);
            pathBuilder2.e(5.0f, 11.0f);
            pathBuilder2.c(0.0f, 3.41f, 2.72f, 6.23f, 6.0f, 6.72f);
            pathBuilder2.e(11.0f, 21.0f);
            pathBuilder2.d(2.0f);
            pathBuilder2.j(-3.28f);
            pathBuilder2.c(3.28f, -0.48f, 6.0f, -3.3f, 6.0f, -6.72f);
            pathBuilder2.d(-1.7f);
            pathBuilder2.a();
            f0.d_2.a(iconBuilder2, pathBuilder2.d, fill2);
            f0.e_2 built2 = iconBuilder2.b();
            a.a_2.c_3 = built2;
            micIcon = built2;
        }
        audioCapture = new kotlin.Triple("Audio Capture", "Capture the audio you want to broadcast", micIcon);
        // Notification icon slot i0.c_2.d; the location icon below uses i0.c_2.c in the same
        // class.
        f0.e_2 notificationsIcon = i0.c_2.d;
        if (notificationsIcon == null) {
            f0.d_2 iconBuilder3 = new f0.d_2(false, "Filled.Notifications");
            int fillType3 = f0.y_2.a;
            a0.N_2 fill3 = new a0.N_2(a0.r_2.b_3);
            X0_2 pathBuilder3 = new X0_2(1);
            pathBuilder3.g(12.0f, 22.0f);
            pathBuilder3.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            pathBuilder3.d(-4.0f);
            pathBuilder3.c(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
            pathBuilder3.a();
            pathBuilder3.g(18.0f, 16.0f);
            pathBuilder3.j(-5.0f);
            pathBuilder3.c(0.0f, -3.07f, -1.64f, -5.64f, -4.5f, -6.32f);
            pathBuilder3.e(13.5f, 4.0f);
            pathBuilder3.c(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f);
            pathBuilder3.i(-1.5f, 0.67f, -1.5f, 1.5f);
            pathBuilder3.j(0.68f);
            pathBuilder3.b(7.63f, 5.36f, 6.0f, 7.92f, 6.0f, 11.0f);
            pathBuilder3.j(5.0f);
            pathBuilder3.f(-2.0f, 2.0f);
            pathBuilder3.j(1.0f);
            pathBuilder3.d(16.0f);
            pathBuilder3.j(-1.0f);
            pathBuilder3.f(-2.0f, -2.0f);
            pathBuilder3.a();
            f0.d_2.a(iconBuilder3, pathBuilder3.d, fill3);
            f0.e_2 built3 = iconBuilder3.b();
            i0.c_2.d = built3;
            notificationsIcon = built3;
        }
        notifications = new kotlin.Triple("Notifications", "Show the ongoing broadcast status", notificationsIcon);
        // Wi-Fi icon slot L1.a_2.g, in the same class whose d and e slots hold the lock and people
        // icons built by the session card.
        f0.e_2 wifiIcon = L1.a_2.g;
        if (wifiIcon == null) {
            f0.d_2 iconBuilder4 = new f0.d_2(false, "Filled.Wifi");
            int fillType4 = f0.y_2.a;
            a0.N_2 fill4 = new a0.N_2(a0.r_2.b_3);
            X0_2 pathBuilder4 = new X0_2(1);
            pathBuilder4.g(1.0f, 9.0f);
            pathBuilder4.f(2.0f, 2.0f);
            pathBuilder4.c(4.97f, -4.97f, 13.03f, -4.97f, 18.0f, 0.0f);
            pathBuilder4.f(2.0f, -2.0f);
            pathBuilder4.b(16.93f, 2.93f, 7.08f, 2.93f, 1.0f, 9.0f);
            pathBuilder4.a();
            pathBuilder4.g(9.0f, 17.0f);
            pathBuilder4.f(3.0f, 3.0f);
            pathBuilder4.f(3.0f, -3.0f);
            pathBuilder4.c(-1.65f, -1.66f, -4.34f, -1.66f, -6.0f, 0.0f);
            pathBuilder4.a();
            pathBuilder4.g(5.0f, 13.0f);
            pathBuilder4.f(2.0f, 2.0f);
            pathBuilder4.c(2.76f, -2.76f, 7.24f, -2.76f, 10.0f, 0.0f);
            pathBuilder4.f(2.0f, -2.0f);
            pathBuilder4.b(15.14f, 9.14f, 8.87f, 9.14f, 5.0f, 13.0f);
            pathBuilder4.a();
            f0.d_2.a(iconBuilder4, pathBuilder4.d, fill4);
            f0.e_2 built4 = iconBuilder4.b();
            L1.a_2.g = built4;
            wifiIcon = built4;
        }
        // The nearby-devices entry pairs the Wi-Fi icon with a rationale about the Wi-Fi group,
        // not Bluetooth.
        nearbyDevices = new kotlin.Triple("Nearby Devices", "Create the Wi-Fi group that carries your audio", wifiIcon);
        // Same pattern for the location pin, read from and written to i0.c_2.c.
        f0.e_2 locationIcon = i0.c_2.c;
        if (locationIcon == null) {
            f0.d_2 iconBuilder5 = new f0.d_2(false, "Filled.LocationOn");
            int fillType5 = f0.y_2.a;
            a0.N_2 fill5 = new a0.N_2(a0.r_2.b_3);
            X0_2 pathBuilder5 = new X0_2(1);
            pathBuilder5.g(12.0f, 2.0f);
            pathBuilder5.b(8.13f, 2.0f, 5.0f, 5.13f, 5.0f, 9.0f);
            pathBuilder5.c(0.0f, 5.25f, 7.0f, 13.0f, 7.0f, 13.0f);
            pathBuilder5.i(7.0f, -7.75f, 7.0f, -13.0f);
            pathBuilder5.c(0.0f, -3.87f, -3.13f, -7.0f, -7.0f, -7.0f);
            pathBuilder5.a();
            pathBuilder5.g(12.0f, 11.5f);
            pathBuilder5.c(-1.38f, 0.0f, -2.5f, -1.12f, -2.5f, -2.5f);
            pathBuilder5.i(1.12f, -2.5f, 2.5f, -2.5f);
            pathBuilder5.i(2.5f, 1.12f, 2.5f, 2.5f);
            pathBuilder5.i(-1.12f, 2.5f, -2.5f, 2.5f);
            pathBuilder5.a();
            f0.d_2.a(iconBuilder5, pathBuilder5.d, fill5);
            f0.e_2 built5 = iconBuilder5.b();
            i0.c_2.c = built5;
            locationIcon = built5;
        }
        // The Android 12 limit appears only in the rationale text; nothing here checks the
        // platform version.
        location = new kotlin.Triple("Location", "Required by Android to find nearby devices on Android 12 and older", locationIcon);
    }
}
