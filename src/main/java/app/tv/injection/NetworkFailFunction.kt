/*
 * Adapts the group members fragment into a Throwable consumer, and each invocation passes the
 * error unchanged to handleNetworkFail.
 */
package app.tv.injection

import com.lorsatra.wplay.tv.fragment.TvGroupMembersFragment

/**
 * 네트워크 오류 콜백
 * TvGroupMembersFragment::handleNetworkFail
 */
internal class NetworkFailFunction(
    private val fragment: TvGroupMembersFragment
) : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        fragment.handleNetworkFail(error)
    }
}
