/*
 * Sends a publisher initialization request to its behavior and hands the reply back to the caller
 * as an InteractDataResult of PublisherData. The behavior is created lazily from the inherited
 * behaviorContext. Its callback output goes through the inherited sendResponse before it reaches
 * the response lambda.
 */
package com.zenrovel.cashblock.business.data.interact.service.publisher

import android.content.Context

import com.zenrovel.cashblock.business.data.behavior.service.publisher.PublisherDataBehavior
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.publisher.entity.PublisherData

object PublisherInteractor {
    class Publisher(
        private val context: Context,
        private val blockConfig: IBlockConfig
    ) : InteractDataContract(context, blockConfig) {
        private val behavior: PublisherDataBehavior.Publisher by lazy {
            PublisherDataBehavior.Publisher(behaviorContext)
        }

        fun retrieveInitialize(
            publisherID: String,
            publisherAppKey: String,
            publisherAAID: String,
            response: (InteractDataResult<PublisherData>) -> Unit
        ) {
            // The three ids are passed on unchanged and in the order they arrive. response is
            // never called directly here, only from the behavior's callback via sendResponse.
            behavior.retrieveInitializer.invoke(
                publisherID,
                publisherAppKey,
                publisherAAID
            ) {
                sendResponse(it, response)
            }
        }
    }
}
