package app.broadcast2;

import com.norvirio.viewmodel.ListenViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ListenSessionCallback implements kotlin.jvm.functions.Function2 {
    public final byte[] $payload;
    public final DiscoveredSession $session;
    public final ListenViewModel this$0;

    public ListenSessionCallback(ListenViewModel listenViewModel, byte[] payload, DiscoveredSession session) {
        this.this$0 = listenViewModel;
        this.$payload = payload;
        this.$session = session;
    }

    @Override
    public final Object invoke(Object ipValue, Object portValue) {
        String ip = (String) ipValue;
        int port = (Integer) portValue;
        Intrinsics.checkNotNullParameter(ip, "ip");
        this.this$0.sessionClient.joinHost(ip, port, this.$payload, this.$session.protocolVersion);
        return kotlin.Unit.INSTANCE;
    }
}
