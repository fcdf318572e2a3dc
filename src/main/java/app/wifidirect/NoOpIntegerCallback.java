package app.wifidirect;

import functions.PortBoundCallback;

/**
 * Port callback that ignores the value.
 */
public final class NoOpIntegerCallback implements PortBoundCallback {
    @Override
    public final Object invoke(Object obj) {
        ((Integer) obj).getClass();
        return kotlin.Unit.INSTANCE;
    }
}
