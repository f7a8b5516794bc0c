/*
 * Runs a two-step user conversion, using the kids or the virtual-user endpoints depending on
 * isKids. Each branch first requests a convertibility check on the IO dispatcher and goes on only
 * when its result equals TicketAction.AVAILABLE. Any other result, or a null response, throws
 * UserConvertException built from the check's title, message and action. When the check passes,
 * the conversion request is sent through callbacks, and its outcome resumes a suspended coroutine.
 * A successful conversion stores the session, sets the user on UserSession and Analytics, and
 * returns that user; a refused conversion or a failed request resumes with an exception.
 */
package app.profile.events

import app.tracking.Analytics
import app.mapper2.toDto
import app.mapper2.UserMapper
import app.network2.ApiRequestBuilder
import app.network2.ErrorCallback
import app.network2.ResponseCallback
import app.remote.api.ApiEndpoint
import com.lorsatra.domain.user.entity.User
import com.lorsatra.domain.user.entity.VirtualUser
import com.lorsatra.domain.user.exception.UserConvertException
import com.lorsatra.remote.base.ErrorResponse
import com.lorsatra.remote.model.ConvertibleResponse
import com.lorsatra.remote.user.UserResponse
import com.lorsatra.wplay.helpers.UserSession
import com.lorsatra.wplay.network.RetrofitFailException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import session.SessionManager
import ticket.action.TicketAction

/**
 * The session manager clears virtual cookies before each conversion request and persists the
 * session after a successful one.
 */
class ConvertUserUseCaseImpl(
    private val sessionManager: SessionManager
) : VirtualUserLoader {
    /**
     * Returns the converted User. Throws UserConvertException when the check does not pass or the
     * server refuses the conversion, and RetrofitFailException when the conversion request fails.
     * The kids branch ignores virtualUser and passcode.
     */
    override suspend fun invoke(virtualUser: VirtualUser?, isKids: Boolean, passcode: String?) = withContext(Dispatchers.IO) {
        if (isKids) {
            // The kids check takes no path or parameters; a null response falls through to the
            // else branch below.
            val convertibleResponse = ApiRequestBuilder<ConvertibleResponse>(ApiEndpoint.KID_CONVERTIBLE).request()
            // Inside this branch convertibleResponse is smart-cast to non-null, so the callbacks
            // can read its result directly.
            if (convertibleResponse?.result == TicketAction.AVAILABLE) {
                // The callback-based request is bridged into a suspend call on the main thread;
                // the coroutine stays suspended until onSuccess or onError resumes it.
                withContext(Dispatchers.Main) {
                    suspendCancellableCoroutine<User> { continuation ->
                        // The conversion request is sent only after the virtual cookies are cleared
                        sessionManager.removeVirtualCookies {
                            ApiRequestBuilder<UserResponse>(ApiEndpoint.CONVERT_KIDS_USER)
                                .responseTo(object : ResponseCallback<UserResponse> {
                                    // A failed request resumes through the error callback below.
                                    override fun onSuccess(endPoint: ApiEndpoint, resultObj: UserResponse) {
                                        val userResult = UserMapper.toDto(resultObj)
                                        // isConvertSuccessful separates a conversion the server
                                        // accepted from one it answered but refused; a refusal
                                        // becomes UserConvertException, with a null title or
                                        // message replaced by an empty string.
                                        if (userResult.isConvertSuccessful) {
                                            // Session storage, UserSession and Analytics are all
                                            // updated before resume, so they are already set when
                                            // invoke returns to the caller.
                                            sessionManager.storeWatchaSessionInLocalStorage()
                                            UserSession.setUser(userResult)
                                            Analytics.setUserInfo(userResult)
                                            continuation.resume(userResult)
                                        } else {
                                            // The first argument maps the check's result, which in
                                            // this branch is always AVAILABLE.
                                            continuation.resumeWithException(
                                                UserConvertException(
                                                    convertibleResponse.result?.let { UserMapper.toDto(it) },
                                                    userResult.convertErrorTitle ?: "",
                                                    userResult.convertErrorMessage ?: "",
                                                    userResult.targetErrorGuideAction
                                                )
                                            )
                                        }
                                    }
                                })
                                .setErrorCallback(object : ErrorCallback {
                                    override fun onError(endpoint: ApiEndpoint, message: String?, errorCode: Int, body: ErrorResponse?) {
                                        // Only the error code and message reach the caller; the
                                        // error body is not passed on.
                                        continuation.resumeWithException(RetrofitFailException(errorCode, message))
                                    }
                                })
                                .request()
                        }
                    }
                }
            } else {
                // Reached when the check result is anything but AVAILABLE or the response is null;
                // in the null case the exception carries an empty title and message and a null
                // result and action.
                throw UserConvertException(
                    convertibleResponse?.result?.let { UserMapper.toDto(it) },
                    convertibleResponse?.title ?: "",
                    convertibleResponse?.message ?: "",
                    convertibleResponse?.action?.let { it.toDto() }
                )
            }
        } else {
            // code is null when virtualUser is null, and the same value fills the path of both the
            // check endpoint and the conversion endpoint.
            val code: String? = virtualUser?.code
            val convertibleResponse = ApiRequestBuilder<ConvertibleResponse>(
                ApiEndpoint.VIRTUAL_USER_CONVERTIBLE.setApi(code)
            ).withParams(buildMap {
                // A null passcode is left out of the parameters entirely rather than sent as an
                // empty value; the conversion request builds the same map.
                if (passcode != null) {
                    put("passcode", passcode)
                }
            })
                .request()
            if (convertibleResponse?.result == TicketAction.AVAILABLE) {
                withContext(Dispatchers.Main) {
                    suspendCancellableCoroutine<User> { continuation ->
                        // The conversion request is sent only after the virtual cookies are cleared
                        sessionManager.removeVirtualCookies {
                            ApiRequestBuilder<UserResponse>(
                                ApiEndpoint.CONVERT_VIRTUAL_USER.setApi(code)
                            ).withParams(buildMap {
                                if (passcode != null) {
                                    put("passcode", passcode)
                                }
                            })
                                .responseTo(object : ResponseCallback<UserResponse> {
                                    override fun onSuccess(endPoint: ApiEndpoint, resultObj: UserResponse) {
                                        val userResult = UserMapper.toDto(resultObj)
                                        // Success and refusal are handled exactly as in the kids
                                        // branch.
                                        if (userResult.isConvertSuccessful) {
                                            sessionManager.storeWatchaSessionInLocalStorage()
                                            UserSession.setUser(userResult)
                                            Analytics.setUserInfo(userResult)
                                            continuation.resume(userResult)
                                        } else {
                                            continuation.resumeWithException(
                                                UserConvertException(
                                                    convertibleResponse.result?.let { UserMapper.toDto(it) },
                                                    userResult.convertErrorTitle ?: "",
                                                    userResult.convertErrorMessage ?: "",
                                                    userResult.targetErrorGuideAction
                                                )
                                            )

                                        }
                                    }
                                })
                                .setErrorCallback(object : ErrorCallback {
                                    override fun onError(endpoint: ApiEndpoint, message: String?, errorCode: Int, body: ErrorResponse?) {
                                        continuation.resumeWithException(RetrofitFailException(errorCode, message))
                                    }
                                })
                                .request()
                        }
                    }
                }
            } else {
                // Same failure construction as the kids branch, built from the virtual-user check.
                throw UserConvertException(
                    convertibleResponse?.result?.let { UserMapper.toDto(it) },
                    convertibleResponse?.title ?: "",
                    convertibleResponse?.message ?: "",
                    convertibleResponse?.action?.let { it.toDto() }
                )
            }
        }
    }
}
