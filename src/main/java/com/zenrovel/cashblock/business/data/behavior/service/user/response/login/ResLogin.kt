/*
 * Turns a login response body into a UserLogin by reading fields from its JSON.
 */
package com.zenrovel.cashblock.business.data.behavior.service.user.response.login

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.user.entity.AgeVerifiedType
import com.zenrovel.cashblock.domain.model.user.entity.UserLogin
import com.zenrovel.cashblock.domain.support.extension.toBooleanValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue

import org.json.JSONObject

/**
 * PutLogin hands this class to the executor as the response type, and its mapper fills result.
 */
internal class ResLogin : BehaviorFactory() {
    /**
     * Holds an empty UserLogin until mapper runs, and only mapper can replace it.
     */
    var result: UserLogin = UserLogin()
        private set

    override fun mapper(responseValue: String) {
        // JSONObject throws JSONException on malformed text, so a bad body leaves result
        // unchanged. The boolean ageVerified and the string tokenType become enum values through
        // their from functions.
        JSONObject(responseValue).let { responseJson ->
            result = UserLogin(
                sdkUserID = responseJson.toStringValue("userID"),
                ageVerifiedType = AgeVerifiedType.from(responseJson.toBooleanValue("ageVerified")),
                blockAccessToken = responseJson.toStringValue("accessToken"),
                blockNetworkTokenType = BlockNetworkTokenType.from(responseJson.toStringValue("tokenType")),
                blockUnitType = responseJson.toStringValue("unitType")
            )
        }
    }
}
