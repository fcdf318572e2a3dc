// Stands in for androidx.compose.ui.platform.AndroidComposeView under its shrunk name; u is a no-argument getter.
package r0;

import android.content.Context;
import android.view.View;

public class u_2 extends View {
    public u_2(Context context) {
        super(context);
    }

    /** The getter's value; the stand-in view has nothing to report. */
    public Object u() {
        return null;
    }
}
