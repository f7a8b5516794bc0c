package com.zenvitec.selberen.benefit.extauth.domain.usecase

import com.zenvitec.lib.rxbus.RxBus
import com.zenvitec.selberen.benefit.extauth.domain.model.RxBusEventExternalAuthClosed

/**
 * Publishes the closed event of the external auth view, which GetExternalAuthViewClosedObservableUseCase
 * hands to whoever opened the view.
 */
class SetExternalAuthViewClosedUsecase(private val rxBus: RxBus) {
    fun execute() {
        rxBus.publish(RxBusEventExternalAuthClosed())
    }
}
