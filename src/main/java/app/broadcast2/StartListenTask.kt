/*
 * Passes each joinLinks emission to the view model's handleUri.
 */
package app.broadcast2

import com.norvirio.viewmodel.ListenViewModel

internal class StartListenTask(private val viewModel: ListenViewModel) {
  suspend fun run() {
    ListenViewModel.joinLinks.collect(viewModel::handleUri)
  }
}
