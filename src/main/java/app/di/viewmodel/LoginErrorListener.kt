/*
 * Bridges Google sign-in, Firebase auth and API error callbacks into one Rx ObservableEmitter. A
 * completed Google sign-in task emits a single Boolean and completes. API errors end the stream
 * with a Throwable or a LoginFailException, depending on type. Type 5 instead emits a failed
 * Result as an ordinary value. Task failures end the stream with a LoginFailException.
 */
package app.di.viewmodel

import app.mapper2.toDto
import app.network2.ErrorCallback
import app.network3.Logger2
import app.remote.api.ApiEndpoint
import com.lorsatra.remote.base.ErrorResponse
import com.lorsatra.wplay.feature.login.LoginFailException
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.auth.FirebaseAuthWebException
import io.reactivex.ObservableEmitter

// Shared failure/completion listener; `type` selects how API errors are forwarded.
class LoginErrorListener(val subscriber: ObservableEmitter<Any?>, val type: Int) : ErrorCallback, OnFailureListener, com.google.android.gms.tasks.OnCompleteListener<GoogleSignInAccount> {
    override fun onComplete(task: com.google.android.gms.tasks.Task<GoogleSignInAccount>) {
        if (task.isSuccessful) {
            val result: GoogleSignInAccount? = task.result
            // A successful task with a null result or a null account still counts as not signed
            // in; for example, result == null emits false.
            subscriber.onNext(result?.account != null)
        } else {
            subscriber.onNext(false)
        }
        subscriber.onComplete()
    }

    override fun onError(endpoint: ApiEndpoint?, message: String?, code: Int, response: ErrorResponse?) {
        when (type) {
            0 -> {
                // Type 0 forwards the server message as a plain Throwable.
                if (!subscriber.isDisposed) {
                    subscriber.onError(Throwable(message))
                }
            }
            1 -> {
                if (!subscriber.isDisposed) {
                    subscriber.onError(Throwable(message))
                }
            }
            2 -> {
                if (!subscriber.isDisposed) {
                    subscriber.onError(Throwable(message))
                }
            }
            // The failure travels as Result.failure inside onNext, so downstream receives it as a
            // normal emission rather than an error. Unlike the other branches, this one does not
            // check isDisposed.
            5 -> {
                subscriber.onNext(Result.failure<Any?>(Throwable(message)))
                subscriber.onComplete()
            }
            else -> {
                if (!subscriber.isDisposed) {
                    val e1: com.lorsatra.domain.error.entity.CommonError? = if (response != null) response.toDto() else null
                    val s1: String? = e1?.symbol
                    // The error symbol picks the cause. For example, a response whose symbol is
                    // "connection_not_found" yields NeedSignUp. A null response or an unlisted
                    // symbol yields Unknown.
                    val cause = when (s1) {
                        "joined_email" -> LoginFailException.FailCause.EmailExists
                        "connection_not_found" -> LoginFailException.FailCause.NeedSignUp
                        "connected_email" -> LoginFailException.FailCause.ConnectedEmail
                        else -> LoginFailException.FailCause.Unknown

                    }
                    subscriber.onError(LoginFailException(cause, null, message))
                }
            }
        }
    }

    override fun onFailure(e: Exception) {
        Logger2.logException(e)
        // Only a FirebaseAuthWebException with code ERROR_WEB_CONTEXT_CANCELED counts as a user
        // cancellation. Any other exception, including other Firebase errors, maps to Unknown and
        // keeps the original as the cause.
        val cause = if ((e as? FirebaseAuthWebException)?.errorCode == "ERROR_WEB_CONTEXT_CANCELED") {
            LoginFailException.FailCause.UserCancelled
        } else {
            LoginFailException.FailCause.Unknown
        }
        if (!subscriber.isDisposed) {
            subscriber.onError(LoginFailException(cause, null, e.message, e))
        }
    }
}
