/*
 * Stateless singleton that maps a user to its userId and can be passed as a plain function.
 */
package app.channel2

import app.channel.member.User2

internal object UserIdExtractor2 : (User2) -> String {
    override fun invoke(user: User2): String {
        return user.userId
    }
}
