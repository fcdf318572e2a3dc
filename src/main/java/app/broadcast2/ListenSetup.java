package app.broadcast2;

import com.norvirio.viewmodel.ListenViewModel;

/**
 * Holds only the ListenViewModel it was created with, and no other state.
 */
public final class ListenSetup {
    public final ListenViewModel this$0;

    public ListenSetup(ListenViewModel listenViewModel) {
        this.this$0 = listenViewModel;
    }
}
