/*
 * A one-argument callback that ignores its Integer, throwing only if it is null, and returns Unit.
 */
package app.wifidirect;

import kotlin.jvm.functions.Function1;

public final class NoOpIntegerCallback implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ((Integer) obj).getClass();
        return kotlin.Unit.INSTANCE;
    }
}
