/*
 * Passes a nullable list of any element type and a nullable error together to an
 * AddFriendsHandler's onResult.
 */
package app.callback

import app.callback2.AddFriendsHandler
import com.sendbird.android.exception.SendbirdException

internal class ItemsResultNotifier(
    private val items: List<*>?,
    private val error: SendbirdException?
) : (AddFriendsHandler) -> Unit {
    override fun invoke(handler: AddFriendsHandler) {
        handler.onResult(items, error)
    }
}
