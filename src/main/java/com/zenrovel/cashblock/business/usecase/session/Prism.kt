/*
 * Keeps one session holder per BlockSessionType and runs its login flow, with app credentials,
 * user profile and login tokens stored through PrismFactory. Callers get a holder from instance or
 * makeSession. makeSession first writes the app id and secret through the factory, then returns
 * the cached holder. checkLogin checks the config and the profile, then either reuses the stored
 * tokens or calls UserInteractor.Login and saves the tokens it returns. It synchronizes the Bucket
 * before reporting success. clearSession and logout erase the stored config, pass the request to a
 * product connector when the session type maps to one, and then run the callback.
 */
package com.zenrovel.cashblock.business.usecase.session

import android.content.Context
import com.lorsatra.wplay.R
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.business.data.interact.service.user.UserInteractor
import com.zenrovel.cashblock.business.usecase.remoteconfig.Bucket
import com.zenrovel.cashblock.domain.basement.block.BlockSessionType
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.connect.product.ProductConnector
import com.zenrovel.cashblock.domain.connect.product.ProductConnectorType
import com.zenrovel.cashblock.domain.model.user.entity.AgeVerifiedType
import com.zenrovel.cashblock.domain.model.user.entity.UserProfile
import java.util.EnumMap

/**
 * The constructor is private, so every holder comes from the per-type cache in the companion.
 */
class Prism private constructor(
    val blockContext: Context,
    val blockSessionType: BlockSessionType,
) {

    companion object {
        private const val SourceName = "Prism"
        /**
         * At most one Prism per session type, kept for the life of the process, and read or
         * written only inside the companion's lock.
         */
        private val container: MutableMap<BlockSessionType, Prism> =
            EnumMap(BlockSessionType::class.java)

        //:: instance
        fun instance(blockContext: Context, blockSessionType: BlockSessionType): Prism {
            // Makes the check and insert atomic, so concurrent callers asking for the same type
            // get the same instance.
            synchronized(this) {
                val prism = if (container[blockSessionType] != null) {
                    container[blockSessionType]!!
                } else {
                    // Keeps the application context rather than the caller's, so a cached holder
                    // does not hold on to an Activity.
                    val sessionNormalized = blockContext.applicationContext

                    Prism(
                        blockContext = sessionNormalized,
                        blockSessionType = blockSessionType
                    ).also {
                        container[blockSessionType] = it
                    }
                }
                // Logs the hash code so callers can confirm they share one instance per type.
                Settings.pixel.info(source = SourceName) { "Prism:${prism.blockSessionType.name}:${prism.hashCode()}" }
                return prism
            }
        }

        fun makeSession(
            blockContext: Context,
            blockSessionType: BlockSessionType,
            blockAppId: String,
            blockAppSecret: String,
        ): Prism {
            // Writes the id and secret through the factory's config for this type, then hands back
            // the cached holder for the same type.
            PrismFactory.retrieve(
                context = blockContext,
                blockSessionType = blockSessionType
            ).apply {
                update(
                    blockAppId = blockAppId,
                    blockAppSecret = blockAppSecret
                )
            }
            return instance(blockContext = blockContext, blockSessionType = blockSessionType)
        }
    }

    /**
     * Resolved on first use, so a holder built before makeSession still reads its config through
     * PrismFactory for this type.
     */
    private val sessionConfig by lazy {
        PrismFactory.retrieve(
            context = blockContext,
            blockSessionType = blockSessionType
        )
    }

    /**
     * Synchronized after every successful checkLogin, whether or not a network login was needed.
     */
    private val bucket by lazy {
        //bucket setting
        Bucket(blockContext = blockContext, blockSessionType = blockSessionType)
    }

    // IBlockConfig
    val blockConfig: IBlockConfig = object : IBlockConfig {
        // Runs the full clearSession, including the connector clear, before the caller's callback.
        override fun clearBlockSession(callback: () -> Unit) {
            clearSession {
                Settings.pixel.info(source = SourceName) { "Prism::clearBlockSession" }
                callback()
            }
        }

        // These getters read sessionConfig on each access, so users of blockConfig see later
        // updates without rebuilding it.
        override val sdkUserId: String
            get() = sessionConfig.blockSdkUserId
        override val blockContext: Context
            get() = this@Prism.blockContext
        override val accessToken: String
            get() = sessionConfig.blockAccessToken
        override val metaData: String
            get() = sessionConfig.blockMetaData
        override val appId: String
            get() = sessionConfig.blockAppId
        override val appSecret: String
            get() = sessionConfig.blockAppSecret
        override val blockSessionType: BlockSessionType
            get() = this@Prism.blockSessionType
    }

    // profile
    val profile: UserProfile
        get() = UserProfile(
            sessionConfig.blockUserId,
            sessionConfig.blockUserBirthYear,
            sessionConfig.blockUserGender,
            sessionConfig.blockUserAgeVerifiedType
        )

    // initial
    fun isInit(): Boolean =
        sessionConfig.blockAppId.isNotEmpty() && sessionConfig.blockAppSecret.isNotEmpty()

    // valid
    fun isValid(): Boolean = sessionConfig.validAppKey

    // login
    fun isLogin(): Boolean = profile.isValid()
            && sessionConfig.blockSdkUserId != ""
            && sessionConfig.blockAccessToken != ""

    // login
    fun checkLogin(listener: IPrismCallback) {

        //:: 설정 확인
        if (!blockConfig.isValid()) {
            Settings.pixel.error(source = SourceName) { "blockConfig.isValid { isValid: ${blockConfig.isValid()} }" }
            // A config failure reports a generic localized error and stops without clearing any
            // stored state.
            listener.onFailure(
                blockContext.getString(R.string.acb_string_business_usecase_session_message_error)
            )
            return
        }

        //:: 프로파일 설정 확인 (ADCASH 세션 제외), 실패 시 로그아웃 후 실패 전달
        if (blockConfig.blockSessionType != BlockSessionType.ADCASH && !profile.isValid()) {
            // For sessions other than ADCASH with an invalid profile, the stored session is logged
            // out, and failure is reported only from the logout callback.
            logout {
                Settings.pixel.error(source = SourceName) { "checkLogin { profile: $profile }" }
                listener.onFailure(
                    blockContext.getString(R.string.acb_string_business_usecase_session_message_profile_not_set)
                )
            }
            // Returns at once, and the listener fires later from the logout callback.
            return
        }

        //:: 로그인하기
        if (isLogin()) {
            // isLogin also needs a valid profile and non-empty tokens, so only a fully stored
            // login skips the network call and just synchronizes.
            bucket.synchronization(
                blockConfig = blockConfig
            ) {
                listener.onSuccess()
            }
        } else {
            // Without stored tokens, sends the current profile to the login service.
            UserInteractor.Login(
                blockContext = blockContext,
                blockConfig = blockConfig
            ).putLogin(
                profile = profile
            ) { putResult ->
                when (putResult) {
                    is InteractDataResult.Success -> {
                        // On success, stores the sdk user id, access token and age verification
                        // before synchronizing, so blockConfig already returns them during the
                        // bucket sync.
                        Settings.pixel.info(source = SourceName) { "postLogin::Success { result: ${putResult.contract} }" }
                        //:: update data
                        sessionConfig.update(
                            blockSdkUserId = putResult.contract.sdkUserID,
                            blockAccessToken = putResult.contract.blockAccessToken,
                            blockUserAgeVerifiedType = putResult.contract.ageVerifiedType
                        )

                        bucket.synchronization(
                            blockConfig = blockConfig
                        ) {
                            listener.onSuccess()
                        }
                    }
                    is InteractDataResult.Failure -> {
                        // Stored tokens stay unchanged on failure, and the server message is
                        // passed through as is.
                        Settings.pixel.error(source = SourceName) { "postLogin::Failure { result: $putResult }" }
                        listener.onFailure(putResult.message)
                    }
                }
            }
        }
    }

    // update
    fun updateBlock(blockAppId: String, blockAppSecret: String) {
        // Only the app id and secret change here, and the user and token fields are left as they
        // were.
        sessionConfig.update(
            blockAppId = blockAppId,
            blockAppSecret = blockAppSecret
        )
    }

    fun updateMetaData(metaData: String) {
        sessionConfig.update(
            blockMetaData = metaData
        )
    }

    /**
     * With an empty stored id, stores the profile as given. With stored "A" and new "B",
     * sessionClear first erases the old session, then writes B. With the same id, nothing is
     * written, so new gender or birth year values are dropped.
     */
    fun updateProfile(profile: UserProfile) {
        if (sessionConfig.blockUserId.isEmpty()) {
            sessionConfig.update(
                blockUserId = profile.userId,
                blockUserGender = profile.gender,
                blockUserBirthYear = profile.birthYear
            )
        } else if (profile.userId != sessionConfig.blockUserId) {
            sessionConfig.sessionClear()
            sessionConfig.update(
                blockUserId = profile.userId,
                blockUserGender = profile.gender,
                blockUserBirthYear = profile.birthYear
            )
        }
    }

    /**
     * Changes only the age verification field.
     */
    fun updateAgeVerified(ageVerifiedType: AgeVerifiedType) {
        sessionConfig.update(
            blockUserAgeVerifiedType = ageVerifiedType
        )
    }

    // clear
    fun clearSession(callback: () -> Unit) {
        // The local config is removed first, so it is already empty when the connector callback
        // runs.
        PrismFactory.clear(
            context = blockContext,
            blockSessionType = blockSessionType
        )
        // from returns null for types with no connector, and then the callback runs synchronously.
        ProductConnectorType.from(blockSessionType)?.run {
            ProductConnector.clearSession(
                context = blockContext,
                connectorType = this
            ) { callback() }
        } ?: run {
            callback()
        }
    }

    //logout
    fun logout(callback: () -> Unit) {
        // Same order as clearSession, but the connector is asked to log out instead of clearing.
        PrismFactory.clear(
            context = blockContext,
            blockSessionType = blockSessionType
        )
        ProductConnectorType.from(blockSessionType)?.run {
            ProductConnector.logout(
                context = blockContext,
                connectorType = this,
            ) { callback() }
        } ?: run {
            callback()
        }
    }

}
