/*
 * Exposes group and membership details for the current session by delegating to
 * GroupMembersHolder, UserManager and SessionManager. Missing codes come back as empty strings
 * instead of null, and storeSession hands persistence to the session manager.
 */
package app.user.data

import app.user.session.UserSession
import com.lorsatra.domain.user.entity.VirtualUser
import com.lorsatra.domain.user.entity.WatchaGroup
import com.lorsatra.wplay.helpers.GroupMembersHolder
import com.lorsatra.wplay.helpers.UserSession as UserManager
import session.SessionManager

class UserSessionImpl(private val sessionManager: SessionManager) : UserSession {
    override fun getChiefUserCode(): String = GroupMembersHolder.chiefCode ?: ""
    override fun getGroupCode(): String = GroupMembersHolder.naiveGroup?.code ?: ""

    override fun checkUserHasPasscode(userCode: String): Boolean {
        return GroupMembersHolder.checkUserHasPasscode(userCode)
    }

    override fun getMemberShipCode(userCode: String): String {
        return GroupMembersHolder.getMemberShipCode(userCode) ?: ""
    }

    override fun getVirtualUser(userCode: String): VirtualUser? {
        // Searches all members, including pseudo ones, and returns the first whose code matches,
        // or null when none does.
        return GroupMembersHolder.getAllMembersWithPseudo().firstOrNull { it.code == userCode }
    }

    override fun isChiefUser(userCode: String): Boolean {
        return GroupMembersHolder.isChiefUser(userCode)
    }

    override fun setNaiveGroup(naiveGroup: WatchaGroup?) {
        // The group is written to both GroupMembersHolder and UserManager so that both holders
        // report the same group.
        GroupMembersHolder.naiveGroup = naiveGroup
        UserManager.updateNaiveGroup(naiveGroup)
    }

    override fun storeSession() {
        sessionManager.storeWatchaSessionInLocalStorage()
    }
}
