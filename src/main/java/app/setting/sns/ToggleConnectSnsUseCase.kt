/*
 * Connects or disconnects a social account for the signed-in user and reports the outcome as a
 * single-value flow. The request model's isConnected picks the direction. Each branch wraps an Rx
 * request in a cancellable suspension, copies each emitted result into UserSession.user's
 * snsConnects and records the same list locally. The emitted Result holds whether serverKnownName
 * ends up in that local list, so true means connected and false means not connected or nothing was
 * emitted.
 */
package app.setting.sns

import android.annotation.SuppressLint
import android.content.Context
import app.usecase3.FlowUseCase
import com.lorsatra.wplay.feature.login.LoginFailException
import com.lorsatra.wplay.feature.login.SnsConnectRequests
import com.lorsatra.wplay.helpers.UserSession
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Runs as a FlowUseCase, so execute returns the flow built by one of the two request methods
 * below.
 */
internal class ToggleConnectSnsUseCase(private val context: Context) : FlowUseCase<SettingSnsRequestModel, Result<Boolean>>() {
    // use case logics
    override suspend fun execute(requestModel: SettingSnsRequestModel) = if (requestModel.isConnected) {
        requestDisconnectSns(requestModel)
    } else {
        requestConnectSns(requestModel)
    }

    @SuppressLint("CheckResult")
    suspend fun requestConnectSns(settingSnsRequestModel: SettingSnsRequestModel) = flow {
        // Filled only by the success callback, so a request that completes without emitting leaves
        // it empty and yields success(false).
        val snsConnects = mutableListOf<String>()

        val serverKnownName = settingSnsRequestModel.serverKnownName
        val loginBroker = settingSnsRequestModel.loginBroker
        // Connecting needs the profile stream, and a null one throws before any request is made.
        val snsProfileObservable = settingSnsRequestModel.snsProfileObservable ?: error("SnsProfileObservable must not null for connect sns")

        // Bridges the Rx chain into a suspend call: completion (or the user's cancel) resumes with
        // success, an error resumes with failure.
        val result = suspendCancellableCoroutine<Result<Boolean>> { continuation ->
            val disposable = snsProfileObservable
                .flatMap { SnsConnectRequests.requestConnectSns(loginBroker.name, it) }
                .doOnComplete { continuation.resume(Result.success(snsConnects.contains(serverKnownName))) }
                .subscribe(
                    {
                        // Appends serverKnownName to the user's current list, so ["a"] with "b"
                        // becomes ["a","b"]; with no list it starts as ["b"].
                        val newConnect = UserSession.user?.snsConnects?.let { connects ->
                            listOf(*connects.toTypedArray(), serverKnownName)
                        } ?: listOf(serverKnownName)
                        UserSession.user?.snsConnects = newConnect.toMutableList()
                        snsConnects.addAll(newConnect)
                    },
                    { error ->
                        // A cancellation by the user ends like a completion, without an error
                        when (error) {
                            is LoginFailException -> if (error.failCause != LoginFailException.FailCause.UserCancelled) {
                                continuation.resume(Result.failure(error))
                            } else {
                                continuation.resume(Result.success(snsConnects.contains(serverKnownName)))
                            }
                            else -> continuation.resume(Result.failure(error))
                        }
                    }
                )
            // Disposing the subscription when the collecting coroutine is cancelled stops the Rx
            // request along with it.
            continuation.invokeOnCancellation { disposable.dispose() }
        }
        emit(result)
    }

    @SuppressLint("CheckResult")
    suspend fun requestDisconnectSns(settingSnsRequestModel: SettingSnsRequestModel) = flow {
        val serverKnownName = settingSnsRequestModel.serverKnownName
        val loginBroker = settingSnsRequestModel.loginBroker
        // Disconnect needs no profile stream, and the result is true only if serverKnownName is
        // still in the recorded list.
        val snsConnects = mutableListOf<String>()

        val result = suspendCancellableCoroutine<Result<Boolean>> { continuation ->
            val disposable = SnsConnectRequests.requestDisconnectSns(context, loginBroker)
                .doOnComplete { continuation.resume(Result.success(snsConnects.contains(serverKnownName))) }
                .subscribe(
                    {
                        // Removes every occurrence of serverKnownName, so ["a","b"] with "b"
                        // becomes ["a"] and completion emits success(false).
                        val newConnect = UserSession.user?.snsConnects?.let { connects ->
                            listOf(*connects.filterNot { connect -> connect == serverKnownName }.toTypedArray())
                        } ?: listOf(serverKnownName)
                        UserSession.user?.snsConnects = newConnect.toMutableList()
                        snsConnects.addAll(newConnect)
                    },
                    { error ->
                        continuation.resume(Result.failure(error))
                    }
                )
            continuation.invokeOnCancellation { disposable.dispose() }
        }
        emit(result)
    }
}
