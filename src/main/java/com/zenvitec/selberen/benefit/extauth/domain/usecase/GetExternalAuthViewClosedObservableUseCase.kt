/*
 * Exposes an Observable of external-auth closed events by registering for that event class on the
 * shared RxBus. Callers invoke the object directly as a function.
 */
package com.zenvitec.selberen.benefit.extauth.domain.usecase

import com.zenvitec.selberen.benefit.extauth.domain.model.RxBusEventExternalAuthClosed
import com.zenvitec.lib.rxbus.RxBus
import io.reactivex.Observable

class GetExternalAuthViewClosedObservableUseCase (
        private val rxBus: RxBus
) {
    operator fun invoke(): Observable<RxBusEventExternalAuthClosed> {
        return rxBus.register(RxBusEventExternalAuthClosed::class.java)
    }
}
