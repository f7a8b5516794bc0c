/*
 * Handles a successful sign-up. It stores the session, publishes the mapped user, and sends login
 * and sign-up tracking events. It then emits the mapped user and completes the emitter. The result
 * is cast to UserResponse, so any other BaseResponse type throws ClassCastException.
 */
package app.di.viewmodel

import android.content.Context
import app.analytics.TrackingEvent
import app.mapper2.UserMapper
import app.network2.ResponseCallback
import app.remote.api.ApiEndpoint
import app.tracking.Analytics
import com.lorsatra.remote.base.BaseResponse
import com.lorsatra.remote.user.UserResponse
import com.lorsatra.wplay.viewmodel.CreateSessionViewModel
import io.reactivex.ObservableEmitter

class SignUpResponseCallback(val model: CreateSessionViewModel, val context: Context, val referrer: String, val subscriber: ObservableEmitter<Any?>) : ResponseCallback<BaseResponse> {
    override fun onSuccess(endpoint: ApiEndpoint?, result: BaseResponse?) {
        val response = result as UserResponse
        model.sessionManager.storeWatchaSessionInLocalStorage()
        model.onUserUpdatedUseCase.invoke(UserMapper.toDto(response))

        model.statsController.sendEvent(242, TrackingEvent.LOGIN.eventName, mapOf(
                "w_path" to "/sign_up",
                "w_referrer" to referrer
        ))

        // The sign-up method reported is the SNS service name when a profile exists, and "email"
        // otherwise.
        val method = model.snsProfile?.serviceName ?: "email"
        model.singularEventSender.sendSignUpEvent(method)
        Analytics.sendSignUpEvent(context.applicationContext)
        subscriber.onNext(UserMapper.toDto(response))
        subscriber.onComplete()
    }
}
