/*
 * Keeps the block-service app settings and user session in a private SharedPreferences file,
 * exposing each entry as a typed property. Getters read straight from the preferences and fall
 * back to a default when a key is absent. Setters are private, so every write goes through update.
 * sessionClear and sessionClearAsync remove only the user and token entries, which keeps the app
 * id, app secret and metadata across sessions.
 */
package com.zenrovel.cashblock.business.data.store.block

import android.content.Context
import com.zenrovel.cashblock.domain.model.user.entity.AgeVerifiedType
import com.zenrovel.cashblock.domain.model.user.entity.UserGender
import com.zenrovel.cashblock.domain.support.idiom.SingletonContextHolder

internal class BlockDataStore private constructor(private val context: Context) {

    /**
     * Tag attached to every log entry written through Settings.pixel.
     */
    private val sourceName = "BlockDataStore"

    private val preferenceName = "cash-block:preference:block-setting"
    /**
     * Opened on first property access, so constructing the store does not open the preferences
     * file.
     */
    private val preference by lazy {
        context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
    }

    private val BLOCK_APP_ID = "block-app-id"
    var blockAppId: String
        get() = preference.getString(BLOCK_APP_ID, "") ?: ""
        /**
         * Private, so only update can change it; apply updates the in-memory preferences at once
         * and writes to disk in the background, so the getter sees the new value immediately.
         */
        private set(value) {
            with(preference.edit()) {
                putString(BLOCK_APP_ID, value)
                apply()
            }
        }

    private val BLOCK_APP_SECRET = "block-app-secret"
    var blockAppSecret: String
        get() = preference.getString(BLOCK_APP_SECRET, "") ?: ""
        private set(value) {
            with(preference.edit()) {
                putString(BLOCK_APP_SECRET, value)
                apply()
            }
        }

    private val BLOCK_USER_ID = "block-user-id"
    var blockUserId: String
        get() = preference.getString(BLOCK_USER_ID, "") ?: ""
        private set(value) {
            with(preference.edit()) {
                putString(BLOCK_USER_ID, value)
                apply()
            }
        }

    private val BLOCK_USER_GENDER = "block-user-gender"
    var blockUserGender: UserGender
        get() = UserGender.from(preference.getString(BLOCK_USER_GENDER, "M") ?: "M")
        private set(value) {
            with(preference.edit()) {
                putString(BLOCK_USER_GENDER, value.value)
                apply()
            }
        }

    private val BLOCK_USER_BIRTH_YEAR = "block-user-birth-year"
    /**
     * Reads 0 before the first update and after a clear, the same as a stored 0.
     */
    var blockUserBirthYear: Int
        get() = preference.getInt(BLOCK_USER_BIRTH_YEAR, 0)
        private set(value) {
            with(preference.edit()) {
                putInt(BLOCK_USER_BIRTH_YEAR, value)
                apply()
            }
        }

    private val BLOCK_SDK_USER_ID = "block-sdk-user-id"
    var blockSdkUserId: String
        get() = preference.getString(BLOCK_SDK_USER_ID, "") ?: ""
        private set(value) {
            with(preference.edit()) {
                putString(BLOCK_SDK_USER_ID, value)
                apply()
            }
        }

    private val BLOCK_USER_AGE_VERIFIED = "block-user-age-verified"
    /**
     * An absent entry is read as -1 and passed to AgeVerifiedType.from, so how an unset value
     * reads back depends on that mapping.
     */
    var blockUserAgeVerifiedType: AgeVerifiedType
        get() = AgeVerifiedType.from(
            preference.getInt(BLOCK_USER_AGE_VERIFIED, -1)
        )
        private set(value) {
            with(preference.edit()) {
                putInt(BLOCK_USER_AGE_VERIFIED, value.value)
                apply()
            }
        }

    private val BLOCK_ACCESS_TOKEN = "block-access-token"
    var blockAccessToken: String
        get() = preference.getString(BLOCK_ACCESS_TOKEN, "") ?: ""
        private set(value) {
            with(preference.edit()) {
                putString(BLOCK_ACCESS_TOKEN, value)
                apply()
            }
        }

    private val BLOCK_META_DATA = "block-meta-data"
    var blockMetaData: String
        get() = preference.getString(BLOCK_META_DATA, "") ?: ""
        private set(value) {
            with(preference.edit()) {
                putString(BLOCK_META_DATA, value)
                apply()
            }
        }

    /**
     * Removes the session entries and logs each removal, then reads every cleared property back so
     * the log shows what remains.
     */
    fun sessionClear() {
        runCatching {
            // blockAppId, blockAppSecret and blockMetaData are not in this list, so they survive a
            // clear.
            arrayOf(
                BLOCK_USER_ID,
                BLOCK_USER_GENDER,
                BLOCK_USER_BIRTH_YEAR,
                BLOCK_SDK_USER_ID,
                BLOCK_ACCESS_TOKEN,
                BLOCK_USER_AGE_VERIFIED,
            ).forEach {
                // Each key gets its own editor, so if an exception stops the loop, keys that came
                // earlier stay removed.
                with(preference.edit()) {
                    remove(it)
                    Settings.pixel.info(sourceName) { "sessionClear[$it] removed" }
                    apply()
                }
            }
        }.onFailure {
            // Failures are only logged, and the check log below still runs.
            Settings.pixel.error(it, sourceName) { "clear" }
        }
        // the access token itself is never written to the log, only whether it is still set
        Settings.pixel.info(sourceName) {
            """
            sessionClear check {
            |   blockUserId: $blockUserId,
            |   blockUserGender: $blockUserGender
            |   blockUserBirthYear: $blockUserBirthYear,
            |   blockSdkUserId: $blockSdkUserId,
            |   blockAccessToken: ${if (blockAccessToken.isEmpty()) "" else "****"},
            |   blockUserAgeVerifiedType: $blockUserAgeVerifiedType
            }
            """.trimIndent()
        }
    }

    /**
     * Removes the same six keys as sessionClear but writes no per-key or read-back log, then calls
     * complete.
     */
    fun sessionClearAsync(complete: () -> Unit = {}) {
        try {
            arrayOf(
                BLOCK_USER_ID,
                BLOCK_USER_GENDER,
                BLOCK_USER_BIRTH_YEAR,
                BLOCK_SDK_USER_ID,
                BLOCK_ACCESS_TOKEN,
                BLOCK_USER_AGE_VERIFIED,
            ).forEach {
                with(preference.edit()) {
                    remove(it)
                    apply()
                }
            }
        } catch (e: Exception) {
            Settings.pixel.error(e, sourceName) { "clear" }
        } finally {
            // In finally, so complete runs even when a removal throws and the error is only
            // logged.
            complete()
        }
    }

    /**
     * A null argument leaves that property unchanged, so callers pass only what changes; update
     * cannot remove a key, and passing an empty string stores it.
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
        // Kotlin's apply scope function: inside the block, this is the non-null argument, assigned
        // to the same-named property, whose setter commits it.
        blockAppId?.apply { this@BlockDataStore.blockAppId = this }
        blockAppSecret?.apply { this@BlockDataStore.blockAppSecret = this }
        blockUserId?.apply { this@BlockDataStore.blockUserId = this }
        blockUserGender?.apply { this@BlockDataStore.blockUserGender = this }
        blockUserBirthYear?.apply { this@BlockDataStore.blockUserBirthYear = this }
        blockSdkUserId?.apply { this@BlockDataStore.blockSdkUserId = this }
        blockAccessToken?.apply { this@BlockDataStore.blockAccessToken = this }
        blockUserAgeVerifiedType?.apply { this@BlockDataStore.blockUserAgeVerifiedType = this }
        blockMetaData?.apply { this@BlockDataStore.blockMetaData = this }
    }

    /**
     * The companion receives the private constructor reference, so instances come through
     * SingletonContextHolder.
     */
    companion object : SingletonContextHolder<BlockDataStore>(::BlockDataStore)
}
