/*
 * Builds and fires the intent for this app's details page in the system settings. Each call to
 * invoke starts the settings activity again.
 */
package app.screens;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** "Open settings": the app's page in the system settings, where denied permissions can be granted. */
public final class OpenSettingsAction implements kotlin.jvm.functions.Function0 {
    public final Context context;
    public final int kind;

    public OpenSettingsAction(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The package: URI names this app's own package, read from the context at call time.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + context.getPackageName()));
        // Needed because the context need not be an Activity; starting an activity from a
        // non-Activity context without this flag throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return kotlin.Unit.INSTANCE;
    }
}
