/*
 * Per-listener state on the host: the accepted socket, a fixed-capacity queue of 96 entries, and
 * volatile fields so that different threads can read and write them.
 */
package app.wifidirect;

import java.net.InetAddress;
import java.net.Socket;
import java.util.concurrent.ArrayBlockingQueue;

public final class ClientConnection {
    public volatile boolean authenticated;
    public volatile boolean connected;
    public volatile byte[] lastPayload;
    public volatile InetAddress remoteAddress;
    public volatile int remotePort;
    public volatile int droppedFrames = 0;
    public volatile String deviceName;
    public final Socket socket;
    public final ArrayBlockingQueue frameQueue = new ArrayBlockingQueue(96);

    public ClientConnection(Socket socket) {
        this.socket = socket;
    }
}
