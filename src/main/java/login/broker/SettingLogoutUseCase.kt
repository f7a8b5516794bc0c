/*
 * Logs the user out: invoke calls the server logout endpoint, deletes the push token, then clears
 * caches, sessions, group members, region and analytics user properties. All steps run inside
 * runCatching, so any thrown exception becomes a failed Result instead of propagating. The two
 * callback-based steps are turned into suspensions with suspendCancellableCoroutine, so each later
 * step runs only after the earlier callback has fired. If the logout request fails, none of the
 * later cleanup steps run.
 */
package login.broker

import android.content.Context
import app.network2.ApiRequestBuilder
import app.network2.ErrorCallback
import app.network2.ResponseCallback
import app.remote.api.ApiEndpoint
import cache.ContentCacheManager
import com.lorsatra.remote.base.BaseResponse
import com.lorsatra.remote.base.ErrorResponse
import com.lorsatra.wplay.helpers.PushTokenHelper
import com.lorsatra.wplay.helpers.GroupMembersHolder
import com.lorsatra.wplay.helpers.RegionHelper
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import app.tracking.Analytics
import app.callback4.VoidAction as DestroySessionUseCase

class SettingLogoutUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val destroySessionUseCase: DestroySessionUseCase,
) {

    suspend operator fun invoke(): Result<Unit> = runCatching {
        // Runs first; its exception aborts the block, so a failed server logout leaves the token,
        // caches and session untouched.
        requestLogout()
        deleteFirebaseMessageToken()
        ContentCacheManager.clear()
        BaseLoginBroker.closeSessions(context)
        destroySessionUseCase.invoke()
        GroupMembersHolder.clear()
        RegionHelper.removeUserRegion()
        Analytics.resetUserProperty()
    }

    /**
     * Suspends until the logout request completes. An error resumes the continuation with an
     * exception, which becomes the failed Result.
     */
    private suspend fun requestLogout() = suspendCancellableCoroutine<Unit> { continuation ->
        ApiRequestBuilder<BaseResponse>(ApiEndpoint.LOGOUT)
            .responseTo(object : ResponseCallback<BaseResponse> {
                override fun onSuccess(endpoint: ApiEndpoint, response: BaseResponse) {
                    continuation.resume(Unit)
                }
            }).setErrorCallback(object : ErrorCallback {
                override fun onError(
                    endpoint: ApiEndpoint?,
                    message: String?,
                    code: Int,
                    response: ErrorResponse?
                ) {
                    // The endpoint, message, code and error body are dropped, so the failed Result
                    // only carries this fixed message.
                    continuation.resumeWithException(Exception("Logout failed"))
                }
            }).request()
    }

    /**
     * Resumes from the completion listener, which a Task calls on success and on failure alike, so
     * a failed token deletion never fails the logout.
     */
    private suspend fun deleteFirebaseMessageToken() = suspendCancellableCoroutine { continuation ->
        FirebaseMessaging.getInstance().deleteToken().addOnCompleteListener {
            // Called after the old token's deletion has completed, before the coroutine continues.
            PushTokenHelper.refreshTokens()
            continuation.resume(Unit)
        }
    }
}
