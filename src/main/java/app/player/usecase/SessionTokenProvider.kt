/*
 * Picks a session token from the cookie store: "_s_guitv" when a group exists and userCode is not
 * its chief, otherwise "_s_guit". A missing token yields an empty string.
 */
package app.player.usecase

import com.lorsatra.wplay.helpers.GroupMembersHolder
import session.SessionManager

class SessionTokenProvider(
    private val sessionManager: SessionManager,
) {
    operator fun invoke(userCode: String): String {
        return if (GroupMembersHolder.naiveGroup != null && !GroupMembersHolder.isChiefUser(userCode)) {
            sessionManager.getSessionTokensFromCookieStore()["_s_guitv"]
        } else {
            sessionManager.getSessionTokensFromCookieStore()["_s_guit"]
        } ?: ""
    }
}
