package com.zenvitec

import com.zenvitec.selberen.benefit.pop.popicon.PopHoverViewController

/**
 * Shows the pop's preview message beside its docked icon (case 16).
 */
class ShowPreviewRunnable(
    private val controller: PopHoverViewController,
    private val caseIndex: Int,
) : Runnable {
    override fun run() {
        when (caseIndex) {
            else -> controller.hoverView?.preview()
        }
    }
}
