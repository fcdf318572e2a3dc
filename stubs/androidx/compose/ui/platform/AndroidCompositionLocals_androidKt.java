// Stands in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt: b is LocalContext.
package androidx.compose.ui.platform;

public final class AndroidCompositionLocals_androidKt {
    /** LocalContext */
    public static final Object b = new Object();

    private AndroidCompositionLocals_androidKt() {
    }
}
