/*
 * Contract the use case relies on: fetch a unit's full config, read one stored value by key, check
 * whether an update is due, and run it.
 */
package com.zenvitec.lib.config.domain

import com.zenvitec.lib.config.ConfigParams
import com.zenvitec.lib.config.domain.model.Config
import io.reactivex.Completable
import io.reactivex.Single

internal interface ConfigRepository {
    fun fetchConfigs(unitId: String): Single<Config>
    fun getConfig(unitId: String, key: String): String?
    fun isUpdateRequired(configParams: ConfigParams): Boolean
    fun update(configParams: ConfigParams): Completable
}
