/*
 * Holds a reference to the listen view model and nothing else.
 */
package app.broadcast2;

import com.norvirio.viewmodel.ListenViewModel;

public final class ListenSetup {
    public final ListenViewModel viewModel;

    public ListenSetup(ListenViewModel listenViewModel) {
        this.viewModel = listenViewModel;
    }
}
