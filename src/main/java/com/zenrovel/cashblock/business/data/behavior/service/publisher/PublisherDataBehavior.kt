/*
 * Ties a BehaviorContext to publisher operations; RetrieveInitializer is built lazily on first
 * access and reused afterward.
 */
package com.zenrovel.cashblock.business.data.behavior.service.publisher

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.service.publisher.contract.RetrieveInitializer

object PublisherDataBehavior {
    class Publisher(private val behaviorContext: BehaviorContext) {
        val retrieveInitializer: RetrieveInitializer by lazy { RetrieveInitializer(behaviorContext) }
    }
}
