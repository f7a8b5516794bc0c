/*
 * Bus event carrying a single flag, isStarted, which defaults to true when omitted.
 */
package com.zenvitec.selberen.benefit.pop.eventbus

import com.zenvitec.lib.rxbus.RxEvent

data class PopControlServiceOnStartCommandEvent(
    val isStarted: Boolean = true
) : RxEvent()
