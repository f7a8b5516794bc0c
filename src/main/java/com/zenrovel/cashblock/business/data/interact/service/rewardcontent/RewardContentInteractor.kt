/*
 * Passes reward-content requests from a context and block config to a data behavior. The behavior
 * is built lazily from the inherited behaviorContext. Each request method forwards its arguments
 * to the matching behavior function. The caller's callback then receives that function's result
 * through sendResponse.
 */
package com.zenrovel.cashblock.business.data.interact.service.rewardcontent

import android.content.Context
import com.zenrovel.cashblock.business.data.behavior.service.rewardcontent.RewardContentDataBehavior
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.rewardcontent.entity.RewardCompletedData
import com.zenrovel.cashblock.domain.model.rewardcontent.entity.RewardContentListData

internal object RewardContentInteractor {
    internal class RewardContent(
        private val context: Context,
        private val blockConfig: IBlockConfig,
    ) : InteractDataContract(context, blockConfig) {
        /**
         * The behavior is created on the first request, not at construction. Kotlin's default lazy
         * builds it once per RewardContent instance.
         */
        private val behavior: RewardContentDataBehavior.RewardContent by lazy {
            RewardContentDataBehavior.RewardContent(behaviorContext = behaviorContext)
        }

        fun requestContentList(
            userId: String,
            deviceAdId: String,
            lastId: String,
            limit: Int,
            rewardContentType: String,
            response: (InteractDataResult<List<RewardContentListData>>) -> Unit,
        ) {
            // The arguments are passed by position, so their order must match the behavior's
            // parameters. Nothing is checked here, so an empty lastId or a zero limit reaches the
            // behavior unchanged.
            behavior.requestContentList.invoke(
                userId, deviceAdId, lastId, limit, rewardContentType
            ) {
                it.sendResponse(response)
            }
        }

        fun requestRewardCompleted(
            userId: String,
            rewardContentId: String,
            response: (InteractDataResult<RewardCompletedData>) -> Unit
        ) {
            behavior.requestRewardCompleted.invoke(
                userId, rewardContentId
            ) {
                // Calls sendResponse on the behavior's result with the caller's callback, as
                // requestContentList does.
                it.sendResponse(response)
            }
        }
    }
}
