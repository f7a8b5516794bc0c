/*
 * Groups the reward content requests around one BehaviorContext, so callers reach both the list
 * request and the completion request through a single RewardContent instance.
 */
package com.zenrovel.cashblock.business.data.behavior.service.rewardcontent

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.service.rewardcontent.contract.ReqRewardCompleted
import com.zenrovel.cashblock.business.data.behavior.service.rewardcontent.contract.ReqRewardContent

internal object RewardContentDataBehavior {
    internal class RewardContent(private val behaviorContext: BehaviorContext) {
        /**
         * Each request object is built on first access through lazy, then reused, and both share
         * the same context.
         */
        val requestContentList by lazy { ReqRewardContent(behaviorContext = behaviorContext) }
        val requestRewardCompleted by lazy { ReqRewardCompleted(behaviorContext = behaviorContext) }
    }
}
