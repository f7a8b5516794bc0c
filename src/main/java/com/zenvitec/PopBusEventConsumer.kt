package com.zenvitec

import com.zenvitec.selberen.benefit.pop.eventbus.PopControlServicePopIconState
import com.zenvitec.selberen.benefit.pop.eventbus.PopControlServiceShowPop
import com.zenvitec.selberen.benefit.pop.eventbus.PopControlServiceTrackShowPopEvent
import com.zenvitec.selberen.benefit.pop.eventbus.PopIconState
import com.zenvitec.selberen.benefit.pop.popicon.PopHoverViewController
import io.reactivex.functions.Consumer

/**
 * Bus events for one pop controller: case 0 sets the icon state (collapse, hide or close), case 1
 * shows the pop with the event's params, case 2 tracks the show event for the event's params.
 */
class PopBusEventConsumer(
    private val controller: PopHoverViewController,
    private val caseIndex: Int,
) : Consumer<Any> {
    override fun accept(event: Any) {
        when (caseIndex) {
            0 -> {
                val hoverView = controller.hoverView ?: return
                when ((event as PopControlServicePopIconState).state) {
                    PopIconState.COLLAPSE -> hoverView.collapse()
                    PopIconState.HIDE -> hoverView.hide()
                    PopIconState.CLOSE -> hoverView.close()
                }
            }
            1 -> controller.showPop((event as PopControlServiceShowPop).popParams)
            2 -> controller.trackShowPopEvent((event as PopControlServiceTrackShowPopEvent).popParams)
        }
    }
}
