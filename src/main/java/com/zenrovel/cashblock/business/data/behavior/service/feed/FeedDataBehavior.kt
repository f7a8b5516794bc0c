/*
 * Groups feed requests under one shared BehaviorContext: each Feed creates its PostParticipate and
 * RetrieveList lazily on first access, then reuses that same instance for later calls.
 */
package com.zenrovel.cashblock.business.data.behavior.service.feed

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.service.feed.contract.PostParticipate
import com.zenrovel.cashblock.business.data.behavior.service.feed.contract.RetrieveList

internal object FeedDataBehavior {

    class Feed(private val behaviorContext: BehaviorContext) {
        val postParticipate: PostParticipate by lazy { PostParticipate(behaviorContext) }
        val retrieveList: RetrieveList by lazy { RetrieveList(behaviorContext) }
    }

}
