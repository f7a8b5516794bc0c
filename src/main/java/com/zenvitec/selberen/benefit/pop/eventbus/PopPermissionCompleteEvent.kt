/*
 * Bus event with a single isGrant flag that defaults to true when omitted.
 */
package com.zenvitec.selberen.benefit.pop.eventbus

import com.zenvitec.lib.rxbus.RxEvent

data class PopPermissionCompleteEvent(
    val isGrant: Boolean = true
) : RxEvent()
