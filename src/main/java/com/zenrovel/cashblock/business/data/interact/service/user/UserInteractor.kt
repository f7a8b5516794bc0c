/*
 * Exposes user account calls to callers as callback-based operations: sending the device ad ID,
 * checking age, updating the profile and logging in. Every method shown hands its arguments to a
 * lazily built UserDataBehavior object and routes that object's result through the inherited
 * sendResponse to the caller's callback.
 */
package com.zenrovel.cashblock.business.data.interact.service.user

import android.content.Context
import com.zenrovel.cashblock.business.data.behavior.service.user.UserDataBehavior
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.user.entity.UserLogin
import com.zenrovel.cashblock.domain.model.user.entity.UserProfile

object UserInteractor {

    internal class User(blockContext: Context, blockConfig: IBlockConfig) :
        InteractDataContract(blockContext, blockConfig) {

        /**
         * Built on first use, so the inherited behaviorContext is only read when the first request
         * runs.
         */
        private val behavior by lazy { UserDataBehavior.User(behaviorContext) }

        fun postDeviceAdid(deviceAdid: String, response: (InteractDataResult<Unit>) -> Unit) {
            behavior.postDeviceAdid.invoke(deviceAdid) { result ->
                sendResponse(result, response)
            }
        }

        fun postVerifyAge(birthDate: String, response: (InteractDataResult<Unit>) -> Unit) {
            behavior.postVerifyAge.invoke(birthDate) { result ->
                sendResponse(result, response)
            }
        }

        /**
         * Both fields default to null, so a caller can pass only the one it changes;
         * behavior.putMe receives the nulls as given.
         */
        fun putMe(gender: Int? = null, birthDate: String? = null, response: (InteractDataResult<Unit>) -> Unit) {
            behavior.putMe.invoke(gender, birthDate) { result ->
                sendResponse(result, response)
            }
        }
    }

    internal class Login(blockContext: Context, blockConfig: IBlockConfig) :
        InteractDataContract(blockContext, blockConfig) {

        private val behavior by lazy { UserDataBehavior.Login(behaviorContext) }

        /**
         * Flattens the profile into four arguments: userId, the gender's value, and birthYear
         * turned into a string, so a birthYear of 1990 is sent as "1990".
         */
        fun putLogin(profile: UserProfile, deviceAdid: String = "", response: (InteractDataResult<UserLogin>) -> Unit) {
            behavior.putLogin(profile.userId, deviceAdid, profile.gender.value, profile.birthYear.toString()) { result ->
                sendResponse(result, response)
            }
        }
    }
}
