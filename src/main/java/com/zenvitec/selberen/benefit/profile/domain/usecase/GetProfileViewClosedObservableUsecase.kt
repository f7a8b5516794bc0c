/*
 * Hands out the bus stream of profile-view-closed events, and each invoke calls register again for
 * that event class.
 */
package com.zenvitec.selberen.benefit.profile.domain.usecase

import io.reactivex.Observable
import com.zenvitec.selberen.benefit.profile.domain.model.RxBusEventProfileViewClosed
import com.zenvitec.lib.rxbus.RxBus

class GetProfileViewClosedObservableUsecase(private val rxBus: RxBus) {
    operator fun invoke(): Observable<RxBusEventProfileViewClosed> {
        return rxBus.register(RxBusEventProfileViewClosed::class.java)
    }
}
