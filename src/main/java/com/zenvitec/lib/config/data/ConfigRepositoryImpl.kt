/*
 * Serves config from three sources: the remote source fetches a unit's full config, the local
 * source answers single-key reads, and the metadata source decides when an update is due. update
 * chains them in order: the remote fetch, then the local write, then fresh metadata, so a failed
 * fetch changes neither store.
 */
package com.zenvitec.lib.config.data

import com.zenvitec.lib.config.ConfigParams
import com.zenvitec.lib.config.domain.ConfigRepository
import com.zenvitec.lib.config.domain.model.Config
import io.reactivex.Completable
import io.reactivex.Single

internal class ConfigRepositoryImpl(
    private val configRemoteDataSource: ConfigDataSource,
    private val configLocalDataSource: ConfigDataSource,
    private val configMetadataSource: ConfigMetadataSource,
) : ConfigRepository {

    override fun fetchConfigs(unitId: String): Single<Config> {
        return configRemoteDataSource.getAllConfig(unitId)
    }

    override fun getConfig(unitId: String, key: String): String? {
        return configLocalDataSource.getValue(unitId, key)
    }

    override fun isUpdateRequired(configParams: ConfigParams): Boolean {
        val metadata = configMetadataSource.getConfigMetadata(configParams)
        // Missing metadata, as before any successful update for these params, counts as needing an
        // update.
        return metadata == null || metadata.isOutdated()
    }

    override fun update(configParams: ConfigParams): Completable {
        val unitId = configParams.unitId
        return configRemoteDataSource.getAllConfig(unitId)
            .doOnSuccess {
                configLocalDataSource.updateConfig(unitId, it)
            }
            .doOnSuccess {
                configMetadataSource.setConfigMetadata(configParams, ConfigMetadata())
            }
            .ignoreElement()
    }
}
