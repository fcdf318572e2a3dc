/*
 * Serves one listener over a blocking TCP socket, from the handshake until the session or the
 * socket ends. invokeSuspend does all of it in one call, and sendEnd is the second way in, used
 * during teardown. Both write while holding the ClientConnection's lock, so their messages never
 * interleave. The connection's queue and its authenticated and lastPayload fields are shared with
 * streamCapture, which fills the queue or sends the UDP datagrams. The session generation read at
 * start decides when streaming stops, whether [7] is sent, and whether the peer count changes on
 * exit.
 */
package app.wifidirect;

import android.util.Log;

import app.state.TypedHolder;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Host side of one listener's connection, as WifiSyncEngine's participant side expects it: the [8]
 * version hello, seven [1] clock probes answered with [2], the [4] nonce whose [5] HMAC must match
 * the broadcast key (otherwise the listener is dropped), the [6] fingerprint, then the audio mode
 * ([11] Opus over UDP or [10] PCM) and [3] frames from the connection's queue, and [7] once the host
 * stops (here or from teardown through sendEnd). On exit the connection leaves the engine's list and
 * the peer count.
 */
public final class ClientStreamLoop extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * One generator shared by every connection, used for the challenge nonce and the UDP token.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    public final WifiSyncEngine engine;
    public final ClientConnection connection;
    public final WifiHostConfig config;

    public ClientStreamLoop(WifiSyncEngine engine, ClientConnection connection, WifiHostConfig config, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches Function2, the (scope, continuation) shape the coroutine builder calls.
        super(2, continuation);
        this.engine = engine;
        this.connection = connection;
        this.config = config;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the whole loop inside this call on a fresh copy. invokeSuspend never suspends, so
        // the calling thread blocks on socket reads until the listener leaves.
        ClientStreamLoop loop = (ClientStreamLoop) create(scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        loop.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The value argument is not kept; only the three captured fields carry over.
        return new ClientStreamLoop(this.engine, this.connection, this.config, continuation);
    }

    /**
     * Tells the listener the host ended the broadcast, before teardown closes the socket. Frames
     * are written under the same lock; the byte goes out on a short-lived thread because teardown
     * may run on the main thread, where Android refuses network writes.
     */
    public static void sendEnd(ClientConnection connection) throws InterruptedException {
        // Locking on the connection waits for any frame write in progress, so the [7] byte lands
        // between messages, never inside one.
        Thread writer = new Thread(() -> {
            synchronized (connection) {
                try {
                    OutputStream out = connection.socket.getOutputStream();
                    out.write(7);
                    out.flush();
                } catch (IOException e) {
                    // the listener is already gone
                }
            }
        }, "NorviRio-end");
        writer.start();
        // Waits at most 250 ms. If the write is slower, teardown goes on, and a write to the then
        // closed socket ends in the ignored IOException.
        writer.join(250);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        WifiSyncEngine engine = this.engine;
        ClientConnection conn = this.connection;
        Socket socket = conn.socket;
        // Captured once at start. Every later loop and the final cleanup compare against it to
        // tell whether the host has moved to another session since.
        int generation = engine.sessionGeneration;
        try {
            // Sends each small reply, such as the 25-byte probe answer, at once rather than
            // letting Nagle's algorithm hold it back.
            socket.setTcpNoDelay(true);
            DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            // Writes are buffered, so every message group ends with flush.
            DataOutputStream out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream(), 8192));

            // Listeners of protocol 2 and up open with [8][version]; version 1 starts with the probes.
            int version = 1;
            byte type = in.readByte();
            if (type == 8) {
                // The listener's number only gates later steps; the host answers 3 whatever it
                // receives.
                version = in.readInt();
                synchronized (conn) {
                    out.writeByte(8);
                    out.writeInt(3);
                    out.flush();
                }
                // Reads the byte that the probe loop treats as the first probe's type.
                type = in.readByte();
            }

            // Seven clock probes: echo the listener's time with the host's receive and send times.
            for (int probe = 0; probe < 7; probe++) {
                if (probe > 0) {
                    // The first probe's type was already read above, so only later rounds read a
                    // new one.
                    type = in.readByte();
                }
                if (type != 1) {
                    // Any other byte aborts the handshake; the catch logs it and finally closes
                    // and removes the connection.
                    throw new IOException("expected a clock probe, got " + type);
                }
                long sent = in.readLong();
                // The receive time is taken right after the read and the send time right before
                // the write, so the gap between them is the host's own processing time.
                long received = System.nanoTime();
                synchronized (conn) {
                    out.writeByte(2);
                    out.writeLong(sent);
                    out.writeLong(received);
                    out.writeLong(System.nanoTime());
                    out.flush();
                }
            }

            // Challenge-response: the listener proves it holds the broadcast key.
            byte[] nonce = new byte[16];
            // A fresh 16-byte nonce for each connection. The listener must return its HMAC-SHA256
            // under the broadcast code.
            RANDOM.nextBytes(nonce);
            synchronized (conn) {
                out.writeByte(4);
                out.write(nonce);
                out.flush();
            }
            if (in.readByte() != 5) {
                throw new IOException("expected the nonce answer");
            }
            byte[] answer = new byte[32];
            // HMAC-SHA256 output is 32 bytes; a connection that closes sooner ends in
            // EOFException.
            in.readFully(answer);
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(this.config.broadcastCode, "HmacSHA256"));
            // Both arrays are compared whole. On a mismatch, the early return still runs finally,
            // and since authenticated was never set, capture sent this listener nothing.
            if (!MessageDigest.isEqual(mac.doFinal(nonce), answer)) {
                Log.w("WifiSync", "listener refused: wrong key");
                return kotlin.Unit.INSTANCE;
            }

            if (version >= 2) {
                if (in.readByte() != 6) {
                    throw new IOException("expected the fingerprint");
                }
                int length = in.readInt();
                // Caps the announced size before allocating: 2000, or any negative length, aborts
                // the handshake.
                if (length < 0 || length > 1024) {
                    throw new IOException("bad fingerprint length");
                }
                byte[] fingerprint = new byte[length];
                in.readFully(fingerprint);
                // Kept as the device name; malformed UTF-8 bytes become replacement characters
                // rather than an error.
                conn.deviceName = new String(fingerprint, StandardCharsets.UTF_8);
            }

            boolean opus = false;
            // Versions 1 and 2 get no mode byte and are served PCM over TCP.
            if (version >= 3) {
                TypedHolder encoder = engine.opusHeaders;
                DatagramSocket udp = engine.udpHostSocket;
                synchronized (conn) {
                    // Opus needs both the encoder and the host UDP socket. Without either, the
                    // listener is told [10] and gets PCM.
                    if (encoder != null && udp != null) {
                        byte[] token = new byte[16];
                        RANDOM.nextBytes(token);
                        // A non-null lastPayload is what makes streamCapture send this listener
                        // UDP datagrams instead of queued frames. It is set under the same lock as
                        // the [11] message.
                        conn.lastPayload = token;
                        List<byte[]> csd = encoder.getLastHeaders();
                        // The layout is [11][UDP port][16-byte token][48000][2][header count
                        // byte], then each header as [length][bytes].
                        out.writeByte(11);
                        out.writeInt(udp.getLocalPort());
                        out.write(token);
                        out.writeInt(48000);
                        out.writeInt(2);
                        out.writeByte(csd.size());
                        for (byte[] data : csd) {
                            out.writeInt(data.length);
                            out.write(data);
                        }
                        opus = true;
                    } else {
                        out.writeByte(10);
                    }
                    out.flush();
                }
            }
            // Set only after the mode is known, so capture starts serving this listener from here
            // on.
            conn.connected = true;
            conn.authenticated = true;
            Log.i("WifiSync", "listener joined (" + (opus ? "Opus/UDP" : "PCM/TCP") + ")");

            if (opus) {
                // Audio goes over UDP; the connection stays open for the host's [7].
                socket.setSoTimeout(500);
                while (generation == engine.sessionGeneration && !socket.isClosed()) {
                    try {
                        // Incoming bytes are read and dropped; only end of stream (-1) ends the
                        // wait.
                        if (in.read() < 0) {
                            break;
                        }
                    } catch (SocketTimeoutException e) {
                        // still connected
                    }
                }
            } else {
                while (generation == engine.sessionGeneration && !socket.isClosed()) {
                    // The 200 ms wait bounds how long a stopped session goes unnoticed when no
                    // frames arrive.
                    AudioFrame frame = (AudioFrame) conn.frameQueue.poll(200, TimeUnit.MILLISECONDS);
                    if (frame == null) {
                        continue;
                    }
                    synchronized (conn) {
                        // The frame layout is [3][8-byte host time][payload length][sealed
                        // payload].
                        out.writeByte(3);
                        out.writeLong(frame.hostTimeNanos);
                        out.writeInt(frame.payload.length);
                        out.write(frame.payload);
                        out.flush();
                    }
                }
            }
            // A new generation means the host stopped: tell the listener before the socket closes.
            if (generation != engine.sessionGeneration && !socket.isClosed()) {
                synchronized (conn) {
                    out.writeByte(7);
                    out.flush();
                }
            }
        } catch (Exception e) {
            // Handshake errors, EOF and writes to a socket closed by teardown all end the same
            // way.
            Log.w("WifiSync", "listener loop end: " + e.getMessage());
        } finally {
            // Cleared before the socket closes, so a capture pass that reaches this connection
            // afterwards skips it.
            conn.connected = false;
            conn.authenticated = false;
            try {
                socket.close();
            } catch (IOException e) {
                // already closed
            }
            // remove is true only for the first removal. The count is rewritten only while the
            // session that accepted this listener still runs, so an old loop ending after a
            // restart cannot overwrite the new session's peer count.
            if (engine.connections.remove(conn) && generation == engine.sessionGeneration) {
                WifiSyncState state = (WifiSyncState) engine.uiStateFlow.getValue();
                // peers becomes the number of connections still in the list.
                engine.uiStateFlow.setValue(WifiSyncState.copy(state, null, engine.connections.size(), 0L, 0, 0, 0, null, 251));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
