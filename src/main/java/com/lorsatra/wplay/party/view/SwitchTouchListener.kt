package com.lorsatra.wplay.party.view

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.feature.component.ScratchLotteryComponent

// Touch listener shared by several views: caseId selects which captured action runs.
internal class SwitchTouchListener(
    private val caseId: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (caseId) {
            2 -> {
                // A scratch card that may not be scratched: lifting the finger off it asks the
                // listener to fetch the card's unscratchable url.
                val actionListener = firstArg as ComponentView.ActionListener?
                val component = secondArg as ScratchLotteryComponent
                if (event.action == MotionEvent.ACTION_UP) {
                    actionListener?.onAction(ComponentView.Action.FetchUrl(component.unScratchableUrl))
                }
                return true
            }
            else -> return false
        }
    }
}
