/*
 * Groups the three reward box requests behind one holder that shares a single BehaviorContext.
 */
package com.zenrovel.cashblock.business.data.behavior.service.rewardbox

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.service.rewardbox.contract.PostOpen
import com.zenrovel.cashblock.business.data.behavior.service.rewardbox.contract.RetrieveBox
import com.zenrovel.cashblock.business.data.behavior.service.rewardbox.contract.RetrieveBoxList

object RewardBoxDataBehavior {

    internal class RewardBox(private val behaviorContext: BehaviorContext) {
        /**
         * Each contract is built lazily on first access and the same instance is reused
         * afterwards, so creating a RewardBox builds none of them.
         */
        val retrieveBoxList: RetrieveBoxList by lazy { RetrieveBoxList(behaviorContext) }
        val retrieveBox: RetrieveBox by lazy { RetrieveBox(behaviorContext) }
        val postOpen: PostOpen by lazy { PostOpen(behaviorContext) }
    }
}
