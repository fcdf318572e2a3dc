// Stands in for androidx.core.view.ViewCompat's content-capture helper under its shrunk name; a is setImportantForContentCapture.
package u0;

import android.os.Build;
import android.view.View;

public final class g_2 {
    private g_2() {
    }

    public static void a(View view, int mode) {
        if (Build.VERSION.SDK_INT >= 30) {
            view.setImportantForContentCapture(mode);
        }
    }
}
