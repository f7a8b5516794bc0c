/*
 * Kind 0 handles a server click: it switches the server in the view model and then passes it to
 * onClickServer. Other kinds fill a LazyListScope with one ServerMenuItem per entry from
 * getServerMenuItems.
 */
package app.compose.lambdas

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.lorsatra.tv.ui.setting.viewModel.TvSettingViewModel
import app.devsettings.model.Environment2 as Environment
import compose.ServerItem as ServerMenuItem

// kind 0 handles a server click, any other kind fills the server list.
class ServerListLambda(
    val viewModel: TvSettingViewModel,
    val onClickServer: Function1<Environment, Unit>,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val server = arg as Environment
                // changeServer runs before the callback, so the view model is updated first.
                viewModel.changeServer(server)
                onClickServer.invoke(server)
            }
            else -> {
                val lazyColumnScope = arg as LazyListScope
                val serverMenuItems = viewModel.getServerMenuItems()
                // The list is fetched each time this builder runs, and every row gets the same
                // onClickServer.
                lazyColumnScope.items(serverMenuItems) { server ->
                    ServerMenuItem(server, onClickServer)
                }
            }
        }
    }
}
