/*
 * Turns a finished permission request into a state change. The grant map is never read; only the
 * counter moves, and that is what makes the permission check run again.
 */
package app.screens;

import kotlin.jvm.internal.Intrinsics;

/** Result of the permission request: bumps the request counter, so AppRoot.guard checks the permissions again. */
public final class PermissionResultCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final H.h0_2 requestCounter;

    public PermissionResultCallback(int kind, H.h0_2 requestCounter) {
        this.kind = kind;
        this.requestCounter = requestCounter;
    }

    @Override
    public final Object invoke(Object grantResults) {
        // Kotlin's null check on the argument; a null result throws before the counter changes.
        Intrinsics.checkNotNullParameter(grantResults, "it");
        // Reads the current value and writes it back one higher, so 2 becomes 3, whatever was
        // granted.
        requestCounter.setIntValue(requestCounter.g() + 1);
        return kotlin.Unit.INSTANCE;
    }
}
