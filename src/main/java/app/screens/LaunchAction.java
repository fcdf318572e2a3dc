/*
 * Builds the permission list fresh on every click from the running SDK level and passes it as one
 * array to launcher.a.
 */
package app.screens;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;

/** "Grant": asks for every permission AppRoot.guard checks on this SDK level. */
public final class LaunchAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final c.g_2 launcher;

    public LaunchAction(int kind, c.g_2 launcher) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        int sdk = Build.VERSION.SDK_INT;
        List<String> permissions = new ArrayList<>();
        // The runtime Bluetooth scan, connect and advertise permissions exist from API 31, so they
        // are added only there.
        if (sdk >= 31) {
            permissions.add("android.permission.BLUETOOTH_SCAN");
            permissions.add("android.permission.BLUETOOTH_CONNECT");
            permissions.add("android.permission.BLUETOOTH_ADVERTISE");
        }
        permissions.add("android.permission.RECORD_AUDIO");
        // From API 33 notifications and nearby Wi-Fi devices are asked for, below it fine location
        // instead; counts come to two below 31, five on 31 and 32, six from 33.
        if (sdk >= 33) {
            permissions.add("android.permission.POST_NOTIFICATIONS");
            permissions.add("android.permission.NEARBY_WIFI_DEVICES");
        } else {
            permissions.add("android.permission.ACCESS_FINE_LOCATION");
        }
        launcher.a(permissions.toArray(new String[0]));
        return kotlin.Unit.INSTANCE;
    }
}
