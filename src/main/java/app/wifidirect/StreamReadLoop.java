package app.wifidirect;

import java.io.DataInputStream;

/**
 * Reads the stream byte by byte and sets engine.hostEnded when byte 7 arrives.
 */
public final class StreamReadLoop extends D1.j_2 implements I1.e_2 {
    public Object scope;
    public final int generation;
    public final WifiSyncEngine engine;
    public final DataInputStream stream;

    public StreamReadLoop(int generation, WifiSyncEngine engine, DataInputStream stream, B1.d_2 continuation) {
        super(2, continuation);
        this.generation = generation;
        this.engine = engine;
        this.stream = stream;
    }

    @Override
    public final Object f(Object o1, Object o2) {
        StreamReadLoop loop = (StreamReadLoop) j((B1.d_2) o2, o1);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        loop.l(unit);
        return unit;
    }

    @Override
    public final B1.d_2 j(B1.d_2 continuation, Object value) {
        // The fresh instance copies generation, engine and stream, and keeps the passed value as
        // its scope.
        StreamReadLoop loop = new StreamReadLoop(generation, engine, stream, continuation);
        loop.scope = value;
        return loop;
    }

    @Override
    public final Object l(Object o) {
        c.c_2.i0(o);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        try {
            // read until byte 7 arrives, the scope ends or a newer session generation starts
            while (S1.z_2.p(coroutineScope) && generation == engine.sessionGeneration) {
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
