/*
 * Groups the roulette network calls under one holder built from a single BehaviorContext, so every
 * call object shares the same app id, Android context and verifier.
 */
package com.zenrovel.cashblock.business.data.behavior.service.roulette

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.service.roulette.contract.PostParticipate
import com.zenrovel.cashblock.business.data.behavior.service.roulette.contract.PostRankingMessage
import com.zenrovel.cashblock.business.data.behavior.service.roulette.contract.Retrieve
import com.zenrovel.cashblock.business.data.behavior.service.roulette.contract.RetrieveList
import com.zenrovel.cashblock.business.data.behavior.service.roulette.contract.RetrieveRankingList

object RouletteDataBehavior {

    /**
     * Each call object is created lazily on first access and then reused for later calls through
     * this instance; Kotlin's default lazy is synchronized, so concurrent first accesses still
     * build only one.
     */
    internal class Roulette(behaviorContext: BehaviorContext) {
        val postParticipate by lazy { PostParticipate(behaviorContext) }
        val retrieveList by lazy { RetrieveList(behaviorContext) }
        val retrieve by lazy { Retrieve(behaviorContext) }
        val postRankingMessage by lazy { PostRankingMessage(behaviorContext) }
        val retrieveRankingList by lazy { RetrieveRankingList(behaviorContext) }
    }
}
