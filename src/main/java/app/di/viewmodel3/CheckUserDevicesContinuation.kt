/*
 * Saves the user from checkUserDeviceUseCase as the session and publishes it; only a use-case
 * failure reaches errorSource.
 */
package app.di.viewmodel3

import com.lorsatra.tv.ui.onboard.TvOtpViewModel

internal suspend fun TvOtpViewModel.checkUserDevices() {
    runCatching { checkUserDeviceUseCase() }
        .onSuccess { userInfo ->
            userSessionUseCase.setUserSession(userInfo)
            userSessionSource.value = userInfo
        }
        .onFailure { error -> errorSource.value = error }
}
