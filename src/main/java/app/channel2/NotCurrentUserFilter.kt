/*
 * A predicate that is true for collections whose userId differs from the given current user's
 * userId.
 */
package app.channel2

import app.channel.member.User2
import app.collection.BaseCollection

internal class NotCurrentUserFilter(
    private val currentUser: User2
): (BaseCollection) -> Boolean {
    override fun invoke(collection: BaseCollection): Boolean {
        return collection.userId != currentUser.userId
    }

}
