package com.zenvitec.selberen.benefit.extauth.domain.model

import com.zenvitec.lib.rxbus.RxEvent

/**
 * Published on the RxBus when the external auth view closes.
 */
class RxBusEventExternalAuthClosed : RxEvent()
