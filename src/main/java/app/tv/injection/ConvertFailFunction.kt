/*
 * Adapts the group members fragment into a one-argument function, so each failed user conversion
 * hands its User to handleConvertFail.
 */
package app.tv.injection

import com.lorsatra.domain.user.entity.User
import com.lorsatra.wplay.tv.fragment.TvGroupMembersFragment

/**
 * 사용자 전환 실패 콜백
 * TvGroupMembersFragment::handleConvertFail
 */
internal class ConvertFailFunction(
    private val fragment: TvGroupMembersFragment
) : Function1<User, Unit> {

    override fun invoke(user: User) {
        fragment.handleConvertFail(user)
    }
}
