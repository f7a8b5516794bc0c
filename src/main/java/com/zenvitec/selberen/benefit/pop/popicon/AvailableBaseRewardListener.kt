/*
 * Turns a base-reward load callback into an RxJava Single result by passing the loaded reward to
 * the emitter's onSuccess.
 */
package com.zenvitec.selberen.benefit.pop.popicon

import io.reactivex.SingleEmitter
import com.zenvitec.selberen.benefit.BaseRewardManager

class AvailableBaseRewardListener(private val emitter: SingleEmitter<Int>) :
    BaseRewardManager.BaseRewardListener {
    override fun onBaseRewardLoaded(reward: Int) {
        emitter.onSuccess(reward)
    }
}
