/*
 * Decides whether a pop may be preloaded, shown, or have its preview turned on by comparing the
 * current time with timestamps read from the DataStore and intervals read from PopRemoteConfig.
 * canPreload and canShow both measure from the "last-timestamp" key, while canShowPreview measures
 * from a separate preview turn-on key. In every method a missing timestamp, or one later than now,
 * allows the action. The class only reads these keys and never writes them.
 */
package com.zenvitec.selberen.benefit.pop.policy

import com.zenvitec.selberen.benefit.core.io.DataStore
import com.zenvitec.selberen.benefit.pop.PopConfig
import com.zenvitec.selberen.benefit.pop.util.PopRemoteConfig

class PopIntervalPolicy(
    private val dataStore: DataStore,
    private val popRemoteConfig: PopRemoteConfig,
    private val popConfig: PopConfig?,
) {

    fun canPreload(nowInMillis: Long): Boolean {
        getLastTimestamp().let { lastTimestamp ->
            if (lastTimestamp == null || lastTimestamp > nowInMillis) {
                return true
            }

            // A minimum interval of zero or less turns throttling off; otherwise, with last 1000
            // and minimum 500, preloading is allowed only once now exceeds 1500.
            return if (popRemoteConfig.getPopFrequencyMinInterval() > 0) {
                nowInMillis > (lastTimestamp + popRemoteConfig.getPopFrequencyMinInterval())
            } else {
                true
            }
        }
    }

    fun canShow(nowInMillis: Long, adsSize: Int, articlesSize: Int): Boolean {
        getLastTimestamp().let { lastTimestamp ->
            if (lastTimestamp == null || lastTimestamp > nowInMillis) {
                return true
            }

            // The maximum interval is checked first; once it has passed, the pop shows whatever
            // the ad count is.
            return when {
                nowInMillis > lastTimestamp + popRemoteConfig.getPopFrequencyMaxInterval() -> {
                    true
                }
                // Between the minimum and maximum intervals the pop shows only with enough ads:
                // with last 0, minimum 100, maximum 1000 and now 500, it needs adsSize of at least
                // the minimum ads count.
                nowInMillis > lastTimestamp + popRemoteConfig.getPopFrequencyMinInterval() -> {
                    when {
                        adsSize >= popRemoteConfig.getPopFrequencyMinAdsCount() -> true
                        else -> false
                    }
                }
                else -> false
            }
        }
    }

    fun canShowPreview(nowInMillis: Long): Boolean {
        // Falls back to 30 minutes when no pop config is given
        val previewTimestampInterval = popRemoteConfig.getPreviewInterval(
            popConfig?.previewIntervalInMillis ?: 1800000L
        )

        // The comparison is strict, so with last 500 and interval 1800000 the preview is still
        // refused at exactly 1800500 and allowed from 1800501 on.
        getLastPreviewTurnOnTimestamp().let { lastPreviewTurnOnTimestamp ->
            return lastPreviewTurnOnTimestamp == null ||
                lastPreviewTurnOnTimestamp > nowInMillis ||
                previewTimestampInterval <= 0 ||
                (lastPreviewTurnOnTimestamp + previewTimestampInterval < nowInMillis)
        }
    }

    private fun getLastTimestamp(): Long? =
        dataStore.get("last-timestamp", Long::class.java)

    private fun getLastPreviewTurnOnTimestamp(): Long? =
        dataStore.get("pop-handler-last-preview-turn-on-timestamp", Long::class.java)
}
