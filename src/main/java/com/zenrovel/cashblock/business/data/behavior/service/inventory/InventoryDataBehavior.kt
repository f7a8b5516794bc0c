/*
 * Groups the ticket inventory calls under a single BehaviorContext. Each call object is created on
 * first access and then reused for the life of its Ticket instance.
 */
package com.zenrovel.cashblock.business.data.behavior.service.inventory

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.service.inventory.contract.ticket.RetrieveBalance
import com.zenrovel.cashblock.business.data.behavior.service.inventory.contract.ticket.RetrieveHistory

internal object InventoryDataBehavior {
    /**
     * Every call object created here shares the BehaviorContext passed in, so context, appId and
     * verifier stay the same across calls.
     */
    class Ticket(private val behaviorContext: BehaviorContext) {
        /**
         * Lazy, so the object is built on the first read and the same instance comes back after
         * that.
         */
        val retrieveBalance: RetrieveBalance by lazy {
            RetrieveBalance(
                behaviorContext = behaviorContext,
            )
        }
        val retrieveHistory: RetrieveHistory by lazy {
            RetrieveHistory(
                behaviorContext = behaviorContext,
            )
        }
    }
}
