/*
 * Implements the user repository for the settings screen. changeUserInfo sends the given params to
 * the profile setting endpoint on the IO dispatcher and turns its callbacks into one suspending
 * result. getUser reads the session's user on IO, and logout hands off to the logout use case.
 */
package app.setting.account

import app.mapper2.UserMapper
import app.network2.ApiRequestBuilder
import app.network2.ResponseCallback
import app.remote.api.ApiEndpoint
import com.lorsatra.domain.user.entity.User
import com.lorsatra.remote.user.UserResponse
import com.lorsatra.wplay.helpers.UserSession
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import login.broker.SettingLogoutUseCase

internal class SettingAccountInfoUseCase(
    private val settingLogoutUseCase: SettingLogoutUseCase
) : UserRepository {
    override suspend fun changeUserInfo(
        params: Map<String, String>
    ): Result<User?> = withContext(Dispatchers.IO) {
        runCatching {
            // This waits for whichever callback fires. Success resumes with the mapped user, while
            // an error resumes with an Exception carrying the message, which runCatching turns
            // into a failed Result.
            suspendCoroutine { continuation ->
                ApiRequestBuilder<UserResponse>(ApiEndpoint.PROFILE_SETTING)
                    .withParams(params)
                    .responseTo(object : ResponseCallback<UserResponse> {
                        override fun onSuccess(apiEndpoint: ApiEndpoint, user: UserResponse) {
                            continuation.resume(UserMapper.toDto(user))
                        }
                    })
                    .setErrorCallback { _, message, _, _ ->
                        continuation.resumeWithException(Exception(message))
                    }
                    .request()
            }
        }
    }

    override suspend fun getUser(): User? = withContext(Dispatchers.IO) {
        UserSession.getUser()
    }

    /**
     * Passes the logout use case's Result through unchanged.
     */
    override suspend fun logout(): Result<Unit> {
        return settingLogoutUseCase()
    }
}
