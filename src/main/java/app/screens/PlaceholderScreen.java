/*
 * A stateless content lambda for one navigation destination; the navigation scope and the
 * back-stack entry are accepted but never read.
 */
package app.screens;

/** Content of the settings route: the settings screen. */
public final class PlaceholderScreen implements kotlin.jvm.functions.Function4 {
    /**
     * One shared instance, since the lambda holds no state.
     */
    public static final PlaceholderScreen INSTANCE = new PlaceholderScreen();

    private PlaceholderScreen() {
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composerObj, Object changedObj) {
        H.p_2 composer = (H.p_2) composerObj;
        ((Number) changedObj).intValue();
        // Always draws the settings screen with flags 0, whatever change flags the caller passed.
        app.progress.flow.SettingsScreenKt.SettingsScreen(0, composer);
        return kotlin.Unit.INSTANCE;
    }
}
