/*
 * Bus event wrapping one PopIconState; as a data class, events with equal states compare equal.
 */
package com.zenvitec.selberen.benefit.pop.eventbus

import com.zenvitec.lib.rxbus.RxEvent

data class PopControlServicePopIconState(
    val state: PopIconState
) : RxEvent()
