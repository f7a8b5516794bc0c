/*
 * Exposes connecting and disconnecting an SNS account as Observables that emit BaseResponse. Each
 * method wraps a UserListResponseHandler, built from a numeric code and the caller's inputs, and
 * casts it to ObservableOnSubscribe without a check.
 */
package com.lorsatra.wplay.feature.login

import android.content.Context
import com.lorsatra.remote.base.BaseResponse
import com.lorsatra.wplay.model.SnsProfile
import login.broker.BaseLoginBroker
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import app.auth.subscription.UserListResponseHandler

@Suppress("UNCHECKED_CAST")
object SnsConnectRequests {
    fun requestConnectSns(
        snsName: String,
        snsProfile: SnsProfile
    ): Observable<BaseResponse> {
        // Observable.create runs the handler again on every subscription, so nothing runs until
        // someone subscribes.
        return Observable.create(
            UserListResponseHandler(
                22,
                snsProfile,
                snsName
            ) as ObservableOnSubscribe<BaseResponse>
        )
    }

    fun requestDisconnectSns(activity: Context, loginBroker: BaseLoginBroker): Observable<BaseResponse> {
        return Observable.create(
            UserListResponseHandler(
                23,
                loginBroker,
                activity
            ) as ObservableOnSubscribe<BaseResponse>
        )
    }
}
