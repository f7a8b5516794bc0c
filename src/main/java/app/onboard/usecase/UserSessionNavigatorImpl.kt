/*
 * Routes the user to the next TV screen after an OTP login, based on the device and the shared
 * UserSessionStatus.status. Most branches first set the activity result to -4, with the pending
 * action stored under "pending_action". They then open a bridge, upgrade or success screen through
 * NavigationRequest, or show a dialog fragment. Success routes also send a login success event
 * through the injected LoginEventSender.
 */
package app.onboard.usecase

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.login2.LoginEventSender
import app.navigation.TvArgsBuilder
import app.navigation.TvScreen
import app.navigation3.NavigationRequest
import otp.OtpType
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.wplay.R
import com.lorsatra.wplay.helpers.DeviceHelper
import com.lorsatra.wplay.model.UserSessionStatus
import com.lorsatra.wplay.tv.fragment.TvBridgeFragment
import tv.otp.TvOtpErrorFragment
import tv.otp.TvOtpExitFragment

class UserSessionNavigatorImpl(
    private val loginEventSender: LoginEventSender,
) : UserSessionNavigator {
    override fun handleUserSession(
        activity: Activity,
        pendingAction: PendingAction?,
        childFragmentManager: FragmentManager,
        inPlayingProcess: Boolean,
        otpType: OtpType,
    ) {
        // Amazon devices skip the session status check and always take the success route, the same
        // one HAS_TICKET takes.
        if (DeviceHelper.isAmazon(activity)) {
            // The cast to Parcelable? lets null through but throws ClassCastException if a
            // non-null PendingAction is not Parcelable. The same cast repeats in each branch
            // below.
            activity.setResult(-4, Intent().putExtra("pending_action", pendingAction as Parcelable?))
            loginEventSender.sendSuccessEvent(activity, null)
            showSuccessFragment(
                R.string.login_success_ment,
                activity,
                otpType,
                pendingAction
            )
            return
        }

        // The status is read once into a val, so every branch below works from this single value.
        val status = UserSessionStatus.status
        // Any status not listed here does nothing: no result, no event and no navigation.
        when (status) {
            UserSessionStatus.NO_TICKET -> {
                activity.setResult(
                    -4,
                    Intent().putExtra("pending_action", pendingAction as Parcelable?)
                )
                showBridgeFragment(
                    TvBridgeFragment.BridgeType.PURCHASE,
                    activity,
                    pendingAction,
                    inPlayingProcess
                )
            }

            UserSessionStatus.MOBILE_TICKET -> {
                activity.setResult(
                    -4,
                    Intent().putExtra("pending_action", pendingAction as Parcelable?)
                )
                showMobileUpgradeBridge(activity, pendingAction, inPlayingProcess)
            }

            // A suspended session is routed like a ticket holder: the result is set, a success
            // event is sent and the success screen is shown.
            UserSessionStatus.HAS_TICKET, UserSessionStatus.SUSPENDED -> {
                activity.setResult(
                    -4,
                    Intent().putExtra("pending_action", pendingAction as Parcelable?)
                )
                loginEventSender.sendSuccessEvent(activity, null)
                showSuccessFragment(
                    R.string.login_success_ment,
                    activity,
                    otpType,
                    pendingAction
                )
            }

            // This branch sets no activity result. The exit dialog is shown on the given child
            // fragment manager under the tag "req_restricted_region".
            UserSessionStatus.RESTRICTED_REGION -> {
                val restrictedRegionFragment: DialogFragment = TvOtpExitFragment.newInstance()
                restrictedRegionFragment.show(childFragmentManager, "req_restricted_region")
            }

            else -> {}
        }
    }

    override fun showBridgeFragment(
        type: TvBridgeFragment.BridgeType,
        activity: Activity,
        pendingAction: PendingAction?,
        inPlayingProcess: Boolean
    ) {
        val request = NavigationRequest.with(activity, TvScreen.BRIDGE)
        val argsBuilder = TvArgsBuilder(activity)
        argsBuilder.bridgeType(type)
        argsBuilder.pendingAction(pendingAction)
        // The bridge always starts as a new task. When inPlayingProcess is false, the existing
        // task is also cleared; when it is true, the current task is left in place.
        request.setBundle(argsBuilder.build()).newTask()
            .also {
                if (!inPlayingProcess) {
                    it.withClearTask()
                }
            }
            .start()
    }

    override fun showSuccessFragment(
        title: Int,
        context: Activity,
        otpType: OtpType,
        pendingAction: PendingAction?
    ) {
        val request = NavigationRequest.with(context, TvScreen.SUCCESS)
        val argsBuilder = TvArgsBuilder(context)
        argsBuilder.title(title)
        argsBuilder.otpType(otpType)
        argsBuilder.pendingAction(pendingAction)
        // The success screen receives the title resource, the OTP type and the pending action, and
        // it is started with no task flags.
        request.setBundle(argsBuilder.build()).start()
    }

    override fun showGroupMembersFragment(context: Context, pendingAction: PendingAction?) {
        NavigationRequest.startTvGroupMembers(context, pendingAction)
    }

    override fun showOtpErrorView(fragmentManager: FragmentManager) {
        val errorFragment: DialogFragment = TvOtpErrorFragment.newInstance()
        // The dialog is shown on the given fragment manager under the tag "req_error_view".
        errorFragment.show(fragmentManager, "req_error_view")
    }

    override fun showMobileUpgradeBridge(
        activity: Activity,
        pendingAction: PendingAction?,
        inPlayingProcess: Boolean
    ) {
        val request = NavigationRequest.with(activity, TvScreen.MOBILE_UPGRADE)
        val argsBuilder = TvArgsBuilder(activity)
        argsBuilder.pendingAction(pendingAction)
        // Only the pending action is passed. Unlike the bridge, newTask() is not requested here,
        // and the task is cleared only when inPlayingProcess is false.
        request.setBundle(argsBuilder.build())
            .also {
                if (!inPlayingProcess) {
                    it.withClearTask()
                }
            }
            .start()
    }
}
