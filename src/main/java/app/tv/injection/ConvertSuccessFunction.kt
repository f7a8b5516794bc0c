/*
 * Wraps the group members fragment as a function taking a VirtualUser, so each successful
 * conversion passes the converted user to handleConvertSuccess.
 */
package app.tv.injection

import com.lorsatra.domain.user.entity.VirtualUser
import com.lorsatra.wplay.tv.fragment.TvGroupMembersFragment

/**
 * 사용자 전환 성공 콜백
 * TvGroupMembersFragment::handleConvertSuccess
 */
internal class ConvertSuccessFunction(
    private val fragment: TvGroupMembersFragment
) : Function1<VirtualUser, Unit> {

    override fun invoke(user: VirtualUser) {
        fragment.handleConvertSuccess(user)
    }
}
