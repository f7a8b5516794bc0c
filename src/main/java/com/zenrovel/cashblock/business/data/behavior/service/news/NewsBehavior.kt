/*
 * Groups news operations per BehaviorContext; each News instance builds its RetrieveList lazily on
 * first access and reuses it afterward.
 */
package com.zenrovel.cashblock.business.data.behavior.service.news

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.service.news.contract.news.RetrieveList

object NewsBehavior {
    class News(private val behaviorContext: BehaviorContext) {
        val retrieveList: RetrieveList by lazy { RetrieveList(behaviorContext) }
    }
}
