/*
 * Declares the screens the OTP flow opens after login: the session-based routing step, the bridge,
 * success, group-member and mobile-upgrade screens, and an OTP error view.
 */
package app.onboard.usecase

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentManager
import otp.OtpType
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.wplay.tv.fragment.TvBridgeFragment

interface UserSessionNavigator {
    /**
     * 로그인 후의 추가 동작을 정의한다.
     * UserSessionStatus를 이용하여 이용권 보유 여부 등을 체크한다.
     */
    fun handleUserSession(
        activity: Activity,
        pendingAction: PendingAction?,
        childFragmentManager: FragmentManager,
        inPlayingProcess: Boolean,
        otpType: OtpType
    )

    /**
     * In the implementation, inPlayingProcess decides whether the existing task is cleared when
     * the bridge opens.
     */
    fun showBridgeFragment(
        type: TvBridgeFragment.BridgeType,
        activity: Activity,
        pendingAction: PendingAction?,
        inPlayingProcess: Boolean
    )

    /**
     * pendingAction defaults to null, so callers with no follow-up action may leave it out.
     */
    fun showSuccessFragment(
        title: Int,
        context: Activity,
        otpType: OtpType,
        pendingAction: PendingAction? = null
    )

    fun showGroupMembersFragment(
        context: Context,
        pendingAction: PendingAction?
    )

    fun showOtpErrorView(
        fragmentManager: FragmentManager
    )

    fun showMobileUpgradeBridge(
        activity: Activity,
        pendingAction: PendingAction?,
        inPlayingProcess: Boolean
    )
}
