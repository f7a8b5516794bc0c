/*
 * Fetches a page of news items for a block and returns it to the caller through a callback.
 * retrieveList calls a behavior built from the inherited behaviorContext. Each reply from that
 * behavior is passed through the inherited sendResponse into the caller's lambda.
 */
package com.zenrovel.cashblock.business.data.interact.service.news

import android.content.Context

import com.zenrovel.cashblock.business.data.behavior.service.news.NewsBehavior
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.news.entity.NewsMainData

object NewsInteractor {
    class News(
        blockContext: Context,
        private val blockConfig: IBlockConfig
    ) : InteractDataContract(blockContext, blockConfig) {

        /**
         * The behavior is built on first access rather than at construction, and only once,
         * because lazy is synchronized by default.
         */
        private val behavior: NewsBehavior.News by lazy {
            NewsBehavior.News(behaviorContext)
        }

        fun getBlockConfig(): IBlockConfig {
            return blockConfig
        }

        fun retrieveList(
            limit: Int = 50,
            adid: String,
            androidId: String,
            lastID: String? = null,
            response: (InteractDataResult<List<NewsMainData>>) -> Unit
        ) {
            // Arguments reach the behavior in the order limit, lastID, adid, androidId, which
            // differs from this method's parameter order. limit defaults to 50 and lastID to null,
            // and both are passed through unchanged.
            behavior.retrieveList.invoke(limit, lastID, adid, androidId) {
                sendResponse(it, response)
            }
        }
    }
}
