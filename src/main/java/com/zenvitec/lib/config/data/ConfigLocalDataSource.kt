/*
 * Persists each unit's Config as Gson JSON in SharedPreferences, using the unit id as the
 * preference key, and reads it back for lookups.
 */
package com.zenvitec.lib.config.data

import android.content.SharedPreferences
import com.zenvitec.lib.config.domain.model.Config
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import io.reactivex.Single
import java.util.HashMap

class ConfigLocalDataSource(private val preferences: SharedPreferences) : ConfigDataSource {

    override fun getAllConfig(unitId: String): Single<Config> =
        Single.create {
            it.onSuccess(loadConfig(unitId))
        }

    override fun getValue(unitId: String, key: String): String? = loadConfig(unitId).getValue(key)

    override fun updateConfig(unitId: String, config: Config) {
        val json = Gson().toJson(config)
        // apply() updates the in-memory preferences at once and writes to disk asynchronously.
        preferences.edit().putString(unitId, json).apply()
    }

    private fun loadConfig(unitId: String): Config {
        val json = preferences.getString(unitId, null)
        val type = object : TypeToken<Config>() {}.type
        // A missing entry and a JsonParseException both yield an empty Config instead of an error.
        return if (json != null) {
            try {
                Gson().fromJson<Config>(json, type)
            } catch (e: JsonParseException) {
                Config(HashMap())
            }
        } else {
            Config(HashMap())
        }
    }
}
