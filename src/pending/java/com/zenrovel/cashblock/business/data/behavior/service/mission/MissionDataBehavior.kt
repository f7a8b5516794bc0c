/*
 * Groups the mission contracts that share one BehaviorContext. Mission creates RetrieveUser and
 * PostAction only on first access and reuses each instance after that.
 */
package com.zenrovel.cashblock.business.data.behavior.service.mission

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.service.mission.contract.PostAction
import com.zenrovel.cashblock.business.data.behavior.service.mission.contract.RetrieveUser

object MissionDataBehavior {

    class Mission(private val behaviorContext: BehaviorContext) {
        val retrieveUser: RetrieveUser by lazy { RetrieveUser(behaviorContext) }
        val postAction: PostAction by lazy { PostAction(behaviorContext) }
    }
}
