package app.wifidirect;

public final class ResolveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public WifiSyncEngine engine;
    public String name;
    public byte[] digest;
    public int length;
    public int offset;
    public int count;
    public int remaining;
    public Object result;
    public int label;
    public final WifiSyncEngine outer;

    public ResolveContinuation(WifiSyncEngine wifiSyncEngine, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.outer = wifiSyncEngine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit on label flags a resumed call. joinParticipant gets this object back with
        // the result just delivered.
        this.label |= Integer.MIN_VALUE;
        return this.outer.joinParticipant(null, 0, null, 0, 0, this);
    }
}
