/*
 * Runs a blocking read loop over a session's input stream. It stops when the coroutine scope ends,
 * when the engine's sessionGeneration moves past the generation captured at construction, when the
 * watched byte is read, or when the read throws.
 */
package app.wifidirect;

import java.io.DataInputStream;

/**
 * Reads the stream byte by byte and sets engine.hostEnded when byte 7 arrives.
 */
public final class StreamReadLoop extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    public final int generation;
    public final WifiSyncEngine engine;
    public final DataInputStream stream;

    public StreamReadLoop(int generation, WifiSyncEngine engine, DataInputStream stream, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.generation = generation;
        this.engine = engine;
        this.stream = stream;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke builds a fresh copy through create and runs its invokeSuspend at once. There is
        // no suspension point, so the whole loop blocks the calling thread until it ends.
        StreamReadLoop loop = (StreamReadLoop) create(scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        loop.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        StreamReadLoop loop = new StreamReadLoop(generation, engine, stream, continuation);
        // The scope is stored here because invokeSuspend reads isActive from it.
        loop.scope = value;
        return loop;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        try {
            // read until byte 7 arrives, the scope ends or a newer session generation starts
            while (kotlinx.coroutines.CoroutineScopeKt.isActive(coroutineScope) && generation == engine.sessionGeneration) {
                if (stream.readByte() == 7) {
                    engine.hostEnded = true;
                    break;
                }
            }
        } catch (Exception e) {
            // a closed or broken stream ends the loop
        }
        return kotlin.Unit.INSTANCE;
    }
}
