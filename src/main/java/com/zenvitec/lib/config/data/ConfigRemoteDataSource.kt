/*
 * Fetches the full config list from ConfigServiceApi and maps it into a Config. The fetch runs
 * through a worker, and results are delivered on a given scheduler. The public constructor wraps
 * the API call and the mapping in a ConcurrentOneWorker, while the internal one accepts any
 * DefaultWorker.
 */
package com.zenvitec.lib.config.data

import com.zenvitec.config.api.ConfigServiceApi
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.lib.config.data.worker.ConcurrentOneWorker
import com.zenvitec.lib.config.data.worker.DefaultWorker
import com.zenvitec.lib.config.domain.model.Config
import com.zenvitec.lib.config.domain.model.ConfigRequest
import io.reactivex.Scheduler
import io.reactivex.Single

class ConfigRemoteDataSource internal constructor(
    private val scheduler: Scheduler,
    private val worker: DefaultWorker<Config>
) : ConfigDataSource {

    /**
     * The worker block captures configRequest, so each instance fetches with the appId, unitId and
     * ifa fixed at construction and logs before every call.
     */
    constructor(
        configServiceApi: ConfigServiceApi,
        scheduler: Scheduler,
        configRequest: ConfigRequest,
        mapper: ConfigMapper
    ) : this(scheduler, ConcurrentOneWorker<Config> {
        BuzzLog.d(TAG, "Fetch config from remote: appId=${configRequest.appId}, unitId=${configRequest.unitId}")
        val response = configServiceApi.listConfigs(configRequest.appId, configRequest.unitId, configRequest.ifa)
        mapper.transform(response.configs)
    })

    /**
     * The unitId argument is ignored, and the unit comes from the request captured by the worker
     * block. Results and errors are observed on the injected scheduler.
     */
    override fun getAllConfig(unitId: String): Single<Config> = worker.run().observeOn(scheduler)

    override fun getValue(unitId: String, key: String): String? = throw RuntimeException("Get config value for key for remote data source is not implemented.")

    override fun updateConfig(unitId: String, config: Config) {
        throw RuntimeException("Update config for remote data source is not implemented.")
    }

    companion object {
        private const val TAG = "ConfigRemoteDataSource"
    }
}
