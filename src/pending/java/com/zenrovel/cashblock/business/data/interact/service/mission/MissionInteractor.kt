/*
 * Sends mission requests for a block to a shared mission behavior, either posting an action value
 * for a mission or loading a mission by id. Both requests yield MissionData. Each method invokes
 * one behavior member and passes its callback value through the inherited sendResponse to the
 * caller's lambda. The behavior is built lazily from the inherited behaviorContext.
 */
package com.zenrovel.cashblock.business.data.interact.service.mission

import android.content.Context

import com.zenrovel.cashblock.business.data.behavior.service.mission.MissionDataBehavior
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.mission.entity.MissionData

object MissionInteractor {
    class Mission(
        private val blockContext: Context,
        private val blockConfig: IBlockConfig
    ) : InteractDataContract(blockContext, blockConfig) {

        private val behavior: MissionDataBehavior.Mission by lazy {
            MissionDataBehavior.Mission(behaviorContext)
        }

        fun postAction(
            missionId: String,
            actionValue: Int,
            response: (InteractDataResult<MissionData>) -> Unit
        ) {
            // actionValue is forwarded unchanged together with missionId, and no range check is
            // done here.
            behavior.postAction.invoke(missionId, actionValue) {
                sendResponse(it, response)
            }
        }

        fun retrieveMission(
            missionId: String,
            response: (InteractDataResult<MissionData>) -> Unit
        ) {
            behavior.retrieveUser.invoke(missionId) {
                sendResponse(it, response)
            }
        }
    }
}
