package com.zenvitec

import com.zenvitec.selberen.benefit.pop.popicon.AvailableBaseRewardListener
import com.zenvitec.selberen.benefit.pop.popicon.PopHoverViewController
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * Loads the available base reward of the controller's unit and emits it (case 16).
 */
class BaseRewardOnSubscribe(
    private val controller: PopHoverViewController,
    private val caseIndex: Int,
) : SingleOnSubscribe<Int> {
    override fun subscribe(emitter: SingleEmitter<Int>) {
        when (caseIndex) {
            else -> controller.baseRewardManager.loadBaseReward(
                controller.unitId,
                AvailableBaseRewardListener(emitter)
            )
        }
    }
}
