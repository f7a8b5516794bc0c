package com.zenvitec.selberen.benefit.event

import com.zenvitec.lib.rxbus.RxEvent

/**
 * Published on the RxBus when the SDK session is ready; it carries no data.
 */
class SessionReadyEvent : RxEvent()
