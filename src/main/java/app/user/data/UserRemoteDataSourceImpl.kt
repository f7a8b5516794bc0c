/*
 * Fetches the current user from the ME endpoint and adapts the callback-based ApiRequestBuilder
 * for callers, either as a suspend function (getUser) or as an RxJava Single (initUser);
 * getRecentCert simply delegates to the user service. In both paths, builder errors are turned
 * into exceptions by networkExceptionFactory. initUser, and InitUserCoroutine for an already
 * mapped User, run follow-up steps before emitting: first a preference migration, then local
 * pushes, session storage and the user-updated use case. Each group is wrapped by
 * withTimeoutCatch, so a failure or timeout is logged and does not block the emission.
 */
package app.user.data

import android.content.Context
import logging.Logger
import app.network2.ApiRequestBuilder
import app.network2.ErrorCallback
import app.network2.ResponseCallback
import app.remote.api.ApiEndpoint
import app.remote.api.UserApi as UserRemoteDataSource
import app.mapper2.toDto
import app.util.SharedPrefHelper
import com.lorsatra.remote.base.ErrorResponse
import com.lorsatra.remote.user.UserResponse
import com.lorsatra.wplay.notification.LocalPushScheduler
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import io.reactivex.SingleEmitter
import com.lorsatra.domain.user.entity.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import network.NetworkExceptionFactory
import session.SessionManager
import app.callback4.UserAction2 as OnUserUpdatedUseCase
import user.RecentCertResponse
import user.UserApi

internal class UserRemoteDataSourceImpl(
    @ApplicationContext private val context: Context,
    private val onUserUpdatedUseCase: OnUserUpdatedUseCase,
    private val sessionManager: SessionManager,
    private val userService: UserApi,
    private val networkExceptionFactory: NetworkExceptionFactory,
) : UserRemoteDataSource {

    override suspend fun getRecentCert(): RecentCertResponse {
        return userService.getRecentCert()
    }

    // region Get User
    override suspend fun getUser(isAfterAdult: Boolean, isFromWebview: Boolean): UserResponse = suspendCoroutine { continuation ->
        val params = buildMap {
            // Both flags write the same key, so when both are true the second put wins and the
            // request sends when=from_webview. With neither flag set, the params map is empty.
            if (isAfterAdult) put("when", "after_adult")
            if (isFromWebview) put("when", "from_webview")
        }

        ApiRequestBuilder<UserResponse>(ApiEndpoint.ME).withParams(params).responseTo(object : ResponseCallback<UserResponse> {
            override fun onSuccess(endpoint: ApiEndpoint, response: UserResponse) {
                // A continuation may be resumed only once, and the coroutine stays suspended until
                // one of these two callbacks fires.
                continuation.resume(response)
            }
        }).setErrorCallback(object : ErrorCallback {
            override fun onError(endpoint: ApiEndpoint, errMsg: String, code: Int, errRes: ErrorResponse?) {
                continuation.resumeWithException(networkExceptionFactory.createExceptionFromLegacyError(errMsg, code, errRes))
            }
        }).request()
    }
    // endregion

    // region initUser
    override fun initUser(): Single<UserResponse> {
        return Single.create { emitter ->
            ApiRequestBuilder<UserResponse>(ApiEndpoint.ME).responseTo(object : ResponseCallback<UserResponse> {
                override fun onSuccess(endpoint: ApiEndpoint, response: UserResponse) {
                    // The user is mapped once and reused by every follow-up step, while the raw
                    // response is what gets emitted.
                    val user = response.toDto()
                    // The follow-up steps run on a new IO scope that is not bound to the emitter.
                    // The Single therefore succeeds only after both guarded groups finish or each
                    // hits its 7 second limit, which can take up to about 14 seconds in total.
                    CoroutineScope(Dispatchers.IO).launch {
                        withTimeoutCatch {
                            // A missing user code is passed as an empty string.
                            SharedPrefHelper.migrateAfterGettingUser(user.codeDeprecatedFirst, user.code ?: "")
                        }
                        // Steps in this group run in order. If one throws or the group times out,
                        // the remaining steps are skipped, but emission still happens.
                        withTimeoutCatch {
                            LocalPushScheduler.sendLocalPushes(context, user.localPushes)
                            sessionManager.storeWatchaSessionInLocalStorage()
                            onUserUpdatedUseCase.invoke(user)
                        }
                        emitter.onSuccess(response)
                    }
                }
            }).setErrorCallback(object : ErrorCallback {
                override fun onError(endpoint: ApiEndpoint, errMsg: String, code: Int, errRes: ErrorResponse?) {
                    emitter.onError(networkExceptionFactory.createExceptionFromLegacyError(errMsg, code, errRes))
                }
            }).request()
        }
    }

    // Runs the block with a 7 second limit; failures are logged instead of propagated.
    private suspend fun withTimeoutCatch(block: suspend CoroutineScope.() -> Unit) {
        try {
            // On timeout, withTimeout raises an exception that the catch below logs like any other
            // failure.
            withTimeout(7000L, block)
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }
    // endregion

    /**
     * Launch block of the older initUser callback (SuccessCallback's last case): the same follow-up
     * steps as initUser on the already mapped [user] (of [response]), each under its own time limit,
     * and then that user is emitted. [completion] is the unused continuation slot of the compiled
     * lambda.
     */
    internal class InitUserCoroutine(
        private val dataSource: UserRemoteDataSourceImpl,
        private val emitter: SingleEmitter<User>,
        private val response: UserResponse,
        private val user: User,
        private val completion: Any?,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            dataSource.withTimeoutCatch {
                SharedPrefHelper.migrateAfterGettingUser(user.codeDeprecatedFirst, user.code ?: "")
            }
            dataSource.withTimeoutCatch {
                LocalPushScheduler.sendLocalPushes(dataSource.context, user.localPushes)
                dataSource.sessionManager.storeWatchaSessionInLocalStorage()
                dataSource.onUserUpdatedUseCase.invoke(user)
            }
            // Unlike initUser, which emits the raw response, this emits the mapped user.
            emitter.onSuccess(user)
        }
    }

    companion object {
        /**
         * Static bridge that forwards to the private withTimeoutCatch on the given instance.
         */
        @JvmStatic
        suspend fun `_access$withTimeoutCatch`(dataSource: UserRemoteDataSourceImpl, block: suspend CoroutineScope.() -> Unit) =
            dataSource.withTimeoutCatch(block)
    }
}
