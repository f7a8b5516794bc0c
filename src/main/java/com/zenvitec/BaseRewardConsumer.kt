package com.zenvitec

import com.zenvitec.selberen.benefit.pop.popicon.PopHoverViewController
import com.zenvitec.selberen.benefit.pop.preview.domain.model.PopParams
import io.reactivex.functions.Consumer

/**
 * Result handlers of the base reward lookup before the pop preview. Case 0 (success) keeps the
 * reward on the controller and shows the preview; case 1 (error or timeout) shows the preview
 * with the reward the controller already has.
 */
class BaseRewardConsumer(
    private val controller: PopHoverViewController,
    private val showPopPreviewMessage: (PopParams) -> Unit,
    private val popParams: PopParams,
    private val caseIndex: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (caseIndex) {
            0 -> {
                controller.baseReward = value as Int
                showPopPreviewMessage(popParams)
            }
            else -> showPopPreviewMessage(popParams)
        }
    }
}
