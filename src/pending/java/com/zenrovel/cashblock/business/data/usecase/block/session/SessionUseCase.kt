/*
 * Keeps one block session per context on top of BlockDataStore, which holds the app credentials,
 * the user profile and the login token; each property read goes to the store again. checkSession
 * checks the app config and the profile, then either syncs with the remote at once when a login
 * exists, or logs in through the user interactor, saves the returned credentials and then syncs.
 * logout and the callback form of sessionClear wipe the store asynchronously and only then clear
 * connected products. Profile changes go through logout, so a changed user never keeps the
 * previous user's token.
 */
package com.zenrovel.cashblock.business.data.usecase.block.session

import android.content.Context
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.business.data.interact.service.app.AppInteractor
import com.zenrovel.cashblock.business.data.interact.service.user.UserInteractor
import com.zenrovel.cashblock.business.data.store.block.BlockDataStore
import com.zenrovel.cashblock.business.data.usecase.block.R
import com.zenrovel.cashblock.business.data.usecase.block.Settings
import com.zenrovel.cashblock.business.data.usecase.block.remote.RemoteBlockSyncUseCase
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.connect.product.ProductConnector
import com.zenrovel.cashblock.domain.connect.product.ProductConnectorType
import com.zenrovel.cashblock.domain.model.user.entity.AgeVerifiedType
import com.zenrovel.cashblock.domain.model.user.entity.UserProfile
import com.zenrovel.cashblock.domain.support.idiom.SingletonContextHolder
import com.zenrovel.cashblock.library.pixel.Pixelog

/**
 * The constructor is private, so instances come from the companion, which is given the constructor
 * reference.
 */
class SessionUseCase private constructor(private val context: Context) {

    private val sourceName: String = "SessionUseCase"
    /**
     * Lazy, so the store is only fetched on first use, after the context is set.
     */
    private val config: BlockDataStore by lazy { BlockDataStore.instance(context) }

    private val sessionStart = "block:session:start"
    private val sessionEnd = "block:session:end"

    /**
     * Each getter reads the store on every access, so code holding this object sees credentials
     * written after it was created, such as the token saved after login.
     */
    val blockConfig = object : IBlockConfig {
        override val blockAppId: String
            get() = config.blockAppId

        override val blockAppSecret: String
            get() = config.blockAppSecret

        override val blockMetaData: String
            get() = config.blockMetaData

        override val blockAccessToken: String
            get() = config.blockAccessToken

        override val blockSdkUserId: String
            get() = config.blockSdkUserId

        override fun clearBlockSession() {
            logout {
                Settings.pixel.info(source = sourceName) { "BlockConfig::clearBlockSession" }
            }
        }
    }

    /**
     * A new UserProfile is built from the store on every read, so two reads can differ if an
     * update runs between them.
     */
    val profile: UserProfile
        get() = UserProfile(
            userId = config.blockUserId,
            birthYear = config.blockUserBirthYear,
            gender = config.blockUserGender,
            ageVerifiedType = config.blockUserAgeVerifiedType,
        )
    /**
     * A valid profile alone is not enough: an empty SDK user id or an empty access token both
     * count as logged out.
     */
    val isLogin: Boolean
        get() = profile.isValid() && config.blockSdkUserId.isNotEmpty() && config.blockAccessToken.isNotEmpty()

    /**
     * The checks run in this order. A bad app config fails at once and clears nothing. A bad
     * profile triggers logout, and the failure is reported only after the clear finishes. An
     * existing login goes straight to sync; otherwise a fresh login is made.
     */
    fun checkSession(listener: IBlockLoginAction) {
        if (blockConfig.isValid().not()) {
            listener.onFailure(message = context.getString(R.string.acb_block_session_message_error))
            return
        }
        if (profile.isValid().not()) {
            Settings.pixel.error(source = sourceName) { "login { profile: $profile }" }
            logout {
                listener.onFailure(message = context.getString(R.string.acb_block_session_message_profile_not_set))
            }
            return
        }
        if (isLogin) {
            RemoteBlockSyncUseCase.instance(context).synchronization(blockConfig = blockConfig) {
                listener.onSuccess()
            }
            return
        }

        UserInteractor.Login(context, blockConfig).putLogin(profile = profile) { result ->
            when (result) {
                is InteractDataResult.Success -> {
                    Settings.pixel.info(source = sourceName) { "postLogin::Success { result: ${result.contract} }" }
                    // Credentials are saved before sync starts, so the blockConfig getters used by
                    // synchronization already return the new token.
                    config.update(
                        blockSdkUserId = result.contract.sdkUserID,
                        blockAccessToken = result.contract.blockAccessToken,
                        blockUserAgeVerifiedType = result.contract.ageVerifiedType
                    )
                    RemoteBlockSyncUseCase.instance(context)
                        .synchronization(blockConfig = blockConfig) {
                            listener.onSuccess()
                        }
                }

                is InteractDataResult.Failure -> {
                    Settings.pixel.error(source = sourceName) { "postLogin::Failure { result: $result }" }
                    // Nothing is stored on failure, and the listener receives the interactor's
                    // message unchanged.
                    listener.onFailure(message = result.message)
                }
            }
        }
    }

    /**
     * Posts the event first and logs the key only afterwards.
     */
    private fun postSession(sessionName: String) {
        AppInteractor.App(context, blockConfig)
            .postEventLog(eventKey = sessionName)
        Settings.pixel.info(source = sourceName) { sessionName }
    }

    fun startSession() {
        // runCatching turns any exception from the checks or the event post into a log entry. No
        // start event is sent while logged out.
        runCatching {
            if (blockConfig.isValid() && isLogin) postSession(sessionStart)
        }.onFailure { e ->
            Settings.pixel.error(e, source = sourceName) { "sessionStart::exception" }
        }
    }

    fun endSession() {
        runCatching {
            if (blockConfig.isValid() && isLogin) postSession(sessionEnd)
        }.onFailure { e ->
            Settings.pixel.error(e, source = sourceName) { "sessionEnd::exception" }
        }
    }

    /**
     * The callback runs right after the store is cleared and does not wait for the publisher
     * product to report completion.
     */
    fun logout(callback: () -> Unit) {
        config.sessionClearAsync {
            Settings.pixel.info(source = sourceName) { "logout::sessionClearAsync" }
            ProductConnector.clearProduct(context, ProductConnectorType.PUBLISHER) { completed ->
                Settings.pixel.info(source = sourceName) { "publisher::clearSession { completed: $completed }" }
            }
            callback()
        }
    }

    /**
     * Clears roulette, then offerwall in its completion, and calls back only once offerwall
     * reports. The publisher product is not cleared here.
     */
    fun sessionClear(callback: () -> Unit) {
        config.sessionClearAsync {
            Settings.pixel.info(source = sourceName) { "sessionClear" }
            ProductConnector.clearProduct(context, ProductConnectorType.ROULETTE) { completed ->
                Settings.pixel.info(source = sourceName) { "ROULETTE::clearSession { completed: $completed }" }
                ProductConnector.clearProduct(context, ProductConnectorType.OFFERWALL) { completedInner ->
                    Settings.pixel.info(source = sourceName) { "OFFERWALL::clearSession { completed: $completedInner }" }
                    callback()
                }
            }
        }
    }

    /**
     * Starts both product clears without waiting for them, then clears the store synchronously, so
     * the products may still be clearing when this returns.
     */
    fun sessionClear() {
        Settings.pixel.info(source = sourceName) { "sessionClear" }
        ProductConnector.clearProduct(context, ProductConnectorType.ROULETTE) { completed ->
            Settings.pixel.info(source = sourceName) { "ROULETTE::clearSession { completed: $completed }" }
        }
        ProductConnector.clearProduct(context, ProductConnectorType.OFFERWALL) { completed ->
            Settings.pixel.info(source = sourceName) { "OFFERWALL::clearSession { completed: $completed }" }
        }
        config.sessionClear()
    }

    fun updateBlock(blockAppId: String, blockAppSecret: String) {
        config.update(
            blockAppId = blockAppId,
            blockAppSecret = blockAppSecret
        )
    }

    /**
     * Age verification is not compared. For example, keeping the same id and gender while changing
     * the birth year from 1990 to 1991 triggers logout; the new fields are written only after the
     * store has been wiped.
     */
    fun updateProfile(profile: UserProfile) {
        // only a changed user id, gender or birth year resets the session
        if (profile.userId == config.blockUserId &&
            profile.gender == config.blockUserGender &&
            profile.birthYear == config.blockUserBirthYear
        ) return

        logout {
            config.update(
                blockUserId = profile.userId,
                blockUserGender = profile.gender,
                blockUserBirthYear = profile.birthYear
            )
        }
    }

    /**
     * Writes the verification type directly, without logout, so the current login is kept.
     */
    fun updateAgeVerified(ageVerifiedType: AgeVerifiedType) {
        config.update(
            blockUserAgeVerifiedType = ageVerifiedType
        )
    }

    fun updateMetaData(metaData: String) {
        config.update(
            blockMetaData = metaData
        )
    }

    companion object : SingletonContextHolder<SessionUseCase>(::SessionUseCase)
}
