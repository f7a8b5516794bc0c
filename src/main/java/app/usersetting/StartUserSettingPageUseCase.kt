/*
 * Loads the user's settings from SETTING_GET and maps them to SettingInfo. When the response
 * carries a user, it first updates the session, schedules that user's local pushes and refreshes
 * the autocomplete email through a Hilt entry point. A request error surfaces as an exception
 * thrown from execute.
 */
package app.usersetting

import android.content.Context
import app.callback3.RefreshAutoCompleteEmailEntryPoint
import app.mapper2.UserMapper
import app.network2.ApiRequestBuilder
import app.remote.api.ApiEndpoint
import app.setting.SettingInfo
import app.usecase3.SuspendUseCase
import com.lorsatra.remote.setting.SettingResponse
import com.lorsatra.wplay.helpers.UserSession
import com.lorsatra.wplay.notification.LocalPushScheduler
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import setting.toDto

class StartUserSettingPageUseCase(private val context: Context) : SuspendUseCase<Unit, SettingInfo>() {

    override suspend fun execute(param: Unit): SettingInfo = withContext(Dispatchers.IO) {
        val settingResponse = getSettingInfo()
        val user = settingResponse.user?.let { UserMapper.toDto(it) }
        // With no user in the response, all side effects are skipped but the settings are still
        // returned.
        if (user != null) {
            UserSession.updateCurrentUser(user)
            LocalPushScheduler.sendLocalPushes(context, user.localPushes)
            // Resolved from the application context at call time, since this use case is built by
            // hand with a Context rather than injected.
            val entryPoint = EntryPointAccessors.fromApplication(
                context,
                RefreshAutoCompleteEmailEntryPoint::class.java,
            )
            entryPoint.refreshAutoCompleteEmailUseCase(user.email, user.isTempEmail)
        }
        settingResponse.toDto()
    }

    private suspend fun getSettingInfo(): SettingResponse = withContext(Dispatchers.IO) {
        // Suspends until one of the two callbacks resumes the continuation; cancelling the caller
        // cancels the wait.
        suspendCancellableCoroutine { continuation ->
            ApiRequestBuilder<SettingResponse>(ApiEndpoint.SETTING_GET)
                .responseTo(SettingInfoCoroutine.SettingInfoSuccessCallback(continuation))
                .setErrorCallback(SettingInfoCoroutine.SettingInfoErrorCallback(continuation))
                .request()
        }
    }
}
