/*
 * Turns the repository's string values into typed reads with caller defaults, and runs updates
 * only when the repository says they are due. Every getter returns the default when no value is
 * stored for the key.
 */
package com.zenvitec.lib.config.domain

import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.lib.config.ConfigParams
import com.zenvitec.lib.config.domain.model.Config
import io.reactivex.Completable
import io.reactivex.Single

internal class ConfigUseCase(private val repository: ConfigRepository) {

    fun fetchConfigs(unitId: String): Single<Config> {
        return repository.fetchConfigs(unitId)
    }

    fun getBoolean(unitId: String, key: String, defaultValue: Boolean): Boolean {
        // toBoolean is true only for "true" in any letter case, so a stored "yes" yields false
        // rather than the default.
        return repository.getConfig(unitId, key)?.toBoolean() ?: defaultValue
    }

    fun getDouble(unitId: String, key: String, defaultValue: Double): Double {
        return try {
            // Text that does not parse, such as "1.5x", throws NumberFormatException, which is
            // logged and replaced by the default.
            repository.getConfig(unitId, key)?.toDouble() ?: defaultValue
        } catch (e: NumberFormatException) {
            BuzzLog.e(TAG, "Failed to parse double", e)
            defaultValue
        }
    }

    fun getLong(unitId: String, key: String, defaultValue: Long): Long {
        return try {
            // A stored "3.0" is not a valid Long, so it also ends in the default.
            repository.getConfig(unitId, key)?.toLong() ?: defaultValue
        } catch (e: NumberFormatException) {
            BuzzLog.e(TAG, "Failed to parse long", e)
            defaultValue
        }
    }

    fun getString(unitId: String, key: String, defaultValue: String): String {
        return repository.getConfig(unitId, key) ?: defaultValue
    }

    fun isUpdateRequired(configParams: ConfigParams): Boolean {
        return repository.isUpdateRequired(configParams)
    }

    fun update(configParams: ConfigParams): Completable {
        // The check runs when update is called, not when the Completable is subscribed; if nothing
        // is due it completes at once without a fetch.
        return if (repository.isUpdateRequired(configParams)) {
            repository.update(configParams)
        } else {
            Completable.complete()
        }
    }

    companion object {
        private const val TAG = "ConfigUseCase"
    }
}
