/*
 * Passes a nullable User2 and a nullable SendbirdException, as stored, to the onResult of a
 * BlockUserHandler.
 */
package app.callback

import app.callback2.BlockUserHandler
import app.channel.member.User2
import com.sendbird.android.exception.SendbirdException

internal class ValueResultNotifier(
    private val value: User2?,
    private val error: SendbirdException?
) : (BlockUserHandler) -> Unit {
    override fun invoke(handler: BlockUserHandler) {
        handler.onResult(value, error)
    }
}
