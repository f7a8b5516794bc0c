/*
 * Runs checkMeUseCase, stores its user as the session, then lets otpType choose which source
 * receives that user. Only a failure thrown by the use case is caught into errorSource; a throw
 * inside onSuccess is not.
 */
package app.di.viewmodel3

import com.lorsatra.tv.ui.onboard.TvOtpViewModel
import otp.OtpType

internal suspend fun TvOtpViewModel.checkMe() {
    runCatching { checkMeUseCase() }
        .onSuccess { userInfo ->
            userSessionUseCase.setUserSession(userInfo)
            when(otpType) {
                OtpType.CERTIFICATE -> {
                    // A null userInfo counts as not adult, so the event reports false and the fail
                    // source receives null.
                    tvOtpEventSender.sendCertificationEvent(userInfo?.isAdult ?: false)
                    if (userInfo?.isAdult == true) {
                        otpCertificationSuccessSource.value = userInfo
                    } else {
                        otpCertificationFailSource.value = userInfo
                    }
                }

                OtpType.UPGRADE_TICKET -> {
                    otpTicketUpgradeCompleteSource.value = userInfo
                }
                OtpType.SET_EMAIL_PW -> {
                    // The password event is skipped for null or dummy users, but the complete
                    // source is still set.
                    if (userInfo != null && !userInfo.isDummyUser) {
                        tvOtpEventSender.sendSetPasswordEvent()
                    }
                    otpSetPasswordCompleteSource.value = userInfo
                }
                else -> {}
            }
        }
        .onFailure { error -> errorSource.value = error }
}
