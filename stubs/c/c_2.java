// Stands in for an R8-merged holder: h0 = rememberLauncherForActivityResult; e is the app's welcome screen under a shrunk name.
package c;

public final class c_2 {
    private c_2() {
    }

    /** rememberLauncherForActivityResult(contract, onResult): the launcher hands its input to the activity (H.ResultHost). */
    public static g_2 h0(f.c_2 contract, kotlin.jvm.functions.Function1 onResult, H.p_2 composer, int changed) {
        composer.Q(-1408504823);
        Object value = composer.G();
        if (value == H.l_2.a) {
            value = new g_2(contract, composer.context());
            composer.a0(value);
        }
        g_2 launcher = (g_2) value;
        // Like rememberUpdatedState: the newest callback receives the result.
        launcher.onResult = onResult;
        composer.p(false);
        return launcher;
    }

    /** The app's legal acceptance screen; one implementation in SettingsScreenKt.WelcomeScreen. */
    public static void e(kotlin.jvm.functions.Function0 onAccept, H.p_2 composer, int changed) {
        app.progress.flow.SettingsScreenKt.WelcomeScreen(onAccept, composer, changed);
    }
}
