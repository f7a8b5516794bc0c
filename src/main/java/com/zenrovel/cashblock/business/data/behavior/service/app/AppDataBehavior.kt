/*
 * Groups behavior contracts by area, and each wrapper passes its one BehaviorContext to the
 * contracts it creates.
 */
package com.zenrovel.cashblock.business.data.behavior.service.app

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.service.app.contract.PostEventLog
import com.zenrovel.cashblock.business.data.behavior.service.app.contract.settings.RetrieveSetting

object AppDataBehavior {
    class App(private val behaviorContext: BehaviorContext) {
        /**
         * Kotlin's lazy builds this on first access and is synchronized by default, so each App
         * instance creates at most one PostEventLog.
         */
        val postEventLog: PostEventLog by lazy { PostEventLog(behaviorContext) }
    }

    class Settings(private val behaviorContext: BehaviorContext) {
        val retrieveSetting: RetrieveSetting by lazy { RetrieveSetting(behaviorContext) }
    }
}
