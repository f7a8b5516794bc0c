/*
 * Bus event wrapping one PopParams value; as a data class, its equality follows that value's
 * equals.
 */
package com.zenvitec.selberen.benefit.pop.eventbus

import com.zenvitec.selberen.benefit.pop.preview.domain.model.PopParams
import com.zenvitec.lib.rxbus.RxEvent

data class PopControlServiceShowPop(
    val popParams: PopParams
) : RxEvent()
