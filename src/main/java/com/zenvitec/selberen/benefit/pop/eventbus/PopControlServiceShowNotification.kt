/*
 * Payload-free rxbus event; as a plain class, separate instances never compare equal.
 */
package com.zenvitec.selberen.benefit.pop.eventbus

import com.zenvitec.lib.rxbus.RxEvent

class PopControlServiceShowNotification : RxEvent()
