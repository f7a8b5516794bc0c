/*
 * Drives switching to another profile. checkConvertible or onKidsClick record the chosen code for
 * offline use. They send a convertibility request when online, and otherwise show a login-failed
 * dialog. The reply handlers then call completeProfileSwitch or showConvertErrorDialog.
 * completeProfileSwitch saves the session and sets the user. It sends analytics, marks the
 * selection in GroupMembersHolder, and then opens the tutorial or the main screen. isSkippableUser
 * separately checks a local skip rule before checking availability off the main thread.
 */
package com.lorsatra.wplay.helpers

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.remote.api.ApiEndpoint
import app.tracking.Analytics
import app.auth.subscription.DialogClickListener
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.domain.error.entity.TargetAction
import com.lorsatra.domain.share.entity.Domain
import com.lorsatra.domain.user.entity.User
import com.lorsatra.domain.user.entity.VirtualUser
import com.lorsatra.wplay.R
import com.lorsatra.wplay.onboarding.view.OnboardingTutorialDialogFragment
import com.lorsatra.wplay.onboarding.view.TutorialDialogFragment
import app.network3.NetworkStatusUtil
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.internal.managers.FragmentComponentManager
import app.tellenia.MessageDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.extensions.startMain
import com.lorsatra.wplay.helpers.GroupMembersHolder
import app.network2.ApiRequestBuilder
import com.lorsatra.remote.base.BaseResponse
import app.scheme.SchemeArguments
import session.SessionManagerEntryPoint
import app.analytics.TrackingEvent

object ProfileConvertHelper {

    fun completeProfileSwitch(
        context: Context,
        user: User,
        where: String?,
        type: VirtualUser.VirtualUserType?,
        pendingAction: PendingAction?,
        convertProfileCallback: () -> Unit,
    ) {
        // Session storage, user, analytics info and the caller's callback are all set before
        // events are sent and the next screen is opened.
        val sessionManagerEntryPoint = EntryPointAccessors.fromApplication(context, SessionManagerEntryPoint::class.java)
        val sessionManager = sessionManagerEntryPoint.getSessionManager()
        sessionManager.storeWatchaSessionInLocalStorage()
        UserSession.setUser(user)
        Analytics.setUserInfo(user)
        convertProfileCallback()

        var profileType = "virtual"
        // The chief check wins: a chief user converted with type KID is tagged "chief", and
        // TURN_ON_KIDS_MODE is not sent.
        when {
            GroupMembersHolder.isChiefUser(user.code) -> {
                profileType = "chief"
            }

            type === VirtualUser.VirtualUserType.KID -> {
                profileType = "kid"
                Analytics.sendEvent(TrackingEvent.TURN_ON_KIDS_MODE.setParameter(mapOf("where" to where)))
            }
        }
        Analytics.sendEvent(TrackingEvent.CLICK_PROFILE.setParameter(mapOf("where" to where, "profile_type" to profileType)))
        // A null user code is stored as an empty string.
        GroupMembersHolder.setUserSelected(user.code ?: "", type)
        if (GroupMembersHolder.isFirstProfileSelection()) {
            GroupMembersHolder.setFirstProfileSelection()
        }
        if (user.needTutorial()) {
            val domains = user.neededTutorialDomains ?: emptyList()
            // If no AppCompatActivity is found, neither the tutorial nor the main screen is
            // opened.
            val activity = FragmentComponentManager.findActivity(context) as? AppCompatActivity
            if (activity != null) {
                // An existing TutorialDialogFragment is shown again instead of adding a second
                // one.
                val dialog = activity.supportFragmentManager.fragments.find { it is TutorialDialogFragment }
                if (dialog is TutorialDialogFragment) {
                    activity.supportFragmentManager.beginTransaction().show(dialog).commit()
                } else {
                    OnboardingTutorialDialogFragment.newInstance(domains.map { Domain.of(it) }, pendingAction)
                        .show(activity.supportFragmentManager, "TutorialIntroDialogFragment")
                }
            }
        } else {
            context.startMain(SchemeArguments.Builder().putPendingAction(pendingAction).build().bundle)
        }
    }

    fun checkConvertible(
        context: Context,
        userCode: String?,
        type: VirtualUser.VirtualUserType?,
        passcode: String? = null,
        where: String?,
        pendingAction: PendingAction?,
        convertProfileCallback: () -> Unit = {},
    ) {
        // The code is recorded before the online check, so it is set even when the dialog path is
        // taken.
        GroupMembersHolder.offlineCurrentUserCode = userCode ?: ""
        if (NetworkStatusUtil.isOnline(context)) {
            ApiRequestBuilder<BaseResponse>(ApiEndpoint.VIRTUAL_USER_CONVERTIBLE.setApi(userCode))
                .withParams(buildMap<String, String> { if (passcode != null) put("passcode", passcode) })
                .responseTo(VirtualUserConvertibleHandler(context, userCode, type, passcode, where, pendingAction, convertProfileCallback))
                .request()
        } else {
            showConvertErrorDialog(context, context.getString(R.string.auth_login_failed_title), context.getString(R.string.auth_login_failed_message), null, pendingAction)
        }
    }

    suspend fun isSkippableUser(userCode: String?): Boolean {
        // Availability is queried only when the local skip rule passes; otherwise the result is
        // false with no lookup.
        if (GroupMembersHolder.checkUserPassLocalSkipCondition(userCode)) {
            return isAvailableUser(userCode)
        }
        return false
    }

    private suspend fun isAvailableUser(userCode: String?): Boolean = withContext(Dispatchers.IO) {
        ProfileUtil.isAvailableUser(userCode)
    }

    fun onKidsClick(
        context: Context,
        where: String?,
        user: VirtualUser?,
        pendingAction: PendingAction?,
        convertProfileCallback: () -> Unit = {},
    ) {
        GroupMembersHolder.offlineCurrentUserCode = user?.code ?: ""
        if (NetworkStatusUtil.isOnline(context)) {
            // The request carries no user code; the user goes to the handler as target for the
            // later conversion call.
            ApiRequestBuilder<BaseResponse>(ApiEndpoint.KID_CONVERTIBLE).responseTo(ConvertResponseHandler(context, where, user, pendingAction, convertProfileCallback)).request()
        } else {
            showConvertErrorDialog(context, context.getString(R.string.auth_login_failed_title), context.getString(R.string.auth_login_failed_message), null, pendingAction)
        }
    }

    fun showConvertErrorDialog(context: Context, title: String?, message: String?, action: TargetAction?, pendingAction: PendingAction?) {
        // The OK button always runs DialogClickListener with the given action, even when that
        // action is null.
        val builder = MessageDialog.Builder(context).title(title).content(message).onPositive(DialogClickListener(action, context, 26, pendingAction)).positiveText(R.string.general_ok)
        // A cancel button that just dismisses is added only when there is an action to offer.
        if (action != null) {
            builder.negativeText(R.string.general_cancel).onNegative { dialog, _ -> dialog.dismiss() }
        }
        builder.show()
    }
}
