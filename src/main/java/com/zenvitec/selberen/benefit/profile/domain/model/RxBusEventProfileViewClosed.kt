package com.zenvitec.selberen.benefit.profile.domain.model

import com.zenvitec.lib.rxbus.RxEvent

/** Published on the RxBus when the profile form view is closed. */
class RxBusEventProfileViewClosed : RxEvent()
