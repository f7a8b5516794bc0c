/*
 * Passes each received list of virtual users, unchanged, to the group members fragment's
 * handleVirtualUsers.
 */
package app.tv.injection

import com.lorsatra.domain.user.entity.VirtualUser
import com.lorsatra.wplay.tv.fragment.TvGroupMembersFragment

/**
 * 가상 계정 목록 수신 콜백
 * TvGroupMembersFragment::handleVirtualUsers
 */
internal class VirtualUsersFunction(
    private val fragment: TvGroupMembersFragment
) : Function1<List<VirtualUser>, Unit> {

    override fun invoke(users: List<VirtualUser>) {
        fragment.handleVirtualUsers(users)
    }
}
