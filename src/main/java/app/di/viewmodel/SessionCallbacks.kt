/*
 * Runs one of five session handlers, chosen by type. The sign-up and email-login success branches
 * post their result to the view model's LiveData events. The error branches print the stack trace.
 * Both kinds then clear signUpDisposable or loginDisposable. Type 2 chains an optional SNS connect
 * request after login and always resolves to the original LoginResponse.
 */
package app.di.viewmodel

import app.delegate.DispatchingMapper
import com.lorsatra.domain.user.entity.User
import com.lorsatra.remote.base.BaseResponse
import com.lorsatra.remote.model.LoginResponse
import com.lorsatra.wplay.feature.login.SnsConnectRequests
import com.lorsatra.wplay.viewmodel.CreateSessionViewModel

// Shared sign-up / login result handlers; `type` selects the handler.
class SessionCallbacks(val model: com.lorsatra.wplay.viewmodel.CreateSessionViewModel, val type: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (type) {
            0 -> {
                val user = p1 as User
                model.signUpSuccessEvent.postValue(user)
                model.signUpDisposable = null
                Unit
            }
            1 -> {
                val e = p1 as Throwable
                e.printStackTrace()
                model.signUpDisposable = null
                Unit
            }
            2 -> {
                val response = p1 as LoginResponse
                val profile = model.snsProfile
                // An SNS connect is requested only when a profile exists with a non-empty
                // serviceName. Otherwise Observable.just(BaseResponse()) emits one item, so the
                // map below still runs.
                val source = if (profile != null && profile.serviceName.length > 0) {
                    SnsConnectRequests.requestConnectSns(profile.serviceName, profile)
                } else {
                    io.reactivex.Observable.just(BaseResponse())
                }
                val toResponse = LoginResponseProvider(response, 1)
                val mapped = source.map(DispatchingMapper(toResponse, 26))
                val onErrorResponse = LoginResponseProvider(response, 2)
                // Errors from the connect request are mapped back to the same LoginResponse, so a
                // failed SNS connect never fails the login. This branch returns the Observable,
                // not Unit.
                mapped.onErrorReturn(DispatchingMapper(onErrorResponse, 27))
            }
            3 -> {
                val response = p1 as LoginResponse
                model.loginSuccessByEmailEvent.postValue(response)
                model.loginDisposable = null
                Unit
            }
            else -> {
                val e = p1 as Throwable
                e.printStackTrace()
                model.loginDisposable = null
                Unit
            }
        }
    }
}
