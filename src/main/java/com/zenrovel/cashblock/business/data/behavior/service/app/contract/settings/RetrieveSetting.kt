/*
 * Requests the app's settings from the server: invoke assembles the GET parameters, runs a
 * BehaviorExecutor set up for the settings endpoint, and reports either the parsed SettingData or
 * the failure through the caller's callback.
 */
package com.zenrovel.cashblock.business.data.behavior.service.app.contract.settings

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.app.response.settings.ResSettings
import com.zenrovel.cashblock.domain.model.app.entity.SettingData
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

class RetrieveSetting(private val behaviorContext: BehaviorContext) {
    /**
     * keys narrows which settings are requested, and leaving it null sends the request without a
     * keys parameter.
     */
    operator fun invoke(
        keys: List<String>? = null,
        response: (BehaviorResult<SettingData>) -> Unit
    ) {
        val parameter: HashMap<String, String> = hashMapOf()
        parameter["appID"] = behaviorContext.appId
        // Null or empty keys leave the parameter out; otherwise they are sent comma-joined, so
        // listOf("a","b") becomes "a,b".
        if (!keys.isNullOrEmpty()) parameter["keys"] = keys.joinToString(",")

        // The outcome is delivered through responseCallback and is not returned from invoke.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BASIC,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            urlPath = "app/settings/cashblock",
            urlVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            params = parameter,
            classType = ResSettings::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResSettings> {
                // Unwraps the parsed ResSettings, so callers receive only its result as the
                // success payload.
                override fun onSuccess(success: ResSettings) {
                    response.invoke(BehaviorResult.postSuccess(success.result))
                }

                // Passes the executor's Failure on unchanged inside a failure BehaviorResult.
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }

            }
        ).execute()
    }
}
