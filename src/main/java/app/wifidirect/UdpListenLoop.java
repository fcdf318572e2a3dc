/*
 * Listens on a UDP socket for 17-byte registration datagrams and records the sender's address and
 * port on the matching client connection. The 16 token bytes of a datagram are compared with the
 * lastPayload of each connection in engine.connections, and the first match takes the packet's
 * source. The loop runs while the engine's scope is active and the socket is open.
 */
package app.wifidirect;

import android.util.Log;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.security.MessageDigest;
import java.util.Iterator;

public final class UdpListenLoop extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final WifiSyncEngine engine;
    public final DatagramSocket udp;

    public UdpListenLoop(WifiSyncEngine wifiSyncEngine, DatagramSocket datagramSocket, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.engine = wifiSyncEngine;
        this.udp = datagramSocket;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        UdpListenLoop loop = (UdpListenLoop) create(scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        loop.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // create passes only the engine and the socket, and the new instance keeps no scope, since
        // the loop checks the engine's scope instead.
        return new UdpListenLoop(this.engine, this.udp, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        ClientConnection udpSession;
        WifiSyncEngine wifiSyncEngine = this.engine;
        DatagramSocket datagramSocket = this.udp;
        // The buffer is reused for every packet. A datagram longer than 17 bytes is cut to 17 and
        // still accepted, while a shorter one is skipped.
        byte[] buf = new byte[17];
        while (kotlinx.coroutines.CoroutineScopeKt.isActive(wifiSyncEngine.scope) && !datagramSocket.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buf, 17);
                datagramSocket.receive(packet);
                // registration datagram: type byte 2 followed by a 16-byte token
                if (packet.getLength() >= 17 && buf[0] == 2) {
                    // Takes bytes 1 through 16, the part after the type byte.
                    byte[] digest = kotlin.collections.ArraysKt.copyOfRange(buf, 1, 17);
                    Iterator it = wifiSyncEngine.connections.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            udpSession = null;
                            break;
                        }
                        udpSession = (ClientConnection) it.next();
                        // Connections without a lastPayload are skipped, and the first equal one
                        // ends the search, so a later connection with the same token never gets
                        // this address.
                        if (udpSession.lastPayload != null && MessageDigest.isEqual(udpSession.lastPayload, digest)) {
                            break;
                        }
                    }
                    ClientConnection session = udpSession;
                    if (session != null) {
                        session.remoteAddress = packet.getAddress();
                        session.remotePort = packet.getPort();
                        InetAddress address = packet.getAddress();
                        int port = packet.getPort();
                        Log.i("WifiSync", "listener UDP registered " + address + ":" + port);
                    }
                }
            } catch (Exception e) {
                // Other receive errors are swallowed and the loop waits for the next packet; only
                // a closed socket ends it.
                if (datagramSocket.isClosed()) {
                    break;
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
