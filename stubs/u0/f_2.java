// Stands in for androidx.core.view.ViewCompat.Api29Impl under its shrunk name; a is getContentCaptureSession.
package u0;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class f_2 {
    private f_2() {
    }

    public static ContentCaptureSession a(View view) {
        return Build.VERSION.SDK_INT >= 29 ? view.getContentCaptureSession() : null;
    }
}
