package app.screens;

/** Result of the permission request: bumps the request counter, so AppRoot.guard checks the permissions again. */
public final class PermissionResultCallback implements I1.c_2 {
    public final int kind;
    public final H.h0_2 requestCounter;

    public PermissionResultCallback(int kind, H.h0_2 requestCounter) {
        this.kind = kind;
        this.requestCounter = requestCounter;
    }

    @Override
    public final Object h(Object grantResults) {
        J1.j_2.f("it", grantResults);
        requestCounter.setIntValue(requestCounter.g() + 1);
        return kotlin.Unit.INSTANCE;
    }
}
