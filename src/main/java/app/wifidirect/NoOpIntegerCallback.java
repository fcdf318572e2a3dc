package app.wifidirect;

import functions.PortBoundCallback;
import base.Unit;

/**
 * Port callback that ignores the value.
 */
public final class NoOpIntegerCallback implements PortBoundCallback {
    @Override
    public final Object invoke(Object obj) {
        ((Integer) obj).getClass();
        return Unit.INSTANCE;
    }
}
