package com.zenvitec.bi

import com.zenvitec.bi.data.repository.event.remote.NetworkBlocker

/**
 * Settings of one BI instance: the app it reports for, the instance name that keeps its event store
 * apart, and the headers, body parameters and network blocker of its uploads. Builder fills what is
 * not set with the defaults (headers carrying [Builder]'s uuid, the default parameters, never blocked).
 */
class BIConfig private constructor(
    val appId: String,
    val instanceName: String,
    val headersBuilder: HeadersBuilder,
    val paramsBuilder: ParamsBuilder,
    val networkBlocker: NetworkBlocker,
) {
    class Builder(
        private val appId: String,
        private val instanceName: String,
        private val uuid: String,
    ) {
        private var headersBuilder: HeadersBuilder? = null
        private var paramsBuilder: ParamsBuilder? = null
        private var networkBlocker: NetworkBlocker? = null

        fun headersBuilder(headersBuilder: HeadersBuilder): Builder {
            this.headersBuilder = headersBuilder
            return this
        }

        fun paramsBuilder(paramsBuilder: ParamsBuilder): Builder {
            this.paramsBuilder = paramsBuilder
            return this
        }

        fun networkBlocker(networkBlocker: NetworkBlocker): Builder {
            this.networkBlocker = networkBlocker
            return this
        }

        fun build(): BIConfig =
            BIConfig(
                appId = appId,
                instanceName = instanceName,
                headersBuilder = headersBuilder ?: DefaultHeaderBuilder(uuid),
                paramsBuilder = paramsBuilder ?: DefaultParamsBuilder(),
                networkBlocker = networkBlocker ?: BINetworkBlocker(),
            )
    }
}
