/*
 * Offers three reward box operations: opening a box for a user, loading one box, and loading a
 * list of boxes. All three share one behavior and each uses a different member of it. Every method
 * has the same shape: it invokes its behavior member with its arguments and passes the callback
 * value through the inherited sendResponse into the caller's lambda. The behavior is created
 * lazily from the inherited behaviorContext.
 */
package com.zenrovel.cashblock.business.data.interact.service.rewardbox

import android.content.Context

import com.zenrovel.cashblock.business.data.behavior.service.rewardbox.RewardBoxDataBehavior
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxListData
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxReward
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxViewData

object RewardBoxInteractor {
    class RewardBox(
        private val context: Context,
        private val blockConfig: IBlockConfig
    ) : InteractDataContract(context, blockConfig) {

        /**
         * One lazily built instance serves all three methods and is created on the first call to
         * any of them.
         */
        private val behavior: RewardBoxDataBehavior.RewardBox by lazy {
            RewardBoxDataBehavior.RewardBox(behaviorContext)
        }

        fun postOpen(
            userId: String,
            boxId: String,
            response: (InteractDataResult<RewardBoxReward>) -> Unit
        ) {
            // Both ids go to the behavior unchanged. The reward type in the result comes from the
            // behavior's callback, not from anything computed here.
            behavior.postOpen.invoke(userId, boxId) {
                sendResponse(it, response)
            }
        }

        fun retrieveBox(
            boxId: String,
            response: (InteractDataResult<RewardBoxViewData>) -> Unit
        ) {
            behavior.retrieveBox.invoke(boxId) {
                sendResponse(it, response)
            }
        }

        fun retrieveBoxList(
            boxList: List<String>? = null,
            response: (InteractDataResult<List<RewardBoxListData>>) -> Unit
        ) {
            // A null boxList, which is the default, is passed to the behavior as null rather than
            // being replaced with an empty list.
            behavior.retrieveBoxList.invoke(boxList) {
                sendResponse(it, response)
            }
        }
    }
}
