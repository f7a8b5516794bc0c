/*
 * Asks for a one-time password of otpType, publishes it, then sends the start event; failures
 * reach errorSource.
 */
package app.di.viewmodel3

import com.lorsatra.tv.ui.onboard.TvOtpViewModel

internal suspend fun TvOtpViewModel.fetchOneTimePassword() {
    // The use case already returns a Result
    oneTimePasswordUseCase(otpType)
        .onSuccess {
            oneTimePasswordSource.value = it
            tvOtpEventSender.sendStartEvent(otpType)
        }
        .onFailure { error -> errorSource.value = error }
}
