/*
 * Assembles the account header from the current session: the user's original photo URL and email,
 * the current virtual user's name, whether a user exists, and whether it is a dummy user.
 */
package app.playback.settings

import app.account.model.AccountInfo
import com.lorsatra.wplay.helpers.GroupMembersHolder
import com.lorsatra.wplay.helpers.UserSession
import ui.ValueProvider

internal class ProfileInfoProvider() : ValueProvider {
    override fun invoke(): AccountInfo {
        // Missing values become empty strings, so with no user every text field is blank and
        // hasSession is false.
        val profileImage = UserSession.getUser()?.photo?.original ?: ""
        val name = GroupMembersHolder.getCurrentVirtualUser()?.name ?: ""
        val email = UserSession.getUser()?.email ?: ""
        return AccountInfo(
            profileImageUrl = profileImage,
            accountName = name,
            accountEmail = email,
            hasSession = UserSession.getUser() != null,
            isDummy = UserSession.getUser()?.isDummyUser == true
        )
    }
}
