/*
 * Stores a BuzzBoosterConfig as JSON in SharedPreferences. Saving wraps the model in the local
 * DTO, serializes it with Gson and writes it under configKey. Fetching reads that string back and
 * parses it into the model inside a Single, so a save must come first.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.datasource

import android.content.SharedPreferences
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.infrastructure.dto.BuzzBoosterConfigLocalDto
import com.zenvitec.booster.internal.library.android.SharedPreferenceHelper
import com.google.gson.Gson
import io.reactivex.Single

internal class LocalBuzzBoosterConfigDataSource(
    private val gson: Gson,
    private val prefs: SharedPreferences,
) : BuzzBoosterConfigDataSource {
    override fun fetchBuzzBoosterConfig(): Single<BuzzBoosterConfig> {
        // Read before the Single is created; a missing value fails right here
        val jsonStr = with(SharedPreferenceHelper) { prefs.get<String>(configKey) }
        return Single.create {
            try {
                // Parsing runs on each subscription. A malformed or mismatched string reaches the
                // subscriber as onError and is not thrown.
                val configDto = gson.fromJson(jsonStr, BuzzBoosterConfigLocalDto::class.java)
                it.onSuccess(configDto.toModel())
            } catch (e: Exception) {
                it.onError(e)
            }
        }
    }

    fun saveBuzzBoosterConfig(buzzBoosterConfig: BuzzBoosterConfig) {
        val jsonStr = gson.toJson(BuzzBoosterConfigLocalDto(buzzBoosterConfig))
        with(SharedPreferenceHelper) { prefs[configKey] = jsonStr }
    }

    companion object {
        /**
         * Save and fetch share this key, so changing it orphans configs already stored.
         */
        const val configKey = "BuzzBoosterConfig"
    }
}
