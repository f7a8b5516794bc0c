/*
 * Models the analytics events sent from the paid episode list; each subclass carries a numeric id
 * and event name and builds its parameters on top of the shared path entry.
 */
package com.lorsatra.tv.episode.sale

import app.analytics.TrackingEvent
import com.lorsatra.domain.theater.entity.PurchaseType

sealed class SaleTrackingEvent(val eventId: Int, val eventName: String) {

    open val eventParams: Map<String, String?>
        get() = mapOf("w_path" to EVENT_PATH)

    data class OnClickEpisode(
        val contentCode: String,
        val episodeNumber: Int,
        val purchaseType: PurchaseType?,
    ) : SaleTrackingEvent(321, TrackingEvent.CLICK.eventName) {

        // Extends the base map with episode details; a null purchase type keeps the key with a
        // null value.
        override val eventParams: Map<String, String?>
            get() = super.eventParams + mapOf(
                "w_target" to "episode",
                "w_link" to "/payment_tvod",
                "w_episode_number" to episodeNumber.toString(),
                "w_content_code" to contentCode,
                "w_purchase_type" to purchaseType?.eventName,
            )
    }

    companion object {

        const val EVENT_PATH = "/payment_tvod_episode_list"
    }
}
