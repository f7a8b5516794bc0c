/*
 * Wraps app settings lookup and event logging in two interactors that only code in this module can
 * construct, each from a Context and an IBlockConfig. Each one builds its behavior lazily from the
 * inherited behaviorContext and forwards its arguments to it. Settings results come back to the
 * caller's callback through sendResponse.
 */
package com.zenrovel.cashblock.business.data.interact.service.app

import android.content.Context

import com.zenrovel.cashblock.business.data.behavior.service.app.AppDataBehavior
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.app.entity.SettingData

import java.util.HashMap

object AppInteractor {

    class Settings internal constructor(private val context: Context, private val blockConfig: IBlockConfig) :
        InteractDataContract(context, blockConfig) {

        /**
         * Created on first use, so behaviorContext is read at the first request rather than when
         * the interactor is constructed.
         */
        private val behavior: AppDataBehavior.Settings by lazy {
            AppDataBehavior.Settings(this.behaviorContext)
        }

        fun retrieveSettings(
            keys: List<String>? = null,
            response: ((result: InteractDataResult<SettingData>) -> Unit)
        ) = behavior.retrieveSetting.invoke(keys = keys) {
            sendResponse(it, response)
        }

    }

    class App internal constructor(private val context: Context, private val blockConfig: IBlockConfig) :
        InteractDataContract(context, blockConfig) {

        private val behavior: AppDataBehavior.App by lazy {
            AppDataBehavior.App(this.behaviorContext)
        }

        /**
         * Takes no callback; the expression body returns whatever behavior.postEventLog.invoke
         * returns, so its type follows that call.
         */
        fun postEventLog(
            eventKey: String,
            eventParam: HashMap<String, Any>? = null
        ) = behavior.postEventLog.invoke(
            eventKey, eventParam
        )

    }

}
