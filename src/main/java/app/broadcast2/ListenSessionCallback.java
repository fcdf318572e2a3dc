/*
 * Joins a discovered session once its address is known. Given an IP and a port, it hands them, the
 * captured payload and the session's protocol version to the view model's session client.
 */
package app.broadcast2;

import com.norvirio.viewmodel.ListenViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ListenSessionCallback implements kotlin.jvm.functions.Function2 {
    public final byte[] $payload;
    public final DiscoveredSession $session;
    public final ListenViewModel viewModel;

    public ListenSessionCallback(ListenViewModel listenViewModel, byte[] payload, DiscoveredSession session) {
        this.viewModel = listenViewModel;
        this.$payload = payload;
        this.$session = session;
    }

    @Override
    public final Object invoke(Object ipValue, Object portValue) {
        String ip = (String) ipValue;
        // Unboxing throws if the port argument is null, and the IP is null-checked just after.
        int port = (Integer) portValue;
        Intrinsics.checkNotNullParameter(ip, "ip");
        this.viewModel.sessionClient.joinHost(ip, port, this.$payload, this.$session.protocolVersion);
        return kotlin.Unit.INSTANCE;
    }
}
