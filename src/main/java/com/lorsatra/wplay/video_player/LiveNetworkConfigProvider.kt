/*
 * Supplies the network settings for live streams: 20-second connect and read timeouts plus the
 * library's default live retry policy, built fresh on each invoke.
 */
package com.lorsatra.wplay.video_player

import com.branovex.android.network.NetworkConfiguration
import com.branovex.android.network.RetryConfiguration

internal object LiveNetworkConfigProvider : () -> NetworkConfiguration {
    override fun invoke(): NetworkConfiguration {
        return NetworkConfiguration.Builder()
            .connectionTimeoutMs(20_000)
            .readTimeoutMs(20_000)
            .retryConfiguration(RetryConfiguration.DEFAULT_LIVE_CONFIGURATION)
            .get()
    }
}
