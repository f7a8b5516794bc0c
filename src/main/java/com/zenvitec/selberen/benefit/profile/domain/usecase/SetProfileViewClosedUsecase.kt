/*
 * Publishes one profile-view-closed event on the bus each time the returned Completable is
 * subscribed, then completes. Nothing is published before subscription.
 */
package com.zenvitec.selberen.benefit.profile.domain.usecase

import io.reactivex.Completable
import com.zenvitec.selberen.benefit.profile.domain.model.RxBusEventProfileViewClosed
import com.zenvitec.lib.rxbus.RxBus

class SetProfileViewClosedUsecase(private val rxBus: RxBus) {
    operator fun invoke(): Completable {
        return Completable.create { emitter ->
            rxBus.publish(RxBusEventProfileViewClosed())
            emitter.onComplete()
        }
    }
}
