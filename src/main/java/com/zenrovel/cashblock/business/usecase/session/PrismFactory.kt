/*
 * Keeps per-feature session data (app keys, user profile fields, access token, metadata) in
 * Android SharedPreferences, with one preferences file for each BlockSessionType. retrieve maps a
 * session type to that type's storage class and obtains the instance through the class's companion
 * factory, passing a SessionParam built from the context and type. BaseSessionStorage holds all
 * the logic. Values can be written only through update, which writes each non-null argument. The
 * two clear methods remove the user-related keys but keep the app id, app secret and metadata.
 */
package com.zenrovel.cashblock.business.usecase.session

import android.content.Context
import androidx.core.content.edit
import com.zenrovel.cashblock.domain.basement.block.BlockSessionType
import com.zenrovel.cashblock.domain.model.user.entity.AgeVerifiedType
import com.zenrovel.cashblock.domain.model.user.entity.UserGender
import com.zenrovel.cashblock.domain.support.idiom.SingletonParamHolder

object PrismFactory {

    /**
     * Bundles the context and session type into the single argument the storage factories take;
     * the type also picks the preferences file name.
     */
    data class SessionParam(
        val blockContext: Context,
        val blockSessionType: BlockSessionType,
    )

    /**
     * Builds a fresh SessionParam on each call and hands it to the companion factory of the
     * storage class matching the type.
     */
    fun retrieve(context: Context, blockSessionType: BlockSessionType): BaseSessionStorage {
        val sessionParam = SessionParam(context, blockSessionType)
        /**
         * Used as an expression without else, so the when must cover every BlockSessionType; a new
         * enum constant will not compile until it gets a branch here.
         */
        return when (blockSessionType) {
            BlockSessionType.ROULETTE -> RouletteSessionStorage.factory.create(sessionParam)
            BlockSessionType.OFFERWALL -> OfferwallSessionStorage.factory.create(sessionParam)
            BlockSessionType.CASH_BOX -> CashBoxSessionStorage.factory.create(sessionParam)
            BlockSessionType.FEED_CONTENT -> FeedContentSessionStorage.factory.create(sessionParam)
            BlockSessionType.REWARD_CONTENT -> RewardContentSessionStorage.factory.create(sessionParam)
            BlockSessionType.ADCASH -> ADCashSessionStorage.factory.create(sessionParam)
            BlockSessionType.LINE_NEWS -> LineNewsSessionStorage.factory.create(sessionParam)
        }
    }

    /**
     * Same as calling sessionClear on the storage that retrieve returns, so only user keys are
     * removed.
     */
    fun clear(context: Context, blockSessionType: BlockSessionType) {
        retrieve(context, blockSessionType).sessionClear()
    }

    /**
     * Subclasses add only a factory, so every session type behaves the same and differs only in
     * the preferences file it reads.
     */
    abstract class BaseSessionStorage(private val param: SessionParam) {

        // region define inner variable
        private val innerPreferenceName = "cash-block:preference:block-session"
        /**
         * Opened lazily on first access. For ROULETTE the file is
         * "cash-block:preference:block-session:ROULETTE", so two session types never see each
         * other's keys.
         */
        private val preferences by lazy {
            param.blockContext.getSharedPreferences("${innerPreferenceName}:${param.blockSessionType.name}", Context.MODE_PRIVATE)
        }
        private val sourceName by lazy {
            param.blockSessionType.name
        }

        // region define sharedpreference key
        private val BLOCK_APP_ID = "block-app-id"
        private val BLOCK_APP_SECRET = "block-app-secret"
        private val BLOCK_USER_ID = "block-user-id"
        private val BLOCK_USER_GENDER = "block-user-gender"
        private val BLOCK_USER_BIRTH_YEAR = "block-user-birth-year"
        private val BLOCK_SDK_USER_ID = "block-sdk-user-id"
        private val BLOCK_USER_AGE_VERIFIED = "block-user-age-verified"
        private val BLOCK_ACCESS_TOKEN = "block-access-token"

        /**
         * Like the app id and secret, this key is absent from both clear lists, so it survives a
         * session clear.
         */
        private val BLOCK_META_DATA = "block-meta-data"
        // endregion define sharedpreference key

        // region define session value
        var blockAppId: String
            get() {
                // A missing key reads as an empty string, so callers cannot tell "never set" from
                // "set to empty".
                return preferences.getString(BLOCK_APP_ID, "") ?: ""
            }
            /**
             * The setters are private, so update is the only writer. commit = false means apply:
             * the new value shows up in memory at once and reaches disk in the background.
             */
            private set(value) {
                preferences.edit(commit = false) { putString(BLOCK_APP_ID, value) }
            }

        var blockAppSecret: String
            get() {
                return preferences.getString(BLOCK_APP_SECRET, "") ?: ""
            }
            private set(value) {
                preferences.edit(commit = false) { putString(BLOCK_APP_SECRET, value) }
            }
        /**
         * True only when both the app id and the secret are stored and non-empty.
         */
        val validAppKey: Boolean
            get() {
                return blockAppId.isNotEmpty() && blockAppSecret.isNotEmpty()
            }

        var blockUserId: String
            get() {
                return preferences.getString(BLOCK_USER_ID, "") ?: ""
            }
            private set(value) {
                preferences.edit(commit = false) { putString(BLOCK_USER_ID, value) }
            }
        var blockUserGender: UserGender
            get() {
                // A missing gender is passed to UserGender.from as "M".
                return UserGender.from(preferences.getString(BLOCK_USER_GENDER, "M") ?: "M")
            }
            private set(value) {
                preferences.edit(commit = false) { putString(BLOCK_USER_GENDER, value.value) }
            }
        var blockUserBirthYear: Int
            get() {
                // Returns 0 when no birth year has been stored.
                return preferences.getInt(BLOCK_USER_BIRTH_YEAR, 0)
            }
            private set(value) {
                preferences.edit(commit = false) { putInt(BLOCK_USER_BIRTH_YEAR, value) }
            }
        var blockSdkUserId: String
            get() {
                return preferences.getString(BLOCK_SDK_USER_ID, "") ?: ""
            }
            private set(value) {
                preferences.edit(commit = false) { putString(BLOCK_SDK_USER_ID, value) }
            }
        var blockAccessToken: String
            get() {
                return preferences.getString(BLOCK_ACCESS_TOKEN, "") ?: ""
            }
            private set(value) {
                preferences.edit(commit = false) { putString(BLOCK_ACCESS_TOKEN, value) }
            }
        var blockUserAgeVerifiedType: AgeVerifiedType
            get() {
                // A missing entry is passed to AgeVerifiedType.from as -1.
                return AgeVerifiedType.from(preferences.getInt(BLOCK_USER_AGE_VERIFIED, -1))
            }
            private set(value) {
                preferences.edit(commit = false) { putInt(BLOCK_USER_AGE_VERIFIED, value.value) }
            }
        var blockMetaData: String
            get() {
                return preferences.getString(BLOCK_META_DATA, "") ?: ""
            }
            private set(value) {
                preferences.edit(commit = false) { putString(BLOCK_META_DATA, value) }
            }
        // endregion define session value

        fun sessionClear() {
            // Each of the six keys is removed in its own edit/apply transaction. A throw stops the
            // remaining removals and is reported through Settings.pixel.error instead of reaching
            // the caller.
            runCatching {
                arrayOf(
                    BLOCK_USER_ID,
                    BLOCK_USER_GENDER,
                    BLOCK_USER_BIRTH_YEAR,
                    BLOCK_SDK_USER_ID,
                    BLOCK_ACCESS_TOKEN,
                    BLOCK_USER_AGE_VERIFIED
                ).forEach { header ->
                    preferences.edit(commit = false) {
                        remove(header)
                        // Runs inside the edit block, so the message is logged before that edit is
                        // applied.
                        Settings.pixel.info(sourceName) {
                            "sessionClear[${param.blockSessionType.name}][$header] removed"
                        }
                    }
                }
            }.onFailure {
                Settings.pixel.error(it, sourceName) { "clear" }
            }
            // Reads the values back after the removals. Because apply updates memory right away,
            // cleared fields show their getter defaults. The token is shown only as "***" or
            // empty.
            Settings.pixel.info(sourceName) {
                """
                sessionClear[${param.blockSessionType.name}] check {
                |   blockUserId: $blockUserId,
                |   blockUserGender: $blockUserGender
                |   blockUserBirthYear: $blockUserBirthYear,
                |   blockSdkUserId: $blockSdkUserId,
                |   blockAccessToken: ${if (blockAccessToken.isEmpty()) "" else "***"},
                |   blockUserAgeVerifiedType: $blockUserAgeVerifiedType
                }
                """.trimIndent()
            }
        }

        /**
         * Removes the same six keys as sessionClear, without the per-key logging. Any Exception is
         * caught and logged here.
         */
        fun sessionClearAsync(complete: () -> Unit = {}) {
            try {
                arrayOf(
                    BLOCK_USER_ID,
                    BLOCK_USER_GENDER,
                    BLOCK_USER_BIRTH_YEAR,
                    BLOCK_SDK_USER_ID,
                    BLOCK_ACCESS_TOKEN,
                    BLOCK_USER_AGE_VERIFIED
                ).forEach { header ->
                    preferences.edit(commit = false) {
                        remove(header)
                    }
                }
            } catch (e: Exception) {
                Settings.pixel.error(e, sourceName) { "sessionClearAsync[${param.blockSessionType.name}]" }
            } finally {
                // Placed in finally, so the callback runs once whether the removals succeeded or
                // failed, and before this method returns.
                complete()
            }
        }

        /**
         * A null argument leaves that field unchanged. For example, update(blockUserId = "u1")
         * writes only block-user-id. Each non-null field is applied in its own separate
         * transaction, not in one batch.
         */
        fun update(
            blockAppId: String? = null,
            blockAppSecret: String? = null,
            blockUserId: String? = null,
            blockUserGender: UserGender? = null,
            blockUserBirthYear: Int? = null,
            blockSdkUserId: String? = null,
            blockAccessToken: String? = null,
            blockUserAgeVerifiedType: AgeVerifiedType? = null,
            blockMetaData: String? = null,
        ) {
            // Passing "" here stores an empty id, which the getter and validAppKey treat the same
            // as a missing one.
            blockAppId?.let { this.blockAppId = it }
            blockAppSecret?.let { this.blockAppSecret = it }
            blockUserId?.let { this.blockUserId = it }
            blockUserGender?.let { this.blockUserGender = it }
            blockUserBirthYear?.let { this.blockUserBirthYear = it }
            blockSdkUserId?.let { this.blockSdkUserId = it }
            blockAccessToken?.let { this.blockAccessToken = it }
            blockUserAgeVerifiedType?.let { this.blockUserAgeVerifiedType = it }
            blockMetaData?.let { this.blockMetaData = it }
        }
    }

    /**
     * Each storage class's companion object is its factory, built from the class's own constructor
     * reference and called by retrieve.
     */
    class RouletteSessionStorage(private val sessionParam: SessionParam) : BaseSessionStorage(sessionParam) {
        companion object factory : SingletonParamHolder<RouletteSessionStorage, SessionParam>(::RouletteSessionStorage)
    }

    class OfferwallSessionStorage(private val sessionParam: SessionParam) : BaseSessionStorage(sessionParam) {
        companion object factory : SingletonParamHolder<OfferwallSessionStorage, SessionParam>(::OfferwallSessionStorage)
    }

    class CashBoxSessionStorage(private val sessionParam: SessionParam) : BaseSessionStorage(sessionParam) {
        companion object factory : SingletonParamHolder<CashBoxSessionStorage, SessionParam>(::CashBoxSessionStorage)
    }

    class FeedContentSessionStorage(private val sessionParam: SessionParam) : BaseSessionStorage(sessionParam) {
        companion object factory : SingletonParamHolder<FeedContentSessionStorage, SessionParam>(::FeedContentSessionStorage)
    }

    class RewardContentSessionStorage(private val sessionParam: SessionParam) : BaseSessionStorage(sessionParam) {
        companion object factory : SingletonParamHolder<RewardContentSessionStorage, SessionParam>(::RewardContentSessionStorage)
    }

    class ADCashSessionStorage(private val sessionParam: SessionParam) : BaseSessionStorage(sessionParam) {
        companion object factory : SingletonParamHolder<ADCashSessionStorage, SessionParam>(::ADCashSessionStorage)
    }

    class LineNewsSessionStorage(private val sessionParam: SessionParam) : BaseSessionStorage(sessionParam) {
        companion object factory : SingletonParamHolder<LineNewsSessionStorage, SessionParam>(::LineNewsSessionStorage)
    }
}
