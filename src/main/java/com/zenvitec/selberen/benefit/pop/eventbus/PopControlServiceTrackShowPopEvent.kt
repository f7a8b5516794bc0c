/*
 * Wraps one PopParams like the show-pop event, but is a separate type.
 */
package com.zenvitec.selberen.benefit.pop.eventbus

import com.zenvitec.selberen.benefit.pop.preview.domain.model.PopParams
import com.zenvitec.lib.rxbus.RxEvent

data class PopControlServiceTrackShowPopEvent(
    val popParams: PopParams
) : RxEvent()
