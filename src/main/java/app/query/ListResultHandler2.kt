/*
 * Gives the handler the stored user list and a null error when invoked.
 */
package app.query

import app.callback2.AddFriendsHandler
import app.channel.member.User2

internal class ListResultHandler2(private val list: ArrayList<User2>) : (AddFriendsHandler) -> Unit {
    override fun invoke(handler: AddFriendsHandler) {
        handler.onResult(list, null)
    }
}
