package com.zenvitec.selberen.benefit.event

import com.zenvitec.lib.rxbus.RxEvent

/**
 * Published on the RxBus when the SDK session changed (a new session replaced the old one); it carries no data.
 */
class SessionChangedEvent : RxEvent()
