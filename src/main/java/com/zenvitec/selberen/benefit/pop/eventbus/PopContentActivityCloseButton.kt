/*
 * Payload-free event type implementing the package's own RxEvent marker interface, not the rxbus
 * library class.
 */
package com.zenvitec.selberen.benefit.pop.eventbus

class PopContentActivityCloseButton: RxEvent
