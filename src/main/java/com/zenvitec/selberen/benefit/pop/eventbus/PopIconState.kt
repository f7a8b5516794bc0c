/*
 * Three icon states carried by PopControlServicePopIconState events on the bus.
 */
package com.zenvitec.selberen.benefit.pop.eventbus

enum class PopIconState {
    COLLAPSE,
    HIDE,
    CLOSE
}
